/*
 * Lists services in two tabs and sends a tapped service to the chat as a custom card message. The
 * first tab searches with the logged-in user's id and type 0, the second with the partner's id and
 * type 1. requestList records the tab at send time, and both callbacks compare it with the current
 * tab before touching the view. A tap posts an IMCustomCardRequest, and on success it passes the
 * returned string to sendListener and closes the dialog.
 */
package com.alvatia.bundle_im.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_business.model.request.SearchRequest
import com.alvatia.bundle_business.repository.ImRepository
import com.alvatia.bundle_im.adapter.IMServiceAdapter
import com.alvatia.bundle_im.model.IMCustomCardRequest
import com.alvatia.bundle_im.model.IMCustomCardResponse
import com.alvatia.bundle_im.model.ImPushSvrListResponse

/**
 * IM 插入服务弹窗
 */
class IMServiceDialog(
    ctx: Context,
    funcType: FuncType,
    userId: String?,
    val chatId: String?) : IMFunctionDialog(ctx, funcType, userId) {


    override fun initList() {

        super.initList()
        findViewById<LinearLayout>(R.id.tab_container).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tab_1).setText(R.string.im_service_tab1)
        findViewById<TextView>(R.id.tab_2).setText(R.string.im_service_tab2)
    }

    override fun requestList() {
        // Captured before the request so the callbacks can tell whether the user switched tabs
        // while it was in flight.
        val firstTab = isFirstTab()
        ImRepository().run {
            val bean = SearchRequest().apply {
                keyword = if (isFirstTab()) mSearchWord1 else mSearchWord2
                // First tab: the cached user id; second tab: the partner's userId. Both are parsed
                // to Int.
                searchUserId = ZbjStringUtils.parseInt(if(isFirstTab()) UserCache.getInstance().userId else userId)
                searchType = if (isFirstTab()) 0 else 1
            }

            this.fetchQuerySvrList(bean, object : IResCallBack<ImPushSvrListResponse>() {
                override fun onSuccess(data: ImPushSvrListResponse?) {
                    // A reply for a tab no longer shown is dropped; going back to an empty tab asks again.
                    if (firstTab != isFirstTab()) return
                    data?.list?.let {it ->
                        if (it.isNotEmpty()) {
                            hideEmpty()
                            val listAdapter =
                                IMServiceAdapter(it,
                                    if (isFirstTab()) mSearchWord1 else mSearchWord2).apply {
                                    setOnItemClickListener { _, _, position ->
                                        val bean =
                                            getItem(position) as ImPushSvrListResponse.InnerDataBean
                                        sendCustomMsg(bean)
                                    }
                                }

                            if (isFirstTab()) {
                                findViewById<RecyclerView>(R.id.tab_1_list).visibility = View.VISIBLE
                                findViewById<RecyclerView>(R.id.tab_1_list).adapter = listAdapter
                            } else {
                                findViewById<RecyclerView>(R.id.tab_2_list).visibility = View.VISIBLE
                                findViewById<RecyclerView>(R.id.tab_2_list).adapter = listAdapter
                            }
                            return
                        }
                    }
                    showEmpty()
                }

                override fun onError(code: Int, msg: String?) {
                    // Same stale-tab guard as onSuccess, so a late failure cannot blank the tab
                    // now shown.
                    if (firstTab != isFirstTab()) return
                    showEmpty()
                }
            })
        }
    }


    /**
     * The message goes from the TUIKit user to chatId. It uses card type 10001 and lists exactly
     * one service id.
     */
    private fun sendCustomMsg(bean: ImPushSvrListResponse.InnerDataBean) {
        Tina.build()
            .call(IMCustomCardRequest().apply {
                this.fromTid = TUIKitConfigs.getConfigs().generalConfig.userId
                toTid = chatId
                cardId = 10001
                // shopId is set only on the second tab, from the partner's id.
                if (!isFirstTab()) shopId = ZbjStringUtils.parseInt(userId)
                // customParams is a JSON string, for example {"ids":[serviceId]} holding the
                // single tapped service.
                customParams = Gson().toJson(IMCustomCardRequest.CustomParamsBean().apply {
                    ids = mutableListOf(bean.serviceId)
                })
            })
            .callBack(object : TinaSingleCallBack<IMCustomCardResponse>{
                override fun onSuccess(response: IMCustomCardResponse?) {
                    // Success needs a non-null data object whose inner data string is non-empty. A
                    // null or empty string shows the toast and keeps the dialog open.
                    if (response?.data != null && (response.data?.data?.length ?: 0) > 0) {
                        // The second argument is always an empty string. If sendListener is null
                        // nothing is called, but the dialog still closes.
                        sendListener?.CallBack((response.data?.data ?: ""), "")
                        dismiss()
                        return
                    }
                    ZbjToast.show(ctx, "发送失败")
                }
                override fun onFail(msg: TinaException) {
                    // A request failure shows a toast and closes the dialog.
                    ZbjToast.show(ctx, "发送失败")
                    dismiss()
                }
            }).request()
    }

}
