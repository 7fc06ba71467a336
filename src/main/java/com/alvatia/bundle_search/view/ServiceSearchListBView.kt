/*
 * A vertical search-results list that wraps a pull-to-refresh layout around a RecyclerView driven
 * by ServicesItemBAdapter. Callers feed pages through setData, which keeps one trailing
 * TYPE_IMG_JYB entry after the results and hands the whole backing list to the adapter, then
 * starts ad exposure and schedules video autoplay. Pull and load-more gestures are forwarded to
 * smartRefreshLayoutListener, and the caller later reports the outcome through finishSetNoMoreData
 * or finishSetNewData. setInsertFloorRequest should run before setData, because the keyword and
 * demand id it stores decide the adapter text and the exposure tag. Scrolling plays videos on
 * fully visible rows when the list stops, and tells netScrollListener whether the bottom publish
 * button should show.
 */
package com.alvatia.bundle_search.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.alvatia.bundle_search.adapter.ServicesItemBAdapter
import com.alvatia.bundle_search.adapter.ShowCaseBAdapter
import com.alvatia.bundle_search.model.ConfigureSearchFloorResponse
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.SearchBrandInsertFloorResponse
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_search.model.ServiceRelateNewsResponse
import com.alvatia.bundle_search.util.SearchInsertFloorManager
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.utils.EmptyFooter
import kotlinx.android.synthetic.main.custome_service_search_listview.view.*

/**
 * 页面：搜索结果页
 */
class ServiceSearchListBView : LinearLayout {

    // Backing list owned by this view. setData edits it in place, then passes it to
    // mAdapter.replaceData, so after each page it holds the results plus one trailing marker
    // entry.
    lateinit var dataList: MutableList<SearchServicesNewBResponse.InnerDataBean>

    var netScrollListener: NetScrollListener? = null //滚动监听 - 多用于表示列表是否滚动到顶部

    var smartRefreshLayoutListener: SmartRefreshLayoutListener? = null //加载控件的状态监听   - 多用于加载更多 、刷新 数据

    var configureFloorsDemand: ConfigureSearchFloorResponse.ItemBean? = null //需求配置增减楼层数据

    var configureFloorsChance: ChanceFloorConfigResponse? = null //爆款配置增减楼层数据

    lateinit var insertFloorManager: SearchInsertFloorManager  //插入楼层控件

    // Kept as a field because the scroll listener and AdvExposureControll both query visible
    // positions from this same manager.
    lateinit var linearLayoutManager: MyLinearLayoutManager    //  recyclerview  manager

    private var serviceRelateNewsBean: ServiceRelateNewsResponse.PlInfoInterludeVO? = null //服务相关新闻 -- 魔方数据

    // Built once and reused, so initView never stacks a second 10dp transparent divider on the
    // RecyclerView.
    private var linearItemDecoration: HorizontalDividerItemDecoration? = null

    private var currentPage: Int? = null   //当前页数 -- 用于插入楼层
    private var currentDemandId: String? = null //当前placeAd - 用于插入楼层
    private var currentKeyword: String? = null //当前搜索框 - 用于插入楼层
    private var currentCategoryId: String? = null //当前类目 - 用于插入楼层
    private var currentSceneId: String? = null //当前Scene - 用于插入楼层
    private var waterfallDemandFloor: Int? = null    //插入瀑布流楼层的位置

    private var currentBrandInsertFloorBean: SearchBrandInsertFloorResponse.DataBean? = null   //品牌楼层

    lateinit var mAdapter: ServicesItemBAdapter

    interface NetScrollListener {
        fun showBottomPubishUI(type: Int)//type-0: 滚动到顶部    type-1: 不在顶部
    }

    interface SmartRefreshLayoutListener {
        fun onRefresh()

