/*
 * Binds a ranking list in which each row is one of four view types, chosen by the item's view
 * type. Ranked rows show a position badge, cover, title, tags, price and an optional quoted
 * comment. Recommendation rows show up to three related services and a link to another ranking.
 * The last type is a "see more" button. The constructor picks shop or service layouts once from
 * the type string, and convert then fills each recycled holder. Taps on a ranked row, its shop
 * text or a recommended service all go through the same steps: report the ad click, then open the
 * service detail screen.
 */
package com.alvatia.bundle_basic.brand_shop.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.telnoren.lite.R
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
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig

class RankingDetailServiceAdapter : BaseMultiItemQuickAdapter<RankingDetailTotalResponse.RankingService, BaseViewHolder> {

    /**
     * Integer view-type keys that rows must report so the layouts registered in the constructor
     * are used; TYPE_MORE_TITLE rows need no data binding.
     */
    companion object {
        val TYPE_DEFAULT = 0
        val TYPE_MORE_TITLE = 1
        val TYPE_MORE = 2 //更多
        val TYPE_MOTE_BUTTON = 3 //查看更多按钮
    }

    /**
     * Decides the layout set in the constructor and is later turned into an Int for the brand shop
     * screen, so it must hold a numeric string.
     */
    var mType : String //0店铺 1服务
    var mActivity : Activity

    /**
     * Registers one layout per view type. Only "0" selects the shop layouts for TYPE_DEFAULT and
     * TYPE_MORE; any other string, not just "1", selects the service layouts.
     */
    constructor(context: Activity,type: String, data: MutableList<RankingDetailTotalResponse.RankingService>?) : super(data) {
        this.mType = type
        this.mActivity = context
        if (type == "0") {
            addItemType(TYPE_DEFAULT, R.layout.item_shop_detail_layout);
        } else {
            addItemType(TYPE_DEFAULT, R.layout.item_service_detail_layout);
        }
        addItemType(TYPE_MORE_TITLE, R.layout.item_more_title)
        if (type == "0") {
            addItemType(TYPE_MORE, R.layout.item_shop_detail_more_layout);
        } else {
            addItemType(TYPE_MORE, R.layout.item_service_detail_more_layout);
        }
        addItemType(TYPE_MOTE_BUTTON, R.layout.item_more_button)
    }

    /**
     * Every branch sets or clears each view it touches, because holders are recycled and would
     * otherwise keep values from an earlier row.
     */
    override fun convert(holder: BaseViewHolder, item: RankingDetailTotalResponse.RankingService?) {
        when(holder.getItemViewType()) {
            TYPE_DEFAULT -> {
                //火爆
                if (!item?.leaderboard?.heatIndex?.format.isNullOrEmpty()) {
                    holder.getView<TextView>(R.id.mTvHot).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.mTvHot).text = item?.leaderboard?.heatIndex?.format
                } else {
                    holder.getView<TextView>(R.id.mTvHot).visibility = View.GONE
                }
                // The badge uses the 1-based rank: position 0 gets top1_big and position 9 gets
                // top10_big; any later position gets icon_big_11.
                holder.getView<TextView>(R.id.mIvTop).setBackgroundResource(getIndexIcon(holder.adapterPosition + 1))
                holder.getView<TextView>(R.id.mIvTop).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC))
                // Ranks 1 to 10 are drawn entirely by the badge image, so the text is cleared.
                // From position 10 on, the shared image is labelled with the number, e.g. position
                // 10 shows "TOP11".
                if (holder.adapterPosition < 10) {
                    holder.getView<TextView>(R.id.mIvTop).text = ""
                } else {
                    holder.getView<TextView>(R.id.mIvTop).text = "TOP" + (holder.adapterPosition + 1)
                }

                ZbjImageCache.getInstance().downloadImage(holder.getView<ImageView>(R.id.mIvLogo), item?.coverPic, R.drawable.default_cover_image)

                //设置商家类型icon
                val flags = arrayListOf<String>()

                val mTvTitle = holder.getView<TextView>(R.id.mTvTitle)
                mTvTitle.text = item?.name
                // flags is passed empty, so setDrawableText gets no merchant-type icons. The
                // standard flag defaults to false when the item is null.
                TextViewImageUtil().setDrawableText(mContext, mTvTitle, item?.name, flags, item?.standard ?: false)

