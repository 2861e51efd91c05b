package unnamed;

/**
 * "app_open_ad" 광고 키 제공 프로바이더
 * */
public final class AppOpenAdKeyProvider implements BindingFactory {

    public static String provideAdKey() {
        // The check never fails here, because the argument is a constant.
        ProvisionChecks.requireNonNull("app_open_ad", "Cannot return null from a non-@Nullable @Provides method");
        return "app_open_ad";
    }

    public static AppOpenAdKeyProvider create() {
        // Returns the holder's shared instance, not a new one.
        return AppOpenAdKeyProviderHolder.instance();
    }

    @Override
    public final Object get() {
        return provideAdKey();
    }
}
