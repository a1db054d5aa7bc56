/*
 * Backs a group chat screen: it opens or creates the JMessage group conversation, loads its newest
 * messages, and sends text, image and file messages into it. Loaded messages pass through a filter
 * that keeps only those whose sender has a local company record, renames the sender to that
 * record's name, and puts the result in mMessageListLiveData. mConv is set only by initGroupInfo,
 * so initGroupInfo must run before any send. Text and image sends then reload the same pager/size
 * window. dialogVM shows and hides a loading state around the slower steps, and
 * RefreshConversationEvent is posted when the conversation changes.
 */
package com.dorletro.im.ui.chat.group.model

import android.content.Intent
import android.graphics.Bitmap
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.content.FileContent
import cn.jpush.im.android.api.content.ImageContent
import cn.jpush.im.android.api.content.TextContent
import cn.jpush.im.android.api.exceptions.JMFileSizeExceedException
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.Message
import cn.jpush.im.android.api.options.MessageSendingOptions

import com.cymeto.data_lib.UrlConfig
import com.cymeto.data_lib.db.DBCore
import com.cymeto.data_lib.db.dao.UserCompanyInfoDao
import com.cymeto.data_lib.db.tab.UserCompanyInfo
import com.cymeto.data_lib.event.RefreshConversationEvent
import com.dorletro.im.common.event.TrMessageEvent
import com.dorletro.im.ui.chat.group.view.GroupInfoDetailsActivity
import com.zensanor.base.BaseApplication
import com.zensanor.base.BaseViewModel
import com.zensanor.base.http.RxManager
import com.zensanor.base.utils.NetWorkUtils
import com.zensanor.base.utils.ToastUtils
import com.zensanor.base.utils.Utils
import com.zensanor.base.widget.OnClickHelper

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.functions.Consumer

import java.io.File
import java.io.FileNotFoundException

import org.greenrobot.eventbus.EventBus

class GroupChatDetailsModel : BaseViewModel() {
    /**
     * Looked up once per view model from the application-wide DBCore, and used to match each
     * message sender's userName against company records.
     */
    var mUserCompanyInfoDao: UserCompanyInfoDao? =
        DBCore.getInstance(BaseApplication.getBaseApplication()).userCompanyInfoDao
    var mConv: Conversation? = null
    var mGroupId: Long? = null
    /**
     * 聊天室消息
     */
    var mMessageListLiveData: MutableLiveData<List<Message>>? = MutableLiveData<List<Message>>();
    /**
     * Receives the conversation title once initGroupInfo has loaded and filtered the messages.
     */
    var mUserCompanyInfoLiveData: MutableLiveData<String>? = MutableLiveData<String>()
    var mUserCompanyInfo: UserCompanyInfo? = null
    /**
     * textWatcher keeps this in sync with the trimmed input text. sendMessage reads it and refuses
     * blank content.
     */
    var userInputContent: String? = ""
    /**
     * pager and size go to getMessagesFromNewest as offset and limit. With 0 and 30, the 30
     * newest messages are loaded, oldest first, including after each send.
     */
    var pager = 0
    var size = 30

