/*
 * Stores and reads UserInfo records in the user_info table through Room. Writes go through three
 * adapters built once in the constructor (insert, delete by id, update by id) and one pooled
 * delete-by-user_id statement. Each write method wraps its work in a single transaction, so a
 * batch either commits entirely or is rolled back. The three finder methods share one
 * column-to-field mapping: each runs a query, looks up every column index once, then copies each
 * cursor row into a new UserInfo. The adapters and the shared statement live as long as this
 * object and all run against the RoomDatabase passed to the constructor.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cymeto.data_lib.db.tab.UserInfo;

import java.util.ArrayList;
import java.util.List;

public final class UserDao_Impl implements UserDao {
  /**
   * Database that every adapter, statement and query here runs against; each write opens and
   * closes a transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Turns each UserInfo into one INSERT row; used only by insertUsers.
   */
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  /**
   * Deletes rows by their id column alone; used only by deleteUsers.
   */
  private final EntityDeletionOrUpdateAdapter<UserInfo> __deletionAdapterOfUserInfo;

  /**
   * Rewrites every column of the row whose id matches; used only by updateUsers.
   */
  private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

  /**
   * Reusable statement for deleting by user_id; a caller must acquire it, bind, execute, then
   * release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind method below must fill placeholders in exactly the column order written in the
    // INSERT text, since positions, not names, tie values to columns.
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // replacing or skipping the row. nullif(?, 0) stores NULL when the bound id is 0, so an
        // object with id 0 is not written with a literal 0 key, while an id of 7 is written as 7.
        return "INSERT OR ABORT INTO `user_info` (`driver_id`,`isLogin`,`user_id`,`user_name`,`password`,`phone`,`i_type`,`i_identity`,`remark`,`server`,`http_address`,`server_id`,`server_name`,`tcp_address`,`tcp_port`,`user_text`,`id`,`loginTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // driver_id, isLogin and loginTime are bound directly with no null branch, unlike user_id,
        // i_type and i_identity, which map a null field to SQL NULL.
        stmt.bindLong(1, value.driver_id);
        stmt.bindLong(2, value.isLogin);
        // A null user_id becomes SQL NULL; otherwise the value is bound as a long.
        if (value.user_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.user_id);
        }
        if (value.user_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.user_name);
        }
        if (value.password == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.password);
        }
        if (value.phone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phone);
        }
        if (value.i_type == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.i_type);
        }
        if (value.i_identity == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.i_identity);
        }
        if (value.remark == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.remark);
        }
        if (value.server == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.server);
        }
        // From here the fields are read through getters rather than directly, but the rule is the
        // same: a null string is bound as SQL NULL, not as an empty string.
        if (value.getHttp_address() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHttp_address());
        }
        if (value.getServer_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServer_id());
        }
        if (value.getServer_name() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getServer_name());
        }
        if (value.getTcp_address() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTcp_address());
        }
        if (value.getTcp_port() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTcp_port());
        }
        if (value.getUser_text() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUser_text());
        }
        // Position 17 feeds the nullif(?, 0) slot, so an id of 0 here ends up as NULL in the row.
        stmt.bindLong(17, value.getId());
        // Last placeholder; adding a column to the INSERT text means adding its bind at the
        // matching position.
        stmt.bindLong(18, value.loginTime);
      }
    };
    // Deletion matches on id only, so the other fields of the passed object have no effect on
    // which row is removed.
    this.__deletionAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // An object whose id matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    // Binds positions 1 to 18 in the same field order as the insert binder, plus one extra slot
    // for the WHERE clause.
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten. OR ABORT throws on a constraint conflict, and
        // that exception rolls back the whole batch in updateUsers.
        return "UPDATE OR ABORT `user_info` SET `driver_id` = ?,`isLogin` = ?,`user_id` = ?,`user_name` = ?,`password` = ?,`phone` = ?,`i_type` = ?,`i_identity` = ?,`remark` = ?,`server` = ?,`http_address` = ?,`server_id` = ?,`server_name` = ?,`tcp_address` = ?,`tcp_port` = ?,`user_text` = ?,`id` = ?,`loginTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Positions 1 to 16 repeat the insert binder's null handling field by field.
        stmt.bindLong(1, value.driver_id);
        stmt.bindLong(2, value.isLogin);
        if (value.user_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.user_id);
        }
        if (value.user_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.user_name);
        }
        if (value.password == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.password);
        }
        if (value.phone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phone);
        }
        if (value.i_type == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.i_type);
        }
        if (value.i_identity == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.i_identity);
        }
        if (value.remark == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.remark);
        }
        if (value.server == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.server);
        }
        if (value.getHttp_address() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHttp_address());
        }
        if (value.getServer_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServer_id());
        }
        if (value.getServer_name() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getServer_name());
        }
        if (value.getTcp_address() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTcp_address());
        }
        if (value.getTcp_port() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTcp_port());
        }
        if (value.getUser_text() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUser_text());
        }
        // Here id is bound as a plain value, not through nullif, so an id of 0 is written as 0.
        stmt.bindLong(17, value.getId());
        stmt.bindLong(18, value.loginTime);
        // The same getId() fills the WHERE slot, so the row is found by its current id and its id
        // is set to that same value. Positions 17 and 19 must stay equal; otherwise the matched
        // row would be given a different key.
        stmt.bindLong(19, value.getId());
      }
    };
    // Holds one compiled DELETE that acquire hands out and release takes back, so repeated calls
    // can reuse it.
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with the given user_id, which may be more than one. Rows whose user_id
        // is NULL never match.
        final String _query = "DELETE FROM user_info where user_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertUsers(final UserInfo... users) {
    // Room check that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole varargs batch runs in one transaction. An exception on any element skips
    // setTransactionSuccessful, and endTransaction then rolls back the rows already inserted.
    __db.beginTransaction();
    try {
      // Inserts each element in order using the one bound statement; an empty array inserts
      // nothing and commits an empty transaction.
      __insertionAdapterOfUserInfo.insert(users);
      // Reached only if every insert succeeded; marks the transaction to commit.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, committing if the transaction was marked successful and rolling back
      // otherwise, so it is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUsers(final UserInfo... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the id-based DELETE once per element. Its row count is discarded, so
      // callers cannot tell how many rows matched.
      __deletionAdapterOfUserInfo.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUsers(final UserInfo... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the full-row UPDATE once per element in order; as in deleteUsers, the affected-row
      // count is discarded.
      __updateAdapterOfUserInfo.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUserId(final int userId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens, and is released only after
    // the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    // The int userId is bound as a long into the single placeholder.
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // The row count from executeUpdateDelete is discarded; zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, inside finally, so the pooled statement is returned even
      // when the delete throws.
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public List<UserInfo> findAll() {
    // Newest first: rows come back in descending loginTime, so a row with loginTime 200 comes
    // before one with 100.
    final String _sql = "SELECT `user_info`.`driver_id` AS `driver_id`, `user_info`.`isLogin` AS `isLogin`, `user_info`.`user_id` AS `user_id`, `user_info`.`user_name` AS `user_name`, `user_info`.`password` AS `password`, `user_info`.`phone` AS `phone`, `user_info`.`i_type` AS `i_type`, `user_info`.`i_identity` AS `i_identity`, `user_info`.`remark` AS `remark`, `user_info`.`server` AS `server`, `user_info`.`http_address` AS `http_address`, `user_info`.`server_id` AS `server_id`, `user_info`.`server_name` AS `server_name`, `user_info`.`tcp_address` AS `tcp_address`, `user_info`.`tcp_port` AS `tcp_port`, `user_info`.`user_text` AS `user_text`, `user_info`.`id` AS `id`, `user_info`.`loginTime` AS `loginTime` FROM user_info ORDER BY loginTime DESC";
    // Zero is the number of bind arguments. The query object is pooled and is returned by release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cancellation signal; the returned cursor is
    // owned here and closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up once before the loop, so a missing column throws here rather than
      // partway through the rows.
      final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_id");
      final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfIType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
      final int _cursorIndexOfIIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "i_identity");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
      final int _cursorIndexOfHttpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "http_address");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "server_name");
      final int _cursorIndexOfTcpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tcp_address");
      final int _cursorIndexOfTcpPort = CursorUtil.getColumnIndexOrThrow(_cursor, "tcp_port");
      final int _cursorIndexOfUserText = CursorUtil.getColumnIndexOrThrow(_cursor, "user_text");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTime");
      // The list is sized to the cursor's row count; an empty table yields an empty list, never
      // null.
      final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInfo _item;
        _item = new UserInfo();
        _item.driver_id = _cursor.getInt(_cursorIndexOfDriverId);
        _item.isLogin = _cursor.getInt(_cursorIndexOfIsLogin);
        // Boxed columns are checked with isNull so that a stored NULL stays null on the object
        // instead of becoming a number.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.user_id = null;
        } else {
          _item.user_id = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.user_name = _cursor.getString(_cursorIndexOfUserName);
        _item.password = _cursor.getString(_cursorIndexOfPassword);
        _item.phone = _cursor.getString(_cursorIndexOfPhone);
        if (_cursor.isNull(_cursorIndexOfIType)) {
          _item.i_type = null;
        } else {
          _item.i_type = _cursor.getInt(_cursorIndexOfIType);
        }
        if (_cursor.isNull(_cursorIndexOfIIdentity)) {
          _item.i_identity = null;
        } else {
          _item.i_identity = _cursor.getInt(_cursorIndexOfIIdentity);
        }
        _item.remark = _cursor.getString(_cursorIndexOfRemark);
        _item.server = _cursor.getString(_cursorIndexOfServer);
        _item.setHttp_address(_cursor.getString(_cursorIndexOfHttpAddress));
        _item.setServer_id(_cursor.getString(_cursorIndexOfServerId));
        _item.setServer_name(_cursor.getString(_cursorIndexOfServerName));
        _item.setTcp_address(_cursor.getString(_cursorIndexOfTcpAddress));
        _item.setTcp_port(_cursor.getString(_cursorIndexOfTcpPort));
        _item.setUser_text(_cursor.getString(_cursorIndexOfUserText));
        // id is read as an int and set through the setter, pairing with the getId() used by the
        // delete and update binders.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // loginTime is the only column read as a long; it is also this query's sort key.
        _item.loginTime = _cursor.getLong(_cursorIndexOfLoginTime);
        _result.add(_item);
      }
      // The list holds new objects with no link to the cursor, so it stays usable after the cursor
      // closes below.
      return _result;
    } finally {
      // The cursor closes before the statement is released, and both happen even if a mapping step
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserInfo> findByUserId(final int userId) {
    // Unlike findAll, the order is ascending with no DESC, so the oldest login comes first.
    // Several rows may share one user_id, which is why a list is returned.
    final String _sql = "SELECT `user_info`.`driver_id` AS `driver_id`, `user_info`.`isLogin` AS `isLogin`, `user_info`.`user_id` AS `user_id`, `user_info`.`user_name` AS `user_name`, `user_info`.`password` AS `password`, `user_info`.`phone` AS `phone`, `user_info`.`i_type` AS `i_type`, `user_info`.`i_identity` AS `i_identity`, `user_info`.`remark` AS `remark`, `user_info`.`server` AS `server`, `user_info`.`http_address` AS `http_address`, `user_info`.`server_id` AS `server_id`, `user_info`.`server_name` AS `server_name`, `user_info`.`tcp_address` AS `tcp_address`, `user_info`.`tcp_port` AS `tcp_port`, `user_info`.`user_text` AS `user_text`, `user_info`.`id` AS `id`, `user_info`.`loginTime` AS `loginTime` FROM user_info where   user_id =?  ORDER BY loginTime ";
    // One bind argument, for the user_id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int userId is bound as a long; a userId that matches nothing yields an empty list.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_id");
      final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfIType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
      final int _cursorIndexOfIIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "i_identity");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
      final int _cursorIndexOfHttpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "http_address");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "server_name");
      final int _cursorIndexOfTcpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tcp_address");
      final int _cursorIndexOfTcpPort = CursorUtil.getColumnIndexOrThrow(_cursor, "tcp_port");
      final int _cursorIndexOfUserText = CursorUtil.getColumnIndexOrThrow(_cursor, "user_text");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTime");
      // Same row mapping as findAll; any change to the entity's columns has to be made in all
      // three finders alike.
      final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInfo _item;
        _item = new UserInfo();
        _item.driver_id = _cursor.getInt(_cursorIndexOfDriverId);
        _item.isLogin = _cursor.getInt(_cursorIndexOfIsLogin);
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.user_id = null;
        } else {
          _item.user_id = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.user_name = _cursor.getString(_cursorIndexOfUserName);
        _item.password = _cursor.getString(_cursorIndexOfPassword);
        _item.phone = _cursor.getString(_cursorIndexOfPhone);
        if (_cursor.isNull(_cursorIndexOfIType)) {
          _item.i_type = null;
        } else {
          _item.i_type = _cursor.getInt(_cursorIndexOfIType);
        }
        if (_cursor.isNull(_cursorIndexOfIIdentity)) {
          _item.i_identity = null;
        } else {
          _item.i_identity = _cursor.getInt(_cursorIndexOfIIdentity);
        }
        _item.remark = _cursor.getString(_cursorIndexOfRemark);
        _item.server = _cursor.getString(_cursorIndexOfServer);
        _item.setHttp_address(_cursor.getString(_cursorIndexOfHttpAddress));
        _item.setServer_id(_cursor.getString(_cursorIndexOfServerId));
        _item.setServer_name(_cursor.getString(_cursorIndexOfServerName));
        _item.setTcp_address(_cursor.getString(_cursorIndexOfTcpAddress));
        _item.setTcp_port(_cursor.getString(_cursorIndexOfTcpPort));
        _item.setUser_text(_cursor.getString(_cursorIndexOfUserText));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.loginTime = _cursor.getLong(_cursorIndexOfLoginTime);
        _result.add(_item);
      }
      // Rows arrive oldest first, the reverse of findAll.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserInfo> findUserByType(final int i_type) {
    // Returns at most three rows: those with the largest loginTime for the given i_type. For
    // loginTime values 5, 9, 2 and 7, the result is 9, 7, 5. USER_INFO names the same table, since
    // SQLite table names ignore case.
    final String _sql = "SELECT `user_info`.`driver_id` AS `driver_id`, `user_info`.`isLogin` AS `isLogin`, `user_info`.`user_id` AS `user_id`, `user_info`.`user_name` AS `user_name`, `user_info`.`password` AS `password`, `user_info`.`phone` AS `phone`, `user_info`.`i_type` AS `i_type`, `user_info`.`i_identity` AS `i_identity`, `user_info`.`remark` AS `remark`, `user_info`.`server` AS `server`, `user_info`.`http_address` AS `http_address`, `user_info`.`server_id` AS `server_id`, `user_info`.`server_name` AS `server_name`, `user_info`.`tcp_address` AS `tcp_address`, `user_info`.`tcp_port` AS `tcp_port`, `user_info`.`user_text` AS `user_text`, `user_info`.`id` AS `id`, `user_info`.`loginTime` AS `loginTime` FROM USER_INFO WHERE i_type=? ORDER BY loginTime DESC LIMIT 3 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // i_type is matched with =, so rows whose i_type is NULL are never returned, whatever argument
    // is passed.
    _statement.bindLong(_argIndex, i_type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_id");
      final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfIType = CursorUtil.getColumnIndexOrThrow(_cursor, "i_type");
      final int _cursorIndexOfIIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "i_identity");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
      final int _cursorIndexOfHttpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "http_address");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "server_name");
      final int _cursorIndexOfTcpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tcp_address");
      final int _cursorIndexOfTcpPort = CursorUtil.getColumnIndexOrThrow(_cursor, "tcp_port");
      final int _cursorIndexOfUserText = CursorUtil.getColumnIndexOrThrow(_cursor, "user_text");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTime");
      // The list gets at most three entries because of the LIMIT.
      final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInfo _item;
        _item = new UserInfo();
        _item.driver_id = _cursor.getInt(_cursorIndexOfDriverId);
        _item.isLogin = _cursor.getInt(_cursorIndexOfIsLogin);
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.user_id = null;
        } else {
          _item.user_id = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.user_name = _cursor.getString(_cursorIndexOfUserName);
        _item.password = _cursor.getString(_cursorIndexOfPassword);
        _item.phone = _cursor.getString(_cursorIndexOfPhone);
        if (_cursor.isNull(_cursorIndexOfIType)) {
          _item.i_type = null;
        } else {
          _item.i_type = _cursor.getInt(_cursorIndexOfIType);
        }
        if (_cursor.isNull(_cursorIndexOfIIdentity)) {
          _item.i_identity = null;
        } else {
          _item.i_identity = _cursor.getInt(_cursorIndexOfIIdentity);
        }
        _item.remark = _cursor.getString(_cursorIndexOfRemark);
        _item.server = _cursor.getString(_cursorIndexOfServer);
        _item.setHttp_address(_cursor.getString(_cursorIndexOfHttpAddress));
        _item.setServer_id(_cursor.getString(_cursorIndexOfServerId));
        _item.setServer_name(_cursor.getString(_cursorIndexOfServerName));
        _item.setTcp_address(_cursor.getString(_cursorIndexOfTcpAddress));
        _item.setTcp_port(_cursor.getString(_cursorIndexOfTcpPort));
        _item.setUser_text(_cursor.getString(_cursorIndexOfUserText));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.loginTime = _cursor.getLong(_cursorIndexOfLoginTime);
        _result.add(_item);
      }
      // Ordered newest first and capped at three; fewer matches give a shorter list.
      return _result;
    } finally {
      // Closes the cursor, then returns the query object to its pool.
      _cursor.close();
      _statement.release();
    }
  }
}
