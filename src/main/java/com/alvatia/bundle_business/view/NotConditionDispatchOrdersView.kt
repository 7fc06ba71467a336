/*
 * Shows a task list and a paged dispatch-order list, each in its own RecyclerView inside one
 * inflated layout. setTaskListData fills the task list and the header texts from a response
 * fetched elsewhere. Pull-to-refresh on the task area re-requests the tasks itself and asks the
 * listener to refresh status when every task is in state 3. showdOrHideispatchList(1) reveals the
 * order list and requests the current page. Load-more then moves currentPagenum forward, judged
 * against totalCount from the last response, and order clicks go out through the one
 * OrderItemClickListener.
 */
package com.alvatia.bundle_business.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_business.adapter.NoConditionDispatchOrdersAdapter
import com.alvatia.bundle_business.adapter.SendOrdersAdapter
import com.alvatia.bundle_business.model.request.DispatchOrdersRequest
import com.alvatia.bundle_business.model.request.TinaTaskOrderRequest
import com.alvatia.bundle_business.model.response.DispatchOrdersResponse
import com.alvatia.bundle_business.model.response.TaskOrderResponse
import com.alvatia.bundle_business.model.response.TinaDispatchOrdersResponse
import com.alvatia.bundle_business.model.response.TinaTaskOrderResponse
import com.alvatia.config.Config

/**
 * 无条件派单布局
 *
 */
class NotConditionDispatchOrdersView : LinearLayout {

