/*
 * Shows the database's contacts in an expandable list, grouped under each saved group, with name
 * search and a button that copies checked contacts into the send list. Data runs loadContacts →
 * groupByGroup → bindGroups: contacts are read, bucketed per group, then shown through a new
 * adapter with every group expanded. The contacts field keeps the full loaded list, so both
 * searching and clearing the search rebuild from it rather than from what is on screen.
 * ContactHandler lets the adapter ask for a reload (message 0) or a rebind of a supplied list
 * (message 1). onCreate must load before setting up listeners.
 */
package com.seltelix.view.activity.sub

import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.Toast

import com.seltelix.hugesms.R

import kotlinx.android.synthetic.main.activity_contact.*

import unnamed.AddGroupDialog
import unnamed.AppLogger
import unnamed.BaseActivity
import unnamed.ContactExpListAdapter
import unnamed.ContactItem
import unnamed.KeyboardHelper
import unnamed.WeakActivityHandler

class ContactActivity : BaseActivity() {
    /**
     * Full, unfiltered result of the last load; search always filters from this list.
     */
    private var contacts: List<ContactItem> = ArrayList()
    /**
     * Set by groupByGroup to the size of the list it grouped, so after a search it counts only the
     * matches.
     */
    var contactCount : Int = 0

    /**
     * Replaced on every bind; the send button reads the checked contacts from whichever adapter is
     * current.
     */
    private var adapter: ContactExpListAdapter? = null

    /**
     * Runs at create, after the add-group dialog closes, and on handler message 0. The listeners
     * are set up once, at create.
     */
    private fun loadContacts() {
        AppLogger.setTag(ContactActivity::class.java.simpleName)
        contacts = dbAccess().selectContacts()

        AppLogger.debug("[Debug] contactList size = ${contacts.size}")
        bindGroups(groupByGroup(contacts))
    }

    /**
     * Buckets contacts by exact group-name match, for each group from the database. Example:
     * groups A and B, contacts x(A) and y(C) give {A:[x], B:[]}; y is dropped because no group is
     * named C, and B is kept empty. A repeated group name overwrites its earlier entry with the
     * same contents.
     */
    private fun groupByGroup(contactList : List<ContactItem>) : HashMap<String, List<ContactItem>>{
        val groups = dbAccess().selectGroups()

        val result = HashMap<String, List<ContactItem>>()
        groups.indices.forEach { i ->
            val groupName = groups[i].name
            val groupContacts = arrayListOf<ContactItem>()
            contactList.indices.forEach { j ->
                val c = contactList[j];
                if(groupName == c.groupName){
                    groupContacts.add(c)
                }
            }

            result.put(groupName, groupContacts)
        }
        contactCount = contactList.size
        return result;
    }

    private fun filterContacts(search: String) {
        // 검색
        val contactList = arrayListOf<ContactItem>()
        for (contact in contacts) {
            // Case-sensitive substring match on the name; an empty search keeps every contact.
            if (contact.name.contains(search)) {
                contactList.add(contact)
            }
        }
        bindGroups(groupByGroup(contactList))
    }

    private fun bindGroups(groups: HashMap<String, List<ContactItem>>) {
        // Group order follows the HashMap's key order, not the order of the groups from the
        // database.
        val groupNames = ArrayList(groups.keys);
        // A new handler goes with each new adapter, so adapter messages reach this activity.
        adapter = ContactExpListAdapter(this, ContactHandler(this), groupNames, groups);
        exp_contact.setAdapter(adapter);
        exp_contact.setOnGroupExpandListener(GroupExpandListener);
        exp_contact.setOnGroupCollapseListener(GroupCollapseListener);
        exp_contact.setOnChildClickListener(object : ExpandableListView.OnChildClickListener{
            override fun onChildClick(parent: ExpandableListView?, view: View?, groupPosition: Int, childPosition: Int, id: Long): Boolean {
                // The group and child are looked up from the same groupNames and map captured at
                // bind time. Returning false leaves the list's default click handling in place.
                val toast = Toast.makeText(this@ContactActivity, "${groupNames[groupPosition]} -> ${groups[groupNames.get(groupPosition)]!!.get(childPosition)}", Toast.LENGTH_SHORT);
                toast.show();
                return false;
            }
        });
        // Every group is expanded after each bind, including after each search.
        for (i in groupNames.indices) {
            exp_contact.expandGroup(i);
        }
        updateTitle()
    }

    private fun updateTitle() {
        tv_header_title.text = getString(R.string.contact_activity_title)
    }

    private fun setupListeners() {
        // 상단바

        // 뒤로가기
        iv_header_back.setOnClickListener {
            onBackPressed()
        }

        // 주소록
        tv_contact_group_add.setOnClickListener {
            val dialog = AddGroupDialog(this)
            // Back and outside taps can't close the dialog. Dismissing it reloads, so a newly
            // added group appears.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnDismissListener {
                loadContacts()
            }
            dialog.show()
        }
        et_contact_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> filterContacts(et_contact_search.text.toString())
                }
                // Returns true for every action, so even non-search actions count as handled.
                return true
            }
        })
        et_contact_search.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every keystroke: empty text rebinds the full list, anything else
                // re-filters it.
                if(s.isEmpty()){
                    bindGroups(groupByGroup(contacts));
                } else{
                    filterContacts(et_contact_search.text.toString());
                }
            }

        })
        tv_contact_send_add.setOnClickListener {
            val selectedContacts = adapter?.selectedContacts
            try {
                // If there is no adapter or no selection list, !! throws here and the catch shows
                // the failure toast.
                if (selectedContacts!!.size > 0) {
                    for (contact in selectedContacts) {
                        // A contact whose phone number is already in the send list is skipped, not
                        // inserted again.
                        if (dbAccess().countSendContactByPhone(contact.phoneNo) == 0) {
                            dbAccess().insertSendContact(contact)
                        }
                    }
                    var toast = Toast.makeText(this, getString(R.string.contact_success_add_sms), Toast.LENGTH_SHORT)
                    toast.show()
                    // After a successful add the screen closes.
                    onBackPressed()
                } else {
                    var toast = Toast.makeText(this, getString(R.string.contact_empty_checked_sms_list), Toast.LENGTH_SHORT)
                    toast.show()
                }
            } catch (e: Exception) {
                AppLogger.logError(e)
                var toast = Toast.makeText(this, getString(R.string.contact_fail_add_sms), Toast.LENGTH_SHORT)
                toast.show()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Hides the keyboard after the default back handling has run.
        KeyboardHelper.hideKeyboard(this, et_contact_search)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact)

        loadContacts()
        setupListeners()
    }

    class ContactHandler(reference : ContactActivity) : WeakActivityHandler<ContactActivity>(reference) {
        override fun handleMessage(activity: ContactActivity?, msg: Message) {
            // A message that arrives with no activity is ignored.
            if(activity == null) { return }

            when(msg.what){
                0 -> { // 그룹(갱신)
                    activity.loadContacts()
                }
                1 -> { // 연락처(갱신)
                    // Message 1 needs msg.obj to be an ArrayList of ContactItem; any other type
                    // fails the cast. It rebinds without touching contacts, so clearing the search
                    // later returns to the loaded list.
                    val result = activity.groupByGroup(msg.obj as ArrayList<ContactItem>)
                    activity.bindGroups(result)
                }
            }

        }

    }
}
