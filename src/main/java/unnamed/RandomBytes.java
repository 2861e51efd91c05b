package unnamed;

import java.security.SecureRandom;

/**
 * Secure random bytes.
 */
public final class RandomBytes {
    public static final SecureRandom random = new SecureRandom();

    public static byte[] generate(int size) {
        byte[] bytes = new byte[size];
        random.nextBytes(bytes);
        return bytes;
    }
}
