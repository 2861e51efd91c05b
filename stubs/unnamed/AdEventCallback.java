// Stand-in for the ads SDK's ad event callback.
package unnamed;

public interface AdEventCallback {
}
