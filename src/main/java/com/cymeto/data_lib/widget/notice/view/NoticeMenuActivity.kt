/*
 * Shows a menu of four notice categories and opens NoticeListActivity for whichever one is tapped.
 * Each category row shows a count, a date and a title, taken from the matching LiveData list in
 * NoticeMenuModel. initView binds an observer to each list. initData and every NoticeReadEvent
 * call getNoticeListAll, which refills the lists so the rows redraw. The dispatch row is shown
 * only when a nonzero DRIVER_ID is stored in SPUtils.
 */
package com.cymeto.data_lib.widget.notice.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.cymeto.data_lib.R
import com.cymeto.data_lib.bean.NoticeInfo
import com.cymeto.data_lib.event.NoticeReadEvent
import com.cymeto.data_lib.widget.notice.model.NoticeMenuModel
import com.zensanor.base.BaseActivity
import com.zensanor.base.BaseApplication
import com.zensanor.base.utils.SPUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NoticeMenuActivity : BaseActivity<NoticeMenuModel>() {

    var bundle: Bundle? = null

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(event: NoticeReadEvent) {
        // Reloads all four lists, not just the one that was read, so every row's count and latest
        // entry are rebuilt. The MAIN thread mode keeps the model call and the resulting view
        // updates on the UI thread.
        viewModel.getNoticeListAll()
    }

    override fun isShowDialog(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Drops any pending loadResult runnable from the shared application handler each time this
        // screen returns to the foreground.
        BaseApplication.getHandler().removeCallbacks(loadResult)
    }

    override fun onViewClick(view: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        when (view?.id) {
            //需要处理
            R.id.need_to_do_rl -> {
                var intent: Intent = Intent()
                intent.setClass(this@NoticeMenuActivity, NoticeListActivity::class.java)
                // NOTICE_TYPE tells NoticeListActivity which category to list. The codes are 1
                // here, 3 for system, 2 for expired and 4 for dispatch, so they do not follow the
                // row order.
                intent.putExtra("NOTICE_TYPE", 1)
                startActivity(intent)
            }
            //系统消息
            R.id.system_to_do_rl -> {
                var intent: Intent = Intent()
                intent.setClass(this@NoticeMenuActivity, NoticeListActivity::class.java)
                intent.putExtra("NOTICE_TYPE", 3)
                startActivity(intent)
            }
            //过去事项
            R.id.expire_to_do_rl -> {
                var intent: Intent = Intent()
                intent.setClass(this@NoticeMenuActivity, NoticeListActivity::class.java)
                intent.putExtra("NOTICE_TYPE", 2)
                startActivity(intent)
            }
            R.id.come_back_iv -> {
                finish()
            }
            R.id.dispatch_notice -> {
                var intent: Intent = Intent()
                intent.setClass(this@NoticeMenuActivity, NoticeListActivity::class.java)
                intent.putExtra("NOTICE_TYPE", 4)
                startActivity(intent)

            }
        }
    }

    /**
     * All five ids must exist in activity_notice_menu. Otherwise findViewById returns null and the
     * setOnClickListener call fails.
     */
    override fun addListener() {
        findViewById<View>(R.id.need_to_do_rl).setOnClickListener(this)
        findViewById<View>(R.id.system_to_do_rl).setOnClickListener(this)
        findViewById<View>(R.id.expire_to_do_rl).setOnClickListener(this)
        findViewById<View>(R.id.come_back_iv).setOnClickListener(this)
        findViewById<View>(R.id.dispatch_notice).setOnClickListener(this)
    }

    override fun initView() {
        progress = 100
        // A missing DRIVER_ID falls back to the default 0, which hides the dispatch row. The
        // stored value must be an Int for the cast to succeed.
        if (SPUtils.get(
                this@NoticeMenuActivity,
                "DRIVER_ID",
                0
            ) as Int !=  0
        ) {
            findViewById<View>(R.id.dispatch_notice).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.dispatch_notice).visibility = View.GONE
        }
        var needNum = findViewById<TextView>(R.id.need_num_tv)
        var needTime = findViewById<TextView>(R.id.need_time_tv)
        var needTipTv = findViewById<TextView>(R.id.need_tip_tv)
        //系统消息
        var systemMum = findViewById<TextView>(R.id.system_num_tv)
        var systemTime = findViewById<TextView>(R.id.system_time_tv)
        var systemtipTv = findViewById<TextView>(R.id.system_tip_tv)
        //过去事项
        var expireNum = findViewById<TextView>(R.id.expire_num_tv)
        var expireTime = findViewById<TextView>(R.id.expire_time_tv)
        var expireTipTv = findViewById<TextView>(R.id.expire_tip_tv)
        //派单
        var dispatchNum = findViewById<TextView>(R.id.dispatch_num_tv)
        var dispatchTime = findViewById<TextView>(R.id.dispatch_time_tv)
        var dispatchTipTv = findViewById<TextView>(R.id.dispatch_tip_tv)
        // Observers are tied to this activity's lifecycle, so they only update views while it is
        // active. If a LiveData field is null, no observer is attached and that row keeps its
        // layout defaults.
        viewModel.mDispatchListLiveData?.observe(this, object : Observer<List<NoticeInfo>> {
            override fun onChanged(t: List<NoticeInfo>?) {
                // An empty list hides the count and date but leaves the tip text unchanged.
                // Otherwise, for example with 3 notices, the count shows "3" and the date and tip
                // show element 0's created_date and title.
                if (t != null && t.size == 0) {
                    dispatchNum.visibility = View.GONE
                    dispatchTime.visibility = View.GONE
                } else {
                    dispatchNum.text = t?.size.toString()
                    dispatchTime.text = t?.get(0)?.created_date
                    dispatchTime.visibility = View.VISIBLE
                    dispatchNum.visibility = View.VISIBLE
                    dispatchTipTv.text = t?.get(0)?.title
                }
            }
        })
        // The needs-handling row follows the same empty and non-empty rules as the dispatch row.
        viewModel.mNeedToListLiveData?.observe(this, object : Observer<List<NoticeInfo>> {
            override fun onChanged(t: List<NoticeInfo>?) {
                if (t != null && t.size == 0) {
                    needNum.visibility = View.GONE
                    needTime.visibility = View.GONE
                } else {
                    needNum.text = t?.size.toString()
                    needTime.text = t?.get(0)?.created_date
                    needTime.visibility = View.VISIBLE
                    needNum.visibility = View.VISIBLE
                    needTipTv.text = t?.get(0)?.title
                }

            }
        })
        // The system-message row follows the same rules, showing the size and element 0 of its
        // list.
        viewModel.mSystemToListLiveData?.observe(this, object : Observer<List<NoticeInfo>> {
            override fun onChanged(t: List<NoticeInfo>?) {
                if (t != null && t.size == 0) {
                    systemMum.visibility = View.GONE
                    systemTime.visibility = View.GONE
                } else {
                    systemMum.text = t?.size.toString()
                    systemTime.text = t?.get(0)?.created_date
                    systemTime.visibility = View.VISIBLE
                    systemMum.visibility = View.VISIBLE
                    systemtipTv.text = t?.get(0)?.title
                }

            }
        })
        // The expired row follows the same rules, showing the size and element 0 of its list.
        viewModel.mExpireToListLiveData?.observe(this, object : Observer<List<NoticeInfo>> {
            override fun onChanged(t: List<NoticeInfo>?) {
                if (t != null && t.size == 0) {
                    expireNum.visibility = View.GONE
                    expireTime.visibility = View.GONE
                } else {
                    expireNum.text = t?.size.toString()
                    expireTime.text = t?.get(0)?.created_date
                    expireTime.visibility = View.VISIBLE
                    expireNum.visibility = View.VISIBLE
                    expireTipTv.text = t?.get(0)?.title
                }

            }
        })
    }

    override fun getLayoutId(): Int? {
        return R.layout.activity_notice_menu
    }

    /**
     * This is the first load, and it uses the same call as the NoticeReadEvent handler. The
     * observers registered in initView receive the results.
     */
    override fun initData() {
        viewModel.getNoticeListAll()
    }

}
