/*
 * Fetches the notice lists for the notice menu and publishes each one into its own MutableLiveData
 * for observers. Types 1 to 4 go through one list endpoint. The NoticeRequest type field picks the
 * list, and each callback routes the parsed list by that same type. Dispatch notices come from a
 * separate query that getDispatchNotice builds as JSON appended to a URL. getNoticeListAll starts
 * a background thread that runs list types 1 to 3 and then the dispatch query, in that order;
 * every query method shares the page counter and the NoticeRequest, so each call changes what the
 * next one sends.
 */
package com.cymeto.data_lib.widget.notice.model

import android.content.Intent
import android.os.SystemClock
import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.cymeto.data_lib.bean.DispatchNoticeResponse
import com.cymeto.data_lib.bean.NoticeInfo
import com.cymeto.data_lib.bean.NoticeRequest
import com.cymeto.data_lib.bean.NoticeResponse
import com.cymeto.data_lib.config.HttpConfig
import com.cymeto.data_lib.config.Url
import com.cymeto.data_lib.widget.notice.view.NoticeListActivity
import com.zensanor.base.BaseApplication
import com.zensanor.base.BaseViewModel
import com.zensanor.base.http.HttpCallBack
import com.zensanor.base.http.HttpEngine
import com.zensanor.base.utils.GsonUtil
import com.zensanor.base.utils.SPUtils
import com.zensanor.base.utils.ToastUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.json.JSONException
import org.json.JSONObject

class NoticeMenuModel : BaseViewModel() {
    var TAG="NoticeMenuModel"
    /**
     * Each list LiveData is nullable but created non-null, and callbacks write to it through ?.
     * calls. Type 1 fills the need list, 2 the expire list, 3 the system list, and both type 4 and
     * the dispatch query fill the dispatch list.
     */
    var mNeedToListLiveData: MutableLiveData<MutableList<NoticeInfo>>? = MutableLiveData()
    var mSystemToListLiveData: MutableLiveData<MutableList<NoticeInfo>>? = MutableLiveData()
    var mExpireToListLiveData: MutableLiveData<MutableList<NoticeInfo>>? = MutableLiveData()
    var mDispatchListLiveData: MutableLiveData<MutableList<NoticeInfo>>? = MutableLiveData()

    /**
     * One request object is reused across calls, and only getNoticeList3 replaces it, so fields
     * set by one method stay in place for the next unless overwritten.
     */
    var request = NoticeRequest()
    /**
     * Used only as page_size in the dispatch query; the NoticeRequest methods set their own sizes.
     */
    var pageSize = 50
    /**
     * Shared by all queries: a refresh resets it to 1 and a load-more adds one. For example, a
     * refresh followed by two load-mores sends pages 1, 2 and 3.
     */
    var page = 1

    var pattern = "yyyy-MM-dd HH:mm:ss"
    var pattern2 = "yyyy-MM-dd"
    var simpleDateFormat = SimpleDateFormat(pattern)
    var simpleDateFormat2 = SimpleDateFormat(pattern2)

    // 查询所有的公告
    var runnable: Runnable = Runnable {
        // Runs off the main thread, and every call here passes isRefresh true, so page is 1 for
        // each request, including the dispatch query, which reads page afterward.
        getNoticeList1(true,1)
        // Blocks only the worker thread, spacing the first three submissions 100 ms apart; the
        // dispatch query follows getNoticeList3 with no pause.
        SystemClock.sleep(100)
        getNoticeList2(true,2)
        SystemClock.sleep(100)
        getNoticeList3(true,3)
        getDispatchNotice()
    }



    // 查询我的待办
    open fun getNoticeList1(isRefresh: Boolean, type: Int) {
        val url = Url.getInstance().API_ERPWEB_NOTICE_LIST
        // Because the counter is shared, a load-more here also moves the page that the other query
        // methods send next.
        if (isRefresh) {
            page = 1
        } else {
            page += 1
        }
        request.page_size = 50
        request.page_index = page
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTime(Date())
        // Calendar.add rolls the month back and clamps the day when the earlier month is shorter;
        // this method does not put the result into the request.
        calendar.add(Calendar.MONTH, -1) // 最近一个月
        val date = calendar.time
        request.state = 1
        request.type = type
        // Filters by the user id stored in preferences under USER_ID, read as an Int with 0 when
        // absent.
        request.created_id =
            SPUtils.get(BaseApplication.getBaseApplication(), "USER_ID", 0) as Int

        val httpRequest = HttpEngine.getInstance()
        // The callback captures type, so the response lands in the LiveData that matches the type
        // this call sent. A type outside 1 to 4 is parsed and then discarded.
        httpRequest.request2(
            2,
            url,
            request,
            object : HttpCallBack<String> {
                override fun success(t: String) {
                    Log.e(TAG, "success: $t")
                    val response = GsonUtil.gsonToBean(t, NoticeResponse::class.java)
                    if (type == 1) {
                        mNeedToListLiveData?.value = response.context.list
                    }else if (type == 2) {
                        mExpireToListLiveData?.value = response.context.list
                    }else if (type == 3) {
                        mSystemToListLiveData?.value = response.context.list
                    }else if (type == 4) {
                        mDispatchListLiveData?.value = response.context.list
                    }
                }

                // A failure only shows the server message as a short toast, and the LiveData keeps
                // its previous list.
                override fun fail(code: String, msg: String) {
                    ToastUtils.showShort(BaseApplication.getBaseApplication(), msg)
                }
            })
    }


