/*
 * Shows a two-column grid of guessed recommendation items inside a FrameLayout. Each constructor
 * inflates the layout into this view and binds an initially empty ItemGuessAdapter to the inner
 * RecyclerView, so mAdapter is set before any updateData call. The caller supplies both the items
 * and a RecycledViewPool on every update.
 */
package com.alvatia.bundle_basic.recommend

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.telnoren.lite.R
import com.alvatia.bundle_demand_manager.adapter.GridItemDecoration
import com.alvatia.bundle_search.model.SearchServicesNewResponse

class RecommendItemGuessView:FrameLayout{

    lateinit var mAdapter:ItemGuessAdapter

    /**
     * Every constructor unwraps context with !!, so a null context throws before initView runs.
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
        View.inflate(context, R.layout.view_recommend_item_guess,this)
        mAdapter = ItemGuessAdapter(ArrayList())
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.apply {
            adapter = mAdapter
            layoutManager = GridLayoutManager(context,2)
            // Grid cells are spaced by a transparent decoration 8dp wide, converted to pixels for
            // this display.
            addItemDecoration(GridItemDecoration.Builder(context)
                    .color(com.telnoren.base.R.color.transparent)
                    .size(QMUIDisplayHelper.dp2px(context,8))
                    .showLastDivider(false)
                    .build())
        }
    }

    fun updateData(list: List<SearchServicesNewResponse.InnerDataBean>,viewPool:RecyclerView.RecycledViewPool){
        // Attaching the caller's pool lets several of these views share one set of recycled item
        // views.
        findViewById<RecyclerView>(R.id.recycler_view).setRecycledViewPool(viewPool)
       // A failure while replacing the adapter data is logged and not rethrown to the caller.
       try {
           mAdapter.setNewData(list)
       }catch (e:Exception){
           Log.e("RecommendItemGuessView", "setNewData failed", e)
       }
    }
}
