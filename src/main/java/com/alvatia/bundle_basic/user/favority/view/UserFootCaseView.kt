/*
 * Shows the user's case browsing history as a paged list with pull-to-refresh and load-more.
 * renderView builds the list once and starts a refresh. Each refresh or load-more goes through
 * bindData, which sends the saved cursor and access time through UserFootProxy, and the proxy
 * answers through bindFootCase, which flattens the date groups into one list and stores the next
 * cursor. Clearing goes from a confirm dialog to the proxy to deleteFootCase, where
 * clearHistoryTag decides whether the whole list is emptied.
 */
package com.alvatia.bundle_basic.user.favority.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.adv.AdvExposureControll
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.user.favority.adapters.UserFootCaseAdapter
import com.alvatia.bundle_basic.user.favority.dialog.ViewHistoryConfirmClearDialog
import com.alvatia.bundle_basic.user.favority.presenter.FootCasePresenter
import com.alvatia.bundle_basic.user.favority.proxy.UserFootProxy
import com.alvatia.bundle_basic.user.favority.request.ViewCaseFootRequest
import com.alvatia.bundle_basic.user.favority.request.ViewHistoryDeleteRequest
import com.alvatia.bundle_basic.user.favority.respose.ViewHistoryExampleResponse
import com.alvatia.bundle_search.model.FCaseVO
import com.alvatia.config.ClickElement
import kotlinx.android.synthetic.main.layout_foot_list_view.view.*

class UserFootCaseView(context: Context) : BaseView(context), FootCasePresenter {
    var caseAdapter: UserFootCaseAdapter? = null
    lateinit var footProxy: UserFootProxy
    // Paging position sent back to the server; reset to 0 on refresh and replaced by the cursor
    // from each response that has data.
    var currentCursor: Int = 0
    var accessTime: Long = 0
    // Set on the first render so later renderView calls skip rebuilding the list and its
    // listeners.
    var isLoading: Boolean = false
    var currentRecomendPage: Int = 0
    private var advExposureControll: AdvExposureControll? = null
    private val ALL = 1
    private val SINGLE = 2
    // Holds ALL while a clear-all request is pending; deleteFootCase reads it and then resets it
    // to 0.
    private var clearHistoryTag = 0
    // One request object is reused for every page; only cursor and accessTime are rewritten before
    // each call.
    var request: ViewCaseFootRequest? = null

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_foot_list_view, null)
    }

    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        initView()
        isLoading = true
        // autoRefresh fires the refresh listener, so the first page arrives through
        // bindData(false).
        swipe_refresh_layout.autoRefresh()
    }

    var isFirst = true

    private fun initView() {
        footProxy = UserFootProxy(this)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recycler_view.layoutManager = layoutManager

        // 分割线
        recycler_view.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .color(Color.parseColor("#F2F2F2"))
                .size(ZbjConvertUtils.dip2px(context, 10f))
                .build()
        )
        // Load-more passes true so the stored cursor is kept, while refresh passes false so it is
        // reset.
        swipe_refresh_layout.setOnLoadMoreListener { bindData(true) }
        swipe_refresh_layout.setOnRefreshListener { bindData(false) }
        caseAdapter = UserFootCaseAdapter(context, this)
        recycler_view.adapter = caseAdapter
        advExposureControll = AdvExposureControll(context, layoutManager)

        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastCompletelyVisibleItemPosition = 0
            var lastVisibleItem = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The adapter's current list is handed over each time scrolling stops, so
                    // exposure sees rows added by the latest page.
                    advExposureControll!!.caseList = caseAdapter!!.dataList
                    advExposureControll!!.startExposure(AdvExposureControll.TYPE_CASE, "ucenter-footprint-case-list-", "mcomponent-recommenda-")
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }
        })
    }

    /*
    调用数据接口
     */
    private fun bindData(isNext: Boolean) {
        // For example, after a response with cursor 20, load-more sends 20, while pull-to-refresh
        // sends cursor 0 and accessTime 0 to fetch the first page again.
        if (!isNext) {
            currentCursor = 0
            accessTime = 0
        }
        if (request == null) {
            request = ViewCaseFootRequest()
        }
        //请求动作
        request!!.cursor = currentCursor
        request!!.accessTime = accessTime
        footProxy.requestCaseInfo(request!!, isNext)
    }

    override fun bindFootCase(response: ViewHistoryExampleResponse?, isNext: Boolean) {
        // Exposure history is cleared on every response so visible rows can be reported again
        // after new data arrives.
        advExposureControll?.clearExposureHis()

        if (caseAdapter == null) {
            caseAdapter = UserFootCaseAdapter(context, this)
            recycler_view.adapter = caseAdapter
        }
        // Load-more is enabled only when the page has at least one group; a null or empty page
        // yields an empty list.
        val result = if (response?.data != null && response!!.data!!.data != null && response!!.data!!.data!!.isNotEmpty()) {
            swipe_refresh_layout.setEnableLoadMore(true)
            response!!.data!!.data!!
        } else {
            mutableListOf<ViewHistoryExampleResponse.Data2Result>()
        }
        // The cursor and access time advance whenever data is present, even if it holds no groups.
        if (response?.data != null) {
            currentCursor = response!!.data!!.cursor
            accessTime = response!!.data!!.accessTime
        }

        if(caseAdapter != null) {
            val list = mutableListOf<FCaseVO>()
            // For example, a group with 2 cases and another with 1 give 3 rows, each stamped with
            // its own group's dateTimeStr as createDate.
            result.forEach { it1 ->
                it1.list?.forEach { it ->
                    it.createDate = it1.dateTimeStr
                    list.add(it)
                }
            }
            caseAdapter!!.setDataList(list, isNext)
        }
        // Only the animation that started this request is finished.
        if (isNext) {
            swipe_refresh_layout.finishLoadMore()
        } else {
            swipe_refresh_layout.finishRefresh()
        }
        // hasMore equal to 0 marks the end of the history; any other value leaves the no-more-data
        // state unchanged.
        if (response != null && response!!.data != null
                && response!!.data!!.hasMore == 0) {
            swipe_refresh_layout.setNoMoreData(true)
        }
    }

    private fun deleteAll() {
        // A null adapter counts as 0 rows, so the toast is shown instead of the dialog.
        val count = caseAdapter?.getDataCount() ?: 0
        if (count > 0) {
            clearDialog()
        } else {
            ZbjToast.show(context, "没有浏览过的数据...")
        }
    }

    private fun clearDialog() {
        val dialog = ViewHistoryConfirmClearDialog(context, R.style.CustomDialogStyle, "确认清空案例浏览记录？")
        { v ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("clear", "3:案例"))
            val request = ViewHistoryDeleteRequest()
            request.deleteType = 2
            // The tag is set before sending so that deleteFootCase empties the whole list once the
            // server answers.
            clearHistoryTag = ALL
            request.type = 2
            footProxy.requestDeleteInfo(request)
        }
        dialog.show()
    }

     fun requestDeleteShopInfo(request: ViewHistoryDeleteRequest) {
        // Requests from other callers also get type 2, but clearHistoryTag is left untouched, so
        // deleteFootCase does not empty the list for them.
        request.type = 2
        footProxy.requestDeleteInfo(request)
    }

    override fun deleteFootCase(response: ZbjTinaBaseResponse?) {
        // A null response leaves the list unchanged, yet the tag is still reset below.
        if (response != null) {
            if (clearHistoryTag == ALL) {
                caseAdapter!!.removeAll()
            }
        }
        clearHistoryTag = 0
    }

}
