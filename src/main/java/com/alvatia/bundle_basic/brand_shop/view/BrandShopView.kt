/*
 * Shows one tab's list of brand shops. renderView reads the tab model and config from the Bundle,
 * sets up the refresh layout and the RecyclerView, then starts an automatic refresh. Each refresh
 * asks the presenter for shops under the tab title, and the presenter answers through
 * onShopLoaded, which fills the list or shows the empty view. When scrolling stops, the adapter's
 * current list goes to the ad exposure control. renderView must run before refreshData, since the
 * refresh listener that sends the request is only set there.
 */
package com.alvatia.bundle_basic.brand_shop.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.telnoren.lite.R
import com.alvatia.adv.AdvExposureControll
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.brand_shop.adapter.BrandShopListAdapter
import com.alvatia.bundle_basic.brand_shop.model.BrandShopListResponse
import com.alvatia.bundle_basic.brand_shop.model.BrandStoreConfigInfoVo
import com.alvatia.bundle_basic.brand_shop.presenter.BrandShopListPresenter

class BrandShopView(context: Context, var tabPos: Int) : BaseView(context),
    BrandShopListPresenter.View {
    /**
     * Makes renderView return early on any later call; it is set after initView and never cleared
     * here.
     */
    var isLoading = false
    /**
     * Created on the first non-empty response and then reused, with its data replaced through
     * reset.
     */
    var mAdapter: BrandShopListAdapter? = null

    // 配置VO
    private var configVO: BrandStoreConfigInfoVo? = null

    // 店铺项
    private var mAttr: BrandStoreConfigInfoVo.TableModel? = null

    private var mPresenter: BrandShopListPresenter? = null
    /**
     * Only NO_MORE is passed to the adapter here, after each successful load, since load-more is
     * turned off in initView.
     */
    val LOADING_MORE = 1
    val NO_MORE = 2
    val LOAD_FINISH = -1

    private var advExposureControll: AdvExposureControll? = null //广告曝光点控件
    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.brand_shop_view, null)
    }

    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        mPresenter = BrandShopListPresenter(this)
        initView()
        isLoading = true
        // Without a Bundle the empty view is shown and no request is ever sent.
        if (data != null) {
            val attr = data.getSerializable("attr")
            if (attr != null) {
                // The casts expect these keys to hold these exact types; any other Serializable
                // would throw ClassCastException.
                mAttr = attr as BrandStoreConfigInfoVo.TableModel?
            }
            val configVO = data.getSerializable("configVO")
            if (configVO != null) {
                this.configVO = configVO as BrandStoreConfigInfoVo?
            }
            // Fires the listener set in initView, which sends the first request.
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        } else {
            initEmpty()
        }
    }

    fun refreshData() {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
    }

    private fun initView() {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            // If the Bundle had no "attr", mAttr is null and a null title is sent.
            mPresenter?.requestShopList(mAttr?.title)
        }
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)

        findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = true
        advExposureControll =
            AdvExposureControll(context, linearLayoutManager)

        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Refreshed on every scroll event; only lastVisibleItem is read below.
            var lastVisibleItem: Int = 0
            var lastCompletelyVisibleItemPosition: Int = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastCompletelyVisibleItemPosition =
                    linearLayoutManager.findLastCompletelyVisibleItemPosition()
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Hands over the adapter's list at each stop, so data swapped in by a later
                    // refresh is seen.
                    advExposureControll!!.brandStoreList = mAdapter?.getDataList()
                    //如果是滚动停止状态 开始计算广告
                    val index = tabPos + 1
                    // tabPos is zero-based, so tabPos 0 yields "m-brandshop-list-1-".
                    val pageUrl: String = "m-brandshop-list-$index-"
                    advExposureControll!!.startExposure(
                        AdvExposureControll.TYPE_BRAND_TAB_LIST,
                        pageUrl
                    )
                }
                // Checked on every scroll state change, not only when idle. Positions are
                // zero-based, so lastVisibleItem 10 (the eleventh row) shows the button and 9
                // hides it; -1 for an empty list hides it.
                if (lastVisibleItem + 1 > 10) {
                    setGoHeadImgVisbility(View.VISIBLE)
                } else {
                    setGoHeadImgVisbility(View.GONE)
                }
            }
        })
        findViewById<ImageView>(R.id.go_head_img).setOnClickListener {
            // Stopping first keeps an ongoing fling from carrying on after the jump to the top.
            findViewById<RecyclerView>(R.id.recyclerView).stopScroll()
            findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
        }
    }

    fun setGoHeadImgVisbility(visbility: Int) {
        findViewById<ImageView>(R.id.go_head_img).visibility = visbility
    }


    private fun updateUI(brandShopListResponse: BrandShopListResponse?) {
        // Runs before the empty check so the refresh indicator also stops on an empty or null
        // response.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        if (brandShopListResponse == null || brandShopListResponse.data == null || brandShopListResponse.data!!.isEmpty()) {
            initEmpty()
            return
        }
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.emptyView).visibility = View.GONE

        if (mAdapter == null) {
            mAdapter = BrandShopListAdapter(context, brandShopListResponse.data ?: emptyList())
            mAdapter?.configVO = configVO
            findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        } else {
            // configVO is set again on every response before the data is reset.
            mAdapter?.configVO = configVO
            mAdapter?.reset(brandShopListResponse.data)
        }
        mAdapter?.setSelectTitle(mAttr?.title)
        mAdapter?.changeState(NO_MORE)
    }

    private fun initEmpty() {
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        findViewById<LinearLayout>(R.id.emptyView).visibility = View.VISIBLE
    }

    override fun onShopLoaded(response: BrandShopListResponse?) {
        updateUI(response)
    }
}
