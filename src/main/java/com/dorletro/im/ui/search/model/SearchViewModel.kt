/*
 * Runs a local user search as text changes: the TextWatcher trims the field into mSearchContent
 * and calls searchResult, which queries UserCompanyInfoDao with that text and mJgUserName inside
 * an RxManager subscription and publishes the rows to mutableLiveData for the screen to observe.
 * The DAO and the user name are read once, when the ViewModel is built.
 */
package com.dorletro.im.ui.search.model

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.cymeto.data_lib.db.DBCore
import com.cymeto.data_lib.db.dao.UserCompanyInfoDao
import com.cymeto.data_lib.db.tab.UserCompanyInfo
import com.zensanor.base.BaseApplication
import com.zensanor.base.BaseViewModel
import com.zensanor.base.http.RxManager
import com.zensanor.base.utils.SPUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.functions.Consumer

class SearchViewModel : BaseViewModel() {

    var TARGET_ID = "targetId"

    val TARGET_APP_KEY = "targetAppKey"

    var mSearchContent: String? = ""
    var mutableLiveData: MutableLiveData<List<UserCompanyInfo>>? = MutableLiveData<List<UserCompanyInfo>>()

    var mContext: Context? = BaseApplication.getBaseApplication()

    var userCompanyInfoDao: UserCompanyInfoDao? = DBCore.getInstance(mContext).getUserCompanyInfoDao()

    var handler: Handler? = null

    var mJgUserName: String? =
        SPUtils.get(BaseApplication.getBaseApplication(), "JG_USER_NAME", "") as String

    init {
        handler = Handler(Looper.getMainLooper());
    }


    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        // Runs after every edit, so typing "ab" issues one query for "a" and another for "ab".
        override fun afterTextChanged(s: Editable?) {
            mSearchContent = s.toString().trim()
            Log.e("afterTextChanged", "afterTextChanged: $mSearchContent")
            searchResult()

        }

    }

    fun searchResult() {
        // Blank or all-space text stops here and leaves the last results in mutableLiveData
        // unchanged.
        if (TextUtils.isEmpty(mSearchContent)) {
            return
        }
        // The DAO query runs when RxManager subscribes; this Observable emits one list, then
        // completes.
        RxManager.getInstance().subscribe(object : Observable<List<UserCompanyInfo>>() {
            override fun subscribeActual(observer: Observer<in List<UserCompanyInfo>>?) {
                val mSearchResult = userCompanyInfoDao?.findUserCompanyInfoByNameDelMe(
                    mSearchContent,mJgUserName
                )
                observer?.onNext(mSearchResult!!)
                observer?.onComplete()
            }
        }, Consumer {
            // LiveData.setValue must be called on the main thread, so this consumer has to be
            // delivered there.
            mutableLiveData?.value = it
        })
    }

    fun finisThis(view: View){
        val context = view.context
        // Only an AppCompatActivity host is closed; any other context does nothing.
        if (context is AppCompatActivity) {
            context.finish()
        }
    }

    fun setEditText(content:String,focus:Boolean){

    }

}
