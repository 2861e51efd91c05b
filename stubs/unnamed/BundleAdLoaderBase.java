// Stand-in for the ads SDK's base of loaders that load an ad from a request and a bundle.
package unnamed;

import android.os.Bundle;

public abstract class BundleAdLoaderBase<T> {
    public abstract AsyncResult<T> loadAd(AdRequestParams requestParams, Bundle bundle);
}
