// Stand-in for the ads SDK's custom tabs support check. It hands on to androidx.browser: supported
// when the device has a Custom Tabs provider.
package unnamed;

import android.content.Context;
import androidx.browser.customtabs.CustomTabsClient;

public final class CustomTabsSupport {
    public static boolean isAvailable(Context context) {
        return CustomTabsClient.getPackageName(context, null) != null;
    }
}
