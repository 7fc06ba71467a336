/*
 * Hosts a pull-to-refresh, two-column staggered grid of search-result services, built once in the
 * constructors through initView. The hosting screen calls setInsertFloorRequest to store the
 * keyword and demand id, then setData with each page of results, and the finish methods to settle
 * the refresh footer. Refresh and load-more gestures are forwarded to SmartRefreshLayoutListener.
 * Scrolling feeds visible positions to ad exposure tracking, video autoplay and NetScrollListener.
 * dataShowCaseList is the list pushed into the adapter and always ends with one TYPE_IMG_JYB entry
 * after setData.
 */
package com.alvatia.bundle_search.view

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.telnoren.lite.R
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_search.adapter.ShowCaseBAdapter
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.SearchBrandInsertFloorResponse
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SearchServicesNewBResponse.InnerDataBean
import com.alvatia.bundle_search.model.ServiceRelateNewsResponse
import com.alvatia.bundle_search.util.SearchInsertFloorManager
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.log.ZbjLog
import com.alvatia.utils.EmptyFooter

class ServiceSearchWaterfallBView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Created in initView and shared with the click listener, scroll listener and setData, which
     * reads its data, videoMap and switchConfig.
     */
    lateinit var showcaseAdapter: ShowCaseBAdapter
    /**
     * Non-null once initView runs; the `!!` uses depend on initView being called from both
     * constructors.
     */
    private var advExposureControll: AdvExposureControll? = null
    private var currentPage: Int? = null
    /**
     * Set only by setInsertFloorRequest and passed to the adapter as text content on a fresh
     * setData, with an empty string when null.
     */
    private var currentKeyword: String? = null
    private var currentCategoryId: String? = null
    private var currentSceneId: String? = null
    /**
     * Whether this is null selects which of the two exposure prefixes is sent, both after setData
     * and when scrolling stops.
     */
    private var currentDemandId: String? = null
    private var serviceRelateNewsBean: ServiceRelateNewsResponse.PlInfoInterludeVO? = null
    private var currentBrandInsertFloorBean: SearchBrandInsertFloorResponse.DataBean? = null
    /**
     * Receives the refresh and load-more gestures; with no listener set, the gestures only reset
     * or finish the footer.
     */
    var smartRefreshLayoutListener: SmartRefreshLayoutListener? = null
    var netScrollListener: NetScrollListener? = null
    private var waterfallDemandFloor = 3

    /**
     * Accumulates every loaded page and is handed whole to replaceData, so load-more appends to it
     * rather than starting over.
     */
    lateinit var dataShowCaseList: MutableList<InnerDataBean>
    lateinit var insertFloorManager: SearchInsertFloorManager
    lateinit var gridLayoutManager: MyStaggeredGridLayoutManager

    /**
     * Layout inflation must come first, because the later findViewById calls for the refresh
     * layout and the RecyclerView resolve against the inflated content.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.custome_service_search_gridview, this)
        dataShowCaseList = mutableListOf<InnerDataBean>()
        insertFloorManager = SearchInsertFloorManager()

        initSmartRefresh()

        // Two vertical spans; getMaxPosition and getMinPosition read index 1 directly, so they
        // need at least two spans.
        gridLayoutManager = MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = gridLayoutManager
        // 埋点
        advExposureControll = AdvExposureControll(context,gridLayoutManager)
        // The adapter starts with five blank entries, which stay until the first setData replaces
        // them.
        var datas = arrayListOf(InnerDataBean(), InnerDataBean(), InnerDataBean(),InnerDataBean(),InnerDataBean())
        showcaseAdapter = ShowCaseBAdapter(datas);
        showcaseAdapter.itemClickListener = (object : ShowCaseBAdapter.OnMyItemClickListener {
            override fun onItemClick(item: FServiceVO?, position: Int) {
                // Clicks on an item whose id is 0 are ignored, with no tracking and no navigation.
                if (item != null && item.id == 0) {
                    return
                }
                if (item?.adDto != null && item.adDto?.adId != null) {
                    AdvClickUtils.onAdvClick(item.adDto, item.pst)
                }
                UnionJsonUtils.addTraceId((item?.traceId))
                AdvClickUtils.onAdServiceClick(
                    context,
                    item?.adDto,
                    item?.pdcode,
                    "service_detail", "${item?.shopId}-${item?.id}", item?.pst
                )
                // Standard items open with their version, leaderboard and ad data; any other item,
                // including a null one, uses the shorter open overload, and the string templates
                // then read "null".
                if (item != null && item.standard) {
                    ServiceDetailStandardActivity.open(
                        context,
                        "${item.id}",
                        false,
                        "${item.shopId}",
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
                        "${item?.shopId}", item?.adDto, item?.pst
                    )
                }
            }
        });
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.setHasFixedSize(true);
            it.isNestedScrollingEnabled = true;
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Updated by onScrolled and read in onScrollStateChanged, so playback and the
                // bottom UI use the positions from the most recent scroll.
                private var lastPosition = 0
                private var firstPosition = 0
                private var lastVisibleItem = 0
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The exposure list is refreshed from the adapter first, so exposure
                        // counts items currently shown, including pages appended since the last
                        // check.
                        advExposureControll!!.searchServiceBList = showcaseAdapter.data
                        // 曝光
                        if (currentDemandId != null){
                            advExposureControll!!.startExposure(AdvExposureUtils.TYPE_SERVICE,"msearchf-list-horizontal-nodem-")
                        }else{
                            advExposureControll!!.startExposure(AdvExposureUtils.TYPE_SERVICE,"msearchf-list-horizontal-dem-")
                        }
                        //自动播放视频
                        val videoMap = showcaseAdapter.videoMap
                        ZbjLog.d("onScrollStateChanged","$firstPosition,$lastPosition")
                        var isPlay = false
                        // Plays the first videoMap key, in the map's iteration order, that lies
                        // within the completely visible range. For example, with keys {2, 7} and a
                        // range of 3..8, position 7 plays. If no key falls in the range, any
                        // playing video is paused.
                        if (videoMap != null && !videoMap.isEmpty() && lastPosition >= 0 && firstPosition >= 0) {
                            for (position in videoMap.keys) {
                                if (position in firstPosition..lastPosition) {
                                    isPlay = true
                                    showcaseAdapter.playVideo(position)
                                    break
                                }
                            }
                        }
                        if (!isPlay) {
                            showcaseAdapter.pauseVideo()
                        }
                    }
                    // Runs on every scroll-state change, not only when idle. For example, if the
                    // last visible position in the right-hand column is 6, the host is told 1; at
                    // 4 or below, it is told 0.
                    if (lastVisibleItem > 4) {
                        netScrollListener?.showBottomPubishUI(1)
                    } else {
                        netScrollListener?.showBottomPubishUI(0)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val lastPositions = IntArray(gridLayoutManager.spanCount)

                    // 找出每一列最后一个可见项目的位置
                    gridLayoutManager.findLastVisibleItemPositions(lastPositions)
                    // Only the last span's entry is kept, not the maximum over all spans.
                    lastVisibleItem = lastPositions[gridLayoutManager.spanCount - 1]

                    val lastVisibleItemPositions = IntArray(gridLayoutManager.spanCount)
                    val firstVisibleItemPositions = IntArray(gridLayoutManager.spanCount)
                    //找出每一列第一个和最后一个完全可见的项目的位置
                    gridLayoutManager.findFirstCompletelyVisibleItemPositions(
                        firstVisibleItemPositions
                    )
                    gridLayoutManager.findLastCompletelyVisibleItemPositions(lastVisibleItemPositions)
                    // Spans with no completely visible item report a negative position, so the
                    // helpers skip such entries when building the range used for autoplay.
                    firstPosition = getMinPosition(firstVisibleItemPositions)

                    lastPosition = getMaxPosition(lastVisibleItemPositions)

                }
            })

            it.adapter = showcaseAdapter;
        }
    }

    private fun initSmartRefresh() {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.let {
            // An empty footer replaces the default load-more footer, and load-more stays off while
            // the content does not fill the view.
            it.setRefreshFooter(EmptyFooter(it.context))
            it.setEnableLoadMoreWhenContentNotFull(false)
            it.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    smartRefreshLayoutListener?.onRefresh()
                    showcaseAdapter.isNoData = false
                    // The refresh layout looks itself up by its own id, and findViewById returns
                    // the view itself when the id matches. The spinner is closed at once rather
                    // than waiting for the host's data.
                    it.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    smartRefreshLayoutListener?.onLoadMore()
                    it.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()

                }

            });
        }
    }

    /**
     * Null data or a null list leaves the grid and the exposure state unchanged. kindType is not
     * read here.
     */
    fun setData(isLoadMore: Boolean, it: SearchServicesNewBResponse.DataBean?, kindType: Int) {
        if (it != null && it.list != null) {

            if (!isLoadMore) {
                dataShowCaseList.clear()
                for (item in it.list) {
                    dataShowCaseList.add(item)
                }
                // A TYPE_IMG_JYB entry is appended after the items so that it sits last in the
                // grid.
                dataShowCaseList.add(InnerDataBean(ShowCaseBAdapter.TYPE_IMG_JYB))
                showcaseAdapter.setTextContent(currentKeyword?:"");
                if (it.switchConfig != null) {
                    // Values are copied field by field into the adapter's existing switchConfig.
                    // If the adapter has no switchConfig, the safe calls skip every assignment.
                    showcaseAdapter.switchConfig?.consultingState =
                        it.switchConfig?.consultingState
                    showcaseAdapter.switchConfig?.divisionLineState =
                        it.switchConfig?.divisionLineState
                    showcaseAdapter.switchConfig?.dsrState = it.switchConfig?.dsrState
                    showcaseAdapter.switchConfig?.positionCode = it.switchConfig?.positionCode
                    showcaseAdapter.switchConfig?.starState = it.switchConfig?.starState
                    showcaseAdapter.switchConfig?.zyStarState = it.switchConfig?.zyStarState
                    showcaseAdapter.switchConfig?.zyDsrState  = it.switchConfig?.zyDsrState
                    showcaseAdapter.switchConfig?.zyBzjState = it.switchConfig?.zyBzjState
                }

            } else {
                // The trailing TYPE_IMG_JYB entry is removed before new items are appended and
                // added back afterwards. For example, [a, b, JYB] plus [c] becomes [a, b, c, JYB].
                if (dataShowCaseList.size > 0 && dataShowCaseList.get(dataShowCaseList.size - 1).module_id == ShowCaseBAdapter.TYPE_IMG_JYB) {
                    dataShowCaseList.removeAt(dataShowCaseList.size - 1);
                }
                for (item in it.list) {
                    dataShowCaseList.add(item)
                }
                showcaseAdapter.addData(dataShowCaseList)
                dataShowCaseList.add(InnerDataBean(ShowCaseBAdapter.TYPE_IMG_JYB))
            }
            // Both branches end here, so the adapter always receives the full accumulated list.
            showcaseAdapter.replaceData(dataShowCaseList)

            // 埋点
            advExposureControll!!.searchServiceBList = showcaseAdapter.data
            if (currentDemandId != null){
                advExposureControll!!.startExposure(AdvExposureUtils.TYPE_SERVICE,"msearchf-list-horizontal-nodem-")
            }else{
                advExposureControll!!.startExposure(AdvExposureUtils.TYPE_SERVICE,"msearchf-list-horizontal-dem-")
            }
            //自动播放视频
            android.os.Handler(Looper.getMainLooper()).postDelayed({
                val videoMap = showcaseAdapter.videoMap
                if (videoMap != null && videoMap.containsKey(0)) {
                    showcaseAdapter.playVideo(0)
                } else if (videoMap != null && videoMap.containsKey(1)) {
                    showcaseAdapter.playVideo(1)
                }
            }, 2000)
        }
    }

    /**
     * Only stores values and starts no request. It should be called before setData so that the
     * keyword and demand id are in place for that call.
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
        this.waterfallDemandFloor = waterfallFloor
    }

    fun autoRefresh() {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.let {
            it.autoRefresh()
        }
    }

    fun finishRefresh() {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.let {
            it.finishRefresh()
        }
    }

    fun finishLoadMore() {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.let {
            it.finishLoadMore()
        }
    }

    /**
     * Locks the footer into its no-more-data state and flags the adapter, then rebinds every row
     * so the adapter can redraw with the flag.
     */
    fun finishSetNoMoreData() {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.let {
            it.setNoMoreData(true);
        }
        showcaseAdapter.isNoData = true
        showcaseAdapter.notifyDataSetChanged()
    }

    /**
     * Reverses finishSetNoMoreData so that load-more works again, as a new search needs.
     */
    fun finishSetNewData() {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.let {
            it.setNoMoreData(false);
        }
        showcaseAdapter.isNoData = false
        showcaseAdapter.notifyDataSetChanged()
    }

    fun scrollToTop() {
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.scrollToPosition(0)
        }
    }

    /**
     * 找到最大的位置
     */
    private fun getMaxPosition(lastPositions: IntArray): Int {
        // If the first span reports a negative value, the second span's value is returned as it
        // is, without comparison. Otherwise the largest entry wins. For example, [-1, 9] gives 9,
        // and [4, 9] gives 9.
        var maxPosition = lastPositions[0]
        if (maxPosition < 0) {
            maxPosition = lastPositions[1]
        } else {
            for (i in 1 until lastPositions.size) {
                if (lastPositions[i] > maxPosition) {
                    maxPosition = lastPositions[i]
                }
            }
        }
        return maxPosition
    }

    /**
     * 找到最小的位置，忽略负值
     */
    private fun getMinPosition(firstPositions: IntArray): Int {
        // If the first entry is negative, the second is returned as it is. Otherwise negative
        // entries are skipped while looking for the smallest. For example, [3, -1] gives 3, and
        // [5, 2] gives 2.
        var minPosition = firstPositions[0]
        if (minPosition < 0) {
            minPosition = firstPositions[1]
        } else {
            for (i in 1 until firstPositions.size) {
                if (firstPositions[i] >= 0 && firstPositions[i] < minPosition) {
                    minPosition = firstPositions[i]
                }
            }
        }
        return minPosition
    }

    interface NetScrollListener {
        /**
         * The type is 1 when the last visible position in the last column is past 4, and 0
         * otherwise.
         */
        fun showBottomPubishUI(type: Int)
    }

    interface SmartRefreshLayoutListener {
        /**
         * Called from the refresh gesture after which the footer is closed at once; the host is
         * expected to call setData and the finish methods itself.
         */
        fun onRefresh();
        fun onLoadMore();
    }
}
