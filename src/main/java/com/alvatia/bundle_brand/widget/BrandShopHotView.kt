/*
 * Shows a ranked shop list: renderView reads ranking settings from a Bundle, gathers category ids
 * from the first group, and starts a pull-to-refresh whose listener asks BrandShopHotPresenter for
 * shops. The presenter's view callback onShopLoaded passes the response to updateUI, which fills
 * the adapter or shows the empty view. renderView must run before refreshData, because initView
 * creates the presenter and installs the refresh listener. A back-to-top button appears once the
 * list is scrolled past its first ten items.
 */
package com.alvatia.bundle_brand.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity
import com.alvatia.bundle_brand.adapter.BrandShopHotAdapter
import com.alvatia.bundle_brand.model.RankListConfigResponse
import com.alvatia.bundle_brand.model.RankListServiceResponse
import com.alvatia.bundle_brand.presenter.BrandShopHotPresenter
import com.alvatia.config.ClickElement
import kotlinx.android.synthetic.main.brand_shop_view.view.*

class BrandShopHotView(context: Context, var tabPos: Int) : BaseView(context),
    BrandShopHotPresenter.View {

    var mAdapter: BrandShopHotAdapter? = null
    // Set on the first renderView, so later calls return early instead of building a second
    // presenter and adapter.
    var isLoading = false
    private var mPresenter: BrandShopHotPresenter? = null
    private var mAttr: RankListConfigResponse.GetList? = null
    private var configVO: RankListConfigResponse.Data? = null

    val LOAD_FINISH = -1
    val LOADING_MORE = 1
    val NO_MORE = 2

    // Ids of the first group's sub-items, sent with every refresh request. They are only appended
    // to, never cleared here.
    var categoryIds = mutableListOf<Int>()

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.brand_shop_view, null)
    }

    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        mPresenter = BrandShopHotPresenter(this)
        initView()
        isLoading = true
        if (data != null) {
            val serializable = data.getSerializable("attr")
            if (serializable != null) {
                mAttr = serializable as RankListConfigResponse.GetList
            }
            val configVO1 = data.getSerializable("configVO")
            if (configVO1 != null) {
                configVO = configVO1 as RankListConfigResponse.Data
            }
            // count is 0 when the settings, their list, the first entry or its sub-list is
            // missing, so no ids are added. A first group with 3 sub-items adds 3 ids in order.
            val count = mAttr?.list?.firstOrNull()?.list?.size ?: 0
            if (count > 0) {
                for (i in 0 until count) {
                    // The !! on id throws if any sub-item has no id.
                    val currentSecondClassify = mAttr?.list?.get(0)?.list!!.get(i)
                    categoryIds.add(currentSecondClassify.id!!)
                }
            }
            // autoRefresh fires the listener from initView, which sends the first request.
            smartRefreshLayout.autoRefresh()
        } else {
            // Without a Bundle no request is made and only the empty view shows.
            initEmpty()
        }
    }

    fun refreshData() {
        smartRefreshLayout.autoRefresh()
    }

    private fun initView() {
        // Load-more is off, so only a pull-to-refresh fetches data, using the first group's type
        // and count.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshListener {
            mPresenter?.requestShopList(
                mAttr?.list?.firstOrNull()?.type,
                mAttr?.list?.firstOrNull()?.count, categoryIds
            )
        }
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = true
        mAdapter = BrandShopHotAdapter()
        recyclerView.adapter = mAdapter
        // Only items whose configDTO type converts to an Int log a click and open the detail page.
        // Other items ignore the tap.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter!!.data[position]
            bean.let {
                val data = it.configDTO
                val pos = data?.type?.toInt()
                if (pos != null) {
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "clickServiceRank",
                            it.categoryId.toString()
                        )
                    )
                    RankingDetailActivity.start(context, pos, it.categoryId.toString())
                }
            }

        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Updated in onScrolled and read in onScrollStateChanged.
            var lastVisibleItem = 0
            var lastCompletelyVisibleItemPosition = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The button visibility changes only when the scroll state changes. A last visible
                // position of 10 gives 11 > 10 and shows it, while 9 hides it.
                if (lastVisibleItem + 1 > 10) {
                    setGoHeadImgVisbility(View.VISIBLE)
                } else {
                    setGoHeadImgVisbility(View.GONE)
                }
            }


            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastCompletelyVisibleItemPosition =
                    linearLayoutManager.findLastCompletelyVisibleItemPosition()
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
            }
        })
        go_head_img.setOnClickListener {
            // Stopping first keeps a running fling from carrying the list away from the top after
            // the jump.
            recyclerView.stopScroll()
            recyclerView.scrollToPosition(0)
        }
    }

    fun setGoHeadImgVisbility(visbility: Int) {
        go_head_img.visibility = visbility
    }

    private fun updateUI(response: RankListServiceResponse?) {
        // Called before any branch, so the refresh indicator stops even when the result is empty.
        smartRefreshLayout.finishRefresh()
        if (response?.data != null) {
            if (!response.data!!.list.isNullOrEmpty()) {
                recyclerView.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
                mAdapter!!.setNewData(response.data!!.list)
                //去尾数据
                mAdapter?.apply {
                    // The footer is removed before one is added, so repeated refreshes still leave
                    // exactly one end-of-list footer.
                    removeAllFooterView()
                }
                mAdapter?.apply {
                    addFooterView(View.inflate(context, R.layout.item_brand_boot, null))
                }
            } else {
                initEmpty()
            }
        } else {
            initEmpty()
        }
    }

    private fun initEmpty() {
        recyclerView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
    }

    override fun onShopLoaded(response: RankListServiceResponse?) {
        updateUI(response)
    }
}
