// Stand-in for the ads SDK's source of overlay info.
package unnamed;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayInfoSource {
    public OverlayInfoSource(AsyncResult<AdOverlayInfoParcel> info) {
    }
}
