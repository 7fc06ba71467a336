/*
 * Shows a list of SearchTemporaryADItemVO entries in two vertical RecyclerViews, left and right,
 * or an empty view when there is no data. initView gives both lists layout managers once. initData
 * can then be called to split the data, with the left column taking the larger half. Each column
 * gets its own HotSearchAdapter whose clicks go to one shared listener, and both public setters
 * return the view for chaining.
 */
package com.alvatia.bundle_search.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.alvatia.bundle_search.adapter.HotSearchAdapter
import com.alvatia.bundle_search_tab.model.SearchTemporaryADItemVO
import com.alvatia.widget.BaseEmptyView

class HotSearchRecyclerView : FrameLayout {
    var searchRecyclerViewItemListener: HotSearchRecyclerViewItemListener?=null
    var mTitle: String? = null

    /**
     * Both constructors call initView, so the lists have layout managers before initData assigns
     * adapters.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_hot_search_recycler, this)

        //左侧RecyclerView初始化
        val layoutManagerLeft = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerViewLeft).layoutManager = layoutManagerLeft
        findViewById<RecyclerView>(R.id.recyclerViewLeft).isNestedScrollingEnabled=true
        //右侧RecyclerView初始化
        val layoutManagerRight = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerViewRight).layoutManager = layoutManagerRight
        findViewById<RecyclerView>(R.id.recyclerViewRight).isNestedScrollingEnabled=true
    }

    /**
     * Each call replaces both adapters, so calling it again fully refreshes the columns.
     */
    fun initData(title: String?, dataList: List<SearchTemporaryADItemVO>?): HotSearchRecyclerView {
        mTitle = title
        // Null or empty data hides the lists and returns early, so adapters from an earlier call
        // stay attached but hidden.
        if (dataList == null || dataList.isEmpty()) {
            findViewById<LinearLayout>(R.id.recycler_layout).visibility = View.GONE
            findViewById<BaseEmptyView>(R.id.empty_view).visibility = View.VISIBLE
            findViewById<BaseEmptyView>(R.id.empty_view).showWithImage("没有数据～", "")
            return this@HotSearchRecyclerView
        }
        findViewById<LinearLayout>(R.id.recycler_layout).visibility = View.VISIBLE
        findViewById<BaseEmptyView>(R.id.empty_view).visibility = View.GONE

        // Rounds the half up: 5 entries give 3 on the left and 2 on the right, 4 give 2 and 2, and
        // 1 gives 1 and an empty right column.
        val size: Int = if (dataList.size % 2 == 0) {
            dataList.size / 2
        } else {
            dataList.size / 2 + 1
        }
        //左侧界面
        var adapterLeft = HotSearchAdapter(dataList.subList(0, size).toMutableList(), 1, mTitle ?: "")
            .setLeftLayOnItemListener(object : HotSearchAdapter.LeftLayOnItemListener {
                override fun callBaclLeftItem(searchTemporaryADItemVO: SearchTemporaryADItemVO) {
                    if (null != searchRecyclerViewItemListener) {
                        searchRecyclerViewItemListener!!.callBaclSearchRecyclerViewItem(
                            searchTemporaryADItemVO
                        )
                    }
                }
            })
        findViewById<RecyclerView>(R.id.recyclerViewLeft).adapter = adapterLeft
        // 右侧界面
        val adapterRight = HotSearchAdapter(
            dataList.subList(size, dataList.size).toMutableList(), size + 1, mTitle ?: ""
        ).setLeftLayOnItemListener(object : HotSearchAdapter.LeftLayOnItemListener {
            override fun callBaclLeftItem(searchTemporaryADItemVO: SearchTemporaryADItemVO) {
                if (null != searchRecyclerViewItemListener) {
                    searchRecyclerViewItemListener!!.callBaclSearchRecyclerViewItem(
                        searchTemporaryADItemVO
                    )
                }
            }
        })
        findViewById<RecyclerView>(R.id.recyclerViewRight).adapter = adapterRight
        return this@HotSearchRecyclerView
    }

    /**
     * Called with the entry tapped in either column.
     */
    interface HotSearchRecyclerViewItemListener {
        fun callBaclSearchRecyclerViewItem(searchTemporaryADItemVO: SearchTemporaryADItemVO)
    }

    fun setHotSearchRecyclerViewItemListener(searchRecyclerViewItemListener: HotSearchRecyclerViewItemListener): HotSearchRecyclerView {
        this.searchRecyclerViewItemListener = searchRecyclerViewItemListener
        return this@HotSearchRecyclerView
    }
}
