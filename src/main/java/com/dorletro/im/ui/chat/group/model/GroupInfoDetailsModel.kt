/*
 * Drives the detail screen of one chat group. initGroupInfo stores the group id and activity.
 * reloadGroupInfo then asks JMessageClient for the group, publishes it on mGroupInfoLiveData and
 * builds the member list for mUserCompanyInfoLiveData. Renaming and changing the description send
 * the change to JMessageClient and, on success, reload through the stored activity. Clearing
 * history and exiting act on the group's conversation and post EventBus events. All methods share
 * mGroupId, mGroupInfo and mActivity, so initGroupInfo must run first or calls use group id 0.
 */
package com.dorletro.im.ui.chat.group.model

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.callback.GetGroupInfoCallback
import cn.jpush.im.android.api.model.GroupInfo
import cn.jpush.im.api.BasicCallback

import com.cymeto.data_lib.db.DBCore
import com.cymeto.data_lib.db.dao.UserCompanyInfoDao
import com.cymeto.data_lib.db.tab.UserCompanyInfo
import com.cymeto.data_lib.event.RefreshConversationEvent
import com.dorletro.im.common.otber.bean.ExitGroupChatEvent
import com.dorletro.im.common.otber.bean.TrGroupMemberInfo
import com.zensanor.base.BaseApplication
import com.zensanor.base.BaseViewModel
import com.zensanor.base.http.RxManager
import com.zensanor.base.utils.SPUtils
import com.zensanor.base.utils.ToastUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus

/**
 * 群聊信息：群成员（加、减）、群名称、群描述、清空聊天记录、退出群聊
 */
class GroupInfoDetailsModel : BaseViewModel() {

    /**
     * The confirm icon for renaming, set by the screen; while null the watcher only records the
     * name.
     */
    var update_gou: ImageView? = null
    var mGroupInfoLiveData: MutableLiveData<GroupInfo>? = MutableLiveData()
    var mUserCompanyInfoLiveData: MutableLiveData<MutableList<TrGroupMemberInfo>>? = MutableLiveData()
    var userCompanyInfoDao: UserCompanyInfoDao? = DBCore.getInstance(BaseApplication.getBaseApplication()).userCompanyInfoDao
    /**
     * The logged-in user's JG_USER_NAME from preferences, read once when the model is built and
     * compared with the group owner.
     */
    var mJgUserName: String? = SPUtils.get(BaseApplication.getBaseApplication(), "JG_USER_NAME", "") as String
    var mGroupId: Long = 0L
    var mGroupInfo: GroupInfo? = null
    /**
     * The trimmed text of the name field, kept by groupNameTextWatcher and sent by
     * updateGroupName.
     */
    var mGroupName: String? = ""
    var mActivity: AppCompatActivity? = null

