/*
 * Declares the Room reads and writes for the line table. These are a full read, a read of the
 * lines tied to a station through the line_lef_sta link table, and insert, delete and update in
 * varargs and list forms. Inserts overwrite a row with a clashing key.
 */
package com.cymeto.data_lib.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cymeto.data_lib.db.tab.Line;

import java.util.List;

@Dao
public interface LineDao {
    @Query("Select * from line ")
    List<Line> queryAll( );

    /**
     * Matches on station_id in line_lef_sta, so the id argument is a station id. The result holds
     * every line linked to that station, and is empty if there are none.
     */
    @Query("select * from line where line_id in (select line_id from line_lef_sta where  station_id =:id )")
    List<Line> findById(String id );

    @Insert(onConflict =  OnConflictStrategy.REPLACE)
    void insertLine(Line... Line);

    @Insert(onConflict =  OnConflictStrategy.REPLACE)
    void insertLineList(List<Line> StationInfoList);

    @Delete
    void delete(Line... StationInfo);

    @Delete
    void delete(List<Line> StationInfoList);

    /**
     * ABORT makes a constraint clash throw instead of overwriting.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(Line... StationInfo);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateList(List<Line> StationInfoList);
}
