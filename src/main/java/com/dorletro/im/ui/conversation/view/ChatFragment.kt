/*
 * Shows the user's chat conversations and keeps the list current. initView registers the fragment
 * with JMessageClient for IM events, and useEventBus opts it into EventBus for app events.
 * Conversations reach the screen only through the view model's conversationLiveData, which the
 * observer copies into ConversationAdapter. Every trigger just calls loadMoreUser(true) and waits
 * for the next emission: start-up, an incoming message, a refresh event or leaving a group.
 * Tapping a row opens a single or group chat screen. The search bar and the dropdown menu open the
 * search screens.
 */
package com.dorletro.im.ui.conversation.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.enums.ConversationType
import cn.jpush.im.android.api.event.LoginStateChangeEvent
import cn.jpush.im.android.api.event.MessageEvent
import cn.jpush.im.android.api.event.NotificationClickEvent
import cn.jpush.im.android.api.model.Message

import com.cymeto.data_lib.event.RefreshConversationEvent
import com.dorletro.im.R
import com.dorletro.im.common.otber.bean.ExitGroupChatEvent
import com.dorletro.im.common.otber.bean.TrConversation
import com.dorletro.im.common.widget.SpaceItemDecoration
import com.dorletro.im.ui.chat.conv.view.ChatDetailsActivity
import com.dorletro.im.ui.chat.group.view.GroupChatDetailsActivity
import com.dorletro.im.ui.conversation.adapter.ConversationAdapter
import com.dorletro.im.ui.conversation.model.ChatViewModel
import com.dorletro.im.ui.search.view.GroupSearchActivity
import com.dorletro.im.ui.search.view.SearchActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zensanor.base.BaseActivity
import com.zensanor.base.BaseFragment

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatFragment : BaseFragment<ChatViewModel>() {

    var chat_list: RecyclerView? = null

    var mSearchRefresh: SmartRefreshLayout? = null

    var mAdapter: ConversationAdapter? = null

    override fun getLayoutId(): Int? {
        return R.layout.fragment_chat
    }

    fun gotoSearch(view: View?) {
        val intent = Intent()
        intent.setClass(view!!.context, SearchActivity::class.java)
        view.context.startActivity(intent)
    }


    /**
     * 接收消息
     *
     * @param event
     */
    fun onEvent(event: MessageEvent) {
        // The message itself is only logged. The list is reloaded through the view model instead
        // of being patched in place.
        val msg: Message = event.message

        viewModel.loadMoreUser(true)
        Log.e(BaseActivity.TAG, "MessageEvent: " + msg.toJson())
    }

    /**
     * 用户在通知栏上点击通知
     *
     */
    fun onEventMainThread(event: NotificationClickEvent) {
        Log.e(BaseActivity.TAG, "MessageEvent: $event")
    }

    /**
     * 登录状态发生变化事件
     *
     */
    fun onEventMainThread(event: LoginStateChangeEvent) {
        // Whenever the event carries the user's info, the client is logged out, whatever the
        // reason. The reason branches add nothing further.
        val reason = event.reason
        val myInfo = event.myInfo
        if (null != myInfo) {
            JMessageClient.logout()
        }
        if (reason != null) {
            when (reason) {
                LoginStateChangeEvent.Reason.user_logout -> {
                }
                LoginStateChangeEvent.Reason.user_password_change -> {
                }
                else -> {
                }
            }
        }
    }


    override fun initView() {
        // This registration pairs with unRegisterEventReceiver in onDestroyView. Both are needed
        // so the SDK stops delivering events once the view is gone.
        JMessageClient.registerEventReceiver(this)
        JMessageClient.setNotificationFlag(7)
        mSearchRefresh = mRootView.findViewById(R.id.search_refresh)
        chat_list = mRootView.findViewById(R.id.chat_list)
        chat_list?.layoutManager = LinearLayoutManager(activity)
        chat_list?.addItemDecoration(SpaceItemDecoration(24))
        // Both gestures are turned off, so the list changes only through the loadMoreUser
        // triggers.
        mSearchRefresh?.setEnableRefresh(false)
        mSearchRefresh?.setEnableLoadMore(false)
        mSearchRefresh?.setOnLoadMoreListener {
        }
        // The adapter starts empty and is filled by the first LiveData emission.
        mAdapter = ConversationAdapter(ArrayList<TrConversation>())
        chat_list?.adapter = mAdapter
        // The fragment is the lifecycle owner, so updates stop with it. If conversationLiveData is
        // null, no observer is attached.
        viewModel.conversationLiveData?.observe(this@ChatFragment, object : Observer<List<TrConversation>?> {
            override fun onChanged(t: List<TrConversation>?) {
                // toMutableList hands the adapter a new mutable list separate from the emitted
                // one. A null emission passes null on.
                mAdapter?.setNewData(t?.toMutableList())
            }

        })

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val conversation: TrConversation? = mAdapter?.data?.get(position)
            val intent = Intent()
            // Only the single type goes to ChatDetailsActivity, with targetId as a string. Every
            // other type, and a null conversation, goes to the group screen. There the targetId is
            // parsed, so "1024" becomes 1024L, and a non-numeric id throws.
            if (conversation?.conversation?.type == ConversationType.single) {
                val targetId: String? = conversation?.conversation?.targetId
                intent.putExtra("TARGET_ID", targetId)
                intent.setClass(requireActivity(), ChatDetailsActivity::class.java)
            } else {
                intent.putExtra("GROUP_ID", conversation?.conversation?.targetId?.toLong())
                intent.setClass(requireActivity(), GroupChatDetailsActivity::class.java)
            }
            startActivity(intent)
        }
    }

    override fun addListener() {
        // Both views register the fragment itself as listener. onViewClick then picks the action
        // by view id.
        mRootView.findViewById<View>(R.id.search_rl).setOnClickListener(this)
        mRootView.findViewById<View>(R.id.show_pop).setOnClickListener(this)
    }

    override fun onViewClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.search_rl -> gotoSearch(v)
            R.id.show_pop -> v?.let { showPop(v) }
        }
    }

    /**
     * Built lazily on the first showPop and reused afterwards.
     */
    private var mMenuPopWindow: PopupWindow? = null


    override fun initData() {
        viewModel.loadMoreUser(true)
    }



    fun showPop(view: View) {
        val context: Context = view.context
        // Only the first call inflates the menu and wires its two items. Each item starts its
        // screen and then dismisses the window.
        if (mMenuPopWindow == null) {
            val menuView = View.inflate(view.context, R.layout.drop_down_menu, null)
            menuView.findViewById<View>(R.id.create_group_ll).setOnClickListener {
                val intent = Intent()
                intent.setClass(
                    requireActivity(),
                    GroupSearchActivity::class.java
                )
                startActivity(intent)
                mMenuPopWindow?.dismiss()
            }
            menuView.findViewById<View>(R.id.send_message_ll).setOnClickListener {
                val intent = Intent()
                intent.setClass(
                    requireActivity(),
                    SearchActivity::class.java
                )
                startActivity(intent)
                mMenuPopWindow?.dismiss()
            }
            // The width is fixed at 400 pixels and the height wraps the content. The last argument
            // makes the window focusable.
            mMenuPopWindow = PopupWindow(menuView, 400, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            mMenuPopWindow?.isTouchable = true
            mMenuPopWindow?.isOutsideTouchable = true
            // A background drawable is set alongside outside touchability so that a tap outside
            // the window can dismiss it.
            mMenuPopWindow?.setBackgroundDrawable(
                BitmapDrawable(
                    context.resources, null as Bitmap?
                )
            )
        }
        // The button toggles the menu. Tapping while it shows hides it; otherwise it drops down
        // from the anchor, shifted 10 pixels left and 80 pixels down.
        if (mMenuPopWindow?.isShowing!!) {
            mMenuPopWindow?.dismiss()
        } else {
            mMenuPopWindow?.showAsDropDown(view, -10, 80)
        }
    }

    /**
     * 更新会话
     * @param event RefreshConversationEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(event: RefreshConversationEvent) {
        // A failing reload is caught and printed so the main-thread handler does not throw.
        try {
            viewModel.loadMoreUser(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 退群
     * @param fileChoiceEvent ExitGroupChatEvent
     */
    @Subscribe
    fun onMainThread(fileChoiceEvent: ExitGroupChatEvent) {
        // The adapter is emptied at once, so the left group's row disappears before the reload's
        // emission replaces the list.
        mAdapter?.data?.clear()
        mAdapter?.notifyDataSetChanged()
        viewModel.loadMoreUser(true)
    }


    override fun useEventBus(): Boolean? {
        return true
    }

    override fun onDestroyView() {
        // The IM receiver is dropped before the base class tears down the view.
        JMessageClient.unRegisterEventReceiver(this)
        super.onDestroyView()
    }
}
