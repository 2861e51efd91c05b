/*
 * Drives the main screen, where a user writes a message of at most 70 characters and hands it to
 * the device's messaging app with one smsto intent. The recipients are the contacts stored in the
 * database through dbAccess. They are added through ContactActivity or read from a document picked
 * in onActivityResult, and the send path reloads them each time. Two-number mode is a preference
 * toggled from a drawer dialog, and it puts a saved header in front of every number. Banner and
 * interstitial ads are requested on resume, and a loaded interstitial is shown before the
 * messaging app opens. MainHandler is given to the exit dialog and to the file import helper, and
 * it finishes the activity on the messages it handles.
 */
package com.seltelix.view.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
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
import unnamed.PrefKey
import unnamed.TwoNumberDialog
import unnamed.ViewIds
import unnamed.WeakActivityHandler

class MainActivity : BaseActivity() {

    /**
     * Refers to the activity from inside anonymous objects such as the TextWatcher, where this
     * would mean the object itself.
     */
    private val self get() = this
    /**
     * These are set in initialize, which onCreate runs before onResume, so the loadAd call in
     * onResume and later sends find them set.
     */
    private lateinit var mainHandler: MainHandler
    private lateinit var exitDialog: ExitDialog
    private lateinit var interstitial: InterstitialAd

