/*
 * Shows a horizontal strip of service cards returned by a keyword search, and hides itself when
 * there is nothing to show. Both constructors inflate the container and wire the "more" link, so
 * contentLay and scrollview exist before loadData is called. loadData requests the first page for
 * the keyword and the selected city, then passes the list to loadService. loadService rebuilds the
 * cards, links each one to the service detail screen and sets up a scroll-driven indicator. A
 * fetch that fails or returns an empty list sets the view to GONE.
 */
package com.alvatia.bundle_search.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.android.hydra.doraemon.dp2px
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.platform.af.ZbjBaseApplication
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_basic.industry.view.ObservableScrollView
import com.alvatia.bundle_search.adapter.NoteWaterFallBAdapter
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SearchServicesNewRequest
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.event.SearchTabSelectEvent
import com.alvatia.utils.common.ZbjCommonUtils

import org.greenrobot.eventbus.EventBus

/**
 * Both constructors funnel into initView, so every inflation path ends up with the same child
 * views and click wiring.
 */
class NoteServiceView : LinearLayout {


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Sends one asynchronous request; the callback either hides the view or rebuilds the cards, so
     * visibility is decided only once the response arrives.
     */
    fun loadData(key: String) {
        val request = SearchServicesNewRequest()
        // The non-null assertion means a selected city must exist before this runs; otherwise an
        // exception is thrown here.
        val city = ZbjCommonUtils.getSelectCity()!!
        request.searchQuery = key
        request.localCityId = city.cityId.toString()
        request.page = 1
        // Only the first page of three services is requested.
        request.pageSize = 3
        request.isCategoryFacet = true
        Tina.build().call(request).callBack(object :
            TinaSingleCallBack<SearchServicesNewBResponse?> {
            override fun onSuccess(response: SearchServicesNewBResponse?) {
                // A null response, null data or an empty list all count as empty, so the non-null
                // assertion in the else branch cannot fail.
                if (response?.data?.list.isNullOrEmpty()) {
                    visibility = GONE
                } else {
                    loadService(response?.data?.list!!)
                }
            }

            override fun onFail(exception: TinaException) {
                visibility = GONE

            }

        }).request()
    }

    /**
     * Both fields are assigned in initView and read later by loadService and the scroll listener.
     */
    private var contentLay: LinearLayout? = null
    private var scrollview: ObservableScrollView? = null
    private fun initView() {
        val serviceView =
            LayoutInflater.from(context).inflate(R.layout.item_note_service, this)
        val tvTitle = serviceView.findViewById<TextView>(R.id.tv_title)


        scrollview = serviceView.findViewById(R.id.scrollview)
        contentLay = serviceView.findViewById(R.id.contentLay)
        val tvMore = serviceView.findViewById<TextView>(R.id.tv_more)

        // Posts a SearchTabSelectEvent with index 1 on the default EventBus for any subscriber to
        // handle; this view does not react to it.
        tvMore.setOnClickListener {
            val event = SearchTabSelectEvent()
            event.index = 1
            EventBus.getDefault().post(event)
        }

    }

