/*
 * Robolectric tests that drive MainActivity end to end: typing and the 70-character cut, sending
 * through an smsto intent, the two-number header, the template spinner, file import by stored path
 * or by document picker, drawer navigation and exit. Top-level helpers read and fill the send list
 * through ContactDbAccess and poll the main looper until asynchronous work has landed. Each test
 * starts with the sample file copied and its path stored, and ends by stopping Koin and clearing
 * SmsDB.
 */
package com.seltelix.view.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import com.jaredrummler.materialspinner.MaterialSpinner
import com.seltelix.HugeSmsApp
import com.seltelix.database.SmsDB
import com.seltelix.hugesms.R
import com.seltelix.view.activity.side.AdsActivity
import com.seltelix.view.activity.side.FileAddContactGuideActivity
import com.seltelix.view.activity.side.LicenseActivity
import com.seltelix.view.activity.side.RegistMessageActivity
import com.seltelix.view.activity.side.SettingActivity
import java.io.ByteArrayInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import unnamed.Contact
import unnamed.ContactDbAccess
import unnamed.ExitDialog
import unnamed.PrefKey
import unnamed.PrefsHelper
import unnamed.TxtFileHelper
import unnamed.ViewIds

/** Waits, running the main looper, until check holds (background DB threads and coroutines). */
fun idleUntil(check: () -> Boolean) {
    // Runs at most 200 rounds with a 20 ms pause, about 4 s in all. On timeout it returns quietly,
    // and the caller's next assertion reports the failure.
    for (i in 0 until 200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return
        Thread.sleep(20)
    }
}

fun app(): HugeSmsApp = RuntimeEnvironment.getApplication() as HugeSmsApp

fun sendList(): List<Contact> = ContactDbAccess(app().db).selectSendContacts()

/** Stores the numbers in the send list, one after the other so they keep this order. */
fun addToSendList(vararg numbers: String) {
    numbers.forEachIndexed { i, no ->
        ContactDbAccess(app().db).insertSendContact(Contact(null, "이름$i", no, ""))
        // Waiting for a count of i + 1 assumes the send list starts empty; each name is built from
        // its index and the group is empty.
        idleUntil { sendList().size == i + 1 }
    }
}

