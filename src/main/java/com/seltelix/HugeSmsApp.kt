/*
 * Application subclass that opens the Room database and starts Koin once per process. It also
 * holds mutable process-wide state that other components read and write: a list of string maps, an
 * index and two optional handlers.
 */
package com.seltelix

import android.app.Application
import android.os.Handler
import com.seltelix.database.SmsDB
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import unnamed.AppModules

class HugeSmsApp: Application() {

    lateinit var db: SmsDB
    val enabled = true
    var smsList = arrayListOf<HashMap<String, String?>>()
    var currentIndex = 0
    var uiHandler: Handler? = null
    var backgroundHandler: Handler? = null

    override fun onCreate() {
        super.onCreate()
        // db is assigned before startKoin runs, so it is already set when any module definition is
        // created.
        db = SmsDB.getDatabase(this)!!

        startKoin {
            // Koin 2.2 times module loading at INFO with a kotlin.time API that Kotlin 1.6+ changed
            androidLogger(Level.ERROR)
            androidContext(this@HugeSmsApp)
            modules(AppModules.all())
        }
    }

}
