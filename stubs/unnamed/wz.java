// Stand-in for an ads SDK request target.
package unnamed;

public interface wz {
    void f(n00 request, iz callback);
}
