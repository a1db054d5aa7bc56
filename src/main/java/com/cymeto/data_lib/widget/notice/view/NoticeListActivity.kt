/*
 * Shows a list of notices of one type, chosen from the launching intent, with pull-to-refresh and
 * paged loading. initView finds the views, sets up the list and refresh layout, and subscribes to
 * the model's notice LiveData. initData reads the type, sets the title and asks the model for the
 * first load. Each emitted list either replaces or extends the adapter's rows, depending on the
 * model's current page. It also switches load-more on or off and shows or hides the empty-state
 * view.
 */
package com.cymeto.data_lib.widget.notice.view

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cymeto.data_lib.R
import com.cymeto.data_lib.bean.NoticeInfo
import com.cymeto.data_lib.widget.SpaceItemDecoration
import com.cymeto.data_lib.widget.notice.adapter.NoticeAdapter
import com.cymeto.data_lib.widget.notice.model.NoticeListModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zensanor.base.BaseActivity
import com.zensanor.base.BaseApplication
import java.util.ArrayList

class NoticeListActivity : BaseActivity<NoticeListModel>() {
    var mNoticeAdapter: NoticeAdapter? = null
    var srl: SmartRefreshLayout? = null
    var noticeRv: RecyclerView? = null
    var title_tv: TextView? = null
    var mNoData: View? = null
    override fun getLayoutId(): Int? {
        return R.layout.activity_notice_list
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen comes back to the foreground, any pending posts of loadResult are
        // dropped from the shared application handler.
        BaseApplication.getHandler().removeCallbacks(loadResult)
    }

    override fun initData() {
        viewModel.initNoticeType(intent)
        // Relies on initView having already created the adapter; if it has not, the safe call
        // silently skips setting the type.
        mNoticeAdapter?.setType(viewModel.type)
        // Types 1 to 3 load through getNoticeList(true), while type 4 loads through
        // getDispatchNotice instead. Any other value sets no title and loads nothing.
        when (viewModel.type) {
            1 -> {
                title_tv?.setText("待办提醒")
                viewModel.getNoticeList(true)
            }
            2 -> {
                viewModel.getNoticeList(true)
                title_tv?.setText("到期提醒")
            }
            3 -> {
                viewModel.getNoticeList(true)
                title_tv?.setText("系统提醒")
            }
            4 -> {
                viewModel.getDispatchNotice()
                title_tv?.setText("调度系统消息")
            }
            else -> {}
        }
    }

    override fun addListener() {
        findViewById<View>(R.id.come_back_iv).setOnClickListener { finish() }
    }

    override fun onViewClick(view: View) {
    }

    override fun initView() {
        title_tv = findViewById(R.id.title_tv)
        srl = findViewById(R.id.search_refresh)
        noticeRv = findViewById(R.id.notice_list)
        mNoticeAdapter = NoticeAdapter(ArrayList())
        mNoData = findViewById(R.id.no_data_layout)
        progress = 100
        noticeRv?.layoutManager = LinearLayoutManager(this)
        noticeRv?.addItemDecoration(SpaceItemDecoration(24))
        srl?.setEnableRefresh(true)
        // Load-more stays off until the observer receives a full page.
        srl?.setEnableLoadMore(false)
        // The spinner closes at once rather than when data arrives, then the same
        // getNoticeList(true) call used by initData is repeated.
        srl?.setOnRefreshListener { refreshLayout: RefreshLayout ->
            srl?.finishRefresh()
            viewModel.getNoticeList(true)
        }
        // This listener can only fire after the observer has enabled load-more because the last
        // list was full.
        srl?.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            srl?.finishLoadMore()
            viewModel.getNoticeList(false)
        }
        noticeRv?.setAdapter(mNoticeAdapter)
        viewModel.noticeListLiveData
            ?.observe(this, Observer { t: List<NoticeInfo>? ->
                // A full page of 50 items means more may be available
                if (t != null && t.size == 50) {
                    srl?.setEnableLoadMore(true)
                } else {
                    srl?.setEnableLoadMore(false)
                }
                // The model's page decides replace versus append. Because page 1 replaces the
                // rows, a refresh discards any pages loaded earlier.
                if (viewModel.page == 1) {
                    mNoticeAdapter?.setNewData(t?.toMutableList())
                } else {
                    // Pages after the first are appended, so newer loads appear
                    // below rows already shown; t must be non-null on these pages.
                    mNoticeAdapter?.addData(t!!)
                }
                // Checks the adapter's whole data rather than t. A short later page therefore
                // keeps the empty view hidden, while a null or empty first page shows it.
                if (mNoticeAdapter?.data.isNullOrEmpty()) {
                    mNoData?.visibility = View.VISIBLE
                } else {
                    mNoData?.visibility = View.GONE
                }
            })
    }

    override fun isShowDialog(): Boolean {
        return false
    }
}
