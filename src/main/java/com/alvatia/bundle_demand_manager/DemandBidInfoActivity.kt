/*
 * Shows one seller's bid on a demand and lets the viewer choose the bid as winner, eliminate it,
 * or mark it as an alternative. The screen loads in one of two ways. With a serialized FShopVO and
 * a demand id in the extras it fetches the bid details by seller and demand. With only a token it
 * fetches the same response type and takes the seller record from it. Either way, loadInfo fills
 * the page from two shared fields: bid holds the seller profile and bidInfo holds the bid details.
 * updateButton picks the action area from bid's success, eliminate and alternative flags. It runs
 * again after each successful bid, dieout or backup call, since those calls change bid in place
 * and post BidChangeEvent on EventBus.
 */
package com.alvatia.bundle_demand_manager

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.google.gson.Gson
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.finance.wallet.utils.SharePreferenceUtils
import com.telnoren.lite.R
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.widget.EasyLoad
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_demand_manager.dialog.BidDialog
import com.alvatia.bundle_demand_manager.dialog.BidTipDialog
import com.alvatia.bundle_demand_manager.model.request.BidInfoByH5Request
import com.alvatia.bundle_demand_manager.model.request.BidInfoRequest
import com.alvatia.bundle_demand_manager.model.request.DemandBackUpRequest
import com.alvatia.bundle_demand_manager.model.request.DemandBidRequest
import com.alvatia.bundle_demand_manager.model.request.DemandDieoutRequest
import com.alvatia.bundle_demand_manager.model.response.BidInfoResponse
import com.alvatia.bundle_demand_manager.model.response.DemandBidResponse
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.bundle_public.model.EditSuccessEvent
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.event.BidChangeEvent
import com.alvatia.utils.DateUtils
import com.alvatia.utils.QQUtils
import com.alvatia.utils.span.SpanTextUtils
import com.alvatia.widget.DemandBidGuideView
import com.alvatia.widget.LiveDialogUtils
import com.alvatia.widget.QflTagLayout

import java.util.HashMap

import org.greenrobot.eventbus.EventBus

/**
 * Network callbacks write the mutable fields below, and loadInfo and updateButton read them later,
 * so both view methods must cope with any of them still being null.
 */
class DemandBidInfoActivity : BaseActivity() {

    /**
     * Seller record, either deserialized from the "bid" extra or taken from userVO.shopVo in the
     * token path. Its success, eliminate, alternative and orderId fields are overwritten locally
     * after each action call, and updateButton reads them back.
     */
    var bid: FShopVO? = null
    /**
     * Stays null until a detail request returns data, so every read in loadInfo goes through a
     * safe call.
     */
    var bidInfo: BidInfoResponse.DataBean? = null
    /**
     * Comes only from extras or the token response. When it is null, the seller-and-demand load
     * path in onCreate is skipped.
     */
    var demandId: String? = null
    var demandTitle: String? = null
    /**
     * Copied from bid.tender.id. An empty or null value makes updateButton hide the bid container,
     * the recommendation block and the tab bar. It is also the key passed to SharePreferenceUtils.
     */
    var bidId: String? = null
    /**
     * Defaults to an empty string when the extra is missing. A non-empty token is only used when
     * demandId or bid is absent.
     */
    var bidtoken: String? = null

    var qqUtils: QQUtils? = null
    /**
     * Time in milliseconds of the last successful bid(). For 2000 ms afterwards the order button
     * shows a toast instead of opening the order. Example: a bid succeeds at 10,000, a tap at
     * 11,500 gives 1,500 < 2000, so the toast is shown.
     */
    var bidTime: Long = 0
    /**
     * Guard that lets showBackPop run its animation once per activity instance.
     */
    var backPopShow = false
    /**
     * Assigned in onCreate before either initData variant can start a request, so the start and
     * end callbacks can use it.
     */
    lateinit var mEasyLoad: EasyLoad

    /**
     * Order matters here: extras are read first, then initView registers listeners and runs
     * updateButton on whatever bid came in, and only then is a load request started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_demand_bid)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Without extras every field keeps its default, neither load path runs, and the page shows
        // only the static views set up by initView.
        intent.extras?.also { bundle ->
            this.bid = bundle.getSerializable("bid") as FShopVO?
            this.demandId = bundle.getString("demandId", null)
            this.demandTitle = bundle.getString("demandTitle", "")
            bidtoken = bundle.getString("bidtoken", "")
            this.bidId = this.bid?.tender?.id
            // Click statistics page value joins demand id and seller id with a dash, e.g. demandId
            // 123 and seller 456 give "123-456". A null part is printed as the text "null".
            ZbjClickManager.getInstance().setPageValue("$demandId-${this.bid?.id}")
        }
        mEasyLoad = EasyLoad(this)
        qqUtils = QQUtils(this)
        // updateButton runs inside initView, so the action area already reflects the flags of the
        // intent's bid before any network data arrives.
        initView()
        // When both the id pair and a token are present, the id pair wins and the token is
        // ignored.
        if (demandId != null && bid != null) {
            initData()
        } else if (bidtoken?.isNotEmpty() == true) {
            // bidtoken is non-empty here, so toString just passes the token through as a non-null
            // String.
            initData(bidtoken.toString())
        }

    }

    /**
     * Requests bid details for the intent's seller and demand. A successful reply with data is
     * stored in bidInfo and rendered by loadInfo. updateButton is not called again because bid
     * itself did not change.
     */
    private fun initData() {
        val tinaBaseRequest = BidInfoRequest()
        // Kotlin's toString on a null id yields the text "null", which is what gets sent if bid or
        // its id is missing.
        tinaBaseRequest.sellerId = this.bid?.id.toString()
        tinaBaseRequest.demandId = this.demandId
        Tina.build()
            .call(tinaBaseRequest)
            .startCallBack { mEasyLoad.show() }
            .endCallBack {
                // The end callback marks the page loader finished, whichever callback ran before
                // it.
                mEasyLoad.success()
            }
            .callBack(object : TinaSingleCallBack<BidInfoResponse?> {
                override fun onFail(msg: TinaException) {
                    // Only the failure callback shows a message. A successful reply with no data
                    // renders nothing and stays silent.
                    ZbjToast.show(this@DemandBidInfoActivity, "加载失败，请稍后重试")
                }
                override fun onSuccess(response: BidInfoResponse?) {
                    // The let block runs only when both the response and its data are non-null.
                    response?.data?.let {
                        bidInfo = response.data
                        loadInfo()
                    }
                }
            })
            .request()
    }

