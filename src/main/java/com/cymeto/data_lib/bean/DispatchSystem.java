/*
 * Keeps three string settings with plain accessors and a toString that prints all three.
 */
package com.cymeto.data_lib.bean;

public class DispatchSystem {

    /**
     * Package-private fields, so other classes in com.cymeto.data_lib.bean can read and write them
     * directly without going through the setters.
     */
    String h5_location;
    String update_path;
    String test_version;

    public String getH5_location() {
        return h5_location;
    }

    public void setH5_location(String h5_location) {
        this.h5_location = h5_location;
    }

    public String getUpdate_path() {
        return update_path;
    }

    public void setUpdate_path(String update_path) {
        this.update_path = update_path;
    }

    public String getTest_version() {
        return test_version;
    }

    public void setTest_version(String test_version) {
        this.test_version = test_version;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes, for example h5_location='null',
        // because string concatenation converts null that way.
        return "DispatchSystem{" +
                "h5_location='" + h5_location + '\'' +
                ", update_path='" + update_path + '\'' +
                ", test_version='" + test_version + '\'' +
                '}';
    }
}
