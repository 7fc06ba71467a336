/*
 * Shows a paged list of browsed services with pull-to-refresh, load-more, ad exposure reporting
 * and clearing of the whole history. renderView sets up the list once and starts an automatic
 * refresh. Each refresh or load-more goes through bindData, which sends the stored cursor and
 * access time through footProxy. bindFootService takes the response, saves the next cursor,
 * flattens the dated groups into one list for the adapter and closes the refresh indicator.
 * clearDialog sends a delete-all request and marks clearHistoryTag, so that deleteFootService
 * empties the adapter only for that request.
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
import com.alvatia.bundle_basic.user.favority.adapters.UserFootServiceAdapter
import com.alvatia.bundle_basic.user.favority.dialog.ViewHistoryConfirmClearDialog
import com.alvatia.bundle_basic.user.favority.presenter.FootServicePresenter
import com.alvatia.bundle_basic.user.favority.proxy.UserFootProxy
import com.alvatia.bundle_basic.user.favority.request.ViewHistoryDeleteRequest
import com.alvatia.bundle_basic.user.favority.request.ViewServiceFootRequest
import com.alvatia.bundle_basic.user.favority.respose.ViewHistoryServiceResponse
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.config.ClickElement

class UserFootServiceView(context: Context) : BaseView(context),
    FootServicePresenter {
    /**
     * Created in initView, so bindData, clearDialog and requestDeleteServiceInfo need renderView
     * to have run first, or reading it throws.
     */
    lateinit var footProxy: UserFootProxy
    var serviceAdapter: UserFootServiceAdapter? = null
    private val ALL = 1
    private val SINGLE = 2
    /**
     * Set to ALL just before a delete-all request and reset to 0 after every delete response, so
     * only the reply to a delete-all empties the list.
     */
    private var clearHistoryTag = 0
    var isFirst = true
    /**
     * Paging position copied from the last response; a refresh resets it and accessTime to 0.
     */
    var currentCursor: Int = 0
    var accessTime: Long = 0

    /**
     * One request object is reused for every page, with only cursor and accessTime overwritten.
     */
    var request: ViewServiceFootRequest? = null
    /**
     * Set after the first renderView and never reset here, so initView runs once and later calls
     * add no second divider or listeners.
     */
    var isLoading = false
    override fun loadView(context: Context): View {
        val view = View.inflate(context, R.layout.layout_foot_list_view, null)
        return view
    }

    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        initView()
        isLoading = true
        // Starting a refresh fires the refresh listener below, which loads the first page through
        // bindData(false).
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()
    }

    private fun initView() {
        footProxy = UserFootProxy(this)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        findViewById<RecyclerView>(R.id.recycler_view).run {
            this.layoutManager = layoutManager
            this.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this@UserFootServiceView.context)
                    .color(Color.parseColor("#F2F2F2"))
                    .size(ZbjConvertUtils.dip2px(this@UserFootServiceView.context, 10f)).build()
            )
        }
        // Load-more continues from the saved cursor; refresh starts again from zero.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnLoadMoreListener { bindData(true) }
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnRefreshListener { bindData(false) }

        serviceAdapter = UserFootServiceAdapter(context, this@UserFootServiceView)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = serviceAdapter
        // Given the same layout manager as the list.
        advExposureControll = AdvExposureControll(context, layoutManager)
        findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastCompletelyVisibleItemPosition = 0 // 记录最后一个完全可见项目的位置
            var lastVisibleItem = 0 // 记录最后一个可见项目的位置

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Exposure is reported only when scrolling stops, not on every scroll frame, and
                // each time it receives the adapter's current list, so pages loaded later are
                // included.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    advExposureControll!!.serviceList = serviceAdapter!!.dataList
                    advExposureControll!!.startExposure(
                        AdvExposureControll.TYPE_SERVICE,
                        "ucenter-footprint-service-list-", "mcomponent-recommendf-")
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 获取最后一个完全可见项目的位置
                lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

                // 获取最后一个可见项目的位置
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }
        })
    }

    private var advExposureControll:AdvExposureControll? = null
    /**
     * Opens the confirm dialog only when the adapter holds items; otherwise it shows a toast.
     */
    private fun deleteAll() {
        if (serviceAdapter != null && serviceAdapter!!.getDataCount() > 0) {
            clearDialog()
        } else {
            ZbjToast.show(context, "没有浏览过的数据...")
        }
    }

    /**
     * 清除服务浏览足迹
     */
    private fun clearDialog() {
        ViewHistoryConfirmClearDialog(context, R.style.CustomDialogStyle, "确认清空服务浏览记录？",
            View.OnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("clear", "1:服务"))
                val request = ViewHistoryDeleteRequest()
                request.deleteType = 2
                // The tag is set before the request is sent, so the reply can tell a delete-all
                // from a single delete.
                clearHistoryTag = ALL
                request.type = 1
                footProxy.requestDeleteInfo(request)
            }).show()
    }

    /**
     * For example, if the last response gave cursor 20, load-more sends cursor 20, while a refresh
     * sends 0 and accessTime 0.
     */
    private fun bindData(isNext: Boolean) {
        if (!isNext) {
            currentCursor = 0
            accessTime = 0
        }
        if (null == request) {
            request = ViewServiceFootRequest()
        }
        request!!.cursor = currentCursor
        request!!.accessTime = accessTime
        footProxy.requestServiceInfo(request!!, isNext)
    }


    override fun bindFootService(response: ViewHistoryServiceResponse?, isNext: Boolean) {
        // Exposure history is cleared on every response, so items shown again can be reported
        // again.
        advExposureControll?.clearExposureHis()
        if (null == serviceAdapter) {
            serviceAdapter = UserFootServiceAdapter(context, this@UserFootServiceView)
            findViewById<RecyclerView>(R.id.recycler_view).adapter = serviceAdapter
        }

        val dataResults: List<ViewHistoryServiceResponse.Data2Result>
        // Load-more is turned on only when at least one group came back; otherwise an empty list
        // is used and still reaches the adapter.
        if (null != response?.data?.data && 0 < response.data?.data?.size!!) {
            mounted@ run {
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(true)
            }
            dataResults = response.data?.data!!
        } else {
            dataResults = ArrayList(0)
        }
        // The cursor is saved whenever data is present, even with no groups.
        if (null != response?.data) {
            currentCursor = response.data!!.cursor
            accessTime = response.data!!.accessTime
        }
        if (null != serviceAdapter) {
            val list = arrayListOf<FServiceVO>()
            // Each group's date string is copied onto every item in it; groups of 3 and 2 items
            // become one list of 5.
            dataResults.forEach { dataResult ->
                dataResult.list?.forEach {
                    it.createDate = dataResult.dateTimeStr
                    list.add(it)
                }
            }
            serviceAdapter!!.setDataList(list, isNext)
        }

        // Closes whichever indicator started this load.
        if (isNext) {
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
        } else {
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
        }
        // The layout is marked as having no more data only when hasMore is 0; a null response
        // leaves that state as it was.
        if (response?.data?.hasMore == 0) {
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setNoMoreData(true)
        }
    }

    /**
     * Sends a delete with the same type as the clear-all request but leaves clearHistoryTag as it
     * is, so the reply does not empty the list.
     */
    fun requestDeleteServiceInfo(request: ViewHistoryDeleteRequest) {
        request.type = 1
        footProxy.requestDeleteInfo(request)
    }

    override fun deleteFootService(response: ZbjTinaBaseResponse?) {
        // A null response removes nothing, yet the tag is still reset.
        if (null != response && ALL == clearHistoryTag) {
            serviceAdapter!!.removeAll()
        }
        clearHistoryTag = 0
    }
}
