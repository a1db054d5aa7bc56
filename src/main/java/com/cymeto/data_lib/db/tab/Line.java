/*
 * Describes one bus route as a plain bean: every attribute has a matching getter and setter, and
 * no method validates, converts or links values. Numbers, times, flags and type codes are all held
 * as strings, so callers parse them, and any string, including null, is accepted. Stations appear
 * in three forms that the class never keeps in step: the stationsUp/stationsDown coordinate
 * strings, the StationList_up/StationList_down integer lists, and stationList of Station objects.
 */
package com.cymeto.data_lib.db.tab;

import java.util.List;

/**
 * 线路
 */

public class Line {

    /**
     * 车上是否有空调0无，1有
     */
    private String Air_conditioning;
    /**
     * 是否需要偏航报警 0否，1是
     */
    private String Alarm_Yaw;
    /**
     * 大车和大车之间的距离
     */
    private String BigVehicleDistance;
    /**
     * 颜色
     */
    private String Color;
    /**
     * 创建者id
     */
    private String Creator;
    /**
     * 下行公里数
     */
    private String DownMiles;
    /**
     * 结束时间 单班线表示每天最后一班的时间
     */
    private String End_time;
    /**
     * 结束时间
     */
    private String End_time_xx;
    /**
     * 下行首站
     */
    private String FirstStation_down;
    /**
     * 上行首站
     */
    private String FirstStation_up;
    /**
     * id
     */
    private String ID;
    /**
     * 是否可以刷卡0是，1否
     */
    private String Ic_card;
    /**
     * 公交类型，0公交1农村公交，3：校车
     */
    private String Kind;
    /**
     * 下行末站
     */
    private String LastStation_down;
    /**
     * 上行末站
     */
    private String LastStation_up;
    /**
     * 下行锚点
     */
    private String LineAnchor_down;
    /**
     * 上行锚点
     */
    private String LineAnchors;
    /**
     * 0闭环线，1只下不上，2只上不下，3：不闭环的双向线4：不闭环的单向线
     */
    private String Linetype;
    /**
     * 班线名
     */
    private String Name;
    /**
     * 上行公里数
     */
    private String OnMiles;
    /**
     * 主要用于锚点数总数
     */
    private String Point_Count;
    /**
     * 单程价范围
     */
    private String Price_range;
    /**
     * 小车和小车之间的距离
     */
    private String SmallVehicleDistance;
    /**
     * 开始时间 单班线表示每天第一班的时间
     */
    private String Start_time;
    /**
     * 开始时间
     */
    private String Start_time_xx;
    /**
     * 下行发车间隔时间        [发车间隔][拥堵绕行点]
     */
    private String down_interval;
    /**
     * 上行发车间隔            [发车间隔][拥堵绕行点]
     */
    private String up_interval;
    /**
     * 下行站点坐标序列
     */
    String stationsDown;
    /**
     * 上行站点坐标序列
     */
    String stationsUp;

    /**
     * 下行站点序列
     */
    private List<Integer> StationList_down;
    /**
     * 上行站点序列
     */
    private List<Integer> StationList_up;

    /**
     * Undocumented tag string; stored and returned as given, and null until set.
     */
    private String Tag;
    /**
     * 全单程价  最低多少  格式 最低5元|区间卡4.5元|月票：20元
     */
    private String Tick_price;
    /**
     * 下行发车间隔
     */
    private String Time_Down;
    /**
     * 上行发车间隔
     */
    private String Time_Up;
    /**
     * 线路轨迹宽度
     */
    private String Width;


    /**
     * Full Station objects, kept apart from the integer id lists above; setting one leaves the
     * others unchanged.
     */
    private List<Station> stationList;

    public String getAir_conditioning() {
        return Air_conditioning;
    }

    /**
     * The parameter's lower-case first letter is what makes this bare name resolve to the field;
     * renaming the parameter to match the field would turn the line into a self-assignment and
     * drop the value, and the same holds for the other setters written without this.
     */
    public void setAir_conditioning(String air_conditioning) {
        Air_conditioning = air_conditioning;
    }

    public String getAlarm_Yaw() {
        return Alarm_Yaw;
    }

    public void setAlarm_Yaw(String alarm_Yaw) {
        Alarm_Yaw = alarm_Yaw;
    }

    /**
     * Distances are strings, so comparing this with SmallVehicleDistance as text orders "10"
     * before "9"; parse both first.
     */
    public String getBigVehicleDistance() {
        return BigVehicleDistance;
    }

