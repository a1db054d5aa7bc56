/*
 * Handles notifications from the EMNotificationIntentReceiver base class: an arriving message is
 * only logged, while a click turns the message into a page to open. onNotificationClick posts a
 * local notification that launches a fixed package. It then cuts detail_id, message_id and
 * object_id out of the message's string form and fills a NoticeInfo, a MessageContent and an
 * ErpRouterBean. toNotice picks a page route from the notice's model code and serializes one of
 * those objects into the query. It then appends the stored access token and starts
 * SimpleFunctionActivity with the address.
 */
package com.cymeto.dispatch;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.LogUtils;
import com.hyphenate.notification.EMNotificationMessage;
import com.hyphenate.notification.core.EMNotificationIntentReceiver;
import com.cymeto.data_lib.DataApplication;
import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.bean.ErpRouterBean;
import com.cymeto.data_lib.bean.MessageContent;
import com.cymeto.data_lib.bean.NoticeInfo;
import com.cymeto.data_lib.widget.funcation.SimpleFunctionActivity;
import com.dorletro.message.MessagePushReceiver;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.utils.GsonUtil;
import com.zensanor.base.utils.SPUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PushMessageReceiver_Easemob extends EMNotificationIntentReceiver {

    /**
     * URL-encodes the text of any value as UTF-8 and turns "+" into "%20", so "a b" becomes
     * "a%20b" rather than "a+b"; a null value is encoded as the text "null", and an encoding
     * failure yields an empty string.
     */
    private static String encode(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /** Start of the value after the key, or the end of the text when the key is absent. */
    private static int valueStart(String msg, String key) {
        int index = msg.indexOf(key);
        return index < 0 ? msg.length() : index + key.length();
    }

    @Override
    public void onNotifyMessageArrived(final Context context, final EMNotificationMessage message) {
        // Arrival only logs the message text; opening a page happens in onNotificationClick.
        LogUtils.e("EasemobReceiver", message.toString());
        if (!message.isNeedNotification()) {
            message.getExtras();
        }

    }

    @Override
    public void onNotificationClick(final Context context, final EMNotificationMessage message) {
        // The notification uses the channel id that MessagePushReceiver defines, with fixed title
        // and body text.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, MessagePushReceiver.channel_id)
                        .setContentTitle("My notification")
                        .setContentText("Hello World!")
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT);

//创建intent对象：
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.company.erp");

//在Intent上执行Activity：
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        // Tapping the posted notification fires this PendingIntent, which starts the launch
        // activity that the package manager returned for the package named above.
        mBuilder.setContentIntent(pendingIntent);

//执行通知：
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Posting under the message's own notify id replaces any notification already shown with
        // that id instead of adding a second one.
        notificationManager.notify(message.getNotificationNotifyId(), mBuilder.build());

        // All three objects are filled from the parsed ids below and passed to toNotice, which
        // chooses by model code which one to serialize.
        NoticeInfo noticeInfo = new NoticeInfo();
        MessageContent messageContent = new MessageContent();
        ErpRouterBean erpRouterBean = new ErpRouterBean();

        LogUtils.e("EasemobReceiver", message.toString());
        Log.e("onclick", message.toString());
        String msg = message.toString();
        // Ids are taken from the text of message.toString(). Each search skips past the key and
        // its opening quote, which is 13 characters for "detail_id":", then reads up to the next
        // quote. For example, ..."detail_id":"88",... yields "88". If a key is missing its value
        // is read as an empty string.
        int i = valueStart(msg, "\"detail_id\":\"");
        // sub1 is only logged; it holds everything after the key, not just the id.
        String sub1 = msg.substring(i);
        Log.e("detail_id", sub1);
        String sub2 = msg.substring(i);
        // When no closing quote follows, j is -1 and the whole remainder is taken as the id.
        int j = sub2.indexOf("\"");
        String num_job = j < 0 ? sub2 : sub2.substring(0, j);
        Log.e("detail_id", num_job);

        // message_id is located and its remaining text is logged the same way.
        int k = valueStart(msg, "\"message_id\":\"");
        String sub3 = msg.substring(k);
        Log.e("message_id", sub3);

        String sub4 = msg.substring(k);
        int l = sub4.indexOf("\"");
        sub4.substring(0, l < 0 ? sub4.length() : l);

        // object_id is cut out with the same pattern, keeping the whole remainder if no quote
        // closes it.
        int m = valueStart(msg, "\"object_id\":\"");
        String sub5 = msg.substring(m);
        Log.e("object_id", sub5);
        String sub6 = msg.substring(m);
        int n = sub6.indexOf("\"");
        String num_object = n < 0 ? sub6 : sub6.substring(0, n);
        Log.e("object_id", num_object);


        // object_id is parsed as a decimal integer; otherwise the model code is 0. It
        // becomes the model code that selects the page. The notice's object id field then holds
        // detail_id, which is what toNotice reads through getObject_id.
        int model = 0;
        try {
            model = Integer.parseInt(num_object);
        } catch (NumberFormatException e) {
            // The model code stays 0, which matches none of the codes in toNotice, so an empty
            // route is used.
            Log.e("object_id", "not an integer: " + num_object);
        }
        noticeInfo.setModel(model);
        noticeInfo.setObject_id(num_job);


        // Only detail_id is set on the bean, so the bean-based routes in toNotice carry just that
        // id in their JSON.
        erpRouterBean.setDetail_id(num_job);


        // The notice's detail_id receives the object_id text, the same value that was parsed into
        // the model code.
        noticeInfo.setDetail_id(num_object);

        // MessageContent also gets only detail_id, which is what the routes for codes 20, 21 and
        // 1050 serialize.
        messageContent.setDetail_id(num_job);

        toNotice(noticeInfo, messageContent, erpRouterBean);
    }

    /**
     * Builds the page route from the notice's model code in one if-else chain, encoding either an
     * id or the JSON of one of the three objects. It then completes the URL, adds the token and
     * starts the web page activity. Codes 10, 50 and 2000, and any code not listed, leave the
     * route empty, and the activity is still started.
     */
    public void toNotice(NoticeInfo notice, MessageContent messageContent, ErpRouterBean bean) {
        Bundle bundle = new Bundle();
        String url = "";
        // The token comes from preferences under TOKEN and is an empty string when none is stored.
        String token = SPUtils.get(BaseApplication.getBaseApplication(), "TOKEN", "").toString();

        // Codes 105 and 10002 send the whole notice as JSON, including the swapped ids and the
        // model code.
        if (notice.getModel() == 105) {
            url = "wage" + "?detaile=" + encode(GsonUtil.toJson(notice));
        } else if (notice.getModel() == 10) {
        } else if (notice.getModel() == 20 || notice.getModel() == 21) {
            // Codes 20 and 21 share one page and pass the code itself as type, for example
            // "&type=21".
            url = "Bus-ExaminationApproval" + "?detaile=" + encode(GsonUtil.toJson(messageContent)) + "&type=" + notice.getModel();
        } else if (notice.getModel() == 22) {
            // Code 22 passes the notice's object id, which holds detail_id, and repeats the model
            // code as object_id.
            url = "busDetails?name" + "=记录&id=" + encode(notice.getObject_id()) + "&object_id=" + notice.getModel();
        } else if (notice.getModel() == 30) {
            // Codes 30 and 40 open the same document page and differ only in doc_type; with object
            // id "88", code 30 gives "Document_Detaile?detail_id=88&doc_type=1".
            url = "Document_Detaile?detail_id=" + encode(notice.getObject_id()) + "&doc_type=1";
        } else if (notice.getModel() == 40) {
            url = "Document_Detaile?detail_id=" + encode(notice.getObject_id()) + "&doc_type=2";
        } else if (notice.getModel() == 50) {
        } else if (notice.getModel() == 10002) {
            url = "logDetails" + "?detaile=" + encode(GsonUtil.toJson(notice));
        } else if (notice.getModel() == 10003 || notice.getModel() == 10004) {
            url = "integratedService-detail" + "?id=" + encode(notice.getObject_id()) + "&object_id=" + notice.getModel();
        } else if (notice.getModel() == 1000) {
            // Codes from 1000 to 1390 each map to their own page and send the router bean as JSON
            // under detaile.
            url = "leave" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1010) {
            url = "workOvertime" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1060) {
            url = "onABusinessTrip" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1070) {
            url = "workProcessDetail" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1100) {
            url = "Reimbursement-details" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1080) {
            url = "application-Details" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1200) {
            url = "workUnionProcessingDetail" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1110) {
            url = "workUnionProposalDetail" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1120) {
            url = "partyCommitteeProposalDetail" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1130) {
            url = "businessServeDetail" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1140) {
            url = "contractProcessDetail" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1170) {
            url = "enterpriseCertificateLendDetail" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1180) {
            url = "personnelFilesDetaile" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1190) {
            url = "officialBusinessDetail" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1150) {
            url = "archivesBorrowingDetaile" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1160) {
            url = "newsInformationDetail" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1090) {
            url = "projectBusinessDetaile" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1210) {
            url = "costSpendingDetail" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1220) {
            url = "busRefuelDetail" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1230) {
            url = "busMaintainDetail" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1240) {
            url = "cashAdvanceDetail" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1260) {
            url = "busUpkeepDetail" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1360) {
            url = "guildReimbursementFormDetail" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1370) {
            url = "workUnionContractProcessDetail" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1380) {
            url = "workMeetingMinutesDetail" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 1390) {
            url = "workWithdrawMoneyDetail" + "?detaile=" + encode(GsonUtil.toJson(bean));
        } else if (notice.getModel() == 2000) {
        } else if (notice.getModel() == 1050) {
            // Code 1050 sends the message content as JSON instead of the bean.
            url = "routineDetails" + "?detaile=" + encode(GsonUtil.toJson(messageContent));
        }
        Intent intent = new Intent();
        // The route is passed through UrlConfig.getCommonUrl before the token is appended, so the
        // token is added after whatever query that call returns.
        url = UrlConfig.getCommonUrl(url);
        Log.e("urlEasemob:", url);
        // The token is appended with "&" as one more query parameter and is left unencoded.
        url = url + "&access_token=" + token;
        bundle.putString("WEBVIEW_URL", url);
        intent.putExtra("bundle", bundle);
        // The application context from DataApplication is used rather than the receiver's context;
        // starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, and
        // CLEAR_TOP clears activities above an existing instance of the page.
        intent.setClass(DataApplication.mContext, SimpleFunctionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        DataApplication.mContext.startActivity(intent);
    }

}
