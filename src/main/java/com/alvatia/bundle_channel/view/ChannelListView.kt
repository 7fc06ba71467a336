/*
 * Shows a channel tab's merged feed in a RecyclerView, either as a two-column staggered card grid
 * or as a vertical spaced list, chosen by isCard or, when that is unset, by the cached global
 * config. renderView decides the layout through initView, then builds one MergeListRequest with a
 * DataRecallTypeForm per configured data type, and initData sends the first page after 300 ms.
 * requestDataList moves the forms' page numbers forward or back to 1, sends the request through
 * Tina with a ChannelListFilter, and hands non-empty results to loadData. loadData swaps in a new
 * adapter for a first page and appends for later pages. The scroll listeners start ad exposure,
 * play a video in the visible range and ask for the next page near the end, while firstLoading
 * holds load-more back until the current request ends.
 */
package com.alvatia.bundle_channel.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tencent.mmkv.MMKV
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.user.model.ConfigureGlobalResponse
import com.alvatia.bundle_channel.ChannelListFilter
import com.alvatia.bundle_channel.ChannelPageActivity
import com.alvatia.bundle_channel.adapter.ChannelCardAdapter
import com.alvatia.bundle_channel.adapter.ChannelListAdapter
import com.alvatia.bundle_channel.modle.ChannelIconItem
import com.alvatia.bundle_channel.modle.ChannelTabItem
import com.alvatia.bundle_channel.modle.MergeListRequest
import com.alvatia.bundle_channel.modle.MergeListRequest.DataRecallTypeForm
import com.alvatia.bundle_channel.modle.MergeListResponse
import com.alvatia.bundle_channel.modle.MergeListResponse.InnerDataBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.view.MyStaggeredGridLayoutManager
import com.alvatia.config.DataCacheConfig
import com.alvatia.log.ZbjLog
import com.alvatia.utils.common.ZbjCommonUtils
import kotlinx.android.synthetic.main.view_channel_list.view.*

class ChannelListView : BaseView {
    // Built once in renderView and then changed in place by requestDataList, which dereferences it
    // with !!, so renderView must run before any page request.
    var request: MergeListRequest? = null
    var channelAdapter: ChannelListAdapter? = null
    var channelCardAdapter: ChannelCardAdapter? = null
    // Placeholder image-text lists keyed by the string index of their data type in the tab config;
    // passed to the response filter on every request.
    var imageTextMap: MutableMap<String, List<ChannelIconItem.IconItem>>? = null
    // Set true by renderView and not reset anywhere in this class.
    var isLoading: Boolean = false
    private var hasAdd: Boolean = false
    // Created in initView with whichever layout manager is installed; the scroll listeners use it
    // with !!.
    private var advExposureControll: AdvExposureControll? = null
    var tab: ChannelTabItem.ChannelTab? = null
    var consultingState: Int? = null
    // True from renderView until a request's end callback runs; while true, both onScrolled
    // handlers and the list's onScrollStateChanged return at once.
    var firstLoading: Boolean = false
    var channelPageId: String? = null
    // Null means undecided: initView then reads the cached config. true selects the grid and card
    // adapter, false the list adapter.
    var isCard: Boolean? = null
    var publishSign: String? = null
    var batchNo: String? = null
    var appAdWidth: String? = null
    var appAdHeight: String? = null
    var offset: Int = 0
    var showCardLabel = true
    var sjSign: String? = null
    var cardButtonColor: String? = null
    var cardButtonTextColor: String? = null
    var pageSign: String? = null
    var liveCode: String? = null
    var topicTitle: String? = null

