// Stand-in for the ads SDK's loader of a bundled ad.
package unnamed;

public interface BundledAdLoader {
    AsyncResult<BundledAd> loadAd();
}
