/*
 * Keeps one process-wide Room database, stored in the file named "cymeto", and hands out its DAOs.
 * getInstance stores the context before it touches the lazy holder class, so the database is built
 * with the context from the first call; contexts passed later are stored but do not rebuild it.
 * Each DAO getter asks the database for its DAO on first use and returns that same object
 * afterwards.
 */
package com.cymeto.data_lib.db;

import android.content.Context;

import androidx.room.Room;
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

/**
 * 数据库管理类
 */
public class DBCore {
    private MapasoftDataBase db;
    /**
     * Static so the private constructor can read it; it has to be set before SingletonHolder is
     * first loaded, or the builder gets a null context.
     */
    static Context mContext;
    /**
     * The JVM loads this holder, and so builds the database, only on the first read of INSTANCE,
     * once per class loader.
     */
    private static class SingletonHolder{
        private static final DBCore INSTANCE = new DBCore();
    }
    private DBCore(){
        if (db == null){
            RoomDatabase.Builder<MapasoftDataBase> builder = Room.databaseBuilder(mContext,MapasoftDataBase.class,"cymeto");
            // No migrations are added here, so when the stored schema version has no migration
            // path Room drops and recreates the tables instead of failing, and local data is lost.
            db=builder.fallbackToDestructiveMigration()
                    .build();
        }
    }
    /**
     * Returns the same DBCore on every call; the context argument only affects the database on the
     * first call.
     */
    public static DBCore getInstance(Context context){
        mContext=context;
        return SingletonHolder.INSTANCE;
    }

    /**
     * 用户表填充dao
     */
    UserDao userDao;
    /**
     * Returns null only if db is null; otherwise the first call stores the DAO and later calls
     * return that same object.
     */
    public UserDao getUserDao(){
        if(db!=null&&userDao==null){
            userDao=db.getUserDao();
        }
        return userDao;
    }
    /**
     * 搜索资源表填充dao
     */
    SearchResourceDao searchResourceDao;
    public SearchResourceDao getSearchResourceDao(){
        if(db!=null&&searchResourceDao==null){
            searchResourceDao=db.getSearchResourceDao();
        }
        return searchResourceDao;
    }
    /**
     * 车辆表填充dao
     */
    VehicleInfoDao vehicleInfoDao;
    public VehicleInfoDao getVehicleInfoDao(){
        if(db!=null&&vehicleInfoDao==null){
            vehicleInfoDao=db.getVehicleDao();
        }
        return vehicleInfoDao;
    }
    /**
     * 站点表填充dao
     */
    StationDao stationDao;
    public StationDao getStationDao(){
        if(db!=null&&stationDao==null){
            stationDao=db.getStationDao();
        }
        return stationDao;
    }
    /**
     * 线路表填充dao
     */
    LineDao lineDao;
    public LineDao getLineDao(){
        if(db!=null&&lineDao==null){
            lineDao=db.getLineDao();
        }
        return lineDao;
    }
    /**
     * 路线锚点表填充dao
     */
    AnchorDao anchorDao;
    public AnchorDao getAnchorDao(){
        if(db!=null&&anchorDao==null){
            anchorDao=db.getAnchorDao();
        }
        return anchorDao;
    }
    /**
     * 司机表填充dao
     */
    DriverDao driverDao;
    public DriverDao getDriverDao(){
        if(db!=null&&driverDao==null){
            driverDao=db.getDriverDao();
        }
        return driverDao;
    }
    /**
     * 车辆添加缺失原因dao
     */
    RemarkLackDao remarkLackDao;
    public RemarkLackDao getRemarkLackDao(){
        if(db!=null&&remarkLackDao==null){
            remarkLackDao=db.getRemarkLackDao();
        }
        return remarkLackDao;
    }

    /**
     * 用户公司信息表填充dao
     */
    UserCompanyInfoDao userCompanyInfoDao;
    public UserCompanyInfoDao getUserCompanyInfoDao(){
        if(db!=null&&userCompanyInfoDao==null){
            userCompanyInfoDao=db.getUserCompanyInfoDao();
        }
        return userCompanyInfoDao;
    }

}
