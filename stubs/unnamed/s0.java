// Stand-in for AppCompat's ActionMode (s0) and its Callback (s0.a).
package unnamed;

public abstract class s0 {
    public interface a {
    }
}