    // Spacing in pixels; initView applies half of it as recycler padding.
    var pd: Int = 0
    var sceanIm: Array<Int> = FasterIMSceanUtils().scean_5_219_374
    var pubSignIm: String? = null
    // When false, the list never requests another page, the grid sets footer state 2 at the end,
    // and loadData leaves the footer state alone.
    var isNeedLoadMore: Boolean = true
    // Per-form paging cursors from the last successful response; on load-more, the form at the
    // same index receives the entry at that index. Forms beyond the list's size keep the value
    // they already had.
    var offsetStr: List<String>? = null
    var uniqueAdStr: List<String>? = null
    // Snapshot of the full form list, holding the same form objects, taken on the first load-more
    // before externalAd forms are removed. A first-page reload restores it so externalAd forms are
    // requested again.
    private var allRecallTypes: MutableList<DataRecallTypeForm>? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun loadView(context: Context): View {
        // The layout is inflated without a parent; BaseView is left to attach the returned view.
        return View.inflate(context, R.layout.view_channel_list, null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            // Only the card adapter is asked to release its video, and any exception it throws is
            // ignored.
            channelCardAdapter?.releaseVideo()
        } catch (e: Exception) {

        }
    }


    override fun renderView(data: Bundle?) {
        // firstLoading is set after the isLoading guard, so a repeated call leaves the scroll
        // handlers as they were. isLoading is never reset here, so while it stays true only the
        // first call builds the request.
        if (isLoading)
            return
        firstLoading = true
        isLoading = true

        // initView runs first because it settles isCard, which the loop below reads for each
        // form's style.
        initView()
        request = MergeListRequest()
        // Starts empty; a tab without setDataTypeItem sends a request with no forms.
        request!!.recallTypes = mutableListOf<DataRecallTypeForm>()
        var setDataTypeItems = tab?.listConfig?.setDataTypeItem
        if (!setDataTypeItems.isNullOrEmpty()) {
            for (i in setDataTypeItems.indices) {
                val r = setDataTypeItems[i]
                var recallForm = DataRecallTypeForm()
                recallForm.pageNum = 1
                recallForm.size = r.count
                recallForm.searchType = r.value
                // Only the first label group is checked: if its first entry equals "196", its
                // second entry becomes the only label id, so ["196","12"] gives labelIds [12].
                tab?.listConfig?.label?.let { labels ->
                    if (!labels.isNullOrEmpty()) {
                        val l = labels[0]
                        if (!l.isNullOrEmpty() && l[0] == "196") {
                            recallForm.labelIds = mutableListOf(ZbjStringUtils.parseInt(l[1]))
                        }
                    }
                }
                // A selected city is required; the !! throws if getSelectCity returns null.
                val selectCity = ZbjCommonUtils.getSelectCity()!!
                selectCity.cityId
                recallForm.localCityId = selectCity.cityId
                val method = tab?.listConfig?.method
                var idMethod = tab?.listConfig?.id ?: ""
                // With method 1 the tab id becomes category ids split on commas, so "3,7" gives
                // ["3","7"] and "3" gives ["3"]. Any other method sends the id as a keyword, and a
                // missing id is sent as "".
                if (method == 1) {
                    if (idMethod.contains(",")) {
                        recallForm.categories = idMethod.split(",").toList()
                    } else {
                        var categories = mutableListOf<String>()
                        categories.add(idMethod)
                        recallForm.categories = categories
                    }
                } else {
                    recallForm.keyword = idMethod
                }
                when (r.value) {
                    "sideline" -> {
                        recallForm.jobSortType = 1
                        recallForm.jobType = r.sidelineConfig?.jobType
                        // A later sideline item overwrites the value set by an earlier one.
                        // Because initView already ran, this value, like the ad size and topic
                        // title set below, reaches only the adapters built in loadData, not the
                        // placeholder adapter.
                        showCardLabel = r.sidelineConfig?.showCardLabel ?: true
                    }
                    "note" -> {
                        recallForm.subSearchTypes = r.selected
                    }
                    "service" -> {
                        recallForm.sign = r.pageSign
                    }
                    "externalAd" -> {
                        recallForm.outAdId = r.outAdIds?.androidAdId
                        appAdWidth = r.outAdIds?.appAdWidth
                        appAdHeight = r.outAdIds?.appAdHeight
                    }
                    "topic" -> {
                        var topicIds = mutableListOf<Int>()
                        topicTitle = r.topicTitle
                        r.topicIds?.forEach {
                            // Topic ids whose value is null are sent as 0.
                            topicIds.add(it.value ?: 0)
                        }
                        recallForm.topicIds = topicIds
                    }

                    "placeholder" -> {
                        // The map is created lazily and keyed by the item index, so the third item
                        // is stored under "2". A null or empty list is not stored, but the form is
                        // still added to the request, with no sign.
                        if (imageTextMap == null)
                            imageTextMap = mutableMapOf()
                        r.imageTextList?.let {
                            if (!it.isNullOrEmpty())
                                imageTextMap!![i.toString()] = it
                        }
                    }
                    else ->
                        recallForm.sign = r.pageSign
                }
                // Grid gives style 1; false and null both give 2. Every form also gets fromSite 2,
                // and dataSortingRules defaults to 2 when the tab has none.
                recallForm.style = if (isCard == true) 1 else 2
                recallForm.fromSite = 2
                recallForm.dataSortingRules = tab?.listConfig?.dataSortingRules ?: 2
                request!!.recallTypes!!.add(recallForm)
            }
        }
        initData()
    }

