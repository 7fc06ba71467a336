/*
 * A bottom-sheet dialog that lets the user pick up to four cases or one service and push them into
 * a chat as a custom card. The caller configures it through the chained setters before it is first
 * shown, because onCreate reads the tab, lists, user id and chat info once. Two tabs share a
 * single send button, search box, empty view and counter label, and the whichClick field decides
 * which list each of them acts on. Sending serializes the selected ids into a MessageCard, turns
 * that into an IMCustomCardRequest through Tina, and hands the server's card data to the
 * registered listener. A horizontal category strip, filled from the merchant's service categories,
 * reruns the search for whichever tab is active.
 */
package com.alvatia.bundle_im.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.string
import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_business.model.request.SearchRequest
import com.alvatia.bundle_business.repository.ImRepository
import com.alvatia.bundle_im.adapter.ImCasePushAdapter
import com.alvatia.bundle_im.adapter.ImCaseSvrScrllowAdapter
import com.alvatia.bundle_im.adapter.ImPushViateApdater
import com.alvatia.bundle_im.adapter.ImSvrPushAdapter
import com.alvatia.bundle_im.model.IMCustomCardRequest
import com.alvatia.bundle_im.model.IMCustomCardResponse
import com.alvatia.bundle_im.model.IMDetailServiceCategoryResponse
import com.alvatia.bundle_im.model.ImPushCaseListResponse
import com.alvatia.bundle_im.model.ImPushSvrListResponse
import com.alvatia.bundle_im.model.ImServiceCategoryRequest

/**
 * The dialog keeps its own copies of the case and service responses and flips each item's checked
 * flag in place, so selection state lives in those list items rather than in the adapters.
 */
class SvrCaseVitaeDialog(val ctx: Context) : Dialog(ctx, R.style.bottomDialog) {
    private lateinit var dialogView: View
    private lateinit var caseAdapter: ImCasePushAdapter
    private lateinit var svrAdapter: ImSvrPushAdapter
    private var caseListResponse: ImPushCaseListResponse? = null
    private var svrListResponse: ImPushSvrListResponse? = null
    private var whichClick: String? = null //选择的是案例还是服务
    /**
     * Holds the counter label text for the case tab so that switching back to it with showCaseTab
     * restores the last count; it stays null until the first selection or search, which leaves the
     * label empty.
     */
    private var totalCaseCount: String? = null
    private var totalSvrCount: String? = null
    /**
     * Set only through setTab before the dialog is created; "0" opens the case tab and "1" opens
     * the service tab, and any other value opens neither.
     */
    private var enterTab: String? = null
    private var svrCaseVitaeDialogSendListener: SvrCaseVitaeDialogSendListener? = null
    private var mChatInfo: ChatInfo? = null
    private var tUserId : String? = null //用于获取该商家/服务 已有的 服务分类
    private lateinit var caseSvrScrllowAdapter: ImCaseSvrScrllowAdapter //服务分类的 快捷键的滚动条
    private var viateAdapter: ImPushViateApdater? = null


    /**
     * Dialog runs onCreate on its first show, so every setter must be called before show() for its
     * value to take effect. setStyle needs the inflated view attached by setContentView, and
     * initData sets whichClick to "0" only if initView has not already set it from enterTab.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogView = LayoutInflater.from(ctx).inflate(R.layout.layout_im_pub_svr_case_new_dialog, null)
        setContentView(dialogView)
        setStyle()
        initView()
        initData()
    }

    /**
     * Wires the close, tab, send and search buttons; every handler reads whichClick when it runs,
     * not when it is attached.
     */
    private fun initView() {
        //人为关闭
        findViewById<ImageView>(R.id.bt_cancel).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("popup_svrcase_cancel", null))

