/*
 * Shows a paged three-column grid of short dramas from the DJX SDK under an optional tab strip,
 * plus a floating promo image and a gold-box widget. initData waits for the SDK to start, then
 * fetches a config through Tina whose tabs decide the feed. With no tabs it loads the recommend
 * feed, with one tab it uses that tab directly, and with several it selects the first.
 * requestDataList picks an SDK call from the current filter, and results pass through inserTop,
 * which puts pinned dramas first, and then initDataView. initDataView either builds a new adapter
 * with ad placeholders or appends for load-more. The fields filter, page and itemAdapter are
 * shared by every request path, and the adapters must be assigned in initBindingView before
 * initData or any request uses them.
 */
package com.alvatia.bundle_find

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.widget.EasyLoad
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home_v3.CenterLayoutManager
import com.alvatia.bundle_find.adapter.DramaItemAdapter
import com.alvatia.bundle_find.adapter.DramaTabAdapter
import com.alvatia.bundle_find.adapter.OnTabClickListener
import com.alvatia.bundle_find.model.DramaIndexConfigRequest
import com.alvatia.bundle_find.model.DramaIndexConfigResponse
import com.alvatia.bundle_find.model.GoldBoxRequest
import com.alvatia.bundle_find.model.GoldBoxResponse
import com.alvatia.bundle_find.view.GoldBoxFloatView
import com.alvatia.bundle_search.view.MyStaggeredGridLayoutManager
import com.alvatia.config.ClickElement
import com.alvatia.utils.common.ZbjCommonUtils

class DramaIndexFragment : BaseLazyFragment() {

    /**
     * Loading overlay driven only by the config request: show before it starts, then success or
     * error when it ends.
     */
    lateinit var mEasyLoad: EasyLoad

    lateinit var tabAdapter: DramaTabAdapter

    /**
     * Tab whose settings drive requestDataList. Null selects the recommend feed; it is set by a
     * tab tap or when the config has exactly one tab.
     */
    var filter: DramaIndexConfigResponse.TabDTO? = null

    /**
     * One-based page number sent to the paged SDK calls. It is incremented by load-more and reset
     * to 1 by refresh, a tab change or single-tab setup.
     */
    var page: Int = 1

    /**
     * Replaced by a new adapter on every first-page result in initDataView, so code holding an old
     * reference would not see later data.
     */
    lateinit var itemAdapter: DramaItemAdapter

    /**
     * Main-thread handler used for the one-second SDK start retry. Its pending callbacks are
     * cleared in onDestroy.
     */
    var mHoldler: Handler = Handler(Looper.getMainLooper())

    /**
     * Ad positions last parsed from the current filter by initDataView.
     */
    var positions: List<String>? = null


    init {
        setPn("playletAggregate")
    }


    override fun initViews(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        saveInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(R.layout.fragment_drama_index, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the gold-box widget is requested again each time the page
        // returns to the foreground.
        checkBox("zbj://telnoren.com/playletAggregate")
    }

    override fun onDestroy() {
        // Drops any pending initData retry, so the polling loop does not outlive the fragment.
        mHoldler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initBindingView() {
        mEasyLoad = EasyLoad(requireActivity(), 0)

        // The back arrow is shown only when this fragment is hosted by DramaIndexActivity; in any
        // other host it is hidden.
        if (requireActivity() is DramaIndexActivity) {
            requireView().findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
                requireActivity().onBackPressed()
            }
        } else {
            requireView().findViewById<ImageView>(R.id.iv_back).visibility = View.GONE
        }

        // The search bar and the search button do the same thing: log a "search" click and open
        // DramaSearchActivity.
        requireView().findViewById<QMUIRoundRelativeLayout>(R.id.l_search).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("search", null))
            startActivity(Intent(requireActivity(), DramaSearchActivity::class.java))
        }

