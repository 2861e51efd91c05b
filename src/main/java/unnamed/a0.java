package unnamed;

/**
 * Each method takes an s0, except e, which takes an s0.a callback and returns an s0.
 */
public interface a0 {
    void a(s0 mode);

    void c(s0 mode);

    s0 e(s0.a callback);
}