                //服务保障标签
                val llContainer =
                    holder.getView<LinearLayout>(R.id.ll_gurantee_container_lable)
                // The guarantee row is shown when at least one of its two children will have
                // content: the easyBy icon or the ext labels. Its visibility later decides the
                // card height.
                if (item?.easyBy == true || item?.ext?.isNotEmpty() == true) {
                    llContainer.visibility = View.VISIBLE
                } else {
                    llContainer.visibility = View.GONE
                }

                //eashby标签
                val mIvTag = holder.getView<ImageView>(R.id.iv_fangxingou)

                if (item?.easyBy == true) {
                    // The icon URL comes from the cached pro config. The cast assumes that cache
                    // entry holds GetProConfigReponse.Data; the fangxingou drawable is the
                    // placeholder while loading.
                    val model = ZbjDataCache.getInstance()
                        .getModelData(DataCacheConfig.PRO_CONFIG)
                    if (model != null) {
                        mIvTag.visibility = View.VISIBLE
                        val data = model as GetProConfigReponse.Data
                        ZbjImageCache.getInstance()
                            .downloadImage(mIvTag, data.easyByIcon, R.drawable.fangxingou)
                    }
                } else {
                    mIvTag.visibility = View.GONE
                }

                //担保标签
                val floatLayout = holder.getView<QMUIFloatLayout>(R.id.qfl_tag)
                // Old tag views are removed first so a recycled holder does not add labels on top
                // of the previous row's labels.
                floatLayout.removeAllViews()
                if (item != null && item?.ext?.isNotEmpty() == true) {
                    floatLayout.visibility = View.VISIBLE
                    item?.ext?.forEach { label ->
                        val linearLayout = View.inflate(
                            floatLayout.context,
                            R.layout.new_item_auth_tag_v2, null
                        ) as LinearLayout
                        val tvLabel =
                            linearLayout.findViewById<TextView>(R.id.tv_lable_content)
                        // A null label or name shows as an empty tag rather than being skipped.
                        tvLabel.text = label?.valueName ?: ""
                        floatLayout.addView(linearLayout)
                    }
                } else {
                    floatLayout.visibility = View.GONE
                }

                if (item?.price?.format != null) {
                    // Only the part before the first "/" is shown. For example, "199/次" shows as
                    // "199", and the unit is drawn separately below.
                    holder.getView<TextView>(R.id.mTvPrice).text = item?.price?.format?.split("/")?.get(0)
                } else {
                    holder.getView<TextView>(R.id.mTvPrice).text = ""
                }

                // The unit gets a leading slash only when it is non-empty. A null or "" unit
                // clears the view, so "/" never appears alone.
                if (item?.price?.unit != null && item?.price?.unit != "") {
                    holder.getView<TextView>(R.id.mTvUnit).text = "/" + item?.price?.unit
                } else {
                    holder.getView<TextView>(R.id.mTvUnit).text = ""
                }

                val llBottom = holder.getView<LinearLayout>(R.id.llBottom)
                val mContentLayout = holder.getView<FrameLayout>(R.id.mContentLayout)
                // The card height follows the content. With no comment it is 175dp and the bottom
                // area is hidden. With a comment it is 202dp, or 220dp when the guarantee row is
                // visible. Every case uses 10dp side margins and an 18dp bottom margin.
                if (item?.comment == null) {
                    val param = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(mContext, 175f))
                    param.leftMargin = ZbjConvertUtils.dip2px(mContext, 10f)
                    param.rightMargin = ZbjConvertUtils.dip2px(mContext, 10f)
                    param.bottomMargin = ZbjConvertUtils.dip2px(mContext, 18f)
                    mContentLayout.layoutParams = param

