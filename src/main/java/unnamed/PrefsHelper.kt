/*
 * Wraps the private preferences file named hugesms. Writes use apply, so they are saved in the
 * background and report no result. getString returns defValue also when the stored value is null,
 * and the companion's getString reads with an empty string as the default.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Reads and writes the app's shared preferences.
 */
class PrefsHelper(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun getString(key: String, defValue: String): String = prefs.getString(key, defValue) ?: defValue

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    companion object {
        private const val NAME = "hugesms"

        fun getString(context: Context, key: String): String = PrefsHelper(context).getString(key, "")
    }
}
