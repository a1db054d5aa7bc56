/*
 * Holds no data and defines only a no-argument constructor.
 */
package com.zensanor.base.widget;

public class SaveDataEvent {

    public SaveDataEvent() {
    }
}
