package com.dorletro.im.ui.chat.group.model

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.callback.GetGroupInfoCallback
import cn.jpush.im.android.api.callback.GetUserInfoCallback
import cn.jpush.im.android.api.callback.RequestCallback
import cn.jpush.im.android.api.model.GroupInfo
import cn.jpush.im.android.api.model.GroupMemberInfo
import cn.jpush.im.android.api.model.UserInfo
import cn.jpush.im.api.BasicCallback

import com.cymeto.data_lib.db.DBCore
import com.cymeto.data_lib.db.dao.UserCompanyInfoDao
import com.cymeto.data_lib.db.tab.UserCompanyInfo
import com.dorletro.im.common.event.ReloadGroupUserEvent
import com.dorletro.im.ui.chat.group.view.SubAddGroupMemberActivity
import com.zensanor.base.BaseApplication
import com.zensanor.base.BaseViewModel
import com.zensanor.base.http.RxManager
import com.zensanor.base.utils.GsonUtil
import com.zensanor.base.utils.SPUtils
import com.zensanor.base.utils.ToastUtils
import com.zensanor.base.utils.Utils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus

class SubAddGroupMemberModel : BaseViewModel() {

    var TARGET_ID = "targetId"
    val TARGET_APP_KEY = "targetAppKey"

    var mutableLiveData: MutableLiveData<List<UserCompanyInfo>>? = MutableLiveData()
    var mContext: Context? = BaseApplication.getBaseApplication()
    var userCompanyInfoDao: UserCompanyInfoDao? = DBCore.getInstance(mContext).userCompanyInfoDao
    var handler: Handler? = Handler(Looper.getMainLooper())
    var mJgUserName: String? = SPUtils.get(
        BaseApplication.getBaseApplication(), "JG_USER_NAME", ""
    ) as String
    var mGroupType: Int? = 0   //1：新增  其他：删减
    var mGroupId: Long? = 0L  //群id
    var ids = mutableListOf<String>()  //极光id


    var subGroupResourceList: List<UserCompanyInfo>? = null
    var mSearchContent: String? = ""
    var size = 500
    var pager = 1
    var mSelectedList: MutableList<UserCompanyInfo>? = ArrayList()  //选中人员
    var userInfoList: MutableList<String>? = ArrayList()  //选中人员 极光id
    var mSelectName: String? = ""

    var userInfo: UserInfo? = null

    var groupName: String? = null

    var subTempList: MutableList<UserCompanyInfo>? = mutableListOf()  //用于条件搜索


