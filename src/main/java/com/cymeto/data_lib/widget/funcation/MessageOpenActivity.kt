/*
 * Opens an H5 page from the intent's "web_url" extra in a bridge web view. It serves the same
 * three native calls as the ERP screens: stored user info, going back and stored car info.
 * handleCallBack picks the branch by method name and replies through the bridge callback. The
 * screen subscribes to FinishActivity, the same event type as ERPActivity, so one post closes both
 * when both are registered.
 */
package com.cymeto.data_lib.widget.funcation

import android.util.Log
import android.widget.ProgressBar
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.cymeto.data_lib.R
import com.cymeto.data_lib.bean.LoginResponse
import com.cymeto.data_lib.event.FinishActivity
import com.cymeto.data_lib.widget.funcation.model.ErpViewModel
import com.zensanor.base.BaseApplication
import com.zensanor.base.BaseH5Activity
import com.zensanor.base.utils.GsonUtil
import com.zensanor.base.utils.SPUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageOpenActivity : BaseH5Activity<ErpViewModel>(){
    override fun getLayoutId(): Int {
        return R.layout.activity_erp
    }

    override fun initView() {
        progressBar = findViewById<ProgressBar>(R.id.ds_main_progress)
        jsBridgeWebView = findViewById<BridgeWebView>(R.id.ds_webview_main)
    }

    override fun getWebViewUrl(): String {
        // The extra must be present, because the !! below throws NullPointerException when it is
        // absent.
        var url = intent.getStringExtra("web_url")
        Log.e("getWebViewUrl","getWebViewUrl: $url")
        return url!!
    }

    override fun initCallHandler() {

    }

    override fun initRegisterHandler() {
        addRegisterHandler("native_getUserInfo")
        addRegisterHandler("native_goBack")
        addRegisterHandler("native_GetCarInfo")
    }

    override fun handleCallBack(methodName: String, data: String,function: CallBackFunction?) {
        if ("native_getUserInfo" == methodName) {
            // The user JSON is stored under "PING_YANG_USER_INFO", with the page's data passed as
            // the third argument. The value is parsed into LoginResponse and serialised again, and
            // it is sent only if a callback was given.
            var userInfo = GsonUtil.gsonToBean<LoginResponse>(SPUtils.get(this,"PING_YANG_USER_INFO",data)as String,LoginResponse::class.java)
            function?.onCallBack(GsonUtil.toJson(userInfo))
        } else if ("native_goBack" == methodName) {
            finish()
        }else if ("native_GetCarInfo" == methodName) {
            var carInfo = SPUtils.get(BaseApplication.getBaseApplication(), "H5_CAR_INFO","") as String
            // The car info string goes back to the page as stored. The !! throws if the page
            // called without a callback.
            function!!.onCallBack(carInfo)
        }
    }

    override fun isUseBack(): Boolean {
        // Querying isUseBack has the side effect of invoking the page's "clickBack" handler with
        // an empty payload.
        addCallHandler("clickBack","")
        return  true
    }

    override fun isHideHead(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(event: FinishActivity) {
        finish()
    }

    override fun useEventBus(): Boolean? {
        return true
    }
}
