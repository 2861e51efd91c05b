package unnamed

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.seltelix.hugesms.R
import kotlinx.android.synthetic.main.dialog_add_group.*

/**
 * 그룹 추가 다이얼로그: adds a group unless the name is empty or already taken.
 */
class AddGroupDialog(context: Context) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_add_group)

        btn_dialog_add_group_ok.setOnClickListener {
            val name = et_dialog_add_group_name.text.toString()
            val access = ContactDbAccess(getApp().db)
            val msg = when {
                name.isEmpty() -> R.string.msg_empty_group_name
                access.countGroupByName(name) > 0 -> R.string.msg_already_exist_group
                else -> {
                    // Written on a joined thread, so the list that reloads on dismiss shows the group.
                    Thread { getApp().db.contactDao().insertGroupVo(ContactGroup(name)) }.apply { start(); join() }
                    dismiss()
                    R.string.msg_group_add_success
                }
            }
            Toast.makeText(context, context.getString(msg), Toast.LENGTH_SHORT).show()
        }
        btn_dialog_add_group_cancel.setOnClickListener { dismiss() }
    }
}
