/*
 * Stores and loads Station objects in the `station` table through a Room database, turning each
 * Station into one row of 37 columns and each row back into a Station. The constructor builds one
 * insert, one delete and one update statement adapter, each pairing an SQL string with a bind
 * method that fills its `?` positions from a Station's getters. Every write method runs one
 * adapter call inside its own transaction, so a whole list or array is stored, or rolled back, as
 * one unit. The two read methods bind int ids into a pooled query, walk the cursor, and copy every
 * column into a new Station through its setters.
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

import com.cymeto.data_lib.db.tab.Station;

import java.util.ArrayList;
import java.util.List;

/**
 * All methods work on the one database passed to the constructor. The adapters are built once per
 * instance and reused for every call, so a single instance serves every Station read and write on
 * that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StationDao_Impl implements StationDao {
  // Shared by every method: writes use it to open and close transactions, and reads use it to run
  // queries.
  private final RoomDatabase __db;

  // Runs an INSERT OR REPLACE, so inserting a Station whose key already exists replaces the stored
  // row instead of throwing.
  private final EntityInsertionAdapter<Station> __insertionAdapterOfStation;

  // Deletes by matching Id alone; no other field of the passed Station affects which row goes.
  private final EntityDeletionOrUpdateAdapter<Station> __deletionAdapterOfStation;

  // Rewrites every column of the row whose Id matches the passed Station, and leaves the table
  // unchanged when no row has that Id.
  private final EntityDeletionOrUpdateAdapter<Station> __updateAdapterOfStation;

  // The three adapters capture this database. They must only be used with it, because their
  // statements are compiled against it.
  public StationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter's SQL text and bind order must agree: the n-th column named in
    // createQuery receives the value bound at position n.
    this.__insertionAdapterOfStation = new EntityInsertionAdapter<Station>(__db) {
      @Override
      public String createQuery() {
        // Lists 37 columns and 37 placeholders in the same order. On a key or unique conflict,
        // REPLACE removes the clashing row and writes this one. For example, inserting a Station
        // with Id 5 when row 5 exists leaves a single row 5 holding the new values.
        return "INSERT OR REPLACE INTO `station` (`Id`,`ParentID`,`SimpleName`,`Creator`,`Latitude`,`Longitude`,`Baidu_lat`,`Baidu_lon`,`offLat`,`offLon`,`Latitude_Enter`,`Longitude_Enter`,`Latitude_Out`,`Longitude_Out`,`associated_line`,`associated_line_withUpDown`,`associated_line_id`,`lineList`,`UniqueID`,`Radius`,`Kind`,`IconName`,`IconName1`,`IconName2`,`Reserve`,`Remark`,`only_number`,`NameReserve`,`Style`,`NameRemark`,`NameRemarkLosing1`,`NameRemarkLosing2`,`Name`,`LosingName1`,`LosingName2`,`NewName`,`isChecked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholder positions 1 to 37, which are 1-based, with one getter per column. Adding
      // a column to the SQL without a matching bind here leaves that placeholder unbound.
      @Override
      public void bind(SupportSQLiteStatement stmt, Station value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentID());
        // The statement's bindString does not accept null, so a null text field is bound as SQL
        // NULL instead. findById and findByIds read such a column back as null, so a null field
        // survives the round trip.
        if (value.getSimpleName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSimpleName());
        }
        // Primitive int and double getters cannot be null, so positions 4 through 14 are bound
        // directly without a null check.
        stmt.bindLong(4, value.getCreator());
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        stmt.bindDouble(7, value.getBaidu_lat());
        stmt.bindDouble(8, value.getBaidu_lon());
        stmt.bindDouble(9, value.getOffLat());
        stmt.bindDouble(10, value.getOffLon());
        stmt.bindDouble(11, value.getLatitude_Enter());
        stmt.bindDouble(12, value.getLongitude_Enter());
        stmt.bindDouble(13, value.getLatitude_Out());
        stmt.bindDouble(14, value.getLongitude_Out());
        // The same null guard repeats for every text column: positions 3, 15 to 19 and 22 to 36.
        if (value.getAssociated_line() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAssociated_line());
        }
        if (value.getAssociated_line_withUpDown() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAssociated_line_withUpDown());
        }
        if (value.getAssociated_line_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAssociated_line_id());
        }
        if (value.getLineList() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLineList());
        }
        if (value.getUniqueID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUniqueID());
        }
        // Radius and Kind sit between the two runs of text columns as plain integers at positions
        // 20 and 21.
        stmt.bindLong(20, value.getRadius());
        stmt.bindLong(21, value.getKind());
        if (value.getIconName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIconName());
        }
        if (value.getIconName1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIconName1());
        }
        if (value.getIconName2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIconName2());
        }
        if (value.getReserve() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getReserve());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRemark());
        }
        if (value.getOnly_number() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getOnly_number());
        }
        if (value.getNameReserve() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getNameReserve());
        }
        if (value.getStyle() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStyle());
        }
        if (value.getNameRemark() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getNameRemark());
        }
        if (value.getNameRemarkLosing1() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getNameRemarkLosing1());
        }
        if (value.getNameRemarkLosing2() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getNameRemarkLosing2());
        }
        if (value.getName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getName());
        }
        if (value.getLosingName1() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getLosingName1());
        }
        if (value.getLosingName2() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getLosingName2());
        }
        if (value.getNewName() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getNewName());
        }
        // SQLite has no boolean type, so isChecked is stored as 1 for true and 0 for false.
        final int _tmp;
        _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(37, _tmp);
      }
    };
    // The delete adapter binds only the key. A Station built with just its Id set is enough to
    // remove the row.
    this.__deletionAdapterOfStation = new EntityDeletionOrUpdateAdapter<Station>(__db) {
      @Override
      public String createQuery() {
        // Matches exactly one column. Passing a Station with Id 7 deletes row 7 whatever its names
        // or coordinates hold, and deletes nothing when no row 7 exists.
        return "DELETE FROM `station` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Station value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter needs one more bind than the insert adapter, because the WHERE clause
    // reuses the key.
    this.__updateAdapterOfStation = new EntityDeletionOrUpdateAdapter<Station>(__db) {
      @Override
      public String createQuery() {
        // Has 37 SET placeholders plus one in the WHERE clause, 38 in all. With OR ABORT, a
        // constraint violation cancels this statement and throws, and the surrounding transaction
        // then rolls back.
        return "UPDATE OR ABORT `station` SET `Id` = ?,`ParentID` = ?,`SimpleName` = ?,`Creator` = ?,`Latitude` = ?,`Longitude` = ?,`Baidu_lat` = ?,`Baidu_lon` = ?,`offLat` = ?,`offLon` = ?,`Latitude_Enter` = ?,`Longitude_Enter` = ?,`Latitude_Out` = ?,`Longitude_Out` = ?,`associated_line` = ?,`associated_line_withUpDown` = ?,`associated_line_id` = ?,`lineList` = ?,`UniqueID` = ?,`Radius` = ?,`Kind` = ?,`IconName` = ?,`IconName1` = ?,`IconName2` = ?,`Reserve` = ?,`Remark` = ?,`only_number` = ?,`NameReserve` = ?,`Style` = ?,`NameRemark` = ?,`NameRemarkLosing1` = ?,`NameRemarkLosing2` = ?,`Name` = ?,`LosingName1` = ?,`LosingName2` = ?,`NewName` = ?,`isChecked` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Station value) {
        // Positions 1 to 37 follow the same column order as the insert bind, so a change to one
        // bind method must be mirrored in the other.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentID());
        if (value.getSimpleName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSimpleName());
        }
        stmt.bindLong(4, value.getCreator());
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        stmt.bindDouble(7, value.getBaidu_lat());
        stmt.bindDouble(8, value.getBaidu_lon());
        stmt.bindDouble(9, value.getOffLat());
        stmt.bindDouble(10, value.getOffLon());
        stmt.bindDouble(11, value.getLatitude_Enter());
        stmt.bindDouble(12, value.getLongitude_Enter());
        stmt.bindDouble(13, value.getLatitude_Out());
        stmt.bindDouble(14, value.getLongitude_Out());
        if (value.getAssociated_line() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAssociated_line());
        }
        if (value.getAssociated_line_withUpDown() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAssociated_line_withUpDown());
        }
        if (value.getAssociated_line_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAssociated_line_id());
        }
        if (value.getLineList() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLineList());
        }
        if (value.getUniqueID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUniqueID());
        }
        stmt.bindLong(20, value.getRadius());
        stmt.bindLong(21, value.getKind());
        if (value.getIconName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIconName());
        }
        if (value.getIconName1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIconName1());
        }
        if (value.getIconName2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIconName2());
        }
        if (value.getReserve() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getReserve());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRemark());
        }
        if (value.getOnly_number() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getOnly_number());
        }
        if (value.getNameReserve() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getNameReserve());
        }
        if (value.getStyle() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStyle());
        }
        if (value.getNameRemark() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getNameRemark());
        }
        if (value.getNameRemarkLosing1() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getNameRemarkLosing1());
        }
        if (value.getNameRemarkLosing2() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getNameRemarkLosing2());
        }
        if (value.getName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getName());
        }
        if (value.getLosingName1() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getLosingName1());
        }
        if (value.getLosingName2() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getLosingName2());
        }
        if (value.getNewName() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getNewName());
        }
        final int _tmp;
        _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(37, _tmp);
        // Position 38 takes the same getId value as position 1. An update can therefore never move
        // a row to a different Id; it only rewrites the row already holding that Id.
        stmt.bindLong(38, value.getId());
      }
    };
  }

  // Inserts or replaces every Station in the list as one atomic batch.
  @Override
  public void insertStationList(final List<Station> StationInfoList) {
    // Room check that throws when this blocking call is made inside a coroutine-based transaction,
    // where a blocking transaction here could stall.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction first makes the whole list commit or fail together. A failure on the
    // third item also undoes the first two.
    __db.beginTransaction();
    try {
      // Loops over the list, binding and executing the same compiled statement once per Station.
      __insertionAdapterOfStation.insert(StationInfoList);
      // Reached only if every insert succeeded. Without this flag, endTransaction rolls back
      // everything written since beginTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an insert throws, so the transaction is always closed and the exception
      // still reaches the caller.
      __db.endTransaction();
    }
  }

  // Varargs form of insertStationList with the same all-or-nothing rule. An empty call opens and
  // commits an empty transaction.
  @Override
  public void insertStation(final Station... StationInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStation.insert(StationInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple returns the number of rows removed, but that count is dropped here, so callers
  // cannot tell whether any Station matched.
  @Override
  public void delete(final List<Station> StationInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes one row per list element inside this transaction. Elements whose Id is not in the
      // table are skipped without error.
      __deletionAdapterOfStation.handleMultiple(StationInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Array form of delete with the same behaviour: matching is by Id only, and the whole array
  // commits or rolls back as one.
  @Override
  public void delete(final Station... searchResources) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStation.handleMultiple(searchResources);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites each Station's row by Id in one transaction. A Station with no stored row changes
  // nothing, and an abort on any element rolls back the rest.
  @Override
  public void update(final Station... searchResources) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handleMultiple is discarded here, so callers cannot tell
      // whether any Station matched.
      __updateAdapterOfStation.handleMultiple(searchResources);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of update. It behaves the same as the varargs form, including the silent skip of
  // unmatched Ids.
  @Override
  public void updateList(final List<Station> StationInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStation.handleMultiple(StationInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row whose Id equals the argument, as a new list that is empty rather than null
  // when nothing matches.
  @Override
  public List<Station> findById(final int id) {
    // Names every column with an alias so the cursor's column names match the lookups below.
    // `where id=?` finds the `Id` column because SQLite column names are case-insensitive.
    final String _sql = "Select `station`.`Id` AS `Id`, `station`.`ParentID` AS `ParentID`, `station`.`SimpleName` AS `SimpleName`, `station`.`Creator` AS `Creator`, `station`.`Latitude` AS `Latitude`, `station`.`Longitude` AS `Longitude`, `station`.`Baidu_lat` AS `Baidu_lat`, `station`.`Baidu_lon` AS `Baidu_lon`, `station`.`offLat` AS `offLat`, `station`.`offLon` AS `offLon`, `station`.`Latitude_Enter` AS `Latitude_Enter`, `station`.`Longitude_Enter` AS `Longitude_Enter`, `station`.`Latitude_Out` AS `Latitude_Out`, `station`.`Longitude_Out` AS `Longitude_Out`, `station`.`associated_line` AS `associated_line`, `station`.`associated_line_withUpDown` AS `associated_line_withUpDown`, `station`.`associated_line_id` AS `associated_line_id`, `station`.`lineList` AS `lineList`, `station`.`UniqueID` AS `UniqueID`, `station`.`Radius` AS `Radius`, `station`.`Kind` AS `Kind`, `station`.`IconName` AS `IconName`, `station`.`IconName1` AS `IconName1`, `station`.`IconName2` AS `IconName2`, `station`.`Reserve` AS `Reserve`, `station`.`Remark` AS `Remark`, `station`.`only_number` AS `only_number`, `station`.`NameReserve` AS `NameReserve`, `station`.`Style` AS `Style`, `station`.`NameRemark` AS `NameRemark`, `station`.`NameRemarkLosing1` AS `NameRemarkLosing1`, `station`.`NameRemarkLosing2` AS `NameRemarkLosing2`, `station`.`Name` AS `Name`, `station`.`LosingName1` AS `LosingName1`, `station`.`LosingName2` AS `LosingName2`, `station`.`NewName` AS `NewName`, `station`.`isChecked` AS `isChecked` from station where id=?";
    // Takes a statement object from Room's pool, sized for one argument. It goes back to the pool
    // in the finally block, so it must not be kept after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id at position 1, the only placeholder in the query.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Passing false returns the cursor as is, without copying it, and null means no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up once by name before the loop, and this call throws if the column
      // is absent. Each row then reads by index without further name lookups.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentID");
      final int _cursorIndexOfSimpleName = CursorUtil.getColumnIndexOrThrow(_cursor, "SimpleName");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "Creator");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
      final int _cursorIndexOfBaiduLat = CursorUtil.getColumnIndexOrThrow(_cursor, "Baidu_lat");
      final int _cursorIndexOfBaiduLon = CursorUtil.getColumnIndexOrThrow(_cursor, "Baidu_lon");
      final int _cursorIndexOfOffLat = CursorUtil.getColumnIndexOrThrow(_cursor, "offLat");
      final int _cursorIndexOfOffLon = CursorUtil.getColumnIndexOrThrow(_cursor, "offLon");
      final int _cursorIndexOfLatitudeEnter = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude_Enter");
      final int _cursorIndexOfLongitudeEnter = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude_Enter");
      final int _cursorIndexOfLatitudeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude_Out");
      final int _cursorIndexOfLongitudeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude_Out");
      final int _cursorIndexOfAssociatedLine = CursorUtil.getColumnIndexOrThrow(_cursor, "associated_line");
      final int _cursorIndexOfAssociatedLineWithUpDown = CursorUtil.getColumnIndexOrThrow(_cursor, "associated_line_withUpDown");
      final int _cursorIndexOfAssociatedLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "associated_line_id");
      final int _cursorIndexOfLineList = CursorUtil.getColumnIndexOrThrow(_cursor, "lineList");
      final int _cursorIndexOfUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "UniqueID");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "Radius");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "Kind");
      final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "IconName");
      final int _cursorIndexOfIconName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "IconName1");
      final int _cursorIndexOfIconName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "IconName2");
      final int _cursorIndexOfReserve = CursorUtil.getColumnIndexOrThrow(_cursor, "Reserve");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "Remark");
      final int _cursorIndexOfOnlyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "only_number");
      final int _cursorIndexOfNameReserve = CursorUtil.getColumnIndexOrThrow(_cursor, "NameReserve");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "Style");
      final int _cursorIndexOfNameRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "NameRemark");
      final int _cursorIndexOfNameRemarkLosing1 = CursorUtil.getColumnIndexOrThrow(_cursor, "NameRemarkLosing1");
      final int _cursorIndexOfNameRemarkLosing2 = CursorUtil.getColumnIndexOrThrow(_cursor, "NameRemarkLosing2");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfLosingName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "LosingName1");
      final int _cursorIndexOfLosingName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "LosingName2");
      final int _cursorIndexOfNewName = CursorUtil.getColumnIndexOrThrow(_cursor, "NewName");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      // Presized to the cursor's row count. With no match the count is 0, the loop never runs, and
      // an empty list comes back.
      final List<Station> _result = new ArrayList<Station>(_cursor.getCount());
      // Each row becomes a fresh Station filled field by field through its setters, so the setters
      // must store the values they are given.
      while(_cursor.moveToNext()) {
        final Station _item;
        _item = new Station();
        final int _tmpId;
        // Numeric columns are read as primitives, so a NULL stored in one would come back as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpParentID;
        _tmpParentID = _cursor.getInt(_cursorIndexOfParentID);
        _item.setParentID(_tmpParentID);
        final String _tmpSimpleName;
        // Text columns come back as null when the stored value is NULL, matching the bindNull used
        // on write.
        _tmpSimpleName = _cursor.getString(_cursorIndexOfSimpleName);
        _item.setSimpleName(_tmpSimpleName);
        final int _tmpCreator;
        _tmpCreator = _cursor.getInt(_cursorIndexOfCreator);
        _item.setCreator(_tmpCreator);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final double _tmpBaidu_lat;
        _tmpBaidu_lat = _cursor.getDouble(_cursorIndexOfBaiduLat);
        _item.setBaidu_lat(_tmpBaidu_lat);
        final double _tmpBaidu_lon;
        _tmpBaidu_lon = _cursor.getDouble(_cursorIndexOfBaiduLon);
        _item.setBaidu_lon(_tmpBaidu_lon);
        final double _tmpOffLat;
        _tmpOffLat = _cursor.getDouble(_cursorIndexOfOffLat);
        _item.setOffLat(_tmpOffLat);
        final double _tmpOffLon;
        _tmpOffLon = _cursor.getDouble(_cursorIndexOfOffLon);
        _item.setOffLon(_tmpOffLon);
        final double _tmpLatitude_Enter;
        _tmpLatitude_Enter = _cursor.getDouble(_cursorIndexOfLatitudeEnter);
        _item.setLatitude_Enter(_tmpLatitude_Enter);
        final double _tmpLongitude_Enter;
        _tmpLongitude_Enter = _cursor.getDouble(_cursorIndexOfLongitudeEnter);
        _item.setLongitude_Enter(_tmpLongitude_Enter);
        final double _tmpLatitude_Out;
        _tmpLatitude_Out = _cursor.getDouble(_cursorIndexOfLatitudeOut);
        _item.setLatitude_Out(_tmpLatitude_Out);
        final double _tmpLongitude_Out;
        _tmpLongitude_Out = _cursor.getDouble(_cursorIndexOfLongitudeOut);
        _item.setLongitude_Out(_tmpLongitude_Out);
        final String _tmpAssociated_line;
        _tmpAssociated_line = _cursor.getString(_cursorIndexOfAssociatedLine);
        _item.setAssociated_line(_tmpAssociated_line);
        final String _tmpAssociated_line_withUpDown;
        _tmpAssociated_line_withUpDown = _cursor.getString(_cursorIndexOfAssociatedLineWithUpDown);
        _item.setAssociated_line_withUpDown(_tmpAssociated_line_withUpDown);
        final String _tmpAssociated_line_id;
        _tmpAssociated_line_id = _cursor.getString(_cursorIndexOfAssociatedLineId);
        _item.setAssociated_line_id(_tmpAssociated_line_id);
        final String _tmpLineList;
        _tmpLineList = _cursor.getString(_cursorIndexOfLineList);
        _item.setLineList(_tmpLineList);
        final String _tmpUniqueID;
        _tmpUniqueID = _cursor.getString(_cursorIndexOfUniqueID);
        _item.setUniqueID(_tmpUniqueID);
        final int _tmpRadius;
        _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
        _item.setRadius(_tmpRadius);
        final int _tmpKind;
        _tmpKind = _cursor.getInt(_cursorIndexOfKind);
        _item.setKind(_tmpKind);
        final String _tmpIconName;
        _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
        _item.setIconName(_tmpIconName);
        final String _tmpIconName1;
        _tmpIconName1 = _cursor.getString(_cursorIndexOfIconName1);
        _item.setIconName1(_tmpIconName1);
        final String _tmpIconName2;
        _tmpIconName2 = _cursor.getString(_cursorIndexOfIconName2);
        _item.setIconName2(_tmpIconName2);
        final String _tmpReserve;
        _tmpReserve = _cursor.getString(_cursorIndexOfReserve);
        _item.setReserve(_tmpReserve);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpOnly_number;
        _tmpOnly_number = _cursor.getString(_cursorIndexOfOnlyNumber);
        _item.setOnly_number(_tmpOnly_number);
        final String _tmpNameReserve;
        _tmpNameReserve = _cursor.getString(_cursorIndexOfNameReserve);
        _item.setNameReserve(_tmpNameReserve);
        final String _tmpStyle;
        _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        _item.setStyle(_tmpStyle);
        final String _tmpNameRemark;
        _tmpNameRemark = _cursor.getString(_cursorIndexOfNameRemark);
        _item.setNameRemark(_tmpNameRemark);
        final String _tmpNameRemarkLosing1;
        _tmpNameRemarkLosing1 = _cursor.getString(_cursorIndexOfNameRemarkLosing1);
        _item.setNameRemarkLosing1(_tmpNameRemarkLosing1);
        final String _tmpNameRemarkLosing2;
        _tmpNameRemarkLosing2 = _cursor.getString(_cursorIndexOfNameRemarkLosing2);
        _item.setNameRemarkLosing2(_tmpNameRemarkLosing2);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLosingName1;
        _tmpLosingName1 = _cursor.getString(_cursorIndexOfLosingName1);
        _item.setLosingName1(_tmpLosingName1);
        final String _tmpLosingName2;
        _tmpLosingName2 = _cursor.getString(_cursorIndexOfLosingName2);
        _item.setLosingName2(_tmpLosingName2);
        final String _tmpNewName;
        _tmpNewName = _cursor.getString(_cursorIndexOfNewName);
        _item.setNewName(_tmpNewName);
        final boolean _tmpIsChecked;
        final int _tmp;
        // Any non-zero value reads as true. A stored 1 gives true, and 0, or a NULL read as 0,
        // gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp != 0;
        _item.setChecked(_tmpIsChecked);
        _result.add(_item);
      }
      // The list is returned before the finally block runs, but the cursor and statement are still
      // cleaned up.
      return _result;
    } finally {
      // The cursor is closed first, and the statement is then returned to the pool. Both steps run
      // even if a getter or setter threw mid-row.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose Id is in the array. One query is built with as many placeholders as
  // there are ids.
  @Override
  public List<Station> findByIds(final int[] ids) {
    // Builds the SQL at call time, because the number of placeholders depends on the array length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM station WHERE id IN(");
    final int _inputSize = ids.length;
    // Appends one `?` per id, separated by commas. For ids {4, 9, 12} the text becomes `SELECT *
    // FROM station WHERE id IN(?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The 0 counts the fixed arguments outside the IN list, of which this query has none, so the
    // total equals the array length.
    final int _argCount = 0 + _inputSize;
    // A pooled statement sized for exactly this number of arguments. It is released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in array order from position 1. For {4, 9, 12}, position 1 gets 4, position 2
    // gets 9 and position 3 gets 12.
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The query uses `*`, so column positions follow the table's own order. Looking each index
      // up by name keeps the reads correct whatever that order is.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentID");
      final int _cursorIndexOfSimpleName = CursorUtil.getColumnIndexOrThrow(_cursor, "SimpleName");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "Creator");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
      final int _cursorIndexOfBaiduLat = CursorUtil.getColumnIndexOrThrow(_cursor, "Baidu_lat");
      final int _cursorIndexOfBaiduLon = CursorUtil.getColumnIndexOrThrow(_cursor, "Baidu_lon");
      final int _cursorIndexOfOffLat = CursorUtil.getColumnIndexOrThrow(_cursor, "offLat");
      final int _cursorIndexOfOffLon = CursorUtil.getColumnIndexOrThrow(_cursor, "offLon");
      final int _cursorIndexOfLatitudeEnter = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude_Enter");
      final int _cursorIndexOfLongitudeEnter = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude_Enter");
      final int _cursorIndexOfLatitudeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude_Out");
      final int _cursorIndexOfLongitudeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude_Out");
      final int _cursorIndexOfAssociatedLine = CursorUtil.getColumnIndexOrThrow(_cursor, "associated_line");
      final int _cursorIndexOfAssociatedLineWithUpDown = CursorUtil.getColumnIndexOrThrow(_cursor, "associated_line_withUpDown");
      final int _cursorIndexOfAssociatedLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "associated_line_id");
      final int _cursorIndexOfLineList = CursorUtil.getColumnIndexOrThrow(_cursor, "lineList");
      final int _cursorIndexOfUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "UniqueID");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "Radius");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "Kind");
      final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "IconName");
      final int _cursorIndexOfIconName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "IconName1");
      final int _cursorIndexOfIconName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "IconName2");
      final int _cursorIndexOfReserve = CursorUtil.getColumnIndexOrThrow(_cursor, "Reserve");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "Remark");
      final int _cursorIndexOfOnlyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "only_number");
      final int _cursorIndexOfNameReserve = CursorUtil.getColumnIndexOrThrow(_cursor, "NameReserve");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "Style");
      final int _cursorIndexOfNameRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "NameRemark");
      final int _cursorIndexOfNameRemarkLosing1 = CursorUtil.getColumnIndexOrThrow(_cursor, "NameRemarkLosing1");
      final int _cursorIndexOfNameRemarkLosing2 = CursorUtil.getColumnIndexOrThrow(_cursor, "NameRemarkLosing2");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfLosingName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "LosingName1");
      final int _cursorIndexOfLosingName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "LosingName2");
      final int _cursorIndexOfNewName = CursorUtil.getColumnIndexOrThrow(_cursor, "NewName");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      // Presized from the cursor. Ids with no matching row simply add nothing.
      final List<Station> _result = new ArrayList<Station>(_cursor.getCount());
      // Rows come back in the order SQLite returns them, not the order of the ids array. A
      // repeated id in the array matches its row only once.
      while(_cursor.moveToNext()) {
        final Station _item_1;
        _item_1 = new Station();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpParentID;
        _tmpParentID = _cursor.getInt(_cursorIndexOfParentID);
        _item_1.setParentID(_tmpParentID);
        final String _tmpSimpleName;
        _tmpSimpleName = _cursor.getString(_cursorIndexOfSimpleName);
        _item_1.setSimpleName(_tmpSimpleName);
        final int _tmpCreator;
        _tmpCreator = _cursor.getInt(_cursorIndexOfCreator);
        _item_1.setCreator(_tmpCreator);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item_1.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item_1.setLongitude(_tmpLongitude);
        final double _tmpBaidu_lat;
        _tmpBaidu_lat = _cursor.getDouble(_cursorIndexOfBaiduLat);
        _item_1.setBaidu_lat(_tmpBaidu_lat);
        final double _tmpBaidu_lon;
        _tmpBaidu_lon = _cursor.getDouble(_cursorIndexOfBaiduLon);
        _item_1.setBaidu_lon(_tmpBaidu_lon);
        final double _tmpOffLat;
        _tmpOffLat = _cursor.getDouble(_cursorIndexOfOffLat);
        _item_1.setOffLat(_tmpOffLat);
        final double _tmpOffLon;
        _tmpOffLon = _cursor.getDouble(_cursorIndexOfOffLon);
        _item_1.setOffLon(_tmpOffLon);
        final double _tmpLatitude_Enter;
        _tmpLatitude_Enter = _cursor.getDouble(_cursorIndexOfLatitudeEnter);
        _item_1.setLatitude_Enter(_tmpLatitude_Enter);
        final double _tmpLongitude_Enter;
        _tmpLongitude_Enter = _cursor.getDouble(_cursorIndexOfLongitudeEnter);
        _item_1.setLongitude_Enter(_tmpLongitude_Enter);
        final double _tmpLatitude_Out;
        _tmpLatitude_Out = _cursor.getDouble(_cursorIndexOfLatitudeOut);
        _item_1.setLatitude_Out(_tmpLatitude_Out);
        final double _tmpLongitude_Out;
        _tmpLongitude_Out = _cursor.getDouble(_cursorIndexOfLongitudeOut);
        _item_1.setLongitude_Out(_tmpLongitude_Out);
        final String _tmpAssociated_line;
        _tmpAssociated_line = _cursor.getString(_cursorIndexOfAssociatedLine);
        _item_1.setAssociated_line(_tmpAssociated_line);
        final String _tmpAssociated_line_withUpDown;
        _tmpAssociated_line_withUpDown = _cursor.getString(_cursorIndexOfAssociatedLineWithUpDown);
        _item_1.setAssociated_line_withUpDown(_tmpAssociated_line_withUpDown);
        final String _tmpAssociated_line_id;
        _tmpAssociated_line_id = _cursor.getString(_cursorIndexOfAssociatedLineId);
        _item_1.setAssociated_line_id(_tmpAssociated_line_id);
        final String _tmpLineList;
        _tmpLineList = _cursor.getString(_cursorIndexOfLineList);
        _item_1.setLineList(_tmpLineList);
        final String _tmpUniqueID;
        _tmpUniqueID = _cursor.getString(_cursorIndexOfUniqueID);
        _item_1.setUniqueID(_tmpUniqueID);
        final int _tmpRadius;
        _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
        _item_1.setRadius(_tmpRadius);
        final int _tmpKind;
        _tmpKind = _cursor.getInt(_cursorIndexOfKind);
        _item_1.setKind(_tmpKind);
        final String _tmpIconName;
        _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
        _item_1.setIconName(_tmpIconName);
        final String _tmpIconName1;
        _tmpIconName1 = _cursor.getString(_cursorIndexOfIconName1);
        _item_1.setIconName1(_tmpIconName1);
        final String _tmpIconName2;
        _tmpIconName2 = _cursor.getString(_cursorIndexOfIconName2);
        _item_1.setIconName2(_tmpIconName2);
        final String _tmpReserve;
        _tmpReserve = _cursor.getString(_cursorIndexOfReserve);
        _item_1.setReserve(_tmpReserve);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item_1.setRemark(_tmpRemark);
        final String _tmpOnly_number;
        _tmpOnly_number = _cursor.getString(_cursorIndexOfOnlyNumber);
        _item_1.setOnly_number(_tmpOnly_number);
        final String _tmpNameReserve;
        _tmpNameReserve = _cursor.getString(_cursorIndexOfNameReserve);
        _item_1.setNameReserve(_tmpNameReserve);
        final String _tmpStyle;
        _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        _item_1.setStyle(_tmpStyle);
        final String _tmpNameRemark;
        _tmpNameRemark = _cursor.getString(_cursorIndexOfNameRemark);
        _item_1.setNameRemark(_tmpNameRemark);
        final String _tmpNameRemarkLosing1;
        _tmpNameRemarkLosing1 = _cursor.getString(_cursorIndexOfNameRemarkLosing1);
        _item_1.setNameRemarkLosing1(_tmpNameRemarkLosing1);
        final String _tmpNameRemarkLosing2;
        _tmpNameRemarkLosing2 = _cursor.getString(_cursorIndexOfNameRemarkLosing2);
        _item_1.setNameRemarkLosing2(_tmpNameRemarkLosing2);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item_1.setName(_tmpName);
        final String _tmpLosingName1;
        _tmpLosingName1 = _cursor.getString(_cursorIndexOfLosingName1);
        _item_1.setLosingName1(_tmpLosingName1);
        final String _tmpLosingName2;
        _tmpLosingName2 = _cursor.getString(_cursorIndexOfLosingName2);
        _item_1.setLosingName2(_tmpLosingName2);
        final String _tmpNewName;
        _tmpNewName = _cursor.getString(_cursorIndexOfNewName);
        _item_1.setNewName(_tmpNewName);
        final boolean _tmpIsChecked;
        final int _tmp;
        // Same 1-and-0 decoding as findById: any non-zero stored value reads as true.
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp != 0;
        _item_1.setChecked(_tmpIsChecked);
        _result.add(_item_1);
      }
      // Returns one Station per matched row, or an empty list when no id matched.
      return _result;
    } finally {
      // Closes the cursor and then returns the statement to the pool, whether the loop finished or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }
}
