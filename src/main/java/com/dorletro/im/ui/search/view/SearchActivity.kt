/*
 * Shows a search screen whose text field drives SearchViewModel's TextWatcher and whose list shows
 * each result set the ViewModel publishes. Refresh and load-more are both turned off, so the list
 * only changes when a new result set arrives. Tapping a row opens ChatDetailsActivity for that
 * row's jg_user_name.
 */
package com.dorletro.im.ui.search.view

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorletro.im.DataBindingBaseActivity
import com.dorletro.im.R
import com.dorletro.im.common.widget.SpaceItemDecoration
import com.dorletro.im.ui.chat.conv.view.ChatDetailsActivity
import com.dorletro.im.ui.search.adapter.SearchFriendAdapter
import com.dorletro.im.ui.search.model.SearchViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SearchActivity : DataBindingBaseActivity<SearchViewModel>() {

    var mSearchResultRv: RecyclerView? = null
    var mSearchRefresh: SmartRefreshLayout? = null
    var mSearchAdapter: SearchFriendAdapter? = null

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.come_back_iv -> {
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search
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
    }

    override fun initView() {
        mSearchResultRv = findViewById(R.id.search_result_list)
        mSearchRefresh = findViewById(R.id.search_refresh)
        mSearchRefresh?.setEnableRefresh(false)
        mSearchRefresh?.setEnableLoadMore(false)
        mSearchResultRv?.addItemDecoration(SpaceItemDecoration(24))
        mSearchResultRv?.layoutManager = LinearLayoutManager(this)
        mSearchAdapter = SearchFriendAdapter(ArrayList())
        mSearchResultRv?.adapter = mSearchAdapter
        findViewById<EditText>(R.id.search_et).addTextChangedListener(viewModel.textWatcher)
        // One Intent is shared by all clicks; putExtra overwrites "TARGET_ID" each time, so only
        // the tapped row's value is sent.
        var intent = Intent()
        mSearchAdapter?.setOnItemClickListener { _, _, position ->
            var target = mSearchAdapter?.data?.get(position)
            // ChatDetailsActivity must read this same "TARGET_ID" key to get the user name.
            intent.putExtra("TARGET_ID",target?.jg_user_name)
            intent.setClass(this, ChatDetailsActivity::class.java)
            startActivity(intent)
        }
    }

    override fun initData() {
        viewModel.mutableLiveData?.observe(this, {
            // Each emission replaces the whole adapter list with a copy; nothing is appended.
            mSearchAdapter?.setNewData(it?.toMutableList())
        })
    }

}
