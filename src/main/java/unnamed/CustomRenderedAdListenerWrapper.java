/*
 * Adapts the public custom-rendered-ad listener to the stub callback. Each loaded ad binder is
 * wrapped in a CustomRenderedAdWrapper before it reaches the listener.
 */
package unnamed;

import com.google.android.gms.ads.doubleclick.OnCustomRenderedAdLoadedListener;

public final class CustomRenderedAdListenerWrapper extends CustomRenderedAdListenerStub {
    public final OnCustomRenderedAdLoadedListener listener;

    public CustomRenderedAdListenerWrapper(OnCustomRenderedAdLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdLoaded(CustomRenderedAdBinder adBinder) {
        this.listener.onCustomRenderedAdLoaded(new CustomRenderedAdWrapper(adBinder));
    }
}
