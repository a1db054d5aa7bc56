/*
 * Shows UserCompanyInfo search results in the group search row layout through data binding. Each
 * row's subUserCompany listener posts a SubMemberEvent carrying that row's record on the default
 * EventBus.
 */
package com.dorletro.im.ui.search.adapter

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cymeto.data_lib.db.tab.UserCompanyInfo
import com.dorletro.im.BR
import com.dorletro.im.R
import com.dorletro.im.common.event.SubMemberEvent
import com.dorletro.im.common.widget.DataBindingViewHolder

import org.greenrobot.eventbus.EventBus

class GroupSearchFriendAdapter (item: MutableList<UserCompanyInfo>)
    : BaseQuickAdapter<UserCompanyInfo, DataBindingViewHolder>(R.layout.item_search_friend_group, item) {

    override fun convert(helper: DataBindingViewHolder, item: UserCompanyInfo) {
        val dataBinding: ViewDataBinding = helper.getDataBinding()
        dataBinding.setVariable(BR.searchResult, item)
        dataBinding.setVariable(BR.subUser, UserSubListener())
        // Applies the bindings now instead of on the next frame, so a recycled row never briefly
        // shows the previous item.
        dataBinding.executePendingBindings()
    }

    class UserSubListener{
        fun subUserCompany(userCompanyInfo: UserCompanyInfo) = run {
            EventBus.getDefault().post(SubMemberEvent(userCompanyInfo))
        }
    }
}
