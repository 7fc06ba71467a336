/*
 * Shows recommended demand items as a two-column grid, set up like the guess view but keeping the
 * RecyclerView in a field. Construction inflates the card layout, creates an empty ItemNeedAdapter
 * and attaches it. updateData later installs a shared view pool and swaps in the new items.
 */
package com.alvatia.bundle_basic.recommend

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.telnoren.lite.R
import com.alvatia.bundle_demand_manager.adapter.GridItemDecoration
import com.alvatia.bundle_search.model.SearchServicesNewResponse

class RecommendItemNeedView:FrameLayout{
    lateinit var itemNeedAdapter:ItemNeedAdapter
    lateinit var recyclerView: RecyclerView

    /**
     * context!! makes a null context throw before the layout is inflated.
     */
    constructor(context: Context?):super(context!!){
        initView()
    }

    constructor(context: Context?,attrs: AttributeSet?):super(context!!,attrs){
        initView()
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr:Int):super(context!!,attrs,defStyleAttr){
        initView()
    }

    private fun initView(){
        val itemView = View.inflate(context,R.layout.item_recommend_card_need_view,this)
        itemNeedAdapter =  ItemNeedAdapter(ArrayList())
        recyclerView = itemView.findViewById(com.taobao.weex.R.id.recycler_view)
        recyclerView.apply {
            layoutManager = GridLayoutManager(context,2)
            adapter = itemNeedAdapter
            // Cells are spaced by a transparent decoration sized at 8dp in pixels.
            addItemDecoration(GridItemDecoration.Builder(context)
                    .color(com.telnoren.base.R.color.transparent)
                    .size(QMUIDisplayHelper.dp2px(context,8))
                    .showLastDivider(false)
                    .build())
        }
    }

    fun updateData(data: List<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>,viewPool:RecyclerView.RecycledViewPool){
        recyclerView.setRecycledViewPool(viewPool)
        // Unlike the guess view, exceptions from setNewData are not caught here and reach the
        // caller.
        itemNeedAdapter.setNewData(data)
    }
}
