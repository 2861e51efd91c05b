// Stand-in for the ads SDK's ad web view client.
package unnamed;

public interface AdWebViewClient {
    void onPageStateChanged();
}
