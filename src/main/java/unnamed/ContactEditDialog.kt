package unnamed

import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import com.seltelix.hugesms.R
import kotlinx.android.synthetic.main.dialog_modify_contact.*

/**
 * 연락처 수정 다이얼로그: changes the item's name, number and group. The app's currentIndex tells the
 * list whether to reload when the dialog closes: 1 after a save, 0 after cancel.
 */
class ContactEditDialog(context: Context, private val item: ContactItem, private val groupNames: List<String>) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_modify_contact)

        et_dialog_modify_contact_name.setText(item.name)
        et_dialog_modify_contact_number.setText(item.phoneNo)
        sp_dialog_modify_contact_group.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, groupNames)
        sp_dialog_modify_contact_group.setSelection(groupNames.indexOf(item.groupName))

        btn_dialog_modify_contact_ok.setOnClickListener {
            val name = et_dialog_modify_contact_name.text.toString()
            val newPhoneNo = et_dialog_modify_contact_number.text.toString()
            val groupName = sp_dialog_modify_contact_group.selectedItem as String
            // Written on a joined thread, so the list that reloads on dismiss shows the change.
            Thread { getApp().db.smsDao().updateContactByItem(name, item.phoneNo, newPhoneNo, groupName) }.apply { start(); join() }
            getApp().currentIndex = 1
            dismiss()
        }
        btn_dialog_modify_contact_cancel.setOnClickListener {
            getApp().currentIndex = 0
            dismiss()
        }
    }
}
