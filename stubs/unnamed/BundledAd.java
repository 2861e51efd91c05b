// Stand-in for the ads SDK's ad loaded from a bundle.
package unnamed;

public interface BundledAd {
}
