/*
 * Builds a home-page premium service block: a title with an optional More link, a row of category
 * tabs, and a horizontally scrolling row of service cards for the selected tab. createView
 * inflates the layout and stores the scroll view and both containers in fields. It then calls
 * initTabs, which builds the tabs and clicks the first one. Each tab click runs loadService, which
 * rebuilds the cards and the scroll indicator from that tab's serviceList. A card opens service
 * detail when tapped, and its consult button gets a chance ID through fetChanceId, logging in
 * first if needed, before opening an IM chat.
 */
package com.alvatia.bundle_basic.home_v3.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.android.hydra.doraemon.dp2px
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toVisibility
import com.telnoren.lite.R
import com.telnoren.platform.af.ZbjBaseApplication
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.bundle_basic.industry.view.ObservableScrollView
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils

/**
 * 优质服务
 */
class PremiumServiceView {
    /**
     * Set in createView and read by loadService, both to attach the indicator scroll listener and
     * to reset the scroll position, so createView must run before any tab is clicked.
     */
    private var scrollview: ObservableScrollView? = null

    /**
     * Every tab click walks this list to reset each tab's style before highlighting the clicked
     * one.
     */
    val tabViews: MutableList<View> = ArrayList() // tab View数据
    /**
     * Holds the service cards; loadService empties and refills it for each tab selection, and its
     * measured width drives the indicator math.
     */
    private var contentLay: LinearLayout? = null
    private var tabLay: LinearLayout? = null

    /**
     * IM场景
     */
    private val scean = FasterIMSceanUtils().scean_5_2133_871

    /**
     * Passed unchanged to ChanceIDManager as the source for every chance ID request made here.
     */
    private val source = "4576"

    /**
     * fetChanceId fills the XX placeholder with the service name. For a service named "Logo" it
     * sends "APP直营商城首页-Logo服务-在线咨询".
     */
    private val officeDesStr = "APP直营商城首页-XX服务-在线咨询" // 用户需求描述

    /**
     * Passed as-is to ChanceIDManager on every fetChanceId call.
     */
    private val preferentialType = arrayListOf(1445, 1461, 1240)

