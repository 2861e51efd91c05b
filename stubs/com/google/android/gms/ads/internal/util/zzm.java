// Stand-in for the ads SDK's internal util holder of the main-thread handler.
package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

public final class zzm {
    public static final Handler zzedd = new Handler(Looper.getMainLooper());
}
