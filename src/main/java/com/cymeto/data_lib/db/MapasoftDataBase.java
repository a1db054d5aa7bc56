/*
 * Declares nine abstract DAO accessors; Room supplies their implementations when DBCore builds
 * this class with Room.databaseBuilder, and DBCore calls each accessor once and keeps the returned
 * DAO.
 */
package com.cymeto.data_lib.db;

import androidx.room.RoomDatabase;

import com.cymeto.data_lib.db.dao.AnchorDao;
import com.cymeto.data_lib.db.dao.DriverDao;
import com.cymeto.data_lib.db.dao.LineDao;
import com.cymeto.data_lib.db.dao.RemarkLackDao;
import com.cymeto.data_lib.db.dao.SearchResourceDao;
import com.cymeto.data_lib.db.dao.StationDao;
import com.cymeto.data_lib.db.dao.UserCompanyInfoDao;
import com.cymeto.data_lib.db.dao.UserDao;
import com.cymeto.data_lib.db.dao.VehicleInfoDao;

public abstract class MapasoftDataBase extends RoomDatabase {
    public abstract UserDao getUserDao();
    public abstract SearchResourceDao getSearchResourceDao();
    /**
     * Named getVehicleDao though it returns VehicleInfoDao; DBCore exposes it as
     * getVehicleInfoDao.
     */
    public abstract VehicleInfoDao getVehicleDao();
    public abstract StationDao getStationDao();
    public abstract LineDao getLineDao();
    public abstract AnchorDao getAnchorDao();
    public abstract DriverDao getDriverDao();
    public abstract RemarkLackDao getRemarkLackDao();
    public abstract UserCompanyInfoDao getUserCompanyInfoDao();
}
