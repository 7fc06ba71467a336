/*
 * Shows the user's own tasks in a paged pull-to-refresh list. When that list is empty or short, it
 * appends extra rows: a marker row, cached no-data configuration rows, and recommended demands
 * from a second request. The refresh and load-more callbacks call requestDataList, which hands
 * results to initDataView or initNoDataView, and getOthers then appends more rows to the same
 * list. Every change to the shared mData list is followed by setNewData on mAdapter, so the
 * adapter always sees the current list. A scroll listener adds up scroll offsets to switch between
 * the publish icon and the wider qrbPub button, using anim as a state flag.
 */
package com.alvatia.bundle_basic.home_new

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.base.ext.FragmentBindingDelegate
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.databinding.FragmentIndexDemandNewBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home.model.DemandNovalidResponse
import com.alvatia.bundle_basic.home_new.adapter.MyTaskAdapterV2
import com.alvatia.bundle_basic.home_new.adapter.MyTaskMulBean
import com.alvatia.bundle_basic.home_new.model.HallDemandListRequest
import com.alvatia.bundle_basic.home_new.model.HallDemandListResponse
import com.alvatia.bundle_basic.home_new.model.TaskListRequest
import com.alvatia.bundle_basic.home_new.model.TaskListResponse
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Timer
import java.util.TimerTask

class IndexDemandNewFragment : BaseLazyFragment() {

    /**
     * Any access to the binding can throw, so tryRefresh wraps it in a try block and ignores the
     * exception.
     */
    private val binding: FragmentIndexDemandNewBinding by FragmentBindingDelegate(FragmentIndexDemandNewBinding::class.java)

    var mAdapter: MyTaskAdapterV2? = null

    /**
     * Each row's type decides which field it carries: 1 carries task, 3, 4 and 5 carry noDataCfg,
     * and 6 carries recommend. Refresh and initNoDataView replace this list with a new one.
     */
    var mData: MutableList<MyTaskMulBean> = mutableListOf()

    /**
     * Starts at 0. Each refresh sets it to 1 and each load-more adds 1, so the first request
     * always asks for page 1.
     */
    var pPage: Int = 0
    /**
     * mDy1 adds up dy only while the list has no type 1 rows, and mDy2 only while it has some.
     * onRefresh resets both to 0.
     */
    var mDy1: Int = 0
    var mDy2: Int = 0
    /**
     * Button state: 0 means narrow with the icon showing, 1 means an animation is running, and 2
     * means widened. Each animation starts from only one state, so it fires once per threshold
     * crossing.
     */
    var anim: Int = 0
    /**
     * Replaced on every idle scroll state, so at most one delayed redraw is pending.
     */
    var mShowItemPubTimer: Timer? = null

