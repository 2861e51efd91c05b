package unnamed;

/**
 * Checks on values a provider returns.
 */
public final class ProvisionChecks {
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
