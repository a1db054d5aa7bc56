/*
 * Shows a group's details: a five-column grid of members, plus the member count, name, description
 * and id through data binding. initView reads the group id from the launching intent and sets up
 * the grid adapter and its click routing. It then registers observers on the view model's two
 * LiveData streams and only after that calls initGroupInfo, so the first results reach observers
 * that are already in place. A ReloadGroupUserEvent makes the view model reload, and the new data
 * flows through the same observers.
 */
package com.dorletro.im.ui.chat.group.view

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorletro.im.BR
import com.dorletro.im.DataBindingBaseActivity
import com.dorletro.im.R
import com.dorletro.im.common.event.ReloadGroupUserEvent
import com.dorletro.im.common.otber.bean.TrGroupMemberInfo
import com.dorletro.im.common.widget.SpaceItemDecoration
import com.dorletro.im.ui.chat.group.adapter.GroupMemberAdapter
import com.dorletro.im.ui.chat.group.model.GroupInfoDetailsModel
import com.dorletro.im.ui.chat.userinfo.view.UserInfoActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupInfoDetailsActivity : DataBindingBaseActivity<GroupInfoDetailsModel>() {

    var mGroupChatMemberAdapter: GroupMemberAdapter? = null
    var user_rv: RecyclerView? = null
    var group_num: TextView? = null

    override fun getLayoutId(): Int? {
        return R.layout.activity_group_info_details
    }

    override fun isShowDialog(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int? {
        return Color.parseColor("#3399ff")
    }

    override fun getLight(): Boolean {
        return false
    }

    override fun onViewClick(view: View?) {

    }

    override fun initView() {
        try {
            viewModel.update_gou = findViewById(R.id.update_gou)
            group_num = findViewById(R.id.group_num)
            // captured by the listeners below
            var groupId = intent.getLongExtra("GROUP_ID", 0L)
            user_rv = findViewById(R.id.user_rv)
            // Five entries per row, so for example 12 entries take three rows of 5, 5 and 2.
            user_rv?.layoutManager = (GridLayoutManager(this, 5))
            // Starts empty, and its contents are replaced whenever the member LiveData emits.
            mGroupChatMemberAdapter = GroupMemberAdapter(ArrayList())
            user_rv?.addItemDecoration(SpaceItemDecoration(24))
            user_rv?.adapter = (mGroupChatMemberAdapter)

            mGroupChatMemberAdapter?.setItemClickListener(object :
                GroupMemberAdapter.OnItemClickListener {
                override fun itemClickListener(trGroupMemberInfo: TrGroupMemberInfo) {
                    val intent = Intent()
                    // Type 0 opens that user's profile by jg_user_name. Any other type is passed
                    // as SUB_ADD, along with the group id, to SubAddGroupMemberActivity.
                    if (trGroupMemberInfo.type == 0) {
                        intent.putExtra("TARGET_ID", trGroupMemberInfo.userCompanyInfo.jg_user_name)
                        intent.setClass(this@GroupInfoDetailsActivity, UserInfoActivity::class.java)
                    } else {
                        intent.putExtra("SUB_ADD", trGroupMemberInfo.type)
                        intent.putExtra("GROUP_ID", groupId)
                        intent.setClass(
                            this@GroupInfoDetailsActivity,
                            SubAddGroupMemberActivity::class.java
                        )
                    }
                    startActivity(intent)
                }
            })

            // If this LiveData is null, no observer is registered and the bound fields stay unset.
            viewModel.mGroupInfoLiveData?.observe(this, Observer { t ->
                activityMain2Binding.setVariable(BR.memberNum, t?.groupMemberInfos?.size)
                // The text comes from the intent's id, not from the emitted group.
                group_num?.text = groupId.toString()
                activityMain2Binding.setVariable(BR.groupName, t?.groupName)
                activityMain2Binding.setVariable(BR.describer, t?.groupDescription)
                activityMain2Binding.setVariable(BR.viewModel, viewModel)
                // The observer runs on every emission, so removing the watcher first keeps only
                // one copy attached to the field.
                findViewById<EditText>(R.id.group_name_et).removeTextChangedListener(viewModel.groupNameTextWatcher)
                findViewById<EditText>(R.id.group_name_et).addTextChangedListener(viewModel.groupNameTextWatcher)
                // Applies the bindings now instead of on the next frame.
                activityMain2Binding.executePendingBindings()
            })

            viewModel.mUserCompanyInfoLiveData?.observe(this, Observer { t ->
                try {
                    // A null emission throws at t!!, the error is printed, and the grid keeps its
                    // previous data.
                    mGroupChatMemberAdapter?.setNewData(t!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
            // A missing GROUP_ID extra yields 0, and that value is passed on as is.
            viewModel.initGroupInfo(groupId, this);


        } catch (e: Exception) {

            // The error is only printed, which can leave the screen partly set up.
            e.printStackTrace()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(event: ReloadGroupUserEvent) {
        viewModel.reloadGroupInfo(this);
    }

    override fun useEventBus(): Boolean? {
        // Returning true opts this screen into event bus delivery, and onMainThread depends on
        // that.
        return true
    }

    override fun initData() {

    }

    override fun addListener() {

    }
}
