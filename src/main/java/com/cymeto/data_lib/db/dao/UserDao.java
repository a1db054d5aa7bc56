/*
 * Declares Room access to the UserInfo table. It offers a lookup by a user id matched against
 * username, a type switch and a full read, plus insert, update and delete, including deletion by
 * the same username match.
 */
package com.cymeto.data_lib.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cymeto.data_lib.db.tab.UserInfo;

import java.util.List;

@Dao
public interface UserDao {
    /**
     * The int userId is matched as a substring of username, so 7 matches usernames such as 7 or
     * 17; LIMIT 1 keeps only the first hit.
     */
    @Query("Select * from UserInfo where username LIKE '%'||:userId||'%' limit 1")
    List<UserInfo> findByUserId(int userId);

    @Query("Select * from UserInfo  where 1=:type")
    List<UserInfo> findUserByType(int type);

    @Query("Select * from UserInfo ")
    List<UserInfo> findAll();

    @Insert(onConflict =  OnConflictStrategy.REPLACE)
    void insertUsers(UserInfo... users);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateUsers(UserInfo... users);

    @Delete
    void deleteUsers(UserInfo... users);

    @Query("DELETE FROM UserInfo WHERE username LIKE '%'||:userId||'%'")
    void deleteByUserId(int userId);
}
