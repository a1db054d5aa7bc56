package com.cymeto.data_lib.widget.board

import android.content.pm.ActivityInfo
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.cymeto.data_lib.R
import com.zensanor.base.BaseActivity

/**
 * The operation board: loads bundle.WEBVIEW_URL, then the page of the board that
 * OperationBoardViewModel fetches (get_visualization_info). full_screen_iv switches between
 * landscape full screen and portrait; header_back closes the page.
 */
class OperateBoardActivity : BaseActivity<OperationBoardViewModel>() {
    override fun getLayoutId(): Int? {
        return R.layout.activity_operation_board
    }

    private lateinit var progressBar: ProgressBar

    override fun initView() {
        progressBar = findViewById(R.id.ds_main_progress)
        mDsWebView = findViewById(R.id.ds_webview_main)
        mDsWebView.settings.domStorageEnabled = true
        mDsWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progress = newProgress
                progressBar.progress = newProgress
                if (newProgress >= 100) {
                    progressBar.visibility = View.GONE
                    viewModel.dialogVM.value = false
                }
            }
        }
        mDsWebView.loadUrl(intent.getBundleExtra("bundle")!!.getString("WEBVIEW_URL")!!)
    }

    override fun isShowDialog(): Boolean {
        return true
    }

    override fun initData() {
        viewModel.operationBoardMutableLiveData.observe(this) { board ->
            progressBar.visibility = View.VISIBLE
            mDsWebView.loadUrl(board.url)
        }
    }

    override fun addListener() {
        findViewById<View>(R.id.header_back).setOnClickListener(this)
        findViewById<View>(R.id.full_screen_iv).setOnClickListener(this)
    }

    override fun onViewClick(v: View) {
        if (v.id == R.id.header_back) {
            finish()
        } else if (v.id == R.id.full_screen_iv) {
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }
}
