/*
 * Shows a ranked shop list in a pull-to-refresh RecyclerView, or an empty view when there is no
 * data. renderView reads the tab config from the Bundle, collects category ids from the first attr
 * entry and starts an auto refresh. The refresh listener asks BrandShopPresenter for shops, and
 * the presenter answers through onShopLoaded, which fills the adapter or shows the empty view.
 * Tapping a row logs a click and opens RankingDetailActivity, and a back-to-top button appears
 * once the list is scrolled far enough.
 */
package com.alvatia.bundle_brand.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity
import com.alvatia.bundle_brand.adapter.BrandShopAdapter
import com.alvatia.bundle_brand.model.RankListConfigResponse
import com.alvatia.bundle_brand.model.RankListShopResponse
import com.alvatia.bundle_brand.presenter.BrandShopPresenter
import com.alvatia.config.ClickElement

class BrandShopListView(context: Context, var tabPos: Int) : BaseView(context), BrandShopPresenter.View {

    val LOADING_MORE = 1
    val LOAD_FINISH = -1
    val NO_MORE = 2

    /**
     * Set to true after the first renderView and never set back in this class, so each later
     * renderView returns at once.
     */
    var isLoading: Boolean = false
    private var mPresenter: BrandShopPresenter? = null
    private var mAttr: RankListConfigResponse.GetList? = null
    private var configVO: RankListConfigResponse.Data? = null
    var mAdapter: BrandShopAdapter? = null
    /**
     * Filled once in renderView and sent unchanged with every refresh request.
     */
    var categoryIds: MutableList<Int> = ArrayList()

    override fun loadView(context: Context): View {
        return inflate(context, R.layout.brand_shop_view, null)
    }

    override fun renderView(data: Bundle?) {
        if(isLoading)
            return
        // The presenter and listeners must exist before autoRefresh below fires the refresh
        // listener that calls mPresenter.
        mPresenter = BrandShopPresenter(this)
        initView()
        isLoading = true

        // With a null Bundle no request is made and only the empty view is shown.
        if (data != null) {

            // These casts throw if a value of another type is stored under the key.
            data.getSerializable("attr")?.let {
                mAttr = it as RankListConfigResponse.GetList?
            }
            data.getSerializable("configVO")?.let {
                configVO = it as RankListConfigResponse.Data?
            }

            // Only the first entry of the attr list is used. Without it or its inner list no id is
            // added; every id must be non-null, or this throws.
            mAttr?.list?.firstOrNull()?.list?.let { list ->
                if (list.size > 0) {
                    for (i in 0 until list.size) {
                        categoryIds.add(list[i].id!!)
                    }
                }
            }
            // Firing the refresh listener here issues the first shop request.
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        } else
            initEmpty()

    }

    /**
     * Repeats the same request with the stored type, count and category ids.
     */
    fun refreshData() {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
    }

    private fun initView() {
        // Only pull-to-refresh is enabled; the list is always replaced, never extended.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener { layout ->
                mPresenter?.run {
                    // Type and count come from the first attr entry and are null when there is
                    // none.
                    requestShopList(mAttr?.list?.firstOrNull()?.type, mAttr?.list?.firstOrNull()?.count, categoryIds)
                }
            }

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = true
        mAdapter = BrandShopAdapter(context)

        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        // The row is opened only when its configDTO has a non-null type; the click log and the
        // detail screen both use the row's categoryId as a string.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item: RankListShopResponse.ServiceRankListCategoryResDTO = mAdapter!!.data[position] as RankListShopResponse.ServiceRankListCategoryResDTO
            item.run {
                configDTO?.type?.let { type ->
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickShopRank", item.categoryId.toString()))
                    RankingDetailActivity.start(context, type, item.categoryId.toString())
                }

            }
        }

        // Shows the back-to-top button once the list is scrolled past the first 10 items
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Updated on each scroll callback and read when the scroll state changes.
            var lastCompletelyVisibleItemPosition: Int = 0
            var lastVisibleItem: Int = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Uses the last visible position from the latest onScrolled: position 10 gives 11
                // > 10, so the button shows; position 9 gives 10, so it hides.
                if (lastVisibleItem + 1 > 10) {
                    setGoHeadImgVisbility(View.VISIBLE)
                } else {
                    setGoHeadImgVisbility(View.GONE)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }
        })
        findViewById<ImageView>(R.id.go_head_img).setOnClickListener {
            // Stopping first keeps an ongoing fling from moving the list again after the jump to
            // the top.
            findViewById<RecyclerView>(R.id.recyclerView).stopScroll()
            findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
        }

    }

    fun setGoHeadImgVisbility(visbility: Int) {
        findViewById<ImageView>(R.id.go_head_img).visibility = visbility
    }

    /**
     * The refresh is finished in both branches so the refresh indicator always stops; a null
     * response, data or list counts as empty.
     */
    private fun updateUI(response: RankListShopResponse?) {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        if (response?.data?.list.isNullOrEmpty()) {
            initEmpty()
        } else {
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.emptyView).visibility = View.GONE
            mAdapter!!.setNewData(response!!.data!!.list)
            // Removing the footer before adding it keeps one footer after repeated refreshes.
            mAdapter?.removeAllFooterView()
            mAdapter?.addFooterView(inflate(context, R.layout.item_brand_boot, null))
        }
    }

    private fun initEmpty() {
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        findViewById<LinearLayout>(R.id.emptyView).visibility = View.VISIBLE
    }

    /**
     * Presenter callback for the shop request; all display work happens in updateUI.
     */
    override fun onShopLoaded(response: RankListShopResponse?) {
        updateUI(response)
    }

}
