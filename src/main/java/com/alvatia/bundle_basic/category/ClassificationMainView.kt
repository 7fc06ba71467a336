/*
 * Shows a two-pane category browser: a left list of root categories built from ClassificationData,
 * and a right pull-to-refresh list whose header holds a banner (an ad or a service banner) with
 * category item views, followed by paged service results. upDateUI builds the left adapter and
 * selects the first category; any later selection in the left adapter goes through resetContent,
 * which rebuilds the header and reloads page 1. Pulling up from the end of the right list loads
 * the next page through addRightListData(true). Loads share one lazily created request whose page
 * field is the paging cursor, and mCategoryItem is the current category, which callbacks compare
 * by identity so they can drop late responses. The banner ad is replaced on each load and
 * destroyed when the view leaves the window.
 */
package com.alvatia.bundle_basic.category

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode
import com.handmark.pulltorefresh.library.PullToRefreshListView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.adv.AdvClickUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.category.adapter.CategoryLeftListAdapter
import com.alvatia.bundle_basic.category.adapter.CategoryRightServiceAdapter
import com.alvatia.bundle_basic.category.model.CategoryIDItemTitle
import com.alvatia.bundle_basic.category.model.ClassificationData
import com.alvatia.bundle_basic.category.model.FirstCategoryItem
import com.alvatia.bundle_basic.category.model.RootCategoryItem
import com.alvatia.bundle_basic.category.view.CategoryBannerView
import com.alvatia.bundle_basic.category.view.CategoryItemView
import com.alvatia.bundle_basic.home_v3.FindV3Fragment
import com.alvatia.bundle_basic.industry.model.ServicehotCatRecomRequest
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.ServicesHotRecomResponse
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog
import com.alvatia.utils.UIUtils
import com.alvatia.utils.common.ZbjCommonUtils

/**
 * Inflates its layout in init, so the child views exist right after construction; data arrives
 * later through upDateUI, and until then the right list holds only a placeholder adapter.
 */
