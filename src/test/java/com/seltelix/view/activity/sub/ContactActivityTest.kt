/*
 * Tests the contact screen against the app's Room database, with three groups and three contacts
 * stored before the activity is built. The top-level helpers db, settle and toast are also used by
 * the send-list tests in this package. Writes finish off the main thread, so settle polls the
 * database for a condition and then drains the main looper. Row lookups settle first so the
 * expandable list has laid out its rows. Assertions read either the adapter, through shown, or the
 * database directly.
 */
package com.seltelix.view.activity.sub

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.Spinner
import android.widget.TextView
import com.seltelix.HugeSmsApp
import com.seltelix.database.SmsDB
import com.seltelix.hugesms.R
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast
import unnamed.ContactDbAccess
import unnamed.ContactGroup
import unnamed.ContactItem
import unnamed.ViewIds

/**
 * Creates a new access object over the running application's database on each call.
 */
fun db() = ContactDbAccess((RuntimeEnvironment.getApplication() as HugeSmsApp).db)

/** Lets the background DB writes land (until check holds), then runs the main looper. */
fun settle(check: () -> Boolean = { true }) {
    // Polls up to 100 times with 20 ms sleeps, about two seconds in all. It does not fail when
    // check never holds, so callers assert afterwards.
    for (i in 0 until 100) if (check()) break else Thread.sleep(20)
    // Runs whatever the writes posted back to the main thread, such as list reloads and toasts.
    shadowOf(Looper.getMainLooper()).idle()
}

fun toast(): String = ShadowToast.getTextOfLatestToast().toString()

@RunWith(RobolectricTestRunner::class)
class ContactActivityTest {
    private lateinit var a: ContactActivity
    private val exp get() = a.findViewById<ExpandableListView>(ViewIds.exp_contact)

    @Before
    fun setUp() {
        // One after the other: the screen's group order follows the stored order, and every row must fit.
        listOf("일반", "친구", "빈그룹").forEach { g -> db().insertGroup(ContactGroup(g)); settle { db().countGroupByName(g) == 1 } }
        // Numbers come from the index, so the three contacts get 0100, 0101 and 0102.
        listOf("홍길동" to "일반", "김철수" to "친구", "이영희" to "친구").forEachIndexed { i, (n, g) ->
            db().insertContact(ContactItem().apply { name = n; phoneNo = "010$i"; groupName = g })
        }
        settle { db().selectGroups().size == 3 && db().selectContacts().size == 3 }
        a = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        stopKoin()
        SmsDB.clearInstance()
    }

    // Maps each group the adapter returns to its contacts' names. The names are sorted, so row
    // order within a group does not matter.
    private fun shown() = exp.expandableListAdapter.let { ad ->
        (0 until ad.groupCount).associate { g -> ad.getGroup(g) to (0 until ad.getChildrenCount(g)).map { (ad.getChild(g, it) as ContactItem).name }.sorted() }
    }

    /** The view `id` in the row whose `textId` view reads `text`. */
    private fun inRow(textId: Int, text: String, id: Int): View {
        // getChildAt reaches only rows that are laid out, so the list is settled first. first
        // throws if no row shows the text.
        settle()
        return (0 until exp.childCount).map { exp.getChildAt(it) }
            .first { it.findViewById<TextView?>(textId)?.text == text }.findViewById(id)
    }

    private fun add() = a.findViewById<View>(ViewIds.tv_contact_send_add).performClick()

    private fun sendNumbers() = db().selectSendContacts().map { it.phoneNo }.sorted()

    @Test
    fun contactsShowUnderExpandedGroupsAndSearchNarrows() {
        assertEquals(mapOf("일반" to listOf("홍길동"), "친구" to listOf("김철수", "이영희"), "빈그룹" to listOf()), shown())
        // Every group starts expanded.
        assertEquals(listOf(true, true, true), (0 until 3).map { exp.isGroupExpanded(it) })
        a.findViewById<EditText>(ViewIds.et_contact_search).setText("영희")
        // Only names are compared, so groups left empty by the search do not affect the check.
        assertEquals(listOf("이영희"), shown().values.flatten())
    }

