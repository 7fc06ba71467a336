/*
 * Shows a visitor home screen: a pull-to-refresh list of recommended services fetched page by page
 * with ServiceRecommendRequest through Tina, a search entry, and two entries that leave visitor
 * mode. onCreate builds the views, then the request (selected city, page 1, 10 per page), then
 * starts the first load. requestDataList is the one path for both refresh and load-more; its
 * callbacks either show the empty view or pass rows to loadData, which replaces or extends the
 * adapter and sets its paging state. The request, page number, batchNo and adapter are shared
 * state changed across these steps, and request must exist before requestDataList runs because it
 * is dereferenced with !!.
 */
package com.alvatia.bundle_basic.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.adapter.FindServiceListAdapterV2
import com.alvatia.bundle_basic.industry.model.ServiceRecommendRequest
import com.alvatia.bundle_basic.other.BasicModeActivity
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.config.Settings
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.LoadingView

class VisitorMainActivity : BasicModeActivity() {
    var mBlockLoadingView: LoadingView? = null
    var request: ServiceRecommendRequest? = null
    var serviceAdapter: FindServiceListAdapterV2? = null
    /**
     * Holds the batchNo from the latest non-empty response and sends it with every following
     * request; until the first one arrives it is sent as an empty string.
     */
    var batchNo: String? = null
    var offsetStr: String? = null
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        window.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color._f4f4f4)))
        setContentView(R.layout.activity_main_visitor)
        initView()
        request = ServiceRecommendRequest()
        // Requires a selected city: a null result from getSelectCity() throws here.
        request!!.setLocalCityId(ZbjCommonUtils.getSelectCity()!!.getCityId().toString())
        request!!.setPage(1)
        request!!.setPageSize(10)
        initData()
    }

    private fun initView() {
        // The loading view is created and added over the content only once; later calls just show
        // and restart it.
        if (mBlockLoadingView == null) {
            mBlockLoadingView = LoadingView(this)
            (findViewById(R.id.contentView) as RelativeLayout).addView(
                mBlockLoadingView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
        mBlockLoadingView!!.setVisibility(View.VISIBLE)
        mBlockLoadingView!!.start()
        (findViewById(R.id.smart_layout) as SmartRefreshLayout).setEnableLoadMore(false)
        (findViewById(R.id.smart_layout) as SmartRefreshLayout).setOnRefreshListener { requestDataList(false) }
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        if (findViewById<RecyclerView>(R.id.recycler_view) != null) {
            val serviceRecyclerView = findViewById(R.id.recycler_view) as RecyclerView
            serviceRecyclerView.setLayoutManager(mLayoutManager)
            serviceRecyclerView.setHasFixedSize(true)
            serviceRecyclerView.setNestedScrollingEnabled(true)
            serviceRecyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this).color(Color.TRANSPARENT)
                    .size(ZbjConvertUtils.dip2px(this, 10f)).build()
            )
            // Three empty placeholder items fill the list while the first page loads; loadData
            // replaces this adapter when a refresh returns rows.
            serviceAdapter = FindServiceListAdapterV2(
                this, "1", listOf(
                    SearchServicesNewResponse.InnerDataBean(),
                    SearchServicesNewResponse.InnerDataBean(),
                    SearchServicesNewResponse.InnerDataBean()
                ), FasterIMSceanUtils().scean_0_0_0
            )
            (findViewById(R.id.recycler_view) as RecyclerView).setAdapter(serviceAdapter)
            (findViewById(R.id.recycler_view) as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Updated on every scroll so the idle check can tell whether the last item is on
                // screen.
                var lastVisibleItem = 0
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Load the next page once scrolling stops on the last item
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Example: with 10 items and last visible position 9, 9 + 1 == 10, so the
                        // next page is requested unless the adapter reports loading finished.
                        if (lastVisibleItem + 1 == serviceAdapter!!.itemCount && serviceAdapter != null && !serviceAdapter!!.isLoadingFinish()) {
                            // Sets state 1 before the next page is requested. An empty response
                            // later moves it to 2, a failure to -1, or loadData moves it to 2 or -1.
                            serviceAdapter!!.changeState(1)
                            requestDataList(true)
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    lastVisibleItem = mLayoutManager.findLastVisibleItemPosition()
                }
            })
        }
        (findViewById(R.id.view_index_head_search) as RelativeLayout).setOnClickListener { Routers.open(this, Uri.parse("zbj://telnoren.com/basemodesearch")) }
        (findViewById(R.id.rl2) as RelativeLayout).setOnClickListener { ZbjCommonUtils.exitVistor(this) }
        (findViewById(R.id.rl3) as RelativeLayout).setOnClickListener { ZbjCommonUtils.exitVistor(this) }
    }

    private fun initData() {
        requestDataList(false)
    }

    private fun requestDataList(isLoadMore: Boolean) {
        // Load-more advances the page before the call, and refresh resets it to 1. Example: after
        // pages 1 and 2, load-more sends page 3, and a failure steps it back to 2.
        if (isLoadMore) {
            request!!.setPage(request!!.getPage() + 1)
        } else {
            request!!.setPage(1)
        }
        request!!.setBatchNo(batchNo ?: "")
        // endCallBack holds the step that finishes the refresh indicator and hides the blocking
        // loading view, kept apart from the success and failure handlers.
        Tina.build().call(request)
            .endCallBack {
                (findViewById(R.id.smart_layout) as SmartRefreshLayout).finishRefresh()
                if (mBlockLoadingView != null) {
                    mBlockLoadingView!!.setVisibility(View.GONE)
                }
            }
            .callBack(object : TinaSingleCallBack<SearchServicesNewResponse?> {
                override fun onSuccess(response: SearchServicesNewResponse?) {
                    val responseDataList = response?.data?.list
                    // On refresh, null data or an empty list swaps the list for the empty view; on
                    // load-more, only the adapter state changes, so rows already shown stay.
                    if (responseDataList == null || responseDataList.size <= 0) {
                        if (isLoadMore) {
                            serviceAdapter?.changeState(2)
                        } else {
                            findViewById<View>(R.id.empty_view).setVisibility(View.VISIBLE)
                            (findViewById(R.id.recycler_view) as RecyclerView).setVisibility(View.GONE)
                        }
                    } else {
                        // batchNo changes only on non-empty responses.
                        batchNo = response?.data?.batchNo
                        loadData(responseDataList, isLoadMore)
                    }
                }

                // A failed refresh is shown the same way as an empty response. A failed load-more
                // steps the page back and leaves paging open so it can be tried again.
                override fun onFail(exception: TinaException) {
                    if (isLoadMore) {
                        request!!.setPage(request!!.getPage() - 1)
                        serviceAdapter?.changeState(-1)
                    } else {
                        findViewById<View>(R.id.empty_view).setVisibility(View.VISIBLE)
                        (findViewById(R.id.recycler_view) as RecyclerView).setVisibility(View.GONE)
                    }
                }
            }).request()
    }

    /**
     * Shows the list again, then either appends rows for load-more or builds a fresh adapter for
     * page 1, marking basic mode on both that adapter and BaseApplication.
     */
    fun loadData(list: List<SearchServicesNewResponse.InnerDataBean>, isLoadMore: Boolean) {
        findViewById<View>(R.id.empty_view).setVisibility(View.GONE)
        (findViewById(R.id.recycler_view) as RecyclerView).setVisibility(View.VISIBLE)
        if (isLoadMore) {
            serviceAdapter!!.add(list)
        } else {
            serviceAdapter = FindServiceListAdapterV2(
                this, "1", list, FasterIMSceanUtils().scean_0_0_0
            )
            serviceAdapter!!.isBasicMode = true
            BaseApplication.isBasicMode = true
            (findViewById(R.id.recycler_view) as RecyclerView).setAdapter(serviceAdapter)
        }
        // The paging state depends on the adapter's total row count, not on the page just
        // received: fewer than 10 rows gives state 2, otherwise -1. Example: a first page of 7
        // rows gives 2; two pages of 10 give 20 rows and -1.
        if (serviceAdapter!!.getDataList().size < 10) {
            serviceAdapter?.changeState(2)
        } else {
            serviceAdapter?.changeState(-1)
        }
    }

    /**
     * Time of the last back press that showed the exit tip; starting at 0 means the first press
     * shows the tip.
     */
    var mExitTime: Long = 0
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back presses go to exit() and are not passed on to super.onKeyDown.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            exit()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    fun exit() {
        // Two back presses within 2000 ms exit the application; after a longer gap the press shows
        // the tip again and restarts the window. Example: presses at 0 s and 1.5 s exit, while
        // presses at 0 s and 3 s show the tip twice.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            showTip(Settings.resources.getString(R.string.then_click_one_exit_procedure))
            mExitTime = System.currentTimeMillis()
        } else {
            if (applicationContext != null) (applicationContext as BaseApplication).exit()
        }
    }
}
