// Stand-in for the ads SDK's overlay listener.
package com.google.android.gms.ads.internal.overlay;

public interface zzp {
}
