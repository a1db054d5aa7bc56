/*
 * Supplies the conversation list screen. On creation it requests the user-company list over HTTP
 * and inserts the rows into the local database. loadMoreUser reads the messaging client's
 * conversations, sorts them with SortConvList, attaches a display name to each and posts the list
 * to conversationLiveData. Single-chat names come from the stored user-company rows, so a peer
 * whose row is not stored yet keeps a null name until a later load. Both background jobs go
 * through RxManager, which takes the source observable and a Consumer for the emitted items.
 */
package com.dorletro.im.ui.conversation.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.enums.ConversationType
import cn.jpush.im.android.api.model.Conversation
import com.cymeto.data_lib.config.Url
import com.cymeto.data_lib.db.DBCore
import com.cymeto.data_lib.db.dao.UserCompanyInfoDao
import com.cymeto.data_lib.db.tab.UserCompanyInfo
import com.dorletro.im.common.SortConvList
import com.dorletro.im.common.otber.bean.TrConversation
import com.dorletro.im.common.otber.bean.UserListResponse
import com.zensanor.base.BaseApplication
import com.zensanor.base.BaseViewModel
import com.zensanor.base.http.HttpCallBack
import com.zensanor.base.http.HttpEngine
import com.zensanor.base.http.RxManager
import com.zensanor.base.utils.GsonUtil
import com.zensanor.base.utils.Utils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import java.util.Collections

class ChatViewModel : BaseViewModel() {
    /**
     * Both DAO fields are obtained the same way in init. loadMoreUser reads through the first one,
     * and saveUserList writes through the second.
     */
    var mUserCompanyInfoDao: UserCompanyInfoDao? = null
    var userCompanyInfoDao: UserCompanyInfoDao? = null
    var conversationLiveData: MutableLiveData<List<TrConversation>?>? = null

    init {
        mUserCompanyInfoDao = DBCore.getInstance(BaseApplication.getBaseApplication()).userCompanyInfoDao
        userCompanyInfoDao = DBCore.getInstance(BaseApplication.getBaseApplication()).userCompanyInfoDao
        conversationLiveData = MutableLiveData()
        // The fetch starts inside init, so each new instance of this view model issues its own
        // request.
        initUserList()
    }

     fun initUserList() {
        HttpEngine.getInstance().request(1, Url.getInstance().USER_COMPANY_LIST, null, object : HttpCallBack<String?> {
             override fun success(t: String?) {
                 try {
                     // A parse failure is caught and printed, so a malformed body saves nothing
                     // and leaves the stored rows unchanged.
                     val response: UserListResponse = GsonUtil.gsonToBean<UserListResponse>(t, UserListResponse::class.java)
                     saveUserList(response)
                 } catch (e: Exception) {
                     e.printStackTrace()
                 }
             }


        // Failure is only logged with the request URL; code and msg are not used.
        override fun fail(code: String?, msg: String?) {
            Log.e(
                "initUserList",
                "组织架构获取fail msg: " + Url.getInstance().USER_COMPANY_LIST
            )
        }
        })
    }

    private fun saveUserList(response: UserListResponse) {
        RxManager.getInstance().subscribe(object : Observable<String?>() {
             override fun subscribeActual(observer: Observer<in String?>) {
                 try {
                     // If the response has no context or list, the exception is printed and
                     // onComplete is never called.
                     val list: List<UserCompanyInfo> = response.context.list
                     userCompanyInfoDao?.insertUsersCompanyList(list);
                     observer.onComplete()
                 } catch (e : Exception) {
                     e.printStackTrace()
                 }
             }

        },

          object   : Consumer<String?>{
            // The source only completes and emits no item, so this consumer is never given a
            // value.
            override   fun accept(t: String?) {

            }

        })
    }

    fun loadMoreUser(isRefresh: Boolean) {
        RxManager.getInstance().subscribe(object : Observable<List<TrConversation>?>() {
             override fun subscribeActual(observer: Observer<in List<TrConversation>?>?) {
                try {
                    val conversationList = JMessageClient.getConversationList();
                    // With no conversations an empty list is emitted, so the LiveData no longer
                    // shows the previous list.
                    if(!Utils.isListEmpty(conversationList)){
                        // The list is sorted in place before mapping, so entities keep
                        // SortConvList's order.
                        Collections.sort(conversationList, SortConvList())
                        val entities: MutableList<TrConversation> = java.util.ArrayList()
                        for(conversation: Conversation in conversationList){
                            val trConversation: TrConversation = TrConversation()
                            // A single chat is named from the first stored row matching its
                            // targetId, and the name stays unset when no row is found. Other
                            // conversation types use their title.
                            if (conversation.type == ConversationType.single) {
                                val userName: String? = conversation.targetId
                                val userCompanyInfos: List<UserCompanyInfo>? = mUserCompanyInfoDao?.findUserCompanyByJgId(userName)
                                if (userCompanyInfos != null && userCompanyInfos.size > 0) {
                                    trConversation.name = userCompanyInfos[0].name
                                }
                            } else {
                                trConversation.name = conversation.getTitle()
                            }
                            trConversation.conversation = conversation
                            entities.add(trConversation)
                        }
                        observer?.onNext(entities)
                    } else {
                        observer?.onNext(java.util.ArrayList<TrConversation>())
                    }

                } catch (e : Exception) {
                    // If reading or mapping throws, nothing is emitted and the LiveData keeps its
                    // previous list, but onComplete below still runs.
                    e.printStackTrace()
                }

                observer?.onComplete()
            }

        }, object : Consumer<List<TrConversation>?> {
             override fun accept(t: List<TrConversation>?) {
                // Each load replaces the whole posted list rather than appending to it.
                conversationLiveData?.value = t
            }

        })
    }

}
