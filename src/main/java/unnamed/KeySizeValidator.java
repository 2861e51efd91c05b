package unnamed;

/**
 * Accepts AES key sizes only: 16 or 32 bytes.
 */
public final class KeySizeValidator {
    public static void validate(int size) {
        if (size != 16 && size != 32) {
            throw new IllegalArgumentException("invalid key size " + size + "; only 16-byte and 32-byte keys are supported");
        }
    }
}
