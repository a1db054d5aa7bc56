package com.cymeto.data_lib.event;

/** Posted by the update dialog when the user asks to install the downloaded APK at path. */
public class InstallApkEvent {
    private final String path;

    public InstallApkEvent(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
