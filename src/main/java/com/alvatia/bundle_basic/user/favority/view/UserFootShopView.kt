/*
 * Shows the user's shop browsing history as a paged list with pull-to-refresh and load-more,
 * reports shop exposure when scrolling stops, and clears the shop history after the user confirms.
 * renderView runs the setup in initView once, then starts an automatic refresh. The refresh
 * listener calls bindData(false) and the load-more listener calls bindData(true), and each sends a
 * request through footProxy. Results arrive in bindFootShop, which fills the adapter and stores
 * the cursor and access time that the next bindData call sends. Delete requests also go through
 * footProxy, and their responses arrive in deleteFootShop.
 */
package com.alvatia.bundle_basic.user.favority.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.adv.AdvExposureControll
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.user.favority.adapters.UserFootShopAdapter
import com.alvatia.bundle_basic.user.favority.dialog.ViewHistoryConfirmClearDialog
import com.alvatia.bundle_basic.user.favority.presenter.FootShopPresenter
import com.alvatia.bundle_basic.user.favority.proxy.UserFootProxy
import com.alvatia.bundle_basic.user.favority.request.ViewHistoryDeleteRequest
import com.alvatia.bundle_basic.user.favority.request.ViewShopFootRequest
import com.alvatia.bundle_basic.user.favority.respose.ViewHistoryShopResponse
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.ClickElement

class UserFootShopView : BaseView, FootShopPresenter {
    private val ALL = 1
    private val SINGLE = 2
    /**
     * Only the clear-all dialog sets this to ALL, and deleteFootShop resets it to 0, so only the
     * response to a clear-all empties the list.
     */
    private var clearHistoryTag = 0
    /**
     * Paging position sent with each request; it is reset to 0 on refresh and replaced by the
     * value from each response.
     */
    var currentCursor = 0
    var accessTime: Long = 0
    lateinit var footProxy: UserFootProxy
    var request: ViewShopFootRequest? = null
    var shopAdapter: UserFootShopAdapter? = null
    private var advExposureControll: AdvExposureControll? = null

    constructor(context: Context) : super(context) {}

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_foot_list_view, null)
    }

    /**
     * isLoading is set after the first setup, so later calls skip initView and do not add the
     * listeners and divider a second time.
     */
    public override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        initView()
        isLoading = true
        // This starts the refresh listener, which loads the first page through bindData(false).
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()
    }

    private fun initView() {
        footProxy = UserFootProxy(this)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        // Puts a light grey divider 10dp high between items.
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(HorizontalDividerItemDecoration.Builder(context).color(Color.parseColor("#F2F2F2")).size(ZbjConvertUtils.dip2px(context, 10f)).build())
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener {
            bindData(true)
        }
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            bindData(false)
        }
        shopAdapter = UserFootShopAdapter(context, this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = shopAdapter
        advExposureControll = AdvExposureControll(context, layoutManager)
        // Only the idle state triggers exposure reporting, so one fling reports once, after the
        // list comes to rest.
        findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem = 0
            var lastCompletelyVisibleItemPosition = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 滚动停止时上报店铺曝光
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The current adapter list is passed on each time, so shops on pages loaded
                    // later are included.
                    advExposureControll!!.providerList = shopAdapter!!.dataList
                    advExposureControll!!.startExposure(AdvExposureControll.TYPE_SHOP,
                            "ucenter-footprint-shop-list-",
                            "mcomponent-recommendf-")
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }
        })
    }

    private fun deleteAll() {
        if (shopAdapter != null && shopAdapter!!.getDataCount() > 0) {
            clearDialog()
        } else {
            ZbjToast.show(context, "没有浏览过的数据...")
        }
    }

    var isFirst = true
    var isLoading = false

    /**
     * 分页获取数据
     */
    private fun bindData(isNext: Boolean) {
        // A refresh starts from cursor 0 and access time 0, while load-more reuses the values
        // stored from the last response.
        if (!isNext) {
            currentCursor = 0
            accessTime = 0
        }
        // One request object is reused, and only its cursor and access time change between pages.
        if (request == null) {
            request = ViewShopFootRequest()
        }
        request!!.cursor = currentCursor
        request!!.accessTime = accessTime
        footProxy.requestShopInfo(request!!,isNext)
    }

    override fun bindFootShop(response: ViewHistoryShopResponse?,isNext: Boolean) {
        // Exposure history is cleared on every response, whether it comes from a refresh or from
        // load-more.
        advExposureControll?.clearExposureHis()
        if (shopAdapter == null) {
            shopAdapter = UserFootShopAdapter(context, this)
            findViewById<RecyclerView>(R.id.recycler_view).adapter = shopAdapter
        }
        val list = response?.data?.data
        val datas: List<ViewHistoryShopResponse.Data2Result>
        // An empty or null page leaves the load-more state as it was, and a non-empty page turns
        // load-more back on.
        if (list == null || list.isEmpty()) {
            datas = mutableListOf()
        } else {
            datas = list
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(true)
        }
        // When the response has no data, the old cursor stays, so the next load-more asks for the
        // same page again.
        response?.data?.let {
            currentCursor = it.cursor
            accessTime = it.accessTime
        }
        val usingList = mutableListOf<FShopVO>()
        if (shopAdapter != null){
            // Each group of shops shares one date. For example, groups holding 2 shops and 3 shops
            // give 5 shops in a flat list, each with createDate set to its group's dateTimeStr.
            datas.forEach { result ->
                val shopList = result.list
                shopList?.forEach {
                    it.createDate = result.dateTimeStr
                    usingList.add(it)
                }
            }
            shopAdapter!!.setDataList(usingList, isNext)
        }

        // Stops whichever animation started this load.
        if (isNext){
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
        }else{
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
        }
        // Only an explicit hasMore of 0 stops further loading, and a null response leaves
        // load-more enabled.
        if (response?.data?.hasMore == 0){
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setNoMoreData(true)
        }
    }

    private fun clearDialog() {
        val dialog = ViewHistoryConfirmClearDialog(context, R.style.CustomDialogStyle,
                "确认清空服务浏览记录？"
        ) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("clear", "2:店铺"))
            val request = ViewHistoryDeleteRequest()
            request.deleteType = 2
            // The tag is set before sending, so deleteFootShop knows to empty the whole list.
            clearHistoryTag = ALL
            request.type = 3
            footProxy.requestDeleteInfo(request)
        }
        dialog.show()
    }

    /**
     * Sets the same type value that the clear-all path uses, but leaves clearHistoryTag unchanged,
     * so this response does not empty the list.
     */
    fun requestDeleteShopInfo(request: ViewHistoryDeleteRequest) {
        request.type = 3
        footProxy.requestDeleteInfo(request)
    }

    /**
     * The tag is reset even when the response is null, so a failed clear-all does not make a later
     * delete response empty the list.
     */
    override fun deleteFootShop(response: ZbjTinaBaseResponse?) {
        if (response != null) {
            if (clearHistoryTag == ALL) {
                shopAdapter!!.removeAll()
            }
        }
        clearHistoryTag = 0
    }

}
