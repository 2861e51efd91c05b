// Stand-in for the ads SDK's internal ad event listener (impression view, click, impression).
package com.google.android.gms.ads.internal;

import android.view.View;

public interface zzg {
    void zzh(View view);

    void zzkb();

    void zzkc();
}
