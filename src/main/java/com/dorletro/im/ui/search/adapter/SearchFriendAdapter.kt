/*
 * Shows UserCompanyInfo search results in the friend search row layout by binding each record to
 * the searchResult variable, with no listener bound.
 */
package com.dorletro.im.ui.search.adapter

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cymeto.data_lib.db.tab.UserCompanyInfo
import com.dorletro.im.BR
import com.dorletro.im.R
import com.dorletro.im.common.widget.DataBindingViewHolder

class SearchFriendAdapter (item: MutableList<UserCompanyInfo>)
    : BaseQuickAdapter<UserCompanyInfo, DataBindingViewHolder>(R.layout.item_search_friend, item) {

    override fun convert(helper: DataBindingViewHolder, item: UserCompanyInfo) {
        val dataBinding: ViewDataBinding = helper.getDataBinding()
        dataBinding.setVariable(BR.searchResult, item)
        // Forces the binding to apply now, so recycled rows update at once.
        dataBinding.executePendingBindings()
    }
}