    /**
     * Copies the seller profile from bid and the bid details from bidInfo into the views. It can
     * be run more than once: the tag, skill and stage containers are emptied before they are
     * refilled.
     */
    private fun loadInfo() {
        ZbjImageCache.getInstance()
            .downloadImage(findViewById<QMUIRadiusImageView2>(R.id.qriv_avatar), bid?.avatar, R.drawable.default_face)
        findViewById<TextView>(R.id.tv_name).text = bid?.name ?: ""
        val qtl = findViewById<QflTagLayout>(R.id.qfl_tag)

        // Emptied first so a repeated loadInfo does not stack duplicate tag views.
        qtl.removeAllViews()
        val tags = bid?.labels
        // Both a null and an empty label list hide the tag row.
        if (tags != null) {
            if (tags.size > 0) {
                qtl.visibility = View.VISIBLE
                qtl.fillData(tags, this)
            } else {
                qtl.visibility = View.GONE
            }
        } else {
            qtl.visibility = View.GONE
        }
        // The rating block appears only for a positive score.proto. If score.format is non-empty,
        // the number goes into the two-part score view with the format as its unit. Otherwise it
        // is shown alone in the single tag view in white.
        if (bid?.score?.proto != null && bid?.score?.proto!! > 0) {
            findViewById<LinearLayout>(R.id.ll_evaluate).visibility = View.VISIBLE
            if (bid?.score?.format != null && !TextUtils.isEmpty(bid?.score?.format)) {
                findViewById<TextView>(R.id.tv_score_tag).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.ll_score_tag).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_score_two).text = bid?.score?.proto.toString()
                findViewById<TextView>(R.id.tv_score_unit).text = bid?.score?.format ?: ""
            } else {
                findViewById<RelativeLayout>(R.id.ll_score_tag).visibility = View.GONE
                findViewById<TextView>(R.id.tv_score_tag).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_score_tag).text = bid?.score?.proto.toString()
                findViewById<TextView>(R.id.tv_score_tag).setTextColor(Color.parseColor("#FFFFFF"))
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_evaluate).visibility = View.GONE
        }

        //评分
        findViewById<TextView>(R.id.tv_score).visibility = View.GONE
        // These price and score fields are hidden unconditionally on this screen.
        findViewById<TextView>(R.id.tv_priceDesc).visibility = View.GONE
        findViewById<TextView>(R.id.tv_price).visibility = View.GONE
        findViewById<View>(R.id.line_pj).visibility = View.GONE
        // At most ten skill chips are built: 14 skills give 10 chips, 3 skills give 3. A null or
        // empty list hides the container.
        val skill = bid?.skillExts
        if (skill == null || skill.isEmpty()) {
            findViewById<QMUIFloatLayout>(R.id.fl_tag).visibility = View.GONE
        } else {
            findViewById<QMUIFloatLayout>(R.id.fl_tag).removeAllViews()
            for (i in 0 until 10.coerceAtMost(skill.size)) {
                val tv =
                    View.inflate(this, R.layout.item_person_card_tag, null) as TextView
                tv.text = skill[i].name
                findViewById<QMUIFloatLayout>(R.id.fl_tag).addView(tv)
            }
        }
        //擅长
        if (bid?.skills != null && bid?.skills?.size!! > 0) {
            // The specialty line is built by getSpecailStr with a label prefix and a comma
            // separator, then rendered through SpanTextUtils.
            findViewById<TextView>(R.id.tv_special).visibility = View.VISIBLE
            SpanTextUtils.setText(
                findViewById(R.id.tv_special),
                bid?.getSpecailStr(resources, "擅长：", "，")
            )
        } else {
            findViewById<TextView>(R.id.tv_special).visibility = View.GONE
        }
        //服务过
        if (bid?.shopType != 5) {
            // For every shop type except 5, tv_case lists case titles. For type 5 the same view
            // shows the introduction text from getPartTimeJobStr. Both branches hide the view when
            // their source is empty.
            if (!bid?.caseTitles.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_case).visibility = View.VISIBLE
                SpanTextUtils.setText(findViewById(R.id.tv_case), bid?.getCasesStr(resources))
            } else {
                findViewById<TextView>(R.id.tv_case).visibility = View.GONE
            }
        } else {
            if (!bid?.introduction.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_case).visibility = View.VISIBLE
                SpanTextUtils.setText(
                    findViewById(R.id.tv_case),
                    bid?.getPartTimeJobStr(resources)
                )
            } else {
                findViewById<TextView>(R.id.tv_case).visibility = View.GONE
            }
        }

        // 设置3大精选案例
        val ftCases = bid?.ftCases
        // With three or more featured cases, the three-image row shows the first three covers.
        // With one or two, a single card shows the first case with its title and attributes. No
        // cases leaves both layouts as inflated.
        if (!ftCases.isNullOrEmpty()) {
            if (ftCases.size >= 3) {
                findViewById<View>(R.id.qrl_case_3).visibility = View.VISIBLE
                findViewById<View>(R.id.qrl_case_1).visibility = View.GONE

                val ivCase1: ImageView = findViewById(R.id.iv_case_1)
                // Each image gets a third of the screen width minus 84dp, with height at a 98:59
                // ratio. Example: WIDTH 1080 and 84dp = 252px give (1080 − 252) / 3 = 276 wide and
                // 276 × 59 / 98 = 166 high after integer division.
                ivCase1.layoutParams.width =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(ivCase1.context, 84f)) / 3
                ivCase1.layoutParams.height = ivCase1.layoutParams.width * 59 / 98
                // The download size of WIDTH/4 by WIDTH/6 does not depend on the layout size set
                // just above.
                ZbjImageCache.getInstance().downloadImageBySize(
                    ivCase1,
                    ftCases[0].cover,
                    BaseApplication.WIDTH / 4,
                    BaseApplication.WIDTH / 6,
                    R.drawable.default_cover_image
                )

                val ivCase2: ImageView = findViewById(R.id.iv_case_2)
                ivCase2.layoutParams.width =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(ivCase2.context, 84f)) / 3
                ivCase2.layoutParams.height = ivCase2.layoutParams.width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(
                    ivCase2,
                    ftCases[1].cover,
                    BaseApplication.WIDTH / 4,
                    BaseApplication.WIDTH / 6,
                    R.drawable.default_cover_image
                )

                val ivCase3: ImageView = findViewById(R.id.iv_case_3)
                ivCase3.layoutParams.width =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(ivCase3.context, 84f)) / 3
                ivCase3.layoutParams.height = ivCase3.layoutParams.width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(
                    ivCase3,
                    ftCases[2].cover,
                    BaseApplication.WIDTH / 4,
                    BaseApplication.WIDTH / 6,
                    R.drawable.default_cover_image
                )
            } else {
                // Single-case branch: the visibility of the two layouts is set to the reverse of
                // the three-case branch.
                findViewById<View>(R.id.qrl_case_3).visibility = View.GONE
                findViewById<View>(R.id.qrl_case_1).visibility = View.VISIBLE

                findViewById<View>(R.id.qrl_case_1).visibility = View.VISIBLE
                findViewById<View>(R.id.qrl_case_3).visibility = View.GONE
                val qriv_case = findViewById<ImageView>(R.id.iv_case)
                qriv_case.layoutParams.width =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(qriv_case.context, 84f)) / 3
                // Same width formula as the three-image row. The integer division by 3 happens
                // before the 59/98 scaling, matching the three-image heights.
                qriv_case.layoutParams.height =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(qriv_case.context, 84f)) / 3 * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(
                    qriv_case,
                    ftCases[0].cover,
                    BaseApplication.WIDTH / 4,
                    BaseApplication.WIDTH / 6,
                    R.drawable.default_cover_image
                )
                findViewById<TextView>(R.id.tv_case_title).text = ftCases[0].name

                val tv_info = StringBuilder()
                // A missing or empty attribute list leaves the info line blank.
                if (ftCases[0].ext.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tv_case_info).text = ""

                } else {
                    // Up to ten attribute values are appended, each with a leading middle dot.
                    for (i in 0 until 10.coerceAtMost(
                        ftCases[0].ext.size
                    )) {
                        tv_info.append("·").append(ftCases[0].ext[i].valueName)
                    }
                    // substring(1) drops the first dot, e.g. values A and B build "·A·B" and
                    // display "A·B".
                    findViewById<TextView>(R.id.tv_case_info).text = tv_info.substring(1)
                }
            }
        }

        //更新
        findViewById<TextView>(R.id.tv_bj_desc).text =
            DateUtils.getTimeString(bidInfo?.updateTime, DateUtils.formatLiveTime) + "更新"

        //星图标
        ZbjImageCache.getInstance()
            .downloadImageBySize(findViewById(R.id.iv_level), bid?.star?.imgUrl, 300, 100, -1)
        //评价
        if (!bid?.comment.isNullOrEmpty()) {
            // The seller comment is wrapped in quotation marks.
            findViewById<TextView>(R.id.tv_pj).text = "“" + bid?.comment + "”"
            val paint = findViewById<TextView>(R.id.tv_pj).paint
            // The rendered width of the quoted comment is measured with the view's own paint, so
            // it matches the font actually used.
            val textWidth = paint.measureText("“" + bid?.comment + "”")
            // If the measured width exceeds twice (screen width − 100dp), the closing quote is
            // dropped and tv_end is made visible instead. Example: WIDTH 1080 and 100dp = 300px
            // give a limit of 1560px.
            if (textWidth > (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                    findViewById<TextView>(R.id.tv_pj).context,
                    100f
                )) * 2
            ) {
                findViewById<TextView>(R.id.tv_pj).text = "“" + bid?.comment
                findViewById<TextView>(R.id.tv_end).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_pj).text = "“" + bid?.comment + "”"
            }
        } else {
            findViewById<RelativeLayout>(R.id.layout_pj).visibility = View.GONE
        }
        // The sale count goes through the bid's own getSaleCount and its getFormat before display.
        val saleCount = bid?.getSaleCount()
        findViewById<TextView>(R.id.tv_gz_count).text = saleCount?.getFormat().toString()
        //好评率
        findViewById<TextView>(R.id.tv_eval).text = bid?.goodCommentRate?.format
        //人才投标当日作为项目开始日期
        findViewById<ImageView>(R.id.iv_zq_hint).setOnClickListener {
            // The hint icon explains by toast that the project period is counted from the day the
            // bid was placed.
            ZbjToast.show(this, "人才投标当日作为项目开始日期计算项目周期")
        }
        //工作周期
        findViewById<TextView>(R.id.tv_time).text =
            if (TextUtils.isEmpty(bidInfo?.totalDay)) "待完善" else bidInfo?.totalDay + "天"
        //项目报价or预计阶段
        if (bidInfo?.processType == 1) {
            // processType 1 为预计项目报价
            findViewById<TextView>(R.id.tv_xmbj_title).text = "预计项目报价"
            // processType 1 shows the total offer with a currency suffix, or a placeholder when it
            // is empty. Any other type shows the number of stages instead, e.g. 3 stages give
            // "3个阶段" and a null list gives "0个阶段".
            findViewById<TextView>(R.id.tv_xmbj).text =
                if (TextUtils.isEmpty(bidInfo?.totalOffer)) "待完善" else bidInfo?.totalOffer + "元"
        } else {
            findViewById<TextView>(R.id.tv_xmbj_title).text = "预计项目阶段"
            findViewById<TextView>(R.id.tv_xmbj).text =
                (bidInfo?.process?.size ?: 0).toString() + "个阶段"
        }

        // With no reward amount string, both the part-time price and its spacer line are hidden.
        if (!TextUtils.isEmpty(bidInfo?.rewardAmountStr)) {
            findViewById<TextView>(R.id.tv_parttime_price).text = bidInfo?.rewardAmountStr ?: ""
        } else {
            findViewById<View>(R.id.line_price_space).visibility = View.GONE
            findViewById<TextView>(R.id.tv_parttime_price).visibility = View.GONE
        }
        //方案报价
        val strFAnPrice = if (!TextUtils.isEmpty(bidInfo?.tenderPrice)) bidInfo?.tenderPrice!!.replace(".00","") + "元" else "--元"
        // The plan price removes every ".00" from tenderPrice and adds the currency suffix:
        // "1500.00" becomes "1500元", "1500.50" stays "1500.50元", and an empty value becomes "--元".
        // The same string is passed to the guide view below.
        findViewById<TextView>(R.id.tv_fangan_price).text = strFAnPrice
        //推荐理由
        findViewById<TextView>(R.id.tv_reason).text = bidInfo?.recReason
        //项目阶段
        val process = bidInfo?.process
        // With no stages the container is neither cleared nor hidden.
        if (process == null || process.isEmpty()) {
        } else {
            // Cleared before the stage rows are added, so a reload does not repeat them.
            findViewById<LinearLayout>(R.id.layout_xmbj).removeAllViews()
            process.forEach {
                val vBJProcess: View = View.inflate(this, R.layout.item_bid_bj_process, null)
                val tvStep: TextView = vBJProcess.findViewById(R.id.tv_step)
                val tvTitle: TextView = vBJProcess.findViewById(com.telnoren.base.R.id.tv_title)
                val tvDate: TextView = vBJProcess.findViewById(com.telnoren.parttime.R.id.tv_date)
                val tvPriceTitle: TextView = vBJProcess.findViewById(R.id.tv_price_title)
                val tvPrice: TextView = vBJProcess.findViewById(com.telnoren.parttime.R.id.tv_price)
                val tvContent: TextView = vBJProcess.findViewById(com.telnoren.parttime.R.id.tv_content)
                // Stage numbers 0 to 8 map to the Chinese numerals one to nine. Every other value,
                // including 9 and above or negatives, shows the numeral ten.
                tvStep.text = "阶段" + when (it.no) {
                    0 -> "一"
                    1 -> "二"
                    2 -> "三"
                    3 -> "四"
                    4 -> "五"
                    5 -> "六"
                    6 -> "七"
                    7 -> "八"
                    8 -> "九"
                    else -> "十"
                }
                tvTitle.text = it.title
                // processType 1 为预计项目报价
                if (bidInfo?.processType == 1) {
                    tvPriceTitle.text = "预计报价"
                    tvPrice.text = "${it.price}元"
                } else {
                    tvPriceTitle.text = "支付比例"
                    tvPrice.text = "${it.payProportion ?: "-"}%"
                }

                tvDate.text = "${it.predictWorkTime}天"
                tvContent.text = it.desc
                findViewById<LinearLayout>(R.id.layout_xmbj).addView(vBJProcess)
            }
        }

        // 添加方案
        val bidCaseList = bidInfo?.caseList
        // Each proposal case becomes its own row. An empty or null list hides the whole section.
        if (bidCaseList.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.layout_bid_case).visibility = View.GONE
        } else {
            bidCaseList.forEach { info ->
                val vCase = View.inflate(this, R.layout.layout_item_bid_example, null)
                val qrivFace: QMUIRadiusImageView2 = vCase.findViewById(R.id.ivFace)
                val tvTitle: TextView = vCase.findViewById(com.telnoren.base.R.id.tv_title)
                val tvPrice: TextView = vCase.findViewById(com.telnoren.parttime.R.id.tv_price)
                val tvDesc: TextView = vCase.findViewById(com.telnoren.parttime.R.id.tv_des)
                tvTitle.text = info.title
                tvPrice.text = info.amount
                tvDesc.text = info.content
                // 过滤//开头的图片协议
                if (info.coverImg?.startsWith("//") == true) {
                    info.coverImg = "https:" + info.coverImg
                }
                ZbjImageCache.getInstance()
                    .downloadImage(qrivFace, info.coverImg, R.drawable.default_ico)
                // The row is inflated without a parent, so it has no layout params until addView
                // supplies defaults. That is why the 119dp height can only be set after this line.
                findViewById<LinearLayout>(R.id.layout_bid_case).addView(vCase)
                vCase.layoutParams.height = QMUIDisplayHelper.dp2px(vCase.context, 119)
                vCase.setOnClickListener {
                    // Tapping a row opens the case detail bundle, passing caseId parsed to a long
                    // under "directoryId".
                    val bundle = Bundle()
                    bundle.putLong(
                        "directoryId",
                        ZbjStringUtils.parseLong(info.caseId)
                    )
                    ZbjContainer.getInstance().goBundle(
                        this@DemandBidInfoActivity,
                        "shopcase_detail",
                        bundle
                    )
                }
            }
        }

        //保障
        val ensure = bidInfo?.ensure ?: listOf()
        // Guarantee codes 1, 2 and 3 each put a check icon on their own label. Other codes are
        // ignored, and a repeated code just sets the same icon again. Labels are never cleared
        // here.
        for (i in ensure) {
            val drawable: Drawable = resources.getDrawable(R.drawable.icon_bid_yes)
            // setCompoundDrawables draws using the drawable's bounds, so the bounds must be set to
            // its minimum size first or the icon would not show.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            when (i) {
                1 -> findViewById<TextView>(R.id.tv_s_ht).setCompoundDrawables(
                    drawable,
                    null,
                    null,
                    null
                )
                2 -> findViewById<TextView>(R.id.tv_s_fp).setCompoundDrawables(
                    drawable,
                    null,
                    null,
                    null
                )
                3 -> {
                    findViewById<TextView>(R.id.tv_s_yc).setCompoundDrawables(
                        drawable,
                        null,
                        null,
                        null
                    )
                }
                else -> {}
            }
        }
        //专属保障
        val special = bidInfo?.specialSev ?: listOf()
        // Exclusive-service codes 1 to 3 mark their labels the same way. Unknown codes are
        // skipped.
        for (i in special) {
            val drawable: Drawable = resources.getDrawable(R.drawable.icon_bid_yes)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            when (i) {
                1 -> {
                    findViewById<TextView>(R.id.tv_s_24).setCompoundDrawables(
                        drawable,
                        null,
                        null,
                        null
                    )
                }
                2 -> {
                    findViewById<TextView>(R.id.tv_s_xy).setCompoundDrawables(
                        drawable,
                        null,
                        null,
                        null
                    )
                }
                3 -> {
                    findViewById<TextView>(R.id.tv_s_tk).setCompoundDrawables(
                        drawable,
                        null,
                        null,
                        null
                    )
                }
                else -> {}
            }
        }

        // After-sale codes 1 and 2 mark their labels. Every other code is ignored.
        val after = bidInfo?.afterSev ?: listOf()
        for (i in after) {
            val drawable: Drawable = resources.getDrawable(R.drawable.icon_bid_yes)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            when (i) {
                1 -> {
                    findViewById<TextView>(R.id.tv_s_one).setCompoundDrawables(
                        drawable,
                        null,
                        null,
                        null
                    )
                }
                2 -> {
                    findViewById<TextView>(R.id.tv_s_wh).setCompoundDrawables(
                        drawable,
                        null,
                        null,
                        null
                    )
                }
                else -> {}
            }
        }
        //首次展示引导
        if (!Settings.guideSetting.isDemandBidShow) {
            // The first-run guide is shown only if layout_op is visible as left by the most recent
            // updateButton call. The setting is flipped at once so the guide appears a single
            // time.
            val layoutOp = findViewById<LinearLayout>(R.id.layout_op)
            if (layoutOp.visibility == View.VISIBLE) {
                Settings.guideSetting.isDemandBidShow = true
                // The guide offset adds fixed heights for the sections that are showing. With
                // specialty, case line, three-case row and comment all visible it totals 13 + 13 +
                // 78 + 38 = 142dp in pixels. A single case card adds 72dp instead of 78dp.
                var height = 0
                if (findViewById<TextView>(R.id.tv_special).visibility == View.VISIBLE) {
                    height += ZbjConvertUtils.dip2px(this, 13f)
                }
                if (findViewById<TextView>(R.id.tv_case).visibility == View.VISIBLE) {
                    height += ZbjConvertUtils.dip2px(this, 13f)
                }
                if (findViewById<LinearLayout>(R.id.qrl_case_3).visibility == View.VISIBLE) {
                    height += ZbjConvertUtils.dip2px(this, 78f)
                } else if (findViewById<RelativeLayout>(R.id.qrl_case_1).visibility == View.VISIBLE) {
                    height += ZbjConvertUtils.dip2px(this, 72f)
                }
                if (findViewById<RelativeLayout>(R.id.layout_pj).visibility == View.VISIBLE) {
                    height += ZbjConvertUtils.dip2px(this, 38f)
                }
                // The guide needs both the reward string and the plan price computed above, plus
                // the recommendation reason, each with an empty string as fallback.
                findViewById<DemandBidGuideView>(R.id.guideView).visibility = View.VISIBLE
                findViewById<DemandBidGuideView>(R.id.guideView).guideStepOneHeight(height)
                findViewById<DemandBidGuideView>(R.id.guideView).guideStepOnePrice(
                    bidInfo?.rewardAmountStr ?: "",
                    strFAnPrice
                )
                findViewById<DemandBidGuideView>(R.id.guideView).guideStepOneReason(
                    bidInfo?.recReason ?: ""
                )
            }
        }
    }

    /**
     * Sets up the title bar, contact, order, scroll and tab listeners once. It calls updateButton
     * for the initial state, which is why onCreate must run this before any data load.
     */
    private fun initView() {
        findViewById<QMUITopBar>(R.id.topbar).setTitle("报价方案")
        findViewById<QMUITopBar>(R.id.topbar).addLeftBackImageButton().setOnClickListener { onBackPressed() }
        findViewById<LinearLayout>(R.id.ll_button).visibility = View.GONE
        findViewById<View>(R.id.v_button_line).visibility = View.GONE
        updateButton()
        //去聊天
        findViewById<LinearLayout>(R.id.layout_contact).setOnClickListener {
            // Both the contact row and the contact text log the same click element and start the
            // IM session.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("IM", null))
            requestQQLoginFirst()
        }
        findViewById<TextView>(R.id.tv_contact).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("IM", null))
            requestQQLoginFirst()
        }
        //订单
        findViewById<QMUIRoundButton>(R.id.qrb_order).setOnClickListener {
            // Right after a successful bid the order may not exist yet, so for two seconds the tap
            // only shows a notice.
            if (System.currentTimeMillis() - bidTime < 2000) {
                ZbjToast.show(this, "订单正在生成中，请稍后点击查看")
                return@setOnClickListener
            }
            val bundle = Bundle()
            // The order page URL is Config.TASK_URL followed by the orderId that bid() took from
            // the first returned order.
            bundle.putString("url", Config.TASK_URL + bid?.orderId)
            bundle.putString("title", "订单详情")
            bundle.putBoolean("isbreak", false)
            ZbjContainer.getInstance().goBundle(this, "ten_order_web", bundle)
        }
        //顶部
        findViewById<NestedScrollView>(R.id.scorll).setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY > 0 && scrollY < findViewById<View>(R.id.tab_bj).y.toInt()) {
                // The selected tab follows the scroll offset against the y of the three section
                // anchors. Example: anchors at 800, 1600 and 2400 give tab 0 for scrollY 500, tab
                // 2 for 1700 and tab 3 for 2500. scrollY 0 matches no branch and leaves the
                // selection as it was.
                findViewById<DemandBidBarView>(R.id.viewbar).setCurrentItem(0)
            } else if (scrollY >= findViewById<View>(R.id.tab_bj).y.toInt() && scrollY < findViewById<View>(
                    R.id.tab_case
                ).y.toInt()
            ) {
                findViewById<DemandBidBarView>(R.id.viewbar).setCurrentItem(1)
            } else if (scrollY >= findViewById<View>(R.id.tab_case).y.toInt() && scrollY < findViewById<View>(
                    R.id.tab_service
                ).y.toInt()
            ) {
                findViewById<DemandBidBarView>(R.id.viewbar).setCurrentItem(2)
            } else if (scrollY >= findViewById<View>(R.id.tab_service).y.toInt()) {
                findViewById<DemandBidBarView>(R.id.viewbar).setCurrentItem(3)
            }
        }

        // Tab 0 scrolls to the top, and tabs 1 to 3 scroll to the y of tab_bj, tab_case and
        // tab_service, read at click time. The resulting scroll also triggers the listener above,
        // which selects the tab again from the new position.
        findViewById<DemandBidBarView>(R.id.viewbar)
            .setOnTabClickListener(object : DemandBidBarView.OnTabClickListener {
                override fun onTabClicked(pos: Int) {
                    when (pos) {
                        3 -> {
                            findViewById<NestedScrollView>(R.id.scorll).scrollTo(
                                0,
                                findViewById<View>(R.id.tab_service).y.toInt()
                            )
                            findViewById<NestedScrollView>(R.id.scorll).smoothScrollTo(
                                0,
                                findViewById<View>(R.id.tab_service).y.toInt()
                            )
                        }
                        2 -> {
                            findViewById<NestedScrollView>(R.id.scorll).scrollTo(
                                0,
                                findViewById<View>(R.id.tab_case).y.toInt()
                            )
                            findViewById<NestedScrollView>(R.id.scorll).smoothScrollTo(
                                0,
                                findViewById<View>(R.id.tab_case).y.toInt()
                            )
                        }
                        1 -> {
                            findViewById<NestedScrollView>(R.id.scorll).scrollTo(
                                0,
                                findViewById<View>(R.id.tab_bj).y.toInt()
                            )
                            findViewById<NestedScrollView>(R.id.scorll).smoothScrollTo(
                                0,
                                findViewById<View>(R.id.tab_bj).y.toInt()
                            )
                        }
                        0 -> {
                            findViewById<NestedScrollView>(R.id.scorll).scrollTo(0, 0)
                            findViewById<NestedScrollView>(R.id.scorll).smoothScrollTo(0, 0)
                        }
                    }
                }

            })
    }

    /**
     * Visibility is first set from whether bidId is present, then one of three states is applied,
     * checked in this order: winner (success 1), eliminated (eliminate 1), or pending. So a bid
     * flagged both winner and eliminated shows as winner. Called from initView, after each
     * successful action and after the token load.
     */
    internal fun updateButton() {
        // A null or empty bidId hides the bid container, the recommendation blocks and the tab bar
        // together.
        val bidVisibility = if (TextUtils.isEmpty(bidId)) View.GONE else View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_bid_container).visibility = bidVisibility
        findViewById<View>(R.id.line_lastspace_demand_bid).visibility = bidVisibility
        findViewById<LinearLayout>(R.id.ll_recommand_header).visibility = bidVisibility
        findViewById<TextView>(R.id.tv_reason).visibility = bidVisibility
        findViewById<View>(R.id.line_recommand_space).visibility = bidVisibility
        findViewById<DemandBidBarView>(R.id.viewbar).visibility = bidVisibility

        //中标 / 淘汰
        if (bid?.success == 1) {//中标
            // Winner state: a winner mark on top and the post-bid area shown, with the normal
            // action row hidden.
            findViewById<ImageView>(R.id.iv_top_bid_tag).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_top_bid_tag)
                .setImageResource(R.drawable.icon_mark_winbinding)
            findViewById<LinearLayout>(R.id.layout_bid_op).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layout_op).visibility = View.GONE
        } else if (bid?.eliminate == 1) {//淘汰
            // Eliminated state: a pass mark on top and the action row hidden.
            findViewById<ImageView>(R.id.iv_top_bid_tag).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_top_bid_tag).setImageResource(R.drawable.icon_mark_pass)
            findViewById<LinearLayout>(R.id.layout_op).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout_op).visibility = View.GONE
        } else {
            // Pending state hides the tab bar even when bidId made it visible above, and shows the
            // eliminate and backup buttons.
            findViewById<LinearLayout>(R.id.layout_bid_op).visibility = View.GONE
            findViewById<DemandBidBarView>(R.id.viewbar).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout_dieout).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layout_backup).visibility = View.VISIBLE
            try {
                if (bid?.alternative == 0 && !TextUtils.isEmpty(
                        SharePreferenceUtils.getData(
                            this,
                            bidId
                        )
                    )
                ) {
                    SharePreferenceUtils.getData(this, bidId).equals("0")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Eliminating goes through the bottom dialog, which collects whether other sellers are
            // allowed before calling dieout.
            findViewById<LinearLayout>(R.id.layout_dieout).setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("eliminate", null))
                showDieoutDialog()
            }
            // The confirmation text reuses the current backup label. Confirming sends the opposite
            // flag: alternative 0 or null sends 1, and 1 sends 0.
            findViewById<LinearLayout>(R.id.layout_backup).setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("alternative", null))
                val dialog = LiveDialogUtils(this)
                dialog.showDialog(
                    "是否确认" + findViewById<TextView>(R.id.tv_backup).text + " 【" + (bid?.name
                        ?: "") + "】为你服务？", "取消", "确定"
                ) { v: View? -> backup(1 - (bid?.alternative ?: 0)) }
            }
            // The dialog's choice index goes to bid(), where 0 becomes afterBidSuccess 2 and any
            // other index becomes 1.
            findViewById<TextView>(R.id.tv_bid).text = "选TA中标"
            findViewById<LinearLayout>(R.id.layout_bid).setOnClickListener { v: View? ->
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("win", null))
                val dialog = BidDialog(this)
                dialog.showDialog(
                    "是否确认选择 <font color='#ff6900'>" + (bid?.name
                        ?: "") + "</font> 为你服务？", object : BidDialog.onMyCheckListener {
                        override fun onClick(idx: Int) {
                            bid(idx)
                        }
                    }
                )
            }
            // Alternative 0 hides the top mark and offers to mark as alternative. Any other value
            // shows the selected mark and offers to cancel it.
            if (bid?.alternative == 0) {
                findViewById<ImageView>(R.id.iv_top_bid_tag).visibility = View.GONE
                findViewById<TextView>(R.id.tv_backup).text = "备选"
            } else {
                findViewById<ImageView>(R.id.iv_top_bid_tag)
                    .setImageResource(R.drawable.icon_mark_selected)
                findViewById<ImageView>(R.id.iv_top_bid_tag).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_backup).text = "取消备选"
            }
        }
    }

    /**
     * Bounces layout_pop down 20px and back. repeatCount 3 means four cycles of 1000 ms, about
     * four seconds, after which the end listener hides the view. backPopShow keeps it from being
     * started a second time.
     */
    private fun showBackPop() {
        if (backPopShow) {
            return
        }
        backPopShow = true
        findViewById<LinearLayout>(R.id.layout_pop).visibility = View.VISIBLE
        val objectAnimator = ObjectAnimator.ofFloat(
            findViewById<LinearLayout>(R.id.layout_pop),
            "translationY",
            0f,
            20f,
            0f
        )
        objectAnimator.duration = 1000 //1000ms
        objectAnimator.repeatCount = 3
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                findViewById<LinearLayout>(R.id.layout_pop).visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        objectAnimator.start()
    }

    /**
     * Sends the award request for this seller. On success it marks bid as winner, records bidTime,
     * stores the first order id and redraws the action area. A failure only shows a toast and
     * leaves all state untouched.
     */
    internal fun bid(idx: Int) {
        val tinaBaseRequest = DemandBidRequest()
        tinaBaseRequest.bidId = this.bid?.bidId
        tinaBaseRequest.demandId = this.demandId
        tinaBaseRequest.sellerId = this.bid?.id.toString()
        // Dialog index 0 sends afterBidSuccess 2, and every other index sends 1.
        tinaBaseRequest.afterBidSuccess = if (idx == 0) 2 else 1
        Tina.build().startCallBack {
            showLoading()
        }.endCallBack {
            hideLoading()
        }.call(tinaBaseRequest)
            .callBack(object : TinaSingleCallBack<DemandBidResponse?> {
                override fun onFail(exception: TinaException) {
                    ZbjToast.show(this@DemandBidInfoActivity, "操作失败，请稍后重试")
                }
                override fun onSuccess(responseBody: DemandBidResponse?) {
                    // The tip dialog appears only the first time any bid succeeds, guarded by the
                    // Settings flag.
                    if (!Settings.isBidShow()) {
                        Settings.setIsBidShow(true)
                        BidTipDialog(this@DemandBidInfoActivity).show()
                    }
                    bid?.success = 1
                    // Starts the two-second window checked by the order button.
                    bidTime = System.currentTimeMillis()
                    if (responseBody?.data != null) {
                        // When several orders come back, only the first order's id is kept.
                        if (!responseBody.data!!.orderVOS.isNullOrEmpty()) {
                            bid?.orderId = responseBody.data!!.orderVOS!![0].orderId
                        }
                    }
                    updateButton()
                    // Two events are posted so that subscribers for bid changes and for edits both
                    // refresh.
                    EventBus.getDefault().post(BidChangeEvent())
                    EventBus.getDefault().post(EditSuccessEvent())
                }
            })
            .request()
    }

    /**
     * type 1 eliminates and 0 restores, as chosen by showDieoutDialog. allowOthers is only set on
     * the request when eliminating. Failures are silent and change nothing.
     */
    private fun dieout(type: Int, allowOthers: Int) {
        val tinaBaseRequest = DemandDieoutRequest()
        tinaBaseRequest.bidId = this.bid?.bidId
        tinaBaseRequest.demandId = this.demandId
        tinaBaseRequest.dieoutTtype = type
        tinaBaseRequest.sellerId = this.bid?.id.toString()
        if (type == 1) tinaBaseRequest.allowOthers = allowOthers
        Tina.build()
            .call(tinaBaseRequest)
            .startCallBack {
                showLoading()
            }
            .endCallBack {
                hideLoading()
            }
            .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse?> {
                override fun onSuccess(response: ZbjTinaBaseResponse?) {
                    // The local flag takes the sent type, so updateButton switches to or from the
                    // eliminated state without a reload.
                    bid?.eliminate = type
                    updateButton()
                    EventBus.getDefault().post(BidChangeEvent())
                }

                override fun onFail(exception: TinaException) {}
            })
            .request()
    }

    /**
     * type 1 marks the bid as an alternative and 0 clears it. On success the local flag is updated
     * and the view redrawn, while a failure does nothing.
     */
    private fun backup(type: Int) {
        val tinaBaseRequest = DemandBackUpRequest()
        tinaBaseRequest.bidId = this.bid?.bidId
        tinaBaseRequest.demandId = this.demandId
        tinaBaseRequest.type = type
        tinaBaseRequest.sellerId = this.bid?.id.toString()
        Tina.build()
            .call(tinaBaseRequest)
            .startCallBack {
                showLoading()
            }
            .endCallBack {
                hideLoading()
            }
            .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse?> {
                override fun onSuccess(response: ZbjTinaBaseResponse?) {
                    bid?.alternative = type
                    updateButton()
                    EventBus.getDefault().post(BidChangeEvent())
                }

                override fun onFail(exception: TinaException) {}
            })
            .request()
    }

    // 携带需求场景数据发起IM会话
    private fun requestQQLoginFirst() {
        // The IM request carries the seller's id and name plus a JSON scene payload built below.
        val ext = HashMap<String, String?>()
        ext[QQUtils.KEY_USERID] = this.bid?.id.toString()
        ext[QQUtils.KEY_NAME] = this.bid?.name ?: ""
        val dataBean = IMCloudDataMsgBean()
        // The random field is set to the current time in milliseconds.
        dataBean.setRandom(System.currentTimeMillis())
        // Scene, sub-scene and ext-scene are the first three entries of scean_5_22_308. The third
        // entry is also passed directly to requestUserIm.
        dataBean.setScene(FasterIMSceanUtils().scean_5_22_308[0].toString())
        dataBean.setSubScene(FasterIMSceanUtils().scean_5_22_308[1].toString())
        dataBean.setExtScene(FasterIMSceanUtils().scean_5_22_308[2].toString())
        dataBean.dataId = this.demandId
        val beanData = IMCloudDataMsgBean.DataBean()
        beanData.setDataId(this.demandId)
        beanData.setName(demandTitle)
        // The demand id and title are serialized to JSON first and stored as a string inside
        // dataBean, which is then serialized again, so the scene payload holds JSON nested inside
        // JSON.
        dataBean.setData(Gson().toJson(beanData))
        ext[QQUtils.KEY_SCENE_DATA] = Gson().toJson(dataBean)
        // qqUtils is assigned in onCreate before initView registers the click listeners, so it is
        // set whenever this runs.
        qqUtils!!.requestUserIm(ext, FasterIMSceanUtils().scean_5_22_308[2], false)
    }

    /**
     * The bottom dialog cannot be cancelled by outside touches, so only its cancel and OK buttons
     * close it. Exceptions from dismissing or showing are swallowed.
     */
    fun showDieoutDialog() {
        val contentView: View = View.inflate(this, R.layout.dialog_bid_dieout, null)
        val dialog = BottomDialog(this)
        dialog.setContentView(contentView)
        dialog.setCancelable(false)
        val dialog_title = contentView.findViewById<TextView>(com.telnoren.base.R.id.dialog_title)
        val rb = contentView.findViewById<RadioGroup>(R.id.rb)
        val dialog_cancel = contentView.findViewById<TextView>(com.telnoren.parttime.R.id.dialog_cancel)
        val dialog_ok = contentView.findViewById<TextView>(com.telnoren.parttime.R.id.dialog_ok)
        dialog_title.text = "淘汰TA"
        dialog_cancel.setOnClickListener { v: View? ->
            try {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
            }
        }
        dialog_ok.setOnClickListener { v: View? ->
            try {
                // The radio choice decides allowOthers: rb_1 sends 1 and any other selection,
                // including none, sends 2.
                val checkedRadioButtonId: Int = rb.getCheckedRadioButtonId()
                if (checkedRadioButtonId == R.id.rb_1) {
                    // The type toggles the current flag: eliminate 0 or null sends 1, and 1 sends
                    // 0. The dialog is dismissed right after the request is issued, before its
                    // result arrives.
                    dieout(1 - (bid?.eliminate ?: 0), 1)
                } else {
                    dieout(1 - (bid?.eliminate ?: 0), 2)
                }
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
            }
        }
        try {
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Token-based load. Data must include userVO, otherwise the same no-permission toast is shown
     * as for a failure or empty reply. On success every bid field is replaced from the response,
     * then loadInfo and updateButton both run, because initView saw no bid.
     */
    fun initData(token: String) {
        val tinaBaseRequest = BidInfoByH5Request()
        tinaBaseRequest.demandToken = token
        Tina.build().call(tinaBaseRequest)
            .startCallBack { mEasyLoad.show() }
            .endCallBack {
                mEasyLoad.success()
            }
            .callBack(object : TinaSingleCallBack<BidInfoResponse?> {
                override fun onSuccess(response: BidInfoResponse?) {
                    response?.data?.let {
                        // let is inline, so this return leaves onSuccess and nothing is stored.
                        if (it.userVO == null) {
                            ZbjToast.show(this@DemandBidInfoActivity, "没有权限：不能查看非本人需求的标书内容")
                            return
                        }
                        bidInfo = response.data
                        bid = response.data?.userVO?.shopVo
                        demandId = response.data?.demandId
                        // The token reply has no title, so the IM scene data later carries an
                        // empty name.
                        demandTitle = ""
                        bidId = bid?.tender?.id
                        loadInfo()
                        updateButton()
                    } ?: run {
                        ZbjToast.show(this@DemandBidInfoActivity, "没有权限：不能查看非本人需求的标书内容")
                    }
                }

                override fun onFail(msg: TinaException) {
                    ZbjToast.show(this@DemandBidInfoActivity, "没有权限：不能查看非本人需求的标书内容")
                }

            })
            .request()
    }

    /**
     * Runs on every finish, including back navigation. The main screen is found by its class
     * simple name, and the "main" bundle is opened only when no such activity is registered.
     */
    override fun finish() {
        super.finish()
        // 没有主页activity，就打开主页
        val mainActivity =
            ZbjContainer.getInstance().getActivity(MainFragmentActivity::class.java.simpleName)
        if (mainActivity == null) {
            ZbjContainer.getInstance().goBundle(this, "main")
        }
    }

}
