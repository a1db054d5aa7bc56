/*
 * A simpler chat view model that looks up the partner through JMessage, opens or creates the
 * single conversation and publishes the newest page of messages to mMessageListLiveData. It does
 * no local cache read and no nickname rewriting. sendMessage depends on initFriend's callback
 * having set mConv. After each send it reloads the same page so observers of the LiveData see the
 * new message.
 */
package com.dorletro.im.ui.chat.conv.model

import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.MutableLiveData

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.callback.GetUserInfoCallback
import cn.jpush.im.android.api.content.TextContent
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.Message
import cn.jpush.im.android.api.model.UserInfo

import com.zensanor.base.BaseViewModel

class ChatDetailsViewModel : BaseViewModel() {
    var pager = 0
    var userName: String? = null
    var size = 30 // 是每次在消息列表中拉取的条数，用于分页显示，每页显示多少条
    var mConv: Conversation? = null
    var mMessageListLiveData: MutableLiveData<List<Message>>? = MutableLiveData()
    var userInputContent: String? = "" //用户输入的内容
    var mFriendUserInfo: UserInfo? = null

    /**
     * Keeps userInputContent as a trimmed copy of the field text, which sendMessage reads.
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

    /**
     * Works like the other model's initFriend, but loads messages straight away inside the
     * callback and posts no events.
     */
    fun initFriend(userName: String?) {
        this.userName = userName
        JMessageClient.getUserInfo(userName!!, object : GetUserInfoCallback() {
            override fun gotResult(p0: Int, p1: String?, p2: UserInfo?) {
                mFriendUserInfo = p2
                mConv = JMessageClient.getSingleConversation(userName, mFriendUserInfo?.appKey)
                if (mConv == null) {
                    mConv = Conversation.createSingleConversation(userName, mFriendUserInfo?.appKey)
                }
                // The page is counted from the newest message, so with pager 0 and size 30 it
                // holds the latest 30 messages.
                val messageList = mConv?.getMessagesFromNewest(pager, size)
                mMessageListLiveData?.value = messageList
            }
        })
    }


    fun sendMessage() {
        val content = TextContent(userInputContent)
        val message = mConv?.createSendMessage(content) ?: return
        // Returns early if initFriend's callback has not yet set mConv. Empty input is not checked here.
        JMessageClient.sendMessage(message)
        // The page is re-read after sending so the LiveData includes the new message.
        val messageList = mConv?.getMessagesFromNewest(pager, size)
        mMessageListLiveData?.value = messageList
    }

}
