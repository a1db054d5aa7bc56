/*
 * Mutable row used both for the company directory and for the logged-in user, with one getter and
 * setter per column. It also has two transient fields that live only in memory. Java serialisation
 * skips transient fields, and so does Gson by default, so a row rebuilt by either starts with
 * mGroupType 0 and select false.
 */
package com.cymeto.data_lib.db.tab;

/** Row of table User_Company_Info: a colleague of the company directory, and the logged-in user (basic_info of the login reply). */
public class UserCompanyInfo {
    /**
     * id, position_id, isLogin and i_id are ints and read 0 when unset; the text fields read null.
     */
    private int id;
    private String name;
    private String phone;
    private int position_id;
    private String jg_user_name;
    /**
     * A single string; any list held inside it is not parsed here.
     */
    private String departments;
    private String photo;
    private String position_name;
    /**
     * An int, not a boolean, and nothing here limits its values.
     */
    private int isLogin;
    /**
     * A primitive long, so an unset LoginTime reads as 0.
     */
    private long LoginTime;
    private int i_id;
    private String c_worker_id;
    private String c_name;
    private String c_phone;
    /**
     * Stored and returned exactly as given; nothing here checks or clears the token.
     */
    private String token;
    /**
     * Held as text, unlike the int position_id.
     */
    private String department_id;
    /** Not a column: the member's role while a group is edited. */
    public transient int mGroupType;
    /** Not a column: whether the row is picked in a list. */
    private transient boolean select;

    /**
     * The only accessor for mGroupType; code that reads it uses the public field directly.
     */
    public void setmGroupType(int mGroupType) {
        this.mGroupType = mGroupType;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Changes only the in-memory pick state; a row rebuilt from parsed data starts unpicked again.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPosition_id() {
        return position_id;
    }

    public void setPosition_id(int position_id) {
        this.position_id = position_id;
    }

    public String getJg_user_name() {
        return jg_user_name;
    }

    public void setJg_user_name(String jg_user_name) {
        this.jg_user_name = jg_user_name;
    }

    public String getDepartments() {
        return departments;
    }

    public void setDepartments(String departments) {
        this.departments = departments;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public long getLoginTime() {
        return LoginTime;
    }

    public void setLoginTime(long LoginTime) {
        this.LoginTime = LoginTime;
    }

    public int getI_id() {
        return i_id;
    }

    public void setI_id(int i_id) {
        this.i_id = i_id;
    }

    public String getC_worker_id() {
        return c_worker_id;
    }

    public void setC_worker_id(String c_worker_id) {
        this.c_worker_id = c_worker_id;
    }

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public String getC_phone() {
        return c_phone;
    }

    public void setC_phone(String c_phone) {
        this.c_phone = c_phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }
}
