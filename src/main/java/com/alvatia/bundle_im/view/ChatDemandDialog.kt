/*
 * Shows a bottom dialog with two tabs, one listing demands and one listing job positions, where
 * the user picks one item to push into the current chat as a card. On creation, initView wires the
 * tab, close and publish handlers and the two list adapters, and then initData fetches both lists
 * through Tina. Because getNeedList reads currentDataId and mChatInfo at that moment, the builder
 * setters must run before the dialog is shown. Each adapter callback stores the chosen item and a
 * "chosen/total" label for its tab, and the tab handlers reuse that label to restore the publish
 * button. A demand is published through sendDemandCard and a job through sendCustomMsg; both
 * report to the send listener and dismiss the dialog on success.
 */
package com.alvatia.bundle_im.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_im.adapter.ImDemandDialogAdapter
import com.alvatia.bundle_im.adapter.ImJobDialogAdapter
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.model.IMCustomCardRequest
import com.alvatia.bundle_im.model.IMCustomCardResponse
import com.alvatia.bundle_im.model.IMGetListNeedResponse
import com.alvatia.bundle_im.model.IMGetNeedListRequest
import com.alvatia.bundle_im.model.IMSendCardDemandRequest
import com.alvatia.bundle_im.model.IMSendCardDemandResponse
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.bundle_recruit.model.request.RecruitERPositionRequest
import com.alvatia.bundle_recruit.model.response.RecruitErPositionResponse
import com.alvatia.bundle_recruit.utils.UserResumeUtil
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings

class ChatDemandDialog(val ctx: Context) : BottomDialog(ctx) {
    /**
     * Last item reported by the demand adapter callback. It is replaced on every callback,
     * including a deselect, so the publish handler's null check only catches the case where no
     * item was ever tapped.
     */
    private var choicedneedDataBean: IMGetListNeedResponse.NeedData? = null
    private var choicedJobDataBean: RecruitErPositionResponse.Data? = null
    private var chatDemandDialogAdapter: ImDemandDialogAdapter? = null
    private var chatJobDialogAdapter: ImJobDialogAdapter? = null

    /**
     * Sent as sellerId when a demand card is pushed.
     */
    private var tUserId: String? = null
    /**
     * Active tab: "0" for demands, "1" for jobs. initData sets "0", and the publish handler
     * dispatches on this value and does nothing for any other value.
     */
    private var whichClick: String? = null
    private var cloudData: IMCloudDataMsgBean? = null
    private var mChatInfo: ChatInfo? = null

    /**
     * Stored only when the need fetch returns a non-empty list. The demand tab handler checks its
     * data for null to choose between the list and the empty view.
     */
    private var needsResponse: IMGetListNeedResponse? = null
    /**
     * Set to the fixed string "1" on a successful fetch, so the demand label is either "0/1" or
     * "1/1".
     */
    private var totalNeedsCount: String? = null

    /**
     * Same role for positions: stored only for a non-empty result, and its count is fixed at "1".
     */
    private var jobResponse: RecruitErPositionResponse? = null
    private var totalJobCount: String? = null


    // 选中的job or need 数量
    private var tvChoiceDemandCountContent: String? = null
    /**
     * Stays null until the matching fetch succeeds. The tab handlers compare it with "1/1" to
     * decide which publish background to apply.
     */
    private var tvChoiceJobCountContent: String? = null