    private fun initData() {
        // Posted on the main looper, so the first-page request starts 300 ms later on the UI
        // thread, whichever thread renderView was called on.
        Handler(Looper.getMainLooper()).postDelayed({
            requestDataList(false)
        }, 300)
    }

    internal fun initView() {
        // Parses the cached CONFIGURE_GLOBAL JSON from MMKV. homeLayoutType 0 selects the grid and
        // any other value the list. If the config or field is missing, isCard stays null and the
        // list branch below is taken.
        if (isCard == null) {
            val configure =
                MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIGURE_GLOBAL)
            val bean = JsonHelper.fromJson<ConfigureGlobalResponse.DataBean>(
                configure, ConfigureGlobalResponse.DataBean::class.java
            )
            val homeLayoutType = bean?.commonConfig?.homeLayoutType
            if (homeLayoutType != null) {
                isCard = bean?.commonConfig?.homeLayoutType == 0
            }
        }
        // Only an explicit false gets the list padding, pd/2 on top. True and null get pd/2 left
        // and right, so pd 24 gives 12 px on each side.
        if (isCard == false) {
            recycler_view.setPadding(0, pd / 2, 0, 0)
        } else {
            recycler_view.setPadding(pd / 2, 0, pd / 2, 0)
        }
        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL, false
        )
        val staggeredGridLayoutManager =
            MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        if (recycler_view == null)
            return
        if (isCard == true) {
            recycler_view.layoutManager = staggeredGridLayoutManager
            recycler_view.setHasFixedSize(true)
            recycler_view.setNestedScrollingEnabled(true)
            // Placeholder adapter with three empty items, shown until the first page arrives and
            // loadData replaces it. Its default sign is "APP_DEMAND_FIND_RECOMMEND_INSERT",
            // whereas the first-page card adapter defaults to "APP_DEMAND_MINE_RECOMMEND_INSERT".
            channelCardAdapter = ChannelCardAdapter(
                context, listOf(
                    InnerDataBean(),
                    InnerDataBean(),
                    InnerDataBean()
                ), sceanIm, if (!TextUtils.isEmpty(pubSignIm)) {
                    pubSignIm!!
                } else {
                    "APP_DEMAND_FIND_RECOMMEND_INSERT"
                }, liveCode, topicTitle
            )
            // The same settings are copied again in loadData; a new adapter setting must be added
            // in both places.
            channelCardAdapter?.channelPageId = channelPageId
            channelCardAdapter?.sign = sjSign
            channelCardAdapter?.isNeedMoreUi = isNeedLoadMore
            channelCardAdapter?.publishDemandSign = publishSign
            channelCardAdapter?.showCardLabel = showCardLabel
            channelCardAdapter?.cardButtonColor = cardButtonColor
            channelCardAdapter?.cardButtonTextColor = cardButtonTextColor
            channelCardAdapter?.offset = offset
            recycler_view!!.adapter = channelCardAdapter
            advExposureControll = AdvExposureControll(context, staggeredGridLayoutManager)
            // The listener reads the channelCardAdapter field each time it fires, so it keeps
            // working after loadData replaces the adapter.
            recycler_view!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Filled in by onScrolled, which skips while firstLoading is set, so they stay 0
                // until the first scroll after loading.
                private var firstPosition = 0
                private var lastPosition = 0
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Unlike the list listener, this handler does not check firstLoading, so
                    // exposure and video handling also run during the first load.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        advExposureControll!!.mergeList = channelCardAdapter?.dataList
                        advExposureControll!!.startExposure(
                            AdvExposureUtils.TYPE_MERGE,
                            "uchannel-data-grid-"
                        )
                        //停止滚动
                        var videoMap = channelCardAdapter!!.videoMap
                        ZbjLog.d("onScrollStateChanged", "${firstPosition},${lastPosition}")
                        // Plays the first video key met in the map's iteration that lies within
                        // the completely visible range. For example, with range 2 to 5 and keys 1,
                        // 4 and 6 seen in that order, item 4 plays. If no key is in range, or the
                        // map is empty, playback pauses.
                        if (videoMap != null && !videoMap!!.isEmpty() && lastPosition >= 0 && firstPosition >= 0) {
                            var existVideo = false
                            for (key in videoMap!!.keys) {
                                if (key <= lastPosition && firstPosition <= key) {
                                    //播放这个position
                                    channelCardAdapter!!.playVideo(key)
                                    existVideo = true
                                    break
                                }
                            }
                            //当前显示的没有视频播放，则停止播放
                            if (!existVideo) {
                                channelCardAdapter!!.pauseVideo()
                            }
                        } else {
                            channelCardAdapter!!.pauseVideo()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (firstLoading)
                        return
                    // One slot per span (two here); getMinPosition and getMaxPosition reduce them
                    // to single positions.
                    val lastPositions =
                        IntArray(staggeredGridLayoutManager.spanCount)
                    val firstPositions =
                        IntArray(staggeredGridLayoutManager.spanCount)
                    val lastFullVisibleItemPosition =
                        IntArray(staggeredGridLayoutManager.spanCount)
                    staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstPositions);
                    staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(lastPositions);
                    staggeredGridLayoutManager
                        .findLastVisibleItemPositions(lastFullVisibleItemPosition)
                    firstPosition = getMinPosition(firstPositions)
                    lastPosition = getMaxPosition(lastPositions)
                    val itemCount = staggeredGridLayoutManager.itemCount
                    // the scroll check is made on this view itself, not on the RecyclerView
                    if (getMaxPosition(lastPositions) >= itemCount - 2 && staggeredGridLayoutManager.childCount > 0 && channelCardAdapter != null
                        && channelCardAdapter!!.isLoadingFinish() && !this@ChannelListView.canScrollVertically(
                            1
                        )
                    ) {
                        if (isNeedLoadMore) {
                            // With fewer than four items the footer goes straight to state 2 and
                            // no page is requested.
                            if (channelCardAdapter!!.dataList.size < 4) {
                                channelCardAdapter!!.changeState(2)
                            } else {
                                channelCardAdapter!!.changeState(1)

                                requestDataList(true)
                            }
                        } else {
                            channelCardAdapter!!.changeState(2)
                        }
                    }
                }
            })
        } else {
            recycler_view.layoutManager = layoutManager
            recycler_view.setHasFixedSize(true)
            recycler_view.setNestedScrollingEnabled(true)
            // Each item is separated by an 8 dp divider drawn with colour value 0.
            recycler_view.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .color(0)
                    .size(ZbjConvertUtils.dip2px(context, 8f))
                    .build()
            )

            // ChannelListAdapter takes the sign before the item list, in the opposite order to
            // ChannelCardAdapter.
            channelAdapter = ChannelListAdapter(
                context, if (!TextUtils.isEmpty(pubSignIm)) {
                    pubSignIm!!
                } else {
                    "APP_DEMAND_MINE_RECOMMEND_INSERT"
                }, listOf(
                    InnerDataBean(),
                    InnerDataBean(),
                    InnerDataBean()
                ), sceanIm, liveCode, topicTitle
            )
            channelAdapter?.channelPageId = channelPageId
            channelAdapter?.sign = sjSign
            channelAdapter?.isNeedMoreUi = isNeedLoadMore
            channelAdapter?.publishDemandSign = publishSign
            channelAdapter?.showCardLabel = showCardLabel
            channelAdapter?.cardButtonColor = cardButtonColor
            channelAdapter?.cardButtonTextColor = cardButtonTextColor
            channelAdapter?.offset = offset
            channelAdapter?.appAdWidth = appAdWidth
            channelAdapter?.appAdHeight = appAdHeight

            recycler_view!!.adapter = channelAdapter
            advExposureControll = AdvExposureControll(context, layoutManager)
            recycler_view!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                private var firstPosition = 0
                private var lastPosition = 0
                // Last partly visible position, used by the idle check below to detect the end of
                // the list.
                var lastVisibleItem = 0

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (firstLoading)
                        return
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        advExposureControll!!.mergeList = channelAdapter?.dataList
                        advExposureControll!!.startExposure(
                            AdvExposureUtils.TYPE_MERGE,
                            "uchannel-data-horizontal-"
                        )
                        //停止滚动
                        var videoMap = channelAdapter!!.videoMap
                        ZbjLog.d("onScrollStateChanged", "${firstPosition},${lastPosition}")
                        if (videoMap != null && !videoMap!!.isEmpty() && lastPosition >= 0 && firstPosition >= 0) {
                            var existVideo = false
                            for (key in videoMap!!.keys) {
                                if (key <= lastPosition && firstPosition <= key) {
                                    //播放这个position
                                    channelAdapter!!.playVideo(key)
                                    existVideo = true
                                    break
                                }
                            }
                            //当前显示的没有视频播放，则停止播放
                            if (!existVideo) {
                                channelAdapter!!.pauseVideo()
                            }
                        } else {
                            channelAdapter!!.pauseVideo()
                        }
                    }

                    //停止滚动
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == channelAdapter!!.itemCount && channelAdapter != null
                        && channelAdapter!!.isLoadingFinish()
                    ) {
                        if (isNeedLoadMore) {
                            channelAdapter!!.changeState(1)
                            requestDataList(true)
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (firstLoading)
                        return
                    // Completely visible positions feed the video range; these stay at 0 until the
                    // first scroll after the first load.
                    firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                }
            })
        }
    }

    private fun getMaxPosition(positions: IntArray): Int {
        // Takes the largest entry, so [-1, 7] gives 7. The array must hold at least one element.
        var maxPosition = positions[0]
        for (`val` in positions) {
            maxPosition = if (`val` > maxPosition) `val` else maxPosition
        }
        return maxPosition
    }

    private fun getMinPosition(positions: IntArray): Int {
        // Returns the smallest non-negative entry, skipping negative entries such as -1. So [-1,
        // 3] gives 3, [5, 2] gives 2, and an all-negative array gives 0.
        var minPosition = positions[0]
        for (`val` in positions) {
            if (`val` < 0)
                continue
            minPosition = if (minPosition < 0 || `val` < minPosition) `val` else minPosition
        }
        return if (minPosition >= 0) minPosition else 0
    }

    fun requestDataList(isLoadMore: Boolean) {
        if (isLoadMore) {
            var recallTypes = request!!.recallTypes
            if (recallTypes != null) {
                for ((index, r) in recallTypes.withIndex()) {
                    // Forms are advanced in place, so a form at page 1 asks for page 2. The cursor
                    // lists are matched by index before externalAd forms are removed.
                    r.pageNum = r.pageNum + 1
                    if (!offsetStr.isNullOrEmpty()) {
                        if (index < offsetStr!!.size)
                            r.offsetStr = offsetStr!![index]
                    }
                    if (!uniqueAdStr.isNullOrEmpty()) {
                        if (index < uniqueAdStr!!.size)
                            r.uniqueAdStr = uniqueAdStr!![index]
                    }
                }
                try {
                    // The snapshot holds the already advanced forms. It is taken again only after
                    // a first-page reload has cleared it.
                    if (allRecallTypes == null) allRecallTypes = recallTypes.toMutableList()
                    // externalAd forms are dropped from the following page requests
                    recallTypes.removeAll { it.searchType == "externalAd" }
                } catch (e: Exception) {

                }
            }
        } else {
            // A first-page load restores the full form list and puts every form back to page 1.
            // Cursors already set on the forms stay as they are.
            allRecallTypes?.let { request!!.recallTypes = it.toMutableList(); allRecallTypes = null }
            var recallTypes = request!!.recallTypes
            if (recallTypes != null) {
                for (r in recallTypes) {
                    r.pageNum = 1
                }
            }
        }
        // The filter receives imageTextMap as it stands when the request is made. The end callback
        // clears firstLoading, which lets the scroll handlers request further pages.
        Tina.build()
            .call(request).filter(ChannelListFilter().also { it.placherMap = imageTextMap })
            .endCallBack {
                firstLoading = false
            }
            .callBack(object : TinaSingleCallBack<MergeListResponse> {
                override fun onFail(exception: TinaException?) {
                    // A failed load-more only sets the footer to state 2. A failed first page
                    // hides the list and shows the empty view.
                    if (isLoadMore) {
                        if (isCard == true) {
                            channelCardAdapter?.changeState(2)
                        } else {
                            channelAdapter?.changeState(2)
                        }
                    } else {
                        if (ZbjContainer.getInstance().topActivity is ChannelPageActivity) {
                            // On a channel page the margin view is given BaseApplication.HEIGHT
                            // minus 450 dp in pixels. For example, 2000 with a density of 3 gives
                            // 2000 - 1350 = 650.
                            v_margin.layoutParams.height =
                                BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(context, 450f)
                        }
                        empty_view.visibility = View.VISIBLE
                        recycler_view.visibility = View.GONE
                    }
                }

                override fun onSuccess(response: MergeListResponse?) {
                    val list = response?.data?.list
                    // Cursors are only replaced by a non-empty response, so an empty page keeps
                    // the previous ones.
                    if (!list.isNullOrEmpty()) {
                        offsetStr = response?.data?.offsetStr
                        uniqueAdStr = response?.data?.uniqueAdStr
                        loadData(list, isLoadMore, response?.data?.isLastPage)
                        // Runs after loadData and overrides its footer state: fewer than five
                        // items sets state 2 even when isLastPage is false, for example a page of
                        // four. This happens even when isNeedLoadMore is false.
                        if (response?.data?.isLastPage == true
                            || 5 > (response?.data?.list?.size ?: 0)
                        ) {
                            if (isCard == true) {
                                channelCardAdapter?.changeState(2)
                            } else {
                                channelAdapter?.changeState(2)
                            }
                        }
                    } else {
                        // An empty list is handled exactly like a failure.
                        if (isLoadMore) {
                            if (isCard == true) {
                                channelCardAdapter?.changeState(2)
                            } else {
                                channelAdapter?.changeState(2)
                            }
                        } else {
                            if (ZbjContainer.getInstance().topActivity is ChannelPageActivity) {
                                v_margin.layoutParams.height =
                                    BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(context, 450f)
                            }
                            empty_view.visibility = View.VISIBLE
                            recycler_view.visibility = View.GONE
                        }
                    }
                }
            }).request()
    }

    fun loadData(
        list: MutableList<InnerDataBean>,
        isLoadMore: Boolean,
        isLastPage: Boolean?
    ) {
        // Undoes the empty state that a failed or empty first page leaves behind.
        empty_view.visibility = View.GONE
        recycler_view.visibility = View.VISIBLE

        if (isLoadMore) {
            if (isCard == true) {
                channelCardAdapter!!.add(list)
            } else {
                channelAdapter!!.add(list)
            }
        } else {
            // A first page replaces the placeholder or previous adapter with a new one, built with
            // the ad size, topic title and card-label values that renderView's loop set.
            hasAdd = false
            if (isCard == true) {
                channelCardAdapter = ChannelCardAdapter(
                    context,
                    list,
                    sceanIm,
                    if (!TextUtils.isEmpty(pubSignIm)) {
                        pubSignIm!!
                    } else {
                        "APP_DEMAND_MINE_RECOMMEND_INSERT"
                    },
                    liveCode, topicTitle
                )
                channelCardAdapter?.channelPageId = channelPageId
                channelCardAdapter?.sign = sjSign
                channelCardAdapter?.isNeedMoreUi = isNeedLoadMore
                channelCardAdapter?.publishDemandSign = publishSign
                channelCardAdapter?.showCardLabel = showCardLabel
                channelCardAdapter?.cardButtonColor = cardButtonColor
                channelCardAdapter?.cardButtonTextColor = cardButtonTextColor
                channelCardAdapter?.offset = offset
                recycler_view!!.adapter = channelCardAdapter
                // After two seconds, the grid plays the video at item 0, or else the one at item
                // 1.
                recycler_view!!.postDelayed({
                    //默认播放第0条或者第1条视频
                    var videoMap = channelCardAdapter!!.videoMap
                    if (videoMap != null && videoMap!!.containsKey(0)) {
                        channelCardAdapter!!.playVideo(0)
                    } else {
                        if (videoMap != null && videoMap!!.containsKey(1)) {
                            channelCardAdapter!!.playVideo(1)
                        }
                    }
                }, 2000)
            } else {
                channelAdapter = ChannelListAdapter(
                    context,
                    if (!TextUtils.isEmpty(pubSignIm)) {
                        pubSignIm!!
                    } else {
                        "APP_DEMAND_MINE_RECOMMEND_INSERT"
                    },
                    list, sceanIm, liveCode, topicTitle
                )
                channelAdapter?.channelPageId = channelPageId
                channelAdapter?.sign = sjSign
                channelAdapter?.isNeedMoreUi = isNeedLoadMore
                channelAdapter?.publishDemandSign = publishSign
                channelAdapter?.showCardLabel = showCardLabel
                channelAdapter?.cardButtonColor = cardButtonColor
                channelAdapter?.cardButtonTextColor = cardButtonTextColor
                channelAdapter?.offset = offset
                channelAdapter?.appAdWidth = appAdWidth
                channelAdapter?.appAdHeight = appAdHeight
                recycler_view!!.adapter = channelAdapter
                // After two seconds, the list tries item 0, then item 1, then item 2, and plays
                // the first one that has a video.
                recycler_view!!.postDelayed({
                    //默认播放第0条或者第1条、第2条视频
                    var videoMap = channelAdapter!!.videoMap
                    if (videoMap != null && videoMap!!.containsKey(0)) {
                        channelAdapter!!.playVideo(0)
                    } else {
                        if (videoMap != null && videoMap!!.containsKey(1)) {
                            channelAdapter!!.playVideo(1)
                        } else {
                            if (videoMap != null && videoMap!!.containsKey(2)) {
                                channelAdapter!!.playVideo(2)
                            }
                        }
                    }
                }, 2000)
            }
        }
        // Without load-more the footer state is left as it is.
        if (!isNeedLoadMore) {
            return
        }
        // A last page sets footer state 2 and any other page sets -1; requestDataList may then set
        // 2 for a short page.
        if (isLastPage == true) {
            if (isCard == true) {
                channelCardAdapter?.changeState(2)
            } else {
                channelAdapter?.changeState(2)
            }
        } else {
            if (isCard == true) {
                channelCardAdapter?.changeState(-1)
            } else {
                channelAdapter?.changeState(-1)
            }
        }
    }

    fun toTop() {
        if (recycler_view != null) {
            // Jumps to the first item without animation.
            recycler_view.scrollToPosition(0)
        }
    }

    fun pauseVideo() {
        // Only the card adapter is paused; the list adapter's video is not touched here.
        channelCardAdapter?.pauseVideo()
    }

    /**
     * A pull-to-refresh of the channel page reloads this list from its first page.
     */
    fun getCacheData() {
        // Resets every form to page 1 and restores any removed externalAd forms before requesting.
        requestDataList(false)
    }

    /**
     * The channel page reports its header moves to the current list (search bar state 1 shown,
     * 0 hidden; the header background height for the tab orientation; whether the header moved;
     * a search opened from the header). This list has no header of its own, so it keeps its
     * layout.
     */
    fun searchMove(state: Int) {
    }

    fun setBgHeight(orientation: Int?) {
    }

    fun changeMove(moved: Boolean) {
    }

    fun clickData(status: Int, searchWords: List<String>?) {
    }
}
