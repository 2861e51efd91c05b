// Stand-in for an ads SDK holder of the retry delay in ms.
package unnamed;

public final class h00 {
    public static long b = 1000L;
}
