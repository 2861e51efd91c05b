// Stand-in for the ads SDK's overlay launch info, built from an intent.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;

public final class zzb {
    public final Intent intent;

    public zzb(Intent intent) {
        this.intent = intent;
    }
}
