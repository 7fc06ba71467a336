/*
 * Shows a paged list of added evaluations inside a swipe-refresh layout. renderView sets up the
 * list and starts an automatic refresh. The refresh and load-more listeners call bindData, which
 * sends a paged request through UserCenterProxy. The proxy is built with this view as its
 * UserAddEvaluatePresenter and calls back bindAddEvaluateData, which creates the adapter if needed
 * and closes the refresh or load-more state.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.user.adapter.UserAddEvaluateAdapter
import com.alvatia.bundle_basic.user.model.UserAddEvaluateReponse
import com.alvatia.bundle_basic.user.model.UserAddEvaluateRequest
import com.alvatia.bundle_basic.user.presenter.UserAddEvaluatePresenter
import com.alvatia.bundle_basic.user.proxy.UserCenterProxy

import kotlinx.android.synthetic.main.layout_user_eavluate_list_view.view.*

class UserAddEvaluateView : BaseView, UserAddEvaluatePresenter {

    constructor(context: Context) : super(context)

    // Created in initView. If renderView returns early before initView, bindData would touch it
    // while it is still uninitialized.
    lateinit var evaluateProxy: UserCenterProxy

    override fun loadView(context: Context): View {
        var view: View = View.inflate(context, R.layout.layout_user_eavluate_list_view, null)
        return view
    }

    var request: UserAddEvaluateRequest? = null
    var isLoading = false
    var currentPage = 1

    // A bundle can set isLoading to true up front, and then no setup or loading happens. Without a
    // bundle value, the field's own state decides.
    override fun renderView(data: Bundle?) {
        if (data != null) {
            isLoading = data.getBoolean("isLoading", false)
        }
        if (isLoading) {
            return
        }
        initView()
        isLoading = true
        // autoRefresh starts the refresh listener, so the first page is loaded through
        // bindData(false) and not requested directly.
        swipe_refresh_layout.autoRefresh()
    }

    private fun initView() {
        evaluateProxy = UserCenterProxy(this)

        // Rows are separated by light-gray dividers 10dp high, converted to pixels for the current
        // screen.
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recycler_view.setLayoutManager(manager)
        recycler_view.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .color(Color.parseColor("#F2F2F2"))
                .size(ZbjConvertUtils.dip2px(context, 10f))
                .build()
        )
        swipe_refresh_layout.setOnLoadMoreListener {
            bindData(true)
        }
        swipe_refresh_layout.setOnRefreshListener {
            bindData(false)
        }
    }

    // Refresh resets to page 1 and load-more moves to the next page before sending. The single
    // request object is reused.
    private fun bindData(isNext: Boolean) {
        if (isNext) {
            currentPage++
        } else {
            currentPage = 1
        }
        if (request == null) {
            request = UserAddEvaluateRequest()
        }
        request?.let {
            it.page = currentPage
            evaluateProxy.getAddEvaluate(it, isNext)
        }
    }

    var addEvaluateAdapter: UserAddEvaluateAdapter? = null
    // Null or empty responses become an empty list. Load-more is switched back on only when real
    // rows arrive.
    override fun bindAddEvaluateData(response: UserAddEvaluateReponse?, isNext: Boolean) {
        val list = if (response == null || (response.data == null || response.data.list == null) || response.data.list.isEmpty()) {
            ArrayList<UserAddEvaluateReponse.UserAddEvaluate>(0)
        } else {
            swipe_refresh_layout.setEnableLoadMore(true)
            response.data.list
        }
        // The adapter is created and attached on the first response, not in initView, and kept for
        // later pages.
        if (addEvaluateAdapter == null) {
            addEvaluateAdapter = UserAddEvaluateAdapter(context)
            recycler_view.adapter = addEvaluateAdapter
        }
        addEvaluateAdapter?.setDataList(list, isNext)
        if (isNext) {
            swipe_refresh_layout.finishLoadMore()
        } else {
            swipe_refresh_layout.finishRefresh()
        }
        // The end of the list is judged only on a refresh: a first page with fewer than 10 rows,
        // such as 7, marks no more data, while 10 rows leaves load-more open. Load-more pages
        // never set this flag.
        if (!isNext) {
            if (response == null || response.data == null || response.data.list == null || response.data.list.size < 10) {
                swipe_refresh_layout.setNoMoreData(true)
            }
        }
    }
}
