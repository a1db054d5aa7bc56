/*
 * Loads the organization tree from the server, caches the raw JSON in shared preferences and
 * publishes the top-level departments through mCompanyLiveData. Backward navigation parses that
 * cache again and searches it by department name, posting the match's children through
 * mCompanyReturnLiveData. getOrganizationalStructure must therefore have succeeded once before
 * showLastDept has anything to read. createConv looks up a leaf entry's chat account in the local
 * database and opens a chat screen for it.
 */
package com.cymeto.driver.ui.moel

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.cymeto.data_lib.bean.DepartmentInfo
import com.cymeto.data_lib.bean.OrganizationalStructureResponse
import com.cymeto.data_lib.config.Url
import com.cymeto.data_lib.db.DBCore
import com.cymeto.data_lib.db.dao.UserCompanyInfoDao
import com.cymeto.data_lib.db.tab.UserCompanyInfo
import com.dorletro.im.ui.chat.conv.view.ChatDetailsActivity
import com.zensanor.base.BaseApplication
import com.zensanor.base.BaseViewModel
import com.zensanor.base.http.HttpCallBack
import com.zensanor.base.http.HttpEngine
import com.zensanor.base.http.RxManager
import com.zensanor.base.utils.GsonUtil
import com.zensanor.base.utils.SPUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.functions.Consumer

import java.util.HashMap

class DriverViewModel : BaseViewModel() {

    var TAG = "LineViewModel"
    /**
     * Receives the full top-level list after each successful fetch; the fragment rebuilds its list
     * and breadcrumb from it.
     */
    var mCompanyLiveData: MutableLiveData<List<DepartmentInfo>>? = MutableLiveData()
    /**
     * Receives the children of a department picked while navigating back up the tree.
     */
    var mCompanyReturnLiveData: MutableLiveData<List<DepartmentInfo>>? = MutableLiveData()
    var userCompanyInfoDao: UserCompanyInfoDao? = DBCore.getInstance(BaseApplication.getBaseApplication()).userCompanyInfoDao


    //获取组织架构
    fun getOrganizationalStructure() {
        var params = HashMap<String, String>()
        params.put("is_contain_emp", "true")
        params.put("show_all", "true")
        params.put("server_id", "203.0.113.11")

        var userId: String? = SPUtils.get(BaseApplication.getBaseApplication(), "COMPANY_INFO", "") as String

        HttpEngine.getInstance().request(1, Url.getInstance().API_ERPWEB_ORGANZATION_STRUCTURE, params, object : HttpCallBack<String?> {
            override fun success(context: String?) {
                // 缓存组织架构数据
                SPUtils.put(BaseApplication.getBaseApplication(), "COMPANY_INFO", context)

                var res = GsonUtil.gsonToBean<OrganizationalStructureResponse>(context, OrganizationalStructureResponse::class.java)
                Log.e(TAG, "OrganizationalStructure  1111: $context")
                mCompanyLiveData?.let { it.value = res.context!! }
                Log.e(TAG, "OrganizationalStructure  222: ")
            }

            override fun fail(errorCode: String?, errorMsg: String?) {
                Log.e(TAG, "OrganizationalStructure  fail: $errorMsg")
            }

        });
    }

    //点击之前的部门
    fun showLastDept(deptName: String) {
        var userId: String? = SPUtils.get(BaseApplication.getBaseApplication(), "COMPANY_INFO", "") as String
        var companyData = GsonUtil.gsonToBean<OrganizationalStructureResponse>(userId, OrganizationalStructureResponse::class.java)
        // Matching is by c_name only, so two departments with the same name cannot be told apart;
        // only entries with type 1 are searched further down.
        for (c in companyData.context) {
            if (c.c_name.equals(deptName)) {
                mCompanyReturnLiveData?.let { it.value = c.children }
                return
            } else if (c.type == 1) {
                checkDeptList(deptName, c.children)
            }
        }
    }

    /**
     * Recursive step of showLastDept over one level of the tree; a match posts that node's
     * children and stops scanning the current level.
     */
    fun checkDeptList(deptName: String, dept: List<DepartmentInfo>) {
        for (c in dept) {
            if (c.c_name.equals(deptName)) {
                mCompanyReturnLiveData?.let { it.value = c.children }
                return
            } else if (c.type == 1) {
                checkDeptList(deptName, c.children)
            }
        }
    }

    fun createConv(activity: Context, dept: DepartmentInfo) {
        dialogVM.value = true
        // The database lookup runs inside subscribeActual, so it happens when RxManager
        // subscribes, and the consumer below receives one item per call.
        RxManager.getInstance().subscribe(object : Observable<UserCompanyInfo>() {
            override fun subscribeActual(observer: Observer<in UserCompanyInfo>?) {
                var dataList = userCompanyInfoDao?.findByUserCompanyId(dept.i_id)
                if (!dataList.isNullOrEmpty()) {
                    observer?.onNext(dataList[0])
                } else {
                    // An empty UserCompanyInfo is emitted instead of null because RxJava 2 rejects
                    // null items; the consumer then sees a blank user name and skips navigation.
                    observer?.onNext(UserCompanyInfo())
                }
                observer?.onComplete()
            }

        }, object : Consumer<UserCompanyInfo?> {
            override fun accept(t: UserCompanyInfo?) {
                // Hides the dialog before checking the result, so it closes even when no chat is
                // opened.
                dialogVM.value = false
                if (!t?.jg_user_name.isNullOrEmpty()) {
                    val intent = Intent()
                    // The chat screen is addressed by the looked-up jg_user_name, passed as
                    // TARGET_ID.
                    intent.putExtra("TARGET_ID", t?.jg_user_name)
                    intent.setClass(activity, ChatDetailsActivity::class.java)
                    activity.startActivity(intent)
                }
            }
        })
    }
}
