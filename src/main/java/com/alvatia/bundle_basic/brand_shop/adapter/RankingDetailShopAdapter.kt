/*
 * Binds the rows of a multi-type ranking list in which each item's own type picks one of four
 * layouts: ranked shop rows, a "more" title row, recommendation cards and a "see more" button. The
 * constructor's type string picks shop or service layouts for two of the row types and is read
 * again when binding and on button clicks. The convert method dispatches on the holder's view
 * type, fills views and attaches click handlers. Every shop click, whether from a ranked row or a
 * recommendation card, reports ad and trace data before opening the "shop_detail" bundle with the
 * same four extras.
 */
package com.alvatia.bundle_basic.brand_shop.adapter

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity
import com.alvatia.bundle_basic.brand_shop.model.RankingDetailTotalResponse
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_brand.BrandShopActivity
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig

/**
 * The data list is handed straight to the library base class, and each element's item type must
 * equal one of the four keys registered in init. The type string is compared with "0" and later
 * converted with toInt(), so a non-numeric value only fails when the button row is clicked.
 */
class RankingDetailShopAdapter(context: Activity, type: String, data: List<RankingDetailTotalResponse.RankingShop>?) : BaseMultiItemQuickAdapter<RankingDetailTotalResponse.RankingShop,
    BaseViewHolder>(data) {


    /**
     * View-type keys matched against each item's type; value 3 is the "see more" button row and
     * value 0 the ranked shop row.
     */
    companion object {
        val TYPE_DEFAULT = 0;
        val TYPE_MORE_TITLE = 1;
        val TYPE_MORE = 2;
        val TYPE_MOTE_BUTTON = 3;
    }

    /**
     * Holds the constructor's type string; it is read in convert to decide whether ranked rows are
     * bound and passed as an Int to BrandShopActivity.
     */
    var mType: String

    /**
     * Used only to start activities from the "more" links; every other view and navigation call
     * uses the base class's mContext.
     */
    var mActivity: Activity

    /**
     * Layouts must be registered here, before any row is bound; only the default and
     * recommendation layouts depend on the type, while the title and button layouts are shared.
     */
    init {
        mType = type
        mActivity = context
        if (type == "0") {
            addItemType(TYPE_DEFAULT, R.layout.item_shop_detail_layout)
        } else {
            addItemType(TYPE_DEFAULT, R.layout.item_service_detail_layout)
        }

        addItemType(TYPE_MORE_TITLE, R.layout.item_more_title)
        if (type == "0") {
            addItemType(TYPE_MORE, R.layout.item_shop_detail_more_layout)
        } else {
            addItemType(TYPE_MORE, R.layout.item_service_detail_more_layout)
        }

        addItemType(TYPE_MOTE_BUTTON, R.layout.item_more_button)
    }

    /**
     * The default branch guards item with safe calls, but the recommendation branch uses !! on
     * item, recommend, configDTO and shops, so a null there throws during binding.
     */
    override fun convert(holder: BaseViewHolder, item: RankingDetailTotalResponse.RankingShop?) {

        when (holder.itemViewType) {
            TYPE_DEFAULT -> {
                // Only mType "0" rows are filled in; for any other type the service layout is
                // inflated but this method sets nothing on it.
                if (mType == "0") {
                    Glide.with(mContext).load(item?.avatar).placeholder(R.drawable.default_face).into(holder.getView<ImageView>(R.id.mIvAvatar))
                    holder.getView<TextView>(R.id.mTvTitle).text = item?.name
                    holder.getView<TextView>(R.id.mTvDes).text = item?.oldStore?.format
                    // Both hide paths set GONE explicitly because holders are recycled; the label
                    // shows only when leaderboard, heatIndex and its format are all non-null.
                    if (item?.leaderboard?.heatIndex == null) {
                        holder.getView<TextView>(R.id.mTvHot).visibility = View.GONE
                    } else {
                        if (item?.leaderboard?.heatIndex?.format != null) {
                            holder.getView<TextView>(R.id.mTvHot).text = item?.leaderboard?.heatIndex?.format
                            holder.getView<TextView>(R.id.mTvHot).visibility = View.VISIBLE
                        } else {
                            holder.getView<TextView>(R.id.mTvHot).visibility = View.GONE
                        }
                    }

                    // The badge is shown only for easyBy items and only once the pro config sits
                    // in the data cache; the cast assumes the cached model is
                    // GetProConfigReponse.Data and throws otherwise.
                    val ivLevel = holder.getView<ImageView>(R.id.ivLevel)
                    if (item != null && item.easyBy) {
                        val proConfig = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
                        if (proConfig != null) {
                            ZbjImageCache.getInstance().downloadImage(ivLevel, (proConfig as GetProConfigReponse.Data).easyByIcon, View.NO_ID)
                            ivLevel.visibility = View.VISIBLE
                        } else {
                            ivLevel.visibility = View.GONE
                        }
                    } else {
                        ivLevel.visibility = View.GONE
                    }


                    if (item?.cumulativeSaleCount?.format != null) {
                        holder.getView<TextView>(R.id.mTvSellNum).text = item?.cumulativeSaleCount?.format
                        holder.getView<TextView>(R.id.mTvSellNum).visibility = View.VISIBLE
                    } else {
                        holder.getView<TextView>(R.id.mTvSellNum).visibility = View.GONE
                    }



                    // The badge index is adapterPosition + 1. Positions 0–9 get the numbered
                    // graphics top1–top10 with empty text; from position 10 onward the generic
                    // icon carries text, e.g. position 10 gives index 11, icon_big_11 and "TOP11".
                    // A position of -1 maps to the generic icon with empty text.
                    holder.getView<TextView>(R.id.mIvTop).setBackgroundResource(getIndexIcon(holder.adapterPosition + 1))
                    holder.getView<TextView>(R.id.mIvTop).typeface = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)
                    if (holder.adapterPosition < 10) {
                        holder.getView<TextView>(R.id.mIvTop).text = ""
                    } else {
                        holder.getView<TextView>(R.id.mIvTop).text = "TOP${holder.adapterPosition + 1}"
                    }

                    val mLLLogoLayout = holder.getView<LinearLayout>(R.id.mLLLogoLayout)
                    val mContentLayout = holder.getView<LinearLayout>(R.id.mContentLayout)
                    // Clears service cards left by a recycled holder before rebuilding them,
                    // otherwise cards would pile up on each rebind.
                    mLLLogoLayout.removeAllViews()
                    val ftServices = item?.ftServices
                    // The content block is 263dp tall when services exist and 100dp when not, with
                    // the same 10/10/18dp margins; FrameLayout params mean its parent must be a
                    // FrameLayout.
                    if (ftServices != null) {
                        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(mContext, 263.0f))
                        layoutParams.leftMargin = ZbjConvertUtils.dip2px(mContext, 10.0f)
                        layoutParams.rightMargin = ZbjConvertUtils.dip2px(mContext, 10.0f)
                        layoutParams.bottomMargin = ZbjConvertUtils.dip2px(mContext, 18.0f)
                        mContentLayout.layoutParams = layoutParams
                        mLLLogoLayout.visibility = View.VISIBLE
                        for (i in ftServices.indices) {
                            val serviceItem = ftServices[i]
                            // Inflated with attachToRoot false so the card keeps its own layout
                            // params and is added by hand below; every card is freshly inflated,
                            // so views left unset show their layout defaults.
                            val contentView = LayoutInflater.from(mContext).inflate(R.layout.item_shop_detail_inner_layout,
                                mLLLogoLayout,
                                false)
                            val mIvLogo = contentView.findViewById<ImageView>(R.id.mIvLogo)
                            val mTvName = contentView.findViewById<TextView>(R.id.mTvName)
                            val mTvPrice = contentView.findViewById<TextView>(R.id.mTvPrice)
                            val mTvUnit = contentView.findViewById<TextView>(R.id.mTvUnit)
                            val ivTagPro = contentView.findViewById<ShapeableImageView>(R.id.iv_pro_image)
                            ZbjImageCache.getInstance().downloadImage(mIvLogo, serviceItem.coverPic, R.drawable.default_cover_image)
                            val standard = serviceItem.standard
                            // The pro tag follows the same rule as the easyBy badge: flagged item
                            // plus cached config, else hidden.
                            if (standard) {
                                val proConfig = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
                                if (proConfig != null) {
                                    ZbjImageCache.getInstance().downloadImage(ivTagPro,
                                        (proConfig as GetProConfigReponse.Data).proIcon,
                                        View.NO_ID)
                                    ivTagPro.visibility = View.VISIBLE
                                } else {
                                    ivTagPro.visibility = View.GONE
                                }
                            } else {
                                ivTagPro.visibility = View.GONE
                            }


                            mTvName.text = serviceItem.name
                            // Price keeps only the text before the first "/" of the format; when a
                            // non-empty unit exists a "/" is appended and the unit goes to its own
                            // view, e.g. format "500/hour" with unit "hour" shows "500/" then
                            // "hour". With an empty or null unit, mTvUnit keeps its inflated
                            // default.
                            val stringBuffer = StringBuffer("")
                            if (serviceItem.price?.format != null) {
                                stringBuffer.append(serviceItem.price?.format?.split("/")?.get(0))
                            }
                            if (serviceItem.price?.unit != null) {
                                if (serviceItem.price?.unit != "") {
                                    mTvUnit.text = serviceItem.price?.unit
                                    stringBuffer.append("/")
                                }
                            }
                            mTvPrice.text = stringBuffer
                            mLLLogoLayout.addView(contentView)
                            // A 7dp-wide spacer follows each of the first two cards only, so three
                            // services render card, gap, card, gap, card and any further cards get
                            // no gap.
                            if (i < 2) {
                                val childView = View(mContext)
                                childView.layoutParams = LinearLayout.LayoutParams(ZbjConvertUtils.dip2px(mContext, 7f), 0)
                                mLLLogoLayout.addView(childView)
                            }
                        }
                        mLLLogoLayout.visibility = View.VISIBLE
                    } else {
                        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(mContext, 100.0f))
                        layoutParams.leftMargin = ZbjConvertUtils.dip2px(mContext, 10.0f)
                        layoutParams.rightMargin = ZbjConvertUtils.dip2px(mContext, 10.0f)
                        layoutParams.bottomMargin = ZbjConvertUtils.dip2px(mContext, 18.0f)
                        mContentLayout.layoutParams = layoutParams
                        mLLLogoLayout.visibility = View.GONE
                    }

                    // The row click and the mTvShop click below run the same steps as
                    // toShopDetail: report the ad click only when adDto has an adId, add the trace
                    // id, report the shop click, then open "shop_detail". These three copies must
                    // be changed together.
                    holder.itemView.setOnClickListener {
                        if (item?.adDto != null) {
                            if(item.adDto?.adId!= null){
                                AdvClickUtils.onAdvClick(item.adDto,item.pst)
                            }
                        }
                        UnionJsonUtils.addTraceId(item?.traceId)
                        AdvClickUtils.onAdShopClick(mContext, item?.adDto, item?.pdcode, "shop_detail", item?.id.toString(), item?.pst)
                        ZbjContainer.getInstance().goBundle(mContext, "shop_detail", Bundle().apply {
                            // item?.id.toString() yields the text "null" if item is null, so the
                            // bundle always gets a string.
                            putString("user_id", item?.id.toString())
                            putSerializable("leaderboard", item?.leaderboard)
                            putString("pst",item?.pst)
                            putSerializable("adDto",item?.adDto)
                        })
                    }
                    holder.getView<TextView>(R.id.mTvShop).setOnClickListener {
                        if (item?.adDto != null) {
                            if(item.adDto?.adId!= null) {
                                AdvClickUtils.onAdvClick(item.adDto ,item.pst)
                            }
                        }
                        UnionJsonUtils.addTraceId(item?.traceId)
                        AdvClickUtils.onAdShopClick(mContext, item?.adDto, item?.pdcode, "shop_detail", item?.id.toString(), item?.pst)
                        ZbjContainer.getInstance().goBundle(mContext, "shop_detail", Bundle().apply {
                            putString("user_id", item?.id.toString())
                            putSerializable("leaderboard", item?.leaderboard)
                            putString("pst",item?.pst)
                            putSerializable("adDto",item?.adDto)
                        })
                    }
                }
            }

            // The title row's content is static in its layout, so nothing is bound.
            TYPE_MORE_TITLE -> {

            }

            TYPE_MORE -> {
                // Concatenating with "" turns a null description or name into the literal text
                // "null" rather than clearing the view.
                val configDTO = item!!.recommend!!.configDTO!!
                val mTvTitle = holder.getView<TextView>(R.id.mTvTitle)
                mTvTitle.text = configDTO.categoryDesc + ""

                val mTvTitle1 = holder.getView<TextView>(R.id.mTvTitle1)
                mTvTitle1.text = configDTO.name + ""

                val shops = item.recommend?.shops!!
                val mLLBillLayout = holder.getView<LinearLayout>(R.id.mLLBillLayout)
                // At most three recommended shops are shown, e.g. five shops give three cards and
                // two shops give two.
                val size = if (shops.size > 3) {
                    3
                } else {
                    shops.size
                }

                // Clears cards from a recycled holder before the loop adds new ones.
                mLLBillLayout.removeAllViews()
                for (i in 0 until size) {
                    val contentView = LayoutInflater.from(mContext).inflate(R.layout.item_shop_detail_more_inner_layout,
                        mLLBillLayout,
                        false)
                    // Each listener captures its own index i, so a click opens the shop at that
                    // card's position in the list.
                    contentView.setOnClickListener {
                        toShopDetail(shops[i])
                    }
                    val mIvLogo = contentView.findViewById<ImageView>(R.id.mIvLogo)
                    val mIvTop = contentView.findViewById<ImageView>(R.id.mIvTop)
                    val mBottomBg = contentView.findViewById<FrameLayout>(R.id.mBottomBg)
                    val mIvAvatar = contentView.findViewById<ImageView>(R.id.mIvAvatar)
                    val mTvTitle = contentView.findViewById<TextView>(R.id.mTvTitle1)
                    // Index i + 1 is 1–3 here, so the small rank icons top1–top3 and the first
                    // three backgrounds are the only ones reached from this loop.
                    mIvTop.setImageResource(getSmallIndexIcon(i + 1))
                    mBottomBg.setBackgroundResource(getBackgroundIndexIcon(i + 1))
                    mTvTitle.text = shops[i].name
                    // The logo comes from the first service's cover only when the list is
                    // non-empty; otherwise the freshly inflated view keeps its layout default.
                    if (shops[i].ftServices != null && shops[i].ftServices.isNotEmpty()) {
                        ZbjImageCache.getInstance().downloadImage(mIvLogo, shops[i].ftServices[0].coverPic, R.drawable.default_cover_image)
                    }
                    // Avatar falls back to default_face while loading or when the URL is missing.
                    ZbjImageCache.getInstance().downloadImage(mIvAvatar, shops[i].avatar, R.drawable.default_face)
                    mLLBillLayout.addView(contentView)

                    if (i < 2) {
                        val childView = View(mContext)
                        childView.layoutParams = LinearLayout.LayoutParams(ZbjConvertUtils.dip2px(mContext, 7f), 0)
                        mLLBillLayout.addView(childView)
                    }
                }

                // Logs the click with the category id, then opens RankingDetailActivity for that
                // category; a null categoryId, configDTO or type throws inside the click handler.
                holder.getView<TextView>(R.id.mTvMore).setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickShopRank", item.recommend!!.categoryId!!.toString()))
                    RankingDetailActivity.start(mActivity, item.recommend!!.configDTO?.type!!.toInt(), item.recommend!!.categoryId!!.toString())
                }
            }

            // Logs a "seeMore" click and opens BrandShopActivity; mType.toInt() throws
            // NumberFormatException if the constructor type is not numeric.
            TYPE_MOTE_BUTTON -> {
                holder.getView<TextView>(R.id.mTvMore).setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("seeMore", null))
                    BrandShopActivity.open(mActivity, mType.toInt())
                }
            }
        }
    }

    /**
     * Takes a non-null FShopVO, so the safe calls on item never short-circuit; it mirrors the
     * ranked row's click steps for recommendation cards.
     */
    private fun toShopDetail(item: FShopVO) {
        if (item?.adDto != null) {
            if(item.adDto?.adId!= null) {
                AdvClickUtils.onAdvClick(item.adDto ,item.pst)
            }
        }
        UnionJsonUtils.addTraceId(item?.traceId)
        AdvClickUtils.onAdShopClick(mContext, item?.adDto, item?.pdcode, "shop_detail", item?.id.toString(), item?.pst)
        ZbjContainer.getInstance().goBundle(mContext, "shop_detail", Bundle().apply {
            putString("user_id", item?.id.toString())
            putSerializable("leaderboard", item?.leaderboard)
            putString("pst",item?.pst)
            putSerializable("adDto",item?.adDto)
        })
    }

    /**
     * Indices 1–3 get their own background and any other index, including 0, falls to the fourth.
     */
    private fun getBackgroundIndexIcon(index: Int): Int {
        return when (index) {
            1 -> {
                R.drawable.icon_shop_bg_1
            }

            2 -> {
                R.drawable.icon_shop_bg_2
            }

            3 -> {
                R.drawable.icon_shop_bg_3
            }

            else -> {
                R.drawable.icon_shop_bg_4
            }
        }
    }

    /**
     * Ranks 1–10 map to numbered graphics; every other value, including 0 or negative, gets the
     * generic icon that convert overlays with "TOP" text.
     */
    private fun getIndexIcon(index: Int): Int {
        return when (index) {
            1 -> {
                R.drawable.top1_big
            }

            2 -> {
                R.drawable.top2_big
            }

            3 -> {
                R.drawable.top3_big
            }

            4 -> {
                R.drawable.top4_big
            }

            5 -> {
                R.drawable.top5_big
            }

            6 -> {
                R.drawable.top6_big
            }

            7 -> {
                R.drawable.top7_big
            }

            8 -> {
                R.drawable.top8_big
            }

            9 -> {
                R.drawable.top9_big
            }

            10 -> {
                R.drawable.top10_big
            }

            else -> {
                R.drawable.icon_big_11
            }
        }
    }

    /**
     * Ranks 1–9 map to their own icons, and every other value, 10 included, gets top10_small.
     */
    private fun getSmallIndexIcon(index: Int): Int {
        return when (index) {
            1 -> {
                R.drawable.top1_small
            }

            2 -> {
                R.drawable.top2_small
            }

            3 -> {
                R.drawable.top3_small
            }

            4 -> {
                R.drawable.top4_small
            }

            5 -> {
                R.drawable.top5_small
            }

            6 -> {
                R.drawable.top6_small
            }

            7 -> {
                R.drawable.top7_small
            }

            8 -> {
                R.drawable.top8_small
            }

            9 -> {
                R.drawable.top9_small
            }

            else -> {
                R.drawable.top10_small
            }
        }
    }
}
