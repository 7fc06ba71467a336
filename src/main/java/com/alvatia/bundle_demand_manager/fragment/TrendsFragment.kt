/*
 * Shows a demand's history flow entries in a RecyclerView inside a SmartRefreshLayout, reading
 * them from the DemandDetailViewModel shared through the host activity. initViews inflates the
 * layout and binds both views, and it must run before the other methods. initData builds the
 * adapter from the view model's current detail bean, turns off pull-to-refresh, marks load-more as
 * having no more data, and then sets fixRecycler to true. setData cuts a list to displayCount
 * items and hands it to the adapter, running initData first if the adapter does not exist yet.
 */
package com.alvatia.bundle_demand_manager.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_demand_manager.adapter.TrendsItemAdapter
import com.alvatia.bundle_demand_manager.model.detail.HistoryFlowViewBean
import com.alvatia.bundle_demand_manager.viewmodel.DemandDetailViewModel

class TrendsFragment : BaseLazyFragment() {
    lateinit var recyclerView: RecyclerView
    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var mAdapter: TrendsItemAdapter
    /**
     * Stored in the activity's ViewModelStore, so any code that gets DemandDetailViewModel from
     * that store sees the same instance; the NONE lazy mode does no locking, so only the main
     * thread should touch it.
     */
    private val detailVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            requireActivity().viewModelStore,
            ViewModelProvider.NewInstanceFactory()
        ).get(DemandDetailViewModel::class.java)
    }

    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val view = layoutInflater.inflate(com.telnoren.lite.R.layout.fragment_demandtrends, viewGroup, false)
        recyclerView = view.findViewById(com.telnoren.parttime.R.id.recyclerView)
        smartRefreshLayout = view.findViewById(com.telnoren.parttime.R.id.smartRefreshLayout)
        return view
    }

    override fun initData() {
        val bean = detailVM.detailBean.value
        // This is null when the detail bean or its data is missing, and the adapter gets that null
        // as it is.
        val list = bean?.data?.historyFlowView
        //RecyclerView列表
        mAdapter = TrendsItemAdapter(list)
        recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            adapter = mAdapter
        }
        //外层顶部下拉刷新
        smartRefreshLayout.run {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(false)
            setNoMoreData(true)
        }
        detailVM.fixRecycler.value = true


    }

    fun setData(data : List<HistoryFlowViewBean> , displayCount: Int) {
        val list = mutableListOf<HistoryFlowViewBean>()
        // With 5 items and displayCount 3 the first 3 are kept; a displayCount of 5 or more copies
        // all 5; a negative displayCount makes subList throw.
        if (data.size > displayCount){
            list.addAll(data.subList(0, displayCount))
        }else{
            list.addAll(data)
        }
        // Covers setData being called before initData; it still needs the views that initViews
        // binds.
        if (!::mAdapter.isInitialized){
            initData()
        }
        mAdapter.setHistoryFlowViewBean(list)
    }


}
