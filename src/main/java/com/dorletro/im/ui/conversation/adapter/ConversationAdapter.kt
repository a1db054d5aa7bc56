/*
 * Binds each TrConversation row of the conversation list into item_conversation through data
 * binding, then fills the header text by hand. Single chats show the peer's name, shortened to its
 * last two characters. Every other case shows a fixed group label.
 */
package com.dorletro.im.ui.conversation.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.jpush.im.android.api.enums.ConversationType
import cn.jpush.im.android.api.model.Conversation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorletro.im.BR
import com.dorletro.im.R
import com.dorletro.im.common.otber.bean.TrConversation
import com.dorletro.im.common.widget.DataBindingViewHolder

class ConversationAdapter(dataLists: MutableList<TrConversation>) : BaseQuickAdapter<TrConversation, DataBindingViewHolder>(R.layout.item_conversation, dataLists) {

    override fun convert(helper: DataBindingViewHolder, item: TrConversation) {
        val dataBinding: ViewDataBinding? = helper.getDataBinding()
        dataBinding?.setVariable(BR.conversation, item.conversation)
        dataBinding?.setVariable(BR.name, item.name)
        dataBinding?.executePendingBindings()
        val userHeader: TextView? = helper.getView(R.id.user_header)
        val conversation: Conversation? = item.conversation
        // A null conversation fails this check and also gets the group label.
        if (conversation?.type == ConversationType.single) {
            var userName: String? = item.name
            // A null or empty name blanks the header. This happens, for instance, when no stored
            // user-company row supplied a name.
            if (TextUtils.isEmpty(userName)) {
                userHeader?.text = ""
            } else {
                // The header shows only the last two characters of longer names
                if (userName!!.length > 2) userName = userName.substring(userName.length - 2, userName.length)
                // For example, "abcde" gives substring(3, 5), which is "de"; a name of one or two
                // characters is shown whole.
                userHeader?.text = userName
            }
        } else {
            userHeader?.text = "群聊"
        }

    }

}
