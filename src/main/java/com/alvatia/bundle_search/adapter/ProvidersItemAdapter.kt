/*
 * Binds a search-result list in which each row's item type picks one of six layouts, registered in
 * init, and one branch of convert. Seller cards fill their widgets straight from an InnerDataBean.
 * Card taps go to itemClickListener, service-example taps go to upLoadftServiceAdDto, and the
 * consult button goes through fetChanceId before opening IM. The publish-demand row reads cached
 * config and then refines its category through the asynchronous prediteCategroy call.
 * publishViewContent, switchConfig and isNoData are shared state read on every bind, so set them
 * before rows are bound or refreshed.
 */
package com.alvatia.bundle_search.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.billboard.SearchServiceboardView
import com.alvatia.bundle_basic.billboard.SearchShopboardView
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.bundle_basic.user.model.GetDemandGConfigReponse
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_public.model.PredicCategoryRequest
import com.alvatia.bundle_public.model.PredicCategoryResponse
import com.alvatia.bundle_search.model.SearchSellerNewResponse
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.QflTagLayout

/**
 * Row types come from each item's itemType, as the multi-item base adapter maps them to the
 * layouts added in init; data may be null and is passed through unchanged.
 */
class ProvidersItemAdapter(data: MutableList<SearchSellerNewResponse.InnerDataBean>?) :
    BaseMultiItemQuickAdapter<SearchSellerNewResponse.InnerDataBean, BaseViewHolder>(data) {

    /**
     * Read only by the load-more footer row: only true shows the tail text, while null and false
     * both show the loading layout.
     */
    var isNoData: Boolean? = null
    /**
     * Search keyword shared by the publish rows: it is shown as category text, sent to category
     * prediction and substituted for "$" in the employee link; setTextContent only overwrites it
     * with non-empty text.
     */
    @JvmField
    var publishViewContent: String? = null
    /**
     * Only consultingState == 1 shows the contact divider and area on seller cards; a null config
     * hides them.
     */
    var switchConfig: SwitchConfig? = null //全局开关

    /**
     * Receives seller-card taps and chance-row submissions; while null, those taps do nothing.
     */
    var itemClickListener: OnMyItemClickListener? = null

    /**
     * Each TYPE_ constant from the companion maps to exactly one layout here, so adding a row type
     * needs both a constant and a line here.
     */
    init {
        addItemType(TYPE_SEARCHSELLER, R.layout.item_provider_card_v2)
        addItemType(TYPE_IMG_JYB, R.layout.smart_refresh_load_more_layout)
        addItemType(TYPE_PUBLISH_DEMAND, R.layout.item_searchresult_provider_middle_publish)
        addItemType(TYPE_CHANCE, R.layout.item_searchresult_middle_chance)
        addItemType(TYPE_BILLBOARD, R.layout.item_billboard_layout)
        addItemType(TYPE_PUBLISH_DEMAND_EMPLOYEE, R.layout.item_insert_emplotee_layout)
    }

    /**
     * Runs on every bind of a recycled holder, so most widgets get their visibility set on both
     * paths; otherwise state from the previous item would show on the new one.
     */
    override fun convert(holder: BaseViewHolder, item: SearchSellerNewResponse.InnerDataBean?) {
        when (holder.itemViewType) {
            TYPE_SEARCHSELLER -> {

                val rootLay = holder.getView<QMUIRoundLinearLayout>(R.id.root_lay)
                val boneIv = holder.getView<ImageView>(R.id.iv_bone)

                // A null item or id 0 is treated as a placeholder: the card is hidden and the bone
                // image (skeleton) is shown instead.
                if (item != null && item.id != 0) {

                    rootLay.visibility = View.VISIBLE
                    boneIv.visibility = View.GONE

                    // layoutPosition is read when the tap happens, not when the row is bound, so
                    // it still matches after rows shift.
                    holder.itemView.setOnClickListener {
                        itemClickListener?.onItemClick(item, holder.layoutPosition)
                    }

                    holder.getView<TextView>(R.id.tv_ad).apply {
                        // The ad label shows only for items whose adDto carries a non-empty adId;
                        // items without adDto count as no ad.
                        visibility = if (item?.adDto?.adId.isNullOrEmpty()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    }

                    holder.getView<QMUIRadiusImageView2>(R.id.qriv_avatar).apply {
                        if (item?.avatar != null) {
                            // Requests the avatar at 200 by 200 with the default cover as
                            // placeholder; a null avatar skips the load entirely.
                            ZbjImageCache.getInstance().downloadImageBySize(
                                this,
                                item.avatar,
                                200,
                                200,
                                R.drawable.default_cover_image
                            )
                        }
                    }

                    holder.getView<QMUIRoundButton>(R.id.llOfficeShopLevel).apply {
                        // The level badge needs origin of at least 3 and a non-empty format. Its
                        // text is cut to the first two characters, so a four-character format
                        // shows only two, and a one-character format shows as is.
                        if (null != item?.star?.origin && item.star.origin!! >= 3) {
                            if (!item.star.format.isNullOrEmpty()) {
                                visibility = View.VISIBLE
                                if (item.star.format.length >= 2) {
                                    text = item.star.format.subSequence(0, 2)
                                } else {
                                    text = item.star.format
                                }
                            } else {
                                visibility = View.GONE
                            }
                        } else {
                            visibility = View.GONE
                        }
                    }

                    val qrbOnline = holder.getView<QMUIRoundLinearLayout>(R.id.qrb_online)
                    // The online badge follows visitTime.format, and its visibility also decides
                    // the name width set just below.
                    if (item?.visitTime?.format.isNullOrEmpty()) {
                        qrbOnline.visibility = View.GONE
                    } else {
                        qrbOnline.visibility = View.VISIBLE
                    }
                    if (item.chat) {
                        holder.getView<ImageView>(R.id.iv_chat).visibility = View.VISIBLE
                    } else {
                        holder.getView<ImageView>(R.id.iv_chat).visibility = View.GONE
                    }

                    val judgeName = item?.name ?: "暂无"

                    val name = holder.getView<TextView>(R.id.tv_name)
                    // The name gets 200dp when the online badge is showing and 240dp otherwise,
                    // leaving room for the badge on the same line.
                    if (qrbOnline.visibility == View.VISIBLE) {
                        name.maxWidth = ZbjConvertUtils.dip2px(mContext, 200.0f)
                    } else {
                        name.maxWidth = ZbjConvertUtils.dip2px(mContext, 240.0f)
                    }

                    // A null name falls back to the placeholder text; ShowUtils.getHighLightShowV2
                    // builds the shown text using the given highlight colour.
                    name.text = ShowUtils.getHighLightShowV2(judgeName, "#FFFFF2AD")

                    val tvSdr = holder.getView<TextView>(R.id.tv_sdr)
                    val llScore = holder.getView<View>(R.id.ll_score)
                    // The score row shows only for a positive proto value: 4.8 shows "4.8", and 0
                    // or null hides the row.
                    if (null != item?.score?.proto && item.score.proto!! > 0f) {
                        llScore.visibility = View.VISIBLE
                        tvSdr.text = item.score.proto.toString()
                    } else {
                        llScore.visibility = View.GONE
                    }

                    // Sales are hidden when the format text is empty or the origin count is 0,
                    // even if a format string exists; "-" is only a fallback for the shown case.
                    if (item?.getSaleCount()?.getFormat().isNullOrEmpty() || (item?.getSaleCount()?.getOrigin() == 0)) {
                        holder.getView<LinearLayout>(R.id.ll_gz_container).visibility = View.GONE
                    } else {
                        val tvGzCount = holder.getView<TextView>(R.id.tv_gz_count)
                        tvGzCount.text = item?.getSaleCount()?.getFormat() ?: "-"
                        holder.getView<LinearLayout>(R.id.ll_gz_container).visibility = View.VISIBLE
                    }

                    // The good-comment rate block appears only when a formatted rate string is
                    // present.
                    if (item?.goodCommentRate?.format.isNullOrEmpty()) {
                        holder.getView<LinearLayout>(R.id.ll_eval_container).visibility =
                            View.GONE
                    } else {
                        val tvEval = holder.getView<TextView>(R.id.tv_eval)
                        tvEval.text = item?.goodCommentRate?.format
                        holder.getView<LinearLayout>(R.id.ll_eval_container).visibility =
                            View.VISIBLE
                    }

                    // The block under ll_price_container shows employerNum and is hidden when
                    // employerNum is empty or exactly "0"; the line_eval_space divider is toggled
                    // with it.
                    if (TextUtils.isEmpty(item?.employerNum) || item?.employerNum == "0") {
                        holder.getView<LinearLayout>(R.id.ll_price_container).visibility =
                            View.GONE
                        holder.getView<View>(R.id.line_eval_space).visibility = View.GONE
                    } else {
                        holder.getView<LinearLayout>(R.id.ll_price_container).visibility =
                            View.VISIBLE
                        holder.getView<View>(R.id.line_eval_space).visibility = View.VISIBLE

                        val tvPrice = holder.getView<TextView>(R.id.tv_price)
                        tvPrice.text = item?.employerNum ?: "-"
                    }

                    holder.getView<QflTagLayout>(R.id.qfl_tag).apply {
                        // Labels are handed whole to QflTagLayout.fillData; an empty or null list
                        // hides the tag layout.
                        if (item.labels != null && item.labels.size > 0) {
                            visibility = View.VISIBLE
                            fillData(item.labels, mContext!!)
                        } else {
                            visibility = View.GONE
                        }
                    }

                    holder.getView<QMUIFloatLayout>(R.id.skill_tag).apply {
                        // Old chips are removed first because the holder is reused, and at most 10
                        // skill chips are inflated: 14 skills give 10 chips, 3 skills give 3.
                        if (null != item?.skillExts && !item.skillExts.isEmpty()) {
                            visibility = View.VISIBLE
                            removeAllViews()
                            for (temIndex in 0 until Math.min(10, item.skillExts!!.size)) {

                                val tagView = View.inflate(
                                    mContext, R.layout.item_person_card_tag3, null
                                ) as QMUIRoundButton
                                tagView.text = item.skillExts!![temIndex].name

                                addView(tagView)
                            }
                        } else {
                            visibility = View.GONE
                        }
                    }

                    // 评价过长时截断，并显示结尾标记
                    holder.getView<TextView>(R.id.tv_end).visibility = View.GONE
                    // The quoted comment is measured with the TextView's paint against twice the
                    // width left after 100dp, roughly two lines. For example, on a 1080px screen
                    // at density 3 that leaves 780px, so text measuring 1700px exceeds 1560px: the
                    // closing quote is dropped and tv_end is shown. tv_end is reset to hidden just
                    // above so reused rows start without it.
                    if (!TextUtils.isEmpty(item?.comment)) {
                        holder.getView<RelativeLayout>(R.id.layout_pj).visibility = View.VISIBLE
                        val tvPj = holder.getView<TextView>(R.id.tv_pj)
                        tvPj.text = "“" + item?.comment + "”"

                        val textLenth = tvPj.paint.measureText("“" + item?.comment + "”")
                        val screeen = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(tvPj.context, 100f)

                        if (textLenth > screeen * 2) {
                            tvPj.text = "“" + item?.comment
                            holder.getView<TextView>(R.id.tv_end).visibility = View.VISIBLE
                        } else {
                            tvPj.text = "“" + item?.comment + "”"
                        }
                    } else {
                        holder.getView<RelativeLayout>(R.id.layout_pj).visibility = View.GONE
                    }


                    val llServiceExample = holder.getView<View>(R.id.ll_service_example_container)
                    // Service example rows are rebuilt from scratch on each bind with
                    // removeAllViews, one inflated child per ftServices entry, in list order.
                    if (item.ftServices != null && item.ftServices!!.size > 0) {
                        (llServiceExample as LinearLayout).apply {
                            visibility = View.VISIBLE
                            removeAllViews()
                            var index = 0
                            item.ftServices?.forEach { subItem: SearchSellerNewResponse.ServiceItem ->
                                val inflate = LayoutInflater.from(this@ProvidersItemAdapter.mContext)
                                    .inflate(R.layout.item_ftservice, llServiceExample, false).apply {
                                        val ivCover = findViewById<QMUIRadiusImageView2>(
                                            R.id.iv_service_cover1
                                        )
                                        val tvTitle = findViewById<TextView>(
                                            R.id.tv_service_name1
                                        )
                                        val labelTv = findViewById<TextView>(
                                            R.id.tv_price_label1
                                        )

                                        val unitTv = findViewById<TextView>(
                                            R.id.tv_price_unit1
                                        )

                                        val priceTv = findViewById<TextView>(
                                            R.id.tv_service_price1
                                        )

                                        val lineSpace = findViewById<View>(
                                            R.id.lineSpace
                                        )

                                        // Each example row reports the ad and shop clicks for its
                                        // own service and opens that service's detail page through
                                        // upLoadftServiceAdDto.
                                        setOnClickListener {
                                            upLoadftServiceAdDto(mContext, subItem, item)
                                        }
                                        if (!TextUtils.isEmpty(subItem.coverPic)) {
                                            Glide.with(mContext!!)
                                                .load(subItem.coverPic!!)
                                                .into(ivCover!!)
                                        }
                                        // For shopType 1 the title is drawn with the
                                        // icon_office_dirct image through TextViewImageUtil; other
                                        // shops get the plain name.
                                        if (item.shopType == 1) {
                                            val mImgs =
                                                intArrayOf(com.telnoren.lite.R.drawable.icon_office_dirct)
                                            TextViewImageUtil().setDrawableHightText(
                                                mContext,
                                                tvTitle,
                                                subItem.name ?: "",
                                                mImgs
                                            )
                                        } else {
                                            tvTitle.setText(subItem.name ?: "")
                                        }
                                        // Price display has three cases: an empty origin hides the
                                        // label, unit and price; origin "0.00", "0.0" or "0" shows
                                        // either a fixed "30" with its unit (when tags hold key
                                        // t_zmn) or the price-on-request text; any other origin
                                        // shows label, unit and the trimmed price.
                                        if (TextUtils.isEmpty(subItem.price?.origin)) {
                                            labelTv.visibility = View.GONE
                                            unitTv.visibility = View.GONE
                                            priceTv.visibility = View.GONE
                                        } else if (subItem.price?.origin == "0.00"
                                            || subItem.price?.origin == "0.0"
                                            || subItem.price?.origin == "0"
                                        ) {
                                            priceTv.visibility = View.VISIBLE
                                            if (subItem.tags != null && subItem.tags.containsKey("t_zmn")) {
                                                priceTv.setText("30")
                                                unitTv.setText("/起")
                                                labelTv.visibility = View.VISIBLE
                                                unitTv.visibility = View.VISIBLE
                                            } else {
                                                labelTv.visibility = View.GONE
                                                unitTv.visibility = View.GONE
                                                priceTv.setText("费用面议")
                                            }
                                        } else {
                                            priceTv.visibility = View.VISIBLE
                                            labelTv.visibility = View.VISIBLE
                                            unitTv.visibility = View.VISIBLE
                                            unitTv.setText(subItem.price?.unitFormat ?: "")
                                            // Only a trailing ".00" or ".0" is removed, so
                                            // "120.00" gives "120" and "12.05" stays.
                                            priceTv.setText(
                                                subItem.price?.origin?.removeSuffix(
                                                    ".00"
                                                )?.removeSuffix(".0") ?: ""
                                            )
                                        }
                                        // index counts rows added so far, so only the first three
                                        // rows (index 0, 1, 2) keep their divider; a fourth or
                                        // later row hides it.
                                        if (index >= 3) {
                                            lineSpace.visibility = View.GONE
                                        } else {
                                            lineSpace.visibility = View.VISIBLE
                                        }
                                    }
                                index++
                                addView(inflate)
                            }
                        }
                    } else {
                        (llServiceExample as LinearLayout).visibility = View.GONE
                    }

                    // The contact area depends only on the adapter-wide switchConfig, not on the
                    // item.
                    if (switchConfig?.consultingState == 1) {
                        holder.getView<View>(R.id.line_space_contact).visibility = View.VISIBLE
                        holder.getView<LinearLayout>(R.id.ll_contact).visibility = View.VISIBLE
                    } else {
                        holder.getView<View>(R.id.line_space_contact).visibility = View.GONE
                        holder.getView<LinearLayout>(R.id.ll_contact).visibility = View.GONE
                    }

                    holder.getView<QMUIRoundButton>(R.id.rb_contact).apply {
                        text = "立即咨询"
                        // On tap, a fast repeat click returns early. Otherwise the ad click is
                        // reported when adId is present, the trace id is added, and two shop
                        // clicks are reported, "shop_detail" then "IM". Only then is a chance id
                        // requested; IM opens only if the callback delivers a non-null chanceId.
                        setOnClickListener {
                            var shopId = item.id
                            if (QQUtils.isFastClick()) {
                                return@setOnClickListener
                            }

                            if (item?.adDto != null) {
                                if (item?.adDto?.adId != null) {
                                    AdvClickUtils.onAdvClick(item.adDto, item.pst)
                                }
                            }
                            UnionJsonUtils.addTraceId(item.traceId)

                            AdvClickUtils.onAdShopClick(
                                mContext,
                                item.adDto,
                                item.pdcode,
                                "shop_detail",
                                item.id.toString(),
                                item.pst
                            )

                            AdvClickUtils.onAdShopClick(
                                mContext,
                                item.adDto,
                                item.pdcode,
                                "IM",
                                item.id.toString(),
                                item.pst
                            )

                            fetChanceId(item) { chanceId, agentId, groupType ->
                                chanceId ?: return@fetChanceId
                                // Builds the IM request: the seller id and name, plus scene data
                                // whose scene, subScene and extScene are the first three entries
                                // of scean_5_217_477, with random set to the current time in
                                // milliseconds. The data field holds a JSON DataBean carrying the
                                // same id and name, and the whole scene object is JSON-encoded
                                // under KEY_SCENE_DATA.
                                val paramsQq = HashMap<String, String>()
                                paramsQq[QQUtils.KEY_USERID] = item.id.toString()
                                paramsQq[QQUtils.KEY_NAME] = item?.name ?: ""
                                val scene = IMCloudDataMsgBean()
                                scene.random = System.currentTimeMillis()
                                scene.scene =
                                    FasterIMSceanUtils().scean_5_217_477[0].toString()
                                scene.subScene =
                                    FasterIMSceanUtils().scean_5_217_477[1].toString()
                                scene.extScene =
                                    FasterIMSceanUtils().scean_5_217_477[2].toString()
                                scene.dataId = item.id.toString()
                                val bean = IMCloudDataMsgBean.DataBean()
                                bean.dataId = item.id.toString()
                                bean.name = item?.name ?: ""
                                scene.data = Gson().toJson(bean)
                                paramsQq[QQUtils.KEY_SCENE_DATA] = Gson().toJson(scene)
                                // The third scene entry is passed again as its own argument,
                                // together with false.
                                QQUtils(mContext!!).requestUserIm(
                                    paramsQq,
                                    FasterIMSceanUtils().scean_5_217_477[2],
                                    false
                                )
                            }
                        }
                    }
                } else {
                    // Placeholder path for a null item or id 0, matching the check above.
                    rootLay.visibility = View.GONE
                    boneIv.visibility = View.VISIBLE
                }
            }
            TYPE_PUBLISH_DEMAND -> {

                // Config comes from the shared data cache; if it is missing or not a DemandG,
                // binding stops and the row keeps whatever its views already held.
                var data = ZbjDataCache.getInstance().getModelData(DataCacheConfig.SEARCH_DEMAND)
                if (data == null || data !is GetDemandGConfigReponse.DemandG) {
                    return
                }

                holder.setText(R.id.tv_title, data.title ?: "")
                holder.setText(R.id.tv_hint, data.tips ?: "")
                holder.getView<QMUIRoundButton>(R.id.tv_publish)
                    .apply { text = data.submit ?: "发任务" }
                // The category first shows the raw keyword, and the prediction callback below may
                // replace it with a predicted category name.
                holder.setText(R.id.tv_category, publishViewContent ?: "")
                ZbjImageCache.getInstance().downloadImage(
                    holder.getView<ImageView>(R.id.iv_icon),
                    data.icon,
                    R.drawable.ic_search_pub_avatar
                )
                val kw = publishViewContent ?: ""
                // Prediction runs asynchronously per bind. On success the row shows the predicted
                // category and the publish button passes category1 on to PublishView.open; on null
                // it falls back to the keyword alone. The publish listener is set only inside this
                // callback.
                prediteCategroy(kw) { category1 ->
                    if (category1 != null) {
                        val zhuCategory = category1.baseCategoryName
                        holder.setText(R.id.tv_category, zhuCategory ?: "")
                        holder.getView<QMUIRoundButton>(R.id.tv_publish)
                            .setOnClickListener {
                                PublishView.open(
                                    ZbjContainer.getInstance().topActivity,
                                    "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX",
                                    1,
                                    publishViewContent ?: "",
                                    category1
                                )
                            }
                    } else {
                        holder.setText(R.id.tv_category, publishViewContent ?: "")
                        holder.getView<QMUIRoundButton>(R.id.tv_publish)
                            .setOnClickListener {
                                PublishView.open(
                                    ZbjContainer.getInstance().topActivity,
                                    "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX",
                                    1,
                                    publishViewContent ?: ""
                                )
                            }
                    }
                }
            }
            TYPE_IMG_JYB -> {
                // Only isNoData == true swaps the loading layout for the tail text; the footer's
                // BottomLoadMoreView is re-initialised on every bind.
                if (isNoData != true) {
                    holder.getView<LinearLayout>(R.id.layoutLad).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tvTail).visibility = View.GONE
                } else {
                    holder.getView<LinearLayout>(R.id.layoutLad).visibility = View.GONE
                    holder.getView<TextView>(R.id.tvTail).visibility = View.VISIBLE
                }
                (holder.getView<View>(R.id.bottomLoadMoreView) as BottomLoadMoreView).initSearchData()
            }
            TYPE_CHANCE -> {

                holder.getView<TextView>(R.id.tv_title).apply {
                    text = item?.chance?.tipTitle
                }
                holder.getView<TextView>(R.id.tv_subtitle).apply {
                    text = item?.chance?.tipDescription
                }

                // The cursor shows only while the field has focus. The button reads the field's
                // text at tap time, not at bind time, and passes it with the item and current
                // position to onItemChance.
                holder.getView<EditText>(R.id.et_content).apply etContent@{
                    onFocusChangeListener =
                        View.OnFocusChangeListener { _, b -> isCursorVisible = b }
                    hint = item?.chance?.inputCopy
                    holder.getView<TextView>(R.id.btn_scan).apply {
                        text = item?.chance?.buttonCopy
                        clickWithTrigger {
                            itemClickListener?.onItemChance(
                                item,
                                holder.layoutPosition,
                                this@etContent.text.string()
                            )
                        }
                    }
                }
            }
            TYPE_BILLBOARD -> {
                // A shop board is preferred whenever ftShops is non-empty; otherwise a service
                // board is used if ftServices is non-empty. The frame is cleared first, so neither
                // list leaves it empty, while a null brandInsertFloorItem leaves the frame
                // untouched.
                if (item?.brandInsertFloorItem != null) {
                    holder.getView<FrameLayout>(R.id.mLayout).apply {
                        removeAllViews()
                        if (item.brandInsertFloorItem?.ftShops != null && item.brandInsertFloorItem?.ftShops!!.size > 0) {
                            val searchShopboard = SearchShopboardView(mContext)
                            searchShopboard.setType(0)
                            searchShopboard.setData(item.brandInsertFloorItem!!)
                            addView(searchShopboard)
                        } else if (item.brandInsertFloorItem?.ftServices != null && item.brandInsertFloorItem?.ftServices!!.size > 0) {
                            val searchServiceboard = SearchServiceboardView(mContext)
                            searchServiceboard.setType(0)
                            searchServiceboard.setData(item.brandInsertFloorItem!!)
                            addView(searchServiceboard)
                        }
                    }
                }
            }
            TYPE_PUBLISH_DEMAND_EMPLOYEE -> {
                // The title is split at its last "$": "abc$12" gives first "abc" and end "12", and
                // "a$b$c" gives "a$b" and "c". A title without "$" is all first, with an empty
                // end.
                if (!TextUtils.isEmpty(item?.employeeItem?.title)) {
                    var first: String
                    var end: String
                    if (item?.employeeItem?.title!!.contains("$")) {
                        first = item.employeeItem?.title!!.substring(
                            0,
                            item.employeeItem?.title!!.lastIndexOf("$")
                        )
                        end = item.employeeItem?.title!!.substring(
                            item.employeeItem?.title!!.lastIndexOf("$") + 1,
                            item.employeeItem?.title!!.length
                        )
                    } else {
                        end = ""
                        first = item?.employeeItem?.title!!
                    }
                    var tv = holder.getView<TextView>(R.id.tv_title_content)
                    var tvCategory = holder.getView<TextView>(R.id.tv_title_content1)
                    var tvEndNumber = holder.getView<TextView>(R.id.tv_title_content2)
                    // Widths allow 16dp per character for the two outer parts, and the middle
                    // keyword gets the rest of the screen minus 46dp. For example, 5 and 2
                    // characters at density 3 give 240px and 96px, so a 1080px screen leaves
                    // 1080-240-96-138 = 606px for the keyword.
                    tv.maxWidth = ZbjConvertUtils.dip2px(mContext, 16 * first.length.toFloat());
                    tvEndNumber.maxWidth = ZbjConvertUtils.dip2px(mContext, 16 * end.length.toFloat())
                    tvCategory.maxWidth =
                        ZbjCommonUtils.getScreenWidth(mContext) - tv.maxWidth - tvEndNumber.maxWidth - ZbjConvertUtils.dip2px(
                            mContext,
                            46f
                        )
                    tv.setText(first)
                    tvCategory.setText(publishViewContent ?: "")

                    tvEndNumber.setText(end)
                }
                var viewContent = holder.getView<View>(R.id.ll_employee_pub)
                var card_title = holder.getView<LinearLayout>(R.id.ll_card_title)
                var card_tips = holder.getView<LinearLayout>(R.id.ll_card_tips)
                // On tap, every "$" in imgLinkUrl is replaced with the keyword. The click log and
                // the "url" extra are added only when the resulting link is non-empty, but the
                // "web" bundle is opened in either case.
                viewContent.setOnClickListener {
                    ZbjContainer.getInstance().goBundle(
                        mContext, "web",
                        Bundle().apply {
                            var targetUrl =
                                if (item?.employeeItem?.imgLinkUrl
                                        ?.contains("$") == true
                                ) {
                                    item?.employeeItem?.imgLinkUrl!!
                                        .replace("$", publishViewContent ?: "")
                                } else {
                                    item?.employeeItem?.imgLinkUrl?:""
                                }
                            if (!TextUtils.isEmpty(targetUrl)) {
                                ZbjClickManager.getInstance()
                                    .insertNormalLog(
                                        ClickElement(
                                            "cloudEmployee",
                                            item?.employeeItem?.type.toString()
                                        )
                                    )
                                putString(
                                    "url", targetUrl
                                )
                            }
                        }
                    )
                }
                // With a main title, the roll text is set, the title block gets a 22dp top margin
                // and the tips show. Without one, the margin grows to 38dp and the tips are
                // hidden. The title block is shown on both paths.
                if (!TextUtils.isEmpty(item?.employeeItem?.mainTitle)) {
                    var tvRollView = holder.getView<TextView>(R.id.tv_rollview)
                    tvRollView.setText(item?.employeeItem?.mainTitle)
                    card_title.visibility = View.VISIBLE
                    var layoutParam = card_title.layoutParams as LinearLayout.LayoutParams
                    layoutParam.topMargin = ZbjConvertUtils.dip2px(mContext, 22f)
                    card_title.layoutParams = layoutParam
                    card_tips.visibility = View.VISIBLE
                } else {
                    card_title.visibility = View.VISIBLE
                    var layoutParam = card_title.layoutParams as LinearLayout.LayoutParams
                    layoutParam.topMargin = ZbjConvertUtils.dip2px(mContext, 38f)
                    card_title.layoutParams = layoutParam
                    card_tips.visibility = View.GONE
                }


                // The image is loaded as a bitmap and set as the whole clickable area's
                // background; onLoadCleared does nothing, so the last background stays in place.
                if (!TextUtils.isEmpty(item?.employeeItem?.imgUrl)) {
                    Glide.with(mContext).asBitmap()
                        .load(item?.employeeItem?.imgUrl ?: "")
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                var bitmapDrawable =
                                    BitmapDrawable(mContext.getResources(), resource)
                                viewContent.background = bitmapDrawable
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }

                        })
                }
            }
        }
    }

    /**
     * Empty text is ignored, so an earlier non-empty keyword survives a call with ""; rows already
     * bound only pick up a change when they are rebound.
     */
    fun setTextContent(content: String) {
        if (!TextUtils.isEmpty(content)) {
            publishViewContent = content
        }
    }

    /**
     *  拼接三段文字，中间一段高亮
     */
    private fun jointStr(
        strCountA: String,
        strCountB: String,
        strCountC: String
    ): SpannableStringBuilder {
        //spannableStringBuilder 用于各种字体操作
        var mSpannableStringBuilder = SpannableStringBuilder(strCountA + strCountB + strCountC)
        //ForegroundColorSpan 为字体颜色的类
        val foregroundColorSpan1 = ForegroundColorSpan(Color.parseColor("#333333"))
        val foregroundColorSpan2 = ForegroundColorSpan(Color.parseColor("#FF6900"))
        val foregroundColorSpan3 = ForegroundColorSpan(Color.parseColor("#333333"))
        // Ranges are half-open: with A "ab", B "12" and C "x", grey covers 0 to 2, orange covers 2
        // to 4 and grey covers 4 to 5. An exception is only printed, and the builder is returned
        // with whichever spans were already set.
        try {
            //setSpan 为设置字体颜色的方法，第二个参数为第几个字开始操作，第三个参数为第几个字后停止操作（并不是对第三个字操作）
            mSpannableStringBuilder.setSpan(
                foregroundColorSpan1,
                0,
                strCountA.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            mSpannableStringBuilder.setSpan(
                foregroundColorSpan2,
                strCountA.length,
                strCountA.length + strCountB.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mSpannableStringBuilder.setSpan(
                foregroundColorSpan3,
                strCountA.length + strCountB.length,
                mSpannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mSpannableStringBuilder
    }

    /**
     * ftservice 点击上传数据并打开服务详情
     * @param mContext Context
     * @param ftService ServiceItem?
     * @param item InnerDataBean?
     */
    private fun upLoadftServiceAdDto(
        mContext: Context,
        ftService: SearchSellerNewResponse.ServiceItem?,
        item: SearchSellerNewResponse.InnerDataBean?
    ) {
        // Without a service nothing is reported or opened.
        if (ftService == null) {
            return
        }

        // The ad click needs both adDto and its adId. The shop click below is reported with the
        // service's id under "shop_detail" and uses the item's ad data, which may be null.
        if (item?.adDto != null) {
            if (item?.adDto?.adId != null) {
                AdvClickUtils.onAdvClick(item.adDto, item.pst)
            }
        }

        AdvClickUtils.onAdShopClick(
            mContext,
            item?.adDto,
            item?.pdcode,
            "shop_detail",
            ftService.id.toString(),
            item?.pst
        )

        // Opens the detail page by service id and the service's own shopId; shopType 1 passes 1
        // and every other shop type passes -1, along with the item's ad data and pst.
        ServiceDetailStandardActivity.open(
            mContext,
            ftService.id.toString(),
            false,
            ftService.shopId.toString(),
            false,
            if (item?.shopType == 1) 1 else -1,
            null,
            item?.adDto,
            item?.pst
        )
    }

    /**
     * chanceId 相关
     * @param item InnerDataBean?
     * @param callback [Function3] 获取结果回调
     */
    fun fetChanceId(
        item: SearchSellerNewResponse.InnerDataBean?,
        callback: (chanceId: String?, agentId: String?, sellerCertified: Boolean?) -> Unit = { _, _, _ ->
        }
    ) {
        // category2Id is preferred; when it is empty and the list has entries, the first list
        // entry is used. For example, "" with ["17", "20"] gives "17". The result is parsed to an
        // int.
        var category2Id =
            if (item?.category2Id.isNullOrEmpty() && item?.category2Ids?.isNotEmpty() == true) {
                item?.category2Ids?.get(0)
            } else {
                item?.category2Id
            }
        var categoryId = ZbjStringUtils.parseInt(category2Id);
        // A parsed category of 0 is sent as null. For shopType 1 the two scene values go through
        // ImTranscodeUtil.transcode and Integer.parseInt; other shops pass the raw entries. The
        // remaining arguments are fixed per call, and callback is forwarded unchanged; the default
        // callback ignores the result.
        ChanceIDManager().fetChanceId(mContext,
            "6535",
            if (categoryId == 0) null else categoryId,
            item?.category3Name,
            item?.id?.toString(),
            mutableListOf<Int>().apply {
                add(1544);
                add(1461);
                add(1240)
            },
            item?.id.toString(),
            1,
            1,
            4,
            if (item?.shopType == 1) 4 else -1,
            "APP直营商城搜索-" + item?.name + "店铺-在线咨询",
            if (item?.shopType == 1)
                Integer.parseInt(ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_217_477[0]))
            else
                FasterIMSceanUtils().scean_5_217_477[0],
            if (item?.shopType == 1)
                Integer.parseInt(ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_217_477[1]))
            else
                FasterIMSceanUtils().scean_5_217_477[1],
            item?.name,
            FetIMUrlManager().getImUrl(1, item?.id?.toString(), null, null, item?.name),
            LogicValueUtils.zbjAppShopListZxzx[0],
            null,
            "APP-search-dp-list-consul",
            callback
        )
    }

    /**
     * 关键词预测对应返回值
     */
    private fun prediteCategroy(
        keyWord: String,
        callback: (category1: ExtraParamsObject?) -> Unit
    ) {
        // Builds a request carrying the keyword as demandTitle with publishType 1; callBack only
        // attaches the handler, and request() sends the call.
        val tina = Tina.build()
        val request = PredicCategoryRequest()
        request.demandTitle = keyWord
        request.publishType = 1
        val call = tina.call(request)
        call.callBack(object : TinaSingleCallBack<PredicCategoryResponse> {
            override fun onSuccess(rsp: PredicCategoryResponse) {
                // Only the first result is used, and it must have a positive baseCategoryId. Level
                // 1 and level 2 ids and names are copied only when positive, so a first-level id
                // of 0 leaves those fields unset.
                if (rsp.data != null && rsp.data?.size!! > 0 && rsp.data?.get(0)?.baseCategoryId != null && rsp.data?.get(
                        0
                    )?.baseCategoryId!! > 0
                ) {
                    var category1 = ExtraParamsObject()
                    if (rsp.data?.get(0)?.baseCategory1Id != null && rsp.data?.get(0)?.baseCategory1Id!! > 0) {
                        category1.baseCategory1Id = rsp.data?.get(0)?.baseCategory1Id
                        category1.baseCategory1Name = rsp.data?.get(0)?.baseCategory1Name
                    }
                    if (rsp.data?.get(0)?.baseCategory2Id != null && rsp.data?.get(0)?.baseCategory2Id!! > 0) {
                        category1.baseCategory2Id = rsp.data?.get(0)?.baseCategory2Id
                        category1.baseCategory2Name = rsp.data?.get(0)?.baseCategory2Name
                    }
                    category1.baseCategoryId = rsp.data?.get(0)?.baseCategoryId
                    category1.baseCategoryName = rsp.data?.get(0)?.baseCategoryName
                    //当前分类标题：我需要分类名 是否是钻取级别添加到了发任务extraParamsObject中
                    category1.demandTitle = "我需要${rsp.data?.get(0)?.baseCategoryName ?: ""}"
                    category1.drillingCateFlag = rsp.data?.get(0)?.drillingCateFlag
                    // The callback runs once per request, with category1 on a usable result and
                    // with null otherwise.
                    callback.invoke(category1)
                } else {
                    callback.invoke(null)
                }
            }

            // A failed request also yields null, so the publish row falls back to the keyword-only
            // publish.
            override fun onFail(exception: TinaException) {
                callback.invoke(null)
            }
        }).request()
    }

    /**
     * These values are the itemType values items carry, and each is paired with a layout in init.
     */
    companion object {
        val TYPE_SEARCHSELLER = 0//内容

        val TYPE_IMG_JYB = 1//表示加载更多

        val TYPE_PUBLISH_DEMAND = 2//表示中部发布

        val TYPE_CHANCE = 3

        val TYPE_BILLBOARD = 4 //表示排行榜

        val TYPE_PUBLISH_DEMAND_EMPLOYEE = 5//表示员工中部

    }

    /**
     * Only onItemClick must be implemented; onItemChance and onItemCMS default to doing nothing.
     */
    interface OnMyItemClickListener {
        fun onItemClick(item: SearchSellerNewResponse.InnerDataBean?, position: Int)
        fun onItemChance(item: SearchSellerNewResponse.InnerDataBean?, position: Int, etContent: String) {}

        fun onItemCMS(
            item: SearchSellerNewResponse.InnerDataBean?,
            position: Int,
            publishType: Int,
            keyword: String,
            extraParamsObject: ExtraParamsObject?
        ) {
        }
    }
}
