/*
 * Hosts the online course fragment in a container and shows or hides a no-network layout as
 * connectivity changes. onCreate adds or recovers the fragment, finds that layout and registers an
 * inner receiver for connectivity broadcasts, which onDestroy unregisters. The receiver asks
 * isNetworkConnected and toggles the layout to match. The back key goes to the fragment first:
 * full-screen swallows it, fragment history is stepped back, and only otherwise is the activity
 * finished.
 */
package com.cymeto.data_lib.widget.studyonline

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import com.cymeto.data_lib.R
import com.cymeto.studyonline.ui.main.StudyOnlineFragment
import com.zensanor.base.CheckPermissionsActivity

/**
 * Description: 在线课程
 */
class StudyOnlineActivity : CheckPermissionsActivity() {
    var studyOnlineFragment: StudyOnlineFragment? = null
    var noDataRl: RelativeLayout? = null
    /**
     * Registered in onCreate and unregistered in onDestroy, and the two must stay paired, since
     * unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    private val nrc = NetReceiverClass()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.study_activity)
        // Only the first creation adds the fragment; after recreation the fragment manager
        // restores the one already in the container, and back asks that one.
        if (savedInstanceState == null) {
            studyOnlineFragment = StudyOnlineFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, studyOnlineFragment!!)
                .commitNow()
        } else {
            studyOnlineFragment = supportFragmentManager.findFragmentById(R.id.container) as StudyOnlineFragment?
        }
        noDataRl = findViewById(R.id.am_ll_none)
        //实例化过滤器并设置要过滤的广播
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        //注册广播
        registerReceiver(nrc, intentFilter)
    }

    override fun onDestroy() {
        unregisterReceiver(nrc)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    inner class NetReceiverClass : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            // Every connectivity broadcast rechecks the current default network rather than
            // reading the intent's extras, so the layout is shown whenever no network is
            // connected.
            if (ConnectivityManager.CONNECTIVITY_ACTION == action) {
                if (isNetworkConnected()) {
                    noDataRl?.visibility = View.GONE
                } else {
                    noDataRl?.visibility = View.VISIBLE
                }
            }
        }
    }

    fun isNetworkConnected(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mNetworkInfo = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo means there is no default network and counts as disconnected,
        // as does any state other than CONNECTED, such as CONNECTING.
        return mNetworkInfo != null && mNetworkInfo.state == NetworkInfo.State.CONNECTED
    }

    private var currentBackPressedTime: Long = 0
    private val BACK_PRESSED_INTERVAL = 2000

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                // Full-screen playback swallows back without leaving; if the fragment is null, the
                // !! throws, the catch below logs it, and the key is still consumed.
                if (studyOnlineFragment?.isFullScreen()!!) return true
                if (studyOnlineFragment?.isCanGoBack()!!) {
                    Log.e("ssssss", "返回上一步")
                    studyOnlineFragment?.goBack()
                } else {
                    finish()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
