/*
 * Declares Room access to the station table: reads by one id or by a set of ids, plus insert,
 * delete and update in varargs and list forms.
 */
package com.cymeto.data_lib.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cymeto.data_lib.db.tab.Station;

import java.util.List;

@Dao
public interface StationDao {
    @Query("Select * from station where id=:id")
    List<Station> findById(int id);

    /**
     * The array expands to one placeholder per element; an empty array matches nothing.
     */
    @Query("Select * from station where id IN(:ids)")
    List<Station> findByIds(int[] ids);

    /**
     * REPLACE overwrites any row with the same key instead of throwing.
     */
    @Insert(onConflict =  OnConflictStrategy.REPLACE)
    void insertStation(Station... Station);

    @Insert(onConflict =  OnConflictStrategy.REPLACE)
    void insertStationList(List<Station> StationInfoList);

    @Delete
    void delete(Station... StationInfo);

    @Delete
    void delete(List<Station> StationInfoList);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(Station... StationInfo);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateList(List<Station> StationInfoList);
}
