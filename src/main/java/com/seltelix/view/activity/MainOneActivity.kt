/*
 * Composes a text of at most 70 characters and sends it as one SMS to every contact in the app's
 * send list, with an optional number prefix in "two number" mode. onCreate sets the layout and
 * builds the views and listeners, and onResume refreshes the auto-delete setting and loads the
 * banner and interstitial ads. A send goes from the send button through a confirmation dialog, and
 * sometimes an interstitial, into sendSms, which reloads the list from the database and hands it
 * to sendToContacts. sendToContacts registers two report receivers, sends in a loop and resets the
 * per-run fields and receivers in its finally block. ActivityHandler takes messages from the exit
 * dialog and the file-import helper and either finishes the activity or shows a MessageDialog.
 */
package com.seltelix.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.telephony.SmsManager
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.material.snackbar.Snackbar
import com.jaredrummler.materialspinner.MaterialSpinner
import com.seltelix.hugesms.R
import com.seltelix.util.CommonUtils
import com.seltelix.view.activity.side.AdsActivity
import com.seltelix.view.activity.side.FileAddContactGuideActivity
import com.seltelix.view.activity.side.LicenseActivity
import com.seltelix.view.activity.side.RegistMessageActivity
import com.seltelix.view.activity.side.SettingActivity
import com.seltelix.view.activity.sub.ContactActivity
import com.seltelix.view.activity.sub.SendContactActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.BaseActivity
import unnamed.Contact
import unnamed.ContactFileReader
import unnamed.DrawerMenuAdapter
import unnamed.ExitDialog
import unnamed.KeyboardHelper
import unnamed.MessageDialog
import unnamed.PrefKey
import unnamed.TwoNumberDialog
import unnamed.ViewIds
import unnamed.WeakActivityHandler

class MainOneActivity : BaseActivity() {

    /**
     * Alias of the activity, passed to CommonUtils.loadAds in onResume.
     */
    private val self = this

    // Dialogs
    private lateinit var exitDialog: ExitDialog

    // Contact data
    private var contacts: List<Contact> = ArrayList()
    /**
     * Passed as the style of the MessageDialog that ActivityHandler shows for message 105; nothing
     * in this class assigns it, so it stays 0.
     */
    private var dialogStyle = 0
    /**
     * Latest text seen by the text watcher, used for the "n / 70" counter and for cutting the text
     * to 70 characters.
     */
    private var messageText = ""
    /**
     * Copied from PREF_AUTO_DELETE_SEND_CONTACT on every onResume; when true, a send run without
     * exceptions deletes all stored contacts.
     */
    private var autoDeleteContact = false

    // SMS manager
    private val smsManager = SmsManager.getDefault()
    /**
     * Both PendingIntents are created at the start of each send run and set back to null in its
     * finally block.
     */
    private var sentIntent: PendingIntent? = null
    private var deliveredIntent: PendingIntent? = null

    // Ads
    private lateinit var interstitial: InterstitialAd

    // Current send session
    private var currentPhoneNo = ""
    /**
     * currentPhoneNo and currentMessage hold the number and text of the message being sent and are
     * reset to empty strings when the run ends.
     */
    private var currentMessage = ""

    /**
     * Passed to the file-import helper and to the exit dialog; the messages it gets go to
     * ActivityHandler.handleMessage, which ignores them when no activity is given.
     */
    private val handler = ActivityHandler(this)

    /**
     * Creates exitDialog and interstitial, lateinit fields that onBackPressed, onResume and the
     * send listener read, so it has to run from onCreate. The file-import guide opens whenever
     * PREF_IS_NOT_FIRST_START is false or absent; this method never sets that key.
     */
    private fun initViews() {
        if (!getPrefHelper().getBoolean(PrefKey.PREF_IS_NOT_FIRST_START.key, false)) {
            showFileAddContactGuide()
        }
        exitDialog = ExitDialog(this)
        setupToolbar()

        // Drawer adapter
        val drawerAdapter = DrawerMenuAdapter(this)
        // Fills the side drawer; the item positions this adapter gives are the ones the drawer
        // click listener in bindListeners maps to screens.
        findViewById<ListView>(ViewIds.lv_left_drawer).adapter = drawerAdapter

        // Interstitial ad
        interstitial = InterstitialAd(this).apply {
            // The ad is loaded in onResume and shown only by the send confirmation in normal mode.
            adUnitId = getString(R.string.admob_fullscreen_ads_send_sms)
        }

        // The spinner's item order matters: the selection listener maps positions 1 to 3 to saved
        // messages.
        loadMessageSpinner()
        updateTwonumberLabel()
    }