    @Test
    fun checkedContactsGoIntoSendListOnce() {
        inRow(ViewIds.tv_contact_name, "홍길동", ViewIds.cb_contact_item).performClick()
        inRow(ViewIds.tv_contact_name, "김철수", ViewIds.cb_contact_item).performClick()
        add()
        settle { sendNumbers().size == 2 }
        // Adding the same checked contacts again must not create a second send row for either
        // number.
        add()
        settle()
        assertEquals(listOf("0100", "0101"), sendNumbers())
        assertEquals(a.getString(R.string.contact_success_add_sms), toast())
    }

    @Test
    fun checkingAGroupAddsAllItsContacts() {
        // The group's check control marks every contact in that group.
        inRow(ViewIds.tv_contact_group, "친구", ViewIds.tv_contact_group_check).performClick()
        settle()
        add()
        settle { sendNumbers().size == 2 }
        assertEquals(listOf("0101", "0102"), sendNumbers())
    }

    @Test
    fun addWithNothingCheckedOnlyToasts() {
        add()
        assertEquals(a.getString(R.string.contact_empty_checked_sms_list), toast())
        assertEquals(listOf<String>(), sendNumbers())
    }

    @Test
    fun newGroupAppears() {
        a.findViewById<View>(ViewIds.tv_contact_group_add).performClick()
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(ViewIds.et_dialog_add_group_name).setText("회사")
        d.findViewById<View>(ViewIds.btn_dialog_add_group_ok).performClick()
        // The dialog has closed, so the group is stored before the list reloads.
        assertEquals(1, db().countGroupByName("회사"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<String>(), shown()["회사"])
    }

    @Test
    fun onlyAnEmptyGroupOtherThanDefaultIsDeleted() {
        // The 일반 group offers no remove icon.
        assertEquals(View.GONE, inRow(ViewIds.tv_contact_group, "일반", ViewIds.iv_contact_group_remove).visibility)
        inRow(ViewIds.tv_contact_group, "친구", ViewIds.iv_contact_group_remove).performClick()
        // A group that still holds contacts is refused with a toast.
        assertEquals(a.getString(R.string.msg_group_delete_exist_contact), toast())
        inRow(ViewIds.tv_contact_group, "빈그룹", ViewIds.iv_contact_group_remove).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The delete has landed before the list reloads and the success toast shows.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf("일반", "친구"), shown().keys)
        assertEquals(0, db().countGroupByName("빈그룹"))
        assertEquals(a.getString(R.string.msg_group_delete_success), toast())
    }

    @Test
    fun editChangesNameNumberAndGroup() {
        // The modify icon opens the edit dialog for that row.
        inRow(ViewIds.tv_contact_name, "홍길동", ViewIds.iv_contact_modify).performClick()
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(ViewIds.et_dialog_modify_contact_name).setText("홍길순")
        d.findViewById<EditText>(ViewIds.et_dialog_modify_contact_number).setText("0109")
        val sp = d.findViewById<Spinner>(ViewIds.sp_dialog_modify_contact_group)
        // Picks the spinner position whose item reads 친구, instead of relying on a fixed index.
        sp.setSelection((0 until sp.count).first { sp.getItemAtPosition(it) == "친구" })
        d.findViewById<View>(ViewIds.btn_dialog_modify_contact_ok).performClick()
        // The contact is found by its new number, which shows the old number was replaced.
        assertEquals("홍길순 친구", db().selectContacts().first { it.phoneNo == "0109" }.let { "${it.name} ${it.groupName}" })
        shadowOf(Looper.getMainLooper()).idle()
        // The moved contact now sorts among the 친구 group's names.
        assertEquals(listOf("김철수", "이영희", "홍길순"), shown()["친구"])
    }
}
