// Stand-in for the ads SDK's source of overlay info.
package unnamed;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.common.util.concurrent.ListenableFuture;

public final class OverlayInfoSource {
    public OverlayInfoSource(ListenableFuture<AdOverlayInfoParcel> info) {
    }
}
