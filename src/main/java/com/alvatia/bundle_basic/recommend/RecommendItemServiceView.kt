/*
 * Shows recommended service items as a single vertical list inside a FrameLayout. Construction
 * inflates the layout and binds an empty ItemServiceAdapter through a LinearLayoutManager.
 * updateData then installs a shared RecycledViewPool and hands the adapter a sort flag together
 * with the items.
 */
package com.alvatia.bundle_basic.recommend

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_search.model.SearchServicesNewResponse

class RecommendItemServiceView:FrameLayout{

    lateinit var mAdapter : ItemServiceAdapter

    /**
     * All three constructors force-unwrap context, so a null one throws.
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
        View.inflate(context,R.layout.view_recommend_item_service,this)
        mAdapter = ItemServiceAdapter(ArrayList())
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            // Rows are separated by a transparent horizontal divider 8dp tall, converted to
            // pixels.
            addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                    .color(Color.TRANSPARENT)
                    .size(ZbjConvertUtils.dip2px(context, 8F))
                    .build())
        }
    }

    /**
     * showSort is passed to ItemServiceAdapter.setData unchanged; its effect is decided by the
     * adapter.
     */
    fun updateData(showSort:Boolean,list: List<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>,viewPool:RecyclerView.RecycledViewPool){
        findViewById<RecyclerView>(R.id.recycler_view).setRecycledViewPool(viewPool)
        mAdapter.setData(showSort,list)
    }
}
