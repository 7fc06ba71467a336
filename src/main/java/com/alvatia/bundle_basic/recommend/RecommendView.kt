/*
 * Shows a two-column staggered list of recommended service cards and fetches it page by page.
 * initView inflates the layout, installs a three-card placeholder adapter, starts exposure
 * tracking when scrolling stops, subscribes to a sticky bus event and builds the base request.
 * refresh starts again from page 1, and loadMore asks for the next page; both go through
 * requestDataList, whose successful response goes to loadData. batchNo, offsetStr and category2Id
 * are copied from each response into the next request, so pages must be requested in order after a
 * refresh.
 */
package com.alvatia.bundle_basic.recommend

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView
import com.alvatia.bundle_basic.industry.model.ServiceRecommendRequestV3
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponseV3
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_search.view.MyStaggeredGridLayoutManager
import com.alvatia.bundle_server_new.ui.ServiceListActivity
import com.alvatia.utils.common.ZbjCommonUtils

class RecommendView : FrameLayout {

    /**
     * Built once in initView and reused for every call; requestDataList changes its page and
     * cursor fields in place before each request.
     */
    var request1: ServiceRecommendRequestV3? = null

    /**
     * Together with offsetStr and category2Id, this holds the cursor returned by the last response
     * and sends it back on the next request; requestDataList clears all three on a refresh.
     */
    var batchNo: String? = null

    var offsetStr: String? = null

    var category2Id: String? = null

    var liveCode: String? = null

    /**
     * 是否展示间隔线
     */
    var showItemLine: Boolean = false

    var officeDesStr: String? = null

    /**
     * Read only when initView builds request1, so a value set after construction does not change
     * positionCode; when null the request uses 10007.
     */
    var positionCardCode: Int? = null

    /**
     * Copied to each adapter, and also gates the guess-list bus handler in initView, which does
     * nothing unless this is true.
     */
    var isServiceList: Boolean = false

    /**
     * Set by refresh and handed with preferentialTypeList to each new adapter through
     * setChanceParameter in loadData.
     */
    var source: String? = null

    var preferentialTypeList: List<Int>? = null


    /**
     * Created in initView around the same layout manager as the list, so it can work out which
     * cards are on screen when exposure starts.
     */
    private var advExposureControll: AdvExposureControll? = null

    constructor(context: Context?) : super(context!!) {
        initView()
    }

    /**
     * 1 shows ll_title_style1 and hides ll_title_style0; any other value does the reverse. Only
     * the two-argument constructor sets it before initView reads it.
     */
    var titleStyle = 0
    var serviceCardAdapter: FindServiceCardAdapterV2? = null

