/*
 * Shows one hot-search category as a row of keyword tabs above a ranking list of up to ten
 * entries. The view is built from a SearchHotRecommendVO and adds one tab per sub-item. Picking a
 * tab restyles the tab titles and asks Tina for that tab's ranking, using the panel's type and the
 * tab's id. A non-empty result fills the RecyclerView through HotSearchRankAdapter, while an empty
 * list or a failed request shows the empty view. chooseId ties together the tab selection, the
 * handling of responses and the detail link.
 */
package com.alvatia.bundle_search.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.color
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemHotSearchRankLayoutBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity
import com.alvatia.bundle_search.adapter.HotSearchRankAdapter
import com.alvatia.bundle_search_tab.model.HotSearchMiddleRequest
import com.alvatia.bundle_search_tab.model.HotSearchMiddleResponse
import com.alvatia.bundle_search_tab.model.SearchHotRecommendVO
import com.alvatia.config.ClickElement
import com.alvatia.widget.BaseEmptyView

class HotSearchRankRecyclerView : FrameLayout {
    var searchRecyclerViewItemListener: HotSearchRecyclerViewItemListener? = null
    /**
     * Read only to pick the background: a null value counts as 0.
     */
    var positon: Int? = null
    /**
     * Copied from items.type and dereferenced with !! both when building the request and when
     * opening the detail page, so it must be set before either happens.
     */
    var mType: Int? = null
    var mTitle: String? = null
    var items: SearchHotRecommendVO? = null
    /**
     * Tab views are kept in the same order as items.items, so a list index here is the tab index
     * used by setSelected.
     */
    private var tabs: MutableList<View> = arrayListOf()
    /**
     * Id of the tab selected most recently. Response callbacks compare against it, and the detail
     * click passes it on.
     */
    private var chooseId:String?=null

    /**
     * The fields are assigned before initView because initView reads positon for the background
     * and items to decide whether to build tabs.
     */
    constructor(context: Context, index: Int, items: SearchHotRecommendVO) : super(context) {
        positon = index
        mType = items.type
        this.items = items
        initView()
    }

    /**
     * When inflated from XML, positon and items stay null, so the background is red and no tabs
     * are built or requested.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_hot_search_recycler_rank, this)
        // Alternates backgrounds by index: 0 and 2 get red, 1 and 3 get blue.
        if ((positon ?: 0) % 2 == 0) {
            findViewById<FrameLayout>(R.id.mContentLayout).setBackgroundResource(R.mipmap.icon_red_bg)
        } else {
            findViewById<FrameLayout>(R.id.mContentLayout).setBackgroundResource(R.mipmap.icon_blue_bg)
        }

        //左侧RecyclerView初始化
        val layoutManagerLeft = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerViewLeft).layoutManager = layoutManagerLeft
        findViewById<RecyclerView>(R.id.recyclerViewLeft).isNestedScrollingEnabled=true
        // The click log carries "chooseId-mType", for example id "12" with type 3 gives "12-3".
        // Both values must be non-null here because of the !! below.
        findViewById<TextView>(R.id.mTvDetail).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("rank_detail", chooseId+"-"+mType) as ZbjClickElement)
            RankingDetailActivity.start(ZbjContainer.getInstance().topActivity,
                mType!!,chooseId!!
            )
        }
        // Without items there is nothing to build tabs or a request from.
        if (items != null) addTab()
    }

    /**
     * Rebinds every tab view, marks the one at the given index dark and bold, and resets the rest
     * to grey regular. An index out of range leaves every tab grey.
     */
    private fun setSelected(poisition: Int) {
        for (i in 0 until tabs.size) {
            if (i == poisition) {
                val textBinding = ItemHotSearchRankLayoutBinding.bind(tabs[i])
                textBinding.tvTitle.run {
                    setTextColor(color(context,R.color._333333))
                    typeface = Typeface.DEFAULT_BOLD
                }
            } else {
                val textBinding = ItemHotSearchRankLayoutBinding.bind(tabs[i])
                textBinding.tvTitle.run {
                    setTextColor(color(context,R.color._999999))
                    typeface = Typeface.DEFAULT
                }
            }
        }
    }