    //群名称输入，与原名称不同时显示确认按钮
    val groupNameTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Example: current name "Team" typed as " Team " trims to "Team", which is equal, so
            // the icon hides.
            mGroupName = s.toString().trim()
            update_gou?.visibility = if (mGroupName != mGroupInfo?.groupName) View.VISIBLE else View.GONE
        }
    }

    fun initGroupInfo(groupId: Long, activity: AppCompatActivity) {
        mGroupId = groupId
        mActivity = activity
        reloadGroupInfo(activity)
    }

    //获取群信息及成员
    fun reloadGroupInfo(activity: AppCompatActivity) {
        mActivity = activity
        JMessageClient.getGroupInfo(mGroupId, object : GetGroupInfoCallback() {
            override fun gotResult(responseCode: Int, responseMessage: String?, groupInfo: GroupInfo?) {
                // A nonzero code or a missing group keeps the previous data and only shows a
                // toast.
                if (responseCode != 0 || groupInfo == null) {
                    ToastUtils.showShort(BaseApplication.getBaseApplication(), "获取群信息失败 code = $responseCode")
                    return
                }
                mGroupInfo = groupInfo
                mGroupInfoLiveData?.value = groupInfo
                // mGroupInfo is updated before the members are built, so the name watcher and
                // description check compare against the new values.
                initMembers(groupInfo)
            }
        })
    }

    //成员对应公司人员，之后是添加按钮，群主另有删除按钮
    private fun initMembers(groupInfo: GroupInfo) {
        // The list is built inside an Observable given to RxManager, which reads the local
        // database per member; the Consumer then puts the list into mUserCompanyInfoLiveData.
        RxManager.getInstance().subscribe(object : Observable<MutableList<TrGroupMemberInfo>>() {
            override fun subscribeActual(observer: Observer<in MutableList<TrGroupMemberInfo>>?) {
                val list = mutableListOf<TrGroupMemberInfo>()
                for (member in groupInfo.groupMemberInfos) {
                    val userName = member.userInfo.userName
                    val rows = userCompanyInfoDao?.findUserCompanyByJgId(userName)
                    // A member with no company record gets a bare UserCompanyInfo holding only the
                    // nickname and JG user name.
                    val info = if (rows.isNullOrEmpty()) UserCompanyInfo().apply {
                        name = member.userInfo.nickname
                        jg_user_name = userName
                    } else rows[0]
                    // Example: three members and the current user as owner give five entries,
                    // three of type 0, then 1, then 2; for any other user, four.
                    list.add(TrGroupMemberInfo(0, info))
                }
                list.add(TrGroupMemberInfo(1, null))
                if (mJgUserName == groupInfo.groupOwner) {
                    list.add(TrGroupMemberInfo(2, null))
                }
                observer?.onNext(list)
                observer?.onComplete()
            }
        }, Consumer { mUserCompanyInfoLiveData?.value = it })
    }

    fun updateGroupName(view: View?) {
        // TextUtils.isEmpty also rejects null, and a name of only spaces is empty after trimming,
        // so neither is sent.
        if (TextUtils.isEmpty(mGroupName)) {
            ToastUtils.showShort(BaseApplication.getBaseApplication(), "请输入群组名称")
            return
        }
        // The keyboard hides before the request; a null view skips that.
        hideSoftKeyboard(view)
        JMessageClient.updateGroupName(mGroupId, mGroupName, object : BasicCallback() {
            override fun gotResult(responseCode: Int, responseMessage: String?) {
                if (responseCode == 0) {
                    ToastUtils.showShort(BaseApplication.getBaseApplication(), "修改成功")
                    EventBus.getDefault().post(RefreshConversationEvent())
                    // Without a stored activity, the new name is saved but the screen keeps the
                    // old data.
                    mActivity?.let { reloadGroupInfo(it) }
                } else {
                    ToastUtils.showShort(BaseApplication.getBaseApplication(), "修改失败 code = $responseCode")
                }
            }
        })
    }

    //群描述失去焦点时保存
    fun groupDescEtChangFocus(text: String, hasFocus: Boolean) {
        // Saves only on losing focus, once the group is loaded, and when the text differs from the
        // current description.
        if (hasFocus || mGroupInfo == null || text == mGroupInfo?.groupDescription) {
            return
        }
        JMessageClient.updateGroupDescription(mGroupId, text, object : BasicCallback() {
            override fun gotResult(responseCode: Int, responseMessage: String?) {
                if (responseCode == 0) {
                    ToastUtils.showShort(BaseApplication.getBaseApplication(), "修改成功")
                    mActivity?.let { reloadGroupInfo(it) }
                } else {
                    ToastUtils.showShort(BaseApplication.getBaseApplication(), "修改失败 code = $responseCode")
                }
            }
        })
    }

    fun deleteChatHistory(view: View?) {
        // With no conversation for the group the delete is skipped, but the event and toast still
        // follow.
        JMessageClient.getGroupConversation(mGroupId)?.deleteAllMessage()
        EventBus.getDefault().post(RefreshConversationEvent())
        ToastUtils.showShort(BaseApplication.getBaseApplication(), "聊天记录已清空")
    }

    fun exitGroup(view: View?) {
        JMessageClient.exitGroup(mGroupId, object : BasicCallback() {
            override fun gotResult(responseCode: Int, responseMessage: String?) {
                if (responseCode == 0) {
                    // The local conversation is removed only after the exit succeeds; on failure
                    // the screen stays open and shows the code.
                    JMessageClient.deleteGroupConversation(mGroupId)
                    EventBus.getDefault().post(ExitGroupChatEvent())
                    mActivity?.finish()
                } else {
                    ToastUtils.showShort(BaseApplication.getBaseApplication(), "退出失败 code = $responseCode")
                }
            }
        })
    }

    fun exit(view: View?) {
        // Closes the screen without changing the group.
        mActivity?.finish()
    }
}
