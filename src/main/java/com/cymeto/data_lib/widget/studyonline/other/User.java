/*
 * Holds one user's account, server connection, driver and permission settings as mutable fields
 * with getters and setters, and lets the object travel between Android components as a Parcelable.
 * The Parcel constructor and writeToParcel work as a pair: the constructor reads values in the
 * exact order that writeToParcel writes them. Setting the user id also sets the manager flag, so
 * the order of setter calls matters.
 */
package com.cymeto.data_lib.widget.studyonline.other;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {
    /**
     * Android finds this static CREATOR field by name to rebuild instances; createFromParcel hands
     * the Parcel to the protected constructor, and newArray returns an array of the requested size
     * whose slots are all null.
     */
    public static final Parcelable.Creator<com.cymeto.data_lib.widget.studyonline.other.User> CREATOR = new Parcelable.Creator<com.cymeto.data_lib.widget.studyonline.other.User>() {
        public com.cymeto.data_lib.widget.studyonline.other.User createFromParcel(Parcel source) {
            return new com.cymeto.data_lib.widget.studyonline.other.User(source);
        }

        public com.cymeto.data_lib.widget.studyonline.other.User[] newArray(int size) {
            return new com.cymeto.data_lib.widget.studyonline.other.User[size];
        }
    };
    /**
     * The connection fields stay null on a new instance until their setters run; the TCP port is
     * kept as a String, not a number.
     */
    private String username = null;
    private String password = null;
    private String server_name = null;
    private String server_ip = null;
    private String http_address = null;
    private String tcp_ip = null;
    private String tcp_port = null;
    private String session_id;
    private int user_id;
    /**
     * A new instance starts with "2.10"; unparceling replaces it with whatever string was written,
     * which may be null.
     */
    private String versionName = "2.10";
    private String dentry;
    private boolean isbus;
    private boolean isManager;
    private boolean modify;
    private String driveridnew;
    private String photo;
    private String use_help;
    private boolean isVeh;
    private int allowOvertimeSummit;
    private int allowOvertimeApprove;
    /**
     * These three start as empty strings rather than null on a new instance, so callers of a
     * freshly built User get "" back; after a Parcel round trip they hold whatever was written.
     */
    private String driver_name = "";
    private String driver_pass_word = "";
    private String vehgroupid = "";
    private int term_type;
    private String groupid;
    private String c_phone;
    private int driver_id;

    public int getTerm_type() {
        return term_type;
    }

    public void setTerm_type(int term_type) {
        this.term_type = term_type;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public int getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(int driver_id) {
        this.driver_id = driver_id;
    }

    public boolean isModify() {
        return modify;
    }

    public void setModify(boolean modify) {
        this.modify = modify;
    }

    public boolean isbus() {
        return isbus;
    }

    public void setIsbus(boolean isbus) {
        this.isbus = isbus;
    }

    public boolean isManager() {
        return isManager;
    }

    public void setManager(boolean manager) {
        isManager = manager;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getServer_ip() {
        return server_ip;
    }

    public void setServer_ip(String server_ip) {
        this.server_ip = server_ip;
    }

    public String getHttp_address() {
        return http_address;
    }

    public void setHttp_address(String http_address) {
        this.http_address = http_address;
    }

    public String getTcp_ip() {
        return tcp_ip;
    }

    public void setTcp_ip(String tcp_ip) {
        this.tcp_ip = tcp_ip;
    }

    public String getTcp_port() {
        return tcp_port;
    }

    public void setTcp_port(String tcp_port) {
        this.tcp_port = tcp_port;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Besides storing the id, this sets isManager from the id's decimal text. For example, 1006123
     * becomes "1006123", which starts with "1006", so isManager becomes false. 2001 gives true,
     * and so does -1006, because "-1006" does not start with "1006". A later setManager call
     * overrides the derived value.
     */
    public void setUser_id(int user_id) {
        this.user_id = user_id;
        if (String.valueOf(user_id).startsWith("1006")) {
            setManager(false);
        } else {
            setManager(true);
        }
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDentry() {
        return dentry;
    }

    public void setDentry(String dentry) {
        this.dentry = dentry;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getDriver_pass_word() {
        return driver_pass_word;
    }

    public void setDriver_pass_word(String driver_pass_word) {
        this.driver_pass_word = driver_pass_word;
    }

    public String getVehgroupid() {
        return vehgroupid;
    }

    public void setVehgroupid(String vehgroupid) {
        this.vehgroupid = vehgroupid;
    }

    public String getDriveridnew() {
        return driveridnew;
    }

    public void setDriveridnew(String code) {
        driveridnew = code;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String welcome_url) {
        this.photo = welcome_url;
    }

    public String getUse_help() {
        return use_help;
    }

    public void setUse_help(String use_help) {
        this.use_help = use_help;
    }

    public boolean isVeh() {
        return isVeh;
    }

    public void setIsVeh(boolean veh) {
        isVeh = veh;
    }

    public int getAllowOvertimeSummit() {
        return allowOvertimeSummit;
    }

    public void setAllowOvertimeSummit(int allowOvertimeSummit) {
        this.allowOvertimeSummit = allowOvertimeSummit;
    }

    public int getAllowOvertimeApprove() {
        return allowOvertimeApprove;
    }

    public void setAllowOvertimeApprove(int allowOvertimeApprove) {
        this.allowOvertimeApprove = allowOvertimeApprove;
    }

    /**
     * Leaves every field at its declared default: null, "", "2.10", 0 or false.
     */
    public User() {
    }

    /**
     * Assigns user_id directly instead of calling setUser_id, so isManager keeps the value read
     * from the Parcel and is not derived again. Every read here must match writeToParcel in type
     * and position. A field added to one method and not the other shifts every value after it.
     */
    protected User(Parcel in) {
        this.user_id = in.readInt();
        this.username = in.readString();
        this.password = in.readString();
        this.server_name = in.readString();
        this.server_ip = in.readString();
        this.http_address = in.readString();
        this.tcp_ip = in.readString();
        this.tcp_port = in.readString();
        this.session_id = in.readString();
        this.versionName = in.readString();
        this.dentry = in.readString();
        // A boolean travels as one byte, and any nonzero byte reads back as true, matching the 1
        // or 0 that writeToParcel writes.
        this.isbus = in.readByte() != 0;
        this.isManager = in.readByte() != 0;
        this.modify = in.readByte() != 0;
        this.driveridnew = in.readString();
        this.photo = in.readString();
        this.use_help = in.readString();
        this.isVeh = in.readByte() != 0;
        this.allowOvertimeSummit = in.readInt();
        this.allowOvertimeApprove = in.readInt();
        this.term_type = in.readInt();
        this.groupid = in.readString();
        this.driver_name = in.readString();
        this.driver_pass_word = in.readString();
        this.driver_id = in.readInt();
        this.vehgroupid = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero tells Android the object carries no file descriptors; every parceled field is an
        // int, a String or a boolean stored as a byte.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here fixes the read order that the Parcel constructor must follow.
        dest.writeInt(this.user_id);
        dest.writeString(this.username);
        dest.writeString(this.password);
        dest.writeString(this.server_name);
        dest.writeString(this.server_ip);
        dest.writeString(this.http_address);
        dest.writeString(this.tcp_ip);
        dest.writeString(this.tcp_port);
        dest.writeString(this.session_id);
        dest.writeString(this.versionName);
        dest.writeString(this.dentry);
        // Writes each boolean as the byte 1 or 0, because the constructor turns the byte back into
        // a boolean.
        dest.writeByte(this.isbus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isManager ? (byte) 1 : (byte) 0);
        dest.writeByte(this.modify ? (byte) 1 : (byte) 0);
        dest.writeString(this.driveridnew);
        dest.writeString(this.photo);
        dest.writeString(this.use_help);
        dest.writeByte(this.isVeh ? (byte) 1 : (byte) 0);
        dest.writeInt(this.allowOvertimeSummit);
        dest.writeInt(this.allowOvertimeApprove);
        dest.writeInt(this.term_type);
        dest.writeString(this.groupid);
        dest.writeString(this.driver_name);
        dest.writeString(this.driver_pass_word);
        dest.writeInt(this.driver_id);
        dest.writeString(this.vehgroupid);
    }

    public String getC_phone() {
        return c_phone;
    }

    public void setC_phone(String c_phone) {
        this.c_phone = c_phone;
    }
}
