/*
 * Shows search results in a two-column staggered RecyclerView wrapped in a SmartRefreshLayout, and
 * splices extra floors (a showcase floor and a brand-shop billboard) into the result list at
 * configured positions. The host first stores paging and query state with setInsertFloorRequest,
 * then calls setData for a fresh load or a load-more. setData rebuilds dataShowCaseList, inserts
 * floors by kindType, appends a trailing TYPE_IMG_JYB item and hands the list to the adapter. Ad
 * exposure is reported and video autoplay is chosen after each data load and whenever scrolling
 * settles. Refresh gestures go out through SmartRefreshLayoutListener, and scroll depth goes out
 * through NetScrollListener.
 */
package com.alvatia.bundle_search.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_public.model.PredicCategoryRequest
import com.alvatia.bundle_public.model.PredicCategoryResponse
import com.alvatia.bundle_search.adapter.ShowCaseAdapter
import com.alvatia.bundle_search.model.ConfigureSearchShowCaseFloorResponse
import com.alvatia.bundle_search.model.SearchBrandInsertFloorResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_search.model.ServiceRelateNewsResponse
import com.alvatia.bundle_search.util.SearchInsertFloorManager
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.DataCacheConfig
import com.alvatia.log.ZbjLog
import com.alvatia.utils.EmptyFooter
import java.util.TreeMap

/**
 * Custom LinearLayout whose content comes from R.layout.custome_service_search_gridview; floor
 * state (brand bean, news bean, isNativeRepeat flags) stays on this instance across pages.
 */