    // 查询到期提醒的公告
    open fun getNoticeList2(isRefresh: Boolean, type: Int) {
        val url = Url.getInstance().API_ERPWEB_NOTICE_LIST
        if (isRefresh) {
            page = 1
        } else {
            page += 1
        }
        request.page_size = 50
        request.page_index = page
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTime(Date())
        calendar.add(Calendar.MONTH, -1) // 最近一个月
        val date = calendar.time
        request.state = 1
        request.type = type
        request.created_id =
            SPUtils.get(BaseApplication.getBaseApplication(), "USER_ID", 0) as Int
        val httpRequest = HttpEngine.getInstance()
        httpRequest.request2(
            2,
            url,
            request,
            object : HttpCallBack<String> {
                override fun success(t: String) {
                    Log.e(TAG, "success: $t")
                    val response = GsonUtil.gsonToBean(t, NoticeResponse::class.java)
                    if (type == 1) {
                        mNeedToListLiveData?.value = response.context.list
                    }else if (type == 2) {
                        mExpireToListLiveData?.value = response.context.list
                    }else if (type == 3) {
                        mSystemToListLiveData?.value = response.context.list
                    }else if (type == 4) {
                        mDispatchListLiveData?.value = response.context.list
                    }
                }

                override fun fail(code: String, msg: String) {
                    ToastUtils.showShort(BaseApplication.getBaseApplication(), msg)
                }
            })
    }



    // 查询系统消息所有公告
    open fun getNoticeList3(isRefresh: Boolean, type: Int) {
        val url = Url.getInstance().API_ERPWEB_NOTICE_LIST
        if (isRefresh) {
            page = 1
        } else {
            page += 1
        }
        // A fresh NoticeRequest drops any fields that earlier calls set, and from here on the
        // shared request field refers to this object.
        request = NoticeRequest()
        // Asks for up to 999999 entries in a single page, unlike the 50 used by the other list
        // methods.
        request.page_size = 999999
        request.page_index = page
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTime(Date())
        calendar.add(Calendar.MONTH, -1) // 最近一个月
        val date = calendar.time
        var beginTime = simpleDateFormat2.format(date)
        var endTime = System.currentTimeMillis()
        request.state = 1
        request.type = type
        request.created_id =
            SPUtils.get(BaseApplication.getBaseApplication(), "USER_ID", 0) as Int
        val httpRequest = HttpEngine.getInstance()
        httpRequest.request2(
            2,
            url,
            request,
            object : HttpCallBack<String> {
                override fun success(t: String) {
                    Log.e(TAG, "success: $t")
                    val response = GsonUtil.gsonToBean(t, NoticeResponse::class.java)
                    if (type == 1) {
                        mNeedToListLiveData?.value = response.context.list
                    }else if (type == 2) {
                        mExpireToListLiveData?.value = response.context.list
                    }else if (type == 3) {
                        mSystemToListLiveData?.value = response.context.list
                    }else if (type == 4) {
                        mDispatchListLiveData?.value = response.context.list
                    }
                }

                override fun fail(code: String, msg: String) {
                    ToastUtils.showShort(BaseApplication.getBaseApplication(), msg)
                }
            })
    }


