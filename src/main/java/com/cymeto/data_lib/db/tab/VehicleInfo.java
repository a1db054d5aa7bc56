/*
 * Carries one vehicle's latest state as a Serializable bean: identity and group, two
 * latitude/longitude pairs, speed and heading, line and station, driver, terminal, video-server
 * connection details and dispatch schedule. Each field has a plain getter and setter, and no
 * method checks or converts values. All fields are Strings except the ints VehicleState and
 * Dispatch_Count, so numbers and codes arrive as text and callers parse them. With no explicit
 * serialVersionUID, the JVM derives one from the class shape, so adding or removing a field stops
 * previously serialized instances from reading back.
 */
package com.cymeto.data_lib.db.tab;

import java.io.Serializable;

/**
 * 车辆信息
 */
public class VehicleInfo implements Serializable {
    /**
     * id
     */
    private String id;
    /**
     * 唯一编号(序列号)
     */
    private String self_code;
    /**
     * 车辆编号
     */
    private String vehicle_code;
    /**
     * 集团id
     */
    private String group_id;
    /**
     * 集团名
     */
    private String group_name;
    /**
     * 地理位置纬度
     */
    private String lat_abc;
    /**
     * 地理位置经度
     */
    private String lng_abc;
    /**
     * 百度纬度
     */
    private String lat_baidu;
    /**
     * 百度经度
     */
    private String lng_baidu;
    /**
     * 速度，单位 km/h
     */
    private String speed;
    /**
     * 转角
     */
    private String angle;
    /**
     * GPS上传时间
     */
    private String gps_time;
    /**
     * 燃油量(升)
     */
    private String oil_quantity;
    /**
     * 线路id
     */
    private String line_id;
    /**
     * 线路名
     */
    private String line_name;

    /**
     * 站点id
     */
    private String station_id;
    /**
     * 司机电话
     */
    private String telephone;
    /**
     * 司机名
     */
    private String driver_name;
    /**
     * 卡号
     */
    private String sim_code;
    /**
     * 终端号
     */
    private String terminal_code;
    /**
     * 状态
     */
    private String state;
    /**
     * 在线状态 0离线，1 在线 2无数据(回放用不到)
     */
    private String online;
    /***
     * 视频服务器IP
     */
    private String video_ip;
    /**
     * 视频服务器端口
     */
    private String video_port;
    /***
     * 视频服务器用户名
     */
    private String video_username;
    /**
     * 视频服务器密码
     */
    private String video_password;
    /***
     * 视频终端号
     */
    private String video_terminal;
    /**
     * 视频管理服务类型
     */
    private String video_type;

    /**
     * 时间表
     */
    private String time_table;

    /**
     * 当前发车时间
     */
    private String current_dispatch_time;

    /**
     * 车辆型号
     */
    private String VehLen;

    /**
     * vehicle_id is undocumented and stored apart from id, self_code and vehicle_code; no setter
     * copies one identifier into another.
     */
    private String vehicle_id;

    /**
     * 车牌号
     */
    private String vehnumber;

    /**
     * 车主名
     */
    private String Ownername;

    /**
     * 终端类型
     */
    private String TerminalType;

    /**
     * 车辆状态（离线/开空调/锁门/重车/计费中/密码错误/无效卡/模型状态/下班/ACC/报警1-8/车门1/车门2/车门3）
     */
    private int VehicleState;
    /**
     * 存放视频开始播放的时间
     */
    private String VideoOnTime;

    /*存放状态视频类型*/
    private String VideoId;

    /*排队登录次数（单趟）*/
    private int Dispatch_Count;

    /**
     * time_table is a single string; no structure is parsed from it here.
     */
    public String getTime_table() {
        return time_table;
    }

