/*
 * Describes one stop as a plain bean with a getter and setter for each field and no logic.
 * Location is held as several independent coordinate pairs (plain, Baidu, offset, boarding and
 * alighting), all primitive doubles, so an unset pair reads 0.0 rather than null. Ids, radius and
 * the type code are ints that default to 0, while names, remarks and style codes are strings that
 * stay null until set; isChecked is the only boolean.
 */
package com.cymeto.data_lib.db.tab;

/**
 * 站点
 */
public class Station {

    /**
     * id
     */
    private int Id;
    /**
     * 站点二级id
     */
    private int ParentID;
    /**
     * 站点简称
     */
    private String SimpleName;
    /**
     * 创建者id
     */
    private int Creator;
    /**
     * 纬度
     */
    private double Latitude;
    /**
     * 经度
     */
    private double Longitude;

    /**
     * 百度纬度
     */
    private double Baidu_lat;

    /**
     * 百度经度
     */
    private double Baidu_lon;

    /**
     * 偏移纬度
     */
    private double offLat;

    /**
     * 偏移经度
     */
    private double offLon;
    /**
     * 上车纬度
     */
    private double Latitude_Enter;

    /**
     * 上车经度
     */
    private double Longitude_Enter;

    /**
     * 下车纬度
     */
    private double Latitude_Out;

    /**
     * 下车经度
     */
    private double Longitude_Out;
    /**
     * 上车地点与班线名
     */
    private String associated_line;
    /**
     * 上车地点与班线名，带上下行
     */

    private String associated_line_withUpDown;
    /**
     * 关联班线id
     */
    private String associated_line_id;
    /**
     * 线路列表
     */
    private String lineList;

    /**
     * A string identifier kept apart from the int Id and from only_number; no setter updates the
     * others.
     */
    private String UniqueID;

    /**
     * 站点半径
     */
    private int Radius;
    /**
     * 0班车站点 1：农村公交站点
     */
    private int Kind;
    /**
     * 站点图标
     */
    private String IconName;
    /**
     * 站点 上一个
     */
    private String IconName1;
    /**
     * 站点 下一个
     */
    private String IconName2;

    /**
     * 车经过指定 站点 弹窗提醒，新数据结构 {"stop":1} 停靠,不填为过站弹窗提醒,
     * 旧式 字符串 结构-站点二级id站点二级id，需要用到的地方  -》 {1-4:6-5}
     */
    private String Reserve;
    /**
     * 二级id 仅对Kind=1的站点有用
     */
    private String Remark;
    /**
     * 唯一编号
     */
    private String only_number;

    /**
     * 自定义
     */
    private String NameReserve;
    /**
     * 站点样式0是一般站点样式，1是停车站点样式
     */
    private String Style;

    /**
     * 站点说明
     */
    private String NameRemark;

    /**
     * 下车站点说明
     */
    private String NameRemarkLosing1;

    /**
     * 下车站点说明
     */
    private String NameRemarkLosing2;


    /**
     * Name, SimpleName, NewName and NameReserve are separate fields; setting one never fills
     * another, so each reads null until its own setter runs.
     */
    private String Name;

    /**
     * LosingName1 and LosingName2 have no doc; each is stored and returned as given.
     */
    private String LosingName1;

    private String LosingName2;

    private String NewName;

    private boolean isChecked;//设置站点显示的状态

    public int getId() {
        return Id;
    }