    /**
     * Backs the task RecyclerView and is refilled both by setTaskListData and by fetchTaskList
     * after a pull-to-refresh.
     */
    private var noConditionAdpter : NoConditionDispatchOrdersAdapter? = null
    private var dispatchOrderAdapter: SendOrdersAdapter? = null
    /**
     * Total order count from the last successful dispatch response, or 0 when the total is
     * missing. Load-more compares it against currentPagenum and defaultPageSize.
     */
    private var totalCount = 0
    /**
     * 1-based page sent in the next dispatch request. It is raised before a load-more request and
     * lowered again if that request fails.
     */
    private var currentPagenum = 1
    private var defaultPageSize = 10
    /**
     * True only while a load-more request is outstanding. It tells the callbacks whether to empty
     * listOrders and whether to roll back currentPagenum.
     */
    private var isLoadingMore = false
    private var orderItemClickListener: OrderItemClickListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.send_orders_data_empty, this)

        //任务列表
        noConditionAdpter = NoConditionDispatchOrdersAdapter(context)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this.context)
                    .color(Color.parseColor("#FFFFFF"))
                    .size(ZbjConvertUtils.dip2px(this.context, 10f)).build()
            )
            adapter = noConditionAdpter
        }

        //派单列表
        dispatchOrderAdapter = SendOrdersAdapter(context).apply {
            onItemClickListener = (object : SendOrdersAdapter.OnItemClickListener{
                override fun onItemClick(orderItem: DispatchOrdersResponse.DispatchOrderItem?) {
                    // Null items are dropped, so the listener always receives a non-null order.
                    orderItem?.let { orderItemClickListener?.onItemClicked(it) }
                }
            })
        }
        findViewById<RecyclerView>(R.id.recyclerViewContainerOrder).apply {
            layoutManager = LinearLayoutManager(this.context)
            // The #00f4f4f4 colour has zero alpha, so this divider is an invisible 10dp gap
            // between orders.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this.context)
                    .color(Color.parseColor("#00f4f4f4"))
                    .size(ZbjConvertUtils.dip2px(this.context, 10f)).build()
            )
            adapter = dispatchOrderAdapter
        }

        findViewById<SmartRefreshLayout>(R.id.taskSmartRefreshLayout)?.apply {
            setEnableLoadMore(false)
            setEnableRefresh(true)
            // Refreshing re-requests the tasks. refreshStatus fires only when fetchTaskList
            // reports true, and the spinner is stopped on success and failure alike.
            setOnRefreshListener {
                fetchTaskList{
                    if(it){
                        orderItemClickListener?.refreshStatus()
                    }
                    findViewById<SmartRefreshLayout>(R.id.taskSmartRefreshLayout)?.finishRefresh()
                }

            }
        }

        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.apply {
            setEnableLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(false)
            setOnLoadMoreListener {
                // Integer division decides whether another page exists. With totalCount 25 and
                // page size 10, 25/10 is 2, so pages 2 and 3 are requested from pages 1 and 2, and
                // at page 3 the list is marked as having no more data.
                if (currentPagenum<=totalCount/defaultPageSize) {
                    currentPagenum++
                    isLoadingMore = true
                    fetchDispatchOrders()
                }else{
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.setNoMoreData(true)
                }
                // Runs on both branches right after the request is sent, not in its callback.
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMore()
            }
        }
    }

    /**
     * A null task list, empty pic or missing content leaves the current list, image or content
     * text unchanged, while a null title or subtitle blanks that text.
     */
    fun setTaskListData(taskOrderResponse: TaskOrderResponse){
        taskOrderResponse.dispatchMissionVOList?.let { list ->
            noConditionAdpter?.apply{
                setTaskList(list)
            }
        }

        if(!TextUtils.isEmpty(taskOrderResponse.pic)){
            Glide.with(context)
                .load(taskOrderResponse.pic)
                .into(findViewById<ImageView>(R.id.ivStopIcon))
        }

        findViewById<TextView>(R.id.tvStopTitle).apply {
            text = taskOrderResponse.title ?: ""
        }

        findViewById<TextView>(R.id.tvStopSubtitle).apply {
            text = taskOrderResponse.subtitle ?: ""
        }

        taskOrderResponse.contentList?.apply {
            if(this.size>0){
                // Non-empty entries are joined with newlines and the final newline is cut off. For
                // example, ["a", "", "b"] builds a, newline, b, newline; the cut at the last
                // newline (index 3) leaves a and b on two lines.
                val sb = StringBuffer()
                taskOrderResponse.contentList?.forEach {
                    if (!TextUtils.isEmpty(it)){
                        sb.append(it).append("\n")
                    }
                }

                if (sb.isNotEmpty()){
                    if(sb.lastIndexOf("\n")>0){
                        findViewById<TextView>(R.id.tvStopContent).apply {
                            text = sb.subSequence(0,sb.lastIndexOf("\n"))
                        }
                    }else{
                        findViewById<TextView>(R.id.tvStopContent).apply {
                            text = sb.toString()
                        }
                    }

                }
            }
        }
    }

    /**
     * Type 1 shows the order list and fetches currentPagenum as it stands, without resetting it to
     * 1, with isLoadingMore false. Any other value only hides the list.
     */
    fun showdOrHideispatchList(type:Int){
        if(type==1){
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).visibility = VISIBLE
            fetchDispatchOrders()

        }else{
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).visibility = GONE
        }
    }

    private fun fetchDispatchOrders() {
        val taskRequest = DispatchOrdersRequest()
            .apply {
                pageNum = currentPagenum
                // Search type 4 is the same for every request made from this view.
                dispatchSearchType = mutableListOf(4)
            }
        Tina.build().call(taskRequest).host(Config.JDY_HOST)
            .callBack(object : TinaSingleCallBack<TinaDispatchOrdersResponse> {

                override fun onSuccess(dispatchOrdersEntity: TinaDispatchOrdersResponse) {
                    // A response without a list changes neither totalCount nor the adapter, but
                    // isLoadingMore is still cleared below.
                    dispatchOrdersEntity.data?.list?.let {
                        totalCount = dispatchOrdersEntity.data?.total?:0
                        dispatchOrderAdapter?.apply {
                            // For a load-more response listOrders is emptied before the new page
                            // goes to setData; for a fetch from showdOrHideispatchList it is not.
                            if (isLoadingMore) listOrders?.clear()
                            setData(dispatchOrdersEntity.data?.list!!)
                        }
                    }
                    isLoadingMore = false
                }

                override fun onFail(tinaException: TinaException) {
                    // Undoes the load-more increment, so the next load-more asks for the same page
                    // again.
                    if (isLoadingMore) currentPagenum--
                    isLoadingMore = false
                }
            }).request()
    }

    fun setOrdersItemClickListener(listener: OrderItemClickListener){
        orderItemClickListener = listener
    }

    /**
     * Reports through callBack, which defaults to a no-op. It passes false on failure or a null
     * task list, and otherwise the result of the state check below.
     */
    private fun fetchTaskList(
        callBack: (Boolean)->Unit = {}
    ){
        Tina.build().call(TinaTaskOrderRequest()).host(Config.JDY_HOST)
            .callBack(object : TinaSingleCallBack<TinaTaskOrderResponse> {

                override fun onSuccess(taskOrderResponse: TinaTaskOrderResponse) {
                    taskOrderResponse.data?.dispatchMissionVOList?.let {
                        noConditionAdpter?.apply {
                            setTaskList(taskOrderResponse.data?.dispatchMissionVOList!!)
                        }

                        // true only when the list is non-empty and every task has execution state 3
                        var isAllConditionValid = false
                        // With states [3, 3, 1, 3] the flag goes true, true, false, and the return
                        // leaves the loop at the third task. An empty list never enters the loop
                        // and keeps false.
                        taskOrderResponse.data?.dispatchMissionVOList?.apply{
                            forEach {
                                val executionState = it.executionState
                                isAllConditionValid = executionState == 3
                                if(!isAllConditionValid){
                                    return@apply
                                }
                            }
                        }

                        callBack(isAllConditionValid)
                    }?: run {
                        callBack(false)
                    }
                }

                override fun onFail(tinaException: TinaException) {
                    callBack(false)
                }
            }).request()
    }

    /**
     * Receives order clicks and the status-refresh signal. The view holds one instance, replaced
     * by each setOrdersItemClickListener call.
     */
    interface OrderItemClickListener{
        fun onItemClicked(orderItem: DispatchOrdersResponse.DispatchOrderItem)
        fun refreshStatus()
    }
}
