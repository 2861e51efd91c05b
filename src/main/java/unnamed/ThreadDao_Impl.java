/*
 * Runs the send-list operations against a RoomDatabase in the same pattern as SmsDao_Impl. Each
 * write is one prepared statement in its own transaction. The read maps each row into a Contact
 * through its constructor, and the count reuses SmsDao_Impl.count. The insert adapter and the two
 * DELETE statements are built once per instance and shared by later calls.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;

public final class ThreadDao_Impl implements ThreadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSendContactByPhoneNo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSendContacts;

  public ThreadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // IGNORE: the file import inserts rows without checking, so a number already in the list
    // (unique phoneNo index) is skipped instead of throwing on the writer thread.
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `tbl_sms_send_contact` (`seq`,`name`,`phoneNo`,`groupName`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // A null seq goes in as SQL NULL, not through unboxing.
        if (value.seq == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.seq);
        }
        stmt.bindString(2, value.name);
        stmt.bindString(3, value.phoneNo);
        // Unlike the contact insert, this insert binds no isChecked value.
        stmt.bindString(4, value.groupName);
      }
    };
    this.__preparedStmtOfDeleteSendContactByPhoneNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with this number; an unknown number deletes nothing and does not
        // throw.
        return "DELETE FROM tbl_sms_send_contact WHERE phoneNo = ?";
      }
    };
    this.__preparedStmtOfDeleteAllSendContacts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this empties the whole send list.
        return "DELETE FROM tbl_sms_send_contact";
      }
    };
  }

  @Override
  public long insertSendContactVo(final Contact sendContactVo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfContact.insertAndReturnId(sendContactVo);
      // An ignored row is not an error, so the transaction still commits normally.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSendContactByPhoneNo(final String phoneNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSendContactByPhoneNo.acquire();
    // The number is bound before the transaction opens; acquire and release bracket the shared
    // statement.
    _stmt.bindString(1, phoneNo);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSendContactByPhoneNo.release(_stmt);
    }
  }

  @Override
  public void deleteAllSendContacts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSendContacts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in the finally so the next caller can take the shared statement again even after
      // a failure.
      __preparedStmtOfDeleteAllSendContacts.release(_stmt);
    }
  }

  @Override
  public List<Contact> selectAllSendContacts() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tbl_sms_send_contact", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      // Presized from the cursor's row count.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // seq stays null for rows whose column is NULL.
        final Long _tmpSeq = _cursor.isNull(_cursorIndexOfSeq) ? null : _cursor.getLong(_cursorIndexOfSeq);
        _result.add(new Contact(_tmpSeq, _cursor.getString(_cursorIndexOfName),
            _cursor.getString(_cursorIndexOfPhoneNo), _cursor.getString(_cursorIndexOfGroupName)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int selectSendContactCountByPhoneNo(final String phoneNo) {
    // Uses the same helper as the contact counts, so an empty cursor also gives 0 here.
    return SmsDao_Impl.count(__db, "SELECT COUNT(*) FROM tbl_sms_send_contact WHERE phoneNo = ?", phoneNo);
  }
}
