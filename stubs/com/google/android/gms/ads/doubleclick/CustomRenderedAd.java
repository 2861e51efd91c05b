// Stand-in for the ads SDK's CustomRenderedAd, the ad handed to OnCustomRenderedAdLoadedListener.
package com.google.android.gms.ads.doubleclick;

public interface CustomRenderedAd {
}
