/*
 * Receives Huawei HMS token and message callbacks: each new token is saved under "registrationID"
 * and sent to the Hyphenate EMPushClient, while token errors and incoming messages are only
 * logged.
 */
package com.cymeto.dispatch;

import com.blankj.utilcode.util.LogUtils;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.hyphenate.chat.EMPushClient;
import com.zensanor.base.utils.SPUtils;

public class PushMessageService_HW extends HmsMessageService {


    //当前设备token
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        LogUtils.e("PushMessageService_HW","token: "+token);
        // The token is stored before it is sent to EMPushClient, under the same key that the
        // Xiaomi and vivo receivers write.
        SPUtils.put(this, "registrationID", token);
        EMPushClient.getInstance().sendHMSPushTokenToServer(token);
    }

    @Override
    public void onTokenError(Exception e) {
        super.onTokenError(e);
        LogUtils.e("PushMessageService_HW","onTokenError: "+e.getMessage());
    }

    //消息接收 这个方法用来获取接收到的消息的详细信息
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        LogUtils.e("PushMessageService_HW",remoteMessage.toString());
    }
}