    /**
     * Id is a primitive int, so an unset Station reports 0, which callers cannot tell apart from a
     * real id of 0.
     */
    public void setId(int id) {
        Id = id;
    }

    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int parentID) {
        ParentID = parentID;
    }

    public String getSimpleName() {
        return SimpleName;
    }

    public void setSimpleName(String simpleName) {
        SimpleName = simpleName;
    }

    public int getCreator() {
        return Creator;
    }

    public void setCreator(int creator) {
        Creator = creator;
    }

    public double getLatitude() {
        return Latitude;
    }

    /**
     * Writes only the plain latitude; the Baidu, offset, boarding and alighting latitudes keep
     * their own values.
     */
    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getBaidu_lat() {
        return Baidu_lat;
    }

    /**
     * Baidu coordinates are stored as given; this class performs no conversion between them and
     * Latitude/Longitude.
     */
    public void setBaidu_lat(double baidu_lat) {
        Baidu_lat = baidu_lat;
    }

    public double getBaidu_lon() {
        return Baidu_lon;
    }

    public void setBaidu_lon(double baidu_lon) {
        Baidu_lon = baidu_lon;
    }

    public double getOffLat() {
        return offLat;
    }

    /**
     * Uses this. because the parameter has the field's exact name; without it the value would be
     * assigned to itself.
     */
    public void setOffLat(double offLat) {
        this.offLat = offLat;
    }

    public double getOffLon() {
        return offLon;
    }

    public void setOffLon(double offLon) {
        this.offLon = offLon;
    }

    public double getLatitude_Enter() {
        return Latitude_Enter;
    }

    public void setLatitude_Enter(double latitude_Enter) {
        Latitude_Enter = latitude_Enter;
    }

    public double getLongitude_Enter() {
        return Longitude_Enter;
    }

    public void setLongitude_Enter(double longitude_Enter) {
        Longitude_Enter = longitude_Enter;
    }

    public double getLatitude_Out() {
        return Latitude_Out;
    }

    public void setLatitude_Out(double latitude_Out) {
        Latitude_Out = latitude_Out;
    }

    public double getLongitude_Out() {
        return Longitude_Out;
    }

    public void setLongitude_Out(double longitude_Out) {
        Longitude_Out = longitude_Out;
    }

    public String getAssociated_line() {
        return associated_line;
    }

    public void setAssociated_line(String associated_line) {
        this.associated_line = associated_line;
    }

    public String getAssociated_line_withUpDown() {
        return associated_line_withUpDown;
    }

    public void setAssociated_line_withUpDown(String associated_line_withUpDown) {
        this.associated_line_withUpDown = associated_line_withUpDown;
    }

    public String getAssociated_line_id() {
        return associated_line_id;
    }

    public void setAssociated_line_id(String associated_line_id) {
        this.associated_line_id = associated_line_id;
    }

    public String getLineList() {
        return lineList;
    }

    public void setLineList(String lineList) {
        this.lineList = lineList;
    }

    public String getUniqueID() {
        return UniqueID;
    }

    public void setUniqueID(String uniqueID) {
        UniqueID = uniqueID;
    }

    public int getRadius() {
        return Radius;
    }

    /**
     * Any int is accepted, including 0 and negative values, and no unit is fixed here.
     */
    public void setRadius(int radius) {
        Radius = radius;
    }

    public int getKind() {
        return Kind;
    }

    /**
     * Stores the int type code unchecked; Remark is documented as meaningful only when Kind is 1,
     * but nothing here enforces that pairing.
     */
    public void setKind(int kind) {
        Kind = kind;
    }

    public String getIconName() {
        return IconName;
    }

    public void setIconName(String iconName) {
        IconName = iconName;
    }

    public String getIconName1() {
        return IconName1;
    }

    public void setIconName1(String iconName1) {
        IconName1 = iconName1;
    }

    public String getIconName2() {
        return IconName2;
    }

    public void setIconName2(String iconName2) {
        IconName2 = iconName2;
    }

    public String getReserve() {
        return Reserve;
    }

    /**
     * Stored as raw text in either documented format; both example forms begin with a brace, so
     * readers must look past the first character, for example for a quoted stop key, to tell them
     * apart.
     */
    public void setReserve(String reserve) {
        Reserve = reserve;
    }

    public String getRemark() {
        return Remark;
    }

    /**
     * Remark is a string while ParentID, documented as the same kind of secondary id, is an int;
     * the class does not keep them in sync.
     */
    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getOnly_number() {
        return only_number;
    }

    public void setOnly_number(String only_number) {
        this.only_number = only_number;
    }

    public String getNameReserve() {
        return NameReserve;
    }

    public void setNameReserve(String nameReserve) {
        NameReserve = nameReserve;
    }

    public String getStyle() {
        return Style;
    }

    /**
     * Style is a string code, unlike the int Kind, so a code of 0 arrives here as "0" and must be
     * compared with equals.
     */
    public void setStyle(String style) {
        Style = style;
    }

    public String getNameRemark() {
        return NameRemark;
    }

    public void setNameRemark(String nameRemark) {
        NameRemark = nameRemark;
    }

    public String getNameRemarkLosing1() {
        return NameRemarkLosing1;
    }

    /**
     * NameRemarkLosing1 and NameRemarkLosing2 share the same doc but are separate fields with
     * independent setters.
     */
    public void setNameRemarkLosing1(String nameRemarkLosing1) {
        NameRemarkLosing1 = nameRemarkLosing1;
    }

    public String getNameRemarkLosing2() {
        return NameRemarkLosing2;
    }

    public void setNameRemarkLosing2(String nameRemarkLosing2) {
        NameRemarkLosing2 = nameRemarkLosing2;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLosingName1() {
        return LosingName1;
    }

    public void setLosingName1(String losingName1) {
        LosingName1 = losingName1;
    }

    public String getLosingName2() {
        return LosingName2;
    }

    public void setLosingName2(String losingName2) {
        LosingName2 = losingName2;
    }

    /**
     * NewName is stored as given; nothing here derives it from Name.
     */
    public String getNewName() {
        return NewName;
    }

    public void setNewName(String newName) {
        NewName = newName;
    }

    /**
     * Named isChecked for the boolean field, so JavaBeans-style tools see a property called
     * checked, matching setChecked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Only sets the flag; Station itself takes no further action on it.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
