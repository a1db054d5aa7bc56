/*
 * Stand-in for the Easemob (hyphenate) SDK's push client, part of an outside service that no
 * registry here serves. It keeps the HMS push token that the app hands it, which the Easemob server
 * uses to push through HMS to this device.
 */
package com.hyphenate.chat;

public class EMPushClient {
    private static final EMPushClient instance = new EMPushClient();
    private String hmsPushToken;

    public static EMPushClient getInstance() {
        return instance;
    }

    public synchronized void sendHMSPushTokenToServer(String token) {
        hmsPushToken = token;
    }
}
