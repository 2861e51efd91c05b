package com.seltelix.database;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import unnamed.ContactDao;
import unnamed.ContactDao_Impl;
import unnamed.SmsDao;
import unnamed.SmsDao_Impl;
import unnamed.ThreadDao;
import unnamed.ThreadDao_Impl;
import unnamed.dc;
import unnamed.fd;
import unnamed.gd;
import unnamed.ic;
import unnamed.lc;
import unnamed.nc;
import unnamed.wc;
import unnamed.zc;

/**
 * Lazily creates one of each of the three DAOs, then reuses it.
 */
public final class SmsDB_Impl extends SmsDB {
    public volatile ContactDao contactDao;
    public volatile ThreadDao threadDao;
    public volatile SmsDao smsDao;

    @Override
    public ic e() {
        // Both maps are empty, so only the three table names are passed to ic.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new ic(this, hashMap, hashMap2, "tbl_group", "tbl_sms_send_contact", "tbl_contact");
    }

    @Override
    public gd f(dc configuration) {
        nc openHelper = new nc(configuration, new nc.a(2) {
            @Override
            public void a(fd db) {
                // Only tbl_sms_send_contact gets a unique index on phoneNo. A second row with the
                // same phoneNo conflicts there, while tbl_contact accepts duplicate numbers.
                db.g("CREATE TABLE IF NOT EXISTS `tbl_group` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT, `groupName` TEXT NOT NULL)");
                db.g("CREATE TABLE IF NOT EXISTS `tbl_sms_send_contact` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `phoneNo` TEXT NOT NULL, `groupName` TEXT NOT NULL)");
                db.g("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_sms_send_contact_phoneNo` ON `tbl_sms_send_contact` (`phoneNo`)");
                db.g("CREATE TABLE IF NOT EXISTS `tbl_contact` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `phoneNo` TEXT NOT NULL, `groupName` TEXT NOT NULL, `isChecked` INTEGER NOT NULL)");
                db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id keeps a single row. This hash string must stay
                // identical to the first string passed to nc below, so any schema change must
                // update both together.
                db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f15166e9cb7df70f1fb941e02f1c729a')");
            }

            @Override
            public void b(fd db) {
                // Drops all three tables, then calls b(db) on each entry of g in list order. A
                // null g skips the calls.
                db.g("DROP TABLE IF EXISTS `tbl_group`");
                db.g("DROP TABLE IF EXISTS `tbl_sms_send_contact`");
                db.g("DROP TABLE IF EXISTS `tbl_contact`");
                if (SmsDB_Impl.this.g != null) {
                    int size = SmsDB_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        ((lc.b) SmsDB_Impl.this.g.get(i)).b(db);
                    }
                }
            }

            @Override
            public void c(fd db) {
                // Calls a(db) on each entry of g in list order. A null g skips the calls.
                if (SmsDB_Impl.this.g != null) {
                    int size = SmsDB_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        ((lc.b) SmsDB_Impl.this.g.get(i)).a(db);
                    }
                }
            }

            @Override
            public void d(fd db) {
                // The handle is stored in a before m(db) and the callbacks run.
                SmsDB_Impl.this.a = db;
                SmsDB_Impl.this.m(db);
                if (SmsDB_Impl.this.g != null) {
                    int size = SmsDB_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        ((lc.b) SmsDB_Impl.this.g.get(i)).c(db);
                    }
                }
            }

            @Override
            public void e(fd db) {
            }

            @Override
            public void f(fd db) {
                wc.a(db);
            }

