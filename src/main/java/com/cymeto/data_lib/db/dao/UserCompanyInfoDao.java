/*
 * Declares Room reads and writes on the UserCompanyInfo table. Most are filters on group_names and
 * company_id, using exact lists, substring LIKE matches or pages ordered by uuid. Inserts
 * overwrite clashing rows and updates abort on a clash.
 */
package com.cymeto.data_lib.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cymeto.data_lib.db.tab.UserCompanyInfo;

import java.util.List;

@Dao
public interface UserCompanyInfoDao {
    @Query("Select * from UserCompanyInfo ")
    List<UserCompanyInfo> findAll();

    /**
     * 1=:type passes every row when type is 1 and no row for any other value; no column is
     * consulted.
     */
    @Query("Select * from UserCompanyInfo where 1=:type ")
    List<UserCompanyInfo> findUserCompanyByType(int type);

    @Query("select * from UserCompanyInfo where  group_names IN(:jgNames)")
    List<UserCompanyInfo> findByJgNames(String[] jgNames);

    @Query("select * from UserCompanyInfo where company_id=:user_company_id")
    List<UserCompanyInfo> findByUserCompanyId(int user_company_id);


    /**
     * A substring match: a jgId of 12 selects company ids such as 12, 312 or 1205.
     */
    @Query("select * from UserCompanyInfo where company_id LIKE '%'||:jgId||'%'")
    List<UserCompanyInfo> findUserCompanyByJgId(String jgId);

    /**
     * COLLATE NOCASE makes the parent id comparison ignore letter case. Rows whose group_names is
     * NULL are also dropped, since NULL NOT IN a list is not true.
     */
    @Query("select * from UserCompanyInfo where (:parent_company_id = (parent_company_id COLLATE NOCASE)) AND group_names NOT IN(:jgNames)")
    List<UserCompanyInfo> findNotContainsByJgNames(String parent_company_id , String[] jgNames);


    @Query("Select * from UserCompanyInfo where group_names LIKE '%'||:group_names||'%'")
    List<UserCompanyInfo> findUserCompanyInfoByName(String group_names);

    @Insert(onConflict =  OnConflictStrategy.REPLACE)
    void insertUsersCompany(UserCompanyInfo... UserCompanyInfo );

    @Insert(onConflict =  OnConflictStrategy.REPLACE)
    void insertUsersCompanyList(List<UserCompanyInfo> UsersCompanyList);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateUsersCompany(UserCompanyInfo... companyInfos);

    @Delete
    void deleteUsersCompany(UserCompanyInfo... UserCompanyInfo);

    /**
     * Deletes by a substring of uuid: 5 removes every row whose uuid contains the digit 5, such as
     * 5, 15 or 50.
     */
    @Query("DELETE FROM UserCompanyInfo WHERE uuid LIKE '%'||:userCompanyId||'%'")
    void deleteByUserCompanyId(int userCompanyId);


    @Query("select * from UserCompanyInfo  where company_id not in(:companyId) order by uuid ASC limit 20 ")
    List<UserCompanyInfo> findUserCompanyByPager(int companyId);

    /**
     * SQLite reads LIMIT a, b as offset a and count b, so start 20 and end 10 return the 21st to
     * 30th rows by uuid.
     */
    @Query("select * from UserCompanyInfo ORDER BY uuid ASC LIMIT :start ,:end")
    List<UserCompanyInfo> findUserCompanyByPager( int start ,  int end);

    @Query("select * from UserCompanyInfo WHERE group_names NOT IN(:without) ORDER BY uuid ASC LIMIT :start ,:end")
    List<UserCompanyInfo> findUserCompanyByPagerDelMore(int start ,  int end , String[] without);

    /**
     * Here without is a single string, so the NOT IN list has one item.
     */
    @Query("select * from UserCompanyInfo WHERE group_names NOT IN(:without) ORDER BY uuid ASC LIMIT :start ,:end")
    List<UserCompanyInfo> findUserCompanyByPagerDelMe(int start ,  int end , String without);

    @Query("select * from UserCompanyInfo WHERE group_names NOT IN(:without) AND group_names LIKE '%'||:keyword||'%' ")
    List<UserCompanyInfo> findUserCompanyInfoByNameDelMe( String keyword , String without );
}
