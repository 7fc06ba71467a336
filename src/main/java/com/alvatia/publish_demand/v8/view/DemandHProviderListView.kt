/*
 * A FrameLayout that shows an assistant header whose prompt text types itself out a few characters
 * at a time, followed by columns of shop cards, a consult-all button and a publish button.
 * initView fills fields from cached config and starts the typing runnable. setData builds the
 * cards and the per-position opening messages in msgMap. The cards appear only once typing has
 * finished and setData has run, whichever happens last. Consulting goes through ChanceIDManager to
 * get a chance ID per shop, then opens IM through QQUtils, and listener hears when typing ends and
 * when publish is tapped.
 */
package com.alvatia.publish_demand.v8.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.zallevik.client.tina.Tina
import com.telnoren.base.ext.string
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.GetDemandHResponse
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.config.DataCacheConfig
import com.alvatia.event.BackToMsgEvent
import com.alvatia.publish_demand.v8.model.DpsSaveRequest
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils
import java.util.Collections
import java.util.Random
import org.greenrobot.eventbus.EventBus

class DemandHProviderListView : FrameLayout {


    /**
     * Every constructor ends in initView, so each way of building the view inflates the same
     * layout and starts the typing. A null context throws here because of the !! on it.
     */
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Comes from the cached config in initView. setData shuffles it and cycles over it to build
     * msgMap, so if it stays null or empty, msgMap stays empty.
     */
    var consultTexts : List<GetDemandHResponse.ConsultText>? = null
    /**
     * Set to true only by setData. The typing runnable's final branch checks it, so the cards and
     * buttons are not shown before data has been supplied.
     */
    var hasShopList = false
    /**
     * Read by createItemView when it decides whether a card shows its contact icon, which is why
     * setData assigns it before it builds any card.
     */
    var switchConfig : SwitchConfig? = null
    var categoryId : String? = null
    var categoryName : String? = null
    /**
     * Cleared at the start of each batch and keyed by shop id. The batch path counts its entries to decide when all
     * chance IDs have arrived.
     */
    var chanceMap : MutableMap<String ,String> = mutableMapOf()
    /**
     * Keyed by a shop's position in the list given to setData. Card contact and batch consult look
     * up their own position; single-shop consult reads key 0. A missing key falls back to the
     * default greeting.
     */
    var msgMap : MutableMap<Int ,String> = mutableMapOf()
    /**
     * The end of the part of textToDisplay the next tick should show. It moves forward by 1 to 3
     * per tick and is clamped to the text length. setData compares it with that length to learn
     * whether typing is done.
     */
    var index = 1
    /**
     * Stays empty when no cached config exists. The runnable's first run then goes straight to its
     * final branch.
     */
    var textToDisplay : String = ""
    /**
     * loadFinish fires when the typing ends. onOpen fires when publish is tapped, with the
     * category and the text stored in tv_pub's tag.
     */
    interface OnOpenListener {
        fun onOpen(categoryId : String , categoryName : String , txt : String)
        fun loadFinish()
    }

    var listener: OnOpenListener? = null