    // 查询调度公告
    open fun getNoticeList4(isRefresh: Boolean, type: Int) {
        val url = Url.getInstance().API_ERPWEB_NOTICE_LIST
        if (isRefresh) {
            page = 1
        } else {
            page += 1
        }
        request.page_size = 50
        request.page_index = page
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTime(Date())
        calendar.add(Calendar.MONTH, -1) // 最近一个月
        val date = calendar.time

        var beginTime = simpleDateFormat2.format(date)
        var endTime = System.currentTimeMillis()
        // Unlike the other list methods, this one sets no created_id, so the request carries
        // whatever value an earlier call left in the shared object.
        request.state = 1
        request.type = type
        val httpRequest = HttpEngine.getInstance()
        httpRequest.request2(
            2,
            url,
            request,
            object : HttpCallBack<String> {
                override fun success(t: String) {
                    Log.e(TAG, "success: $t")
                    val response = GsonUtil.gsonToBean(t, NoticeResponse::class.java)
                    if (type == 1) {
                        mNeedToListLiveData?.value = response.context.list
                    }else if (type == 2) {
                        mExpireToListLiveData?.value = response.context.list
                    }else if (type == 3) {
                        mSystemToListLiveData?.value = response.context.list
                    }else if (type == 4) {
                        mDispatchListLiveData?.value = response.context.list
                    }
                }

                override fun fail(code: String, msg: String) {
                    ToastUtils.showShort(BaseApplication.getBaseApplication(), msg)
                }
            })
    }



    /**
     * Opens NoticeListActivity; the notice type travels as the NOTICE_TYPE extra. Nothing starts
     * when view or its context is null.
     */
    open fun gotoNoticeList(view: View?, type: Int) {
        var intent = Intent()
        view?.context?.let { intent.setClass(it, NoticeListActivity::class.java) }
        intent.putExtra("NOTICE_TYPE",type)
        view?.context?.startActivity(intent)
    }

    // 查询所有公告（调度，待办，提醒，系统消息）
    open fun getNoticeListAll() {
        // Each call starts a new thread, so calls made while one is still running overlap and
        // share page and request.
        val thread = Thread(runnable)
        thread.start()
    }

    // 请求调度消息
    var mParamsContent: JSONObject? = null

    open fun getDispatchNotice() {
        // This is the start of the request URL; the JSON parameter block built below is appended
        // to it.
        var urlHead = HttpConfig.getUrlAnchor()
        try {
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTime(Date())
            calendar.add(Calendar.MONTH, -1) // 最近一个月
            val date = calendar.time
            var beginTime = simpleDateFormat2.format(date)
            var endTime = System.currentTimeMillis()

            // 公告状态：info_read_type - 0 》》》 状态查询所有
            var driverId = SPUtils.get(
                BaseApplication.getBaseApplication(),
                "DRIVER_ID",
                0
            ) as Int


            //  1.获取通知列表
            val operInterface = "get_vehicle_hint_msg"
            mParamsContent = JSONObject().apply {
                put("driver_id", driverId)
            }
            // begin_time is a date-only value one month back, while end_time is the current moment
            // formatted down to seconds.
            mParamsContent?.put("begin_time", beginTime)
            mParamsContent?.put("end_time",simpleDateFormat.format(endTime))
            mParamsContent?.put("info_read_type","0")   // 公告状态：info_read_type - 0 》》》 状态查询所有
            // page comes from the shared counter as the last list call left it, and pageSize is
            // the field fixed at 50.
            mParamsContent?.put("page_index",page)
            mParamsContent?.put("page_size",pageSize)
            mParamsContent?.put("total","")
            mParamsContent?.put("veh_id","")
            mParamsContent?.put("user_id","33554909")
            mParamsContent?.put("i_type", "1")

            val param: JSONObject = HttpConfig.getJsonParam(operInterface, mParamsContent)
            // JSONObject.get throws JSONException if head is missing, and the catch below handles
            // that. A head of another type fails the cast with ClassCastException, which that
            // catch does not cover.
            val head: JSONObject = param["head"] as JSONObject
            val userId = SPUtils.get(
                BaseApplication.getBaseApplication(),
                "USER_ID",
                0
            ) as Int
            head.put("server_id", "203.0.113.74")
            head.put("user_id", userId)
            head.put("isCompress", false)
            // The parameters travel in the URL itself, because the request below passes null where
            // the list calls pass a NoticeRequest.
            urlHead += param


        } catch (e: JSONException) {
            e.printStackTrace()
        }


        // This runs even if building the parameters threw. In that case urlHead holds only the
        // anchor.
        val httpRequest = HttpEngine.getInstance()
        httpRequest.request(1, urlHead, null, object : HttpCallBack<String?> {
            override fun success(s: String?) {
                try {
                    // Dispatch results are read from content.items rather than context.list, and
                    // they replace whatever a type 4 list query stored. Any parse error is printed
                    // and leaves the LiveData unchanged.
                    val response = GsonUtil.gsonToBean(s, DispatchNoticeResponse::class.java)
                    mDispatchListLiveData?.value = response.content.items
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Unlike the list queries, a failure here is only logged and shows no toast.
            override fun fail(code: String, msg: String) {
                Log.e("getLack", "备注code= $code  msg=$msg")
            }
        })

    }



}
