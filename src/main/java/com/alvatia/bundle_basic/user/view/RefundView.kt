/*
 * Shows a paged refund list with pull-to-refresh and load-more. renderView builds the proxy,
 * listeners and adapter, then requests page 1. Each request goes through UserCenterProxy, and the
 * results come back through bindRefundList. That method replaces or appends adapter data, closes
 * the refresh states, toggles the empty view and stops load-more on the last page.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.telnoren.lite.R
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.user.adapter.RefundAdapter
import com.alvatia.bundle_basic.user.model.RefundReponse
import com.alvatia.bundle_basic.user.model.UserRefundListRequest
import com.alvatia.bundle_basic.user.presenter.UserRefundListPresenter
import com.alvatia.bundle_basic.user.proxy.UserCenterProxy
import java.util.ArrayList

class RefundView(context: Context) : BaseView(context), UserRefundListPresenter {

    /**
     * Created in initView, so requestData must not run before renderView has set it up.
     */
    private lateinit var userCenterProxy: UserCenterProxy

    /**
     * The page of the most recent request; refresh resets it and load-more advances it.
     */
    private var currentPage = 1
    /**
     * Set true on the first render and not set back to false here, so later renderView calls
     * return early and setup runs only once.
     */
    var isLoading = false
    var request: UserRefundListRequest? = null

    //适配器
    private var refundAdapter: RefundAdapter? = null
    override fun loadView(context: Context):View {
        return View.inflate(context, R.layout.layout_refund_view,null)
    }

    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        isLoading = true
        initView()
        requestData(false)
    }

    private fun initView() {
        userCenterProxy = UserCenterProxy(this)
        // Pull-to-refresh reloads from page 1, and load-more asks for the next page.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout) .setOnRefreshListener{
            requestData(false)
        }
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener{
            requestData(true)
        }

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.recycler_layout). layoutManager = linearLayoutManager
        // The adapter is created only once, so its data survives later calls.
        if (refundAdapter == null) {
            refundAdapter = RefundAdapter()
        }
        findViewById<RecyclerView>(R.id.recycler_layout)?.adapter = refundAdapter

    }

    /**
     * [isNext] 是否下一页
     */
    private fun requestData(isNext: Boolean) {
        // The page advances before the request: from page 2, load-more asks for 3 and refresh asks
        // for 1.
        if (isNext) {
            currentPage = currentPage + 1
        } else {
            currentPage = 1
        }
        // One request object is reused, and only its page changes between calls.
        if (request == null) {
            request = UserRefundListRequest()
        }
        request!!.page = currentPage
        // isNext is handed to the proxy so that bindRefundList knows whether to append or replace.
        userCenterProxy.getRefundList(request!!, isNext)
    }

    override fun bindRefundList(reponse: RefundReponse?, isNext: Boolean) {
        val data = reponse?.data
        var list = data?.list

        // A null or empty list becomes an empty list, so the adapter always gets a non-null list.
        if (list.isNullOrEmpty()) {
            list = ArrayList(0)
        }
        //加载更多
        if (isNext) {
            // 追加数据
            refundAdapter!!.addData(list)
        } else {
            //刷新
            refundAdapter!!.setNewData(list)
        }

        //关闭刷新
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
        //关闭加载更多
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()

        //空页面
        if (!isNext && list.isNullOrEmpty()) {
            // Only a refresh with no items shows the empty view; an empty load-more page leaves
            // the current list as it is.
            showEmptyView()
        } else if (!isNext) {
            // A refresh that returns items hides any empty view shown before.
            findViewById<LinearLayout>(R.id.empty_layout).visibility = View.GONE
        }
        // When the returned page equals totalPage, for example page 3 of 3, load-more is switched
        // off as having no more data.
        if (reponse != null && reponse.data != null && reponse.data.page == reponse.data.totalPage) {
            //已加载全部
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Besides showing the empty image and text, this also switches off load-more, since an empty
     * first page has nothing after it.
     */
    private fun showEmptyView() {
        findViewById<LinearLayout>(R.id.empty_layout).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.refund_empty_imageview)
            .setImageResource(R.drawable.icon_empty)
        findViewById<TextView>(R.id.refund_empty_text)
        .text = "你还没有退款哦~"
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
    }
}
