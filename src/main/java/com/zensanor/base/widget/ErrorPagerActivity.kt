/*
 * Shows an error screen whose exits report back over EventBus. The back arrow and the back key
 * post ErrorFinish, and reload posts ErrorReload about a second after finishing, but only when the
 * network check passes. onResume registers the activity with BaseApplication.
 */
package com.zensanor.base.widget

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.zensanor.base.BaseApplication
import com.zensanor.base.ErrorFinish
import com.zensanor.base.ErrorReload
import com.zensanor.base.R
import com.zensanor.base.utils.NetWorkUtils
import com.zensanor.base.utils.ToastUtils
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.EventBus
import java.util.Timer
import java.util.TimerTask

class ErrorPagerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setColor(this, Color.parseColor("#3399ff"), 0)
        StatusBarUtil.setLightMode(this)

        setContentView(R.layout.activity_error_pager2)

        findViewById<View>(R.id.come_back_iv).setOnClickListener {
            EventBus.getDefault().post(ErrorFinish())
            finish()
        }

        findViewById<View>(R.id.reload_tv).setOnClickListener {
            if (NetWorkUtils.isNetWorkConnect(this)) {
                // Ask the previous screen to reload once this one has closed
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        kotlin.run { EventBus.getDefault().post(ErrorReload()) }
                        // Cancelling from inside the task stops the timer's background thread
                        // after this single run.
                        timer.cancel()
                    }
                }, 1000)

                // finish runs straight away, so the delayed ErrorReload arrives after this screen
                // has started closing.
                finish()
            } else {
                ToastUtils.showShort(applicationContext, "请检查网络连接!")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        BaseApplication.setActivity(this)
    }

    /**
     * This mirrors the back arrow. It calls finish instead of super, so both exits post
     * ErrorFinish.
     */
    override fun onBackPressed() {
        EventBus.getDefault().post(ErrorFinish())
        finish()
    }
}
