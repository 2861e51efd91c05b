// Stand-in for AdMob's ad size (com.google.android.gms.ads.AdSize).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Ignores context and computes no height, unlike AdMob's.
        return new AdSize(width);
    }

    public int getWidth() {
        return width;
    }
}