    public void setBigVehicleDistance(String bigVehicleDistance) {
        BigVehicleDistance = bigVehicleDistance;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getCreator() {
        return Creator;
    }

    public void setCreator(String creator) {
        Creator = creator;
    }

    public String getDownMiles() {
        return DownMiles;
    }

    public void setDownMiles(String downMiles) {
        DownMiles = downMiles;
    }

    public String getEnd_time() {
        return End_time;
    }

    /**
     * Writes only End_time; End_time_xx is a separate field with its own setter, so updating one
     * leaves the other as it was.
     */
    public void setEnd_time(String end_time) {
        End_time = end_time;
    }

    public String getEnd_time_xx() {
        return End_time_xx;
    }

    public void setEnd_time_xx(String end_time_xx) {
        End_time_xx = end_time_xx;
    }

    public String getFirstStation_down() {
        return FirstStation_down;
    }

    public void setFirstStation_down(String firstStation_down) {
        FirstStation_down = firstStation_down;
    }

    public String getFirstStation_up() {
        return FirstStation_up;
    }

    public void setFirstStation_up(String firstStation_up) {
        FirstStation_up = firstStation_up;
    }

    public String getID() {
        return ID;
    }

    /**
     * Needs this. because the parameter has exactly the field's name, unlike most setters here.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getIc_card() {
        return Ic_card;
    }

    public void setIc_card(String ic_card) {
        Ic_card = ic_card;
    }

    public String getKind() {
        return Kind;
    }

    /**
     * Accepts any string; the codes listed in the field's doc are not checked here, so an unknown
     * code passes straight through.
     */
    public void setKind(String kind) {
        Kind = kind;
    }

    public String getLastStation_down() {
        return LastStation_down;
    }

    public void setLastStation_down(String lastStation_down) {
        LastStation_down = lastStation_down;
    }

    public String getLastStation_up() {
        return LastStation_up;
    }

    public void setLastStation_up(String lastStation_up) {
        LastStation_up = lastStation_up;
    }

    public String getLineAnchor_down() {
        return LineAnchor_down;
    }

    public void setLineAnchor_down(String lineAnchor_down) {
        LineAnchor_down = lineAnchor_down;
    }

    /**
     * Returns the up-direction anchors field; its down-direction counterpart is read through
     * getLineAnchor_down.
     */
    public String getLineAnchors() {
        return LineAnchors;
    }

    public void setLineAnchors(String lineAnchors) {
        LineAnchors = lineAnchors;
    }

    public String getLinetype() {
        return Linetype;
    }

    /**
     * Stores the route-shape code as text; compare it with equals, since == on strings tests
     * identity rather than value.
     */
    public void setLinetype(String linetype) {
        Linetype = linetype;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getOnMiles() {
        return OnMiles;
    }

    public void setOnMiles(String onMiles) {
        OnMiles = onMiles;
    }

    /**
     * Point_Count is a separate string; nothing here derives it from any list length or checks it
     * against one.
     */
    public String getPoint_Count() {
        return Point_Count;
    }

    public void setPoint_Count(String point_Count) {
        Point_Count = point_Count;
    }

    public String getPrice_range() {
        return Price_range;
    }

    public void setPrice_range(String price_range) {
        Price_range = price_range;
    }

    public String getSmallVehicleDistance() {
        return SmallVehicleDistance;
    }

    public void setSmallVehicleDistance(String smallVehicleDistance) {
        SmallVehicleDistance = smallVehicleDistance;
    }

    public String getStart_time() {
        return Start_time;
    }

    public void setStart_time(String start_time) {
        Start_time = start_time;
    }

    public String getStart_time_xx() {
        return Start_time_xx;
    }

    public void setStart_time_xx(String start_time_xx) {
        Start_time_xx = start_time_xx;
    }

    public String getDown_interval() {
        return down_interval;
    }

    /**
     * Stores the bracketed interval/detour text unparsed; splitting it into its parts is left to
     * readers.
     */
    public void setDown_interval(String down_interval) {
        this.down_interval = down_interval;
    }

    public String getUp_interval() {
        return up_interval;
    }

    public void setUp_interval(String up_interval) {
        this.up_interval = up_interval;
    }

    public String getStationsDown() {
        return stationsDown;
    }

    /**
     * stationsDown and stationsUp are package-private, so code in this package can also write them
     * directly and skip these accessors.
     */
    public void setStationsDown(String stationsDown) {
        this.stationsDown = stationsDown;
    }

    public String getStationsUp() {
        return stationsUp;
    }

    public void setStationsUp(String stationsUp) {
        this.stationsUp = stationsUp;
    }

    /**
     * Returns the stored list itself, so a caller adding or removing ids changes this Line's list
     * too.
     */
    public List<Integer> getStationList_down() {
        return StationList_down;
    }

    public void setStationList_down(List<Integer> stationList_down) {
        StationList_down = stationList_down;
    }

    public List<Integer> getStationList_up() {
        return StationList_up;
    }

    public void setStationList_up(List<Integer> stationList_up) {
        StationList_up = stationList_up;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    /**
     * Kept as one string; splitting the documented example on the pipe gives three parts, the
     * first holding the minimum fare. String.split takes a regex, so use \\| there, because a bare
     * | matches the empty string and splits between every character.
     */
    public String getTick_price() {
        return Tick_price;
    }

    public void setTick_price(String tick_price) {
        Tick_price = tick_price;
    }

    /**
     * Time_Down and down_interval are both documented as down-direction departure intervals, but
     * they are separate fields and each setter updates only its own.
     */
    public String getTime_Down() {
        return Time_Down;
    }

    public void setTime_Down(String time_Down) {
        Time_Down = time_Down;
    }

    public String getTime_Up() {
        return Time_Up;
    }

    public void setTime_Up(String time_Up) {
        Time_Up = time_Up;
    }

    public String getWidth() {
        return Width;
    }

    public void setWidth(String width) {
        Width = width;
    }

    /**
     * Returns null until setStationList is called, as nothing initialises the field.
     */
    public List<Station> getStationList() {
        return stationList;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setStationList(List<Station> stationList) {
        this.stationList = stationList;
    }
}
