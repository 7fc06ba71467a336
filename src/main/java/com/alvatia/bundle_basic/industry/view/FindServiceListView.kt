/*
 * Shows a page of recommended services, either as a two-column staggered card grid or as a
 * single-column list, and loads further pages as the user scrolls. renderView builds a fresh
 * ServiceRecommendRequestV3 from the view's configured fields, and initView installs a layout
 * manager, a placeholder adapter holding three empty items, and a scroll listener. After a 300 ms
 * delay, requestDataList sends the request through Tina; on success, loadData either appends to
 * the current adapter or replaces it with a new adapter filled from the response, then sets the
 * adapter's footer state. The shared flags isCard, isLoading, firstLoading and isNeedLoadMore
 * decide which adapter is used, whether a render may start, and whether scroll events trigger
 * exposure, video or paging work.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tencent.mmkv.MMKV
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.string
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.adapter.FindServiceListAdapterV2
import com.alvatia.bundle_basic.industry.model.ServiceRecommendRequest
import com.alvatia.bundle_basic.industry.model.ServiceRecommendRequestV3
import com.alvatia.bundle_basic.recommend.FindServiceCardAdapterV2
import com.alvatia.bundle_basic.user.model.ConfigureGlobalResponse
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.SearchServicesNewRequest
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponseV3
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_search.view.MyStaggeredGridLayoutManager
import com.alvatia.bundle_server_new.ui.ServiceListActivity
import com.alvatia.config.DataCacheConfig
import com.alvatia.log.ZbjLog
import com.alvatia.utils.common.ZbjCommonUtils
import kotlinx.android.synthetic.main.view_index_find.view.*

class FindServiceListView : BaseView {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    var request: ServiceRecommendRequest? = null
    var request1:SearchServicesNewRequest? = null
    // The request that renderView creates on every render; requestDataList rewrites its page,
    // cursor and category fields before each call, so it must exist before the delayed first
    // request fires.
    var request2:ServiceRecommendRequestV3? = null
    // Gates paging in both scroll listeners and the footer update at the end of loadData, and is
    // passed to each adapter as isNeedMoreUi when that adapter is built.
    var isNeedLoadMore = true
    var serviceAdapter: FindServiceListAdapterV2? = null
    var serviceCardAdapter: FindServiceCardAdapterV2? = null
    // Cursor value copied from each successful response and sent back with the next page;
    // requestDataList clears it, along with offsetStr and category2Id, whenever it loads page one.
    var batchNo: String? = null
    // Only one of the two codes is sent: renderView uses positionCardCode when isCard is true and
    // positionListCode otherwise.
    var positionListCode: Int? = null//列表模式楼层code
    var positionCardCode: Int? = null//卡片楼层code
    private var hasAdd = false

    // Built in initView around whichever layout manager is installed, and driven from the
    // idle-scroll handler with the current adapter's data list.
    private var advExposureControll: AdvExposureControll? = null

    var showHearTitleStyle: Int? = null

    // When non-null in card mode, initView applies it as both the left and the right margin of the
    // recycler view.
    var marginSpace: Int? = null
    // A null value means initView reads it from the cached global configuration; any value other
    // than true, including a null that survives that lookup, selects list mode, because every
    // branch tests isCard == true.
    var isCard: Boolean? = null//是否是卡片模式
    // In card mode an empty value is replaced by one of two fixed signs, chosen by whether
    // category is empty or "0"; in list mode it goes through the base string helper together with
    // a fixed fallback.
    var pageSign: String? = null
    var sjSign: String? = null
    var liveCode: String? =null
    var category2Id: String? = null
    // Comma-separated integers; for example "12,34" becomes categories [12, 34] with xsType "2",
    // while null, "" or "0" sends no categories and xsType "1".
    var category: String? = null
    var sceanIm = FasterIMSceanUtils().scean_5_219_374
    // When empty, each adapter is given a fixed fallback constant in its place.
    var pubSignIm: String? = null
    var isGoServiceList: Boolean = false
    var isFromHomePage: Int? = null

    var offsetStr:String? = null

    // Raised by renderView and cleared in the request's end callback; while it is true, the list
    // listener ignores all scroll events and the card listener ignores onScrolled, though the card
    // listener's idle handling still runs.
    var firstLoading = false

    // When non-null, this takes priority over the consultingState that arrives in the response's
    // switchConfig.
    var consultingState: Int? = null

    // Filled from the render bundle's "chanceSource" entry and handed to each adapter through
    // setChanceParameter together with preferentialTypeList.
    var source: String? = null
    // Raised by renderView before any work is done; while it is true, renderView returns without
    // doing anything.
    var isLoading: Boolean = false //是否加载中

    //优惠类型
    var preferentialTypeList: MutableList<Int>? = null

    // The inflated layout provides recycler_view and empty_view, which the rest of the class
    // reaches through the synthetic view accessors.
    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.view_index_find, null)
    }

    // Releases the card adapter's video when the view leaves the window; any exception from that
    // call is swallowed, so detaching continues normally.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            serviceCardAdapter?.releaseVideo()
        } catch (e: Exception) {
        }
    }

    // firstLoading is raised after the isLoading check, so a call that returns early leaves the
    // scroll listeners as they were.
    override fun renderView(data: Bundle?) {
        if(isLoading){
            return
        }
        firstLoading = true

        // A null bundle leaves source and preferentialTypeList at whatever values they already
        // hold.
        data?.let {
            source = data.getString("chanceSource")
            preferentialTypeList = data.getIntegerArrayList("preferentialTypeList")
        }

        isLoading = true

        // This must run before the request is built, because initView can resolve isCard from the
        // cached configuration, and the sign, position code and layout type chosen below all
        // depend on isCard.
        initView()

        // The non-null assertion throws if no city has been selected.
        val city = ZbjCommonUtils.getSelectCity()!!.cityId

        // A new request object on every render discards the page number and cursor fields left
        // over from earlier loads.
        request2 = ServiceRecommendRequestV3()

        request2?.setLocalCityId(city)
        request2?.setPage(1)
        request2?.setPageSize(10)

        // Card mode sends layout type 0 and the card position code; list mode sends layout type 1
        // and the list position code.
        if(isCard == true){
            request2?.setSign(if(TextUtils.isEmpty(pageSign)){
                if(category.isNullOrEmpty() || category == "0"){
                    "P20231220001"
                }else{
                    "P20220725001"
                }
            }else{
                pageSign
            })
            request2?.setPositionCode(positionCardCode)
            request2?.setLayoutType(0)
        } else{
            request2?.setSign(string(pageSign,"P20220722001"))
            request2?.setPositionCode(positionListCode)
            request2?.setLayoutType(1)
        }
        // The category list is rebuilt from scratch, so values from an earlier render never
        // accumulate; an unparsable entry is added as whatever ZbjStringUtils.parseInt returns for
        // it.
        if(!category.isNullOrEmpty()){
            request2?.setCategories(ArrayList<Int>())
            category?.split(",")?.forEach {
                request2?.getCategories()?.add(ZbjStringUtils.parseInt(it))
            }
        }
        request2?.setXsType(if (category.isNullOrEmpty() || category == "0") {
            "1"
        } else {
            "2"
        })

        // The first-page load is scheduled only after the request has been fully configured.
        initData()
    }

    // Posts a first-page load (loadMore = false) to the main looper after 300 ms, so the fetch
    // does not run inside the render call itself.
    private fun initData() {
        Handler(Looper.getMainLooper()).postDelayed({
            requestDataList(false)
        }, 300)
    }

    internal fun initView() {
        // A cached homeLayoutType of 0 selects card mode and any other non-null value selects list
        // mode; a missing configuration or a missing field leaves isCard null.
        if(isCard == null) {
            val configureGlobalDataString =
                MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIGURE_GLOBAL)
            val configInfo = JsonHelper.fromJson<ConfigureGlobalResponse.DataBean>(
                configureGlobalDataString,
                ConfigureGlobalResponse.DataBean::class.java
            )

            if(configInfo?.commonConfig?.homeLayoutType != null){
                isCard = configInfo?.commonConfig?.homeLayoutType == 0
            }
        }

        val mContext = context
        // Both layout managers are created here, but only the one that matches the mode gets
        // installed.
        val mLayoutManager = LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false)

        val mLayoutManager2 = MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        // If the synthetic lookup finds no recycler_view, no adapter or listener is set up, and
        // any later paging call will find null adapters.
        if (recycler_view != null) {

            if(isCard == true){
                recycler_view.layoutManager = mLayoutManager2
                recycler_view.setHasFixedSize(true)
                recycler_view.isNestedScrollingEnabled = true
                if (marginSpace != null) {
                    setRecyclerViewMargin()
                }
                // Three empty placeholder items are shown until the first response arrives and
                // loadData swaps in a new adapter.
                val dataList = listOf(
                    SearchServicesNewResponse.InnerDataBean(),
                    SearchServicesNewResponse.InnerDataBean(),
                    SearchServicesNewResponse.InnerDataBean()
                )
                serviceCardAdapter = FindServiceCardAdapterV2(mContext, dataList,
                    sceanIm,
                    if (!TextUtils.isEmpty(pubSignIm)) pubSignIm!! else "APP_DEMAND_FIND_RECOMMEND_INSERT",
                    liveCode)
                serviceCardAdapter?.sign = sjSign
                serviceCardAdapter!!.isServiceList = isGoServiceList
                serviceCardAdapter?.setChanceParameter(source,preferentialTypeList)
                serviceCardAdapter?.isNeedMoreUi = isNeedLoadMore
                serviceCardAdapter?.isFromHomePage = isFromHomePage
                serviceCardAdapter?.officeDesStr = officeDesStr
                serviceCardAdapter?.publishDemandSign = publishSign

                recycler_view!!.adapter = serviceCardAdapter

                // The exposure controller is bound to the grid layout manager so that it measures
                // positions in the grid.
                advExposureControll = AdvExposureControll(context, mLayoutManager2)
                recycler_view!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // Updated in onScrolled and read when the scroll becomes idle, so the video
                    // choice uses the visible range from the last scroll frame.
                    private var firstPosition: Int = 0
                    private var lastPosition: Int = 0

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Unlike the list listener, this idle handler has no firstLoading check,
                        // so exposure and video selection also run during the first load.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            advExposureControll!!.searchServiceList = serviceCardAdapter?.dataList
                            advExposureControll!!.startExposure(
                                AdvExposureUtils.TYPE_SERVICE,
                                "ufind-service-horizontal-"
                            )

                            // Plays the first key, in the map's iteration order, that falls inside
                            // the fully visible range; for example, a range of 2..5 with keys {1,
                            // 4} plays item 4, while keys {1, 7} match nothing and playback
                            // pauses.
                            var hasNewPlay = false
                            val map = serviceCardAdapter!!.videoStateMap
                            ZbjLog.d("onScrollStateChanged","$firstPosition,$lastPosition")
                            if (map != null && !map.isEmpty() && lastPosition >= 0 && firstPosition >= 0) {
                                //根据map的key来遍历寻找需要播放的item
                                for (key in map.keys) {
                                    if (key in firstPosition..lastPosition) {
                                        //播放该item
                                        serviceCardAdapter!!.playVideo(key)
                                        hasNewPlay = true
                                        break
                                    }
                                }
                            }

                            if (!hasNewPlay) {
                                //说明item在滚动变化后可视范围没有视频item，需要暂停播放
                                serviceCardAdapter!!.pauseVideo()
                            }
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)


                        if (firstLoading) {
                            return
                        }

                        // Each array holds one position per span, which is two for this grid.
                        val lastPositions = IntArray(mLayoutManager2.spanCount)
                        val firstPositions = IntArray(mLayoutManager2.spanCount)
                        val positions = IntArray(mLayoutManager2.spanCount)
                        mLayoutManager2.findFirstCompletelyVisibleItemPositions(firstPositions)
                        mLayoutManager2.findLastCompletelyVisibleItemPositions(lastPositions)
                        mLayoutManager2.findLastVisibleItemPositions(positions)

                        // The smallest first fully visible position and the largest last fully
                        // visible position across spans give the range used for video selection.
                        firstPosition = getMinPosition(firstPositions)
                        lastPosition = getMaxPosition(lastPositions)
                        val totalItemCount = mLayoutManager2.itemCount
                        // Pages when a column's last fully visible item is within two of the item
                        // count (with 12 items, position 10 qualifies), children exist, the
                        // adapter reports its load as finished, this view cannot scroll further
                        // down, paging is enabled and no layout pass is running.
                        if (getMaxPosition(lastPositions) >= totalItemCount - 2
                            && mLayoutManager2.childCount > 0
                            && serviceCardAdapter != null
                            && serviceCardAdapter!!.isLoadingFinish()
                            && !canScrollVertically(1)
                            && isNeedLoadMore
                            && !recyclerView.isComputingLayout()
                        ) {
                            // Footer state 1 is set before each load-more request; elsewhere this
                            // file uses 2 for last page, empty result or failure, and -1 when more
                            // pages remain.
                            serviceCardAdapter!!.changeState(1)
                            requestDataList(true)
                        }
                    }
                })

            } else {
                recycler_view.layoutManager = mLayoutManager
                recycler_view.setHasFixedSize(true)
                recycler_view.isNestedScrollingEnabled = true
                // A transparent 10 dp divider acts as vertical spacing between rows.
                recycler_view.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(mContext)
                        .color(Color.TRANSPARENT)
                        .size(ZbjConvertUtils.dip2px(context, 10f)).build()
                )

                val dataList = listOf(
                    SearchServicesNewResponse.InnerDataBean(),
                    SearchServicesNewResponse.InnerDataBean(),
                    SearchServicesNewResponse.InnerDataBean()
                )
                serviceAdapter = FindServiceListAdapterV2(mContext,
                    if (!TextUtils.isEmpty(pubSignIm)) pubSignIm!! else "APP_DEMAND_MINE_RECOMMEND_INSERT",
                    dataList, sceanIm, liveCode)
                serviceAdapter?.sign = sjSign
                serviceAdapter?.setChanceParameter(source,preferentialTypeList)
                serviceAdapter?.isNeedMoreUi = isNeedLoadMore
                serviceAdapter?.isFromHomePage = isFromHomePage
                serviceAdapter?.officeDesStr = officeDesStr
                serviceAdapter?.publishDemandSign = publishSign

                recycler_view!!.adapter = serviceAdapter

                // The exposure controller is bound to the linear layout manager so that it
                // measures positions in the list.
                advExposureControll = AdvExposureControll(context, mLayoutManager)
                recycler_view!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    private var firstPosition: Int = 0
                    private var lastPosition: Int = 0
                    // The last partly visible position, recorded in onScrolled, is what the idle
                    // handler compares against the item count to decide on paging.
                    var lastVisibleItem = 0
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // During the first load this returns before both the video handling and
                        // the paging handling.
                        if (firstLoading) {
                            return
                        }

                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            advExposureControll!!.searchServiceList = serviceAdapter?.dataList
                            advExposureControll!!.startExposure(
                                AdvExposureUtils.TYPE_SERVICE,
                                "ufind-service-horizontal-"
                            )

                            var hasNewPlay = false
                            val map = serviceAdapter!!.videoStateMap
                            ZbjLog.d("onScrollStateChanged","$firstPosition,$lastPosition")
                            if (map != null && !map.isEmpty() && lastPosition >= 0 && firstPosition >= 0) {
                                //根据map的key来遍历寻找需要播放的item
                                for (key in map.keys) {
                                    if (key in firstPosition..lastPosition) {
                                        //播放该item
                                        serviceAdapter!!.playVideo(key)
                                        hasNewPlay = true
                                        break
                                    }
                                }
                            }

                            if (!hasNewPlay) {
                                //说明item在滚动变化后可视范围没有视频item，需要暂停播放
                                serviceAdapter!!.pauseVideo()
                            }
                        }

                        // Pages once scrolling stops with the final adapter item visible; for
                        // example, with 11 items and lastVisibleItem 10, 10 + 1 == 11 triggers,
                        // provided the adapter has finished loading and paging is enabled.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && lastVisibleItem + 1 == serviceAdapter!!.itemCount
                            && serviceAdapter != null
                            && serviceAdapter!!.isLoadingFinish()
                            && isNeedLoadMore) {
                            serviceAdapter!!.changeState(1)
                            requestDataList(true)
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        if (firstLoading) {
                            return
                        }
                        // Completely visible bounds feed the video choice, while the partly
                        // visible last item feeds the paging check.
                        firstPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition()
                        lastPosition = mLayoutManager.findLastCompletelyVisibleItemPosition()
                        lastVisibleItem = mLayoutManager.findLastVisibleItemPosition()
                    }
                })

            }
        }
    }

    // Returns the largest value in the per-span array, so a -1 from an empty span is outweighed by
    // any real position; for example [3, -1] gives 3. The array must not be empty.
    private fun getMaxPosition(positions: IntArray): Int {
        var maxPosition = positions[0]
        for (position in positions) {
            if (position > maxPosition) {
                maxPosition = position
            }
        }
        return maxPosition
    }

    // Starts from the first span's value and takes a later value only if it lies between 0 and the
    // current minimum, then clamps a negative result to 0; for example [5, 3] gives 3 and [-1, -1]
    // gives 0.
    private fun getMinPosition(positions: IntArray): Int {
        var minPosition = positions[0]
        for (i in 1 until positions.size) {
            if (positions[i] in 0..minPosition) {
                minPosition = positions[i]
            }
        }
        return if(minPosition < 0) 0 else minPosition
    }

    // Load-more bumps the page number by one; a fresh load resets the page to 1 and clears the
    // three cursor fields so the server starts a new batch.
    private  fun requestDataList(loadMore:Boolean) {
        if(loadMore){
            request2!!.setPage(request2!!.getPage() + 1)
        }else{
            request2!!.setPage(1)
            batchNo = null
            category2Id = null
            offsetStr = null
        }

        // The cursors saved from the previous response travel with the next request; on a fresh
        // load these are null.
        request2!!.setBatchNo(batchNo)
        request2!!.setOffsetStr(offsetStr)
        request2!!.setCategory2Id(category2Id)

        // Categories and xsType are rebuilt from category on every call, so a change to category
        // made between pages is sent with the next request.
        if(!category.isNullOrEmpty()){
            request2?.setCategories(ArrayList<Int>())
            category?.split(",")?.forEach {
                request2?.getCategories()?.add(ZbjStringUtils.parseInt(it))
            }
        }
        request2?.setXsType(if (category.isNullOrEmpty() || category == "0") {
            "1"
        } else {
            "2"
        })

        // The end callback clears firstLoading, which lets the scroll listeners handle their
        // events again.
        Tina.build().call(request2).endCallBack {
            firstLoading = false
        }.callBack(object : TinaSingleCallBack<SearchServicesNewResponseV3> {
            override fun onSuccess(response: SearchServicesNewResponseV3?) {
                // A response counts as data only when selfMallList is non-empty; it is then
                // converted into the older response shape, whose list is asserted non-null and
                // passed to loadData.
                if (!response?.data?.selfMallList.isNullOrEmpty()) {
                    val data =  response!!.getSearchServicesNewResponse()
                    // The cursor values are stored for the next load-more call.
                    batchNo = data.data?.batchNo
                    offsetStr = data.data?.offsetStr
                    category2Id = data.data?.cardMainCategoryId

                    loadData(
                        data.data?.list!!,
                        loadMore,
                        data.data?.isLastPage,
                        data.data?.switchConfig
                    )

                    // A last page marks the footer with state 2 here; loadData also sets the same
                    // state when paging is enabled.
                    if (data.data?.isLastPage == true) {
                        if (isCard == true) {
                            serviceCardAdapter?.changeState(2)
                        } else {
                            serviceAdapter?.changeState(2)
                        }
                    }

                } else {
                    // An empty result ends paging on a load-more, but on a fresh load it swaps the
                    // list for the empty view.
                    if (loadMore) {
                        if (isCard == true) {
                            serviceCardAdapter?.changeState(2)
                        } else {
                            serviceAdapter?.changeState(2)
                        }
                    } else {
                        empty_view.visibility = View.VISIBLE
                        recycler_view.visibility = View.GONE
                    }
                }
            }

            // A failure is handled the same way as an empty result: on a load-more the footer
            // shows state 2, and on a fresh load the empty view is shown.
            override fun onFail(exception: TinaException?) {
                if (loadMore) {
                    if (isCard == true) {
                        serviceCardAdapter?.changeState(2)
                    } else {
                        serviceAdapter?.changeState(2)
                    }
                } else {
                    empty_view.visibility = View.VISIBLE
                    recycler_view.visibility = View.GONE
                }
            }
        }).request()
    }

    // Always shows the list and hides the empty view; a load-more appends to the current adapter,
    // and a fresh load builds a new adapter around the given list.
    fun loadData(list: MutableList<SearchServicesNewResponse.InnerDataBean>, isLoadMore: Boolean, isLastPage: Boolean?, switchConfig: SwitchConfig?) {
        empty_view.visibility = View.GONE
        recycler_view.visibility = View.VISIBLE
        if (isLoadMore) {
            if (isCard == true) {
                serviceCardAdapter!!.add(list)
            } else {
                serviceAdapter!!.add(list)
            }
        } else {
            // The new adapter receives the same settings as the placeholder built in initView,
            // plus the display switches copied from the response's switchConfig.
            hasAdd = false
            if(isCard == true) {
                serviceCardAdapter =
                    FindServiceCardAdapterV2(
                        context,
                        list,
                        sceanIm,
                        if (!TextUtils.isEmpty(pubSignIm)) pubSignIm!! else "APP_DEMAND_MINE_RECOMMEND_INSERT",
                        liveCode
                    )
                serviceCardAdapter?.sign = sjSign
                serviceCardAdapter!!.isServiceList = isGoServiceList
                serviceCardAdapter?.setChanceParameter(source,preferentialTypeList)
                serviceCardAdapter?.isNeedMoreUi = isNeedLoadMore
                serviceCardAdapter?.isFromHomePage = isFromHomePage
                serviceCardAdapter?.officeDesStr = officeDesStr
                serviceCardAdapter?.publishDemandSign = publishSign

                serviceCardAdapter?.switchConfig?.consultingState = consultingState ?: switchConfig?.consultingState //优先使用传入的数据
                serviceCardAdapter?.switchConfig?.divisionLineState = switchConfig?.divisionLineState
                serviceCardAdapter?.switchConfig?.dsrState = switchConfig?.dsrState
                serviceCardAdapter?.switchConfig?.positionCode = switchConfig?.positionCode
                serviceCardAdapter?.switchConfig?.starState = switchConfig?.starState
                serviceCardAdapter?.switchConfig?.zyDsrState = switchConfig?.zyDsrState
                serviceCardAdapter?.switchConfig?.zyStarState = switchConfig?.zyStarState
                serviceCardAdapter?.switchConfig?.zyBzjState = switchConfig?.zyBzjState

                // Two seconds after the swap, autoplay starts the first video found among
                // positions 0 and 1 in card mode, or among 0, 1 and 2 in list mode.
                recycler_view!!.adapter = serviceCardAdapter
                recycler_view!!.postDelayed({
                    if (serviceCardAdapter!!.videoStateMap.containsKey(0)) {
                        serviceCardAdapter!!.playVideo(0)
                    } else if (serviceCardAdapter!!.videoStateMap.containsKey(1)) {
                        serviceCardAdapter!!.playVideo(1)
                    }
                }, 2000)
            } else {
                serviceAdapter =
                    FindServiceListAdapterV2(
                        context,
                        if (!TextUtils.isEmpty(pubSignIm)) pubSignIm!! else "APP_DEMAND_MINE_RECOMMEND_INSERT",
                        list,
                        sceanIm,
                        liveCode
                    )
                serviceAdapter?.sign = sjSign
                serviceAdapter?.setChanceParameter(source,preferentialTypeList)
                serviceAdapter?.isNeedMoreUi = isNeedLoadMore
                serviceAdapter?.isFromHomePage = isFromHomePage
                serviceAdapter?.officeDesStr = officeDesStr
                serviceAdapter?.publishDemandSign = publishSign

                serviceAdapter?.switchConfig?.consultingState = consultingState ?: switchConfig?.consultingState //优先使用传入的数据
                serviceAdapter?.switchConfig?.divisionLineState = switchConfig?.divisionLineState
                serviceAdapter?.switchConfig?.dsrState = switchConfig?.dsrState
                serviceAdapter?.switchConfig?.positionCode = switchConfig?.positionCode
                serviceAdapter?.switchConfig?.starState = switchConfig?.starState
                serviceAdapter?.switchConfig?.zyDsrState = switchConfig?.zyDsrState
                serviceAdapter?.switchConfig?.zyStarState = switchConfig?.zyStarState
                serviceAdapter?.switchConfig?.zyBzjState = switchConfig?.zyBzjState

                recycler_view!!.adapter = serviceAdapter
                recycler_view!!.postDelayed({
                    if (serviceAdapter!!.videoStateMap.containsKey(0)) {
                        serviceAdapter!!.playVideo(0)
                    } else if (serviceAdapter!!.videoStateMap.containsKey(1)) {
                        serviceAdapter!!.playVideo(1)
                    } else if (serviceAdapter!!.videoStateMap.containsKey(2)) {
                        serviceAdapter!!.playVideo(2)
                    }
                }, 2000)
            }
        }

        // With paging disabled the footer state is left untouched.
        if (!isNeedLoadMore) {
            return
        }

        // Footer state 2 marks the last page, and -1 signals that more pages can be requested.
        if(isLastPage == true){
            if(isCard == true) {
                serviceCardAdapter?.changeState(2)
            }else{
                serviceAdapter?.changeState(2)
            }
        } else {
            if(isCard == true) {
                serviceCardAdapter?.changeState(-1)
            }else{
                serviceAdapter?.changeState(-1)
            }
        }
    }

    private fun setObserve() {
        val topActivity = ZbjContainer.getInstance().topActivity
        if (topActivity is ComponentActivity) {
            LiveDataBus.withStickiness(ServiceListActivity.AddGuessEvent)
                .observe(topActivity) {
                    if (serviceCardAdapter != null && !serviceCardAdapter!!.dataList.isNullOrEmpty()) {
                        val guessList = it as MutableList<SearchServicesNewResponse.InnerDataBean>
                        val needChangeList = ArrayList<Int>()

                        //遍历的同时，只刷新需要修改的位置
                        serviceCardAdapter!!.dataList.forEachIndexed { index, innerDataBean ->
                            //收起已展开的猜你喜欢
                            if (innerDataBean.floorV2?.showGuess == true) {
                                needChangeList.add(index)
                            }
                            innerDataBean.floorV2?.showGuess = false

                            if (guessList.isNotEmpty() && innerDataBean.id == serviceCardAdapter?.lastClickDataId) {
                                //更新视图
                                innerDataBean.floorV2?.let { floorV2 ->
                                    floorV2.guessList = guessList
                                    floorV2.showGuess = true
                                    //需要刷新该位置
                                    needChangeList.add(index)
                                } ?: kotlin.run {
                                    //首次填充UI
                                    innerDataBean.floorV2 =
                                        SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                                    innerDataBean.floorV2?.let { floorV2 ->
                                        floorV2.guessList = guessList
                                        floorV2.showGuess = true
                                        //需要刷新该位置
                                        needChangeList.add(index)
                                    }
                                }
                            }
                        }

                        //刷新视图
                        needChangeList.forEach { position ->
                            serviceCardAdapter!!.notifyItemChanged(position)
                        }
                    }
                }
        }
    }

    // Copies marginSpace into the left and right margins when the recycler view's layout params
    // are LinearLayout or FrameLayout params; any exception is printed and swallowed.
    private fun setRecyclerViewMargin() {
        try {
            var layoutParams: ViewGroup.LayoutParams? = null
            if (recycler_view.layoutParams is LinearLayout.LayoutParams) {
                layoutParams =
                    recycler_view.layoutParams as LinearLayout.LayoutParams
                layoutParams.leftMargin = marginSpace!!
                layoutParams.rightMargin = marginSpace!!
            } else if (recycler_view.layoutParams is FrameLayout.LayoutParams) {
                layoutParams =
                    recycler_view.layoutParams as FrameLayout.LayoutParams
                layoutParams.leftMargin = marginSpace!!
                layoutParams.rightMargin = marginSpace!!
            }
            recycler_view.layoutParams = layoutParams
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Jumps to the top without animation; it does nothing if the recycler view is absent.
    fun toTop() {
        recycler_view?.scrollToPosition(0)
    }

    // Only the card adapter is paused, so in list mode this call has no effect.
    fun pauseVideo() {
        serviceCardAdapter?.pauseVideo()
    }


    // Read when an adapter is built, in initView or on a fresh load in loadData, so a value set
    // later reaches only adapters built after the change.
    var officeDesStr: String? = null

    var publishSign:String? = null
}
