// Stand-in for the ads SDK's overlay ad component.
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzp;

public interface OverlayAdComponent {
    zzp getOverlayListener();

    OverlayAd getAd();
}
