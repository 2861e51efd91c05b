/*
 * Renders an overlay ad that opens a custom tab at the "tab_url" value from the ad's settings
 * JSON. canRender lets this renderer run only from an Activity context, with the feature flag on,
 * custom tab support present and a non-empty URL. render runs on the executor and builds a custom
 * tab intent for the URL. It creates the overlay component and completes that component's overlay
 * info with a parcel holding the intent. It then notifies the render listener and returns the
 * component's ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzb;
import com.google.android.gms.internal.ads.zzazh;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;

public final class CustomTabsAdRenderer implements AdRenderer<OverlayAd> {
    public final Context context;
    public final OverlayAdComponentFactory overlayLoader;
    public final Executor executor;
    public final RenderListener renderListener;

    public CustomTabsAdRenderer(Context context, Executor executor, OverlayAdComponentFactory overlayLoader, RenderListener renderListener) {
        this.context = context;
        this.overlayLoader = overlayLoader;
        this.executor = executor;
        this.renderListener = renderListener;
    }

    /**
     * A missing key, or any exception while reading it, yields null, so a missing URL and an
     * unreadable one are treated alike.
     */
    public static String getTabUrl(AdConfiguration adConfiguration) {
        try {
            return adConfiguration.settingsJson.getString("tab_url");
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public final boolean canRender(ServerTransaction serverTransaction, AdConfiguration adConfiguration) {
        // The checks short-circuit in order, so the settings JSON is read only after the other
        // three checks pass.
        return this.context instanceof Activity
                && CustomTabsFlags.isEnabled()
                && CustomTabsSupport.isAvailable(this.context)
                && !TextUtils.isEmpty(getTabUrl(adConfiguration));
    }

    @Override
    public final ListenableFuture<OverlayAd> render(ServerTransaction serverTransaction, AdConfiguration adConfiguration) {
        String tabUrlString = getTabUrl(adConfiguration);
        // render does not check the URL itself, so a null string becomes a null Uri on the intent.
        Uri tabUrl = tabUrlString != null ? Uri.parse(tabUrlString) : null;

        // Chaining from an already-completed future moves the work onto the given executor. An
        // exception thrown inside the function becomes a failed returned future.
        return Futures.transformAsync(
                Futures.immediateFuture(null),
                unused -> {
                    try {
                        CustomTabsIntent chromeCustomTabsIntent = new CustomTabsIntent.Builder().build();
                        chromeCustomTabsIntent.intent.setData(tabUrl);
                        zzb adOverlayInfo = new zzb(chromeCustomTabsIntent.intent);

                        // The future breaks a cycle: the component needs an overlay info source
                        // when it is created, but the parcel needs the component's overlay
                        // listener, so the future is set only after the component exists.
                        SettableFuture<AdOverlayInfoParcel> adOverlayInfoFuture = SettableFuture.create();

                        OverlayAdComponent overlayAdComponent = overlayLoader.create(
                                new AdLoadContext(serverTransaction, adConfiguration, null),
                                new OverlayAdModule(new OverlayInfoSource(adOverlayInfoFuture)));

                        adOverlayInfoFuture.set(
                                new AdOverlayInfoParcel(
                                        adOverlayInfo,
                                        null, overlayAdComponent.getOverlayListener(), null,
                                        new zzazh(0, 0, false)));

                        // Reached only on success, before the ad is returned.
                        renderListener.onAdRendered();

                        return Futures.immediateFuture(overlayAdComponent.getAd());
                    } catch (Throwable e) {
                        // Logged and rethrown, so the returned future fails rather than completing
                        // with no ad.
                        AdLog.logError("Error in CustomTabsAdRenderer", e);
                        throw e;
                    }
                },
                executor);
    }
}
