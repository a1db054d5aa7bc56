/*
 * Notice screen that inflates activity_notice with NoticeModel as its view model, returns false
 * from isShowDialog, and in initData only sets the inherited progress to 100.
 */
package com.cymeto.data_lib.widget.notice

import android.view.View
import com.cymeto.data_lib.R
import com.zensanor.base.BaseActivity

class NoticeActivity : BaseActivity<NoticeModel>() {
    override fun getLayoutId(): Int? {
        return R.layout.activity_notice
    }

    override fun initView() {
    }

    override fun isShowDialog(): Boolean {
        return false
    }

    override fun initData() {
        progress = 100

    }

    override fun addListener() {

    }

    override fun onViewClick(v: View) {
    }

}