    /**
     * Reloads the list from the database before each send, so contacts added or deleted on other
     * screens count. An empty list only shows a toast. Exceptions from sendToContacts are printed
     * and swallowed, and the keyboard is hidden in every case. v is passed on but never read.
     */
    private fun sendSms(msg: String, v: View, isTwonumber: Boolean) {
        loadContacts()
        try {
            if (contacts.isNotEmpty()) {
                sendToContacts(msg, v, isTwonumber)
            } else {
                Toast.makeText(this, getString(R.string.msg_is_empty_send_contact_list), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        KeyboardHelper.hideKeyboard(this, findViewById(ViewIds.et_main_sms_text))
    }

    private fun loadContacts() {
        // Replaces the whole in-memory list with the current send targets from the database.
        contacts = dbAccess().selectSendContacts()
    }

    /**
     * Called from initViews and again when TwoNumberDialog is dismissed, so the label follows
     * PREF_IS_TWONUMBER_MODE.
     */
    private fun updateTwonumberLabel() {
        val text = if (getPrefHelper().getBoolean(PrefKey.PREF_IS_TWONUMBER_MODE.key, false)) {
            getString(R.string.msg_twonumber_mode_on)
        } else {
            getString(R.string.msg_twonumber_mode_off)
        }
        findViewById<TextView>(ViewIds.tv_is_twonumber_mode).text = text
    }

    /**
     * Every contact gets one sendTextMessage call with the same PendingIntents. In two-number mode
     * the saved header is put in front of each number: header "9" and number "5550100" give
     * "95550100". The message field is cleared at the end whether or not the send succeeded.
     */
    private fun sendToContacts(msg: String, v: View, isTwonumber: Boolean) {
        val sentActionIntent = Intent("SMS_SENT_ACTION")
        val delivered = Intent("SMS_DELIVERED_ACTION")
        // Request code 0 with fixed actions means every message in the loop reports through the
        // same two intents.
        sentIntent = PendingIntent.getBroadcast(this, 0, sentActionIntent, 0)
        deliveredIntent = PendingIntent.getBroadcast(this, 0, delivered, 0)

        val sendReport = SendResultReceiver()
        val deliverReport = DeliveryReportReceiver()
        // The receivers are registered only for the length of this call and are unregistered in
        // the finally block below.
        registerReceiver(sendReport, IntentFilter("SMS_SENT_ACTION"))
        registerReceiver(deliverReport, IntentFilter("SMS_DELIVERED_ACTION"))

        val contactCount = contacts.size
        // sendSms already checks for an empty list, so this guard only matters if the method is
        // called from elsewhere.
        if (contactCount > 0) {
            // Set when any send throws; it suppresses both the auto-delete and the success toast.
            var failed = false
            try {
                findViewById<ProgressBar>(ViewIds.pb_main_loading).visibility = View.VISIBLE

                // Indexes the list captured by loadContacts, so the count cannot change during the
                // loop.
                for (i in 0 until contactCount) {
                    currentPhoneNo = contacts[i].phoneNo
                    if (isTwonumber) {
                        // The header is read again for each contact, and an absent key adds an
                        // empty prefix.
                        val twonumberHeader = getPrefHelper().getString(PrefKey.PREF_IS_TWONUMBER_HEADER.key, "")
                        currentPhoneNo = twonumberHeader + currentPhoneNo
                    }
                    AppLogger.log("deliverPhoneNo => $currentPhoneNo")
                    currentMessage = msg
                    // No multipart handling: the text watcher keeps the field at 70 characters or
                    // fewer, including text set from the spinner.
                    smsManager.sendTextMessage(currentPhoneNo, null, msg, sentIntent, deliveredIntent)
                }
            } catch (e: Exception) {
                // An exception stops the loop at the failing contact; messages already handed to
                // SmsManager for earlier contacts are not undone.
                failed = true
                Toast.makeText(this, getString(R.string.msg_send_sms_fail), Toast.LENGTH_SHORT).show()
            } finally {
                // Runs on success and on failure, so a later run always starts from null intents
                // and empty strings.
                sentIntent = null
                deliveredIntent = null
                currentPhoneNo = ""
                currentMessage = ""
                findViewById<ProgressBar>(ViewIds.pb_main_loading).visibility = View.GONE

                // Pairs with the two registerReceiver calls at the top; both must be unregistered
                // here, or the activity would keep them registered.
                unregisterReceiver(sendReport)
                unregisterReceiver(deliverReport)
            }

            // autoDeleteContact is read in onResume, so a settings change takes effect once this
            // screen is shown again. After a failed send the list is kept and no success is shown.
            if (autoDeleteContact && !failed) {
                // Removes every stored contact, not only those in this run's list.
                dbAccess().deleteAllContacts()
            }
            if (!failed) Toast.makeText(this, getString(R.string.msg_send_sms_success), Toast.LENGTH_SHORT).show()
        }

        // Clear message text
        findViewById<EditText>(ViewIds.et_main_sms_text).setText("")
    }

    /**
     * Wires every button, the text watcher, the spinner and the drawer. It reads views that need
     * setContentView to have run first.
     */
    private fun bindListeners() {
        findViewById<Button>(ViewIds.btn_main_add_default_contact).setOnClickListener {
            KeyboardHelper.hideKeyboard(this, findViewById(ViewIds.et_main_sms_text))
            // The keyboard is hidden before leaving so it does not stay open over the contact
            // screen.
            openActivity(this, ContactActivity::class.java)
        }

        findViewById<Button>(ViewIds.btn_main_add_file_contact).setOnClickListener {
            // The two 100 arguments fill the placeholders of dialog_file_add_desc. On OK,
            // CommonUtils.phoneNoForReadFile receives the app, the database access and the
            // handler.
            val dialog = AlertDialog.Builder(this@MainOneActivity)
                .setTitle(getString(R.string.dialog_notification))
                .setMessage(String.format(getString(R.string.dialog_file_add_desc), 100, 100))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.dialog_ok)) { _, _ ->
                    CommonUtils.phoneNoForReadFile(this@MainOneActivity, hugeApp(), dbAccess(), handler)
                }
                .setNegativeButton(getString(R.string.dialog_cancel), DismissDialogListener)
                .create()
            dialog.show()
        }

        findViewById<Button>(ViewIds.btn_main_registered_confirm).setOnClickListener {
            KeyboardHelper.hideKeyboard(this, findViewById(ViewIds.et_main_sms_text))
            openActivity(this, SendContactActivity::class.java)
        }

        // Empty text only shows a snackbar. Otherwise a non-cancelable confirmation opens, and its
        // text, positive action and cancel listener depend on two-number mode.
        findViewById<Button>(ViewIds.btn_main_send).setOnClickListener { view ->
            try {
                val msg = findViewById<EditText>(ViewIds.et_main_sms_text).text.toString()
                if (msg.isNotEmpty()) {
                    // The mode is read when the button is pressed, so a change made through the
                    // drawer dialog applies to the next press.
                    val isTwonumber = getPrefHelper().getBoolean(PrefKey.PREF_IS_TWONUMBER_MODE.key, false)
                    val message: String
                    val sendButtonText: String
                    val sendListener: DialogInterface.OnClickListener
                    val cancelListener: DialogInterface.OnClickListener

                    if (!isTwonumber) {
                        sendButtonText = getString(R.string.main_menu_send_message)
                        message = getString(R.string.dialog_send_button_message)
                        // Show the interstitial first when possible, then send
                        sendListener = DialogInterface.OnClickListener { _, _ ->
                            if (KeyboardHelper.isNetworkAvailable(this@MainOneActivity) && interstitial.isLoaded) {
                                // The listener is replaced on every confirmation, so only the
                                // latest msg is sent. Sending starts after the ad is closed, or
                                // right away if the ad fails, and the listener is then emptied so
                                // a later load does not send again.
                                interstitial.adListener = object : AdListener() {
                                    override fun onAdClosed() {
                                        interstitial.adListener = object : AdListener() {}
                                        sendSms(msg, view, false)
                                    }

                                    override fun onAdFailedToLoad(errorCode: Int) {
                                        interstitial.adListener = object : AdListener() {}
                                        sendSms(msg, view, false)
                                    }
                                }
                                // The send runs from the ad listener set just above, not from
                                // here.
                                interstitial.show()
                            } else {
                                // With no network or no loaded ad, the send starts right away.
                                sendSms(msg, view, false)
                            }
                        }
                        cancelListener = CancelDismissListener
                    } else {
                        sendButtonText = getString(R.string.main_menu_send_message)
                        message = getString(R.string.dialog_send_button_message_twonumber)
                        // Two-number sends never show the interstitial.
                        sendListener = DialogInterface.OnClickListener { _, _ ->
                            sendSms(msg, view, true)
                        }
                        cancelListener = TwoNumberCancelListener
                    }

                    // setCancelable(false) means only the two buttons can close the dialog.
                    AlertDialog.Builder(this@MainOneActivity)
                        .setTitle(getString(R.string.app_name))
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(sendButtonText, sendListener)
                        .setNegativeButton(getString(R.string.dialog_cancel), cancelListener)
                        .show()
                } else {
                    Snackbar.make(view, getString(R.string.main_input_message_hint), Snackbar.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                // Errors while building the dialog are only logged; no message is shown.
                AppLogger.logError("Send Message Error")
            }
        }

        findViewById<EditText>(ViewIds.et_main_sms_text).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // onTextChanged enforces the 70-character limit as the user types.
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    messageText = s.toString()
                    val len = messageText.length
                    // Example: pasting 75 characters shows "75 / 70", the text is cut, and the
                    // re-entered call shows "70 / 70".
                    findViewById<TextView>(ViewIds.tv_main_sms_text_check).text = "$len / 70"

                    // Above 70 characters the text is cut to 70 and written back with the cursor at
                    // its end, and a warning toast is shown.
                    if (len > 70) {
                        // setText calls this watcher again with 70 characters, which passes the
                        // check, so the recursion stops after one extra call.
                        findViewById<EditText>(ViewIds.et_main_sms_text).setText(messageText.substring(0, 70))
                        findViewById<EditText>(ViewIds.et_main_sms_text).setSelection(
                            findViewById<EditText>(ViewIds.et_main_sms_text).length()
                        )
                        Toast.makeText(
                            this@MainOneActivity,
                            getString(R.string.msg_send_sms_length_check_false),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    AppLogger.logException(e)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Positions 1 to 3 load the saved messages 01 to 03, and an empty string if nothing is
        // saved. Any other position, including 0, clears the field. The cursor is then moved to
        // the end.
        findViewById<MaterialSpinner>(ViewIds.sp_main_msg).setOnItemSelectedListener { _, position, _, _ ->
            var msg = ""
            when (position) {
                1 -> msg = getPrefHelper().getString(PrefKey.PREF_SAVE_MESSAGE_01.key, "")
                2 -> msg = getPrefHelper().getString(PrefKey.PREF_SAVE_MESSAGE_02.key, "")
                3 -> msg = getPrefHelper().getString(PrefKey.PREF_SAVE_MESSAGE_03.key, "")
            }
            findViewById<EditText>(ViewIds.et_main_sms_text).setText(msg)
            findViewById<EditText>(ViewIds.et_main_sms_text).setSelection(
                findViewById<EditText>(ViewIds.et_main_sms_text).text.length
            )
        }

        // The toggle is used only as a drawer listener. Opening shows a back-arrow icon and
        // closing restores the menu icon, while the title is the same in both states.
        findViewById<DrawerLayout>(ViewIds.mDrawer).addDrawerListener(object : ActionBarDrawerToggle(
            this@MainOneActivity,
            findViewById<DrawerLayout>(ViewIds.mDrawer),
            findViewById<Toolbar>(ViewIds.mToolbar),
            R.string.common_open_on_phone,
            R.string.app_name
        ) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                findViewById<Toolbar>(ViewIds.mToolbar).title = getString(R.string.app_name)
                findViewById<Toolbar>(ViewIds.mToolbar).setNavigationIcon(R.drawable.outline_arrow_back_white_48dp)
                invalidateOptionsMenu()
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                findViewById<Toolbar>(ViewIds.mToolbar).title = getString(R.string.app_name)
                findViewById<Toolbar>(ViewIds.mToolbar).setNavigationIcon(R.drawable.outline_menu_white_48dp)
                invalidateOptionsMenu()
            }
        })

        // Positions 1 and 3 open a dialog or the guide and return early. Position 5 opens
        // AdsActivity only while CommonUtils.isAdAllowedToday() is true. Unknown positions do
        // nothing. Only the remaining cases reach startActivity.
        findViewById<ListView>(ViewIds.lv_left_drawer).setOnItemClickListener { _, _, position, _ ->
            val intent = when (position) {
                0 -> Intent(this@MainOneActivity, SettingActivity::class.java)
                1 -> {
                    val dialog = TwoNumberDialog(this@MainOneActivity).apply {
                        setOnDismissListener {
                            // Refreshes the mode label once the dialog closes, since the dialog
                            // may change PREF_IS_TWONUMBER_MODE.
                            updateTwonumberLabel()
                        }
                    }
                    dialog.show()
                    return@setOnItemClickListener
                }
                2 -> Intent(this@MainOneActivity, RegistMessageActivity::class.java)
                3 -> {
                    showFileAddContactGuide()
                    return@setOnItemClickListener
                }
                4 -> Intent(this@MainOneActivity, LicenseActivity::class.java)
                5 -> {
                    if (CommonUtils.isAdAllowedToday()) Intent(this@MainOneActivity, AdsActivity::class.java) else return@setOnItemClickListener
                }
                else -> return@setOnItemClickListener
            }
            // CLEAR_TOP brings an existing instance of the target back instead of stacking another
            // copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }

    /**
     * Copies msg_main_array into a mutable list for MaterialSpinner.setItems.
     */
    private fun loadMessageSpinner() {
        val items = mutableListOf<String>()
        for (msg in resources.getStringArray(R.array.msg_main_array)) {
            items.add(msg)
        }
        findViewById<MaterialSpinner>(ViewIds.sp_main_msg).setItems(items)
    }

    /**
     * The navigation icon set here is the one onDrawerClosed puts back.
     */
    private fun setupToolbar() {
        setSupportActionBar(findViewById(ViewIds.mToolbar))
        findViewById<Toolbar>(ViewIds.mToolbar).setNavigationIcon(R.drawable.outline_menu_white_48dp)
        findViewById<Toolbar>(ViewIds.mToolbar).title = getString(R.string.app_name)
        findViewById<Toolbar>(ViewIds.mToolbar).setTitleTextColor(Color.WHITE)
    }

    private fun showFileAddContactGuide() {
        openActivity(this, FileAddContactGuideActivity::class.java)
    }

    /**
     * Handles only requestCode 201 with a non-null Uri. Read access is kept across restarts
     * through a persistable permission. The file is opened and parsed on the IO dispatcher, the
     * parsed list is stored in hugeApp().smsList, and readFileProcess then runs on that same IO
     * thread. A null stream skips both steps.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 201 && data != null) {
            val uri = data.data
            if (uri != null) {
                contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                CoroutineScope(Dispatchers.Main).launch {
                    withContext(Dispatchers.IO) {
                        contentResolver.openInputStream(uri)?.use { inputStream ->
                            hugeApp().smsList = ContactFileReader.readContacts(inputStream)
                            CommonUtils.readFileProcess(this@MainOneActivity, hugeApp(), dbAccess());
                        }
                    }
                }
            }
        }
    }

    /**
     * An open drawer is closed first. Without a network the activity exits directly. Otherwise the
     * exit dialog gets the handler, which can finish the activity through messages 0 and 1.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(ViewIds.mDrawer).isDrawerOpen(Gravity.START)) {
            findViewById<DrawerLayout>(ViewIds.mDrawer).closeDrawer(Gravity.START)
        } else {
            if (!KeyboardHelper.isNetworkAvailable(this)) {
                super.onBackPressed()
            } else {
                exitDialog.handler = handler
                exitDialog.show()
            }
        }
    }

    /**
     * setContentView must come first because initViews and bindListeners look up views, and
     * ContactFileReader is initialized before any file is read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_onestore)
        ContactFileReader.initialize()
        initViews()
        bindListeners()
    }

    /**
     * The banner loads only while its container is not visible, so a banner already shown is not
     * reloaded. The interstitial is requested on every resume.
     */
    public override fun onResume() {
        super.onResume()

        autoDeleteContact =
            getPrefHelper().getBoolean(PrefKey.PREF_AUTO_DELETE_SEND_CONTACT.key, false)

        if (findViewById<FrameLayout>(ViewIds.ad_view_container).visibility != View.VISIBLE) {
            CommonUtils.loadAds(
                self,
                createAdView(),
                getString(R.string.admob_local_ads_banner_key),
                CommonUtils.computeAdSize(this, windowManager, findViewById<FrameLayout>(ViewIds.ad_view_container)),
                lifecycle,
                findViewById(ViewIds.ad_view_container)
            )
        }

        // Load interstitial
        interstitial.loadAd(AdRequest.Builder().build())
    }

    /**
     * Used as the Cancel action of the file-import dialog.
     */
    object DismissDialogListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    /**
     * Cancel action of the normal-mode send confirmation.
     */
    object CancelDismissListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    /**
     * Cancel action of the two-number send confirmation; it behaves the same as the other two
     * listeners.
     */
    object TwoNumberCancelListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    /**
     * Logs the result code of each sent-intent broadcast; codes not listed here are ignored.
     */
    class SendResultReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (resultCode) {
                Activity.RESULT_OK -> AppLogger.log("SMS Send OK ")
                SmsManager.RESULT_ERROR_GENERIC_FAILURE -> AppLogger.log("SMS Send Fail")
                SmsManager.RESULT_ERROR_RADIO_OFF -> AppLogger.log("RESULT ERROR RADIO OFF")
                SmsManager.RESULT_ERROR_NULL_PDU -> AppLogger.log("RESULT ERROR NULL PDU")
                SmsManager.RESULT_ERROR_NO_SERVICE -> AppLogger.log("Not Service Area")
            }
        }
    }

    /**
     * Logs delivery reports: OK or CANCELED, and nothing for other codes.
     */
    class DeliveryReportReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (resultCode) {
                Activity.RESULT_OK -> AppLogger.log("SMS Delivered OK")
                Activity.RESULT_CANCELED -> AppLogger.log("SMS Delivered FAIL")
            }
        }
    }

    /**
     * Message 0 finishes the activity. Message 1 also dismisses the exit dialog first if it is
     * showing. Message 105 shows a MessageDialog that cannot be cancelled, and other codes are
     * ignored.
     */
    class ActivityHandler(reference: MainOneActivity) : WeakActivityHandler<MainOneActivity>(reference) {
        override fun handleMessage(activity: MainOneActivity?, msg: Message) {
            // A null activity means there is nothing to update, so the message is dropped.
            if (activity == null) return
            when (msg.what) {
                0, 1 -> {
                    if (msg.what == 1 && activity.exitDialog.isShowing) activity.exitDialog.dismiss()
                    activity.finish()
                }
                105 -> {
                    try {
                        val messageDialog = MessageDialog(activity, activity.dialogStyle).apply {
                            setCancelable(false)
                            setCanceledOnTouchOutside(false)
                        }
                        messageDialog.show()
                    } catch (e: Exception) {
                        AppLogger.logException(e)
                    }
                }
            }
        }
    }
}
