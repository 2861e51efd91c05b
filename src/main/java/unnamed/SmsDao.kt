/*
 * Declares the contact-table operations that SmsDao_Impl carries out, each with one fixed SQL
 * statement.
 */
package unnamed

/**
 * 주소록 연락처 (tbl_contact)
 */
interface SmsDao {
    fun insertContactVo(contactVo: ContactItem): Long
    fun selectAllContacts(): List<ContactItem>
    fun selectContactCountByPhoneNo(phoneNo: String): Int
    fun selectContactCountByGroupName(groupName: String): Int
    fun updateContactByItem(name: String, phoneNo: String, newPhoneNo: String, groupName: String)
}
