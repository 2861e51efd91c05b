/*
 * Edits three saved message slots, each kept under its own preference key. The spinner picks the
 * slot and the editor is filled from that slot's stored text. A text watcher copies every edit
 * into message, caps it at 70 characters and updates the counter. Save writes message to the
 * current slot's key, while cancel leaves at once unless there are unsaved edits, which need
 * confirmation first.
 */
package com.seltelix.view.activity.side

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.jaredrummler.materialspinner.MaterialSpinner
import com.seltelix.hugesms.R
import com.seltelix.util.CommonUtils
import kotlinx.android.synthetic.main.activity_regist_message.*
import unnamed.AppLogger
import unnamed.BaseActivity
import unnamed.PrefKey

class RegistMessageActivity : BaseActivity() {
    /**
     * 1-based slot number from 1 to 3; it starts at 1, so the first load reads
     * PREF_SAVE_MESSAGE_01.
     */
    private var messageType = 1
    private var message = ""

    private fun initViews() {
        tv_header_title.text = getString(R.string.regist_title)
        populateSpinner()
        setupListeners()
        // Runs after setupListeners, so the watcher is already attached and the setText here also
        // fills message with the stored text.
        loadSavedMessage()
    }

    fun loadSavedMessage() {
        when (messageType) {
            1 -> et_regist.setText(getPrefHelper().getString(PrefKey.PREF_SAVE_MESSAGE_01.key, ""))
            2 -> et_regist.setText(getPrefHelper().getString(PrefKey.PREF_SAVE_MESSAGE_02.key, ""))
            3 -> et_regist.setText(getPrefHelper().getString(PrefKey.PREF_SAVE_MESSAGE_03.key, ""))
        }
        // Puts the cursor after the loaded text; a messageType outside 1 to 3 leaves the editor as
        // it was.
        et_regist.setSelection(et_regist.text.length)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_regist_message)

        initViews()
    }

    override fun onResume() {
        super.onResume()
        with(ad_view_regist) {
            if (visibility != View.VISIBLE) {
                CommonUtils.loadMiddleBannerAds(this@RegistMessageActivity, this, lifecycle)
            }
        }
    }

    fun setupListeners() {
        iv_header_back.setOnClickListener {
            onBackPressed()
        }
        btn_regist_cancel.setOnClickListener {
            val isSameText = when (messageType) {
                1 -> message == getPrefHelper().getString(PrefKey.PREF_SAVE_MESSAGE_01.key, "")
                2 -> message == getPrefHelper().getString(PrefKey.PREF_SAVE_MESSAGE_02.key, "")
                3 -> message == getPrefHelper().getString(PrefKey.PREF_SAVE_MESSAGE_03.key, "")
                else -> false
            }
            // Unchanged or empty text leaves at once; only unsaved edits get the non-cancelable
            // yes/no dialog.
            if (isSameText || TextUtils.isEmpty(message)) {
                onBackPressed()
            } else {
                AlertDialog.Builder(this@RegistMessageActivity)
                        .setTitle(getString(R.string.dialog_notification))
                        .setMessage(getString(R.string.dialog_cancel_save_msg))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.dialog_yes), { _, _ ->
                            onBackPressed()
                        })
                        .setNegativeButton(getString(R.string.dialog_no), DismissDialogListener)
                        .show()
            }
        }
        btn_regist_save.setOnClickListener {
            if (messageType == 1) {
                getPrefHelper().putString(PrefKey.PREF_SAVE_MESSAGE_01.key, message)
            } else if (messageType == 2) {
                getPrefHelper().putString(PrefKey.PREF_SAVE_MESSAGE_02.key, message)
            } else if (messageType == 3) {
                getPrefHelper().putString(PrefKey.PREF_SAVE_MESSAGE_03.key, message)
            }

            // The slot number fills the string's format argument, e.g. 2 when the second slot is
            // saved.
            Toast.makeText(this, String.format(getString(R.string.msg_save_message), messageType), Toast.LENGTH_SHORT).show()
        }
        // Spinner positions are 0-based, so position 0 selects slot 1 and the editor reloads that
        // slot's text.
        sp_regist.setOnItemSelectedListener(MaterialSpinner.OnItemSelectedListener<Any> { _, position, _, _ ->
            messageType = position + 1
            loadSavedMessage()
        })
        et_regist.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    message = s.toString()
                    val messageLength = message.length
                    // The counter shows the current length against the limit, e.g. "12 / 70".
                    tv_regist_check_length.text = "$messageLength / 70"

                    // a single SMS holds at most 70 characters
                    if (messageLength > 70) {
                        // For example, pasting 75 characters keeps the first 70; this setText
                        // re-enters onTextChanged with length 70, which updates message and the
                        // counter without trimming again.
                        et_regist.setText(message.substring(0, 70))
                        // Moves the cursor to the end of the trimmed text.
                        et_regist.setSelection(et_regist.length())

                        Toast.makeText(this@RegistMessageActivity,
                                getString(R.string.msg_send_sms_length_check_false),
                                Toast.LENGTH_SHORT)
                                .show()
                    }
                } catch (ex: Exception) {
                    AppLogger.logError(ex)
                }
            }
        })
    }

    fun populateSpinner() {
        val items = mutableListOf<String>()
        // Copies the resource string array into a list, one item per spinner entry, in resource
        // order.
        for (i in 0..resources.getStringArray(R.array.msg_regist_array).size - 1) {
            items.add(resources.getStringArray(R.array.msg_regist_array)[i])
        }
        sp_regist.setItems(items)
    }
}
