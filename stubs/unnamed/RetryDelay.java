// Stand-in for an ads SDK holder of the retry delay in ms.
package unnamed;

public final class RetryDelay {
    public static long millis = 1000L;
}
