/*
 * Shows a brand-shop ranking screen whose tabs, banner image and rule button come from a rank-list
 * config request. initViews inflates the layout once, ties the header, tab strip and toolbar look
 * to the app bar's collapse offset, and builds an empty tab set. initData then requests the
 * config, and initBaseTab passes a non-empty tab list to inflateCategory, which rebuilds the tabs,
 * the pages and the pager adapter. The tab strip, the image strip and the ViewPager each move the
 * others, and each page selection renders that page with its tab item and the shared config data.
 */
package com.alvatia.bundle_brand.fragment

import android.content.Context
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
import com.alvatia.bundle_brand.widget.BrandShopListView
import com.alvatia.bundle_brand.widget.ScrollTabShopImageView
import com.alvatia.config.ClickElement
import com.alvatia.widget.AutoFitLinearLayout
import com.alvatia.widget.ScrollTabBrandLayout

/**
 * @Description: 品牌商榜单
 */
class BrandShopFragment : BaseLazyFragment() {
    /**
     * Kept across calls so a repeat initViews reuses the inflated layout instead of inflating a
     * new one.
     */
    var rootView:View? = null
    private var mPageList = ArrayList<BaseView>()
    private var collapsingToolbarLayout: CollapsingToolbarLayout? = null
    private var appBarLayout: AppBarLayout? = null
    private var layoutHead: AutoFitLinearLayout? = null
    private var scroll_tab_img_view: ScrollTabShopImageView? = null
    private var sticky_nav_tab_view: TabViewPager? = null
    private var topic_tab_layout: ScrollTabBrandLayout? = null
    private var toolbar:Toolbar? = null
    private var ivBac:ImageView? = null
    private var ll_topic_tab_lay:LinearLayout? = null
    private var tvRule:TextView? = null
    private var tvRule1:TextView? = null
    /**
     * Starts empty, so the inflateCategory call in initViews builds no tabs; initBaseTab replaces
     * it with the server list.
     */
    private var tabList= ArrayList<RankListConfigResponse.GetList>()

    /**
     * Set from outside before initData runs; when non-null, initData applies this height and the
     * two values below to the toolbar and spacers.
     */
    var toolsbarHeight:Int? = null
    var toolsBarPaddingTop:Int? = null
    private var iconBrandSortSpace:View? = null
    private var ruleSpace:View? = null
    /**
     * Kept after the request so every page render can pass the config data as "configVO"; cleared
     * to null on failure.
     */
    private var mResponse:RankListConfigResponse? = null
    var ivBackMargingTop:Int? = null

