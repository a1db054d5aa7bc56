/*
 * Stores and reads VehicleInfo records in the Vehicle_Info table through Room's SQLite layer. The
 * constructor builds four reusable statement holders from one database handle: an
 * insert-or-replace writer, a delete-by-id adapter, an update-by-id adapter and a statement that
 * empties the table. Each write method wraps its batch in its own transaction, so the batch is
 * committed or rolled back as a unit. The three read methods bind their arguments into a pooled
 * query, look up every column by name once, then copy each cursor row field by field into a new
 * VehicleInfo. No state is held beyond the database handle and the prepared-statement helpers, all
 * fixed at construction.
 */
package com.cymeto.data_lib.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cymeto.data_lib.db.tab.VehicleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements VehicleInfoDao by routing every call through the RoomDatabase given to the
 * constructor. Write methods lean on the adapters built there. Read methods build their queries
 * per call and return fully populated lists.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleInfoDao_Impl implements VehicleInfoDao {
  // Every adapter, transaction and query in this class goes through this handle, so it must be the
  // database that contains the Vehicle_Info table.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the binder that fills all 39 placeholders from one
  // VehicleInfo. insertVehicleList and insertVehicle both use it.
  private final EntityInsertionAdapter<VehicleInfo> __insertionAdapterOfVehicleInfo;

  // Deletes one row per VehicleInfo, matched on the id column only. The other fields of the object
  // are ignored.
  private final EntityDeletionOrUpdateAdapter<VehicleInfo> __deletionAdapterOfVehicleInfo;

  // Rewrites every column of the row whose id equals the object's id. It binds 40 values per
  // object: 39 for SET and one for WHERE.
  private final EntityDeletionOrUpdateAdapter<VehicleInfo> __updateAdapterOfVehicleInfo;

  // Reusable compiled statement for deleteAll. It must be acquired and released around each use so
  // the same compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VehicleInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter compiles its statement from createQuery and calls bind once per
    // entity, so the column list and the bind positions below must stay in step.
    this.__insertionAdapterOfVehicleInfo = new EntityInsertionAdapter<VehicleInfo>(__db) {
      @Override
      public String createQuery() {
        // Lists 39 columns against 39 placeholders, and the nth column takes the value bound at
        // position n. With OR REPLACE, a conflicting row is deleted and the new one written in its
        // place. Inserting a VehicleInfo that clashes with a stored row therefore overwrites every
        // column rather than failing, and columns whose getter returns null become NULL.
        return "INSERT OR REPLACE INTO `Vehicle_Info` (`id`,`vehicle_id`,`vehnumber`,`self_code`,`vehicle_code`,`group_id`,`group_name`,`lat_abc`,`lng_abc`,`lat_baidu`,`lng_baidu`,`speed`,`angle`,`gps_time`,`oil_quantity`,`line_id`,`line_name`,`station_id`,`telephone`,`driver_name`,`sim_code`,`terminal_code`,`state`,`online`,`video_ip`,`video_port`,`video_username`,`video_password`,`video_terminal`,`video_type`,`Ownername`,`VehLen`,`TerminalType`,`VehicleState`,`VideoOnTime`,`Dispatch_Count`,`VideoId`,`current_dispatch_time`,`time_table`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 39 in the same order as the column list: id goes to 1, vehicle_id to
      // 2, vehnumber to 3, and so on until time_table goes to 39. Most fields are Strings bound as
      // text or NULL. The two int fields are bound as integers with no null branch.
      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleInfo value) {
        // The explicit null branch is needed because SupportSQLiteStatement.bindString does not
        // accept null. Absent values must go through bindNull so the column stores SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getVehicle_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVehicle_id());
        }
        if (value.getVehnumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVehnumber());
        }
        if (value.getSelf_code() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSelf_code());
        }
        if (value.getVehicle_code() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVehicle_code());
        }
        if (value.getGroup_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroup_id());
        }
        if (value.getGroup_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroup_name());
        }
        // The lat_abc, lng_abc, lat_baidu and lng_baidu values are bound as text, not numbers.
        // Whatever string form the object holds is stored unchanged, with no parsing or range
        // check here.
        if (value.getLat_abc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLat_abc());
        }
        if (value.getLng_abc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLng_abc());
        }
        if (value.getLat_baidu() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLat_baidu());
        }
        if (value.getLng_baidu() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLng_baidu());
        }
        // Speed, angle and gps_time are also plain strings at this layer, so any formatting of
        // these values happens outside this class.
        if (value.getSpeed() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSpeed());
        }
        if (value.getAngle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAngle());
        }
        if (value.getGps_time() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGps_time());
        }
        if (value.getOil_quantity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOil_quantity());
        }
        if (value.getLine_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLine_id());
        }
        if (value.getLine_name() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLine_name());
        }
        if (value.getStation_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStation_id());
        }
        if (value.getTelephone() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTelephone());
        }
        if (value.getDriver_name() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDriver_name());
        }
        if (value.getSim_code() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSim_code());
        }
        if (value.getTerminal_code() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTerminal_code());
        }
        if (value.getState() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getState());
        }
        if (value.getOnline() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOnline());
        }
        if (value.getVideo_ip() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getVideo_ip());
        }
        if (value.getVideo_port() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getVideo_port());
        }
        if (value.getVideo_username() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getVideo_username());
        }
        // The video_password value is bound as ordinary text like every other String column. This
        // class applies no transformation to it.
        if (value.getVideo_password() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getVideo_password());
        }
        if (value.getVideo_terminal() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getVideo_terminal());
        }
        if (value.getVideo_type() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getVideo_type());
        }
        if (value.getOwnername() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getOwnername());
        }
        if (value.getVehLen() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getVehLen());
        }
        if (value.getTerminalType() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTerminalType());
        }
        // getVehicleState returns a primitive int, so it cannot be null and needs no null branch.
        // The int is widened to long for bindLong, so a value of 3 is stored as the integer 3.
        stmt.bindLong(34, value.getVehicleState());
        if (value.getVideoOnTime() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getVideoOnTime());
        }
        // Dispatch_Count is also a primitive int. A new VehicleInfo that never had it set would be
        // stored with the int default of 0, never with NULL.
        stmt.bindLong(36, value.getDispatch_Count());
        if (value.getVideoId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getVideoId());
        }
        if (value.getCurrent_dispatch_time() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCurrent_dispatch_time());
        }
        // This is the last placeholder. A new column would need a new name in the column list, a
        // new placeholder and a new bind position here, all kept in the same order.
        if (value.getTime_table() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getTime_table());
        }
      }
    };
    // The delete adapter's handleMultiple runs this statement once per entity and sums the
    // affected row counts.
    this.__deletionAdapterOfVehicleInfo = new EntityDeletionOrUpdateAdapter<VehicleInfo>(__db) {
      @Override
      public String createQuery() {
        // The only placeholder is the id, so two VehicleInfo objects that share an id delete the
        // same row, and the second delete affects 0 rows.
        return "DELETE FROM `Vehicle_Info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleInfo value) {
        // A null id binds NULL, and in SQL `id = NULL` is never true. Deleting an object with no
        // id therefore removes nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // The update adapter runs one UPDATE per entity inside the caller's transaction. Each object
    // replaces all stored columns of its row.
    this.__updateAdapterOfVehicleInfo = new EntityDeletionOrUpdateAdapter<VehicleInfo>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 39 are the SET values in column order, and position 40 is the id in the
        // WHERE clause. With OR ABORT, a constraint violation stops the statement with an
        // exception. The surrounding transaction in update or updateList then ends without being
        // marked successful, so the whole batch is rolled back.
        return "UPDATE OR ABORT `Vehicle_Info` SET `id` = ?,`vehicle_id` = ?,`vehnumber` = ?,`self_code` = ?,`vehicle_code` = ?,`group_id` = ?,`group_name` = ?,`lat_abc` = ?,`lng_abc` = ?,`lat_baidu` = ?,`lng_baidu` = ?,`speed` = ?,`angle` = ?,`gps_time` = ?,`oil_quantity` = ?,`line_id` = ?,`line_name` = ?,`station_id` = ?,`telephone` = ?,`driver_name` = ?,`sim_code` = ?,`terminal_code` = ?,`state` = ?,`online` = ?,`video_ip` = ?,`video_port` = ?,`video_username` = ?,`video_password` = ?,`video_terminal` = ?,`video_type` = ?,`Ownername` = ?,`VehLen` = ?,`TerminalType` = ?,`VehicleState` = ?,`VideoOnTime` = ?,`Dispatch_Count` = ?,`VideoId` = ?,`current_dispatch_time` = ?,`time_table` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleInfo value) {
        // The id is written back into the id column as well as matched on. Because both come from
        // the same getter, a matched row keeps the id it already had.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getVehicle_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVehicle_id());
        }
        if (value.getVehnumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVehnumber());
        }
        if (value.getSelf_code() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSelf_code());
        }
        if (value.getVehicle_code() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVehicle_code());
        }
        if (value.getGroup_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroup_id());
        }
        if (value.getGroup_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroup_name());
        }
        if (value.getLat_abc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLat_abc());
        }
        if (value.getLng_abc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLng_abc());
        }
        if (value.getLat_baidu() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLat_baidu());
        }
        if (value.getLng_baidu() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLng_baidu());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSpeed());
        }
        if (value.getAngle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAngle());
        }
        if (value.getGps_time() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGps_time());
        }
        if (value.getOil_quantity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOil_quantity());
        }
        if (value.getLine_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLine_id());
        }
        if (value.getLine_name() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLine_name());
        }
        if (value.getStation_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStation_id());
        }
        if (value.getTelephone() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTelephone());
        }
        if (value.getDriver_name() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDriver_name());
        }
        if (value.getSim_code() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSim_code());
        }
        if (value.getTerminal_code() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTerminal_code());
        }
        if (value.getState() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getState());
        }
        if (value.getOnline() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOnline());
        }
        if (value.getVideo_ip() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getVideo_ip());
        }
        if (value.getVideo_port() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getVideo_port());
        }
        if (value.getVideo_username() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getVideo_username());
        }
        if (value.getVideo_password() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getVideo_password());
        }
        if (value.getVideo_terminal() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getVideo_terminal());
        }
        if (value.getVideo_type() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getVideo_type());
        }
        if (value.getOwnername() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getOwnername());
        }
        if (value.getVehLen() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getVehLen());
        }
        if (value.getTerminalType() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTerminalType());
        }
        // VehicleState is bound as an integer, exactly as in the insert binder, so inserted and
        // updated rows store it with the same type.
        stmt.bindLong(34, value.getVehicleState());
        if (value.getVideoOnTime() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getVideoOnTime());
        }
        // Dispatch_Count is bound with bindLong here too. An update always overwrites it, even
        // when the object still holds the default 0.
        stmt.bindLong(36, value.getDispatch_Count());
        if (value.getVideoId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getVideoId());
        }
        if (value.getCurrent_dispatch_time() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCurrent_dispatch_time());
        }
        if (value.getTime_table() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getTime_table());
        }
        // Position 40 feeds `WHERE id = ?`. If no stored row has this id, the update affects 0
        // rows and silently does nothing; it does not insert. A null id also matches nothing.
        if (value.getId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getId());
        }
      }
    };
    // SharedSQLiteStatement compiles the query once and hands out the same compiled statement
    // through acquire and release. deleteAll must release it in every case, or later calls cannot
    // reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this statement removes every row in Vehicle_Info.
        final String _query = "DELETE FROM Vehicle_Info";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction through the insert-or-replace adapter. If any row
  // fails, none of the list's rows stay written.
  @Override
  public void insertVehicleList(final List<VehicleInfo> vehicleInfoList) {
    // Room throws here if the call is made from inside a coroutine-based transaction that could
    // suspend. Blocking transaction calls are not allowed in that context.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before the first insert lets every row share one commit. If a
    // transaction is already open, the inserts join it and commit with it.
    __db.beginTransaction();
    try {
      // The adapter binds and executes its single prepared statement once per element in iteration
      // order. An empty list executes nothing and the transaction commits with no change.
      // Duplicate ids within the list are handled by OR REPLACE, so the last duplicate wins.
      __insertionAdapterOfVehicleInfo.insert(vehicleInfoList);
      // Reached only if every insert returned normally. An exception skips this line, so
      // endTransaction rolls back the rows already inserted in this batch.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, committing when the transaction was marked
      // successful and rolling back otherwise. Without it the database would stay locked in an
      // open transaction.
      __db.endTransaction();
    }
  }

  // Takes the same path as insertVehicleList but accepts varargs. A call with no arguments gives
  // an empty array and commits nothing.
  @Override
  public void insertVehicle(final VehicleInfo... vehicleInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The array overload of the adapter's insert runs the same per-element bind and execute as
      // the list version.
      __insertionAdapterOfVehicleInfo.insert(vehicleInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed vehicle by its id in one transaction. A vehicle that is not stored costs
  // one statement that affects 0 rows.
  @Override
  public void delete(final List<VehicleInfo> vehicleInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total number of rows affected, but the result is discarded. For
      // example, deleting three vehicles of which one is not stored would yield 2, yet callers
      // cannot see it.
      __deletionAdapterOfVehicleInfo.handleMultiple(vehicleInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of delete, with the same one-transaction, match-by-id behaviour as the list form.
  @Override
  public void delete(final VehicleInfo... searchResources) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes either commit together or, if one throws, roll back together with the earlier
      // ones in this array.
      __deletionAdapterOfVehicleInfo.handleMultiple(searchResources);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of each given vehicle's stored row, matched by id, in one transaction.
  // Objects whose id is not in the table are skipped silently.
  @Override
  public void update(final VehicleInfo... searchResources) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element triggers one UPDATE OR ABORT. A constraint failure on any of them throws
      // before the transaction is marked successful, which undoes the updates already applied.
      __updateAdapterOfVehicleInfo.handleMultiple(searchResources);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of update. It runs one transaction for the whole list, so a large list is committed
  // once instead of once per row.
  @Override
  public void updateList(final List<VehicleInfo> vehicleInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row total returned by handleMultiple is ignored here too, so a caller cannot
      // tell how many vehicles were actually found and changed.
      __updateAdapterOfVehicleInfo.handleMultiple(vehicleInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the Vehicle_Info table inside a transaction using the shared prepared statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after it ends, so
    // it stays reserved for this call during the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is dropped. On an already
      // empty table it removes 0 rows and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release is placed in finally after endTransaction so the shared statement is given back
      // even when the delete throws. Otherwise later deleteAll calls could not reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row whose id equals the argument, as a list. The list is empty rather than null
  // when nothing matches, and it can hold more than one element only if the table allows repeated
  // ids.
  @Override
  public List<VehicleInfo> findById(final String id) {
    // Each column is selected and aliased to its own name, so the later by-name lookups find
    // exactly these 39 columns whatever the table's physical order.
    final String _sql = "Select `Vehicle_Info`.`id` AS `id`, `Vehicle_Info`.`vehicle_id` AS `vehicle_id`, `Vehicle_Info`.`vehnumber` AS `vehnumber`, `Vehicle_Info`.`self_code` AS `self_code`, `Vehicle_Info`.`vehicle_code` AS `vehicle_code`, `Vehicle_Info`.`group_id` AS `group_id`, `Vehicle_Info`.`group_name` AS `group_name`, `Vehicle_Info`.`lat_abc` AS `lat_abc`, `Vehicle_Info`.`lng_abc` AS `lng_abc`, `Vehicle_Info`.`lat_baidu` AS `lat_baidu`, `Vehicle_Info`.`lng_baidu` AS `lng_baidu`, `Vehicle_Info`.`speed` AS `speed`, `Vehicle_Info`.`angle` AS `angle`, `Vehicle_Info`.`gps_time` AS `gps_time`, `Vehicle_Info`.`oil_quantity` AS `oil_quantity`, `Vehicle_Info`.`line_id` AS `line_id`, `Vehicle_Info`.`line_name` AS `line_name`, `Vehicle_Info`.`station_id` AS `station_id`, `Vehicle_Info`.`telephone` AS `telephone`, `Vehicle_Info`.`driver_name` AS `driver_name`, `Vehicle_Info`.`sim_code` AS `sim_code`, `Vehicle_Info`.`terminal_code` AS `terminal_code`, `Vehicle_Info`.`state` AS `state`, `Vehicle_Info`.`online` AS `online`, `Vehicle_Info`.`video_ip` AS `video_ip`, `Vehicle_Info`.`video_port` AS `video_port`, `Vehicle_Info`.`video_username` AS `video_username`, `Vehicle_Info`.`video_password` AS `video_password`, `Vehicle_Info`.`video_terminal` AS `video_terminal`, `Vehicle_Info`.`video_type` AS `video_type`, `Vehicle_Info`.`Ownername` AS `Ownername`, `Vehicle_Info`.`VehLen` AS `VehLen`, `Vehicle_Info`.`TerminalType` AS `TerminalType`, `Vehicle_Info`.`VehicleState` AS `VehicleState`, `Vehicle_Info`.`VideoOnTime` AS `VideoOnTime`, `Vehicle_Info`.`Dispatch_Count` AS `Dispatch_Count`, `Vehicle_Info`.`VideoId` AS `VideoId`, `Vehicle_Info`.`current_dispatch_time` AS `current_dispatch_time`, `Vehicle_Info`.`time_table` AS `time_table` from Vehicle_Info where id=?";
    // RoomSQLiteQuery.acquire takes a query object from Room's pool sized for one argument. It
    // must be released in the finally below so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. Because `id=NULL` is never true in SQL, findById(null) returns
    // an empty list rather than rows with a missing id.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The check comes after binding but before any database access, so a call from a suspending
    // transaction fails before a cursor is opened.
    __db.assertNotSuspendingTransaction();
    // A false copy flag returns the live cursor instead of an in-memory copy, and the null
    // argument means the query cannot be cancelled. That is why the cursor must be closed in
    // finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column positions are resolved once before the row loop rather than per row.
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
      // result, which fails fast when the query and the table disagree.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
      final int _cursorIndexOfVehnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehnumber");
      final int _cursorIndexOfSelfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "self_code");
      final int _cursorIndexOfVehicleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_code");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfLatAbc = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_abc");
      final int _cursorIndexOfLngAbc = CursorUtil.getColumnIndexOrThrow(_cursor, "lng_abc");
      final int _cursorIndexOfLatBaidu = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_baidu");
      final int _cursorIndexOfLngBaidu = CursorUtil.getColumnIndexOrThrow(_cursor, "lng_baidu");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_time");
      final int _cursorIndexOfOilQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "oil_quantity");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfLineName = CursorUtil.getColumnIndexOrThrow(_cursor, "line_name");
      final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "station_id");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
      final int _cursorIndexOfSimCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sim_code");
      final int _cursorIndexOfTerminalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal_code");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfVideoIp = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ip");
      final int _cursorIndexOfVideoPort = CursorUtil.getColumnIndexOrThrow(_cursor, "video_port");
      final int _cursorIndexOfVideoUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "video_username");
      final int _cursorIndexOfVideoPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "video_password");
      final int _cursorIndexOfVideoTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "video_terminal");
      final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
      final int _cursorIndexOfOwnername = CursorUtil.getColumnIndexOrThrow(_cursor, "Ownername");
      final int _cursorIndexOfVehLen = CursorUtil.getColumnIndexOrThrow(_cursor, "VehLen");
      final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "TerminalType");
      final int _cursorIndexOfVehicleState = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleState");
      final int _cursorIndexOfVideoOnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "VideoOnTime");
      final int _cursorIndexOfDispatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "Dispatch_Count");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "VideoId");
      final int _cursorIndexOfCurrentDispatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "current_dispatch_time");
      final int _cursorIndexOfTimeTable = CursorUtil.getColumnIndexOrThrow(_cursor, "time_table");
      // The list is pre-sized to the cursor's row count, so a result of 5 rows allocates capacity
      // 5 and never grows.
      final List<VehicleInfo> _result = new ArrayList<VehicleInfo>(_cursor.getCount());
      // moveToNext starts before the first row and returns false once past the last, so an empty
      // result skips the loop entirely.
      while (_cursor.moveToNext()) {
        final VehicleInfo _item;
        // A fresh VehicleInfo is built for each row, so the returned elements never share an
        // instance with each other.
        _item = new VehicleInfo();
        final String _tmpId;
        // getString returns null for a NULL column, so a field stored as NULL comes back as null
        // in the object instead of throwing.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpVehicle_id;
        _tmpVehicle_id = _cursor.getString(_cursorIndexOfVehicleId);
        _item.setVehicle_id(_tmpVehicle_id);
        final String _tmpVehnumber;
        _tmpVehnumber = _cursor.getString(_cursorIndexOfVehnumber);
        _item.setVehnumber(_tmpVehnumber);
        final String _tmpSelf_code;
        _tmpSelf_code = _cursor.getString(_cursorIndexOfSelfCode);
        _item.setSelf_code(_tmpSelf_code);
        final String _tmpVehicle_code;
        _tmpVehicle_code = _cursor.getString(_cursorIndexOfVehicleCode);
        _item.setVehicle_code(_tmpVehicle_code);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroup_id(_tmpGroup_id);
        final String _tmpGroup_name;
        _tmpGroup_name = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroup_name(_tmpGroup_name);
        final String _tmpLat_abc;
        _tmpLat_abc = _cursor.getString(_cursorIndexOfLatAbc);
        _item.setLat_abc(_tmpLat_abc);
        final String _tmpLng_abc;
        _tmpLng_abc = _cursor.getString(_cursorIndexOfLngAbc);
        _item.setLng_abc(_tmpLng_abc);
        final String _tmpLat_baidu;
        _tmpLat_baidu = _cursor.getString(_cursorIndexOfLatBaidu);
        _item.setLat_baidu(_tmpLat_baidu);
        final String _tmpLng_baidu;
        _tmpLng_baidu = _cursor.getString(_cursorIndexOfLngBaidu);
        _item.setLng_baidu(_tmpLng_baidu);
        final String _tmpSpeed;
        _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final String _tmpAngle;
        _tmpAngle = _cursor.getString(_cursorIndexOfAngle);
        _item.setAngle(_tmpAngle);
        final String _tmpGps_time;
        _tmpGps_time = _cursor.getString(_cursorIndexOfGpsTime);
        _item.setGps_time(_tmpGps_time);
        final String _tmpOil_quantity;
        _tmpOil_quantity = _cursor.getString(_cursorIndexOfOilQuantity);
        _item.setOil_quantity(_tmpOil_quantity);
        final String _tmpLine_id;
        _tmpLine_id = _cursor.getString(_cursorIndexOfLineId);
        _item.setLine_id(_tmpLine_id);
        final String _tmpLine_name;
        _tmpLine_name = _cursor.getString(_cursorIndexOfLineName);
        _item.setLine_name(_tmpLine_name);
        final String _tmpStation_id;
        _tmpStation_id = _cursor.getString(_cursorIndexOfStationId);
        _item.setStation_id(_tmpStation_id);
        final String _tmpTelephone;
        _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        _item.setTelephone(_tmpTelephone);
        final String _tmpDriver_name;
        _tmpDriver_name = _cursor.getString(_cursorIndexOfDriverName);
        _item.setDriver_name(_tmpDriver_name);
        final String _tmpSim_code;
        _tmpSim_code = _cursor.getString(_cursorIndexOfSimCode);
        _item.setSim_code(_tmpSim_code);
        final String _tmpTerminal_code;
        _tmpTerminal_code = _cursor.getString(_cursorIndexOfTerminalCode);
        _item.setTerminal_code(_tmpTerminal_code);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpOnline;
        _tmpOnline = _cursor.getString(_cursorIndexOfOnline);
        _item.setOnline(_tmpOnline);
        final String _tmpVideo_ip;
        _tmpVideo_ip = _cursor.getString(_cursorIndexOfVideoIp);
        _item.setVideo_ip(_tmpVideo_ip);
        final String _tmpVideo_port;
        _tmpVideo_port = _cursor.getString(_cursorIndexOfVideoPort);
        _item.setVideo_port(_tmpVideo_port);
        final String _tmpVideo_username;
        _tmpVideo_username = _cursor.getString(_cursorIndexOfVideoUsername);
        _item.setVideo_username(_tmpVideo_username);
        final String _tmpVideo_password;
        _tmpVideo_password = _cursor.getString(_cursorIndexOfVideoPassword);
        _item.setVideo_password(_tmpVideo_password);
        final String _tmpVideo_terminal;
        _tmpVideo_terminal = _cursor.getString(_cursorIndexOfVideoTerminal);
        _item.setVideo_terminal(_tmpVideo_terminal);
        final String _tmpVideo_type;
        _tmpVideo_type = _cursor.getString(_cursorIndexOfVideoType);
        _item.setVideo_type(_tmpVideo_type);
        final String _tmpOwnername;
        _tmpOwnername = _cursor.getString(_cursorIndexOfOwnername);
        _item.setOwnername(_tmpOwnername);
        final String _tmpVehLen;
        _tmpVehLen = _cursor.getString(_cursorIndexOfVehLen);
        _item.setVehLen(_tmpVehLen);
        final String _tmpTerminalType;
        _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
        _item.setTerminalType(_tmpTerminalType);
        final int _tmpVehicleState;
        // getInt reads an integer column into the primitive field. A NULL stored here would be
        // read back as 0, because the primitive setter cannot hold null.
        _tmpVehicleState = _cursor.getInt(_cursorIndexOfVehicleState);
        _item.setVehicleState(_tmpVehicleState);
        final String _tmpVideoOnTime;
        _tmpVideoOnTime = _cursor.getString(_cursorIndexOfVideoOnTime);
        _item.setVideoOnTime(_tmpVideoOnTime);
        final int _tmpDispatch_Count;
        // Dispatch_Count is read the same way, so a row inserted through this class round-trips
        // its int value unchanged.
        _tmpDispatch_Count = _cursor.getInt(_cursorIndexOfDispatchCount);
        _item.setDispatch_Count(_tmpDispatch_Count);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        _item.setVideoId(_tmpVideoId);
        final String _tmpCurrent_dispatch_time;
        _tmpCurrent_dispatch_time = _cursor.getString(_cursorIndexOfCurrentDispatchTime);
        _item.setCurrent_dispatch_time(_tmpCurrent_dispatch_time);
        final String _tmpTime_table;
        _tmpTime_table = _cursor.getString(_cursorIndexOfTimeTable);
        _item.setTime_table(_tmpTime_table);
        // Rows are appended in cursor order. With no ORDER BY in the query, that order is whatever
        // SQLite returns, not a guaranteed sort.
        _result.add(_item);
      }
      // The finally block still runs after this return, so the caller gets the list only after the
      // cursor and query have been released.
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, so the pooled object is not
      // handed out again while a cursor still depends on it.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows whose id is one of the given ids, using a single IN query with one
  // placeholder per array element.
  @Override
  public List<VehicleInfo> findByIds(final String[] ids) {
    // The SQL text is built per call because the number of placeholders depends on the array
    // length, so this query cannot be a fixed string.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select ");
    // Selecting * returns the columns in table order rather than a fixed list. The by-name lookups
    // below keep the field mapping correct regardless.
    _stringBuilder.append("*");
    _stringBuilder.append(" from Vehicle_Info where id in (");
    // Reading ids.length throws NullPointerException for a null array before any database work is
    // done.
    final int _inputSize = ids.length;
    // appendPlaceholders writes one `?` per element, separated by commas. For example,
    // {"a","b","c"} produces `Select * from Vehicle_Info where id in (?,?,?)`, and an empty array
    // leaves `in ()`, which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders, which is needed so the pooled query
    // has exactly as many binding slots as the SQL uses.
    final int _argCount = 0 + _inputSize;
    // Room pools query objects by argument count, so arrays of different lengths draw differently
    // sized query objects.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding positions start at 1 and rise by one per element in array order. For {"a","b","c"},
    // "a" goes to 1, "b" to 2 and "c" to 3.
    for (String _item : ids) {
      // A null element binds NULL, which can never satisfy the IN test. That position contributes
      // no rows but does not break the query.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The suspending-transaction check runs after the SQL is built and bound but before the
    // database is touched, the same order as findById.
    __db.assertNotSuspendingTransaction();
    // The live, non-cancellable cursor returned here is closed in the finally block below,
    // together with the pooled query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Because * returns columns in table order, positions are found by name here. A table that
      // gains columns still maps correctly, but losing one of these names makes this throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
      final int _cursorIndexOfVehnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehnumber");
      final int _cursorIndexOfSelfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "self_code");
      final int _cursorIndexOfVehicleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_code");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfLatAbc = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_abc");
      final int _cursorIndexOfLngAbc = CursorUtil.getColumnIndexOrThrow(_cursor, "lng_abc");
      final int _cursorIndexOfLatBaidu = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_baidu");
      final int _cursorIndexOfLngBaidu = CursorUtil.getColumnIndexOrThrow(_cursor, "lng_baidu");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_time");
      final int _cursorIndexOfOilQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "oil_quantity");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfLineName = CursorUtil.getColumnIndexOrThrow(_cursor, "line_name");
      final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "station_id");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
      final int _cursorIndexOfSimCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sim_code");
      final int _cursorIndexOfTerminalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal_code");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfVideoIp = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ip");
      final int _cursorIndexOfVideoPort = CursorUtil.getColumnIndexOrThrow(_cursor, "video_port");
      final int _cursorIndexOfVideoUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "video_username");
      final int _cursorIndexOfVideoPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "video_password");
      final int _cursorIndexOfVideoTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "video_terminal");
      final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
      final int _cursorIndexOfOwnername = CursorUtil.getColumnIndexOrThrow(_cursor, "Ownername");
      final int _cursorIndexOfVehLen = CursorUtil.getColumnIndexOrThrow(_cursor, "VehLen");
      final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "TerminalType");
      final int _cursorIndexOfVehicleState = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleState");
      final int _cursorIndexOfVideoOnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "VideoOnTime");
      final int _cursorIndexOfDispatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "Dispatch_Count");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "VideoId");
      final int _cursorIndexOfCurrentDispatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "current_dispatch_time");
      final int _cursorIndexOfTimeTable = CursorUtil.getColumnIndexOrThrow(_cursor, "time_table");
      // Capacity equals the number of matched rows. Duplicate ids in the input do not duplicate
      // rows, since IN matches each stored row at most once.
      final List<VehicleInfo> _result = new ArrayList<VehicleInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VehicleInfo _item_1;
        // Each matched row gets its own VehicleInfo, filled only from the cursor, so fields not
        // stored in the table keep the constructor's defaults.
        _item_1 = new VehicleInfo();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpVehicle_id;
        _tmpVehicle_id = _cursor.getString(_cursorIndexOfVehicleId);
        _item_1.setVehicle_id(_tmpVehicle_id);
        final String _tmpVehnumber;
        _tmpVehnumber = _cursor.getString(_cursorIndexOfVehnumber);
        _item_1.setVehnumber(_tmpVehnumber);
        final String _tmpSelf_code;
        _tmpSelf_code = _cursor.getString(_cursorIndexOfSelfCode);
        _item_1.setSelf_code(_tmpSelf_code);
        final String _tmpVehicle_code;
        _tmpVehicle_code = _cursor.getString(_cursorIndexOfVehicleCode);
        _item_1.setVehicle_code(_tmpVehicle_code);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        _item_1.setGroup_id(_tmpGroup_id);
        final String _tmpGroup_name;
        _tmpGroup_name = _cursor.getString(_cursorIndexOfGroupName);
        _item_1.setGroup_name(_tmpGroup_name);
        final String _tmpLat_abc;
        _tmpLat_abc = _cursor.getString(_cursorIndexOfLatAbc);
        _item_1.setLat_abc(_tmpLat_abc);
        final String _tmpLng_abc;
        _tmpLng_abc = _cursor.getString(_cursorIndexOfLngAbc);
        _item_1.setLng_abc(_tmpLng_abc);
        final String _tmpLat_baidu;
        _tmpLat_baidu = _cursor.getString(_cursorIndexOfLatBaidu);
        _item_1.setLat_baidu(_tmpLat_baidu);
        final String _tmpLng_baidu;
        _tmpLng_baidu = _cursor.getString(_cursorIndexOfLngBaidu);
        _item_1.setLng_baidu(_tmpLng_baidu);
        final String _tmpSpeed;
        _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        _item_1.setSpeed(_tmpSpeed);
        final String _tmpAngle;
        _tmpAngle = _cursor.getString(_cursorIndexOfAngle);
        _item_1.setAngle(_tmpAngle);
        final String _tmpGps_time;
        _tmpGps_time = _cursor.getString(_cursorIndexOfGpsTime);
        _item_1.setGps_time(_tmpGps_time);
        final String _tmpOil_quantity;
        _tmpOil_quantity = _cursor.getString(_cursorIndexOfOilQuantity);
        _item_1.setOil_quantity(_tmpOil_quantity);
        final String _tmpLine_id;
        _tmpLine_id = _cursor.getString(_cursorIndexOfLineId);
        _item_1.setLine_id(_tmpLine_id);
        final String _tmpLine_name;
        _tmpLine_name = _cursor.getString(_cursorIndexOfLineName);
        _item_1.setLine_name(_tmpLine_name);
        final String _tmpStation_id;
        _tmpStation_id = _cursor.getString(_cursorIndexOfStationId);
        _item_1.setStation_id(_tmpStation_id);
        final String _tmpTelephone;
        _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        _item_1.setTelephone(_tmpTelephone);
        final String _tmpDriver_name;
        _tmpDriver_name = _cursor.getString(_cursorIndexOfDriverName);
        _item_1.setDriver_name(_tmpDriver_name);
        final String _tmpSim_code;
        _tmpSim_code = _cursor.getString(_cursorIndexOfSimCode);
        _item_1.setSim_code(_tmpSim_code);
        final String _tmpTerminal_code;
        _tmpTerminal_code = _cursor.getString(_cursorIndexOfTerminalCode);
        _item_1.setTerminal_code(_tmpTerminal_code);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        final String _tmpOnline;
        _tmpOnline = _cursor.getString(_cursorIndexOfOnline);
        _item_1.setOnline(_tmpOnline);
        final String _tmpVideo_ip;
        _tmpVideo_ip = _cursor.getString(_cursorIndexOfVideoIp);
        _item_1.setVideo_ip(_tmpVideo_ip);
        final String _tmpVideo_port;
        _tmpVideo_port = _cursor.getString(_cursorIndexOfVideoPort);
        _item_1.setVideo_port(_tmpVideo_port);
        final String _tmpVideo_username;
        _tmpVideo_username = _cursor.getString(_cursorIndexOfVideoUsername);
        _item_1.setVideo_username(_tmpVideo_username);
        final String _tmpVideo_password;
        _tmpVideo_password = _cursor.getString(_cursorIndexOfVideoPassword);
        _item_1.setVideo_password(_tmpVideo_password);
        final String _tmpVideo_terminal;
        _tmpVideo_terminal = _cursor.getString(_cursorIndexOfVideoTerminal);
        _item_1.setVideo_terminal(_tmpVideo_terminal);
        final String _tmpVideo_type;
        _tmpVideo_type = _cursor.getString(_cursorIndexOfVideoType);
        _item_1.setVideo_type(_tmpVideo_type);
        final String _tmpOwnername;
        _tmpOwnername = _cursor.getString(_cursorIndexOfOwnername);
        _item_1.setOwnername(_tmpOwnername);
        final String _tmpVehLen;
        _tmpVehLen = _cursor.getString(_cursorIndexOfVehLen);
        _item_1.setVehLen(_tmpVehLen);
        final String _tmpTerminalType;
        _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
        _item_1.setTerminalType(_tmpTerminalType);
        final int _tmpVehicleState;
        // The integer column is read with getInt, so a NULL would come back as 0 rather than
        // causing an error.
        _tmpVehicleState = _cursor.getInt(_cursorIndexOfVehicleState);
        _item_1.setVehicleState(_tmpVehicleState);
        final String _tmpVideoOnTime;
        _tmpVideoOnTime = _cursor.getString(_cursorIndexOfVideoOnTime);
        _item_1.setVideoOnTime(_tmpVideoOnTime);
        final int _tmpDispatch_Count;
        _tmpDispatch_Count = _cursor.getInt(_cursorIndexOfDispatchCount);
        _item_1.setDispatch_Count(_tmpDispatch_Count);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        _item_1.setVideoId(_tmpVideoId);
        final String _tmpCurrent_dispatch_time;
        _tmpCurrent_dispatch_time = _cursor.getString(_cursorIndexOfCurrentDispatchTime);
        _item_1.setCurrent_dispatch_time(_tmpCurrent_dispatch_time);
        final String _tmpTime_table;
        _tmpTime_table = _cursor.getString(_cursorIndexOfTimeTable);
        _item_1.setTime_table(_tmpTime_table);
        // Results follow SQLite's row order, not the order of the ids array. Callers that need the
        // input order must reorder the list themselves.
        _result.add(_item_1);
      }
      // The list may be shorter than the array when some ids are absent, duplicated or null, and
      // it is empty for an empty array.
      return _result;
    } finally {
      // Both resources are freed even when a column lookup throws, so an error here leaks neither
      // the cursor nor the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every row of Vehicle_Info into memory as a list, with no paging, so its size grows with
  // the whole table.
  @Override
  public List<VehicleInfo> queryAll() {
    // The column list matches findById, without a WHERE clause. The trailing space after the table
    // name has no effect on the query.
    final String _sql = "Select `Vehicle_Info`.`id` AS `id`, `Vehicle_Info`.`vehicle_id` AS `vehicle_id`, `Vehicle_Info`.`vehnumber` AS `vehnumber`, `Vehicle_Info`.`self_code` AS `self_code`, `Vehicle_Info`.`vehicle_code` AS `vehicle_code`, `Vehicle_Info`.`group_id` AS `group_id`, `Vehicle_Info`.`group_name` AS `group_name`, `Vehicle_Info`.`lat_abc` AS `lat_abc`, `Vehicle_Info`.`lng_abc` AS `lng_abc`, `Vehicle_Info`.`lat_baidu` AS `lat_baidu`, `Vehicle_Info`.`lng_baidu` AS `lng_baidu`, `Vehicle_Info`.`speed` AS `speed`, `Vehicle_Info`.`angle` AS `angle`, `Vehicle_Info`.`gps_time` AS `gps_time`, `Vehicle_Info`.`oil_quantity` AS `oil_quantity`, `Vehicle_Info`.`line_id` AS `line_id`, `Vehicle_Info`.`line_name` AS `line_name`, `Vehicle_Info`.`station_id` AS `station_id`, `Vehicle_Info`.`telephone` AS `telephone`, `Vehicle_Info`.`driver_name` AS `driver_name`, `Vehicle_Info`.`sim_code` AS `sim_code`, `Vehicle_Info`.`terminal_code` AS `terminal_code`, `Vehicle_Info`.`state` AS `state`, `Vehicle_Info`.`online` AS `online`, `Vehicle_Info`.`video_ip` AS `video_ip`, `Vehicle_Info`.`video_port` AS `video_port`, `Vehicle_Info`.`video_username` AS `video_username`, `Vehicle_Info`.`video_password` AS `video_password`, `Vehicle_Info`.`video_terminal` AS `video_terminal`, `Vehicle_Info`.`video_type` AS `video_type`, `Vehicle_Info`.`Ownername` AS `Ownername`, `Vehicle_Info`.`VehLen` AS `VehLen`, `Vehicle_Info`.`TerminalType` AS `TerminalType`, `Vehicle_Info`.`VehicleState` AS `VehicleState`, `Vehicle_Info`.`VideoOnTime` AS `VideoOnTime`, `Vehicle_Info`.`Dispatch_Count` AS `Dispatch_Count`, `Vehicle_Info`.`VideoId` AS `VideoId`, `Vehicle_Info`.`current_dispatch_time` AS `current_dispatch_time`, `Vehicle_Info`.`time_table` AS `time_table` from Vehicle_Info ";
    // The query takes no arguments, so it is acquired with a count of 0 and nothing is bound
    // before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The suspension check above this call runs before the cursor is opened. The uncopied,
    // non-cancellable cursor is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are fixed once for the whole table scan. A result missing any of these
      // names throws before a single row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
      final int _cursorIndexOfVehnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehnumber");
      final int _cursorIndexOfSelfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "self_code");
      final int _cursorIndexOfVehicleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_code");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfLatAbc = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_abc");
      final int _cursorIndexOfLngAbc = CursorUtil.getColumnIndexOrThrow(_cursor, "lng_abc");
      final int _cursorIndexOfLatBaidu = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_baidu");
      final int _cursorIndexOfLngBaidu = CursorUtil.getColumnIndexOrThrow(_cursor, "lng_baidu");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_time");
      final int _cursorIndexOfOilQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "oil_quantity");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfLineName = CursorUtil.getColumnIndexOrThrow(_cursor, "line_name");
      final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "station_id");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
      final int _cursorIndexOfSimCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sim_code");
      final int _cursorIndexOfTerminalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal_code");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfVideoIp = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ip");
      final int _cursorIndexOfVideoPort = CursorUtil.getColumnIndexOrThrow(_cursor, "video_port");
      final int _cursorIndexOfVideoUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "video_username");
      final int _cursorIndexOfVideoPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "video_password");
      final int _cursorIndexOfVideoTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "video_terminal");
      final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
      final int _cursorIndexOfOwnername = CursorUtil.getColumnIndexOrThrow(_cursor, "Ownername");
      final int _cursorIndexOfVehLen = CursorUtil.getColumnIndexOrThrow(_cursor, "VehLen");
      final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "TerminalType");
      final int _cursorIndexOfVehicleState = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleState");
      final int _cursorIndexOfVideoOnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "VideoOnTime");
      final int _cursorIndexOfDispatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "Dispatch_Count");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "VideoId");
      final int _cursorIndexOfCurrentDispatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "current_dispatch_time");
      final int _cursorIndexOfTimeTable = CursorUtil.getColumnIndexOrThrow(_cursor, "time_table");
      // Pre-sizing to the full row count avoids repeated list growth when the table is large.
      final List<VehicleInfo> _result = new ArrayList<VehicleInfo>(_cursor.getCount());
      // An empty table skips the loop and returns an empty list, not null.
      while (_cursor.moveToNext()) {
        final VehicleInfo _item;
        _item = new VehicleInfo();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpVehicle_id;
        _tmpVehicle_id = _cursor.getString(_cursorIndexOfVehicleId);
        _item.setVehicle_id(_tmpVehicle_id);
        final String _tmpVehnumber;
        _tmpVehnumber = _cursor.getString(_cursorIndexOfVehnumber);
        _item.setVehnumber(_tmpVehnumber);
        final String _tmpSelf_code;
        _tmpSelf_code = _cursor.getString(_cursorIndexOfSelfCode);
        _item.setSelf_code(_tmpSelf_code);
        final String _tmpVehicle_code;
        _tmpVehicle_code = _cursor.getString(_cursorIndexOfVehicleCode);
        _item.setVehicle_code(_tmpVehicle_code);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroup_id(_tmpGroup_id);
        final String _tmpGroup_name;
        _tmpGroup_name = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroup_name(_tmpGroup_name);
        final String _tmpLat_abc;
        _tmpLat_abc = _cursor.getString(_cursorIndexOfLatAbc);
        _item.setLat_abc(_tmpLat_abc);
        final String _tmpLng_abc;
        _tmpLng_abc = _cursor.getString(_cursorIndexOfLngAbc);
        _item.setLng_abc(_tmpLng_abc);
        final String _tmpLat_baidu;
        _tmpLat_baidu = _cursor.getString(_cursorIndexOfLatBaidu);
        _item.setLat_baidu(_tmpLat_baidu);
        final String _tmpLng_baidu;
        _tmpLng_baidu = _cursor.getString(_cursorIndexOfLngBaidu);
        _item.setLng_baidu(_tmpLng_baidu);
        final String _tmpSpeed;
        _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final String _tmpAngle;
        _tmpAngle = _cursor.getString(_cursorIndexOfAngle);
        _item.setAngle(_tmpAngle);
        final String _tmpGps_time;
        _tmpGps_time = _cursor.getString(_cursorIndexOfGpsTime);
        _item.setGps_time(_tmpGps_time);
        final String _tmpOil_quantity;
        _tmpOil_quantity = _cursor.getString(_cursorIndexOfOilQuantity);
        _item.setOil_quantity(_tmpOil_quantity);
        final String _tmpLine_id;
        _tmpLine_id = _cursor.getString(_cursorIndexOfLineId);
        _item.setLine_id(_tmpLine_id);
        final String _tmpLine_name;
        _tmpLine_name = _cursor.getString(_cursorIndexOfLineName);
        _item.setLine_name(_tmpLine_name);
        final String _tmpStation_id;
        _tmpStation_id = _cursor.getString(_cursorIndexOfStationId);
        _item.setStation_id(_tmpStation_id);
        final String _tmpTelephone;
        _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        _item.setTelephone(_tmpTelephone);
        final String _tmpDriver_name;
        _tmpDriver_name = _cursor.getString(_cursorIndexOfDriverName);
        _item.setDriver_name(_tmpDriver_name);
        final String _tmpSim_code;
        _tmpSim_code = _cursor.getString(_cursorIndexOfSimCode);
        _item.setSim_code(_tmpSim_code);
        final String _tmpTerminal_code;
        _tmpTerminal_code = _cursor.getString(_cursorIndexOfTerminalCode);
        _item.setTerminal_code(_tmpTerminal_code);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpOnline;
        _tmpOnline = _cursor.getString(_cursorIndexOfOnline);
        _item.setOnline(_tmpOnline);
        final String _tmpVideo_ip;
        _tmpVideo_ip = _cursor.getString(_cursorIndexOfVideoIp);
        _item.setVideo_ip(_tmpVideo_ip);
        final String _tmpVideo_port;
        _tmpVideo_port = _cursor.getString(_cursorIndexOfVideoPort);
        _item.setVideo_port(_tmpVideo_port);
        final String _tmpVideo_username;
        _tmpVideo_username = _cursor.getString(_cursorIndexOfVideoUsername);
        _item.setVideo_username(_tmpVideo_username);
        final String _tmpVideo_password;
        _tmpVideo_password = _cursor.getString(_cursorIndexOfVideoPassword);
        _item.setVideo_password(_tmpVideo_password);
        final String _tmpVideo_terminal;
        _tmpVideo_terminal = _cursor.getString(_cursorIndexOfVideoTerminal);
        _item.setVideo_terminal(_tmpVideo_terminal);
        final String _tmpVideo_type;
        _tmpVideo_type = _cursor.getString(_cursorIndexOfVideoType);
        _item.setVideo_type(_tmpVideo_type);
        final String _tmpOwnername;
        _tmpOwnername = _cursor.getString(_cursorIndexOfOwnername);
        _item.setOwnername(_tmpOwnername);
        final String _tmpVehLen;
        _tmpVehLen = _cursor.getString(_cursorIndexOfVehLen);
        _item.setVehLen(_tmpVehLen);
        final String _tmpTerminalType;
        _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
        _item.setTerminalType(_tmpTerminalType);
        final int _tmpVehicleState;
        // VehicleState comes back through getInt into the primitive setter, matching the bindLong
        // used on insert and update.
        _tmpVehicleState = _cursor.getInt(_cursorIndexOfVehicleState);
        _item.setVehicleState(_tmpVehicleState);
        final String _tmpVideoOnTime;
        _tmpVideoOnTime = _cursor.getString(_cursorIndexOfVideoOnTime);
        _item.setVideoOnTime(_tmpVideoOnTime);
        final int _tmpDispatch_Count;
        _tmpDispatch_Count = _cursor.getInt(_cursorIndexOfDispatchCount);
        _item.setDispatch_Count(_tmpDispatch_Count);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        _item.setVideoId(_tmpVideoId);
        final String _tmpCurrent_dispatch_time;
        _tmpCurrent_dispatch_time = _cursor.getString(_cursorIndexOfCurrentDispatchTime);
        _item.setCurrent_dispatch_time(_tmpCurrent_dispatch_time);
        final String _tmpTime_table;
        _tmpTime_table = _cursor.getString(_cursorIndexOfTimeTable);
        _item.setTime_table(_tmpTime_table);
        _result.add(_item);
      }
      // The returned list holds independent objects, so changing them does not touch the database
      // until they are passed to update or insertVehicle.
      return _result;
    } finally {
      // The cursor is closed before the query is released, the same order as in the other readers,
      // so the pooled query is reused only after its cursor is gone.
      _cursor.close();
      _statement.release();
    }
  }
}
