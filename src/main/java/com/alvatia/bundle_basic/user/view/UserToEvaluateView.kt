/*
 * Shows a paged, pull-to-refresh list of items waiting to be evaluated. renderView sets the list
 * up once and starts an automatic refresh. The refresh and load-more listeners call bindData,
 * which puts the page number on a reused request and hands it to the proxy together with the
 * isNext flag. bindEvaluateData takes the response with that same flag, fills the adapter, ends
 * the matching refresh or load-more animation, and switches off further loading when a short page
 * arrives.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.user.adapter.UserTobeEvaluateAdapter
import com.alvatia.bundle_basic.user.model.UserTobeEvaluateReponse
import com.alvatia.bundle_basic.user.model.UserTobeEvaluateRequest
import com.alvatia.bundle_basic.user.presenter.UserTobeEvaluatePresenter
import com.alvatia.bundle_basic.user.proxy.UserCenterProxy

class UserToEvaluateView(context: Context) : BaseView(context), UserTobeEvaluatePresenter {

    //是否需要刷新页面
    var isLoading = false
    /**
     * Assigned in initView, so bindData must not run before renderView has set the view up.
     */
    lateinit var evaluateProxy: UserCenterProxy
    //请求对象
    var request: UserTobeEvaluateRequest? = null
    /**
     * Starts at 1. A refresh resets it, and each load-more raises it before sending the request,
     * so the first load-more asks for page 2.
     */
    var currentPage = 1    //当前页
    var evaluateAdapter: UserTobeEvaluateAdapter? = null

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_user_eavluate_list_view, null)
    }

    override fun renderView(data: Bundle?) {
        data?.let {
            // The bundle value replaces the field whenever a bundle is given. Once the field is
            // true, renderView returns early, so the listeners and decoration are never added
            // twice.
            isLoading = it.getBoolean("isLoading", false)
        }
        if (isLoading) {
            return
        }
        initView()
        isLoading = true

        // Fires the refresh listener set in initView, which loads page 1.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()
    }

    private fun initView() {
        evaluateProxy = UserCenterProxy(this)
        //初始化RecyclerView
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        // Puts a 10 dp gap in #F2F2F2 between rows.
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(HorizontalDividerItemDecoration.Builder(context).color(Color.parseColor("#F2F2F2")).size(ZbjConvertUtils.dip2px(context, 10.0f)).build())
        //刷新加载更多
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener {
            bindData(true)
        }
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            bindData(false)
        }
    }

    private fun bindData(isNext: Boolean) {
        if (isNext) {
            ++currentPage
        } else {
            currentPage = 1
        }
        // One request object is kept across calls, and only its page is changed.
        if (request == null) {
            request = UserTobeEvaluateRequest()
        }
        request!!.page = currentPage
        evaluateProxy.getTobeEvaluate(request!!, isNext)
    }

    override fun bindEvaluateData(response: UserTobeEvaluateReponse?, isNext: Boolean) {
        // Load-more is switched back on whenever a non-empty list arrives. A null response, null
        // data or empty list becomes an empty list, so the adapter is still updated and the
        // animation still ends.
        val evaluateList = (if (response?.data != null && response.data.list != null && response.data.list.isNotEmpty()) {
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(true)
            response.data.list
        } else ArrayList<UserTobeEvaluateReponse.UserTobeEvaluate>(0))
        // The adapter is created and attached on the first response only.
        if (evaluateAdapter == null) {
            evaluateAdapter = UserTobeEvaluateAdapter(context)
            findViewById<RecyclerView>(R.id.recycler_view).adapter = (evaluateAdapter)
        }
        evaluateAdapter!!.setDataList(evaluateList, isNext)

        if (isNext) {
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
        } else {
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
        }

        if (!isNext) {
            // On a refresh, a missing list counts as 0 items, so a page of 7 items or of none
            // marks the end, while exactly 10 items keeps load-more open.
            if ((response?.data?.list?.size ?: 0) < 10) {
                //无更多数据了
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setNoMoreData(true)
            }
        }

        //加载剩余结束
        val list = response?.data?.list
        // On a load-more, a null list leaves the no-more-data state unchanged, while a page of,
        // for example, 4 items marks the end.
        if (isNext && list != null && list.size < 10) {
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setNoMoreData(true)
        }


    }
}
