/*
 * Copies phone contacts from the system contacts provider into the app's contact table.
 * loadContacts rebuilds contactList with one map per contact id, holding the keys phone_contactId,
 * phoneName and phoneNo, then sorts it by name. optimizeContacts runs that load on the main
 * thread. Then, on a Default-dispatcher coroutine, it makes sure the target group exists and
 * inserts each loaded entry whose number is not stored yet. contactList is instance state shared
 * by both methods, so the insert loop works on whatever the last load left in it.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import android.provider.MediaStore
import android.widget.Toast
import com.seltelix.HugeSmsApp
import com.seltelix.database.SmsDB
import com.seltelix.hugesms.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.HashMap

class ContactSync(private val ctx: Context) {
    private val app: HugeSmsApp = ctx.applicationContext as HugeSmsApp
    private val db: SmsDB = app.db

    /**
     * Rebuilt by loadContacts on the main thread and read by optimizeContacts from a background
     * coroutine.
     */
    private var contactList= ArrayList<HashMap<String,String>>()

    class ContactNameComparator : Comparator<HashMap<String, String>> {
        override fun compare(first: HashMap<String, String>, second: HashMap<String, String>): Int {
            // A missing phoneName becomes the text "null" through toString; names are ordered by
            // their keyFor keys rather than as raw strings.
            val str1 = MediaStore.Audio.keyFor(first["phoneName"].toString())
            val str2 = MediaStore.Audio.keyFor(second["phoneName"].toString())
            return str1!!.compareTo(str2!!)
        }
    }

    fun loadContacts() {
        val contentResolver = ctx.contentResolver
        var contactsCursor: Cursor? = null
        var phoneCursor: Cursor?= null

        try {
            // Cleared so that a repeated load does not append to the previous result.
            if (contactList.size > 0) {
                contactList.clear()
            }

            contactsCursor = contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI,
                null,
                null,
                null,
                ContactsContract.Contacts.DISPLAY_NAME + " ASC"
            )

            if (contactsCursor != null) {
                if (contactsCursor.count > 0) {
                    while (contactsCursor.moveToNext()) {
                        val contactId = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts._ID))
                        val name = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                        val hasPhoneNumber =
                            contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))

                        // HAS_PHONE_NUMBER is read as a string, and only the value "1" triggers a
                        // phone query for that contact.
                        if ("1" == hasPhoneNumber) {
                            val selectionArgs = arrayOf(contactId)
                            // One query runs per contact, and phoneCursor is reassigned each time;
                            // finally closes the last one if an exception skipped its close.
                            phoneCursor = contentResolver.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                selectionArgs,
                                null
                            )
                            phoneCursor!!.count

                            while (phoneCursor.moveToNext()) {
                                val contact = HashMap<String, String>()
                                val phoneContactId =
                                    phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                                val phoneName =
                                    phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                                val phoneNo = ContactPhoneNumberFormatter.formatPhoneNumber(
                                    phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                )

                                // Keeps only the first phone row per contact id. For example, if
                                // contact id 7 has rows for a mobile and a work number, only the
                                // row the query returns first is stored. The scan of the whole
                                // list makes the load quadratic in the contact count.
                                var alreadyContacted = false

                                for (ct in contactList) {
                                    if (phoneContactId == ct["phone_contactId"]) {
                                        alreadyContacted = true
                                    }
                                }

                                if (!alreadyContacted) {
                                    contact["phone_contactId"] = phoneContactId
                                    contact["phoneName"] = phoneName
                                    contact["phoneNo"] = phoneNo
                                    contactList.add(contact)
                                }
                            }
                            phoneCursor.close()
                        }
                    }
                } else {
                    // The same message is shown for an empty result here and for a null cursor
                    // below.
                    val message = ctx.getString(R.string.msg_get_db_contact_exception)
                    val toast = Toast.makeText(ctx, message, Toast.LENGTH_SHORT)
                    toast.show()
                }
            } else {
                val message = ctx.getString(R.string.msg_get_db_contact_exception)
                val toast = Toast.makeText(ctx, message, Toast.LENGTH_SHORT)
                toast.show()
            }
        } catch (ex: Exception) {
            AppLogger.logError(ex)
        } finally {
            // The sort runs in finally, so a partial list left by an exception is still sorted.
            if(!contactList.isEmpty()) Collections.sort(contactList, ContactNameComparator())
            if (contactsCursor != null) contactsCursor.close()
            phoneCursor?.close()
        }
    }

    fun optimizeContacts() {
        CoroutineScope(Dispatchers.Default).apply {
            launch {
                // Runs on Main because loadContacts may show a Toast.
                withContext(Dispatchers.Main) {
                    loadContacts()
                }
                try {
                    // The contacts screen lists groups from tbl_group, so the group they go into must exist.
                    if (ContactDbAccess(db).countGroupByName("일반") == 0) {
                        ContactDbAccess(db).insertGroup(ContactGroup("일반"))
                    }
                    // Iterates the list filled by the load above, which finished before this point
                    // because withContext suspends until it returns.
                    for (c in contactList) {
                        val contactVo = ContactItem().apply {
                            setName(c["phoneName"].toString())
                            setPhoneNo(c["phoneNo"].toString())
                            setGroupName("일반")
                        }
                        // Checks by phone number, while loadContacts deduplicates by contact id.
                        // The insert runs here, off the main thread, so it lands before the next
                        // count.
                        if (ContactDbAccess(db).countContactByPhone(contactVo.getPhoneNo()) == 0) {
                            db.smsDao().insertContactVo(contactVo)
                        }
                    }
                } catch (ex: Exception) {
                    // Any failure ends the loop; rows inserted before it stay in the table.
                    AppLogger.logError(ex)
                    val message = ctx.getString(R.string.msg_get_db_contact_exception)
                    withContext(Dispatchers.Main) {
                        val toast = Toast.makeText(ctx, message, Toast.LENGTH_SHORT)
                        toast.show()
                    }
                }
            }
        }
    }
}
