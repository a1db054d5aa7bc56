/*
 * Builds and checks the SQLite schema for nine tables, and hands out one lazily created
 * data-access object per table group over a single Room database. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops and validates the tables, and then passes that
 * callback to the configured open-helper factory. The invalidation tracker watches the same nine
 * table names, so the DDL, the validation maps, the tracker list and clearAllTables must all name
 * the same tables. Each getter caches its DAO in a volatile field and guards first creation with a
 * lock on this instance, so every caller gets the same DAO object.
 */
package com.cymeto.data_lib.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cymeto.data_lib.db.dao.AnchorDao;
import com.cymeto.data_lib.db.dao.AnchorDao_Impl;
import com.cymeto.data_lib.db.dao.DriverDao;
import com.cymeto.data_lib.db.dao.DriverDao_Impl;
import com.cymeto.data_lib.db.dao.LineDao;
import com.cymeto.data_lib.db.dao.LineDao_Impl;
import com.cymeto.data_lib.db.dao.RemarkLackDao;
import com.cymeto.data_lib.db.dao.RemarkLackDao_Impl;
import com.cymeto.data_lib.db.dao.SearchResourceDao;
import com.cymeto.data_lib.db.dao.SearchResourceDao_Impl;
import com.cymeto.data_lib.db.dao.StationDao;
import com.cymeto.data_lib.db.dao.StationDao_Impl;
import com.cymeto.data_lib.db.dao.UserCompanyInfoDao;
import com.cymeto.data_lib.db.dao.UserCompanyInfoDao_Impl;
import com.cymeto.data_lib.db.dao.UserDao;
import com.cymeto.data_lib.db.dao.UserDao_Impl;
import com.cymeto.data_lib.db.dao.VehicleInfoDao;
import com.cymeto.data_lib.db.dao.VehicleInfoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database for the abstract MapasoftDataBase. It holds no row data itself, only the
 * cached DAO instances, while the open database handle lives in the superclass field that onOpen
 * assigns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MapasoftDataBase_Impl extends MapasoftDataBase {
  // Cached UserDao, null until getUserDao first runs. It is volatile so a thread on the unlocked
  // fast path sees a fully built instance once another thread has stored it inside the lock.
  private volatile UserDao _userDao;

  // Cached LineDao, filled once by getLineDao under the same lock and read without locking
  // afterwards.
  private volatile LineDao _lineDao;

  // Cached StationDao, created on the first getStationDao call and reused after that.
  private volatile StationDao _stationDao;

  // Cached SearchResourceDao, lazily set by getSearchResourceDao.
  private volatile SearchResourceDao _searchResourceDao;

  // Cached VehicleInfoDao. It is returned by getVehicleDao, whose name does not follow the field's
  // name.
  private volatile VehicleInfoDao _vehicleInfoDao;

  // Cached AnchorDao, lazily set by getAnchorDao.
  private volatile AnchorDao _anchorDao;

  // Cached DriverDao, lazily set by getDriverDao.
  private volatile DriverDao _driverDao;

  // Cached RemarkLackDao, lazily set by getRemarkLackDao.
  private volatile RemarkLackDao _remarkLackDao;

  // Cached UserCompanyInfoDao, lazily set by getUserCompanyInfoDao.
  private volatile UserCompanyInfoDao _userCompanyInfoDao;

  // Returns the open helper the superclass uses for every database access. It wires the schema
  // delegate, the database name and the context from the configuration into a helper built by
  // whatever factory the configuration carries.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 33. RoomOpenHelper compares this with the stored
    // version to decide between creating the database, migrating it, or running the destructive
    // drop-and-recreate path.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(33) {
      // Runs only when the database file is brand new. CREATE TABLE IF NOT EXISTS keeps it
      // harmless if a table already exists, for example after a partial earlier run.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The id column uses AUTOINCREMENT, so SQLite assigns ids that never reuse a deleted row's
        // value. position_id, isLogin, LoginTime and i_id are NOT NULL and must be given on every
        // insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User_Company_Info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `phone` TEXT, `position_id` INTEGER NOT NULL, `jg_user_name` TEXT, `departments` TEXT, `photo` TEXT, `position_name` TEXT, `isLogin` INTEGER NOT NULL, `LoginTime` INTEGER NOT NULL, `i_id` INTEGER NOT NULL, `c_worker_id` TEXT, `c_name` TEXT, `c_phone` TEXT, `token` TEXT, `department_id` TEXT)");
        // Keyed by a TEXT id that must be non-null. Coordinates, speed and angle are stored as
        // TEXT here, so any numeric comparison on them in SQL happens on strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Vehicle_Info` (`id` TEXT NOT NULL, `vehicle_id` TEXT, `vehnumber` TEXT, `self_code` TEXT, `vehicle_code` TEXT, `group_id` TEXT, `group_name` TEXT, `lat_abc` TEXT, `lng_abc` TEXT, `lat_baidu` TEXT, `lng_baidu` TEXT, `speed` TEXT, `angle` TEXT, `gps_time` TEXT, `oil_quantity` TEXT, `line_id` TEXT, `line_name` TEXT, `station_id` TEXT, `telephone` TEXT, `driver_name` TEXT, `sim_code` TEXT, `terminal_code` TEXT, `state` TEXT, `online` TEXT, `video_ip` TEXT, `video_port` TEXT, `video_username` TEXT, `video_password` TEXT, `video_terminal` TEXT, `video_type` TEXT, `Ownername` TEXT, `VehLen` TEXT, `TerminalType` TEXT, `VehicleState` INTEGER NOT NULL, `VideoOnTime` TEXT, `Dispatch_Count` INTEGER NOT NULL, `VideoId` TEXT, `current_dispatch_time` TEXT, `time_table` TEXT, PRIMARY KEY(`id`))");
        // The line table's primary key is the TEXT column ID. Every other column is nullable TEXT,
        // including the time, distance and price fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `line` (`Air_conditioning` TEXT, `Alarm_Yaw` TEXT, `BigVehicleDistance` TEXT, `Color` TEXT, `Creator` TEXT, `DownMiles` TEXT, `End_time` TEXT, `End_time_xx` TEXT, `FirstStation_down` TEXT, `FirstStation_up` TEXT, `ID` TEXT NOT NULL, `Ic_card` TEXT, `Kind` TEXT, `LastStation_down` TEXT, `LastStation_up` TEXT, `LineAnchor_down` TEXT, `LineAnchors` TEXT, `Linetype` TEXT, `Name` TEXT, `OnMiles` TEXT, `Point_Count` TEXT, `Price_range` TEXT, `SmallVehicleDistance` TEXT, `Start_time` TEXT, `Start_time_xx` TEXT, `stationsDown` TEXT, `stationsUp` TEXT, `Tag` TEXT, `Tick_price` TEXT, `Time_Down` TEXT, `Time_Up` TEXT, `Width` TEXT, `down_interval` TEXT, `up_interval` TEXT, PRIMARY KEY(`ID`))");
        // Id is an INTEGER primary key without AUTOINCREMENT, so callers supply it. Every REAL
        // coordinate column is NOT NULL, so rows must carry numeric values (possibly 0) for all of
        // them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `station` (`Id` INTEGER NOT NULL, `ParentID` INTEGER NOT NULL, `SimpleName` TEXT, `Creator` INTEGER NOT NULL, `Latitude` REAL NOT NULL, `Longitude` REAL NOT NULL, `Baidu_lat` REAL NOT NULL, `Baidu_lon` REAL NOT NULL, `offLat` REAL NOT NULL, `offLon` REAL NOT NULL, `Latitude_Enter` REAL NOT NULL, `Longitude_Enter` REAL NOT NULL, `Latitude_Out` REAL NOT NULL, `Longitude_Out` REAL NOT NULL, `associated_line` TEXT, `associated_line_withUpDown` TEXT, `associated_line_id` TEXT, `lineList` TEXT, `UniqueID` TEXT, `Radius` INTEGER NOT NULL, `Kind` INTEGER NOT NULL, `IconName` TEXT, `IconName1` TEXT, `IconName2` TEXT, `Reserve` TEXT, `Remark` TEXT, `only_number` TEXT, `NameReserve` TEXT, `Style` TEXT, `NameRemark` TEXT, `NameRemarkLosing1` TEXT, `NameRemarkLosing2` TEXT, `Name` TEXT, `LosingName1` TEXT, `LosingName2` TEXT, `NewName` TEXT, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        // The autoincrement id is declared near the end of the column list. Column order does not
        // affect the key, and validation compares the columns by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`driver_id` INTEGER NOT NULL, `isLogin` INTEGER NOT NULL, `user_id` INTEGER, `user_name` TEXT, `password` TEXT, `phone` TEXT, `i_type` INTEGER, `i_identity` INTEGER, `remark` TEXT, `server` TEXT, `http_address` TEXT, `server_id` TEXT, `server_name` TEXT, `tcp_address` TEXT, `tcp_port` TEXT, `user_text` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loginTime` INTEGER NOT NULL)");
        // Holds cmd/result text pairs per user_id, with its own autoincrement id, so repeated
        // identical commands produce separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_resource` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `cmd` TEXT, `result` TEXT)");
        // Only line_id forms the primary key, so at most one row per line_id can exist whatever
        // its up_down_type value is.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `line_anchor` (`coordJson` TEXT, `line_id` INTEGER NOT NULL, `up_down_type` INTEGER NOT NULL, PRIMARY KEY(`line_id`))");
        // The driver table is keyed by the caller-supplied integer driver_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `driver` (`driver_id` INTEGER NOT NULL, `driver_name` TEXT, `phone` TEXT, `work_id` TEXT, PRIMARY KEY(`driver_id`))");
        // Id is TEXT and non-null. Violation is a nullable INTEGER, while updateTime is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remark_lack` (`Id` TEXT NOT NULL, `Name` TEXT, `Violation` INTEGER, `common_id` TEXT, `common_name` TEXT, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        // This bookkeeping table holds the schema identity hash that RoomOpenHelper reads back on
        // later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same identity hash string that is passed as the helper's expected hash below,
        // under the fixed key 42. INSERT OR REPLACE keeps a single row if the statement runs
        // again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '33d983a61dc178f7cf525f84d9460a49')");
      }

      // Used on the destructive path. It removes all nine tables but leaves room_master_table in
      // place; after that, registered callbacks are told the data was wiped.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `User_Company_Info`");
        _db.execSQL("DROP TABLE IF EXISTS `Vehicle_Info`");
        _db.execSQL("DROP TABLE IF EXISTS `line`");
        _db.execSQL("DROP TABLE IF EXISTS `station`");
        _db.execSQL("DROP TABLE IF EXISTS `user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `search_resource`");
        _db.execSQL("DROP TABLE IF EXISTS `line_anchor`");
        _db.execSQL("DROP TABLE IF EXISTS `driver`");
        _db.execSQL("DROP TABLE IF EXISTS `remark_lack`");
        // mCallbacks may be null when no callbacks were registered, so the loop is skipped rather
        // than failing.
        if (mCallbacks != null) {
          // Caches the size and loops by index over the callback list.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a fresh database, letting each registered callback populate
      // or adjust it. Nothing runs here when the callback list is null.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called on every open, after create or migrate has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle must be stored before the tracker is initialised, because the tracker and
        // later DAO calls go through this database reference.
        mDatabase = _db;
        // Installs the invalidation tracker's bookkeeping on this connection. This has to happen
        // before callbacks run, so that writes they make are tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and removes FTS content-sync triggers so that migrations do not
      // trip over them. None of the tables created here is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because there are no FTS triggers or views to rebuild after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks, table by table, that the on-disk schema equals the expected one and returns at the
      // first mismatch. For example, if station.Radius were nullable on disk, the station check
      // fails and the later tables are not read at all.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 16 equals the number of User_Company_Info columns that follow.
        final HashMap<String, TableInfo.Column> _columnsUserCompanyInfo = new HashMap<String, TableInfo.Column>(16);
        // The arguments are column name, declared type, NOT NULL flag, position within the primary
        // key (1 = first key column, 0 = not a key column), default value and origin. Each entry
        // must agree with the CREATE TABLE text above.
        _columnsUserCompanyInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyInfo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // position_id is marked non-null here because the DDL declares it INTEGER NOT NULL. If
        // either side changes alone, validation fails.
        _columnsUserCompanyInfo.put("position_id", new TableInfo.Column("position_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyInfo.put("jg_user_name", new TableInfo.Column("jg_user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyInfo.put("departments", new TableInfo.Column("departments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyInfo.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyInfo.put("position_name", new TableInfo.Column("position_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyInfo.put("isLogin", new TableInfo.Column("isLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyInfo.put("LoginTime", new TableInfo.Column("LoginTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyInfo.put("i_id", new TableInfo.Column("i_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyInfo.put("c_worker_id", new TableInfo.Column("c_worker_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyInfo.put("c_name", new TableInfo.Column("c_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyInfo.put("c_phone", new TableInfo.Column("c_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The token column is nullable TEXT, matching its plain TEXT declaration.
        _columnsUserCompanyInfo.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyInfo.put("department_id", new TableInfo.Column("department_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared for this table, so the expected sets are empty.
        // An index added on disk without a matching entry here would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCompanyInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserCompanyInfo = new HashSet<TableInfo.Index>(0);
        // Assembles the expected description under the exact table name used in the DDL, since the
        // name takes part in the equality check.
        final TableInfo _infoUserCompanyInfo = new TableInfo("User_Company_Info", _columnsUserCompanyInfo, _foreignKeysUserCompanyInfo, _indicesUserCompanyInfo);
        final TableInfo _existingUserCompanyInfo = TableInfo.read(_db, "User_Company_Info");
        // TableInfo equality compares name, columns, foreign keys and indices. A missing table
        // reads back with no columns, so it also ends up here.
        if (! _infoUserCompanyInfo.equals(_existingUserCompanyInfo)) {
          // The message names the table with its entity class and prints both the expected and
          // found schema, so a failed open shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "User_Company_Info(com.cymeto.data_lib.db.tab.UserCompanyInfo).\n"
                  + " Expected:\n" + _infoUserCompanyInfo + "\n"
                  + " Found:\n" + _existingUserCompanyInfo);
        }
        // The capacity of 39 matches the Vehicle_Info column count.
        final HashMap<String, TableInfo.Column> _columnsVehicleInfo = new HashMap<String, TableInfo.Column>(39);
        // The TEXT id is the sole key column (position 1) and is non-null, as declared in the DDL.
        _columnsVehicleInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("vehicle_id", new TableInfo.Column("vehicle_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("vehnumber", new TableInfo.Column("vehnumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("self_code", new TableInfo.Column("self_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("vehicle_code", new TableInfo.Column("vehicle_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both coordinate pairs are nullable TEXT, as in the CREATE statement.
        _columnsVehicleInfo.put("lat_abc", new TableInfo.Column("lat_abc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("lng_abc", new TableInfo.Column("lng_abc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("lat_baidu", new TableInfo.Column("lat_baidu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("lng_baidu", new TableInfo.Column("lng_baidu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("speed", new TableInfo.Column("speed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("angle", new TableInfo.Column("angle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("gps_time", new TableInfo.Column("gps_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("oil_quantity", new TableInfo.Column("oil_quantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("line_id", new TableInfo.Column("line_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("line_name", new TableInfo.Column("line_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("station_id", new TableInfo.Column("station_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("telephone", new TableInfo.Column("telephone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("driver_name", new TableInfo.Column("driver_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("sim_code", new TableInfo.Column("sim_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("terminal_code", new TableInfo.Column("terminal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("online", new TableInfo.Column("online", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("video_ip", new TableInfo.Column("video_ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("video_port", new TableInfo.Column("video_port", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("video_username", new TableInfo.Column("video_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable TEXT, matching the DDL.
        _columnsVehicleInfo.put("video_password", new TableInfo.Column("video_password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("video_terminal", new TableInfo.Column("video_terminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("video_type", new TableInfo.Column("video_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("Ownername", new TableInfo.Column("Ownername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("VehLen", new TableInfo.Column("VehLen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("TerminalType", new TableInfo.Column("TerminalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // VehicleState and Dispatch_Count are the only non-null columns besides id, so inserts
        // must always supply them.
        _columnsVehicleInfo.put("VehicleState", new TableInfo.Column("VehicleState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("VideoOnTime", new TableInfo.Column("VideoOnTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("Dispatch_Count", new TableInfo.Column("Dispatch_Count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("VideoId", new TableInfo.Column("VideoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("current_dispatch_time", new TableInfo.Column("current_dispatch_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleInfo.put("time_table", new TableInfo.Column("time_table", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleInfo = new HashSet<TableInfo.Index>(0);
        // Built under the name Vehicle_Info. It must match the DDL, the tracker list and
        // clearAllTables.
        final TableInfo _infoVehicleInfo = new TableInfo("Vehicle_Info", _columnsVehicleInfo, _foreignKeysVehicleInfo, _indicesVehicleInfo);
        final TableInfo _existingVehicleInfo = TableInfo.read(_db, "Vehicle_Info");
        if (! _infoVehicleInfo.equals(_existingVehicleInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "Vehicle_Info(com.cymeto.data_lib.db.tab.VehicleInfo).\n"
                  + " Expected:\n" + _infoVehicleInfo + "\n"
                  + " Found:\n" + _existingVehicleInfo);
        }
        // The line table has 34 columns, all nullable TEXT except the key.
        final HashMap<String, TableInfo.Column> _columnsLine = new HashMap<String, TableInfo.Column>(34);
        _columnsLine.put("Air_conditioning", new TableInfo.Column("Air_conditioning", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("Alarm_Yaw", new TableInfo.Column("Alarm_Yaw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("BigVehicleDistance", new TableInfo.Column("BigVehicleDistance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("Color", new TableInfo.Column("Color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("Creator", new TableInfo.Column("Creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("DownMiles", new TableInfo.Column("DownMiles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("End_time", new TableInfo.Column("End_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("End_time_xx", new TableInfo.Column("End_time_xx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("FirstStation_down", new TableInfo.Column("FirstStation_down", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("FirstStation_up", new TableInfo.Column("FirstStation_up", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ID is non-null and key position 1. It is the only required column of the line table.
        _columnsLine.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("Ic_card", new TableInfo.Column("Ic_card", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("Kind", new TableInfo.Column("Kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("LastStation_down", new TableInfo.Column("LastStation_down", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("LastStation_up", new TableInfo.Column("LastStation_up", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("LineAnchor_down", new TableInfo.Column("LineAnchor_down", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("LineAnchors", new TableInfo.Column("LineAnchors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("Linetype", new TableInfo.Column("Linetype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("OnMiles", new TableInfo.Column("OnMiles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("Point_Count", new TableInfo.Column("Point_Count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("Price_range", new TableInfo.Column("Price_range", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("SmallVehicleDistance", new TableInfo.Column("SmallVehicleDistance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("Start_time", new TableInfo.Column("Start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("Start_time_xx", new TableInfo.Column("Start_time_xx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("stationsDown", new TableInfo.Column("stationsDown", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("stationsUp", new TableInfo.Column("stationsUp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("Tag", new TableInfo.Column("Tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("Tick_price", new TableInfo.Column("Tick_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("Time_Down", new TableInfo.Column("Time_Down", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("Time_Up", new TableInfo.Column("Time_Up", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("Width", new TableInfo.Column("Width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("down_interval", new TableInfo.Column("down_interval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("up_interval", new TableInfo.Column("up_interval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLine = new HashSet<TableInfo.Index>(0);
        // The expected schema for the line table.
        final TableInfo _infoLine = new TableInfo("line", _columnsLine, _foreignKeysLine, _indicesLine);
        final TableInfo _existingLine = TableInfo.read(_db, "line");
        if (! _infoLine.equals(_existingLine)) {
          return new RoomOpenHelper.ValidationResult(false, "line(com.cymeto.data_lib.db.tab.Line).\n"
                  + " Expected:\n" + _infoLine + "\n"
                  + " Found:\n" + _existingLine);
        }
        // The station table has 37 columns.
        final HashMap<String, TableInfo.Column> _columnsStation = new HashMap<String, TableInfo.Column>(37);
        // Id is a key column with no autoincrement on disk. The Column description does not record
        // AUTOINCREMENT, so only type, nullability and key position are compared.
        _columnsStation.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("ParentID", new TableInfo.Column("ParentID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("SimpleName", new TableInfo.Column("SimpleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("Creator", new TableInfo.Column("Creator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The REAL coordinate columns are all non-null, mirroring the NOT NULL REAL declarations.
        _columnsStation.put("Latitude", new TableInfo.Column("Latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("Longitude", new TableInfo.Column("Longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("Baidu_lat", new TableInfo.Column("Baidu_lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("Baidu_lon", new TableInfo.Column("Baidu_lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("offLat", new TableInfo.Column("offLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("offLon", new TableInfo.Column("offLon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("Latitude_Enter", new TableInfo.Column("Latitude_Enter", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("Longitude_Enter", new TableInfo.Column("Longitude_Enter", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("Latitude_Out", new TableInfo.Column("Latitude_Out", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("Longitude_Out", new TableInfo.Column("Longitude_Out", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("associated_line", new TableInfo.Column("associated_line", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("associated_line_withUpDown", new TableInfo.Column("associated_line_withUpDown", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("associated_line_id", new TableInfo.Column("associated_line_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("lineList", new TableInfo.Column("lineList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("UniqueID", new TableInfo.Column("UniqueID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Radius and Kind are required INTEGERs.
        _columnsStation.put("Radius", new TableInfo.Column("Radius", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("Kind", new TableInfo.Column("Kind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("IconName", new TableInfo.Column("IconName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("IconName1", new TableInfo.Column("IconName1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("IconName2", new TableInfo.Column("IconName2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("Reserve", new TableInfo.Column("Reserve", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("Remark", new TableInfo.Column("Remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("only_number", new TableInfo.Column("only_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("NameReserve", new TableInfo.Column("NameReserve", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("Style", new TableInfo.Column("Style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("NameRemark", new TableInfo.Column("NameRemark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("NameRemarkLosing1", new TableInfo.Column("NameRemarkLosing1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("NameRemarkLosing2", new TableInfo.Column("NameRemarkLosing2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("LosingName1", new TableInfo.Column("LosingName1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("LosingName2", new TableInfo.Column("LosingName2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStation.put("NewName", new TableInfo.Column("NewName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isChecked is a required INTEGER, so each station row must carry it.
        _columnsStation.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStation = new TableInfo("station", _columnsStation, _foreignKeysStation, _indicesStation);
        final TableInfo _existingStation = TableInfo.read(_db, "station");
        if (! _infoStation.equals(_existingStation)) {
          return new RoomOpenHelper.ValidationResult(false, "station(com.cymeto.data_lib.db.tab.Station).\n"
                  + " Expected:\n" + _infoStation + "\n"
                  + " Found:\n" + _existingStation);
        }
        // The user_info table has 18 columns.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(18);
        // driver_id is required even though it is not part of the key.
        _columnsUserInfo.put("driver_id", new TableInfo.Column("driver_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("isLogin", new TableInfo.Column("isLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // user_id, i_type and i_identity are nullable INTEGERs, unlike driver_id.
        _columnsUserInfo.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("i_type", new TableInfo.Column("i_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("i_identity", new TableInfo.Column("i_identity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("server", new TableInfo.Column("server", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("http_address", new TableInfo.Column("http_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("server_id", new TableInfo.Column("server_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("server_name", new TableInfo.Column("server_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("tcp_address", new TableInfo.Column("tcp_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("tcp_port", new TableInfo.Column("tcp_port", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("user_text", new TableInfo.Column("user_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id carries key position 1 although it is listed near the end. The map is keyed by name,
        // so the order in the list does not matter.
        _columnsUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // loginTime is required, as declared NOT NULL.
        _columnsUserInfo.put("loginTime", new TableInfo.Column("loginTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "user_info");
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info(com.cymeto.data_lib.db.tab.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // The search_resource table has 4 columns.
        final HashMap<String, TableInfo.Column> _columnsSearchResource = new HashMap<String, TableInfo.Column>(4);
        _columnsSearchResource.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // user_id is required, so each stored search must name its user.
        _columnsSearchResource.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResource.put("cmd", new TableInfo.Column("cmd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResource.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchResource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchResource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchResource = new TableInfo("search_resource", _columnsSearchResource, _foreignKeysSearchResource, _indicesSearchResource);
        final TableInfo _existingSearchResource = TableInfo.read(_db, "search_resource");
        if (! _infoSearchResource.equals(_existingSearchResource)) {
          return new RoomOpenHelper.ValidationResult(false, "search_resource(com.cymeto.data_lib.db.tab.SearchResource).\n"
                  + " Expected:\n" + _infoSearchResource + "\n"
                  + " Found:\n" + _existingSearchResource);
        }
        // The line_anchor table has 3 columns.
        final HashMap<String, TableInfo.Column> _columnsLineAnchor = new HashMap<String, TableInfo.Column>(3);
        _columnsLineAnchor.put("coordJson", new TableInfo.Column("coordJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // line_id is the only key column. up_down_type is required but is not part of the key.
        _columnsLineAnchor.put("line_id", new TableInfo.Column("line_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineAnchor.put("up_down_type", new TableInfo.Column("up_down_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLineAnchor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLineAnchor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLineAnchor = new TableInfo("line_anchor", _columnsLineAnchor, _foreignKeysLineAnchor, _indicesLineAnchor);
        final TableInfo _existingLineAnchor = TableInfo.read(_db, "line_anchor");
        if (! _infoLineAnchor.equals(_existingLineAnchor)) {
          return new RoomOpenHelper.ValidationResult(false, "line_anchor(com.cymeto.data_lib.db.tab.Anchor).\n"
                  + " Expected:\n" + _infoLineAnchor + "\n"
                  + " Found:\n" + _existingLineAnchor);
        }
        // The driver table has 4 columns, with driver_id as the key.
        final HashMap<String, TableInfo.Column> _columnsDriver = new HashMap<String, TableInfo.Column>(4);
        _columnsDriver.put("driver_id", new TableInfo.Column("driver_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriver.put("driver_name", new TableInfo.Column("driver_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriver.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriver.put("work_id", new TableInfo.Column("work_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDriver = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDriver = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDriver = new TableInfo("driver", _columnsDriver, _foreignKeysDriver, _indicesDriver);
        final TableInfo _existingDriver = TableInfo.read(_db, "driver");
        if (! _infoDriver.equals(_existingDriver)) {
          return new RoomOpenHelper.ValidationResult(false, "driver(com.cymeto.data_lib.db.tab.Driver).\n"
                  + " Expected:\n" + _infoDriver + "\n"
                  + " Found:\n" + _existingDriver);
        }
        // The remark_lack table has 6 columns.
        final HashMap<String, TableInfo.Column> _columnsRemarkLack = new HashMap<String, TableInfo.Column>(6);
        _columnsRemarkLack.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemarkLack.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Violation is nullable, so a missing value is stored as SQL NULL rather than 0.
        _columnsRemarkLack.put("Violation", new TableInfo.Column("Violation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemarkLack.put("common_id", new TableInfo.Column("common_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemarkLack.put("common_name", new TableInfo.Column("common_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // updateTime must be present on every row.
        _columnsRemarkLack.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemarkLack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemarkLack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemarkLack = new TableInfo("remark_lack", _columnsRemarkLack, _foreignKeysRemarkLack, _indicesRemarkLack);
        final TableInfo _existingRemarkLack = TableInfo.read(_db, "remark_lack");
        if (! _infoRemarkLack.equals(_existingRemarkLack)) {
          return new RoomOpenHelper.ValidationResult(false, "remark_lack(com.cymeto.data_lib.db.tab.RemarkLack).\n"
                  + " Expected:\n" + _infoRemarkLack + "\n"
                  + " Found:\n" + _existingRemarkLack);
        }
        // Reached only when all nine tables matched. A valid result with no message lets the open
        // continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "33d983a61dc178f7cf525f84d9460a49", "414ab4fac5db2453616fcf7f8596db6b");
    // Passes the configured file name and context together with the callback above. A null name in
    // the configuration gives an in-memory database under the framework's usual rule.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the concrete SQLite implementation is chosen by
    // whoever built the database, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes mark observers as stale. All nine names must match the CREATE
  // TABLE names, or observers of an unlisted table never get notified.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The maps are empty because no FTS shadow tables or views depend on these tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User_Company_Info","Vehicle_Info","line","station","user_info","search_resource","line_anchor","driver","remark_lack");
  }

  // Empties all nine tables while keeping their schema. It must run off the main thread and is
  // meant for data reset, not for schema changes.
  @Override
  public void clearAllTables() {
    // Calls from the main thread fail here unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    // Fetching the writable database also opens it, running create or migrate first if the
    // database has not been opened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the superclass transaction rather than the raw handle, so the invalidation tracker is
      // informed when it ends.
      super.beginTransaction();
      // No foreign keys link these tables, so the delete order has no effect on the result.
      _db.execSQL("DELETE FROM `User_Company_Info`");
      _db.execSQL("DELETE FROM `Vehicle_Info`");
      _db.execSQL("DELETE FROM `line`");
      _db.execSQL("DELETE FROM `station`");
      _db.execSQL("DELETE FROM `user_info`");
      _db.execSQL("DELETE FROM `search_resource`");
      _db.execSQL("DELETE FROM `line_anchor`");
      _db.execSQL("DELETE FROM `driver`");
      _db.execSQL("DELETE FROM `remark_lack`");
      // Marks success only after all nine deletes. If any one throws, none of the deletes are
      // committed.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after an exception and either commits or rolls back depending on whether success
      // was marked.
      super.endTransaction();
      // A full WAL checkpoint copies the logged changes back into the main database file. The
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is not allowed inside a transaction. If the caller had an outer transaction open,
      // the file is left un-compacted instead of failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Uses double-checked locking: a volatile read without the lock, then a second check under the
  // lock. When two threads call at first use, only one constructs the DAO and both receive that
  // same instance.
  @Override
  public UserDao getUserDao() {
    // Fast path: once the field is set, no lock is taken.
    if (_userDao != null) {
      return _userDao;
    } else {
      // Every DAO getter locks on this same instance, so first-time creation of different DAOs is
      // serialised across all getters.
      synchronized(this) {
        // Re-checked inside the lock because another thread may have created the DAO between the
        // unlocked check and acquiring the lock.
        if(_userDao == null) {
          // The DAO receives this database and runs its queries through it.
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Lazily creates and caches the line DAO with the same double-checked pattern as getUserDao.
  @Override
  public LineDao getLineDao() {
    if (_lineDao != null) {
      return _lineDao;
    } else {
      synchronized(this) {
        if(_lineDao == null) {
          _lineDao = new LineDao_Impl(this);
        }
        return _lineDao;
      }
    }
  }

  // Same pattern, for the station DAO.
  @Override
  public StationDao getStationDao() {
    if (_stationDao != null) {
      return _stationDao;
    } else {
      synchronized(this) {
        if(_stationDao == null) {
          _stationDao = new StationDao_Impl(this);
        }
        return _stationDao;
      }
    }
  }

  // Same pattern, for the search-resource DAO.
  @Override
  public SearchResourceDao getSearchResourceDao() {
    if (_searchResourceDao != null) {
      return _searchResourceDao;
    } else {
      synchronized(this) {
        if(_searchResourceDao == null) {
          _searchResourceDao = new SearchResourceDao_Impl(this);
        }
        return _searchResourceDao;
      }
    }
  }

  // Returns the VehicleInfoDao using the same pattern, backed by the _vehicleInfoDao field.
  @Override
  public VehicleInfoDao getVehicleDao() {
    if (_vehicleInfoDao != null) {
      return _vehicleInfoDao;
    } else {
      synchronized(this) {
        if(_vehicleInfoDao == null) {
          _vehicleInfoDao = new VehicleInfoDao_Impl(this);
        }
        return _vehicleInfoDao;
      }
    }
  }

  // Same lazy, locked creation, for the anchor DAO.
  @Override
  public AnchorDao getAnchorDao() {
    if (_anchorDao != null) {
      return _anchorDao;
    } else {
      synchronized(this) {
        if(_anchorDao == null) {
          _anchorDao = new AnchorDao_Impl(this);
        }
        return _anchorDao;
      }
    }
  }

  // Same lazy, locked creation, for the driver DAO.
  @Override
  public DriverDao getDriverDao() {
    if (_driverDao != null) {
      return _driverDao;
    } else {
      synchronized(this) {
        if(_driverDao == null) {
          _driverDao = new DriverDao_Impl(this);
        }
        return _driverDao;
      }
    }
  }

  // Same lazy, locked creation, for the remark DAO.
  @Override
  public RemarkLackDao getRemarkLackDao() {
    if (_remarkLackDao != null) {
      return _remarkLackDao;
    } else {
      synchronized(this) {
        if(_remarkLackDao == null) {
          _remarkLackDao = new RemarkLackDao_Impl(this);
        }
        return _remarkLackDao;
      }
    }
  }

  // Same lazy, locked creation, for the company-info DAO.
  @Override
  public UserCompanyInfoDao getUserCompanyInfoDao() {
    if (_userCompanyInfoDao != null) {
      return _userCompanyInfoDao;
    } else {
      synchronized(this) {
        if(_userCompanyInfoDao == null) {
          _userCompanyInfoDao = new UserCompanyInfoDao_Impl(this);
        }
        // Returns the field while still holding the lock, so the value read is the one just stored
        // or found.
        return _userCompanyInfoDao;
      }
    }
  }
}
