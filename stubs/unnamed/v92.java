// Stand-in for the ads SDK's render options.
package unnamed;

public interface v92 {
    boolean b();

    boolean c();
}
