package com.alvatia.bundle_basic.recommend

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.RecyclerViewHolder
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView
import com.alvatia.bundle_search.model.FCaseVO
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.utils.LoadTextUtils
import com.alvatia.utils.QQUtils
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils
import kotlin.jvm.internal.Ref

// This file holds one section of QrqmServiceCardAdapter: the helpers that bind the footer,
// the CSJ ad slot, the ad banner and the case card to their views, plus the click handlers
// for service items. Members declared in the other sections that this code calls are listed below.
//   fun fetChanceId(item: FCaseVO, callback: Function3<in String, in String, in Boolean, Unit>)
//   fun fetChanceId(item: FServiceVO, callback: Function3<in String, in String, in Boolean, Unit>)
//   private fun loadCsjAd(adItem: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem, fl_adver: FrameLayout)
//   private fun showCaseContactClick(item: FCaseVO, adapter: QrqmServiceCardAdapter, view: View)
//   private fun showCaseItemClick(item: FCaseVO, adapter: QrqmServiceCardAdapter, view: View)
//   class AdHolderView : Holder<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>
//       (its companion object holds bannerWidth and bannerHeight)
//   companion object
class QrqmServiceCardAdapter(private var context: Context) :
    BaseRecyclerAdapter<SearchServicesNewBResponse.InnerDataBean>() {

    var isServiceList = false
    var lastClickDataId = 0
    var isNeedMoreUi = false

    /**
     * Only the top corners end up rounded: the outline runs past the bottom edge by one radius, so
     * the bottom corners fall outside the view. With height 100 and radius 24 the rect spans
     * 0..124.
     */
    class RoundedCornerOutlineProvider(var radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // 高度加上半径，只保留顶部圆角
            outline.setRoundRect(0, 0, view.width, (view.height + radius).toInt(), radius)
        }
    }

    private fun showItemAdClick(
        item: Ref.ObjectRef<Any>,
        adapter: QrqmServiceCardAdapter,
        view: View?
    ) {
        // Rapid repeat taps are dropped before anything is reported.
        if (QQUtils.isFastClick()) return
        if ((item.element as FServiceVO).adDto != null) {
            if ((item.element as FServiceVO).adDto?.adId != null) {
                AdvClickUtils.onAdvClick((item.element as FServiceVO).adDto, (item.element as FServiceVO).pst)
            }
        }
        UnionJsonUtils.addTraceId((item.element as FServiceVO).traceId)
        // Two click events are reported for the same tap: service_detail keyed "shopId-id", and IM
        // keyed by id alone.
        AdvClickUtils.onAdServiceClick(
            adapter.mContext,
            (item.element as FServiceVO).adDto,
            (item.element as FServiceVO).pdcode,
            "service_detail",
            (item.element as FServiceVO).shopId.toString() + "-" + (item.element as FServiceVO).id,
            (item.element as FServiceVO).pst
        )
        AdvClickUtils.onAdServiceClick(
            adapter.mContext,
            (item.element as FServiceVO).adDto,
            (item.element as FServiceVO).pdcode,
            "IM",
            (item.element as FServiceVO).id.toString(),
            (item.element as FServiceVO).pst
        )
        adapter.fetChanceId(item.element as FServiceVO, callback = { type, chanceId, jumpTo ->
            if (type.isNotEmpty() && chanceId.isNotEmpty()) {
                AccostService(
                    adapter.mContext,
                    RecommendServiceCard,
                    type,
                    chanceId,
                    "0",
                    ((item.element as FServiceVO).shopId ?: 0L).toString(),
                    (item.element as FServiceVO).id,
                    "",
                    sellerUid = "1",
                    jumpTo = jumpTo,
                    matchId = (item.element as FServiceVO).pdcode,
                    pst = (item.element as FServiceVO).pst,
                    yxModelIds = "",
                    scene = "推荐卡片"
                )
            }
        })
    }

    // 服务项的点击
    private fun showItemDetailClick(
        item: Ref.ObjectRef<Any>,
        adapter: QrqmServiceCardAdapter,
        view: View?
    ) {
        // An id of 0 returns before any ad or trace reporting.
        if ((item.element as FServiceVO).id == 0) return
        // The ad click is reported only when both adDto and its adId are present.
        if ((item.element as FServiceVO).adDto != null) {
            if ((item.element as FServiceVO).adDto?.adId != null) {
                AdvClickUtils.onAdvClick((item.element as FServiceVO).adDto, (item.element as FServiceVO).pst)
            }
        }
        UnionJsonUtils.addTraceId((item.element as FServiceVO).traceId)

        // The detail page opens for shop type 1, outside the service list, or when tags hold
        // "t_zmn". Any other case routes to the service list page.
        if (((item.element as FServiceVO).shopVO != null && (item.element as FServiceVO).shopVO.shopType == 1)
            || !adapter.isServiceList
            || ((item.element as FServiceVO).tags != null && (item.element as FServiceVO).tags.containsKey(
                "t_zmn"
            ))
        ) {
            AdvClickUtils.onAdServiceClick(
                adapter.context,
                (item.element as FServiceVO).adDto,
                (item.element as FServiceVO).pdcode,
                "service_detail",
                (item.element as FServiceVO).shopId.toString() + "-" + (item.element as FServiceVO).id,
                (item.element as FServiceVO).pst
            )
            ServiceDetailStandardActivity.open(
                adapter.context,
                (item.element as FServiceVO).id.toString(),
                false,
                (item.element as FServiceVO).shopId.toString(),
                false,
                (item.element as FServiceVO).standardVersion,
                (item.element as FServiceVO).leaderboard,
                (item.element as FServiceVO).adDto,
                (item.element as FServiceVO).pst
            )
        } else {
            AdvClickUtils.onAdServiceClick(
                adapter.context,
                (item.element as FServiceVO).adDto,
                (item.element as FServiceVO).pdcode,
                "service_card_list",
                (item.element as FServiceVO).shopId.toString() + "-" + (item.element as FServiceVO).id,
                (item.element as FServiceVO).pst
            )
            // This is recorded before routing, so the id is kept even if the list page fails to
            // open.
            adapter.lastClickDataId = (item.element as FServiceVO).id
            Routers.open(
                adapter.mContext,
                "zbj://telnoren.com/service/list?serviceId=" + (item.element as FServiceVO).id + "&categoryId="
                        + (item.element as FServiceVO).category2Id + "&shopId=" + (item.element as FServiceVO).shopId
                        + "&ensureType=" + if ((item.element as FServiceVO).shopVO != null && (item.element as FServiceVO).shopVO.shopType == 1) "4" else "1"
            )
        }
    }

    /**
     * This opens the detail page directly, with no fast-click guard and no ad or trace reporting.
     */
    private fun showItemStandardDetailClick(
        adapter: QrqmServiceCardAdapter,
        item: Ref.ObjectRef<Any>,
        view: View?
    ) {
        ServiceDetailStandardActivity.open(
            adapter.context,
            (item.element as FServiceVO).id.toString(),
            false,
            (item.element as FServiceVO).shopId.toString(),
            false,
            (item.element as FServiceVO).standardVersion,
            (item.element as FServiceVO).leaderboard,
            (item.element as FServiceVO).adDto,
            (item.element as FServiceVO).pst
        )
    }

    private fun showFooter(holder: RecyclerViewHolder, position: Int) {
        // A hidden footer returns early, so the load-more view below is only touched while the
        // footer is visible.
        holder.itemView.background = null
        if (!isNeedMoreUi) {
            holder.itemView.visibility = View.GONE
            return
        } else {
            holder.itemView.visibility = View.VISIBLE
            // 1 shows the loading text and -1 the finished string, both with the progress bar. 2
            // hides the load layout and shows the tail text. Any other state leaves the views as
            // they were.
            when (mFooter_state) {
                1 -> {
                    holder.getView(R.id.load_more_progress_bar).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text = LoadTextUtils.getLoadText()
                }
                -1 -> {
                    holder.getView(R.id.load_more_progress_bar).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text =
                        context.resources.getString(R.string.new_load_finish)
                }
                2 -> {
                    holder.getView(R.id.layout_load).visibility = View.GONE
                    holder.getView(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                    holder.getTextView(R.id.tv_tail).apply {
                        visibility = View.VISIBLE
                        text = "- 没有更多了 -"
                    }
                }
            }
        }

        holder.getView(com.telnoren.parttime.R.id.bottomLoadMoreView).setVisibility(View.VISIBLE)
        val bottomLoadMoreView = holder.getView(com.telnoren.parttime.R.id.bottomLoadMoreView) as BottomLoadMoreView
        bottomLoadMoreView.initData()
    }

    /**
     * Each read of this property builds a new listener object.
     */
    val adInteractionListener: TTNativeAd.AdInteractionListener
        get() = object : TTNativeAd.AdInteractionListener {
            override fun onAdClicked(view: View?, ad: TTNativeAd?) {
            }

            override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
            }

            override fun onAdShow(ad: TTNativeAd?) {
            }
        }


    // 穿山甲的广告
    private fun showCsj(
        holder: RecyclerViewHolder,
        position: Int,
        item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?
    ) {
        // Only the first card is used. With no card, the view is left as it is.
        val bannerAdItem = item?.cardDataList?.get(0)
        if (bannerAdItem != null) {
            val fl_adver = holder.getView(R.id.fl_adver) as FrameLayout

            // 限制到父之内 -- 设置外观轮廓
            val radius: Float = ZbjConvertUtils.dip2px(context, 8f).toFloat()
            fl_adver.outlineProvider = RoundedCornerOutlineProvider(radius)
            // The outline provider has no visible effect until clipping to the outline is turned
            // on.
            fl_adver.clipToOutline = true

            // When ads are switched off the slot is hidden rather than loaded.
            if (ZbjCommonUtils.isAdverOpen(mContext)) {
                loadCsjAd(bannerAdItem, fl_adver)
            } else {
                fl_adver.visibility = View.GONE
            }
        }
    }

    private fun showBanner(
        holder: RecyclerViewHolder,
        position: Int,
        item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?
    ) {
        holder.getView(com.telnoren.parttime.R.id.find_banner_config_view).visibility = View.VISIBLE
        val bannerView = holder.getView(com.telnoren.parttime.R.id.find_banner_config_view) as ConvenientBanner<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>
        // A null list or size falls back to 300x75. A size of 0 falls back separately below.
        val w = item?.cardDataList?.get(0)?.width ?: 300
        val h = item?.cardDataList?.get(0)?.height ?: 75
        // A zero width becomes half the screen less 40dp. A zero height then becomes 1.5 times
        // that width.
        val smallW = if (w != 0) w else (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
            context,
            40f
        )) / 2
        val smallH = if (h != 0) h else smallW * 3 / 2
        // 给 bannerView 设置layout高度
        bannerView.layoutParams.height =
            ((BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 20f)) / 2) * smallH / smallW

        // These are shared companion fields. They must be set before setPages so the holders that
        // are built read this card's size.
        AdHolderView.bannerWidth = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 20f)) / 2
        AdHolderView.bannerHeight =
            ((BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 20f)) / 2) * smallH / smallW

        bannerView.setPages(CBViewHolderCreator { AdHolderView() }, item?.cardDataList)
            .setPageIndicator(
                intArrayOf(
                    R.drawable.bg_select_no,
                    R.drawable.bg_select_white
                )
            )
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)

        // One card shows no indicator and does not loop or turn. Any other count loops and turns
        // every 5000 ms.
        if (item?.cardDataList?.size == 1) {
            bannerView.setPointViewVisible(false)
            bannerView.setCanLoop(false)
            bannerView.stopTurning()
        } else {
            bannerView.setPointViewVisible(true)
            bannerView.setCanLoop(true)
            bannerView.startTurning(5 * 1000L)
        }
    }


    private fun showCase(
        holder: RecyclerViewHolder,
        position: Int,
        item: FCaseVO,
        switchConfig: SwitchConfig?
    ) {
        // The cover is loaded only when present.
        if (item.cover != null) {
            Glide.with(mContext).load(item.cover!!).into(holder.getImageView(R.id.img_case))
            val qmuiItemView = (holder.getView(R.id.img_case) as QMUIRadiusImageView2)
            qmuiItemView.setHideRadiusSide(3)
        }

        if (item.shopVO != null && item.shopVO.chat) {
            holder.getImageView(R.id.iv_chat).visibility = View.VISIBLE
        } else {
            holder.getImageView(R.id.iv_chat).visibility = View.GONE
        }
        holder.getTextView(R.id.tv_case_name)
            .setText(ShowUtils.getHighLightShowV2(item.name ?: "暂无", "#FFFFF2AD"))
        holder.getTextView(R.id.tv_shop_name).text = item.shopName ?: "暂无"
        holder.getTextView(R.id.scean_count).text = item.views ?: "0"
        // The ad label is shown only for a non-null, non-empty adId.
        holder.getTextView(R.id.tv_ad).visibility =
            if (item.adDto?.getAdId() == null || item.adDto.getAdId()
                    ?.isEmpty() == true
            ) View.GONE else View.VISIBLE


        // The contact button shows only when consultingState is 1. Its click listener is attached
        // either way.
        if (switchConfig != null && switchConfig.getConsultingState() == 1) {
            holder.getView(R.id.rb_contact).setVisibility(View.VISIBLE)
        } else {
            holder.getView(R.id.rb_contact).setVisibility(View.GONE)
        }

        (holder.getView(R.id.rb_contact)).setOnClickListener{
            showCaseContactClick(item, this, it)
        }
        holder.itemView.setOnClickListener { view -> showCaseItemClick(item, this, view) }
    }
}
