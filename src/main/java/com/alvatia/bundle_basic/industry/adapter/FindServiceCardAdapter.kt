/*
 * Binds search results for services into a staggered grid and appends one footer row that reports
 * the loading state. Each position maps to one of three view types: service cards (0), a chance
 * showcase (TYPE_CHANCE_SHOWCASE, chosen by the item's module_id) and the footer (1), which is
 * always the last position because getItemCount adds one slot to the data. The caller drives the
 * footer through changeState, which stores mFooter_state and rebinds only that last slot. bindData
 * fills each card from the item and attaches click handlers. Those handlers report ad and trace
 * events, then open the service detail screen, an IM chat, a ranking page or a web page.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.ConfigureSearchFloorResponse
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.LoadTextUtils
import com.alvatia.utils.QQUtils
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils

import java.util.ArrayList
import java.util.HashMap

/**
 * Grid adapter for service search results. scean supplies the IM scene values: the consult handler
 * reads indices 0, 1 and 2, so any array passed here needs at least three elements.
 */
@Deprecated("")
class FindServiceCardAdapter(
    context: Context,
    data: List<SearchServicesNewBResponse.InnerDataBean>?,
    var scean: Array<Int> = FasterIMSceanUtils().scean_5_216_306

) : BaseRecyclerAdapter<SearchServicesNewBResponse.InnerDataBean>(context, data) {
    var isBasicMode: Boolean = false
    var pubIndex: Int = 0
    /**
     * Override text for the showcase description. It is set only through setTextContent, and when
     * present it takes precedence over middle.descText.
     */
    private var publishViewContent: String? = null
    // 搜索发布入口配置
    var pubConfig: ConfigureSearchFloorResponse.ItemBean? = null

    /**
     * Adapter-level context, used for inflating tags, measuring the screen and opening screens.
     * Other calls use mContext from the base adapter.
     */
    var context: Context = context

    /**
     * The cached model must be a ConfigureSearchFloorResponse.DataBean or null. Any other type
     * makes this cast throw when the adapter is constructed.
     */
    init {
        val data = ZbjDataCache.getInstance().getModelData(DataCacheConfig.CONFIG_PUB_ENTER) as ConfigureSearchFloorResponse.DataBean?

        data?.run {
            list?.forEach {
                // forEach does not stop at a match, so when several entries have type "4", the
                // last one wins.
                if (it.type == "4") {
                    pubConfig = it
                }
            }
        }
    }

    /**
     * The footer sits at index mData.size, because the item count is mData.size + 1, so only the
     * footer is rebound. The states handled in bindData are -1, 1 and 2.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        notifyItemChanged(mData.size)

    }

    /**
     * States 2 and -1 both count as finished. State 1 is the one that shows the progress bar.
     */
    val isLoadingFinish: Boolean
        get() = mFooter_state == 2 || mFooter_state == -1

    /**
     * Holders are recycled between view types, so the flag is reassigned on every attach. Only the
     * footer spans every column; cards and the showcase stay one column wide.
     */
    override fun onViewAttachedToWindow(holder: RecyclerViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (lp != null && lp is StaggeredGridLayoutManager.LayoutParams) {
            //加载更多的 holder.itemView 占满一行
            lp.isFullSpan = holder.itemViewType == 1
        }
    }

    override fun getItemViewType(position: Int): Int {


        // The footer check comes first because the footer position has no entry in mData, and
        // indexing it would go out of bounds. Example: with 10 items, itemCount is 11, and
        // position 10 returns 1 without touching mData.
        return if (position + 1 == itemCount) 1 else if (mData[position].module_id == TYPE_CHANCE_SHOWCASE) TYPE_CHANCE_SHOWCASE else 0
    }


    /**
     * Any view type other than 0 and TYPE_CHANCE_SHOWCASE, which in practice means the footer's 1,
     * gets the load-more layout.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == 0) {
            R.layout.item_staggeredgrid_searchcases
        } else if (viewType == TYPE_CHANCE_SHOWCASE) {
            R.layout.item_new_searchresult_middle_chance
        } else {
            R.layout.layout_vistor_load_more_old

        }

    }

    override fun getItemCount(): Int {
        // The extra slot is the footer, so an empty data list still shows one row: the footer
        // alone.
        return mData.size + 1
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: SearchServicesNewBResponse.InnerDataBean?) {
        when (getItemViewType(position)) {
            0 -> {
                // An item that is null or has id 0 shows the skeleton image instead of the card
                // (see the else branch that hides root_lay).
                if (item != null && item.id != 0) {
                    holder.getView<View>(com.telnoren.parttime.R.id.root_lay).visibility = View.VISIBLE
                    //骨架屏
                    holder.getView<View>(R.id.iv_bone).visibility = View.GONE
                    // The cover is requested only when coverPic is non-empty; the
                    // default_cover_image resource is passed to the download call as well.
                    if (!TextUtils.isEmpty(item.coverPic)) ZbjImageCache.getInstance().downloadImage(holder.getImageView(R.id.img_service), item.coverPic, R.drawable.default_cover_image)
                    // Card image height is half of BaseApplication.WIDTH after subtracting 30dp.
                    // Example: a width of 1080 at density 3 gives 30dp = 90px, so the height is
                    // (1080 - 90) / 2 = 495px.
                    holder.getView<View>(R.id.img_service).layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30.toFloat())) / 2

                    holder.getTextView(com.telnoren.parttime.R.id.tv_score_tag).apply {
                        // There are three cases. Without proto, both score views are hidden. With
                        // proto but no format, the single white badge shows proto. With both, the
                        // two-part layout shows proto as the value and format as the unit.
                        if (item.shopVO?.score?.proto == null) {
                            visibility = View.GONE
                            holder.getView<View>(com.telnoren.parttime.R.id.ll_score_tag).visibility = View.GONE
                        } else {
                            if (item.shopVO?.score?.format.isNullOrEmpty()) {
                                visibility = View.VISIBLE
                                holder.getView<View>(com.telnoren.parttime.R.id.ll_score_tag).visibility = View.GONE
                                text = item.shopVO?.score?.proto.toString()
                                setTextColor(Color.parseColor("#FFFFFF"))
                                setBackgroundResource(R.drawable.search_service_stegger)
                            } else {
                                visibility = View.GONE
                                holder.getView<View>(com.telnoren.parttime.R.id.ll_score_tag).visibility = View.VISIBLE

                                holder.getTextView(com.telnoren.parttime.R.id.tv_score_two).text = item.shopVO?.score?.proto.toString()
                                holder.getTextView(R.id.tv_score_unit).text = item.shopVO?.score?.format ?: ""
                            }
                        }
                    }

                    // The chat icon appears only when chat is exactly true; null hides it.
                    if (item.shopVO?.chat == true) {
                        holder.getImageView(R.id.iv_chat).visibility = View.VISIBLE

                    } else {
                        holder.getImageView(R.id.iv_chat).visibility = View.GONE
                    }

                    holder.getTextView(R.id.tv_shop_name).run {
                        text = ShowUtils.getHighLightShowV2(item.shopName
                                ?: "暂无", "#FFFFF2AD")
                    }

                    when {
                        // Sales are hidden when saleCount or its origin is null, or when origin is
                        // 0 or less. The first branch guarantees that the !! in the next branch
                        // sees a non-null value. Only a positive origin shows the formatted count
                        // with the sales suffix.
                        item.saleCount == null || item.saleCount!!.origin == null -> {
                            holder.getTextView(R.id.tv_scale).visibility = View.GONE
                        }
                        item.saleCount!!.origin!! > 0 -> {
                            holder.getTextView(R.id.tv_scale).run {
                                text = item.saleCount?.format + "销量"
                                visibility = View.VISIBLE
                            }
                        }
                        else -> {
                            holder.getTextView(R.id.tv_scale).run {
                                visibility = View.GONE
                            }
                        }
                    }

                    (holder.getView(com.telnoren.parttime.R.id.qfl_tag) as QMUIFloatLayout).run {

                        // Tag views are rebuilt on every bind. Without this call, a recycled
                        // holder would keep stacking tags from earlier items.
                        removeAllViews()
                        if (!item.ext.isNullOrEmpty()) {
                            visibility = View.VISIBLE
                            // 标签累计宽度放不下剩余标签时，记录该位置，此时只显示标签文字
                            var overIndex: Int? = null
                            item.ext?.let { labels ->
                                var textLength = 0
                                for ((index, label) in labels.withIndex()) {
                                    // Each label's valueName and valueTag must be non-null here,
                                    // or the !! throws. Every character counts as 15dp against a
                                    // budget of two fifths of the screen width.
                                    textLength += label.valueName!!.length + label.valueTag!!.length
                                    val remainWidth = ZbjCommonUtils.getScreenWidth(context) * 2 / 5 - ZbjConvertUtils.dip2px(context, 15f) * textLength
                                    // The loop stops at the first label whose leftover width
                                    // cannot fit 15dp for each label after it. Example: budget
                                    // 432px, 15dp = 45px, three labels of 2+2 characters. Index 0
                                    // leaves 252 > 90, index 1 leaves 72 > 45, and index 2 leaves
                                    // -108 ≤ 0, so overIndex becomes 2.
                                    if (remainWidth <= (item.ext!!.size - index - 1) * ZbjConvertUtils.dip2px(context, 15f)) {
                                        overIndex = index
                                        break
                                    }
                                }
                            }
                            for (label in item.ext!!) {
                                val tagView = View.inflate(context, R.layout.new_item_auth_tag, null) as QMUIRoundLinearLayout
                                val tvContent = tagView.findViewById<TextView>(R.id.tv_lable_content)
                                val tvWord = tagView.findViewById<TextView>(R.id.tv_lable_word)
                                // overIndex is checked for every label, not just those after it.
                                // Once any overflow is found, all tags hide their content text,
                                // show only the word and use the bg_radius_2 background.
                                if (overIndex != null) {
                                    tvContent.visibility = View.GONE
                                    tvWord.setBackgroundResource(R.drawable.bg_radius_2)
                                } else {
                                    tvContent.visibility = View.VISIBLE
                                    tvWord.setBackgroundResource(R.drawable.bg_topandbottom_left_radius_2)
                                }
                                tvContent.text = label?.valueName ?: ""
                                tvWord.text = label?.valueTag ?: ""
                                addView(tagView)
                            }
                        } else {
                            visibility = View.GONE
                        }

                    }

                    // Taps in quick succession are dropped. The handler reports the ad click only
                    // when adId is present, records the trace id and two ad service events (detail
                    // and IM), then requests an IM chat carrying a CustomService message card and
                    // the scene data.
                    holder.getTextView(R.id.tv_consult).setOnClickListener {
                        if (QQUtils.isFastClick()) {
                            return@setOnClickListener
                        }
                        if (item.adDto != null && item.adDto?.adId != null) {
                            AdvClickUtils.onAdvClick(item.adDto, item.pst)
                        }
                        UnionJsonUtils.addTraceId(item.traceId)
                        AdvClickUtils.onAdServiceClick(mContext, item.adDto, item.pdcode, "service_detail", "${item.shopId}-${item.id}", item.pst)
                        AdvClickUtils.onAdServiceClick(mContext, item.adDto, item.pdcode, "IM", item.id.toString(), item.pst)
                        val messageCard = MessageCard()
                        messageCard.type = "CustomService"
                        messageCard.Id = item.id.toString()
                        messageCard.version = item.standardVersion
                        messageCard.shopId = item.shopId.toString()
                        val params = HashMap<String, String>()
                        params[QQUtils.KEY_USERID] = item.shopId.toString()
                        params[QQUtils.KEY_NAME] = item.shopName ?: ""
                        params[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(messageCard)
                        val sceneBean = IMCloudDataMsgBean()
                        // The current time in milliseconds fills random. Scene, subScene and
                        // extScene come from scean[0], scean[1] and scean[2].
                        sceneBean.random = System.currentTimeMillis()
                        sceneBean.scene = scean[0].toString()
                        sceneBean.subScene = scean[1].toString()
                        sceneBean.extScene = scean[2].toString()
                        sceneBean.dataId = item.id.toString()
                        val dataBean = IMCloudDataMsgBean.DataBean()
                        dataBean.dataId = item.id.toString()
                        dataBean.name = item.name
                        // dataBean is serialised to a JSON string and stored inside sceneBean,
                        // which is then serialised again. The scene data therefore holds nested,
                        // string-encoded JSON.
                        sceneBean.data = Gson().toJson(dataBean)
                        params[QQUtils.KEY_SCENE_DATA] = Gson().toJson(sceneBean)
                        // scean[2], the extScene value, is also passed to requestUserIm as its
                        // second argument.
                        QQUtils(mContext).requestUserIm(params, scean[2], false)
                    }
                    // Unlike the consult button, this handler has no fast-click guard. Standard
                    // services use the longer open overload, which also passes false,
                    // standardVersion and the leaderboard.
                    holder.itemView.setOnClickListener {
                        if (item.id == 0) {
                            return@setOnClickListener
                        }
                        if (item.adDto != null && item.adDto?.adId != null) {
                            AdvClickUtils.onAdvClick(item.adDto, item.pst)
                        }
                        UnionJsonUtils.addTraceId(item.traceId)
                        AdvClickUtils.onAdServiceClick(context, item.adDto, item.pdcode, "service_detail", "${item.shopId}-${item.id}", item.pst)
                        if (item.standard) {
                            ServiceDetailStandardActivity.open(context, item.id.toString(), false, item.shopId.toString(), false, item.standardVersion, item.leaderboard, item.adDto, item.pst)
                        } else {
                            ServiceDetailStandardActivity.open(context, item.id.toString(), false, item.shopId.toString(), item.adDto, item.pst)
                        }
                    }

                    val tvAbandonPrice = holder.getTextView(R.id.tv_service_abandon_price)
                    val tvPrice = holder.getTextView(R.id.tv_service_price)
                    val tvPriceUnit = holder.getTextView(R.id.tv_service_price_unit)
                    // The activity branch applies when the first activity has a non-null
                    // activityPrice.origin. The original price view stays hidden in both branches.
                    if (item.activityList != null && item.activityList.size > 0 && item.activityList?.get(0)?.activityPrice?.origin != null) {
                        tvAbandonPrice.visibility = View.GONE
                        // Assigning flags replaces all of the paint's existing flags with the
                        // strike-through flag alone, rather than adding it to them.
                        tvAbandonPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        holder.getView<View>(R.id.rl_activity_icon).visibility = View.VISIBLE
                        if (item == null) {
                            tvPrice.text = "需服务商报价"
                        } else if (!item.price?.origin.isNullOrEmpty()) {
                            var unit = ""
                            val priceUnit = item.price?.unit
                            if (!TextUtils.isEmpty(priceUnit)) {
                                unit = "/$priceUnit"
                            }
                            // ".00" is stripped before ".0". In the other order, "99.00" would
                            // become "99.0"; as written it becomes "99", and "99.0" also becomes
                            // "99". In this branch the unit is appended to the price text itself.
                            tvPrice.text = item.activityList[0]?.activityPrice?.origin?.removeSuffix(".00")?.removeSuffix(".0") + unit
                        } else {
                            tvPrice.text = ""
                        }
                    } else {
                        tvAbandonPrice.visibility = View.GONE
                        holder.getView<View>(R.id.rl_activity_icon).visibility = View.GONE
                        if (item == null) {
                            tvPrice.text = "需服务商报价"
                        } else if (!item.price?.origin.isNullOrEmpty()) {
                            // A price with other decimals keeps them. Example: "12.50" matches
                            // neither suffix and is shown as "12.50".
                            tvPrice.text = item.price?.origin?.removeSuffix(".00")?.removeSuffix(".0").toString()
                        } else {
                            tvPrice.text = ""
                        }
                        // Without an activity, the unit goes into its own view with a leading
                        // slash, so a unit of "hour" shows as "/hour". An empty unit clears that
                        // view.
                        val activityUnit = item.price?.unit
                        if (!TextUtils.isEmpty(activityUnit)) {
                            tvPriceUnit.text = "/$activityUnit"
                        } else {
                            tvPriceUnit.text = ""
                        }
                    }

                    // The ad label needs a non-empty adId, while the click handlers above only
                    // require adId to be non-null.
                    holder.getView<View>(R.id.tv_ad).visibility =
                            if (item.adDto != null && !item.adDto?.adId.isNullOrEmpty()) View.VISIBLE else View.GONE

                    // At most one icon is passed, the first activity's icon, and the festival view
                    // is always hidden.
                    val icons = ArrayList<String>()
                    holder.getView<View>(R.id.tv_festival).visibility = View.GONE
                    if (item.activityList != null && item.activityList.size > 0) {
                        if (item.activityList?.get(0)?.icon != null) {
                            icons.add(item.activityList!![0]!!.icon)
                        }
                    }
                    TextViewImageUtil().setDrawableText(mContext, holder.getTextView(R.id.tv_service_name), item.name
                            ?: "暂无", icons, item.standard)

                    val tvRankName = holder.getTextView(R.id.tv_bangdan_paiming_name)
                    val ivBrandFlag = holder.getImageView(R.id.iv_brand_flag_icon)
                    val rankContainer = holder.getView<View>(R.id.ll_bangdan_container)
                    val rankFlag = holder.getView<View>(R.id.ll_bangdan_flage)
                    val tvRanking = holder.getTextView(R.id.tv_bangdan_paiming_ranking)
                    // The ranking block appears only when the leaderboard has a non-empty name. A
                    // tap logs the click and opens the ranking page on the top activity, but only
                    // when rankingType is non-empty.
                    if (item.leaderboard != null && !TextUtils.isEmpty(item.leaderboard.leaderboardName)) {
                        rankContainer.visibility = View.VISIBLE
                        rankContainer.setOnClickListener {
                            if (!TextUtils.isEmpty(item.leaderboard.rankingType)) {
                                val categoryId = item.leaderboard.categoryId
                                ZbjClickManager.getInstance().insertNormalLog(ClickElement("showcase_ranklist_marking", item.id.toString()))
                                // rankingType must be numeric; toInt throws NumberFormatException
                                // otherwise.
                                RankingDetailActivity.start(ZbjContainer.getInstance().topActivity, item.leaderboard.rankingType.toInt(), item.leaderboard.categoryId.toString())
                            }
                        }
                        // 榜单名过长时显示前 8 个字和最后 4 个字
                        val length = item.leaderboard.leaderboardName.length
                        // Both long-name branches produce the same output, so any name over 13
                        // characters is cut. Example: a 20-character name shows characters 0 to 7,
                        // then "..." plus characters 16 to 19.
                        if (length > 13 && length <= 17) {
                            tvRankName.text = item.leaderboard.leaderboardName.substring(0, 8)
                            tvRanking.visibility = View.VISIBLE
                            tvRanking.text = "..." + item.leaderboard.leaderboardName.substring(length - 4, length)
                        } else if (length > 17) {
                            tvRankName.text = item.leaderboard.leaderboardName.substring(0, 8)
                            tvRanking.visibility = View.VISIBLE
                            tvRanking.text = "..." + item.leaderboard.leaderboardName.substring(length - 4, length)
                        } else {
                            tvRankName.text = item.leaderboard.leaderboardName
                            tvRanking.visibility = View.GONE
                        }
                        if (item.leaderboard.rankingType != null) {
                            // Type "1" hides the brand flag and gives the name a 10dp left margin.
                            // Type "7" gives a 2dp margin. Any other type leaves the background
                            // and margin as they were last bound.
                            when (item.leaderboard.rankingType) {
                                "1" -> {
                                    ivBrandFlag.visibility = View.GONE
                                    rankFlag.setBackgroundResource(R.drawable.gradient_fff8e4_fff4e6)
                                    val lp = tvRankName.layoutParams as LinearLayout.LayoutParams
                                    lp.leftMargin = ZbjConvertUtils.dip2px(mContext, 10f)
                                    tvRankName.layoutParams = lp
                                }
                                "7" -> {
                                    rankFlag.setBackgroundResource(R.drawable.gradient_fff8e4_fff4e6)
                                    val lp = tvRankName.layoutParams as LinearLayout.LayoutParams
                                    lp.leftMargin = ZbjConvertUtils.dip2px(mContext, 2f)
                                    tvRankName.layoutParams = lp
                                }
                            }
                        }
                    } else {
                        rankContainer.visibility = View.GONE
                    }

                    val selfSupport = holder.getView<View>(R.id.iv_self_support)
                    // The self-support badge appears for shopType 1. Its click handler is attached
                    // either way; it logs the click and opens the web bundle with the cached
                    // "selfUrl" string.
                    if (item.shopVO != null && item.shopVO.shopType == 1) {
                        selfSupport.visibility = View.VISIBLE
                    } else {
                        selfSupport.visibility = View.GONE
                    }
                    selfSupport.setOnClickListener {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("autotrophy_clicked", null))
                        ZbjContainer.getInstance().goBundle(mContext, "web", Bundle().apply {
                            putString("url", ZbjDataCache.getInstance().getStringData("selfUrl"))
                        })
                    }

                    val ivEasyBuy = holder.getImageView(R.id.iv_fangxingou)
                    // The icon is shown only when easyBy is set and the pro config is cached; that
                    // cached model must be a GetProConfigReponse.Data. With easyBy set but no
                    // config, the visibility is left as last bound.
                    if (item.easyBy) {
                        val proConfig = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
                        if (proConfig != null) {
                            ivEasyBuy.visibility = View.VISIBLE
                            Glide.with(mContext).load((proConfig as GetProConfigReponse.Data).easyByIcon).into(ivEasyBuy)
                        }
                    } else {
                        ivEasyBuy.visibility = View.GONE
                    }


                } else {
                    holder.getView<View>(com.telnoren.parttime.R.id.root_lay).visibility = View.GONE
                    //骨架屏
                    holder.getView<View>(R.id.iv_bone).visibility = View.VISIBLE
                }


            }
            TYPE_CHANCE_SHOWCASE -> {
                // Description text prefers publishViewContent over middle.descText, but the button
                // always passes middle.descText to PublishView.
                if (item?.middle != null) {
                    holder.getTextView(com.telnoren.parttime.R.id.tv_mainTitle).text = item.middle.mainTitle ?: ""
                    holder.getTextView(R.id.tv_descText).text = publishViewContent ?: item.middle.descText ?: ""
                    holder.getTextView(com.telnoren.parttime.R.id.tv_subtitle).text = item.middle.subTitle ?: ""
                    val tvButton = holder.getTextView(R.id.buttonText)
                    tvButton.text = item.middle.buttonText ?: ""
                    tvButton.setOnClickListener {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("list_publish", null))
                        PublishView.open(context, "APP_DEMAND_DISCOVERY_TWO", 1, item.middle.descText ?: "")
                    }
                    if (!TextUtils.isEmpty(item.middle.icon)) {
                        ZbjImageCache.getInstance().downloadImage(holder.getImageView(R.id.iv_middle_search), item.middle.icon, R.drawable.default_cover_image)
                    }
                }
                // The height is set even when middle is null. Multiplying before dividing keeps
                // integer precision. Example: a width of 1080 plus 10dp (30px) gives 1110 * 225 /
                // 344 = 726px.
                holder.itemView.layoutParams.height = (BaseApplication.WIDTH + ZbjConvertUtils.dip2px(mContext, 10f)) * 225 / 344
            }
            else -> {
                holder.itemView.background = null
                // Each state rewrites the same set of views. Any other state value leaves the
                // footer as last bound. All three states attach the guarantee-page handler to
                // iv_jyb.
                when (mFooter_state) {
                    -1 -> {
                        // In state -1 the finish text is assigned although the text view is
                        // hidden; only the guarantee icon and layout_load remain visible.
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                        holder.getView<View>(R.id.iv_jyb).visibility = View.VISIBLE
                        holder.getView<View>(R.id.iv_jyb).setOnClickListener { showGuaranreeDialog() }
                        holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_finish)
                        holder.getView<View>(R.id.layout_load).visibility = View.VISIBLE
                        holder.getTextView(R.id.tv_tail).visibility = View.GONE
                    }
                    1 -> {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                        holder.getView<View>(R.id.iv_jyb).visibility = View.VISIBLE
                        holder.getView<View>(R.id.iv_jyb).setOnClickListener { showGuaranreeDialog() }
                        holder.getTextView(R.id.load_more_text_view).text = LoadTextUtils.getLoadText()
                        holder.getView<View>(R.id.layout_load).visibility = View.VISIBLE
                        holder.getTextView(R.id.tv_tail).visibility = View.GONE
                    }
                    // In state 2 the loading layout is hidden and the tail text is shown with a
                    // 90dp bottom margin.
                    2 -> {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_over)
                        holder.getView<View>(R.id.layout_load).visibility = View.GONE
                        holder.getView<View>(R.id.iv_jyb).visibility = View.VISIBLE
                        holder.getView<View>(R.id.iv_jyb).setOnClickListener { showGuaranreeDialog() }
                        holder.getTextView(R.id.tv_tail).apply {
                            visibility = View.VISIBLE
                            text = "- 没有更多了 -"
                            (layoutParams as LinearLayout.LayoutParams).bottomMargin = ZbjConvertUtils.dip2px(context, 90f)
                        }
                    }
                }
            }

        }


    }

    /**
     * Empty content is ignored, so the previous text stays and cannot be reset to null. Nothing is
     * re-notified, so the new text appears the next time the showcase row binds.
     */
    fun setTextContent(content: String) {
        if (!TextUtils.isEmpty(content)) {
            publishViewContent = content
        }
    }

    /**
     * Opens the web bundle at a fixed page address; despite the name, it shows no dialog.
     */
    private fun showGuaranreeDialog() {
        val bundle = Bundle()
        bundle.putString("url", "https://m.market.example/ensurance")
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
    }

    companion object {
        /**
         * Used both as an item module_id value and as the view type. It must stay distinct from 0
         * (cards) and 1 (footer).
         */
        val TYPE_CHANCE_SHOWCASE = 5
    }

}
