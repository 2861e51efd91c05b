// Stand-in for an ads SDK signal that writes into a bundle.
package unnamed;

public interface BundleSignal {
    void writeTo(Object bundle);
}
