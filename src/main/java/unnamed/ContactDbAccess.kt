/*
 * Gives callers blocking reads and background writes over the contact, group and send-contact
 * tables, reached through three DAOs of SmsDB. Every read follows one pattern: the worker lambda
 * assigns a local var, the caller joins, then returns that var. If the DAO call throws, the var
 * keeps its initial empty list or zero. Writes start either a raw Thread or a coroutine on
 * Dispatchers.Default. Two writes issued back to back therefore have no set order, and a read
 * issued right after a write may not see it.
 */
package unnamed

import com.seltelix.database.SmsDB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each call runs its DAO work on a new thread. The select and count methods join that thread and
 * return its result. The insert, update and delete methods, but deleteGroup, return before the
 * write completes.
 */
class ContactDbAccess(val database: SmsDB) {

    fun insertContact(contactVo: ContactItem) {
        Thread{
            val inserted = database.smsDao().insertContactVo(contactVo)
            AppLogger.debug("[Debug] insertContact result = $inserted")
        }.start()
    }

    fun selectContacts() : List<ContactItem> {
        // Starts as an empty list, so the caller gets an empty list when the DAO call throws; join
        // does not rethrow a worker's exception to this thread.
        var result: List<ContactItem> = arrayListOf()
        val thread = Thread {
            result = database.smsDao().selectAllContacts()
            AppLogger.debug("[Debug] selectContact contactList Size = " + result.size)
        }
        thread.start()
        try {
            // Thread.join gives a happens-before edge, so the worker's assignment to result is
            // visible after it returns.
            thread.join()
        } catch (e:InterruptedException) {
            // If this thread is interrupted while waiting, the worker may not have finished, and
            // the method then returns the still-empty list.
            AppLogger.logError(e)
        } catch (e:Throwable) {
            //그 외 예외는 무시함
        }
        return result
    }

    fun countContactByPhone(phoneNo: String) : Int {
        // A failed query also yields 0, so callers cannot tell a failure apart from no matching
        // rows.
        var result = 0
        val thread = Thread {
            result = database.smsDao().selectContactCountByPhoneNo(phoneNo)
        }
        thread.start()
        try {
            thread.join()
        } catch (e:InterruptedException) {
            AppLogger.logError(e)
        } catch (e:Throwable) {
            //그 외 예외는 무시함
        }
        return result
    }

    fun countGroupByName(groupName: String) : Int{
        var result = 0

        val thread = Thread {
            // Group counts go through contactDao, while contact counts go through smsDao.
            result = database.contactDao().selectGroupCountByName(groupName)
        }
        thread.start()
        try {
            thread.join()
        } catch (e:InterruptedException) {
            AppLogger.logError(e)
        } catch (e:Throwable) {
            //그 외 예외는 무시함
        }
        return result
    }

    fun countContactsInGroup(groupName: String) : Int{
        var result = 0

        val thread = Thread {
            result = database.smsDao().selectContactCountByGroupName(groupName)
        }
        thread.start()
        try {
            thread.join()
        } catch (e:InterruptedException) {
            AppLogger.logError(e)
        } catch (e:Throwable) {
            //그 외 예외는 무시함
        }
        return result
    }

    fun selectGroups() : List<ContactGroup> {
        var result: List<ContactGroup> = arrayListOf()
        val thread = Thread {
            result = database.contactDao().selectAllGroups()
        }
        thread.start()
        try {
            thread.join()
        } catch (e:InterruptedException) {
            AppLogger.logError(e)
        } catch (e:Throwable) {
            //그 외 예외는 무시함
        }
        return result
    }

    fun deleteContact(phoneNo: String) {
        // A new scope is made per call and not kept, so the caller can neither await nor cancel
        // the launched delete.
        CoroutineScope(Dispatchers.Default).apply {
            launch {
                database.threadDao().deleteSendContactByPhoneNo(phoneNo)
            }
        }
    }

    fun updateContact(name: String, phoneNo: String, newPhoneNo: String, groupName: String) {
        Thread {
            database.smsDao().updateContactByItem(name, phoneNo, newPhoneNo, groupName)
            AppLogger.debug("[Debug] updateContactByItem name = $name, phoneNo = $phoneNo, newPhoneNo = $newPhoneNo, groupName = $groupName")
        }.start()
    }

    /**
     * The lock is held only while the thread is created and started; the delete runs afterwards,
     * outside the lock.
     */
    @Synchronized
    fun deleteAllContacts() {
        Thread {
            database.threadDao().deleteAllSendContacts()
            AppLogger.debug("[Debug] deleteContactAll")
        }.start()
    }

    fun insertGroup(groupVo: ContactGroup) {
        CoroutineScope(Dispatchers.Default).apply {
            launch {
                database.contactDao().insertGroupVo(groupVo)
            }
        }
    }

    /**
     * Waits for the delete, and throws its failure, so the caller reloads and reports only after it.
     */
    fun deleteGroup(groupName: String) {
        // Only Exception is captured. The join is not wrapped, so an interrupt while waiting
        // surfaces here as InterruptedException.
        var failure: Exception? = null
        Thread {
            try { database.contactDao().deleteGroupByName(groupName) } catch (e: Exception) { failure = e }
        }.apply { start(); join() }
        failure?.let { throw it }
    }

    /**
     * As with deleteAllContacts, the lock covers only starting the thread, not the insert.
     */
    @Synchronized
    fun insertSendContact(sendContactVo: Contact) {
        Thread {
            val inserted = database.threadDao().insertSendContactVo(sendContactVo)
            AppLogger.debug("[Debug] insertSendContact result = $inserted")
        }.start()
    }

    fun selectSendContacts() : List<Contact> {
        // Same join-and-return pattern as selectContacts, over the send-contact table.
        var result: List<Contact> = arrayListOf()

        val thread = Thread {
            result = database.threadDao().selectAllSendContacts()
            AppLogger.debug("[Debug] selectSmsSendContact sendContactList Size = " + result.size)
        }
        thread.start()
        try {
            thread.join()
        } catch (e:InterruptedException) {
            AppLogger.logError(e)
        } catch (e:Throwable) {
            //그 외 예외는 무시함
        }
        return result
    }

    fun countSendContactByPhone(phoneNo: String) : Int{
        // Stays 0 if the query throws or the wait is interrupted.
        var result = 0

        val thread = Thread {
            result = database.threadDao().selectSendContactCountByPhoneNo(phoneNo)
        }
        thread.start()
        try {
            thread.join()
        } catch (e:InterruptedException) {
            AppLogger.logError(e)
        } catch (e:Throwable) {
            //그 외 예외는 무시함
        }
        return result
    }
}
