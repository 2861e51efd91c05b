/*
 * Handles every state change, whether active is true or false, with three calls in order: reload
 * the loader, notify the web view, then tell its ad client that the page state changed.
 */
package unnamed;

public final class StateChangeHandler implements StateChangeListener {
    public final AdStateLoader loader;
    public final AdWebView adsManager;

    public StateChangeHandler(AdStateLoader loader, AdWebView adsManager) {
        this.loader = loader;
        this.adsManager = adsManager;
    }

    @Override
    public final void onStateChanged(boolean active) {
        AdStateLoader loader = this.loader;
        AdWebView adsManager = this.adsManager;
        loader.load();
        adsManager.notifyStateChange();
        adsManager.getAdClient().onPageStateChanged();
    }
}
