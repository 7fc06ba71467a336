/*
 * Shows a case-center screen. onCreate sets up the views and tab strip, then sends one
 * CaseCenterRequest through Tina. On success, the top banner gets the premium cases and
 * initAdapter builds one tab and one CaseListView page for each category. Null data or a failed
 * call shows the EasyLoad error state. Each page selection logs the tab name, asks the bottom
 * sheet behavior to find its scrolling child again and renders that page; defaultIndex decides
 * which page also receives the intent's "type" value.
 */
package com.alvatia.bundle_basic.example

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.widget.EasyLoad
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.example.model.CaseCenterRequest
import com.alvatia.bundle_basic.example.model.CaseCenterResponse
import com.alvatia.bundle_basic.example.view.CaseListView
import com.alvatia.bundle_basic.example.view.IndexCaseTopBannerView
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.config.ClickElement
import com.alvatia.utils.StatusBarHelper
import com.alvatia.widget.QMUITabSegmentZbj
import com.alvatia.widget.bottomSheet.ZbjBottomSheetBehavior

//案例中心
class CaseCenterActivity : BaseActivity() {

    /**
     * Assigned in initView, which has to run before initData because the request's start callback
     * calls show() on it.
     */
    lateinit var mEasyLoad: EasyLoad
    /**
     * Pages kept in category order, so index i is both tab i and pager position i; initAdapter
     * refills it and the adapter reads views straight from it.
     */
    var mPageList: ArrayList<BaseView> = ArrayList()
    lateinit var mPagerAdapter: PagerAdapter
    /**
     * Stays -1 until initAdapter runs, and stays -1 if no category matches the intent's
     * "categoryId" extra.
     */
    var defaultIndex = -1
    lateinit var standardBottomSheetBehavior: ZbjBottomSheetBehavior<View>

    /**
     * initView runs before initData, so the loader, banner and tab segment exist before any
     * response callback touches them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_case_center)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        initView()
        initData()
    }

    private fun initData() {
        val request = CaseCenterRequest()
        Tina.build().call(request)
                .startCallBack { mEasyLoad.show() }
                .callBack(object : TinaSingleCallBack<CaseCenterResponse> {
                    override fun onSuccess(response: CaseCenterResponse) {
                        // A response without data counts as an error even though the call itself
                        // succeeded.
                        if (response.data != null) {
                            mEasyLoad.success()
                            (findViewById(R.id.cb_case) as IndexCaseTopBannerView).updateUI(response.data!!.premiumCaseList
                                    ?: ArrayList())
                            // A null category list becomes empty, and initAdapter returns at once
                            // on an empty list, so no tabs or pages are built.
                            initAdapter(response.data!!.caseCategoryV1VOS ?: ArrayList())
                        } else {
                            mEasyLoad.error()
                        }
                    }

                    // Any failed request shows the same error state as a response with null data.
                    override fun onFail(e: TinaException) {
                        mEasyLoad.error()
                    }
                }).request()
    }

    private fun initView() {
        mEasyLoad = EasyLoad(this, 0)
        // The sheet behavior is taken from the layout's round linear layout and is also used later
        // by onPageSelected.
        standardBottomSheetBehavior = ZbjBottomSheetBehavior.from(findViewById<QMUIRoundLinearLayout>(R.id.standardBottomSheet) as View)
        // The peek height is the screen height minus 197/375 of the width: with WIDTH 375 and
        // HEIGHT 812 that is 812 - 197 = 615. The banner on the next line is scaled the same way,
        // 250/375 of the width.
        standardBottomSheetBehavior.peekHeight = BaseApplication.HEIGHT - BaseApplication.WIDTH * 197 / 375
        (findViewById(R.id.cb_case) as IndexCaseTopBannerView).layoutParams.height = BaseApplication.WIDTH * 250 / 375
        (findViewById(R.id.iv_back) as ImageView).setOnClickListener {
            onBackPressed()
        }
        (findViewById(R.id.iv_add) as ImageView).setOnClickListener {
            // The click is logged before the publish flow starts.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("top_publish", null))
            DemandPublishModeUtil().getRequestPublishVsersion(this, "APP_DEMAND_DISCOVERY_SIX", 1, null)
        }
        (findViewById(R.id.iv_search) as ImageView).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("search", null))
            // The search panel opens through the router by URI instead of an explicit activity
            // class.
            Routers.open(this, Uri.parse("zbj://telnoren.com/searchPanelNew"))
        }

        (findViewById(R.id.viewpager) as QMUIViewPager).setSwipeable(false)
        // initTab binds the tab segment to a pager that has no adapter or tabs yet; initAdapter
        // fills both later.
        initTab()
    }

    private fun initTab() {

        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setHasIndicator(true)
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setIndicatorPosition(false)
        // The indicator is a fixed 64dp by 2dp bar rather than one sized to the tab text.
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setIndicatorWidthAndHeight(ZbjConvertUtils.dip2px(this, 64f), ZbjConvertUtils.dip2px(this, 2f))
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setIndicatorWidthAdjustContent(false)
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setMode(QMUITabSegmentZbj.MODE_FIXED)
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setTabTextSize(ZbjConvertUtils.dip2px(this, 16f))
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setTabSelectedTextSize(ZbjConvertUtils.dip2px(this, 16f))
        // Normal and selected tabs are both bold on the default typeface, so only color marks the
        // selected tab.
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setTypefaceProvider(object : QMUITabSegmentZbj.TypefaceProvider {
            override fun isNormalTabBold(): Boolean {
                return true
            }

            override fun isSelectedTabBold(): Boolean {
                return true
            }

            override fun getTypeface(): Typeface {
                val typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
                return typeface
            }
        })
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setDefaultSelectedColor(resources.getColor(R.color.orange))
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setDefaultNormalColor(resources.getColor(R.color._333333))

        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setupWithViewPager(findViewById(R.id.viewpager) as QMUIViewPager, false)
    }


    /**
     * Builds a tab and a page for each category, wires the pager, picks the starting tab from the
     * intent and renders the first page.
     */
    fun initAdapter(list: List<CaseCenterResponse.CaseCategoryV1VOS>) {
        if (list.isEmpty()) {
            return
        }
        // Only the page list is cleared here; the tabs added below are appended to whatever the
        // segment already holds.
        mPageList.clear()
        // Four or more categories replace the MODE_FIXED set in initTab with MODE_SCROLLABLE.
        if (list.size >= 4) {
            findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setMode(QMUITabSegmentZbj.MODE_SCROLLABLE)
        }

        // The tab and the page are added in the same pass, so their positions always line up.
        for (Vos in list) {
            val tab = QMUITabSegmentZbj.Tab(Vos.name)
            findViewById<QMUITabSegmentZbj>(R.id.tabSegment)!!.addTab(tab)
            mPageList.add(CaseListView(this, Vos))
        }
        (findViewById(R.id.viewpager) as QMUIViewPager).setOffscreenPageLimit(list.size)
        (findViewById(R.id.viewpager) as QMUIViewPager).setSwipeable(false)
        (findViewById(R.id.viewpager) as QMUIViewPager).setNestedScrollingEnabled(false)

        // The pages are built in advance; instantiateItem only attaches the stored view, and
        // because destroyItem does nothing the view stays in the container.
        mPagerAdapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val v = mPageList.get(position)
                container.addView(v as View)
                return v
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

            }

