/*
 * Binds a list of NoticeInfo rows into item_notice_list rows. Each row shows a header picked by
 * the adapter-wide noticeType and an action label picked by the item's model and approval fields.
 * setType picks the header set before rows bind. convert then fills the time, content and
 * goto_tips_tv label through setTextContent. Tapping that label builds a page path from the item's
 * model, puts JSON of the item or a small bean into its query, appends the stored access token,
 * and starts SimpleFunctionActivity with the URL under WEBVIEW_URL.
 */
package com.cymeto.data_lib.widget.notice.adapter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cymeto.data_lib.DataApplication
import com.cymeto.data_lib.R
import com.cymeto.data_lib.UrlConfig
import com.cymeto.data_lib.bean.ErpRouterBean
import com.cymeto.data_lib.bean.MessageContent
import com.cymeto.data_lib.bean.NoticeInfo
import com.cymeto.data_lib.widget.funcation.SimpleFunctionActivity
import com.zensanor.base.BaseApplication
import com.zensanor.base.utils.GsonUtil
import com.zensanor.base.utils.SPUtils
import com.zensanor.base.widget.OnClickHelper

/**
 * The item list is handed to BaseQuickAdapter, which calls convert with each row's NoticeInfo as
 * it binds that row.
 */
class NoticeAdapter(items: MutableList<NoticeInfo>) : BaseQuickAdapter<NoticeInfo, BaseViewHolder>(R.layout.item_notice_list, items) {
    /**
     * Header selector shared by every row. Only 1 to 4 set the title, tip text and icon. Any other
     * value, null included, leaves those views as the layout or a recycled row left them.
     */
    var noticeType: Int? = null
    /**
     * Maps a state code to the action label: 0 gives the view prompt, 1 the approve prompt, and
     * any other value says the phone can't handle it and the web admin must. convert passes
     * item.approval here, or a literal 2 to force the last text; for example, approval 1 shows
     * 去审批.
     */
    fun setTextContent(textView: TextView, type: Int) {
        when (type) {
            0 -> {
                textView.text = "去查看"
            }
            1 -> {
                textView.text = "去审批"
            }
            else -> {
                textView.text = "暂不支持手机端操作,请到网页管理端处理"
            }
        }
    }

