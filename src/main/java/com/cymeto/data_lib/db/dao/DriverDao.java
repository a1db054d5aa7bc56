/*
 * Contract for Driver rows: list and varargs insert, delete and update, lookup by one id or an id
 * array, and a query returning every driver.
 */
package com.cymeto.data_lib.db.dao;

import com.cymeto.data_lib.db.tab.Driver;

import java.util.List;

public interface DriverDao {
    void insertDriverList(List<Driver> drivers);
    void insertDriver(Driver... drivers);
    void delete(List<Driver> drivers);
    void delete(Driver... drivers);
    void update(Driver... drivers);
    void updateList(List<Driver> drivers);
    List<Driver> findById(final int driver_id);
    List<Driver> findByIds(int[] arr);
    List<Driver> queryAll();
}
