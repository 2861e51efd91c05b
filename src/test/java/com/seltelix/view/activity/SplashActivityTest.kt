/*
 * Checks the splash screen's first start on Robolectric. With permissions granted, it reads device
 * contacts from a fake provider and merges them into the contact table and a group. It also writes
 * preferences and a text file, then starts the main screen after a timer. Database writes land on
 * other threads, so the tests poll with short sleeps while idling the main looper, then advance
 * the looper clock five seconds to fire the timer. Other tests cover leaving before the timer
 * fires and a denied permission, which sends the user to the app's settings page.
 */
package com.seltelix.view.activity

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.seltelix.HugeSmsApp
import com.seltelix.database.SmsDB
import com.seltelix.hugesms.R
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ContactDbAccess
import unnamed.ContactItem
import unnamed.PrefKey
import unnamed.PrefsHelper
import unnamed.ViewIds

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /** The phone's contacts: two people with numbers written with separators. */
    class PhoneContacts : ContentProvider() {
        /**
         * Each row holds a contact id, a display name and a number; the id links the contacts
         * query to the phone query.
         */
        private val people = listOf(arrayOf("1", "홍길동", "010-1111-2222"), arrayOf("2", "김철수", "010 3333 4444"))

        /**
         * Answers the contacts URI with every person and marks each as having a number. Any other
         * URI is treated as the phone query. Its first selection argument is a contact id, so only
         * that person's row comes back.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
                if (uri == ContactsContract.Contacts.CONTENT_URI) {
                    MatrixCursor(arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                            ContactsContract.Contacts.HAS_PHONE_NUMBER)).apply { people.forEach { addRow(arrayOf(it[0], it[1], "1")) } }
                } else {
                    MatrixCursor(arrayOf(Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER))
                            .apply { people.filter { it[0] == args!![0] }.forEach { addRow(it) } }
                }

        /**
         * The other provider operations do nothing, since the screen only reads contacts.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private val app get() = RuntimeEnvironment.getApplication() as HugeSmsApp

    @After
    fun tearDown() {
        stopKoin()
        SmsDB.clearInstance()
    }

    @Test
    fun firstStartWithPermissionsStoresContactsOnceAndOpensMain() {
        // Registers the fake provider under the contacts authority, so the activity's queries
        // reach it.
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_EXTERNAL_STORAGE)
        val db = ContactDbAccess(app.db)
        // Seeds the first phone number in digits-only form under a different name, to show it is
        // not stored twice.
        db.insertContact(ContactItem().apply { name = "홍길동 회사"; phoneNo = "01011112222"; groupName = "일반" })
        // Waits up to about two seconds for the seeded row to appear.
        repeat(100) { if (db.selectContacts().isEmpty()) Thread.sleep(20) }
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertEquals("1.0", activity.findViewById<TextView>(ViewIds.tv_version).text.toString())
        val prefs = PrefsHelper(app)
        assertTrue(prefs.getBoolean(PrefKey.PREF_COPY_TXT_FILE.key, false))
        // PREF_NM holds a file path, and the file it names must exist and hold text.
        assertTrue(File(prefs.getString(PrefKey.PREF_NM.key, "")).readText().isNotBlank())

        repeat(100) {
            // Idles the main looper until both contacts and the 일반 group are stored, for about two
            // seconds at most.
            if (db.selectContacts().size < 2 || db.countGroupByName("일반") == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }
        // Moves the looper clock past the splash delay, so the main screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        val stored = db.selectContacts().sortedBy { it.phoneNo }
        // The number already stored, written another way, is not stored again.
        assertEquals(listOf("01011112222", "01033334444"), stored.map { it.phoneNo })
        assertEquals("홍길동 회사", stored[0].name)
        assertTrue(stored.all { it.groupName == "일반" })
        assertEquals(1, db.countGroupByName("일반"))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun leavingBeforeTheTimerEndsOpensNoMainScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_EXTERNAL_STORAGE)
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Leaving and then destroying the activity must cancel the pending start.
        controller.get().onBackPressed()
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(null, shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun deniedPermissionShowsToastOpensAppSettingsAndFinishes() {
        // No permissions were granted, so setup shows the permission dialog.
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        dialog.findViewById<View>(ViewIds.btn_permission).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // Feeds the result by hand, with the second of the three permissions denied.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED))

        assertEquals(app.getString(R.string.dialog_perm_denied_msg), ShadowToast.getTextOfLatestToast())
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The package: URI points the settings page at this app.
        assertEquals("package:com.seltelix.hugesms", settings.dataString)
        assertTrue(activity.isFinishing)
    }
}
