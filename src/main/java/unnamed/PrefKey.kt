/*
 * Each constant carries the string it is stored under in shared preferences. Renaming a constant
 * is harmless, but changing its string loses the value kept under the old one.
 */
package unnamed

/**
 * Keys of the app's preferences.
 */
enum class PrefKey(val key: String) {
    PREF_COPY_TXT_FILE("pref_copy_txt_file"),
    PREF_IS_NOT_FIRST_START("pref_is_not_first_start"),
    PREF_AUTO_DELETE_SEND_CONTACT("pref_auto_delete_send_contact"),
    PREF_IS_TWONUMBER_MODE("pref_is_twonumber_mode"),
    PREF_IS_TWONUMBER_HEADER("pref_is_twonumber_header"),
    PREF_SAVE_MESSAGE_01("pref_save_message_01"),
    PREF_SAVE_MESSAGE_02("pref_save_message_02"),
    PREF_SAVE_MESSAGE_03("pref_save_message_03"),
    /** Path of the recipients file. */
    PREF_NM("pref_nm")
}
