/*
 * Process-wide Room database stored in HugeSms.db, exposing DAOs for messages, contacts and
 * threads. getDatabase builds it lazily with double-checked locking, and clearInstance drops the
 * cached reference so the next call builds a new one.
 */
package com.seltelix.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.ContactDao
import unnamed.SmsDao
import unnamed.ThreadDao

abstract class SmsDB : RoomDatabase() {

    companion object {
        @Volatile
        private var instance: SmsDB? = null

        fun clearInstance() {
            instance = null
        }

        fun getDatabase(context: Context): SmsDB? {
            if (instance == null) {
                synchronized(SmsDB::class) {
                    // With destructive fallback, a schema version change that has no migration
                    // drops and recreates the tables, erasing stored data.
                    if (instance == null) instance = Room.databaseBuilder(context.applicationContext,
                            SmsDB::class.java, "HugeSms.db").fallbackToDestructiveMigration().build()
                }
            }

            return instance
        }
    }

    abstract fun smsDao(): SmsDao
    abstract fun contactDao(): ContactDao
    abstract fun threadDao(): ThreadDao

}
