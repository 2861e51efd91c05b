package unnamed

import android.app.Dialog
import android.content.Context
import com.seltelix.HugeSmsApp

/**
 * Base of the app's dialogs: gives them the application.
 */
abstract class BaseDialog @JvmOverloads constructor(context: Context, themeResId: Int = 0) : Dialog(context, themeResId) {

    fun getApp(): HugeSmsApp = context.applicationContext as HugeSmsApp
}