    private fun initView() {
        View.inflate(context, R.layout.view_demand_h_provider, this)

        // When nothing is cached, the labels keep their layout text, consultTexts stays null and
        // textToDisplay stays empty.
        val data : GetDemandHResponse.Data? =
            ZbjDataCache.getInstance().getModelData(DataCacheConfig.DEMAND_H_CONFIG) as GetDemandHResponse.Data?
        if (data != null) {
            findViewById<TextView>(R.id.tv_ai).text = data.aideName
            ZbjImageCache.getInstance()
                .downloadImage(findViewById<QMUIRadiusImageView2>(R.id.iv_ai), data.aideHeadImg, -1)
            val recommendObj = data.recommendObj

            textToDisplay = recommendObj?.aideText?.toString() ?: ""
            findViewById<TextView>(R.id.tv_contact).text =
                recommendObj?.submitConsult ?: "一键咨询全部商家"
            findViewById<TextView>(R.id.tv_pub).text =
                recommendObj?.submitPublish ?: "发布需求，让服务商主动找我沟通"
            // The tag keeps the same publish text so the publish click can pass it to onOpen
            // later, without reading the label.
            findViewById<TextView>(R.id.tv_pub).tag =
                recommendObj?.submitPublish ?: "发布需求，让服务商主动找我沟通"
            consultTexts = recommendObj?.consultTexts
        }
        // Queues the first typing tick on the view's message queue. Each tick then re-posts itself
        // every 50ms until the text is complete.
        post(updateTextViewRunnable)
    }
        /**
         * Each tick appends the characters between the current label length and index. Example
         * with a 10-character text: index 1 shows 1 character; a step of 2 moves index to 3, so
         * the next tick appends characters 1 to 3. Once index is clamped to 10, the next tick
         * takes the else branch and sets the full text.
         */
        private val updateTextViewRunnable = object : Runnable {
            override fun run() {
                if (index < textToDisplay.length) {
                    // 逐步显示文本
                    val currentText =  findViewById<TextView>(R.id.tv_question).text.toString()
                    findViewById<TextView>(R.id.tv_question).text = currentText + textToDisplay.substring(currentText.length, index)
                    // nextInt(3) returns 0 to 2, so each tick moves forward by 1 to 3 characters.
                    index += Random().nextInt(3) + 1

                    // 控制速度：每50ms显示1-3个字符
                    if (index >= textToDisplay.length) {
                        // The clamp keeps the next substring in bounds and makes the following
                        // tick take the completion branch.
                        index = textToDisplay.length // 避免越界
                    }
                    postDelayed(this, 50)

                } else {
                    findViewById<TextView>(R.id.tv_question).text = textToDisplay
                    // If setData has not run yet, the views stay hidden here. setData shows them
                    // itself when it sees that typing has finished.
                    if(hasShopList) {
                        findViewById<LinearLayout>(R.id.layout_main).visibility = View.VISIBLE
                        findViewById<QMUIRoundLinearLayout>(R.id.qrl_contact).visibility = View.VISIBLE
                        findViewById<QMUIRoundLinearLayout>(R.id.qrb_pub).visibility = View.VISIBLE
                    }
                    // Called once, when the typing completes, whether or not shop data has
                    // arrived.
                    listener?.loadFinish()
                }
            }
        }

