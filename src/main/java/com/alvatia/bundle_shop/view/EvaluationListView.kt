/*
 * A LinearLayout that shows a shop's evaluations page by page inside an outer NestedScrollView
 * that the caller supplies. bindData attaches a scroll listener, creates the ServerLogic and the
 * adapter, resets to page 1, reads shopId from the Bundle and fetches the first page. When the
 * outer view reaches its bottom, the listener asks for the next page, but only if the previous
 * response allowed more. The response callback replaces or appends the adapter's items, or shows
 * the empty view. It also sets isLoadMore and isRequesting, which gate the next scroll-triggered
 * load.
 */
package com.alvatia.bundle_shop.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.alvatia.bundle_server.logic.ServerLogic
import com.alvatia.bundle_server_new.model.ServiceEvalListResponse
import com.alvatia.bundle_server_new.model.internal.ServiceEvalVo
import com.alvatia.bundle_shop.adapter.ShopEvaluteAdapter
import com.alvatia.net.ZbjDataCallBack
import kotlinx.android.synthetic.main.layout_shop_evaluatuon_list.view.*

class EvaluationListView : LinearLayout {

    // Created in bindData, so a fetch must not run before bindData.
    lateinit var mServerLogic: ServerLogic
    var shopId: String = ""

    lateinit var layoutManager: LinearLayoutManager
    // One-based; raised before each load-more request and lowered again when that page fails.
    var page = 1
    // Passed unchanged as the second argument of every doShopDetailEvaluation call.
    var auto = 2
    var isrecommend = 3
    var adapter: ShopEvaluteAdapter? = null
    // Set from each successful response: true only when it held at least 10 items.
    var isLoadMore = false
    // Only assigned here and in bindData, so only the first bindData call goes past the early
    // return and fetches.
    var isLoading = false
    // True while a request is in flight; the scroll listener checks it so repeated bottom events
    // start no parallel loads.
    private var isRequesting = false
    var position: Int = 0

    // Paging is driven by this view's scroll position, because the list itself does not scroll.
    lateinit var scrollView : NestedScrollView

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Attaches to this view, so the synthetic accessors such as order_list_view resolve
        // against it.
        LayoutInflater.from(context).inflate(R.layout.layout_shop_evaluatuon_list, this, true)

        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        order_list_view.setHasFixedSize(true)
        // With nested scrolling off, the RecyclerView moves with the outer NestedScrollView.
        order_list_view.isNestedScrollingEnabled = false
        order_list_view.setLayoutManager(layoutManager)

        order_list_view.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .color(Color.parseColor("#E5E5E5")).size(2).build()
        )

    }

    fun bindData(data: Bundle?, scrollView : NestedScrollView){
        this.scrollView = scrollView
        // Needs scrollView to be assigned first, which the line above does.
        setListener()
        if(isLoading){
            return
        }
        isLoading = true
        mServerLogic = ServerLogic(null)

        if (adapter == null) {
            adapter = ShopEvaluteAdapter(context)
            order_list_view.setAdapter(adapter)
        }

        // With page reset to 1, the next response replaces the data or shows the empty view.
        page = 1

        // With a null Bundle nothing is fetched.
        data?.let {
            position = it.getInt("position")
            shopId = it.getString("shopId", "")
            doGetShopDetailEvaluation()
        }
    }

    fun setListener(){
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // Reached the bottom of the scroll content
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() && !isRequesting) {
                if (isLoadMore) {
                    adapter!!.changeState(ShopEvaluteAdapter.LOADING_MORE)
                    page++
                    doGetShopDetailEvaluation()
                } else {
                    adapter!!.changeState(ShopEvaluteAdapter.NO_MORE)
                }
            }
        })
    }


    private fun initEmpty() {
        order_list_view.visibility = View.GONE
        empty_view.visibility = View.VISIBLE
        tv_empty.setText("没有评价")
    }


    // loadmore true appends to the adapter; false replaces its data.
    private fun updateUI(datas: List<ServiceEvalVo>, loadmore: Boolean) {
        if (loadmore) {
            adapter!!.addMoreItemData(datas)
        } else {
            adapter!!.setData(datas)
        }
    }


    /**
     * 获取店铺详情评价
     */
    private fun doGetShopDetailEvaluation() {
        isRequesting = true
        mServerLogic.doShopDetailEvaluation(shopId, auto, page, object : ZbjDataCallBack<ServiceEvalListResponse>() {
            override fun onComplete(result: Int, responseData: ServiceEvalListResponse?, errMsg: String) {
                isRequesting = false
                if (result == 0 && responseData?.data != null) {
                    if (page == 1) {
                        // An empty first page hides the list and shows the empty text.
                        if (responseData.data != null && responseData.data.list != null && responseData.data.list.size != 0) {
                            order_list_view.visibility = View.VISIBLE
                            empty_view.visibility = View.GONE
                            updateUI(responseData.data.list, false)
                        } else {
                            initEmpty()
                        }
                    } else {
                        if (responseData.data != null && responseData.data.list != null && responseData.data.list.size != 0) {
                            updateUI(responseData.data.list ?: ArrayList(), true)
                        } else {
                            adapter!!.changeState(ShopEvaluteAdapter.NO_MORE)
                        }
                    }


                    // For example, 10 items give true and 7 give false; a null list counts as 0,
                    // giving false.
                    isLoadMore = if ((if (responseData.data?.list != null) responseData.data.list.size else 0) < 10) false else true
                } else if (page == 1) {
                    initEmpty()
                } else {
                    page--
                }
                if (adapter != null) {
                    // LOAD_FINISH is set first, so NO_MORE overrides it when no further pages
                    // remain.
                    adapter?.changeState(ShopEvaluteAdapter.LOAD_FINISH)
                    if (!isLoadMore) {
                        adapter?.changeState(ShopEvaluteAdapter.NO_MORE)
                    }
                }
            }
        }, false)
    }

}
