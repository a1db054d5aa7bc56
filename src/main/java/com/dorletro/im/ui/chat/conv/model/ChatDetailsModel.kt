/*
 * Backs a one-to-one chat screen on JMessage: it shows the partner's locally cached company
 * record, opens or creates the single conversation, and sends text, image and file messages.
 * initFriend must run first, because its user-info callback is what sets mConv, which
 * getMessageList and all three send methods read. Message pages are read with pager and size, and
 * each sender's nickname is replaced by the name in the local company table when a row exists.
 * Results reach the UI through the two LiveData fields, and changes are announced on EventBus as
 * RefreshConversationEvent and TrMessageEvent.
 */
package com.dorletro.im.ui.chat.conv.model

import android.content.Intent
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.callback.GetUserInfoCallback
import cn.jpush.im.android.api.content.FileContent
import cn.jpush.im.android.api.content.ImageContent
import cn.jpush.im.android.api.content.TextContent
import cn.jpush.im.android.api.exceptions.JMFileSizeExceedException
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.Message
import cn.jpush.im.android.api.model.UserInfo
import cn.jpush.im.android.api.options.MessageSendingOptions

import com.cymeto.data_lib.UrlConfig
import com.cymeto.data_lib.db.DBCore
import com.cymeto.data_lib.db.dao.UserCompanyInfoDao
import com.cymeto.data_lib.db.tab.UserCompanyInfo
import com.cymeto.data_lib.event.RefreshConversationEvent
import com.dorletro.im.common.event.TrMessageEvent
import com.dorletro.im.ui.chat.userinfo.view.UserInfoActivity
import com.zensanor.base.BaseApplication
import com.zensanor.base.BaseViewModel
import com.zensanor.base.http.RxManager
import com.zensanor.base.utils.NetWorkUtils
import com.zensanor.base.utils.ToastUtils
import com.zensanor.base.utils.Utils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.functions.Consumer

import java.io.File
import java.io.FileNotFoundException

import org.greenrobot.eventbus.EventBus

class ChatDetailsModel : BaseViewModel() {
    /**
     * Passed as the first argument (the starting offset) to getMessagesFromOldest together with
     * size.
     */
    var pager = 0
    var userName: String? = null
    var size = 100 // 是每次在消息列表中拉取的条数，用于分页显示，每页显示多少条
    var mUserCompanyInfoDao: UserCompanyInfoDao? = null
    /**
     * Null until the getUserInfo callback in initFriend runs, so sends made before then find no
     * conversation.
     */
    var mConv: Conversation? = null
    var mMessageListLiveData: MutableLiveData<List<Message>>? = MutableLiveData()
    var mUserCompanyInfoLiveData: MutableLiveData<UserCompanyInfo>? = MutableLiveData()
    var userInputContent: String? = "" //用户输入的内容
    var mFriendUserInfo: UserInfo? = null
    var mUserCompanyInfo: UserCompanyInfo? = null

    /**
     * The DAO is fetched once at construction and is used both for the cached profile read and for
     * the nickname lookup in getMessageList.
     */
    init {
        mUserCompanyInfoDao = DBCore.getInstance(BaseApplication.getBaseApplication()).userCompanyInfoDao
    }

    /**
     * Reads the cached company row first, then asks JMessage for the user, so the screen can show
     * local data before the network reply arrives.
     */
    fun initFriend(userName: String?) {
        this.userName = userName
        //先读缓存数据
        RxManager.getInstance().subscribe(object : Observable<UserCompanyInfo>() {
            override fun subscribeActual(observer: Observer<in UserCompanyInfo>?) {
                // Only the first row matching the user name is used.
                var listInfo = mUserCompanyInfoDao?.findUserCompanyByJgId(userName)
                if (listInfo != null && listInfo.isNotEmpty()) {
                    mUserCompanyInfo = listInfo[0]
                    // A value is emitted only when a row exists; otherwise the observable just
                    // completes and mUserCompanyInfoLiveData keeps its previous value.
                    observer?.onNext(mUserCompanyInfo!!)
                }
                observer?.onComplete()
            }
        }, Consumer { mUserCompanyInfoLiveData?.value = it })
        //刷新数据
        JMessageClient.getUserInfo(userName!!, object : GetUserInfoCallback() {
            // Runs whatever the result code p0 is; if p2 is null, the app key passed on is null.
            override fun gotResult(p0: Int, p1: String?, p2: UserInfo?) {
                mFriendUserInfo = p2
                mConv = JMessageClient.getSingleConversation(userName, mFriendUserInfo?.appKey)
                if (mConv == null) {
                    mConv = Conversation.createSingleConversation(userName, mFriendUserInfo?.appKey
                            ?: null)
                }
                // Unread count is cleared before RefreshConversationEvent is posted, so listeners
                // that redraw the conversation list see zero.
                mConv?.setUnReadMessageCnt(0)
                EventBus.getDefault().post(RefreshConversationEvent())
                // Called here rather than in initFriend's body because it needs mConv, which is
                // only set in this callback.
                getMessageList()
            }
        })
    }

