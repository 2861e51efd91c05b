/*
 * Loads a bundled ad by building a new ad component for each request. It fills the shared config
 * builder with the request and extras, builds it, and hands the result and the event callback to
 * the component. It returns the future from the component's ad loader.
 */
package unnamed;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

public final class BundledAdRequestLoader extends BundleAdLoaderBase<BundledAd> {
    public final AdsComponent component;
    public final RequestConfig.Builder builder;
    public final AdEventCallback callback;

    public BundledAdRequestLoader(AdsComponent component, RequestConfig.Builder builder, AdEventCallback callback) {
        this.component = component;
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public final ListenableFuture<BundledAd> loadAd(AdRequestParams requestParams, Bundle bundle) {
        AdComponentBuilder componentBuilder = this.component.newAdComponentBuilder();
        // The builder field is reused on every call, so both values are set again right before
        // build().
        this.builder.setRequest(requestParams);
        this.builder.setExtras(bundle);
        componentBuilder.setRequestConfig(this.builder.build());
        componentBuilder.setEventListener(this.callback);
        return componentBuilder.build().getAdLoader().loadAd();
    }
}
