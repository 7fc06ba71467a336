/*
 * Shows a horizontally scrolling ranked list of service cards under a keyword title, with a "more"
 * link and a scroll-driven indicator. setType must run before setData: the constructors inflate
 * nothing, and setType calls initView, which inflates the layout into this view. setData hands the
 * data to setBigUi, which stores it in mData, builds one card per entry, and wires clicks to
 * toServiceDetail and toRankingDetail after logging them. initIndicate then moves the indicator as
 * the list scrolls.
 */
package com.alvatia.bundle_basic.billboard

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemServiceBillboardBigBinding
import com.telnoren.platform.af.ZbjBaseApplication
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvClickUtils
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity
import com.alvatia.bundle_basic.industry.view.ObservableScrollView
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.ClickElement

class NewSearchServiceboardView : FrameLayout {
    private var type = 0
    private var containerView: View? = null
    private var indicatorViews: MutableList<View> = ArrayList()
    private var mPageListSize = 0

    constructor(context: Context)  : super(context) {

    }

    constructor(context: Context,  attrs: AttributeSet) : super(context, attrs) {
    }


    private fun initView() {
        // Passing this as the parent attaches the inflated layout to this FrameLayout, so the
        // later findViewById calls on this view can find its children.
        containerView = LayoutInflater.from(context).inflate(R.layout.view_service_billboard_big, this)
    }

    fun setType(type: Int): NewSearchServiceboardView {
        this.type = type
        initView()
        return this
    }

    fun setData(displayDataInfoDTO: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO) {
        setBigUi(displayDataInfoDTO)
    }

    private var mData: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO? = null
    /**
     * Reports the ad click first, keyed as "shopId-id", and then opens the standard service detail
     * screen with the id and shopId as strings and the item's pst.
     */
    private fun toServiceDetail(item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem) {
        val context = context
        AdvClickUtils.onAdServiceClick(
            context,
            null,
            item.extAttr?.pdcode,
            "service_detail",
            item.shopId.toString() + "-" + item.id,
            item.extAttr?.pst
        )
        ServiceDetailStandardActivity.open(
            context,
            item.id.toString() + "",
            false,
            item.shopId.toString() + "",
            false,
            1,
            null,
            null,
            item.extAttr?.pst
        )
    }

    private fun toRankingDetail() {
        val context = context
        // Reads the category from the data stored by setBigUi and passes an empty string when it
        // is missing.
        RankingDetailActivity.start(context, 7, mData?.cardMainCategoryId?:"")
    }

    private fun setBigUi(bean: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO) {
        mData = bean
        containerView?.findViewById<TextView>(com.telnoren.parttime.R.id.mTvTitle)?.let {
            // The keyword goes in as the first part and the second part is empty, so the whole
            // title takes the first color, #A46023.
            it.text = jointStr("#A46023", "#000000", bean.cardMainKeyword ?: "", "")
        }
        // Cards are appended to mLLBillLayout and nothing is removed first, so each setData call
        // adds its rows after any existing ones.
        for (i in bean.cardDataList!!.indices) {
            val item = bean.cardDataList!![i]
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_service_billboard_big, findViewById(R.id.mLLBillLayout), false)
            itemView.setOnClickListener {
                ZbjClickManager.getInstance()
                    .insertNormalLog(
                        ClickElement(
                            "insert_ranklist_item_service",
                            item.id.toString() + ""
                        )
                    )
                toServiceDetail(item)
            }
            val viewHolder = ItemServiceBillboardBigBinding.bind(itemView)
            item?.img?.let { ZbjImageCache.getInstance().downloadImage(viewHolder.mIvLogo, it, R.drawable.default_cover_image) }
            viewHolder.mTvTitle.text = item?.categoryName ?: ""
            try {
                val price = item.amount ?: ""
                if (!TextUtils.isEmpty(price)) {
                    viewHolder.mTvPrice.visibility = View.VISIBLE
                    // Only the text before the first "/" is shown, so "199/time" shows as "199";
                    // an empty or missing amount hides the price view.
                    if (price.contains("/")) {
                        viewHolder.mTvPrice.text = price.subSequence(0, price.indexOf("/")).toString()
                    } else {
                        viewHolder.mTvPrice.text = price
                    }
                } else {
                    viewHolder.mTvPrice.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The first three positions get their own rank drawables and text colors; later
            // positions use the generic drawable and the layout's text color.
            val bitmap = BitmapFactory.decodeResource(context.resources, getIndexIcon(i))
            bitmap?.let { viewHolder.mIvTop.setImageBitmap(it) }
            when (i) {
                0 -> {
                    viewHolder.mTvTop.setTextColor(Color.parseColor("#AE682E"))
                }
                1 -> {
                    viewHolder.mTvTop.setTextColor(Color.parseColor("#616DB1"))
                }
                2 -> {
                    viewHolder.mTvTop.setTextColor(Color.parseColor("#9F6559"))
                }
            }
            // The rank number shown is one-based, so index 0 displays "1".
            viewHolder.mTvTop.text = (i + 1).toString() + ""
            findViewById<LinearLayout>(R.id.mLLBillLayout).addView(itemView)
        }
        // The "more" click logs the main category id, or an empty string, and then opens the
        // ranking detail.
        findViewById<TextView>(R.id.mTvMore).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(
                    ClickElement(
                        "insert_ranklist_more_service",
                        bean.cardMainCategoryId ?: ""
                    )
                )
            toRankingDetail()
        }
        initIndicate()
    }

