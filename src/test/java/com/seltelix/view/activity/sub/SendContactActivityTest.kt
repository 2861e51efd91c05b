/*
 * Tests the send-list screen with two rows stored before the activity is built. Each insert is
 * awaited, so the rows keep their order. It uses db, settle and toast from the contact screen's
 * tests in the same package. The count label and the database are compared after each add or
 * delete. The add dialog is checked for an empty name, an empty number and a number already on the
 * list.
 */
package com.seltelix.view.activity.sub

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.seltelix.HugeSmsApp
import com.seltelix.database.SmsDB
import com.seltelix.hugesms.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import unnamed.Contact
import unnamed.ViewIds

@RunWith(RobolectricTestRunner::class)
class SendContactActivityTest {
    private lateinit var a: SendContactActivity

    @Before
    fun setUp() {
        db().insertSendContact(Contact(null, "가", "0101", ""))
        settle { db().selectSendContacts().size == 1 }
        // Waiting between the two inserts keeps 0101 as the first row.
        db().insertSendContact(Contact(null, "나", "0102", ""))
        settle { db().selectSendContacts().size == 2 }
        a = Robolectric.buildActivity(SendContactActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        stopKoin()
        SmsDB.clearInstance()
    }

    private fun count() = a.findViewById<TextView>(ViewIds.tv_send_contact_size).text.toString()

    /**
     * The label text expected for n rows, built from the contact_all_size format.
     */
    private fun sizeText(n: Int) = a.getString(R.string.contact_all_size, n)

    @Test
    fun addsByHandButNotEmptyOrKnown() {
        assertEquals(sizeText(2), count())
        a.findViewById<View>(ViewIds.tv_send_contact_add).performClick()
        var d = ShadowDialog.getLatestDialog()
        val ok = d.findViewById<View>(ViewIds.btn_dialog_add_contact_ok)
        // Each press of OK checks the name first, then the number, then whether the number is
        // already listed.
        ok.performClick()
        assertEquals(a.getString(R.string.msg_empty_name), toast())
        d.findViewById<EditText>(ViewIds.et_dialog_add_contact_name).setText("다")
        ok.performClick()
        assertEquals(a.getString(R.string.msg_empty_number), toast())
        d.findViewById<EditText>(ViewIds.et_dialog_add_contact_number).setText("0101")
        ok.performClick()
        assertEquals(a.getString(R.string.msg_already_regist_phone_number), toast())
        // A known number closes the dialog as well as showing a toast, so a new dialog is opened
        // for the valid entry.
        assertFalse(d.isShowing)

        a.findViewById<View>(ViewIds.tv_send_contact_add).performClick()
        d = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(ViewIds.et_dialog_add_contact_name).setText("다")
        d.findViewById<EditText>(ViewIds.et_dialog_add_contact_number).setText("0103")
        d.findViewById<View>(ViewIds.btn_dialog_add_contact_ok).performClick()
        settle { db().selectSendContacts().size == 3 }
        assertEquals(sizeText(3), count())
    }

    @Test
    fun deletesOneRow() {
        settle()
        // Row 0 holds the first stored number, 0101, so only 0102 remains after the delete.
        val row = a.findViewById<ListView>(ViewIds.lv_send_contact).getChildAt(0)
        row.findViewById<View>(ViewIds.iv_send_contact_remove).performClick()
        settle { db().selectSendContacts().size == 1 }
        assertEquals(sizeText(1), count())
        assertEquals(listOf("0102"), db().selectSendContacts().map { it.phoneNo })
    }

    @Test
    fun deletesAllAfterConfirm() {
        a.findViewById<View>(ViewIds.btn_send_contact_all_delete).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { db().selectSendContacts().isEmpty() }
        // The delete runs on its own thread and may land after the screen's reload; the screen's
        // handler reloads it again as any later change would.
        (a.application as HugeSmsApp).uiHandler!!.sendEmptyMessage(0)
        settle()
        assertEquals(sizeText(0), count())
        // The empty-list label shows once no rows are left.
        assertEquals(View.VISIBLE, a.findViewById<View>(ViewIds.tv_send_contact).visibility)
    }
}
