/*
 * Holds one AMapLocation so it can be posted as an event; the field stays null until set.
 */
package com.cymeto.data_lib.event;

import com.amap.api.location.AMapLocation;

public class AMapLocationEvent {

    AMapLocation aMapLocation = null;

    public AMapLocation getaMapLocation() {
        return aMapLocation;
    }

    public void setaMapLocation(AMapLocation aMapLocation) {
        this.aMapLocation = aMapLocation;
    }

}