fun confirmLatestAlert() {
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    // Idling runs whatever the click posted before the caller checks the results.
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() {
        // Set before start(), so the activity starts with this flag already true.
        PrefsHelper(app()).putBoolean(PrefKey.PREF_IS_NOT_FIRST_START.key, true)
        // Copies the bundled sample file and stores its path under PREF_NM, which the
        // legacy-storage import reads.
        TxtFileHelper.copyTxtFilesToStorage(app(), PrefsHelper(app()))
    }

    @After
    fun tearDown() {
        stopKoin()
        // Robolectric builds a new application for each test, so Koin is stopped and
        // SmsDB.clearInstance runs, letting the next application set both up again.
        SmsDB.clearInstance()
    }

    /**
     * setup() takes the activity through create, start and resume before the test touches its
     * views.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun send(a: MainActivity, msg: String) {
        a.findViewById<EditText>(ViewIds.et_main_sms_text).setText(msg)
        a.findViewById<Button>(ViewIds.btn_main_send).performClick()
    }

    private fun sentIntent(a: MainActivity): Intent {
        // Sending first asks for confirmation; the intent starts only after the positive button.
        confirmLatestAlert()
        idleUntil { shadowOf(a).peekNextStartedActivity() != null }
        return shadowOf(a).nextStartedActivity
    }

    private fun importFile(a: MainActivity) {
        a.findViewById<Button>(ViewIds.btn_main_add_file_contact).performClick()
        // Import also asks for confirmation before it reads anything.
        confirmLatestAlert()
    }

    @Test
    fun typedTextIsCutTo70() {
        val a = start()
        a.findViewById<EditText>(ViewIds.et_main_sms_text).setText("가".repeat(75))
        // 75 typed characters are cut to 70, the counter reads 70 of 70 and a toast warns.
        assertEquals(70, a.findViewById<EditText>(ViewIds.et_main_sms_text).length())
        assertEquals("70 / 70", text(a, ViewIds.tv_main_sms_text_check))
        assertEquals(a.getString(R.string.msg_send_sms_length_check_false), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sendStartsOneSmstoIntentWithAllNumbersEvenOffline() {
        addToSendList("010-0000-0001", "010-0000-0002")
        // With no active network, the send still produces the intent.
        shadowOf(app().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val a = start()
        send(a, "안녕하세요")
        val intent = sentIntent(a)
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        // The numbers follow smsto:, joined by semicolons in insertion order.
        assertEquals("smsto:010-0000-0001;010-0000-0002", intent.dataString)
        assertEquals("안녕하세요", intent.getStringExtra("sms_body"))
    }

    @Test
    fun twoNumberDialogTurnsModeOnAndNumbersGetTheHeader() {
        addToSendList("010-0000-0001", "010-0000-0002")
        val a = start()
        // Drawer row 1 opens the two-number dialog instead of a screen.
        a.findViewById<ListView>(ViewIds.lv_left_drawer).performItemClick(null, 1, 1)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Switch>(ViewIds.sw_twonumber_mode).isChecked = true
        dialog.findViewById<Spinner>(ViewIds.sp_twonumber_regist_header).setSelection(1)
        dialog.findViewById<Button>(ViewIds.btn_regist_twonumber_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(a.getString(R.string.msg_twonumber_mode_on), text(a, ViewIds.tv_is_twonumber_mode))
        send(a, "안녕")
        // With the mode on, the header chosen at index 1 is put before every number.
        assertEquals("smsto:*77010-0000-0001;*77010-0000-0002", sentIntent(a).dataString)
    }

    @Test
    fun emptyTextShowsSnackbar() {
        val a = start()
        send(a, "")
        shadowOf(Looper.getMainLooper()).idle()
        // The snackbar text view comes from the Material Components library id.
        val bar = a.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(a.getString(R.string.main_input_message_hint), bar.text.toString())
    }

    @Test
    fun emptySendListOnlyToasts() {
        val a = start()
        send(a, "안녕")
        confirmLatestAlert()
        assertEquals(a.getString(R.string.msg_is_empty_send_contact_list), ShadowToast.getTextOfLatestToast())
        // With an empty send list, nothing is started.
        assertEquals(null, shadowOf(a).nextStartedActivity)
    }

    @Test
    fun storedFileOfThreeRecipientsFillsTheSendListWithProgress() {
        // Legacy storage makes the import read the stored file path directly;
        // pickedEmptyDocumentOnlyToasts covers the non-legacy document picker.
        ShadowEnvironment.setIsExternalStorageLegacy(true)
        val a = start()
        importFile(a)
        idleUntil { sendList().size == 3 && ShadowToast.getTextOfLatestToast() == a.getString(R.string.msg_file_add_success) }
        // Sorted, so the check does not depend on the order in which the rows were inserted.
        assertEquals(listOf("010-0000-0001", "010-0000-0002", "010-0000-0003"), sendList().map { it.phoneNo }.sorted())
        val progress = ShadowDialog.getLatestDialog()
        assertEquals("3", progress.findViewById<TextView>(ViewIds.tv_progress_current).text.toString())
        // The progress dialog ends at 3 of 3.
        assertEquals("3", progress.findViewById<TextView>(ViewIds.tv_progress_max).text.toString())
    }

    @Test
    fun spinnerRowsLoadSavedTemplatesAndRowZeroClears() {
        PrefsHelper(app()).putString(PrefKey.PREF_SAVE_MESSAGE_02.key, "저장된 문자")
        val a = start()
        val spinner = a.findViewById<MaterialSpinner>(ViewIds.sp_main_msg)
        // The open list leaves out the selected row: from row 0 it holds rows 1-3, from row 2 rows 0, 1, 3.
        spinner.listView.performItemClick(null, 1, 1)
        // Position 1 of the open list was row 2, whose template is PREF_SAVE_MESSAGE_02.
        assertEquals("저장된 문자", text(a, ViewIds.et_main_sms_text))
        // With row 2 selected, position 0 is row 0, which empties the field.
        spinner.listView.performItemClick(null, 0, 0)
        assertEquals("", text(a, ViewIds.et_main_sms_text))
    }

    @Test
    fun missingStoredFileOnlyToasts() {
        ShadowEnvironment.setIsExternalStorageLegacy(true)
        // A path that does not exist ends in the not-found toast with nothing inserted.
        PrefsHelper(app()).putString(PrefKey.PREF_NM.key, "/nowhere/sms.txt")
        val a = start()
        importFile(a)
        idleUntil { ShadowToast.getTextOfLatestToast() == a.getString(R.string.msg_file_not_found) }
        assertEquals(a.getString(R.string.msg_file_not_found), ShadowToast.getTextOfLatestToast())
        assertEquals(0, sendList().size)
    }

    @Test
    fun pickedEmptyDocumentOnlyToasts() {
        ShadowEnvironment.setIsExternalStorageLegacy(false)
        val a = start()
        importFile(a)
        idleUntil { shadowOf(a).peekNextStartedActivityForResult() != null }
        val request = shadowOf(a).nextStartedActivityForResult
        // Non-legacy storage opens the document picker with request code 201 instead of reading
        // the stored path.
        assertEquals(201, request.requestCode)
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        val uri = Uri.parse("content://docs/empty.txt")
        // The picked document is registered as an empty stream, which ends in the
        // empty-description toast.
        shadowOf(a.contentResolver).registerInputStream(uri, ByteArrayInputStream(ByteArray(0)))
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        idleUntil { ShadowToast.getTextOfLatestToast() == a.getString(R.string.msg_file_desc_empty) }
        assertEquals(a.getString(R.string.msg_file_desc_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(0, sendList().size)
    }

    @Test
    fun drawerRowsOpenTheirScreens() {
        val a = start()
        val drawer = a.findViewById<ListView>(ViewIds.lv_left_drawer)
        // There are six rows; row 1 is left out of the map because it opens a dialog.
        assertEquals(6, drawer.adapter.count)
        val screens = mapOf(0 to SettingActivity::class.java, 2 to RegistMessageActivity::class.java,
            3 to FileAddContactGuideActivity::class.java, 4 to LicenseActivity::class.java, 5 to AdsActivity::class.java)
        for ((row, screen) in screens) {
            drawer.performItemClick(null, row, row.toLong())
            // nextStartedActivity removes the intent it returns, so each round checks only the
            // activity its own row started.
            assertEquals(screen.name, shadowOf(a).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun backShowsExitDialogWhoseOkFinishes() {
        val a = start()
        a.onBackPressed()
        // The cast fails the test if back opens any other dialog.
        val dialog = ShadowDialog.getLatestDialog() as ExitDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(ViewIds.btn_exit_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(a.isFinishing)
    }
}
