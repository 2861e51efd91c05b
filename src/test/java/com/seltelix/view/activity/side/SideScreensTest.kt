/*
 * Exercises the smaller screens: settings, message templates, the guide pager, the license page
 * and the other-apps page. Views are reached through Kotlin synthetic properties. Started intents
 * are read from Robolectric's shadow queue. The web pages are checked through the shadow WebView
 * and its client, by calling shouldOverrideUrlLoading directly with plain URLs or with requests
 * built by request.
 */
package com.seltelix.view.activity.side

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import com.seltelix.hugesms.R
import kotlinx.android.synthetic.main.activity_ads.*
import kotlinx.android.synthetic.main.activity_guide.*
import kotlinx.android.synthetic.main.activity_license.*
import kotlinx.android.synthetic.main.activity_regist_message.*
import kotlinx.android.synthetic.main.activity_setting.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import unnamed.PrefKey

@RunWith(RobolectricTestRunner::class)
class SideScreensTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Builds a new template screen on each call, so a second call shows only what the first one
     * stored.
     */
    private fun regist() = Robolectric.buildActivity(RegistMessageActivity::class.java).setup().get()

    // The spinner hides the selected row (slot 1), so list row 0 is slot 2.
    private fun chooseSlot2(a: RegistMessageActivity) = a.sp_regist.listView.performItemClick(null, 0, 0)

    /**
     * nextStartedActivity removes the intent it returns, so repeated calls see each start in turn,
     * and null once none are left.
     */
    private fun started(a: android.app.Activity): Intent = shadowOf(a).nextStartedActivity

    @Test
    fun autoDeleteSwitchIsStoredAndShownOnReopen() {
        val a = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The switch starts off because no preference has been stored yet.
        assertFalse(a.sch_setting_auto_delete.isChecked)
        a.sch_setting_auto_delete.performClick()
        assertTrue(a.getPrefHelper().getBoolean(PrefKey.PREF_AUTO_DELETE_SEND_CONTACT.key, false))
        // A second activity reads the stored value, which shows the value was written to
        // preferences and not only held by the view.
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertTrue(again.sch_setting_auto_delete.isChecked)
    }

    @Test
    fun templateSavedInSlot2ComesBackWhenSlot2Chosen() {
        val a = regist()
        chooseSlot2(a)
        a.et_regist.setText("안녕하세요")
        a.btn_regist_save.performClick()
        // The toast names the slot that was saved.
        assertEquals("메시지 2번을 저장했습니다.", ShadowToast.getTextOfLatestToast())
        // Saved text needs no confirmation to leave.
        a.btn_regist_cancel.performClick()
        assertTrue(a.isFinishing)

        val again = regist()
        // Slot 1 shows first and is empty, so slot 2's text appears only after slot 2 is chosen.
        assertEquals("", again.et_regist.text.toString())
        chooseSlot2(again)
        assertEquals("안녕하세요", again.et_regist.text.toString())
    }

    @Test
    fun leavingWithUnsavedTextAsksFirst() {
        val a = regist()
        a.et_regist.setText("저장 안 함")
        a.btn_regist_cancel.performClick()
        // Unsaved text keeps the screen open until the dialog's positive button is pressed.
        assertFalse(a.isFinishing)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs any work queued on the main looper by the dialog click before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(a.isFinishing)
    }

    @Test
    fun messageIsCutAt70() {
        val a = regist()
        a.et_regist.setText("가".repeat(75))
        assertEquals(70, a.et_regist.text.length)
        // The counter shows the current length against the limit, so 75 typed characters read as
        // 70 of 70.
        assertEquals("70 / 70", a.tv_regist_check_length.text.toString())
        assertEquals(a.getString(R.string.msg_send_sms_length_check_false), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun guideMarksStartedAndIndicatorFollowsPage() {
        val a = Robolectric.buildActivity(FileAddContactGuideActivity::class.java).setup().get()
        // Opening the guide is enough to mark the app as started.
        assertTrue(a.getPrefHelper().getBoolean(PrefKey.PREF_IS_NOT_FIRST_START.key, false))
        assertEquals(5, a.vp_guide.adapter!!.count)
        // createdFromResId gives the drawable resource that each indicator was set from.
        fun res(v: android.widget.ImageView) = shadowOf(v.drawable).createdFromResId
        assertEquals(R.drawable.ic_indicator_on, res(a.iv_guide_indicator_1))
        // Moving to the third page (index 2) turns indicator 1 off and indicator 3 on.
        a.vp_guide.currentItem = 2
        assertEquals(R.drawable.ic_indicator_off, res(a.iv_guide_indicator_1))
        assertEquals(R.drawable.ic_indicator_on, res(a.iv_guide_indicator_3))
    }

    @Test
    fun licenseLoadsAssetSendsContactLinksOutAndWalksBack() {
        val a = Robolectric.buildActivity(LicenseActivity::class.java).setup().get()
        val page = a.assets.open("license.html").bufferedReader().readText()
        // Confirms that the asset holds both kinds of link the client must hand off.
        assertTrue(page.contains("mailto:") && page.contains("tel:"))
        val web = shadowOf(a.wv_license)
        assertEquals("file:///android_asset/license.html", web.lastLoadedUrl)

        val client = web.webViewClient
        // A true result means the WebView does not load the mail link; it goes to another app
        // instead.
        assertTrue(client.shouldOverrideUrlLoading(a.wv_license, "mailto:help@example.com"))
        assertEquals(Intent.ACTION_SENDTO, started(a).action)
        client.shouldOverrideUrlLoading(a.wv_license, "tel:0212345678")
        assertEquals(Intent.ACTION_DIAL, started(a).action)
        // A web link stays in the WebView, so lastLoadedUrl changes and no intent is started.
        client.shouldOverrideUrlLoading(a.wv_license, "https://www.apache.org/licenses/LICENSE-2.0")
        assertEquals("https://www.apache.org/licenses/LICENSE-2.0", web.lastLoadedUrl)

        // Robolectric's WebView keeps no history of its own: record the two pages as one would.
        web.pushEntryToHistory("file:///android_asset/license.html")
        web.pushEntryToHistory("https://www.apache.org/licenses/LICENSE-2.0")
        // With two history entries, back goes back in the WebView. The second press closes the
        // screen.
        a.onBackPressed()
        assertEquals(1, web.goBackInvocations)
        assertFalse(a.isFinishing)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    /**
     * A minimal main-frame GET request with a user gesture, for the shouldOverrideUrlLoading
     * overload that takes a request.
     */
    private fun request(u: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(u)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun otherAppsLoadsPageAndOpensStoreLinks() {
        val a = Robolectric.buildActivity(AdsActivity::class.java).setup().get()
        val web = shadowOf(a.wv_ads)
        assertEquals("http://ads.example:14080//site/ads-app", web.lastLoadedUrl)
        // Setup adds one ad view to the container.
        assertEquals(1, a.ad_view_container.childCount)

        val client = web.webViewClient
        assertTrue(client.shouldOverrideUrlLoading(a.wv_ads, request("market://details?id=a.b")))
        assertEquals(Uri.parse("market://details?id=a.b"), started(a).data)
        // Not installed: an intent:// link opens the store page of its package.
        client.shouldOverrideUrlLoading(a.wv_ads, request("intent://open#Intent;scheme=demo;package=c.d;end"))
        assertEquals(Uri.parse("market://details?id=c.d"), started(a).data)

        (web.getJavascriptInterface("SeltelixAds") as AdsActivity.AdsBridge).execApp("x.y")
        assertEquals(Uri.parse("market://details?id=x.y"), started(a).data)

        // No app store on the device: the store link is dropped and the screen stays open.
        shadowOf(a.application).checkActivities(true)
        // The call still returns true without the exception reaching the test, so the link is
        // consumed.
        assertTrue(client.shouldOverrideUrlLoading(a.wv_ads, request("market://details?id=e.f")))
        assertFalse(a.isFinishing)
    }
}
