/*
 * Shows a ranked shop screen: a collapsing header with a banner and rule button above a text tab
 * strip, an image tab strip and a swipeable pager of pages. initViews inflates the layout, ties
 * header fading to the app bar offset and builds the tabs from the still empty tabList. initData
 * sends a config request, and its callback passes the response (or null on failure) to
 * initBaseTab, which fills the header and rule buttons, replaces tabList and calls inflateCategory
 * again. The tab strip, image strip and pager are kept in step through listeners, and mPageList is
 * indexed in parallel with tabList.
 */
package com.alvatia.bundle_brand.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.widget.TabViewPager
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseLazyFragment
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter
import com.alvatia.bundle_brand.model.RankListConfigRequest
import com.alvatia.bundle_brand.model.RankListConfigResponse
import com.alvatia.bundle_brand.widget.BrandShopHotView
import com.alvatia.bundle_brand.widget.ScrollTabHotImageView
import com.alvatia.config.ClickElement
import com.alvatia.widget.AutoFitLinearLayout
import com.alvatia.widget.ScrollTabBrandLayout

class BrandHotShopFragment : BaseLazyFragment() {
    /**
     * These three optional values are read only in initData, so they take effect only if set
     * before it runs; a non-null ivBackMargingTop also switches the collapsed toolbar from the
     * gradient drawable to a solid colour.
     */
    var ivBackMargingTop: Int? = null
    var toolsbarHeight: Int? = null
    var toolsBarPaddingTop: Int? = null

    var rootView: View? = null
    private var collapsingToolbarLayout: CollapsingToolbarLayout? = null
    private var appBarLayout: AppBarLayout? = null
    private var layoutHead: AutoFitLinearLayout? = null
    private var scroll_tab_img_view: ScrollTabHotImageView? = null
    private var toolbar: Toolbar? = null
    private var ll_topic_tab_lay: LinearLayout? = null
    private var topic_tab_layout: ScrollTabBrandLayout? = null
    private var sticky_nav_tab_view: TabViewPager? = null
    /**
     * Rebuilt by inflateCategory; position i holds the page for tabList[i].
     */
    private var mPageList = arrayListOf<BaseView>() // pageList
    private var ivBac: ImageView? = null
    private var tvRule: TextView? = null
    private var tvRule1: TextView? = null

    private var iconBrandSortSpace: View? = null
    private var ruleSpace: View? = null

    private var mResponse: RankListConfigResponse? = null
    private var tabList = listOf<RankListConfigResponse.GetList>()

