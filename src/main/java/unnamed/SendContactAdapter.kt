/*
 * Binds send-list contacts to list rows: getView fills in the name and number and wires a remove
 * icon to the database. The adapter never edits its own list, so a removed contact stays in it
 * until setContacts hands over a new list.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.seltelix.HugeSmsApp
import com.seltelix.hugesms.R
import kotlinx.android.synthetic.main.list_send_contact_item.view.*

/**
 * Rows of the send list. A row's remove deletes that number and tells the app's uiHandler to refresh.
 */
class SendContactAdapter(private val ctx: Context, private var contacts: List<Contact>) : BaseAdapter() {

    // Only replaces the backing list; the ListView redraws from it after notifyDataSetChanged.
    fun setContacts(list: List<Contact>) {
        contacts = list
    }

    override fun getCount(): Int = contacts.size

    override fun getItem(position: Int): Contact = contacts[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = convertView ?: LayoutInflater.from(ctx).inflate(R.layout.list_send_contact_item, parent, false)
        val contact = getItem(position)
        v.tv_send_contact_name.text = contact.name
        v.tv_send_contact_phone_no.text = contact.phoneNo
        // Set again on every bind, so a recycled view removes the contact it shows now, not the
        // one it held before.
        v.iv_send_contact_remove.setOnClickListener {
            val app = ctx.applicationContext as HugeSmsApp
            ContactDbAccess(app.db).deleteContact(contact.phoneNo)
            app.uiHandler?.sendEmptyMessage(0)
        }
        return v
    }
}
