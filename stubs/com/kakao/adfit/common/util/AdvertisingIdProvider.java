// Stand-in for the AdFit SDK's reader of the Google Play services advertising id
// (AdvertisingIdClient). Play services are not here, so no advertising id is available: it reports
// limit-ad-tracking on and the all-zero id, as the platform does when the id is withheld.
package com.kakao.adfit.common.util;

import android.content.Context;

public final class AdvertisingIdProvider {
    public static Info getInfo(Context context) {
        return new Info(true, "00000000-0000-0000-0000-000000000000");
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
