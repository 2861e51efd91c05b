/*
 * Binds a switch and a header spinner to two stored preferences. onCreate loads both from
 * PrefsHelper, and the OK listener writes the current state back under the same keys before
 * closing. The header is stored as its text, so loading has to look it up in the string array
 * again.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Spinner
import android.widget.Switch
import com.seltelix.hugesms.R

/**
 * Turns two-number mode on or off and picks the header put before each number when sending.
 * OK stores both; cancel keeps what was stored.
 */
class TwoNumberDialog(context: Context) : BaseDialog(context) {

    private val prefs = PrefsHelper(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_twonumber)
        val mode = findViewById<Switch>(ViewIds.sw_twonumber_mode)
        val header = findViewById<Spinner>(ViewIds.sp_twonumber_regist_header)
        mode.isChecked = prefs.getBoolean(PrefKey.PREF_IS_TWONUMBER_MODE.key, false)
        val headers = context.resources.getStringArray(R.array.twonumber_header_array)
        // indexOf gives -1 for a stored text that is not in the array, such as the empty default
        // on first use, and maxOf turns that into row 0.
        header.setSelection(maxOf(0, headers.indexOf(prefs.getString(PrefKey.PREF_IS_TWONUMBER_HEADER.key, ""))))

        findViewById<View>(ViewIds.btn_regist_twonumber_ok).setOnClickListener {
            prefs.putBoolean(PrefKey.PREF_IS_TWONUMBER_MODE.key, mode.isChecked)
            prefs.putString(PrefKey.PREF_IS_TWONUMBER_HEADER.key, header.selectedItem.toString())
            dismiss()
        }
        findViewById<View>(ViewIds.btn_regist_twonumber_cancel).setOnClickListener { dismiss() }
    }
}
