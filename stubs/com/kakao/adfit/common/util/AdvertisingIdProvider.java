// Stand-in for the AdFit SDK's reader of the advertising id. It hands on to Google Play services'
// AdvertisingIdClient; where that fails (no Play services, or a call on the main thread) it reports
// limit-ad-tracking on and the all-zero id, as the platform does when the id is withheld.
package com.kakao.adfit.common.util;

import android.content.Context;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdvertisingIdProvider {
    public static Info getInfo(Context context) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            return new Info(info.isLimitAdTrackingEnabled(), info.getId());
        } catch (Exception e) {
            return new Info(true, "00000000-0000-0000-0000-000000000000");
        }
    }

    public static final class Info {
        private final boolean limitAdTracking;
        private final String id;

        Info(boolean limitAdTracking, String id) {
            this.limitAdTracking = limitAdTracking;
            this.id = id;
        }

        public boolean isLimitAdTrackingEnabled() { return limitAdTracking; }

        public String getId() { return id; }
    }
}