    constructor(context: Context?, titleStyle: Int) : super(context!!) {
        this.titleStyle = titleStyle
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Passed to each adapter when it is created, so a new value from refresh only affects adapters
     * built later in loadData.
     */
    var scean: Array<Int> = FasterIMSceanUtils().scean_5_216_306
    var pubSignIm: String = ""
    var publishSign: String = "APP_DEMAND_MINE_RECOMMEND_INSERT"
    /**
     * Sent as the request sign through the string extension, with "P20231220002" as its second
     * argument.
     */
    var pageSign = "P20220722001"
    private fun initView() {
        // Inflates view_recommend straight into this FrameLayout, so the findViewById calls below
        // search the inflated children.
        View.inflate(context, R.layout.view_recommend, this)

        if (titleStyle == 1) {
            findViewById<LinearLayout>(R.id.ll_title_style0).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_title_style1).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_title_style0).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_title_style1).visibility = View.GONE
        }
        val myStaggeredGridLayoutManager =
            MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.rv_recommend).layoutManager = myStaggeredGridLayoutManager
        findViewById<RecyclerView>(R.id.rv_recommend).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_recommend).isNestedScrollingEnabled = true
        // Three empty beans fill the list before the first response arrives; a non-load-more call
        // to loadData replaces this adapter.
        serviceCardAdapter =
            FindServiceCardAdapterV2(
                context,
                listOf(
                    SearchServicesNewResponse.InnerDataBean(),
                    SearchServicesNewResponse.InnerDataBean(),
                    SearchServicesNewResponse.InnerDataBean()
                ), scean, publishSign, liveCode
            )
        // These copy the flag values held at construction time; loadData copies them again
        // whenever it builds a new adapter.
        serviceCardAdapter?.showItemLine = showItemLine
        serviceCardAdapter?.isServiceList = isServiceList
        serviceCardAdapter?.officeDesStr = officeDesStr
        serviceCardAdapter?.publishDemandSign = publishSign
        findViewById<RecyclerView>(R.id.rv_recommend).adapter = serviceCardAdapter
        findViewById<RecyclerView>(R.id.rv_recommend).setItemViewCacheSize(10)
        advExposureControll = AdvExposureControll(context, myStaggeredGridLayoutManager)

        findViewById<RecyclerView>(R.id.rv_recommend).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs only when scrolling stops. The adapter is read at that moment, so exposure
                // also follows an adapter that loadData has swapped in.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //当newState为滑动停止状态的时候
                    advExposureControll?.searchServiceList = serviceCardAdapter?.dataList
                    advExposureControll?.startExposure(
                        AdvExposureUtils.TYPE_SERVICE,
                        "ufind-service-horizontal-"
                    )
                }
            }
        })

        val topActivity = ZbjContainer.getInstance().getTopActivity()
        // The observer's lifetime is tied to whatever activity is on top when the view is built,
        // and there is no subscription if that activity is not a ComponentActivity. Because the
        // event is sticky, the last posted list is delivered when the observer subscribes.
        if (topActivity is ComponentActivity) {
            LiveDataBus.withStickiness<MutableList<SearchServicesNewResponse.InnerDataBean>>(ServiceListActivity.AddGuessEvent).observe(topActivity)
            { newServiceList ->
                //only handled on the service list page
                if (!isServiceList) return@observe
                // Clears showGuess on every card and records each card that had it set. The new
                // list is then attached to the card whose id equals lastClickDataId. Example:
                // guess shown on card 1, last click on card 3, so cards 1 and 3 are refreshed. An
                // empty list only clears. A card that was showing the guess and also matches is
                // notified twice.
                if (serviceCardAdapter != null && serviceCardAdapter?.dataList != null && serviceCardAdapter?.dataList!!.isNotEmpty()) {
                    val changeIndexList = mutableListOf<Int>()
                    serviceCardAdapter!!.dataList.forEachIndexed { index, innerDataBean ->
                        if (innerDataBean.floorV2 != null &&
                            innerDataBean.floorV2?.showGuess == true
                        ) {
                            changeIndexList.add(index)
                        }
                        innerDataBean.floorV2?.showGuess = false
                        if (newServiceList.isNotEmpty() && innerDataBean.id == serviceCardAdapter?.lastClickDataId) {
                            if (innerDataBean.floorV2 == null) innerDataBean.floorV2 = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                            innerDataBean.floorV2?.guessList = newServiceList
                            innerDataBean.floorV2?.showGuess = true
                            changeIndexList.add(index)
                        }
                    }
                    changeIndexList.forEach {
                        serviceCardAdapter!!.notifyItemChanged(it)
                    }
                }
            }
        }


        request1 = ServiceRecommendRequestV3().apply {
            val city = ZbjCommonUtils.getSelectCity()!!
            city.getCityId() // 城市ID
            localCityId = city.getCityId()
            page = 1
            pageSize = 10
            // pageSize 10 matches the less-than-10 check in requestDataList, which treats a short
            // page as the last page.
            positionCode = positionCardCode ?: 10007
        }
    }

    fun loadMore() {
        serviceCardAdapter?.let {

            // Loads only when the adapter reports it has finished loading and this view cannot
            // scroll further down. It sets state 1 first, and the request later sets state 2 or
            // -1.
            if (it.isLoadingFinish() && !this.canScrollVertically(1)) {

                it.changeState(1)

                // 可以加载更多
                requestDataList(true)
            }
        }
    }

    private fun requestDataList(loadMore: Boolean, callBack: (Boolean) -> Unit = {}) {
        // The footer shows for every request and is hidden in endCallBack.
        findViewById<BottomLoadMoreView>(R.id.fl_loadmore).visibility = View.VISIBLE
        if (loadMore) {
            // Load more moves to the next page, for example from page 1 to page 2. A refresh goes
            // back to page 1 and drops the saved cursor.
            request1!!.page = request1!!.page + 1
        } else {
            request1?.page = 1
            batchNo = null
            offsetStr = null
            category2Id = null
        }
        request1?.apply {
            this.batchNo = this@RecommendView.batchNo
            this.offsetStr = this@RecommendView.offsetStr
            this.category2Id = this@RecommendView.category2Id
            // A comma-separated category such as "3,7" becomes categories [3, 7] through
            // ZbjStringUtils.parseInt. When category is empty, the request keeps whatever
            // categories it already holds.
            if (!this@RecommendView.category.isNullOrEmpty()) {
                this.categories = arrayListOf()
                this@RecommendView.category!!.split(",").forEach {
                    this.categories!!.add(ZbjStringUtils.parseInt(it))
                }
            }
            // xsType is "1" without a category and "2" with one.
            xsType = if (this@RecommendView.category.isNullOrEmpty()) {
                "1"
            } else {
                "2"
            }

            sign = pageSign.string("P20231220002")
        }



        Tina.build().call(request1)
            .endCallBack {
                findViewById<BottomLoadMoreView>(R.id.fl_loadmore).visibility = View.GONE
            }
            .callBack(object : TinaSingleCallBack<SearchServicesNewResponseV3> {
                override fun onSuccess(r: SearchServicesNewResponseV3?) {
                    val selfMallList = r?.data?.selfMallList
                    // An empty selfMallList counts as no data. Only a load-more call sets state 2;
                    // in every case the callback receives false.
                    if (selfMallList.isNullOrEmpty()) {
                        if (loadMore)
                            serviceCardAdapter?.changeState(2)
                        callBack(false)
                        return
                    }

                    r!!.getSearchServicesNewResponse().let {
                        batchNo = it.data?.batchNo
                        offsetStr = it.data?.offsetStr
                        category2Id = it.data?.cardMainCategoryId

                        // A missing isLastPage counts as the last page. Fewer than 10 rows also
                        // forces it, so 7 rows end paging even if the server returns false.
                        val isLastPage = it.data?.isLastPage ?: true
                        val listCount = it.data?.list!!.size

                        var newIsLastPage = isLastPage
                        if (listCount < 10) {
                            newIsLastPage = true
                        }
                        loadData(
                            it.data?.list!!,
                            loadMore,
                            newIsLastPage,
                            it.data?.switchConfig
                        )
                        if (newIsLastPage) {
                            serviceCardAdapter?.changeState(2)
                        }
                        callBack(true)
                    }

                }

                // A failure is handled the same way as an empty response.
                override fun onFail(error: TinaException?) {
                    if (loadMore)
                        serviceCardAdapter?.changeState(2)
                    callBack(false)
                }
            }).request()
    }


    /**
     * Load more appends rows to the current adapter. Otherwise a new adapter is built, so the
     * current flags and the response's switchConfig reach it; each switch field is copied only if
     * the new adapter has a switchConfig. State ends as 2 on the last page and -1 otherwise.
     */
    fun loadData(
        list: List<SearchServicesNewResponse.InnerDataBean>,
        isLoadMore: Boolean,
        isLastPage: Boolean?,
        switchConfig: SwitchConfig?
    ) {
        if (isLoadMore) {
            serviceCardAdapter!!.add(list)
        } else {
            serviceCardAdapter =
                FindServiceCardAdapterV2(context, list, scean, publishSign, liveCode)
            serviceCardAdapter?.showItemLine = showItemLine
            serviceCardAdapter?.isServiceList = isServiceList
            serviceCardAdapter?.setChanceParameter(source, preferentialTypeList)
            serviceCardAdapter?.officeDesStr = officeDesStr

            serviceCardAdapter?.switchConfig?.consultingState = switchConfig?.consultingState
            serviceCardAdapter?.switchConfig?.divisionLineState = switchConfig?.divisionLineState
            serviceCardAdapter?.switchConfig?.dsrState = switchConfig?.dsrState
            serviceCardAdapter?.switchConfig?.positionCode = switchConfig?.positionCode
            serviceCardAdapter?.switchConfig?.starState = switchConfig?.starState
            serviceCardAdapter?.switchConfig?.zyDsrState = switchConfig?.zyDsrState
            serviceCardAdapter?.switchConfig?.zyStarState = switchConfig?.zyStarState
            serviceCardAdapter?.switchConfig?.zyBzjState = switchConfig?.zyBzjState

            findViewById<RecyclerView>(R.id.rv_recommend)?.adapter = serviceCardAdapter

        }

        if (isLastPage == true) {
            serviceCardAdapter?.changeState(2)
        } else {
            serviceCardAdapter?.changeState(-1)
        }
    }


    private fun getMaxPosition(positions: IntArray): Int {
        var maxPosition: Int = positions.get(0)
        var i = 1
        val size: Int = positions.size
        while (i < size) {
            maxPosition = kotlin.math.max(maxPosition, positions.get(i))
            i++
        }
        return maxPosition
    }

    /**
     * Stores the scene, the page sign and the chance parameters, then requests page 1; callBack
     * reports whether any rows arrived.
     */
    fun refresh(
        scean: Array<Int>,
        sign: String,
        pubSign: String,
        source: String? = null,
        preferentialTypeList: List<Int>? = null,
        callBack: (Boolean) -> Unit = {}
    ) {
        this.scean = scean
        this.pageSign = sign
        this.source = source
        this.preferentialTypeList = preferentialTypeList

        requestDataList(false, callBack)
    }

    fun doNotScroll(){
        // Reverses the nested-scrolling setting that initView turned on.
        findViewById<RecyclerView>(R.id.rv_recommend).isNestedScrollingEnabled = false
    }

    /**
     * Comma-separated category ids that requestDataList reads on each request to fill categories
     * and choose xsType.
     */
    var category: String? = null

}
