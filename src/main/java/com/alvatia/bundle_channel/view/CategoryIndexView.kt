/*
 * Builds one channel category page from a ChannelConfigResponse passed in a Bundle: a publish
 * entry, a row of recommended sub-category tabs, an ad banner carousel, a four-category block and
 * one paged case list inside a sticky scroll layout. renderView reads the "category" and "pos"
 * extras, then runs initView and initData once, guarded by isLoading. The entry at index pos
 * drives every section. initView stores the first recommended sub-category's ids, hot flag and
 * name, and inflateTabPage hands them to the ChannelCaseListView, so initView must run before
 * initData. Scroll position decides when the sticky tab floats, and the host is told through
 * OperListener to hide or show its page tab and title bar.
 */
package com.alvatia.bundle_channel.view

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.github.mzule.activityrouter.router.Routers
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.winnie.widget.stickynav.layout.StickyNavScrollLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.widget.TabViewPager
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.example.adapter.IndexPagerAdapter
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.bundle_category_v2.view.FourCategoryBlockView
import com.alvatia.bundle_channel.modle.ChannelConfigResponse
import com.alvatia.bundle_search.model.ConfigureSearchFloorResponse
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig

class CategoryIndexView(context: Context) : BaseView(context) {

    /**
     * Set by the host; every call goes through ?. so the view also works with no listener
     * attached.
     */
    var mOperListener: OperListener? = null
    private val categoryMorePop = CategoryMorePopWindowV3(context)
    /**
     * After inflateTabPage this holds exactly one view, a ChannelCaseListView; the tab click
     * handler casts element 0 to that type.
     */
    private var guessLikeViewLists: ArrayList<BaseView>? = null
    private var categoryData: ChannelConfigResponse? = null
    /**
     * True once the scroll offset reaches the top of the category_tab_split view.
     */
    private var scrollToGuessLikeTag = false
    /**
     * Captured only the first time scrollY reaches the layout's maxScrollHeight, and never changed
     * after that.
     */
    private var maxScrollHeight = 0  //最大滚动距离
    /**
     * Distance in pixels below the maximum scroll at which the floating state switches on.
     */
    private var titleBarHeadHeight = ScreenUtil.getPxByDp(3f)
    /**
     * Whether the sticky tab is floating, so the host callbacks fire only when the state changes
     * and not on every scroll event.
     */
    private var showFloat = false
    /**
     * Set true before the first build and never reset here, so a later renderView only updates
     * categoryData, pos and the pager page; it does not rebuild the sections.
     */
    var isLoading = false // 是否正在加载
    /**
     * These three are seeded from the first recommended sub-category in initView and copied into
     * the case list by inflateTabPage.
     */
    private var categoryIds: String? = null
    private var hot: Int? = null
    private var categoryName: String? = null
    /**
     * Index into categoryData.data.list; it is 0 when the Bundle has no "pos" key, because getInt
     * defaults to 0.
     */
    private var pos: Int = 0

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.category_index_view, null)
    }

    override fun renderView(data: Bundle?) {
        if (null != data) {
            // A missing key leaves the previous categoryData in place; a value of another
            // Serializable type makes the cast throw.
            data.getSerializable("category")?.let {
                categoryData = it as ChannelConfigResponse
            }
            pos = data.getInt("pos")
            // Runs on every render that has a Bundle, including repeats, and moves the
            // four-category pager back to its first page without animation.
            if (findViewById<LinearLayout>(R.id.layout_category_Four) != null && findViewById<LinearLayout>(R.id.layout_category_Four).childCount > 0) {
                (findViewById<LinearLayout>(R.id.layout_category_Four).getChildAt(0) as FourCategoryBlockView).mPager.setCurrentItem(
                    0,
                    false
                )
            }
        }
        if (isLoading) {
            return
        }
        isLoading = true
        initView()
        initData()
    }

    private fun initView() {
        findViewById<StickyNavScrollLayout>(R.id.scroll)!!
            .setScrollViewListener { x, y, oldx, oldy ->
                scrollToGuessLikeTag = y >= findViewById<View>(R.id.category_tab_split).y
                // Records the maximum scroll height once the user has scrolled all the way down.
                if (maxScrollHeight == 0 && findViewById<StickyNavScrollLayout>(R.id.scroll).scrollY >= findViewById<StickyNavScrollLayout>(
                        R.id.scroll
                    ).maxScrollHeight
                ) {
                    maxScrollHeight = findViewById<StickyNavScrollLayout>(R.id.scroll).maxScrollHeight
                }
                // Example: with maxScrollHeight 600 and titleBarHeadHeight 9 px (3 dp at density
                // 3), the tab floats from scrollY 591 and docks again below that.
                if (findViewById<StickyNavScrollLayout>(R.id.scroll).scrollY >= findViewById<StickyNavScrollLayout>(
                        R.id.scroll
                    ).maxScrollHeight - titleBarHeadHeight
                ) {
                    // isFastClick refuses a change within 500 ms of the last accepted one;
                    // showFloat is left as it was, so a later scroll event can still apply the
                    // change.
                    if (!showFloat && !isFastClick()) {
                        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setScanScroll(true)
                        showFloat = true
                        this@CategoryIndexView.mOperListener?.showOrHidePageTab(false)
                        this@CategoryIndexView.mOperListener?.showOrHideTitleBar(false)
                    }
                } else {
                    if (showFloat && !isFastClick()) {
                        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setScanScroll(false)
                        showFloat = false
                        this@CategoryIndexView.mOperListener?.showOrHidePageTab(true)
                        this@CategoryIndexView.mOperListener?.showOrHideTitleBar(true)
                    }
                }
            }
        // The publish entry is set up only when the cached CONFIG_PUB_ENTER data has an item of
        // type "5". With no cached data or no such item, layout_pub keeps its layout visibility. A
        // cached object of another type makes the cast throw.
        val modelData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.CONFIG_PUB_ENTER)
        if (modelData != null) {
            val set = (modelData as ConfigureSearchFloorResponse.DataBean).list
            if (set != null) {
                val iterator: Iterator<*> = set.iterator()
                while (iterator.hasNext()) {
                    val items = iterator.next() as ConfigureSearchFloorResponse.ItemBean
                    if ("5" == items.type) {
                        findViewById<PublishView>(R.id.layout_pub).visibility = VISIBLE
                        findViewById<PublishView>(R.id.layout_pub).initData("3")
                        // The size check keeps pos inside the list before the selected category's
                        // name is used as the publish text.
                        if (categoryData?.data?.list != null && categoryData?.data?.list!!.size > pos) {
                            findViewById<PublishView>(R.id.layout_pub).setTextContent(categoryData?.data?.list?.get(pos)?.categoryName?:"")
                        }
                        findViewById<PublishView>(R.id.layout_pub).setPublishListener(object : PublishView.PublishListener {
                            override fun publish(type: Int, keyword: String) {
                                ZbjClickManager.getInstance().insertNormalLog(ClickElement("middle_publish", null))
                                PublishView.open(context, "APP_DEMAND_DISCOVERY_THREE", type, keyword)
                            }
                        })
                    }
                }
            }
        }
        // The tab row is built only when the selected entry exists.
        if ((categoryData?.data?.list != null) && categoryData?.data?.list!!.size > pos && categoryData?.data?.list!![pos] != null) {
            findViewById<LinearLayout>(R.id.ll_category_tab_layout).visibility = VISIBLE
            findViewById<ScrollTabLayout>(R.id.category_tab_layout).removeAllViews()
            findViewById<ScrollTabLayout>(R.id.category_tab_layout).setBackgroundColor(Color.WHITE)
            if ((categoryData?.data?.list!![pos].recommendList != null) && categoryData?.data?.list!![pos].recommendList!!.size > 0) {
                findViewById<ScrollTabLayout>(R.id.category_tab_layout).visibility = VISIBLE
                for (i in 0 until categoryData?.data?.list!![pos].recommendList!!.size) {
                    val item = categoryData?.data?.list!![pos].recommendList!![i]
                    // Entries with an empty name get no tab.
                    if (!TextUtils.isEmpty(item.categoryName)) {
                        val tabView = findViewById<ScrollTabLayout>(R.id.category_tab_layout).addTab(item.categoryName, 12)
                        tabView.setDefaultNormalColor(resources.getColor(R.color._666666))
                        tabView.setDefaultSelectedColor(resources.getColor(R.color.orange))
                        tabView.setTextSelectSize(12)
                        tabView.setTextUnSelectSize(12)
                    }
                }
                if (categoryData?.data?.list!![pos].recommendList!!.isNotEmpty()) {
                    // Selects the first tab without firing OnClick, so the case list starts from
                    // the values stored on the next three lines.
                    findViewById<ScrollTabLayout>(R.id.category_tab_layout).setSelectedTabNoClick(0)
                }
                // Taken from element 0 whether or not that entry got a tab.
                categoryIds = categoryData?.data?.list!![pos].recommendList!![0].categoryIds
                hot = categoryData?.data?.list!![pos].recommendList!![0].hot
                categoryName = categoryData?.data?.list!![pos].recommendList!![0].categoryName
                findViewById<ScrollTabLayout>(R.id.category_tab_layout).setOnTabClickListener(object : ScrollTabLayout.OnTabClickListener {
                    override fun OnClick(index: Int) {
                        // hot == 1 switches the list to the hot feed, with null ids and hot 1. Any
                        // other value, null included, filters by the entry's categoryIds with hot
                        // 0.
                        if (categoryData?.data?.list!![pos].recommendList!![index].hot != null && categoryData?.data?.list!![pos].recommendList!![index].hot == 1) {
                            (guessLikeViewLists!![0] as ChannelCaseListView).changeCategory(
                                null,
                                1,
                                categoryData?.data?.list!![pos].recommendList!![index].categoryName
                                    ?: ""
                            )
                        } else {
                            (guessLikeViewLists!![0] as ChannelCaseListView).changeCategory(
                                categoryData?.data?.list!![pos].recommendList!![index].categoryIds,
                                0,
                                categoryData?.data?.list!![pos].recommendList!![index].categoryName
                                    ?: ""
                            )
                        }
                        // Each tab click is logged with the tab's category name.
                        ZbjClickManager.getInstance().insertNormalLog(
                            ClickElement(
                                "category_tab",
                                categoryData?.data?.list!![pos].recommendList!![index].categoryName
                            )
                        )
                    }

                    // Tapping the tab that is already selected does nothing.
                    override fun OnReClick(index: Int) {

                    }
                })

            } else {
                findViewById<ScrollTabLayout>(R.id.category_tab_layout).visibility = GONE
            }
        }
    }

    private fun initData() {
        // The case list is built first, from the sub-category values that initView stored.
        inflateTabPage()
        inflateAds()
        parseFourCategory()
        // The top banner image is always hidden on this page.
        findViewById<ImageView>(R.id.top_banner_img).visibility = GONE
    }

    private fun inflateTabPage() {
        // A new list is created on each call and handed to a new adapter.
        guessLikeViewLists = arrayListOf()
        val channelCaseListView = ChannelCaseListView(context)
        channelCaseListView.categoryIds = this.categoryIds
        channelCaseListView.hot = this.hot
        channelCaseListView.categoryName = this.categoryName
        guessLikeViewLists!!.add(channelCaseListView)
        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setAdapter(
            IndexPagerAdapter(guessLikeViewLists)
        )
        // Renders the case list at once with a null Bundle, so it works only from the fields
        // assigned above.
        guessLikeViewLists!![0].renderView(null)
    }

    private fun inflateAds() {

        // Cleared first so that at most one banner is ever attached.
        findViewById<LinearLayout>(R.id.layout_ad_root).removeAllViews()
        // With a null or empty list the ad area stays empty.
        if (categoryData?.data?.list == null || categoryData?.data?.list!!.isEmpty()) {
            return
        }
        categoryData?.data?.list!![pos].categotyItems?.let {
            if (it.isNotEmpty()) {
                // Each banner page is built by NetImageHolderView.
                val holderCreator = CBViewHolderCreator {
                    NetImageHolderView()
                }
                val banner = ConvenientBanner<ChannelConfigResponse.Banner>(context)
                banner.setPages(holderCreator, it)
                    .setPageIndicator(intArrayOf(R.drawable.bg_select_no, R.drawable.bg_select_yes))
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener { position ->
                        val banner = it[position]
                        if (!TextUtils.isEmpty(banner.imgLinkUrl)) {
                            val bundle = Bundle()
                            bundle.putString("url", banner.imgLinkUrl)
                            ZbjContainer.getInstance().goBundle(context, "web", bundle)
                        } else {
                            // Maps the banner's searchType to the route's: 2 becomes 1, 3 stays 3,
                            // and anything else, null included, becomes 2.
                            var searchType = 2
                            if (null != banner.searchType && banner.searchType == 2) {
                                searchType = 1
                            }
                            if (null != banner.searchType && banner.searchType == 3) {
                                searchType = 3
                            }
                            // The keyword is URL-encoded and a null query is sent as an empty
                            // keyword.
                            Routers.open(
                                context, Uri.parse(
                                    "zbj://telnoren.com/searchresult?keyword=" + Uri.encode(banner.query?:"") + "&publishType="
                                            + banner.publishType + "&searchType=" + searchType
                                )
                            )
                        }
                        // Every banner click is logged with its page position, including link
                        // clicks.
                        ZbjClickManager.getInstance().insertNormalLog(
                            ClickElement(
                                "click_banner",
                                position.toString()
                            )
                        )
                    }
                // Several pages loop and turn every 5000 ms; a single page neither loops nor
                // turns.
                if (it.size > 1) {
                    banner.setCanLoop(true)
                    banner.startTurning(5000)
                } else {
                    banner.setCanLoop(false)
                }
                findViewById<LinearLayout>(R.id.layout_ad_root).addView(banner)
                // Example: screen width 1080 and a 20 dp margin of 60 px give (1080 − 60) * 75 /
                // 355 = 215 px in integer math.
                val margin = ZbjConvertUtils.dip2px(context, 20f)
                val height = (BaseApplication.WIDTH - margin) * 75 / 355
                // Set after addView, because addView fills in default LayoutParams and
                // layoutParams is only non-null after that.
                banner.layoutParams.height = height
            }
        }
    }

    /**
     * 4个分类
     */
    private fun parseFourCategory() {
        // Cleared first so repeated calls never stack more than one block.
        findViewById<LinearLayout>(R.id.layout_category_Four).removeAllViews()
        val list = categoryData?.data?.list
        if (list != null && list.isNotEmpty()) {
            findViewById<LinearLayout>(R.id.layout_category_Four).visibility = VISIBLE
            val view = FourCategoryBlockView(context)
            // Only the entry at pos is bound, even when the list holds several categories.
            view.bindData(categoryData?.data?.list!![pos])
            findViewById<LinearLayout>(R.id.layout_category_Four).addView(view)
        } else {
            findViewById<LinearLayout>(R.id.layout_category_Four).visibility = GONE
        }
    }

    /**
     * Builds and fills one banner page from a Banner item for the carousel.
     */
    private class NetImageHolderView : Holder<ChannelConfigResponse.Banner> {
        private var tvTitle: TextView? = null
        private var tvIntro: TextView? = null
        private var ivBg: ImageView? = null

        override fun createView(context: Context): View {
            val bg = LayoutInflater.from(context).inflate(R.layout.item_casecenter_banner, null)
            ivBg = bg.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_banner_bg)
            tvTitle = bg.findViewById(com.telnoren.base.R.id.tv_title)
            tvIntro = bg.findViewById(com.telnoren.parttime.R.id.tv_intro)
            // The image height is 250/375 of the screen width; for example, a width of 1080 gives
            // 720 px.
            ivBg!!.layoutParams.height = BaseApplication.WIDTH * 250 / 375
            return bg
        }

        override fun UpdateUI(context: Context, position: Int, data: ChannelConfigResponse.Banner?) {
            // The download runs only for a non-empty imgUrl; with no URL the ImageView is left as
            // it is.
            if (data != null && !TextUtils.isEmpty(data.imgUrl)) {
                ZbjImageCache.getInstance().downloadImage(ivBg, data.imgUrl, R.drawable.icon_case_top)
            }
            // A null item sets both texts to null, which clears them.
            tvTitle!!.text = data?.mainTitle
            tvIntro!!.text = data?.subTitle
        }

    }

    /**
     * Callbacks the host implements; this class calls only the first two.
     */
    interface OperListener {
        fun showOrHideTitleBar(show: Boolean)

        fun showOrHidePageTab(show: Boolean)

        fun changeTabBg(url: String?)
    }

    /**
     * Time in milliseconds of the last call that isFastClick accepted.
     */
    var lastClickTime: Long = 0

    /**
     * Synchronized on this view instance, so concurrent callers see a single lastClickTime.
     */
    @Synchronized
    fun isFastClick(): Boolean {
        val time = System.currentTimeMillis()
        // Example: with the last accepted call at 10 000 ms, a call at 10 300 returns true and
        // leaves the timestamp; a call at 10 600 returns false and stores 10 600.
        if (time - lastClickTime < 500) {
            return true
        }
        lastClickTime = time
        return false
    }
}
