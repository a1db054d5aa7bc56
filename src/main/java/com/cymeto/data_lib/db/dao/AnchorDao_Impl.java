/*
 * Implements AnchorDao against the line_anchor table. The constructor builds three statement
 * adapters once, for insert-or-replace, delete by line_id and update by line_id, and every write
 * method runs its adapter inside a transaction that commits only if the adapter returns normally.
 * The two queries bind their arguments to a pooled RoomSQLiteQuery, copy each cursor row into a
 * new Anchor by resolved column index, and close the cursor and release the statement in a finally
 * block.
 */
package com.cymeto.data_lib.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cymeto.data_lib.db.tab.Anchor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnchorDao_Impl implements AnchorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Anchor> __insertionAdapterOfAnchor;

  private final EntityDeletionOrUpdateAdapter<Anchor> __deletionAdapterOfAnchor;

  private final EntityDeletionOrUpdateAdapter<Anchor> __updateAdapterOfAnchor;

  public AnchorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnchor = new EntityInsertionAdapter<Anchor>(__db) {
      @Override
      public String createQuery() {
        // If the row collides with an existing row on a unique key, SQLite deletes the old row and
        // inserts this one instead of failing.
        return "INSERT OR REPLACE INTO `line_anchor` (`coordJson`,`line_id`,`up_down_type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Anchor value) {
        // Nulls need bindNull because the platform statement rejects a null passed to bindString.
        if (value.getCoordJson() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCoordJson());
        }
        stmt.bindLong(2, value.getLine_id());
        stmt.bindLong(3, value.getUp_down_type());
      }
    };
    this.__deletionAdapterOfAnchor = new EntityDeletionOrUpdateAdapter<Anchor>(__db) {
      @Override
      public String createQuery() {
        // Matches on line_id alone, so deleting one Anchor removes every row with that line id;
        // two rows with line_id 7 and different up_down_type are both removed.
        return "DELETE FROM `line_anchor` WHERE `line_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Anchor value) {
        stmt.bindLong(1, value.getLine_id());
      }
    };
    this.__updateAdapterOfAnchor = new EntityDeletionOrUpdateAdapter<Anchor>(__db) {
      @Override
      public String createQuery() {
        // The WHERE also uses only line_id, so all rows of that line receive this anchor's
        // coordJson and up_down_type; OR ABORT makes a constraint failure throw, which rolls back
        // the whole batch.
        return "UPDATE OR ABORT `line_anchor` SET `coordJson` = ?,`line_id` = ?,`up_down_type` = ? WHERE `line_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Anchor value) {
        if (value.getCoordJson() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCoordJson());
        }
        stmt.bindLong(2, value.getLine_id());
        stmt.bindLong(3, value.getUp_down_type());
        // Parameter 4 is the lookup key and gets the same value as the SET, so an update never
        // changes an anchor's line_id.
        stmt.bindLong(4, value.getLine_id());
      }
    };
  }

  @Override
  public void insertAnchorList(final List<Anchor> anchors) {
    // Room check that this blocking call is not running inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
      // the list is stored all or nothing.
      __insertionAdapterOfAnchor.insert(anchors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAnchor(final Anchor... anchors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnchor.insert(anchors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Anchor> anchors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete statement once per element; the number of rows removed is not returned to
      // callers.
      __deletionAdapterOfAnchor.handleMultiple(anchors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Anchor... anchors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAnchor.handleMultiple(anchors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Anchor... anchors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAnchor.handleMultiple(anchors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<Anchor> anchors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAnchor.handleMultiple(anchors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Anchor> findByLineId(final String line_id) {
    final String _sql = "Select `line_anchor`.`coordJson` AS `coordJson`, `line_anchor`.`line_id` AS `line_id`, `line_anchor`.`up_down_type` AS `up_down_type` from line_anchor where line_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL; since line_id=NULL is never true, that call returns an empty
    // list.
    if (line_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, line_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCoordJson = CursorUtil.getColumnIndexOrThrow(_cursor, "coordJson");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfUpDownType = CursorUtil.getColumnIndexOrThrow(_cursor, "up_down_type");
      final List<Anchor> _result = new ArrayList<Anchor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Anchor _item;
        _item = new Anchor();
        _item.setCoordJson(_cursor.getString(_cursorIndexOfCoordJson));
        _item.setLine_id(_cursor.getInt(_cursorIndexOfLineId));
        _item.setUp_down_type(_cursor.getInt(_cursorIndexOfUpDownType));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws: the cursor is closed and the query object goes back to
      // Room's pool, so it must not be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Anchor> findByIds(final String[] arr) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // For arr of length 3 this builds SELECT * FROM line_anchor WHERE line_id IN(?,?,?); a null
    // arr throws NullPointerException at arr.length.
    _stringBuilder.append(" FROM line_anchor WHERE line_id IN(");
    final int _inputSize = arr.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // One parameter per array element; SQLite caps the parameters per statement, so a very large
    // array makes the query fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : arr) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name because SELECT * fixes no column order here; a missing
      // column throws.
      final int _cursorIndexOfCoordJson = CursorUtil.getColumnIndexOrThrow(_cursor, "coordJson");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfUpDownType = CursorUtil.getColumnIndexOrThrow(_cursor, "up_down_type");
      final List<Anchor> _result = new ArrayList<Anchor>(_cursor.getCount());
      // IN matches each row at most once, so duplicate ids in arr do not duplicate results, and
      // ids with no rows are simply absent.
      while(_cursor.moveToNext()) {
        final Anchor _item_1;
        _item_1 = new Anchor();
        _item_1.setCoordJson(_cursor.getString(_cursorIndexOfCoordJson));
        _item_1.setLine_id(_cursor.getInt(_cursorIndexOfLineId));
        _item_1.setUp_down_type(_cursor.getInt(_cursorIndexOfUpDownType));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