                    llBottom.visibility = View.GONE
                } else {
                    llBottom.visibility = View.VISIBLE
                    var param = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(mContext, 202f))
                    if (llContainer.visibility == View.VISIBLE) {
                        param = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(mContext, 220f))
                    }
                    param.leftMargin = ZbjConvertUtils.dip2px(mContext, 10f)
                    param.rightMargin = ZbjConvertUtils.dip2px(mContext, 10f)
                    param.bottomMargin = ZbjConvertUtils.dip2px(mContext, 18f)
                    mContentLayout.layoutParams = param

                    holder.getView<TextView>(R.id.mTvName).text = item.commentFormat?.name
                    // A non-empty comment is wrapped in curly quotes. The else case covers an
                    // empty string, since null was already sent to the no-comment branch.
                    if (!item?.comment.isNullOrEmpty()) {
                        holder.getView<ExpandableTextView>(R.id.mTvComment).setContent("“" + item?.comment + "”")
                    } else {
                        holder.getView<ExpandableTextView>(R.id.mTvComment).setContent("")
                    }
                    // Clearing the listener with null removes any expand or contract listener left
                    // from an earlier binding of this view.
                    holder.getView<ExpandableTextView>(R.id.mTvComment)
                        .setExpandOrContractClickListener(null, false)
                    ZbjImageCache.getInstance().downloadImage(holder.getView<ImageView>(R.id.mIvAvatar), item.commentFormat?.avatar, R.drawable.default_face)
                }

                // The ad click is reported only when an ad with an adId is attached. The trace id
                // and the ad-service event are always recorded before navigation. mContext!!
                // assumes the adapter is still attached when the tap happens.
                holder.itemView.setOnClickListener {
                    if (item?.adDto != null && item?.adDto?.adId != null) {
                        AdvClickUtils.onAdvClick(item.adDto, item.pst)
                    }
                    UnionJsonUtils.addTraceId(item?.traceId)
                    AdvClickUtils.onAdServiceClick(mContext!!, item?.adDto, item?.pdcode, "service_detail", "${item?.shopId}-${item?.id}", item?.pst)
                    // Standard services open the detail screen with standardVersion and
                    // leaderboard data. Others use the shorter overload. A null item goes to the
                    // shorter call with the string "null" as id and shop id.
                    if (item != null && item.standard) {
                        ServiceDetailStandardActivity.open(mContext, "${item?.id}", false, "${item?.shopId}", false, item.standardVersion, item?.leaderboard, item?.adDto, item?.pst);
                    } else {
                        ServiceDetailStandardActivity.open(mContext, "${item?.id}", false, "${item?.shopId}", item?.adDto, item?.pst);
                    }
                }

                // The shop text repeats the row's click handling, so tapping it opens the service
                // detail page, not a shop page.
                holder.getView<TextView>(R.id.mTvShop).setOnClickListener {
                    if (item?.adDto != null && item?.adDto?.adId != null) {
                        AdvClickUtils.onAdvClick(item.adDto, item.pst)
                    }
                    UnionJsonUtils.addTraceId(item?.traceId)
                    AdvClickUtils.onAdServiceClick(mContext!!, item?.adDto, item?.pdcode, "service_detail", "${item?.shopId}-${item?.id}", item?.pst)
                    if (item != null && item.standard) {
                        ServiceDetailStandardActivity.open(mContext, "${item?.id}", false, "${item?.shopId}", false, item.standardVersion, item?.leaderboard, item?.adDto, item?.pst);
                    } else {
                        ServiceDetailStandardActivity.open(mContext, "${item?.id}", false, "${item?.shopId}", item?.adDto, item?.pst);
                    }
                }
            }
            TYPE_MORE_TITLE -> {}

            TYPE_MORE -> {
                // These rows require recommend, configDTO and ftServices to be non-null; the !!
                // operators throw otherwise.
                holder.getView<TextView>(R.id.mTvTitle).setText(item!!.recommend!!.configDTO!!.categoryDesc.toString())
                holder.getView<TextView>(R.id.mTvTitle1).setText(item?.recommend?.configDTO!!.name.toString())

                val serviceData = item?.recommend?.ftServices

                val mLLBillLayout = holder.getView<LinearLayout>(R.id.mLLBillLayout)

                var mListSize = 3
                if(serviceData!!.size <= 3){
                    mListSize = serviceData!!.size
                }
                val mService1 = holder.getView<LinearLayout>(R.id.mService1)
                // The first slot's visibility is never changed; it is only filled when at least
                // one service exists. Slots two and three use INVISIBLE rather than GONE, so the
                // remaining cards keep their width and position.
                if(serviceData!!.size >0){
                    val mIvLogo1 = holder.getView<ImageView>(R.id.mIvLogo1)
                    val mTvPrice1 = holder.getView<TextView>(R.id.mTvPrice1)
                    val mTvName1 = holder.getView<TextView>(R.id.mTvName1)
                    ZbjImageCache.getInstance().downloadImage(mIvLogo1, serviceData[0].coverPic, R.drawable.default_cover_image)
                    if(serviceData[0].price?.format != null) {
                        // The price keeps only the part before "/", as in ranked rows. When format
                        // is null the previous text stays.
                        mTvPrice1.text = serviceData[0].price?.format?.split("/")?.get(0)
                    }
                    mTvName1.text = serviceData[0].name
                    mService1.setOnClickListener {
                        // The element is cast to FServiceVO, so ftServices entries must be of that
                        // type for the tap to work.
                        toServiceDetail(serviceData[0] as FServiceVO)
                    }
                }

                val mService2 = holder.getView<LinearLayout>(R.id.mService2)
                if(serviceData!!.size >1){
                    mService2.visibility = View.VISIBLE
                    val mIvLogo2 = holder.getView<ImageView>(R.id.mIvLogo2)
                    val mTvPrice2 = holder.getView<TextView>(R.id.mTvPrice2)
                    val mTvName2 = holder.getView<TextView>(R.id.mTvName2)
                    ZbjImageCache.getInstance().downloadImage(mIvLogo2, serviceData[1].coverPic, R.drawable.default_cover_image)
                    if(serviceData[1].price?.format != null) {
                        mTvPrice2.text = serviceData[1].price?.format?.split("/")?.get(0)
                    }
                    mTvName2.text = serviceData[1].name
                    mService2.setOnClickListener {
                        toServiceDetail(serviceData[1] as FServiceVO)
                    }
                }else{
                    mService2.visibility = View.INVISIBLE
                }

                val mService3 = holder.getView<LinearLayout>(R.id.mService3)
                if(serviceData!!.size >2){
                    mService3.visibility = View.VISIBLE
                    val mIvLogo3 = holder.getView<ImageView>(R.id.mIvLogo3)
                    val mTvPrice3 = holder.getView<TextView>(R.id.mTvPrice3)
                    val mTvName3 = holder.getView<TextView>(R.id.mTvName3)
                    ZbjImageCache.getInstance().downloadImage(mIvLogo3, serviceData[2].coverPic, R.drawable.default_cover_image)
                    if(serviceData[2].price?.format != null) {
                        mTvPrice3.text = serviceData[2].price?.format?.split("/")?.get(0)
                    }
                    mTvName3.text = serviceData[2].name
                    mService3.setOnClickListener {
                        toServiceDetail(serviceData[2] as FServiceVO)
                    }
                }else{
                    mService3.visibility = View.INVISIBLE
                }

                holder.getView<TextView>(R.id.mTvMore).setOnClickListener {
                    // Logs the category id, then opens another ranking screen. configDTO.type must
                    // be a numeric string, or toInt throws. The recommend category id is passed as
                    // a string.
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickServiceRank", item.recommend!!.categoryId!!.toString()))

                    RankingDetailActivity.start(mActivity, item.recommend?.configDTO?.type!!.toInt(), item.recommend!!.categoryId!!.toString())
                }
            }

            TYPE_MOTE_BUTTON -> {
                // Logs a "seeMore" event without a value and opens the brand shop screen with this
                // adapter's type as an Int.
                holder.getView<TextView>(R.id.mTvMore).setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("seeMore",null))
                    BrandShopActivity.open(mActivity, mType.toInt())
                }
            }
        }

    }

    /**
     * Shares the ranked row's click steps for a recommended service, reading the same fields from
     * FServiceVO. A null adDto or adId skips only the ad click report; tracing and navigation
     * still run.
     */
    private fun toServiceDetail(item: FServiceVO) {
        if (item.adDto != null && item.adDto?.adId != null) {
            AdvClickUtils.onAdvClick(item.adDto, item.pst);
        }
        UnionJsonUtils.addTraceId(item.traceId);
        AdvClickUtils.onAdServiceClick(mContext!!, item.adDto, item.pdcode, "service_detail", "${item.shopId}-${item.id}", item.pst);
        if (item.standard) {
            ServiceDetailStandardActivity.open(mContext, "${item.id}", false, "${item.shopId}", false, item.standardVersion, item.leaderboard, item.adDto, item.pst);
        } else {
            ServiceDetailStandardActivity.open(mContext, "${item.id}", false, "${item.shopId}", item.adDto, item.pst);
        }
    }


     /**
      * Maps a 1-based rank to its badge drawable: 1 to 10 each have their own image, and every
      * other value, including 0 or negatives, falls back to icon_big_11.
      */
     private fun getIndexIcon(index: Int): Int {
         var data = R.drawable.top1_big
         when(index) {
             1 -> data = R.drawable.top1_big
             2 -> data = R.drawable.top2_big
             3 -> data = R.drawable.top3_big
             4 -> data = R.drawable.top4_big
             5 -> data = R.drawable.top5_big
             6 -> data = R.drawable.top6_big
             7 -> data = R.drawable.top7_big
             8 -> data = R.drawable.top8_big
             9 -> data = R.drawable.top9_big
             10 -> data = R.drawable.top10_big
             else -> {
                 data = R.drawable.icon_big_11
             }
         }
         return data
     }

}
