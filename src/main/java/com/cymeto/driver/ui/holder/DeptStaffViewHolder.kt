/*
 * Holds the two text views of one staff row in a RecyclerView list, looked up once from the row
 * layout.
 */
package com.cymeto.driver.ui.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cymeto.driver.R

class DeptStaffViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {

    var userNameTv: TextView? = view!!.findViewById(R.id.user_name)
    var userHeaderTv: TextView? = view!!.findViewById(R.id.user_header)

}
