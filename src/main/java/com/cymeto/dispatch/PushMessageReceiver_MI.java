/*
 * Handles Xiaomi push callbacks. Command and registration results are recorded in instance fields,
 * and a successful registration also saves its id to shared preferences under "registrationID".
 * When a notification is tapped, onNotificationMessageClicked cuts detail_id and object_id out of
 * the message's text form, fills NoticeInfo, MessageContent and ErpRouterBean, and passes them to
 * toNotice. toNotice picks a page path from the numeric model, appends the stored TOKEN as
 * access_token and starts SimpleFunctionActivity with that address. The arrival and pass-through
 * callbacks do nothing beyond logging and recording the message's topic or alias.
 */
package com.cymeto.dispatch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.cymeto.data_lib.DataApplication;
import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.bean.ErpRouterBean;
import com.cymeto.data_lib.bean.MessageContent;
import com.cymeto.data_lib.bean.NoticeInfo;
import com.cymeto.data_lib.widget.funcation.SimpleFunctionActivity;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.utils.GsonUtil;
import com.zensanor.base.utils.SPUtils;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PushMessageReceiver_MI extends PushMessageReceiver {
    /**
     * These fields hold the last values reported by the callbacks, and each is overwritten by the
     * latest result of its kind; mRegId stays null until a registration succeeds, while the others
     * start as empty strings.
     */
    private String mRegId;
    private String mTopic ="";
    private String mAlias="";
    private String mAccount="";
    private String mStartTime="";
    private String mEndTime="";

    private String TAG ="DemoMessageReceiver";

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Log.v(TAG, "onReceivePassThroughMessage is called. " + message.toString());
        String log = context.getString(R.string.recv_passthrough_message, message.getContent());
        // A message that carries a topic records only the topic, and the alias is taken only when
        // the topic is null or empty (TextUtils.isEmpty covers both), so at most one of the two
        // fields changes per message.
        if(!TextUtils.isEmpty(message.getTopic())) {
             mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
             mAlias = message.getAlias();
        }
        Log.v(TAG, "onReceivePassThroughMessage is called. " + message.toString());
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Log.v(TAG, "onNotificationMessageClicked is called. " + message.toString());
        String log = context.getString(R.string.click_notification_message, message.getContent());
        // This follows the same topic-before-alias rule as pass-through messages, and the topic is
        // also written to the error log.
        if(!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
            Log.e("onclick",message.getTopic());
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }

        // The payload is not handed to a JSON parser: the message's toString text is searched for
        // quoted keys, so the click only works when that text contains "key":"value" pairs with
        // string values.
        String  message_import = message.toString();
        String detailid = "";
        String objectid = "";
        NoticeInfo mNoticeInfo = new NoticeInfo();
        MessageContent content = new MessageContent();
        ErpRouterBean erpRouterBean = new ErpRouterBean();
        try {
        // 13 is the length of "detail_id":" counting both quotes and the colon, so the substring
        // starts at the value's first character, and the value ends at the next double quote; text
        // containing "detail_id":"77", yields 77.
        int detailidstartindex = message_import.indexOf("\"detail_id\":\"");
        Log.e("detail_id", message_import.substring(detailidstartindex + 13));
        String demo = message_import.substring(detailidstartindex + 13);
        detailid = demo.substring(0, demo.indexOf("\""));
        Log.e("detail_id", detailid);

        // 14 is the length of "message_id":" and the value is cut out the same way; a value with
        // no closing quote throws here and ends the handler.
        int messageidstartindex = message_import.indexOf("\"message_id\":\"");
        Log.e("message_id", message_import.substring(messageidstartindex + 14));
        String demo2 = message_import.substring(messageidstartindex + 14);
        String messageid = demo2.substring(0, demo2.indexOf("\""));

        // The object_id value becomes the model number that chooses the page in toNotice, so it
        // must be a decimal integer; for example, "1000" gives model 1000 and the leave page.
        int objectidstartindex = message_import.indexOf("\"object_id\":\"");
        Log.e("object_id", message_import.substring(objectidstartindex + 13));
        String demo3 = message_import.substring(objectidstartindex + 13);
        objectid = demo3.substring(0, demo3.indexOf("\""));
        Log.e("object_id", objectid);
        mNoticeInfo.setModel(Integer.parseInt(objectid));//设置model
        } catch (StringIndexOutOfBoundsException | NumberFormatException e) {
            Log.e(TAG, "notification payload could not be parsed", e);
            return;
        }
        // The ids are stored crosswise: NoticeInfo's object_id gets the payload's detail_id and
        // its detail_id gets the payload's object_id, while ErpRouterBean and MessageContent get
        // the payload's detail_id. The id and detail_id query parameters built in toNotice come
        // from getObject_id, so they carry the payload's detail_id.
        mNoticeInfo.setObject_id(detailid);//设置比较的参数id
        erpRouterBean.setDetail_id(detailid);
        mNoticeInfo.setDetail_id(objectid);
        content.setDetail_id(detailid);
        toNotice(mNoticeInfo,content, erpRouterBean);
    }

    /**
     * Only the first matching model branch sets url. Models 105 and 10002 send NoticeInfo as JSON,
     * and 20, 21 and 1050 send MessageContent as JSON. The codes from 1000 to 1390 send
     * ErpRouterBean as JSON. Models 22, 30, 40, 10003 and 10004 put the ids directly into the
     * query string.
     */
    public void toNotice(NoticeInfo mNoticeInfo, MessageContent content, ErpRouterBean erpRouterBean) {

        String url = "";
        Bundle bundle = new Bundle();
        // When no TOKEN has been saved, the empty default is appended, which leaves an
        // access_token parameter with no value.
        String token = SPUtils.get(BaseApplication.getBaseApplication(), "TOKEN", "").toString();
        // Model 105 sends the whole NoticeInfo as JSON, while model 10 skips every page branch and
        // leaves url empty.
        if (mNoticeInfo.getModel() == 105) {
            url = "wage?detaile=" + GsonUtil.toJson(mNoticeInfo);
        }
        else if (mNoticeInfo.getModel() != 10)
        {
            if(mNoticeInfo.getModel() == 20){  //用车
                url = "borrowCarDetail?detaile=" +  GsonUtil.toJson(content) + "&type=" + mNoticeInfo.getModel();
            }else if(mNoticeInfo.getModel() == 21){  //车辆审核
                url  = "Bus-ExaminationApproval?detaile=" +  GsonUtil.toJson(content) + "&type=" + mNoticeInfo.getModel();
            }else if(mNoticeInfo.getModel() == 22){  //用车记录
                // For example, a payload detail_id of "77" gives
                // busDetails?name=记录&id=77&object_id=22, with the model number reused as
                // object_id.
                url = "busDetails?" +"name=记录" + "&id=" + mNoticeInfo.getObject_id() + "&object_id=" + mNoticeInfo.getModel();
            }else if(mNoticeInfo.getModel() == 30){  //发文
                // Models 30 and 40 open the same page and differ only in doc_type, which is 1 or
                // 2.
                url = "Document_Detaile?detail_id=" + mNoticeInfo.getObject_id() + "&doc_type=1";
            }else if(mNoticeInfo.getModel() == 40){  //收文
                url = "Document_Detaile?detail_id=" + mNoticeInfo.getObject_id() + "&doc_type=2";
            }else if(mNoticeInfo.getModel() == 50){  //文件下发
            }else if(mNoticeInfo.getModel() == 10002){  //记录
                url = "logDetails?detaile=" +GsonUtil.toJson(mNoticeInfo);
            }else if(mNoticeInfo.getModel() == 10003 || mNoticeInfo.getModel() == 10004){  //回复 consult-reply
                // Models 10003 and 10004 open the same page, and object_id carries the model so
                // the two can still be told apart.
                url = "integratedService-detail?id=" + mNoticeInfo.getObject_id() +
                        "&object_id=" +mNoticeInfo.getModel();
            }else if(mNoticeInfo.getModel() == 1000){//请假记录
                // The only field this class sets on ErpRouterBean is detail_id, so for this code
                // and the ones below the page receives that id inside the JSON.
                url   = "leave?detaile=" + GsonUtil.toJson(erpRouterBean);

            }else if(mNoticeInfo.getModel() == 1010){//加班
                url   = "workOvertime?detaile=" + GsonUtil.toJson(erpRouterBean);
            }else if(mNoticeInfo.getModel() == 1060){//出差


                url   = "onABusinessTrip?detaile=" + GsonUtil.toJson(erpRouterBean);


            }else if(mNoticeInfo.getModel() == 1070){//工作流程


                url   = "workProcessDetail?detaile=" + GsonUtil.toJson(erpRouterBean);

            }else if(mNoticeInfo.getModel() == 1100){


                url   = "Reimbursement-details?detaile=" + GsonUtil.toJson(erpRouterBean);


            }else if(mNoticeInfo.getModel() == 1080){//申请
                url   = "application-Details?detaile=" + GsonUtil.toJson(erpRouterBean);

            }else if(mNoticeInfo.getModel() == 1200){//工会处理
                url   = "workUnionProcessingDetail?detaile=" + GsonUtil.toJson(erpRouterBean);

            }else if(mNoticeInfo.getModel() == 1110){//工会提案
                url   = "workUnionProposalDetail?detaile=" + GsonUtil.toJson(erpRouterBean);


            }else if(mNoticeInfo.getModel() == 1120){//党委提案
                url   = "partyCommitteeProposalDetail?detaile=" + GsonUtil.toJson(erpRouterBean);

            }else if(mNoticeInfo.getModel() == 1130){//业务招待


                url   = "businessServeDetail?detaile=" + GsonUtil.toJson(erpRouterBean);

            }else if(mNoticeInfo.getModel() == 1140){//合同流程

                url   = "contractProcessDetail?detaile=" + GsonUtil.toJson(erpRouterBean);


            }else if(mNoticeInfo.getModel() == 1170){//企业证书


                url   = "enterpriseCertificateLendDetail?detaile=" + GsonUtil.toJson(erpRouterBean);

            }else if(mNoticeInfo.getModel() == 1180){//人员文件
                url   = "personnelFilesDetaile?detaile=" + GsonUtil.toJson(erpRouterBean);

            }else if(mNoticeInfo.getModel() == 1190){
                url   = "officialBusinessDetail?detaile=" + GsonUtil.toJson(erpRouterBean);

            }else if(mNoticeInfo.getModel() == 1150){//档案借阅

                url   = "archivesBorrowingDetaile?detaile=" + GsonUtil.toJson(erpRouterBean);
            }else if(mNoticeInfo.getModel() == 1160){


                url   = "newsInformationDetail?detaile=" + GsonUtil.toJson(erpRouterBean);

            }
            else if(mNoticeInfo.getModel() == 1090){//项目申请


                url   = "projectBusinessDetaile?detaile=" + GsonUtil.toJson(erpRouterBean);

            }else if(mNoticeInfo.getModel() == 1210){


                url   = "costSpendingDetail?detaile=" + GsonUtil.toJson(erpRouterBean);

            }else if(mNoticeInfo.getModel() == 1220){


                url   = "busRefuelDetail?detaile=" + GsonUtil.toJson(erpRouterBean);

            }else if(mNoticeInfo.getModel() == 1230){


                url   = "busMaintainDetail?detaile=" + GsonUtil.toJson(erpRouterBean);

            }else if(mNoticeInfo.getModel() == 1240){


                url   = "cashAdvanceDetail?detaile=" + GsonUtil.toJson(erpRouterBean);

            }else if(mNoticeInfo.getModel() == 1260){


                url   = "busUpkeepDetail?detaile=" + GsonUtil.toJson(erpRouterBean);

            }else if(mNoticeInfo.getModel() == 1360){


                url   = "guildReimbursementFormDetail?detaile=" + GsonUtil.toJson(erpRouterBean);

            }else if(mNoticeInfo.getModel() == 1340){


                url   = "carAppointmentDetail?detaile=" + GsonUtil.toJson(erpRouterBean);

            }
            else if(mNoticeInfo.getModel() == 1370){


                url   = "workUnionContractProcessDetail?detaile=" + GsonUtil.toJson(erpRouterBean);

            }else if(mNoticeInfo.getModel() == 1380){


                url   = "workMeetingMinutesDetail?detaile=" + GsonUtil.toJson(erpRouterBean);

            }else if(mNoticeInfo.getModel() == 1390){


                url   = "workWithdrawMoneyDetail?detaile=" + GsonUtil.toJson(erpRouterBean);

            }
            else if(mNoticeInfo.getModel() == 2000){//工会文件


            }else if(mNoticeInfo.getModel() == 1050){//日常类
                // Like 20 and 21, this model sends MessageContent JSON rather than ErpRouterBean
                // JSON.
                url   = "routineDetails?detaile=" + GsonUtil.toJson(content);
            }

        }
        // Models 10, 50 and 2000, and any code not listed, reach this point with an empty url, so
        // UrlConfig.getCommonUrl gets an empty path and the activity still starts.
        Intent intent = new Intent();
        // The token is joined with "&" onto whatever address UrlConfig.getCommonUrl returns for
        // the path.
        String url2 = UrlConfig.getCommonUrl(url) + "&access_token=" + token;
           Log.e("urlxm",UrlConfig.getCommonUrl(url));
        // The address travels as WEBVIEW_URL inside a Bundle stored under the extra "bundle", so
        // both keys must match what SimpleFunctionActivity reads.
        bundle.putString("WEBVIEW_URL", url2);
        intent.putExtra("bundle", bundle);
        // DataApplication.mContext is used rather than the callback's context. Android requires
        // FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity context.
        // CLEAR_TOP removes any activities above an existing SimpleFunctionActivity in that task.
        intent.setClass(DataApplication.mContext, SimpleFunctionActivity.class);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        DataApplication.mContext.startActivity(intent);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.v(TAG, "onNotificationMessageArrived is called. " + message.toString());

        String log = context.getString(R.string.arrive_notification_message, message.getContent());

        if(!TextUtils.isEmpty(message.getTopic())) {
             mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
             mAlias = message.getAlias();
        }


    }

    /**
     * Each command updates its field only when the result code is 0; otherwise the SDK's failure
     * reason goes into the log text, and the text is written with Log.e in every case.
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        Log.v(TAG, "onCommandResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The size checks turn a missing argument into null instead of an
        // IndexOutOfBoundsException. Only accept-time uses the second argument, as the end of the
        // accepted time window.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        String log;
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                log = context.getString(R.string.register_success);
            } else {
                log = context.getString(R.string.register_fail);
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
                log = context.getString(R.string.set_alias_success, mAlias);
            } else {
                log = context.getString(R.string.set_alias_fail, message.getReason());
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                // When unset-alias succeeds, the alias just removed is stored in mAlias;
                // unset-account and the topic unsubscribe do the same for mAccount and mTopic.
                mAlias = cmdArg1;
                log = context.getString(R.string.unset_alias_success, mAlias);
            } else {
                log = context.getString(R.string.unset_alias_fail, message.getReason());
            }
        } else if ("set-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAccount= cmdArg1;
                log = context.getString(R.string.set_account_success, mAccount);
            } else {
                log = context.getString(R.string.set_account_fail, message.getReason());
            }
        } else if ("unset-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAccount= cmdArg1;
                log = context.getString(R.string.unset_account_success, mAccount);
            } else {
                log = context.getString(R.string.unset_account_fail, message.getReason());
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic =cmdArg1;
                log = context.getString(R.string.subscribe_topic_success, mTopic);
            } else {
                log = context.getString(R.string.subscribe_topic_fail, message.getReason());
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic =cmdArg1;
                log = context.getString(R.string.unsubscribe_topic_success, mTopic);
            } else {
                log = context.getString(R.string.unsubscribe_topic_fail, message.getReason());
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                mStartTime = cmdArg1;
                mEndTime =cmdArg2;
                log = context.getString(R.string.set_accept_time_success, mStartTime, mEndTime);
            } else {
                log = context.getString(R.string.set_accept_time_fail, message.getReason());
            }
        } else {
            // Commands not listed above fall back to the SDK's reason text.
            log = message.getReason();
        }
        Log.e(TAG,log);
    }
    /**
     * Registration is handled as in onCommandResult; the id is kept under registrationID, which
     * the keep-alive (CacheModel) sends.
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Log.v(TAG, "onReceiveRegisterResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String log;
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                // Only this callback writes registrationID; the register branch of onCommandResult
                // keeps the id in mRegId alone.
                SPUtils.put(context, "registrationID", mRegId);
                log = context.getString(R.string.register_success);
            } else {
                log = context.getString(R.string.register_fail);
            }
        } else {
            log = message.getReason();
        }

    }

    /**
     * The hh pattern is the 12-hour clock with no AM/PM marker, so 14:05:09 is formatted as
     * 02:05:09 after the month and day.
     */
    private static  String getSimpleDate() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd hh:mm:ss");
        return format.format(new Date());

    }

}
