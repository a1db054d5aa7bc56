/*
 * Maps UserCompanyInfo objects to rows of the User_Company_Info table and back, using Room on top
 * of SQLite. The constructor sets up five reusable statement holders on the given RoomDatabase:
 * two inserts that differ only in how they handle key conflicts, a delete by id, a full-row update
 * by id, and a shared delete-by-id statement. Each write method runs inside its own transaction,
 * so when any row throws, setTransactionSuccessful is skipped and none of that call's changes are
 * committed. Each query method borrows a pooled RoomSQLiteQuery, binds its arguments by position,
 * and builds a new list with one new object per cursor row. It then closes the cursor and releases
 * the query in a finally block.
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

import com.cymeto.data_lib.db.tab.UserCompanyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements UserCompanyInfoDao with SQL written out for every method. The column positions in the
 * bind methods, the explicit SELECT lists and the column names read back from cursors all have to
 * match the User_Company_Info schema. Adding or renaming a column therefore means changing every
 * adapter, every explicit SELECT list and every read loop in this class.
 */
public final class UserCompanyInfoDao_Impl implements UserCompanyInfoDao {
    /**
     * Database that owns every statement and query below; its beginTransaction and endTransaction
     * pair wraps each write method.
     */
    private final RoomDatabase __db;

    /**
     * Plain-insert adapter used by insertUsersCompany; a clash on a primary or unique key aborts
     * the statement with an exception instead of overwriting the existing row.
     */
    private final EntityInsertionAdapter<UserCompanyInfo> __insertionAdapterOfUserCompanyInfo;

    /**
     * Second insert adapter, used only by insertUsersCompanyList. Its SQL says OR REPLACE, so a
     * row whose key already exists is deleted and replaced by the new values instead of failing.
     */
    private final EntityInsertionAdapter<UserCompanyInfo> __insertionAdapterOfUserCompanyInfo_1;

    /**
     * Delete adapter that matches on id alone; deleteUsersCompany uses it, so every other field of
     * the passed objects is ignored.
     */
    private final EntityDeletionOrUpdateAdapter<UserCompanyInfo> __deletionAdapterOfUserCompanyInfo;

    /**
     * Update adapter that rewrites all sixteen columns of the row whose id matches; used by
     * updateUsersCompany.
     */
    private final EntityDeletionOrUpdateAdapter<UserCompanyInfo> __updateAdapterOfUserCompanyInfo;

