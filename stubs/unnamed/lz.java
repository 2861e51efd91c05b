// Stand-in for an ads SDK task run by a00.
package unnamed;

public interface lz {
    void a();
}