    /**
     * Opens the group's conversation, creating it when none exists locally, and zeros its unread
     * count. It then reads the newest window of messages on the calling thread before filtering
     * them in the RxManager subscription.
     */
    fun initGroupInfo(groupId: Long?) {
        mGroupId = groupId
        // groupId!! throws when called with null, after mGroupId has already been assigned.
        mConv = JMessageClient.getGroupConversation(groupId!!)
        if (mConv == null) {
            mConv = Conversation.createGroupConversation(groupId)
        }
        dialogVM.value = true
        mConv?.setUnReadMessageCnt(0);//将未读消息数置为0
        // getMessagesFromNewest returns messages newest first, and reversed puts them oldest
        // first. For example, with 100 messages, pager 0 and size 30, the list becomes messages 71
        // to 100 in that order.
        val messageList = mConv?.getMessagesFromNewest(pager, size)?.reversed()
        Log.e("messageList", "initGroupInfo: ${messageList?.size}")
        // Posted after the unread count is zeroed, so listeners can pick up the cleared count.
        EventBus.getDefault().post(RefreshConversationEvent())
        RxManager.getInstance().subscribe( object : Observable<List<Message>>() {
                override fun subscribeActual(observer: Observer<in List<Message>>?) {
                    try {
                        val list = ArrayList<Message>()
                        messageList?.let {
                            try {
                                // keep only messages whose sender has a company record, named after it
                                for (message in it) {
                                    val userCompanyInfoList = mUserCompanyInfoDao?.findUserCompanyByJgId(message.fromUser?.userName)
                                    if (!Utils.isListEmpty(userCompanyInfoList)){
                                        // When several records share a userName, only the first
                                        // one names the sender.
                                        val userCompanyInfo = userCompanyInfoList?.get(0)
                                        message.fromUser.nickname = userCompanyInfo?.name
                                        list.add(message)
                                    }
                                }
                            }catch (e:Exception){
                                // A failure partway through the loop keeps the messages already
                                // added, and that partial list is still emitted.
                                e.printStackTrace()
                            }
                        }
                        observer?.onNext(list)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Completion is signalled whether or not onNext ran.
                    observer?.onComplete();
                }
            },
            object : Consumer<List<Message>> {
                override fun accept(t: List<Message>) {
                    try {
                        mMessageListLiveData?.value = t
                        // title!! throws when the conversation has no title. The catch then keeps
                        // the message list already set, and the dialog is still cleared below.
                        mUserCompanyInfoLiveData?.value = mConv?.title!!
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    dialogVM.value = false
                }
            })
    }

    /**
     * 清除消息提示数字
     */
    fun clearNoticeNum() {
        mConv?.setUnReadMessageCnt(0);//将未读消息数置为0
    }

    fun sendImgMessage(bitmap: Bitmap) {
        // Stops with a toast whenever NetWorkUtils.isMobile reports false for the application
        // context.
        if (!NetWorkUtils.isMobile(BaseApplication.getBaseApplication())) {
            ToastUtils.showShort(BaseApplication.getBaseApplication(), "网络异常请检查网络")
            return
        }
        dialogVM.value = true

        Log.e("sendImgMessage", "开始: ${SystemClock.currentThreadTimeMillis()}",)
        // The bitmap is converted asynchronously. The loading state set above is cleared only
        // inside the success branch of the callback.
        ImageContent.createImageContentAsync(bitmap,
            object : ImageContent.CreateImageContentCallback() {
                override fun gotResult(responseCode: Int, responseMessage: String, imageContent: ImageContent) {
                    try {
                        Log.e("sendImgMessage", "结束: ${SystemClock.currentThreadTimeMillis()}",)
                        // A non-zero responseCode sends no message and triggers no reload.
                        if (responseCode == 0) {
                            var message: Message? = null
                            if (mConv != null) {
                                message = mConv?.createSendMessage(imageContent)
                            }
                            val options = MessageSendingOptions()
                            options.isShowNotification = UrlConfig.isShowNotification()
                            // The notification flag is read from UrlConfig on each send.
                            JMessageClient.sendMessage(message, options)
                            // Reloads the same newest window so the just-sent message is included,
                            // then filters it through initMessage.
                            val messageList = if (mConv != null) mConv?.getMessagesFromNewest(pager, size)?.reversed() else null
                            initMessage(messageList)
                            EventBus.getDefault().post(RefreshConversationEvent())
                            dialogVM?.value  = false
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                }
            })
    }

    fun sendMessage() {
        // Taps repeated within the helper's interval are dropped before any other check.
        if (OnClickHelper.isFastClick_1000()) return
        if (!NetWorkUtils.isMobile(BaseApplication.getBaseApplication())) {
            ToastUtils.showShort(BaseApplication.getBaseApplication(), "网络异常请检查网络")
            return
        }
        try {
            if (mConv == null) {
                ToastUtils.showShort(BaseApplication.getBaseApplication(), "会话创建失败，请退出重试")
                return
            }
            // Because of the trim, input made only of whitespace counts as empty.
            if (TextUtils.isEmpty(userInputContent?.trim())) {
                ToastUtils.showShort(BaseApplication.getBaseApplication(), "请输入聊天信息")
                return
            }
            val content = TextContent(userInputContent)
            val message = if (mConv != null) mConv?.createSendMessage(content) else null
            // message!! throws if creation gave null. The catch below then shows the exception
            // text as a toast.
            Log.e("TAG", "sendMessage: " + (message!!.content as TextContent).text)
            var options = MessageSendingOptions()
            options.isShowNotification = UrlConfig.isShowNotification()
            JMessageClient.sendMessage(message, options)
            val messageList = if (mConv != null) mConv?.getMessagesFromNewest(pager, size)?.reversed() else null
            initMessage(messageList)
            EventBus.getDefault().post(RefreshConversationEvent())
        }catch (e:Exception){
            ToastUtils.showShort(BaseApplication.getBaseApplication(), e.toString())
            e.printStackTrace()
        }
    }

    /**
     * 监听文本输入
     */
    var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            userInputContent = s.toString().trim()
        }
    }


    fun gotoUserInfo(view: View) {
        val intent = Intent()
        // Passes mGroupId under the key GROUP_ID for the details screen to read.
        intent.putExtra("GROUP_ID", mGroupId)
        intent.setClass(view.context, GroupInfoDetailsActivity::class.java)
        view.context.startActivity(intent)
    }

    /**
     * 发送文件消息
     */
    @Throws(JMFileSizeExceedException::class, FileNotFoundException::class)
    fun sendFileMessage(path: String) {
        // Unlike the other sends, this one makes no network check and does not reload the list.
        // Instead it posts the sent message as a TrMessageEvent. The declared exceptions from
        // FileContent propagate to the caller.
        dialogVM.value = true
        val content = FileContent(File(path))
        val message = if (mConv != null) mConv?.createSendMessage(content) else null
        // message!! throws when mConv is null.
        Log.e("TAG", "sendMessage: " + (message!!.content as FileContent).localPath)
        JMessageClient.sendMessage(message)
        EventBus.getDefault().post(TrMessageEvent(message))
        dialogVM.value = false
    }

    /**
     * Filters messageList by sender company record, as initGroupInfo does, and publishes the
     * result to mMessageListLiveData. A null list throws inside the try, so nothing is published
     * for it.
     */
    fun initMessage(messageList: List<Message>?) {
        RxManager.getInstance().subscribe(
            object : Observable<List<Message>>() {
                override fun subscribeActual(observer: Observer<in List<Message>>?) {
                    try {
                        val list = ArrayList<Message>()
                        // keep only messages whose sender has a company record, named after it
                        for (message in messageList!!) {
                            val userCompanyInfoList = mUserCompanyInfoDao?.findUserCompanyByJgId(message.fromUser?.userName)
                            if (!Utils.isListEmpty(userCompanyInfoList)){
                                val userCompanyInfo = userCompanyInfoList?.get(0)
                                message.fromUser.nickname = userCompanyInfo?.name
                                list.add(message)
                            }
                        }
                        observer?.onNext(list)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    observer?.onComplete();
                }
        },
            object : Consumer<List<Message>> {
                override fun accept(t: List<Message>) {
                    // Unlike initGroupInfo, this updates neither the title nor the loading state.
                    mMessageListLiveData?.value = t
                }
            })
    }
}
