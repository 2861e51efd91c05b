/*
 * Shows the contacts saved for sending, with their count, and lets the user add one through a
 * dialog or delete them all after a confirmation. setupView registers the handler, sets the title
 * and calls refreshView. refreshView first reloads sendContacts from the database and updates the
 * count and empty state, then pushes that list to the adapter; the adapter needs the reload to run
 * first. Any handler message, and each close of the add dialog, goes through setupView again.
 */
package com.seltelix.view.activity.sub

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Message
import android.view.View

import com.seltelix.hugesms.R

import kotlinx.android.synthetic.main.activity_send_contact.*

import unnamed.AddContactDialog
import unnamed.AppLogger
import unnamed.BaseActivity
import unnamed.Contact
import unnamed.SendContactAdapter
import unnamed.WeakActivityHandler

class SendContactActivity : BaseActivity() {

    var sendContacts: List<Contact> = ArrayList()

    var adapter: SendContactAdapter? = null
    /**
     * Created with the activity; every message it gets reruns setupView, whatever its contents.
     */
    var handler = SendContactHandler(this)

    class SendContactHandler(reference: SendContactActivity) : WeakActivityHandler<SendContactActivity>(reference) {
        override fun handleMessage(activity: SendContactActivity?, msg: Message) {
            if(activity == null) { return }
            activity.setupView()
        }
    }

    private fun setupView() {
        // Runs on each setupView call, not only at create, so the handler is registered again each
        // time.
        handlerRegistry().register(handler)
        tv_header_title.text = getString(R.string.send_contact_activity_title)
        refreshView()
    }

    fun updateCount() {
        // Replaces sendContacts; refreshAdapter reads this field, so this must run before it.
        sendContacts = dbAccess().selectSendContacts()
        AppLogger.debug("[Debug] sendContactList Size = ${sendContacts.size}")
        tv_send_contact_size.text = String.format(resources.getString(R.string.contact_all_size), sendContacts.size)

        // With no contacts the list is hidden but keeps its space, the empty message shows, and
        // the option bar is removed from the layout.
        if (sendContacts.isEmpty()) {
            lv_send_contact.visibility = View.INVISIBLE
            tv_send_contact.visibility = View.VISIBLE
            rl_contact_option.visibility = View.GONE
        } else {
            lv_send_contact.visibility = View.VISIBLE
            tv_send_contact.visibility = View.GONE
            rl_contact_option.visibility = View.VISIBLE
        }
    }

    fun refreshAdapter() {
        // The first call creates and attaches the adapter; later calls hand it the new list and
        // tell it the data changed.
        if (adapter == null) {
            adapter = SendContactAdapter(this, sendContacts)
            lv_send_contact.adapter = adapter
        } else {
            adapter!!.setContacts(sendContacts)
            adapter!!.notifyDataSetChanged()
        }
    }

    private fun refreshView() {
        updateCount()
        refreshAdapter()
    }

    fun setupListeners() {
        iv_header_back.setOnClickListener {
            onBackPressed()
        }

        tv_send_contact_add.setOnClickListener {
            val dialog = AddContactDialog(this)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnDismissListener {
                // Reloads once the dialog closes, so a contact added in it is shown.
                setupView()
            }
            dialog.show()
        }

        btn_send_contact_all_delete.setOnClickListener {
            AlertDialog.Builder(this)
                    .setTitle(getString(R.string.dialog_notification))
                    .setMessage(getString(R.string.dialog_all_delete_message))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.dialog_ok), object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            dbAccess().deleteAllContacts()
                            // Refreshing after the delete brings the count and empty-state views
                            // up to date; the cancel button only dismisses.
                            refreshView()
                        }
                    })
                    .setNegativeButton(getString(R.string.dialog_cancel), CancelClickListener)
                    .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_contact)
        setupView()
        setupListeners()
    }
}
