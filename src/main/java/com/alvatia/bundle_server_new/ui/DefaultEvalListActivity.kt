/*
 * Shows a service's evaluation list for the serviceId and shopId extras, handing loading to the
 * presenter and receiving results through the EvaluateTabView callbacks. The SmartRefreshLayout
 * refresh calls p_loadData, whose first page reaches onItemLoad and replaces the adapter data. The
 * XRecyclerView load-more calls p_loadMoreData, whose pages reach onMoreItemLoad and are appended.
 * A page shorter than 10 items marks the list as having no more.
 */
package com.alvatia.bundle_server_new.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_server_new.adapter.EvaluateRecyclerAdapter
import com.alvatia.bundle_server_new.model.ServiceEvalListResponse
import com.alvatia.bundle_server_new.model.internal.ServiceEvalVo
import com.alvatia.bundle_server_new.presenter.evaluate_internal.DefaultEvaluateTabPresenterImpl
import com.alvatia.bundle_server_new.presenter.evaluate_internal.EvaluateTabPresenter
import com.alvatia.bundle_server_new.ui.fragment.evaluate_internal.EvaluateTabView
import kotlinx.android.synthetic.main.activity_eval_default.*

class DefaultEvalListActivity : BaseActivity(), EvaluateTabView {
    // Set only when serviceId is non-empty; the listeners dereference it with !!, which holds
    // because initView runs only after it is set.
    var mPresenter: EvaluateTabPresenter? = null
    var adapter: EvaluateRecyclerAdapter? = null
    var serviceId: String? = null
    var shopId: String? = null
    var index: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        QMUIStatusBarHelper.setStatusBarLightMode(this)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        setContentView(R.layout.activity_eval_default)

        // Starting the activity without extras throws here.
        val extra = intent.extras!!

        serviceId = extra.getString("serviceId")
        shopId = extra.getString("shopId")
        // An empty or missing serviceId ends setup early: no presenter, no listeners and no load,
        // so the screen stays blank.
        if (TextUtils.isEmpty(serviceId)) {
            return
        }
        mPresenter = DefaultEvaluateTabPresenterImpl(this, hashCode(), serviceId, shopId)
        initView()
        initData()
    }

    private fun initData() {
        // autoRefresh fires the refresh listener set in initView, so the first page is fetched
        // through p_loadData; initView must therefore run first.
        smartRefreshLayout.autoRefresh()
    }

    private fun initView() {
        topbar.setTitle("被折叠的评价")
        topbar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        // Paging belongs to XRecyclerView and refresh to SmartRefreshLayout, so each widget has
        // the other's gesture turned off.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshListener({
            mPresenter!!.p_loadData()
        })
        recyclerView.isFocusable = false
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.isVerticalScrollBarEnabled = false
        recyclerView.isHorizontalScrollBarEnabled = false;
        recyclerView.setPullRefreshEnabled(false)
        recyclerView.setLoadingMoreEnabled(true)
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = manager
        recyclerView.setRefreshProgressStyle(17)
        recyclerView.setLoadingMoreProgressStyle(2)
        recyclerView.setLoadingListener(object : XRecyclerView.LoadingListener {
            // Left empty because pull-to-refresh is disabled on this list.
            override fun onRefresh() {

            }

            override fun onLoadMore() {
                mPresenter!!.p_loadMoreData()
            }
        })
    }

    override fun onItemLoad(data: MutableList<ServiceEvalVo>?) {
        smartRefreshLayout.finishRefresh()
        // Clears the no-more state of an earlier load so a fresh first page can page again.
        recyclerView.reset()
        if (data == null || data.size == 0) {
            if (findViewById<View>(R.id.emptyView) != null) {
                findViewById<View>(R.id.emptyView).setVisibility(View.VISIBLE)
                recyclerView.setVisibility(View.GONE)
            }
        } else {
            if (findViewById<View>(R.id.emptyView) != null) {
                findViewById<View>(R.id.emptyView).setVisibility(View.GONE)
                recyclerView.setVisibility(View.VISIBLE)
            }
            if (this.adapter == null) {
                this.adapter = EvaluateRecyclerAdapter(this)
                recyclerView.adapter = this.adapter
            }
            adapter!!.setData(data)
            // For example, a first page of 7 items sets no-more, so load-more never fires; exactly
            // 10 keeps paging open.
            if (data.size < 10) {
                recyclerView.setNoMore(true)
            }
        }
    }

    override fun onMoreItemLoad(responseData: ServiceEvalListResponse?) {
        recyclerView.loadMoreComplete()
        // On a null page nothing is added and no-more stays unset; an empty page sets no-more.
        // loadMoreComplete has already stopped the spinner.
        if (responseData?.data != null && responseData.data.list != null && responseData.data.list.isNotEmpty()) {
            val list = responseData.data.list
            adapter!!.addAll(list)
            // reset clears no-more before the size check below decides it again for this page.
            recyclerView.reset()
            if (list.size < 10) {
                recyclerView.setNoMore(true)
            }
        } else if (responseData?.data?.list != null) {
            recyclerView.setNoMore(true)
        }
    }

    override fun onMoreItemLoadFailed() {
        recyclerView.loadMoreComplete()
        // Only the spinner stops and no-more stays unset, so a later load-more can request the
        // page again.
        showTip(getString(R.string.faq_info_edit_tip))
    }
}
