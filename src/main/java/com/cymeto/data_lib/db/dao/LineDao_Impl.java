/*
 * Stores Line rows in the SQLite table `line` through Room, and reads them back either by ID or
 * all at once. Single rows or batches can be inserted, updated or deleted. All 34 columns are
 * text, so each write binds every Line property as a string or SQL NULL in a fixed column order.
 * Each read turns the cursor columns back into a new Line through its setters. The three write
 * statements are adapters built once in the constructor over the shared RoomDatabase, and every
 * public write runs its whole batch through one adapter inside a single transaction.
 */
package com.cymeto.data_lib.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cymeto.data_lib.db.tab.Line;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements LineDao directly over the RoomDatabase it is given and keeps no cache of Line
 * objects. Every read goes to the table, and every returned list and Line is a new object the
 * caller owns. The unchecked-warning suppression applies to the whole class.
 */
@SuppressWarnings("unchecked")
public final class LineDao_Impl implements LineDao {
  /**
   * Database used by every method and by all three adapters. It supplies the transactions and runs
   * the queries, so all of this object's writes and reads act on the same table.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE and is used only by insertLineList and insertLine.
   */
  private final EntityInsertionAdapter<Line> __insertionAdapterOfLine;

  /**
   * Deletes by the ID column alone, so the other 33 properties of a passed Line play no part in
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Line> __deletionAdapterOfLine;

  /**
   * Rewrites all 34 columns of the row whose ID equals the entity's ID and is used only by update
   * and updateList.
   */
  private final EntityDeletionOrUpdateAdapter<Line> __updateAdapterOfLine;