            dismiss()
        }

        // The initial tab is applied here, before the adapters exist; showCaseTab and
        // showServerTab only change visibility and text, so the order is harmless.
        if (!TextUtils.isEmpty(enterTab)){
            if (enterTab == "0") {
                // 案例
                whichClick = "0"
                showCaseTab()
            } else if (enterTab == "1") {
                // 服务
                whichClick = "1"
                showServerTab()
            }
        }

        //选择案例
        findViewById<TextView>(R.id.tv_push_case).setOnClickListener {
            whichClick = "0"
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("popup_svrcase_toggle_tab", whichClick))
            showCaseTab()
            findViewById<TextView>(R.id.tv_title).text = "选择需要推送的案例"
        }

        //选择服务
        findViewById<TextView>(R.id.tv_push_svr).setOnClickListener {
            whichClick = "1"
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("popup_svrcase_toggle_tab", whichClick))
            showServerTab()
            findViewById<TextView>(R.id.tv_title).text = "选择需要推送的服务"

        }

        //发送
        findViewById<TextView>(R.id.tv_send).setOnClickListener {
            // The click is logged with the active tab value even when nothing is selected and no
            // message is sent.
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("popup_svrcase_send", whichClick))

            //案例数据筛选
            if (whichClick == "0") {
                // Only checked items with a non-empty caseId are kept; for example three checked
                // cases where one has an empty id produce a list of two ids, and a null list
                // yields null, so nothing is sent.
                var customCardIds = caseListResponse?.list?.let {
                    val filteredCases = caseListResponse?.list?.filter { item ->
                        item.checked && !item.caseId.isNullOrEmpty()
                    }
                    filteredCases?.map { it.caseId }
                }
                if (customCardIds?.isNotEmpty() == true) {
                    //案例Card:push到聊天窗口是这个结构
                    val messageCard = MessageCard()
                    messageCard.type = "CustomCase"
                    messageCard.Ids = customCardIds
                    // mutable set to true makes sendCustomMsg use the Ids list rather than the
                    // single Id field.
                    messageCard.mutable = true
                    val sendData = Gson().toJson(messageCard)

                    // The card goes through a JSON round trip: it is serialized here and parsed
                    // back into a MessageCard inside sendCustomMsg.
                    sendCustomMsg(sendData, null)
                }
            } //服务数据筛选
            else if (whichClick == "1") {
                // Same filtering as the case branch, keyed on serviceId; the tap handler allows
                // only one service, so this list holds at most one id.
                val customCardIds = svrListResponse?.list?.let {
                    val filteredSvrList = svrListResponse?.list?.filter { item ->
                        item.checked && !item.serviceId.isNullOrEmpty()
                    }
                    filteredSvrList?.map { it.serviceId }
                }

                if (customCardIds?.isNotEmpty() == true) {
                    //服务Card:push到聊天窗口是这个结构
                    val messageCard = MessageCard()
                    messageCard.type = "CustomService"
                    messageCard.Ids = customCardIds
                    messageCard.mutable = true
                    val sendData = Gson().toJson(messageCard)

                    sendCustomMsg(sendData, null)
                }
            }
        }

        //搜索
        findViewById<TextView>(R.id.tv_search).setOnClickListener {

            //埋点
            if(!TextUtils.isEmpty(findViewById<EditText>(R.id.et_search).text.toString())){
                // The search is logged only for a non-empty keyword, while an empty keyword still
                // falls through to the toast below.
                ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("popup_svrcase_search", findViewById<EditText>(R.id.et_search).text.toString()))
            }


            // The keyword is sent to the search for the active tab; an empty box shows a "search
            // content cannot be empty" toast and makes no request.
            if (whichClick == "0") {
                if(!TextUtils.isEmpty(findViewById<EditText>(R.id.et_search).text.toString())){
                    searchCase(findViewById<EditText>(R.id.et_search).text.toString())

                }else{
                    ZbjToast.show(ctx, "搜索内容不能为空")
                }

            } else if (whichClick == "1") {

                if(!TextUtils.isEmpty(findViewById<EditText>(R.id.et_search).text.toString())){
                    searchService(findViewById<EditText>(R.id.et_search).text.string())

                }else{
                    ZbjToast.show(ctx, "搜索内容不能为空")
                }

            }
        }
    }

    /**
     * Builds both list adapters and the category strip, then starts the category request; the
     * adapters read caseListResponse and svrListResponse at tap time, so later searches that
     * replace those fields are picked up.
     */
    private fun initData() {
        if (TextUtils.isEmpty(whichClick)) {
            whichClick = "0"
        }
        caseAdapter = ImCasePushAdapter().apply {
            // Tapping a case toggles its checked flag, with a limit of four; the guard blocks only
            // unchecked items, so with four already selected a fifth tap shows the limit toast,
            // while tapping one of the four unchecks it.
            onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
                val itemBean = caseListResponse?.list!![position]
                val checkedCount = caseListResponse?.list!!.filter { it.checked }.size
                if (!itemBean.checked && checkedCount >= 4) {
                    ZbjToast.show(ctx, "最多只能选4个哟")
                    return@OnItemClickListener
                }
                itemBean.checked = !itemBean.checked

                val selectedCount = caseListResponse?.list!!.filter { it.checked }.size
                findViewById<TextView>(R.id.tv_send).isEnabled = selectedCount > 0
                // The counter shows the count against the limit, for example "当前已选择：3/4" after
                // three selections, and the send button is enabled only while at least one item is
                // checked.
                totalCaseCount = "当前已选择：$selectedCount/4"
                findViewById<TextView>(R.id.tv_selected).text = totalCaseCount
                notifyDataSetChanged()
            }
            setNewData(caseListResponse?.list)
        }
        caseAdapter.setNewData(caseListResponse?.list)
        findViewById<RecyclerView>(R.id.recycler_case).run {
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context).color(Color.parseColor("#eeeeee")).size(DensityUtils.dp2px(1).toInt()).build()
            )
            layoutManager = LinearLayoutManager(context)
            adapter = caseAdapter
        }


        svrAdapter = ImSvrPushAdapter().apply {
            // Same toggle logic as the case adapter, but with a limit of one: once a service is
            // checked, the other one must be unchecked before a different service can be chosen.
            setOnItemClickListener { _, _, position ->
                val itemBean = svrListResponse?.list!![position]
                val checkedCount = svrListResponse?.list!!.filter { it.checked }.size
                if (!itemBean.checked && checkedCount >= 1) {
                    ZbjToast.show(ctx, "最多只能选1个哟")
                    return@setOnItemClickListener
                }
                itemBean.checked = !itemBean.checked
                val selectedCount = svrListResponse?.list!!.filter { it.checked }.size
                findViewById<TextView>(R.id.tv_send).isEnabled = selectedCount > 0
                totalSvrCount = "当前已选择：$selectedCount/1"
                findViewById<TextView>(R.id.tv_selected).text = totalSvrCount
                notifyDataSetChanged()
            }
            setNewData(svrListResponse?.list)
        }
        svrAdapter.setNewData(svrListResponse?.list)
        findViewById<RecyclerView>(R.id.recycler_svr).run {
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context).color(Color.parseColor("#eeeeee")).size(DensityUtils.dp2px(1).toInt()).build()
            )
            layoutManager = LinearLayoutManager(context)
            adapter = svrAdapter
        }


        // 标签滚动条
        findViewById<RecyclerView>(R.id.recycleview_scrllow).run {
            // The strip is shown by default and hidden again by doShopServiceCategory when the
            // merchant has no categories.
            visibility = View.VISIBLE
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this@SvrCaseVitaeDialog.context).color(Color.parseColor("#eeeeee")).size(DensityUtils.dp2px(1).toInt()).build()
            )
            val linearLayoutManager = LinearLayoutManager(this@SvrCaseVitaeDialog.context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            layoutManager = linearLayoutManager

            caseSvrScrllowAdapter = ImCaseSvrScrllowAdapter(ctx)
            caseSvrScrllowAdapter.setImCaseSvrScrllowAdapterLinstener(object : ImCaseSvrScrllowAdapter.ImCaseSvrScrllowAdapterLinstener {
                // A category tap runs the current tab's search with the category name as keyword;
                // a blank name does nothing.
                override fun callBackClickItem(item: IMDetailServiceCategoryResponse.ServiceCategory) {
                    if (!TextUtils.isEmpty(item.categoryName))
                    {
                        if (whichClick == "0")
                        {
                            searchCase(item.categoryName)
                        }else if (whichClick == "1")
                        {
                            searchService(item.categoryName)
                        }
                    }
                }
            })
            adapter = caseSvrScrllowAdapter
        }
        // 调用接口，拿商家的服务分类并显示（需在快捷键 recycleview 的 adapter 创建之后调用）
        if (!TextUtils.isEmpty(tUserId)) {
            doShopServiceCategory(tUserId!!)
        }

    }

    /**
     * Makes the dialog span the full screen width and caps its height at two thirds of the screen,
     * anchored to the bottom; ctx is cast to Activity, so the dialog assumes it is built with an
     * Activity context.
     */
    private fun setStyle() {
        val params = dialogView.layoutParams as FrameLayout.LayoutParams
        params.width = ctx.resources.displayMetrics.widthPixels
        //测量dialogView高度
        dialogView.measure(0, 0)
        val displayMetrics = DisplayMetrics()
        (ctx as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The multiplication happens before the integer division: on a 1920 px tall screen the cap
        // is 1280; content measuring 1500 gets 1280, while content measuring 900 wraps.
        if (dialogView.measuredHeight > displayMetrics.heightPixels * 2 / 3) {
            params.height = displayMetrics.heightPixels * 2 / 3
        } else {
            params.height = FrameLayout.LayoutParams.WRAP_CONTENT
        }
        dialogView.layoutParams = params
        window!!.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)
    }

    /**
     * Clears every item's checked flag so that the dialog opens with nothing selected; a null
     * response or a null list leaves any earlier value in place. It returns the dialog for
     * chaining.
     */
    fun setCaseList(listResponse: ImPushCaseListResponse?): SvrCaseVitaeDialog {
        listResponse?.let {
            it.list?.let { list ->
                list.forEach { item ->
                    item.checked = false
                }
                caseListResponse = listResponse
            }
        }
        return this
    }

    /**
     * Same as setCaseList for the service list: flags are reset, and a null response or null list
     * is ignored.
     */
    fun setSvrList(listResponse: ImPushSvrListResponse?): SvrCaseVitaeDialog {
        listResponse?.let {
            it.list?.let { list ->
                list.forEach { item ->
                    item.checked = false
                }
                svrListResponse = listResponse
            }
        }
        return this
    }

    fun setSvrCaseVitaeDialogSendListener(svrCaseVitaeDialogSendListener: SvrCaseVitaeDialogSendListener): SvrCaseVitaeDialog {
        this.svrCaseVitaeDialogSendListener = svrCaseVitaeDialogSendListener
        return this
    }

    fun setChatInfo(chatInfo: ChatInfo): SvrCaseVitaeDialog {
        this.mChatInfo = chatInfo
        return this
    }

    fun setUserId(userId: String?): SvrCaseVitaeDialog
    {
        this.tUserId = userId
        return this
    }

    fun setTab(tab: String): SvrCaseVitaeDialog {
        this.enterTab = tab
        return this
    }


    /**
     * Receives the card data string from the server response, or an empty string when the response
     * has none, together with the msg passed to sendCustomMsg, which is an empty string when that
     * msg is null.
     */
    interface SvrCaseVitaeDialogSendListener {
        fun CallBack(customCardData: String, msg: String)
    }

    /**
     * 自定义消息
     */
    private fun sendCustomMsg(customCardData: String, msg: String?) {
        // Sender id comes from the TUIKit general config and the receiver from the chat info, so
        // toTid is null if setChatInfo was never called.
        var messageCard = ZbjJSONHelper.jsonToObject(customCardData, MessageCard::class.java) as MessageCard
        val customCardRequest = IMCustomCardRequest()
        customCardRequest.fromTid = TUIKitConfigs.getConfigs().generalConfig.userId
        customCardRequest.toTid = mChatInfo?.id

        // The card type is mapped to a numeric cardId, for example "CustomCase" to 10003 and
        // "CustomService" to 10001; any unlisted type falls back to 10005.
        val cardId: Int = when (messageCard.type) {
            "CustomService" -> 10001
            "AttachCard" -> 50003
            "PositionCard" -> 50001
            "CustomCase" -> 10003
            "ResumeCard" -> 50004
            "DemandCard" -> 40002
            else -> 10005
        }

        customCardRequest.cardId = cardId

        customCardRequest.customParams = Gson().toJson(IMCustomCardRequest.CustomParamsBean().apply {
            // A mutable card sends its whole id list; otherwise the single Id is wrapped in a
            // one-element list.
            ids = if (messageCard.mutable) messageCard.Ids else mutableListOf(messageCard.Id)
        })
        Tina.build().call(customCardRequest).callBack(object : TinaSingleCallBack<IMCustomCardResponse> {
            override fun onSuccess(response: IMCustomCardResponse?) {
                // The listener is called before the result is checked, so it also receives an
                // empty string when the server returns no card data.
                svrCaseVitaeDialogSendListener?.CallBack(response?.data?.data ?: "", msg ?: "")
                // Non-empty card data closes the dialog; empty data shows a "send failed" toast
                // and keeps it open with the selection intact.
                if (!response?.data?.data.isNullOrEmpty()) {
                    dismiss()
                } else {
                    ZbjToast.show(ctx, "发送失败")
                }
            }

            // On a request failure the dialog closes without calling the listener or showing a
            // message.
            override fun onFail(msg: TinaException) {
                dismiss()
            }
        }).request()
    }

    /**
     * Replaces caseListResponse with the search result as received; checked flags are not reset
     * here, unlike setCaseList, so the counter reflects whatever flags the response carries.
     */
    fun searchCase(currentKeyWord: String?){

        var repository = ImRepository()
        var searchRequest = SearchRequest()
        searchRequest.keyword = currentKeyWord
        repository.fetchQueryCaseList(searchRequest, object : IResCallBack<ImPushCaseListResponse>() {
            override fun onSuccess(data: ImPushCaseListResponse?) {

                this@SvrCaseVitaeDialog.caseListResponse = data
                // A null or empty result shows the empty view, resets the counter to 0/4 and
                // disables send, while the previous list stays in the adapter behind the hidden
                // RecyclerView.
                if (caseListResponse == null || caseListResponse?.list.isNullOrEmpty()) {
                    findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.recycler_case).visibility = View.GONE
                    totalCaseCount = "当前已选择：0/4"
                    findViewById<TextView>(R.id.tv_selected).text = totalCaseCount
                    findViewById<TextView>(R.id.tv_send).isEnabled = false
                } else {
                    findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.recycler_case).visibility = View.VISIBLE
                    caseAdapter.setNewData(caseListResponse?.list)
                    val selectedCount = caseListResponse?.list!!.filter { it.checked }.size
                    findViewById<TextView>(R.id.tv_send).isEnabled = selectedCount > 0
                    totalCaseCount = "当前已选择：$selectedCount/4"
                    findViewById<TextView>(R.id.tv_selected).text = totalCaseCount
                }


            }

            // A failed search leaves the current list, counter and button state unchanged.
            override fun onError(code: Int, msg: String?) {

            }
        })
    }


    /**
     * Service counterpart of searchCase: the result replaces svrListResponse and the counter is
     * shown against a limit of one.
     */
    fun searchService(currentKeyWord: String?){

        var repository = ImRepository()
        var searchRequest = SearchRequest()
        searchRequest.keyword = currentKeyWord
        repository.fetchQuerySvrList(searchRequest, object : IResCallBack<ImPushSvrListResponse>() {
            override fun onSuccess(data: ImPushSvrListResponse?) {

                this@SvrCaseVitaeDialog.svrListResponse = data
                if (svrListResponse == null || svrListResponse?.list.isNullOrEmpty()) {
                    findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.recycler_svr).visibility = View.GONE
                    totalSvrCount = "当前已选择：0/1"
                    findViewById<TextView>(R.id.tv_selected).text = totalSvrCount
                    findViewById<TextView>(R.id.tv_send).isEnabled = false
                } else {
                    findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.recycler_svr).visibility = View.VISIBLE
                    svrAdapter.setNewData(svrListResponse?.list)
                    val selectedCount = svrListResponse?.list!!.filter { it.checked }.size
                    findViewById<TextView>(R.id.tv_send).isEnabled = selectedCount > 0
                    totalSvrCount = "当前已选择：$selectedCount/1"
                    findViewById<TextView>(R.id.tv_selected).text = totalSvrCount
                }


            }

            // A failed search leaves the service list and counter as they were.
            override fun onError(code: Int, msg: String?) {

            }
        })
    }


    /**
     * Fetches the merchant's service categories for the shortcut strip; a null or empty category
     * list hides the strip, and a failure leaves it as it is.
     */
    private fun doShopServiceCategory(userId: String) {
        val serviceCategoryRequest = ImServiceCategoryRequest()
        serviceCategoryRequest.userId = userId
        Tina.build().call(serviceCategoryRequest)
            .callBack(object : TinaSingleCallBack<IMDetailServiceCategoryResponse> {
                override fun onSuccess(shopDetailServiceCategoryResponse: IMDetailServiceCategoryResponse?) {
                    val serviceCategoryList = shopDetailServiceCategoryResponse?.data?.serviceCategoryList
                    if (serviceCategoryList.isNullOrEmpty()) {
                        findViewById<RecyclerView>(R.id.recycleview_scrllow).setVisibility(View.GONE)
                        return
                    }

                    caseSvrScrllowAdapter.setServiceCategoryList(serviceCategoryList)
                }

                override fun onFail(e: TinaException) {
                }
            }).request()
    }


    /**
     * Switches the shared views to the case tab: hides the service list, highlights the case tab
     * label, sets the empty-view text and shows either the empty view or the case list, depending
     * on whether caseListResponse has at least one item.
     */
    fun showCaseTab() {
        findViewById<RecyclerView>(R.id.recycler_svr).visibility = View.GONE
        findViewById<TextView>(R.id.tv_push_case).setTextColor(
            ContextCompat.getColor(
                ctx,
                R.color._2D68EA
            )
        )
        findViewById<TextView>(R.id.tv_push_svr)
            .setTextColor(ContextCompat.getColor(ctx, R.color._333333))

        findViewById<TextView>(R.id.tv_empty)
            .setText("您当前暂无可推送的案例 请先进行案例发布")
        if (caseListResponse == null || caseListResponse?.list == null || caseListResponse?.list?.size!! < 1) {
            findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recycler_case).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recycler_case).visibility = View.VISIBLE
        }
        // Restores the case counter text saved in totalCaseCount, which is null and so empty
        // before any selection or search.
        findViewById<TextView>(R.id.tv_selected).text = totalCaseCount
    }

    /**
     * Mirror of showCaseTab for services; the empty view appears when svrListResponse is null, has
     * a null list or has no items.
     */
    fun showServerTab() {
        findViewById<RecyclerView>(R.id.recycler_case).visibility = View.GONE
        findViewById<TextView>(R.id.tv_push_case)
            .setTextColor(ContextCompat.getColor(ctx, R.color._333333))
        findViewById<TextView>(R.id.tv_push_svr)
            .setTextColor(ContextCompat.getColor(ctx, R.color._2D68EA))
        findViewById<TextView>(R.id.tv_empty)
            .setText("您当前暂无可推送的服务 请先进行服务发布")
        if (svrListResponse == null || svrListResponse?.list == null || svrListResponse?.list?.size!! < 1) {
            findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recycler_svr).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recycler_svr).visibility = View.VISIBLE
        }
        // Restores the service counter text saved in totalSvrCount, which stays empty until a
        // service is selected or searched.
        findViewById<TextView>(R.id.tv_selected).text = totalSvrCount
    }




}