    override fun initViews(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        rootView ?: layoutInflater.inflate(R.layout.fragment_brand_shop, viewGroup, false).also {
            rootView = it
        }
        ZbjClickManager.getInstance().changePageView("shopRank",null)

        collapsingToolbarLayout = rootView?.findViewById(com.telnoren.parttime.R.id.collapsingToolbarLayout)
        appBarLayout = rootView?.findViewById(com.telnoren.parttime.R.id.appBarLayout)
        layoutHead = rootView?.findViewById(com.telnoren.parttime.R.id.layoutHead)
        scroll_tab_img_view = rootView?.findViewById(com.telnoren.parttime.R.id.scroll_tab_img_view)
        toolbar = rootView?.findViewById(com.telnoren.base.R.id.toolbar)
        ll_topic_tab_lay = rootView?.findViewById(com.telnoren.parttime.R.id.ll_topic_tab_lay)
        topic_tab_layout = rootView?.findViewById(com.telnoren.parttime.R.id.topic_tab_layout)
        sticky_nav_tab_view = rootView?.findViewById(com.telnoren.base.R.id.sticky_nav_tab_view)
        sticky_nav_tab_view?.scanScroll = true
        ivBac = rootView?.findViewById(com.telnoren.parttime.R.id.ivBac)
        tvRule = rootView?.findViewById(R.id.tvRule)
        tvRule1 = rootView?.findViewById(R.id.tvRule1)
        iconBrandSortSpace = rootView?.findViewById(R.id.iconBrandSortSpace)
        ruleSpace = rootView?.findViewById(R.id.ruleSpace)


        collapsingToolbarLayout?.setExpandedTitleColor(Color.TRANSPARENT)
        collapsingToolbarLayout?.setCollapsedTitleTextColor(Color.TRANSPARENT)
        // 115dp minus 237dp gives a negative expandDistance of -122dp, matching the sign of the
        // app bar offset, which is 0 when expanded and negative while collapsing.
        val expandHeight = ZbjConvertUtils.dip2px(
            context,
            115F
        )
        val collapseHeight = ZbjConvertUtils.dip2px(
            context,
            237F
        )
        val expandDistance = expandHeight - collapseHeight
        appBarLayout?.addOnOffsetChangedListener { _, offset ->
            // rgba透明度跟随顶部偏移距离变化
            var alpha = 1.0f - offset * 1.0f / expandDistance
            if (alpha < 0) {
                alpha = 0F
            }
            layoutHead?.alpha = alpha

            // The tab row fades in as the header fades out, so their opacities always add up to 1.
            ll_topic_tab_lay?.alpha = 1-alpha

            // Only when the header is almost gone does the toolbar get a solid fill: a flat color
            // when a back margin was supplied, otherwise a gradient; above 0.1 it stays
            // transparent over the header.
            if(alpha<0.1){
                    if(ivBackMargingTop!=null){
                        toolbar?.setBackgroundResource(R.color._12100d)
                    }else{
                        toolbar?.setBackgroundResource(R.drawable.bg_272320_3e3733_gradient)
                    }
            }else{
                toolbar?.setBackgroundColor(Color.TRANSPARENT)
            }

            // The second rule button is shown only while the header is more than half visible, and
            // only if the first rule button is shown at all.
            if(alpha>0.5f && tvRule?.visibility == View.VISIBLE){
                    tvRule1?.visibility = View.VISIBLE
            }else{
                tvRule1?.visibility = View.GONE
            }

        }

        inflateCategory()
        return rootView!!
    }



    override fun initData() {
        // Asks for rank config type 1; both callbacks go through initBaseTab, so a failed request
        // and an empty list end the same way.
        RankListConfigRequest().apply {
            type = 1
        }.let {
            Tina.build().call(it)
                .callBack(object : TinaSingleCallBack<RankListConfigResponse> {
                    override fun onSuccess(response: RankListConfigResponse?) {
                        mResponse = response
                        initBaseTab(mResponse)
                    }

                    override fun onFail(e:TinaException) {
                        mResponse = null
                        initBaseTab(null)
                    }
                }).request()
        }

        if(toolsbarHeight!=null){
            toolbar?.layoutParams?.height = toolsbarHeight!!
        }

        toolsBarPaddingTop?.let {
            toolbar?.setPadding(0,toolsBarPaddingTop!!,0,0)
        }

        if(ivBackMargingTop!=null ){
            iconBrandSortSpace?.visibility = View.VISIBLE
            // Values of 50 and above also open the rule spacer, sized as that many dp.
            if(ivBackMargingTop!! >=50){
                ruleSpace?.visibility = View.VISIBLE
                ruleSpace?.layoutParams?.let {
                   it.height= ZbjConvertUtils.dip2px(requireContext(),ivBackMargingTop!!)
                }
           }
            // Same solid color the offset listener uses when a back margin is set.
            toolbar?.setBackgroundResource(R.color._12100d)
        }

    }


