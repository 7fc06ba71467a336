/*
 * Shows a paged list of disputes in two tabs, one for sent and one for received, with
 * pull-to-refresh and load-more. renderView sets up the widgets once and asks for the first page.
 * requestData sends the page and tab through UserCenterProxy. The proxy is built with this view as
 * its UserRightProtectListPresenter, and results come back through bindRightProtectList, which
 * fills the adapter and sets the refresh, empty and no-more-data states.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.user.adapter.RefundProtectAdapter
import com.alvatia.bundle_basic.user.model.RightProtectReponse
import com.alvatia.bundle_basic.user.model.UserRightProtectListRequest
import com.alvatia.bundle_basic.user.presenter.UserRightProtectListPresenter
import com.alvatia.bundle_basic.user.proxy.UserCenterProxy
import com.alvatia.config.ClickElement

import kotlinx.android.synthetic.main.layout_right_protect_view.view.*

class RightProtectView(context: Context) : BaseView(context),
    UserRightProtectListPresenter {

    override fun loadView(context: Context): View {
        val view = View.inflate(context, R.layout.layout_right_protect_view, null)
        return view
    }

    // Set on the first renderView and never cleared here, so later renderView calls return early
    // and the listeners are not attached twice.
    var isLoading = false
    // initView must run before requestData, because requestData uses the lateinit userCenterProxy
    // that initView creates.
    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        isLoading = true
        initView()
        requestData(false)
    }

    // Tab indices. They are passed to the adapter as they are and sent to the server plus one.
    companion object {
        const val TAB_SEND = 0
        const val TAB_RECEIVED = 1
    }

    // One-based page counter: refreshing resets it to 1 and load-more increments it before the
    // request is sent.
    private var currentPage = 1
    var request: UserRightProtectListRequest? = null
    private var protectAdapter: RefundProtectAdapter? = null
    private var currentTab = TAB_SEND

    private lateinit var userCenterProxy: UserCenterProxy
    // Wires the refresh and load-more gestures to requestData, sets up the list, and binds the two
    // tab labels to protectTabClick.
    private fun initView() {
        userCenterProxy = UserCenterProxy(this)
        swipe_refresh_layout.setOnRefreshListener {
            requestData(false)
        }
        swipe_refresh_layout.setOnLoadMoreListener { requestData(true) }
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recycler_layout.setLayoutManager(manager)
        // Reuses an adapter that already exists and re-applies the current tab so rows match the
        // selected tab.
        if (protectAdapter == null) {
            protectAdapter = RefundProtectAdapter()
        }
        protectAdapter?.changeData(currentTab)
        recycler_layout?.let {
            it.setAdapter(protectAdapter)
        }
        protect_send_view.setOnClickListener { protectTabClick(TAB_SEND) }
        protect_received_view.setOnClickListener { protectTabClick(TAB_RECEIVED) }
    }

    // A single request object is reused and changed in place for each call. isNext is passed
    // through the proxy so the response knows whether to append or replace.
    private fun requestData(isNext: Boolean) {
        if (isNext) {
            currentPage++
        } else {
            currentPage = 1
        }
        if (request == null) {
            request = UserRightProtectListRequest()
        }
        request?.let {
            it.page = currentPage
            // Converts the zero-based tab to the request state: TAB_SEND 0 sends 1 and
            // TAB_RECEIVED 1 sends 2.
            it.state = currentTab + 1
            userCenterProxy.getRightProtectList(it, isNext)
        }
    }

    // The message depends on the current tab, and load-more is closed off because an empty first
    // page has nothing after it.
    private fun showEmptyView() {
        empty_layout.visibility = View.VISIBLE
        refund_empty_imageview.setImageResource(R.drawable.icon_empty)
        if (currentTab == 0) {
            refund_empty_text.text = "没有发起的纠纷哦~"
        } else {
            refund_empty_text.text = "没有收到的纠纷哦~"
        }
        swipe_refresh_layout.finishLoadMoreWithNoMoreData()
    }

    // A null response, missing data or an empty list all become an empty list, so the adapter and
    // empty-view logic run the same way in every case.
    override fun bindRightProtectList(reponse: RightProtectReponse?, isNext: Boolean) {
        val list = if (reponse == null || reponse.data == null
            || reponse.data.list == null || reponse.data.list.isEmpty()
        ) {
            ArrayList<RightProtectReponse.RightProtectInfo>(0)
        } else {
            reponse.data.list
        }
        if (isNext) {
            protectAdapter?.addData(list)
        } else {
            protectAdapter?.setNewData(list)
        }
        swipe_refresh_layout.finishRefresh()
        swipe_refresh_layout.finishLoadMore()

        // An empty load-more page keeps the rows already shown. The empty view appears only when a
        // refresh returns nothing.
        if (isNext || !list.isEmpty()) {
            empty_layout.visibility = View.GONE
        } else {
            showEmptyView()
        }

        // For example, page 3 of totalPage 3 stops further load-more. A response without data
        // skips this check.
        if (reponse?.data != null && reponse.data.page == reponse.data.totalPage) {
            swipe_refresh_layout.finishLoadMoreWithNoMoreData()
        }
    }

    // Switching tabs restarts from page 1 and replaces the list. The chosen label gets the orange
    // color and the other gets dark gray.
    private fun protectTabClick(position: Int) {
        currentTab = position
        protectAdapter?.changeData(currentTab)
        if (position == TAB_SEND) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("accuse", ""))
            protect_send_view.setTextColor(Color.parseColor("#FF6900"))
            protect_received_view.setTextColor(Color.parseColor("#333333"))
        } else {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("accused", ""))
            protect_received_view.setTextColor(Color.parseColor("#FF6900"))
            protect_send_view.setTextColor(Color.parseColor("#333333"))
        }
        requestData(false)
    }
}
