// Stand-in for androidx.browser's CustomTabsIntent and its Builder.
package unnamed;

import android.content.Intent;

public final class TabIntent {
    public final Intent intent = new Intent(Intent.ACTION_VIEW);

    public static final class Builder {
        public TabIntent build() {
            return new TabIntent();
        }
    }
}
