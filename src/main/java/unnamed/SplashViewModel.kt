package unnamed

import android.Manifest
import androidx.lifecycle.ViewModel

/**
 * View model of the splash screen and its permission dialog.
 */
class SplashViewModel : ViewModel() {

    fun requiredPermissions(): Array<String> = arrayOf(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.SEND_SMS,
            Manifest.permission.READ_EXTERNAL_STORAGE)

    /** The app keeps no record of a device change, so there is nothing to clear. */
    fun clearDeviceChange() {
    }
}
