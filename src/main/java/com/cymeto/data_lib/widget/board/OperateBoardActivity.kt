/*
 * H5 screen with no bridge handlers: its three bridge hooks are empty, so page calls reach nothing
 * here. Its work lies in observing the view model and handling two clicks.
 */
package com.cymeto.data_lib.widget.board

import android.content.pm.ActivityInfo
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import com.cymeto.data_lib.R
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.zensanor.base.BaseH5Activity

/**
 * The operation board: shows bundle.WEBVIEW_URL, then the page of the board that
 * OperationBoardViewModel fetches (get_visualization_info). full_screen_iv switches between
 * landscape full screen and portrait; header_back closes the page.
 */
class OperateBoardActivity : BaseH5Activity<OperationBoardViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_operation_board
    }

    override fun initView() {
        progressBar = findViewById<ProgressBar>(R.id.ds_main_progress)
        jsBridgeWebView = findViewById<BridgeWebView>(R.id.ds_webview_main)
    }

    override fun initData() {
        // super.initData runs first, so any setup it does happens before the observer is attached.
        super.initData()
        // Each new board reloads the web view with its url. The observer is bound to this
        // activity's lifecycle and is removed when the activity is destroyed.
        viewModel.operationBoardMutableLiveData.observe(this) { board -> jsBridgeWebView.loadUrl(board.url) }
    }

    override fun addListener() {
        // Registers the activity itself as the listener for both views.
        findViewById<View>(R.id.header_back).setOnClickListener(this)
        findViewById<View>(R.id.full_screen_iv).setOnClickListener(this)
    }

    override fun onViewClick(v: View) {
        if (v.id == R.id.header_back) {
            finish()
        } else if (v.id == R.id.full_screen_iv) {
            // The check reads the requested orientation, not the current one. From the default
            // unspecified state, the first tap goes to landscape full screen and the next one back
            // to portrait.
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    override fun getWebViewUrl(): String {
        return intent.getBundleExtra("bundle")!!.getString("WEBVIEW_URL")!!
    }

    override fun initCallHandler() {

    }

    override fun initRegisterHandler() {

    }

    override fun handleCallBack(methodName: String, data: String, function: CallBackFunction?) {

    }

    override fun isUseBack(): Boolean {
        return false
    }

    override fun isHideHead(): Boolean {
        return true
    }
}
