/*
 * Shows one user's company details. initData reads the target id from the intent, observes the
 * view model's LiveData and then starts the lookup. Each record that arrives is bound into
 * activity_user_info together with the view model.
 */
package com.dorletro.im.ui.chat.userinfo.view

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import com.dorletro.im.BR
import com.dorletro.im.DataBindingBaseActivity
import com.dorletro.im.R
import com.dorletro.im.ui.chat.userinfo.model.UserInfoModel

class UserInfoActivity : DataBindingBaseActivity<UserInfoModel>() {
    override fun addListener() {}
    override fun onViewClick(v: View?) {}
    override fun initData() {
        // A missing TARGET_ID extra yields null, which is passed unchanged to initFriend.
        val targetId: String? = getIntent().getStringExtra("TARGET_ID")
        // Each emitted record rebinds both variables, and executePendingBindings applies them at
        // once instead of waiting for the next frame.
        viewModel.mUserCompanyInfoLiveData?.observe(this, Observer {
            activityMain2Binding.setVariable(BR.viewModel, viewModel)
            activityMain2Binding.setVariable(BR.userCompanyInfo, it)
            activityMain2Binding.executePendingBindings()
        })
        viewModel.initFriend(targetId)
    }

    override fun initView() {}
    override fun getLayoutId(): Int {
        return R.layout.activity_user_info
    }

    override fun getLight(): Boolean {
        return false
    }

    override fun isShowDialog(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return Color.parseColor("#3399ff")
    }

}
