/*
 * Declares Room access to the remark_lack table: reads by one id, by a set of ids or in full, plus
 * insert, delete and update in varargs and list forms. Inserts replace rows with a clashing key,
 * while updates abort on a constraint clash.
 */
package com.cymeto.data_lib.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cymeto.data_lib.db.tab.RemarkLack;

import java.util.List;

@Dao
public interface RemarkLackDao {
    @Query("Select * from remark_lack where id=:id")
    List<RemarkLack> findById(int id);

    /**
     * Room expands the array into one placeholder per element; an empty array matches no row.
     */
    @Query("SELECT * FROM remark_lack WHERE id IN(:ids)")
    List<RemarkLack> findByIds(int[] ids);

    @Query("Select * from remark_lack  ")
    List<RemarkLack> queryAll( );

    @Insert(onConflict =  OnConflictStrategy.REPLACE)
    void insertRemarkLack(RemarkLack... StationInfo);

    @Insert(onConflict =  OnConflictStrategy.REPLACE)
    void insertRemarkLackList(List<RemarkLack> StationInfoList);

    @Delete
    void delete(RemarkLack... StationInfo);

    @Delete
    void delete(List<RemarkLack> StationInfoList);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(RemarkLack... StationInfo);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateList(List<RemarkLack> StationInfoList);
}
