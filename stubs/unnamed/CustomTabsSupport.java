// Stand-in for the ads SDK's custom tabs support check; supported here.
package unnamed;

import android.content.Context;

public final class CustomTabsSupport {
    public static boolean isAvailable(Context context) {
        return true;
    }
}
