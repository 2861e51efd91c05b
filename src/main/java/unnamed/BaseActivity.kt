/*
 * Gives every screen shortcuts to the HugeSmsApp application, its preferences, a database accessor
 * built on the application's db, and simple navigation. Each helper call builds a new PrefsHelper,
 * ContactDbAccess, AdView or HandlerRegistry rather than reusing an earlier one. The permission
 * result override forwards each answer to PermissionUtils, which is how the callback stored there
 * gets the outcome.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import com.seltelix.HugeSmsApp

/**
 * Base of every screen: preferences, the application, database access and navigation.
 */
abstract class BaseActivity : AppCompatActivity() {

    fun getPrefHelper(): PrefsHelper = PrefsHelper(this)

    fun hugeApp(): HugeSmsApp = application as HugeSmsApp

    fun dbAccess(): ContactDbAccess = ContactDbAccess(hugeApp().db)

    fun openActivity(context: Context, cls: Class<*>) {
        startActivity(Intent(context, cls))
    }

    fun createAdView(): AdView = AdView(this)

    fun handlerRegistry(): HandlerRegistry = HandlerRegistry()

    /** register(h) makes h the application's uiHandler, the handler background work reports to. */
    inner class HandlerRegistry {
        fun register(handler: Handler) {
            hugeApp().uiHandler = handler
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