    /**
     * Set by setCloudData and sent as dataId in the need-list request. It is empty when no cloud
     * data is given, and it keeps its previous value if parsing throws.
     */
    var currentDataId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because every step there looks views up with
        // findViewById.
        setContentView(R.layout.layout_im_pub_new_dialog)
        initView()
        initData()
    }

    private fun initView() {
        // A tap on the outer container dismisses the dialog. The empty listener on the inner
        // container makes it consume its own taps, so touches inside the sheet do not reach the
        // outer one.
        findViewById<RelativeLayout>(R.id.rl_container).setOnClickListener {
            dismiss()
        }
        findViewById<LinearLayout>(R.id.ll_container).setOnClickListener {
        }
        findViewById<LinearLayout>(R.id.ll_close).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("popup_demand_cancel", null))
            dismiss()
        }

        //进来初始状态
        findViewById<TextView>(R.id.tv_choice_count).text = "0/0"
        // Initial look before either list loads: label "0/0" and the grey publish background.
        findViewById<TextView>(R.id.tv_publish).background = ctx.resources.getDrawable(R.drawable.bg_bottom_333333)
        findViewById<TextView>(R.id.tv_publish).isClickable = false

        // Demand tab: highlight it, restore its stored label and title, then show the demand list
        // or the empty view depending on whether a non-empty need list was stored.
        findViewById<TextView>(R.id.tv_push_demand).setOnClickListener {

            whichClick = "0"
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("popup_demand_toggle_tab", whichClick))

            findViewById<TextView>(R.id.tv_push_demand).setTextColor(ContextCompat.getColor(ctx, R.color._ff6900))
            findViewById<TextView>(R.id.tv_push_job).setTextColor(ContextCompat.getColor(ctx, R.color._333333))
            findViewById<TextView>(R.id.tv_choice_count).text = tvChoiceDemandCountContent
            findViewById<TextView>(R.id.tv_title).text = "选择需要推送的任务"

            //有需求数据
            if (needsResponse?.data != null) {
                findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
                findViewById<RecyclerView>(R.id.recyclerView_demand).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.recyclerView_job).visibility = View.GONE

                //有选中的数据----为了在重新切换tab后能改变底部按钮颜色背景
                if (tvChoiceDemandCountContent.equals("1/1")) {
                    findViewById<TextView>(R.id.tv_publish).background = ctx.resources.getDrawable(R.drawable.button_gradient)
                    findViewById<TextView>(R.id.tv_publish).isClickable = true

                } else {
                    findViewById<TextView>(R.id.tv_publish).background = ctx.resources.getDrawable(R.drawable.bg_bottom_333333)
                    findViewById<TextView>(R.id.tv_publish).isClickable = false

                }
            } else {
                //没有需求数据
                findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_empty_info).text = "当前无可推荐需求，立即发布任务吧！"
                findViewById<RecyclerView>(R.id.recyclerView_demand).visibility = View.GONE
                findViewById<RecyclerView>(R.id.recyclerView_job).visibility = View.GONE
                // With no stored list, the label is forced to "0/0" even though a null stored
                // label was written just above.
                findViewById<TextView>(R.id.tv_choice_count).text = "0/0"
                findViewById<TextView>(R.id.tv_publish).background = ctx.resources.getDrawable(R.drawable.bg_bottom_333333)
                findViewById<TextView>(R.id.tv_publish).isClickable = false
            }

        }

        // Job tab mirrors the demand tab, using jobResponse and tvChoiceJobCountContent.
        findViewById<TextView>(R.id.tv_push_job).setOnClickListener {

            whichClick = "1"
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("popup_demand_toggle_tab", whichClick))

            findViewById<TextView>(R.id.tv_push_demand).setTextColor(ContextCompat.getColor(ctx, R.color._333333))
            findViewById<TextView>(R.id.tv_push_job).setTextColor(ContextCompat.getColor(ctx, R.color._ff6900))

            findViewById<TextView>(R.id.tv_choice_count).text = tvChoiceJobCountContent
            findViewById<TextView>(R.id.tv_title).text = "选择需要推送的岗位"
            //有岗位数据
            if (jobResponse?.data != null) {
                findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
                findViewById<RecyclerView>(R.id.recyclerView_demand).visibility = View.GONE
                findViewById<RecyclerView>(R.id.recyclerView_job).visibility = View.VISIBLE

                if (tvChoiceJobCountContent.equals("1/1")) {
                    findViewById<TextView>(R.id.tv_publish).background = ctx.resources.getDrawable(R.drawable.button_gradient)
                    findViewById<TextView>(R.id.tv_publish).isClickable = true

                } else {
                    findViewById<TextView>(R.id.tv_publish).background = ctx.resources.getDrawable(R.drawable.bg_bottom_333333)
                    findViewById<TextView>(R.id.tv_publish).isClickable = false

                }

            } else {
                //没有岗位数据
                findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_empty_info).text = "当前无可推荐岗位，立即发布岗位吧！"
                findViewById<RecyclerView>(R.id.recyclerView_job).visibility = View.GONE
                findViewById<RecyclerView>(R.id.recyclerView_demand).visibility = View.GONE
                findViewById<TextView>(R.id.tv_choice_count).text = "0/0"
                findViewById<TextView>(R.id.tv_publish).background = ctx.resources.getDrawable(R.drawable.bg_bottom_333333)
                findViewById<TextView>(R.id.tv_publish).isClickable = false
            }

        }

        // The publish icon in the empty view opens PublicActivity with a fixed source tag, then
        // closes the dialog.
        findViewById<ImageView>(R.id.iv_push_need).setOnClickListener {

            ZbjClickManager.getInstance().insertNormalLog(ClickElement("panel_publish", null))
            PublicActivity.open(ctx, null, 1, "APP_DEMAND_IM_NO_RECOMMEND_INDEX")
            dismiss()

        }

        // Dispatches on the active tab. A demand goes to sendDemandCard, which needs server
        // approval. A job is wrapped as PositionCard JSON and sent through sendCustomMsg with no
        // message text.
        findViewById<TextView>(R.id.tv_publish).setOnClickListener {

            if (whichClick.equals("0")) {
                if (choicedneedDataBean != null) {
                    sendDemandCard(choicedneedDataBean!!)
                    ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("popup_demand_send", choicedneedDataBean!!.demandId))
                } else {
                    ZbjToast.show(ctx, "请选择推送需求！")
                }

            } else if (whichClick.equals("1")) {

                if (choicedJobDataBean != null) {

                    val gson = Gson()
                    // The card is serialized here and parsed back in sendCustomMsg. There its type
                    // "PositionCard" selects card id 50001, and its Id carries the chosen
                    // positionId.
                    val card = MessageCard()
                    card.Id = choicedJobDataBean?.comPositionInfoVo?.positionId
                    card.type = "PositionCard"
                    val json = gson.toJson(card)
                    sendCustomMsg(json, null)

                    ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("popup_demand_send", choicedJobDataBean?.comPositionInfoVo?.positionId))

                } else {
                    ZbjToast.show(ctx, "请选择推送岗位!")
                }
            }
        }

        findViewById<RecyclerView>(R.id.recyclerView_demand)?.let {
            it.layoutManager = LinearLayoutManager(ctx)
        }
        // The demand adapter reports the tapped item and whether it is now selected. Example: with
        // a total of "1", a select yields "1/1" and the gradient background, and a deselect yields
        // "0/1" and the grey one.
        chatDemandDialogAdapter = ImDemandDialogAdapter(ctx)
        chatDemandDialogAdapter?.setOnItemClickListener(object : ImDemandDialogAdapter.OnItemClickListener {
            override fun callBack(dataBean: IMGetListNeedResponse.NeedData, isHasClicked: Boolean) {
                choicedneedDataBean = dataBean
                if (!isHasClicked) {
                    findViewById<TextView>(R.id.tv_publish).background = ctx.resources.getDrawable(R.drawable.bg_bottom_333333)
                    findViewById<TextView>(R.id.tv_publish).isClickable = false
                } else {
                    findViewById<TextView>(R.id.tv_publish).background = ctx.resources.getDrawable(R.drawable.button_gradient)
                    findViewById<TextView>(R.id.tv_publish).isClickable = true
                }

                tvChoiceDemandCountContent = "${if (isHasClicked) 1 else 0}" + "/" + totalNeedsCount
                findViewById<TextView>(R.id.tv_choice_count).text = tvChoiceDemandCountContent
            }
        })
        findViewById<RecyclerView>(R.id.recyclerView_demand).adapter = chatDemandDialogAdapter

        findViewById<RecyclerView>(R.id.recyclerView_job)?.let {
            it.layoutManager = LinearLayoutManager(ctx)
        }
        // The job adapter callback mirrors the demand one, writing choicedJobDataBean and
        // tvChoiceJobCountContent.
        chatJobDialogAdapter = ImJobDialogAdapter(ctx)
        chatJobDialogAdapter?.setOnItemClickListener(object : ImJobDialogAdapter.OnItemClickListener {
            override fun callBack(dataJob: RecruitErPositionResponse.Data, isHasClicked: Boolean) {
                choicedJobDataBean = dataJob
                if (!isHasClicked) {
                    findViewById<TextView>(R.id.tv_publish).background = ctx.resources.getDrawable(R.drawable.bg_bottom_333333)
                    findViewById<TextView>(R.id.tv_publish).isClickable = false
                } else {
                    findViewById<TextView>(R.id.tv_publish).background = ctx.resources.getDrawable(R.drawable.button_gradient)
                    findViewById<TextView>(R.id.tv_publish).isClickable = true
                }

                tvChoiceJobCountContent = "${if (isHasClicked) 1 else 0}" + "/" + totalJobCount
                findViewById<TextView>(R.id.tv_choice_count).text = tvChoiceJobCountContent
            }
        })
        findViewById<RecyclerView>(R.id.recyclerView_job).adapter = chatJobDialogAdapter
    }

    private fun initData() {

        // The demand tab is the default. Both requests are issued back to back without waiting,
        // and each callback updates its own state when it arrives.
        whichClick = "0"
        //获取需求
        getNeedList()

        //岗位
        getJobList()


    }


    /**
     * Builder-style setters return this for chaining. They must be called before show, since
     * onCreate starts the fetches.
     */
    fun setUserId(userId: String?): ChatDemandDialog {
        tUserId = userId
        return this
    }

    fun setChatInfo(chatInfo: ChatInfo): ChatDemandDialog {
        mChatInfo = chatInfo
        return this
    }

    fun setCloudData(cloudData: IMCloudDataMsgBean?): ChatDemandDialog {

        this.cloudData = cloudData
        if (cloudData != null) {

            //本地记录当前dataId
            try {
                // The message's data string is parsed into DataBean. A missing dataId becomes "",
                // and a parse error is only printed.
                val data = Gson().fromJson(cloudData.getData(), IMCloudDataMsgBean.DataBean::class.java)
                currentDataId = data.dataId ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            currentDataId = ""
        }

        return this
    }

    ////////////////////////chatdemand////////////////////////////////////////////////////
    interface ChatDemandJobDialogSendListener {
        /**
         * customCardData carries the demand title or the server's card data. Callers in this
         * dialog pass "0" for a demand and "1" for a job.
         */
        fun CallBack(customCardData: String, msg: String, whichTab: String = "1")
    }

    private var demandJobDialogSendListener: ChatDemandJobDialogSendListener? = null

    fun setChatDemandJobDialogSendListener(demandJobDialogSendListener: ChatDemandJobDialogSendListener): ChatDemandDialog {
        this.demandJobDialogSendListener = demandJobDialogSendListener
        return this
    }

    /**
     * Succeeds only when the response data is true. The listener then gets the demand title, an
     * empty message and tab "0", and the dialog closes. A false or null result shows a
     * no-permission toast and keeps the dialog open, while a request failure closes it with no
     * message.
     */
    private fun sendDemandCard(choicedneedDataBean: IMGetListNeedResponse.NeedData) {

        val tinaTask = Tina.build()
        val request = IMSendCardDemandRequest()
        request.demandId = choicedneedDataBean.demandId
        request.sellerId = tUserId
        tinaTask.call(request).callBack(object : TinaSingleCallBack<IMSendCardDemandResponse?> {

            override fun onSuccess(response: IMSendCardDemandResponse?) {
                if (response?.data != null && response!!.data!!) {
                    demandJobDialogSendListener?.CallBack(choicedneedDataBean.demandTitle
                            ?: "", "", "0")
                    dismiss()
                } else {
                    ZbjToast.show(ctx, "暂无权限推送需求！")
                }
            }

            override fun onFail(msg: TinaException?) {
                dismiss()
            }

        }).request()

    }


    //需求列表
    private fun getNeedList() {

        // The request carries the stored dataId, a source that depends on the role, the chat
        // partner's id as topenId and the local IM user id as fopenId.
        val request = IMGetNeedListRequest()
        request.demand = IMGetNeedListRequest.Demand()
        request.demand?.dataId = currentDataId
        //企业用户是类型是 2；个人用户类型是  1
        request.demand?.source = if (Settings.isShopRole()) "2" else "1"
        request.demand?.topenId = mChatInfo?.id
        request.demand?.fopenId = TUIKitConfigs.getConfigs().generalConfig.userId

        Tina.build().call(request).callBack(object : TinaSingleCallBack<IMGetListNeedResponse> {
            override fun onSuccess(response: IMGetListNeedResponse?) {
                // An empty or null list shows the empty view whichever tab is active, and
                // needsResponse stays null, so the demand tab keeps showing the empty view later.
                if (response?.data == null || response.data!!.size <= 0) {
                    findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.recyclerView_demand).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.recyclerView_job).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_choice_count).text = "0/0"
                    findViewById<TextView>(R.id.tv_publish).background = ctx.resources.getDrawable(R.drawable.bg_bottom_333333)
                    findViewById<TextView>(R.id.tv_publish).isClickable = false

                } else {

                    needsResponse = response
                    // The denominator is fixed at "1", so the label starts as "0/1".
                    totalNeedsCount = "1"
                    tvChoiceDemandCountContent = "0" + "/" + totalNeedsCount
                    findViewById<TextView>(R.id.tv_choice_count).text = tvChoiceDemandCountContent
                    chatDemandDialogAdapter?.setNeedDataList(needsResponse?.data!!)

                }

            }

            // A failure produces the same empty state as an empty response.
            override fun onFail(msg: TinaException?) {
                findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.recyclerView_demand).visibility = View.GONE
                findViewById<RecyclerView>(R.id.recyclerView_job).visibility = View.GONE
                findViewById<TextView>(R.id.tv_choice_count).text = "0/0"
                findViewById<TextView>(R.id.tv_publish).background = ctx.resources.getDrawable(R.drawable.bg_bottom_333333)
                findViewById<TextView>(R.id.tv_publish).isClickable = false
            }
        }).request()

    }

    //岗位列表
    private fun getJobList() {

        val tinaTask = Tina.build()
        val request = RecruitERPositionRequest()
        // Positions are requested for the company id from UserResumeUtil, with status list [3] and
        // positionPassed "1".
        request.companyId = UserResumeUtil.getCompanyId(ctx)
        val positionStatusList = listOf(3)
        request.positionStatusList = positionStatusList

        request.positionPassed = "1"
        tinaTask.call(request).callBack(object : TinaSingleCallBack<RecruitErPositionResponse?> {

            override fun onSuccess(response: RecruitErPositionResponse?) {

                // Unlike getNeedList, an empty or failed result changes no view here. jobResponse
                // stays null, so the job tab shows its empty view when opened.
                if (response?.data != null && response.data!!.size > 0) {
                    jobResponse = response
                    totalJobCount = "1"
                    tvChoiceJobCountContent = "0" + "/" + totalJobCount

                    chatJobDialogAdapter?.setJobDataList(response.data!!)
                }

            }

            override fun onFail(msg: TinaException?) {
            }

        }).request()


    }


    private fun sendCustomMsg(txt: String?, msg: String?) {
        // The JSON is parsed back into a MessageCard. Its type selects the card id, with any
        // unlisted type falling back to 10005.
        val card = ZbjJSONHelper.jsonToObject(txt, MessageCard::class.java) as MessageCard
        val request = IMCustomCardRequest()
        request.fromTid = TUIKitConfigs.getConfigs().generalConfig.userId
        request.toTid = mChatInfo?.id
        //代办服务:CustomService-10001  案例:CustomCase-10003 补充附件:AttachCard-50003  约招:ResumeCard-50004 需求:DemandCard-40002 岗位:PositionCard-50001 其他:10005
        var cardId = 10005
        when (card.type) {
            "CustomService" -> {
                cardId = 10001
            }
            "CustomCase" -> {
                cardId = 10003
            }
            "AttachCard" -> {
                cardId = 50003
            }
            "ResumeCard" -> {
                cardId = 50004
            }
            "DemandCard" -> {
                cardId = 40002
            }
            "PositionCard" -> {
                cardId = 50001
            }
            else -> cardId = 10005
        }

        request.cardId = cardId
        val gson = Gson()
        val customParamsBean = IMCustomCardRequest.CustomParamsBean()
        // When mutable is true the whole Ids list is sent; otherwise a one-element list holding
        // Id. The chosen list is serialized into customParams.
        val single = card.mutable //可以推送多个
        customParamsBean.ids = if (single) card.Ids else mutableListOf(card.Id)
        request.customParams = gson.toJson(customParamsBean)
        Tina.build().call(request).callBack(object : TinaSingleCallBack<IMCustomCardResponse> {
            override fun onSuccess(response: IMCustomCardResponse?) {
                //发送完成聊天加一条消息
                demandJobDialogSendListener?.CallBack(response?.data?.data ?: "", msg ?: "", "1")

                if ((response?.data?.data?.length ?: 0) > 0) {
                    dismiss()
                } else {
                    ZbjToast.show(ctx, "发送失败")

                }
            }

            // The error text is shown inside a try, so any exception from the toast is printed and
            // the dialog still closes.
            override fun onFail(msg: TinaException) {
                try {
                    ZbjToast.show(ctx, msg.errorMsg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dismiss()
            }
        }).request()
    }


}