    /**
     * Calling this again is safe for the card list, because it clears contentLay before inflating
     * one card per service in list order.
     */
    private fun loadService(data: List<FServiceVO>?) {
        visibility = VISIBLE
        contentLay?.removeAllViews()
        data?.forEachIndexed { index, fServiceVO ->
            val tempLayout = View.inflate(context, R.layout.item_note_service_item, null)

            val iv = tempLayout.findViewById<ImageView>(R.id.iv_head)
            val tvName = tempLayout.findViewById<TextView>(R.id.tv_title)
            val tvPrice = tempLayout.findViewById<TextView>(R.id.tv_service_price)
            val tvPriceUnit = tempLayout.findViewById<TextView>(R.id.tv_service_price_unit)
            val radius = ZbjConvertUtils.dip2px(context, 8.0f).toFloat()
            iv?.outlineProvider = NoteWaterFallBAdapter.RoundedCornerOutlineProvider(radius)
            iv?.clipToOutline = true
            if (!fServiceVO.coverPic.isNullOrEmpty()) {
                ZbjImageCache.getInstance().downloadImage(iv, fServiceVO.coverPic, 0)
            }
            // Collects only the first activity's icon, and only when it is non-null; this list
            // feeds the title decorations for non-direct shops.
            val traceType = ArrayList<String>()
            fServiceVO.activityList?.let { activityList ->
                if (activityList.isNotEmpty() && activityList[0]?.icon != null) {
                    traceType.add(activityList[0].icon)
                }
            }

            val name = fServiceVO.name ?: "暂无"
            // Shops with shopType 1 get a fixed drawable before the name, and the activity icons
            // and standard flag are not used for them.
            if (fServiceVO.shopVO != null && fServiceVO.shopVO?.shopType == 1) {
                val image = intArrayOf(R.drawable.icon_office_dirct)
                TextViewImageUtil().setDrawableHightText(context, tvName, name, image)
            } else {
                TextViewImageUtil().setDrawableText(
                    context,
                    tvName,
                    name,
                    traceType,
                    fServiceVO.standard
                )
            }
            if (!fServiceVO.price?.origin.isNullOrEmpty()) {
                // Trailing zero decimals are trimmed: "120.00" becomes "120" and "99.0" becomes
                // "99", while "99.50" stays as it is.
                tvPrice.text = fServiceVO.price?.origin?.removeSuffix(".00")?.removeSuffix(".0")
                tvPriceUnit.text = fServiceVO.price.unitFormat.string()
            } else {
                tvPrice.text = "需服务商报价"
            }
            val lp = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Each card gets an 8dp right margin, which keeps neighbouring cards apart in the
            // horizontal row.
            lp.rightMargin = dp2px(8f).toInt()
            tempLayout?.setOnClickListener {
                val serviceId = fServiceVO.id
                // The trace id is registered and the ad click is reported before navigation, with
                // the card's 1-based position (index + 1) added to pst.
                UnionJsonUtils.addTraceId(fServiceVO.traceId)
                AdvClickUtils.onAdServiceClick(
                    context, fServiceVO.adDto, fServiceVO.pdcode, "service_detail",
                    "${fServiceVO.shopId}-${fServiceVO.id}", fServiceVO.pst + (index + 1)
                )
                // Standard services open the detail screen through the longer overload, which also
                // takes the standard version and the leaderboard data.
                if (fServiceVO.standard) {
                    // 标准化
                    ServiceDetailStandardActivity.open(
                        context, fServiceVO.id.toString(), false,
                        fServiceVO.shopId.toString(), false,
                        fServiceVO.standardVersion, fServiceVO.leaderboard, fServiceVO.adDto, fServiceVO.pst
                    )
                } else {
                    ServiceDetailStandardActivity.open(
                        context,
                        fServiceVO.id.toString(), false, fServiceVO.shopId.toString(), fServiceVO.adDto, fServiceVO.pst
                    )
                }

            }
            this@NoteServiceView.contentLay?.addView(tempLayout, lp)
        }

        val layoutIndicator = findViewById<RelativeLayout>(R.id.layoutIndicator)
        // The indicator is shown only when there are more than two cards; with two or fewer it is
        // hidden and no scroll listener is set.
        if ((data?.size ?: 0) > 2) {
            layoutIndicator.visibility = VISIBLE

            scrollview?.let {
                it.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

                    // Move the indicator in proportion to the horizontal scroll position
                    val scrollPx = scrollview?.scrollX ?: 0
                    val contentWidth = contentLay?.measuredWidth ?: 0
                    // This is the scroll distance left over: content width minus screen width plus
                    // 12dp. If it is zero or negative, the content fits on screen and the
                    // indicator stays where it is.
                    val remainSlider = contentWidth - ZbjBaseApplication.WIDTH + ZbjConvertUtils.dip2px(context, 12F)

                    if (remainSlider > 0) {
                        // Integer maths maps the full scroll range onto a 10dp track. At 3x
                        // density, content 1200px and screen 1080px give remainSlider = 1200 -
                        // 1080 + 36 = 156, so a scroll of 78px gives 30 * 78 / 156 = 15px of
                        // padding.
                        val translateX =
                            (ZbjConvertUtils.dip2px(context,
                                10f
                            ) * scrollPx) / remainSlider
                        layoutIndicator.setPadding(translateX, 0, 0, 0)
                    }
                }
            }


        } else {
            layoutIndicator.visibility = GONE
        }

        // Returns the strip to the start, so a reload does not keep the previous scroll offset.
        scrollview?.smoothScrollTo(0, 0)


    }

    class RoundedCornerOutlineProvider(var radius: Float) : ViewOutlineProvider() {

        override fun getOutline(view: View, outline: Outline) {
            val width = view.width
            val height = view.height
            // The outline extends radius pixels below the view, so the bottom corners fall outside
            // the view and only the top two corners appear rounded.
            outline.setRoundRect(0, 0, width, height + radius.toInt(), radius)
        }
    }
}
