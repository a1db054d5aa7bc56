/*
 * Loads and holds one user's company record for the user info screen. The init block gets the
 * user-company DAO and creates the LiveData before any lookup can run. initFriend stores the name,
 * queries the DAO through RxManager and posts the first matching row to mUserCompanyInfoLiveData.
 * finishOwner closes the hosting screen.
 */
package com.dorletro.im.ui.chat.userinfo.model

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.cymeto.data_lib.db.DBCore
import com.cymeto.data_lib.db.dao.UserCompanyInfoDao
import com.cymeto.data_lib.db.tab.UserCompanyInfo
import com.zensanor.base.BaseApplication
import com.zensanor.base.BaseViewModel
import com.zensanor.base.http.RxManager
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.functions.Consumer

class UserInfoModel : BaseViewModel() {
    var mUserCompanyInfo: UserCompanyInfo? = null
    var userName: String? = null
    var mUserCompanyInfoDao: UserCompanyInfoDao? = null
    var mUserCompanyInfoLiveData: MutableLiveData<UserCompanyInfo?>? = null
    /**
     * Closes the screen only when the view's context is an AppCompatActivity; a null view or any
     * other context type does nothing.
     */
    fun finishOwner(v: View?) {
        val context: Context? = if(v != null) v.context else null
        if (context is AppCompatActivity) {
            context.finish()
        }
    }


    fun initFriend(userName: String?) {
        this.userName = userName
        RxManager.getInstance().subscribe(object : Observable<UserCompanyInfo?>() {
            override fun subscribeActual(observer: Observer<in UserCompanyInfo?>?) {
                // Only the first matching row is kept. An empty result leaves mUserCompanyInfo
                // null, so onNext is skipped and the LiveData keeps its earlier value.
                mUserCompanyInfo = mUserCompanyInfoDao?.findUserCompanyByJgId(userName)!!.firstOrNull()
                mUserCompanyInfo?.let { observer?.onNext(it) }
                observer?.onComplete()
            }

        },
        object : Consumer<UserCompanyInfo?> {
            override fun accept(t: UserCompanyInfo?) {
                mUserCompanyInfoLiveData?.value = t
            }
        })
    }

    init {
        mUserCompanyInfoDao = DBCore.getInstance(BaseApplication.getBaseApplication()).userCompanyInfoDao
        mUserCompanyInfoLiveData = MutableLiveData()
    }
}
