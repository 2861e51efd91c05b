/*
 * Keeps at most one pending callback. requestPermissions stores the callback and asks under code
 * 1000. onRequestPermissionsResult, reached through BaseActivity, answers only that code and then
 * clears the callback, so a repeated result is dropped. A new request made before the answer
 * arrives replaces the earlier callback.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Checks and requests runtime permissions; BaseActivity hands the answer back here.
 */
object PermissionUtils {
    private const val REQUEST_CODE = 1000
    private var callback: PermissionCallback? = null

    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    fun requestPermissions(activity: Activity, permissions: Array<String>, callback: PermissionCallback) {
        this.callback = callback
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val cb = callback
        if (requestCode != REQUEST_CODE || cb == null) return
        callback = null
        // A permission with no matching grant entry counts as denied. For example, three
        // permissions with two results deny the third.
        val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        if (denied.isEmpty()) cb.onGranted() else cb.onDenied(denied)
    }
}
