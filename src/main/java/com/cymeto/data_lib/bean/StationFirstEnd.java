/*
 * Holds two String values with get/set accessors.
 */
package com.cymeto.data_lib.bean;

public class StationFirstEnd{
    String FirstStation_up;
    String FirstStation_down;

    public String getFirstStation_up() {
        return FirstStation_up;
    }

    public void setFirstStation_up(String firstStation_up) {
        // No this. is needed because the parameter starts lowercase and the field uppercase;
        // JavaBeans introspection therefore names the property firstStation_up.
        FirstStation_up = firstStation_up;
    }

    public String getFirstStation_down() {
        return FirstStation_down;
    }

    public void setFirstStation_down(String firstStation_down) {
        FirstStation_down = firstStation_down;
    }
}