    private fun initBaseTab(response: RankListConfigResponse?) {

        // Without tabs there is nothing to show
        if (response?.data?.list.isNullOrEmpty()){
            return
        }
        ZbjImageCache.getInstance()
            .downloadImage(ivBac, response?.data?.img, R.drawable.banner_bac)

         // Both rule buttons share the same text, URL and click behavior; one sits in the header
         // and one in the collapsed area.
         if (response?.data?.buttonText.isNullOrEmpty()){
             tvRule?.visibility = View.GONE
             tvRule1?.visibility = View.GONE
        }else {
             tvRule?.text = response?.data?.buttonText
             tvRule?.visibility = View.VISIBLE
             tvRule1?.text = response?.data?.buttonText
             tvRule1?.visibility = View.VISIBLE
         }
        // Logs a "shopRankRule" click with the URL, then opens the "web" bundle with the same URL.
        tvRule1?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("shopRankRule",response?.data?.buttonUrl))
            ZbjContainer.getInstance().goBundle(context,"web", Bundle().apply {
                putString("url",response?.data?.buttonUrl)
            })
        }
        tvRule?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("shopRankRule",response?.data?.buttonUrl))
            ZbjContainer.getInstance().goBundle(context,"web", Bundle().apply {
                putString("url",response?.data?.buttonUrl)
            })
        }
        // Safe to assert non-null here because the early return above handled a null or empty
        // list.
        tabList = response?.data?.list!!
        inflateCategory()
    }


    /**
     * Rebuilds everything from tabList. For each item it adds a styled tab and creates a
     * BrandShopListView given its index, then wires the tab strip, image strip and pager to follow
     * one another.
     */
    fun inflateCategory() {
        scroll_tab_img_view?.bindData(tabList)
        // Fresh lists and a cleared tab layout so a second call does not add tabs and pages on top
        // of the first set.
        mPageList = ArrayList()
        topic_tab_layout!!.removeAllViews()
        var i = 0
        val len = tabList.size
        while (i < len) {
            val category = tabList[i]
            val tab = topic_tab_layout!!.addTab(category.name!!)
            tab.setShowLine(true)
            tab.setSelectLineColor(R.drawable.bg_c58954)
            tab.setIndicatorWidth(ZbjConvertUtils.dip2px(ZbjContainer.getInstance().topActivity as Context?, 56F))
            tab.setDefaultNormalColor(Color.parseColor("#ffffff"))
            tab.setDefaultSelectedColor(Color.parseColor("#ffffff"))
            tab.setTextSelectSize(17)
            tab.setTextUnSelectSize(17)

            // A page is added only while the fragment has a context, so the page list can be
            // shorter than the tab list.
            val baseFrameView = context?.let { BrandShopListView(it,i) }
            if (baseFrameView != null) {
                mPageList.add(baseFrameView)
            }
            i++
        }
        // Marks the first tab selected without running the click handler, so no tab click is
        // logged on load.
        if (tabList.isNotEmpty()) topic_tab_layout!!.setSelectedTabNoClick(0)
        val pagerAdapter = IndexPagerAdapter(mPageList)
        sticky_nav_tab_view!!.adapter = pagerAdapter
        topic_tab_layout!!.setOnTabClickListener(object : ScrollTabBrandLayout.OnTabClickListener {
            override fun OnClick(location: Int) {
                // A tab click moves the pager and the image strip and logs the tab name; the
                // pager's own page-change callback then reselects the tab.
                sticky_nav_tab_view!!.currentItem = location
                scroll_tab_img_view?.selectItem(location,tabList)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("shopRankTab",tabList[location].name))
            }

            override fun OnReClick(location: Int) {}
        })
        scroll_tab_img_view?.operListener = (object : ScrollTabShopImageView.OperListener {
            override fun onItemSelect(position: Int, item: RankListConfigResponse.GetList?) {
                // Picking in the image strip only moves the pager; the page-change callback below
                // updates the tab strip and renders the page.
                sticky_nav_tab_view!!.currentItem = position
            }
        })
        sticky_nav_tab_view!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(arg0: Int) {}
            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
            // Each selected page is rendered with its tab item as "attr" and the whole config data
            // as "configVO".
            override fun onPageSelected(arg0: Int) {
                topic_tab_layout?.setSelectedTab(arg0)
                val bundle = Bundle()
                bundle.putSerializable("attr", tabList[arg0])
                bundle.putSerializable("configVO", mResponse?.data)
                mPageList[arg0].renderView(bundle)
            }
        })
        // Setting the adapter does not fire onPageSelected for the first page, so page 0 is
        // rendered here directly.
        if (mPageList.size > 0) {
            val bundle = Bundle()
            bundle.putSerializable("attr", tabList[0])
            bundle.putSerializable("configVO", mResponse?.data)
            mPageList[0].renderView(bundle)
        }
    }
}