            // Identity comparison works because instantiateItem returns the view itself as the
            // key.
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }
        };

        (findViewById(R.id.viewpager) as QMUIViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The tab text at this position is logged as the category name.
            override fun onPageSelected(position: Int) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("category_tab_case", findViewById<QMUITabSegmentZbj>(R.id.tabSegment).getTab(position).text.toString()))
                // Posting defers the bottom sheet's search for its scrolling child until after
                // this selection is handled.
                findViewById<QMUIViewPager>(R.id.viewpager).post {
                    standardBottomSheetBehavior?.invalidateScrollingChild()
                }
                // The page only renders when the pager has a child view at this index.
                if (findViewById<QMUIViewPager>(R.id.viewpager).getChildAt(position) != null) {
                    val bundleNew: Bundle = Bundle()
                    bundleNew.putString("shopId", "18")
                    // Only the page matching the intent's category also gets the intent's "type"
                    // as "categoryId"; any other page gets just "shopId".
                    if (defaultIndex == position) {
                        bundleNew.putInt("categoryId", intent.extras?.getInt("type") ?: 0)
                    }
                    mPageList[position].renderView(bundleNew)
                }
            }
        })

        (findViewById(R.id.viewpager) as QMUIViewPager).adapter = mPagerAdapter
        // find returns null when nothing matches, and indexOf(null) then gives -1; for example,
        // category ids 5, 7, 9 with a "categoryId" extra of 7 give 1.
        defaultIndex =
                list.indexOf(list.find { it.categoryId == intent.extras?.getInt("categoryId") })

        (findViewById(R.id.tabSegment) as QMUITabSegmentZbj).selectTab(if (defaultIndex < 0) 0 else defaultIndex)
        // Page 0 is always rendered here, whichever tab gets selected; it receives "type" only
        // when it is also the default page.
        val bundle: Bundle = Bundle()
        bundle.putString("shopId", "18")
        if (defaultIndex == 0) {
            bundle.putInt("categoryId", intent.extras?.getInt("type") ?: 0)
        }
        mPageList[0].renderView(bundle)
    }
}
