package unnamed;

import com.google.android.gms.ads.internal.util.zzm;

public final class a00 implements lz {
    public final wz a;
    public final n00 b;
    public final iz c;

    public a00(wz target, n00 request, iz callback) {
        this.a = target;
        this.b = request;
        this.c = callback;
    }

    @Override
    public final void a() {
        wz target = this.a;
        n00 request = this.b;
        iz callback = this.c;
        // Calls target.f(request, callback) on zzm.zzedd after a delay of h00.b, not immediately.
        zzm.zzedd.postDelayed(() -> target.f(request, callback), h00.b);
    }
}
