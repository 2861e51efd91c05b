package com.seltelix.database

import android.content.Context
import unnamed.ContactDao
import unnamed.SmsDao
import unnamed.ThreadDao
import unnamed.kc
import unnamed.lc

abstract class SmsDB : lc() {

    companion object {
        private var instance: SmsDB? = null

        fun clearInstance() {
            instance = null
        }

        fun getDatabase(context: Context): SmsDB? {
            if (instance == null) {
                synchronized(SmsDB::class) {
                    instance = kc.a(context.applicationContext,
                            SmsDB::class.java, "HugeSms.db").e().d()
                }
            }

            return instance
        }
    }

    abstract fun smsDao(): SmsDao
    abstract fun contactDao(): ContactDao
    abstract fun threadDao(): ThreadDao

}
