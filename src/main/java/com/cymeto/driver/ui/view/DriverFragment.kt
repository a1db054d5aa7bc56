/*
 * Shows the organization tree one level at a time in a RecyclerView, with a breadcrumb row of
 * clickable TextViews in mCompanyLl, each tagged with its department name. Tapping a department
 * with children drills into it and appends a crumb, while tapping a leaf asks the view model to
 * open a chat. Tapping a crumb or the back icon trims the trail and calls showLastDept, whose
 * result arrives through mCompanyReturnLiveData and replaces the list. initData registers both
 * observers before starting the fetch.
 */
package com.cymeto.driver.ui.view

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cymeto.data_lib.bean.DepartmentInfo
import com.cymeto.data_lib.widget.SpaceItemDecoration
import com.cymeto.driver.R
import com.cymeto.driver.ui.adapter.CompanyInfoAdapter
import com.cymeto.driver.ui.moel.DriverViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zensanor.base.BaseFragment
import com.zensanor.base.widget.OnClickHelper

class DriverFragment : BaseFragment<DriverViewModel>() {

    //id为come_back_iv的控件
    var comBackIv: ImageView? = null
    var mCompanyRefresh: SmartRefreshLayout? = null
    var mCompanyLl: LinearLayout? = null
    var mCompanyRv: RecyclerView? = null
    var departmentInfoAdapter: CompanyInfoAdapter? = null

    override fun getLayoutId(): Int? {
        return R.layout.fragment_driver
    }

    override fun initView() {
        comBackIv = mRootView.findViewById<ImageView>(R.id.come_back_iv)

        mCompanyRefresh = mRootView.findViewById(R.id.company_refresh)
        mCompanyLl = mRootView.findViewById(R.id.company_ll)
        mCompanyRv = mRootView.findViewById(R.id.company_list)
        // Pull-to-refresh and load-more are both disabled, so the list changes only through clicks
        // and LiveData.
        mCompanyRefresh?.setEnableLoadMore(false)
        mCompanyRefresh?.setEnableRefresh(false)
        mCompanyRv?.layoutManager = LinearLayoutManager(activity)
        mCompanyRv?.addItemDecoration(SpaceItemDecoration(24))

        departmentInfoAdapter = CompanyInfoAdapter(mutableListOf<DepartmentInfo>())
        mCompanyRv?.adapter = departmentInfoAdapter

        departmentInfoAdapter?.setItemClick(object : CompanyInfoAdapter.OnItemClickListener {
            override fun onItemClick(dept: DepartmentInfo) {
                // Taps in quick succession are dropped so one tap cannot drill down twice or open
                // two chats.
                if (OnClickHelper.isFastClick()) return

                try {
                    if (dept.children?.isNotEmpty() == true) {
                        // Scrolls back to the top because the same RecyclerView is reused for the
                        // new level.
                        mCompanyRv?.smoothScrollToPosition(0)
                        departmentInfoAdapter?.setNewData(dept.children)
                        addView(dept.c_name)
                    } else {
                        viewModel?.createConv(requireActivity(), dept)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    fun addView(deptName: String) {
        var deptNameTextView = TextView(activity)
        deptNameTextView.text = "$deptName> "
        deptNameTextView.gravity = Gravity.CENTER_VERTICAL
        // 单位SP ！！！！!
        deptNameTextView.textSize = 16f
        // 暂存部门名称方便点击回退
        deptNameTextView.tag = deptName
        deptNameTextView.setTextColor(Color.parseColor("#0099ff"))
        deptNameTextView.setOnClickListener {
            // Crumb taps are ignored while the list is still settling, for example after the
            // smoothScrollToPosition call made when drilling down.
            if (mCompanyRv?.scrollState == RecyclerView.SCROLL_STATE_SETTLING){
                return@setOnClickListener
            }

            try {
                var clickDeptName = it.tag as String
                var isFind = false
                // 移除被点击部门之后的所有层级，删除后下标不前移
                var i = 0
                // Example: crumbs A, B, C and a tap on B; A advances i, B sets isFind, then C is
                // removed at index 2 and the count drops to 2, leaving A and B.
                while (i < mCompanyLl?.childCount!!) {
                    var name = (mCompanyLl?.getChildAt(i) as TextView).tag as String
                    if (deptName == name) {
                        isFind = true
                        i++
                    } else if (isFind) {
                        mCompanyLl?.removeViewAt(i)
                    } else {
                        i++
                    }
                }


                // Reloads the tapped department's children from the cached tree; the tapped crumb
                // stays as the last one.
                viewModel?.showLastDept(clickDeptName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mCompanyLl?.addView(deptNameTextView)

        // The params are read after addView because the LinearLayout supplies them when the child
        // is attached; the crumb then fills the row height.
        var param = deptNameTextView.layoutParams
        param.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initData() {
        viewModel?.mCompanyLiveData?.observe(this, object : Observer<List<DepartmentInfo>> {
            override fun onChanged(it: List<DepartmentInfo>?) {
                try {
                    // A null or empty list throws here and is caught below, leaving the current
                    // list and breadcrumb unchanged.
                    var topAllDept = it?.get(0)!!
                    departmentInfoAdapter?.setNewData(topAllDept?.children)
                    //清除所有子控件，从顶层重新开始
                    mCompanyLl?.removeAllViews()
                    // The first entry is treated as the root: its children fill the list and its
                    // name becomes the only crumb.
                    addView(topAllDept.c_name)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        viewModel?.mCompanyReturnLiveData?.observe(this, object : Observer<List<DepartmentInfo>> {
            override fun onChanged(it: List<DepartmentInfo>?) {
                try {
                    departmentInfoAdapter?.setNewData(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        viewModel?.getOrganizationalStructure()

    }

    override fun loadH5() {

    }

    override fun addListener() {
        comBackIv?.setOnClickListener(this)
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.come_back_iv -> {
                canNotBack()
            }
        }
    }

    /**
     * 回退到上一级部门，已在顶层时返回false
     */
    fun canNotBack(): Boolean {
        // Example: with crumbs A, B, C the count is 3, so C at index 2 is removed and B at index 1
        // is reloaded; with only the root crumb nothing changes and false is returned.
        var count = mCompanyLl?.childCount!!
        if (count > 1) {
            mCompanyLl?.removeViewAt(count - 1)

            var deptName = (mCompanyLl?.getChildAt(count - 2) as TextView).tag as String

            viewModel?.showLastDept(deptName)
            return true
        } else {
            return false
        }
    }
}