    public void setTime_table(String time_table) {
        this.time_table = time_table;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSelf_code() {
        return self_code;
    }

    public void setSelf_code(String self_code) {
        this.self_code = self_code;
    }

    public String getVehicle_code() {
        return vehicle_code;
    }

    public void setVehicle_code(String vehicle_code) {
        this.vehicle_code = vehicle_code;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getLat_abc() {
        return lat_abc;
    }

    /**
     * Coordinates are text; Double.parseDouble on them throws NullPointerException while unset and
     * NumberFormatException on non-numeric text.
     */
    public void setLat_abc(String lat_abc) {
        this.lat_abc = lat_abc;
    }

    public String getLng_abc() {
        return lng_abc;
    }

    public void setLng_abc(String lng_abc) {
        this.lng_abc = lng_abc;
    }

    public String getLat_baidu() {
        return lat_baidu;
    }

    /**
     * The Baidu pair is stored beside lat_abc/lng_abc without conversion; setting one pair leaves
     * the other untouched.
     */
    public void setLat_baidu(String lat_baidu) {
        this.lat_baidu = lat_baidu;
    }

    public String getLng_baidu() {
        return lng_baidu;
    }

    public void setLng_baidu(String lng_baidu) {
        this.lng_baidu = lng_baidu;
    }

    public String getSpeed() {
        return speed;
    }

    /**
     * Speed is text in km/h per its doc, so a value such as "36.5" must be parsed before any
     * numeric comparison.
     */
    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getAngle() {
        return angle;
    }

    public void setAngle(String angle) {
        this.angle = angle;
    }

    public String getGps_time() {
        return gps_time;
    }

    /**
     * gps_time keeps whatever text was set; no date format is enforced or parsed here.
     */
    public void setGps_time(String gps_time) {
        this.gps_time = gps_time;
    }

    public String getOil_quantity() {
        return oil_quantity;
    }

    public void setOil_quantity(String oil_quantity) {
        this.oil_quantity = oil_quantity;
    }

    public String getLine_id() {
        return line_id;
    }

    /**
     * line_id is a String here but an int in Anchor, so matching the two needs a conversion such
     * as Integer.parseInt.
     */
    public void setLine_id(String line_id) {
        this.line_id = line_id;
    }

    public String getLine_name() {
        return line_name;
    }

    public void setLine_name(String line_name) {
        this.line_name = line_name;
    }

    public String getStation_id() {
        return station_id;
    }

    /**
     * station_id is a String while Station.getId returns an int; compare only after converting one
     * side.
     */
    public void setStation_id(String station_id) {
        this.station_id = station_id;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getSim_code() {
        return sim_code;
    }

    public void setSim_code(String sim_code) {
        this.sim_code = sim_code;
    }

    /**
     * terminal_code and video_terminal are separate fields; setting one leaves the other as it
     * was.
     */
    public String getTerminal_code() {
        return terminal_code;
    }

    public void setTerminal_code(String terminal_code) {
        this.terminal_code = terminal_code;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getOnline() {
        return online;
    }

    /**
     * online holds codes such as "0" or "1" as text; test it with "1".equals(online), since ==
     * compares references and online.equals would throw NullPointerException while it is null.
     */
    public void setOnline(String online) {
        this.online = online;
    }

    public String getVideo_ip() {
        return video_ip;
    }

    public void setVideo_ip(String video_ip) {
        this.video_ip = video_ip;
    }

    public String getVideo_port() {
        return video_port;
    }

    /**
     * The port is text; Integer.parseInt turns "8080" into 8080 and throws NumberFormatException
     * when the value is null or not a number.
     */
    public void setVideo_port(String video_port) {
        this.video_port = video_port;
    }

    public String getVideo_username() {
        return video_username;
    }

    public void setVideo_username(String video_username) {
        this.video_username = video_username;
    }

    public String getVideo_password() {
        return video_password;
    }

    public void setVideo_password(String video_password) {
        this.video_password = video_password;
    }

    public String getVideo_terminal() {
        return video_terminal;
    }

    public void setVideo_terminal(String video_terminal) {
        this.video_terminal = video_terminal;
    }

    public String getVideo_type() {
        return video_type;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    public String getCurrent_dispatch_time() {
        return current_dispatch_time;
    }

    /**
     * current_dispatch_time is independent of time_table; setting one does not update the other.
     */
    public void setCurrent_dispatch_time(String current_dispatch_time) {
        this.current_dispatch_time = current_dispatch_time;
    }

    public String getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public String getVehnumber() {
        return vehnumber;
    }

    public void setVehnumber(String vehnumber) {
        this.vehnumber = vehnumber;
    }

    public String getOwnername() {
        return Ownername;
    }

    public void setOwnername(String ownername) {
        Ownername = ownername;
    }

    /**
     * Returns whatever string the setter received, with no unit or format check.
     */
    public String getVehLen() {
        return VehLen;
    }

    public void setVehLen(String vehLen) {
        VehLen = vehLen;
    }

    public String getTerminalType() {
        return TerminalType;
    }

    /**
     * TerminalType is free text; nothing checks it against terminal_code.
     */
    public void setTerminalType(String terminalType) {
        TerminalType = terminalType;
    }

    public int getVehicleState() {
        return VehicleState;
    }

    /**
     * A single int holding the vehicle state; it defaults to 0 and any value is accepted.
     */
    public void setVehicleState(int vehicleState) {
        VehicleState = vehicleState;
    }

    public String getVideoOnTime() {
        return VideoOnTime;
    }

    /**
     * VideoOnTime is free text with no time format enforced.
     */
    public void setVideoOnTime(String videoOnTime) {
        VideoOnTime = videoOnTime;
    }

    public int getDispatch_Count() {
        return Dispatch_Count;
    }

    /**
     * Replaces the count outright; there is no increment method, so callers read the value, add to
     * it and set it back.
     */
    public void setDispatch_Count(int dispatch_Count) {
        Dispatch_Count = dispatch_Count;
    }

    public String getVideoId() {
        return VideoId;
    }

    public void setVideoId(String videoId) {
        VideoId = videoId;
    }
}
