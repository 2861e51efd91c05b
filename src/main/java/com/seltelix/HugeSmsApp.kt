package com.seltelix

import android.app.Application
import android.os.Handler
import com.seltelix.database.SmsDB
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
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
        db = SmsDB.getDatabase(this)!!

        startKoin {
            androidLogger()
            androidContext(this@HugeSmsApp)
            modules(AppModules.all())
        }
    }

}
