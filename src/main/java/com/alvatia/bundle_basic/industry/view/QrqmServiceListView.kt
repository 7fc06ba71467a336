/*
 * Shows recommended services in one RecyclerView, either as a two-column staggered card grid or as
 * a vertical list, depending on isCard. The host sets the public config fields, then calls
 * renderView: it reads the Bundle arguments, builds the adapter and scroll listeners in initView,
 * subscribes to guess-list events, builds page 1 of the request and sends it 300 ms later. Each
 * response goes through requestDataList to loadData. A first-page result replaces the placeholder
 * adapter, and a next-page result is appended. The last response's offsetStr and batchNo are sent
 * with the next request. While firstLoading is set, scrolls do not trigger load-more, exposure
 * reports or video playback.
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
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.model.ServiceQrqmRecommendRequest
import com.alvatia.bundle_basic.recommend.QrqmServiceCardAdapter
import com.alvatia.bundle_basic.recommend.QrqmServiceListAdapterV2
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.SearchQrqmRecommendResponse
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_search.view.MyStaggeredGridLayoutManager
import com.alvatia.bundle_server_new.ui.ServiceListActivity
import com.alvatia.log.ZbjLog

/**
 * Fields such as isCard, pageSign, marginSpace, pubSignIm, isNeedLoadMore and the position codes
 * are read when renderView runs, so they must be set before that call to take effect.
 */
class QrqmServiceListView : BaseView {

    /**
     * Filled from the "preferentialTypeList" Bundle entry and handed to every adapter through
     * setChanceParameter together with source.
     */
    var preferentialTypeList: MutableList<Int>? = null
    /**
     * Filled from the "chanceSource" Bundle entry in renderView.
     */
    var source: String? = null
    /**
     * Created in initView with the layout manager of the active mode, and driven from the
     * idle-scroll handlers to report exposure of the current data list.
     */
    private var advExposureControll: AdvExposureControll? = null


