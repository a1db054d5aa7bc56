/*
 * Backs a group-creation screen. Construction loads the current JMessage user, and the view model
 * then fills mutableLiveData with colleagues from the local database, either page by page or by
 * name search. Selection is tracked in three parallel places: mSelectedList holds the rows,
 * userInfoList holds their jg_user_name values and mSelectName holds a comma-joined display
 * string, and operateUser and clearSelect keep them in step. createGroupConversation chains three
 * JMessage callbacks (create group, fetch group, add members) and then opens the group's detail
 * screen.
 */
package com.dorletro.im.ui.search.model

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
import cn.jpush.im.android.api.callback.CreateGroupCallback
import cn.jpush.im.android.api.callback.GetGroupInfoCallback
import cn.jpush.im.android.api.callback.GetUserInfoCallback
import cn.jpush.im.android.api.model.GroupInfo
import cn.jpush.im.android.api.model.UserInfo
import cn.jpush.im.api.BasicCallback
import com.cymeto.data_lib.bean.LoginJgEvent
import com.cymeto.data_lib.db.DBCore
import com.cymeto.data_lib.db.dao.UserCompanyInfoDao
import com.cymeto.data_lib.db.tab.UserCompanyInfo
import com.dorletro.im.ui.chat.group.view.GroupChatDetailsActivity
import com.dorletro.im.ui.search.view.GroupSearchActivity
import com.zensanor.base.BaseApplication
import com.zensanor.base.BaseViewModel
import com.zensanor.base.http.RxManager
import com.zensanor.base.utils.SPUtils
import com.zensanor.base.utils.ToastUtils
import com.zensanor.base.utils.Utils
import com.zensanor.base.widget.OnClickHelper
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

class GroupSearchViewModel : BaseViewModel() {


    var TARGET_ID: String = "targetId"

    val TARGET_APP_KEY: String = "targetAppKey"
    /**
     * Each search replaces the whole list posted here, so observers always get a fresh result and
     * never an appended page.
     */
    var mutableLiveData: MutableLiveData<List<UserCompanyInfo>>? = MutableLiveData()

    var mContext: Context? = BaseApplication.getBaseApplication()


    var userCompanyInfoDao = DBCore.getInstance(mContext).userCompanyInfoDao


    var handler: Handler? = Handler(Looper.getMainLooper())


    /**
     * The stored login name, defaulting to an empty string, is passed to both DAO queries and is
     * also used to fetch userInfo.
     */
    var mJgUserName: String? = SPUtils.get(BaseApplication.getBaseApplication(), "JG_USER_NAME", "") as String

    var userInfo: UserInfo? = null
    var pager = 0

    /**
     * userInfo stays null until this asynchronous lookup answers with code 0; on any other code
     * only a toast is shown.
     */
    init {
        JMessageClient.getUserInfo(mJgUserName, object : GetUserInfoCallback() {
            override fun gotResult(responseCode: Int, responseMessage: String?, info: UserInfo?) {
                if (responseCode == 0) {
                    userInfo = info
                } else {
                    ToastUtils.showShort(BaseApplication.getBaseApplication(), "获取用户信息出错 code = $responseCode")
                }
            }

        });
    }


