/*
 * Implements ContactDao over a RoomDatabase with fixed SQL on tbl_group. Each write runs in a
 * transaction that is marked successful only after its statement finishes, so if the statement
 * throws, endTransaction rolls the write back. Reads open a cursor and map each row to a
 * ContactGroup. The insertion adapter and the delete statement are built once in the constructor
 * and reused, and each method first checks that it is not inside a suspending transaction.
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

public final class ContactDao_Impl implements ContactDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactGroup> __insertionAdapterOfContactGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupByName;

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactGroup = new EntityInsertionAdapter<ContactGroup>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint clash throws instead of replacing the existing row.
        return "INSERT OR ABORT INTO `tbl_group` (`seq`,`groupName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactGroup value) {
        // Groups made with ContactGroup(name) have seq null, and that is bound here as NULL rather
        // than as a number.
        if (value.getSeq() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSeq());
        }
        stmt.bindString(2, value.getName());
      }
    };
    this.__preparedStmtOfDeleteGroupByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_group WHERE groupName = ?";
      }
    };
  }

  @Override
  public void insertGroupVo(final ContactGroup groupVo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactGroup.insert(groupVo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGroupByName(final String groupName) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupByName.acquire();
    _stmt.bindString(1, groupName);
    __db.beginTransaction();
    try {
      // Deleting a name that is not in the table changes no rows and is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGroupByName.release(_stmt);
    }
  }

  @Override
  public List<ContactGroup> selectAllGroups() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tbl_group", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      // The list is sized from the cursor's row count, and an empty table gives an empty list, not
      // null.
      final List<ContactGroup> _result = new ArrayList<ContactGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The isNull check keeps a NULL seq as null instead of reading it as a number.
        final Long _tmpSeq = _cursor.isNull(_cursorIndexOfSeq) ? null : _cursor.getLong(_cursorIndexOfSeq);
        _result.add(new ContactGroup(_cursor.getString(_cursorIndexOfName), _tmpSeq));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int selectGroupCountByName(final String groupName) {
    // Delegates to SmsDao_Impl.count with the name bound. AddGroupDialog treats any result above 0
    // as a name already in use.
    return SmsDao_Impl.count(__db, "SELECT COUNT(*) FROM tbl_group WHERE groupName = ?", groupName);
  }
}
