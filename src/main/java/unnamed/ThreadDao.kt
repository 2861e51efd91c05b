package unnamed

/**
 * 발송 목록 (tbl_sms_send_contact)
 */
interface ThreadDao {
    /** A number already in the list is ignored (unique phoneNo index): the call returns -1. */
    fun insertSendContactVo(sendContactVo: Contact): Long
    fun selectAllSendContacts(): List<Contact>
    fun selectSendContactCountByPhoneNo(phoneNo: String): Int
    fun deleteSendContactByPhoneNo(phoneNo: String)
    fun deleteAllSendContacts()
}
