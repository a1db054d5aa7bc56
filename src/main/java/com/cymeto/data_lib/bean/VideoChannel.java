/*
 * Holds channelInd and channelName Strings, set through the two-argument constructor or the
 * setters.
 */
package com.cymeto.data_lib.bean;

public class VideoChannel {
    String channelInd;
    String channelName;


    /**
     * Leaves both fields null; later use needs the setters called first.
     */
    public VideoChannel() {
    }

    public VideoChannel(String channelInd, String channelName) {
        this.channelInd = channelInd;
        this.channelName = channelName;
    }

    public String getChannelInd() {
        return channelInd;
    }

    public void setChannelInd(String channelInd) {
        this.channelInd = channelInd;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
