// Stand-in for the ads SDK's ad web view.
package unnamed;

public interface AdWebView {
    void notifyStateChange();

    AdWebViewClient getAdClient();
}
