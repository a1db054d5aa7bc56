/*
 * Turns requests from the settings page into router navigation: each method builds an optional
 * Bundle and calls intentByRouter with a fixed route. Web targets are passed as a WEBVIEW_URL
 * string built with UrlConfig.getCommonUrl.
 */
package com.cymeto.setting;

import android.os.Bundle;

import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.bean.JumpInfo;
import com.cymeto.data_lib.bean.MapCarInfo;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseViewModel;
import com.zensanor.base.utils.SPUtils;

public class SettingViewModel extends BaseViewModel {
    public void callPhone() {
        intentByRouter("/jsrtp/CallPhoneActivity");
    }

    /**
     * The car info goes in as a Serializable under call_phone_bundle, so the call screen must read
     * it with that key.
     */
    public void intentToJrtpByRouter(MapCarInfo carIno) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("call_phone_bundle", carIno);
        intentByRouter("/jsrtp/CallPhoneActivity", bundle);
    }

    /**
     * Appends the stored token as access_token to the URL built from jumpInfo's path; with no
     * stored token the value is empty.
     */
    public void gotoWorkBenchShift(JumpInfo jumpInfo, UserInfo userInfo){
        String token = (String) SPUtils.get(BaseApplication.getBaseApplication(),"TOKEN","");
        String url = UrlConfig.getCommonUrl(jumpInfo.getPath()) + "?access_token=" + token ;
        Bundle bundle = new Bundle() ;
        bundle.putString("WEBVIEW_URL",url);
        intentByRouter("/simple/SimpleFunctionActivity", bundle);
    }
    /**
     * Unlike gotoWorkBenchShift, no token is appended: the URL is exactly getCommonUrl(data), and
     * it opens MenuActivity.
     */
    public void gotoXy(String data){
        Bundle bundle = new Bundle() ;
        bundle.putString("WEBVIEW_URL",UrlConfig.getCommonUrl(data));
        intentByRouter("/menu/MenuActivity", bundle);
    }
}
