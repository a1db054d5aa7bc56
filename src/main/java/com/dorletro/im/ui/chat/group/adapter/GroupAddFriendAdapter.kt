/*
 * Shows each UserCompanyInfo in the given list as a row of item_add_friend_group, handing the
 * record to the row's data binding as searchResult and binding it at once.
 */
package com.dorletro.im.ui.chat.group.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cymeto.data_lib.db.tab.UserCompanyInfo
import com.dorletro.im.BR
import com.dorletro.im.R
import com.dorletro.im.common.widget.DataBindingViewHolder

class GroupAddFriendAdapter(item: MutableList<UserCompanyInfo>) : BaseQuickAdapter<UserCompanyInfo, DataBindingViewHolder>(R.layout.item_add_friend_group,item) {

    override fun convert(helper: DataBindingViewHolder, item: UserCompanyInfo) {
        helper.getDataBinding().setVariable(BR.searchResult,item)
        helper.getDataBinding().executePendingBindings()
    }
}
