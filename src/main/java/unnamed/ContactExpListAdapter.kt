/*
 * Shows group titles and the contacts under each title as an expandable list. Each group row can
 * check or uncheck all of its children, and each child row has a checkbox and an edit button. A
 * child checkbox flips ContactItem.isChecked and updates selectedContacts to match. Every
 * getGroupView call rescans all items and rebuilds selectedContacts and selectedItems from the
 * isChecked flags. Refresh requests go out through the handler: what 1 carrying every item after a
 * group toggle, and an empty what 0 after an edit dialog closes or a group is deleted.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.seltelix.HugeSmsApp
import com.seltelix.hugesms.R

/**
 * expDetail needs an entry for every title in expTitle, because lookups use !! and a missing key
 * throws NullPointerException.
 */
class ContactExpListAdapter(
    ctx: Context,
    private val handler: Handler,
    expTitle: List<String>,
    expDetail: HashMap<String, List<ContactItem>>
) : BaseExpandableListAdapter() {

    /**
     * Kept in the group row's tag so a recycled row reuses its looked-up views instead of calling
     * findViewById again.
     */
    class ViewHolder(var checkView: TextView? = null, var nameView: TextView? = null, var removeButton: ImageView? = null)

    /**
     * The child-row counterpart of ViewHolder, stored in the child row's tag.
     */
    class ViewHolderChild(var nameView: TextView? = null, var phoneView: TextView? = null, var checkBox: CheckBox? = null, var modifyButton: ImageView? = null)

    private val mContext: Context = ctx

    /**
     * The cast throws ClassCastException unless the application context is a HugeSmsApp; it
     * supplies db and currentIndex.
     */
    private val app = ctx.applicationContext as HugeSmsApp

    /**
     * titles and items hold the caller's list and map references, so changes the caller makes to
     * them show here on the next redraw.
     */
    private val titles = expTitle
    private val items = expDetail

    init {
        AppLogger.setTag(ContactExpListAdapter::class.java.simpleName)
    }

    /**
     * Each entry is a Contact copy of a checked item, with at most one entry per seq.
     */
    val selectedContacts = mutableListOf<Contact>()
    /**
     * Filled and emptied only by getGroupView's rescan; the child checkbox listener never touches
     * it.
     */
    private val selectedItems = mutableListOf<ContactItem>()

    /**
     * If every child in the group is checked, all are unchecked; otherwise all are checked. For
     * example, [checked, unchecked] gives allSelected false, so both become checked. An empty
     * group leaves allSelected true and changes nothing.
     */
    fun toggleGroupSelection(gPos: Int) {
        val contacts = items[titles[gPos]]!!

        var allSelected = true
        for (contact in contacts) {
            if (!contact.isChecked) {
                allSelected = false
                break
            }
        }

        // Holds the same ContactItem objects in the same order as the group's list, so index j
        // below matches the group's j-th child.
        val targetedContacts = mutableListOf<ContactItem>()

        for (contact in contacts) {
            contact.isChecked = !allSelected
            targetedContacts.add(contact)
        }

        // Flattens all groups in title order; titles A (2 items) and B (1 item) give A0, A1, B0.
        val contactsList = mutableListOf<ContactItem>()
        for (i in 0 until titles.size) {
            for (j in 0 until items[titles[i]]!!.size) {
                val contact: ContactItem = if (titles[i] == titles[gPos]) {
                    targetedContacts[j]
                } else {
                    items[titles[i]]!![j]
                }
                contactsList.add(contact)
            }
        }

        // selectedContacts is not updated here; the rescan in getGroupView brings it in line with
        // the new flags when rows are redrawn.
        val msg = handler.obtainMessage(1, contactsList)
        handler.sendMessage(msg)
    }

    /**
     * Ids repeat across groups, so they identify a child only together with its group position.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val v: View

        val viewHolder: ViewHolderChild

        if (convertView == null) {
            v = LayoutInflater.from(mContext).inflate(R.layout.exp_contact_list_item, parent, false)

            viewHolder = ViewHolderChild()
            viewHolder.nameView = v.findViewById(R.id.tv_contact_name)
            viewHolder.phoneView = v.findViewById(R.id.tv_contact_phone_no)
            viewHolder.checkBox = v.findViewById(R.id.cb_contact_item)
            viewHolder.modifyButton = v.findViewById(R.id.iv_contact_modify)

            v.tag = viewHolder
        } else {
            v = convertView
            viewHolder = v.tag as ViewHolderChild
        }

        // Fetched on every bind, so the listeners below capture the item now shown rather than the
        // recycled row's earlier one.
        val item = getChild(groupPosition, childPosition)

        viewHolder.modifyButton?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val contactDialog = ContactEditDialog(mContext, item, titles)
                    contactDialog.setOnDismissListener(
                        object : DialogInterface.OnDismissListener {
                            override fun onDismiss(di: DialogInterface) {
                                // A refresh is requested only when app.currentIndex is 1;
                                // otherwise closing the dialog sends nothing.
                                if (app.currentIndex == 1) {
                                    handler.sendEmptyMessage(0)
                                }
                            }
                        }
                    )
                    contactDialog.show()
                }
            }
        )

        viewHolder.nameView?.text = item.name
        viewHolder.phoneView?.text = item.phoneNo
        // The listener is set before isChecked at the end of this method. When a recycled checkbox
        // gets a new item's state there, the listener fires with a value already equal to
        // item.isChecked, so the check inside makes it do nothing.
        viewHolder.checkBox?.setOnCheckedChangeListener { buttonView, isChecked ->

            val sendContactVo = Contact().apply {
                seq = item.seq
                name = item.name
                phoneNo = item.phoneNo
                groupName = item.groupName
            }

            AppLogger.debug("[Debug] getChildView sendContactVo = $sendContactVo, isChecked = $isChecked")

            // Acts only on a real change, so binding alone never adds or removes selections.
            if (item.isChecked != isChecked) {
                item.isChecked = isChecked

                if (isChecked) {
                    // The scan runs over the whole list; an item is added only when no entry with
                    // the same seq exists.
                    var contains = false
                    for (vo in selectedContacts) {
                        // entries are copies, so match them by seq
                        if (vo.seq == item.seq) {
                            contains = true
                        }
                    }
                    if (!contains) {
                        selectedContacts.add(sendContactVo)
                    }
                } else {
                    // Removing through the iterator drops every entry with this seq without a
                    // ConcurrentModificationException.
                    val sendIter = selectedContacts.iterator()
                    while (sendIter.hasNext()) {
                        val vo = sendIter.next()
                        if (vo.seq == item.seq) {
                            sendIter.remove()
                            AppLogger.debug("[Debug] sendIter Removed. seq = ${vo.seq}")
                        }
                    }
                }
            }
        }
        viewHolder.checkBox?.isChecked = item.isChecked

        return v
    }

    /**
     * Throws NullPointerException if the title has no entry in items.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return items[titles[groupPosition]]!!.size
    }

    override fun getGroup(groupPosition: Int): String {
        return titles[groupPosition]
    }

    override fun getGroupCount(): Int {
        return titles.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val v: View

        val viewHolder: ViewHolder

        if (convertView == null) {
            v = LayoutInflater.from(mContext).inflate(R.layout.exp_contact_list_group, parent, false)

            viewHolder = ViewHolder()
            viewHolder.checkView = v.findViewById(R.id.tv_contact_group_check)
            viewHolder.nameView = v.findViewById(R.id.tv_contact_group)
            viewHolder.removeButton = v.findViewById(R.id.iv_contact_group_remove)

            v.tag = viewHolder
        } else {
            v = convertView
            viewHolder = v.tag as ViewHolder
        }

        val title = getGroup(groupPosition)

        // Tapping the group's check view runs toggleGroupSelection for this row's position.
        viewHolder.checkView?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toggleGroupSelection(groupPosition)
                }
            }
        )

        // A new listener is built on each bind, so it holds this bind's title and position.
        viewHolder.removeButton?.setOnClickListener(GroupRemoveListener(this, title, groupPosition))

        viewHolder.nameView?.setTypeface(null, Typeface.BOLD)
        viewHolder.nameView?.text = title

        // This runs on every group row bind and walks every item in every group, not only this
        // group. It adds checked items to both selection lists and removes unchecked ones from
        // both. Its cost grows with the total item count times the selection size.
        for (i in 0 until titles.size) {
            for (j in 0 until items[titles[i]]!!.size) {
                val item = items[titles[i]]!![j]
                val vo = Contact().apply {
                    seq = item.seq
                    name = item.name
                    phoneNo = item.phoneNo
                    groupName = item.groupName
                }
                if (item.isChecked) {
                    var check = false
                    for (cvo in selectedContacts) {
                        // entries are copies, so match them by seq
                        if (cvo.seq == vo.seq) {
                            check = true
                        }
                    }
                    if (!check) {
                        selectedContacts.add(vo)
                    }

                    check = false
                    // selectedItems holds the ContactItem objects themselves, while
                    // selectedContacts holds Contact copies. Both are deduplicated by seq.
                    for (socvo in selectedItems) {
                        if (socvo.seq == item.seq) {
                            check = true
                        }
                    }
                    if (!check) {
                        selectedItems.add(item)
                    }
                } else {
                    val sendIter = selectedContacts.iterator()
                    while (sendIter.hasNext()) {
                        val cvo = sendIter.next()
                        if (cvo.seq == vo.seq) {
                            sendIter.remove()
                            AppLogger.debug("[Debug] sendIter Removed. seq = ${cvo.seq}")
                        }
                    }

                    val itemIter = selectedItems.iterator()
                    while (itemIter.hasNext()) {
                        val li = itemIter.next()
                        if (li.seq == item.seq) {
                            itemIter.remove()
                            AppLogger.debug("[Debug] itemIter Removed. seq = ${li.seq}")
                        }
                    }
                }
            }
        }

        // The group titled "일반" has no remove button; GroupRemoveListener also refuses to delete
        // it.
        viewHolder.removeButton?.visibility = if (title == "일반") {
            View.GONE
        } else {
            View.VISIBLE
        }

        return v
    }

    override fun getChild(groupPosition: Int, childPosition: Int): ContactItem {
        return items[titles[groupPosition]]!![childPosition]
    }

    /**
     * Must stay false because ids are plain positions that shift when data changes.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Deletes a group only if it has no contacts, after the user confirms in a dialog.
     */
    private class GroupRemoveListener(private val adapter: ContactExpListAdapter, private val groupName: String, private val groupPosition: Int) : View.OnClickListener {

        private class GroupDeleteConfirmListener(private val removeListener: GroupRemoveListener) : DialogInterface.OnClickListener {

            /**
             * The group to delete is looked up by position when OK is tapped, not taken from the
             * stored groupName.
             */
            override fun onClick(di: DialogInterface, i: Int) {
                val adapter = removeListener.adapter

                try {
                    val dAccess = ContactDbAccess(adapter.app.db)
                    dAccess.deleteGroup(adapter.getGroup(removeListener.groupPosition))

                    // An empty what 0 message is sent only after deleteGroup returns without
                    // throwing.
                    adapter.handler.sendEmptyMessage(0)

                    val toast = Toast.makeText(adapter.mContext, adapter.mContext.getString(R.string.msg_group_delete_success), Toast.LENGTH_SHORT)
                    toast.show()
                } catch (e: Exception) {
                    AppLogger.logError(e)
                    val toast = Toast.makeText(adapter.mContext, adapter.mContext.getString(R.string.msg_group_delete_fail), Toast.LENGTH_SHORT)
                    toast.show()
                }

                // Runs on both success and failure, so the dialog always closes.
                di.dismiss()
            }
        }

        /**
         * A single shared object is enough because the listener keeps no state.
         */
        private object GroupDeleteCancelListener : DialogInterface.OnClickListener {

            override fun onClick(di: DialogInterface, i: Int) {
                di.dismiss()
            }
        }

        override fun onClick(v: View) {

            // The title check uses the name captured at bind time.
            if ("일반" == groupName) {
                val toast = Toast.makeText(adapter.mContext, adapter.mContext.getString(R.string.msg_group_delete_not_available_default), Toast.LENGTH_SHORT)
                toast.show()
            } else {
                val helper = ContactDbAccess(adapter.app.db)
                // Members are counted under the title now at groupPosition.
                val groupMemberCount = helper.countContactsInGroup(adapter.getGroup(groupPosition))

                // Deletion is offered only for an empty group; a group with members gets a toast
                // instead.
                if (groupMemberCount <= 0) {
                    AlertDialog.Builder(adapter.mContext)
                            .setMessage(adapter.mContext.getString(R.string.msg_delete_group))
                            .setCancelable(false)
                            .setTitle(adapter.mContext.getString(R.string.msg_delete_group_title))
                            .setPositiveButton(adapter.mContext.getString(R.string.dialog_ok), GroupDeleteConfirmListener(this))
                            .setNegativeButton(adapter.mContext.getString(R.string.dialog_cancel), GroupDeleteCancelListener)
                            .create()
                            .show()
                } else {
                    val toast = Toast.makeText(adapter.mContext, adapter.mContext.getString(R.string.msg_group_delete_exist_contact), Toast.LENGTH_SHORT)
                    toast.show()
                }

            }
        }

    }
}
