/*
 * Shows one switch bound to the PREF_AUTO_DELETE_SEND_CONTACT preference, which defaults to off.
 * The stored value is read into autoDeleteEnabled first, and the switch is then set from it. Each
 * toggle writes the new value straight to preferences.
 */
package com.seltelix.view.activity.side

import android.os.Bundle
import com.seltelix.hugesms.R
import kotlinx.android.synthetic.main.activity_setting.*
import unnamed.BaseActivity
import unnamed.PrefKey

class SettingActivity : BaseActivity() {
    private var autoDeleteEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)

        // Must run before initViews, which sets the switch from this field.
        loadAutoDeleteSetting()
        setupListeners()
        initViews()
    }

    fun loadAutoDeleteSetting() {
        autoDeleteEnabled = getPrefHelper().getBoolean(PrefKey.PREF_AUTO_DELETE_SEND_CONTACT.key, false)
    }

    fun initViews() {
        tv_header_title.text = getString(R.string.setting_activity_title)
        sch_setting_auto_delete.isChecked = autoDeleteEnabled
    }

    fun setupListeners() {
        iv_header_back.setOnClickListener {
            onBackPressed()
        }
        sch_setting_auto_delete.setOnCheckedChangeListener({ _, isChecked ->
            getPrefHelper().putBoolean(PrefKey.PREF_AUTO_DELETE_SEND_CONTACT.key, isChecked)
            // Rereads the stored value so the field matches what preferences now hold.
            autoDeleteEnabled = getPrefHelper().getBoolean(PrefKey.PREF_AUTO_DELETE_SEND_CONTACT.key, false)
        })
    }
}
