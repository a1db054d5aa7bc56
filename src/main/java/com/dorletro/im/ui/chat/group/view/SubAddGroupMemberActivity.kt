/*
 * Shows a paged friend search list in which tapping a row toggles it into a selection held by the
 * view model, with the selected names shown in a horizontally scrolling text view. Results arrive
 * through the view model's list LiveData: the first page replaces the adapter data, later pages
 * are appended, and load-more is switched on or off by page size. Group info LiveData feeds the
 * data binding together with the manager type. An EventBus subscriber asks for confirmation before
 * the view model removes a member.
 */
package com.dorletro.im.ui.chat.group.view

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
import com.dorletro.im.common.event.SubMemberEvent
import com.dorletro.im.common.widget.CommonSelectDialog
import com.dorletro.im.common.widget.SpaceItemDecoration
import com.dorletro.im.ui.chat.group.model.SubAddGroupMemberModel
import com.dorletro.im.ui.search.adapter.GroupSearchFriendAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zensanor.base.utils.ToastUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 群成员添加页面
 */
class SubAddGroupMemberActivity : DataBindingBaseActivity<SubAddGroupMemberModel>() {

    /**
     * Created on the first removal event and reused for every later one.
     */
    var deleteUserDialog : CommonSelectDialog? = null
    var mSearchResultRv : RecyclerView? = null
    var mSearchEt : EditText? = null
    var mSearchRefresh : SmartRefreshLayout? = null
    var mSearchAdapter : GroupSearchFriendAdapter? = null
    var add_content_tv : TextView? = null
    var text_scroll : HorizontalScrollView? = null

    override fun getLayoutId(): Int = R.layout.activity_sub_add_group_member

    /**
     * Clearing resets the selection in the view model, empties the names text and redraws every
     * row so no row stays marked.
     */
    override fun onViewClick(v: View?) {
        when(v?.id){
            R.id.come_back_iv -> finish()
            R.id.clear_tv -> {
                viewModel.clearSelect()
                add_content_tv?.text = ""
                mSearchAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * mSearchEt is only assigned in initView, so the search watcher is attached only if initView
     * has already run.
     */
    override fun addListener() {
        findViewById<View>(R.id.come_back_iv).setOnClickListener(this)
        findViewById<View>(R.id.clear_tv).setOnClickListener(this)
        mSearchEt?.addTextChangedListener(viewModel.textWatcher)
        findViewById<EditText>(R.id.group_name_et).addTextChangedListener(viewModel.groupNameTextWatch)
    }

    override fun initView() {
        text_scroll = findViewById(R.id.text_scroll)
        add_content_tv = findViewById(R.id.add_content_tv)
        mSearchResultRv = findViewById(R.id.search_result_list)
        mSearchRefresh = findViewById(R.id.search_refresh)
        // Pull-to-refresh is off, and automatic load-more is disabled, so further pages load only
        // when the user pulls up at the bottom.
        mSearchRefresh?.setEnableRefresh(false)
        mSearchRefresh?.autoLoadMore()
        mSearchRefresh?.setEnableLoadMore(true)
        mSearchRefresh?.setEnableAutoLoadMore(false)
        // The footer is closed at once; new rows appear only when the view model posts to
        // mutableLiveData, which initData handles.
        mSearchRefresh?.setOnLoadMoreListener {
            mSearchRefresh?.finishLoadMore()
            viewModel?.searchFriendPager(false)
        }
        mSearchResultRv?.addItemDecoration(SpaceItemDecoration(24))
        mSearchResultRv?.layoutManager = LinearLayoutManager(this)
        mSearchAdapter = GroupSearchFriendAdapter(arrayListOf())
        mSearchResultRv?.adapter = mSearchAdapter
        mSearchEt = findViewById(R.id.search_et)
        // A row with an empty jg_user_name cannot be selected: a toast is shown and the tap stops
        // there.
        mSearchAdapter?.setOnItemClickListener { adapter, view, position ->
            val info = if(mSearchAdapter == null || mSearchAdapter?.data == null) {
                null
            } else {
                mSearchAdapter?.data!![position]
            }
            //如果当前成员没有加入极光单独提示
            if(TextUtils.isEmpty(info?.jg_user_name)){
                ToastUtils.showShort(this, "该用户尚未加入极光")
                return@setOnItemClickListener
            }
            // When mGroupType is 2, a tap changes nothing.
            when(viewModel.mGroupType){
                2 -> {
                    //群组类型为2时不处理选择
                }
                else -> {
                    // The row flag is flipped before operateUser and mSelectName is read
                    // afterwards, so the text matches the updated selection. Scrolling fully right
                    // keeps the newest names visible, and any search text is cleared after a pick.
                    info?.isSelect = !(info?.isSelect!!)
                    mSearchAdapter?.notifyItemChanged(position)
                    viewModel.operateUser(info)
                    add_content_tv?.text = viewModel.mSelectName
                    text_scroll?.fullScroll(View.FOCUS_RIGHT)
                    if(!TextUtils.isEmpty(mSearchEt?.text.toString().trim())){
                        mSearchEt?.setText("")
                    }
                }
            }
        }
    }

    override fun initData() {
        // Example: on pager 1 the list is replaced; on pager 2 fifty rows are appended and
        // load-more stays on; thirty rows also disable load-more.
        viewModel.mutableLiveData?.observe(this, Observer { t ->
            if(viewModel.pager == 1){
                mSearchAdapter?.setNewData(t?.toMutableList())
            } else {
                mSearchAdapter?.addData(t!!)
            }
            if(t!!.size < 50){
                mSearchRefresh?.setEnableLoadMore(false)
            } else {
                mSearchRefresh?.setEnableLoadMore(true)
            }
        })
        // Each group info emission rebinds both the group and the current manager type in one
        // pass.
        viewModel.mGroupInfoLiveData?.observe(this, Observer { t ->
            activityMain2Binding.setVariable(BR.groupInfo, t)
            activityMain2Binding.setVariable(BR.managerType, viewModel.mGroupType)
            activityMain2Binding.executePendingBindings()
        })
        // The view model is bound before initGroupInfo reads the intent, whose result reaches the
        // observer above.
        activityMain2Binding.setVariable(BR.viewModel, viewModel)
        activityMain2Binding.executePendingBindings()
        //初始化群信息
        viewModel.initGroupInfo(intent)
    }

    override fun getStatusBarColor(): Int {
        return Color.parseColor("#3399ff")
    }

    override fun getLight(): Boolean {
        return false
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * 群成员踢出监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(event : SubMemberEvent){
        // The click listener is set again on each event, so confirming removes the member from the
        // latest event and then clears the search text.
        val data = event.userCompanyInfo
        if(deleteUserDialog == null){
            deleteUserDialog = CommonSelectDialog(this)
        }
        deleteUserDialog?.show()
        deleteUserDialog?.setContent("您确定要将" + data.name + "踢出群聊吗？")
        deleteUserDialog?.setOnDeleteClickListener {
            viewModel.deleteMember(data)
            mSearchEt?.setText("")
        }
    }

    override fun isShowDialog(): Boolean {
        return false
    }
}