    private fun initIndicate() {
        findViewById<ObservableScrollView>(R.id.mScrollView).setScrollViewListener(object :
            ObservableScrollView.ScrollViewListener {
            override fun onScrollChanged(
                scrollView: ObservableScrollView?,
                x: Int,
                y: Int,
                oldX: Int,
                oldY: Int
            ) {
                // The listener reads the current scrollX from the view and ignores the x and y
                // values it is passed.
                val scrollVW = scrollView!!.scrollX
                //当前指示点
                val width =
                    findViewById<LinearLayout>(R.id.mLLBillLayout).measuredWidth - ZbjBaseApplication.WIDTH + ZbjConvertUtils.dip2px(
                        context,
                        10f
                    )
                if (width > 0) {
                    // The indicator's left padding is scaled into a 10dp range: with 10dp = 30px,
                    // width = 450 and scrollX = 225, the offset is 30 * 225 / 450 = 15px. When
                    // width is not positive, no padding is set.
                    val offset = ZbjConvertUtils.dip2px(context, 10f) * scrollVW / width
                    findViewById<RelativeLayout>(R.id.layoutIndicator).setPadding(offset, 0, 0, 0)
                }
            }
        })
    }

    /***
     * @param nochoiseColor 未选中字体色值
     * *
     * @param choiseColor   选中字体色值
     * *
     * @param remindInfoA   提示语
     * *
     * @param remindInfoB   选中词
     * *
     * @return SpannableStringBuilder
     */
    fun jointStr(
        nochoiseColor: String, choiseColor: String, remindInfoA: String, remindInfoB: String
    ): SpannableStringBuilder {
        // The first span covers the first part from index 0 to its length. The second span starts
        // one index past the end of the first part and runs to the end of the joined text.
        val resStr = remindInfoA + remindInfoB
        val remindSpannable = SpannableStringBuilder(resStr)
        //提示语
        val colorSpannableA = ForegroundColorSpan(Color.parseColor(nochoiseColor))
        //选中词
        val colorSpannableB = ForegroundColorSpan(Color.parseColor(choiseColor))
        // An exception from setSpan is printed and the builder is returned with whatever spans
        // were already set.
        try {
            remindSpannable.setSpan(
                colorSpannableA, 0, remindInfoA.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            remindSpannable.setSpan(
                colorSpannableB, remindInfoA.length + 1, resStr.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return remindSpannable
    }

    private fun getIndexIcon(index: Int): Int {
        // Indexes 0 to 2 map to the three ranked drawables and every other index maps to
        // top_small.
        when (index) {
            0 -> return R.drawable.top1_small_nonumber
            1 -> return R.drawable.top2_small_nonumber
            2 -> return R.drawable.top3_small_nonumber
        }
        return R.drawable.top_small
    }
}
