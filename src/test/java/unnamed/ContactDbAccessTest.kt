/*
 * Tests ContactDbAccess directly against the app's Room database, covering the contact, group and
 * send-list tables. Its write methods return before the row is stored, so each test polls with
 * waitFor before reading. tearDown stops Koin, closes the database and clears the SmsDB singleton,
 * so the next test opens the database again.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import com.seltelix.HugeSmsApp
import com.seltelix.database.SmsDB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ContactDbAccessTest {
    private val app = RuntimeEnvironment.getApplication() as HugeSmsApp
    private val access = ContactDbAccess(app.db)

    @After
    fun tearDown() {
        stopKoin()
        app.db.close()
        SmsDB.clearInstance()
    }

    // The writes return before they run: poll until their effect shows (2 s at most).
    private fun waitFor(done: () -> Boolean) {
        // Sets a two-second deadline; the final assertTrue reports a timeout as a test failure.
        val end = System.currentTimeMillis() + 2000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(done())
    }

    /**
     * ShadowLog captures log calls, and only messages starting with the prefix are kept.
     */
    private fun logs(prefix: String) = ShadowLog.getLogs().map { it.msg }.filter { it.startsWith(prefix) }

    // A database file that is not empty makes Room validate the schema after creating the
    // tables; the open throws if SmsDB_Impl's expected tables and index differ from the real ones.
    @Test
    fun schemaCheckPassesOnNewDatabase() {
        // Creates the file Room will open, holding one unrelated table, before any access opens
        // it. mkdirs makes the databases directory, which may not exist yet.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("HugeSms.db").apply { parentFile!!.mkdirs() }, null)
            .apply { execSQL("CREATE TABLE other (a TEXT)") }.close()
        // This first query opens the database, which runs table creation and the schema check.
        assertEquals(0, access.selectSendContacts().size)
        // The unrelated table survives beside Room's three tables. Android's metadata table and
        // Room's own bookkeeping table are left out of the list.
        assertEquals(listOf("other", "tbl_contact", "tbl_group", "tbl_sms_send_contact"),
            app.db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite%' " +
                "AND name NOT IN ('android_metadata', 'room_master_table') ORDER BY name", null)
                .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() })
    }

    @Test
    fun contactsAreStoredCountedAndUpdated() {
        access.insertContact(ContactItem().apply { setName("홍길동"); setPhoneNo("01011112222"); setGroupName("일반") })
        // The second contact is stored checked, to show the flag is kept.
        access.insertContact(ContactItem().apply { setName("김철수"); setPhoneNo("01033334444"); setGroupName("친구"); isChecked = true })
        waitFor { access.selectContacts().size == 2 }
        val kim = access.selectContacts().single { it.name == "김철수" }
        assertEquals("01033334444", kim.phoneNo)
        assertEquals("친구", kim.groupName)
        assertTrue(kim.isChecked)
        assertEquals(1, access.countContactByPhone("01011112222"))
        assertEquals(1, access.countContactsInGroup("일반"))

        // The update is keyed by the old number and changes the name, number and group. 일반 loses
        // its only contact and 친구 reaches two.
        access.updateContact("홍길순", "01011112222", "01055556666", "친구")
        waitFor { access.countContactsInGroup("친구") == 2 }
        assertEquals(0, access.countContactByPhone("01011112222"))
        assertEquals("홍길순", access.selectContacts().single { it.phoneNo == "01055556666" }.name)
    }

    @Test
    fun groupsAreStoredCountedAndDeleted() {
        access.insertGroup(ContactGroup("일반"))
        access.insertGroup(ContactGroup("가족"))
        waitFor { access.selectGroups().size == 2 }
        assertEquals(setOf("일반", "가족"), access.selectGroups().map { it.name }.toSet())
        assertEquals(1, access.countGroupByName("가족"))

        access.deleteGroup("가족")
        waitFor { access.countGroupByName("가족") == 0 }
        // Only the named group is removed.
        assertEquals(listOf("일반"), access.selectGroups().map { it.name })
    }

    // The send list keeps one row per number: a repeated number is ignored (insert returns -1)
    // instead of failing on the writer thread.
    @Test
    fun sendListIgnoresRepeatedNumber() {
        access.insertSendContact(Contact(null, "홍길동", "01011112222", "일반"))
        waitFor { access.countSendContactByPhone("01011112222") == 1 }
        access.insertSendContact(Contact().apply { name = "다른이름"; phoneNo = "01011112222" })
        // Each insert logs its result, so waiting for the second entry shows the repeated insert
        // has run.
        waitFor { logs("[Debug] insertSendContact result").size == 2 }
        assertEquals("[Debug] insertSendContact result = -1", logs("[Debug] insertSendContact result").last())
        // The first name is kept, and no second row appears.
        assertEquals(listOf("홍길동"), access.selectSendContacts().map { it.name })
    }

    @Test
    fun sendListRowsAreDeletedByNumberAndAll() {
        // Each number also serves as the row's name.
        for (n in listOf("01011112222", "01033334444", "01055556666")) access.insertSendContact(Contact(null, n, n, ""))
        waitFor { access.selectSendContacts().size == 3 }
        // Removes the send-list row with this number.
        access.deleteContact("01033334444")
        waitFor { access.countSendContactByPhone("01033334444") == 0 }
        assertEquals(2, access.selectSendContacts().size)

        access.deleteAllContacts()
        waitFor { access.selectSendContacts().isEmpty() }
    }
}
