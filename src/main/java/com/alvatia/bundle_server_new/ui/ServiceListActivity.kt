/*
 * Shows a refreshable, pageable list of service entries whose videos play only while their rows
 * are fully visible. onCreate builds the views first, then copies intent extras into the view
 * model and asks for the first page. startObserve puts each result into mList and the adapter, and
 * turns loading states into dialogs, toasts and the end of refresh or load-more. On back, unless
 * ensureType is "4", the list minus the current service is posted sticky on AddGuessEvent, or an
 * empty list once the app bar has moved more than 200 px.
 */
package com.alvatia.bundle_server_new.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.model.LoadState
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_server_new.adapter.ServiceListAdapter
import com.alvatia.bundle_server_new.presenter.ServiceListViewModel
import com.alvatia.log.ZbjLog
import com.alvatia.utils.StatusBarHelper
import kotlinx.android.synthetic.main.activity_service_list.*

class ServiceListActivity : BaseActivity() {
    var ensureType: String? = null
    private val viewModel: ServiceListViewModel by viewModels()
     var mList = mutableListOf<SearchServicesNewBResponse.InnerDataBean>()
    // initView must run before initData, because the first request's callback and its results use
    // refresh_layout and serviceListAdapter.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.fullScreen(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        setContentView(R.layout.activity_service_list)
        initView()
        initData()
    }

    private fun initData() {
        ensureType = intent.extras?.getString("ensureType")
        viewModel.svrId = intent.extras?.getString("serviceId")
        viewModel.shopId = intent.extras?.getString("shopId")
        viewModel.categoryIds = intent.extras?.getString("categoryId")
        // false asks for the first page; the lambda goes to the view model, which decides when to
        // call it to turn off further load-more.
        viewModel.requestDataList(false) {
            refresh_layout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun finish() {
        // serviceListAdapter is lateinit, so reading it before initView assigns it throws; the
        // catch lets finish still complete.
        try {
            serviceListAdapter.releaseVideo()
        } catch (e: Exception) {
        }
        super.finish()
    }

    private fun initView() {
        if (UserCache.getInstance().getUser() != null) {
            ZbjClickManager.getInstance().setPageValue(UserCache.getInstance().getUserId())
        }
        iv_back.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("back", ""))
            onBackPressed()
        }
        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.requestDataList(true) {
                    refresh_layout.finishLoadMoreWithNoMoreData()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears an earlier no-more-data mark so load-more works again on the refreshed
                // list.
                refresh_layout.resetNoMoreData()
                viewModel.requestDataList(false) {
                    refresh_layout.finishLoadMoreWithNoMoreData()
                }
            }
        })
        serviceListAdapter = ServiceListAdapter()
        val manager = LinearLayoutManager(this)
        recycler_view.layoutManager = manager
        recycler_view.adapter = serviceListAdapter;
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var firstPosition = 0
            private var lastPosition = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val videoMap = serviceListAdapter.videoMap
                    ZbjLog.d("onScrollStateChanged","$firstPosition,$lastPosition")
                    // Positions are -1 when no row is completely visible, and both stay 0 until
                    // the first onScrolled.
                    if (videoMap == null || videoMap.isEmpty() || lastPosition < 0 || firstPosition < 0) {
                        return
                    }
                    for (key in videoMap.keys) {
                        // With first 2, last 4 and video keys {1, 3, 5}, only 3 is played.
                        if (key <= lastPosition && firstPosition <= key) {
                            //播放完全可见的视频
                            serviceListAdapter.playVideo(key)
                        }
                    }
                } else {
                    // Any non-idle state, dragging or settling, pauses playback.
                    serviceListAdapter.pauseVideo()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                firstPosition = manager.findFirstCompletelyVisibleItemPosition()
                lastPosition = manager.findLastCompletelyVisibleItemPosition()
            }
        })
        val appBar = findViewById<AppBarLayout?>(R.id.mAppBarLayout)
        appBar?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // An offset of -250 gives 250 > 200 and sets noOperation to false; nothing here
                // sets it back to true.
                if (Math.abs(verticalOffset) > 200) {
                    noOperation = false
                }
            }
        })
    }
    // Stays true until the app bar has scrolled past 200; it picks whether onBackPressed sends the
    // list or an empty one.
    var noOperation=true
    override fun onBackPressed() {
        super.onBackPressed()
        if(ensureType!="4"){
            val data = if (noOperation) serviceListAdapter.data else mutableListOf()
            val s = AddGuessEvent
            if (data.isNullOrEmpty().not()) {
                val rs = mutableListOf<SearchServicesNewBResponse.InnerDataBean>()
                data.forEach {
                    // Ids are compared as strings with svrId; matches are gathered first and
                    // removed after the loop, so the list is not changed while it is iterated.
                    if(it.id.string()==viewModel.svrId){
                        rs.add(it)
                    }
                }
                data.removeAll(rs)
            }
            LiveDataBus.sendStickiness(s, data)
        }
    }

    lateinit var serviceListAdapter: ServiceListAdapter
    override fun startObserve() {
        viewModel.apply {
            // loadMore decides between appending the page to mList and replacing mList with the
            // new page.
            ob(serviceList) {
                 if(loadMore){
                     mList.addAll(it)
                 }else{
                     mList = mutableListOf()
                     mList.addAll(it)
                 }
                serviceListAdapter.setNewData(mList)
                if (loadMore.not()) {
                    // Only on a first page or refresh, the video at position 0 starts after a 1000
                    // ms delay.
                    mHandler.postDelayed({
                        serviceListAdapter.playVideo(0)
                    }, 1000)
                }
            }
            ob(loadingState) { loadState ->
                when (loadState) {
                    is LoadState.Loading -> showLoading()
                    is LoadState.HideLoading -> {
                        hideLoading()
                        // Both are ended because the state does not tell whether a refresh or a
                        // load-more started the request.
                        refresh_layout.finishRefresh()
                        refresh_layout.finishLoadMore()
                    }
                    is LoadState.Success -> ZbjToast.show(applicationContext, loadState.message)
                    is LoadState.Fail -> ZbjToast.show(applicationContext, loadState.message)
                }
            }
        }
    }


    companion object {
        val AddGuessEvent = "AddGuessEvent"
    }
}