    /**
     * Records the config and category for later clicks, builds per-position messages, lays out the
     * cards in columns of three and wires up both buttons. It assumes initView has already read
     * consultTexts.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    fun setData(dId : String ,categoryId: String ,categoryName : String, switchConfig: SwitchConfig? , shopList: List<FShopVO>) {
        this.switchConfig = switchConfig
        hasShopList = true
        this.categoryId = categoryId
        this.categoryName = categoryName
        if(!consultTexts.isNullOrEmpty()) {
            // Shuffling changes which greeting each position gets between calls. The modulo then
            // cycles through the texts: with 5 shops and 2 texts, positions 0 to 4 get texts 0, 1,
            // 0, 1, 0. The literal placeholder "${categoryName}" is replaced with the category
            // name.
            Collections.shuffle(consultTexts)
            for (i in shopList.indices){
                msgMap[i] = (consultTexts!![i % (consultTexts!!.size)].consultText?:"您好，我有需求想沟通一下")
                    .replace("\${categoryName}" ,categoryName)
            }
        }
        // Example: 7 shops become 3 groups of 3, 3 and 1, and each group becomes one vertical
        // column.
        val listList = splitList(shopList,3)
        // Each column is BaseApplication.WIDTH minus this padding wide. A single column uses 28dp
        // of padding, and several columns use 50dp.
        var padding = ZbjConvertUtils.dip2px(context, 50f)
        if (listList.size == 1) {
            padding = ZbjConvertUtils.dip2px(context, 28f)
        }
        for (i in listList.indices) {
            val linearLayout = LinearLayout(context)
            linearLayout.orientation = LinearLayout.VERTICAL
            for (j in listList[i].indices) {
                // i * 3 + j is the shop's position in shopList, and createItemView uses it as the
                // msgMap key.
                val view = createItemView(i * 3 + j,listList[i][j] , dId)
                val layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                if (j > 0) {
                    layoutParams.topMargin = ZbjConvertUtils.dip2px(context, 10f)
                }
                linearLayout.addView(view, layoutParams)
            }

            val layoutParams = (BaseApplication.WIDTH - padding).let {
                LinearLayout.LayoutParams(it,ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            // Columns after the first get a 10dp left margin. Cards inside a column get a 10dp top
            // margin after the first card.
            if (i > 0) {
                layoutParams.leftMargin = ZbjConvertUtils.dip2px(context, 10f)
            }

            findViewById<LinearLayout>(R.id.layout_main).addView(linearLayout, layoutParams)

        }
        // Consulting everyone needs a logged-in user. Otherwise the login dialog is shown, and
        // doContact runs only if the login succeeds.
        findViewById<QMUIRoundLinearLayout>(R.id.qrl_contact).setOnClickListener {
            if (UserCache.getInstance().user == null) {
                DemandLoginDialogUtil.showDemandLoginDialog(context, { isSuccess ->
                    if (isSuccess) {
                        doContact(shopList , dId)
                    }
                })
            } else {
                doContact(shopList , dId)
            }
        }
        // Sends a statistics request with staticsType 3, hides the publish button, then hands the
        // category and the tag text to the listener.
        findViewById<QMUIRoundLinearLayout>(R.id.qrb_pub).setOnClickListener {
            Tina.build().call(DpsSaveRequest().apply {
                demandId = dId
                sellerIds = listOf(1)
                staticsType = 3
                step = 1
            }).request()
            findViewById<QMUIRoundLinearLayout>(R.id.qrb_pub).visibility = View.GONE
            listener?.onOpen(categoryId ,categoryName, findViewById<TextView>(R.id.tv_pub).tag.toString())
        }
        // If typing already finished before this call, the runnable will not run again, so the
        // views are revealed here. Otherwise the runnable's final branch reveals them.
        if(index >= textToDisplay.length) {
            findViewById<LinearLayout>(R.id.layout_main).visibility = View.VISIBLE
            findViewById<QMUIRoundLinearLayout>(R.id.qrl_contact).visibility = View.VISIBLE
            findViewById<QMUIRoundLinearLayout>(R.id.qrb_pub).visibility = View.VISIBLE
        }
    }

    /**
     * Inflates one shop card and binds its fields. idx is the shop's position in the list given to
     * setData, and the contact icon uses it to pick its greeting from msgMap.
     */
    private fun createItemView(idx : Int,item: FShopVO, dId: String): View {
        val view = View.inflate(context, R.layout.item_demandh_provider, null)

        GlideUtils.showImage(view.findViewById(R.id.iv_header), item.avatar)
        view.findViewById<TextView>(io.dcloud.base.R.id.tv_name).text = item.name
        val tvOnline = view.findViewById<TextView>(R.id.tv_online)
        val ivStar = view.findViewById<ImageView>(R.id.iv_star)
        val star = view.findViewById<TextView>(com.telnoren.parttime.R.id.tv_star)
        val divStar = view.findViewById<View>(R.id.v_star)
        // 服务评分
        item.score?.let {
            if ((it.proto ?: 0f) > 0) {
                ivStar.visibility = View.VISIBLE
                star.visibility = View.VISIBLE
                divStar.visibility = View.VISIBLE
                star.text = item.score?.proto.toString()
            } else {
                ivStar.visibility = View.GONE
                star.visibility = View.GONE
                divStar.visibility = View.GONE
            }
        } ?: let {
            ivStar.visibility = View.GONE
            star.visibility = View.GONE
            divStar.visibility = View.GONE
        }
        // The online label shows only when the visit time has a non-empty format.
        if (item.visitTime?.format.isNullOrEmpty()) {
            tvOnline.visibility = View.GONE
        } else {
            tvOnline.visibility = View.VISIBLE
        }
        if (!item.labels.isNullOrEmpty()) {
            // tv_bzj takes the format of the label whose labelId is 8. If labels exist but none
            // has that id, the layout text stays visible.
            for (label in item.labels!!) {
                if (label.labelId == 8) {
                    view.findViewById<TextView>(R.id.tv_bzj).text = label.format.toString()
                }
            }
        } else {
            view.findViewById<TextView>(R.id.tv_bzj).visibility = View.GONE
        }

        // Only an exact "0" count is replaced with a dash. Any other format is shown after the
        // prefix.
        if (item.commentCount?.format == "0") {
            view.findViewById<TextView>(R.id.tv_turnover).text = "评价 -"
        } else {
            view.findViewById<TextView>(R.id.tv_turnover).text = "评价 ${item.commentCount?.format}"
        }

        if (item.saleCount?.format == "0") {
            view.findViewById<TextView>(R.id.tv_employers).text = "销量 -"
        } else {
            view.findViewById<TextView>(R.id.tv_employers).text = "销量 ${item.saleCount?.format}"
        }

        val tagLayout = view.findViewById<QMUIFloatLayout>(com.telnoren.parttime.R.id.qfl_tag)
        // skillExts is used when it is non-empty. Otherwise the tags come from skills.
        item.skillExts?.takeIf { it.isNotEmpty() }?.let {
            it.forEach { skills ->
                val tag = LinearLayout.inflate(tagLayout.context, R.layout.item_shop_tag_h, null) as LinearLayout
                val tvLabel = tag.findViewById<TextView>(R.id.tv_lable_content)
                tvLabel.text = skills?.name ?: ""
                tagLayout.addView(tag)
            }
        } ?: item.skills!!.forEach {
            val tag = LinearLayout.inflate(tagLayout.context, R.layout.item_shop_tag_h, null) as LinearLayout
            val tvLabel = tag.findViewById<TextView>(R.id.tv_lable_content)
            tvLabel.text = it?.name ?: ""
            tagLayout.addView(tag)
        }

        // The per-card contact icon is visible only when consultingState is 1.
        if(switchConfig?.consultingState == 1 ) {
            view.findViewById<ImageView>(R.id.iv_contact).visibility = View.VISIBLE
        } else {
            view.findViewById<ImageView>(R.id.iv_contact).visibility = View.GONE
        }
        // Steps in order: a fast-click guard, an ad click report when an ad id exists, two
        // shop-click reports (shop detail and IM), a statistics request with staticsType 2 for
        // this shop only, and then the chance ID fetch. IM opens only when the callback returns a
        // non-null URL.
        view.findViewById<ImageView>(R.id.iv_contact).setOnClickListener {
            if (QQUtils.isFastClick()) return@setOnClickListener
            item.adDto?.let {
                if (it.adId != null) {
                    AdvClickUtils.onAdvClick(item.adDto, item.pst)
                }
            }
            UnionJsonUtils.addTraceId(item.traceId)
            AdvClickUtils.onAdShopClick(
                context,
                item.adDto,
                item.pdcode,
                "shop_detail",
                item.id.toString(),
                item.pst
            )
            // IM卡片
            AdvClickUtils.onAdShopClick(
                context,
                item.adDto,
                item.pdcode,
                "IM",
                item.id.toString(),
                item.pst
            )

            Tina.build().call(DpsSaveRequest().apply {
                demandId = dId
                sellerIds = listOf(item.id)
                staticsType = 2
                step = 1
            }).request()
            fetChanceId(item){ url ,chance ,demand ->
                if (url == null) return@fetChanceId
                val imMessage = HashMap<String, String?>()
                imMessage[QQUtils.KEY_USERID] = item.id.toString()
                imMessage[QQUtils.KEY_NAME] = item.name ?: ""
                val dataMsgBean = IMCloudDataMsgBean()
                dataMsgBean.random = System.currentTimeMillis()
                dataMsgBean.scene = FasterIMSceanUtils().scean_5_2281_477[0].toString()
                dataMsgBean.subScene = FasterIMSceanUtils().scean_5_2281_477[1].toString()
                dataMsgBean.extScene = FasterIMSceanUtils().scean_5_2281_477[2].toString()
                dataMsgBean.dataId = item.id.toString()
                val dataBean = IMCloudDataMsgBean.DataBean()
                dataBean.dataId = item.id.toString()
                dataBean.name = item.name ?: ""
                dataMsgBean.setData(Gson().toJson(dataBean))
                imMessage[QQUtils.KEY_SCENE_DATA] = Gson().toJson(dataMsgBean)
                // The greeting that setData assigned to this card's position.
                imMessage[QQUtils.KEY_MSG] = msgMap[idx] ?: "您好，我有需求想沟通一下"
                imMessage[QQUtils.KEY_CHANCEID] = chance ?: ""
                imMessage[QQUtils.KEY_QWFORM] = LogicValueUtils.zbjAppShopListZxzx[0]
                // demand == true turns a null flag into "false".
                imMessage[QQUtils.KEY_DEMAND] = (demand == true).toString()
                QQUtils(context).requestUserIm(imMessage, FasterIMSceanUtils().scean_5_2281_477[2], false)
            }
        }

        // A tap on the card body reports the ad and shop click, then routes by shopType. Type 5
        // opens "provider_v" with a "userid" key. Any other type opens "shop_detail" with
        // "user_id" and the leaderboard.
        view.findViewById<RelativeLayout>(R.id.rl_parent).setOnClickListener {
            item.adDto?.let {
                if (it.adId != null) {
                    AdvClickUtils.onAdvClick(item.adDto, item.pst)
                }
            }
            UnionJsonUtils.addTraceId(item.traceId)
            AdvClickUtils.onAdShopClick(
                context,
                item.adDto,
                item.pdcode,
                "shop_detail",
                item.id.toString(),
                item.pst
            )
          if(item.shopType == 5) {
                ZbjContainer.getInstance().goBundle(context, "provider_v", Bundle().apply {
                    putString("userid", item.id.toString())
                    putBoolean("isPreview", false)
                    putString("pst" , item.pst)
                    putSerializable("adDto" ,item.adDto)
                })
            } else {
              ZbjContainer.getInstance().goBundle(context, "shop_detail", Bundle().apply {
                  putString("user_id", item.id.toString())
                  putSerializable("leaderboard", item.leaderboard)
                  putString("pst" , item.pst)
                  putSerializable("adDto" ,item.adDto)
              })
            }
        }
        return view
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun doContact(list: List<FShopVO> , dId: String) {
        Tina.build().call(DpsSaveRequest().apply {
            demandId = dId
            sellerIds = list.map { it.id }
            staticsType = 2
            step = 1
        }).request()
        if(list.size != 1) {
            if (QQUtils.isFastClick()) return
            // Clearing the map stops chance IDs left over from an earlier batch from counting
            // toward this batch's completion check.
            chanceMap.clear()
            val adviserList = mutableListOf<HashMap<String, String>>()
            // Builds one message map per shop and starts one chance ID fetch per shop. NO_OPEN is
            // set to "true" on each map. The chance ID, form and demand fields are filled in only
            // after every fetch has answered.
            list.forEachIndexed{idx ,shop ->
                shop.adDto?.let {
                    if (it.adId != null) {
                        AdvClickUtils.onAdvClick(it, shop.pst)
                    }
                }
                val imMessage = HashMap<String, String>()
                imMessage[QQUtils.KEY_USERID] = shop.id.toString()
                imMessage[QQUtils.KEY_NAME] = shop.name ?: ""
                if (!shop.category2Ids.isNullOrEmpty()) {
                    imMessage[QQUtils.KEY_CATEGORYID] = shop.category2Ids!![0]
                }
                val dataMsgBean = IMCloudDataMsgBean()
                dataMsgBean.random = System.currentTimeMillis()
                dataMsgBean.scene = FasterIMSceanUtils().scean_5_2281_477[0].toString()
                dataMsgBean.subScene = FasterIMSceanUtils().scean_5_2281_477[1].toString()
                dataMsgBean.extScene = FasterIMSceanUtils().scean_5_2281_477[2].toString()
                dataMsgBean.dataId = shop.id.string()
                val dataBean = IMCloudDataMsgBean.DataBean()
                dataBean.dataId = shop.id.string()
                dataBean.name = shop.name
                dataMsgBean.setData(JsonHelper.toJson(dataBean))
                imMessage[QQUtils.KEY_SCENE_DATA] =
                    JsonHelper.toJson(dataMsgBean)
                imMessage[QQUtils.KEY_MSG] = (msgMap[idx] ?: "您好，我有需求想沟通一下")
                imMessage[QQUtils.NO_OPEN] = "true"
                adviserList.add(imMessage)
                UnionJsonUtils.addTraceId(shop.traceId)

                ChanceIDManager().fetChanceId(context, "4438",
                    ZbjStringUtils.parseInt(categoryId), categoryName,  shop.id.toString(), mutableListOf(1450,1461), shop.id.toString(), 1
                    , 11, 8,if(shop.shopType == 1) 4 else -1,"APP发需求H版推荐服务商-一键咨询",
                    if(shop.shopType ==1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_2281_477[0]).toInt() else FasterIMSceanUtils().scean_5_2281_477[0] , if(shop.shopType ==1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_2281_477[1]).toInt() else FasterIMSceanUtils().scean_5_2281_477[1]
                    , shop.name
                    , FetIMUrlManager().getImUrl(1, shop.id.toString(), null, null, shop.name)
                    , LogicValueUtils.shopDetailZxZx[0],null, "APP-dp-details-bottom-consult"){
                        _, chance, _ ->
                    chanceMap[shop.id.toString()] = chance.toString()
                    if(list.size == chanceMap.size) {
                        if (adviserList.isNotEmpty()) {
                            adviserList.forEach {
                                // Each message finds its chance ID through its own KEY_USERID
                                // value, which is the same shop id string used as the map key.
                                it[QQUtils.KEY_CHANCEID] = chanceMap[it[QQUtils.KEY_USERID]]?:""
                                it[QQUtils.KEY_QWFORM] = LogicValueUtils.shopDetailZxZx[0]
                                it[QQUtils.KEY_DEMAND] = "false"
                            }
                            QQUtils(context).requestUserImBatch(adviserList, FasterIMSceanUtils().scean_5_2281_477[2])
                        }
                        // After sending the batch, it opens the "main" bundle, finishes the top
                        // activity and posts BackToMsgEvent on the main looper 500ms later.
                        ZbjContainer.getInstance().goBundle(context, "main")
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(Runnable {
                            EventBus.getDefault().post(BackToMsgEvent())
                        }, 500)
                        ZbjContainer.getInstance().topActivity.finish()
                    }
                }
            }
        } else {
            // The single-shop path has its own fast-click guard.
            if (QQUtils.isFastClick()) return
            // The only shop sits at position 0, so its greeting is msgMap[0]. The chance ID and
            // the demand flag come from the fetch callback.
            list.firstOrNull()?.let { shop ->
                shop.adDto?.let {
                    if (it.adId != null) {
                        AdvClickUtils.onAdvClick(it, shop.pst)
                    }
                }
                UnionJsonUtils.addTraceId(shop.traceId)

                ChanceIDManager().fetChanceId(context, "4438",
                    ZbjStringUtils.parseInt(categoryId), categoryName, shop.id.toString(), mutableListOf(1450, 1461), shop.id.toString(), 1
                    , 11, 8, if(shop.shopType == 1) 4 else -1,"APP发需求H版推荐服务商-一键咨询",  if(shop.shopType ==1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_2281_477[0]).toInt() else FasterIMSceanUtils().scean_5_2281_477[0] , if(shop.shopType ==1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_2281_477[1]).toInt() else FasterIMSceanUtils().scean_5_2281_477[1]
                    , shop.name
                    , FetIMUrlManager().getImUrl(1, shop.id.toString(), null, null, shop.name)
                    , LogicValueUtils.shopDetailZxZx[0], null, "APP-dp-details-bottom-consult"
                        ){ _, chance , demand
                    ->
                        requestQQLoginFirst(shop, chance, msgMap[0], demand = demand)
                    }
            }
            // This runs right after the fetch starts, not inside its callback.
            ZbjContainer.getInstance().topActivity.finish()
        }

    }

    /**
     * Builds and sends one IM request. Each omitted scene value falls back to the matching entry
     * of scean_5_2281_477. For shopType 1 the main and sub scenes go through ImTranscodeUtil, and
     * the sub scene also takes the demand flag. The third-level scene is always sent as plain
     * text.
     */
    private fun requestQQLoginFirst(
        shop : FShopVO? = null,
        chanceID : String? = null,
        msg: String? = null,
        mainScen: Int? = null,
        subScen: Int? = null,
        level3Scen: Int? = null,
        demand: Boolean? = false,
    ){
        // A null shop sends nothing.
        shop ?: return
        val mainScen = mainScen?: FasterIMSceanUtils().scean_5_2281_477[0]
        val subScen = subScen ?: FasterIMSceanUtils().scean_5_2281_477[1]
        val level3Scen = level3Scen ?: FasterIMSceanUtils().scean_5_2281_477[2]
        // An empty name is treated like a null name, so both are sent as an empty string.
        val name: String? = if (!shop.name.isNullOrEmpty()) shop.name else null
        val imMessage = HashMap<String, String?>()
        imMessage[QQUtils.KEY_USERID] = shop.id.toString()
        imMessage[QQUtils.KEY_NAME] = name ?: ""
        if (!shop.category2Ids.isNullOrEmpty()) {
            imMessage[QQUtils.KEY_CATEGORYID] = shop.category2Ids!![0]
        }
        imMessage[QQUtils.KEY_CHANCEID] = chanceID ?: ""
        imMessage[QQUtils.KEY_QWFORM] = LogicValueUtils.shopDetailZxZx[0]
        imMessage[QQUtils.KEY_DEMAND] = demand.toString()
        imMessage[QQUtils.KEY_MSG] = msg ?: "您好，我有需求想沟通一下"
        val dataMsgBean = IMCloudDataMsgBean()
        dataMsgBean.random = System.currentTimeMillis()
        dataMsgBean.scene = if(shop.shopType == 1) ImTranscodeUtil.transcode(mainScen) else mainScen.toString()
        dataMsgBean.subScene = if(shop.shopType ==1) ImTranscodeUtil.transcode(subScen ,demand) else subScen.toString()
        dataMsgBean.extScene = level3Scen.toString()
        dataMsgBean.dataId = shop.id.toString()
        dataMsgBean.shopId = shop.id.toString()

        val dataBean = IMCloudDataMsgBean.DataBean()
        dataBean.dataId = shop.id.toString()
        dataBean.name = name ?: ""
        dataMsgBean.setData(Gson().toJson(dataBean))
        imMessage[QQUtils.KEY_SCENE_DATA] =
            Gson().toJson(dataMsgBean)

        QQUtils(context).requestUserIm(imMessage, level3Scen, false)
    }

    /**
     * 获取ChanceId
     *
     * @param item
     * @param callback
     */
    fun fetChanceId(item: FShopVO?, callback: (allUrl: String? , chance: String? ,demand: Boolean?) -> Unit = { _, _, _ -> }) {

        // Uses category2Id when it is non-empty, otherwise the first entry of category2Ids,
        // otherwise the original null or empty value. Example: an empty category2Id with
        // category2Ids ["12"] gives "12".
        val category2Id : String? = item?.category2Id.let {
            if (it.isNullOrEmpty())  {
                if(!item?.category2Ids.isNullOrEmpty())
                item?.category2Ids!![0] else it }
            else  it }
        val category2Id2 = ZbjStringUtils.parseInt(category2Id)
        // A parsed category of 0 is sent as null. The callback's URL, chance ID and demand flag
        // are passed straight to the caller.
        ChanceIDManager().fetChanceId(
            context,
            "6535" ,
            if (category2Id2 == 0) null else category2Id2 ,
            item?.category3Name,
            item?.id?.toString(),
            mutableListOf(1544,1461,1240),
            (item?.id).toString(),
            1,
            1 ,
            4,
            if(item?.shopType == 1) 4 else -1,
            "APP直营商城搜索-" + item?.name + "店铺-在线咨询",
            if (item?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_2281_477[0]).toInt() else FasterIMSceanUtils().scean_5_2281_477[0]  ,
            if (item?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_2281_477[1]).toInt() else FasterIMSceanUtils().scean_5_2281_477[1] ,
            item?.name,
            FetIMUrlManager().getImUrl(1, item?.id?.toString(), null, null, item?.name),
            LogicValueUtils.zbjAppShopListZxzx[0], null , "APP-search-dp-list-consul"){allUrl ,strChancel ,handoff->
            callback(allUrl ,strChancel ,handoff)
        }
    }
    /**
     * Cuts the list into consecutive groups of splitSize, and the last group takes whatever is
     * left. The page count rounds up with integer division: 7 items with a size of 3 give (7+2)/3
     * = 3 pages, [0,3), [3,6) and [6,7). An empty list gives no groups, and each group is a
     * subList view over the input.
     */
    fun <T> splitList(list: List<T>, splitSize: Int): List<List<T>> {
        val listSize = list.size
        val result: MutableList<List<T>> = ArrayList()
        val page = (listSize + (splitSize - 1)) / splitSize

        for (i in 0 until page) {
            val startIndex = i * splitSize
            val endIndex = if (i == page - 1) listSize else (i + 1) * splitSize
            val subList = list.subList(startIndex, endIndex)
            result.add(subList)
        }

        return result
    }

}