    /**
     * Returns a freshly inflated view for one CMS item. The first tab's services are already
     * loaded into it by the time it returns.
     */
    fun createView(context: Context, data: FindConfigResponse.IndexCmsItemV2VO): View {
        val view = View.inflate(context, R.layout.item_premium_service, null)
        val tvTitle = view.findViewById<TextView>(com.telnoren.base.R.id.tv_title)
        scrollview = view.findViewById<ObservableScrollView>(com.telnoren.parttime.R.id.scrollview)
        contentLay = view.findViewById(R.id.contentLay)
        tabLay = view.findViewById(R.id.tabLay)

        val tvMore = view.findViewById<TextView>(com.telnoren.parttime.R.id.tv_more)

        // Must come after the field lookups above, because initTabs clicks the first tab and that
        // runs loadService, which uses contentLay and scrollview.
        initTabs(context, view, data)

        tvTitle.text = data.mainTitle
        // The More link appears only when imgLinkUrl is non-empty, so a null or empty URL hides
        // it.
        if (data.imgLinkUrl.isNullOrEmpty()) {
            tvMore.visibility = View.GONE
        } else {
            tvMore.visibility = View.VISIBLE
        }
        tvMore.clickWithTrigger {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("fineRecommend", "more"))
            // Opens the generic web bundle. The URL is imgLinkUrl passed through
            // string(Config.WAP_URL).
            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                putString("url", data.imgLinkUrl.string(Config.WAP_URL))
            })
        }

        return view
    }

    private fun initTabs(
        context: Context,
        view: View,
        data: FindConfigResponse.IndexCmsItemV2VO
    ) {

        // Clears tabs already in the row before adding one tab per entry of data.items. A null
        // items list adds no tabs.
        tabLay?.removeAllViews()
        data.items?.forEach { item ->
            val tabView = View.inflate(context, R.layout.item_premium_service_tab, null)
            val tvTitle = tabView.findViewById<TextView>(com.telnoren.base.R.id.tv_title)
            val vvChecked = tabView.findViewById<View>(R.id.vv_checked)
            tvTitle.text = item.mainTitle

            // The title's width is only known after layout, so the underline width is set in a
            // posted runnable rather than right away.
            tvTitle.post {
                vvChecked.layoutParams.width = tvTitle.width
            }

            // The initial style follows each item's checked flag: dark bold text with a visible
            // underline when checked, grey regular text with the underline hidden otherwise.
            if (item.checked) {
                tvTitle.setTextColor(context.getColor(R.color._444860))
                tvTitle.typeface = Typeface.DEFAULT_BOLD
                vvChecked.visibility = View.VISIBLE
            } else {
                tvTitle.setTextColor(context.getColor(R.color._979bb3))
                tvTitle.typeface = Typeface.DEFAULT
                vvChecked.visibility = View.GONE
            }
            tabViews.add(tabView)

            tabView.clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement("fineRecommend", "category-${tvTitle.text.string()}")
                )
                // Rebuilds the cards from this tab's own serviceList, using the block-wide
                // switchConfig.
                loadService(context, view, item.serviceList, data.switchConfig)
                // Every tab is reset to the unselected style first, so the highlight applied below
                // wins for the clicked tab. Swapping the two steps would leave no tab highlighted.
                tabViews.forEach { it ->
                    it.findViewById<TextView>(com.telnoren.base.R.id.tv_title).also {
                        it.setTextColor(context.getColor(R.color._979bb3))
                        it.typeface = Typeface.DEFAULT
                    }
                    it.findViewById<View>(R.id.vv_checked).visibility = View.GONE
                }
                tvTitle.setTextColor(context.getColor(R.color._444860))
                tvTitle.typeface = Typeface.DEFAULT_BOLD
                it.findViewById<View>(R.id.vv_checked).visibility = View.VISIBLE
            }

            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Leaves a 20dp gap after each tab in the horizontal row.
            lp.rightMargin = dp2px(20f).toInt()
            tabLay?.addView(tabView, lp)
        }

        // Clicking the first tab from code runs its click handler. That loads its services,
        // highlights it and logs a click. With no tabs, the content row stays as inflated.
        if (tabViews.isNotEmpty()) {
            tabViews[0].performClick()
        }
    }

    /**
     * 加载服务
     */
    internal fun loadService(
        context: Context, view: View, data: List<FServiceVO>?,
        switchConfig: SwitchConfig?
    ) {
        // Old cards are removed first, so each tab shows only its own services. A null list leaves
        // the row empty, and the indicator is then hidden below.
        contentLay?.removeAllViews()
        data?.forEachIndexed { index, item ->
            val itemView = View.inflate(context, R.layout.item_premium_service_item, null)
            val rivHead = itemView.findViewById<QMUIRadiusImageView2>(R.id.riv_head)
            val tvTitle = itemView.findViewById<TextView>(com.telnoren.base.R.id.tv_title)
            val tvSubtitle = itemView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_subtitle)
            val qbtnIm = itemView.findViewById<TextView>(R.id.qbtn_im)

            rivHead.setHideRadiusSide(3)

            // A picture is only loaded when coverPic is non-null and non-empty; otherwise no Glide
            // request is made for this card.
            item.coverPic?.takeIf { it.isNotEmpty() }?.apply {
                Glide.with(context)
                    .load(item.coverPic)
                    .into(rivHead)
            }

            tvTitle.text = item.name
            tvSubtitle.text = item.pointDesc

            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Leaves an 8dp gap after each card in the horizontal row.
            lp.rightMargin = dp2px(8f).toInt()

            // The consult button shows only when switchConfig is present and consultingState
            // equals 1; otherwise it is hidden.
            qbtnIm.visibility = (switchConfig != null && switchConfig.consultingState == 1).toVisibility()

            qbtnIm.clickWithTrigger {
                // Rapid repeat taps are dropped before any login or network work starts.
                if (QQUtils.isFastClick()) {
                    return@clickWithTrigger
                }
                // With no cached token, the user is sent to login first. The same chat flow as the
                // else branch runs only inside loginSuccess, and a failed login does nothing.
                if (UserCache.getInstance().token == null) {
                    val loginMgr = LoginMgr();
                    loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                        override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                            // The chat opens only when a userId comes back. A null userId stops
                            // here, so no clicks are reported and no IM request is sent.
                            fetChanceId(context, item) { userId, chanceId, demand ->
                                if (userId == null) return@fetChanceId
                                // The ad click is reported only when the item carries an ad with a
                                // non-null adId.
                                if (item.adDto != null) {
                                    if (item.adDto!!.adId != null) {
                                        AdvClickUtils.onAdvClick(item.adDto, item.pst)
                                    }
                                }
                                UnionJsonUtils.addTraceId(item.traceId)
                                // Two service-click reports follow: one tagged service_detail with
                                // "shopId-id" as its key, and one tagged IM with the service id
                                // alone.
                                AdvClickUtils.onAdServiceClick(context,
                                    item.adDto,
                                    item.pdcode,
                                    "service_detail",
                                    "${item.shopId}-${item.id}",
                                    item.pst
                                )
                                AdvClickUtils.onAdServiceClick(context,
                                    item.adDto,
                                    item.pdcode,
                                    "IM",
                                    item.id.toString(),
                                    item.pst
                                )
                                // The service card payload sent into the chat carries the service
                                // id, standard version and shop id. A missing shopVO turns the
                                // shop id into the string "null".
                                val card =
                                    MessageCard().apply {
                                        type = "CustomService"
                                        Id = item.id.toString()
                                        version = item.standardVersion
                                        shopId = item.shopVO?.id.toString()
                                    }
                                // A null chanceId or shopName is sent as an empty string, so every
                                // map value is non-null.
                                val params: HashMap<String, String> =
                                    hashMapOf(
                                        QQUtils.KEY_USERID to userId,
                                        QQUtils.KEY_CHANCEID to (chanceId ?: ""),
                                        QQUtils.KEY_QWFORM to LogicValueUtils.homePremiumList[0],
                                        QQUtils.KEY_NAME to (item.shopName ?: ""),
                                        QQUtils.KEY_CHAT_DATA to ZbjJSONHelper.objToJson(card),
                                        QQUtils.KEY_DEMAND to demand.toString()
                                    )
                                val imCloudDataMsgBean =
                                    IMCloudDataMsgBean().apply {
                                        random = System.currentTimeMillis()
                                        // For shops with shopType 1, scene and subScene are
                                        // transcoded from the scene constants, with subScene also
                                        // using the demand flag. Other shop types send the raw
                                        // values.
                                        scene =
                                            (if (item.shopVO.shopType == 1) ImTranscodeUtil.transcode(
                                                scean[0]
                                            ) else scean[0]).toString()
                                        subScene =
                                            (if (item.shopVO.shopType == 1) ImTranscodeUtil.transcode(
                                                scean[1],
                                                demand
                                            ) else scean[1]).toString()
                                        // extScene is scean[2] whichever shop type the item has.
                                        extScene =
                                            (if (item.shopVO.shopType == 1) (scean[2]) else scean[2]).toString()
                                        dataId = item.id.toString()
                                    }

                                // data holds the service id and name as a nested JSON string, and
                                // the whole bean is then serialized again into the scene data
                                // entry.
                                imCloudDataMsgBean.data = Gson().toJson(
                                    IMCloudDataMsgBean.DataBean().apply {
                                        dataId = item.id.toString()
                                        name = item.name
                                    })
                                params[QQUtils.KEY_SCENE_DATA] =
                                    Gson().toJson(imCloudDataMsgBean)
                                val qqUtils = QQUtils(context)
                                qqUtils.requestUserIm(
                                    params,
                                    if (item.shopVO.shopType == 1) scean[2] else scean[2],
                                    false
                                )
                            }
                        }

                        override fun loginFailed(error: String) {
                        }
                    })
                    // Login is started on the container's current top activity, not on the context
                    // passed in.
                    loginMgr.login(ZbjContainer.getInstance().topActivity)
                } else {
                    // Logged-in path: the same chat flow as loginSuccess above, run right away.
                    fetChanceId(context, item) { userId, chanceId, demand ->
                        if (userId == null) return@fetChanceId
                        if (item.adDto != null) {
                            if (item.adDto!!.adId != null) {
                                AdvClickUtils.onAdvClick(item.adDto, item.pst)
                            }
                        }
                        UnionJsonUtils.addTraceId(item.traceId)
                        AdvClickUtils.onAdServiceClick(context,
                            item.adDto,
                            item.pdcode,
                            "service_detail",
                            "${item.shopId}-${item.id}",
                            item.pst
                        )
                        AdvClickUtils.onAdServiceClick(context,
                            item.adDto,
                            item.pdcode,
                            "IM",
                            item.id.toString(),
                            item.pst
                        )
                        val card =
                            MessageCard().apply {
                                type = "CustomService"
                                Id = item.id.toString()
                                version = item.standardVersion
                                shopId = item.shopVO?.id.toString()
                            }
                        val params: HashMap<String, String> =
                            hashMapOf(
                                QQUtils.KEY_USERID to userId,
                                QQUtils.KEY_CHANCEID to (chanceId ?: ""),
                                QQUtils.KEY_QWFORM to LogicValueUtils.homePremiumList[0],
                                QQUtils.KEY_NAME to (item.shopName ?: ""),
                                QQUtils.KEY_CHAT_DATA to ZbjJSONHelper.objToJson(card),
                                QQUtils.KEY_DEMAND to demand.toString()
                            )
                        val imCloudDataMsgBean =
                            IMCloudDataMsgBean().apply {
                                random = System.currentTimeMillis()
                                scene =
                                    (if (item.shopVO.shopType == 1) ImTranscodeUtil.transcode(
                                        scean[0]
                                    ) else scean[0]).toString()
                                subScene =
                                    (if (item.shopVO.shopType == 1) ImTranscodeUtil.transcode(
                                        scean[1],
                                        demand
                                    ) else scean[1]).toString()
                                extScene =
                                    (if (item.shopVO.shopType == 1) (scean[2]) else scean[2]).toString()
                                dataId = item.id.toString()
                            }

                        imCloudDataMsgBean.data = Gson().toJson(
                            IMCloudDataMsgBean.DataBean().apply {
                                dataId = item.id.toString()
                                name = item.name
                            })
                        params[QQUtils.KEY_SCENE_DATA] =
                            Gson().toJson(imCloudDataMsgBean)
                        val qqUtils = QQUtils(context)
                        qqUtils.requestUserIm(
                            params,
                            if (item.shopVO.shopType == 1) scean[2] else scean[2],
                            false
                        )
                    }
                }
            }
            // Tapping the card body opens the standard service detail screen, with serviceId and
            // shopId passed as strings. The click is reported with a position built from item.pst
            // and the card's 1-based index.
            itemView?.setOnClickListener {
                UnionJsonUtils.addTraceId(item.traceId)
                AdvClickUtils.onAdServiceClick(
                    context,
                    item.adDto,
                    item.pdcode,
                    "service_detail",
                    "${item.shopId}-${item.id}",
                    item.pst + (index + 1)
                )
                context.startActivity(
                    Intent(context, ServiceDetailStandardActivity::class.java).apply {
                        putExtra("serviceId", item.id.toString())
                        putExtra("shopId", item.shopId.toString())
                    })
            }
            contentLay?.addView(itemView, lp)
        }

        // The indicator is shown only for more than two services; with two or fewer, or a null
        // list, it is hidden.
        if ((data?.size ?: 0) > 2) {
            view.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.layoutIndicator).also { layout ->
                layout.visibility = View.VISIBLE
                scrollview?.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    val sx = scrollview?.scrollX ?: 0
                    val width = contentLay?.measuredWidth ?: 0
                    // widthCan is the content width minus ZbjBaseApplication.WIDTH plus 24dp. At
                    // density 3, with content 1500px and WIDTH 1080, it is 1500 − 1080 + 72 = 492.
                    val widthCan =
                        width - ZbjBaseApplication.WIDTH + ZbjConvertUtils.dip2px(
                            context,
                            24f
                        )
                    // The left padding moves the indicator from 0 to 10dp as sx goes from 0 to
                    // widthCan. In that example, sx 246 gives 30 * 246 / 492 = 15px. When widthCan
                    // is 0 or less, the padding is left unchanged.
                    if (widthCan > 0) {
                        val l = ZbjConvertUtils.dip2px(context, 10f) * sx / widthCan
                        layout.setPadding(l, 0, 0, 0)
                    }
                }
            }
        } else {
            view.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.layoutIndicator).also { layout ->
                layout.visibility = View.GONE
            }
        }
        // Each reload scrolls back to the start, so a new tab's cards begin at the first card.
        scrollview?.smoothScrollTo(0, 0)
    }

    /**
     * 获取商机ID
     */
    fun fetChanceId(
        context: Context,
        item: FServiceVO,
        callback: (userId: String?, chanceId: String?, demand: Boolean?) -> Unit = { _, _, _ -> }
    ) {
        // The category id is sent as null when category3Id is null or empty, and as an Int
        // otherwise. Shops with shopType 1 send 4 and transcoded scene values; other shops send -1
        // and the raw scene values. The IM URL is built from the shop id, service id and name, and
        // the result is handed straight to the callback.
        ChanceIDManager().fetChanceId(
            context,
            source,
            if (item.category3Id.isNullOrEmpty()) null else item.category3Id.toInt(),
            item.category3Name,
            item.shopId.toString(),
            preferentialType,
            item.id.toString(),
            2,
            1,
            4,
            if (item.shopVO?.shopType === 1) 4 else -1,
            officeDesStr.replace("XX", item.name),
            if (item.shopVO.shopType === 1) ImTranscodeUtil.transcode(scean[0]).toInt() else scean[0],
            if (item.shopVO.shopType === 1) ImTranscodeUtil.transcode(scean[1]).toInt() else scean[1],
            item.name,
            FetIMUrlManager().getImUrl(
                2,
                item.shopId.toString(),
                item.id.toString(),
                null,
                item.name
            ),
            LogicValueUtils.homePremiumList[0],
            sign = "APP-index-tab-floor-premium-recommend"
        ) { userId, chanceId, demand ->
            callback(userId, chanceId, demand)
        }
    }
}