    var groupNameTextWatch: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Stored trimmed, so a name made only of spaces counts as empty in addMember.
            groupName = s?.toString()?.trim()
        }

    }
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            mSearchContent = s.toString().trim()
            Log.e("afterTextChanged", "afterTextChanged: $mSearchContent")

            // An empty search reloads the full first page. In add mode the text goes to a DAO
            // query that excludes members; in removal mode it filters the loaded member list.
            if (TextUtils.isEmpty(mSearchContent)) {
                //还原数据
                searchFriendPager(true)
            } else {
                if (mGroupType == 1) searchResult()
                else searchSubList(mSearchContent!!)
            }
        }

    }

    fun initGroupInfo(intent: Intent?) {
        dialogVM.value = true
        mGroupType = intent?.getIntExtra("SUB_ADD", 0)
        mGroupId = intent?.getLongExtra("GROUP_ID", 0L)

        JMessageClient.getUserInfo(mJgUserName, object : GetUserInfoCallback() {
            override fun gotResult(code: Int, msg: String?, info: UserInfo?) {
                if (code == 0) {
                    userInfo = info
                    // The member list is fetched only after the current user is known, because the
                    // removal-mode branch of searchFriendPager skips userInfo.userName when
                    // listing members.
                    initGroupMember()
                } else {
                    com.zensanor.base.utils.ToastUtils.showShort(
                        BaseApplication.getBaseApplication(), "获取用户信息出错 code = $code"
                    )
                }
            }
        })


    }

    //初始化群成员
    var mGroupInfoLiveData: MutableLiveData<GroupInfo>? = MutableLiveData()
    fun initGroupMember() {
        JMessageClient.getGroupInfo(mGroupId!!, object : GetGroupInfoCallback() {
            override fun gotResult(p0: Int, p1: String?, groupInfo: GroupInfo?) {
                mGroupInfoLiveData?.value = groupInfo
                val groupMemberInfos = groupInfo?.groupMemberInfos

                // Cleared before refilling so that repeated loads do not pile up duplicate
                // usernames; add mode passes these names to the DAO to keep current members out of
                // the list.
                ids.clear()
                groupMemberInfos!!.forEach { ids.add(it.userInfo.userName) }

                Log.e("TAG", "gotResult: ${GsonUtil.toJson(ids)}")

                // Runs only after ids is filled, so the first colleague page already excludes
                // existing members.
                searchFriendPager(true)
            }
        })
    }


    /**
     * 条件搜索 使用rxjava 防止阻塞
     */
    fun searchResult() {
        // Nothing is queried for blank input; the empty case is handled by the watcher reloading
        // the first page.
        if (TextUtils.isEmpty(mSearchContent)) {
            return
        }

        RxManager.getInstance().subscribe(object : Observable<MutableList<UserCompanyInfo>>() {

            override fun subscribeActual(observer: Observer<in MutableList<UserCompanyInfo>>?) {
                val list: MutableList<UserCompanyInfo>? = userCompanyInfoDao?.findNotContainsByJgNames(
                    mSearchContent!!, ids.toTypedArray()
                )

                if (list?.isNotEmpty() == true) {
                    list.forEach {
                        it.setmGroupType(mGroupType!!)
                    }
                }

                observer?.onNext(list!!)
                observer?.onComplete()
            }

        }, Consumer {
            mutableLiveData?.value = it
        })

    }


    /**
     * 开始前加载所有已加入群的成员，作为删选
     * 根据从接口获取到的成员极光id过滤
     */
    fun searchFriendPager(isFirst: Boolean) {
        if (isFirst) {
            pager = 1
        } else {
            // pager advances by size on each call that is not a first load, so it goes 1, 501,
            // 1001 with size 500; a first load resets it to 1.
            pager += size
        }

        // Mode 1 lists colleagues who are not yet in the group, read from the local DAO. Any other
        // mode lists current group members from the SDK, minus the current user.
        if (mGroupType == 1) {
            //获取所有同事
            RxManager.getInstance()
                .subscribe(object : Observable<MutableList<UserCompanyInfo>>() {
                    override fun subscribeActual(observer: Observer<in MutableList<UserCompanyInfo>>?) {
                        val ss = ids.toTypedArray()
                        val list: MutableList<UserCompanyInfo>? =
                            userCompanyInfoDao?.findUserCompanyByPagerDelMore(pager, size, ss)

                        if (list?.isNotEmpty() == true) {
                            list.forEach {
                                it.setmGroupType(mGroupType!!)
                            }
                        }

                        observer?.onNext(list!!)
                        observer?.onComplete()
                    }

                }, Consumer {
                    dialogVM?.setValue(false)
                    mutableLiveData?.value = it
                })
        } else {
            JMessageClient.getGroupMembers(mGroupId!!, object : RequestCallback<List<GroupMemberInfo>>() {
                override fun gotResult(responseCode: Int, responseMessage: String?,
                                       members: List<GroupMemberInfo>?) {

                    val userIdList = mutableListOf<String>()
                    members!!.forEach { member ->

                        if (!userInfo?.userName.equals(member.userInfo.userName)) {
                            Log.e("userIdList", "gotResult: 1")
                            userIdList.add(member.userInfo.userName)
                        }
                    }

                    Log.e("userIdList", "gotResult: ${GsonUtil.toJson(userIdList)}")
                    initSubGroupList(userIdList.toTypedArray())
                }

            })

        }
    }

    /**
     * 收到已加入成员的极光id后
     * 找到对应的集合
     */
    fun initSubGroupList(jgIds: Array<String>) {
        RxManager.getInstance().subscribe(object : Observable<MutableList<UserCompanyInfo>>() {
            override fun subscribeActual(observer: Observer<in MutableList<UserCompanyInfo>>?) {
                var list: MutableList<UserCompanyInfo>? =
                    userCompanyInfoDao?.findByJgNames(jgIds)

                if (list?.isNotEmpty() == true) {
                    list.forEach {
                        it.setmGroupType(mGroupType!!)
                    }
                } else {
                    // A null or empty DAO result becomes an empty list, so the consumer always
                    // resets subGroupResourceList and the displayed list.
                    list = mutableListOf()
                }

                observer?.onNext(list)
                observer?.onComplete()
            }

        }, Consumer {
            dialogVM?.setValue(false)
            // Kept as the source list for searchSubList, which filters in memory rather than
            // querying again.
            subGroupResourceList = it
            mutableLiveData?.value = it
        })
    }

    fun finisThis(view: View) {
        val context = view.context
        // The activity is finished only when the view's context is an AppCompatActivity; otherwise
        // nothing happens.
        if (context is AppCompatActivity) {
            context.finish()
        }
    }


    //点击复选框
    fun operateUser(userCompanyInfo: UserCompanyInfo) {
        val name = userCompanyInfo.name
        if (userCompanyInfo.isSelect) {

            if (!mSelectedList?.contains(userCompanyInfo)!!) {
                mSelectedList?.add(userCompanyInfo)
            }

            if (TextUtils.isEmpty(mSelectName)) {
                mSelectName = name
            } else {
                mSelectName += ",$name"
            }
            userInfoList?.add(userCompanyInfo.jg_user_name)
        } else {
            // Names after the first are stored with a leading comma, so the ",name" form is tried
            // first. For example, deselecting B in "A,B,C" gives "A,C".
            if (mSelectName?.contains(",$name")!!) {
                mSelectName = mSelectName?.replace(",$name", "")
            } else if (mSelectName?.contains(name)!!) {
                mSelectName = mSelectName?.replace(name, "")
            }

            if (mSelectedList?.contains(userCompanyInfo)!!) {
                mSelectedList?.remove(userCompanyInfo)
            }
            userInfoList?.remove(userCompanyInfo.jg_user_name)
        }
    }


    fun clearSelect() {
        mSelectName = ""
        // These are the same objects passed to operateUser, so their isSelect flag is reset before
        // the lists are emptied.
        mSelectedList!!.forEach {
            if (it != null) {
                it.isSelect = false
            }
        }

        mSelectedList?.clear()
        userInfoList?.clear()
    }


    //添加群成员
    fun addMember(view: View?) {
        // The group name and at least one selected member are checked before the loading dialog is
        // shown, so an early return leaves no dialog open.
        if (TextUtils.isEmpty(groupName)) {
            com.zensanor.base.utils.ToastUtils.showShort(
                BaseApplication.getBaseApplication(), "请输入群组名称"
            )
            return
        }

        if (Utils.isListEmpty(mSelectedList)) {
            ToastUtils.showShort(
                BaseApplication.getBaseApplication(), "请至少选择一位成员"
            )
            return
        }

        dialogVM.value = true

        hideSoftKeyboard(view)

        val context = view?.context

        // userInfoList holds the username of each selected colleague, and those usernames are what
        // the SDK adds.
        JMessageClient.addGroupMembers(mGroupId!!, userInfoList, object : BasicCallback() {
            override fun gotResult(code: Int, msg: String?) {
                // Code 0 is treated as success. The event lets other screens reload their member
                // lists.
                if (code == 0) {
                    EventBus.getDefault().post(ReloadGroupUserEvent())
                    com.zensanor.base.utils.ToastUtils.showShort(
                        BaseApplication.getBaseApplication(), "添加成功"
                    )
                    // The screen is finished only when the view belongs to
                    // SubAddGroupMemberActivity.
                    if (context is SubAddGroupMemberActivity) {
                        context?.finish()
                    }
                } else {
                    com.zensanor.base.utils.ToastUtils.showShort(
                        BaseApplication.getBaseApplication(), "添加失败 code = $code  msg = $msg"
                    )
                }
                // The dialog is hidden on both success and failure.
                dialogVM?.setValue(false)
            }

        })
    }

    //通过极光id删除人员
    fun deleteMember(userCompanyInfo: UserCompanyInfo?) {
        dialogVM?.setValue(true)
        JMessageClient.removeGroupMembers(
            mGroupId!!, arrayListOf<String>(userCompanyInfo?.jg_user_name!!),
            object : BasicCallback() {
                override fun gotResult(code: Int, msg: String?) {
                    dialogVM?.setValue(false)
                    if (code == 0) {
                        EventBus.getDefault().post(ReloadGroupUserEvent())
                        com.zensanor.base.utils.ToastUtils.showShort(
                            BaseApplication.getBaseApplication(), "剔除成功"
                        )

                        // On success the member list is fetched again, so the removed user drops
                        // out of the list.
                        searchFriendPager(true)

                    } else {
                        com.zensanor.base.utils.ToastUtils.showShort(
                            BaseApplication.getBaseApplication(),
                            "剔除失败 code = $code msg = $msg"
                        )
                    }
                }

            })
    }


    //在当前的成员中搜索符合的人员
    fun searchSubList(content: String) {
        // Cleared on every search so results never carry over from the previous query.
        subTempList?.clear()
        if (subGroupResourceList?.isNotEmpty() == true) {
            subGroupResourceList?.forEach {
                // String.contains is case-sensitive, so matching is exact on case.
                if (it.getName().contains(content)) {
                    subTempList?.add(it)
                }
            }
        }
        mutableLiveData?.value = subTempList
    }

    fun setEditText(content: String, focus: Boolean) {
    }

}
