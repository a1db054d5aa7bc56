/*
 * Implements SearchResourceDao against a RoomDatabase. The constructor builds three statement
 * adapters, for insert, delete by id and full update, each binding a SearchResource's id, user_id,
 * cmd and result. Each write method runs its adapter inside its own transaction, so a failure
 * rolls back the whole call. The lookup binds user id and command to a pooled query and maps at
 * most one cursor row back into a SearchResource. Methods share only the database handle and can
 * be called in any order.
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

import com.cymeto.data_lib.db.tab.SearchResource;

import java.util.ArrayList;
import java.util.List;

public final class SearchResourceDao_Impl implements SearchResourceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchResource> __insertionAdapterOfSearchResource;

  private final EntityDeletionOrUpdateAdapter<SearchResource> __deletionAdapterOfSearchResource;

  private final EntityDeletionOrUpdateAdapter<SearchResource> __updateAdapterOfSearchResource;

  public SearchResourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchResource = new EntityInsertionAdapter<SearchResource>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an object with id 0 does not insert a literal
        // 0 key; any other id is written as given. OR ABORT makes a duplicate key throw.
        return "INSERT OR ABORT INTO `search_resource` (`id`,`user_id`,`cmd`,`result`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchResource value) {
        // id and user_id are primitive ints, so they are always bound as numbers with no null
        // branch.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUser_id());
        if (value.getCmd() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCmd());
        }
        if (value.getResult() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getResult());
        }
      }
    };
    this.__deletionAdapterOfSearchResource = new EntityDeletionOrUpdateAdapter<SearchResource>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `search_resource` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchResource value) {
        // Only the id is bound; rows are matched by key alone.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSearchResource = new EntityDeletionOrUpdateAdapter<SearchResource>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE both take the object's id, so an update never moves a row to a new key.
        return "UPDATE OR ABORT `search_resource` SET `id` = ?,`user_id` = ?,`cmd` = ?,`result` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchResource value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUser_id());
        if (value.getCmd() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCmd());
        }
        if (value.getResult() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getResult());
        }
        // Fifth placeholder is the WHERE id; an id with no stored row makes the update change
        // nothing.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  /**
   * All objects go in one transaction, so an abort on one duplicate rolls back the others inserted
   * by the same call.
   */
  @Override
  public void insertSearchResource(final SearchResource... searchResource) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchResource.insert(searchResource);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SearchResource... searchResource) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSearchResource.handleMultiple(searchResource);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SearchResource... searchResource) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSearchResource.handleMultiple(searchResource);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SearchResource> findListByUserIdAndCmd(final int user_id, final String cmd) {
    // Column aliases give fixed names for the index lookups below.
    final String _sql = "Select `search_resource`.`id` AS `id`, `search_resource`.`user_id` AS `user_id`, `search_resource`.`cmd` AS `cmd`, `search_resource`.`result` AS `result` from  search_resource where user_id=? and cmd=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 2;
    // A null cmd binds NULL, and cmd = NULL is never true in SQL, so a null command always returns
    // an empty list.
    if (cmd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmd);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      // Because of LIMIT 1 this list ends up with zero or one element.
      final List<SearchResource> _result = new ArrayList<SearchResource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchResource _item;
        _item = new SearchResource();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUser_id(_tmpUser_id);
        final String _tmpCmd;
        _tmpCmd = _cursor.getString(_cursorIndexOfCmd);
        _item.setCmd(_tmpCmd);
        final String _tmpResult;
        _tmpResult = _cursor.getString(_cursorIndexOfResult);
        _item.setResult(_tmpResult);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are freed even if mapping fails.
      _cursor.close();
      _statement.release();
    }
  }
}