        fun onLoadMore()
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    // Created in initView with the list's layout manager, and given the adapter's current data
    // before each startExposure call.
    private var advExposureControll: AdvExposureControll? = null
    // Inflates the layout, then wires the refresh layout, the RecyclerView, the adapter and the
    // scroll handling. initSmartRefresh runs before mAdapter is assigned, which works only because
    // its callbacks touch mAdapter after a user gesture.
    private fun initView() {
        LayoutInflater.from(context)
                .inflate(R.layout.custome_service_search_listview, this)
        dataList = arrayListOf()
        insertFloorManager = SearchInsertFloorManager()
        //smartRefreshLayout
        initSmartRefresh()

        //recyclerView
        linearLayoutManager = MyLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.setLayoutManager(linearLayoutManager)
        if (linearItemDecoration == null) {
            linearItemDecoration = HorizontalDividerItemDecoration.Builder(context)
                    .colorResId(com.telnoren.base.R.color.transparent)
                    .size(ZbjConvertUtils.dip2px(context, 10f))
                    .build()
        }
        recyclerView.addItemDecoration(linearItemDecoration!!)

        advExposureControll = AdvExposureControll(context, linearLayoutManager)

        // The adapter starts with five default-constructed items, so rows show before data
        // arrives; the first setData replaces them with dataList.
        val list: ArrayList<SearchServicesNewBResponse.InnerDataBean> = arrayListOf()
        list.add(SearchServicesNewBResponse.InnerDataBean())
        list.add(SearchServicesNewBResponse.InnerDataBean())
        list.add(SearchServicesNewBResponse.InnerDataBean())
        list.add(SearchServicesNewBResponse.InnerDataBean())
        list.add(SearchServicesNewBResponse.InnerDataBean())
        mAdapter = ServicesItemBAdapter(list)
        mAdapter.itemClickListener = (object : ServicesItemBAdapter.OnMyItemClickListener {
            override fun onItemClick(item: FServiceVO, position: Int) {
                // Returning here means the "more" entry records no ad click and no trace id, and
                // opens no detail page.
                if (item != null && item.id == 0) { //点击更多
                    return
                }

                // The ad click is reported only when the item carries an ad with an id, but
                // onAdServiceClick below runs for every item that is not the "more" entry.
                if (item != null && item.adDto != null && item.adDto?.adId != null) {
                    AdvClickUtils.onAdvClick(item.adDto, item.pst)
                }
                UnionJsonUtils.addTraceId(item?.traceId)
                AdvClickUtils.onAdServiceClick(context, item?.adDto, item?.pdcode, "service_detail", "${item?.shopId}-${item?.id}", item?.pst)

                // Standard services use the overload that also passes standardVersion and
                // leaderboard; all others open with id, shop id, ad and pst only.
                if (item != null && item.standard) {
                    ServiceDetailStandardActivity.open(
                            context, item.id.toString(),
                            false, item.shopId.toString(),
                            false, item.standardVersion, item.leaderboard, item.adDto, item.pst)
                } else {
                    ServiceDetailStandardActivity.open(
                            context, item?.id.toString(), false, item?.shopId.toString(), item?.adDto, item?.pst)
                }
            }


            // Logs a "list_publish" click with the row position, then opens the publish page from
            // the container's top activity rather than this view's context.
            override fun onItemCMS(item: SearchServicesNewBResponse.InnerDataBean?, position: Int, pulishType: Int, searchInput: String, extraParamsObject: ExtraParamsObject?) {
                super.onItemCMS(item, position, pulishType, searchInput, extraParamsObject)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("list_publish", position.toString()))
                val topActivity = ZbjContainer.getInstance().topActivity
                PublishView.open(topActivity, "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX", pulishType, searchInput, extraParamsObject)
            }

            override fun onItemChance(item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem?, position: Int, etContent: String?) {
                // Empty or null input stops here with a toast, so no live-code request is sent.
                if (etContent.isNullOrEmpty()) {
                    ZbjToast.show(context, "输入内容不能为空")
                    return
                }
                // The first callback opens the "web" bundle with the returned value as its url,
                // the second shows the success dialog, and the third shows the returned message as
                // a toast.
                LiveCodeManager.getLiveCode(LogicValueUtils.logicSearchChance[0], {
                    ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply { putString("url", it) })
                }, { showChanceSuccessDialog() }, { ZbjToast.show(context, it) },
                        item?.id, "SPASSSJ", "用户在搜索时进行了【${item?.title}】+ 输入内容【${etContent}】")
            }
        })
        recyclerView?.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // These positions are refreshed on every onScrolled call, and onScrollStateChanged
                // then reads whatever the last scroll recorded.
                private var lastVisibleItem: Int = 0
                private var firstPosition: Int = 0
                private var lastPosition: Int = 0

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                    lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()

                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Exposure and video selection run only once scrolling has stopped, not on
                    // every frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        advExposureControll?.searchServiceBList = mAdapter.data
                        // The exposure tag follows the demand id from setInsertFloorRequest: the
                        // "nodem" tag when it is null or empty, the "dem" tag otherwise.
                        if (currentDemandId.isNullOrEmpty()) {
                            advExposureControll!!.startExposure(AdvExposureUtils.TYPE_SERVICE, "msearchf-list-horizontal-nodem-")
                        } else {
                            advExposureControll!!.startExposure(AdvExposureUtils.TYPE_SERVICE, "msearchf-list-horizontal-dem-")
                        }
                        var isPlay = false

