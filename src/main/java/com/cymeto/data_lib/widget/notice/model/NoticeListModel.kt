/*
 * Loads notices from two endpoints into one shared LiveData and then marks them as read. The plain
 * notice list comes from getNoticeList, which uses the reusable request, the page counter and
 * type. Dispatch notices come from getDispatchNotice, which builds a JSON body into the URL
 * itself. Each loader calls its own read-confirmation call only after a successful load. A
 * successful confirmation posts NoticeReadEvent on the default EventBus.
 */
package com.cymeto.data_lib.widget.notice.model

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.cymeto.data_lib.bean.DispatchNoticeResponse
import com.cymeto.data_lib.bean.NoticeInfo
import com.cymeto.data_lib.bean.NoticeRequest
import com.cymeto.data_lib.bean.NoticeResponse
import com.cymeto.data_lib.bean.ReadResponse
import com.cymeto.data_lib.config.HttpConfig
import com.cymeto.data_lib.config.Url
import com.cymeto.data_lib.event.NoticeReadEvent
import com.zensanor.base.BaseApplication
import com.zensanor.base.BaseViewModel
import com.zensanor.base.http.BaseRequest
import com.zensanor.base.http.BaseResponse
import com.zensanor.base.http.HttpCallBack
import com.zensanor.base.http.HttpEngine
import com.zensanor.base.utils.GsonUtil
import com.zensanor.base.utils.SPUtils
import com.zensanor.base.utils.ToastUtils
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class NoticeListModel : BaseViewModel() {
    /**
     * Both loaders write to this one LiveData, so observers see whichever list arrived most
     * recently.
     */
    var noticeListLiveData: MutableLiveData<List<NoticeInfo>>? = MutableLiveData()

    /**
     * A single request object is reused, and its fields are overwritten on every getNoticeList
     * call.
     */
    var request: NoticeRequest = NoticeRequest()
    var pageSize = 50
    /**
     * The page is 1-based and is changed only by getNoticeList; getDispatchNotice sends its
     * current value unchanged.
     */
    var page = 1
    /**
     * Set by initNoticeType and read by getNoticeList and readAll.
     */
    var type: Int? = 0

    /**
     * Picks the page, fills the shared request, then posts it; the callback publishes the list and
     * triggers readAll.
     */
    fun getNoticeList(isRefresh: Boolean) {
        val url = Url.getInstance().API_ERPWEB_NOTICE_LIST

        // The page changes before the call is sent, so a failed load still advances it: a refresh
        // gives 1, then two load-more calls send 2 and 3.
        if (isRefresh) {
            page = 1
        } else {
            page++
        }

        // The literal 50 is used here, not the pageSize field.
        request.page_size = 50
        request.page_index = page

        val cal = Calendar.getInstance()
        cal.time = Date()
        cal.add(Calendar.MONTH, -1)
        val contact_startdate = cal.time
        request.state = null
        // type must be non-null at this point; initNoticeType with a null intent leaves it null,
        // and this line then throws.
        request.type = type!!
        request.dictype = type.toString()
        if("1" == request.dictype) {

        } else if("2" == request.dictype) {

        } else if("3" == request.dictype) {

        }
        // Falls back to 0 when no user id has been stored.
        val uid = SPUtils.get(BaseApplication.getBaseApplication(), "USER_ID", 0) as Int
        request.created_id = uid
        HttpEngine.getInstance().request2(
            2,
            url,
            request,
            object : HttpCallBack<String> {
                override fun success(result: String?) {
                    val response = GsonUtil.gsonToBean(result, NoticeResponse::class.java)
                    // The list is published before readAll runs, so observers get the data even if
                    // the read confirmation fails.
                    noticeListLiveData?.value = response.context.list

                    // 成功后调用已读确认接口
                    readAll()
                }

                override fun fail(code: String?, msg: String?) {
                    ToastUtils.showShort(BaseApplication.getBaseApplication(), msg)
                    // On failure, observers receive an empty list instead of keeping the previous
                    // page.
                    noticeListLiveData?.value = arrayListOf<NoticeInfo>()
                }
            },
        )
    }

    /**
     * Must run before getNoticeList; a missing extra gives 0, and a null intent gives null.
     */
    fun initNoticeType(intent: Intent?) {
        type = intent?.getIntExtra("NOTICE_TYPE", 0)
    }

    /*-------------------------------已读确认-----------------------------------*/
    fun readAll() {
        val url = Url.getInstance().API_ERP_WEB_NOTICE_READ_LIST

        val request = BaseRequest()
        request.setServer_id("203.0.113.11")
        val source: MutableMap<String, String> = HashMap()
        source["server_id"] = "203.0.113.11"
        // A null type is sent as the string "null".
        source["type"] = type.toString()
        HttpEngine.getInstance().request(1,url,source, object : HttpCallBack<String>{
            override fun success(result: String?) {
                val response: ReadResponse = GsonUtil.gsonToBean(result, ReadResponse::class.java)
                // The parsed response is not checked; any successful callback posts the event.
                EventBus.getDefault().post(NoticeReadEvent())
            }

            override fun fail(code: String?, msg: String?) {
                ToastUtils.showShort(BaseApplication.getBaseApplication(), msg)
            }
        })
    }

    /*-------------------------------------调度通知---------------------------------------*/
    var mParamsContent: JSONObject? = null
    /**
     * Builds the request into mParamsContent, a field that readDispatchAll later replaces, and
     * sends the whole JSON envelope as part of the URL.
     */
    fun getDispatchNotice() {
        // Starts as the bare anchor; if building the JSON throws, this bare value is still
        // requested.
        var API_GET_DISPATCH_NOTICE = HttpConfig.getUrlAnchor()
        try {
            val cal = Calendar.getInstance()
            cal.time = Date()
            cal.add(Calendar.MONTH, -1)
            val contact_startdate = cal.time
            mParamsContent = JSONObject().apply {
                put("info_read_type", "2")
            }
            // Shares the page counter with getNoticeList, but takes its size from pageSize rather
            // than the literal 50.
            mParamsContent?.put("page_index", page)
            mParamsContent?.put("page_size", pageSize)
            mParamsContent?.put("total", "")
            mParamsContent?.put("veh_id", "")
            mParamsContent?.put("user_id", "33554909")
            mParamsContent?.put("i_type", "1")
            val body = HttpConfig.getJsonParam("get_vehicle_hint_msg", mParamsContent)
            val jsonHead = body["head"] as JSONObject
            jsonHead.put("server_id", "203.0.113.74")
            jsonHead.put("user_id", "33554909")
            jsonHead.put("isCompress", false)
            // The string form of the whole envelope, head included, is appended to the anchor,
            // which is why null is passed as the params below.
            API_GET_DISPATCH_NOTICE = "$API_GET_DISPATCH_NOTICE$body"
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        HttpEngine.getInstance().request(
            1,
            API_GET_DISPATCH_NOTICE,
            null,
            object : HttpCallBack<String> {
                override fun success(result: String?) {
                    try {
                        val response =
                            GsonUtil.gsonToBean(result, DispatchNoticeResponse::class.java)

                        // A parse failure is caught below, so the LiveData keeps its old value and
                        // readDispatchAll is not called.
                        noticeListLiveData?.value = response.content.items

                        // 成功后调用已读确认接口
                        readDispatchAll()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Unlike getNoticeList, a failure here leaves the LiveData unchanged.
                override fun fail(code: String, msg: String) {
                    Log.e("getLack", "备注code= " + code + "  msg=" + msg)
                    ToastUtils.showShort(BaseApplication.getBaseApplication(), msg)
                }
            },
        )
    }

    /**
     * Marks dispatch notices as read, using the stored user and driver ids, each defaulting to 0.
     */
    fun readDispatchAll() {
        var API_GET_DRIVER_FASTER = HttpConfig.getUrlAnchor()
        try {
            // Replaces the content object that getDispatchNotice built.
            mParamsContent = JSONObject().apply {
                put("info_read_type", "1")
            }
            mParamsContent?.put("record_id", "0")

            val body = HttpConfig.getJsonParam("update_vehicle_hint_msg", mParamsContent)
            val jsonHead = body["head"] as JSONObject
            jsonHead.put("server_id", "203.0.113.74")
            val baseApplication: Context = BaseApplication.getBaseApplication()
            val uid = SPUtils.get(baseApplication, "USER_ID", 0) as Int
            val did = SPUtils.get(baseApplication, "DRIVER_ID", 0) as Int
            jsonHead.put("driver_id", did)
            jsonHead.put("user_id", uid)
            // These ids are added to the content only after the envelope has been built.
            mParamsContent?.put("driver_id", did)
            mParamsContent?.put("user_id", uid)
            jsonHead.put("isCompress", false)
            API_GET_DRIVER_FASTER = "$API_GET_DRIVER_FASTER$body"
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        HttpEngine.getInstance().request(
            1,API_GET_DRIVER_FASTER,null,object : HttpCallBack<String> {
                override fun success(result: String?) {
                    try {
                        val response =
                            GsonUtil.gsonToBean(result, BaseResponse::class.java)
                        // Sent whenever the body parses, whatever it contains.
                        EventBus.getDefault().post(NoticeReadEvent())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun fail(code: String, msg: String) {
                    Log.e("getLack", "备注code= " + code + "  msg=" + msg)
                    ToastUtils.showShort(BaseApplication.getBaseApplication(), msg)
                }
            },
        )
    }
}