    /**
     * Replaced from the database by loadContacts at the start of each send, and read by sendSms to
     * build the recipient list.
     */
    private var selectedContacts: List<Contact> = ArrayList()
    /**
     * Latest text seen by the TextWatcher, used to measure the input and to truncate it.
     */
    private var smsText: String = ""
    /**
     * Overwritten for each contact while the URI is built, so after a send it holds the last
     * recipient, prefixed in two-number mode.
     */
    private var recipientNumber: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // ContactFileReader is set up only below Android 10, or when the app still runs with
        // legacy external storage.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Environment.isExternalStorageLegacy()) {
            ContactFileReader.initialize()
        }

        initialize()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        val isUseAutoDelete = getPrefHelper().getBoolean(PrefKey.PREF_AUTO_DELETE_SEND_CONTACT.key, false)

        // A banner is requested only while its container is not visible; the container and the
        // size computed for it go to loadAds together with the lifecycle.
        if (findViewById<FrameLayout>(ViewIds.ad_view_container).visibility != View.VISIBLE) {
            CommonUtils.loadAds(self, createAdView(), getString(R.string.admob_local_ads_banner_key),
                CommonUtils.computeAdSize(self, windowManager, findViewById<FrameLayout>(ViewIds.ad_view_container)),
                lifecycle, findViewById<FrameLayout>(ViewIds.ad_view_container))
        }

        // A fresh interstitial is requested on every resume, so one may be ready when sendSms
        // checks isLoaded.
        interstitial.loadAd(AdRequest.Builder().build())
        // Puts the template spinner back on its first entry each time the screen returns.
        findViewById<MaterialSpinner>(ViewIds.sp_main_msg).setSelectedIndex(0)
    }

    private fun initialize() {
        // Opens the file-import guide while PREF_IS_NOT_FIRST_START is false or unset.
        if (!getPrefHelper().getBoolean(PrefKey.PREF_IS_NOT_FIRST_START.key, false)) {
            openFileAddGuide()
        }

        mainHandler = MainHandler(this)
        exitDialog = ExitDialog(self)

        // Only the unit id is set here; loading happens in onResume.
        interstitial = InterstitialAd(self).apply {
            adUnitId = getString(R.string.admob_fullscreen_ads_send_sms)
        }

        setupToolbar()

        // The drawer entries come from DrawerMenuAdapter, and setupListeners maps their positions
        // to actions.
        val adapter = DrawerMenuAdapter(self)
        findViewById<ListView>(ViewIds.lv_left_drawer).adapter = adapter

        loadMessageTemplates()

        // Sets the two-number label from the stored preference; the drawer dialog's dismiss
        // listener calls this again.
        updateTwonumberModeText()
    }

    private fun sendToContacts(msg: String, isTwonumber: Boolean?) {
        // Contacts are read again from the database on every send, so changes made since the last
        // send are included.
        loadContacts()
        try {
            // With no contacts, a short toast is shown and nothing is sent.
            if (selectedContacts.isNotEmpty()) {
                sendSms(msg, isTwonumber)
            }
            else {
                val msgNotContact = getString(R.string.msg_is_empty_send_contact_list)
                Toast.makeText(self, msgNotContact, Toast.LENGTH_SHORT).show()
            }
        }
        catch (e: Exception) {
            // Only exceptions thrown while starting the coroutine land here. The launched body
            // runs later on the main dispatcher, so errors inside it are not caught by this block.
            e.printStackTrace()
        }

        // The keyboard is hidden whether or not anything was sent.
        KeyboardHelper.hideKeyboard(self, findViewById<EditText>(ViewIds.et_main_sms_text))
    }

    private fun loadContacts() {
        // The result replaces the previous list entirely.
        selectedContacts = dbAccess().selectSendContacts()
    }

    private fun updateTwonumberModeText() {
        // Shows the on or off text according to PREF_IS_TWONUMBER_MODE, which counts as off when
        // unset.
        if (getPrefHelper().getBoolean(PrefKey.PREF_IS_TWONUMBER_MODE.key, false)) {
            findViewById<TextView>(ViewIds.tv_is_twonumber_mode).text = getString(R.string.msg_twonumber_mode_on)
        }
        else {
            findViewById<TextView>(ViewIds.tv_is_twonumber_mode).text = getString(R.string.msg_twonumber_mode_off)
        }
    }

    private fun sendSms(msg: String, isTwonumber: Boolean?) {
        // Runs on the main dispatcher so that view updates and startActivity happen on the UI
        // thread; the progress bar is shown first.
        CoroutineScope(Dispatchers.Main).launch {
            findViewById<ProgressBar>(ViewIds.pb_main_loading).visibility = View.VISIBLE

            val total = selectedContacts.size

            // For example, contacts 111 and 222 give smsto:111;222, and in two-number mode with
            // header H they give smsto:H111;H222.
            var smstoUri = "smsto:"

            selectedContacts.forEachIndexed { index, contact ->
                recipientNumber = contact.phoneNo
                if (isTwonumber!!) {
                    // The header read from PREF_IS_TWONUMBER_HEADER is put in front of the number,
                    // and an unset header adds nothing.
                    recipientNumber = getPrefHelper().getString(PrefKey.PREF_IS_TWONUMBER_HEADER.key, "") + recipientNumber
                }
                AppLogger.log("deliverPhoneNo => $recipientNumber")
                // Recipients are separated by ';', the last one has no separator
                smstoUri += if (index == total - 1) {
                    recipientNumber
                } else {
                    "$recipientNumber;"
                }
            }

            val intent = Intent()
            // This only fills in the action, data and sms_body extra, so the intent is complete
            // before the ad listener or startActivity uses it.
            withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
                intent.action = Intent.ACTION_SENDTO
                intent.data = Uri.parse(smstoUri)
                intent.putExtra("sms_body", msg)
            }

            // Once a shown interstitial is closed, the listener starts the messaging intent, so
            // the ad comes before the messaging app.
            interstitial.adListener = (object : AdListener() {
                override fun onAdClosed() {
                    startActivity(intent)
                }
            })

            // With no loaded ad, the intent is started at once.
            if (interstitial.isLoaded) {
                interstitial.show()
            }
            else {
                startActivity(intent)
            }

            // The progress bar is hidden and the toast shown right after show or startActivity
            // returns, without waiting for the ad to close or for the message to go out.
            findViewById<ProgressBar>(ViewIds.pb_main_loading).visibility = View.GONE
            val msgSendSms = getString(R.string.msg_send_sms_desc)
            Toast.makeText(this@MainActivity, msgSendSms, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupListeners() {
        // Hides the keyboard, then opens ContactActivity.
        findViewById<Button>(ViewIds.btn_main_add_default_contact).setOnClickListener {
            KeyboardHelper.hideKeyboard(self, findViewById<EditText>(ViewIds.et_main_sms_text))
            openActivity(self, ContactActivity::class.java)
        }

        findViewById<Button>(ViewIds.btn_main_add_file_contact).setOnClickListener {
            // The dialog cannot be cancelled by tapping outside it, and 100 and 100 are filled
            // into dialog_file_add_desc. Confirming passes the activity, the app, database access
            // and mainHandler to CommonUtils.phoneNoForReadFile.
            val dialog = AlertDialog.Builder(self)
                .setTitle(getString(R.string.dialog_notification))
                .setMessage(String.format(getString(R.string.dialog_file_add_desc), 100, 100))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.dialog_ok)) { _, _ ->
                    CommonUtils.phoneNoForReadFile(self, hugeApp(), dbAccess(), mainHandler)
                }
                .setNegativeButton(getString(R.string.dialog_cancel), DismissAddFileDialogListener)

            dialog.show()
        }

        findViewById<Button>(ViewIds.btn_main_registered_confirm).setOnClickListener {
            KeyboardHelper.hideKeyboard(self, findViewById<EditText>(ViewIds.et_main_sms_text))
            // Hides the keyboard, then opens SendContactActivity.
            openActivity(self, SendContactActivity::class.java)
        }

        findViewById<Button>(ViewIds.btn_main_send).setOnClickListener { view ->
            try {
                // The text is read from the field at click time; empty text shows a snackbar on
                // the button instead of a dialog.
                val msg = findViewById<EditText>(ViewIds.et_main_sms_text).text.toString()
                if (msg.isNotEmpty()) {
                    // The mode is read when the button is pressed and fixed into the dialog's
                    // callback as false or true. A change made while the dialog is open does not
                    // affect that send.
                    if (!getPrefHelper().getBoolean(PrefKey.PREF_IS_TWONUMBER_MODE.key, false)) {
                        val dialog = AlertDialog.Builder(self)
                            .setTitle(getString(R.string.app_name))
                            .setMessage(getString(R.string.dialog_send_button_message))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.main_menu_send_message)) { _, _ -> sendToContacts(msg, false) }
                            .setNegativeButton(getString(R.string.dialog_cancel), DismissSendDialogListener)

                        dialog.show()
                    }
                    else {
                        val dialog = AlertDialog.Builder(self)
                            .setTitle(getString(R.string.app_name))
                            .setMessage(getString(R.string.dialog_send_button_message_twonumber))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.main_menu_send_message)) { _, _ -> sendToContacts(msg, true) }
                            .setNegativeButton(getString(R.string.dialog_cancel), DismissTwonumberSendDialogListener)

                        dialog.show()
                    }

                }
                else {
                    Snackbar.make(view, getString(R.string.main_input_message_hint), Snackbar.LENGTH_SHORT).show()
                }
            }
            catch (e: Exception) {
                // Any exception while building the dialog is logged with a fixed message, without
                // the exception itself.
                AppLogger.logError("Send Message Error")
            }
        }

        findViewById<EditText>(ViewIds.et_main_sms_text).addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // For example, pasting text that reaches 75 characters shows 75 / 70.
                    // Truncating to the first 70 characters then fires this method again, which
                    // shows 70 / 70 and does not truncate.
                    smsText = s.toString()
                    val size = smsText.length
                    findViewById<TextView>(ViewIds.tv_main_sms_text_check).text = "$size / 70"

                    if (size > 70) {
                        findViewById<EditText>(ViewIds.et_main_sms_text).setText(smsText.substring(0, 70))
                        // setText moves the cursor, so it is put back at the end of the shortened
                        // text.
                        findViewById<EditText>(ViewIds.et_main_sms_text).setSelection(findViewById<EditText>(ViewIds.et_main_sms_text).length())
                        val msgTextCheckFalse = getString(R.string.msg_send_sms_length_check_false)
                        Toast.makeText(self, msgTextCheckFalse, Toast.LENGTH_SHORT).show()
                    }
                }
                catch (e: Exception) {
                    // Exceptions from counting or truncating are logged, and typing goes on.
                    AppLogger.logException(e)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        findViewById<MaterialSpinner>(ViewIds.sp_main_msg).setOnItemSelectedListener { _, position, _, _ ->
            val msg = when (position) {
                1 -> getPrefHelper().getString(PrefKey.PREF_SAVE_MESSAGE_01.key, "")
                2 -> getPrefHelper().getString(PrefKey.PREF_SAVE_MESSAGE_02.key, "")
                3 -> getPrefHelper().getString(PrefKey.PREF_SAVE_MESSAGE_03.key, "")
                else -> ""
            }
            findViewById<EditText>(ViewIds.et_main_sms_text).setText(msg)
            // Puts the cursor after the inserted text.
            findViewById<EditText>(ViewIds.et_main_sms_text).setSelection(findViewById<EditText>(ViewIds.et_main_sms_text).text.length)
        }

        // The toggle ties the drawer to the toolbar. Each time the drawer opens or closes, the
        // title is reset and the navigation icon switches between the back arrow and the menu
        // icon.
        val toggle = object : ActionBarDrawerToggle(self,
            findViewById<DrawerLayout>(ViewIds.mDrawer), findViewById<Toolbar>(ViewIds.mToolbar),
            R.string.common_open_on_phone, R.string.app_name) {

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                findViewById<Toolbar>(ViewIds.mToolbar).title = getString(R.string.app_name)
                findViewById<Toolbar>(ViewIds.mToolbar).setNavigationIcon(R.drawable.outline_arrow_back_white_48dp)
                // Asks for the options menu to be rebuilt so it matches the new drawer state.
                invalidateOptionsMenu()
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                findViewById<Toolbar>(ViewIds.mToolbar).title = getString(R.string.app_name)
                findViewById<Toolbar>(ViewIds.mToolbar).setNavigationIcon(R.drawable.outline_menu_white_48dp)
                invalidateOptionsMenu()
            }
        }

        findViewById<DrawerLayout>(ViewIds.mDrawer).addDrawerListener(toggle)

        findViewById<ListView>(ViewIds.lv_left_drawer).apply {
            // Each drawer position maps to one action. Positions that open an activity share the
            // CLEAR_TOP launch at the end, and the others return early.
            onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->

                val localIntent: Intent

                if (position == 0) {
                    localIntent = Intent(self, SettingActivity::class.java)
                }
                else if (position == 1) {
                    // Position 1 opens TwoNumberDialog instead of an activity, and its dismiss
                    // listener refreshes the mode label so a change made in the dialog shows at
                    // once.
                    val infoDialog = TwoNumberDialog(self)
                    infoDialog.setOnDismissListener { updateTwonumberModeText() }
                    return@OnItemClickListener infoDialog.show()
                }
                else if (position == 2) {
                    localIntent = Intent(self, RegistMessageActivity::class.java)
                }
                else if (position == 3) {
                    // Position 3 reopens the file-import guide that is also shown on first start.
                    openFileAddGuide()
                    return@OnItemClickListener
                }
                else if (position == 4) {
                    localIntent = Intent(self, LicenseActivity::class.java)
                }
                else if (position == 5) {
                    // Position 5 opens AdsActivity only when CommonUtils.isAdAllowedToday returns
                    // true; otherwise the tap is ignored.
                    if (!CommonUtils.isAdAllowedToday()) {
                        return@OnItemClickListener
                    }
                    localIntent = Intent(self, AdsActivity::class.java)
                }
                else {
                    // Positions past 5 do nothing.
                    return@OnItemClickListener
                }

                // If the target activity is already in the task, CLEAR_TOP closes the activities
                // above it instead of stacking a new copy.
                localIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(localIntent)
            }

        }

    }

    private fun loadMessageTemplates() {
        val list = arrayListOf<String>()
        // The spinner entries are the msg_main_array strings in order, so their positions line up
        // with the cases in the spinner listener.
        val array = resources.getStringArray(R.array.msg_main_array)
        array.forEach { row ->
            list.add(row)
        }
        findViewById<MaterialSpinner>(ViewIds.sp_main_msg).setItems(list)
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(ViewIds.mToolbar)
        // The toolbar is set as the support action bar first; the icon, title and white title
        // color are applied after.
        setSupportActionBar(toolbar)
        findViewById<Toolbar>(ViewIds.mToolbar).setNavigationIcon(R.drawable.outline_menu_white_48dp)
        findViewById<Toolbar>(ViewIds.mToolbar).title = getString(R.string.app_name)
        findViewById<Toolbar>(ViewIds.mToolbar).setTitleTextColor(Color.WHITE)
    }

    private fun openFileAddGuide() {
        // Used both on first start and by drawer position 3.
        openActivity(self, FileAddContactGuideActivity::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results for request code 201 that carry data are handled here; other results go no
        // further than the superclass call.
        if (requestCode == 201 && data != null) {
            val documentUri = data.data
            if (documentUri != null) {
                // A persistable read grant keeps access to the document after this method returns,
                // including after the device restarts.
                contentResolver.takePersistableUriPermission(documentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)

                AppLogger.log("OPEN_DOCUMENT_REQUEST_CODE documentUri = $documentUri")

                // The document is read and parsed off the main thread. The parsed list is stored
                // in hugeApp().smsList before readFileProcess runs, and use closes the stream
                // after both steps. If openInputStream returns null, nothing is imported.
                CoroutineScope(Dispatchers.Default).launch {
                    withContext(Dispatchers.IO) {
                        contentResolver.openInputStream(documentUri)?.use { stream ->
                            hugeApp().smsList = ContactFileReader.readContacts(stream)
                            CommonUtils.readFileProcess(self, hugeApp(), dbAccess())
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back first closes an open drawer.
        if (findViewById<DrawerLayout>(ViewIds.mDrawer).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(ViewIds.mDrawer).closeDrawer(GravityCompat.START)
        }
        else if (KeyboardHelper.isNetworkAvailable(self)) {

            // When KeyboardHelper.isNetworkAvailable returns true, the exit dialog is shown with
            // mainHandler attached instead of leaving. Otherwise the default back behavior runs.
            exitDialog.setHandler(mainHandler)
            exitDialog.show()

        }
        else {
            super.onBackPressed()
        }
    }

    // Message 0 finishes the activity, message 1 dismisses the exit dialog and finishes
    class MainHandler(activity: MainActivity) : WeakActivityHandler<MainActivity>(activity) {
        override fun handleMessage(activity: MainActivity?, msg: Message) {
            // Returns at once when the activity is null, and what values other than 0 and 1 are
            // ignored.
            if (activity == null) return

            if (msg.what == 1) {
                if (activity.exitDialog.isShowing) {
                    activity.exitDialog.dismiss()
                }
            }

            when (msg.what) {
                0 -> activity.finish()
                1 -> {
                    if (activity.exitDialog.isShowing) {
                        activity.exitDialog.dismiss()
                    }
                    activity.finish()
                }
            }
        }
    }
}
