/*
 * Mixed RecyclerView adapter over a department list, where each item's type field picks the row: 0
 * for a staff row, 1 for a department row. getItemViewType passes that type to onCreateViewHolder,
 * and onBindViewHolder fills the matching holder and wires a row click to the listener. setNewData
 * swaps the whole list and redraws.
 */
package com.cymeto.driver.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymeto.data_lib.bean.DepartmentInfo
import com.cymeto.driver.R
import com.cymeto.driver.ui.holder.DeptStaffViewHolder
import com.cymeto.driver.ui.holder.DeptViewHolder

class CompanyInfoAdapter(dataList: List<DepartmentInfo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemList: List<DepartmentInfo>? = dataList

    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {
            0 -> {
                holder = DeptStaffViewHolder(View.inflate(parent.context, R.layout.item_dept_child, null))
            }
            1 -> {
                holder = DeptViewHolder(View.inflate(parent.context, R.layout.item_dept, null))
            }
        }
        // A type other than 0 or 1 leaves holder null, so this !! throws NullPointerException.
        return holder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val element = itemList?.get(position)
        var c_name = element?.c_name
        if (holder is DeptViewHolder) {
            holder.deptName?.text = "$c_name (${element?.children?.size})"
        } else if (holder is DeptStaffViewHolder) {
            // the header shows the last two characters of the name
            if (c_name!!.length >= 2)
                // For example, "Finance" becomes "ce", while a one-character name stays whole.
                c_name = c_name.substring(c_name.length - 2, c_name.length)
            holder.userHeaderTv?.text = c_name
            holder.userNameTv?.text = element?.c_name
        }
        // The lambda captures the item bound at this position but reads the listener at click
        // time, so a listener set later still applies.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(element!!) }
    }

    override fun getItemCount(): Int {
        return itemList!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return itemList!![position].type!!
    }

    fun setNewData(tempList: List<DepartmentInfo>?) {
        this.itemList = tempList
        notifyDataSetChanged()
    }

    fun setItemClick(listener: OnItemClickListener?) {
        this.onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(dept: DepartmentInfo)
    }

}
