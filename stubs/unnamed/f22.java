// Stand-in for an ads SDK signal that writes into a bundle.
package unnamed;

public interface f22 {
    void b(Object bundle);
}