    override fun initViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated view is reused if it already exists, but every view lookup and listener
        // below is redone on each call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_hot_shop, container, false)
        }
        ZbjClickManager.getInstance().changePageView("serviceRank", null)
        collapsingToolbarLayout = rootView!!.findViewById(com.telnoren.parttime.R.id.collapsingToolbarLayout)
        appBarLayout = rootView!!.findViewById(com.telnoren.parttime.R.id.appBarLayout)
        layoutHead = rootView!!.findViewById(com.telnoren.parttime.R.id.layoutHead)
        scroll_tab_img_view = rootView!!.findViewById(com.telnoren.parttime.R.id.scroll_tab_img_view)
        toolbar = rootView!!.findViewById(com.telnoren.base.R.id.toolbar)
        ll_topic_tab_lay = rootView!!.findViewById(com.telnoren.parttime.R.id.ll_topic_tab_lay)
        topic_tab_layout = rootView!!.findViewById(com.telnoren.parttime.R.id.topic_tab_layout)
        sticky_nav_tab_view = rootView!!.findViewById(com.telnoren.base.R.id.sticky_nav_tab_view)
        sticky_nav_tab_view?.setScanScroll(true)
        ivBac = rootView!!.findViewById(com.telnoren.parttime.R.id.ivBac)
        tvRule = rootView!!.findViewById(R.id.tvRule)
        tvRule1 = rootView!!.findViewById(R.id.tvRule1)
        iconBrandSortSpace = rootView!!.findViewById(R.id.iconBrandSortSpace)
        ruleSpace = rootView!!.findViewById(R.id.ruleSpace)

        collapsingToolbarLayout?.setExpandedTitleColor(Color.TRANSPARENT)
        collapsingToolbarLayout?.setCollapsedTitleTextColor(Color.TRANSPARENT)
        // maxHeight is 115dp and minHeight 237dp, so maxDistance is negative (-122dp); the offset
        // i is 0 when expanded and goes negative while collapsing.
        val maxHeight = ZbjConvertUtils.dip2px(context, 115f)
        val minHeight = ZbjConvertUtils.dip2px(context, 237f)
        val maxDistance: Int = maxHeight - minHeight
        appBarLayout?.addOnOffsetChangedListener { appBarLayout, i ->
            var progress = 1.0f - i * 1.0f / maxDistance
            if (progress < 0) {
                progress = 0f
            }
            // The header fades out as the tab row fades in, so their alphas always sum to 1.
            layoutHead?.alpha = progress
            ll_topic_tab_lay?.alpha = 1 - progress

            // Only when nearly collapsed (progress under 0.1) does the toolbar get an opaque
            // background; otherwise it stays transparent over the header.
            if (progress < 0.1) {
                if (ivBackMargingTop != null) {
                    toolbar?.setBackgroundResource(R.color._12100d)
                }else{
                    toolbar?.setBackgroundResource(R.drawable.bg_272320_3e3733_gradient)
                }
            } else {
                toolbar?.setBackgroundColor(Color.TRANSPARENT)
            }

            // tvRule1 appears only while more than half expanded and tvRule itself is shown, so
            // hiding tvRule in initBaseTab also keeps tvRule1 hidden here.
            if (progress > 0.5f && tvRule?.visibility == View.VISIBLE) {
                tvRule1?.visibility = View.VISIBLE
            } else {
                tvRule1?.visibility = View.GONE
            }
        }

        // tabList is still empty here, so this clears the tab strip, attaches an empty adapter and
        // renders no page.
        inflateCategory()

        return rootView!!
    }

    override fun initData() {
        val request = RankListConfigRequest()
        // The config request asks for type 2; the result decides the tabs.
        request.type = 2
        Tina.build().call(request).callBack(object : TinaSingleCallBack<RankListConfigResponse> {
            override fun onSuccess(response: RankListConfigResponse) {
                mResponse = response
                initBaseTab(mResponse)
            }

            // On failure null is passed, which makes initBaseTab return at once and leaves the
            // empty tabs in place.
            override fun onFail(e: TinaException) {
                mResponse = null
                initBaseTab(mResponse)
            }
        }).request()

        // These toolbar adjustments run right after the request is sent, without waiting for its
        // result.
        toolsbarHeight?.let {
            toolbar?.layoutParams?.height = it
        }
        toolsBarPaddingTop?.let {
            toolbar?.setPadding(0, it, 0, 0)
        }
        ivBackMargingTop?.let {
            // The spacer is shown only for values of 50 or more, sized in dp; for example 60
            // becomes dip2px(60) pixels.
            if (it >= 50) {
                ruleSpace?.visibility = android.view.View.VISIBLE
                ruleSpace?.layoutParams?.height =
                    ZbjConvertUtils.dip2px(requireContext(), it.toFloat())
            }
            iconBrandSortSpace?.visibility = android.view.View.VISIBLE
            toolbar?.setBackgroundResource(R.color._12100d)
        }

    }

    private fun initBaseTab(response: RankListConfigResponse?) {
        // A null response, null data or an empty list all return here, so header, buttons and tabs
        // stay unchanged.
        if (response?.data?.list.isNullOrEmpty()) {
            return
        }
        ZbjImageCache.getInstance().downloadImage(ivBac, response?.data?.img, R.drawable.banner_bac)
        val buttonText = response?.data?.buttonText

        // Both rule labels share one text; with no text both are hidden.
        if (buttonText.isNullOrEmpty()) {
            tvRule?.visibility = View.GONE
            tvRule1?.visibility = View.GONE
        } else {
            tvRule?.text = buttonText
            tvRule?.visibility = View.VISIBLE
            tvRule1?.text = buttonText
            tvRule1?.visibility = View.VISIBLE
        }

        // Each click logs the "serviceRankRule" element with buttonUrl, then opens the "web"
        // bundle with that URL; the listener keeps this response.
        tvRule?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "serviceRankRule",
                    response?.data?.buttonUrl
                )
            )
            ZbjContainer.getInstance().goBundle(
                context,
                "web",
                Bundle().apply {
                    putString("url", response?.data?.buttonUrl)
                }
            )
        }
        // Same action as tvRule, for the copy shown in the expanded header.
        tvRule1?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "serviceRankRule",
                    response?.data?.buttonUrl
                )
            )
            ZbjContainer.getInstance().goBundle(
                context,
                "web",
                Bundle().apply {
                    putString("url", response?.data?.buttonUrl)
                }
            )
        }
        // tabList must be replaced before inflateCategory, which reads it for every tab, page and
        // log.
        tabList = response?.data?.list ?: arrayListOf()
        inflateCategory()


    }

    /**
     * Builds the tabs and their pages from tabList.
     */
    fun inflateCategory() {

        scroll_tab_img_view?.bindData(tabList)

        // A fresh page list replaces the old one, and the tab strip is emptied so tabs are not
        // doubled when this runs again.
        mPageList = arrayListOf<BaseView>()
        topic_tab_layout!!.removeAllViews()
        for ((index, RankData) in tabList.withIndex()) {
            // name is asserted non-null, so a tab entry without a name throws here.
            val tabView = topic_tab_layout!!.addTab(RankData.name!!) //添加一个tab
            tabView.apply {   //对tab的样式进行初始化
                setShowLine(true)
                setSelectLineColor(R.drawable.bg_c58954)
                setIndicatorWidth(ZbjConvertUtils.dip2px(activity, 56f))
                setDefaultNormalColor(Color.parseColor("#ffffff"))
                setDefaultSelectedColor(Color.parseColor("#ffffff"))
                setTextSelectSize(17)
                setTextUnSelectSize(17)
            }
            // With no context the page is skipped, so mPageList can end up shorter than tabList.
            context?.let { mPageList.add(BrandShopHotView(it, index)) }
        }

        // Selects the first tab without firing OnClick, so no click is logged on load.
        if (tabList.isNotEmpty()) {
            topic_tab_layout!!.setSelectedTabNoClick(0)
        }

        val topicPagerAdapter = IndexPagerAdapter(mPageList)
        sticky_nav_tab_view!!.adapter = topicPagerAdapter
        topic_tab_layout!!.setOnTabClickListener(object : ScrollTabBrandLayout.OnTabClickListener {
            // A tab click moves the pager and the image strip to the same index and logs the tab
            // name.
            override fun OnClick(index: Int) {
                sticky_nav_tab_view!!.currentItem = index
                scroll_tab_img_view?.selectItem(index)
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "serviceRankTab",
                        tabList[index].name
                    )
                )
            }

            override fun OnReClick(index: Int) {
            }
        })

        scroll_tab_img_view?.operListener = (object : ScrollTabHotImageView.OperListener {
            // Choosing in the image strip only moves the pager; the text tabs follow through
            // onPageSelected.
            override fun onItemSelect(position: Int, item: RankListConfigResponse.GetList?) {
                sticky_nav_tab_view!!.currentItem = position
            }
        })
        sticky_nav_tab_view!!.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each selected page is rendered with its tab entry as "attr" and the response data as
            // "configVO", and the text tab strip is synced to the same position.
            override fun onPageSelected(position: Int) {
                topic_tab_layout?.setSelectedTab(position)
                val bundle = Bundle()
                bundle.putSerializable("attr", tabList[position])
                bundle.putSerializable("configVO", (mResponse?.data))
                mPageList[position].renderView(bundle)
            }
        })
        // onPageSelected does not fire for the initial page 0, so the first page is rendered here
        // with the same bundle keys.
        if (mPageList.size > 0) {
            val bundle = Bundle()
            bundle.putSerializable("attr", tabList[0])
            bundle.putSerializable("configVO", (if (mResponse != null) mResponse!!.data else null))
            mPageList[0].renderView(bundle)
        }

    }
}
