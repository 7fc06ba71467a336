/*
 * Binds one list row per search-service item: section header, "view more" button, cover image,
 * name, tag labels, price, ranking badge, sale and comment counts, star or rating badge, and two
 * click handlers. The public configuration fields steer what getItemView shows, so the caller
 * should set them before rows are bound or the list is refreshed. Tapping the consult button
 * reports ad and service clicks, then calls fetChanceId, whose callback builds IM parameters and
 * opens the chat through QQUtils. Tapping the row reports the same service click and opens the
 * service detail screen.
 */
package com.alvatia.bundle_basic.category.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toVisibility
import com.telnoren.lite.R
import com.telnoren.platform.af.SimpleBaseAdapter
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_basic.category.model.CategoryIDItemTitle
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.toolkit.ZbjJSONHelper

class CategoryRightServiceAdapter(
    context: Context?,
    data: List<SearchServicesNewBResponse.InnerDataBean>,
    private val pageId: Int,
    private val pageIndex: Int
) : SimpleBaseAdapter<SearchServicesNewBResponse.InnerDataBean>(context, data) {

    /**
     * The "view more" button shows only when this is exactly true; null counts the same as false.
     */
    public var isNotRecommedTab: Boolean? = null
    /**
     * Controls the consult button and the star-versus-rating badge choice; while it is null, both
     * badges and the consult button stay hidden.
     */
    public var switchConfig: SwitchConfig? = null
    /**
     * Put, URL-encoded, into the search-result route opened by the "view more" buttons; null
     * becomes an empty keyword.
     */
    public var currentKeyWord: String? = null
    /**
     * Supplies the section header texts; any null title falls back to a fixed string, and any null
     * subtitle falls back to empty text.
     */
    public var categoryIDItemTitle : CategoryIDItemTitle? = null
    public var fromClassObject:String? = null

    init {
        this.context = context
    }


    /**
     * Supplies the layout inflated for each row; every view id looked up in getItemView must exist
     * in it.
     */
    override fun getItemResource(): Int {
        return R.layout.adapter_category_search_service_new
    }


    @SuppressLint("SetTextI18n")
    override fun getItemView(
        position: Int,
        convertView: View,
        holder: ViewHolder
    ): View {

        // The base adapter returns an untyped item, so it is cast back to the element type of the
        // list this adapter was built with.
        val item = getItem(position) as SearchServicesNewBResponse.InnerDataBean

        var tvAd = holder.getView<TextView>(R.id.tv_ad)
        var rllookMoreService = holder.getView<QMUIRoundButton>(R.id.bt_look_moreservice)
        var rlItemContainer = holder.getView<QMUIRoundRelativeLayout>(R.id.rl_item_conntainer)
        var llServiceMainTitle = holder.getView<View>(R.id.service_main_title)
        var tvClassificationTitle = holder.getView<TextView>(R.id.tv_classfication_maintitle)
        var tvClassificationSubTitle = holder.getView<TextView>(R.id.tv_classfication_subtitle)
        var viewSapaceBottom = holder.getView<View>(R.id.view_space_bottom)
        // Rows are recycled, so each branch sets the header's visibility explicitly; otherwise a
        // reused row could keep another item's header. Type "0" shows the self-support title, type
        // "10" shows the recommend title, and any other type or a null classification hides the
        // header.
        if (item.classificatioItem?.type == "0") {
            llServiceMainTitle.visibility=View.VISIBLE
            tvClassificationTitle.text = categoryIDItemTitle?.selfSupportTitle ?: "八戒服务·直营"
            tvClassificationSubTitle.text = categoryIDItemTitle?.selfSupportSubTitle ?: ""
        } else if (item.classificatioItem?.type == "10") {
            llServiceMainTitle.visibility=View.VISIBLE
            tvClassificationTitle.text = categoryIDItemTitle?.recommendTitle ?: "推荐服务"
            tvClassificationSubTitle.text = categoryIDItemTitle?.recommendSubTitle ?: ""
        } else {
            llServiceMainTitle.visibility=View.GONE
        }
        // Type "9" opens the search route with officeDirct=1, and type "19" opens it without that
        // flag; either needs isNotRecommedTab to be true. For type "9", the bottom spacer is
        // hidden once the adapter holds more than 10 items, so with 11 items the spacer is gone
        // and with 10 it shows.
        if (item.classificatioItem?.type == "9" && isNotRecommedTab == true) {
            if (data.size > 10) {
                viewSapaceBottom.visibility = View.GONE
            } else {
                viewSapaceBottom.visibility = View.VISIBLE
            }
            rllookMoreService.visibility = View.VISIBLE
            rllookMoreService.text = "查看更多直营服务"
            // The click listener is set again on every bind, so it always reads the current value
            // of currentKeyWord when tapped.
            rllookMoreService.setOnClickListener {
                Routers.open(
                    context,
                    Uri.parse("app://router.example/searchresult?keyword=${Uri.encode(currentKeyWord ?: "")}&officeDirct=1")
                )
            }
        } else if (item.classificatioItem?.type == "19" && isNotRecommedTab == true) {
            rllookMoreService.visibility = View.VISIBLE
            viewSapaceBottom.visibility = View.VISIBLE
            rllookMoreService.text = "查看全部推荐服务"
            rllookMoreService.setOnClickListener {
                Routers.open(context, Uri.parse("app://router.example/searchresult?keyword=${Uri.encode(currentKeyWord ?: "")}"))
            }
        } else {
            // Every other row hides both the button and the spacer, which clears state left over
            // from a recycled row.
            rllookMoreService.visibility = View.GONE
            viewSapaceBottom.visibility = View.GONE
        }
        //商品图片
        var logoIv = holder.getView<QMUIRadiusImageView2>(R.id.qriv_icon)
        // Loads the cover at 200 by 200 and shows the placeholder drawable until the image
        // arrives.
        ZbjImageCache.getInstance().downloadImageBySize(
            logoIv,
            item.coverPic,
            200,
            200,
            R.drawable.favorite_place_image
        )
        // The ad label shows only when the item has an ad DTO with a non-empty ad id.
        val adId = item.adDto?.adId
        tvAd.visibility = if (adId.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        //商品名称
        val tvName = holder.getView<TextView>(io.dcloud.base.R.id.tv_name)

        // A null name is replaced by a fixed fallback text before either display path uses it.
        val name = item.name ?: "暂无"
        // Shop type 1 gets the office-direct icon drawn into the name text; every other shop type
        // gets the highlight helper with a fixed colour.
        if (item.shopVO?.shopType == 1) {
            tvName.let { view ->
                val typedImgArray = intArrayOf(R.drawable.icon_office_dirct)
                val selfCouponUtil = TextViewImageUtil()
                selfCouponUtil.setDrawableHightText(context, view, name, typedImgArray)
            }
        } else {
            tvName.text = ShowUtils.getHighLightShowV2(name, "#FFFFF2AD")

        }
        val llGuranteeContainerLable =
            holder.getView<LinearLayout>(R.id.ll_gurantee_container_lable)
        val ivFangxingou = holder.getView<ImageView>(R.id.iv_fangxingou)
        val easyBy = item.easyBy
        // The guarantee container shows when either the easy-buy flag is set or there is at least
        // one tag; the icon and the tag layout below decide their own visibility inside it.
        if (easyBy || !item.ext.isNullOrEmpty()) {
            llGuranteeContainerLable.visibility = View.VISIBLE
        } else {
            llGuranteeContainerLable.visibility = View.GONE
        }
        //展示 方星购
        if (easyBy) {
            // This local shadows the adapter's data list inside the block. The cached pro config
            // is cast to GetProConfigReponse.Data, so a cached value of another type would throw
            // here; with no cached value the icon stays hidden.
            val data =
                ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
            if (data != null) {
                ivFangxingou.visibility = View.VISIBLE
                val body = data as GetProConfigReponse.Data

                Glide.with(context).load(body.easyByIcon).into(ivFangxingou)

            } else {
                ivFangxingou.visibility = View.GONE
            }
        } else {
            ivFangxingou.visibility = View.GONE
        }

        val qflTag = holder.getView<QMUIFloatLayout>(com.telnoren.parttime.R.id.qfl_tag)
        // Clearing first keeps tag views from piling up when a recycled row is bound again.
        qflTag.removeAllViews()
        if (item.ext != null && item.ext.isNotEmpty()) {
            qflTag.visibility = View.VISIBLE
            //提前计算标签个数
            item.ext?.let {
                var count = 0
                var lableCount = 0
                for (lable in it) {
                    lableCount = lableCount + (lable.valueName?.length ?: 0) + (lable.valueTag?.length ?: 0)
                    val lableWidth = ZbjCommonUtils.getScreenWidth(qflTag.context) * 11 / 20 - ZbjConvertUtils.dip2px(qflTag.context, 15f) * lableCount
                    if (lableWidth <= ((it.size - count - 1) * ZbjConvertUtils.dip2px(qflTag.context, 15f))) {
                        break
                    }
                    count++
                }
            }

            // One inflated label view is added per tag entry; a null entry or null valueName
            // yields an empty label.
            for (lable in item.ext!!) {
                val lableView =
                    View.inflate(qflTag.context, R.layout.new_item_auth_tag_v2, null) as LinearLayout
                val tvLable = lableView.findViewById<TextView>(R.id.tv_lable_content)
                tvLable.text =
                    if (lable?.valueName == null) "" else lable.valueName ?: ""
                qflTag.addView(lableView)
            }
        } else {
            // INVISIBLE rather than GONE keeps the tag row's space, so rows with and without tags
            // keep the same height.
            qflTag.visibility = View.INVISIBLE

        }

        val llPriceContainer = holder.getView<LinearLayout>(R.id.ll_price_container)
        val tvServicePriceFuhao = holder.getView<TextView>(R.id.tv_service_price_fuhao)
        val tvServicePrice = holder.getView<TextView>(R.id.tv_service_price)
        val tvServiceUnit = holder.getView<TextView>(R.id.tv_service_unit)
        // The currency symbol is hidden by default and shown again only when an origin price
        // exists.
        tvServicePriceFuhao.visibility = View.GONE
        if (!TextUtils.isEmpty(item.price?.origin)) {
            llPriceContainer.visibility = View.VISIBLE
            tvServicePriceFuhao.visibility = View.VISIBLE
            // Trailing zero decimals are trimmed: "199.00" becomes "199" and "199.0" becomes
            // "199", while "199.50" stays as it is.
            tvServicePrice.text =
                item.price?.origin?.removeSuffix(".00")?.removeSuffix(".0")

            tvServiceUnit.text = item.price.unitFormat.string()
            // For items tagged t_zmn whose trimmed price parses to 0, the price is replaced with
            // "30" and a fixed "from" unit, so such a row never shows a zero price.
            if (item.tags != null && item.tags.containsKey("t_zmn") &&
                ZbjStringUtils.parseInt(tvServicePrice.getText().toString()) == 0
            ) {
                tvServicePrice.setText("30")
                tvServiceUnit.setText("/起")
            }
            tvServicePrice.setTextSize(16f)
        } else {
            llPriceContainer.visibility = View.GONE
        }

        //排名
        val llBangdanFlage = holder.getView<LinearLayout>(R.id.ll_bangdan_flage)
        val tvBangdanPaimingName = holder.getView<TextView>(R.id.tv_bangdan_paiming_name)
        val tvBangdanPaimingRanking = holder.getView<TextView>(R.id.tv_bangdan_paiming_ranking)
        // when(true) checks a single condition here: a leaderboard with a non-empty name shows the
        // badge, and anything else hides it.
        when (true) {
            (item.leaderboard != null && !TextUtils.isEmpty(item.leaderboard.leaderboardName)) -> {
                llBangdanFlage.visibility = View.VISIBLE
                val flagText = item.leaderboard.leaderboardName
                val textLength = flagText.length
                // Names of 26 or more characters are split in two parts. For a 30-character name,
                // the first part shows characters 0 to 18 and the second shows "..." plus
                // characters 26 to 29. Shorter names show whole, and the second part is hidden.
                if (textLength >= 26) {
                    tvBangdanPaimingName.text = flagText.substring(0, 19)
                    tvBangdanPaimingRanking.visibility = View.VISIBLE
                    tvBangdanPaimingRanking.text =
                        "..." + flagText.substring(textLength - 4, textLength)
                } else {
                    tvBangdanPaimingName.text = flagText
                    tvBangdanPaimingRanking.visibility = View.GONE
                }
                // Ranking type "1" sets a 10dp left margin and "7" sets 6dp; any other type keeps
                // whatever margin the view already has, which on a recycled row may come from an
                // earlier item.
                if (item.leaderboard.rankingType != null) {
                    when (item.leaderboard.rankingType) {
                        "1" -> {
                            val layoutParams =
                                (tvBangdanPaimingName.layoutParams as LinearLayout.LayoutParams)
                            layoutParams.leftMargin = ZbjConvertUtils.dip2px(context, 10f)
                            tvBangdanPaimingName.layoutParams = layoutParams
                        }
                        "7" -> {
                            val layoutParams =
                                (tvBangdanPaimingName.layoutParams as LinearLayout.LayoutParams)
                            layoutParams.leftMargin = ZbjConvertUtils.dip2px(context, 6f)
                            tvBangdanPaimingName.layoutParams = layoutParams
                        }
                    }
                }
            }
            else -> {
                llBangdanFlage.visibility = View.GONE
            }
        }

        val rlRight = holder.getView<View>(R.id.rl_right)
        val llSalecountContainer = holder.getView<View>(R.id.ll_salecount_container)
        val llScore = holder.getView<View>(R.id.ll_score)
        val tvScore = holder.getView<TextView>(com.telnoren.parttime.R.id.tv_score)
        val tvSaleNum = holder.getView<TextView>(R.id.tv_sale_num)

        // Each container shows only for a positive origin count; null or 0 hides it. The displayed
        // text comes from the format string, which defaults to "0".
        llSalecountContainer.visibility =
            (item.saleCount?.origin != null && item.saleCount?.origin!! > 0).toVisibility()
        llScore.visibility =
            (item.commentCount?.origin != null && item.commentCount?.origin!! > 0).toVisibility()

        tvSaleNum.text = item.saleCount?.format.string("0")
        tvScore.text = item.commentCount?.format.string("0")

        // The right-hand block collapses when neither the sales container nor the score container
        // ended up visible.
        if (llSalecountContainer.visibility == View.VISIBLE ||
            llScore.visibility == View.VISIBLE
        ) {
            rlRight.visibility = View.VISIBLE
        } else {
            rlRight.visibility = View.GONE
        }

        val tvShopName = holder.getView<TextView>(R.id.tv_shop_name)
        tvShopName.text = ShowUtils.getHighLightShowV2(item.shopName ?: "暂无", "#FFFFF2AD")

        val _llEvaluate = holder.getView<View>(com.telnoren.parttime.R.id.ll_evaluate)
        val _llNoOfficeStart = holder.getView<QMUIRoundLinearLayout>(R.id.llNoOfficeStart)
        val _tvNoDirectStartLevel = holder.getView<TextView>(R.id.tvNoDirectStartLevel)
        val _llOfficeShopLevel = holder.getView<QMUIRoundButton>(R.id.llOfficeShopLevel)

        // A positive shop score shows the evaluation block and the score text; a null or
        // non-positive score hides the evaluation block.
        val proto = item.shopVO?.score?.proto
        if (proto != null && proto > 0.0f) {
            _llEvaluate.visibility = View.VISIBLE
            _llNoOfficeStart.visibility = View.VISIBLE
            _tvNoDirectStartLevel.text =
                proto.toString()
        } else {
            _llEvaluate.visibility = View.GONE
        }
        // With consulting enabled, t_zmn-tagged items get the appointment label and all others get
        // the consult label; any other state, including a null switch config, hides the button.
        if (switchConfig?.consultingState == 1) {
            if (item?.tags != null && item.tags.containsKey("t_zmn")) {
                holder.getView<TextView>(R.id.tv_consult).setText("预约上门")
            } else {
                holder.getView<TextView>(R.id.tv_consult).setText("立即咨询")

            }
            holder.getView<View>(R.id.tv_consult).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.tv_consult).visibility = View.GONE
        }

        // The shop-level badge needs an origin star of at least 3 and a format string of at least
        // two characters. It shows only the first two characters, so "ABC" is shown as "AB".
        val star = item.shopVO?.star?.origin
        if (star != null && star >= 3) {
            val format = item.shopVO?.star?.format
            if (!format.isNullOrEmpty()) {
                if (format!!.length >= 2) {
                    _llOfficeShopLevel.visibility = View.VISIBLE
                    _llOfficeShopLevel.text = format.subSequence(0, 2)
                } else {
                    _llOfficeShopLevel.visibility = View.GONE
                }
            } else {
                _llOfficeShopLevel.visibility = View.GONE
            }
        } else {
            _llOfficeShopLevel.visibility = View.GONE
        }
        //根据开关查看是否展示这个字段
        run {
            val isOfficeDirectShop = item.shopVO?.shopType == 1
            if (if (isOfficeDirectShop) switchConfig?.zyStarState == 1 else switchConfig?.starState == 1) {
                //星级判断逻辑
                if (_llOfficeShopLevel.getVisibility() == View.VISIBLE) {
                    _llOfficeShopLevel.setVisibility(View.VISIBLE)
                    _llEvaluate.setVisibility(View.GONE)
                    // Leaves the run block early so that the rating-switch branch below cannot
                    // hide the star badge that was just chosen.
                    return@run
                }
            }
            if (if (isOfficeDirectShop) switchConfig?.zyDsrState == 1 else switchConfig?.dsrState == 1) {
                //服务评价逻辑
                if (_llEvaluate.getVisibility() == View.VISIBLE) {
                    _llOfficeShopLevel.setVisibility(View.GONE)
                    _llEvaluate.setVisibility(View.VISIBLE)
                } else { //默认都不展示
                    _llOfficeShopLevel.setVisibility(View.GONE)
                    _llEvaluate.setVisibility(View.GONE)
                }
            } else {
                _llOfficeShopLevel.setVisibility(View.GONE)
                _llEvaluate.setVisibility(View.GONE)
            }
        }

        val tvCollectPriceBottom =
            holder.getView<TextView>(R.id.tv_consult)
        // A fast repeated tap is dropped before any reporting happens, so one tap sends only one
        // set of click events.
        tvCollectPriceBottom.setOnClickListener { v: View? ->
            if (QQUtils.isFastClick()) {
                return@setOnClickListener
            }
            //广告点击
            item.adDto?.let {
                it?.adId?.let {
                    AdvClickUtils.onAdvClick(item.adDto, item.pst)
                }
            }
            UnionJsonUtils.addTraceId(item.traceId)
            // Reports two service clicks, one tagged "service_detail" with a shop-item key such as
            // "12-345" and one tagged "IM" with only the item id.
            AdvClickUtils.onAdServiceClick(
                context,
                item.adDto,
                item.pdcode,
                "service_detail",
                item.shopId.toString() + "-" + item.id,
                item.pst
            )
            AdvClickUtils.onAdServiceClick(
                context,
                item.adDto,
                item.pdcode,
                "IM",
                item.id.toString(),
                item.pst
            )
            // The IM chat opens only when the callback supplies a non-null first value, which is
            // stored under the user-id key.
            fetChanceId(item) { url, chanceId, hasStage ->
                url?.let { url ->
                    //点击跳转客服IM页面
                    val msgCard = MessageCard()
                    msgCard.type = "CustomService"
                    msgCard.Id = item.id.toString()
                    msgCard.version = item.standardVersion
                    msgCard.shopId=item.shopVO?.id.toString()
                    val paramsIm: HashMap<String, String> = HashMap()
                    paramsIm[QQUtils.KEY_USERID] = url
                    paramsIm[QQUtils.KEY_QWFORM] =
                        LogicValueUtils.zBJAppAllCategroyListZxzx.get(0)
                    // A null or empty chanceId is stored as an empty string. A null hasStage
                    // becomes the text "null" under the demand key.
                    paramsIm[QQUtils.KEY_CHANCEID] =
                        if (chanceId != null && !chanceId.isEmpty()) chanceId else ""
                    paramsIm[QQUtils.KEY_NAME] = item.shopName ?: ""
                    paramsIm[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(msgCard)
                    paramsIm[QQUtils.KEY_DEMAND] = hasStage.toString()

                    // IM场景数据
                    val sceneBean = IMCloudDataMsgBean()
                    // The current time in milliseconds fills the random field, so each consult tap
                    // sends a different value.
                    sceneBean.random = System.currentTimeMillis()
                    // For shop type 1, the scene and sub-scene are transcoded, and the sub-scene
                    // transcoding also takes hasStage; other shops use the raw values.
                    sceneBean.scene = (if (item.shopVO?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_266_405[0]) else FasterIMSceanUtils().scean_5_266_405[0]).toString()
                    sceneBean.subScene = (if (item.shopVO?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_266_405[1], hasStage) else FasterIMSceanUtils().scean_5_266_405[1]).toString()
                    sceneBean.extScene = (if (item.shopVO?.shopType == 1) FasterIMSceanUtils().scean_5_266_405[2] else FasterIMSceanUtils().scean_5_266_405[2]).toString()
                    sceneBean.dataId = item.id.toString()
                    val sceneDataBean = IMCloudDataMsgBean.DataBean()
                    sceneDataBean.dataId = item.id.toString()
                    sceneDataBean.name = item.name
                    // The scene data is JSON text placed inside the scene JSON, which itself goes
                    // into the params map as a string.
                    sceneBean.data = Gson().toJson(sceneDataBean)
                    paramsIm[QQUtils.KEY_SCENE_DATA] = Gson().toJson(sceneBean)

                    QQUtils(context).requestUserIm(
                        paramsIm,
                        if (item.shopVO?.shopType == 1) FasterIMSceanUtils().scean_5_266_405[2] else FasterIMSceanUtils().scean_5_266_405[2],
                        false
                    )
                }
            }
        }

        // Items with id 0 ignore row taps. The context is force-unwrapped here, so a null context
        // throws on tap.
        convertView.setOnClickListener(View.OnClickListener {
            if (item.id == 0) {
                return@OnClickListener
            }
            item.adDto?.let {
                it?.adId?.let {
                    AdvClickUtils.onAdvClick(item.adDto, item.pst)
                }
            }
            UnionJsonUtils.addTraceId(item.traceId)
            AdvClickUtils.onAdServiceClick(
                context!!,
                item.adDto,
                item.pdcode,
                "service_detail",
                item.shopId.toString() + "-" + item.id,
                item.pst
            )

            // Standard items use the overload that also passes the standard version; other items
            // open the same screen through the shorter overload.
            if (item.standard) {
                ServiceDetailStandardActivity.open(
                    context,
                    item.id.toString(),
                    false,
                    item.shopId.toString(),
                    false,
                    item.standardVersion,
                    null,
                    item.adDto,
                    item.pst
                )
            } else {
                ServiceDetailStandardActivity.open(
                    context,
                    item.id.toString(),
                    false,
                    item.shopId.toString(),
                    item.adDto,
                    item.pst
                )
            }
        })

        return convertView
    }


    /**
     * 咨询按钮点击
     */
    fun fetChanceId(
        item: SearchServicesNewBResponse.InnerDataBean?,
        callback: (String?, String?, Boolean?) -> Unit = { _, _, _ ->
        }
    ) {
        val chanceIDManager = ChanceIDManager()
        // A null or empty category3Id sends a null record id. A non-numeric category3Id throws.
        val recordId = if (item?.category3Id.isNullOrEmpty()) null else Integer.parseInt(item?.category3Id!!)
        // The item is force-unwrapped, so a null item throws here. Shop type 1 passes 4 and every
        // other shop, including a null shopVO, passes -1. The scene and sub-scene are chosen by
        // the same shop-type rule as in the consult click handler.
        chanceIDManager.fetChanceId(
            context, "4559",
            recordId,
            item!!.category3Name,
            item.shopId.toString(),
            mutableListOf(1477, 1461),
            item.id.toString(),
            2,
            1,
            4,
            if (item.shopVO != null && item.shopVO.shopType == 1) 4 else -1,
            "APP直营商城分类页-${item.name}服务-在线咨询",
            if (item.shopVO?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_266_405[0]).toInt() else FasterIMSceanUtils().scean_5_266_405[0],  //打开IM的场景
            if (item.shopVO?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_266_405[1]).toInt() else FasterIMSceanUtils().scean_5_266_405[1],   //打开IM的子场景
            item.name,
            FetIMUrlManager().getImUrl(2, item.shopId.toString(), item.id.toString(), null, item.name),
            LogicValueUtils.zBJAppAllCategroyListZxzx.get(0), null,
            "APP-all-channel-list-right-consult",
            { userId, channelId, isStageService ->
                callback(userId, channelId, isStageService)
            }
        )
    }

}
