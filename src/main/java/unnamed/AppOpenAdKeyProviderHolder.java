/*
 * The provider is created once, when the class is first loaded, and instance() returns that same
 * object.
 */
package unnamed;

/**
 * Holds the one shared AppOpenAdKeyProvider.
 */
public final class AppOpenAdKeyProviderHolder {
    public static final AppOpenAdKeyProvider INSTANCE = new AppOpenAdKeyProvider();

    public static AppOpenAdKeyProvider instance() {
        return INSTANCE;
    }
}
