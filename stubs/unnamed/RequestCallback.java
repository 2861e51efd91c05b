// Stand-in for an ads SDK request callback.
package unnamed;

public interface RequestCallback {
}
