/*
 * Implements DriverDao against the driver table, with driver_id as the key for deletes and
 * updates. Three adapters made once in the constructor supply the insert-or-replace, delete and
 * update statements, and each write method wraps one adapter call in a transaction so a batch is
 * written all or nothing. The three queries share one shape: bind arguments, run through
 * DBUtil.query, copy each row into a new Driver, then close the cursor and release the pooled
 * statement in finally.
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

import com.cymeto.data_lib.db.tab.Driver;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DriverDao_Impl implements DriverDao {
  private final RoomDatabase __db;

  // Statement that inserts or replaces all four columns, reused by both insert methods.
  private final EntityInsertionAdapter<Driver> __insertionAdapterOfDriver;

  // Deletes by driver_id only; the other fields of the passed Driver are ignored.
  private final EntityDeletionOrUpdateAdapter<Driver> __deletionAdapterOfDriver;

  private final EntityDeletionOrUpdateAdapter<Driver> __updateAdapterOfDriver;

  public DriverDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDriver = new EntityInsertionAdapter<Driver>(__db) {
      @Override
      public String createQuery() {
        // Replacing on a key collision means inserting a Driver whose unique key already exists
        // overwrites that row rather than throwing.
        return "INSERT OR REPLACE INTO `driver` (`driver_id`,`driver_name`,`phone`,`work_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Driver value) {
        // driver_id is a primitive int, widened to long and never null, so unlike the three string
        // columns it needs no null branch.
        stmt.bindLong(1, value.getDriver_id());
        if (value.getDriver_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDriver_name());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getWork_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWork_id());
        }
      }
    };
    this.__deletionAdapterOfDriver = new EntityDeletionOrUpdateAdapter<Driver>(__db) {
      @Override
      public String createQuery() {
        // A Driver whose driver_id has no row deletes nothing and raises no error.
        return "DELETE FROM `driver` WHERE `driver_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Driver value) {
        stmt.bindLong(1, value.getDriver_id());
      }
    };
    this.__updateAdapterOfDriver = new EntityDeletionOrUpdateAdapter<Driver>(__db) {
      @Override
      public String createQuery() {
        // If no row has this driver_id the update changes nothing; a constraint violation aborts
        // the statement and throws, rolling back the batch.
        return "UPDATE OR ABORT `driver` SET `driver_id` = ?,`driver_name` = ?,`phone` = ?,`work_id` = ? WHERE `driver_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Driver value) {
        stmt.bindLong(1, value.getDriver_id());
        if (value.getDriver_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDriver_name());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getWork_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWork_id());
        }
        // The WHERE key is bound from the same driver_id as the SET, so updates cannot renumber a
        // driver; to change an id, delete the old row and insert a new one.
        stmt.bindLong(5, value.getDriver_id());
      }
    };
  }

  @Override
  public void insertDriverList(final List<Driver> drivers) {
    // Asserts the blocking call is not made from inside a suspending transaction before starting a
    // new one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDriver.insert(drivers);
      // Reached only when every insert succeeded; otherwise endTransaction discards what this call
      // wrote.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDriver(final Driver... drivers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDriver.insert(drivers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Driver> drivers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Applies the delete once per element inside the one transaction, so a failure partway
      // undoes earlier deletes from the same call.
      __deletionAdapterOfDriver.handleMultiple(drivers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Driver... drivers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDriver.handleMultiple(drivers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Driver... drivers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated by its own driver_id; elements naming ids with no row change
      // nothing.
      __updateAdapterOfDriver.handleMultiple(drivers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<Driver> drivers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDriver.handleMultiple(drivers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a list, empty when no driver has this id; the int is bound as a long.
  @Override
  public List<Driver> findById(final int driver_id) {
    final String _sql = "Select `driver`.`driver_id` AS `driver_id`, `driver`.`driver_name` AS `driver_name`, `driver`.`phone` AS `phone`, `driver`.`work_id` AS `work_id` from driver where driver_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, driver_id);
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously on the calling thread; the cursor stays open until the finally
    // block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop; getColumnIndexOrThrow fails at once if
      // the result lacks a column.
      final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_id");
      final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final List<Driver> _result = new ArrayList<Driver>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Driver _item;
        _item = new Driver();
        _item.setDriver_id(_cursor.getInt(_cursorIndexOfDriverId));
        // getString returns null for a NULL column, so name, phone and work_id may be null in
        // results.
        _item.setDriver_name(_cursor.getString(_cursorIndexOfDriverName));
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _item.setWork_id(_cursor.getString(_cursorIndexOfWorkId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to Room's shared pool, after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public List<Driver> findByIds(final int[] arr) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // For arr {3, 8} this yields SELECT * FROM driver WHERE driver_id IN(?,?) with 3 and 8 bound
    // in order; arr must not be null.
    _stringBuilder.append(" FROM driver WHERE driver_id IN(");
    final int _inputSize = arr.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the array length; an empty array gives IN() with no placeholders,
    // which SQLite treats as matching nothing.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : arr) {
      // Primitive ints cannot be null, so unlike the anchor lookup there is no bindNull branch.
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_id");
      final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final List<Driver> _result = new ArrayList<Driver>(_cursor.getCount());
      // Duplicates in arr such as {3, 3} still return driver 3 once, because IN tests membership
      // per row.
      while(_cursor.moveToNext()) {
        final Driver _item_1;
        _item_1 = new Driver();
        _item_1.setDriver_id(_cursor.getInt(_cursorIndexOfDriverId));
        _item_1.setDriver_name(_cursor.getString(_cursorIndexOfDriverName));
        _item_1.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _item_1.setWork_id(_cursor.getString(_cursorIndexOfWorkId));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Driver> queryAll() {
    // No WHERE and no ORDER BY: every driver row is returned, in an order SQLite does not
    // guarantee.
    final String _sql = "Select `driver`.`driver_id` AS `driver_id`, `driver`.`driver_name` AS `driver_name`, `driver`.`phone` AS `phone`, `driver`.`work_id` AS `work_id` from driver  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_id");
      final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      // An empty table yields an empty list, never null.
      final List<Driver> _result = new ArrayList<Driver>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Driver _item;
        _item = new Driver();
        _item.setDriver_id(_cursor.getInt(_cursorIndexOfDriverId));
        _item.setDriver_name(_cursor.getString(_cursorIndexOfDriverName));
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _item.setWork_id(_cursor.getString(_cursorIndexOfWorkId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