                        val videoMap = mAdapter.videoMap
                        ZbjLog.d("onScrollStateChanged", "${firstPosition},${lastPosition}")
                        // The completely-visible positions are negative when no row is fully on
                        // screen, and this check skips playback in that case.
                        if (videoMap?.isNotEmpty() == true && lastPosition >= 0 && firstPosition >= 0) {
                            for (entry in videoMap.keys) {

                                // Only the first video key inside the completely visible range
                                // plays, in the map's key order. Example: visible 3..5 with keys
                                // {1, 4} plays 4 and then stops looking.
                                if (entry in firstPosition..lastPosition) {
                                    isPlay = true
                                    mAdapter.playVideo(entry)
                                    break
                                }

                            }
                        }
                        //如果没有可见的视频  则暂停视频
                        if (!isPlay) {
                            mAdapter.pauseVideo()
                        }
                    }

                    // This check runs on every state change, not just idle. Example: last visible
                    // item 4 reports 1 (not at top), and 3 reports 0.
                    if (lastVisibleItem >= 4) {
                        //底部发布按钮显示
                        netScrollListener?.showBottomPubishUI(1)
                    } else {
                        netScrollListener?.showBottomPubishUI(0)
                    }
                }
            })

            adapter = mAdapter
        }
    }

    /**
     * 刷新控件
     */
    private fun initSmartRefresh() {
        // Uses an EmptyFooter and turns off load-more while the content does not fill the screen.
        smartRefreshLayout?.apply {
            setRefreshFooter(EmptyFooter(context))
            setEnableLoadMoreWhenContentNotFull(false)

            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    smartRefreshLayoutListener?.onLoadMore()
                    // Load-more is closed right after forwarding, so the footer does not wait for
                    // the caller's request; the caller marks the end with finishSetNoMoreData.
                    smartRefreshLayout.finishLoadMore()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    smartRefreshLayoutListener?.onRefresh()
                    // A refresh clears the adapter's no-data flag so the end-of-list state from
                    // earlier pages is not shown on the new results.
                    mAdapter.isNoData = false
                    smartRefreshLayout?.finishRefresh()
                }
            })
        }
    }

    /**
     * 设置数据
     * @param isLoadMore true：loadMore ; false：  refresh
     * @param it   搜索结果
     * @param kindType 品类展示类型
     */
    fun setData(isLoadMore: Boolean, it: SearchServicesNewBResponse.DataBean?, kindType: Int) {
        // A null response or null list leaves the list and adapter untouched.
        if (it != null && it.list != null) {
            if (!isLoadMore) {
                // Refresh path: replaces all rows with this page, then appends a TYPE_IMG_JYB
                // entry as the last row.
                dataList.clear()
                dataList.addAll(it.list ?: arrayListOf())
                mAdapter.isNoData = false
                dataList.add(SearchServicesNewBResponse.InnerDataBean(ShowCaseBAdapter.TYPE_IMG_JYB))

                // Uses the keyword stored by setInsertFloorRequest, or an empty string if none was
                // set.
                mAdapter.setTextContent(currentKeyword ?: "")
                if (it.switchConfig != null) {
                    // Copies each switch field into the adapter's existing switchConfig; if the
                    // adapter has none, the safe calls copy nothing.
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
                // Load-more path: drops the trailing marker before appending, so after this page
                // the marker is again the one last row rather than sitting mid-list.
                if (dataList.size > 0 && dataList[dataList.size - 1].module_id == ServicesItemBAdapter.TYPE_IMG_JYB) {
                    //删除最后1项
                    dataList.removeAt(dataList.size - 1)
                }

                dataList.addAll(it.list ?: arrayListOf())

                mAdapter.addData(dataList)
                dataList.add(SearchServicesNewBResponse.InnerDataBean(ServicesItemBAdapter.TYPE_IMG_JYB))
            }

            // Both paths end by giving the adapter the whole list, not just the new page.
            mAdapter.replaceData(dataList)

            advExposureControll?.searchServiceBList = mAdapter.data
            if (currentDemandId.isNullOrEmpty()) {
                advExposureControll!!.startExposure(AdvExposureUtils.TYPE_SERVICE, "msearchf-list-horizontal-nodem-")
            } else {
                advExposureControll!!.startExposure(AdvExposureUtils.TYPE_SERVICE, "msearchf-list-horizontal-dem-")
            }
            // Two seconds after data is set, plays the video at the first of positions 0, 1 or 2
            // that has one. Example: keys {1, 2} play position 1.
            recyclerView.postDelayed({
                if (mAdapter.videoMap?.containsKey(0) == true) {
                    mAdapter.playVideo(0)
                } else if (mAdapter.videoMap?.containsKey(1) == true) {
                    mAdapter.playVideo(1)
                } else if (mAdapter.videoMap?.containsKey(2) == true) {
                    mAdapter.playVideo(2)
                }
            }, 2000L)
        }
    }

    /**
     * 设置插入楼层接口参数
     */
    public fun setInsertFloorRequest(page: Int, demandId: String? = null, keyword: String? = null,
                                     categoryId: String? = null, sceneId: String? = null, configureFloorsDemand: ConfigureSearchFloorResponse.ItemBean? = null,
                                     configureFloorsChance: ChanceFloorConfigResponse? = null, waterfallFloor: Int) {
        // Only stores the values; nothing is requested here. In this view, currentKeyword and
        // currentDemandId are read later by setData and the scroll listener.
        this.currentPage = page
        this.currentDemandId = demandId
        this.currentKeyword = keyword
        this.currentCategoryId = categoryId
        this.currentSceneId = sceneId
        this.waterfallDemandFloor = waterfallFloor

        this.configureFloorsDemand = configureFloorsDemand
        this.configureFloorsChance = configureFloorsChance
    }

    /**
     * 发布爆款需求成功
     */
    internal fun showChanceSuccessDialog() {
        // Opens a non-titled dialog whose confirm button dismisses it; any error from dismiss or
        // show is swallowed.
        val view = View.inflate(context, R.layout.dialog_commit_chance_success, null)
        val dialog = Dialog(context, R.style.dialog)
        dialog.setCancelable(false)
        val dialogCleanOk = view.findViewById<TextView>(R.id.dialog_clean_ok)
        val window = dialog.getWindow()
        dialogCleanOk.setOnClickListener {
            try {
                if (dialog.isShowing) dialog.dismiss()
            } catch (e: Exception) {
            }
        }
        // requestFeature must come before setContentView, because Android rejects feature requests
        // once content is set.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        val params = view.getLayoutParams()
        // Width is 80% of BaseApplication.WIDTH. Example: a width of 1080 gives 864.
        params.width = (BaseApplication.WIDTH * 0.8).toInt()
        try {
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * 自动刷新
     */
    fun autoRefresh() {
        // Triggers the refresh layout's own refresh, which in turn calls the onRefresh listener
        // set in initSmartRefresh.
        smartRefreshLayout?.apply {
            autoRefresh()
        }
    }

    /**
     * 刷新结束
     */
    fun finishRefresh() {
        smartRefreshLayout?.apply {
            finishRefresh()
        }
    }

    /**
     * 加载结束
     */
    fun finishLoadMore() {
        smartRefreshLayout?.apply {
            finishLoadMore()
        }
    }

    /**
     * 设置没有更多数据
     */
    fun finishSetNoMoreData() {
        // Marks the footer as having no more data and sets the adapter flag, then rebinds every
        // row so the adapter can show its end-of-list state.
        smartRefreshLayout?.apply {
            setNoMoreData(true)
        }
        mAdapter.isNoData = true
        mAdapter.notifyDataSetChanged()
    }

    // Reverses finishSetNoMoreData so load-more works again, rebinding all rows with the flag
    // cleared.
    fun finishSetNewData() {
        smartRefreshLayout?.apply {
            setNoMoreData(false)
        }
        mAdapter.isNoData = false
        mAdapter.notifyDataSetChanged()
    }


    /**
     * 滚动置顶
     */
    fun scrollToTop() {
        recyclerView?.apply {
            // Jumps straight to the first row without smooth scrolling.
            scrollToPosition(0)
        }
    }
}