  /**
   * Each adapter is given the same database, so its statements run on that database and inside the
   * transactions the public methods open on it.
   */
  public LineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in createQuery decides the bind order. SQLite fills placeholders by
    // position, not by name, so bind must set index n to the value for the n-th listed column.
    this.__insertionAdapterOfLine = new EntityInsertionAdapter<Line>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite remove a conflicting existing row and insert the new one instead
        // of failing when a uniqueness constraint is hit. Inserting a Line that collides with a
        // stored row therefore overwrites that row rather than throwing.
        return "INSERT OR REPLACE INTO `line` (`Air_conditioning`,`Alarm_Yaw`,`BigVehicleDistance`,`Color`,`Creator`,`DownMiles`,`End_time`,`End_time_xx`,`FirstStation_down`,`FirstStation_up`,`ID`,`Ic_card`,`Kind`,`LastStation_down`,`LastStation_up`,`LineAnchor_down`,`LineAnchors`,`Linetype`,`Name`,`OnMiles`,`Point_Count`,`Price_range`,`SmallVehicleDistance`,`Start_time`,`Start_time_xx`,`stationsDown`,`stationsUp`,`Tag`,`Tick_price`,`Time_Down`,`Time_Up`,`Width`,`down_interval`,`up_interval`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every property is bound as text, and a null getter result is bound as SQL NULL instead of
      // going through bindString. Example: Air_conditioning is first in the column list and binds
      // at 1, and up_interval is last and binds at 34. A null Line passed here throws
      // NullPointerException at the first getter call.
      @Override
      public void bind(SupportSQLiteStatement stmt, Line value) {
        // This null-or-string branch repeats for each of the 34 properties. A new column needs
        // both a name in the query string and a branch here at the matching position, or every
        // later value lands in the wrong column.
        if (value.getAir_conditioning() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAir_conditioning());
        }
        if (value.getAlarm_Yaw() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlarm_Yaw());
        }
        if (value.getBigVehicleDistance() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBigVehicleDistance());
        }
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
        if (value.getCreator() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreator());
        }
        if (value.getDownMiles() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDownMiles());
        }
        if (value.getEnd_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnd_time());
        }
        if (value.getEnd_time_xx() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnd_time_xx());
        }
        if (value.getFirstStation_down() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFirstStation_down());
        }
        if (value.getFirstStation_up() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFirstStation_up());
        }
        // ID is the 11th name in the column list, so it binds at index 11. It is also the column
        // that the delete and update statements match on.
        if (value.getID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getID());
        }
        if (value.getIc_card() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIc_card());
        }
        if (value.getKind() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getKind());
        }
        if (value.getLastStation_down() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastStation_down());
        }
        if (value.getLastStation_up() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLastStation_up());
        }
        if (value.getLineAnchor_down() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLineAnchor_down());
        }
        if (value.getLineAnchors() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLineAnchors());
        }
        if (value.getLinetype() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLinetype());
        }
        if (value.getName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getName());
        }
        if (value.getOnMiles() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOnMiles());
        }
        if (value.getPoint_Count() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPoint_Count());
        }
        if (value.getPrice_range() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPrice_range());
        }
        if (value.getSmallVehicleDistance() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSmallVehicleDistance());
        }
        if (value.getStart_time() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStart_time());
        }
        if (value.getStart_time_xx() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getStart_time_xx());
        }
        // stationsDown is the 26th name in the query string, and that position, not the getter's
        // name or spelling, fixes its index.
        if (value.getStationsDown() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getStationsDown());
        }
        if (value.getStationsUp() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getStationsUp());
        }
        if (value.getTag() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTag());
        }
        if (value.getTick_price() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTick_price());
        }
        if (value.getTime_Down() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTime_Down());
        }
        if (value.getTime_Up() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTime_Up());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getWidth());
        }
        if (value.getDown_interval() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDown_interval());
        }
        // Last of the 34 placeholders in the VALUES list. The bind count must equal the
        // placeholder count, since an index above 34 has no placeholder to fill.
        if (value.getUp_interval() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getUp_interval());
        }
      }
    };
    // Binds only the entity's ID, so any Line with its ID set can be deleted, including one built
    // by hand rather than read from the table.
    this.__deletionAdapterOfLine = new EntityDeletionOrUpdateAdapter<Line>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `line` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Line value) {
        // A null ID binds NULL, and `ID = NULL` is never true in SQL. A Line without an ID
        // therefore deletes nothing and raises no error.
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getID());
        }
      }
    };
    // Uses 35 placeholders: the 34 new column values in insert order, followed by the ID for the
    // WHERE clause.
    this.__updateAdapterOfLine = new EntityDeletionOrUpdateAdapter<Line>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation undoes this statement and throws. The calling
        // method lets that exception escape before setTransactionSuccessful, so the whole batch
        // rolls back. The SET value for ID and the WHERE value both come from getID, so the key is
        // rewritten with itself and cannot be changed here.
        return "UPDATE OR ABORT `line` SET `Air_conditioning` = ?,`Alarm_Yaw` = ?,`BigVehicleDistance` = ?,`Color` = ?,`Creator` = ?,`DownMiles` = ?,`End_time` = ?,`End_time_xx` = ?,`FirstStation_down` = ?,`FirstStation_up` = ?,`ID` = ?,`Ic_card` = ?,`Kind` = ?,`LastStation_down` = ?,`LastStation_up` = ?,`LineAnchor_down` = ?,`LineAnchors` = ?,`Linetype` = ?,`Name` = ?,`OnMiles` = ?,`Point_Count` = ?,`Price_range` = ?,`SmallVehicleDistance` = ?,`Start_time` = ?,`Start_time_xx` = ?,`stationsDown` = ?,`stationsUp` = ?,`Tag` = ?,`Tick_price` = ?,`Time_Down` = ?,`Time_Up` = ?,`Width` = ?,`down_interval` = ?,`up_interval` = ? WHERE `ID` = ?";
      }

      // Indexes 1 to 34 follow the insertion bind exactly. The only difference is the extra index
      // 35.
      @Override
      public void bind(SupportSQLiteStatement stmt, Line value) {
        if (value.getAir_conditioning() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAir_conditioning());
        }
        if (value.getAlarm_Yaw() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlarm_Yaw());
        }
        if (value.getBigVehicleDistance() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBigVehicleDistance());
        }
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
        if (value.getCreator() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreator());
        }
        if (value.getDownMiles() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDownMiles());
        }
        if (value.getEnd_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnd_time());
        }
        if (value.getEnd_time_xx() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnd_time_xx());
        }
        if (value.getFirstStation_down() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFirstStation_down());
        }
        if (value.getFirstStation_up() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFirstStation_up());
        }
        // Index 11 sets the ID column to the entity's current ID. Index 35 further down binds the
        // same value again as the match condition.
        if (value.getID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getID());
        }
        if (value.getIc_card() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIc_card());
        }
        if (value.getKind() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getKind());
        }
        if (value.getLastStation_down() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastStation_down());
        }
        if (value.getLastStation_up() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLastStation_up());
        }
        if (value.getLineAnchor_down() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLineAnchor_down());
        }
        if (value.getLineAnchors() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLineAnchors());
        }
        if (value.getLinetype() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLinetype());
        }
        if (value.getName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getName());
        }
        if (value.getOnMiles() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOnMiles());
        }
        if (value.getPoint_Count() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPoint_Count());
        }
        if (value.getPrice_range() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPrice_range());
        }
        if (value.getSmallVehicleDistance() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSmallVehicleDistance());
        }
        if (value.getStart_time() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStart_time());
        }
        if (value.getStart_time_xx() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getStart_time_xx());
        }
        if (value.getStationsDown() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getStationsDown());
        }
        if (value.getStationsUp() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getStationsUp());
        }
        if (value.getTag() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTag());
        }
        if (value.getTick_price() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTick_price());
        }
        if (value.getTime_Down() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTime_Down());
        }
        if (value.getTime_Up() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTime_Up());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getWidth());
        }
        if (value.getDown_interval() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDown_interval());
        }
        if (value.getUp_interval() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getUp_interval());
        }
        // This is the WHERE parameter. A null ID binds NULL and matches no row. An ID that is not
        // in the table also updates zero rows. Neither case raises an error.
        if (value.getID() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getID());
        }
      }
    };
  }

  /**
   * Inserts every Line in the list inside one transaction, so either all rows are written or, if
   * any insert throws, none are.
   */
  @Override
  public void insertLineList(final List<Line> StationInfoList) {
    // Throws if a coroutine-based transaction is open that this thread is not part of. This stops
    // a blocking write from running outside that transaction by accident.
    __db.assertNotSuspendingTransaction();
    // If this thread already has a transaction open, the Android database nests this one inside
    // it. Nothing is committed until the outermost transaction ends, and a failure here still
    // rolls back the outer work.
    __db.beginTransaction();
    try {
      // Runs the prepared INSERT once per element, in list order. For an empty list no statement
      // runs and an empty transaction commits. A null element throws inside bind, which rolls back
      // the rows already inserted in this call.
      __insertionAdapterOfLine.insert(StationInfoList);
      // Reached only after every insert has succeeded. Without this mark, endTransaction would
      // roll back even a fully successful batch.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, including while an exception is propagating. It commits if
      // the transaction was marked successful and rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Varargs form with the same single-transaction rule. Calling it with no arguments passes an
   * empty array and writes nothing.
   */
  @Override
  public void insertLine(final Line... StationInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLine.insert(StationInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed Line by its ID in one transaction. A Line whose ID is not stored removes
   * zero rows and causes no failure.
   */
  @Override
  public void delete(final List<Line> StationInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once per element and returns the summed count of
      // affected rows. This method discards that count, so the caller cannot learn how many rows
      // were removed.
      __deletionAdapterOfLine.handleMultiple(StationInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Array form of the list delete, with the same transaction and per-element behaviour.
   */
  @Override
  public void delete(final Line... searchResources) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty array runs no DELETE and commits an empty transaction.
      __deletionAdapterOfLine.handleMultiple(searchResources);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each given Line in one transaction. A constraint violation under ABORT rolls back the
   * whole batch, not just the failing row.
   */
  @Override
  public void update(final Line... searchResources) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row total is dropped here. Updating a Line whose ID is not stored therefore
      // looks the same to the caller as a real update.
      __updateAdapterOfLine.handleMultiple(searchResources);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of update, with the same transaction and ID-matching rules.
   */
  @Override
  public void updateList(final List<Line> StationInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Elements are handled in list order. If two Lines share an ID, the later one's values are
      // what remain when the transaction commits.
      __updateAdapterOfLine.handleMultiple(StationInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row whose ID equals the argument, each as a new Line. The result is a list, and
   * it is empty, not null, when nothing matches.
   */
  @Override
  public List<Line> findById(final String ID) {
    // Each column is selected under an alias equal to its own name, so the name lookups below find
    // it whatever its position in the result.
    final String _sql = "Select `line`.`Air_conditioning` AS `Air_conditioning`, `line`.`Alarm_Yaw` AS `Alarm_Yaw`, `line`.`BigVehicleDistance` AS `BigVehicleDistance`, `line`.`Color` AS `Color`, `line`.`Creator` AS `Creator`, `line`.`DownMiles` AS `DownMiles`, `line`.`End_time` AS `End_time`, `line`.`End_time_xx` AS `End_time_xx`, `line`.`FirstStation_down` AS `FirstStation_down`, `line`.`FirstStation_up` AS `FirstStation_up`, `line`.`ID` AS `ID`, `line`.`Ic_card` AS `Ic_card`, `line`.`Kind` AS `Kind`, `line`.`LastStation_down` AS `LastStation_down`, `line`.`LastStation_up` AS `LastStation_up`, `line`.`LineAnchor_down` AS `LineAnchor_down`, `line`.`LineAnchors` AS `LineAnchors`, `line`.`Linetype` AS `Linetype`, `line`.`Name` AS `Name`, `line`.`OnMiles` AS `OnMiles`, `line`.`Point_Count` AS `Point_Count`, `line`.`Price_range` AS `Price_range`, `line`.`SmallVehicleDistance` AS `SmallVehicleDistance`, `line`.`Start_time` AS `Start_time`, `line`.`Start_time_xx` AS `Start_time_xx`, `line`.`stationsDown` AS `stationsDown`, `line`.`stationsUp` AS `stationsUp`, `line`.`Tag` AS `Tag`, `line`.`Tick_price` AS `Tick_price`, `line`.`Time_Down` AS `Time_Down`, `line`.`Time_Up` AS `Time_Up`, `line`.`Width` AS `Width`, `line`.`down_interval` AS `down_interval`, `line`.`up_interval` AS `up_interval` from line where ID=?";
    // Takes a pooled query object sized for one argument. It has to be handed back through release
    // once the cursor is done, which the finally block guarantees on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and `ID=NULL` matches nothing. findById(null) therefore
    // returns an empty list, not the rows whose ID is missing.
    if (ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID);
    }
    // Same coroutine-transaction check as the writes, so a blocking read is also refused from the
    // wrong context.
    __db.assertNotSuspendingTransaction();
    // Runs the query without opening a transaction. false asks for the cursor as returned rather
    // than a copy, and null passes no cancellation signal, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is found by name once, before the loop. getColumnIndexOrThrow throws
      // if a name is missing from the result, so an absent column fails loudly instead of being
      // read from the wrong place.
      final int _cursorIndexOfAirConditioning = CursorUtil.getColumnIndexOrThrow(_cursor, "Air_conditioning");
      final int _cursorIndexOfAlarmYaw = CursorUtil.getColumnIndexOrThrow(_cursor, "Alarm_Yaw");
      final int _cursorIndexOfBigVehicleDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "BigVehicleDistance");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "Creator");
      final int _cursorIndexOfDownMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "DownMiles");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "End_time");
      final int _cursorIndexOfEndTimeXx = CursorUtil.getColumnIndexOrThrow(_cursor, "End_time_xx");
      final int _cursorIndexOfFirstStationDown = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstStation_down");
      final int _cursorIndexOfFirstStationUp = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstStation_up");
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfIcCard = CursorUtil.getColumnIndexOrThrow(_cursor, "Ic_card");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "Kind");
      final int _cursorIndexOfLastStationDown = CursorUtil.getColumnIndexOrThrow(_cursor, "LastStation_down");
      final int _cursorIndexOfLastStationUp = CursorUtil.getColumnIndexOrThrow(_cursor, "LastStation_up");
      final int _cursorIndexOfLineAnchorDown = CursorUtil.getColumnIndexOrThrow(_cursor, "LineAnchor_down");
      final int _cursorIndexOfLineAnchors = CursorUtil.getColumnIndexOrThrow(_cursor, "LineAnchors");
      final int _cursorIndexOfLinetype = CursorUtil.getColumnIndexOrThrow(_cursor, "Linetype");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfOnMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "OnMiles");
      final int _cursorIndexOfPointCount = CursorUtil.getColumnIndexOrThrow(_cursor, "Point_Count");
      final int _cursorIndexOfPriceRange = CursorUtil.getColumnIndexOrThrow(_cursor, "Price_range");
      final int _cursorIndexOfSmallVehicleDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "SmallVehicleDistance");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "Start_time");
      final int _cursorIndexOfStartTimeXx = CursorUtil.getColumnIndexOrThrow(_cursor, "Start_time_xx");
      final int _cursorIndexOfStationsDown = CursorUtil.getColumnIndexOrThrow(_cursor, "stationsDown");
      final int _cursorIndexOfStationsUp = CursorUtil.getColumnIndexOrThrow(_cursor, "stationsUp");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "Tag");
      final int _cursorIndexOfTickPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Tick_price");
      final int _cursorIndexOfTimeDown = CursorUtil.getColumnIndexOrThrow(_cursor, "Time_Down");
      final int _cursorIndexOfTimeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "Time_Up");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "Width");
      final int _cursorIndexOfDownInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "down_interval");
      final int _cursorIndexOfUpInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "up_interval");
      // Sized to the cursor's row count, so adding rows never grows the backing array. A query
      // with zero matches yields an empty list.
      final List<Line> _result = new ArrayList<Line>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // returns false after the last.
      while(_cursor.moveToNext()) {
        final Line _item;
        final String _tmpAir_conditioning;
        // getString returns null for a NULL column. A property written as NULL by the binds
        // therefore comes back as null.
        _tmpAir_conditioning = _cursor.getString(_cursorIndexOfAirConditioning);
        final String _tmpAlarm_Yaw;
        _tmpAlarm_Yaw = _cursor.getString(_cursorIndexOfAlarmYaw);
        final String _tmpBigVehicleDistance;
        _tmpBigVehicleDistance = _cursor.getString(_cursorIndexOfBigVehicleDistance);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpDownMiles;
        _tmpDownMiles = _cursor.getString(_cursorIndexOfDownMiles);
        final String _tmpEnd_time;
        _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
        final String _tmpEnd_time_xx;
        _tmpEnd_time_xx = _cursor.getString(_cursorIndexOfEndTimeXx);
        final String _tmpFirstStation_down;
        _tmpFirstStation_down = _cursor.getString(_cursorIndexOfFirstStationDown);
        final String _tmpFirstStation_up;
        _tmpFirstStation_up = _cursor.getString(_cursorIndexOfFirstStationUp);
        final String _tmpID;
        // ID is read like any other column. For rows returned here it always equals the argument,
        // because SQLite compares the text exactly.
        _tmpID = _cursor.getString(_cursorIndexOfID);
        final String _tmpIc_card;
        _tmpIc_card = _cursor.getString(_cursorIndexOfIcCard);
        final String _tmpKind;
        _tmpKind = _cursor.getString(_cursorIndexOfKind);
        final String _tmpLastStation_down;
        _tmpLastStation_down = _cursor.getString(_cursorIndexOfLastStationDown);
        final String _tmpLastStation_up;
        _tmpLastStation_up = _cursor.getString(_cursorIndexOfLastStationUp);
        final String _tmpLineAnchor_down;
        _tmpLineAnchor_down = _cursor.getString(_cursorIndexOfLineAnchorDown);
        final String _tmpLineAnchors;
        _tmpLineAnchors = _cursor.getString(_cursorIndexOfLineAnchors);
        final String _tmpLinetype;
        _tmpLinetype = _cursor.getString(_cursorIndexOfLinetype);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOnMiles;
        _tmpOnMiles = _cursor.getString(_cursorIndexOfOnMiles);
        final String _tmpPoint_Count;
        _tmpPoint_Count = _cursor.getString(_cursorIndexOfPointCount);
        final String _tmpPrice_range;
        _tmpPrice_range = _cursor.getString(_cursorIndexOfPriceRange);
        final String _tmpSmallVehicleDistance;
        _tmpSmallVehicleDistance = _cursor.getString(_cursorIndexOfSmallVehicleDistance);
        final String _tmpStart_time;
        _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        final String _tmpStart_time_xx;
        _tmpStart_time_xx = _cursor.getString(_cursorIndexOfStartTimeXx);
        final String _tmpStationsDown;
        _tmpStationsDown = _cursor.getString(_cursorIndexOfStationsDown);
        final String _tmpStationsUp;
        _tmpStationsUp = _cursor.getString(_cursorIndexOfStationsUp);
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        final String _tmpTick_price;
        _tmpTick_price = _cursor.getString(_cursorIndexOfTickPrice);
        final String _tmpTime_Down;
        _tmpTime_Down = _cursor.getString(_cursorIndexOfTimeDown);
        final String _tmpTime_Up;
        _tmpTime_Up = _cursor.getString(_cursorIndexOfTimeUp);
        final String _tmpWidth;
        _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
        final String _tmpDown_interval;
        _tmpDown_interval = _cursor.getString(_cursorIndexOfDownInterval);
        final String _tmpUp_interval;
        _tmpUp_interval = _cursor.getString(_cursorIndexOfUpInterval);
        // All 34 values are read before the Line is built. If a read throws, no partly filled item
        // reaches the list, and the exception leaves through the finally block.
        _item = new Line();
        _item.setAir_conditioning(_tmpAir_conditioning);
        _item.setAlarm_Yaw(_tmpAlarm_Yaw);
        _item.setBigVehicleDistance(_tmpBigVehicleDistance);
        _item.setColor(_tmpColor);
        _item.setCreator(_tmpCreator);
        _item.setDownMiles(_tmpDownMiles);
        _item.setEnd_time(_tmpEnd_time);
        _item.setEnd_time_xx(_tmpEnd_time_xx);
        _item.setFirstStation_down(_tmpFirstStation_down);
        _item.setFirstStation_up(_tmpFirstStation_up);
        _item.setID(_tmpID);
        _item.setIc_card(_tmpIc_card);
        _item.setKind(_tmpKind);
        _item.setLastStation_down(_tmpLastStation_down);
        _item.setLastStation_up(_tmpLastStation_up);
        _item.setLineAnchor_down(_tmpLineAnchor_down);
        _item.setLineAnchors(_tmpLineAnchors);
        _item.setLinetype(_tmpLinetype);
        _item.setName(_tmpName);
        _item.setOnMiles(_tmpOnMiles);
        _item.setPoint_Count(_tmpPoint_Count);
        _item.setPrice_range(_tmpPrice_range);
        _item.setSmallVehicleDistance(_tmpSmallVehicleDistance);
        _item.setStart_time(_tmpStart_time);
        _item.setStart_time_xx(_tmpStart_time_xx);
        _item.setStationsDown(_tmpStationsDown);
        _item.setStationsUp(_tmpStationsUp);
        _item.setTag(_tmpTag);
        _item.setTick_price(_tmpTick_price);
        _item.setTime_Down(_tmpTime_Down);
        _item.setTime_Up(_tmpTime_Up);
        _item.setWidth(_tmpWidth);
        _item.setDown_interval(_tmpDown_interval);
        _item.setUp_interval(_tmpUp_interval);
        _result.add(_item);
      }
      // The list is returned only after every row is read. The cursor is closed in finally, so the
      // Lines hold plain values and no link to the database.
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, on both the normal path and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the whole table as new Line objects. An empty table gives an empty list.
   */
  @Override
  public List<Line> queryAll() {
    // There is no WHERE and no ORDER BY, so every row comes back in whatever order SQLite yields.
    // A caller that needs a fixed order has to sort the returned list.
    final String _sql = "Select `line`.`Air_conditioning` AS `Air_conditioning`, `line`.`Alarm_Yaw` AS `Alarm_Yaw`, `line`.`BigVehicleDistance` AS `BigVehicleDistance`, `line`.`Color` AS `Color`, `line`.`Creator` AS `Creator`, `line`.`DownMiles` AS `DownMiles`, `line`.`End_time` AS `End_time`, `line`.`End_time_xx` AS `End_time_xx`, `line`.`FirstStation_down` AS `FirstStation_down`, `line`.`FirstStation_up` AS `FirstStation_up`, `line`.`ID` AS `ID`, `line`.`Ic_card` AS `Ic_card`, `line`.`Kind` AS `Kind`, `line`.`LastStation_down` AS `LastStation_down`, `line`.`LastStation_up` AS `LastStation_up`, `line`.`LineAnchor_down` AS `LineAnchor_down`, `line`.`LineAnchors` AS `LineAnchors`, `line`.`Linetype` AS `Linetype`, `line`.`Name` AS `Name`, `line`.`OnMiles` AS `OnMiles`, `line`.`Point_Count` AS `Point_Count`, `line`.`Price_range` AS `Price_range`, `line`.`SmallVehicleDistance` AS `SmallVehicleDistance`, `line`.`Start_time` AS `Start_time`, `line`.`Start_time_xx` AS `Start_time_xx`, `line`.`stationsDown` AS `stationsDown`, `line`.`stationsUp` AS `stationsUp`, `line`.`Tag` AS `Tag`, `line`.`Tick_price` AS `Tick_price`, `line`.`Time_Down` AS `Time_Down`, `line`.`Time_Up` AS `Time_Up`, `line`.`Width` AS `Width`, `line`.`down_interval` AS `down_interval`, `line`.`up_interval` AS `up_interval` from line  ";
    // Zero arguments are declared here, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same query call as in findById. The full table is read into memory in one list, so the cost
    // grows with the row count.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The 34 lookups and the row loop below repeat findById's mapping. A column change to Line
      // has to be made here, in findById and in both bind methods.
      final int _cursorIndexOfAirConditioning = CursorUtil.getColumnIndexOrThrow(_cursor, "Air_conditioning");
      final int _cursorIndexOfAlarmYaw = CursorUtil.getColumnIndexOrThrow(_cursor, "Alarm_Yaw");
      final int _cursorIndexOfBigVehicleDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "BigVehicleDistance");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "Creator");
      final int _cursorIndexOfDownMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "DownMiles");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "End_time");
      final int _cursorIndexOfEndTimeXx = CursorUtil.getColumnIndexOrThrow(_cursor, "End_time_xx");
      final int _cursorIndexOfFirstStationDown = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstStation_down");
      final int _cursorIndexOfFirstStationUp = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstStation_up");
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfIcCard = CursorUtil.getColumnIndexOrThrow(_cursor, "Ic_card");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "Kind");
      final int _cursorIndexOfLastStationDown = CursorUtil.getColumnIndexOrThrow(_cursor, "LastStation_down");
      final int _cursorIndexOfLastStationUp = CursorUtil.getColumnIndexOrThrow(_cursor, "LastStation_up");
      final int _cursorIndexOfLineAnchorDown = CursorUtil.getColumnIndexOrThrow(_cursor, "LineAnchor_down");
      final int _cursorIndexOfLineAnchors = CursorUtil.getColumnIndexOrThrow(_cursor, "LineAnchors");
      final int _cursorIndexOfLinetype = CursorUtil.getColumnIndexOrThrow(_cursor, "Linetype");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfOnMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "OnMiles");
      final int _cursorIndexOfPointCount = CursorUtil.getColumnIndexOrThrow(_cursor, "Point_Count");
      final int _cursorIndexOfPriceRange = CursorUtil.getColumnIndexOrThrow(_cursor, "Price_range");
      final int _cursorIndexOfSmallVehicleDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "SmallVehicleDistance");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "Start_time");
      final int _cursorIndexOfStartTimeXx = CursorUtil.getColumnIndexOrThrow(_cursor, "Start_time_xx");
      final int _cursorIndexOfStationsDown = CursorUtil.getColumnIndexOrThrow(_cursor, "stationsDown");
      final int _cursorIndexOfStationsUp = CursorUtil.getColumnIndexOrThrow(_cursor, "stationsUp");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "Tag");
      final int _cursorIndexOfTickPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Tick_price");
      final int _cursorIndexOfTimeDown = CursorUtil.getColumnIndexOrThrow(_cursor, "Time_Down");
      final int _cursorIndexOfTimeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "Time_Up");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "Width");
      final int _cursorIndexOfDownInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "down_interval");
      final int _cursorIndexOfUpInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "up_interval");
      final List<Line> _result = new ArrayList<Line>(_cursor.getCount());
      // One Line is added per row, so the list size equals the table's row count at the moment of
      // the query.
      while(_cursor.moveToNext()) {
        final Line _item;
        final String _tmpAir_conditioning;
        _tmpAir_conditioning = _cursor.getString(_cursorIndexOfAirConditioning);
        final String _tmpAlarm_Yaw;
        _tmpAlarm_Yaw = _cursor.getString(_cursorIndexOfAlarmYaw);
        final String _tmpBigVehicleDistance;
        _tmpBigVehicleDistance = _cursor.getString(_cursorIndexOfBigVehicleDistance);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpDownMiles;
        _tmpDownMiles = _cursor.getString(_cursorIndexOfDownMiles);
        final String _tmpEnd_time;
        _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
        final String _tmpEnd_time_xx;
        _tmpEnd_time_xx = _cursor.getString(_cursorIndexOfEndTimeXx);
        final String _tmpFirstStation_down;
        _tmpFirstStation_down = _cursor.getString(_cursorIndexOfFirstStationDown);
        final String _tmpFirstStation_up;
        _tmpFirstStation_up = _cursor.getString(_cursorIndexOfFirstStationUp);
        final String _tmpID;
        _tmpID = _cursor.getString(_cursorIndexOfID);
        final String _tmpIc_card;
        _tmpIc_card = _cursor.getString(_cursorIndexOfIcCard);
        final String _tmpKind;
        _tmpKind = _cursor.getString(_cursorIndexOfKind);
        final String _tmpLastStation_down;
        _tmpLastStation_down = _cursor.getString(_cursorIndexOfLastStationDown);
        final String _tmpLastStation_up;
        _tmpLastStation_up = _cursor.getString(_cursorIndexOfLastStationUp);
        final String _tmpLineAnchor_down;
        _tmpLineAnchor_down = _cursor.getString(_cursorIndexOfLineAnchorDown);
        final String _tmpLineAnchors;
        _tmpLineAnchors = _cursor.getString(_cursorIndexOfLineAnchors);
        final String _tmpLinetype;
        _tmpLinetype = _cursor.getString(_cursorIndexOfLinetype);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOnMiles;
        _tmpOnMiles = _cursor.getString(_cursorIndexOfOnMiles);
        final String _tmpPoint_Count;
        _tmpPoint_Count = _cursor.getString(_cursorIndexOfPointCount);
        final String _tmpPrice_range;
        _tmpPrice_range = _cursor.getString(_cursorIndexOfPriceRange);
        final String _tmpSmallVehicleDistance;
        _tmpSmallVehicleDistance = _cursor.getString(_cursorIndexOfSmallVehicleDistance);
        final String _tmpStart_time;
        _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        final String _tmpStart_time_xx;
        _tmpStart_time_xx = _cursor.getString(_cursorIndexOfStartTimeXx);
        final String _tmpStationsDown;
        _tmpStationsDown = _cursor.getString(_cursorIndexOfStationsDown);
        final String _tmpStationsUp;
        _tmpStationsUp = _cursor.getString(_cursorIndexOfStationsUp);
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        final String _tmpTick_price;
        _tmpTick_price = _cursor.getString(_cursorIndexOfTickPrice);
        final String _tmpTime_Down;
        _tmpTime_Down = _cursor.getString(_cursorIndexOfTimeDown);
        final String _tmpTime_Up;
        _tmpTime_Up = _cursor.getString(_cursorIndexOfTimeUp);
        final String _tmpWidth;
        _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
        final String _tmpDown_interval;
        _tmpDown_interval = _cursor.getString(_cursorIndexOfDownInterval);
        final String _tmpUp_interval;
        _tmpUp_interval = _cursor.getString(_cursorIndexOfUpInterval);
        // Each row is copied into its own Line, so no object is shared between rows or between
        // calls.
        _item = new Line();
        _item.setAir_conditioning(_tmpAir_conditioning);
        _item.setAlarm_Yaw(_tmpAlarm_Yaw);
        _item.setBigVehicleDistance(_tmpBigVehicleDistance);
        _item.setColor(_tmpColor);
        _item.setCreator(_tmpCreator);
        _item.setDownMiles(_tmpDownMiles);
        _item.setEnd_time(_tmpEnd_time);
        _item.setEnd_time_xx(_tmpEnd_time_xx);
        _item.setFirstStation_down(_tmpFirstStation_down);
        _item.setFirstStation_up(_tmpFirstStation_up);
        _item.setID(_tmpID);
        _item.setIc_card(_tmpIc_card);
        _item.setKind(_tmpKind);
        _item.setLastStation_down(_tmpLastStation_down);
        _item.setLastStation_up(_tmpLastStation_up);
        _item.setLineAnchor_down(_tmpLineAnchor_down);
        _item.setLineAnchors(_tmpLineAnchors);
        _item.setLinetype(_tmpLinetype);
        _item.setName(_tmpName);
        _item.setOnMiles(_tmpOnMiles);
        _item.setPoint_Count(_tmpPoint_Count);
        _item.setPrice_range(_tmpPrice_range);
        _item.setSmallVehicleDistance(_tmpSmallVehicleDistance);
        _item.setStart_time(_tmpStart_time);
        _item.setStart_time_xx(_tmpStart_time_xx);
        _item.setStationsDown(_tmpStationsDown);
        _item.setStationsUp(_tmpStationsUp);
        _item.setTag(_tmpTag);
        _item.setTick_price(_tmpTick_price);
        _item.setTime_Down(_tmpTime_Down);
        _item.setTime_Up(_tmpTime_Up);
        _item.setWidth(_tmpWidth);
        _item.setDown_interval(_tmpDown_interval);
        _item.setUp_interval(_tmpUp_interval);
        _result.add(_item);
      }
      // Returned only after the last row is read. The finally block still closes the cursor before
      // control reaches the caller.
      return _result;
    } finally {
      // Runs even if a column lookup or getString throws, so the cursor and pooled statement are
      // never left open.
      _cursor.close();
      _statement.release();
    }
  }
}