class ClassificationMainView(context: Context) : FrameLayout(context) {
    private val mLeftListView: ListView
    private val mRightListView: PullToRefreshListView
    private val mErrorView: View
    private val imgPub: ImageView
    /**
     * Title taken from the last ClassificationData; it is handed to every new right-side adapter.
     */
    private var categoryIDItemTitle: CategoryIDItemTitle? = null
    /**
     * Built on first load and reused for every later load, so its fixed fields keep the values set
     * at creation, including the city id.
     */
    private var serviceRequest: ServicehotCatRecomRequest? = null
    /**
     * Replaced on each first-page load and appended to on next-page loads.
     */
    private var mRightServiceAdapter: CategoryRightServiceAdapter? = null
    private var exposureScrollListener: ExposureScrollListener? = null
    /**
     * Inflated once and reused: it is emptied and re-added as the list header on every category
     * switch.
     */
    private var mSecondHeadView: LinearLayout? = null
    /**
     * The category shown on the right; request callbacks compare against it by identity to ignore
     * responses for an earlier selection.
     */
    private var mCategoryItem: FirstCategoryItem? = null
    /**
     * A new container is created each time the header is built with an ad configured; the ad
     * callbacks fill or hide the latest one.
     */
    private var mBannerContainer: LinearLayout? = null
    /**
     * The last loaded ad, destroyed before a new load replaces it and when the view is detached.
     */
    private var mBannerAd: TTNativeExpressAd? = null
    /**
     * Position of the selected category in the left list (0 for the default); banner and item
     * views get it as is, the right adapter gets it plus one.
     */
    private var pageIndex: Int = 0
    private var batchNo: String = ""
    /**
     * When 1, upDateUI calls openLife on the left adapter 300 ms after attaching it, so it must be
     * set before upDateUI.
     */
    var type: Int = 0

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_classification_main, this)
        mLeftListView = view.findViewById<ListView>(R.id.list_category_navigator)
        mRightListView = view.findViewById<PullToRefreshListView>(R.id.layout_category_hot)
        mErrorView = view.findViewById(R.id.classifaction_error_view)
        imgPub = view.findViewById(R.id.img_pub)
        // Starts disabled so no pull-up can fire before the first load; a first-page load switches
        // it to PULL_FROM_END.
        mRightListView.mode = Mode.DISABLED // 禁用刷新
        mRightListView.setOnRefreshListener(object : PullToRefreshBase.OnRefreshListener2<ListView> {
            override fun onPullUpToRefresh(refreshView: PullToRefreshBase<ListView>) {
                // Pulling up from the end requests the next page of the current category.
                addRightListData(true)
            }

            override fun onPullDownToRefresh(refreshView: PullToRefreshBase<ListView>) {

            }

        })
        //填充adapter占位
        mRightListView.setNullAdapter()
        // The floating publish button logs a click, then starts the demand publish flow from the
        // current top activity.
        imgPub.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("suspension_publish", null) as ZbjClickElement)
            val demandPublishModeUtil = DemandPublishModeUtil()
            val activity = ZbjContainer.getInstance().topActivity
            demandPublishModeUtil.getRequestPublishVsersion(activity, "APP_DEMAND_DISCOVERY_FIVE",
                1, null, null, null)

        }
    }

    /**
     * Returns with nothing changed when categoryList is null or empty; otherwise it first selects
     * the first category, then sets up the top bar and rebuilds the left list.
     */
    fun upDateUI(data: ClassificationData) {
        val categoryList = data.categoryList ?: return
        if (categoryList.isEmpty()) return
        categoryIDItemTitle = data.title
        // -1 means no group is opened; in the side-bar path it ends up as the index of the last
        // bar with open true, e.g. bars [A, B open, C open] give 2.
        var expendIndex = -1
        // 设置默认展示第一个首页
        resetContent(categoryList[0], 0)
        val datas = ArrayList<RootCategoryItem>()
        // The top bar is shown only when topBars exists and show is true; the first bar only gets
        // its title.
        if (data.barConfg?.topBars != null && data.barConfg?.topBars!!.show!!) {
            findViewById<View>(com.telnoren.base.R.id.ll_top).visibility = View.VISIBLE
            if (data.barConfg?.topBars!!.barList!!.isNotEmpty()) {
                var tvTop1 = findViewById<TextView>(R.id.tv_top_1)
                tvTop1.text = data.barConfg?.topBars!!.barList!![0].title
            }
            // The second bar also gets a click that opens its link in the web bundle under the
            // "url" key; a null or empty link does nothing.
            if (data.barConfg?.topBars!!.barList!!.size > 1) {
                var tvTop2 = findViewById<TextView>(R.id.tv_top_2)
                tvTop2.text = data.barConfg?.topBars!!.barList!![1].title;
                findViewById<View>(R.id.rl_work).setOnClickListener {
                    var link = data.barConfg?.topBars!!.barList!![1].link
                    if(link!= null && !link!!.isEmpty()) {
                        var bundle = Bundle()
                        bundle.putString("url", link)
                        ZbjContainer.getInstance().goBundle(getContext(), "web", bundle)
                    }
                }
            }
        } else {
            findViewById<View>(com.telnoren.base.R.id.ll_top).visibility = View.GONE
        }
        // Side bars, when present, define the groups and may hold several categories each;
        // otherwise each category becomes its own group.
        if (data.barConfg?.sideBars != null && data.barConfg?.sideBars!!.isNotEmpty()) {
            for (categoryBar in data.barConfg?.sideBars!!) {
                val rootCategoryItem = RootCategoryItem()
                rootCategoryItem.name = categoryBar.title
                rootCategoryItem.list = categoryBar.categoryList
                datas.add(rootCategoryItem)

                if (categoryBar.open == true) {
                    expendIndex = datas.size - 1
                }
            }
        } else {
            // Fallback: each category is wrapped as a root item holding only itself, and
            // expendIndex stays -1.
            for (item in data.categoryList!!) {
                val rootCategoryItem = RootCategoryItem()
                rootCategoryItem.name = item.name
                val sectionItemArrayList = ArrayList<FirstCategoryItem>()
                sectionItemArrayList.add(item)
                rootCategoryItem.list = sectionItemArrayList
                datas.add(rootCategoryItem)
            }
        }
        val adapter = CategoryLeftListAdapter(context, datas)
        adapter.expendIndex = expendIndex
        // On selection the list scrolls so the row sits level × 55 dp above the top, converted to
        // pixels, and the right side is reloaded for the chosen item with its position as the
        // index.
        adapter.setOnEventListener { position, level, emptyItem ->
            mLeftListView.smoothScrollToPositionFromTop(position, -level * ZbjConvertUtils.dip2px(context, 55F))
            resetContent(emptyItem, position)
        }
        mLeftListView.adapter = adapter
        // Opening is delayed 300 ms, after the adapter is attached and can lay out its rows.
        mLeftListView.postDelayed({
            if (type == 1) {
                adapter.openLife()
            }
        }, 300)
    }

    /**
     * Only makes the error view visible; nothing here hides it again.
     */
    fun initErrorView() {
        mErrorView.visibility = View.VISIBLE
    }

    /**
     * Current item and index are set first because the header build and the request both read
     * them; batchNo is cleared for the new category.
     */
    private fun resetContent(item: FirstCategoryItem, index: Int) {
        mCategoryItem = item
        pageIndex = index
        batchNo = ""
        addHeadView()
        addRightListData(false)
    }

    // 修改右侧head
    private fun addHeadView() {
        // Nothing is shown until a category has been selected.
        if (mCategoryItem == null) {
            return
        }

        // Inflated once; later calls reuse the same view.
        if (mSecondHeadView == null) {
            mSecondHeadView = LayoutInflater.from(context).inflate(R.layout.view_category_headview, null) as LinearLayout
        }

        // Emptied and detached before rebuilding so the list never holds the header twice or keeps
        // the previous category's views.
        mSecondHeadView!!.removeAllViews()
        mRightListView.refreshableView.removeHeaderView(mSecondHeadView)

        var dataItem = mCategoryItem
        // The ad path needs displaySwitch true, a non-null androidAdId and ads enabled; otherwise
        // a first entry with type 0 is shown as a CategoryBannerView.
        val androidAdObj = dataItem!!.bannerAd

        // 广告 banner
        if (androidAdObj != null && androidAdObj.displaySwitch == true && androidAdObj.androidAdId != null && ZbjCommonUtils.isAdverOpen(context)) {
            // The container is added empty; the ad load fills it later, or hides it on error.
            mBannerContainer = LinearLayout(context)
            mBannerContainer!!.setBackgroundColor(Color.WHITE)
            val bannerContainerLayouParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            mBannerContainer!!.layoutParams = bannerContainerLayouParams
            mSecondHeadView!!.addView(mBannerContainer)
            // Rounds the container corners by 4 dp and clips the ad view to them.
            val r = ZbjConvertUtils.dip2px(context, 4F).toFloat()
            mBannerContainer!!.outlineProvider = FindV3Fragment.RoundedCornerOutlineProvider(r)
            mBannerContainer!!.clipToOutline = true
            getCsjBannerAd(androidAdObj.androidAdId, androidAdObj.androidAdWidth, androidAdObj.androidAdHeight)

        } else {//网络服务banner
            // A service banner is added only when the first entry has type 0.
            if (dataItem!!.list != null && !dataItem!!.list!!.isEmpty()) {
                var firstItem = dataItem!!.list!![0]
                if (firstItem.type != null && firstItem.type == 0) {
                    val categoryBannerItem = CategoryBannerView(context, firstItem, pageIndex)
                    mSecondHeadView!!.addView(categoryBannerItem)
                }
            }
        }
        // 增加分类
        addCategoryView(dataItem!!)

        // Attached again only after its content is built.
        mRightListView.refreshableView.addHeaderView(mSecondHeadView)
    }

    // 增加分类
    private fun addCategoryView(mCategoryItem: FirstCategoryItem) {
        // Entries with type 0 are skipped because they are drawn as the banner; a null or empty
        // list adds nothing.
        val categoryListView = LinearLayout(context)
        categoryListView.orientation = LinearLayout.VERTICAL
        categoryListView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val list = mCategoryItem.list
        if (list != null && list.size > 0) {

            for (sectionItem in list) {
                if (sectionItem.type != null && sectionItem.type == 0) {
                    continue
                }
                val view = CategoryItemView(context, pageIndex)
                view.buildView(context, sectionItem)
                categoryListView.addView(view)
            }
            mSecondHeadView!!.addView(categoryListView)
        }
    }

    // 增加服务部分
    private fun addRightListData(isNext: Boolean) {
        if (mCategoryItem == null) {
            return
        }
        addListServiceView(isNext)
    }

    /**
     * Fills the shared request for the current category, then sends it; the captured
     * currentCategoryItem lets callbacks detect a switch made while the request was pending.
     */
    private fun addListServiceView(isNext: Boolean) {
        if (mCategoryItem == null) {
            return
        }
        val currentCategoryItem = mCategoryItem!!
        // Fixed fields are set only when the request is created: 10 results per page, the selected
        // city, layout 1, position code 10016.
        if (serviceRequest == null) {
            serviceRequest = ServicehotCatRecomRequest()
            serviceRequest!!.pageSize = 10
            serviceRequest!!.localCityId = ZbjCommonUtils.getSelectCity()!!.cityId
            serviceRequest!!.layoutType = 1
            serviceRequest!!.positionCode = 10016
        }
        serviceRequest!!.xsType = "2"
        // sign takes the new category's pageSign, and is cleared when the category has none.
        if (!TextUtils.isEmpty(currentCategoryItem.pageSign)) {
            serviceRequest!!.sign = currentCategoryItem.pageSign
        } else {
            serviceRequest!!.sign = null
        }
        // guidIds is a comma-separated list of integers, e.g. "12,34" gives categories [12, 34];
        // an empty value clears categories.
        if (!TextUtils.isEmpty(currentCategoryItem.guidIds)) {
            var datas: MutableList<Int> = mutableListOf()
            currentCategoryItem.guidIds!!.split(",".toRegex()).forEach { s ->
                datas.add(s.toInt())
            }
            serviceRequest!!.categories = datas
        } else {
            serviceRequest!!.categories = null
        }
        // Next page adds one to page; a first load clears the list, enables pull-from-end and
        // restarts at page 1.
        if (isNext) {
            serviceRequest!!.page = serviceRequest!!.page + 1
        } else {
            mRightListView.setAdapter(null)
            mRightListView.mode = Mode.PULL_FROM_END
            //默认第一页,因为切换类目的时候需要重置page
            serviceRequest!!.page = 1
        }
        Tina.build().call(serviceRequest!!)
            .callBack(object :
                TinaSingleCallBack<ServicesHotRecomResponse> {
                override fun onSuccess(res: ServicesHotRecomResponse?) {
                    // A response for a category that is no longer selected is dropped.
                    if (mCategoryItem !== currentCategoryItem) return
                    if (res?.data != null) {
                        // Paging stops only when selfMallList is empty and searchlist is null or
                        // empty; if selfMallList has items, the response is used even with an
                        // empty searchlist.
                        if (res.data!!.selfMallList == null || res.data!!.selfMallList!!.size == 0) {
                            if (res.data!!.searchlist == null) {
                                mRightListView.onRefreshComplete(true)
                                mRightListView.mode = Mode.DISABLED
                                return
                            }
                            if (res.data!!.searchlist!!.size == 0) {
                                mRightListView.onRefreshComplete(true)
                                mRightListView.mode = Mode.DISABLED
                                return
                            }
                        }
                        // The converted response drives paging: isLastPage true disables further
                        // pulls.
                        val bResponse = res.getSearchServicesNewResponse()
                        if (bResponse.data.isLastPage != null && bResponse.data.isLastPage) {
                            mRightListView.mode = Mode.DISABLED
                        }
                        mRightListView.onRefreshComplete(false)

                        // The index passed is pageIndex plus one, so the first category gives 1.
                        initAllService(
                            bResponse.data.list,
                            isNext,
                            pageIndex + 1,
                            res.data!!.switchConfig
                        )
                    } else {
                        // A response with null data also ends the refresh and stops paging.
                        mRightListView.onRefreshComplete(true)
                        mRightListView.mode = Mode.DISABLED
                    }
                }

                // On failure the list keeps its current content; the refresh ends and a next-page
                // load steps page back.
                override fun onFail(e: TinaException) {
                    if (mCategoryItem !== currentCategoryItem) return
                    mRightListView.onRefreshComplete(false)
                    // Steps back the increment made for this request, so the next pull asks for
                    // the same page again.
                    if (isNext) {
                        serviceRequest!!.page = serviceRequest!!.page - 1
                    }
                }
            }).request()
    }

    /**
     * A next page appends to the current adapter; otherwise, or when no adapter exists yet, a new
     * adapter and exposure listener replace the old ones.
     */
    private fun initAllService(
        listData: List<SearchServicesNewBResponse.InnerDataBean>,
        isNext: Boolean,
        index: Int,
        switchConfig: SwitchConfig?
    ) {
        if (isNext && mRightServiceAdapter != null) {
            mRightServiceAdapter!!.addAll(listData)
        } else {
            val advLocationId = AdvClickUtils.AD_LOCATION_ID_CLASSFICATION_SERVICE
            mRightServiceAdapter =
                CategoryRightServiceAdapter(context, listData, advLocationId, index)
            // The new adapter gets the category name as keyword and is flagged as not the
            // recommend tab when the category has guidIds.
            mRightServiceAdapter!!.currentKeyWord = mCategoryItem!!.name
            mRightServiceAdapter!!.isNotRecommedTab = !TextUtils.isEmpty(mCategoryItem!!.guidIds)
            mRightServiceAdapter!!.switchConfig = switchConfig
            mRightServiceAdapter!!.categoryIDItemTitle = categoryIDItemTitle
            mRightListView.setAdapter(mRightServiceAdapter)
            // A fresh exposure listener is made per new adapter, so its uploads use that adapter's
            // index in the key prefix.
            exposureScrollListener = ExposureScrollListener(context)
            exposureScrollListener!!.operListener = (object : ExposureScrollListener.OperListener {
                override fun onExposureUpload(pos: Int) {
                    // The scroll position counts header rows, so the header layout's child count
                    // is subtracted; e.g. pos 3 with one child gives data index 2. Results outside
                    // the data are ignored.
                    var p = pos - mRightListView.headerLayout.childCount
                    if (p < 0 || p >= mRightServiceAdapter!!.allData.size) {
                        return
                    }
                    exposureScrollListener!!.uploadExposureItemService(
                        p,
                        "mclassify-list-horizontal-$index-",
                        mRightServiceAdapter!!.allData
                    )
                }
            })
            mRightListView.setOnScrollListener(exposureScrollListener)
        }
    }

    /**
     * Image width is three quarters of BaseApplication.WIDTH minus 27 dp, and height follows the
     * ad's aspect ratio but never drops below width / 4; e.g. w = 780 with 600×150 gives 195, and
     * 600×100 gives 130, which is raised to 195.
     */
    private fun getCsjBannerAd(adId: String?, androidAdWidth: Int?, androidAdHeight: Int?) {
        val adManager = TTAdSdk.getAdManager()
        val adNativeLoader = adManager.createAdNative(context)
        val w = BaseApplication.WIDTH * 3 / 4 - ZbjConvertUtils.dip2px(context, 27F)
        var h: Int = w / 4
        if ((androidAdWidth ?: 0) > 0 && (androidAdHeight ?: 0) > 0) {
            h = (w * androidAdHeight!!) / androidAdWidth!!
        }
        if (h < w / 4) h = w / 4
        adNativeLoader.loadBannerExpressAd(
            AdSlot.Builder()
                .setCodeId(adId)
                .setExpressViewAcceptedSize(
                    UIUtils.getScreenWidthDp(context) * 3 / 4 - 27,
                    0f
                )
                .setImageAcceptedSize(w, h)
                .setAdCount(1)
                .build(),
            object : TTAdNative.NativeExpressAdListener {
                // On error the ad container is emptied and hidden, and a type-0 first entry is
                // inserted at index 0 so the service banner sits above the category views.
                override fun onError(i: Int, s: String) {
                    ZbjLog.d("Find-banner", "onError:$i-$s")
                    mBannerContainer!!.removeAllViews()
                    mBannerContainer!!.visibility = View.GONE
                    //  广告失败则显示其他
                    if (mCategoryItem!!.list != null && !mCategoryItem!!.list!!.isEmpty()) {
                        var firstItem = mCategoryItem!!.list!![0]
                        if (firstItem.type != null && firstItem.type == 0) {
                            val categoryBannerItem = CategoryBannerView(context, firstItem, pageIndex)
                            mSecondHeadView!!.addView(categoryBannerItem, 0)
                        }
                    }
                }

                // Any earlier ad is destroyed before the new result is used; an empty result
                // returns without showing anything.
                override fun onNativeExpressAdLoad(list: List<TTNativeExpressAd>) {
                    if (mBannerAd != null) {
                        mBannerAd!!.destroy()
                    }
                    if (list.isEmpty()) {
                        return
                    }
                    mBannerAd = list[0]
                    // Only the first ad is kept, with a 5000 ms slide interval.
                    mBannerAd!!.setSlideIntervalTime(5 * 1000)
                    showBannerAd()
                }
            })
    }

    /**
     * The interaction callbacks only log; choosing a dislike option hides the container. The ad
     * view is placed only when both it and the container exist.
     */
    private fun showBannerAd() {
        if (mBannerAd != null) {
            mBannerAd!!.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                override fun onAdClicked(view: View, i: Int) {
                    ZbjLog.d("Find-banner", "banner clicked")
                }

                override fun onAdShow(view: View, i: Int) {
                    ZbjLog.d("Find-banner", "banner showed")
                }

                override fun onRenderFail(view: View, s: String, i: Int) {
                    ZbjLog.d("Find-banner", "banner renderFail, errCode$i, errMsg: $s")
                }

                override fun onRenderSuccess(view: View, v: Float, v1: Float) {
                    ZbjLog.d("Find-banner", "banner render success")
                }
            })
            //如果想要获取dislike事件，需要调用setDislikeCallback
            mBannerAd!!.setDislikeCallback(ZbjContainer.getInstance().topActivity, object : TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {
                }

                // A dislike choice hides the container but keeps the ad object until it is
                // replaced or the view is detached.
                override fun onSelected(i: Int, s: String, b: Boolean) {
                    ZbjLog.d("Find-banner", "banner closed")
                    if (mBannerContainer != null) {
                        mBannerContainer!!.visibility = View.GONE
                    }
                }

                override fun onCancel() {

                }
            })
            //获取广告view
            val bannerView = mBannerAd!!.expressAdView
            // Any previous content is removed first, so the container holds only this ad view.
            if (bannerView != null && mBannerContainer != null) {
                mBannerContainer!!.removeAllViews()
                mBannerContainer!!.addView(bannerView)
                mBannerContainer!!.visibility = View.VISIBLE
            }
        } else {
            ZbjLog.d("Find-banner", "请先加载广告或等待广告加载完毕后再展示广告")
        }
    }

    /**
     * Frees the loaded ad when the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mBannerAd != null) {
            mBannerAd!!.destroy()
        }
    }
}
