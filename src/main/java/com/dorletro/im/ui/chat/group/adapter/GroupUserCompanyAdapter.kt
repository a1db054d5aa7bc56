/*
 * Holds UserCompanyInfo rows laid out with item_group_chat_member_info. convert sets no binding
 * variable and only flushes pending bindings on each row's binding.
 */
package com.dorletro.im.ui.chat.group.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cymeto.data_lib.db.tab.UserCompanyInfo
import com.dorletro.im.R
import com.dorletro.im.common.widget.DataBindingViewHolder

class GroupUserCompanyAdapter(dataList: MutableList<UserCompanyInfo>) : BaseQuickAdapter<UserCompanyInfo, DataBindingViewHolder>(
    R.layout.item_group_chat_member_info, dataList) {
    override fun convert(helper: DataBindingViewHolder, item: UserCompanyInfo) {

        helper.getDataBinding().executePendingBindings()
    }
}