    init {
        pn = "my_demands"
    }

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_index_demand_new, container, false)
    }

    /**
     * initView must run first, because refresh fires the onRefresh listener that initView
     * installs.
     */
    override fun initData() {
        initView()
        refresh()
    }

    /**
     * Does nothing while srlMain is hidden. Exceptions are swallowed, so callers can call it at
     * any time without checks.
     */
    fun tryRefresh() {
        try {
            if (binding.srlMain.visibility == View.VISIBLE) {
                refresh()
            }
        } catch (e: Exception) {

        }

    }

    /**
     * autoRefresh plays the refresh animation and fires onRefresh, which leads to
     * requestDataList(false).
     */
    fun refresh() {
        binding.srlMain.autoRefresh()
    }

    private fun initView() {
        binding.ivPublic.clickWithTrigger {
            DemandPublishModeUtil().getRequestPublishVsersion(requireActivity(),"APP_DEMAND_HOME_B_RIGHT_UP",1, null)
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("publish_navigation", null))
        }
        // Both publish controls make the same call and log the same click, so whichever button is
        // visible behaves the same.
        binding.qrbPub.setOnClickListener {
            DemandPublishModeUtil().getRequestPublishVsersion(requireActivity(),"APP_DEMAND_HOME_B_RIGHT_UP",1, null)
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("publish_navigation", null))
        }
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // type 1 items are the user's own demands
                val hasNull = mData.find {
                    it.type == 1
                }
                if (hasNull == null) {
                    // Scrolling up adds negative dy. Example: three scrolls of dy=20 bring mDy1 to
                    // 60, which is over 50, so the bar turns white and qrbPub appears.
                    mDy1 += dy
                    if (mDy1 > 50) {
                        binding.ivPublic.visibility = View.GONE
                        binding.qrbPub.visibility = View.VISIBLE
                        binding.rlTab.setBackgroundColor(Color.WHITE)
                        // Widens qrbPub from 34dp to 92dp over 200 ms, only from state 0. State 1
                        // blocks another start while it runs.
                        if (anim == 0) {
                            anim = 1
                            val animator = ObjectAnimator.ofInt(
                                    ViewWrapper(binding.qrbPub), "width", ZbjConvertUtils.dip2px(requireActivity(), 34f),
                                    ZbjConvertUtils.dip2px(requireActivity(), 92f))
                                    .setDuration(200)
                            animator.addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {}

                                override fun onAnimationEnd(animation: Animator) {
                                    anim = 2
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                    anim = 2
                                }

                                override fun onAnimationRepeat(animation: Animator) {}
                            })
                            animator.start()
                        }
                    } else {
                        binding.rlTab.setBackgroundColor(Color.TRANSPARENT)
                        // Shrinks the button back only if it is fully widened (state 2). If it is
                        // still widening, nothing happens here.
                        if (anim == 2) {
                            anim = 1
                            val animator = ObjectAnimator.ofInt(
                                    ViewWrapper(binding.qrbPub), "width", ZbjConvertUtils.dip2px(requireActivity(), 92f),
                                    ZbjConvertUtils.dip2px(requireActivity(), 34f))
                                    .setDuration(200)
                            animator.addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {}

                                // Ending or cancelling the shrink puts the icon back in place of
                                // qrbPub.
                                override fun onAnimationEnd(animation: Animator) {
                                    anim = 0
                                    binding.ivPublic.visibility = View.VISIBLE
                                    binding.qrbPub.visibility = View.GONE
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                    anim = 0
                                    binding.ivPublic.visibility = View.VISIBLE
                                    binding.qrbPub.visibility = View.GONE
                                }

                                override fun onAnimationRepeat(animation: Animator) {}
                            })
                            animator.start()
                            // Restores the same visibility again after 200 ms, the animation
                            // length, whether or not a listener callback ran.
                            binding.rlTab.postDelayed({
                                binding.ivPublic.visibility = View.VISIBLE
                                binding.qrbPub.visibility = View.GONE
                            }, 200)

                        }
                    }
                } else {
                    // While own tasks are listed, the buttons stay as they are and only the bar
                    // background follows mDy2 against 20.
                    mDy2 += dy
                    if (mDy2 > 20) {
                        binding.rlTab.setBackgroundColor(Color.WHITE)
                    } else {
                        binding.rlTab.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Marks each type 6 row visible only if its index lies inside the fully visible
                // range. If no item is fully visible, both positions are -1 (NO_POSITION), so
                // every showPub becomes false.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val first = (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    val end = (binding.recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                    mData.forEachIndexed { index, _ ->
                        if (mData[index].type == 6) {
                            mData[index].recommend?.showPub = index <= end && index >= first
                        }
                    }
                    // Cancels the previous timer so only the latest idle state triggers a redraw.
                    mShowItemPubTimer?.cancel()
                    mShowItemPubTimer = null
                    mShowItemPubTimer = Timer()
                    mShowItemPubTimer!!.schedule(object : TimerTask() {
                        override fun run() {
                            // TimerTask runs on the timer's own thread, so the adapter update is
                            // posted to the UI thread. If the fragment has no activity, nothing
                            // runs.
                            activity?.runOnUiThread { mAdapter?.notifyDataSetChanged() }
                        }
                    }, 1000)
                }
            }
        })

        val mSRlMain = binding.srlMain
        // Load-more stays off while the rows don't fill the screen.
        mSRlMain.setEnableLoadMoreWhenContentNotFull(false)
        mSRlMain.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestDataList(true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Turns load-more back on and clears both scroll offsets for the new first page.
                binding.srlMain.setEnableLoadMore(true)
                requestDataList(false)
                mDy1 = 0
                mDy2 = 0
            }
        })

        mData = mutableListOf()
        // The cast passes the same list object to the adapter, so later additions to this list
        // reach it.
        mAdapter = MyTaskAdapterV2(mData as MutableList<MyTaskMulBean?>)
        binding.recyclerView.adapter = mAdapter

    }

    private fun requestDataList(isLoadMore: Boolean) {
        if (isLoadMore)
            // Load-more moves to the next page; refresh restarts at page 1. Type 20 is sent with
            // every request.
            pPage++
        else
            pPage = 1
        Tina.build()
                .call(TaskListRequest().apply {
                    page = pPage
                    type = 20
                }).endCallBack {
                    // Stops both the refresh and the load-more indicators after any result,
                    // including failures.
                    try {
                        binding.srlMain.finishRefresh()
                        binding.srlMain.finishLoadMore()
                    } catch (e: Exception) {

                    }
                }
                .callBack(object : TinaSingleCallBack<TaskListResponse> {
                    override fun onSuccess(data: TaskListResponse?) {
                        try {
                            val taskList = data?.data?.data
                            // A null or empty page on refresh shows the no-data view. On
                            // load-more, it closes the list with a type 2 row and fetches the
                            // extra rows. In both cases no more pages are requested.
                            if (taskList.isNullOrEmpty()) {
                                if (!isLoadMore) {
                                    initNoDataView()
                                } else {
                                    mData.add(MyTaskMulBean().apply { type = 2 })
                                    mAdapter?.setNewData(mData)
                                    getOthers()
                                }
                                binding.srlMain.setNoMoreData(true)
                            } else {
                                initDataView(taskList, isLoadMore)
                            }
                        } catch (e: Exception) {

                        }
                    }

                    override fun onFail(tinaException: TinaException) {
                        // A failed request takes the same path as an empty page.
                        if (!isLoadMore) {
                            initNoDataView()
                        } else {
                            mData.add(MyTaskMulBean().apply { type = 2 })
                            mAdapter?.setNewData(mData)
                            getOthers()
                        }
                        binding.srlMain.setNoMoreData(true)
                    }
                })
                .request()

    }

    /**
     * Wraps each task as a type 1 row. Load-more appends to the current list; refresh builds a new
     * list and resets the no-more-data flag.
     */
    fun initDataView(data: List<TaskListResponse.DemandListBean>, loadMore: Boolean) {
        if (loadMore) {
            data.forEach {
                mData.add(MyTaskMulBean().apply {
                    this.type = 1
                    this.task = it
                })
            }
            mAdapter?.setNewData(mData)
        } else {
            mData = mutableListOf()
            data.forEach {
                mData.add(MyTaskMulBean().apply {
                    this.type = 1
                    this.task = it
                })
            }
            mAdapter?.setNewData(mData)
            binding.srlMain.setNoMoreData(false)
            // A 2 ms animation that in effect sets qrbPub straight to its 92dp width, matching the
            // button state shown just after it.
            ObjectAnimator.ofInt(
                    ViewWrapper(binding.qrbPub), "width", ZbjConvertUtils.dip2px(requireActivity(), 34f),
                    ZbjConvertUtils.dip2px(requireActivity(), 92f))
                    .setDuration(2)
                    .start()
            binding.ivPublic.visibility = View.GONE
            binding.qrbPub.visibility = View.VISIBLE
        }
        // A page with fewer than 10 tasks ends the list. Example: 7 tasks give 7 type 1 rows plus
        // one type 2 row, then no more loading, then getOthers. A page of exactly 10 adds nothing
        // here.
        if (data.size < 10) {
            mData.add(MyTaskMulBean().apply { type = 2 })
            mAdapter?.setNewData(mData)
            binding.srlMain.setNoMoreData(true)
            getOthers()
        }
    }

    /**
     * Logging in reloads the list from page 1.
     */
    override fun onLogin() {
        binding.srlMain.autoRefresh()
    }

    /**
     * Rows are appended in this order: a type 3 row from cache, one type 6 row per recommended
     * demand, then a type 4 row when tailVO.swichState is 1. Rows go into whichever mData is
     * current when the response arrives.
     */
    private fun getOthers() {
        Tina.build().call(HallDemandListRequest())
                .endCallBack { }
                .callBack(object : TinaSingleCallBack<HallDemandListResponse> {
                    override fun onSuccess(data: HallDemandListResponse?) {
                        // recommendations are already listed
                        val any = mData.any { it.type == 6 }
                        // If recommendations are already listed, the whole response is ignored, so
                        // repeated calls don't add duplicate rows.
                        if (any) return
                        try {
                            // The hard cast throws when the cache holds null or another type. The
                            // catch then skips only the type 3 row, and the rest still runs.
                            val noValidDemandVO = ZbjDataCache.getInstance().getModelData(DataCacheConfig.DEMAND_NOVALID) as DemandNovalidResponse.NoValidDemandVO
                            mData.add(MyTaskMulBean().apply {
                                this.type = 3
                                this.noDataCfg = noValidDemandVO
                            })
                            mAdapter?.setNewData(mData)
                        } catch (e: Exception) {

                        }
                        // A null or empty dataList adds no type 6 rows and causes no adapter
                        // update.
                        data?.data?.dataList?.let {
                            if (it.isNotEmpty()) {
                                it.forEach { demand ->
                                    mData.add(MyTaskMulBean().apply {
                                        this.type = 6
                                        this.recommend = demand
                                    })
                                }
                                mAdapter?.setNewData(mData)
                            }
                        }
                        try {
                            val noValidDemandVO = ZbjDataCache.getInstance().getModelData(DataCacheConfig.DEMAND_NOVALID) as DemandNovalidResponse.NoValidDemandVO
                            // The type 4 row is added only when swichState equals 1. A missing
                            // tailVO or any other value skips it.
                            if (noValidDemandVO.tailVO?.swichState == 1) {
                                mData.add(MyTaskMulBean().apply {
                                    this.type = 4
                                    this.noDataCfg = noValidDemandVO
                                })
                                mAdapter?.setNewData(mData)
                            }
                        } catch (e: Exception) {

                        }
                    }

                    // A failed request leaves the list as it is.
                    override fun onFail(tinaException: TinaException) {

                    }

                }).request()
    }

    /**
     * Logging out replaces the list with the no-data view.
     */
    override fun onLogout() {
        initNoDataView()
    }

    /**
     * Shows the icon, hides qrbPub and empties the list. If the cache holds a NoValidDemandVO,
     * adds a type 5 row and fetches extra rows; otherwise the list stays empty.
     */
    private fun initNoDataView() {
        binding.srlMain.setNoMoreData(true)
        binding.ivPublic.visibility = View.VISIBLE
        binding.qrbPub.visibility = View.GONE
        mData = mutableListOf()
        mAdapter?.setNewData(mData)
        (ZbjDataCache.getInstance().getModelData(DataCacheConfig.DEMAND_NOVALID) as? DemandNovalidResponse.NoValidDemandVO)?.let {
            mData.add(MyTaskMulBean().apply {
                this.type = 5
                this.noDataCfg = it
            })
            mAdapter?.setNewData(mData)
            getOthers()
        }
    }

    // Exposes layout width/height as properties for ObjectAnimator
    private class ViewWrapper(var rView: View) {

        /**
         * ObjectAnimator finds this getter and setWidth through the "width" property name it is
         * given.
         */
        fun getWidth(): Int {
            return rView.layoutParams.width
        }

        /**
         * Writes the layout params and calls requestLayout, so the new width is applied on the
         * next layout pass.
         */
        fun setWidth(width: Int) {
            rView.layoutParams.width = width
            rView.requestLayout()
        }

        fun getHeight(): Int {
            return rView.layoutParams.height
        }

        /**
         * Works the same way as setWidth, for the view's height.
         */
        fun setHeight(height: Int) {
            rView.layoutParams.height = height
            rView.requestLayout()
        }
    }


}
