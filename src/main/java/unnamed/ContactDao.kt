/*
 * Room access to contact groups: insert, list all, count by name and delete by name.
 */
package unnamed

/**
 * 연락처 그룹 (tbl_group)
 */
interface ContactDao {
    fun insertGroupVo(groupVo: ContactGroup)
    fun selectAllGroups(): List<ContactGroup>
    fun selectGroupCountByName(groupName: String): Int
    fun deleteGroupByName(groupName: String)
}
