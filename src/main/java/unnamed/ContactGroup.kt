package unnamed

/**
 * 연락처 그룹 (tbl_group). name is stored in the column groupName.
 */
class ContactGroup(var name: String, var seq: Long? = null)