            // Compares each expected table layout with the one found in the database.
            @Override
            public nc.b g(fd db) {
                // Stops at the first table that differs and reports its expected and found
                // layouts. Success is returned only when all three match.
                HashMap hashMap = new HashMap(2);
                // seq is expected without the not-null flag and every other column with it,
                // matching the CREATE TABLE statements above.
                hashMap.put("seq", new zc.a("seq", "INTEGER", false, 1, null, 1));
                hashMap.put("groupName", new zc.a("groupName", "TEXT", true, 0, null, 1));
                zc groupTable = new zc("tbl_group", hashMap, new HashSet(0), new HashSet(0));
                zc groupTableFound = zc.a(db, "tbl_group");
                if (!groupTable.equals(groupTableFound)) {
                    return new nc.b(false, "tbl_group(com.seltelix.database.entity.GroupVo).\n Expected:\n" + groupTable + "\n Found:\n" + groupTableFound);
                }
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put("seq", new zc.a("seq", "INTEGER", false, 1, null, 1));
                hashMap2.put("name", new zc.a("name", "TEXT", true, 0, null, 1));
                hashMap2.put("phoneNo", new zc.a("phoneNo", "TEXT", true, 0, null, 1));
                hashMap2.put("groupName", new zc.a("groupName", "TEXT", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                // Must mirror the unique index created above, including its name and uniqueness.
                // Renaming either one alone fails this check.
                hashSet2.add(new zc.d("index_tbl_sms_send_contact_phoneNo", true, Arrays.asList("phoneNo")));
                zc sendContactTable = new zc("tbl_sms_send_contact", hashMap2, hashSet, hashSet2);
                zc sendContactTableFound = zc.a(db, "tbl_sms_send_contact");
                if (!sendContactTable.equals(sendContactTableFound)) {
                    return new nc.b(false, "tbl_sms_send_contact(com.seltelix.database.entity.SendContactVo).\n Expected:\n" + sendContactTable + "\n Found:\n" + sendContactTableFound);
                }
                HashMap hashMap3 = new HashMap(5);
                hashMap3.put("seq", new zc.a("seq", "INTEGER", false, 1, null, 1));
                hashMap3.put("name", new zc.a("name", "TEXT", true, 0, null, 1));
                hashMap3.put("phoneNo", new zc.a("phoneNo", "TEXT", true, 0, null, 1));
                hashMap3.put("groupName", new zc.a("groupName", "TEXT", true, 0, null, 1));
                hashMap3.put("isChecked", new zc.a("isChecked", "INTEGER", true, 0, null, 1));
                zc contactTable = new zc("tbl_contact", hashMap3, new HashSet(0), new HashSet(0));
                zc contactTableFound = zc.a(db, "tbl_contact");
                if (contactTable.equals(contactTableFound)) {
                    return new nc.b(true, null);
                }
                return new nc.b(false, "tbl_contact(com.seltelix.database.entity.ContactVo).\n Expected:\n" + contactTable + "\n Found:\n" + contactTableFound);
            }
        }, "f15166e9cb7df70f1fb941e02f1c729a", "d8c2dbd632aec08f24e6db92082d56bf");
        gd.b.a builder = gd.b.a(configuration.b);
        builder.c(configuration.c);
        builder.b(openHelper);
        return configuration.a.a(builder.a());
    }

    @Override
    public SmsDao smsDao() {
        SmsDao dao;
        // Double-checked initialization. The volatile field lets the unlocked read skip the lock
        // once set, and the locked recheck keeps a second DAO from being created.
        if (this.smsDao != null) {
            return this.smsDao;
        }
        synchronized (this) {
            if (this.smsDao == null) {
                this.smsDao = new SmsDao_Impl(this);
            }
            dao = this.smsDao;
        }
        return dao;
    }

    @Override
    public ContactDao contactDao() {
        ContactDao dao;
        if (this.contactDao != null) {
            return this.contactDao;
        }
        synchronized (this) {
            if (this.contactDao == null) {
                this.contactDao = new ContactDao_Impl(this);
            }
            dao = this.contactDao;
        }
        return dao;
    }

    @Override
    public ThreadDao threadDao() {
        ThreadDao dao;
        if (this.threadDao != null) {
            return this.threadDao;
        }
        synchronized (this) {
            if (this.threadDao == null) {
                this.threadDao = new ThreadDao_Impl(this);
            }
            dao = this.threadDao;
        }
        return dao;
    }
}
