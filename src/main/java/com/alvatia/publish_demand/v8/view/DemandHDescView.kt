/*
 * Shows an assistant-style reply after a demand is published. It reveals the demand summary a few
 * characters at a time and then offers either recommended service providers or a deposit payment
 * button. initView fills labels and fallback texts from the cached DEMAND_H_CONFIG. setContent
 * then builds the HTML text, starts updateTextViewRunnable and wires the edit and view buttons.
 * Unless pubMode is 2, it also runs a seller search whose success calls setData, which builds
 * provider columns through createItemView and a contact button leading to doContact. The runnable
 * and the search callback share index, textToDisplay and hasShopList to decide which of them
 * reveals the provider section, and msgMap links each shop's position to its chat greeting.
 */
package com.alvatia.publish_demand.v8.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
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
import com.alvatia.bundle_public.model.CashDeskH5Request
import com.alvatia.bundle_public.model.CashDeskResponse
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.bundle_search.model.SearchSellerNewRequest
import com.alvatia.bundle_search.model.SearchSellerNewResponse
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.event.BackToMsgEvent
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.publish_demand.v8.model.DpsSaveRequest
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils
import com.alvatia.utils.QQUtils.Companion.KEY_CATEGORYID
import com.alvatia.utils.QQUtils.Companion.KEY_CHANCEID
import com.alvatia.utils.QQUtils.Companion.KEY_DEMAND
import com.alvatia.utils.QQUtils.Companion.KEY_MSG
import com.alvatia.utils.QQUtils.Companion.KEY_NAME
import com.alvatia.utils.QQUtils.Companion.KEY_QWFORM
import com.alvatia.utils.QQUtils.Companion.KEY_SCENE_DATA
import com.alvatia.utils.QQUtils.Companion.KEY_USERID
import com.alvatia.utils.QQUtils.Companion.NO_OPEN

import java.io.Serializable
import java.math.BigDecimal
import java.util.Collections
import java.util.Random

import org.greenrobot.eventbus.EventBus

/**
 * Has no primary constructor, so each secondary constructor runs every property initializer after
 * the super call and before initView. That order is why the values initView writes into endText
 * and replayText are not overwritten by those fields' declarations.
 */
class DemandHDescView : FrameLayout {

    /**
     * Holds the category id as text, set in setData from baseCategoryId.toString(), so a missing
     * id arrives here as the string "null". doContact turns it back into a number with
     * ZbjStringUtils.parseInt.
     */
    var categoryId: String? = null
    var categoryName: String? = null
    /**
     * Consult texts from the cached config; setData shuffles them in place and hands them out to
     * shops in turn.
     */
    var consultTexts: List<GetDemandHResponse.ConsultText>? = null
    /**
     * Maps a shop's 0-based position in the search result to its greeting, with the category name
     * filled in. createTxt falls back to the default greeting for any position that has no entry,
     * which is every position when consultTexts is null or empty.
     */
    var msgMap = mutableMapOf<Int, String>()
    /**
     * Shop id string to chance id string, filled by the batch contact callbacks. It is cleared at
     * the start of each batch. Because it is keyed by shop id, its size counts the distinct shops
     * that have answered.
     */
    var chanceMap = mutableMapOf<String, String>()
    /**
     * Set to true only by a non-empty seller search; the reveal's last tick reads it to decide
     * whether to show the provider section.
     */
    var hasShopList = false
    /**
     * Called through loadFinish once the reveal has finished.
     */
    var listener: OnOpenListener? = null

    /**
     * Each constructor applies !! to context, so a null context throws before the layout is
     * inflated.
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
     * Inflates the layout into this view, then fills it from the cached config when that config is
     * present. Without the cache the texts keep their layout defaults, endText and replayText keep
     * their declared values, and the loading animation is not started.
     */
    private fun initView() {
        View.inflate(context, R.layout.view_demand_h_desc, this)

        // A null cache entry skips the whole block. A non-null entry is cast to
        // GetDemandHResponse.Data, so any other type stored under this key throws
        // ClassCastException.
        ZbjDataCache.getInstance().getModelData(DataCacheConfig.DEMAND_H_CONFIG)?.let {
            (it as GetDemandHResponse.Data).apply {
                this@DemandHDescView.findViewById<TextView>(R.id.tv_ai).setText(this.aideName)
                ZbjImageCache.getInstance()
                    .downloadImage(
                        this@DemandHDescView.findViewById<QMUIRadiusImageView2>(R.id.iv_ai),
                        this.aideHeadImg,
                        -1
                    );
                this@DemandHDescView.findViewById<TextView>(R.id.tv_hint)
                    .setText(this.aiObj?.aideAiLoading)
                // Only the reference is copied here; setData later shuffles this same list in
                // place.
                this@DemandHDescView.consultTexts = this.recommendObj?.consultTexts
                // Replaces the declared endText with the config's closing line, falling back to
                // the same default text. setContent appends endText to the revealed text, and its
                // pubMode 2 branch can override it again first.
                this@DemandHDescView.endText = this.aiObj?.aideAiEnd
                    ?: "如果您想修改需求内容（或修改交易方式），可以点击下方按钮自行修改。"
                this@DemandHDescView.replayText = this.recommendObj?.aideText2 ?: "在线服务商可立即回复您"
                this@DemandHDescView.findViewById<TextView>(R.id.tv_contact)
                    .setText(this.aiObj?.submitAiConsult)
                this@DemandHDescView.findViewById<TextView>(R.id.tv_edit)
                    .setText(this.aiObj?.submitAiUpdate)
                this@DemandHDescView.findViewById<TextView>(R.id.tv_view)
                    .setText(this.aiObj?.submitAiDetail)
                // The resource is set first so that the drawable read on the next line is
                // text_load. The cast requires that resource to be an animation-list; setContent
                // hides this image again.
                this@DemandHDescView.findViewById<ImageView>(R.id.iv_load)
                    .setImageResource(R.drawable.text_load)
                val animationDrawable = this@DemandHDescView.findViewById<ImageView>(R.id.iv_load)
                    .drawable as AnimationDrawable
                animationDrawable.start()
            }
        }

    }


