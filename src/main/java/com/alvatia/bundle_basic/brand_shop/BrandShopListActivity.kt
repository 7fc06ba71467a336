/*
 * Shows a brand shop screen whose header and tabs come from one config request: onCreate lays out
 * the views, wires the collapsing header, then fetches the config asynchronously. A successful
 * response with at least one tab fills the title and images, stores the tabs and rebuilds the
 * pager. A failed or tab-less response leaves the screen as it was built from an empty tab list.
 * Text tabs, image tabs and pager pages share indices and are kept in step through listeners, and
 * a page renders itself when it is selected.
 */
package com.alvatia.bundle_basic.brand_shop

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.widget.TabViewPager
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.brand_shop.model.BrandShopConfigRequest
import com.alvatia.bundle_basic.brand_shop.model.BrandShopConfigResponse
import com.alvatia.bundle_basic.brand_shop.model.BrandStoreConfigInfoVo
import com.alvatia.bundle_basic.brand_shop.view.BrandShopView
import com.alvatia.bundle_basic.brand_shop.view.ScrollTabImageView
import com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.config.ClickElement
import com.alvatia.utils.StatusBarHelper
import com.alvatia.widget.AutoFitLinearLayout

class BrandShopListActivity: BaseActivity() {
    /**
     * Last config response, set to null after a failed request; its data is passed to each page as
     * configVO when that page renders.
     */
    private var mResponse: BrandShopConfigResponse? = null
    /**
     * One page view per tab, in tab order, so a tab index is also a page index; replaced on every
     * inflateCategory call.
     */
    private var mPageList = arrayListOf<BaseView>()
    private var tabList:List<BrandStoreConfigInfoVo.TableModel> = arrayListOf()
    /**
     * Kept so the next inflateCategory call can remove the previous listener before adding a new
     * one.
     */
    private var mPageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brand_shop_list)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        // initView runs before the request, so the header listener and an empty pager exist before
        // any data arrives.
        initView()
        initData()
    }

    private fun initData() {
        Tina.build().call(BrandShopConfigRequest())
            .callBack(object :TinaSingleCallBack<BrandShopConfigResponse> {
                override fun onSuccess(response: BrandShopConfigResponse?) {
                    mResponse = response
                    initBaseTab(mResponse)
                }

                // Failure passes null, which initBaseTab returns on at once, so the empty tabs
                // built in initView stay.
                override fun onFail(e: TinaException?) {
                    mResponse = null
                    initBaseTab(null)
                }
            }).request()
    }

    private fun initBaseTab(response: BrandShopConfigResponse?) {
        // Returns when response, data or tabs is null; the next check also rejects an empty list,
        // so the non-null assertions below hold.
        response?.data?.tabs ?: return
        if (response.data?.tabs.isNullOrEmpty()) {
            return
        }
        (findViewById(R.id.topTvName) as TextView).text = response.data?.title

        // The drawables are the fallback images for the header background and the logo.
        ZbjImageCache.getInstance().downloadImage(findViewById<ViewGroup>(R.id.collapsingToolbarLayout), response?.data?.appbackImg, R.drawable.bg_brand_shop_top)
        ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.img_logo), response?.data?.appbanner, R.drawable.logo_brand_shop)

        tabList = response.data!!.tabs!!
        // Rebuilds tabs and pages now that tabList holds the fetched tabs.
        inflateCategory()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            onBackPressed()
        }

        findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).setExpandedTitleColor(Color.TRANSPARENT)
        findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).setCollapsedTitleTextColor(Color.TRANSPARENT)
        val toolbar = ZbjConvertUtils.dip2px(this, 100f)
        val appbar = ZbjConvertUtils.dip2px(this, 277f)
        // Negative, since the toolbar is shorter than the app bar: 100dp - 277dp = -177dp, the
        // distance the bar can collapse.
        val totalScroll = toolbar- appbar

        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener{
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // verticalOffset goes from 0 when expanded toward totalScroll when collapsed, both
                // zero or negative, so alpha goes from 1 to 0; with totalScroll -177dp, an offset
                // of -88.5dp gives 0.5. Offsets past totalScroll would give a negative value and
                // are clamped to 0.
                var alpha = 1- verticalOffset * 1f/totalScroll
                if (alpha < 0) {
                    alpha = 0f
                }
                findViewById<AutoFitLinearLayout>(R.id.layoutHead).alpha = alpha
                // The header fades out as the tab strip fades in, their alphas summing to 1.
                findViewById<LinearLayout>(R.id.ll_topic_tab_lay).alpha = 1-alpha
                // Near full collapse the toolbar gets the gradient background; otherwise it stays
                // transparent so the header image shows through.
                if (alpha < 0.1) {
                    findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.drawable.bg_272320_3e3733_gradient)
                } else {
                    findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(Color.TRANSPARENT)
                }
            }
        })

        // tabList is still empty here, so this builds no tabs and an empty adapter until the
        // config arrives.
        inflateCategory()
    }

    fun inflateCategory() {
        if (tabList == null) {
            return
        }

        // The image tabs get the same list as the text tabs below, so both use the same indices.
        findViewById<ScrollTabImageView>(R.id.scroll_tab_img_view).bindData(tabList!!)

        mPageList = arrayListOf()
        // Clears text tabs from an earlier call so repeated calls do not duplicate them.
        findViewById<ScrollTabLayout>(R.id.topic_tab_layout).removeAllViews()
        for (i in 0 until tabList.size) {
            val model = tabList[i]
            findViewById<ScrollTabLayout>(R.id.topic_tab_layout).addTab(model.title)
                .apply {
                    setShowLine(false)
                    setDefaultNormalColor(Color.parseColor("#99836B"))
                    setDefaultSelectedColor(Color.parseColor("#FFEBD3"))
                    setTextSelectSize(16)
                    setTextUnSelectSize(12)
                }

            // 分区视图
            mPageList.add(BrandShopView(this, i))
        }
        if (!tabList.isEmpty()) {
            // Highlights the first text tab; the tab click listener is only attached further down.
            findViewById<ScrollTabLayout>(R.id.topic_tab_layout).setSelectedTabNoClick(0)
        }

        val adapter = IndexPagerAdapter(mPageList)
        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setAdapter(adapter)

        // Clicking a text tab moves the pager and the image tab strip to the same index.
        findViewById<ScrollTabLayout>(R.id.topic_tab_layout).setOnTabClickListener(object :ScrollTabLayout.OnTabClickListener{
            override fun OnClick(index: Int) {
                findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setCurrentItem(index)
                findViewById<ScrollTabImageView>(R.id.scroll_tab_img_view).selectItem(index)
            }

            override fun OnReClick(index: Int) {
            }
        })

        // Selecting an image tab only moves the pager; the text tab then follows through
        // onPageSelected.
        findViewById<ScrollTabImageView>(R.id.scroll_tab_img_view).operListener = (object :ScrollTabImageView.OperListener{
            override fun onItemSelect(position: Int, item: BrandStoreConfigInfoVo.TableModel?) {
                findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setCurrentItem(position)
            }
        })

        // Removes the listener from an earlier call; without this, each inflateCategory call would
        // stack another listener that logs and renders again on each page change.
        mPageChangeListener?.let { findViewById<TabViewPager>(R.id.sticky_nav_tab_view).removeOnPageChangeListener(it) }
        mPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Logs a tab click with the tab title on every page change, whether it came from a
                // tab click or a swipe.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("ClickTab",tabList.get(position).title) as ZbjClickElement)
                findViewById<ScrollTabLayout>(R.id.topic_tab_layout).setSelectedTab(position)

                // The page gets its tab model as attr and the whole config data as configVO, and
                // is rendered on every selection, not only the first.
                val bundle = Bundle()
                bundle.putSerializable("attr", tabList[position])
                bundle.putSerializable("configVO", mResponse?.data)
                mPageList[position]?.let {
                    it.renderView(bundle)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        }
        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).addOnPageChangeListener(mPageChangeListener!!)

        // Page 0 is rendered here directly so the first tab shows content without waiting for a
        // page change.
        if (mPageList.size > 0) {
            val bundle = Bundle()
            bundle.putSerializable("attr", tabList[0])
            bundle.putSerializable("configVO", mResponse?.data)
            mPageList[0]?.let {
                it.renderView(bundle)
            }
        }
    }
}