    /**
     * Chooses the mode: true gives the staggered card grid with serviceCardAdapter, false gives
     * the linear list with serviceAdapter; every later branch checks it again, so changing it
     * after renderView mixes modes.
     */
    var isCard = true
    /**
     * When non-null, overrides the consultingState that the server's switchConfig would otherwise
     * put on a freshly built adapter.
     */
    var consultingState: Int? = null
    /**
     * List-mode adapter; initView creates it with placeholder rows and loadData swaps in a new
     * instance on each first-page response.
     */
    var serviceAdapter: QrqmServiceListAdapterV2? = null
    /**
     * Created in renderView and reused for every page; requestDataList dereferences it with !!, so
     * it cannot run before renderView.
     */
    var request2: ServiceQrqmRecommendRequest? = null
    var offsetStr: String? = null//首页推荐下一页参数
    /**
     * Holds the batchNo of the latest non-empty response and is sent with every later request,
     * including first-page ones.
     */
    var uniqueAdStr: String? = null//首页推荐下一页参数
    /**
     * Set by renderView and cleared by the request's endCallBack, so scroll events during the 300
     * ms delay and the first request do nothing.
     */
    var firstLoading = false
    /**
     * Only the card adapter receives this value, as isServiceList.
     */
    var isGoServiceList = false
    /**
     * Passed unchanged to both adapter constructors.
     */
    var liveCode: String? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * The inflated layout must contain recycler_view and empty_view, because the methods below
     * look both up by id.
     */
    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.view_index_qrqm_list, null)
    }

    //场景号
    var sceanIm: Array<Int> = FasterIMSceanUtils().scean_5_219_374

    /**
     * Releases the card adapter's video when the view leaves the window; any exception is
     * swallowed so detaching still completes.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            serviceCardAdapter?.releaseVideo()
        } catch (e: Exception) {
        }
    }

    var serviceCardAdapter: QrqmServiceCardAdapter? = null
    /**
     * Sent as the request's sinceCode in list mode; positionCardCode plays the same role in card
     * mode.
     */
    var positionListCode: Int? = null
    var positionCardCode: Int? = null
    /**
     * Copied onto each adapter's sign property.
     */
    var sjSign: String? = null


    /**
     * Copied onto each adapter as publishDemandSign.
     */
    var publishSign: String? = null
    /**
     * Set on the first renderView and reset nowhere in this class, so a later renderView only sets
     * firstLoading and returns.
     */
    var isLoading = false
    private var hasAdd = false
    /**
     * When not empty, replaces the default insert code string that the adapters are built with.
     */
    var pubSignIm: String? = null
    /**
     * In card mode a non-null value becomes the RecyclerView's left and right margin, in pixels as
     * given.
     */
    var marginSpace: Int? = null
    /**
     * The order matters: initView must build the adapters before the request exists, because
     * loadData and the fail handler assume an adapter for the current mode.
     */
    override fun renderView(data: Bundle?) {
        firstLoading = true
        if (isLoading) {
            return
        }
        data?.also {
            source = it.getString("chanceSource")
            preferentialTypeList = it.getIntegerArrayList("preferentialTypeList")
        }
        isLoading = true
        initView()
        setObserve()

        request2 = ServiceQrqmRecommendRequest()
        request2?.page = 1
        request2?.pageSize = 10
        request2?.unionJson = UnionJsonUtils.getData()
        if (isCard) {
            // Card mode uses pageSign when it is non-empty and falls back to the fixed card sign
            // otherwise.
            if (TextUtils.isEmpty(pageSign)) {
                request2?.sign = "P20231220001"
            } else {
                request2?.sign = pageSign
            }
            request2?.sinceCode = positionCardCode
        } else {
            // List mode passes pageSign and its own fallback sign through the string helper
            // instead of the explicit empty check used above.
            request2?.sign = string(pageSign, "P20220722001")
            request2?.sinceCode = positionListCode
        }
        initData()
    }

    private fun initData() {
        // The first-page request runs on the main looper 300 ms after renderView; firstLoading
        // stays true throughout that delay.
        Handler(Looper.getMainLooper()).postDelayed({
            requestDataList(false)
        }, 300)
    }


    /**
     * Does nothing if recycler_view is absent, which leaves both adapters null. Otherwise it
     * installs the layout manager, a placeholder adapter and a scroll listener for the mode, all
     * captured by the listener closures.
     */
    internal fun initView() {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val staggeredGridLayoutManager = MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        if (findViewById<RecyclerView>(R.id.recycler_view) != null) {
            if (isCard) {
                findViewById<RecyclerView>(R.id.recycler_view).layoutManager = staggeredGridLayoutManager
                findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)
                findViewById<RecyclerView>(R.id.recycler_view).isNestedScrollingEnabled = true
                if (marginSpace != null) {
                    setRecyclerViewMargin()
                }
                // Three empty beans give the adapter placeholder rows until loadData replaces the
                // whole adapter with real data.
                val searchServicesNewBResponseInnerDataBeans = listOf(
                    SearchServicesNewBResponse.InnerDataBean(),
                    SearchServicesNewBResponse.InnerDataBean(),
                    SearchServicesNewBResponse.InnerDataBean()
                )
                // Constructor order here is context, data, scene codes, insert code, liveCode; the
                // list adapter below takes the insert code before the data.
                serviceCardAdapter = QrqmServiceCardAdapter(context, searchServicesNewBResponseInnerDataBeans, sceanIm, if (!TextUtils.isEmpty(pubSignIm)) pubSignIm!! else "APP_DEMAND_FIND_RECOMMEND_INSERT",liveCode)
                serviceCardAdapter?.sign = sjSign
                serviceCardAdapter!!.isServiceList = isGoServiceList
                serviceCardAdapter?.setChanceParameter(source, preferentialTypeList)
                serviceCardAdapter?.isNeedMoreUi = isNeedLoadMore
                serviceCardAdapter?.isFromHomePage = isFromHomePage
                serviceCardAdapter?.officeDesStr = officeDesStr
                serviceCardAdapter?.publishDemandSign = publishSign
                findViewById<RecyclerView>(R.id.recycler_view).adapter = serviceCardAdapter
                advExposureControll = AdvExposureControll(context, staggeredGridLayoutManager)
                // The listener reads the serviceCardAdapter property on every call, not the
                // placeholder instance, so it keeps working after loadData swaps adapters.
                findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (firstLoading) {
                            return
                        }
                            // Arrays are sized to spanCount, which is 2 here, since the staggered
                            // manager reports one position per column.
                            val lastVisibleItemPositions = IntArray(staggeredGridLayoutManager.spanCount)
                            val firstVisibleItemPositions = IntArray(staggeredGridLayoutManager.spanCount)
                            val lastPositions = IntArray(staggeredGridLayoutManager.spanCount)
                            staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItemPositions)
                            staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(lastVisibleItemPositions)
                            staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions)
                            // firstPosition becomes the smallest completely visible position
                            // across columns and lastPosition the largest; onScrollStateChanged
                            // uses them as the autoplay window.
                            firstPosition = getMinPosition(firstVisibleItemPositions)
                            lastPosition = getMaxPosition(lastVisibleItemPositions)
                            val totalItemCount = staggeredGridLayoutManager.itemCount
                            // Load more when the furthest completely visible item is within two of
                            // the end; with 12 items and columns at [10, 11], 11 >= 10 passes,
                            // provided the adapter reports its previous load finished.
                            if (getMaxPosition(lastVisibleItemPositions) >= totalItemCount - 2 && staggeredGridLayoutManager.childCount > 0 && serviceCardAdapter != null && serviceCardAdapter!!.isLoadingFinish()) {
                                // canScrollVertically here resolves to this container view, not
                                // the RecyclerView argument; a new page is requested only when it
                                // cannot scroll further down and isNeedLoadMore is set.
                                val visible = canScrollVertically(1)
                                if (!visible && isNeedLoadMore) {
                                    // State 1 is set before each next-page request; a response
                                    // later sets 2 or -1.
                                    serviceCardAdapter!!.changeState(1)
                                    requestDataList(true)
                                }
                            }
                    }

                    // Shared between the two callbacks: onScrolled writes them and the idle
                    // handler reads them.
                    var firstPosition = 0
                    var lastPosition = 0
                    // Unlike the list-mode handler, this one has no firstLoading check, so
                    // exposure and autoplay can run during the first load.
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            advExposureControll!!.searchServiceBList = serviceCardAdapter?.dataList
                            advExposureControll!!.startExposure(AdvExposureUtils.TYPE_SERVICE, "ufind-service-horizontal-")
                            val videoMap = serviceCardAdapter!!.videoMap
                            ZbjLog.d("onScrollStateChanged", "$firstPosition,$lastPosition")
                            var hasVideo = false
                            //屏幕内包含视频，则自动播放视频
                            if (videoMap != null && videoMap.isNotEmpty() && lastPosition >= 0 && firstPosition >= 0) {
                                for (i in videoMap.keys) {
                                    if (i in firstPosition..lastPosition) {
                                        serviceCardAdapter!!.playVideo(i)
                                        hasVideo = true
                                        break
                                    }
                                }
                            }
                            if (!hasVideo) {
                                serviceCardAdapter!!.pauseVideo()
                            }
                        }
                    }

                })


            }else{
                // List mode: a vertical LinearLayoutManager with a transparent 10 dp gap between
                // rows.
                findViewById<RecyclerView>(R.id.recycler_view).setLayoutManager(linearLayoutManager)
                findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)
                findViewById<RecyclerView>(R.id.recycler_view).setNestedScrollingEnabled(true)
                findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                    .color(Color.TRANSPARENT)
                    .size(ZbjConvertUtils.dip2px(context, 10f))
                    .build())

                val searchServicesNewBResponseInnerDataBeans = listOf(
                    SearchServicesNewBResponse.InnerDataBean(),
                    SearchServicesNewBResponse.InnerDataBean(),
                    SearchServicesNewBResponse.InnerDataBean()
                )
                // Falls back to a different default insert code than card mode when pubSignIm is
                // empty.
                serviceAdapter = QrqmServiceListAdapterV2(context, if (!TextUtils.isEmpty(pubSignIm)) pubSignIm!! else "APP_DEMAND_MINE_RECOMMEND_INSERT", searchServicesNewBResponseInnerDataBeans, sceanIm,liveCode)
                serviceAdapter!!.sign = sjSign
                serviceAdapter!!.setChanceParameter(source, preferentialTypeList)
                serviceAdapter!!.isNeedMoreUi = isNeedLoadMore
                serviceAdapter!!.isFromHomePage = isFromHomePage
                serviceAdapter!!.officeDesStr = officeDesStr
                serviceAdapter!!.publishDemandSign = publishSign
                findViewById<RecyclerView>(R.id.recycler_view).setAdapter(this.serviceAdapter)

                advExposureControll = AdvExposureControll(context, linearLayoutManager)
                findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // Last partly visible position, used by the load-more check at idle;
                    // firstPosition and lastPosition track only fully visible rows for autoplay.
                    private var lastVisibleItem = 0

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (firstLoading) {
                            return
                        }
                            firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                            lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    }

                    var firstPosition = 0
                    var lastPosition = 0
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Both the autoplay and the load-more parts are skipped until the first
                        // request has ended.
                        if (firstLoading) {
                            return
                        }
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            advExposureControll!!.searchServiceBList = serviceAdapter?.dataList
                            advExposureControll!!.startExposure(AdvExposureUtils.TYPE_SERVICE, "ufind-service-horizontal-")
                            val videoMap = serviceAdapter!!.videoMap
                            ZbjLog.d("onScrollStateChanged", "$firstPosition,$lastPosition")
                            var hasVideo = false
                            //屏幕内包含视频，则自动播放视频
                            if (videoMap != null && videoMap.isNotEmpty() && lastPosition >= 0 && firstPosition >= 0) {
                                for (i in videoMap.keys) {
                                    if (i in firstPosition..lastPosition) {
                                        serviceAdapter!!.playVideo(i)
                                        hasVideo = true
                                        break
                                    }
                                }
                            }
                            if (!hasVideo) {
                                serviceAdapter!!.pauseVideo()
                            }
                        }


                        //加载更多
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // The load-more check fires only when the last row is at least partly
                            // visible, e.g. itemCount 10 and lastVisibleItem 9; it also needs a
                            // finished previous load and isNeedLoadMore.
                            if (lastVisibleItem + 1 == serviceAdapter!!.itemCount) {
                                if (serviceAdapter != null && serviceAdapter!!.isLoadingFinish() && isNeedLoadMore) {
                                    serviceAdapter!!.changeState(1)
                                    requestDataList(true)
                                }
                            }
                        }
                    }


                })
            }

        }
    }

    /**
     * Returns the largest column position, or -1 when every column reports -1 because nothing is
     * completely visible; the array must not be empty.
     */
    private fun getMaxPosition(lastVisibleItem: IntArray): Int {
        var max = lastVisibleItem[0]
        for (value in lastVisibleItem) {
            if (value > max) {
                max = value
            }
        }
        return max
    }

    /**
     * Keeps the smallest non-negative value below the first element, then clamps to 0. With [3, 2]
     * the result is 2, and with [5, -1] it is 5. With [-1, 4], min starts at -1, so the range
     * 0..<-1 is empty, 4 is skipped, and the result is 0.
     */
    private fun getMinPosition(firstVisibleItem: IntArray): Int {
        var min = firstVisibleItem[0]
        for (value in firstVisibleItem) {
            if (value in 0..<min) {
                min = value
            }
        }
        return if (min < 0) 0 else min
    }

    /**
     * When status is true, fetches the next page by adding one to page; otherwise it resets to
     * page 1 and clears offsetStr for a fresh first page.
     */
    private fun requestDataList(status: Boolean) {
        if (status) {
            val page = request2!!.page
            request2!!.page = page + 1
        } else {
            request2!!.page = 1
            offsetStr = null
        }
        request2!!.uniqueAdStr = uniqueAdStr
        request2!!.offsetStr = offsetStr
        // endCallBack clears firstLoading, which turns on the scroll handlers once this request
        // ends.
        Tina.build()
            .call(request2)
            .endCallBack { firstLoading = false }
            .callBack(object : TinaSingleCallBack<SearchQrqmRecommendResponse> {

                // A failed next page only sets the adapter state to 2; a failed first page hides
                // the list and shows empty_view instead.
                override fun onFail(exception: TinaException?) {
                    if (status) {
                        if (isCard) {
                            serviceCardAdapter?.changeState(2)
                        } else {
                            serviceAdapter?.changeState(2)
                        }
                    } else {
                        findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
                        findViewById<View>(R.id.recycler_view).visibility = View.GONE
                    }
                }

                // Emptiness is tested on the raw response list, but loadData gets the converted
                // list through !!, so the conversion must yield a non-null list whenever the raw
                // one has items.
                override fun onSuccess(t: SearchQrqmRecommendResponse?) {
                    val list = t?.data?.list
                    if (list?.isNotEmpty() == true) {
                        val searchServicesNewResponse = t!!.getSearchServicesNewResponse()
                        // Both cursors are stored for the next call to requestDataList to send.
                        uniqueAdStr = searchServicesNewResponse.data?.batchNo
                        offsetStr = searchServicesNewResponse.data?.offsetStr
                        loadData(searchServicesNewResponse.data?.list!!,
                            status,
                            searchServicesNewResponse.data?.isLastPage, searchServicesNewResponse.data?.switchConfig)
                        // Sets state 2 on the last page even when isNeedLoadMore is false, whereas
                        // loadData skips its state update in that case.
                        if (searchServicesNewResponse.data?.isLastPage == true) {
                            if (isCard) {
                                serviceCardAdapter?.changeState(2)
                            } else {
                                serviceAdapter?.changeState(2)
                            }
                        }
                    } else {
                        // An empty next page sets state -1, and an empty first page shows
                        // empty_view; both modes handle the empty first page the same way.
                        if (status) {
                            if (isCard) {
                                serviceCardAdapter?.changeState(-1)
                            } else {
                                serviceAdapter?.changeState(-1)
                            }
                        } else {
                            if (isCard) {
                                findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
                                findViewById<View>(R.id.recycler_view).visibility = View.GONE
                            } else {
                                findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
                                findViewById<View>(R.id.recycler_view).visibility = View.GONE
                            }
                        }
                    }
                }

            })
            .request()
    }


    /**
     * Always shows the list over empty_view. A next page is appended to the current adapter. A
     * first page gets a fresh adapter with the same configuration as initView plus the server's
     * switchConfig, and that adapter replaces the placeholder.
     */
    fun loadData(serviceList: MutableList<SearchServicesNewBResponse.InnerDataBean>, status: Boolean, last: Boolean?, switchConfig: SwitchConfig?) {
        findViewById<View>(R.id.empty_view).visibility = View.GONE
        findViewById<View>(R.id.recycler_view).visibility = View.VISIBLE

        if (status) {
            if (isCard) {
                serviceCardAdapter!!.add(serviceList)
            } else {
                serviceAdapter!!.add(serviceList)
            }

        } else {
            hasAdd = false
            if (isCard) {
                serviceCardAdapter = QrqmServiceCardAdapter(context, serviceList, sceanIm, if (!TextUtils.isEmpty(pubSignIm)) pubSignIm!! else "APP_DEMAND_MINE_RECOMMEND_INSERT",liveCode)
                serviceCardAdapter!!.sign = sjSign
                serviceCardAdapter!!.isServiceList = isGoServiceList
                serviceCardAdapter?.setChanceParameter(source, preferentialTypeList)
                serviceCardAdapter?.isNeedMoreUi = isNeedLoadMore
                serviceCardAdapter?.isFromHomePage = isFromHomePage
                serviceCardAdapter?.officeDesStr = officeDesStr
                serviceCardAdapter?.publishDemandSign = publishSign
                // The server switchConfig fields are copied one by one onto the adapter's own
                // config. If the adapter has no switchConfig, every copy is skipped. A local
                // consultingState wins over the server value.
                val switchConfig1 = serviceCardAdapter?.switchConfig
                if (switchConfig1 != null) {
                    switchConfig1.consultingState = consultingState ?: switchConfig?.consultingState
                }
                serviceCardAdapter?.switchConfig?.divisionLineState = switchConfig?.divisionLineState
                serviceCardAdapter?.switchConfig?.dsrState = switchConfig?.dsrState
                serviceCardAdapter?.switchConfig?.positionCode = switchConfig?.positionCode
                serviceCardAdapter?.switchConfig?.starState = switchConfig?.starState
                serviceCardAdapter?.switchConfig?.zyDsrState = switchConfig?.zyDsrState
                serviceCardAdapter?.switchConfig?.zyStarState = switchConfig?.zyStarState
                serviceCardAdapter?.switchConfig?.zyBzjState = switchConfig?.zyBzjState

                findViewById<RecyclerView>(R.id.recycler_view).adapter = serviceCardAdapter
                // Two seconds after the new adapter is attached, the video at position 0 is
                // played, or the one at position 1 if 0 has none.
                findViewById<RecyclerView>(R.id.recycler_view).postDelayed({
                    if (serviceCardAdapter!!.videoMap != null && serviceCardAdapter!!.videoMap!!.containsKey(0)) {
                        serviceCardAdapter!!.playVideo(0)
                    } else if (serviceCardAdapter!!.videoMap != null && serviceCardAdapter!!.videoMap!!.containsKey(1)) {
                        serviceCardAdapter!!.playVideo(1)
                    }
                }, 2000)

            } else {
                serviceAdapter = QrqmServiceListAdapterV2(context, if (!TextUtils.isEmpty(pubSignIm)) pubSignIm!! else "APP_DEMAND_MINE_RECOMMEND_INSERT", serviceList, sceanIm,liveCode)
                serviceAdapter!!.sign = sjSign
                serviceAdapter?.setChanceParameter(source, preferentialTypeList)
                serviceAdapter?.isNeedMoreUi = isNeedLoadMore
                serviceAdapter?.isFromHomePage = isFromHomePage
                serviceAdapter?.officeDesStr = officeDesStr
                serviceAdapter?.publishDemandSign = publishSign
                val switchConfig1 = serviceAdapter?.switchConfig
                if (switchConfig1 != null) {
                    switchConfig1.consultingState = consultingState ?: switchConfig?.consultingState
                }
                serviceAdapter?.switchConfig?.divisionLineState = switchConfig?.divisionLineState
                serviceAdapter?.switchConfig?.dsrState = switchConfig?.dsrState
                serviceAdapter?.switchConfig?.positionCode = switchConfig?.positionCode
                serviceAdapter?.switchConfig?.starState = switchConfig?.starState
                serviceAdapter?.switchConfig?.zyDsrState = switchConfig?.zyDsrState
                serviceAdapter?.switchConfig?.zyStarState = switchConfig?.zyStarState
                serviceAdapter?.switchConfig?.zyBzjState = switchConfig?.zyBzjState
                findViewById<RecyclerView>(R.id.recycler_view).adapter = serviceAdapter
                // List mode also tries position 2 before giving up on autoplay.
                findViewById<RecyclerView>(R.id.recycler_view).postDelayed({
                    if (serviceAdapter!!.videoMap != null && serviceAdapter!!.videoMap!!.containsKey(0)) {
                        serviceAdapter!!.playVideo(0)
                    } else if (serviceAdapter!!.videoMap != null && serviceAdapter!!.videoMap!!.containsKey(1)) {
                        serviceAdapter!!.playVideo(1)
                    } else if (serviceAdapter!!.videoMap != null && serviceAdapter!!.videoMap!!.containsKey(2)) {
                        serviceAdapter!!.playVideo(2)
                    }
                }, 2000)

            }
        }
        // Without load-more the footer state is left untouched; otherwise the last page sets state
        // 2 and any other page sets -1.
        if (!isNeedLoadMore) {
            return
        }
        if (last == true) {
            if (isCard) {
                serviceCardAdapter?.changeState(2)
            } else {
                serviceAdapter?.changeState(2)
            }
        } else {
            if (isCard) {
                serviceCardAdapter?.changeState(-1)
            } else {
                serviceAdapter?.changeState(-1)
            }
        }
    }

    /**
     * 监听猜你喜欢的数据
     */
    private fun setObserve() {
        // Observes on the container's top activity, so the subscription follows that activity's
        // lifecycle, and nothing is observed when it is not a ComponentActivity.
        val context2 = ZbjContainer.getInstance().topActivity
        if (context2 is ComponentActivity) {
            LiveDataBus.withStickiness<SearchServicesNewResponse.InnerDataBean>(ServiceListActivity.AddGuessEvent).observe(context2) { guessList ->
                val currentList = serviceCardAdapter?.dataList
                if (!currentList.isNullOrEmpty()) {
                    val resultList: MutableList<SearchServicesNewResponse.InnerDataBean> = guessList as MutableList<SearchServicesNewResponse.InnerDataBean>
                    val notifyPositions = ArrayList<Int>()
                    // Each pass clears every row's guess flag and remembers rows that had it set,
                    // then attaches the guess list to the row whose service id matches the
                    // adapter's last clicked id. For example, if row 2 was showing and row 5
                    // matches, rows 2 and 5 are refreshed.
                    currentList.forEachIndexed { index, item ->
                        //清空原记录的出现状态
                        if (item.floorV2?.showGuess == true) notifyPositions.add(index)
                        item.floorV2?.showGuess = false
                        //消息的id和 上次点击的item一样时，添加数据源里
                        if (resultList.isNotEmpty() && item.fserviceVO?.id == serviceCardAdapter?.lastClickDataId) {
                            if (item.floorV2 == null) {
                                item.floorV2 = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                            }
                            item.floorV2!!.guessList = resultList
                            item.floorV2!!.showGuess = true
                            notifyPositions.add(index)
                        }
                    }
                    // A row that was showing and matches again appears twice in the list and is
                    // refreshed twice.
                    notifyPositions.forEach { notifyPosition ->
                        serviceCardAdapter!!.notifyItemChanged(notifyPosition)
                    }
                }
            }
        }
    }

    /**
     * Only LinearLayout and FrameLayout params receive the left and right margins; any exception
     * is printed and ignored.
     */
    private fun setRecyclerViewMargin() {
        try {
            var recycleParams : ViewGroup.LayoutParams ? = null
            when (findViewById<RecyclerView>(R.id.recycler_view).layoutParams) {
                is LinearLayout.LayoutParams -> {
                    recycleParams = findViewById<RecyclerView>(R.id.recycler_view).layoutParams as LinearLayout.LayoutParams
                    recycleParams.leftMargin = marginSpace!!
                    recycleParams.rightMargin = marginSpace!!
                }
                is FrameLayout.LayoutParams -> {
                    recycleParams = findViewById<RecyclerView>(R.id.recycler_view).layoutParams as FrameLayout.LayoutParams
                    recycleParams.leftMargin = marginSpace!!
                    recycleParams.rightMargin = marginSpace!!
                }
                else -> {
                }
            }
            // Assigning the params back makes the RecyclerView lay itself out again with the new
            // margins.
            findViewById<RecyclerView>(R.id.recycler_view).layoutParams = recycleParams
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    var officeDesStr: String? = null

    /**
     * Controls the load-more triggers in both listeners and the footer state updates in loadData,
     * and is passed to the adapters as isNeedMoreUi.
     */
    var isNeedLoadMore = true

    var isFromHomePage: Int? = null

    /**
     * Jumps straight to the first item without animation; the safe call allows a layout without
     * recycler_view.
     */
    fun toTop() {
        val recycleView = findViewById<RecyclerView>(R.id.recycler_view)
        recycleView?.scrollToPosition(0)
    }

    /**
     * Pauses only the card adapter's video; in list mode the call does nothing.
     */
    fun pauseVideo() {
        serviceCardAdapter?.pauseVideo()
    }

    /**
     * In card mode an empty value falls back to the card sign; in list mode it goes through the
     * string helper with the list fallback.
     */
    var pageSign:String? = null
}