    /**
     * Runs each time a holder is bound to an item, recycled holders included, so every view it
     * touches is set again. It also replaces the label's click listener with one that captures
     * this item.
     */
    override fun convert(helper: BaseViewHolder, item: NoticeInfo) {
        helper.setText(R.id.time_tv, item.created_date)
        val textView = helper.getView<TextView>(R.id.goto_tips_tv)
        when (noticeType) {
            1 -> {
                helper.setText(R.id.title_tv, "您有一份公文审批，请及时处理")
                helper.setImageResource(R.id.icon_tips, R.mipmap.gongzuo)
                helper.setText(R.id.notice_tips_tv, "待办提醒")
            }
            2 -> {
                helper.setText(R.id.title_tv, "您有一条到期提醒，请及时处理")
                helper.setText(R.id.notice_tips_tv, "到期提醒")
                helper.setImageResource(R.id.icon_tips, R.mipmap.icon3)
            }
            3 -> {
                helper.setText(R.id.title_tv, "您有一条系统消息，请及时处理")
                helper.setText(R.id.notice_tips_tv, "系统提醒")
                helper.setImageResource(R.id.icon_tips, R.mipmap.icon2)
            }
            4 -> {
                helper.setText(R.id.title_tv, "您有一条调度消息提醒，请及时处理")
                helper.setText(R.id.notice_tips_tv, "调度消息提醒")
                helper.setImageResource(R.id.icon_tips, R.mipmap.icon4)
            }
        }
        // Logs the item's model code at error level on every bind.
        Log.e("NoticeAdapter", "item: " + item.model)
        // The content line shows the numeric model code, a space, then the title; model 30 with
        // title X gives "30 X".
        helper.setText(R.id.content_tv, item.model.toString() + " " + item.title)

        // Picks the label and its size from the model code. Listed models get the label for their
        // approval value at 14sp; all others get the unsupported message at 12sp. Every branch
        // sets the size because holders are reused.
        when (item.model) {

            // Model 2000 also depends on item.type: only type 0 uses the approval label. This
            // matches the click handler, where only type 0 opens a page.
            2000 -> {
                if (item.type == 0) {
                    setTextContent(textView!!, item.approval)
                    textView.textSize = 14F
                } else {
                    textView?.textSize = 12F
                    setTextContent(textView!!, 2)
                }
            }

            105, 20, 21 -> {
                setTextContent(textView!!, item.approval)
                textView.textSize = 14F
            }




            30, 40, 1000, 1010, 1050 -> {
                setTextContent(textView!!, item.approval)
                textView.textSize = 14F
            }
            10002 -> {
                setTextContent(textView!!, item.approval)
                textView.textSize = 14F
            }
            10003, 10004 -> {
                setTextContent(textView!!, item.approval)
                textView.textSize = 14F
            }
            1060 -> {
                setTextContent(textView!!, item.approval)
                textView.textSize = 14F
            }
            1070 -> {
                setTextContent(textView!!, item.approval)
                textView.textSize = 14F
            }
            1100 -> {
                setTextContent(textView!!, item.approval)
                textView.textSize = 14F
            }
            1080, 1200, 1110, 1120, 1130, 1140, 1170, 1180, 1190, 1150, 1160, 1090, 1210, 1360, 1370, 1380, 1390 -> {
                setTextContent(textView!!, item.approval)
                textView.textSize = 14F
            }

            else -> {
                // Unlisted models land here. Models 22, 1220, 1230, 1240 and 1260 still open a
                // page when tapped, because the label and the route are chosen separately.
                textView?.textSize = 12F
                setTextContent(textView!!, 2)
            }
        }
        // The listener is set only on the label and reads item when tapped, so changes made to
        // that object after binding show up in the URL.
        textView.setOnClickListener {
            try {
                // Taps that OnClickHelper.isFastClick reports as too fast are dropped before any
                // work is done.
                if (OnClickHelper.isFastClick()) {
                    return@setOnClickListener
                }
                val intenet = Intent()
                val bundle = Bundle()
                // bean carries only detail_id and is the JSON payload for the routes from 1000 to
                // 1390, except 1050.
                val bean = ErpRouterBean()
                bean.detail_id = item.object_id
                var erpUrl = ""
                // The token is read from SPUtils under TOKEN on each tap, so a token saved after
                // binding is still used.
                val token = SPUtils.get(BaseApplication.getBaseApplication(), "TOKEN", "") as String
                // Copies object_id into the item's own detail_id before any toJson(item) call, so
                // the JSON for models 105, 10002 and 2000 carries it. This also changes the
                // NoticeInfo held in the list.
                item.detail_id = item.object_id
                // messageContent carries only detail_id and is the payload for models 20, 21 and
                // 1050.
                val messageContent = MessageContent()
                messageContent.detail_id = item.detail_id
                // Each model picks a page path and query. Models 10 and 50, and any model without
                // a branch, return without navigating.
                when (item.model) {
                    105 -> {
                        // Only this branch and 10002 pass the JSON through Uri.encode; the others
                        // put GsonUtil's output into the query as it comes.
                        erpUrl = UrlConfig.getCommonUrl("wage?detaile=${Uri.encode(GsonUtil.toJson(item))}")
                    }
                    10 -> {
                        return@setOnClickListener
                    }
                    20 -> {
                        erpUrl = UrlConfig.getCommonUrl("Bus-ExaminationApproval?detaile=${GsonUtil.toJson(messageContent)}&type=${item.model}")

                    }
                    21 -> {
                        erpUrl = UrlConfig.getCommonUrl("Bus-ExaminationApproval?detaile=${GsonUtil.toJson(messageContent)}&type=${item.model}")

                    }
                    22 -> {
                        // Model 22 sends object_id as id and the model code as object_id, as 10003
                        // and 10004 do below.
                        erpUrl = UrlConfig.getCommonUrl("busDetails?name=记录&id=${item.object_id}&object_id=${item.model}")
                    }

                    30 -> {
                        // Models 30 and 40 share a page and differ only by doc_type, 1 or 2.
                        erpUrl = UrlConfig.getCommonUrl("Document_Detaile?detail_id=${item.object_id}&doc_type=1")
                    }
                    40 -> {
                        erpUrl = UrlConfig.getCommonUrl("Document_Detaile?detail_id=${item.object_id}&doc_type=2")
                    }
                    50 -> {
                        return@setOnClickListener
                    }
                    10002 -> {
                        erpUrl = UrlConfig.getCommonUrl("logDetails?detaile=${Uri.encode(GsonUtil.toJson(item))}")
                    }
                    10003, 10004 -> {
                        erpUrl = "integratedService-detail?id=${item.object_id}&object_id=${item.model}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1000 -> {
                        // The path is built first and then wrapped by UrlConfig.getCommonUrl. This
                        // gives the same call as the one-step branches above.
                        erpUrl = "leave?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1010 -> {
                        erpUrl = "workOvertime?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1060 -> {
                        erpUrl = "onABusinessTrip?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1070 -> {
                        erpUrl = "workProcessDetail?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1100 -> {
                        erpUrl = "Reimbursement-details?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1080 -> {
                        erpUrl = "application-Details?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1200 -> {
                        erpUrl = "workUnionProcessingDetail?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1110 -> {
                        erpUrl = "workUnionProposalDetail?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1120 -> {
                        erpUrl = "partyCommitteeProposalDetail?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1130 -> {
                        erpUrl = "businessServeDetail?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1140 -> {
                        erpUrl = "contractProcessDetail?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1170 -> {
                        erpUrl = "enterpriseCertificateLendDetail?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1180 -> {
                        erpUrl = "personnelFilesDetaile?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1190 -> {
                        erpUrl = "officialBusinessDetail?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1150 -> {
                        erpUrl = "archivesBorrowingDetaile?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1160 -> {
                        erpUrl = "newsInformationDetail?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1090 -> {
                        erpUrl = "projectBusinessDetaile?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1210 -> {
                        erpUrl = "costSpendingDetail?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1220 -> {
                        erpUrl = "busRefuelDetail?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1230 -> {
                        erpUrl = "busMaintainDetail?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1240 -> {
                        erpUrl = "cashAdvanceDetail?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1260 -> {
                        erpUrl = "busUpkeepDetail?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1360 -> {
                        erpUrl = "guildReimbursementFormDetail?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1370 -> {
                        erpUrl = "workUnionContractProcessDetail?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1380 -> {
                        erpUrl = "workMeetingMinutesDetail?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    1390 -> {
                        erpUrl = "workWithdrawMoneyDetail?detaile=${GsonUtil.toJson(bean)}"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    2000 -> {
                        // Model 2000 opens carState with the full item and type=1 only when
                        // item.type is 0; any other type ends the tap.
                        if (item.type == 0) {
                            erpUrl = "carState?detaile=${
                                GsonUtil.toJson(item)
                            }&type=1"
                            erpUrl = UrlConfig.getCommonUrl(erpUrl)
                        } else {
                            return@setOnClickListener
                        }
                    }

                    1050 -> {
                        erpUrl = "routineDetails?detaile=${
                            GsonUtil.toJson(messageContent)
                        }"
                        erpUrl = UrlConfig.getCommonUrl(erpUrl)
                    }
                    else -> {
                        return@setOnClickListener
                    }
                }
                // Each path built above contains a ?, so the token is added with & as one more
                // query parameter.
                bundle.putString("WEBVIEW_URL", erpUrl + "&access_token=" + token)
                // The URL is nested: the extra named bundle holds a Bundle whose WEBVIEW_URL entry
                // is the string.
                intenet.putExtra("bundle", bundle)
                intenet.setClass(
                    DataApplication.mContext,
                    SimpleFunctionActivity::class.java
                )
                // The start uses the application context rather than an Activity, and Android
                // requires FLAG_ACTIVITY_NEW_TASK when starting from such a context.
                intenet.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                DataApplication.mContext.startActivity(intenet)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    /**
     * Sets the header kind for rows bound from now on. Rows already shown keep their header until
     * rebound, since nothing here refreshes the list.
     */
    fun setType(type: Int?) {
        noticeType = type
    }
}
