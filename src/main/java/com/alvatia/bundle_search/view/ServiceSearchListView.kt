/*
 * Shows service search results in a pull-to-refresh vertical list, merges extra rows into each
 * page at configured positions, reports ad exposure and autoplays a visible video when scrolling
 * stops. Callers first pass page, keyword, demand id and floor settings to setInsertFloorRequest,
 * then pass the response to setData. setData rebuilds dataList, runs the insert routines chosen by
 * kindType, appends a trailing image row and hands the whole list to the adapter. The insert
 * routines share dataList, the current* fields and the isNativeRepeat flags on the config beans,
 * so the order of inserts decides the final positions.
 */
package com.alvatia.bundle_search.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.chance.model.ChanceFloorConfigResponse
import com.alvatia.bundle_basic.livecode.LiveCodeManager
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_search.adapter.ServicesItemAdapter
import com.alvatia.bundle_search.adapter.ShowCaseAdapter
import com.alvatia.bundle_search.model.ConfigureSearchFloorResponse
import com.alvatia.bundle_search.model.SearchBrandInsertFloorResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse.InnerDataBean
import com.alvatia.bundle_search.model.ServiceRelateNewsResponse
import com.alvatia.bundle_search.util.SearchInsertFloorManager
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.utils.EmptyFooter

import kotlinx.android.synthetic.main.custome_service_search_listview.view.*

import java.util.TreeMap

/**
 * 搜索服务列表
 */
class ServiceSearchListView : LinearLayout {
    /**
     * Working list that setData builds and then passes to the adapter through replaceData; each
     * insert routine adds rows into it by index, so every insert shifts the positions of the rows
     * after it.
     */
    lateinit var dataList: MutableList<InnerDataBean>
    /**
     * Built only once, even though initView is the only place that sets it; it adds 10dp of
     * transparent space between rows.
     */
    private var linearItemDecoration: HorizontalDividerItemDecoration? = null
    /**
     * Called from the refresh layout callbacks; this view ends the refresh or load-more animation
     * itself right after calling it, without waiting for the listener's data.
     */
    var smartRefreshLayoutListener: SmartRefreshLayoutListener? = null
    /**
     * Receives 1 when the last visible position is 4 or more at a scroll state change, otherwise
     * 0.
     */
    var netScrollListener: NetScrollListener? = null
    /**
     * Used only by the strict flow to fetch the promoted-service and news data when neither is
     * cached yet.
     */
    lateinit var insertFloorManager: SearchInsertFloorManager
    /**
     * Shared with advExposureControll and read by the scroll listener to find the visible
     * positions.
     */
    lateinit var linearLayoutManager: MyLinearLayoutManager
    private var advExposureControll: AdvExposureControll? = null
    /**
     * Set by setInsertFloorRequest; the insert routines dereference it with !! when computing page
     * offsets, so setInsertFloorRequest has to run before setData inserts any floor.
     */
    private var currentPage: Int? = null //当前页码
    /**
     * When non-null, the demand, promoted-service and news inserts return without adding anything.
     * The exposure prefix instead uses isNullOrEmpty, so an empty string still reports "nodem" but
     * also skips those inserts.
     */
    private var currentDemandId: String? = null //当前需求的单号
    private var currentKeyword: String? = null //当前搜索关键字
    private var currentCategoryId: String? = null //当前搜索一级目录
    private var currentSceneId: String? = null //当前搜索项目id
    /**
     * Cached after the first fetch: insetStricFloor requests new data only while this and
     * serviceRelateNewsBean are both null.
     */
    private var currentBrandInsertFloorBean: SearchBrandInsertFloorResponse.DataBean? =
        null //服务底部信息流
    /**
     * Starts as the value passed to setInsertFloorRequest and is overwritten with the index where
     * demandPublishInsert actually placed its row.
     */
    private var waterfallDemandFloor: Int? = null //需求插入楼层位置
    private var serviceRelateNewsBean: ServiceRelateNewsResponse.PlInfoInterludeVO? = null //最新动态信息
    /**
     * Created with five empty beans, which stay on screen until the first setData replaces the
     * list.
     */
    lateinit var mAdapter: ServicesItemAdapter