    /**
     * Reusable delete statement with no entity binding; deleteByUserCompanyId acquires it, binds
     * the id itself and releases it on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUserCompanyId;

    /**
     * Only builds the statement holders. Each holder hands its SQL to SQLite when it is first
     * acquired, so constructing this object does not touch any table.
     */
    public UserCompanyInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserCompanyInfo = new EntityInsertionAdapter<UserCompanyInfo>(__db) {
            public String createQuery() {
                // Sixteen columns and sixteen placeholders, so the bind method below must fill
                // positions 1 to 16 in exactly this column order. nullif turns a bound id of 0
                // into NULL, so an object whose id was never set is not stored under id 0. If id
                // is the table's integer primary key, SQLite then picks the next free rowid. OR
                // ABORT makes a key clash throw SQLiteConstraintException for this statement.
                return "INSERT OR ABORT INTO `User_Company_Info` (`id`,`name`,`phone`,`position_id`,`jg_user_name`,`departments`,`photo`,`position_name`,`isLogin`,`LoginTime`,`i_id`,`c_worker_id`,`c_name`,`c_phone`,`token`,`department_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called once per entity by the adapter's insert methods. Reference fields are checked
            // for null first, because bindString rejects null and bindNull is the only way to
            // store SQL NULL. Numeric fields go straight to bindLong.
            public void bind(SupportSQLiteStatement stmt, UserCompanyInfo value) {
                // Position 1 feeds nullif in the SQL, so a value of 0 here asks the database for a
                // new id instead of storing 0.
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPhone());
                }
                // position_id, and likewise isLogin, LoginTime and i_id further down, go through
                // bindLong with no null branch, so these columns never receive NULL from this
                // adapter.
                stmt.bindLong(4, value.getPosition_id());
                if (value.getJg_user_name() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getJg_user_name());
                }
                if (value.getDepartments() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDepartments());
                }
                if (value.getPhoto() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPhoto());
                }
                if (value.getPosition_name() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPosition_name());
                }
                stmt.bindLong(9, value.getIsLogin());
                // LoginTime is the one column that the read methods fetch with getLong instead of
                // getInt, so its value travels as a long in both directions.
                stmt.bindLong(10, value.getLoginTime());
                stmt.bindLong(11, value.getI_id());
                if (value.getC_worker_id() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getC_worker_id());
                }
                if (value.getC_name() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getC_name());
                }
                if (value.getC_phone() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getC_phone());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getToken());
                }
                if (value.getDepartment_id() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDepartment_id());
                }
            }
        };
        this.__insertionAdapterOfUserCompanyInfo_1 = new EntityInsertionAdapter<UserCompanyInfo>(__db) {
            public String createQuery() {
                // Same column list, placeholder order and nullif handling as the first insert;
                // only the conflict clause differs. OR REPLACE removes any existing row that
                // clashes on a primary or unique key and then inserts this one. For example,
                // saving a list that contains id 7 when id 7 already exists leaves a single row 7
                // holding the new values. An object with id 0 still gets a new id, so it never
                // replaces a row by id.
                return "INSERT OR REPLACE INTO `User_Company_Info` (`id`,`name`,`phone`,`position_id`,`jg_user_name`,`departments`,`photo`,`position_name`,`isLogin`,`LoginTime`,`i_id`,`c_worker_id`,`c_name`,`c_phone`,`token`,`department_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds exactly as the first insert adapter does. Keep the two in step whenever a
            // column changes, since both follow the same placeholder order.
            public void bind(SupportSQLiteStatement stmt, UserCompanyInfo value) {
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPhone());
                }
                stmt.bindLong(4, value.getPosition_id());
                if (value.getJg_user_name() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getJg_user_name());
                }
                if (value.getDepartments() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDepartments());
                }
                if (value.getPhoto() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPhoto());
                }
                if (value.getPosition_name() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPosition_name());
                }
                stmt.bindLong(9, value.getIsLogin());
                stmt.bindLong(10, value.getLoginTime());
                stmt.bindLong(11, value.getI_id());
                if (value.getC_worker_id() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getC_worker_id());
                }
                if (value.getC_name() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getC_name());
                }
                if (value.getC_phone() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getC_phone());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getToken());
                }
                if (value.getDepartment_id() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDepartment_id());
                }
            }
        };
        this.__deletionAdapterOfUserCompanyInfo = new EntityDeletionOrUpdateAdapter<UserCompanyInfo>(__db) {
            public String createQuery() {
                // Matches by id only; deleting an object whose id has no row changes nothing and
                // raises no error.
                return "DELETE FROM `User_Company_Info` WHERE `id` = ?";
            }

            // Binds just the id, without nullif, so an object with id 0 targets a row stored with
            // id 0 if there is one.
            public void bind(SupportSQLiteStatement stmt, UserCompanyInfo value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfUserCompanyInfo = new EntityDeletionOrUpdateAdapter<UserCompanyInfo>(__db) {
            public String createQuery() {
                // Seventeen placeholders. Positions 1 to 16 set every column, including id, and
                // position 17 selects the row. A row with no matching id is left alone without any
                // error. OR ABORT makes a clash on a unique column throw instead of overwriting
                // the other row.
                return "UPDATE OR ABORT `User_Company_Info` SET `id` = ?,`name` = ?,`phone` = ?,`position_id` = ?,`jg_user_name` = ?,`departments` = ?,`photo` = ?,`position_name` = ?,`isLogin` = ?,`LoginTime` = ?,`i_id` = ?,`c_worker_id` = ?,`c_name` = ?,`c_phone` = ?,`token` = ?,`department_id` = ? WHERE `id` = ?";
            }

            // Applies the same null-to-bindNull rules as the insert adapters for positions 1 to
            // 16. Because every column is rewritten, a null field on the object overwrites the
            // stored value with NULL.
            public void bind(SupportSQLiteStatement stmt, UserCompanyInfo value) {
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPhone());
                }
                stmt.bindLong(4, value.getPosition_id());
                if (value.getJg_user_name() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getJg_user_name());
                }
                if (value.getDepartments() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDepartments());
                }
                if (value.getPhoto() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPhoto());
                }
                if (value.getPosition_name() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPosition_name());
                }
                stmt.bindLong(9, value.getIsLogin());
                stmt.bindLong(10, value.getLoginTime());
                stmt.bindLong(11, value.getI_id());
                if (value.getC_worker_id() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getC_worker_id());
                }
                if (value.getC_name() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getC_name());
                }
                if (value.getC_phone() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getC_phone());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getToken());
                }
                if (value.getDepartment_id() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDepartment_id());
                }
                // Position 17 is the WHERE id, bound from the same getter as position 1. The id
                // written and the id matched are therefore equal, so the row keeps its key.
                stmt.bindLong(17, value.getId());
            }
        };
        // Holder for a statement with no entity attached; the caller binds the id after acquire.
        this.__preparedStmtOfDeleteByUserCompanyId = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // One placeholder for the id of the row to delete; the caller binds it at index 1.
                String _query = "DELETE FROM User_Company_Info where id=?";
                return _query;
            }
        };
    }

    /**
     * Inserts each given object with OR ABORT inside one transaction. If any object clashes on a
     * key, or is null (its getId call throws), the exception escapes and endTransaction rolls back
     * the rows inserted before it. For example, three users whose second already exists leaves
     * none of the three stored. An empty call commits an empty transaction.
     */
    public void insertUsersCompany(final UserCompanyInfo... users) {
        // Room's check that this blocking write is not started from inside a coroutine-based Room
        // transaction; it throws if that rule is broken.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserCompanyInfo.insert(users);
            // Reached only after every insert succeeded; without this call endTransaction would
            // roll the whole batch back.
            __db.setTransactionSuccessful();
        } finally {
            // Sits in finally so the transaction is always closed: it commits when marked
            // successful and rolls back otherwise.
            __db.endTransaction();
        }
    }

    /**
     * Same transaction pattern as insertUsersCompany, but through the OR REPLACE adapter, so rows
     * whose key already exists are overwritten instead of failing the batch. A null list or a null
     * element throws inside the try, which rolls back everything written by this call.
     */
    public void insertUsersCompanyList(final List<UserCompanyInfo> userList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserCompanyInfo_1.insert(userList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes one row per object, matched by id, in one transaction. handleMultiple returns the
     * number of rows removed and that count is dropped here, so callers cannot tell whether any
     * object matched.
     */
    public void deleteUsersCompany(final UserCompanyInfo... users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfUserCompanyInfo.handleMultiple(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Rewrites each matching row in one transaction. Objects whose id has no row are skipped
     * without error because UPDATE changes zero rows for them, and the affected-row count is
     * dropped.
     */
    public void updateUsersCompany(final UserCompanyInfo... users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfUserCompanyInfo.handleMultiple(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes the row whose id equals userId through the shared statement. The id is bound before
     * the transaction starts. The statement is released in finally after endTransaction, so it
     * goes back to its holder even when the delete throws.
     */
    @Override
    public void deleteByUserCompanyId(int userId) {
        __db.assertNotSuspendingTransaction();
        // Returns the holder's cached compiled statement when it is free, or compiles a new one
        // when another caller holds it; either way it must be released.
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserCompanyId.acquire();
        int _argIndex = 1;
        // userId fills the only placeholder; a value with no matching row simply deletes nothing.
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
            // Returns the number of rows deleted, which is not passed on to the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Frees the holder so the next call can reuse the compiled statement.
            __preparedStmtOfDeleteByUserCompanyId.release(_stmt);
        }
    }

    /**
     * Reads every row of User_Company_Info into new objects. The query has no ORDER BY, so rows
     * come back in whatever order SQLite scans the table. An empty table gives an empty list,
     * never null.
     */
    public List<UserCompanyInfo> findAll() {
        // Each column is aliased to its bare name, so the getColumnIndexOrThrow lookups below find
        // them by those plain names.
        final String _sql = "SELECT `User_Company_Info`.`id` AS `id`, `User_Company_Info`.`name` AS `name`, `User_Company_Info`.`phone` AS `phone`, `User_Company_Info`.`position_id` AS `position_id`, `User_Company_Info`.`jg_user_name` AS `jg_user_name`, `User_Company_Info`.`departments` AS `departments`, `User_Company_Info`.`photo` AS `photo`, `User_Company_Info`.`position_name` AS `position_name`, `User_Company_Info`.`isLogin` AS `isLogin`, `User_Company_Info`.`LoginTime` AS `LoginTime`, `User_Company_Info`.`i_id` AS `i_id`, `User_Company_Info`.`c_worker_id` AS `c_worker_id`, `User_Company_Info`.`c_name` AS `c_name`, `User_Company_Info`.`c_phone` AS `c_phone`, `User_Company_Info`.`token` AS `token`, `User_Company_Info`.`department_id` AS `department_id` FROM User_Company_Info";
        // Borrowed from Room's shared query pool with zero argument slots; it must go back through
        // release in the finally below and must not be used after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query against the database without copying the cursor and without a
        // cancellation signal; the cursor stays open until the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved once by name before the loop. A missing column throws
            // IllegalArgumentException here, before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_id");
            final int _cursorIndexOfJgUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "jg_user_name");
            final int _cursorIndexOfDepartments = CursorUtil.getColumnIndexOrThrow(_cursor, "departments");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_name");
            final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
            final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginTime");
            final int _cursorIndexOfIId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
            final int _cursorIndexOfCWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_worker_id");
            final int _cursorIndexOfCName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
            final int _cursorIndexOfCPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "c_phone");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
            // Presized to the row count, so adding the rows never grows the list.
            final List<UserCompanyInfo> _result = new ArrayList<UserCompanyInfo>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row once and ends at
            // once for an empty result.
            while (_cursor.moveToNext()) {
                final UserCompanyInfo _item;
                _item = new UserCompanyInfo();
                final int _tmpId;
                // getInt returns 0 for a NULL column, so a stored NULL in any int column comes
                // back as 0. getString returns null for a NULL text column, so string fields keep
                // their nulls.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _item.setPhone(_tmpPhone);
                final int _tmpPosition_id;
                _tmpPosition_id = _cursor.getInt(_cursorIndexOfPositionId);
                _item.setPosition_id(_tmpPosition_id);
                final String _tmpJg_user_name;
                _tmpJg_user_name = _cursor.getString(_cursorIndexOfJgUserName);
                _item.setJg_user_name(_tmpJg_user_name);
                final String _tmpDepartments;
                _tmpDepartments = _cursor.getString(_cursorIndexOfDepartments);
                _item.setDepartments(_tmpDepartments);
                final String _tmpPhoto;
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                _item.setPhoto(_tmpPhoto);
                final String _tmpPosition_name;
                _tmpPosition_name = _cursor.getString(_cursorIndexOfPositionName);
                _item.setPosition_name(_tmpPosition_name);
                final int _tmpIsLogin;
                _tmpIsLogin = _cursor.getInt(_cursorIndexOfIsLogin);
                _item.setIsLogin(_tmpIsLogin);
                final long _tmpLoginTime;
                // Read with getLong, so LoginTime keeps its full long range; every other numeric
                // column here goes through getInt.
                _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
                _item.setLoginTime(_tmpLoginTime);
                final int _tmpI_id;
                _tmpI_id = _cursor.getInt(_cursorIndexOfIId);
                _item.setI_id(_tmpI_id);
                final String _tmpC_worker_id;
                _tmpC_worker_id = _cursor.getString(_cursorIndexOfCWorkerId);
                _item.setC_worker_id(_tmpC_worker_id);
                final String _tmpC_name;
                _tmpC_name = _cursor.getString(_cursorIndexOfCName);
                _item.setC_name(_tmpC_name);
                final String _tmpC_phone;
                _tmpC_phone = _cursor.getString(_cursorIndexOfCPhone);
                _item.setC_phone(_tmpC_phone);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                _item.setToken(_tmpToken);
                final String _tmpDepartment_id;
                _tmpDepartment_id = _cursor.getString(_cursorIndexOfDepartmentId);
                _item.setDepartment_id(_tmpDepartment_id);
                // Each row becomes a new object, so changing a returned item does not change the
                // database until it is passed to an update or insert method.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool, both on a normal return
            // and on an exception.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows whose id equals userId. The list is empty when no row matches, so callers
     * must check for an empty list, not null.
     */
    @Override
    public List<UserCompanyInfo> findByUserCompanyId(int userId) {
        final String _sql = "SELECT `User_Company_Info`.`id` AS `id`, `User_Company_Info`.`name` AS `name`, `User_Company_Info`.`phone` AS `phone`, `User_Company_Info`.`position_id` AS `position_id`, `User_Company_Info`.`jg_user_name` AS `jg_user_name`, `User_Company_Info`.`departments` AS `departments`, `User_Company_Info`.`photo` AS `photo`, `User_Company_Info`.`position_name` AS `position_name`, `User_Company_Info`.`isLogin` AS `isLogin`, `User_Company_Info`.`LoginTime` AS `LoginTime`, `User_Company_Info`.`i_id` AS `i_id`, `User_Company_Info`.`c_worker_id` AS `c_worker_id`, `User_Company_Info`.`c_name` AS `c_name`, `User_Company_Info`.`c_phone` AS `c_phone`, `User_Company_Info`.`token` AS `token`, `User_Company_Info`.`department_id` AS `department_id` FROM User_Company_Info where   id =? ";
        // One argument slot, for the id placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound before the query runs; the int parameter widens into the long binding.
        _statement.bindLong(_argIndex, userId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_id");
            final int _cursorIndexOfJgUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "jg_user_name");
            final int _cursorIndexOfDepartments = CursorUtil.getColumnIndexOrThrow(_cursor, "departments");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_name");
            final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
            final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginTime");
            final int _cursorIndexOfIId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
            final int _cursorIndexOfCWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_worker_id");
            final int _cursorIndexOfCName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
            final int _cursorIndexOfCPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "c_phone");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
            final List<UserCompanyInfo> _result = new ArrayList<UserCompanyInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserCompanyInfo _item;
                _item = new UserCompanyInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _item.setPhone(_tmpPhone);
                final int _tmpPosition_id;
                _tmpPosition_id = _cursor.getInt(_cursorIndexOfPositionId);
                _item.setPosition_id(_tmpPosition_id);
                final String _tmpJg_user_name;
                _tmpJg_user_name = _cursor.getString(_cursorIndexOfJgUserName);
                _item.setJg_user_name(_tmpJg_user_name);
                final String _tmpDepartments;
                _tmpDepartments = _cursor.getString(_cursorIndexOfDepartments);
                _item.setDepartments(_tmpDepartments);
                final String _tmpPhoto;
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                _item.setPhoto(_tmpPhoto);
                final String _tmpPosition_name;
                _tmpPosition_name = _cursor.getString(_cursorIndexOfPositionName);
                _item.setPosition_name(_tmpPosition_name);
                final int _tmpIsLogin;
                _tmpIsLogin = _cursor.getInt(_cursorIndexOfIsLogin);
                _item.setIsLogin(_tmpIsLogin);
                final long _tmpLoginTime;
                _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
                _item.setLoginTime(_tmpLoginTime);
                final int _tmpI_id;
                _tmpI_id = _cursor.getInt(_cursorIndexOfIId);
                _item.setI_id(_tmpI_id);
                final String _tmpC_worker_id;
                _tmpC_worker_id = _cursor.getString(_cursorIndexOfCWorkerId);
                _item.setC_worker_id(_tmpC_worker_id);
                final String _tmpC_name;
                _tmpC_name = _cursor.getString(_cursorIndexOfCName);
                _item.setC_name(_tmpC_name);
                final String _tmpC_phone;
                _tmpC_phone = _cursor.getString(_cursorIndexOfCPhone);
                _item.setC_phone(_tmpC_phone);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                _item.setToken(_tmpToken);
                final String _tmpDepartment_id;
                _tmpDepartment_id = _cursor.getString(_cursorIndexOfDepartmentId);
                _item.setDepartment_id(_tmpDepartment_id);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Compares i_type with the id column, so for equal numbers this returns exactly what
     * findByUserCompanyId returns. For example, i_type 5 gives the row with id 5, or an empty
     * list.
     */
    @Override
    public List<UserCompanyInfo> findUserCompanyByType(int i_type) {
        final String _sql = "SELECT `User_Company_Info`.`id` AS `id`, `User_Company_Info`.`name` AS `name`, `User_Company_Info`.`phone` AS `phone`, `User_Company_Info`.`position_id` AS `position_id`, `User_Company_Info`.`jg_user_name` AS `jg_user_name`, `User_Company_Info`.`departments` AS `departments`, `User_Company_Info`.`photo` AS `photo`, `User_Company_Info`.`position_name` AS `position_name`, `User_Company_Info`.`isLogin` AS `isLogin`, `User_Company_Info`.`LoginTime` AS `LoginTime`, `User_Company_Info`.`i_id` AS `i_id`, `User_Company_Info`.`c_worker_id` AS `c_worker_id`, `User_Company_Info`.`c_name` AS `c_name`, `User_Company_Info`.`c_phone` AS `c_phone`, `User_Company_Info`.`token` AS `token`, `User_Company_Info`.`department_id` AS `department_id` FROM User_Company_Info WHERE id=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The single placeholder in the WHERE clause compares against id, and this value fills it.
        _statement.bindLong(_argIndex, i_type);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_id");
            final int _cursorIndexOfJgUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "jg_user_name");
            final int _cursorIndexOfDepartments = CursorUtil.getColumnIndexOrThrow(_cursor, "departments");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_name");
            final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
            final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginTime");
            final int _cursorIndexOfIId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
            final int _cursorIndexOfCWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_worker_id");
            final int _cursorIndexOfCName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
            final int _cursorIndexOfCPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "c_phone");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
            final List<UserCompanyInfo> _result = new ArrayList<UserCompanyInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserCompanyInfo _item;
                _item = new UserCompanyInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _item.setPhone(_tmpPhone);
                final int _tmpPosition_id;
                _tmpPosition_id = _cursor.getInt(_cursorIndexOfPositionId);
                _item.setPosition_id(_tmpPosition_id);
                final String _tmpJg_user_name;
                _tmpJg_user_name = _cursor.getString(_cursorIndexOfJgUserName);
                _item.setJg_user_name(_tmpJg_user_name);
                final String _tmpDepartments;
                _tmpDepartments = _cursor.getString(_cursorIndexOfDepartments);
                _item.setDepartments(_tmpDepartments);
                final String _tmpPhoto;
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                _item.setPhoto(_tmpPhoto);
                final String _tmpPosition_name;
                _tmpPosition_name = _cursor.getString(_cursorIndexOfPositionName);
                _item.setPosition_name(_tmpPosition_name);
                final int _tmpIsLogin;
                _tmpIsLogin = _cursor.getInt(_cursorIndexOfIsLogin);
                _item.setIsLogin(_tmpIsLogin);
                final long _tmpLoginTime;
                _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
                _item.setLoginTime(_tmpLoginTime);
                final int _tmpI_id;
                _tmpI_id = _cursor.getInt(_cursorIndexOfIId);
                _item.setI_id(_tmpI_id);
                final String _tmpC_worker_id;
                _tmpC_worker_id = _cursor.getString(_cursorIndexOfCWorkerId);
                _item.setC_worker_id(_tmpC_worker_id);
                final String _tmpC_name;
                _tmpC_name = _cursor.getString(_cursorIndexOfCName);
                _item.setC_name(_tmpC_name);
                final String _tmpC_phone;
                _tmpC_phone = _cursor.getString(_cursorIndexOfCPhone);
                _item.setC_phone(_tmpC_phone);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                _item.setToken(_tmpToken);
                final String _tmpDepartment_id;
                _tmpDepartment_id = _cursor.getString(_cursorIndexOfDepartmentId);
                _item.setDepartment_id(_tmpDepartment_id);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Substring search on name: the SQL builds the pattern as '%' || name || '%', so 'an' matches
     * both 'Jan' and 'Andy'. SQLite's LIKE ignores case only for ASCII letters by default. Any %
     * or _ inside name acts as a wildcard, not a literal character. An empty name matches every
     * row whose name is not NULL.
     */
    @Override
    public List<UserCompanyInfo> findUserCompanyInfoByName(String name) {
        final String _sql = "SELECT `User_Company_Info`.`id` AS `id`, `User_Company_Info`.`name` AS `name`, `User_Company_Info`.`phone` AS `phone`, `User_Company_Info`.`position_id` AS `position_id`, `User_Company_Info`.`jg_user_name` AS `jg_user_name`, `User_Company_Info`.`departments` AS `departments`, `User_Company_Info`.`photo` AS `photo`, `User_Company_Info`.`position_name` AS `position_name`, `User_Company_Info`.`isLogin` AS `isLogin`, `User_Company_Info`.`LoginTime` AS `LoginTime`, `User_Company_Info`.`i_id` AS `i_id`, `User_Company_Info`.`c_worker_id` AS `c_worker_id`, `User_Company_Info`.`c_name` AS `c_name`, `User_Company_Info`.`c_phone` AS `c_phone`, `User_Company_Info`.`token` AS `token`, `User_Company_Info`.`department_id` AS `department_id` FROM User_Company_Info WHERE name LIKE '%' || ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Null is bound as SQL NULL rather than rejected. That turns the concatenated pattern, and
        // so the whole LIKE, into NULL, and the list comes back empty.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_id");
            final int _cursorIndexOfJgUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "jg_user_name");
            final int _cursorIndexOfDepartments = CursorUtil.getColumnIndexOrThrow(_cursor, "departments");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_name");
            final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
            final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginTime");
            final int _cursorIndexOfIId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
            final int _cursorIndexOfCWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_worker_id");
            final int _cursorIndexOfCName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
            final int _cursorIndexOfCPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "c_phone");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
            final List<UserCompanyInfo> _result = new ArrayList<UserCompanyInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserCompanyInfo _item;
                _item = new UserCompanyInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _item.setPhone(_tmpPhone);
                final int _tmpPosition_id;
                _tmpPosition_id = _cursor.getInt(_cursorIndexOfPositionId);
                _item.setPosition_id(_tmpPosition_id);
                final String _tmpJg_user_name;
                _tmpJg_user_name = _cursor.getString(_cursorIndexOfJgUserName);
                _item.setJg_user_name(_tmpJg_user_name);
                final String _tmpDepartments;
                _tmpDepartments = _cursor.getString(_cursorIndexOfDepartments);
                _item.setDepartments(_tmpDepartments);
                final String _tmpPhoto;
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                _item.setPhoto(_tmpPhoto);
                final String _tmpPosition_name;
                _tmpPosition_name = _cursor.getString(_cursorIndexOfPositionName);
                _item.setPosition_name(_tmpPosition_name);
                final int _tmpIsLogin;
                _tmpIsLogin = _cursor.getInt(_cursorIndexOfIsLogin);
                _item.setIsLogin(_tmpIsLogin);
                final long _tmpLoginTime;
                _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
                _item.setLoginTime(_tmpLoginTime);
                final int _tmpI_id;
                _tmpI_id = _cursor.getInt(_cursorIndexOfIId);
                _item.setI_id(_tmpI_id);
                final String _tmpC_worker_id;
                _tmpC_worker_id = _cursor.getString(_cursorIndexOfCWorkerId);
                _item.setC_worker_id(_tmpC_worker_id);
                final String _tmpC_name;
                _tmpC_name = _cursor.getString(_cursorIndexOfCName);
                _item.setC_name(_tmpC_name);
                final String _tmpC_phone;
                _tmpC_phone = _cursor.getString(_cursorIndexOfCPhone);
                _item.setC_phone(_tmpC_phone);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                _item.setToken(_tmpToken);
                final String _tmpDepartment_id;
                _tmpDepartment_id = _cursor.getString(_cursorIndexOfDepartmentId);
                _item.setDepartment_id(_tmpDepartment_id);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Exact match on jg_user_name using SQLite's = comparison, so the collation declared on the
     * column decides whether case matters. Passing null binds NULL, and jg_user_name = NULL is
     * never true, so rows with a NULL jg_user_name cannot be found this way.
     */
    @Override
    public List<UserCompanyInfo> findUserCompanyByJgId(String jg_user_name) {
        final String _sql = "SELECT `User_Company_Info`.`id` AS `id`, `User_Company_Info`.`name` AS `name`, `User_Company_Info`.`phone` AS `phone`, `User_Company_Info`.`position_id` AS `position_id`, `User_Company_Info`.`jg_user_name` AS `jg_user_name`, `User_Company_Info`.`departments` AS `departments`, `User_Company_Info`.`photo` AS `photo`, `User_Company_Info`.`position_name` AS `position_name`, `User_Company_Info`.`isLogin` AS `isLogin`, `User_Company_Info`.`LoginTime` AS `LoginTime`, `User_Company_Info`.`i_id` AS `i_id`, `User_Company_Info`.`c_worker_id` AS `c_worker_id`, `User_Company_Info`.`c_name` AS `c_name`, `User_Company_Info`.`c_phone` AS `c_phone`, `User_Company_Info`.`token` AS `token`, `User_Company_Info`.`department_id` AS `department_id` FROM User_Company_Info WHERE jg_user_name=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Null becomes SQL NULL here, which gives an empty result rather than an exception.
        if (jg_user_name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, jg_user_name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_id");
            final int _cursorIndexOfJgUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "jg_user_name");
            final int _cursorIndexOfDepartments = CursorUtil.getColumnIndexOrThrow(_cursor, "departments");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_name");
            final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
            final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginTime");
            final int _cursorIndexOfIId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
            final int _cursorIndexOfCWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_worker_id");
            final int _cursorIndexOfCName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
            final int _cursorIndexOfCPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "c_phone");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
            final List<UserCompanyInfo> _result = new ArrayList<UserCompanyInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserCompanyInfo _item;
                _item = new UserCompanyInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _item.setPhone(_tmpPhone);
                final int _tmpPosition_id;
                _tmpPosition_id = _cursor.getInt(_cursorIndexOfPositionId);
                _item.setPosition_id(_tmpPosition_id);
                final String _tmpJg_user_name;
                _tmpJg_user_name = _cursor.getString(_cursorIndexOfJgUserName);
                _item.setJg_user_name(_tmpJg_user_name);
                final String _tmpDepartments;
                _tmpDepartments = _cursor.getString(_cursorIndexOfDepartments);
                _item.setDepartments(_tmpDepartments);
                final String _tmpPhoto;
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                _item.setPhoto(_tmpPhoto);
                final String _tmpPosition_name;
                _tmpPosition_name = _cursor.getString(_cursorIndexOfPositionName);
                _item.setPosition_name(_tmpPosition_name);
                final int _tmpIsLogin;
                _tmpIsLogin = _cursor.getInt(_cursorIndexOfIsLogin);
                _item.setIsLogin(_tmpIsLogin);
                final long _tmpLoginTime;
                _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
                _item.setLoginTime(_tmpLoginTime);
                final int _tmpI_id;
                _tmpI_id = _cursor.getInt(_cursorIndexOfIId);
                _item.setI_id(_tmpI_id);
                final String _tmpC_worker_id;
                _tmpC_worker_id = _cursor.getString(_cursorIndexOfCWorkerId);
                _item.setC_worker_id(_tmpC_worker_id);
                final String _tmpC_name;
                _tmpC_name = _cursor.getString(_cursorIndexOfCName);
                _item.setC_name(_tmpC_name);
                final String _tmpC_phone;
                _tmpC_phone = _cursor.getString(_cursorIndexOfCPhone);
                _item.setC_phone(_tmpC_phone);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                _item.setToken(_tmpToken);
                final String _tmpDepartment_id;
                _tmpDepartment_id = _cursor.getString(_cursorIndexOfDepartmentId);
                _item.setDepartment_id(_tmpDepartment_id);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a window of at most 50 rows. pager is bound as the OFFSET, so it counts rows to
     * skip, not pages: pager 0 gives rows 1 to 50 and pager 100 gives rows 101 to 150. The query
     * has no ORDER BY, so windows follow SQLite's scan order, and rows added or removed between
     * calls can shift later windows. An offset past the end gives an empty list.
     */
    @Override
    public List<UserCompanyInfo> findUserCompanyByPager(int pager) {
        final String _sql = "SELECT `User_Company_Info`.`id` AS `id`, `User_Company_Info`.`name` AS `name`, `User_Company_Info`.`phone` AS `phone`, `User_Company_Info`.`position_id` AS `position_id`, `User_Company_Info`.`jg_user_name` AS `jg_user_name`, `User_Company_Info`.`departments` AS `departments`, `User_Company_Info`.`photo` AS `photo`, `User_Company_Info`.`position_name` AS `position_name`, `User_Company_Info`.`isLogin` AS `isLogin`, `User_Company_Info`.`LoginTime` AS `LoginTime`, `User_Company_Info`.`i_id` AS `i_id`, `User_Company_Info`.`c_worker_id` AS `c_worker_id`, `User_Company_Info`.`c_name` AS `c_name`, `User_Company_Info`.`c_phone` AS `c_phone`, `User_Company_Info`.`token` AS `token`, `User_Company_Info`.`department_id` AS `department_id` FROM User_Company_Info  LIMIT 50 OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The window size of 50 is fixed in the SQL; only the offset is a parameter.
        _statement.bindLong(_argIndex, pager);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_id");
            final int _cursorIndexOfJgUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "jg_user_name");
            final int _cursorIndexOfDepartments = CursorUtil.getColumnIndexOrThrow(_cursor, "departments");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_name");
            final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
            final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginTime");
            final int _cursorIndexOfIId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
            final int _cursorIndexOfCWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_worker_id");
            final int _cursorIndexOfCName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
            final int _cursorIndexOfCPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "c_phone");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
            final List<UserCompanyInfo> _result = new ArrayList<UserCompanyInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserCompanyInfo _item;
                _item = new UserCompanyInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _item.setPhone(_tmpPhone);
                final int _tmpPosition_id;
                _tmpPosition_id = _cursor.getInt(_cursorIndexOfPositionId);
                _item.setPosition_id(_tmpPosition_id);
                final String _tmpJg_user_name;
                _tmpJg_user_name = _cursor.getString(_cursorIndexOfJgUserName);
                _item.setJg_user_name(_tmpJg_user_name);
                final String _tmpDepartments;
                _tmpDepartments = _cursor.getString(_cursorIndexOfDepartments);
                _item.setDepartments(_tmpDepartments);
                final String _tmpPhoto;
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                _item.setPhoto(_tmpPhoto);
                final String _tmpPosition_name;
                _tmpPosition_name = _cursor.getString(_cursorIndexOfPositionName);
                _item.setPosition_name(_tmpPosition_name);
                final int _tmpIsLogin;
                _tmpIsLogin = _cursor.getInt(_cursorIndexOfIsLogin);
                _item.setIsLogin(_tmpIsLogin);
                final long _tmpLoginTime;
                _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
                _item.setLoginTime(_tmpLoginTime);
                final int _tmpI_id;
                _tmpI_id = _cursor.getInt(_cursorIndexOfIId);
                _item.setI_id(_tmpI_id);
                final String _tmpC_worker_id;
                _tmpC_worker_id = _cursor.getString(_cursorIndexOfCWorkerId);
                _item.setC_worker_id(_tmpC_worker_id);
                final String _tmpC_name;
                _tmpC_name = _cursor.getString(_cursorIndexOfCName);
                _item.setC_name(_tmpC_name);
                final String _tmpC_phone;
                _tmpC_phone = _cursor.getString(_cursorIndexOfCPhone);
                _item.setC_phone(_tmpC_phone);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                _item.setToken(_tmpToken);
                final String _tmpDepartment_id;
                _tmpDepartment_id = _cursor.getString(_cursorIndexOfDepartmentId);
                _item.setDepartment_id(_tmpDepartment_id);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * SQLite reads LIMIT a, b as an offset a followed by a row count b. So start is the number of
     * rows skipped and end is the most rows returned. Start 100 with end 50 returns rows 101 to
     * 150, while start 100 with end 150 returns up to 150 rows, 101 to 250. A negative count lifts
     * the upper bound in SQLite.
     */
    @Override
    public List<UserCompanyInfo> findUserCompanyByPager(int start, int end) {
        final String _sql = "SELECT `User_Company_Info`.`id` AS `id`, `User_Company_Info`.`name` AS `name`, `User_Company_Info`.`phone` AS `phone`, `User_Company_Info`.`position_id` AS `position_id`, `User_Company_Info`.`jg_user_name` AS `jg_user_name`, `User_Company_Info`.`departments` AS `departments`, `User_Company_Info`.`photo` AS `photo`, `User_Company_Info`.`position_name` AS `position_name`, `User_Company_Info`.`isLogin` AS `isLogin`, `User_Company_Info`.`LoginTime` AS `LoginTime`, `User_Company_Info`.`i_id` AS `i_id`, `User_Company_Info`.`c_worker_id` AS `c_worker_id`, `User_Company_Info`.`c_name` AS `c_name`, `User_Company_Info`.`c_phone` AS `c_phone`, `User_Company_Info`.`token` AS `token`, `User_Company_Info`.`department_id` AS `department_id` FROM User_Company_Info  LIMIT   ?,?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Bound in SQL order: position 1 takes the offset.
        _statement.bindLong(_argIndex, start);
        _argIndex = 2;
        // Position 2 takes the row count that follows the comma in LIMIT.
        _statement.bindLong(_argIndex, end);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_id");
            final int _cursorIndexOfJgUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "jg_user_name");
            final int _cursorIndexOfDepartments = CursorUtil.getColumnIndexOrThrow(_cursor, "departments");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_name");
            final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
            final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginTime");
            final int _cursorIndexOfIId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
            final int _cursorIndexOfCWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_worker_id");
            final int _cursorIndexOfCName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
            final int _cursorIndexOfCPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "c_phone");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
            final List<UserCompanyInfo> _result = new ArrayList<UserCompanyInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserCompanyInfo _item;
                _item = new UserCompanyInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _item.setPhone(_tmpPhone);
                final int _tmpPosition_id;
                _tmpPosition_id = _cursor.getInt(_cursorIndexOfPositionId);
                _item.setPosition_id(_tmpPosition_id);
                final String _tmpJg_user_name;
                _tmpJg_user_name = _cursor.getString(_cursorIndexOfJgUserName);
                _item.setJg_user_name(_tmpJg_user_name);
                final String _tmpDepartments;
                _tmpDepartments = _cursor.getString(_cursorIndexOfDepartments);
                _item.setDepartments(_tmpDepartments);
                final String _tmpPhoto;
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                _item.setPhoto(_tmpPhoto);
                final String _tmpPosition_name;
                _tmpPosition_name = _cursor.getString(_cursorIndexOfPositionName);
                _item.setPosition_name(_tmpPosition_name);
                final int _tmpIsLogin;
                _tmpIsLogin = _cursor.getInt(_cursorIndexOfIsLogin);
                _item.setIsLogin(_tmpIsLogin);
                final long _tmpLoginTime;
                _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
                _item.setLoginTime(_tmpLoginTime);
                final int _tmpI_id;
                _tmpI_id = _cursor.getInt(_cursorIndexOfIId);
                _item.setI_id(_tmpI_id);
                final String _tmpC_worker_id;
                _tmpC_worker_id = _cursor.getString(_cursorIndexOfCWorkerId);
                _item.setC_worker_id(_tmpC_worker_id);
                final String _tmpC_name;
                _tmpC_name = _cursor.getString(_cursorIndexOfCName);
                _item.setC_name(_tmpC_name);
                final String _tmpC_phone;
                _tmpC_phone = _cursor.getString(_cursorIndexOfCPhone);
                _item.setC_phone(_tmpC_phone);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                _item.setToken(_tmpToken);
                final String _tmpDepartment_id;
                _tmpDepartment_id = _cursor.getString(_cursorIndexOfDepartmentId);
                _item.setDepartment_id(_tmpDepartment_id);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds the IN list at run time with one placeholder per array element, so the SQL text
     * depends on the array length: three names give IN(?,?,?). The query selects with *, and the
     * column lookups below go by name, so the column order of the table does not matter. A null
     * array throws NullPointerException when its length is read, before any query runs. An empty
     * array yields IN(), which SQLite accepts and which matches no rows.
     */
    @Override
    public List<UserCompanyInfo> findByJgNames(String[] jgUserNames) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM User_Company_Info WHERE jg_user_name IN(");
        final int _inputSize = jgUserNames.length;
        // Writes as many comma-separated question marks as there are names; for zero names it
        // writes nothing.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument-slot count must equal the placeholders just written: exactly one per name.
        // SQLite caps the number of parameters in one statement, so a very large array can fail
        // when the query is prepared.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0+_inputSize);
        int _argIndex = 1;
        // Names bind to positions 1 to n in array order. A null element binds NULL, which never
        // equals any jg_user_name, so it adds no rows.
        for (String _item : jgUserNames) {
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
            // With SELECT * these lookups follow the real table columns rather than a fixed alias
            // list, and a column the table lacks throws here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_id");
            final int _cursorIndexOfJgUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "jg_user_name");
            final int _cursorIndexOfDepartments = CursorUtil.getColumnIndexOrThrow(_cursor, "departments");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_name");
            final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
            final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginTime");
            final int _cursorIndexOfIId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
            final int _cursorIndexOfCWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_worker_id");
            final int _cursorIndexOfCName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
            final int _cursorIndexOfCPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "c_phone");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
            final List<UserCompanyInfo> _result = new ArrayList<UserCompanyInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserCompanyInfo _item_1;
                _item_1 = new UserCompanyInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item_1.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item_1.setName(_tmpName);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _item_1.setPhone(_tmpPhone);
                final int _tmpPosition_id;
                _tmpPosition_id = _cursor.getInt(_cursorIndexOfPositionId);
                _item_1.setPosition_id(_tmpPosition_id);
                final String _tmpJg_user_name;
                _tmpJg_user_name = _cursor.getString(_cursorIndexOfJgUserName);
                _item_1.setJg_user_name(_tmpJg_user_name);
                final String _tmpDepartments;
                _tmpDepartments = _cursor.getString(_cursorIndexOfDepartments);
                _item_1.setDepartments(_tmpDepartments);
                final String _tmpPhoto;
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                _item_1.setPhoto(_tmpPhoto);
                final String _tmpPosition_name;
                _tmpPosition_name = _cursor.getString(_cursorIndexOfPositionName);
                _item_1.setPosition_name(_tmpPosition_name);
                final int _tmpIsLogin;
                _tmpIsLogin = _cursor.getInt(_cursorIndexOfIsLogin);
                _item_1.setIsLogin(_tmpIsLogin);
                final long _tmpLoginTime;
                _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
                _item_1.setLoginTime(_tmpLoginTime);
                final int _tmpI_id;
                _tmpI_id = _cursor.getInt(_cursorIndexOfIId);
                _item_1.setI_id(_tmpI_id);
                final String _tmpC_worker_id;
                _tmpC_worker_id = _cursor.getString(_cursorIndexOfCWorkerId);
                _item_1.setC_worker_id(_tmpC_worker_id);
                final String _tmpC_name;
                _tmpC_name = _cursor.getString(_cursorIndexOfCName);
                _item_1.setC_name(_tmpC_name);
                final String _tmpC_phone;
                _tmpC_phone = _cursor.getString(_cursorIndexOfCPhone);
                _item_1.setC_phone(_tmpC_phone);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                _item_1.setToken(_tmpToken);
                final String _tmpDepartment_id;
                _tmpDepartment_id = _cursor.getString(_cursorIndexOfDepartmentId);
                _item_1.setDepartment_id(_tmpDepartment_id);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same substring match on name as findUserCompanyInfoByName, further limited to rows whose
     * jg_user_name differs from jgName. For example, name 'li' with jgName 'u1' returns every row
     * whose name contains 'li', except rows whose jg_user_name is 'u1'. Rows with a NULL
     * jg_user_name are also left out, because != against NULL is never true. A null jgName makes
     * the condition NULL for every row, so the list comes back empty.
     */
    @Override
    public List<UserCompanyInfo> findUserCompanyInfoByNameDelMe(String name, String jgName) {
        // Placeholders appear in the order name, then jgName, and the bindings below follow that
        // order.
        final String _sql = "SELECT `User_Company_Info`.`id` AS `id`, `User_Company_Info`.`name` AS `name`, `User_Company_Info`.`phone` AS `phone`, `User_Company_Info`.`position_id` AS `position_id`, `User_Company_Info`.`jg_user_name` AS `jg_user_name`, `User_Company_Info`.`departments` AS `departments`, `User_Company_Info`.`photo` AS `photo`, `User_Company_Info`.`position_name` AS `position_name`, `User_Company_Info`.`isLogin` AS `isLogin`, `User_Company_Info`.`LoginTime` AS `LoginTime`, `User_Company_Info`.`i_id` AS `i_id`, `User_Company_Info`.`c_worker_id` AS `c_worker_id`, `User_Company_Info`.`c_name` AS `c_name`, `User_Company_Info`.`c_phone` AS `c_phone`, `User_Company_Info`.`token` AS `token`, `User_Company_Info`.`department_id` AS `department_id` FROM User_Company_Info WHERE name LIKE '%' || ? || '%' AND jg_user_name != ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // The second placeholder holds the excluded jg_user_name.
        _argIndex = 2;
        if (jgName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, jgName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_id");
            final int _cursorIndexOfJgUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "jg_user_name");
            final int _cursorIndexOfDepartments = CursorUtil.getColumnIndexOrThrow(_cursor, "departments");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_name");
            final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
            final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginTime");
            final int _cursorIndexOfIId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
            final int _cursorIndexOfCWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_worker_id");
            final int _cursorIndexOfCName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
            final int _cursorIndexOfCPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "c_phone");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
            final List<UserCompanyInfo> _result = new ArrayList<UserCompanyInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserCompanyInfo _item;
                _item = new UserCompanyInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _item.setPhone(_tmpPhone);
                final int _tmpPosition_id;
                _tmpPosition_id = _cursor.getInt(_cursorIndexOfPositionId);
                _item.setPosition_id(_tmpPosition_id);
                final String _tmpJg_user_name;
                _tmpJg_user_name = _cursor.getString(_cursorIndexOfJgUserName);
                _item.setJg_user_name(_tmpJg_user_name);
                final String _tmpDepartments;
                _tmpDepartments = _cursor.getString(_cursorIndexOfDepartments);
                _item.setDepartments(_tmpDepartments);
                final String _tmpPhoto;
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                _item.setPhoto(_tmpPhoto);
                final String _tmpPosition_name;
                _tmpPosition_name = _cursor.getString(_cursorIndexOfPositionName);
                _item.setPosition_name(_tmpPosition_name);
                final int _tmpIsLogin;
                _tmpIsLogin = _cursor.getInt(_cursorIndexOfIsLogin);
                _item.setIsLogin(_tmpIsLogin);
                final long _tmpLoginTime;
                _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
                _item.setLoginTime(_tmpLoginTime);
                final int _tmpI_id;
                _tmpI_id = _cursor.getInt(_cursorIndexOfIId);
                _item.setI_id(_tmpI_id);
                final String _tmpC_worker_id;
                _tmpC_worker_id = _cursor.getString(_cursorIndexOfCWorkerId);
                _item.setC_worker_id(_tmpC_worker_id);
                final String _tmpC_name;
                _tmpC_name = _cursor.getString(_cursorIndexOfCName);
                _item.setC_name(_tmpC_name);
                final String _tmpC_phone;
                _tmpC_phone = _cursor.getString(_cursorIndexOfCPhone);
                _item.setC_phone(_tmpC_phone);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                _item.setToken(_tmpToken);
                final String _tmpDepartment_id;
                _tmpDepartment_id = _cursor.getString(_cursorIndexOfDepartmentId);
                _item.setDepartment_id(_tmpDepartment_id);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Pages with the same LIMIT offset, count reading as the two-argument findUserCompanyByPager,
     * after dropping rows whose jg_user_name equals jgName. The filter applies before the limit:
     * if jgName 'u1' matches one row, start 0 with end 50 still returns up to 50 other rows. Rows
     * with a NULL jg_user_name are never returned, and a null jgName returns nothing, as in
     * findUserCompanyInfoByNameDelMe.
     */
    @Override
    public List<UserCompanyInfo> findUserCompanyByPagerDelMe(int start, int end, String jgName) {
        final String _sql = "SELECT `User_Company_Info`.`id` AS `id`, `User_Company_Info`.`name` AS `name`, `User_Company_Info`.`phone` AS `phone`, `User_Company_Info`.`position_id` AS `position_id`, `User_Company_Info`.`jg_user_name` AS `jg_user_name`, `User_Company_Info`.`departments` AS `departments`, `User_Company_Info`.`photo` AS `photo`, `User_Company_Info`.`position_name` AS `position_name`, `User_Company_Info`.`isLogin` AS `isLogin`, `User_Company_Info`.`LoginTime` AS `LoginTime`, `User_Company_Info`.`i_id` AS `i_id`, `User_Company_Info`.`c_worker_id` AS `c_worker_id`, `User_Company_Info`.`c_name` AS `c_name`, `User_Company_Info`.`c_phone` AS `c_phone`, `User_Company_Info`.`token` AS `token`, `User_Company_Info`.`department_id` AS `department_id` FROM User_Company_Info  where jg_user_name != ? LIMIT   ?,?   ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Binding order follows the SQL: jgName at position 1, then the offset start at 2 and the
        // count end at 3.
        int _argIndex = 1;
        if (jgName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, jgName);
        }
        _argIndex = 2;
        // An int offset; rows are skipped in SQLite's scan order because no ORDER BY is given.
        _statement.bindLong(_argIndex, start);
        _argIndex = 3;
        _statement.bindLong(_argIndex, end);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_id");
            final int _cursorIndexOfJgUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "jg_user_name");
            final int _cursorIndexOfDepartments = CursorUtil.getColumnIndexOrThrow(_cursor, "departments");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_name");
            final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
            final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginTime");
            final int _cursorIndexOfIId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
            final int _cursorIndexOfCWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_worker_id");
            final int _cursorIndexOfCName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
            final int _cursorIndexOfCPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "c_phone");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
            final List<UserCompanyInfo> _result = new ArrayList<UserCompanyInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserCompanyInfo _item;
                _item = new UserCompanyInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _item.setPhone(_tmpPhone);
                final int _tmpPosition_id;
                _tmpPosition_id = _cursor.getInt(_cursorIndexOfPositionId);
                _item.setPosition_id(_tmpPosition_id);
                final String _tmpJg_user_name;
                _tmpJg_user_name = _cursor.getString(_cursorIndexOfJgUserName);
                _item.setJg_user_name(_tmpJg_user_name);
                final String _tmpDepartments;
                _tmpDepartments = _cursor.getString(_cursorIndexOfDepartments);
                _item.setDepartments(_tmpDepartments);
                final String _tmpPhoto;
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                _item.setPhoto(_tmpPhoto);
                final String _tmpPosition_name;
                _tmpPosition_name = _cursor.getString(_cursorIndexOfPositionName);
                _item.setPosition_name(_tmpPosition_name);
                final int _tmpIsLogin;
                _tmpIsLogin = _cursor.getInt(_cursorIndexOfIsLogin);
                _item.setIsLogin(_tmpIsLogin);
                final long _tmpLoginTime;
                _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
                _item.setLoginTime(_tmpLoginTime);
                final int _tmpI_id;
                _tmpI_id = _cursor.getInt(_cursorIndexOfIId);
                _item.setI_id(_tmpI_id);
                final String _tmpC_worker_id;
                _tmpC_worker_id = _cursor.getString(_cursorIndexOfCWorkerId);
                _item.setC_worker_id(_tmpC_worker_id);
                final String _tmpC_name;
                _tmpC_name = _cursor.getString(_cursorIndexOfCName);
                _item.setC_name(_tmpC_name);
                final String _tmpC_phone;
                _tmpC_phone = _cursor.getString(_cursorIndexOfCPhone);
                _item.setC_phone(_tmpC_phone);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                _item.setToken(_tmpToken);
                final String _tmpDepartment_id;
                _tmpDepartment_id = _cursor.getString(_cursorIndexOfDepartmentId);
                _item.setDepartment_id(_tmpDepartment_id);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns rows whose name contains name as a substring and whose jg_user_name is none of the
     * given names. An empty array yields NOT IN(), which SQLite treats as true for every row, so
     * only the name filter applies. A null element makes NOT IN evaluate to NULL for every row not
     * otherwise listed, so the result is then empty. Rows whose jg_user_name is NULL fail a
     * non-empty NOT IN and are not returned.
     */
    @Override
    public List<UserCompanyInfo> findNotContainsByJgNames(String name, String[] jgUserNames) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM User_Company_Info WHERE jg_user_name NOT IN(");
        final int _inputSize = jgUserNames.length;
        // One placeholder per excluded name, written before the LIKE clause.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // Closes the IN list and opens the LIKE clause, whose single ? comes after all the list
        // placeholders.
        _stringBuilder.append(") and name LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || '%'");
        final String _sql = _stringBuilder.toString();
        // Argument slots are the n list entries plus one for the name.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0+_inputSize+1);
        int _argIndex = 1;
        // The names take positions 1 to n; with names {"a","b","c"} they fill positions 1 to 3.
        for (String _item : jgUserNames) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Set explicitly to n + 1, which is also where the loop counter ends; with three names,
        // name binds at position 4.
        _argIndex = 0+_inputSize+1;
        // A null name binds NULL, which empties the result just as in findUserCompanyInfoByName.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_id");
            final int _cursorIndexOfJgUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "jg_user_name");
            final int _cursorIndexOfDepartments = CursorUtil.getColumnIndexOrThrow(_cursor, "departments");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_name");
            final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
            final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginTime");
            final int _cursorIndexOfIId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
            final int _cursorIndexOfCWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_worker_id");
            final int _cursorIndexOfCName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
            final int _cursorIndexOfCPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "c_phone");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
            final List<UserCompanyInfo> _result = new ArrayList<UserCompanyInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserCompanyInfo _item_1;
                _item_1 = new UserCompanyInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item_1.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item_1.setName(_tmpName);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _item_1.setPhone(_tmpPhone);
                final int _tmpPosition_id;
                _tmpPosition_id = _cursor.getInt(_cursorIndexOfPositionId);
                _item_1.setPosition_id(_tmpPosition_id);
                final String _tmpJg_user_name;
                _tmpJg_user_name = _cursor.getString(_cursorIndexOfJgUserName);
                _item_1.setJg_user_name(_tmpJg_user_name);
                final String _tmpDepartments;
                _tmpDepartments = _cursor.getString(_cursorIndexOfDepartments);
                _item_1.setDepartments(_tmpDepartments);
                final String _tmpPhoto;
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                _item_1.setPhoto(_tmpPhoto);
                final String _tmpPosition_name;
                _tmpPosition_name = _cursor.getString(_cursorIndexOfPositionName);
                _item_1.setPosition_name(_tmpPosition_name);
                final int _tmpIsLogin;
                _tmpIsLogin = _cursor.getInt(_cursorIndexOfIsLogin);
                _item_1.setIsLogin(_tmpIsLogin);
                final long _tmpLoginTime;
                _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
                _item_1.setLoginTime(_tmpLoginTime);
                final int _tmpI_id;
                _tmpI_id = _cursor.getInt(_cursorIndexOfIId);
                _item_1.setI_id(_tmpI_id);
                final String _tmpC_worker_id;
                _tmpC_worker_id = _cursor.getString(_cursorIndexOfCWorkerId);
                _item_1.setC_worker_id(_tmpC_worker_id);
                final String _tmpC_name;
                _tmpC_name = _cursor.getString(_cursorIndexOfCName);
                _item_1.setC_name(_tmpC_name);
                final String _tmpC_phone;
                _tmpC_phone = _cursor.getString(_cursorIndexOfCPhone);
                _item_1.setC_phone(_tmpC_phone);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                _item_1.setToken(_tmpToken);
                final String _tmpDepartment_id;
                _tmpDepartment_id = _cursor.getString(_cursorIndexOfDepartmentId);
                _item_1.setDepartment_id(_tmpDepartment_id);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Excludes a whole set of jg_user_name values, then pages with LIMIT offset, count. With names
     * {"u1","u2"}, start 0 and end 20, the SQL ends in NOT IN(?,?) LIMIT ?,? and returns up to 20
     * rows whose jg_user_name is neither name. An empty array excludes nothing. Any null element
     * makes every row fail NOT IN, so the list comes back empty.
     */
    @Override
    public List<UserCompanyInfo> findUserCompanyByPagerDelMore(int start, int end,
            String[] jgUserNames) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM User_Company_Info  where jg_user_name NOT IN(");
        final int _inputSize = jgUserNames.length;
        // Writes one placeholder per excluded name; for an empty array the list stays empty, as
        // NOT IN().
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // The LIMIT placeholders are appended after the list, so their positions depend on the
        // array length.
        _stringBuilder.append(") LIMIT   ");
        _stringBuilder.append("?");
        _stringBuilder.append(",");
        _stringBuilder.append("?");
        _stringBuilder.append("   ");
        final String _sql = _stringBuilder.toString();
        // Argument slots are the n list entries plus two for the offset and the count.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0+_inputSize+2);
        int _argIndex = 1;
        // Names fill positions 1 to n in array order, and null elements bind as SQL NULL.
        for (String _item : jgUserNames) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // With n names, start binds at n + 1 and end at n + 2; for two names those are positions 3
        // and 4.
        _argIndex = 0+_inputSize+1;
        _statement.bindLong(_argIndex, start);
        _argIndex = 0+_inputSize+2;
        _statement.bindLong(_argIndex, end);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_id");
            final int _cursorIndexOfJgUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "jg_user_name");
            final int _cursorIndexOfDepartments = CursorUtil.getColumnIndexOrThrow(_cursor, "departments");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_name");
            final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
            final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginTime");
            final int _cursorIndexOfIId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
            final int _cursorIndexOfCWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_worker_id");
            final int _cursorIndexOfCName = CursorUtil.getColumnIndexOrThrow(_cursor, "c_name");
            final int _cursorIndexOfCPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "c_phone");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
            // Presized from the cursor count, which is at most end when end is positive.
            final List<UserCompanyInfo> _result = new ArrayList<UserCompanyInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserCompanyInfo _item_1;
                _item_1 = new UserCompanyInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item_1.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item_1.setName(_tmpName);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _item_1.setPhone(_tmpPhone);
                final int _tmpPosition_id;
                _tmpPosition_id = _cursor.getInt(_cursorIndexOfPositionId);
                _item_1.setPosition_id(_tmpPosition_id);
                final String _tmpJg_user_name;
                _tmpJg_user_name = _cursor.getString(_cursorIndexOfJgUserName);
                _item_1.setJg_user_name(_tmpJg_user_name);
                final String _tmpDepartments;
                _tmpDepartments = _cursor.getString(_cursorIndexOfDepartments);
                _item_1.setDepartments(_tmpDepartments);
                final String _tmpPhoto;
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                _item_1.setPhoto(_tmpPhoto);
                final String _tmpPosition_name;
                _tmpPosition_name = _cursor.getString(_cursorIndexOfPositionName);
                _item_1.setPosition_name(_tmpPosition_name);
                final int _tmpIsLogin;
                _tmpIsLogin = _cursor.getInt(_cursorIndexOfIsLogin);
                _item_1.setIsLogin(_tmpIsLogin);
                final long _tmpLoginTime;
                _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
                _item_1.setLoginTime(_tmpLoginTime);
                final int _tmpI_id;
                _tmpI_id = _cursor.getInt(_cursorIndexOfIId);
                _item_1.setI_id(_tmpI_id);
                final String _tmpC_worker_id;
                _tmpC_worker_id = _cursor.getString(_cursorIndexOfCWorkerId);
                _item_1.setC_worker_id(_tmpC_worker_id);
                final String _tmpC_name;
                _tmpC_name = _cursor.getString(_cursorIndexOfCName);
                _item_1.setC_name(_tmpC_name);
                final String _tmpC_phone;
                _tmpC_phone = _cursor.getString(_cursorIndexOfCPhone);
                _item_1.setC_phone(_tmpC_phone);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                _item_1.setToken(_tmpToken);
                final String _tmpDepartment_id;
                _tmpDepartment_id = _cursor.getString(_cursorIndexOfDepartmentId);
                _item_1.setDepartment_id(_tmpDepartment_id);
                _result.add(_item_1);
            }
            // An empty list, never null, is returned when the offset lies past the last row that
            // survives the filter.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
