/*
 * Builds a Room database of three tables (tbl_group, tbl_sms_send_contact, tbl_contact) at schema
 * version 2. createOpenHelper wraps a RoomOpenHelper whose delegate creates, drops and validates
 * these tables and forwards create, open and destructive-migration events to the entries in
 * mCallbacks. createInvalidationTracker names the same three tables for change tracking, and
 * clearAllTables empties them in one transaction. The three DAO accessors each build one
 * implementation lazily and share it through a volatile field. The table lists in the create,
 * drop, clear, tracker and validation code must stay in step.
 */
package com.seltelix.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.ContactDao;
import unnamed.ContactDao_Impl;
import unnamed.SmsDao;
import unnamed.SmsDao_Impl;
import unnamed.ThreadDao;
import unnamed.ThreadDao_Impl;

public final class SmsDB_Impl extends SmsDB {
    /**
     * Each DAO field is written at most once, under the instance lock; volatile lets the unlocked
     * first read in the accessors see a fully built object.
     */
    public volatile ContactDao contactDao;
    public volatile ThreadDao threadDao;
    public volatile SmsDao smsDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so only the three table names are passed to InvalidationTracker.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // A table missing from this list would not notify observers when its rows change, so a new
        // table must be added here as well.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "tbl_group", "tbl_sms_send_contact", "tbl_contact");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 is the schema version that RoomOpenHelper compares with the stored version to
        // choose between creation and migration. The two strings after the delegate are the
        // identity hash and the legacy hash that are checked against room_master_table when the
        // database opens.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // AUTOINCREMENT stops SQLite from reusing the seq of a deleted row, so ids only
                // grow.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_group` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT, `groupName` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_sms_send_contact` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `phoneNo` TEXT NOT NULL, `groupName` TEXT NOT NULL)");
                // The unique index makes an insert of an existing phoneNo fail with a constraint
                // error unless the DAO sets a conflict strategy. tbl_contact below has no such
                // index, so duplicate numbers are allowed there.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_sms_send_contact_phoneNo` ON `tbl_sms_send_contact` (`phoneNo`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_contact` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `phoneNo` TEXT NOT NULL, `groupName` TEXT NOT NULL, `isChecked` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id keeps a single row. This hash string must stay
                // identical to the first string passed to RoomOpenHelper below, so any schema change must
                // update both together.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f15166e9cb7df70f1fb941e02f1c729a')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops all three tables, then calls onDestructiveMigration(db) on each entry of
                // mCallbacks in list order. A null mCallbacks skips the calls.
                db.execSQL("DROP TABLE IF EXISTS `tbl_group`");
                db.execSQL("DROP TABLE IF EXISTS `tbl_sms_send_contact`");
                db.execSQL("DROP TABLE IF EXISTS `tbl_contact`");
                if (SmsDB_Impl.this.mCallbacks != null) {
                    int size = SmsDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        SmsDB_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Calls onCreate(db) on each entry of mCallbacks in list order. A null mCallbacks skips the calls.
                if (SmsDB_Impl.this.mCallbacks != null) {
                    int size = SmsDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        SmsDB_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The handle is stored in mDatabase before internalInitInvalidationTracker(db) and the callbacks run.
                SmsDB_Impl.this.mDatabase = db;
                SmsDB_Impl.this.internalInitInvalidationTracker(db);
                if (SmsDB_Impl.this.mCallbacks != null) {
                    int size = SmsDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        SmsDB_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // Removes Room's FTS content-sync triggers after migrations run; none of the three
                // tables created here is a full-text table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares each expected table layout with the one found in the database.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Column arguments are name, type, notNull, primary-key position, default value
                // and created-from. For example, seq is nullable and first in the key (1), and
                // groupName is NOT NULL and outside the key (0).
                HashMap<String, TableInfo.Column> columnsTblGroup = new HashMap<>(2);
                columnsTblGroup.put("seq", new TableInfo.Column("seq", "INTEGER", false, 1, null, 1));
                columnsTblGroup.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, 1));
                TableInfo groupTable = new TableInfo("tbl_group", columnsTblGroup, new HashSet(0), new HashSet(0));
                TableInfo groupTableFound = TableInfo.read(db, "tbl_group");
                // Validation stops at the first table whose layout differs. The message names the
                // entity class and prints the expected and found layouts, and a false result makes
                // the open fail.
                if (!groupTable.equals(groupTableFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbl_group(com.seltelix.database.entity.GroupVo).\n Expected:\n" + groupTable + "\n Found:\n" + groupTableFound);
                }
                HashMap<String, TableInfo.Column> columnsTblSmsSendContact = new HashMap<>(4);
                columnsTblSmsSendContact.put("seq", new TableInfo.Column("seq", "INTEGER", false, 1, null, 1));
                columnsTblSmsSendContact.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                columnsTblSmsSendContact.put("phoneNo", new TableInfo.Column("phoneNo", "TEXT", true, 0, null, 1));
                columnsTblSmsSendContact.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysTblSmsSendContact = new HashSet<>(0);
                HashSet<TableInfo.Index> indicesTblSmsSendContact = new HashSet<>(1);
                // The expected index must match the name, unique flag and column list used in
                // createAllTables, or validation fails.
                indicesTblSmsSendContact.add(new TableInfo.Index("index_tbl_sms_send_contact_phoneNo", true, Arrays.asList("phoneNo")));
                TableInfo sendContactTable = new TableInfo("tbl_sms_send_contact", columnsTblSmsSendContact, foreignKeysTblSmsSendContact, indicesTblSmsSendContact);
                TableInfo sendContactTableFound = TableInfo.read(db, "tbl_sms_send_contact");
                if (!sendContactTable.equals(sendContactTableFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbl_sms_send_contact(com.seltelix.database.entity.SendContactVo).\n Expected:\n" + sendContactTable + "\n Found:\n" + sendContactTableFound);
                }
                HashMap<String, TableInfo.Column> columnsTblContact = new HashMap<>(5);
                columnsTblContact.put("seq", new TableInfo.Column("seq", "INTEGER", false, 1, null, 1));
                columnsTblContact.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                columnsTblContact.put("phoneNo", new TableInfo.Column("phoneNo", "TEXT", true, 0, null, 1));
                columnsTblContact.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, 1));
                columnsTblContact.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
                TableInfo contactTable = new TableInfo("tbl_contact", columnsTblContact, new HashSet(0), new HashSet(0));
                TableInfo contactTableFound = TableInfo.read(db, "tbl_contact");
                // A valid result is returned only here, after all three tables have matched.
                if (contactTable.equals(contactTableFound)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "tbl_contact(com.seltelix.database.entity.ContactVo).\n Expected:\n" + contactTable + "\n Found:\n" + contactTableFound);
            }
        }, "f15166e9cb7df70f1fb941e02f1c729a", "d8c2dbd632aec08f24e6db92082d56bf");
        // The helper gets the file name from the Room configuration and uses the RoomOpenHelper as
        // its callback, so the delegate above handles creation, upgrade and open. A null name
        // gives an in-memory database.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread unless the configuration allows main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction, so a failure in any of them rolls back all
            // three.
            super.beginTransaction();
            db.execSQL("DELETE FROM `tbl_group`");
            db.execSQL("DELETE FROM `tbl_sms_send_contact`");
            db.execSQL("DELETE FROM `tbl_contact`");
            super.setTransactionSuccessful();
        } finally {
            // This runs even when a DELETE throws. The FULL checkpoint writes the WAL back into
            // the main file, and VACUUM then shrinks it. VACUUM cannot run inside a transaction,
            // so it is skipped when this call is nested in an outer one.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SmsDao smsDao() {
        // Double-checked locking. The unlocked read serves the common case, and the check under
        // the lock stops two threads that both saw null from building two SmsDao_Impl instances.
        if (this.smsDao != null) {
            return this.smsDao;
        }
        synchronized (this) {
            if (this.smsDao == null) {
                this.smsDao = new SmsDao_Impl(this);
            }
            return this.smsDao;
        }
    }

    @Override
    public ContactDao contactDao() {
        // Same lazy, locked creation as smsDao, for ContactDao_Impl.
        if (this.contactDao != null) {
            return this.contactDao;
        }
        synchronized (this) {
            if (this.contactDao == null) {
                this.contactDao = new ContactDao_Impl(this);
            }
            return this.contactDao;
        }
    }

    @Override
    public ThreadDao threadDao() {
        // Same lazy, locked creation as smsDao, for ThreadDao_Impl.
        if (this.threadDao != null) {
            return this.threadDao;
        }
        synchronized (this) {
            if (this.threadDao == null) {
                this.threadDao = new ThreadDao_Impl(this);
            }
            return this.threadDao;
        }
    }
}
