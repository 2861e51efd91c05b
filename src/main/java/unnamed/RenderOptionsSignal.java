/*
 * Writes the two render options as booleans into the Bundle given to writeTo, and writes nothing
 * when options is null. Any other argument type makes the cast throw ClassCastException.
 */
package unnamed;

import android.os.Bundle;

public final class RenderOptionsSignal implements BundleSignal {
    public final RenderOptions options;

    public RenderOptionsSignal(RenderOptions options) {
        this.options = options;
    }

    @Override
    public final void writeTo(Object obj) {
        Bundle bundle = (Bundle) obj;
        if (this.options != null) {
            bundle.putBoolean("render_in_browser", this.options.renderInBrowser());
            bundle.putBoolean("disable_ml", this.options.disableMl());
        }
    }
}