    private fun addTab() {
        // items.items must be non-null and hold at least one entry, because the first entry is
        // selected and loaded after the loop.
        for (i in 0 until items?.items!!.size) {
            val tabContainer =
                View.inflate(context, R.layout.item_hot_search_rank_layout, null)
            val headerName = ItemHotSearchRankLayoutBinding.bind(tabContainer)
            headerName.tvTitle.text = items?.items!![i].searchKeyWord.toString()
            // The lambda captures its own i, so each tab selects and loads its own entry.
            headerName.tvTitle.setOnClickListener {
                setSelected(i)
                initData(
                    "",
                    items?.items!![i].id
                )
            }
            tabs.add(tabContainer)
            findViewById<LinearLayout>(R.id.tablayout).addView(tabContainer)
        }
        // The first tab is highlighted and its ranking loaded as soon as the tabs exist.
        setSelected(0)
        initData("", items?.items!![0].id)
    }

    /**
     * Stores the id first so the detail link and click log follow the tab being shown, then
     * requests that tab's ranking for mType. Each tab click starts a new request, and only a
     * response for the tab chosen last updates the views.
     */
    fun initData(title: String?, mId: String?) {
        // The title is kept for the adapter built in setData. Tab clicks pass an empty title.
        mTitle = title
        chooseId = mId
        Tina.build()
            .call(HotSearchMiddleRequest().also {
                it.type = mType!!
                it.categoryIds = mutableListOf(
                    chooseId
                )
            })
            .callBack(object :
                TinaSingleCallBack<HotSearchMiddleResponse> {
                override fun onSuccess(response: HotSearchMiddleResponse) {
                    if (mId != chooseId) return
                    // When data is null, nothing changes, and whichever list or empty state was
                    // visible stays.
                    if (response?.data != null) {
                        if (response.data?.list != null && response.data?.list!!.size > 0) {
                            findViewById<LinearLayout>(R.id.recycler_layout).visibility =
                                View.VISIBLE
                            findViewById<BaseEmptyView>(R.id.empty_view).visibility =
                                View.GONE
                            setData(response.data?.list!!)
                        } else {
                            findViewById<LinearLayout>(R.id.recycler_layout).visibility =
                                View.GONE
                            findViewById<BaseEmptyView>(R.id.empty_view).visibility =
                                View.VISIBLE
                            findViewById<BaseEmptyView>(R.id.empty_view).showWithImage(
                                "没有数据～",
                                ""
                            )
                        }
                    }
                }

                // A failed request for the current tab shows the same empty state as an empty
                // list.
                override fun onFail(e: TinaException) {
                    if (mId != chooseId) return
                    findViewById<LinearLayout>(R.id.recycler_layout).visibility = View.GONE
                    findViewById<BaseEmptyView>(R.id.empty_view).visibility = View.VISIBLE
                    findViewById<BaseEmptyView>(R.id.empty_view).showWithImage("没有数据～", "")

                }
            })
            .request()
    }

    /**
     * Keeps at most the first ten entries: with 15 results, entries 0–9 are shown.
     */
    private fun setData(dataList: List<HotSearchMiddleResponse.RankList>) {
        val subList: List<HotSearchMiddleResponse.RankList>? =
            if (dataList.size > 10) dataList.subList(0, 10) else dataList
        //左侧界面
        val adapterLeft =
            HotSearchRankAdapter(subList!!, 1, mTitle ?: "")
                .setLeftLayOnItemListener(object : HotSearchRankAdapter.LeftLayOnItemListener {
                    override fun callBaclLeftItem(item: HotSearchMiddleResponse.RankList) {
                        // Clicks are dropped when no listener has been registered.
                        if (null != searchRecyclerViewItemListener) {
                            searchRecyclerViewItemListener!!.callBaclSearchRecyclerViewItem(
                                item
                            )
                        }
                    }
                })
        // Each response replaces the previous adapter rather than updating it.
        findViewById<RecyclerView>(R.id.recyclerViewLeft).adapter = adapterLeft
    }

    /**
     * Receives the ranking entry the user tapped in the list.
     */
    interface HotSearchRecyclerViewItemListener {
        fun callBaclSearchRecyclerViewItem(item: HotSearchMiddleResponse.RankList)
    }

    /**
     * Sets the same property as direct assignment, but returns the view so calls can be chained.
     */
    fun setHotSearchRecyclerViewItemListener(searchRecyclerViewItemListener: HotSearchRecyclerViewItemListener): HotSearchRankRecyclerView {
        this.searchRecyclerViewItemListener = searchRecyclerViewItemListener
        return this@HotSearchRankRecyclerView
    }
}
