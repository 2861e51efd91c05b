package unnamed;

import android.os.Bundle;

public final class a02 implements f22 {
    public final v92 a;

    public a02(v92 options) {
        this.a = options;
    }

    @Override
    public final void b(Object obj) {
        // With null options the bundle is left untouched. Otherwise it receives both flags.
        Bundle bundle = (Bundle) obj;
        v92 options = this.a;
        if (options != null) {
            bundle.putBoolean("render_in_browser", options.b());
            bundle.putBoolean("disable_ml", this.a.c());
        }
    }
}
