/*
 * Quick adapter that lists departments on the item_dept layout, labelling each row with its name
 * and child count.
 */
package com.cymeto.driver.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cymeto.data_lib.bean.DepartmentInfo
import com.cymeto.driver.R

class CompanyAdapter(itemList: MutableList<DepartmentInfo>) :
    BaseQuickAdapter<DepartmentInfo, BaseViewHolder>(R.layout.item_dept, itemList) {


    override fun convert(helper: BaseViewHolder, item: DepartmentInfo) {
        // Renders, for example, "Sales(3)"; a null children list prints as "Sales(null)".
        helper.setText(R.id.dept_name, "${item.c_name}(${item.children?.size})")
    }

    override fun getItemViewType(position: Int): Int {
        val info = data[position]
        return super.getItemViewType(position)
    }
}
