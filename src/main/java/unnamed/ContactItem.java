/*
 * A mutable contact row whose public fields can be read directly or through the getters and
 * setters, which add no checks. The text fields start as empty strings rather than null, and seq
 * starts as null. isChecked has no accessors here. toString prints every field, isChecked
 * included.
 */
package unnamed;

/**
 * 주소록 연락처 (tbl_contact)
 * */
public final class ContactItem {

    public Long seq; // 연락처 시퀀스
    public String name = ""; // 연락처 이름
    public String phoneNo = ""; // 연락처 번호
    public String groupName = ""; // 연락처 그룹명
    public boolean isChecked; // 발송 목록에 넣을지 체크 여부

    public final String getGroupName() {
        return groupName;
    }

    public final String getName() {
        return name;
    }

    public final String getPhoneNo() {
        return phoneNo;
    }

    public final Long getSeq() {
        return seq;
    }

    public final void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public final void setSeq(Long seq) {
        this.seq = seq;
    }

    public String toString() {
        return "seq = " + seq +
                ", name = " + name +
                ", phoneNo = " + phoneNo +
                ", groupName = " + groupName +
                ", isChecked = " + isChecked;
    }
}