class ServiceSearchWaterfallView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    /**
     * Used for XML inflation; both constructors run the same initView, so the adapter and layout
     * manager exist right after construction.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Created in initView with five blank placeholder beans, which the first setData call replaces
     * through replaceData.
     */
    lateinit var showcaseAdapter: ShowCaseAdapter
    /**
     * Working list that setData clears or extends, inserts floors into and then passes whole to
     * showcaseAdapter.replaceData.
     */
    lateinit var dataShowCaseList: MutableList<SearchServicesNewResponse.InnerDataBean>
    /**
     * Assigned in initView and never reset, which the !! accesses in the scroll listener and
     * setData depend on.
     */
    private var advExposureControll: AdvExposureControll? = null
    /**
     * Built with two spans, so getMinPosition and getMaxPosition can always read index 1 of the
     * per-span position arrays.
     */
    lateinit var gridLayoutManager: MyStaggeredGridLayoutManager
    lateinit var insertFloorManager: SearchInsertFloorManager
    private var smartRefreshLayoutListener: SmartRefreshLayoutListener? = null
    private var netScrollListener: NetScrollListener? = null
    fun getSmartRefreshLayoutListener(): SmartRefreshLayoutListener? {
        return smartRefreshLayoutListener
    }

    fun setSmartRefreshLayoutListener(smartRefreshLayoutListener: SmartRefreshLayoutListener?) {
        this.smartRefreshLayoutListener = smartRefreshLayoutListener
    }

    fun getNetScrollListener(): NetScrollListener? {
        return netScrollListener
    }

    fun setNetScrollListener(netScrollListener: NetScrollListener?) {
        this.netScrollListener = netScrollListener
    }

    /**
     * onRefresh and onLoadMore are called from the SmartRefreshLayout callbacks just before the
     * layout finishes its own animation.
     */
    interface SmartRefreshLayoutListener {
        fun onRefresh()
        fun onLoadMore()
    }

    /**
     * Called on every scroll state change with 1 once the last column's last visible item index
     * passes 4, and with 0 otherwise.
     */
    interface NetScrollListener {
        /**
         * 显示发布需求按钮  1显示 0 隐藏
         */
        fun showBottomPubishUI(type: Int)
    }
    /**
     * Inflation must come first so the findViewById lookups below resolve; initSmartRefresh can
     * run before showcaseAdapter is assigned because its callbacks only touch the adapter when a
     * gesture fires later.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.custome_service_search_gridview, this)
        dataShowCaseList = ArrayList()
        insertFloorManager = SearchInsertFloorManager()
        initSmartRefresh()
        // The layout manager is created before AdvExposureControll because that controller is
        // built with it to read visible positions.
        gridLayoutManager = MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = gridLayoutManager
        advExposureControll = AdvExposureControll(context, gridLayoutManager)
        //精选榜单图片列表
        val dataList = arrayListOf(
            SearchServicesNewResponse.InnerDataBean(),SearchServicesNewResponse.InnerDataBean(),
            SearchServicesNewResponse.InnerDataBean(),SearchServicesNewResponse.InnerDataBean(),
            SearchServicesNewResponse.InnerDataBean()
        )
        // Until setData runs, the grid shows these five empty entries.
        showcaseAdapter = ShowCaseAdapter(dataList)
        showcaseAdapter.itemClickListener = (object : ShowCaseAdapter.OnMyItemClickListener {
            // Items with id 0 ignore clicks; a null item gives a null id, not 0, so it falls
            // through and the later calls receive null fields.
            override fun onItemClick(item: SearchServicesNewResponse.InnerDataBean?, position: Int) {
                if (item?.id == 0) {
                    return
                }
                // The ad click is reported only when the item carries an adDto with a non-null
                // adId; the trace id and the service click are recorded for every item that gets
                // past the id check.
                if (item?.adDto != null && item.adDto.adId != null) {
                    AdvClickUtils.onAdvClick(item.adDto, item.pst)
                }
                UnionJsonUtils.addTraceId(item?.traceId)
                AdvClickUtils.onAdServiceClick(
                    context,
                    item?.adDto,
                    item?.pdcode,
                    "service_detail",
                    "${item?.shopId}-${item?.id}",
                    item?.pst
                )
                // Standard items open the detail page with standardVersion and leaderboard data;
                // other items use the shorter overload with string-interpolated ids, so a null
                // item passes the text "null".
                if (item != null && item.standard) {
                    ServiceDetailStandardActivity.open(
                        context,
                        item.id.toString(),
                        false,
                        item.shopId.toString(),
                        false,
                        item.standardVersion,
                        item.leaderboard,
                        item.adDto,
                        item.pst
                    )
                } else {
                    ServiceDetailStandardActivity.open(
                        context,
                        "${item?.id}",
                        false,
                        "${item?.shopId}",
                        item?.adDto,
                        item?.pst
                    )
                }
            }

        })
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Exposure runs only when the list comes to rest, using the adapter's current
                    // data; the tag suffix is chosen by whether currentDemandId is set, as in
                    // setData.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //上报广告
                        advExposureControll!!.searchServiceList = showcaseAdapter.data
                        if (currentDemandId != null) {
                            advExposureControll!!.startExposure(
                                AdvExposureUtils.TYPE_SERVICE,
                                "msearchf-list-horizontal-nodem-"
                            )
                        } else {
                            advExposureControll!!.startExposure(
                                AdvExposureUtils.TYPE_SERVICE,
                                "msearchf-list-horizontal-dem-"
                            )
                        }

                        // Autoplay picks the first videoMap key, in the map's iteration order,
                        // that lies within the fully visible range [firstPosition, lastPosition].
                        // For example, with range 2..5 and keys {1, 4}, position 4 plays; if no
                        // key falls in range, the adapter pauses video.
                        val videoMap = showcaseAdapter.videoMap
                        ZbjLog.d("onScrollStateChanged", "${firstPosition},${lastPosition}")
                        //滑动可见范围 匹配到含有视频的widget
                        var isAutoPlay = false
                        if (videoMap != null && videoMap.isNotEmpty() && lastPosition >= 0 && firstPosition >= 0) {
                            for (key in videoMap.keys) {
                                if (key <= lastPosition && firstPosition <= key) {//再可见页面内
                                    isAutoPlay = true
                                    showcaseAdapter.playVideo(key)

                                    break
                                }
                            }
                        }
                        if (!isAutoPlay) {//所有匹配都不可见，没有开启自动播放，暂停视频
                            showcaseAdapter.pauseVideo()
                        }
                    }
                    //发布需求btn 隐藏控制
                    if (lastVisibleItem > 4) {
                        // This depth check runs on every state change, not only on idle, and reads
                        // lastVisibleItem as last updated by onScrolled.
                        netScrollListener?.showBottomPubishUI(1)
                    } else {
                        netScrollListener?.showBottomPubishUI(0)
                    }

                }

                // State of this listener object: onScrolled writes it and onScrollStateChanged
                // reads it. Before the first scroll the range is 0..0, so only a video at position
                // 0 can autoplay.
                var lastVisibleItem = 0
                var firstPosition =0
                var lastPosition = 0
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val spanCount = gridLayoutManager.spanCount
                    val lastPositions = IntArray(spanCount)

                    gridLayoutManager.findLastVisibleItemPositions(lastPositions)
                    // Only the last span's value is taken, meaning the right column's last visible
                    // index, not the largest value across columns.
                    lastVisibleItem = lastPositions[spanCount - 1]


                    val lastCompletelyPositions = IntArray(gridLayoutManager.spanCount)
                    val firstCompletelyPositions = IntArray(gridLayoutManager.spanCount)
                    // A span with no completely visible item reports RecyclerView.NO_POSITION (-1)
                    // in its slot, which the min and max helpers work around.
                    gridLayoutManager.findFirstCompletelyVisibleItemPositions(firstCompletelyPositions)
                    gridLayoutManager.findLastCompletelyVisibleItemPositions(lastCompletelyPositions)
                    firstPosition = getMinPosition(firstCompletelyPositions)//获取第一个完全展示widget 的position
                    lastPosition = getMaxPosition(lastCompletelyPositions) //获取最后一个完全展示widget 的position


                }


            })
            // The adapter is attached after the scroll listener, so the first scroll callbacks
            // already see showcaseAdapter.
            adapter = showcaseAdapter
        }

    }

    /**
     * 初始化刷新
     */
    private fun initSmartRefresh() {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.apply {
            // EmptyFooter replaces the load-more footer, and load-more stays off while the content
            // does not fill the viewport.
            setRefreshFooter(EmptyFooter(context))
            setEnableLoadMoreWhenContentNotFull(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // The host is notified first, then the no-data flag is cleared and the spinner
                    // is closed at once, without waiting for the host's request to return.
                    smartRefreshLayoutListener?.onRefresh()
                    showcaseAdapter.isNoData = false
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    smartRefreshLayoutListener?.onLoadMore()
                    // Load-more closes immediately too; the host's later setData call is what adds
                    // the rows.
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()

                }
            })
        }
    }

    /**
     * Nothing happens when the response or its list is null, and the adapter is not touched.
     * kindType 1 inserts office floors and 2 inserts strict floors; any other value adds no
     * floors. Both branches end with a TYPE_IMG_JYB item last, so load-more must remove it first
     * to keep new rows before it.
     */
    fun setData(isLoadMore: Boolean, it: SearchServicesNewResponse.DataBean?, kindType: Int) {
        if (it?.list != null) {
            if (!isLoadMore) {
                dataShowCaseList.clear()
                dataShowCaseList.addAll(it.list!!)
                //插入楼层
                if (kindType == 1) {
                    // A fresh load inserts at base positions without the page offset, because
                    // moreState is left null.
                    insetOfficeFloor()
                } else if (kindType == 2) {
                    insetStricFloor()
                }

                dataShowCaseList.add(
                    SearchServicesNewResponse.InnerDataBean(
                        ShowCaseAdapter.TYPE_IMG_JYB
                    )
                )
                //设置精选渠道文字
                showcaseAdapter.setTextContent(currentKeyword ?: "")
                //获取二级 通过标题获取
                val request = PredicCategoryRequest()
                request.demandTitle = currentKeyword
                request.publishType = 1
                // On success, the first predicted category replaces the text only if its
                // baseCategoryId is above 0, followed by a full adapter redraw. A failure is
                // ignored, so the keyword text stays.
                Tina.build().call(request).callBack(object : TinaSingleCallBack<PredicCategoryResponse> {
                    override fun onSuccess(response: PredicCategoryResponse) {
                        if (response.data != null && response.data!!.size > 0 && response.data!![0].baseCategoryId != null && response.data!![0].baseCategoryId!! > 0) {
                            var categorys: PredicCategoryResponse.PredicCategory
                            categorys = response.data!![0]

                            //设置精选渠道文字
                            showcaseAdapter.setTextContent(categorys.baseCategoryName ?: "")
                            showcaseAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onFail(exception: TinaException) {

                    }
                })?.request()
                if (it.switchConfig != null) {
                    // Values are copied field by field into the adapter's existing switchConfig;
                    // when the adapter has none, the safe calls copy nothing.
                    showcaseAdapter.switchConfig?.consultingState = it.switchConfig?.consultingState
                    showcaseAdapter.switchConfig?.divisionLineState = it.switchConfig?.divisionLineState
                    showcaseAdapter.switchConfig?.dsrState = it.switchConfig?.dsrState
                    showcaseAdapter.switchConfig?.positionCode = it.switchConfig?.positionCode
                    showcaseAdapter.switchConfig?.starState = it.switchConfig?.starState
                    showcaseAdapter.switchConfig?.zyStarState = it.switchConfig?.zyStarState
                    showcaseAdapter.switchConfig?.zyDsrState = it.switchConfig?.zyDsrState
                    showcaseAdapter.switchConfig?.zyBzjState = it.switchConfig?.zyBzjState
                }

            } else {
                // Drops the trailing TYPE_IMG_JYB item so the new page follows the real results;
                // it is appended again below.
                if (dataShowCaseList.size > 0 && dataShowCaseList[dataShowCaseList.size - 1].module_id == ShowCaseAdapter.TYPE_IMG_JYB) {
                    dataShowCaseList.removeAt(dataShowCaseList.size - 1)
                }
                dataShowCaseList.addAll(it.list!!)
                // addData receives the whole accumulated list before floors are inserted;
                // replaceData below then installs the final list with floors and the trailing
                // item.
                showcaseAdapter.addData(dataShowCaseList)
                if (kindType == 1) {
                    insertOfficeAllFloor()
                } else if (kindType == 2) {
                    insertStricAllFloor()
                }
                dataShowCaseList.add(
                    SearchServicesNewResponse.InnerDataBean(
                        ShowCaseAdapter.TYPE_IMG_JYB
                    )
                )

            }
            // Both branches finish by giving the adapter the complete list, which also makes
            // showcaseAdapter.data match dataShowCaseList for the exposure step.
            showcaseAdapter.replaceData(dataShowCaseList)

            //上报广告
            advExposureControll!!.searchServiceList = showcaseAdapter.data
            if (currentDemandId != null) {
                advExposureControll!!.startExposure(
                    AdvExposureUtils.TYPE_SERVICE,
                    "msearchf-list-horizontal-nodem-"
                )
            } else {
                advExposureControll!!.startExposure(
                    AdvExposureUtils.TYPE_SERVICE,
                    "msearchf-list-horizontal-dem-"
                )
            }
            //滑动可见范围 匹配到含有视频的widget
            Handler(Looper.getMainLooper()).postDelayed({
                // Two seconds after each load, the main thread plays the video at position 0 if
                // the adapter tracks one there, otherwise at position 1. No other position is
                // tried here.
                if (showcaseAdapter.videoMap!=null&&showcaseAdapter.videoMap!!.containsKey(0)){
                    showcaseAdapter.playVideo(0)
                }else if (showcaseAdapter.videoMap!=null&&showcaseAdapter.videoMap!!.containsKey(1)){
                    showcaseAdapter.playVideo(1)
                }

            }, 2000)
        }


    }


    /**
     * 插入实际的楼层
     */
    private var currentBrandInsertFloorBean: SearchBrandInsertFloorResponse.DataBean? = null
    /**
     * Filled together with the brand bean by the getOtherServiceInsertFloor callback; both stay
     * set for later pages.
     */
    private var serviceRelateNewsBean: ServiceRelateNewsResponse.PlInfoInterludeVO? = null
    /**
     * Read with !! on the page-offset paths, so setInsertFloorRequest must run before a setData
     * call reaches those paths.
     */
    private var currentPage: Int? = null
    /**
     * When non-null, every floor insert returns early, and the exposure tag switches.
     */
    private var currentDemandId: String? = null
    private var currentKeyword: String? = null
    private var currentCategoryId: String? = null
    private var currentSceneId: String? = null
    /**
     * Base index of the showcase floor in the list; the load-more paths also use it as a sort key
     * and a threshold of 15.
     */
    private var waterfallDemandFloor: Int = 3
    /**
     * Only stores state and starts no work; call it before setData for the same page so insertions
     * use the matching page and query.
     */
    fun setInsertFloorRequest(
        page: Int,
        demandId: String? = null,
        keyword: String? = null,
        categoryId: String? = null,
        sceneId: String? = null,
        waterfallFloor: Int
    ) {
        currentPage = page
        currentDemandId = demandId
        currentKeyword = keyword
        currentCategoryId = categoryId
        currentSceneId = sceneId
        waterfallDemandFloor = waterfallFloor
    }


    /**
     * 插入楼层 严选
     */
    private fun insetStricFloor() {
        //插入置顶楼层的
        insertshowCaseFloor()
        //插入橱窗楼层的
        if (currentBrandInsertFloorBean == null && serviceRelateNewsBean == null) {
            // When neither bean has been fetched yet, this path only requests them, and the
            // callback just stores them, so no brand floor is inserted here; later refreshes and
            // load-mores use the stored beans.
            insertFloorManager.getOtherServiceInsertFloor(
                currentKeyword,
                currentCategoryId,
                currentSceneId
            ) { brandInsertFloorBean: SearchBrandInsertFloorResponse.DataBean?, relateNewsBean: ServiceRelateNewsResponse.PlInfoInterludeVO? ->


                currentBrandInsertFloorBean = brandInsertFloorBean
                serviceRelateNewsBean = relateNewsBean

            }
        } else {
            insertShowCaseBrandFloor()
        }

    }

    /**
     * 上拉加载严选楼层
     */
    private fun insertStricAllFloor() {

        // The comparator never returns 0, so two floors with the same position are both kept, and
        // the later put sorts after the earlier one. Iteration is by ascending position. For
        // example, with showcase at 6 and brand at 4, the brand floor is inserted first.
        val positionMap: TreeMap<Int, String> =
            TreeMap<Int, String>(java.util.Comparator<Int> {k , v -> if (k >= v) 1 else -1})
        // The showcase config comes from ZbjDataCache; when it is absent, no showcase floor can be
        // inserted.
        val showCaseFloorResponse =
            ZbjDataCache.getInstance()
                .getModelData(DataCacheConfig.CONFIG_PUB_ENTER_SHOWCASE) as ConfigureSearchShowCaseFloorResponse.ItemBeanMSG?


        if (currentPage == 2) {
            // isNativeRepeat marks that the one-time (moreState 2) insertion has already happened;
            // page 2, the first load-more, clears the flags so each can fire once more.
            showCaseFloorResponse?.isNativeRepeat = false
            currentBrandInsertFloorBean?.isNativeRepeat = false
            serviceRelateNewsBean?.isNativeRepeat = false

        }
        //左右两列对应的楼层插入
        /*
 1 橱窗 2 品牌店铺
 */
        if (waterfallDemandFloor > 0) {
            // A floor of 0 is skipped here, although insertshowCaseFloor itself accepts index 0.
            positionMap[waterfallDemandFloor] = "1"
        }
        if (currentBrandInsertFloorBean?.locationSize != null && currentBrandInsertFloorBean?.locationSize!! > 0) {
            positionMap[currentBrandInsertFloorBean?.locationSize!!] = "2"
        }
        for (type: String in positionMap.values) {
            if (type == "2") {
                // repeatType 1 reinserts the brand floor on every page at a page-offset position.
                // Otherwise it is inserted only when locationSize exceeds 15 and has not yet been
                // inserted, and moreState 2 then sets the flag.
                if (currentBrandInsertFloorBean?.repeatType == 1) {
                    //去重模式
                    insertShowCaseBrandFloor(1)
                } else {
                    //非重复模式 并且产品提供的高于15刷才高于15刷
                    if (currentBrandInsertFloorBean?.locationSize!! > 15 && currentBrandInsertFloorBean != null && !currentBrandInsertFloorBean!!.isNativeRepeat) {
                        insertShowCaseBrandFloor(2)
                    }
                }
            } else if (type == "1") {
                // Same rule for the showcase floor, except the threshold is waterfallDemandFloor
                // of at least 15.
                if (showCaseFloorResponse != null && showCaseFloorResponse.repeatType == 1) {
                    //去重模式
                    insertshowCaseFloor(1)
                } else {
                    //非重复模式 并且产品提供的高于15刷才高于15刷
                    if (waterfallDemandFloor >= 15) {
                        if (showCaseFloorResponse != null && !showCaseFloorResponse.isNativeRepeat) {
                            insertshowCaseFloor(2)
                        }
                    }
                }
            }
        }

    }

    /**
     * 插入楼层 办公 下拉刷新楼层
     */
    private fun insetOfficeFloor() {
        //插入置顶楼层的
        insertshowCaseFloor()
        //插入橱窗楼层的
        insertShowCaseBrandFloor()

    }

    /**
     * 上拉加载办公楼层
     */
    private fun insertOfficeAllFloor() {
        // Mirrors insertStricAllFloor: same ordering map, page-2 flag reset and repeat rules.
        val positionMap: TreeMap<Int, String> =
            TreeMap<Int, String>(java.util.Comparator<Int> { v1, v2 -> if (v1 >= v2) 1 else -1 })
        val showCaseFloorResponse =
            ZbjDataCache.getInstance()
                .getModelData(DataCacheConfig.CONFIG_PUB_ENTER_SHOWCASE) as ConfigureSearchShowCaseFloorResponse.ItemBeanMSG?
        if (currentPage == 2) {
            showCaseFloorResponse?.isNativeRepeat = false
            currentBrandInsertFloorBean?.isNativeRepeat = false
            serviceRelateNewsBean?.isNativeRepeat = false

        }
        //左右两列对应的楼层插入
        /*
        1 橱窗 2 品牌店铺
        */
        if (waterfallDemandFloor > 0) {
            positionMap[waterfallDemandFloor] = "1"
        }
        if (currentBrandInsertFloorBean?.locationSize != null && currentBrandInsertFloorBean?.locationSize!! > 0) {
            positionMap[currentBrandInsertFloorBean?.locationSize!!] = "2"
        }

        for (type: String in positionMap.values) {
            if (type == "2") {
                if (currentBrandInsertFloorBean?.repeatType == 1) {
                    //去重模式
                    insertShowCaseBrandFloor(1)
                } else {
                    //非重复模式 并且产品提供的高于15刷才高于15刷
                    if (currentBrandInsertFloorBean?.locationSize!! > 15 && currentBrandInsertFloorBean != null && !currentBrandInsertFloorBean!!.isNativeRepeat) {
                        insertShowCaseBrandFloor(2)
                    }
                }
            } else if (type == "1") {
                // A missing config makes this check false, and the else branch also needs a
                // config, so nothing is inserted in that case.
                if (showCaseFloorResponse?.repeatType == 1) {
                    //去重模式
                    insertshowCaseFloor(1)
                } else {
                    //非重复模式 并且产品提供的高于15刷才高于15刷
                    if (waterfallDemandFloor >= 15 && showCaseFloorResponse != null && !showCaseFloorResponse.isNativeRepeat) {
                        insertshowCaseFloor(2)
                    }
                }
            }
        }
    }


    /**
     * 置顶楼
     */
    private fun insertshowCaseFloor(moreState: Int? = null) {
        // Any demand id suppresses the showcase floor.
        if (currentDemandId != null) {
            return
        }

        var showCaseFloorResponse =
            ZbjDataCache.getInstance()
                .getModelData(DataCacheConfig.CONFIG_PUB_ENTER_SHOWCASE) as ConfigureSearchShowCaseFloorResponse.ItemBeanMSG?
        showCaseFloorResponse?.apply {
            // The base index must already lie inside the list; otherwise nothing is inserted, even
            // on later pages.
            if (waterfallDemandFloor >= 0 && waterfallDemandFloor < dataShowCaseList.size) {

                var finyPosition = waterfallDemandFloor
                // In dedup mode from page 2, the target is (page-1)*15 + floor + (itemCount-1)%15
                // from the adapter's current count. For example, page 3, floor 3 and itemCount 32
                // give 30 + 3 + 1 = 34. A target past the list end falls back to the base floor.
                if (currentPage!! >= 2 && moreState == 1) {
                    finyPosition =
                        (currentPage!! - 1) * 15 + waterfallDemandFloor + (showcaseAdapter.itemCount - 1) % 15

                }
                if (finyPosition >= dataShowCaseList.size) {
                    finyPosition = waterfallDemandFloor

                }
                // Skips the insert when that index already holds a showcase item, so a repeated
                // call at the same spot adds no second copy.
                if (dataShowCaseList[finyPosition].module_id != ShowCaseAdapter.TYPE_CHANCE_SHOWCASE) {
                    var innerData = SearchServicesNewResponse.InnerDataBean(
                        ShowCaseAdapter.TYPE_CHANCE_SHOWCASE
                    )
                    // The cached config object itself becomes the item's payload.
                    innerData.showcaseItem = this
                    dataShowCaseList.add(
                        finyPosition,
                        innerData
                    )
                    when (moreState) {
                        2 -> {
                            // Only the one-time path marks the config, which blocks further
                            // non-dedup inserts until page 2 clears the flag.
                            this.isNativeRepeat = true
                        }
                    }

                }
            }

        }
    }

    /**
     * 品牌店铺楼层
     */
    private fun insertShowCaseBrandFloor(moreState: Int? = null) {
        // Returns early for a demand id, and also when the brand bean is null or has neither shops
        // nor services.
        if (currentDemandId != null) {
            return
        } else {
            if ((currentBrandInsertFloorBean?.ftShops == null || currentBrandInsertFloorBean?.ftShops!!.size <= 0) && (currentBrandInsertFloorBean?.ftServices == null || currentBrandInsertFloorBean?.ftServices!!.size <= 0)) {
                return
            }
        }
        currentBrandInsertFloorBean?.run {
            // locationSize counts named, non-ad items rather than raw indices; it must be non-null
            // once shops or services exist, given the !! below.
            var finyPosition = this.locationSize
            if (moreState == 1) {
                if (currentPage!! >= 2) {
                    // For example, page 2 with locationSize 6 gives a target of 21. Unlike the
                    // other floors, this offset ignores the adapter's item count.
                    finyPosition = (currentPage!! - 1) * 15 + this.locationSize!!

                }
            }
            // A target past the list size falls back to locationSize, and a target equal to the
            // size is then rejected by the bound check below.
            if (finyPosition!! > dataShowCaseList.size) {
                finyPosition = this.locationSize
            }

            //添加品牌店铺楼层 需要服务端给的数据
            if (finyPosition!! < dataShowCaseList.size) {

                var count = 0
                // Walks the list counting items that have a name and no ad id, and inserts the
                // billboard at the index where the count first equals the target. For example,
                // with target 2 and [A, ad, B], A makes 1, the ad is skipped and B makes 2, so the
                // billboard goes in at index 2, before B.
                for (position in 0 until dataShowCaseList.size) {
                    var item = dataShowCaseList[position]
                    // 广告项不计入计数
                    if (item.adDto == null || TextUtils.isEmpty(item.adDto.adId)) {
                        if (!TextUtils.isEmpty(item.name)) {
                            count++
                        }
                    }
                    if (finyPosition == count) {
                        var innerData = SearchServicesNewResponse.InnerDataBean(
                            ShowCaseAdapter.TYPE_BILLBOARD
                        )
                        innerData.brandInsertFloorItem = this
                        dataShowCaseList.add(position, innerData)


                        when (moreState) {
                            2 -> {
                                // Marks the one-time insertion so that the non-dedup branch does
                                // not repeat it until page 2 resets the flag.
                                currentBrandInsertFloorBean?.isNativeRepeat = true
                            }
                        }
                    }

                }

            }

        }


    }


    /**
     * 插入 相关新闻 楼层
     */
    private fun insertCaseNewsFloor(moreState: Int? = null) {
        // Returns for a demand id or when there are no news entries; the related-news floor
        // follows the same placement rules as the showcase floor.
        if (currentDemandId != null) {
            return
        } else {
            if (serviceRelateNewsBean?.infoList == null || serviceRelateNewsBean?.infoList?.size!! <= 0) {
                return
            }
        }
        serviceRelateNewsBean.let { that ->
            if (that?.position != null) {
                if (that.position!! >= 0 && that.position!! < dataShowCaseList.size) {
                    var finyPosition = that.position
                    // Same page-offset formula as the showcase floor: (page-1)*15 + position +
                    // (itemCount-1)%15.
                    if (currentPage!! >= 2 && moreState == 1) {
                        finyPosition =
                            (currentPage!! - 1) * 15 + that.position!! + (showcaseAdapter.itemCount - 1) % 15

                    }
                    if (finyPosition!! > dataShowCaseList.size) {
                        finyPosition = that.position

                    }
                    // Skips the insert when the target already holds a related-news item;
                    // moreState 2 then marks the bean as inserted.
                    if (dataShowCaseList[finyPosition!!].module_id != ShowCaseAdapter.TYPE_RELATE_NEWS) {
                        var innerData = SearchServicesNewResponse.InnerDataBean(
                            ShowCaseAdapter.TYPE_RELATE_NEWS
                        )
                        innerData.plInfoInterludeVO = that
                        dataShowCaseList.add(
                            finyPosition,
                            innerData
                        )
                        when (moreState) {
                            2 -> {
                                serviceRelateNewsBean?.isNativeRepeat = true
                            }
                        }
                    }

                }
            }
        }

    }


    /**
     * 外部刷新请求
     */
    fun autoRefresh() {
        // Starts the layout's refresh animation, which in turn fires the onRefresh callback set in
        // initSmartRefresh.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.autoRefresh()
    }

    fun finishRefresh() {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishRefresh()
    }

    fun finishLoadMore() {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMore()
    }

    /**
     * Stops further load-more and sets the adapter's no-data flag, then redraws everything so the
     * flag shows.
     */
    fun finishSetNoMoreData() {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.setNoMoreData(true)
        showcaseAdapter.isNoData = true

        showcaseAdapter.notifyDataSetChanged()
    }

    /**
     * Re-enables load-more and clears the no-data flag; onRefresh also clears that flag but leaves
     * the layout's no-more-data state unchanged.
     */
    fun finishSetNewData() {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.setNoMoreData(false)
        showcaseAdapter.isNoData = false

        showcaseAdapter.notifyDataSetChanged()
    }

    //滑动到顶部
    fun scrollToTop() {
        // Jumps without animation.
        findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(0)
    }

    //获取数组中的最大值
    private fun getMaxPosition(positions: IntArray): Int {
        // When the first span has no fully visible item (-1), the second span's value is returned
        // as is; otherwise the maximum over all spans is used. [-1, 7] gives 7, and [3, 5] gives
        // 5.
        var maxPosition = positions[0]
        if (maxPosition < 0) {
            maxPosition = positions[1]
        } else {
            for (position in positions) {
                maxPosition = maxOf(maxPosition, position)
            }
        }
        return maxPosition
    }

    //获取数组中的最小值
    private fun getMinPosition(positions: IntArray): Int {
        // Negative entries after the first are skipped. [4, -1] gives 4, [-1, 6] gives 6, and [5,
        // 2] gives 2.
        var minPosition = positions[0]
        if (minPosition < 0) {
            minPosition = positions[1]
        } else {
            for (i in 1 until positions.size) {
                minPosition = if (positions[i] >= 0) {
                    minOf(minPosition, positions[i])
                } else {
                    minPosition
                }
            }
        }
        return minPosition
    }

}
