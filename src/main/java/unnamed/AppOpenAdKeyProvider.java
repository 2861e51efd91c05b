/*
 * Dagger factory for the constant ad key "app_open_ad". create returns a shared holder instance,
 * and get delegates to the static provideAdKey.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * "app_open_ad" 광고 키 제공 프로바이더
 * */
public final class AppOpenAdKeyProvider implements Factory<String> {

    public static String provideAdKey() {
        Preconditions.checkNotNull("app_open_ad", "Cannot return null from a non-@Nullable @Provides method");
        return "app_open_ad";
    }

    public static AppOpenAdKeyProvider create() {
        return AppOpenAdKeyProviderHolder.instance();
    }

    @Override
    public final String get() {
        return provideAdKey();
    }
}
