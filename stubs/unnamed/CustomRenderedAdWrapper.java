// Stand-in for the ads SDK's CustomRenderedAd over a binder.
package unnamed;

import com.google.android.gms.ads.doubleclick.CustomRenderedAd;

public final class CustomRenderedAdWrapper implements CustomRenderedAd {
    public final CustomRenderedAdBinder adBinder;

    public CustomRenderedAdWrapper(CustomRenderedAdBinder adBinder) {
        this.adBinder = adBinder;
    }
}
