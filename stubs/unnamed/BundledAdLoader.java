// Stand-in for the ads SDK's loader of a bundled ad.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface BundledAdLoader {
    ListenableFuture<BundledAd> loadAd();
}
