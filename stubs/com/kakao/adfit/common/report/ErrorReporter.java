// Stand-in for the AdFit SDK's error reporter, which would send caught errors to the ad service;
// here it only writes them to the log.
package com.kakao.adfit.common.report;

import android.util.Log;

public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() { return INSTANCE; }

    public void report(Throwable t) {
        Log.e("AdFit", "error", t);
    }
}
