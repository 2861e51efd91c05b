// Stand-in for the ads SDK's base of loaders that load an ad from a request and a bundle.
package unnamed;

import android.os.Bundle;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class BundleAdLoaderBase<T> {
    public abstract ListenableFuture<T> loadAd(AdRequestParams requestParams, Bundle bundle);
}
