/*
 * Shows the user's favorites as a paged list. Pull-to-refresh resets to page 1 and load-more
 * requests the next page; both go through refreshData, which replaces or appends adapter data and
 * advances currentPage. A row's shop button opens the shop detail bundle, and its delete button
 * cancels that favorite on the server and then removes the row locally. An empty first page, a
 * failed refresh or the removal of the last row hides the list and shows the empty view.
 */
package com.alvatia.bundle_collect.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.hydra.doraemon.setStatusBarLightMode
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUITopBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_collect.adapter.CollectListAdapter
import com.alvatia.bundle_collect.model.CollectListRequest
import com.alvatia.bundle_collect.model.CollectListResponse
import com.alvatia.bundle_server_new.model.CollectCancelFavoriteRequest
import com.alvatia.bundle_server_new.model.CollectCancelFavoriteResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.utils.common.ZbjCommonUtils

class CollectListActivity : BaseActivity() {

    /**
     * Holds the next page to request. It starts at 1, is reset to 1 on refresh and goes up by one
     * after each non-empty page; refreshData uses 1 if it is null.
     */
    private var currentPage: Int? = 1
    private var collectListAdapter: CollectListAdapter? = null

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, CollectListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_collect_list)
        ZbjClickManager.getInstance().changePageView("my_fav", null)
        initView()
    }

    private fun initView() {
        initTopBar()
        // Opens search results through a router URI whose query marks this page as the source.
        findViewById<TextView>(R.id.tv_search).setOnClickListener { Routers.open(this, Uri.parse("zbj://telnoren.com/searchresult?keyword=&publishType=1&searchType=1&fromCollectListPage=1")) }
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(HorizontalDividerItemDecoration
                .Builder(this)
                .color(Color.parseColor("#F2F2F2"))
                .size(ZbjConvertUtils.dip2px(this, 10f)).build())

        collectListAdapter = CollectListAdapter(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = collectListAdapter
        // Clicks are told apart by child view id, and index is the row's position in the adapter
        // data.
        collectListAdapter!!.setOnItemChildClickListener { _, view, index ->
            when (view.id) {
                com.telnoren.parttime.R.id.btnShop -> {
                    // When the agreement type is 0, this calls ZbjCommonUtils.exitVistor and
                    // returns without opening the shop.
                    if (Settings.guideSetting.getAgreementType() == 0) {
                        ZbjCommonUtils.exitVistor(this)
                        return@setOnItemChildClickListener
                    }
                    val fServiceVO = collectListAdapter!!.data[index]
                    val shopId = fServiceVO.shopId
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_detail", shopId.toString()))
                    val bundle = Bundle()
                    // Passes the shop id as a string under "user_id" to the "shop_detail" bundle.
                    bundle.putString("user_id", shopId.toString())
                    ZbjContainer.getInstance().goBundle(this, "shop_detail", bundle)
                }
                com.telnoren.base.R.id.btnDelete -> {
                    val global = collectListAdapter!!.data[index]
                    val favId = global.favId
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("delete", favId.toString()))
                    // Passes the row index along so the row can be removed once the server
                    // confirms the cancel.
                    cancelCollect(favId, index)
                }
                else -> {
                }
            }
        }

        // Load-more leaves currentPage unchanged, so it requests the page that the last successful
        // load advanced to.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener { refreshData(true) }
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            currentPage = 1
            refreshData(false)
        }
        // autoRefresh fires the refresh listener, so page 1 loads as soon as the screen opens.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()
    }

    private fun initTopBar() {
        val mTopBar = findViewById<QMUITopBar>(com.telnoren.parttime.R.id.topbar)
        mTopBar.setTitle("我的收藏")
        val back = mTopBar.addLeftBackImageButton()
        back.setOnClickListener { onBackPressed() }
    }

    /**
     * isNext matters only on failure, where false shows the empty view and true marks no more
     * data. On success, currentPage alone decides whether data is replaced or appended.
     */
    private fun refreshData(isNext: Boolean) {
        // endCallBack stops both the refresh and load-more spinners, whatever the outcome.
        Tina.build().call(CollectListRequest().apply { page = currentPage ?: 1 }).endCallBack {
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
        }.callBack(object : TinaSingleCallBack<CollectListResponse> {
            override fun onSuccess(response: CollectListResponse?) {
                // A null response, null data, null list and empty list all take this branch.
                if (response?.data?.list.isNullOrEmpty()) {
                    if (currentPage == 1) {
                        findViewById<View>(R.id.ilEmptyView).visibility = View.VISIBLE
                        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.GONE
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setNoMoreData(true)
                    }
                } else {
                    // Load-more is switched on once a page brings items.
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(true)
                    if (currentPage == 1) {
                        collectListAdapter?.setNewData(response?.data!!.list)
                    } else {
                        collectListAdapter?.addData(response?.data!!.list!!)
                    }
                    // The page advances only after a non-empty result. For example, after page 1
                    // arrives, currentPage becomes 2 for the next load-more.
                    currentPage = currentPage?.plus(1)
                    // A page with fewer than 10 items counts as the last one. With 7 items,
                    // no-more-data is set. With exactly 10, load-more stays open, and the next
                    // call may come back empty and set it then.
                    if (response?.data!!.list!!.size < 10) {
                        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setNoMoreData(true)
                        return
                    }
                }
            }

            override fun onFail(exception: TinaException?) {
                if (!isNext) {
                    findViewById<View>(R.id.ilEmptyView).visibility = View.VISIBLE
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.GONE
                } else {
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setNoMoreData(true)
                }
            }

        }).request()
    }

    private fun cancelCollect(mFavId: Int?, position: Int?) {
        Tina.build().call(CollectCancelFavoriteRequest().apply {
            favId = mFavId
        }).callBack(object : TinaSingleCallBack<CollectCancelFavoriteResponse> {
            // The row is removed only after the server confirms; a failed cancel leaves the list
            // as it was.
            override fun onSuccess(response: CollectCancelFavoriteResponse?) {
                ToastUtil.toastShortMessage("取消收藏成功")
                deleteItem(position);
            }

            override fun onFail(exception: TinaException?) {

            }

        }).request()
    }

    /**
     * Removes the row if index lies within the adapter data and then redraws the whole list.
     * Afterwards the empty view is shown if no rows remain, and this check runs even when the
     * index was out of range.
     */
    fun deleteItem(index: Int?) {
        var data = collectListAdapter?.data
        if (index != null && index >= 0 && index < data!!.size) {
            data.removeAt(index)
            collectListAdapter?.notifyDataSetChanged()
        }

        if (data.isNullOrEmpty()) {
            findViewById<View>(R.id.ilEmptyView).visibility = View.VISIBLE
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.GONE
        }
    }
}
