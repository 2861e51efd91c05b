// Stand-in for the ads SDK's OnCustomRenderedAdLoadedListener.
package com.google.android.gms.ads.doubleclick;

public interface OnCustomRenderedAdLoadedListener {
    void onCustomRenderedAdLoaded(CustomRenderedAd ad);
}
