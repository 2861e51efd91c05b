/*
 * hideKeyboard closes the soft keyboard for the window that the view belongs to.
 * isNetworkAvailable is true only when an active network exists and reports itself connected.
 * getAppVersion returns an empty string when versionName is unset.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Keyboard, network and version helpers.
 */
object KeyboardHelper {

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }

    fun getAppVersion(context: Context): String =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
