// Stand-in for the ads SDK's config flag (key and default value).
package unnamed;

public final class ConfigFlag<T> {
    public final String key;
    public final T defaultValue;

    private ConfigFlag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static ConfigFlag<Boolean> ofBoolean(String key, boolean defaultValue) {
        return new ConfigFlag<>(key, defaultValue);
    }

    public static ConfigFlag<Long> ofLong(String key, long defaultValue) {
        return new ConfigFlag<>(key, defaultValue);
    }
}
