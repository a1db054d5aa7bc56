/*
 * Persistence contract for VehicleInfo rows: insert, update and delete by varargs or by list,
 * clear or load the whole table, and look up by one id or by an array of ids.
 */
package com.cymeto.data_lib.db.dao;

import com.cymeto.data_lib.db.tab.VehicleInfo;

import java.util.List;

public interface VehicleInfoDao {
    void insertVehicle(VehicleInfo... vehicles);

    void insertVehicleList(List<VehicleInfo> vehicles);

    void update(VehicleInfo... vehicles);

    void updateList(List<VehicleInfo> vehicles);

    void delete(VehicleInfo... vehicles);

    void delete(List<VehicleInfo> vehicles);

    public void deleteAll();

    public List<VehicleInfo> queryAll();

    List<VehicleInfo> findById(String id);

    List<VehicleInfo> findByIds(String[] ids);

}
