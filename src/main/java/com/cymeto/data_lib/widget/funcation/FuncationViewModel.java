/*
 * A view model that opens web-backed detail screens. onCreate fetches the DAOs from the DBCore
 * singleton. gotoAbnormalShift builds a vehicle URL and opens it through the router. send maps an
 * item's object_id to a web page path, adds the stored token, and starts SimpleFunctionActivity.
 * Both navigation methods pass the URL under the WEBVIEW_URL bundle key.
 */
package com.cymeto.data_lib.widget.funcation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.bean.BeanJumpContent;
import com.cymeto.data_lib.bean.ErpRouterBean;
import com.cymeto.data_lib.bean.MapCarInfo;
import com.cymeto.data_lib.bean.MessageContent;
import com.cymeto.data_lib.db.DBCore;
import com.cymeto.data_lib.db.dao.SearchResourceDao;
import com.cymeto.data_lib.db.dao.UserDao;
import com.cymeto.data_lib.db.dao.VehicleInfoDao;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.base.BaseViewModel;
import com.zensanor.base.utils.GsonUtil;
import com.zensanor.base.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class FuncationViewModel extends BaseViewModel {
    public String role;
    VehicleInfoDao vehicleInfoDao;
    private UserDao userDao;
    private SearchResourceDao searchResourceDao;
    UserInfo userInfo = null;
    private List<BaseFragment> fragmentList = new ArrayList<>();
    Context context = null;

    @Override
    protected void onCreate() {
        super.onCreate();
        Context baseApplication = BaseApplication.getBaseApplication();
        userDao = DBCore.getInstance(baseApplication).getUserDao();
        vehicleInfoDao = DBCore.getInstance(baseApplication).getVehicleInfoDao();
        searchResourceDao = DBCore.getInstance(baseApplication).getSearchResourceDao();
    }

    /**
     * The URL is built in three steps. First the common URL for the car's path is used as a format
     * string. Then the vehicle code and id are appended as a query. Finally the result is routed
     * to the abnormal-shift screen.
     */
    public void gotoAbnormalShift(MapCarInfo mapCarInfo) {
        Bundle bundle = new Bundle();
        String childMenuUrl = UrlConfig.getCommonUrl(mapCarInfo.getPath());
        // The common URL must contain format specifiers for these four arguments. The last
        // argument is the int 0, not a string.
        String formatUrl = String.format(childMenuUrl, "http://203.0.113.70:7221/service.aspx", "203.0.113.74", "33554909", 0);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(formatUrl);
        // A "?" starts the query here, so the formatted URL must not already have one. For
        // example, code A1 and id 7 append "?vehicle_code=A1&vehicle_id=7".
        stringBuffer.append("?vehicle_code=" + mapCarInfo.getParameter().getVehicle_code());
        stringBuffer.append("&vehicle_id=" + mapCarInfo.getParameter().getId());
        formatUrl = stringBuffer.toString();
        bundle.putString("WEBVIEW_URL", formatUrl);
        intentByRouter("/abnormal/AbnormalShiftActivity", bundle);
    }

    /**
     * Builds a relative page path from item.getObject_id(). It returns without navigating for ids
     * 10 and 50 and for any id with no branch. Otherwise it wraps the path with getCommonUrl, adds
     * the token, and starts a new SimpleFunctionActivity from the one passed in. The function
     * callback is never called here.
     */
    public void send(SimpleFunctionActivity simpleFunctionActivity, BeanJumpContent item, CallBackFunction function) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        String url = "";
        ErpRouterBean bean = new ErpRouterBean();
        // If no token is stored, the default "" still produces a trailing "&access_token=" with an
        // empty value.
        String access_token = SPUtils.get(BaseApplication.getBaseApplication(), "TOKEN", "").toString();
        item.setDetail_id(item.getDetail_id());
        MessageContent content=new MessageContent();
        // getDetail_id() must not be null here, since toString is called on it.
        content.setDetail_id(item.getDetail_id().toString());
        // The bean carries only the detail id and document type, both as strings. It is the JSON
        // payload for most branches below.
        bean.setDetail_id(item.getDetail_id()+"");
        bean.setDoc_type(item.getType()+"");
        if (item.getObject_id() == 105) {//工资通知
            // Only this branch and the one for 10002 URL-encode their JSON. All other branches
            // embed the JSON text unencoded.
            url = "wage?detaile=" + Uri.encode(GsonUtil.toJson(item));
        }
        else if (item.getObject_id() == 10) {
            return;
        } else if (item.getObject_id() == 20 ||
                item.getObject_id() == 21) {//检查审批模块
            // Ids 20 and 21 share one page, which tells them apart by the appended type. For
            // example, 21 gives "...&type=21".
            url = "Bus-ExaminationApproval?detaile=" + GsonUtil.toJson(bean) + "&type=" + item.getObject_id();
        }
        else if (item.getObject_id() == 22) {
            url = "busDetails?name=记录" + "&id=" + item.getDetail_id() + "&object_id=" + item.getObject_id();
        }
        else if (item.getObject_id() == 30) {
            // Ids 30 and 40 open the same page and differ only in doc_type, 1 or 2.
            url = "Document_Detaile?detail_id=" + item.getDetail_id() + "&doc_type=1";
        }
        else if (item.getObject_id() == 40) {
            url = "Document_Detaile?detail_id=" + item.getDetail_id() + "&doc_type=2";
        }
        else if (item.getObject_id() == 50) {
            return;
        } else if (item.getObject_id() == 10002) {
            url = "logDetails?detaile=" + Uri.encode(GsonUtil.toJson(item));
        } else if (item.getObject_id() == 10003) {
            // Ids 10003 and 10004 build the same path shape, and each passes its own object_id.
            url = "integratedService-detail?id=" + item.getDetail_id() + "&object_id=" + item.getObject_id();
        }else if (item.getObject_id() == 10004) {
            url = "integratedService-detail?id=" + item.getDetail_id() + "&object_id=" + item.getObject_id();
        }
        else if (item.getObject_id() == 1000) {
            url = "leave?detaile=" + GsonUtil.toJson(bean);
        } else if (item.getObject_id() == 1010) {
            url = "workOvertime?detaile=" + GsonUtil.toJson(bean);
        } else if (item.getObject_id() == 1060) {
            url = "onABusinessTrip?detaile=" + GsonUtil.toJson(bean);
        } else if (item.getObject_id() == 1070) {
            url = "workProcessDetail?detaile=" + GsonUtil.toJson(bean);
        } else if (item.getObject_id() == 1100) {
            url = "Reimbursement-details?detaile=" + GsonUtil.toJson(bean);
        } else if (item.getObject_id() == 1080) {
            url = "application-Details?detaile=" + GsonUtil.toJson(bean);
        } else if (item.getObject_id() == 1200) {
            url = "workUnionProcessingDetail?detaile=" + GsonUtil.toJson(bean);
        } else if (item.getObject_id() == 1110) {
            url = "workUnionProposalDetail?detaile=" + GsonUtil.toJson(bean);
        } else if (item.getObject_id() == 1120) {
            url = "partyCommitteeProposalDetail?detaile=" + GsonUtil.toJson(bean);
        } else if (item.getObject_id() == 1130) {
            url = "businessServeDetail?detaile=" + GsonUtil.toJson(bean);
        } else if (item.getObject_id() == 1140) {
            url = "contractProcessDetail?detaile=" + GsonUtil.toJson(bean);
        } else if (item.getObject_id() == 1170) {
            url = "enterpriseCertificateLendDetail?detaile=" + GsonUtil.toJson(bean);
        } else if (item.getObject_id() == 1180) {
            url = "personnelFilesDetaile?detaile=" + GsonUtil.toJson(bean);
        } else if (item.getObject_id() == 1190) {
            url = "officialBusinessDetail?detaile=" + GsonUtil.toJson(bean);
        } else if (item.getObject_id() == 1150) {
            url = "archivesBorrowingDetaile?detaile=" + GsonUtil.toJson(bean);
        } else if (item.getObject_id() == 1160) {
            url = "newsInformationDetail?detaile=" + GsonUtil.toJson(bean);
        } else if (item.getObject_id() == 1090) {
            url = "projectBusinessDetaile?detaile=" + GsonUtil.toJson(bean);
        } else if (item.getObject_id() == 1210) {
            url = "costSpendingDetail?detaile=" + GsonUtil.toJson(bean);
        } else if (item.getObject_id() == 1220) {
            url = "busRefuelDetail?detaile=" + GsonUtil.toJson(bean);
        } else if (item.getObject_id() == 1230) {
            url = "busMaintainDetail?detaile=" + GsonUtil.toJson(bean);
        } else if (item.getObject_id() == 1240) {
            url = "cashAdvanceDetail?detaile=" + GsonUtil.toJson(bean);
        } else if (item.getObject_id() == 1260) {
            url = "busUpkeepDetail?detaile=" + GsonUtil.toJson(bean);
        } else if (item.getObject_id() == 1360) {
            url = "guildReimbursementFormDetail?detaile=" + GsonUtil.toJson(bean);
        } else if (item.getObject_id() == 1370) {
            url = "workUnionContractProcessDetail?detaile=" + GsonUtil.toJson(bean);
        } else if (item.getObject_id() == 1380) {
            url = "workMeetingMinutesDetail?detaile=" + GsonUtil.toJson(bean);
        }else if (item.getObject_id() == 1390){
            url="workWithdrawMoneyDetail?detaile="+GsonUtil.toJson(bean);
        }else if(item.getObject_id()==2000){
            // no page path: the common url is opened with an empty path
        }else if(item.getObject_id()==1050){
            // Unlike the branches above, the payload here is the MessageContent, which holds only
            // the detail id.
            url="routineDetails?detaile="+GsonUtil.toJson(content);
        } else {
            return;
        }
        // The final URL is the common URL for the path plus the token. When url is empty (id
        // 2000), only the common URL and the token remain.
        bundle.putString("WEBVIEW_URL", UrlConfig.getCommonUrl(url) + "&access_token=" + access_token);
        // The URL bundle is nested under the "bundle" extra rather than placed directly on the
        // intent.
        intent.putExtra("bundle", bundle);
        intent.setClass(simpleFunctionActivity, SimpleFunctionActivity.class);
        simpleFunctionActivity.startActivity(intent);
    }
}
