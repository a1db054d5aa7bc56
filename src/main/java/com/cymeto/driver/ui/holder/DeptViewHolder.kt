/*
 * Holds the single department-name text view of one department row in a RecyclerView list.
 */
package com.cymeto.driver.ui.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cymeto.driver.R

class DeptViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {

    var deptName: TextView? = view!!.findViewById(R.id.dept_name)

}
