/*
 * Carries the path of one chosen file; the path is fixed at construction.
 */
package com.dorletro.im.common.event;

/**
 * 选中的文件
 */
public class FileChoiceEvent {
    private final String path;

    public FileChoiceEvent(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
