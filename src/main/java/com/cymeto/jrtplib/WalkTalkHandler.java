/*
 * Process-wide singleton over the native jrtplib library. The static block loads the library when
 * the class is first initialised, and the native methods open, feed and close a session.
 */
package com.cymeto.jrtplib;

public class WalkTalkHandler {
    private static volatile WalkTalkHandler mInstance;

    private WalkTalkHandler() {
    }

    static {
        System.loadLibrary("jrtplib");
    }

    /**
     * Double-checked locking on the volatile field creates at most one instance, even when several
     * threads call this at once.
     */
    public static WalkTalkHandler getInstance() {
        if (mInstance == null) {
            synchronized (WalkTalkHandler.class) {
                if (mInstance == null) {
                    mInstance = new WalkTalkHandler();
                }
            }
        }

        return mInstance;
    }

    public native void requestConnect(String ip,int port, WallTalkCallBack callback,long random);

    public native void sendData(byte[] bytes,int length);

    public native void stopConnect();
}
