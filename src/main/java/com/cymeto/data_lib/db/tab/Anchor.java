/*
 * Holds one route track as plain fields with no logic: coordinate pairs, a JSON string form of
 * them, the line id and the direction code.
 */
package com.cymeto.data_lib.db.tab;

import java.util.List;

/**
 * 行车轨迹
 */
public class Anchor {

    /**
     * Not kept in step with coords; each setter changes only its own field.
     */
    String coordJson;

    /**
     * 坐标序列
     */
    private List<List<Double>> coords;

    /**
     * 线路id
     */
    private int line_id;

    /**
     * 上行或者下行0上行，1下行
     */
    private int up_down_type;

    public String getCoordJson() {
        return coordJson;
    }

    public void setCoordJson(String coordJson) {
        this.coordJson = coordJson;
    }

    public List<List<Double>> getCoords() {
        return coords;
    }

    public void setCoords(List<List<Double>> coords) {
        this.coords = coords;
    }

    public Integer getLine_id() {
        return line_id;
    }

    /**
     * Takes a boxed Integer but stores an int, so passing null throws NullPointerException on
     * unboxing.
     */
    public void setLine_id(Integer line_id) {
        this.line_id = line_id;
    }

    public Integer getUp_down_type() {
        return up_down_type;
    }

    public void setUp_down_type(Integer up_down_type) {
        this.up_down_type = up_down_type;
    }
}
