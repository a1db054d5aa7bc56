/*
 * Declares Room access to search_resource: a lookup by user id and command string, plus insert,
 * delete and update. Both insert and update throw on a key or constraint clash instead of
 * overwriting.
 */
package com.cymeto.data_lib.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cymeto.data_lib.db.tab.SearchResource;

import java.util.List;

@Dao
public interface SearchResourceDao {
    /**
     * LIMIT 1 caps the returned list at one entry.
     */
    @Query("Select * from  search_resource where user_id=:user_id and cmd=:cmd LIMIT 1")
    List<SearchResource> findListByUserIdAndCmd(int user_id , String cmd);

    @Insert(onConflict =  OnConflictStrategy.ABORT)
    void insertSearchResource(SearchResource... searchResource);

    @Delete
    void delete(SearchResource... searchResource);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(SearchResource... searchResource);
}