    val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // The trimmed text decides the query: an empty box reloads the first page of everyone,
            // while any other text runs a name search.
            mSearchContent = s.toString().trim()
            Log.e("afterTextChanged", "afterTextChanged: $mSearchContent")
            if (TextUtils.isEmpty(mSearchContent)) {
                searchFriendPager(true)
            } else {
                searchResult()
            }

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    }

    var mSearchContent: String? = ""

    fun searchResult() {
        if (TextUtils.isEmpty(mSearchContent)) {
            return
        }
        // Resetting the offset means a later searchFriendPager(false) counts pages from zero
        // again.
        pager = 0
        // The DAO query runs inside subscribeActual, so it only executes when RxManager
        // subscribes; the Consumer then posts the list to mutableLiveData.
        RxManager.getInstance().subscribe(object : io.reactivex.Observable<List<UserCompanyInfo>>() {
            override fun subscribeActual(observer: Observer<in List<UserCompanyInfo>>?) {
                val userList = userCompanyInfoDao?.findUserCompanyInfoByNameDelMe(mSearchContent, mJgUserName)
                if (userList != null && !userList.isEmpty()) {
                    userList.map {
                        it.mGroupType = mGroupType
                        // A row whose jg_user_name is already in userInfoList is marked selected,
                        // so ticks survive a re-query. This only sets isSelect to true and never
                        // clears it.
                        if (userInfoList?.indexOf(it.jg_user_name) == -1) {

                        } else {
                            it.isSelect = true
                        }
                    }
                }
                observer?.onNext(userList!!)
                observer?.onComplete()
            }
        }, Consumer {
            mutableLiveData?.value = it
        })
    }

    fun setEditText(content: String, focus: Boolean) {
    }

    /**
     * 销毁界面
     */
    fun finisThis(view: View) {
        // Only an AppCompatActivity context is finished; any other context makes this call do
        // nothing.
        val context = view.context
        if (context is AppCompatActivity) {
            (context as AppCompatActivity).finish()
        }
    }

    /**
     * 分页查询好友
     */
    fun searchFriendPager(isFirst: Boolean) {
        // isFirst restarts at offset 0; otherwise the offset advances by size, giving 0, 50, 100
        // with the default size of 50.
        if (isFirst) {
            pager = 0
        } else {
            pager += size
        }
        RxManager.getInstance().subscribe(object : io.reactivex.Observable<List<UserCompanyInfo>>() {
            override fun subscribeActual(observer: Observer<in List<UserCompanyInfo>>?) {
                val list = userCompanyInfoDao?.findUserCompanyByPagerDelMe(pager, size, mJgUserName)
                if (!list.isNullOrEmpty()) {
                    list.map {
                        it.mGroupType = mGroupType
                        if (userInfoList?.indexOf(it.jg_user_name) == -1) {

                        } else {
                            it.isSelect = true
                        }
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
     * Every row returned by either query is stamped with this value.
     */
    var mGroupType = 1
    var size = 50
    /**
     * Rows chosen for the new group; operateUser adds a row only if it is not already present.
     */
    var mSelectedList: MutableList<UserCompanyInfo?>? = mutableListOf()
    /**
     * jg_user_name values of the chosen rows; this exact list is handed to addGroupMembers.
     */
    var userInfoList: MutableList<String>? = mutableListOf()


    /**
     * 按选中状态加入或移出已选成员及其名称列表
     */
    fun operateUser(userCompanyInfo: UserCompanyInfo) {
        val name = userCompanyInfo.name
        val select = userCompanyInfo.isSelect
        // isSelect must already hold the new state before this call, because it decides whether
        // the row is added or removed.
        if (select) {
            val b = mSelectedList?.contains(userCompanyInfo)!!
            if (!b) {
                mSelectedList?.add(userCompanyInfo)
            }
            if (TextUtils.isEmpty(mSelectName)) {
                mSelectName = name
            } else {
                // Names are appended with commas, so selecting A and then B gives "A,B".
                mSelectName = "$mSelectName,$name"
            }
            userInfoList?.add(userCompanyInfo.jg_user_name)
        } else {
            userInfoList?.remove(userCompanyInfo.jg_user_name)
            // Removing ",name" first keeps commas balanced for any name after the first:
            // deselecting B from "A,B,C" gives "A,C".
            val b1 = mSelectName?.contains(",$name")!!
            if (b1) {
                mSelectName = mSelectName?.replace(",$name", "")
            } else {
                val b2 = mSelectName?.contains(name)!!
                if (b2) {
                    // When the name is the first entry, removing it leaves a leading comma that is
                    // stripped: deselecting A from "A,B" gives ",B" and then "B".
                    mSelectName = mSelectName?.replace(name, "")?.removePrefix(",")
                }
            }
            val b = mSelectedList?.contains(userCompanyInfo)!!
            if (b) {
                mSelectedList?.remove(userCompanyInfo)
            }
        }
    }


    var mSelectName: String? = ""

    fun clearSelect() {
        mSelectName = ""
        // Clearing isSelect on each held row lets rows that are shown again appear unticked; null
        // entries are skipped.
        for (userCompanyInfo in mSelectedList!!) {
            if (userCompanyInfo == null) {
                continue
            }
            userCompanyInfo.isSelect = false
        }
        mSelectedList?.clear()
        userInfoList?.clear()
    }

    var groupName: String? = null

    var groupNameTextWatch: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Stored trimmed, so a name made only of spaces fails the emptiness check in
            // createGroupConversation.
            groupName = s?.toString()?.trim()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }


    /**
     * 创建群聊
     */
    fun createGroupConversation(view: View?) {
        // Repeated taps within the helper's interval are ignored, so rapid clicks do not create
        // duplicate groups.
        if (OnClickHelper.isFastClick_1000()) {
            return;
        }
        if (TextUtils.isEmpty(groupName)) {
            ToastUtils.showShort(BaseApplication.getBaseApplication(), "请输入群组名称")
            return
        }
        // Creation needs a group name and at least one chosen member; each missing item stops the
        // flow with its own toast.
        if (Utils.isListEmpty(mSelectedList)) {
            ToastUtils.showShort(BaseApplication.getBaseApplication(), "请至少选择一位成员")
            return
        }
        hideSoftKeyboard(view)
        JMessageClient.createPublicGroup(groupName, "公交ERP内部沟通群", object : CreateGroupCallback() {
            override fun gotResult(responseCode: Int, responseMsg: String?, groupId: Long) {
                Log.e("createGroup", "gotResult: $responseCode   p0 = $groupId")
                var context = view?.context
                // 871300: request a new JMessage login and clear the stored login info
                if (responseCode == 871300) {
                    EventBus.getDefault().post(LoginJgEvent())
                    SPUtils.put(context, "PING_YANG_LOGIN_INFO", "")
                    return
                }
                if (responseCode != 0) {
                    dialogVM.setValue(false)
                    ToastUtils.showShort(BaseApplication.getBaseApplication(), "创建失败:code = $responseCode")
                    return
                }
                // Members are only added after this nested lookup has answered; its response code
                // is not checked before continuing.
                JMessageClient.getGroupInfo(groupId, object : GetGroupInfoCallback() {
                    override fun gotResult(responseCode: Int, responseMessage: String?, groupInfo: GroupInfo?) {
                        var userInfoList1 = mutableListOf<UserInfo>()
                        userInfo?.let { userInfoList1.add(it) }
                        JMessageClient.addGroupMembers(groupId, userInfoList, object : BasicCallback() {
                            override fun gotResult(responseCode: Int, responseMessage: String?) {
                                // dialogVM is set to false whatever the add result is.
                                dialogVM.setValue(false)
                                if (responseCode == 0) {
                                    ToastUtils.showShort(BaseApplication.getBaseApplication(), "创建成功")
                                    // Navigation only happens when the view belongs to
                                    // GroupSearchActivity. The group id is passed as a Long extra
                                    // under GROUP_ID, and the search screen is then finished
                                    // through the same view. That view cannot be null here, since
                                    // its context passed the type check.
                                    if(context is GroupSearchActivity){
                                        var intent=Intent()
                                        intent.putExtra("GROUP_ID",groupId)
                                        intent.setClass(context,GroupChatDetailsActivity::class.java)
                                        context.startActivity(intent)
                                        finisThis(view!!)
                                    }
                                } else {
                                    ToastUtils.showShort(BaseApplication.getBaseApplication(), "创建失败:code = $responseCode")
                                }

                            }
                        })
                    }


                })
            }
        })

    }
}