    var configureFloorsDemand: ConfigureSearchFloorResponse.ItemBean? = null //底部需求信息流
    var configureFloorsChance: ChanceFloorConfigResponse? = null //抢单广告流

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Inflation has to come first because recyclerView and smartRefreshLayout are synthetic
     * lookups into the inflated layout.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.custome_service_search_listview, this)
        dataList = mutableListOf()
        insertFloorManager =
            SearchInsertFloorManager()
        initSmartRefresh()
        linearLayoutManager = MyLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        if (linearItemDecoration == null) {
            linearItemDecoration = HorizontalDividerItemDecoration.Builder(context)
                .colorResId(com.telnoren.base.R.color.transparent)
                .size(ZbjConvertUtils.dip2px(context, 10f)).build()
        }
        recyclerView.addItemDecoration(linearItemDecoration!!)

        // Needs the layout manager to find visible rows, so it is created after
        // linearLayoutManager.
        advExposureControll = AdvExposureControll(context, linearLayoutManager)
        // The click listener is attached inside apply so that it is on the adapter before the
        // adapter is set on the RecyclerView below.
        mAdapter = ServicesItemAdapter(
            arrayListOf<InnerDataBean>(
                InnerDataBean(),
                InnerDataBean(),
                InnerDataBean(),
                InnerDataBean(),
                InnerDataBean()
            )
        ).apply {
            itemClickListener = (object :
                ServicesItemAdapter.OnMyItemClickListener {
                override fun onItemClick(
                    item: InnerDataBean?,
                    position: Int
                ) {
                    // An id of 0 ends the click here: no tracking and no navigation.
                    if (item?.id == 0) {
                        return
                    }
                    // The ad click is reported only when the item carries an ad with an id; the
                    // service click below is reported for every handled click, with a null adDto
                    // for items that are not ads.
                    if (item?.adDto != null && item.adDto?.adId != null) {
                        AdvClickUtils.onAdvClick(item.adDto, item.pst)
                    }
                    UnionJsonUtils.addTraceId(item?.traceId)
                    AdvClickUtils.onAdServiceClick(
                        this@ServiceSearchListView.context!!,
                        item?.adDto,
                        item?.pdcode,
                        "service_detail",
                        "${item?.shopId}-${item?.id}",
                        item?.pst
                    )
                    // Standard items open the detail page with their version, leaderboard and old
                    // = false; all other items open it with only id, shop id and ad fields.
                    if (item != null && item.standard) {
                        ServiceDetailStandardActivity.open(
                            this@ServiceSearchListView.context, item.id.toString(),
                            isPreview = false,
                            shopId = item.shopId.toString(),
                            old = false,
                            standardVersion = item.standardVersion,
                            leaderboard = item.leaderboard,
                            adDto = item.adDto,
                            pst = item.pst
                        )
                    } else {
                        ServiceDetailStandardActivity.open(
                            this@ServiceSearchListView.context,
                            item?.id.toString(),
                            false,
                            shopId = "${item?.shopId}",
                            adDto = item?.adDto,
                            pst = item?.pst
                        )
                    }
                }

                override fun onItemCMS(
                    item: InnerDataBean?,
                    position: Int,
                    publishType: Int,
                    keyword: String,
                    extraParamsObject: ExtraParamsObject?

                ) {
                    super.onItemCMS(
                        item,
                        position,
                        publishType,
                        keyword,
                        extraParamsObject
                    )
                    // Logs the row position, then opens the publish screen from the top activity,
                    // not from this view's context.
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "list_publish",
                            position.toString()
                        )
                    )
                    val context = ZbjContainer.getInstance().topActivity
                    PublishView.open(
                        context = context,
                        sign = "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX",
                        publishType = publishType,
                        title = keyword,
                        extraParamsObject = extraParamsObject
                    )

                }

                override fun onItemChance(
                    item: InnerDataBean?,
                    position: Int,
                    etContent: String?
                ) {

                    // Null or empty input shows a toast and sends nothing.
                    if (etContent.isNullOrEmpty()) {
                        ZbjToast.show(this@ServiceSearchListView.context, "输入内容不能为空")
                        return
                    }
                    // The first lambda receives a string that is opened as the "url" of a web
                    // page; the second shows the success dialog; the third shows its string as a
                    // toast.
                    var liveCode = LogicValueUtils.logicSearchChance[0]
                    var sname = item?.chance?.typeId
                    // The title sent with the request joins the chance tip title and the text the
                    // user entered.
                    val stitle =
                        "用户在搜索时进行了【${item?.chance?.tipTitle}】+ 输入内容【${etContent}】"
                    LiveCodeManager.getLiveCode(
                        liveCode,
                        {
                            ZbjContainer.getInstance()
                                .goBundle(
                                    this@ServiceSearchListView.context,
                                    "web",
                                    Bundle().apply {
                                        putString("url", it)
                                    })
                        }, {
                            showChanceSuccessDialog()
                        }, {
                            ZbjToast.show(this@ServiceSearchListView.context, it)
                        }, sname, "SPASSSJ", stitle
                    )

                }
            })
        }

        recyclerView?.let {
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = true
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // These positions are updated in onScrolled and read when the scroll state
                // changes; all three start at 0 until the first scroll.
                private var lastVisibleItem: Int = 0
                private var firstPosition: Int = 0
                private var lastPosition: Int = 0
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only when scrolling stops: the exposure list is refreshed and reported with
                    // a prefix chosen by whether a demand id is set, and then a video in view is
                    // played.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) { //滑动停止
                        advExposureControll?.searchServiceList = mAdapter.data
                        if (currentDemandId.isNullOrEmpty()) {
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
                        //播放可见范围内的视频
                        val videoMap = mAdapter.videoMap
                        ZbjLog.d("onScrollStateChanged", "$firstPosition,$lastPosition")
                        var videoFound = false // 标记是否找到了视频要播放
                        // findFirst/LastCompletelyVisibleItemPosition return -1 when no row is
                        // fully visible, and the >= 0 checks skip video playback in that case.
                        // Otherwise the first key the map yields that falls within the range is
                        // played. Example: keys 3 and 7 with rows 2..5 fully visible play position
                        // 3.
                        if (null != videoMap && videoMap.isNotEmpty() && lastPosition >= 0
                            && firstPosition >= 0
                        ) {
                            for (key in videoMap.keys) {
                                if (key >= firstPosition && key <= lastPosition) {
                                    videoFound = true
                                    mAdapter.playVideo(key)
                                    break
                                }
                            }
                        }
                        // When no video row is fully visible, the current video is paused.
                        if (!videoFound) {
                            mAdapter.pauseVideo()
                        }
                    }
                    // This runs on every state change, not only at idle, and uses the last
                    // partially visible position. Example: rows 0..4 visible gives 4, so 1 is
                    // sent.
                    if (lastVisibleItem >= 4) {
                        netScrollListener?.showBottomPubishUI(1)
                    } else {
                        netScrollListener?.showBottomPubishUI(0)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    firstPosition =
                        linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                    lastPosition =
                        linearLayoutManager.findLastCompletelyVisibleItemPosition()
                }
            })
            it.adapter = mAdapter
        }
    }

    /**
     * Called from initView before mAdapter is assigned; the refresh callbacks that use mAdapter
     * run only later, on a user refresh.
     */
    private fun initSmartRefresh() {
        smartRefreshLayout?.let {
            // The empty footer replaces the default load-more footer view.
            it.setRefreshFooter(EmptyFooter(it.context))
            // 内容不满一页时不允许加载更多
            it.setEnableLoadMoreWhenContentNotFull(false)
            it.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {

                    smartRefreshLayoutListener?.onLoadMore()
                    // The load-more animation ends right away; the data arrives later through
                    // setData.
                    it.smartRefreshLayout.finishLoadMore()

                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    smartRefreshLayoutListener?.onRefresh()
                    // A pull-to-refresh clears the adapter's no-data state before the new data
                    // comes in.
                    mAdapter.isNoData = false
                    it.smartRefreshLayout?.finishRefresh()
                }
            })
        }
    }

    /**
     * 刷新搜索结果
     * @param isLoadMore 刷新 or 加载更多
     * @param it http请求返回的bean
     * @param kindType: 0 无行业 1 办公 2 严格
     */
    fun setData(
        isLoadMore: Boolean,
        it: SearchServicesNewResponse.DataBean?,
        kindType: Int
    ) {
        // A null response or null list leaves the list, the adapter and the exposure state
        // unchanged.
        if (it?.list != null) {
            // Refresh path: the list is replaced, then floors are inserted for kindType 1 (office)
            // or 2 (strict), and any other kindType inserts none; the image row always goes last.
            if (!isLoadMore) {
                dataList?.apply {
                    clear()
                    addAll(it.list)
                }
                mAdapter.isNoData = false
                if (kindType == 1) {
                    insetOfficeFloor()
                } else if (kindType == 2) {
                    insetStricFloor()
                }
                dataList?.add(InnerDataBean(ShowCaseAdapter.TYPE_IMG_JYB))
                mAdapter.setTextContent(currentKeyword ?: "")
                // Each switch field is copied into the adapter's existing config object, so
                // nothing is copied while the adapter's switchConfig is null.
                if (it.switchConfig != null) {
                    mAdapter.switchConfig?.consultingState = it.switchConfig?.consultingState
                    mAdapter.switchConfig?.divisionLineState = it.switchConfig?.divisionLineState
                    mAdapter.switchConfig?.dsrState = it.switchConfig?.dsrState
                    mAdapter.switchConfig?.positionCode = it.switchConfig?.positionCode
                    mAdapter.switchConfig?.starState = it.switchConfig?.starState
                    mAdapter.switchConfig?.zyStarState = it.switchConfig?.zyStarState
                    mAdapter.switchConfig?.zyDsrState = it.switchConfig?.zyDsrState
                    mAdapter.switchConfig?.zyBzjState = it.switchConfig?.zyBzjState
                }
            } else {
                // 如果之前已经加了底部图片项,先移除再添加,避免底部出现两个
                if (dataList.size > 0 && dataList[dataList.size - 1].module_id == ServicesItemAdapter.TYPE_IMG_JYB) {
                    dataList.removeAt(dataList.size - 1)
                }
                dataList?.addAll(it.list)
                mAdapter.addData(it.list)
                if (kindType == 1) {
                    insertOfficeAllFloor()
                } else if (kindType == 2) {
                    insertStricAllFloor()
                }
                dataList?.add(InnerDataBean(ServicesItemAdapter.TYPE_IMG_JYB))

            }
            // The full list replaces the adapter data, and exposure is started at once so the new
            // rows are reported without waiting for a scroll.
            mAdapter.replaceData(dataList)
            advExposureControll?.searchServiceList = mAdapter.data
            if (currentDemandId.isNullOrEmpty()) {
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
            // Two seconds after the data is set, the first video found at position 0, then 1, then
            // 2 is played, in that order of preference.
            recyclerView.postDelayed({
                val videoMap = mAdapter.videoMap
                if (null != videoMap && videoMap.containsKey(0)) {
                    mAdapter.playVideo(0)
                } else if (null != videoMap && videoMap.containsKey(1)) {
                    mAdapter.playVideo(1)
                } else if (null != videoMap && videoMap.containsKey(2)) {
                    mAdapter.playVideo(2)
                }
            }, 2000)
        }
    }

    /**
     * 抢单提交成功弹窗
     */
    internal fun showChanceSuccessDialog() {
        var successDialog =
            View.inflate(this.context, R.layout.dialog_commit_chance_success, null)
        // Cancelling with the back key is turned off, and the dialog closes through its OK text
        // view.
        val dialog = Dialog(this.context, R.style.dialog)
        dialog.setCancelable(false)
        val iv_dialog_cancel = successDialog.findViewById<TextView>(R.id.dialog_clean_ok)
        var window = dialog?.getWindow()
        iv_dialog_cancel.setOnClickListener {
            try {
                if (dialog?.isShowing == true) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
            }
        }
        // requestFeature must be called before setContentView, so the no-title flag is set first.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(successDialog)
        dialog?.setCanceledOnTouchOutside(true)
        val lp: ViewGroup.LayoutParams = successDialog.getLayoutParams()
        // The dialog content is 80% of the app's WIDTH value; for example, 1080 gives 864.
        lp.width = (BaseApplication.WIDTH * 0.8).toInt()

        // Any exception from showing the dialog is caught and ignored.
        try {
            if (dialog != null) dialog.show()
        } catch (e: Exception) {
        }

    }

    /**
     * 设置底部insert流
     */
    fun setInsertFloorRequest(
        page: Int,
        demandId: String? = null,
        keyword: String? = null,
        categoryId: String? = null,
        sceneId: String? = null,
        configureFloorsDemand: ConfigureSearchFloorResponse.ItemBean? = null,
        configureFloorsChance: ChanceFloorConfigResponse? = null,
        waterfallFloor: Int,
    ) {
        // Only stores state; no insertion or network request happens until setData runs.
        currentPage = page
        currentDemandId = demandId
        currentKeyword = keyword
        currentCategoryId = categoryId
        currentSceneId = sceneId
        waterfallDemandFloor = waterfallFloor
        this.configureFloorsDemand = configureFloorsDemand
        this.configureFloorsChance = configureFloorsChance
    }

    /**
     * 插入 严格flow流
     */
    private fun insetStricFloor() {
        // Strict order: first the demand row, then the chance row, then the promoted-service row.
        // That last row is inserted in the fetch callback when nothing is cached, and right away
        // otherwise.
        demandPublishInsert()
        insertFloorChance()
        if (currentBrandInsertFloorBean == null && serviceRelateNewsBean == null) {
            insertFloorManager.getOtherServiceInsertFloor(
                currentKeyword = currentKeyword,
                currentCategoryId = currentCategoryId,
                currentSceneId = currentSceneId,
                callBack = { data, newsBean ->
                    currentBrandInsertFloorBean = data
                    serviceRelateNewsBean = newsBean
                    insertBrandFloor()
                })
        } else {
            insertBrandFloor()
        }

    }

    /**
     * Because the comparator never returns 0, two floors with the same number are both kept, and
     * the values come out in ascending floor order. An equal key sorts after the earlier one.
     * Example: demand 5, chance 5, brand 10 gives "1", "3", "2". A lookup with get would never
     * match, so only value iteration is used.
     */
    fun insertStricAllFloor() {
        /** 比较器不返回0，相同楼层不会互相覆盖 */
        val map = TreeMap<Int, String> { o1, o2 ->
            if (o1 >= o2)
                1
            else
                -1
        }
        // 第二页时重置原生重复标记
        if (currentPage == 2) {
            configureFloorsDemand?.items?.isNativeRepeat = false
            currentBrandInsertFloorBean?.isNativeRepeat = false
            configureFloorsChance?.isNativeRepeat = false
        }

        val demandFloor = configureFloorsDemand?.items?.floor
        // Only a non-empty floor greater than 0 is queued; a floor of 0 is still handled by the
        // first-page insets.
        if (!TextUtils.isEmpty(demandFloor) && demandFloor!!.toInt() > 0) {
            map.put(demandFloor.toInt(), "1") // 1:需求
        }
        val serviceFloor = currentBrandInsertFloorBean?.locationSize
        if (serviceFloor != null && serviceFloor > 0) {
            map.put(serviceFloor.toInt(), "2") //2:推广服务
        }
        val chanceFloor = configureFloorsChance?.floorNum
        if (chanceFloor != null && chanceFloor > 0) {
            map.put(chanceFloor.toInt(), "3") //3:抢单
        }
        for (floorType in map.values) {
            when (floorType) {
                "1" -> {
                    // repeatType 1 inserts on every page with the page offset (moreState 1).
                    // Otherwise a floor of 15 or more is inserted once at its base index
                    // (moreState 2), which sets isNativeRepeat and stops later pages until the
                    // flag is reset.
                    if (configureFloorsDemand?.items?.repeatType == 1) {
                        //需求发布
                        demandPublishInsert(1)
                    } else {
                        if (configureFloorsDemand?.items?.floor!!.toInt() >= 15 && configureFloorsDemand?.items?.isNativeRepeat == false) demandPublishInsert(
                            2
                        )
                    }
                }
                "2" -> {
                    // Same rule for the promoted service, except that the one-time insert needs
                    // locationSize above 15 rather than 15 or more.
                    if (currentBrandInsertFloorBean?.repeatType == 1) {
                        //推广
                        insertBrandFloor(1)
                    } else {
                        if (currentBrandInsertFloorBean?.locationSize!! > 15 &&
                            !currentBrandInsertFloorBean?.isNativeRepeat!!
                        ) insertBrandFloor(2)
                    }
                }
                "3" -> {
                    // The chance floor follows the demand rule: repeat on every page, or once when
                    // floorNum is 15 or more.
                    if (configureFloorsChance?.repeatType == 1) {
                        insertFloorChance(1)
                    } else {
                        if ((configureFloorsChance?.floorNum ?: 0) >= 15
                            && !configureFloorsChance!!.isNativeRepeat
                        ) insertFloorChance(2)
                    }
                }
            }
        }
    }

    /**
     * 插入 办公流
     */
    private fun insetOfficeFloor() {
        //先展示需求再展示推广服务
        demandPublishInsert()
        insertBrandFloor()
    }

    /**
     * Same as the strict version but queues only demand and promoted-service floors, with no
     * chance row.
     */
    fun insertOfficeAllFloor() {
        val map = TreeMap<Int, String> { o1, o2 ->
            if (o1 >= o2)
                1
            else
                -1
        }
        if (currentPage == 2) {
            configureFloorsDemand?.items?.isNativeRepeat = false
            currentBrandInsertFloorBean?.isNativeRepeat = false
        }
        val demandFloor = configureFloorsDemand?.items?.floor
        if (!TextUtils.isEmpty(demandFloor) && demandFloor!!.toInt() > 0) {
            map.put(demandFloor.toInt(), "1") // 1:需求
        }
        val serviceFloor = currentBrandInsertFloorBean?.locationSize
        if (serviceFloor != null && serviceFloor > 0) {
            map.put(serviceFloor.toInt(), "2") //2:推广服务
        }

        for (floorType in map.values) {
            when (floorType) {
                "1" -> {
                    if (configureFloorsDemand?.items?.repeatType == 1) {
                        //需求发布
                        demandPublishInsert(1)
                    } else {
                        if (configureFloorsDemand?.items?.floor!!.toInt() >= 15 && configureFloorsDemand?.items?.isNativeRepeat == false) demandPublishInsert(
                            2
                        )
                    }
                }
                "2" -> {
                    if (currentBrandInsertFloorBean?.repeatType == 1) {
                        insertBrandFloor(1)
                    } else {
                        if (currentBrandInsertFloorBean?.locationSize!! > 15 &&
                            !currentBrandInsertFloorBean?.isNativeRepeat!!
                        ) insertBrandFloor(2)
                    }
                }
            }
        }
    }

    /**
     * 插入 需求发布流
     */
    private fun demandPublishInsert(moreState: Int? = null) {
        // Returns at once when a demand id is set. A floor that fails to parse, is negative, or is
        // not below the list size inserts nothing.
        if (currentDemandId != null) return
        configureFloorsDemand?.let { configureFloorsDemand ->
            var floor: Int? = null
            configureFloorsDemand?.items?.let { item ->
                try {
                    floor = item.floor?.toInt()
                } catch (e: Exception) {
                    floor = null
                }
                if (floor != null && floor!! >= 0 && floor!! < dataList.size) {

                    var temp = floor!!
                    // Offset for repeated floors: with page 3, floor 5 and an adapter count of 31,
                    // temp = 2*15 + 5 + 30%15 = 35. The row goes at 35 if the list holds more than
                    // 35 rows, and falls back to 5 otherwise.
                    if (currentPage!! >= 2 && moreState == 1) temp =
                        (currentPage!! - 1) * 15 + floor!! + (mAdapter.itemCount - 1) % 15  //加载更多时按页数偏移插入位置
                    floor = if (temp < dataList.size) temp else floor  // 超出列表范围时仍用原楼层
                    // A demand row is not added when the row already at the target index is a
                    // demand row.
                    if (dataList[floor!!].module_id != ServicesItemAdapter.TYPE_PUBLISH_DEMAND) {
                        waterfallDemandFloor = floor
                        val demandInsertFloor =
                            InnerDataBean(ServicesItemAdapter.TYPE_PUBLISH_DEMAND)
                        demandInsertFloor.middle = item
                        dataList?.add(floor!!, demandInsertFloor)
                        // A one-time insert marks the config so that later pages skip it until
                        // page 2 clears the flag.
                        if (moreState == 2) {
                            item.isNativeRepeat = true
                        }
                    }
                }
            }
        }
    }

    /**
     * 插入 广告详情流
     */
    private fun insertFloorChance(moreState: Int? = null) {
        // Unlike the demand and promoted-service inserts, this runs whether or not a demand id is
        // set; it uses the same range check and page offset as demandPublishInsert.
        configureFloorsChance?.let { floorsChance ->
            floorsChance.floorNum?.let {
                if (it >= 0 && it < dataList.size) {
                    var temp = it
                    if (currentPage!! >= 2 && moreState == 1) temp =
                        (currentPage!! - 1) * 15 + it + (mAdapter.itemCount - 1) % 15
                    val insertFloor =
                        if (temp < dataList.size) temp else it
                    if (dataList[insertFloor].module_id != ServicesItemAdapter.TYPE_CHANCE) {
                        val currentDemandInsertFloor =
                            InnerDataBean(ServicesItemAdapter.TYPE_CHANCE)
                        currentDemandInsertFloor.chance = floorsChance
                        dataList?.add(insertFloor, currentDemandInsertFloor!!)
                        if (moreState == 2) {
                            floorsChance.isNativeRepeat = true
                        }
                    }
                }
            }
        }
    }

    /**
     * 插入 推广服务
     */
    private fun insertBrandFloor(moreState: Int? = null) {
        // Returns when a demand id is set or when the promoted bean has neither shops nor
        // services; the bean and its locationSize are then dereferenced with !!.
        if (currentDemandId != null) return
        if (currentBrandInsertFloorBean?.ftShops.isNullOrEmpty() && currentBrandInsertFloorBean?.ftServices.isNullOrEmpty()) return
        var topGap = currentBrandInsertFloorBean!!.locationSize!!
        // For repeating inserts on page 2 or later, the gap grows by 15 for each earlier page; if
        // that exceeds the list size, the base locationSize is used instead.
        if (moreState == 1 && currentPage!! >= 2) {
            topGap = (currentPage!! - 1) * 15 + currentBrandInsertFloorBean!!.locationSize!!
        }
        if (topGap > dataList.size) topGap =
            currentBrandInsertFloorBean!!.locationSize!!
        // The gap counts organic rows (no ad id and a non-empty name), not list indexes.
        if (topGap < dataList.size) {
            var currentYU = 0
            var dataListLength = dataList.size

            // Example: gap 3 and rows [ad, A, B, C]. The count reaches 3 at index 3, so the
            // billboard is inserted at index 3, before C.
            for (i in 0 until dataListLength) {
                val item = dataList[i]
                // 只统计非广告且有名称的服务
                if ((item.adDto?.adId.isNullOrEmpty() && !item.name.isNullOrEmpty())) {
                    currentYU++
                }
                if (topGap == currentYU) {
                    val brandInsertFloor =
                        InnerDataBean(ServicesItemAdapter.TYPE_BILLBOARD)
                    brandInsertFloor.brandInsertFloorItem =
                        currentBrandInsertFloorBean!!
                    dataList.add(i, brandInsertFloor)
                    if (moreState == 2) {
                        currentBrandInsertFloorBean?.isNativeRepeat = true
                    }

                }
            }
        }
    }

    /**
     * 插入 动态流
     */
    private fun insertNewsFloor(moreState: Int? = null) {
        // Same range check and page offset as the other inserts, except that the fallback test
        // allows temp to equal the list size.
        if (currentDemandId != null
        ) return
        serviceRelateNewsBean?.let {
            if (!it.infoList.isNullOrEmpty()) {
                it.position?.let {
                    if (it >= 0 && it < dataList.size) {
                        var temp = it
                        if (currentPage!! >= 2 && moreState == 1) temp =
                            (currentPage!! - 1) * 15 + it + (mAdapter.itemCount - 1) % 15
                        val insertFloor =
                            if (temp <= dataList.size) temp else it
                        if (dataList[insertFloor].module_id != ServicesItemAdapter.TYPE_RELATE_NEWS) {
                            val infoListInterlude =
                                InnerDataBean(ServicesItemAdapter.TYPE_RELATE_NEWS)
                            infoListInterlude.plInfoInterludeVO = serviceRelateNewsBean!!
                            dataList?.add(insertFloor, infoListInterlude)
                            if (moreState == 2) {
                                serviceRelateNewsBean?.isNativeRepeat = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the refresh layout's refresh from code, which leads to the onRefresh path set up in
     * initSmartRefresh.
     */
    fun autoRefresh() {
        smartRefreshLayout?.autoRefresh()
    }

    fun finishRefresh() {
        smartRefreshLayout?.let {
            it.finishRefresh()
        }
    }

    fun finishLoadMore() {
        smartRefreshLayout?.let {
            it.finishLoadMore()
        }
    }

    /**
     * Marks both the refresh layout and the adapter as having no more data, then redraws every row
     * so the adapter can show its end state.
     */
    fun finishSetNoMoreData() {
        smartRefreshLayout?.let {
            it.setNoMoreData(true)
        }
        mAdapter.isNoData = true
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Clears both no-more-data marks so load-more works again, then redraws every row.
     */
    fun finishSetNewData() {
        smartRefreshLayout?.let {
            it.setNoMoreData(false)
        }
        mAdapter.isNoData = false
        mAdapter?.notifyDataSetChanged()
    }


    fun scrollToTop() {
        // Jumps straight to the first row with no smooth scroll.
        recyclerView?.scrollToPosition(0)
    }

    /**
     * Implemented by the host to load the first page on refresh or the next page on load-more,
     * then to call setData.
     */
    public interface SmartRefreshLayoutListener {
        fun onRefresh()
        fun onLoadMore()
    }

    /**
     * type is 1 once the last visible position reaches 4, otherwise 0.
     */
    public interface NetScrollListener {
        fun showBottomPubishUI(type: Int)
    }
}
