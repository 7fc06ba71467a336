/*
 * Feeds a staggered grid of short-drama cards, inline banner ads and a "more" header, with one
 * load-more footer appended after the list. getItemViewType picks the row kind from the position
 * and the drama id, getItemLayoutId maps it to a layout, and bindData fills each kind. The
 * footer's look follows mFooter_state, which callers set through changeState and read back with
 * isLoadingFinish. Ad rows request a banner from the ad SDK when bound and delete their own entry
 * if the user dismisses it, and tapping a card logs the click and opens DramaDetailActivity.
 */
package com.alvatia.bundle_find.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.home_2025.HomeFragment
import com.alvatia.bundle_find.DramaDetailActivity
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog
import com.alvatia.utils.LoadTextUtils
import com.alvatia.utils.UIUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.telnoren.platform.container.ZbjContainer

class DramaItemAdapter(var context: Context, data: List<DJXDrama>?) :
    BaseRecyclerAdapter<DJXDrama>(context, data) {

    /**
     * Pixel width of one cover image, computed once from the screen width.
     */
    var w = 0

    init {
        // Three columns share the screen minus 40dp of margins; at 1080px and density 3 this is
        // (1080 - 120) / 3 = 320px.
        w = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 40f)) / 3
    }

    /**
     * The footer always sits at index mData.size, so only that row is rebound.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        notifyItemChanged(mData.size)
    }

    /**
     * States 2 (no more data) and -1 (finished) both count as done; state 1 means a load is in
     * progress.
     */
    fun isLoadingFinish(): Boolean {
        return mFooter_state == 2 || mFooter_state == -1
    }

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: DJXDrama?,
    ) {
        // Type 1 is the footer, the extra row after the last data item.
        if (getItemViewType(position) == 1) {
            // 底部
            when (mFooter_state) {
                -1 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).text =
                        context.resources.getString(R.string.new_load_finish)
                }

                1 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text =
                        LoadTextUtils.getLoadText()
                    holder.getView<View>(R.id.layout_load).visibility = View.VISIBLE
                }

                2 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text =
                        context.resources.getString(R.string.new_load_over)
                    // States 1 and 2 set layout_load; state -1 leaves its visibility as it was.
                    holder.getView<View>(R.id.layout_load).visibility = View.GONE
                }
            }
        } else {
            // Ad rows are entries whose id is -2.
            if (getItemViewType(position) == TYPE_CSJ) {
                val lp = holder.itemView.layoutParams
                (lp as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
                val fl_adver = holder.getView(R.id.fl_adver) as FrameLayout
                // Clips the ad container to corners with an 8dp radius.
                val radius = ZbjConvertUtils.dip2px(context, 8f).toFloat()
                fl_adver.outlineProvider = HomeFragment.RoundedCornerOutlineProvider(radius)
                fl_adver.clipToOutline = true
                if (ZbjCommonUtils.isAdverOpen(mContext)) {
                    // The ad unit id comes from the item's recMap under "adId", so ad entries need
                    // a non-null recMap. A new request is issued on each bind of this row.
                    loadCsjBannerAd(item?.recMap!!.get("adId").toString(), fl_adver, position)
                } else {
                    fl_adver.visibility = View.GONE
                }
            } else if (getItemViewType(position) == TYPE_MORE) {
                val lp = holder.itemView.layoutParams
                (lp as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
                // The header title shows only when the "more" row is the first row in the list.
                if (position == 0) {
                    holder.getView<View>(com.telnoren.base.R.id.tv_title).visibility = View.VISIBLE
                } else {
                    holder.getView<View>(com.telnoren.base.R.id.tv_title).visibility = View.GONE
                }
            } else {
                val lp = holder.itemView.layoutParams
                (lp as StaggeredGridLayoutManager.LayoutParams).isFullSpan = false
                val iv_icon = holder.getImageView(com.telnoren.parttime.R.id.iv_icon)
                val tv_name = holder.getTextView(io.dcloud.base.R.id.tv_name)
                val tvHint = holder.getTextView(com.telnoren.parttime.R.id.tv_hint)
                tv_name.text = item?.title ?: ""
                tvHint.text = "${item?.type}·全${item?.total}集"
                // Cover height keeps a 112:144 ratio; with w = 320 the height is 320 * 144 / 112 =
                // 411px after integer division.
                iv_icon.layoutParams.width = w
                iv_icon.layoutParams.height = w * 144 / 112

                ZbjImageCache.getInstance().downloadImageBySize(
                    iv_icon,
                    item?.coverImage,
                    BaseApplication.WIDTH / 2,
                    BaseApplication.WIDTH / 2,
                    R.drawable.default_cover_image
                )
                // The click logs a "playletDetail" element with the title, then hands the drama,
                // entry source and group id to DramaDetailActivity through its static fields, all
                // set before the activity starts.
                holder.itemView.setOnClickListener {
                    if (item != null) {
                        ZbjClickManager.getInstance().insertNormalLog(
                            ClickElement(
                                "playletDetail",
                                item.title
                            )
                        )
                        val intent = Intent(mContext, DramaDetailActivity::class.java)
                        DramaDetailActivity.outerDrama = item
                        DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_CARD
                        DramaDetailActivity.fromGid = item.groupId
                        mContext.startActivity(intent)
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        //最后一个item设置为footerView
        return if (position + 1 == itemCount) {
            1
        } else {
            // Ids -2 and -1 mark ad and "more" entries; any other id is an ordinary drama card.
            if (mData[position].id == -2L) {
                TYPE_CSJ
            } else if (mData[position].id == -1L) {
                TYPE_MORE
            } else {
                0
            }
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        // Any type other than 0, 3 or 4, which here means the footer type 1, gets the load-more
        // layout.
        return if (viewType == 0) {
            R.layout.item_index_drama
        } else if (viewType == TYPE_CSJ) {
            R.layout.item_drama_csj
        } else if (viewType == TYPE_MORE) {
            R.layout.item_drama_more
        } else {
            R.layout.layout_vistor_load_more_old
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the footer, so even an empty list shows it.
        return mData.size + 1
    }

    private fun loadCsjBannerAd(adId: String, fl_adver: FrameLayout, position: Int) {
        // Requested image width is the screen minus 24dp, for example 1080 - 72 = 1008px at
        // density 3; the express size uses the same margin in dp, with height 0.
        val currentWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 24f)
        // The entry is captured at bind time so the dismiss callback can still find it after other
        // rows shift.
        val adItem = mData[position]
        //step3:创建TTAdNative对象,用于调用广告请求接口
        val mTTAdNative =
            TTAdSdk.getAdManager().createAdNative(mContext)
        //step4:创建广告请求参数AdSlot
        val adSlot =
            AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setMediationAdSlot(
                    MediationAdSlot.Builder().setExtraObject("show_adn_load_error_detail", true)
                        .build()
                )
                .setExpressViewAcceptedSize(
                    UIUtils.getScreenWidthDp(mContext)
                        .toFloat() - 24, 0f
                )
                .setImageAcceptedSize(currentWidth, 0)
                .build()

        //step5:请求广告，调用Banner广告异步请求接口，加载成功后会回调onNativeExpressAdLoad，失败回调onError
        mTTAdNative.loadBannerExpressAd(
            adSlot,
            object : TTAdNative.NativeExpressAdListener {
                // On failure the ad unit id and error text go to the click log, and the container
                // is emptied and hidden so the row takes no space.
                override fun onError(i: Int, s: String) {
                    ZbjLog.d("Feed-列表", s)
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement("csj-feed-$adId", s)
                    )
                    fl_adver.removeAllViews()
                    fl_adver.visibility = View.GONE
                }

                // An empty result only logs; the container keeps whatever it showed before.
                override fun onNativeExpressAdLoad(adDataList: List<TTNativeExpressAd?>) {
                    if (adDataList.isEmpty()) {
                        ZbjLog.d("Find-banner", "on FeedAdLoaded: ad is null!")
                        return
                    }
                    // setAdCount(1) asks for a single ad, so only the first element is used.
                    val ad = adDataList[0]!!
                    // 可以设置广告数据
                    ad.setSlideIntervalTime(5 * 1000)

                    // 获取广告视图
                    val adView = ad.expressAdView
                    // Dismissal is tied to the current top activity; choosing a reason empties and
                    // hides the container and then removes the ad entry from the list.
                    ad.setDislikeCallback(
                        ZbjContainer.getInstance().topActivity,
                        object : TTAdDislike.DislikeInteractionCallback {
                            override fun onSelected(
                                which: Int,
                                value: String,
                                enforce: Boolean,
                            ) {
                                ZbjLog.d("Find-banner", "banner closed")
                                fl_adver.removeAllViews()
                                if (fl_adver != null) {
                                    fl_adver.visibility = View.GONE
                                }
                                // Removes the row holding the item that was bound, wherever it is now.
                                val index = mData.indexOfFirst { it === adItem }
                                if (index >= 0) {
                                    delete(index)
                                }
                            }

                            override fun onCancel() {
                            }

                            override fun onShow() {
                            }
                        }
                    )

                    // A null view leaves the container unchanged; otherwise its old content is
                    // replaced by the new banner.
                    if (adView != null) {
                        // 将广告视图添加到布局中
                        if (fl_adver != null) {
                            fl_adver.removeAllViews()
                            fl_adver.addView(adView)
                            fl_adver.visibility = View.VISIBLE
                            ZbjLog.d("Find-banner", "广告加载完毕")
                        }
                    }
                }
            }
        )
    }

    /**
     * These values differ from the card type 0 and the footer type 1, so getItemLayoutId can tell
     * all four row kinds apart.
     */
    companion object {
        val TYPE_CSJ = 3
        val TYPE_MORE = 4
    }
}