    /**
     * An empty answer hides the whole qrl_pub container, while the text is still written. No
     * branch here makes the container visible again, so once hidden it stays hidden for later
     * non-empty answers.
     */
    fun setAnswer(txt: String) {
        if (txt.isEmpty()) {
            findViewById<QMUIRoundRelativeLayout>(R.id.qrl_pub).visibility = GONE
        }
        findViewById<TextView>(R.id.qrb_pub).text = txt
    }

    var animator: ObjectAnimator? = null

    /**
     * These three are stored by setContent and read later by createTxt when a chat greeting is
     * built. demandContent must be set before any contact action runs.
     */
    var content: String? = null
    var demandContent: String? = null
    var title: String? = null

    /**
     * Main entry point after publishing. dId is the demand id, count is used as the seller search
     * page size, and oId and price serve the pubMode 2 order flow. price is passed to the cashier
     * through BigDecimal.toInt, which drops the fraction, so 199.90 becomes 199.
     */
    fun setContent(
        dId: String,
        demandContent: String,
        title: String,
        content: String,
        extraParamsObject: ExtraParamsObject?,
        count: Int,
        pubMode: Int?,
        oId: Long?,
        price: BigDecimal?
    ) {
        // The safe call tolerates a layout without iv_load; otherwise the loading image started in
        // initView is hidden once real content arrives.
        findViewById<ImageView>(R.id.iv_load)?.visibility = View.GONE
        this@DemandHDescView.demandContent = demandContent
        this@DemandHDescView.title = title
        this@DemandHDescView.content = content
        // pubMode 2 swaps the button labels and endText from the cached config. This must happen
        // before the text is built below, because endText is appended to it there.
        if (pubMode == 2) {
            ZbjDataCache.getInstance().getModelData(DataCacheConfig.DEMAND_H_CONFIG)?.let {
                (it as GetDemandHResponse.Data).apply {
                    this@DemandHDescView.findViewById<TextView>(R.id.tv_ai).setText(this.aideName)
                    ZbjImageCache.getInstance()

                    this@DemandHDescView.findViewById<TextView>(R.id.tv_pay).setText(this.aiObj?.submitAiDeposit)
                    this@DemandHDescView.findViewById<TextView>(R.id.tv_edit).setText(this.aiObj?.submitAiUpdateOrder)
                    this@DemandHDescView.findViewById<TextView>(R.id.tv_view).setText(this.aiObj?.submitAiOrder)
                    this@DemandHDescView.endText = this.aiObj?.pitchAideAiEnd
                        ?: "比稿模式需要您全额赏金后服务商才能为您交付稿件。请您尽快托管赏金。"
                }
            }
        }

        // Turns both the two-character sequence backslash-n and real newlines into <br/>, and
        // bolds five known headings. For example, "**需求ID**：12\\n**需求标题**：Logo" becomes
        // "<strong>需求ID</strong>：12<br/><strong>需求标题</strong>：Logo". Any other ** markers are left
        // as they are.
        textToDisplay = demandContent.replace("\\n", "<br/>")
            .replace("\n", "<br/>")
            .replace("**需求ID**", "<strong>需求ID</strong>")
            .replace("**需求标题**", "<strong>需求标题</strong>")
            .replace("**需求描述**", "<strong>需求描述</strong>")
            .replace("**需求预算**", "<strong>需求预算</strong>")
            .replace("**订单ID**", "<strong>订单ID</strong>")
        // Because of this suffix textToDisplay is never empty, so the runnable's first tick, with
        // index 1, always has a character to show. index and midText are not reset here, so a
        // second call continues the reveal from their current values.
        textToDisplay += "<br/><br/>${endText}"
        findViewById<LinearLayout>(R.id.layout_count).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.layout_provider).visibility = View.INVISIBLE
        // layout_count and layout_provider stay INVISIBLE while the text is revealed. The
        // runnable's last tick shows them if hasShopList is already true by then; otherwise the
        // search callback shows them when it arrives after the reveal.
        this@DemandHDescView.post(updateTextViewRunnable)
        // Sends a DpsSaveRequest with staticsType 3 and without a callback before navigating, so
        // the navigation does not wait for its result. Outside pubMode 2 it opens the replenish
        // screen for dId. In pubMode 2 it opens a web page keyed by oId, where a null oId is
        // concatenated as "null".
        findViewById<QMUIRoundLinearLayout>(R.id.layout_edit).setOnClickListener {
            val call = Tina.build().call(DpsSaveRequest().apply {
                this.demandId = dId
                this.sellerIds = listOf(1)
                this.staticsType = 3
                this.step = 2
            })
            call.request();
            if (pubMode != 2) {
                ZbjContainer.getInstance().goBundle(
                    this.context,
                    "new_publish_demand_progress_replenish_v6",
                    Bundle().apply {
                        this.putString("demandId", dId)
                    })
            } else {
                val bundle = Bundle().apply {
                    this.putString("url", Config.WAP_URL + "speed/pub-b/step1?demandId=" + oId + "&isPerfect=1")
                }
                ZbjContainer.getInstance().goBundle(this.context, "web", bundle)
            }
        }
        // Opens the demand detail page by dId, or in pubMode 2 the reward detail web page keyed by
        // oId.
        findViewById<QMUIRoundLinearLayout>(R.id.layout_view).setOnClickListener {
            if (pubMode != 2) {
                ZbjContainer.getInstance().goBundle(this.context, "web", Bundle().apply {
                    this.putString("url", Config.DEMAND_DETAIL + dId)
                    this.putString("title", "任务详情")
                    this.putBoolean("isbreak", false)
                })
            } else {
                val bundle = Bundle().apply {
                    this.putString("url", Config.WAP_URL + "taskh5/v/employer-rewardDetails/index?orderId=" + oId + "#/")
                }
                ZbjContainer.getInstance().goBundle(this.context, "web", bundle)
            }
        }
        // Searches sellers by category id when baseCategoryId is present, and by the category name
        // as a query otherwise. When extraParamsObject itself is null, both filters stay unset.
        if (pubMode != 2) {
            Tina.build().call(SearchSellerNewRequest().apply {
                extraParamsObject?.baseCategoryId?.let {
                    this.categories = mutableListOf(it)
                } ?: kotlin.run {
                    this.searchQuery = extraParamsObject?.baseCategoryName
                }
                this.page = 1
                this.pageSize = count
                this.isCategoryFacet = true
                this.sign = "P2025082901"
                this.positionCode = 10020
            }).callBack(object : TinaSingleCallBack<SearchSellerNewResponse> {
                override fun onSuccess(response: SearchSellerNewResponse?) {
                    if (!response?.data?.list.isNullOrEmpty()) {
                        // switchConfig is stored before setData runs, because createItemView reads
                        // consultingState while it builds each item.
                        switchConfig = response?.data?.switchConfig
                        // Records every returned seller id with staticsType 1; the same
                        // DpsSaveRequest uses 2 for contact actions and 3 for edits.
                        val call =
                            Tina.build().call(DpsSaveRequest().apply {
                                this.demandId = dId
                                this.sellerIds =
                                    mutableListOf<Int>().also { list ->
                                        response?.data?.list!!.forEach {
                                            list.add(it.id)
                                        }
                                    }
                                this.staticsType = 1
                                this.step = 2
                            })
                        call.request()
                        // setData is only reached with a non-empty list, which it relies on for
                        // shopList[0].
                        hasShopList = true
                        setData(
                            dId,
                            extraParamsObject?.baseCategoryId.toString(),
                            extraParamsObject?.baseCategoryName ?: "",
                            response?.data?.list!!
                        )
                        // The runnable clamps index to the text length as it reaches the end, so
                        // this test means the reveal has finished or its last tick is already
                        // queued. In both cases the section is shown here; if the last tick still
                        // runs, it shows it again, which has the same effect.
                        if (index >= textToDisplay.length) {
                            findViewById<LinearLayout>(R.id.layout_count).visibility = VISIBLE
                            findViewById<LinearLayout>(R.id.layout_provider).visibility = VISIBLE
                            findViewById<QMUIRoundLinearLayout>(R.id.qrl_contact).visibility = VISIBLE
                        }

                    } else {
                        // On an empty result or a failure the section is removed with GONE.
                        // hasShopList stays false, so the runnable's last tick does not show it
                        // again.
                        findViewById<LinearLayout>(R.id.layout_count).visibility = GONE
                        findViewById<LinearLayout>(R.id.layout_provider).visibility = GONE
                    }
                }

                override fun onFail(exception: TinaException) {
                    findViewById<LinearLayout>(R.id.layout_count).visibility = GONE
                    findViewById<LinearLayout>(R.id.layout_provider).visibility = GONE
                }

            }).request()
        } else {
            // The pubMode 2 path shows the pay button instead of searching. Each tap requests a
            // cashier URL and opens it only when the response has non-empty data; failures are
            // ignored.
            findViewById<QMUIRoundLinearLayout>(R.id.layout_pay).visibility = VISIBLE
            findViewById<QMUIRoundLinearLayout>(R.id.layout_pay).setOnClickListener {
                val call =
                    Tina.build().call(CashDeskH5Request().apply {
                        this.demandId = dId
                        this.orderId = oId.toString()
                        this.orderPrice = price?.toInt()
                    })
                call.callBack(object : TinaSingleCallBack<CashDeskResponse> {
                    override fun onSuccess(response: CashDeskResponse) {
                        if (!TextUtils.isEmpty(response.data)) {
                            ZbjContainer.getInstance().goBundle(this@DemandHDescView.context, "web", Bundle().apply {
                                this.putString("url", response.data)
                            })
                        }
                    }

                    override fun onFail(exception: TinaException) {

                    }

                })
                    .request();

            }
        }

    }

    /**
     * Closing line appended to the revealed text; initView or the pubMode 2 branch of setContent
     * may replace it first.
     */
    var endText = "如果您想修改需求内容（或修改交易方式），可以点击下方按钮自行修改。"

    /**
     * Search-wide switches; createItemView shows an item's contact icon only when consultingState
     * is 1.
     */
    var switchConfig: SwitchConfig? = null

    /**
     * Requires a non-empty shopList. It fills msgMap, the provider count line, up to four avatars
     * and columns of at most three provider cards, then wires the contact-all button.
     */
    private fun setData(
        dId: String,
        categoryId: String,
        categoryName: String,
        shopList: List<SearchSellerNewResponse.InnerDataBean>
    ) {
        this.categoryId = categoryId
        this.categoryName = categoryName
        // Greetings are handed out in turn after the shuffle. With 3 texts and 5 shops, positions
        // 0 to 4 take texts 0, 1, 2, 0, 1. The escaped \${categoryName} is a literal placeholder
        // that is replaced by the category name. msgMap is not cleared, so entries from an earlier
        // call survive at any position this call does not reach.
        if (!consultTexts.isNullOrEmpty()) {
            Collections.shuffle(consultTexts)
            for (i in 0 until shopList.size) {
                val consultTextList = consultTexts!!
                val consultText =
                    consultTextList[i % consultTextList.size].consultText
                        ?: "您好，我有需求想沟通一下"
                this.msgMap.put(i, consultText.replace("\${categoryName}", categoryName))
            }
        }
        // With 5 shops this renders "5名", coloured, followed by replayText.
        findViewById<TextView>(R.id.tv_count).text =
            Html.fromHtml("<font color=\"#ff6900\">${shopList.size}名</font>${replayText}")
        ZbjImageCache.getInstance()
            .downloadImage(
                findViewById<QMUIRadiusImageView2>(R.id.iv_p1),
                shopList[0].avatar,
                R.drawable.default_cover_image
            )
        // The second to fourth avatar views are only ever made visible here, never hidden, so with
        // fewer shops they keep their layout visibility.
        if (shopList.size > 1) {
            this@DemandHDescView.findViewById<QMUIRadiusImageView2>(R.id.iv_p2).visibility =
                View.VISIBLE
            val imageView = this@DemandHDescView.findViewById<QMUIRadiusImageView2>(R.id.iv_p2)
            ZbjImageCache.getInstance()
                .downloadImage(imageView, shopList[1].avatar, R.drawable.default_cover_image)
        }
        if (shopList.size > 2) {
            this@DemandHDescView.findViewById<QMUIRadiusImageView2>(R.id.iv_p3).visibility =
                View.VISIBLE
            val imageView = this@DemandHDescView.findViewById<QMUIRadiusImageView2>(R.id.iv_p3)
            ZbjImageCache.getInstance()
                .downloadImage(imageView, shopList[2].avatar, R.drawable.default_cover_image)
        }
        if (shopList.size > 3) {
            this@DemandHDescView.findViewById<QMUIRadiusImageView2>(R.id.iv_p4).visibility =
                View.VISIBLE
            val imageView = this@DemandHDescView.findViewById<QMUIRadiusImageView2>(R.id.iv_p4)
            ZbjImageCache.getInstance()
                .downloadImage(imageView, shopList[3].avatar, R.drawable.default_cover_image)
        }
        // Splits the shops into columns of three; for 7 shops the columns hold 3, 3 and 1.
        val split = splitList(shopList, 3)

        // Each column is the screen width minus 50dp, or minus 28dp when there is only one column.
        // So even with several columns, each column stays nearly as wide as the screen.
        var margin = ZbjConvertUtils.dip2px(this.context, 50.0f)
        if (split.size == 1) {
            margin = ZbjConvertUtils.dip2px(this.context, 28.0f)
        }

        repeat(split.size) { columnIndex ->
            val shopsInColumn = split[columnIndex]

            val columnLayout = LinearLayout(this@DemandHDescView.context).apply {
                orientation = LinearLayout.VERTICAL
            }
            repeat(shopsInColumn.size) {
                // 每个商品项的视图
                val itemView = createItemView(columnIndex * 3 + it, shopsInColumn[it], dId)
                // 设置LayoutParams
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    if (it > 0) {
                        topMargin = ZbjConvertUtils.dip2px(this@DemandHDescView.context, 10.0f)
                    }
                }
                columnLayout.addView(itemView, layoutParams)
            }

            val columnLayoutParams = LinearLayout.LayoutParams(
                BaseApplication.WIDTH - margin,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                if (columnIndex > 0) {
                    leftMargin = ZbjConvertUtils.dip2px(this@DemandHDescView.context, 10.0f)
                }
            }
            // Columns are appended without clearing layout_provider first, so a second setData
            // call adds more columns after the existing ones.
            findViewById<LinearLayout>(R.id.layout_provider).addView(
                columnLayout,
                columnLayoutParams
            )
        }

        // A logged-out user gets the login dialog, and the contact runs only if its callback
        // reports true. A logged-in user contacts every listed shop at once.
        findViewById<QMUIRoundLinearLayout>(R.id.qrl_contact).setOnClickListener {
            if (UserCache.getInstance()
                    .getUser() == null
            ) {
                DemandLoginDialogUtil.showDemandLoginDialog(this.context, {
                    if (it) doContact(shopList, dId)
                })
            } else {
                doContact(shopList, dId)
            }


        }

    }

    /**
     * Text shown after the provider count in tv_count; initView may replace it from the config.
     */
    var replayText = "在线服务商可立即回复您"

    /**
     * Builds one provider card, inflated without a parent because setData adds it with its own
     * LayoutParams. idx is the shop's position in the full list and selects its greeting from
     * msgMap.
     */
    private fun createItemView(idx: Int, item: FShopVO, dId: String): View {
        val view = View.inflate(context, R.layout.item_demandh_provider, null).apply {
            GlideUtils.showImage(findViewById<ImageView>(R.id.iv_header), item.avatar)
            findViewById<TextView>(io.dcloud.base.R.id.tv_name).text = item.name
            val tvOnline = findViewById<TextView>(R.id.tv_online)
            val ivStar = findViewById<ImageView>(R.id.iv_star)
            val tvStar = findViewById<TextView>(com.telnoren.parttime.R.id.tv_star)
            val vStar = findViewById<View>(R.id.v_star)
            // The star views are shown only for a score above 0; a zero, negative or missing score
            // hides all three.
            item.score?.proto?.let {
                if (it > 0f) {
                    ivStar.visibility = VISIBLE
                    tvStar.visibility = VISIBLE
                    vStar.visibility = VISIBLE
                    tvStar.text = item.score?.proto.toString()
                } else {
                    ivStar.visibility = GONE
                    tvStar.visibility = GONE
                    vStar.visibility = GONE
                }
            } ?: kotlin.run {
                ivStar.visibility = GONE
                tvStar.visibility = GONE
                vStar.visibility = GONE
            }
            if (item.visitTime?.format.isNullOrEmpty()) {
                tvOnline.visibility = GONE
            } else {
                tvOnline.visibility = View.VISIBLE
            }
            // Among the labels, the last one with labelId 8 sets tv_bzj's text. Non-empty labels
            // without such an entry leave tv_bzj visible with its layout text.
            if (!item.labels.isNullOrEmpty()) {
                for (label in item.labels) {
                    if (label.labelId == 8) {
                        findViewById<TextView>(R.id.tv_bzj).text = label.format.toString()
                    }
                }
            } else {
                findViewById<TextView>(R.id.tv_bzj).visibility = GONE
            }

            if (item.commentCount?.format == "0") {
                findViewById<TextView>(R.id.tv_turnover).text = "评价 -"
            } else {
                findViewById<TextView>(R.id.tv_turnover).text = "评价 " + item.commentCount?.format
            }
            if (item.saleCount?.format == "0") {
                findViewById<TextView>(R.id.tv_employers).text = "销量 -"
            } else {
                findViewById<TextView>(R.id.tv_employers).text = "销量 " + item.saleCount?.format
            }
            // Tags come from skillExts, or from skills when skillExts is null or empty; null
            // entries produce an empty tag.
            if (!item.skillExts.isNullOrEmpty()) {
                val fqTag = findViewById<QMUIFloatLayout>(com.telnoren.parttime.R.id.qfl_tag)
                for (t in item.skillExts) {
                    val tag = View.inflate(fqTag.context, R.layout.item_shop_tag_h, null) as LinearLayout
                    val tvTag = tag.findViewById<TextView>(R.id.tv_lable_content)
                    tvTag.text = t?.name ?: ""
                    fqTag.addView(tag)
                }

            } else {
                val fqTag = findViewById<QMUIFloatLayout>(com.telnoren.parttime.R.id.qfl_tag)
                for (t in item.skills!!) {
                    val tag = View.inflate(fqTag.context, R.layout.item_shop_tag_h, null) as LinearLayout
                    val tvTag = tag.findViewById<TextView>(R.id.tv_lable_content)
                    tvTag.text = t?.name ?: ""
                    fqTag.addView(tag)
                }

            }
            val isShow = switchConfig?.consultingState == 1
            if (isShow) {
                findViewById<ImageView>(R.id.iv_contact).visibility = VISIBLE
            } else {
                findViewById<ImageView>(R.id.iv_contact).visibility = GONE
            }
            // Fast repeat taps are dropped. The tap then reports the ad click (only when adId is
            // set), a shop-detail and an IM click, and records this one seller with staticsType 2,
            // all before the chance id lookup starts.
            findViewById<ImageView>(R.id.iv_contact).setOnClickListener {
                if (QQUtils.isFastClick()) {
                    return@setOnClickListener
                }
                item.adDto?.adId?.let {
                    AdvClickUtils.onAdvClick(item.adDto, item.pst)
                }
                UnionJsonUtils.addTraceId(item.traceId);
                AdvClickUtils.onAdShopClick(
                    context,
                    item.adDto,
                    item.pdcode,
                    "shop_detail",
                    item.id.toString(),
                    item.pst
                )
                AdvClickUtils.onAdShopClick(
                    context,
                    item.adDto,
                    item.pdcode,
                    "IM",
                    item.id.toString(),
                    item.pst
                )
                val call =
                    Tina.build().call(DpsSaveRequest().apply {
                        this.demandId = dId
                        this.sellerIds = listOf(item.id)
                        this.staticsType = 2
                        this.step = 2
                    })
                call.request()
                // The chat opens only when a shop id came back, with or without a chance id. Its
                // message is msgMap's entry for this item's position.
                fetChanceId(item) { bossId, chanceId, hasChat ->
                    if (bossId == null) return@fetChanceId
                    val hashMap: HashMap<String, String?> = HashMap()
                    hashMap[KEY_USERID] = item.id.toString()
                    hashMap[KEY_NAME] = item.name ?: ""
                    val imCloudDataMsgBean = IMCloudDataMsgBean()
                    imCloudDataMsgBean.random = System.currentTimeMillis()
                    imCloudDataMsgBean.scene =
                        FasterIMSceanUtils().scean_5_2281_477[0].toString()
                    imCloudDataMsgBean.subScene =
                        FasterIMSceanUtils().scean_5_2281_477[1].toString()
                    imCloudDataMsgBean.extScene =
                        FasterIMSceanUtils().scean_5_2281_477[2].toString()
                    imCloudDataMsgBean.dataId = item.id.toString()
                    val dataBean = IMCloudDataMsgBean.DataBean()
                    dataBean.dataId = item.id.toString()
                    dataBean.name = item.name ?: ""
                    imCloudDataMsgBean.data = Gson().toJson(dataBean)
                    hashMap[KEY_SCENE_DATA] = Gson().toJson(imCloudDataMsgBean)
                    hashMap[KEY_MSG] = createTxt(this@DemandHDescView.msgMap[idx])
                    hashMap[KEY_CHANCEID] = chanceId ?: ""
                    hashMap[KEY_QWFORM] = LogicValueUtils.zbjAppShopListZxzx[0]
                    // A null hasChat counts as false.
                    hashMap[KEY_DEMAND] = (hasChat == true).toString()
                    QQUtils(context).requestUserIm(
                        hashMap,
                        FasterIMSceanUtils().scean_5_2281_477[2],
                        false
                    )
                }
            }
            // Tapping the card reports the click and opens a different screen by shopType. Type 5
            // opens provider_v under the key "userid"; every other type opens shop_detail under
            // "user_id" and also passes the leaderboard.
            findViewById<RelativeLayout>(R.id.rl_parent).setOnClickListener {
                item.adDto?.adId?.let {
                    AdvClickUtils.onAdvClick(item.adDto, item.pst)
                }
                UnionJsonUtils.addTraceId(item.traceId);
                AdvClickUtils.onAdShopClick(
                    context,
                    item.adDto,
                    item.pdcode,
                    "shop_detail",
                    item.id.toString(),
                    item.pst
                )
                if (item.shopType == 5) {
                    ZbjContainer.getInstance().goBundle(this@DemandHDescView.context, "provider_v",
                        Bundle().apply {
                            this.putString("userid", item.id.toString())
                            this.putBoolean("isPreview", false)
                            this.putString("pst", item.pst)
                            this.putSerializable("adDto", item.adDto as Serializable?)
                        })
                } else {
                    ZbjContainer.getInstance()
                        .goBundle(this@DemandHDescView.context, "shop_detail",
                            Bundle().apply {
                                this.putString("user_id", item.id.toString())
                                this.putSerializable("leaderboard", item.leaderboard as Serializable?)
                                this.putString("pst", item.pst)
                                this.putSerializable("adDto", item.adDto as Serializable?)
                            })
                }
            }
        }
        return view
    }

    /**
     * Prefixes the greeting, or the default one when txt is null, to a demand summary. With a
     * title set the result is greeting, title and content on three lines. Otherwise it cuts a
     * section out of demandContent, which must already be set, since !! throws outside the try.
     */
    fun createTxt(txt: String?): String {
        val greeting = txt ?: "您好，我有需求想沟通一下"
        if (title.isNullOrEmpty()) {
            // The cut starts 7 characters after the position of "需求标题" and ends 5 characters
            // before "需求预算", or at the end when the latter is missing. If the title heading is
            // missing, indexOf gives -1 and the start becomes 6. Any out-of-range cut throws, and
            // the catch falls back to the whole demandContent.
            val indexTitle = demandContent!!.indexOf("需求标题")
            val indexContent = demandContent!!.indexOf("需求预算")
            return greeting + "\n" + try {
                (if (indexContent > -1) {
                    demandContent!!.substring(indexTitle + 7, indexContent - 5)
                } else {
                    demandContent!!.substring(indexTitle + 7)
                }).replace("**需求描述**：", "").replace("\\n", "\n")
            } catch (e: Exception) {
                demandContent!!.replace("\\n", "\n")
            }

        } else {
            return greeting + "\n" + title + "\n" + content
        }
    }

    /**
     * The seller ids are recorded before the fast-click check, so even a dropped tap is recorded.
     * A single shop opens one chat directly. Any other size goes through a batch that waits for
     * one chance id per shop; an empty list builds nothing.
     */
    private fun doContact(
        shopList: List<FShopVO>,
        dId: String
    ) {
        val call =
            Tina.build().call(DpsSaveRequest().apply {
                this.demandId = dId
                this.sellerIds =
                    mutableListOf<Int>().also { list ->
                        shopList.forEach {
                            list.add(it.id)
                        }
                    }
                this.staticsType = 2
                this.step = 2
            })
        call.request()
        val size = shopList.size
        if (size != 1) {
            if (QQUtils.isFastClick()) {
                return
            }
            // Each batch starts with an empty chanceMap, so the completion check below counts only
            // this batch's answers.
            chanceMap.clear()
            val hashMapList = ArrayList<HashMap<String, String>>()
            shopList.forEachIndexed { index, vo ->
                if ((vo.adDto != null) && (vo.adDto.adId != null)) {
                    AdvClickUtils.onAdvClick(vo.adDto, vo.pst)

                }
                val hashMap = HashMap<String, String>()
                hashMap[KEY_USERID] = vo.id.toString()
                hashMap[KEY_NAME] = vo.name ?: ""
                if (!vo.category2Ids.isNullOrEmpty()) {
                    hashMap[KEY_CATEGORYID] = vo.category2Ids[0]
                }
                val imCloudDataMsgBean = IMCloudDataMsgBean()
                imCloudDataMsgBean.random = System.currentTimeMillis()
                imCloudDataMsgBean.scene =
                    FasterIMSceanUtils().scean_5_2281_477[0].toString()
                imCloudDataMsgBean.subScene =
                    FasterIMSceanUtils().scean_5_2281_477[1].toString()
                imCloudDataMsgBean.extScene =
                    FasterIMSceanUtils().scean_5_2281_477[2].toString()
                imCloudDataMsgBean.dataId = vo.id.string()
                val dataBean = IMCloudDataMsgBean.DataBean()
                dataBean.dataId = vo.id.string()
                dataBean.name = vo.name
                imCloudDataMsgBean.data = JsonHelper.toJson(dataBean)
                hashMap[KEY_SCENE_DATA] = JsonHelper.toJson(imCloudDataMsgBean)
                hashMap[KEY_MSG] = createTxt(msgMap[index])
                // NO_OPEN keeps each chat from opening on its own; all of them are sent together
                // once every chance id is known.
                hashMap[NO_OPEN] = "true"
                hashMapList.add(hashMap)
                UnionJsonUtils.addTraceId(vo.traceId)
                ChanceIDManager().fetChanceId(
                    this.context,
                    "4438",
                    ZbjStringUtils.parseInt(categoryId),
                    this.categoryName,
                    vo.id.toString(),
                    mutableListOf(1450, 1461),
                    vo.id.toString(),
                    1,
                    11,
                    8,
                    if (vo.shopType == 1) 4 else -1,
                    "APP发需求H版推荐服务商-一键咨询",
                    if (vo.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_2281_477[0])
                        .toInt() else FasterIMSceanUtils().scean_5_2281_477[0],
                    if (vo.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_2281_477[1])
                        .toInt() else FasterIMSceanUtils().scean_5_2281_477[1],
                    vo.name,
                    FetIMUrlManager().getImUrl(
                        1,
                        vo.id.toString(),
                        shopName = vo.name
                    ),
                    LogicValueUtils.shopDetailZxZx[0],
                ) { _, chanceId, _ ->
                    chanceMap[vo.id.toString()] = chanceId.toString()
                    if (shopList.size == chanceMap.size) {
                        if (hashMapList.isNotEmpty()) {
                            hashMapList.forEach {
                                it[KEY_CHANCEID] = this.chanceMap[it[KEY_USERID] ?: ""] ?: ""
                                it[KEY_QWFORM] = LogicValueUtils.shopDetailZxZx[0]
                                it[KEY_DEMAND] = false.toString()
                            }
                            QQUtils(this.context).requestUserImBatch(
                                hashMapList,
                                FasterIMSceanUtils().scean_5_2281_477[2]
                            )
                        }
                        // Navigation to main starts first; BackToMsgEvent is posted 500 ms later
                        // on the main thread, and the top activity is finished right away.
                        ZbjContainer.getInstance().goBundle(this.context, "main")
                        Handler(Looper.getMainLooper()).postDelayed({
                            EventBus.getDefault().post(BackToMsgEvent())
                        }, 500)
                        ZbjContainer.getInstance().getTopActivity().finish()
                    }
                }
            }
        } else {
            if (QQUtils.isFastClick()) {
                return
            }
            val vo = shopList[0]
            if ((vo.adDto != null) && (vo.adDto.adId != null)) {
                AdvClickUtils.onAdvClick(vo.adDto, vo.pst)
            }
            UnionJsonUtils.addTraceId(vo.traceId)
            ChanceIDManager().fetChanceId(
                this.context,
                "4438",
                ZbjStringUtils.parseInt(categoryId),
                this.categoryName,
                vo.id.toString(),
                mutableListOf(1450, 1461),
                vo.id.toString(),
                1,
                11,
                8,
                if (vo.shopType == 1) 4 else -1,
                "APP发需求H版推荐服务商-一键咨询",
                if (vo.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_2281_477[0])
                    .toInt() else FasterIMSceanUtils().scean_5_2281_477[0],
                if (vo.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_2281_477[1])
                    .toInt() else FasterIMSceanUtils().scean_5_2281_477[1],
                vo.name,
                FetIMUrlManager().getImUrl(
                    1,
                    vo.id.toString(),
                    shopName = vo.name
                ),
                LogicValueUtils.shopDetailZxZx[0],
            ) { _, chanceId, hasChat ->
                requestQQLoginFirst(vo, chanceId, createTxt(msgMap[0]), demand = hasChat)
            }
            ZbjContainer.getInstance().getTopActivity().finish()
        }
    }

    /**
     * Opens one chat with a shop; a null shop returns without doing anything. The scene values
     * default to scean_5_2281_477's three entries, and the call in doContact passes none.
     */
    private fun requestQQLoginFirst(
        shop: FShopVO? = null,
        chanceID: String? = null,
        msg: String? = null,
        mainScen: Int? = null,
        subScen: Int? = null,
        level3Scen: Int? = null,
        demand: Boolean? = false
    ) {
        shop ?: return
        val mainScene = mainScen ?: FasterIMSceanUtils().scean_5_2281_477[0]
        val subScene = subScen ?: FasterIMSceanUtils().scean_5_2281_477[1]
        val level3Scene = level3Scen ?: FasterIMSceanUtils().scean_5_2281_477[2]
        // An empty name is normalised to null so that the map and the data bean both receive "" in
        // that case.
        val shopName = if (shop.name.isNullOrEmpty()) null else shop.name
        val hashMap: HashMap<String, String?> = HashMap()
        hashMap[KEY_USERID] = shop.id.toString()
        hashMap[KEY_NAME] = shopName ?: ""
        if (!shop.category2Ids.isNullOrEmpty()) {
            hashMap[KEY_CATEGORYID] = shop.category2Ids[0]
        }
        hashMap[KEY_CHANCEID] = chanceID ?: ""
        hashMap[KEY_QWFORM] = LogicValueUtils.shopDetailZxZx[0]
        hashMap[KEY_DEMAND] = demand.toString()
        hashMap[KEY_MSG] = msg ?: "您好，我有需求想沟通一下"
        val imCloudDataMsgBean = IMCloudDataMsgBean()
        imCloudDataMsgBean.random = System.currentTimeMillis()
        // For shopType 1 the main scene and sub scene are passed through ImTranscodeUtil, and the
        // sub scene's transcode also takes the demand flag. Other shop types send the raw values.
        imCloudDataMsgBean.scene =
            if (shop.shopType == 1) ImTranscodeUtil.transcode(mainScene).toString() else mainScene.toString()
        imCloudDataMsgBean.subScene =
            if (shop.shopType == 1) ImTranscodeUtil.transcode(subScene, demand) else subScene.toString()
        imCloudDataMsgBean.extScene = level3Scene.toString()
        imCloudDataMsgBean.dataId = shop.id.toString()
        imCloudDataMsgBean.shopId = shop.id.toString()
        val dataBean = IMCloudDataMsgBean.DataBean()
        dataBean.dataId = shop.id.toString()
        dataBean.name = shopName ?: ""
        imCloudDataMsgBean.data = Gson().toJson(dataBean)
        hashMap[KEY_SCENE_DATA] = Gson().toJson(imCloudDataMsgBean)
        QQUtils(this.context).requestUserIm(hashMap, level3Scene, false)
    }

    /**
     * index is the end of the slice the next tick shows; starting at 1 makes the first tick show
     * one character. midText holds what is already on screen.
     */
    var index = 1
    var textToDisplay = ""
    var midText = ""

    // Reveals textToDisplay a few characters at a time, then shows the rest of the layout
    private val updateTextViewRunnable = object : Runnable {
        // A tick appends the characters between midText's length and index, renders them, advances
        // index by a random 1 to 3, and runs again 50 ms later. For a text of length 10 with steps
        // of 2, 3 and 3, the ticks show 1, 3, 6 and 9 characters. index is then clamped to 10, and
        // the next tick renders the full text.
        override fun run() {
            if (index < textToDisplay.length) {
                midText += textToDisplay.substring(midText.length, index)
                this@DemandHDescView.findViewById<TextView>(R.id.tv_content)
                    .setText(Html.fromHtml(midText))
                index += Random().nextInt(3) + 1

                if (index >= textToDisplay.length) {
                    index = textToDisplay.length
                }
                this@DemandHDescView.postDelayed(this, 50)
            } else {
                // The last tick renders the whole textToDisplay, shows layout_main, shows the
                // provider section if a search has already filled it, and notifies the listener.
                this@DemandHDescView.findViewById<TextView>(R.id.tv_content)
                    .setText(Html.fromHtml(textToDisplay))
                this@DemandHDescView.findViewById<LinearLayout>(R.id.layout_main).visibility =
                    View.VISIBLE
                if (this@DemandHDescView.hasShopList) {
                    this@DemandHDescView.findViewById<LinearLayout>(R.id.layout_count).visibility =
                        View.VISIBLE
                    this@DemandHDescView.findViewById<LinearLayout>(R.id.layout_provider).visibility =
                        View.VISIBLE
                    this@DemandHDescView.findViewById<QMUIRoundLinearLayout>(R.id.qrl_contact).visibility =
                        View.VISIBLE
                }
                this@DemandHDescView.listener?.loadFinish()
            }
        }
    }

    /**
     * Looks up a chance id for one shop and passes the three callback values through. The caller
     * in createItemView receives the first value as bossId and uses the second as the chance id.
     */
    fun fetChanceId(
        item: FShopVO?,
        callback: (String?, String?, Boolean?) -> Unit = { _, _, _ -> }
    ) {
        // A non-empty category2Id is used first; otherwise the first of category2Ids, otherwise
        // null.
        val categoryId2 = if (item?.category2Id.isNullOrEmpty()) {
            item?.category2Ids?.let {
                if (it.isNotEmpty()) {
                    it[0]
                } else {
                    null
                }
            }
        } else {
            item?.category2Id
        }
        // A parsed result of 0 is sent as null instead of as a category.
        val parseInt = ZbjStringUtils.parseInt(categoryId2)
        ChanceIDManager().fetChanceId(
            this.context,
            "6535",
            if (parseInt == 0) null else parseInt,
            item?.category3Name,
            item?.id?.toString(),
            mutableListOf(1544, 1461, 1240),
            item?.id.toString(),
            1,
            1,
            4,
            if (item?.shopType == 1) 4 else -1,
            "APP直营商城搜索-" + item?.name + "店铺-在线咨询",
            if (item?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_2281_477[0])
                .toInt() else FasterIMSceanUtils().scean_5_2281_477[0],
            if (item?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_2281_477[1])
                .toInt() else FasterIMSceanUtils().scean_5_2281_477[1],
            item?.name,
            FetIMUrlManager().getImUrl(
                1,
                item?.id?.toString(),
                shopName = item?.name
            ),
            LogicValueUtils.zbjAppShopListZxzx[0],
        ) { chanceId, keyTemp, hasChat -> callback(chanceId, keyTemp, hasChat) }
    }

    /**
     * Splits list into consecutive views of at most splitSize items, the last taking the rest. For
     * 7 items and size 3, (7 + 2) / 3 gives 3 columns: 0 to 3, 3 to 6 and 6 to 7. An empty list
     * gives no columns, and splitSize must be positive or the division throws.
     */
    fun <T> splitList(list: List<T>, splitSize: Int): List<List<T>> {
        val totalItems = list.size
        val columns = mutableListOf<List<T>>()
        val totalColumns = (totalItems + splitSize - 1) / splitSize

        repeat(totalColumns) { columnIndex ->
            val startIndex = columnIndex * splitSize
            val endIndex = if (columnIndex == totalColumns - 1) totalItems else (columnIndex + 1) * splitSize
            columns.add(list.subList(startIndex, endIndex))
        }

        return columns
    }

    /**
     * Implemented by the host; loadFinish runs once the reveal reaches the end of the text.
     */
    interface OnOpenListener {
        fun loadFinish();
    }
}
