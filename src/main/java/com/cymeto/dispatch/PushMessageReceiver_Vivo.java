/*
 * Handles vivo push callbacks: the registration id is saved to shared preferences under
 * "registrationID", and a tapped notification is turned into a web page opened in
 * SimpleFunctionActivity. The click handler lets the base receiver run first, then cuts detail_id
 * and object_id out of the message's text form. It fills NoticeInfo, MessageContent and
 * ErpRouterBean and passes them to toNotice. toNotice maps the numeric model to a page path using
 * the same codes as PushMessageReceiver_MI, appends the stored TOKEN as access_token and starts
 * the activity.
 */
package com.cymeto.dispatch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class PushMessageReceiver_Vivo extends OpenClientPushMessageReceiver {
    @Override
    public void onReceiveRegId(Context context, String s) {
        // The base receiver runs before the id is stored, and the id goes under the same key that
        // the Xiaomi and Huawei handlers write.
        super.onReceiveRegId(context,s);
        SPUtils.put(context, "registrationID", s);
    }

    @Override
    public void onNotificationMessageClicked (Context context, UPSNotificationMessage msg) {
        super.onNotificationMessageClicked(context,msg);
        // Parsing works on msg.toString() rather than a JSON parser. Each key is found with
        // indexOf, and the offset skips the key text: 13 for "detail_id":" and "object_id":", and
        // 14 for "message_id":". The value then runs to the next double quote.
        String  message_import = msg.toString();
        String detailid = "";
        String objectid = "";
        NoticeInfo mNoticeInfo = new NoticeInfo();
        MessageContent content = new MessageContent();
        ErpRouterBean erpRouterBean = new ErpRouterBean();
        try {
        int detailidstartindex = message_import.indexOf("\"detail_id\":\"");
        Log.e("detail_id", message_import.substring(detailidstartindex + 13));
        String demo = message_import.substring(detailidstartindex + 13);
        // For example, text containing "detail_id":"305" gives detailid 305. A value with no
        // closing quote makes indexOf return -1, and substring(0, -1) throws.
        detailid = demo.substring(0, demo.indexOf("\""));
        Log.e("detail_id", detailid);

        int messageidstartindex = message_import.indexOf("\"message_id\":\"");
        Log.e("message_id", message_import.substring(messageidstartindex + 14));
        String demo2 = message_import.substring(messageidstartindex + 14);
        String messageid = demo2.substring(0, demo2.indexOf("\""));

        int objectidstartindex = message_import.indexOf("\"object_id\":\"");
        Log.e("object_id", message_import.substring(objectidstartindex + 13));
        String demo3 = message_import.substring(objectidstartindex + 13);
        objectid = demo3.substring(0, demo3.indexOf("\""));
        Log.e("object_id", objectid);
        // The object_id value becomes the model, so "1070" selects the work-process page, while
        // text such as "abc" throws NumberFormatException.
        mNoticeInfo.setModel(Integer.parseInt(objectid));//设置model
        } catch (StringIndexOutOfBoundsException | NumberFormatException e) {
            Log.e("object_id", "notification payload could not be parsed", e);
            return;
        }
        // The payload's detail_id goes into NoticeInfo.object_id and its object_id into
        // NoticeInfo.detail_id. toNotice reads getObject_id for the id and detail_id query
        // parameters, so it sees the payload's detail_id there.
        mNoticeInfo.setObject_id(detailid);//设置比较的参数id
        erpRouterBean.setDetail_id(detailid);
        mNoticeInfo.setDetail_id(objectid);
        content.setDetail_id(detailid);
        toNotice(mNoticeInfo,content,erpRouterBean);
    }

    /**
     * A chain of model checks in which the first match sets url. Models 105 and 10002 send
     * NoticeInfo JSON, and 20, 21 and 1050 send MessageContent JSON. The codes from 1000 to 1390
     * send ErpRouterBean JSON carrying the detail_id. Models 22, 30, 40, 10003 and 10004 put the
     * ids directly into the query.
     */
    public void toNotice(NoticeInfo mNoticeInfo, MessageContent content, ErpRouterBean erpRouterBean) {

        String url = "";
        Bundle bundle = new Bundle();
        // This is the stored TOKEN, or an empty string when none was saved, which still produces
        // an access_token parameter with no value.
        String token = SPUtils.get(BaseApplication.getBaseApplication(), "TOKEN", "").toString();
        // Model 10 bypasses all the page branches, as do 50, 2000 and unlisted codes, so url stays
        // empty and the activity is still started with the bare common address.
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
                url = "busDetails?" +"name=记录" + "&id=" + mNoticeInfo.getObject_id() + "&object_id=" + mNoticeInfo.getModel();
            }else if(mNoticeInfo.getModel() == 30){  //发文
                url = "Document_Detaile?detail_id=" + mNoticeInfo.getObject_id() + "&doc_type=1";
            }else if(mNoticeInfo.getModel() == 40){  //收文
                url = "Document_Detaile?detail_id=" + mNoticeInfo.getObject_id() + "&doc_type=2";
            }else if(mNoticeInfo.getModel() == 50){  //文件下发
            }else if(mNoticeInfo.getModel() == 10002){  //记录
                url = "logDetails?detaile=" +GsonUtil.toJson(mNoticeInfo);
            }else if(mNoticeInfo.getModel() == 10003 || mNoticeInfo.getModel() == 10004){  //回复 consult-reply
                // For example, detail_id 88 with model 10004 gives
                // integratedService-detail?id=88&object_id=10004.
                url = "integratedService-detail?id=" + mNoticeInfo.getObject_id() +
                        "&object_id=" +mNoticeInfo.getModel();
            }else if(mNoticeInfo.getModel() == 1000){//请假记录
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
                url   = "routineDetails?detaile=" + GsonUtil.toJson(content);
            }

        }
        Intent intent = new Intent();
        // The token is appended with "&" after the address that UrlConfig builds from the path.
        String url2 = UrlConfig.getCommonUrl(url) + "&access_token=" + token;
        Log.e("urlxm",UrlConfig.getCommonUrl(url));
        bundle.putString("WEBVIEW_URL", url2);
        intent.putExtra("bundle", bundle);
        // The activity is started from DataApplication.mContext rather than the callback's
        // context, so FLAG_ACTIVITY_NEW_TASK is set. CLEAR_TOP clears any activities above an
        // existing SimpleFunctionActivity in the task.
        intent.setClass(DataApplication.mContext, SimpleFunctionActivity.class);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        DataApplication.mContext.startActivity(intent);
    }
}
