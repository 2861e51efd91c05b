/*
 * Robolectric tests of CustomTabsAdRenderer, each building the renderer straight from a context,
 * an executor, an overlay component factory and a render listener. The first test shows canRender
 * is true only when the context is an Activity, the settings JSON holds tab_url and the package
 * manager reports a browser with the Custom Tabs service. The second shows render hands its work
 * to the executor and completes the future with the factory's ad. Koin's global context is stopped
 * after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import androidx.browser.customtabs.CustomTabsService;

import com.google.android.gms.ads.internal.overlay.zzp;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class FragmentsAndroidTest {
    @After
    public void tearDown() {
        // Clears the global Koin context after every test, so nothing started during one test is
        // still running in the next.
        org.koin.core.context.GlobalContextExtKt.stopKoin();
    }

    private static boolean canRender(Context context, JSONObject settings) {
        AdConfiguration configuration = new AdConfiguration();
        configuration.settingsJson = settings;
        // The executor runs tasks inline, and the server transaction, factory and render listener
        // are null, so these tests depend only on the context and the settings.
        return new CustomTabsAdRenderer(context, Runnable::run, null, null).canRender(null, configuration);
    }

    @Test
    public void canRenderNeedsActivityAndTabUrl() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        JSONObject withUrl = new JSONObject().put("tab_url", "https://example.com/");
        // No browser is registered yet, so the answer is false even with an Activity and a
        // tab_url.
        assertFalse(canRender(activity, withUrl));
        // A browser that views http links and offers the Custom Tabs service.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        // Custom Tabs lookup first finds apps that handle VIEW for an http URI, so the browser
        // must answer this intent.
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), browser);
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "org.example.browser";
        // The service intent carries the browser's package because the Custom Tabs lookup asks for
        // the service within each candidate package.
        pm.addResolveInfoForIntent(new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage("org.example.browser"), service);
        assertTrue(canRender(activity, withUrl));
        // Same browser and URL, but the application context is not an Activity, so the answer is
        // false.
        assertFalse(canRender(RuntimeEnvironment.getApplication(), withUrl));
        // An empty JSON has no tab_url.
        assertFalse(canRender(activity, new JSONObject()));
    }

    @Test
    public void renderRunsOnTheExecutorAndGivesTheOverlayAd() throws Exception {
        // Tasks are only collected here, so the test decides when rendering runs.
        List<Runnable> queued = new ArrayList<>();
        // A one-element array lets the lambda below increment the count.
        int[] rendered = new int[1];
        OverlayAd ad = new OverlayAd() { };
        OverlayAdComponentFactory factory = (loadContext, module) -> new OverlayAdComponent() {
            @Override
            public zzp getOverlayListener() {
                return null;
            }

            @Override
            public OverlayAd getAd() {
                return ad;
            }
        };
        AdConfiguration configuration = new AdConfiguration();
        configuration.settingsJson = new JSONObject().put("tab_url", "https://example.com/");
        ListenableFuture<OverlayAd> result = new CustomTabsAdRenderer(RuntimeEnvironment.getApplication(), queued::add, factory, () -> rendered[0]++).render(null, configuration);
        // The queued task has not run yet, so the future is still pending.
        assertFalse(result.isDone());
        queued.get(0).run();
        // Running the single queued task completes the future with the very ad instance the
        // component returned, and the render listener fires exactly once.
        assertSame(ad, result.get());
        assertEquals(1, rendered[0]);
    }
}
