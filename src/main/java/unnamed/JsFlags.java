/*
 * Holds two config flags: a boolean that is off by default, and an update interval whose default
 * of 43,200,000 ms is 12 hours.
 */
package unnamed;

public final class JsFlags {
    public static ConfigFlag<Boolean> multiFlagEnabled = ConfigFlag.ofBoolean("gads:js_flags:mf", false);
    public static ConfigFlag<Long> updateIntervalMs = ConfigFlag.ofLong("gads:js_flags:update_interval", 43200000L);
}
