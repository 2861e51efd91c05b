// Stand-in for the ads SDK's custom tabs flag; on here.
package unnamed;

public final class CustomTabsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
