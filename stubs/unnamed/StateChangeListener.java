// Stand-in for the ads SDK's state change listener.
package unnamed;

public interface StateChangeListener {
    void onStateChanged(boolean active);
}