    /**
     * 拉取消息列表，并用本地公司信息中的名字设置发送者昵称
     */
    fun getMessageList() {
        // The page is fetched before the observable runs, and the loop below changes these same
        // Message objects in place, so the LiveData receives the list with rewritten nicknames.
        var messageList: List<Message>? = mConv?.getMessagesFromOldest(pager, size)
        RxManager.getInstance().subscribe(object : Observable<String>() {
            override fun subscribeActual(observer: Observer<in String>?) {
                try {
                    // If mConv was null, messageList is null and the non-null assertion throws;
                    // the catch below then skips onNext, so the LiveData is not updated.
                    for (message in messageList!!) {
                        //本地有发送者的公司信息，则用其中的名字作为昵称
                        val listInfo = mUserCompanyInfoDao?.findUserCompanyByJgId(message.fromName)
                        if (!Utils.isListEmpty(listInfo)) {
                            var info = if (listInfo != null) listInfo[0] else null
                            message.fromUser.nickname = if (info != null) info!!.name else null
                        }
                    }
                    // The emitted empty string carries no data; it only makes the Consumer publish
                    // the captured messageList.
                    observer?.onNext("")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                observer?.onComplete()
            }
        }, Consumer { mMessageListLiveData?.value = messageList })
    }

    fun sendImgMessage(bitmap: Bitmap) {
        if (!NetWorkUtils.isMobile(BaseApplication.getBaseApplication())) {
            ToastUtils.showShort(BaseApplication.getBaseApplication(), "网络异常请检查网络")
            return
        }
        Log.e("sendImgMessage", "开始: " + System.currentTimeMillis())
        // The progress flag is set before the asynchronous conversion, and both branches of the
        // callback clear it again.
        dialogVM.value = true;
        ImageContent.createImageContentAsync(bitmap, object : ImageContent.CreateImageContentCallback() {
            override fun gotResult(responseCode: Int, responseMessage: String, imageContent: ImageContent) {
                // A response code of 0 means the image content was created; any other code only
                // hides the dialog, and nothing is sent.
                if (responseCode == 0) {
                    Log.e("sendImgMessage", "结束: " + System.currentTimeMillis())
                    val message = mConv?.createSendMessage(imageContent)
                    val options = MessageSendingOptions()
                    // Whether the receiver gets a notification follows UrlConfig, as it does for
                    // text messages.
                    options.isShowNotification = UrlConfig.isShowNotification()
                    JMessageClient.sendMessage(message, options)
                    //通知列表更新消息
                    EventBus.getDefault().post(RefreshConversationEvent())
                    dialogVM.value = false;
                    EventBus.getDefault().post(TrMessageEvent(message))
                } else {
                    dialogVM.value = false;
                }
            }

        })
    }

    /**
     * 发送信息
     *
     * @param view
     */
    fun sendMessage(view: View?) {
        // The checks run in order: network, then conversation, then input, and each shows its own
        // toast and returns.
        if (!NetWorkUtils.isMobile(BaseApplication.getBaseApplication())) {
            ToastUtils.showShort(BaseApplication.getBaseApplication(), "网络异常请检查网络")
            return
        }
        if (mConv == null) {
            ToastUtils.showShort(BaseApplication.getBaseApplication(), "会话创建失败，请退出重试")
            return
        }
        // afterTextChanged already stores trimmed text, so input made only of whitespace counts as
        // empty here.
        if (TextUtils.isEmpty(userInputContent?.trim().toString())) {
            ToastUtils.showShort(BaseApplication.getBaseApplication(), "请输入发送内容")
            return
        }
        try {
            val content = TextContent(userInputContent)
            val message = mConv?.createSendMessage(content)
            // The cast is only used to log the text that was sent.
            val tc = message!!.content as TextContent
            Log.e("TAG", "sendMessage: " + tc.text)
            val options = MessageSendingOptions()
            options.isShowNotification = UrlConfig.isShowNotification()
            JMessageClient.sendMessage(message, options)
            // The page is reloaded right after sending and published directly, without the
            // nickname rewrite that getMessageList does.
            val messageList = mConv?.getMessagesFromOldest(pager, size)
            //通知列表更新消息
            EventBus.getDefault().post(RefreshConversationEvent())
            mMessageListLiveData?.value = messageList
            EventBus.getDefault().post(TrMessageEvent(message))
            hideSoftKeyboard(view)
        } catch (e: Exception) {
            // Any exception in the send path is shown as a toast with its message, and the
            // keyboard stays open.
            ToastUtils.showShort(view?.context, e.message)
            e.printStackTrace()
        }
    }

    /**
     * Opens UserInfoActivity for the current partner, passing userName under the TARGET_ID extra
     * and starting it from the view's context.
     */
    fun gotoUserInfo(view: View) {
        val intent = Intent()
        intent.putExtra("TARGET_ID", userName)
        var activity = view!!.context
        intent.setClass(activity, UserInfoActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * Meant to be attached to the input field, so sendMessage reads the text from userInputContent
     * and not from the view.
     */
    var textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            userInputContent = s.toString().trim()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    //发送文件消息
    @Throws(JMFileSizeExceedException::class, FileNotFoundException::class)
    fun sendFileMessage(path: String) {
        // The dialog flag is set and cleared around a synchronous send, with no callback awaited.
        dialogVM.value = true;
        val content = FileContent(File(path))
        val message = mConv?.createSendMessage(content)
        var fileContent = message!!.content as FileContent
        Log.e("TAG", "sendMessage: " + fileContent!!.localPath)
        // Sent with default options, unlike the text and image paths, which set
        // isShowNotification.
        JMessageClient.sendMessage(message)
        // Only TrMessageEvent is posted here; no RefreshConversationEvent is sent for files.
        EventBus.getDefault().post(TrMessageEvent(message))
        dialogVM.value = false;
    }

    /**
     * Clears only the unread count; no refresh event is posted, unlike in initFriend.
     */
    fun removeNotice() {
        mConv?.setUnReadMessageCnt(0)
    }

}
