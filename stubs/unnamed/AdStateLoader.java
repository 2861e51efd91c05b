// Stand-in for the ads SDK's AdStateLoader.
package unnamed;

public interface AdStateLoader {
    void load();
}
