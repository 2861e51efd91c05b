// Stand-in for the ads SDK's version info parcel.
package com.google.android.gms.internal.ads;

public final class zzazh {
    public zzazh(int buddyApkVersion, int clientJarVersion, boolean isClientJar) {
    }
}
