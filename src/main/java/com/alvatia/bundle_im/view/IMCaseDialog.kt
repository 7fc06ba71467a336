/*
 * Shows a two-tab list of cases in the bottom function dialog and sends a picked case into the
 * chat as a custom card. requestList asks ImRepository for the tab shown now, using that tab's
 * saved search word. It puts the reply into that tab's RecyclerView with a fresh IMCaseAdapter.
 * Clicking an item calls sendCustomMsg, which posts the card through Tina, hands the returned
 * string to sendListener and closes the dialog. Tab state and search words live in
 * IMFunctionDialog, which calls initList before requestList.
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
import com.alvatia.bundle_im.adapter.IMCaseAdapter
import com.alvatia.bundle_im.model.IMCustomCardRequest
import com.alvatia.bundle_im.model.IMCustomCardResponse
import com.alvatia.bundle_im.model.ImPushCaseListResponse

/**
 * chatId becomes the receiver of sent cards; userId is the account searched on the second tab.
 */
class IMCaseDialog(ctx: Context, funcType: FuncType, userId: String?, val chatId: String?) :
    IMFunctionDialog(ctx, funcType, userId) {
    override fun initList() {
        super.initList()
        // After super has given both lists their layout managers, the tab bar is made visible and
        // both tabs get their labels.
        findViewById<LinearLayout>(R.id.tab_container).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tab_1).setText(R.string.im_case_tab1)
        findViewById<TextView>(R.id.tab_2).setText(R.string.im_case_tab2)
    }

    override fun requestList() {
        // Captured once before the call, because the user may switch tabs before the reply comes
        // back.
        val firstTab = isFirstTab()
        ImRepository().fetchQueryCaseList(SearchRequest().apply {
            keyword = if (isFirstTab()) mSearchWord1 else mSearchWord2
            // The first tab searches the signed-in user's cases and the second searches userId,
            // with searchType 0 and 1 to match. For example, on tab 2 the request carries userId
            // and searchType 1.
            searchUserId = ZbjStringUtils.parseInt(if (isFirstTab()) UserCache.getInstance()
                .userId else userId)
            searchType = if (!isFirstTab()) 1 else 0
        }, object : IResCallBack<ImPushCaseListResponse>() {
            override fun onSuccess(data: ImPushCaseListResponse?) {
                // The empty view and list visibility belong to the tab shown now, so a reply for
                // the other tab leaves them alone.
                val shown = firstTab == isFirstTab()
                // A missing or empty list leaves that tab's current adapter in place; only the
                // empty view may change.
                if (data == null || data.list.isNullOrEmpty()) {
                    if (shown) showEmpty()
                    return
                }

                if (shown) hideEmpty()

                // The tab is taken from when the request was made, so the list goes to the tab
                // that asked for it.
                val adapter = IMCaseAdapter(
                    data.list!!.toMutableList(), if (firstTab) mSearchWord1 else mSearchWord2
                )
                // Each item click sends that case at once; the lambda's adapter parameter shadows
                // the outer val.
                adapter.setOnItemClickListener { adapter, _, position ->
                    sendCustomMsg(adapter.getItem(position) as ImPushCaseListResponse.InnerDataBean)
                }
                if (firstTab) {
                    if (shown) findViewById<RecyclerView>(R.id.tab_1_list).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.tab_1_list).adapter = adapter
                } else {
                    if (shown) findViewById<RecyclerView>(R.id.tab_2_list).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.tab_2_list).adapter = adapter
                }
            }

            // Errors only switch to the empty view, and only when the tab that asked is still
            // shown.
            override fun onError(code: Int, msg: String?) {
                if (firstTab == isFirstTab()) showEmpty()
            }
        })
    }

    /**
     * Builds a card request from the current IM user to chatId, whose customParams is JSON holding
     * a one-element ids list with the case's caseId.
     */
    private fun sendCustomMsg(bean: ImPushCaseListResponse.InnerDataBean) {
        Tina.build().call(IMCustomCardRequest().apply {
            this.fromTid = TUIKitConfigs.getConfigs().generalConfig.userId
            this.toTid = chatId
            this.cardId = 10003
            this.customParams = Gson().toJson(IMCustomCardRequest.CustomParamsBean().apply {
                this.ids = mutableListOf(bean.caseId)
            })
        })
            .callBack(object : TinaSingleCallBack<IMCustomCardResponse> {
                override fun onSuccess(response: IMCustomCardResponse?) {
                    // A reply counts as sent only when its nested data string is non-null and
                    // non-empty; otherwise the failure toast shows and the dialog stays open.
                    if (response?.data == null
                            || response.data?.data == null
                            || (response.data?.data?.length ?: 0) <= 0) {
                        ZbjToast.show(ctx, "发送失败")
                        return
                    }
                    sendListener?.also {
                        // The card string goes in as the first argument and an empty string as the
                        // second; with no listener set nothing is forwarded, but the dialog still
                        // closes.
                        it.CallBack(response?.data?.data ?: "", "")
                    }
                    dismiss()
                }

                // On failure a toast is shown and the dialog closes.
                override fun onFail(msg: TinaException) {
                    ZbjToast.show(ctx, "发送失败")
                    dismiss()
                }
            }).request()
    }
}
