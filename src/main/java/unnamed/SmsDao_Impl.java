/*
 * Runs the contact-table operations against a RoomDatabase. Writes go through a reusable insert
 * adapter or a shared UPDATE statement, each inside its own transaction. Reads build a query, walk
 * the cursor and map columns to ContactItem fields. The static count helper serves both count
 * queries here and the send-list count in ThreadDao_Impl.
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

public final class SmsDao_Impl implements SmsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactItem> __insertionAdapterOfContactItem;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContactByItem;

  public SmsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactItem = new EntityInsertionAdapter<ContactItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint conflict makes insertAndReturnId throw, so insertContactVo leaves
        // before setTransactionSuccessful and the transaction rolls back.
        return "INSERT OR ABORT INTO `tbl_contact` (`seq`,`name`,`phoneNo`,`groupName`,`isChecked`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactItem value) {
        // A null seq is bound as SQL NULL; passing it to bindLong would fail on unboxing.
        if (value.seq == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.seq);
        }
        stmt.bindString(2, value.name);
        stmt.bindString(3, value.phoneNo);
        stmt.bindString(4, value.groupName);
        // The flag is stored as 1 or 0, and selectAllContacts maps any non-zero value back to
        // true.
        stmt.bindLong(5, value.isChecked ? 1 : 0);
      }
    };
    this.__preparedStmtOfUpdateContactByItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE tbl_contact SET name = ?, phoneNo = ?, groupName = ? WHERE phoneNo = ?";
      }
    };
  }

  @Override
  public long insertContactVo(final ContactItem contactVo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfContactItem.insertAndReturnId(contactVo);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateContactByItem(final String name, final String phoneNo, final String newPhoneNo,
      final String groupName) {
    __db.assertNotSuspendingTransaction();
    // The compiled UPDATE is shared; the release in the finally hands it back even if
    // executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContactByItem.acquire();
    _stmt.bindString(1, name);
    _stmt.bindString(2, newPhoneNo);
    _stmt.bindString(3, groupName);
    // Placeholder 4 is the WHERE clause and takes the old number, while placeholder 2 takes
    // newPhoneNo. For example, ("A", "010-1", "010-2", "g") moves every row numbered 010-1 to
    // 010-2, and no match changes nothing.
    _stmt.bindString(4, phoneNo);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateContactByItem.release(_stmt);
    }
  }

  @Override
  public List<ContactItem> selectAllContacts() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tbl_contact", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      // Sized to the row count up front; an empty table gives an empty list.
      final List<ContactItem> _result = new ArrayList<ContactItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactItem _item = new ContactItem();
        _item.seq = _cursor.isNull(_cursorIndexOfSeq) ? null : _cursor.getLong(_cursorIndexOfSeq);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.phoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.isChecked = _cursor.getInt(_cursorIndexOfIsChecked) != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int selectContactCountByPhoneNo(final String phoneNo) {
    return count(__db, "SELECT COUNT(*) FROM tbl_contact WHERE phoneNo = ?", phoneNo);
  }

  @Override
  public int selectContactCountByGroupName(final String groupName) {
    return count(__db, "SELECT COUNT(*) FROM tbl_contact WHERE groupName = ?", groupName);
  }

  /** Runs a COUNT(*) query with one bound argument; the other DAOs' counts use it too. */
  static int count(RoomDatabase __db, final String _sql, final String arg) {
    // Pooled query with one argument slot, filled on the next line.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, arg);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty cursor yields 0 instead of throwing.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
