/*
 * Lets the user search users page by page, tick several of them and name a group, with
 * GroupSearchViewModel holding the selection and paging state. The search and group-name fields
 * feed the ViewModel's two watchers. initData binds the layout and asks for the first page, and
 * each batch arriving on mutableLiveData either replaces or extends the adapter list. Tapping a
 * row toggles its isSelect flag, passes the row to operateUser and shows mSelectName in a label
 * that scrolls to its newest end.
 */
package com.dorletro.im.ui.search.view

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorletro.im.BR
import com.dorletro.im.DataBindingBaseActivity
import com.dorletro.im.R
import com.dorletro.im.common.widget.SpaceItemDecoration
import com.dorletro.im.ui.search.adapter.GroupSearchFriendAdapter
import com.dorletro.im.ui.search.model.GroupSearchViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zensanor.base.utils.ToastUtils

class GroupSearchActivity : DataBindingBaseActivity<GroupSearchViewModel>() {

    var mSearchEt: EditText? = null
    var add_content_tv: TextView? = null
    var mSearchResultRv: RecyclerView? = null
    var mSearchRefresh: SmartRefreshLayout? = null
    var mSearchAdapter: GroupSearchFriendAdapter? = null
    var text_scroll: HorizontalScrollView? = null

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.come_back_iv -> {
                finish()
            }
            // Clears the selection in the ViewModel and the label, then redraws all rows.
            R.id.clear_tv -> {
                viewModel.clearSelect()
                add_content_tv?.text = ""
                mSearchAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_group
    }

    override fun getStatusBarColor(): Int {
        return Color.parseColor("#3399ff")
    }

    override fun getLight(): Boolean {
        return false
    }

    override fun isShowDialog(): Boolean {
        return false
    }

    override fun addListener() {
        findViewById<View>(R.id.come_back_iv).setOnClickListener(this)
        findViewById<View>(R.id.clear_tv).setOnClickListener(this)
        // mSearchEt is only assigned in initView, so this watcher is attached only if initView has
        // already run; otherwise the ?. call skips it.
        mSearchEt?.addTextChangedListener(viewModel.textWatcher)
        findViewById<EditText>(R.id.group_name_et).addTextChangedListener(viewModel.groupNameTextWatch)
    }

    override fun initView() {
        text_scroll = findViewById(R.id.text_scroll)
        add_content_tv = findViewById(R.id.add_content_tv)
        mSearchResultRv = findViewById(R.id.search_result_list)
        mSearchRefresh = findViewById(R.id.search_refresh)
        mSearchRefresh?.setEnableRefresh(false)
        mSearchRefresh?.autoLoadMore()
        mSearchRefresh?.setEnableLoadMore(true)
        mSearchRefresh?.setEnableAutoLoadMore(false)
        // Ends the load-more spinner at once, then asks for the next page; the new batch arrives
        // later through mutableLiveData.
        mSearchRefresh?.setOnLoadMoreListener {
            mSearchRefresh?.finishLoadMore()
            viewModel?.apply {
                searchFriendPager(false)
            }
        }
        mSearchResultRv?.addItemDecoration(SpaceItemDecoration(24))
        mSearchResultRv?.layoutManager = LinearLayoutManager(this)
        mSearchAdapter = GroupSearchFriendAdapter(ArrayList())
        mSearchResultRv?.adapter = mSearchAdapter
        mSearchEt = findViewById(R.id.search_et)
        mSearchAdapter?.setOnItemClickListener { _, _, position ->
            val data = mSearchAdapter?.data?.get(position)
            // Rows without jg_user_name cannot be picked: a toast is shown and the row is neither
            // toggled, redrawn nor passed to the ViewModel.
            if (TextUtils.isEmpty(data?.jg_user_name)) {
                ToastUtils.showShort(this,"该用户尚未加入极光")
                return@setOnItemClickListener
            } else {
                data?.isSelect = !(data?.isSelect!!)
            }

            mSearchAdapter?.notifyItemChanged(position)
            viewModel.operateUser(data)
            add_content_tv?.text = viewModel.mSelectName
            text_scroll?.fullScroll(View.FOCUS_RIGHT);
            // Clearing the field fires the search TextWatcher again, so the ViewModel receives an
            // empty query after each pick.
            if (!TextUtils.isEmpty(mSearchEt?.text.toString().trim())) {
                mSearchEt?.setText("")
            }
        }
    }

    override fun initData() {
        viewModel.mutableLiveData?.observe(this,
            Observer {
                // While viewModel.pager is 0 the batch replaces the list; any later page is
                // appended after the rows already shown.
                if (viewModel.pager == 0) {
                    mSearchAdapter?.setNewData(it?.toMutableList())
                } else {
                    mSearchAdapter?.addData(it)
                }

                // A batch under 50 rows is taken as the last page: 49 rows turns load-more off, 50
                // keeps it on.
                if (it.size < 50) {
                    mSearchRefresh?.setEnableLoadMore(false)
                } else {
                    mSearchRefresh?.setEnableLoadMore(true)
                }
            })
        // Binds the ViewModel to the layout and applies it at once, before the first page is
        // requested.
        activityMain2Binding.setVariable(BR.viewModel, viewModel)
        activityMain2Binding.executePendingBindings()
        viewModel.searchFriendPager(true)
    }


}
