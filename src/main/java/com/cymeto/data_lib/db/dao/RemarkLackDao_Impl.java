/*
 * Implements RemarkLackDao on a RoomDatabase. Three statement adapters, built once in the
 * constructor, bind a RemarkLack's six fields to INSERT OR REPLACE, DELETE by Id and UPDATE OR
 * ABORT statements. Each write method wraps its adapter call in its own transaction. The read
 * methods bind their arguments to a pooled RoomSQLiteQuery, walk the cursor and map each row into
 * a new RemarkLack, closing the cursor and releasing the statement in all cases. Writes and reads
 * share only the database handle, so they may be called in any order once the object is
 * constructed.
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

import com.cymeto.data_lib.db.tab.RemarkLack;

import java.util.ArrayList;
import java.util.List;

public final class RemarkLackDao_Impl implements RemarkLackDao {
  /**
   * Database that every adapter and query runs on, used both for transaction control and for
   * cursor queries.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; its statement overwrites any row whose key clashes.
   */
  private final EntityInsertionAdapter<RemarkLack> __insertionAdapterOfRemarkLack;

  /**
   * Matches rows by Id alone; the other fields of the passed object play no part in the delete.
   */
  private final EntityDeletionOrUpdateAdapter<RemarkLack> __deletionAdapterOfRemarkLack;

  /**
   * Rewrites every column of the row whose Id matches the object's Id.
   */
  private final EntityDeletionOrUpdateAdapter<RemarkLack> __updateAdapterOfRemarkLack;

  public RemarkLackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemarkLack = new EntityInsertionAdapter<RemarkLack>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: Id is 1 and updateTime is 6.
        return "INSERT OR REPLACE INTO `remark_lack` (`Id`,`Name`,`Violation`,`common_id`,`common_name`,`updateTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemarkLack value) {
        // Each nullable field is checked first, so a missing value is stored as SQL NULL rather
        // than handed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getViolation() == null) {
          stmt.bindNull(3);
        } else {
          // Violation is an Integer that is unboxed only after the null check, so a null never
          // reaches bindLong.
          stmt.bindLong(3, value.getViolation());
        }
        if (value.getCommon_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCommon_id());
        }
        if (value.getCommon_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCommon_name());
        }
        // updateTime is a primitive long with no null branch, so it is always bound as a number.
        stmt.bindLong(6, value.getUpdateTime());
      }
    };
    this.__deletionAdapterOfRemarkLack = new EntityDeletionOrUpdateAdapter<RemarkLack>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `remark_lack` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemarkLack value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfRemarkLack = new EntityDeletionOrUpdateAdapter<RemarkLack>(__db) {
      @Override
      public String createQuery() {
        // Id appears in both SET and WHERE, and both take the same object's value, so the key
        // never changes and a seventh placeholder must also be bound.
        return "UPDATE OR ABORT `remark_lack` SET `Id` = ?,`Name` = ?,`Violation` = ?,`common_id` = ?,`common_name` = ?,`updateTime` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemarkLack value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getViolation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getViolation());
        }
        if (value.getCommon_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCommon_id());
        }
        if (value.getCommon_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCommon_name());
        }
        stmt.bindLong(6, value.getUpdateTime());
        // With a null Id the WHERE clause becomes Id = NULL, which matches no row, so the update
        // changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
  }

  /**
   * All rows go in within one transaction. If any insert throws, endTransaction runs without
   * setTransactionSuccessful, and every row of the list is rolled back.
   */
  @Override
  public void insertRemarkLackList(final List<RemarkLack> StationInfoList) {
    // Checks that the caller is not inside a suspending transaction before a blocking one is
    // started.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRemarkLack.insert(StationInfoList);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on failure, so the transaction is always closed; unless setTransactionSuccessful
      // was reached, the changes are rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertRemarkLack(final RemarkLack... StationInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRemarkLack.insert(StationInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<RemarkLack> StationInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per element; an element with no matching Id affects nothing, and the
      // affected-row total returned is discarded.
      __deletionAdapterOfRemarkLack.handleMultiple(StationInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as the list form; an empty varargs array runs no statement but still
   * opens and commits a transaction.
   */
  @Override
  public void delete(final RemarkLack... searchResources) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRemarkLack.handleMultiple(searchResources);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each object by its Id. Because of OR ABORT a constraint clash throws, and the
   * enclosing transaction then rolls back the earlier updates of the same call.
   */
  @Override
  public void update(final RemarkLack... searchResources) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRemarkLack.handleMultiple(searchResources);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<RemarkLack> StationInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRemarkLack.handleMultiple(StationInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RemarkLack> findById(final int id) {
    // Columns are named and aliased so the lookups below find them by name. The lowercase id in
    // WHERE still matches the Id column, since SQLite column names are case-insensitive.
    final String _sql = "Select `remark_lack`.`Id` AS `Id`, `remark_lack`.`Name` AS `Name`, `remark_lack`.`Violation` AS `Violation`, `remark_lack`.`common_id` AS `common_id`, `remark_lack`.`common_name` AS `common_name`, `remark_lack`.`updateTime` AS `updateTime` from remark_lack where id=?";
    // acquire takes a pooled statement sized for one argument; it has to be released after use,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once before the loop; a missing column throws rather than reading the
      // wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfViolation = CursorUtil.getColumnIndexOrThrow(_cursor, "Violation");
      final int _cursorIndexOfCommonId = CursorUtil.getColumnIndexOrThrow(_cursor, "common_id");
      final int _cursorIndexOfCommonName = CursorUtil.getColumnIndexOrThrow(_cursor, "common_name");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // Pre-sized to the row count; no match yields an empty list, never null.
      final List<RemarkLack> _result = new ArrayList<RemarkLack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RemarkLack _item;
        _item = new RemarkLack();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Integer _tmpViolation;
        // getInt cannot signal NULL, so this test keeps a missing Violation as null rather than a
        // number.
        if (_cursor.isNull(_cursorIndexOfViolation)) {
          _tmpViolation = null;
        } else {
          _tmpViolation = _cursor.getInt(_cursorIndexOfViolation);
        }
        _item.setViolation(_tmpViolation);
        final String _tmpCommon_id;
        _tmpCommon_id = _cursor.getString(_cursorIndexOfCommonId);
        _item.setCommon_id(_tmpCommon_id);
        final String _tmpCommon_name;
        _tmpCommon_name = _cursor.getString(_cursorIndexOfCommonName);
        _item.setCommon_name(_tmpCommon_name);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping throws; once released, the
      // statement goes back to the pool and is not touched again here.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RemarkLack> findByIds(final int[] ids) {
    // The SQL is assembled on each call because the placeholder count depends on the array length.
    // For ids {3, 7, 9} it becomes SELECT * FROM remark_lack WHERE id IN(?,?,?), and the loop
    // below binds 3, 7 and 9 to indexes 1 to 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM remark_lack WHERE id IN(");
    final int _inputSize = ids.length;
    // No other arguments precede the list, so the total equals the array length.
    final int _totalArgCount = 0 + _inputSize;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _totalArgCount);
    int _argIndex = 1;
    for (int _item: ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * gives no fixed column order, which is why each field is located by name.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfViolation = CursorUtil.getColumnIndexOrThrow(_cursor, "Violation");
      final int _cursorIndexOfCommonId = CursorUtil.getColumnIndexOrThrow(_cursor, "common_id");
      final int _cursorIndexOfCommonName = CursorUtil.getColumnIndexOrThrow(_cursor, "common_name");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final List<RemarkLack> _result = new ArrayList<RemarkLack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RemarkLack _item_1;
        _item_1 = new RemarkLack();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item_1.setName(_tmpName);
        final Integer _tmpViolation;
        if (_cursor.isNull(_cursorIndexOfViolation)) {
          _tmpViolation = null;
        } else {
          _tmpViolation = _cursor.getInt(_cursorIndexOfViolation);
        }
        _item_1.setViolation(_tmpViolation);
        final String _tmpCommon_id;
        _tmpCommon_id = _cursor.getString(_cursorIndexOfCommonId);
        _item_1.setCommon_id(_tmpCommon_id);
        final String _tmpCommon_name;
        _tmpCommon_name = _cursor.getString(_cursorIndexOfCommonName);
        _item_1.setCommon_name(_tmpCommon_name);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item_1.setUpdateTime(_tmpUpdateTime);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RemarkLack> queryAll() {
    // Takes zero arguments; every row is read and mapped, so the whole table is held in memory at
    // once.
    final String _sql = "Select `remark_lack`.`Id` AS `Id`, `remark_lack`.`Name` AS `Name`, `remark_lack`.`Violation` AS `Violation`, `remark_lack`.`common_id` AS `common_id`, `remark_lack`.`common_name` AS `common_name`, `remark_lack`.`updateTime` AS `updateTime` from remark_lack  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfViolation = CursorUtil.getColumnIndexOrThrow(_cursor, "Violation");
      final int _cursorIndexOfCommonId = CursorUtil.getColumnIndexOrThrow(_cursor, "common_id");
      final int _cursorIndexOfCommonName = CursorUtil.getColumnIndexOrThrow(_cursor, "common_name");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final List<RemarkLack> _result = new ArrayList<RemarkLack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RemarkLack _item;
        _item = new RemarkLack();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Integer _tmpViolation;
        if (_cursor.isNull(_cursorIndexOfViolation)) {
          _tmpViolation = null;
        } else {
          _tmpViolation = _cursor.getInt(_cursorIndexOfViolation);
        }
        _item.setViolation(_tmpViolation);
        final String _tmpCommon_id;
        _tmpCommon_id = _cursor.getString(_cursorIndexOfCommonId);
        _item.setCommon_id(_tmpCommon_id);
        final String _tmpCommon_name;
        _tmpCommon_name = _cursor.getString(_cursorIndexOfCommonName);
        _item.setCommon_name(_tmpCommon_name);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
