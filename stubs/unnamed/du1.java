// Stand-in for the ads SDK's app event listener.
package unnamed;

public interface du1 {
    void onAppEvent(String name, String data);
}
