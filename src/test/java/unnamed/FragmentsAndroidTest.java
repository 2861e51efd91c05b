package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentsAndroidTest {
    @After
    public void tearDown() {
        org.koin.core.context.GlobalContextExtKt.stopKoin();
    }

    private static boolean canRender(Context context, JSONObject settings) {
        AdConfiguration configuration = new AdConfiguration();
        configuration.settingsJson = settings;
        return new CustomTabsAdRenderer(context, Runnable::run, null, null).canRender(null, configuration);
    }

    @Test
    public void canRenderNeedsActivityAndTabUrl() throws Exception {
        JSONObject withUrl = new JSONObject().put("tab_url", "https://example.com/");
        assertTrue(canRender(new Activity(), withUrl));
        assertFalse(canRender(RuntimeEnvironment.getApplication(), withUrl));
        assertFalse(canRender(new Activity(), new JSONObject()));
    }
}
