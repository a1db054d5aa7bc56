/*
 * Lists group members in a RecyclerView, where each TrGroupMemberInfo's type picks one of three
 * row layouts: member, add or remove. Every row binds its member and the current click listener
 * through data binding, so the layout decides what a click does. setNewData replaces the whole
 * list and redraws every row.
 */
package com.dorletro.im.ui.chat.group.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorletro.im.BR
import com.dorletro.im.R
import com.dorletro.im.common.otber.bean.TrGroupMemberInfo
import com.dorletro.im.common.widget.DataBindingViewHolder

class GroupMemberAdapter(var dataLists: MutableList<TrGroupMemberInfo>) : RecyclerView.Adapter<DataBindingViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        var view: View? = null
        when (viewType) {
            0 -> view = View.inflate(parent.context, R.layout.item_group_chat_member_info, null)
            1 -> view = View.inflate(parent.context, R.layout.item_group_chat_member_add, null)
            2 -> view = View.inflate(parent.context, R.layout.item_group_chat_member_sub, null)
        }
        // A view type other than 0, 1 or 2 leaves view null, and the !! then throws.
        return DataBindingViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        holder.getDataBinding().setVariable(BR.groupMemberInfo, dataLists[position])
        // The listener is read at bind time, so a listener set after rows are bound reaches them
        // only when they rebind.
        holder.getDataBinding().setVariable(BR.listener, onItemClickListener);
        holder.getDataBinding().executePendingBindings()
    }

    override fun getItemViewType(position: Int): Int {
        return dataLists[position].type
    }

    override fun getItemCount(): Int {
        return dataLists.size
    }

    fun setNewData(newDataList: MutableList<TrGroupMemberInfo>) {
        dataLists = newDataList;
        notifyDataSetChanged();
    }

    var onItemClickListener: OnItemClickListener? = null

    fun setItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun itemClickListener(trGroupMemberInfo: TrGroupMemberInfo)
    }
}
