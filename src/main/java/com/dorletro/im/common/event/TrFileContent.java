/*
 * Describes one row of a file list: the kind of entry, its name, its absolute path and a size
 * already formatted as text.
 */
package com.dorletro.im.common.event;

/**
 * 文件列表中的一项：type 1 文件夹，2 文件
 */
public class TrFileContent {
    /**
     * Public and without a getter, so readers use the field directly.
     */
    public int type;
    private String name;
    private String absolutePath;
    /**
     * Kept as display text rather than a byte count.
     */
    private String size;

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
