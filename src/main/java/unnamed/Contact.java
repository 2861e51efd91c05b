/*
 * Mutable contact record with a sequence, name, phone number and group name. It has getters and
 * setters, plus a string form for logging.
 */
package unnamed;

/**
 * 연락처
 * */
public final class Contact {

    public Long seq; // 연락처 시퀀스
    public String name; // 연락처 이름
    public String phoneNo; // 연락처 번호
    public String groupName; // 연락처 그룹명

    /**
     * Leaves seq null and sets the three strings to empty rather than null.
     */
    public Contact() {
        this(null, "", "", "");
    }

    public Contact(Long seq, String name, String phoneNo, String groupName) {
        this.seq = seq;
        this.name = name;
        this.phoneNo = phoneNo;
        this.groupName = groupName;
    }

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

    /**
     * Null fields print as "null". For example, new Contact() gives "seq = null, name = , phoneNo
     * = , groupName = ".
     */
    public String toString() {
        return "seq = " + seq +
                ", name = " + name +
                ", phoneNo = " + phoneNo +
                ", groupName = " + groupName;
    }
}
