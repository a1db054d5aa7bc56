/*
 * Holds a list of image paths and the index of the one to show first.
 */
package com.dorletro.im.common.event;

import java.util.List;

/**
 * 查看的图片路径及当前序号
 */
public class ImgsBean {
    private List<String> paths;
    /**
     * Position in paths; nothing here checks that it lies inside the list.
     */
    private int index;

    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