        requireView().findViewById<QMUIRoundButton>(R.id.btn_search).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("search", null))
            startActivity(Intent(requireActivity(), DramaSearchActivity::class.java))
        }

        tabAdapter = DramaTabAdapter(mutableListOf())
        // A tab tap logs the tab title and then switches tabs. A failure while logging is
        // swallowed so it cannot stop onTabClicked.
        tabAdapter.listener = object : OnTabClickListener {
            override fun onclick(pos: Int) {

                try {
                    val bean = tabAdapter.data[pos] as DramaIndexConfigResponse.TabDTO
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("topTab", bean.title))
                } catch (e: Exception) {
                }


                onTabClicked(pos)
            }
        }

        itemAdapter = DramaItemAdapter(requireActivity(), mutableListOf())

        val refresh = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)

        // Prevents load-more from firing when the first page does not fill the screen.
        refresh?.setEnableLoadMoreWhenContentNotFull(false)
        refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refresh_layout: RefreshLayout) {
                // Load-more asks for the next page and appends the result instead of replacing the
                // list.
                page++
                requestDataList(true)
            }

            override fun onRefresh(refresh_layout: RefreshLayout) {
                // Pull-to-refresh restarts paging at 1 and replaces the list instead of appending.
                page = 1
                requestDataList(false)
            }

        })

        requireView().findViewById<RecyclerView>(R.id.rv_category).layoutManager =
            CenterLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)

        requireView().findViewById<RecyclerView>(R.id.rv_category).adapter = tabAdapter

        val rvMain = requireView().findViewById<RecyclerView>(R.id.rv_main)

        // Three columns, laid out vertically.
        rvMain.layoutManager = MyStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvMain.adapter = itemAdapter

        // Items of type TYPE_CSJ and TYPE_MORE get no side or top gap. All other items get 4dp on
        // the left and right. Every item gets an 8dp bottom gap.
        rvMain.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                val viewType = rvMain.adapter!!.getItemViewType(position)

                if (viewType == DramaItemAdapter.TYPE_CSJ || viewType == DramaItemAdapter.TYPE_MORE) {
                    outRect.left = 0
                    outRect.right = 0
                    outRect.top = 0
                    outRect.bottom = ZbjConvertUtils.dip2px(rvMain.context, 8f)
                } else {
                    outRect.left = ZbjConvertUtils.dip2px(rvMain.context, 4f)
                    outRect.right = ZbjConvertUtils.dip2px(rvMain.context, 4f)
                    outRect.top = ZbjConvertUtils.dip2px(rvMain.context, 0f)
                    outRect.bottom = ZbjConvertUtils.dip2px(rvMain.context, 8f)
                }
            }
        })
    }


    override fun initData() {

        // Retry until the drama SDK has finished starting
        if (!DJXSdk.isStartSuccess()) {
            // Polls once per second until the SDK reports a successful start; the config request
            // is not sent before that.
            mHoldler.postDelayed(this::initData, 1000L)
            return
        }

        try {
            // The popup check runs only when hosted outside DramaIndexActivity. The cast is inside
            // the try, so a host that is not a BaseActivity just skips it.
            if (requireActivity() !is DramaIndexActivity) {
                (requireActivity() as BaseActivity).checkPop("zbj://telnoren.com/playletAggregate")
            }
        } catch (e: Exception) {
        }


        // startCallBack shows the loading overlay before the request goes out.
        Tina.build().call(DramaIndexConfigRequest()).startCallBack {
            mEasyLoad.show()
        }.callBack(object : TinaSingleCallBack<DramaIndexConfigResponse> {
            override fun onSuccess(t: DramaIndexConfigResponse?) {

                mEasyLoad.success()

                // The floating promo is added only when the config carries both an image object
                // and its image URL.
                if (t?.data?.imgObject != null && t.data?.imgObject?.img != null) {

                    val float = View.inflate(
                        requireActivity(), R.layout.view_channel_float, null
                    )

                    val iv = float.findViewById<ImageView>(R.id.iv_operation)
                    val ivDelete = float.findViewById<ImageView>(R.id.iv_operation_delete)
                    ZbjImageCache.getInstance().downloadImage(
                        iv, t.data?.imgObject?.img, R.drawable.default_cover_image
                    )

                    float.clickWithTrigger {

                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("active", "detail"))

                        val url = t.data?.imgObject?.url

                        if (url?.startsWith("zbj://") == true) {
                            Routers.open(requireActivity(), url)
                        } else {
                            val b = Bundle()
                            b.putString("url", url)
                            ZbjContainer.getInstance().goBundle(requireActivity(), "web", b)
                        }
                    }

                    // Closing only hides the float for this view's lifetime; nothing is stored, so
                    // the next successful config adds it again.
                    ivDelete.clickWithTrigger {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("active", "close"))
                        float.visibility = View.GONE
                    }

                    requireView().findViewById<LinearLayout>(R.id.l_float).addView(float)
                }


                // With no tabs the strip is hidden and the recommend feed is loaded.
                if (t?.data?.tabs.isNullOrEmpty()) {
                    requireView().findViewById<RecyclerView>(R.id.rv_category).visibility = View.GONE
                    requestDataList(false)
                } else {

                    // With exactly one tab the strip stays hidden and that tab becomes the filter
                    // directly. It never enters tabAdapter, so its checked flag is not touched.
                    if (t?.data?.tabs?.size == 1) {
                        requireView().findViewById<RecyclerView>(R.id.rv_category).visibility =
                            View.GONE

                        filter = t.data?.tabs?.get(0)


                        page = 1

                        requestDataList(false)
                    } else {
                        // With several tabs the strip is filled and the first tab is selected,
                        // which triggers the first request.
                        tabAdapter.setNewData(t?.data?.tabs)

                        onTabClicked(0)
                    }
                }
            }

            // On a config failure no feed is requested; only the error state of the overlay is
            // shown.
            override fun onFail(e: TinaException?) {
                mEasyLoad.error()
            }
        }).request()
    }

    /**
     * Switches the filter to the tapped tab and reloads from page 1. A tap on the tab that is
     * already checked returns at once, so it does not reload.
     */
    private fun onTabClicked(position: Int) {
        val bean = tabAdapter.data[position] as DramaIndexConfigResponse.TabDTO

        if (bean.checked) {
            return
        }

        changeTab(position)

        filter = bean

        page = 1

        requestDataList(false)
    }

    /**
     * Clears the checked flag on every tab, sets it on the chosen one and redraws the whole strip.
     * It also sets the status bar to light mode on each change.
     */
    private fun changeTab(position: Int) {
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())

        tabAdapter.data.forEach { dto ->
            dto.checked = false

        }

        val bean = tabAdapter.data[position] as DramaIndexConfigResponse.TabDTO
        bean.checked = true
        tabAdapter.notifyDataSetChanged()
    }


    private fun requestDataList(loadMore: Boolean) {

        // A null filter means the recommend feed, fetched 20 items per page. Every SDK callback in
        // this method first ends both the refresh and the load-more animation, because the same
        // request can come from either gesture.
        if (filter == null) {
            DJXSdk.service().requestAllDramaByRecommend(page, 20,
                object : IDJXService.IDJXCallback<List<DJXDrama>> {
                    override fun onError(error: DJXError?) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                            ?.finishRefresh()
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                            ?.finishLoadMore()
                    }

                    override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                            ?.finishRefresh()
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                            ?.finishLoadMore()


                        // An empty result ends paging during load-more. On a first page it shows
                        // the empty layout instead of the grid.
                        if (data.isNullOrEmpty()) {

                            if (loadMore) {
                                itemAdapter?.changeState(2)
                                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                    ?.setNoMoreData(true)
                            } else {
                                initEmpty()
                            }

                            return
                        }

                        initDataView(data, loadMore)
                    }

                })
        } else {
            // The tab's select value chooses the source: 1 loads by category name, 2 searches by
            // keyword, and any other value loads an explicit list of drama ids.
            when (filter?.select) {
                1 -> {
                    DJXSdk.service().requestDramaByCategory(filter?.categoryName,
                        page,
                        20,
                        0,
                        object : IDJXService.IDJXCallback<List<DJXDrama>> {
                            override fun onError(error: DJXError?) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                    ?.finishRefresh()
                                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                    ?.finishLoadMore()
                            }

                            override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                    ?.finishRefresh()
                                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                    ?.finishLoadMore()


                                if (data.isNullOrEmpty()) {

                                    if (loadMore) {
                                        itemAdapter?.changeState(2)
                                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                            ?.setNoMoreData(true)
                                    } else if (!filter?.topPlayletId.isNullOrEmpty()) {
                                        inserTop(filter?.topPlayletId ?: "", null)
                                    } else {
                                        initEmpty()
                                    }

                                    return
                                }

                                // Pinned dramas are merged only into the first page; load-more
                                // pages are appended unchanged.
                                if (!loadMore && !filter?.topPlayletId.isNullOrEmpty()) {
                                    inserTop(filter?.topPlayletId ?: "", data)
                                } else {
                                    initDataView(data, loadMore)
                                }
                            }

                        })
                }

                2 -> {
                    DJXSdk.service().searchDrama(filter?.keyword,
                        true,
                        page,
                        20,
                        object : IDJXService.IDJXCallback<List<DJXDrama>> {
                            override fun onError(error: DJXError?) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                    ?.finishRefresh()
                                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                    ?.finishLoadMore()
                            }

                            override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                    ?.finishRefresh()
                                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                    ?.finishLoadMore()


                                if (data.isNullOrEmpty()) {

                                    if (loadMore) {
                                        itemAdapter?.changeState(2)
                                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                            ?.setNoMoreData(true)
                                    } else if (!filter?.topPlayletId.isNullOrEmpty()) {
                                        // Passing the empty result here has the same effect as
                                        // passing null, because inserTop treats a null or empty
                                        // list alike.
                                        inserTop(filter?.topPlayletId ?: "", data)
                                    } else {
                                        initEmpty()
                                    }

                                    return
                                }

                                if (!loadMore && !filter?.topPlayletId.isNullOrEmpty()) {
                                    inserTop(filter?.topPlayletId ?: "", data)
                                } else {
                                    initDataView(data, loadMore)
                                }
                            }

                        })
                }

                else -> {

                    // Builds the id list from the comma-separated playletId and skips empty
                    // pieces. For example, "12,,34" gives [12, 34]. This branch sends no page
                    // number to the SDK.
                    val listId = mutableListOf<Long>()

                    if (!filter?.playletId.isNullOrEmpty()) {
                        filter?.playletId!!.split(",").forEach {
                            if (it.isNotEmpty()) {
                                listId.add(ZbjStringUtils.parseLong(it))
                            }
                        }
                    }

                    // With no usable ids, the request is skipped and the empty layout is shown
                    // right away.
                    if (listId.size == 0) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                            ?.finishRefresh()
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                            ?.finishLoadMore()


                        initEmpty()

                        return
                    }


                    DJXSdk.service().requestDrama(
                        listId, object : IDJXService.IDJXCallback<List<DJXDrama>> {
                            override fun onError(error: DJXError?) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                    ?.finishRefresh()
                                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                    ?.finishLoadMore()
                            }

                            override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                    ?.finishRefresh()
                                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                    ?.finishLoadMore()


                                if (data.isNullOrEmpty()) {

                                    if (loadMore) {
                                        itemAdapter?.changeState(2)
                                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                            ?.setNoMoreData(true)
                                    } else if (!filter?.topPlayletId.isNullOrEmpty()) {
                                        inserTop(filter?.topPlayletId ?: "", null)
                                    } else {
                                        initEmpty()
                                    }

                                    return
                                }

                                if (!loadMore && !filter?.topPlayletId.isNullOrEmpty()) {
                                    inserTop(filter?.topPlayletId ?: "", data)
                                } else {
                                    initDataView(data, loadMore)
                                }
                            }
                        })
                }
            }
        }


    }

    /**
     * Fetches the pinned dramas by id and shows them ahead of list as a fresh first page. For
     * example, pinned "5,9" returning 2 dramas plus a list of 18 gives 20 items with the two
     * pinned first. If the pinned request fails or returns nothing, list is shown alone when it
     * has items.
     */
    private fun inserTop(playletId: String, list: List<DJXDrama>?) {
        val listId = mutableListOf<Long>()

        // Unlike the id branch of requestDataList, empty pieces are not skipped here; each one is
        // passed to parseLong.
        if (playletId.contains(",")) {
            playletId.split(",").forEach {
                listId.add(ZbjStringUtils.parseLong(it))
            }
        } else {
            listId.add(ZbjStringUtils.parseLong(playletId))
        }



        DJXSdk.service().requestDrama(
            listId, object : IDJXService.IDJXCallback<List<DJXDrama>> {
                override fun onError(error: DJXError?) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                        ?.finishRefresh()
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                        ?.finishLoadMore()


                    // On error with no list to fall back on, the screen is left as it was; neither
                    // the grid nor the empty layout is changed.
                    if (!list.isNullOrEmpty()) {
                        initDataView(list, false)
                    }
                }

                override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                        ?.finishRefresh()
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                        ?.finishLoadMore()

                    if (data.isNullOrEmpty()) {
                        if (!list.isNullOrEmpty()) {
                            initDataView(list, false)
                        } else {
                            initEmpty()
                        }

                        return
                    }

                    if (!list.isNullOrEmpty()) {
                        val l = list.toMutableList()
                        // Pinned dramas go in at index 0, so they appear before the page results
                        // in the order the SDK returned them.
                        l.addAll(0, data)

                        initDataView(l, false)
                    } else {
                        initDataView(data, false)
                    }
                }
            })
    }

    /**
     * Swaps the grid for the empty layout; initDataView swaps them back.
     */
    fun initEmpty() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            ?.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.layout_empty)
            ?.visibility = View.VISIBLE
    }

    /**
     * A load-more page is appended to the current adapter. A first page gets a new adapter, which
     * replaces the old list and may carry ad placeholders. The end-of-data check uses the size of
     * data as passed in.
     */
    fun initDataView(data: List<DJXDrama>, loadMore: Boolean) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            ?.visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.layout_empty)
            ?.visibility = View.GONE

        if (loadMore) {
            itemAdapter?.add(data)
        } else {

            val l = data.toMutableList()

            // Insert ad placeholder items at the configured positions
            if (filter?.adSwitch == true && !filter?.positions.isNullOrEmpty()) {
                positions = filter?.positions!!.split(",")

                if (positions?.isNotEmpty()!!) {


                    val list = positions!!

                    // Positions are read from last to first, so an insert never shifts the indices
                    // still to be used. For example, with 20 items and positions "3,7", an ad goes
                    // in at 7 first and then at 3, ending at indices 3 and 8, just before original
                    // items 3 and 7. That works when the positions are listed in ascending order.
                    for (pos in (0 until list.size)) {

                        var position = ZbjStringUtils.parseInt(list[list.size - 1 - pos])

                        val drama = DJXDrama()
                        drama.id = -2L
                        drama.recMap = mutableMapOf()
                        drama.recMap["adId"] = filter?.adId ?: "103522510"


                        // Checked for each placeholder. A position equal to the original size
                        // appends, and a larger one is skipped.
                        if (ZbjCommonUtils.isAdverOpen(requireActivity())) {
                            if (data.size > position) {
                                l.add(position, drama)
                            } else if (data.size == position) {
                                l.add(drama)
                            }
                        }
                    }
                }
            }


            itemAdapter = DramaItemAdapter(requireActivity(), l)
            requireView().findViewById<RecyclerView>(R.id.rv_main).adapter = itemAdapter
        }

        // Fewer than 20 items, the page size used by the requests, marks the end of data. Because
        // inserTop passes the merged list, 18 results plus 2 pinned items count as a full page of
        // 20.
        if (data.size < 20) {
            itemAdapter?.changeState(2)
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                ?.setNoMoreData(true)
        } else {
            itemAdapter?.changeState(-1)
        }
    }


    /**
     * Asks the server whether this page URL has a gold-box component. Any widget already in
     * fl_widget is removed first, so repeated resumes do not stack them.
     */
    fun checkBox(pageUrl: String) {
        val request = GoldBoxRequest()
        request.pageUrl = pageUrl

        Tina.build().call(request).callBack(object : TinaSingleCallBack<GoldBoxResponse> {
            override fun onSuccess(response: GoldBoxResponse?) {
                requireView().findViewById<FrameLayout>(R.id.fl_widget)?.removeAllViews()

                if (response?.data != null) {
                    if (response.data!!.hasComponent == true) {
                        var lp = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                        )

                        val view = GoldBoxFloatView(requireActivity())

                        // The widget is placed at BaseApplication.WIDTH minus 90 converted by
                        // dip2px, and 280 converted the same way from the top. For example, if
                        // WIDTH is 1080 and 90 converts to 270, the left margin is 810.
                        lp.leftMargin = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                            requireActivity(), 90f
                        )
                        lp.topMargin = ZbjConvertUtils.dip2px(requireActivity(), 280f)

                        requireView().findViewById<FrameLayout>(R.id.fl_widget)
                            ?.addView(view, lp)

                        // The data is bound after the view is added to the layout.
                        view.bindData(pageUrl, response.data!!)
                    }
                }
            }

            // A failed gold-box request still leaves fl_widget unchanged, since the old widget is
            // removed only on success.
            override fun onFail(exception: TinaException?) {
            }

        }).request()
    }
}
