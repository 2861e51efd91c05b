// Stand-in for the ads SDK's AdOverlayInfoParcel.
package com.google.android.gms.ads.internal.overlay;

import com.google.android.gms.internal.ads.zzazh;

public final class AdOverlayInfoParcel {
    /**
     * Keeps no argument, unlike the SDK's parcel.
     */
    public AdOverlayInfoParcel(zzb launchInfo, Object clickListener, zzp overlayListener, Object adWebView, zzazh versionInfo) {
    }
}
