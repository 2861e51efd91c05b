/*
 * Drives the main screen's text box and send button, and watches SMS sending through Robolectric's
 * SmsManager shadow. sendWithAutoDelete stores the first-start and auto-delete preferences and
 * fills the send list before it builds the activity, so both are in place before setup runs. The
 * tests then read the last sent message, the latest toast and the send list, which empties later
 * than the toast appears.
 */
package com.seltelix.view.activity

import android.telephony.SmsManager
import android.widget.Button
import android.widget.EditText
import com.seltelix.database.SmsDB
import com.seltelix.hugesms.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.PrefKey
import unnamed.PrefsHelper
import unnamed.ViewIds

@RunWith(RobolectricTestRunner::class)
class MainOneActivityTest {

    /**
     * Koin's context and the SmsDB singleton are reset after each test, so the next test's
     * application starts them again.
     */
    @After
    fun tearDown() {
        stopKoin()
        SmsDB.clearInstance()
    }

    /** Opens the screen with auto-delete on and sends "안녕하세요" to these numbers. */
    private fun sendWithAutoDelete(vararg numbers: String): MainOneActivity {
        PrefsHelper(app()).putBoolean(PrefKey.PREF_IS_NOT_FIRST_START.key, true)
        PrefsHelper(app()).putBoolean(PrefKey.PREF_AUTO_DELETE_SEND_CONTACT.key, true)
        addToSendList(*numbers)
        val a = Robolectric.buildActivity(MainOneActivity::class.java).setup().get()
        a.findViewById<EditText>(ViewIds.et_main_sms_text).setText("안녕하세요")
        a.findViewById<Button>(ViewIds.btn_main_send).performClick()
        // The send runs only after the confirmation dialog is accepted.
        confirmLatestAlert()
        return a
    }

    @Test
    fun sendsEachNumberBySmsManagerAndEmptiesTheSendListWithAutoDelete() {
        val a = sendWithAutoDelete("010-0000-0001", "010-0000-0002")
        // The shadow exposes only the last sent message, so with two numbers the second one is
        // checked.
        val last = shadowOf(SmsManager.getDefault()).lastSentTextMessageParams
        assertEquals("010-0000-0002", last.destinationAddress)
        assertEquals("안녕하세요", last.text)
        assertEquals(a.getString(R.string.msg_send_sms_success), ShadowToast.getTextOfLatestToast())
        // The list empties later than the toast, so the test idles until the list is empty.
        idleUntil { sendList().isEmpty() }
        assertEquals(0, sendList().size)
    }

    @Test
    fun failedSendKeepsTheSendListAndShowsNoSuccess() {
        // The empty second number makes the send fail.
        val a = sendWithAutoDelete("010-0000-0001", "")
        assertEquals(a.getString(R.string.msg_send_sms_fail), ShadowToast.getTextOfLatestToast())
        // Gives any late delete time to land before checking that both rows remain.
        Thread.sleep(200)
        assertEquals(2, sendList().size)
    }

    @Test
    fun typedTextIsCutTo70() {
        PrefsHelper(app()).putBoolean(PrefKey.PREF_IS_NOT_FIRST_START.key, true)
        val a = Robolectric.buildActivity(MainOneActivity::class.java).setup().get()
        // Seventy-five characters are typed, the box keeps 70, and a toast reports the limit.
        a.findViewById<EditText>(ViewIds.et_main_sms_text).setText("가".repeat(75))
        assertEquals(70, a.findViewById<EditText>(ViewIds.et_main_sms_text).length())
        assertEquals(a.getString(R.string.msg_send_sms_length_check_false), ShadowToast.getTextOfLatestToast())
    }
}
