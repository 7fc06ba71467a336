/*
 * Shows note search results in a two-column staggered waterfall, with pull-to-refresh and
 * load-more paging, and switches to a recommended-notes grid when a search comes back empty.
 * onCreateView only binds views; onViewCreated then runs initData (adapters, scroll listeners,
 * refresh callbacks and the first autoRefresh), initObserve and setListener, in that order.
 * Results arrive through the fragment view model's getSearchNoteNew and getRecommendNotes
 * callbacks, collect in allDataList, gain one trailing TYPE_IMG_JYB marker item and are then
 * handed to the adapter whole. Paging state is held in page and offset, which are reset on
 * refresh, advanced on load-more and rolled back on failure. Scroll listeners on both grids choose
 * which visible video plays and whether the back-to-top button shows.
 */
package com.alvatia.bundle_search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.github.mzule.activityrouter.router.Routers
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.activity.ZbjFragmentActivity
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_search.adapter.NoteWaterFallAdapter
import com.alvatia.bundle_search.adapter.NoteWaterFallAdapter.OnMyItemClickListener
import com.alvatia.bundle_search.model.ConfigureSearchShowCaseFloorResponse
import com.alvatia.bundle_search.model.SearchNotesResponse
import com.alvatia.bundle_search.model.SearchNotesResponse.InnerDataBean
import com.alvatia.bundle_search.view.MyStaggeredGridLayoutManager
import com.alvatia.bundle_search.view.NoteServiceView
import com.alvatia.bundle_search.view.SearchNoteFilterLabelView
import com.alvatia.bundle_search.viewmodel.SearchResultActViewModelV2
import com.alvatia.bundle_search.viewmodel.SearchResultFragmentViewModel
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.log.ZbjLog
import com.alvatia.utils.EmptyFooter
import java.net.URLEncoder

class NoteWaterFallFragment : Fragment() {
    /**
     * Results from every page loaded so far. initData assigns an ArrayList, and each change casts
     * back to ArrayList, so it must stay one. The single TYPE_IMG_JYB marker is kept as the last
     * item: it is removed before a page is appended and added again afterwards.
     */
    var allDataList: List<InnerDataBean>? = null
    /**
     * Passed to resetCond only on the first initFragmentVM call that finds no demand, then
     * cleared.
     */
    var firstEnter = true
    /**
     * Comes from the activity's store, so it is shared with the host activity and its other
     * fragments; keyword, needTitle, demandId and the refresh and filter LiveData all come from
     * here.
     */
    val activityVM: SearchResultActViewModelV2 by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(SearchResultActViewModelV2::class.java)
    }
     /**
      * Scoped to this fragment's own store; it holds noteCond and issues the search and
      * recommendation requests.
      */
     val fragmentVM: SearchResultFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this.viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(SearchResultFragmentViewModel::class.java)
    }
    private var advExposureControll: AdvExposureControll? = null
    /**
     * One-based page number. Load-more raises it before sending a request and each fail callback
     * lowers it again, so after a failure it still names the last page that loaded.
     */
    var page = 1
     /**
      * Cursor taken from the last response's offsetStr and sent with the next search request;
      * refresh sets it to null to ask for the first page.
      */
     var offset: String? = null
    lateinit var gridLayoutManager: MyStaggeredGridLayoutManager
    /**
     * Subtracted from the list size when onLoadMore compares it with the server's total.
     */
    var insertCount = 0
    lateinit var mAdapter: NoteWaterFallAdapter
    lateinit var mRecommendAdapter: NoteWaterFallAdapter
    /**
     * When true, a NoteServiceView is added, searches are sent with needMulti, and the empty state
     * hides the filter labels and the empty layout.
     */
    var hasService = false

    var noteServiceView: NoteServiceView? = null

    lateinit var recyclerView: RecyclerView
    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var layoutEmpty: NestedScrollView
    lateinit var recy_empty: RecyclerView
    lateinit var lService: RelativeLayout
    lateinit var ivToTop: ImageView
    lateinit var searchFilterLabelView: SearchNoteFilterLabelView

    /**
     * Only inflates and binds views. All setup waits for onViewCreated, where viewLifecycleOwner
     * is available to the observers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(com.telnoren.lite.R.layout.fragment_searchnotes, container, false)
        recyclerView = view.findViewById(com.telnoren.parttime.R.id.recyclerView)
        smartRefreshLayout = view.findViewById(com.telnoren.parttime.R.id.smartRefreshLayout)
        layoutEmpty = view.findViewById(com.telnoren.parttime.R.id.layout_empty)
        recy_empty = view.findViewById(com.telnoren.parttime.R.id.recy_empty)
        lService = view.findViewById(com.telnoren.lite.R.id.l_service)
        ivToTop = view.findViewById(com.telnoren.parttime.R.id.ivToTop)
        searchFilterLabelView = view.findViewById(com.telnoren.lite.R.id.search_filter_label_view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must come first because it creates the lateinit adapters and layout manager
        // that the later callbacks use, and it starts the first refresh.
        initData()
        initObserve()
        setListener()
    }

    /**
     * With no demand on the activity, resets the note condition, passing firstEnter so the view
     * model can tell the first call from later ones. Otherwise it assigns a copy of the current
     * condition, which notifies noteCond's observers again. A null value stays null.
     */
    private fun initFragmentVM() {
        if (activityVM.demand == null) {
            fragmentVM.resetCond(fragmentVM.noteCond, null, firstEnter)
            firstEnter = false
        } else {
            fragmentVM.noteCond.value = fragmentVM.noteCond.value?.copy()
        }
    }

    private fun initData() {
        allDataList = ArrayList()
        gridLayoutManager = MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        advExposureControll = AdvExposureControll(requireActivity(), gridLayoutManager as StaggeredGridLayoutManager)
        // Five blank beans fill the grid until the first refresh calls replaceData.
        mAdapter = NoteWaterFallAdapter(arrayListOf(InnerDataBean(), InnerDataBean(), InnerDataBean(), InnerDataBean(), InnerDataBean()))
        mAdapter?.itemClickListener = object : NoteWaterFallAdapter.OnMyItemClickListener {
            override fun onItemClick(it: SearchNotesResponse.InnerDataBean, pos: Int) {
                // Items with noteId 0 open nothing and log nothing.
                if (it?.noteId == 0) {
                    return
                }
                // Each real click logs note_detail and then a second entry naming image or video.
                // Type 1 opens the image detail page, with its whole path encoded as one query
                // value; any other type opens video detail with the current keyword.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("note_detail", it?.noteId.toString()))
                if (it?.noteType == 1) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("image_detail", it.noteId.toString()))
                    Routers.open(
                        requireActivity(),
                        "app://market.example/miniprogram?id=__UNI__APP_ID&path=" +
                                URLEncoder.encode("/pages/note/details/img-details?note_id=" + it.noteId + "&angle=3&userId=" + it.createUserId)
                    )
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("video_detail", it?.noteId.toString()))
                    Routers.open(
                        requireActivity(),
                        "app://market.example/video_details?noteId=" + it?.noteId + "&keyword=" + URLEncoder.encode(activityVM.keyword.value.toString()) + "&angle=3"
                    )
                }
            }
        }
        recyclerView.apply {
            layoutManager = gridLayoutManager
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            adapter = mAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Updated on every onScrolled call and read once scrolling stops: lastVisibleItem
                // is the first column's last visible position, and firstPosition and lastPosition
                // bound the fully visible range.
                private var lastVisibleItem = 0
                private var firstPosition = 0
                private var lastPosition = 0
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // 0 is the idle state, so this work runs once per settled scroll: report
                    // exposure of the current data, set the back-to-top button, and pick a video.
                    if (newState == 0) {
                        advExposureControll!!.searchNoteList = mAdapter?.data
                        advExposureControll!!.startExposure(
                            AdvExposureUtils.TYPE_NOTE,
                            "msearchn-list-horizontal-nodem-"
                        )
                        // The button shows once the first column's last visible item is past
                        // position 8. For example, position 9 shows it and position 8 hides it.
                        if (lastVisibleItem > 8) {
                            showBottomRecommend(1)
                        } else {
                            showBottomRecommend(0)
                        }
                        val videoMap = mAdapter?.videoMap
                        ZbjLog.d("onScrollStateChanged", "$firstPosition,$lastPosition")
                        var isPlaying = false
                        // Plays the first videoMap key that lies inside the fully visible range
                        // and stops there, so the map's key order decides which video wins when
                        // several are visible. A negative bound skips the search.
                        if (videoMap?.isEmpty() == false && lastPosition >= 0 && firstPosition >= 0) {
                            for (position in videoMap.keys) {
                                if (position <= lastPosition && firstPosition <= position) {
                                    mAdapter?.playVideo(position)
                                    isPlaying = true
                                    break
                                }
                            }
                        }
                        // With no visible video, or an empty map, any playing video is paused.
                        if (!isPlaying) {
                            mAdapter?.pauseVideo()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A staggered grid reports one position per span, so each array has spanCount
                    // slots, which is 2 here.
                    val lastPositions = IntArray((gridLayoutManager as StaggeredGridLayoutManager).spanCount)
                    val firstPositions = IntArray((gridLayoutManager as StaggeredGridLayoutManager).spanCount)
                    val lastVisibles = IntArray((gridLayoutManager as StaggeredGridLayoutManager).spanCount)
                    (gridLayoutManager as StaggeredGridLayoutManager).findFirstCompletelyVisibleItemPositions(firstPositions)
                    (gridLayoutManager as StaggeredGridLayoutManager).findLastCompletelyVisibleItemPositions(lastPositions)
                    (gridLayoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(lastVisibles)
                    // Only the first column's last visible position is kept for the back-to-top
                    // rule.
                    lastVisibleItem = lastVisibles[0]
                    firstPosition = getMinPosition(firstPositions)
                    lastPosition = getMaxPosition(lastPositions)
                }
            })
        }

        // Starts empty; showEmpty fills it and load-more in the empty state extends it.
        mRecommendAdapter = NoteWaterFallAdapter(arrayListOf())
        mRecommendAdapter.itemClickListener = object : OnMyItemClickListener {
            override fun onItemClick(it: InnerDataBean, pos: Int) {
                if (it?.noteId == 0) {
                    return
                }
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("note_detail", it?.noteId.toString()))
                if (it?.noteType == 1) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("image_detail", it.noteId.toString()))
                    Routers.open(
                        requireActivity(),
                        "app://market.example/miniprogram?id=__UNI__APP_ID&path=" +
                                URLEncoder.encode("/pages/note/details/img-details?note_id=" + it.noteId + "&angle=3&userId=" + it.createUserId)
                    )
                } else {
                    // Same routing as the main list, except that the video route here carries no
                    // keyword.
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("video_detail", it?.noteId.toString()))
                    Routers.open(
                        requireActivity(),
                        "app://market.example/video_details?noteId=" + it?.noteId + "&angle=3"
                    )
                }
            }
        }
        // Held in a local so the listener below can query it.
        val manager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        recy_empty.apply {
            layoutManager = manager
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            adapter = mRecommendAdapter
            // Same play-or-pause choice as the main list, without exposure reporting or the
            // back-to-top button.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                private var firstPosition = 0
                private var lastPosition = 0
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == 0) {
                        val videoMap = mRecommendAdapter?.videoMap
                        ZbjLog.d("onScrollStateChanged", "$firstPosition,$lastPosition")
                        var isPlaying = false
                        if (videoMap?.isEmpty() == false && lastPosition >= 0 && firstPosition >= 0) {
                            for (position in videoMap.keys) {
                                if (position <= lastPosition && firstPosition <= position) {
                                    mRecommendAdapter?.playVideo(position)
                                    isPlaying = true
                                    break
                                }
                            }
                        }
                        if (!isPlaying) {
                            mRecommendAdapter?.pauseVideo()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val lastPositions = IntArray(manager.spanCount)
                    val firstPositions = IntArray(manager.spanCount)
                    manager.findFirstCompletelyVisibleItemPositions(firstPositions)
                    manager.findLastCompletelyVisibleItemPositions(lastPositions)
                    firstPosition = getMinPosition(firstPositions)
                    lastPosition = getMaxPosition(lastPositions)
                }
            })
        }

        smartRefreshLayout.apply {
            // Load-more is not offered while the content does not fill the screen, so a short
            // first page does not trigger it on its own.
            setRefreshFooter(EmptyFooter(context))
            setEnableLoadMoreWhenContentNotFull(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // While the empty layout is showing, load-more pages through recommendations
                    // rather than search results. A null or empty page marks the end of the data.
                    page++
                    if (layoutEmpty.getVisibility()==View.VISIBLE){
                        //空页面底下推荐数据
                        fragmentVM.getRecommendNotes(page, activityVM.demandId?:"",activityVM.keyword.value ?: activityVM.needTitle?:"",true,onMore = {
                            if (it==null || it.list.isNullOrEmpty()){
                                smartRefreshLayout.setNoMoreData(true)
                                return@getRecommendNotes
                            }
                            mRecommendAdapter.addData(mRecommendAdapter.itemCount - 1, it.list ?: ArrayList())
                            if (it.list!!.size<10){
                                // A page shorter than 10 items is taken to be the last one.
                                smartRefreshLayout.setNoMoreData(true)
                            }
                            smartRefreshLayout.finishLoadMore()
                        }, fail = {
                            page--
                            (activity as? ZbjFragmentActivity)?.showTip(it.errorMsg)
                            smartRefreshLayout.finishLoadMore()
                        })
                        // Returning here keeps the search request below from running as well.
                        return
                    }
                    // The search continues from the cursor returned by the previous page; the
                    // keyword falls back to needTitle, then to an empty string.
                    fragmentVM.getSearchNoteNew(
                        page, offset, activityVM.keyword.value ?: activityVM.needTitle?:"",
                        needMulti = hasService,
                        loadMore = true,
                        fail = {
                            page--
                            (activity as? ZbjFragmentActivity)?.showTip(it.errorMsg)
                            smartRefreshLayout.finishLoadMore()
                        },
                        onMore = {
                            if (it==null || it.list.isNullOrEmpty()){
                                //没有更多数据了
                                mAdapter?.isNoData = true
                                // A null or empty page tells the adapter there is no more data,
                                // redraws the whole list and stops further load-more.
                                mAdapter?.notifyDataSetChanged();
                                smartRefreshLayout.setNoMoreData(true)
                                return@getSearchNoteNew
                            }
                            offset=it.offsetStr
                            val list = it?.list ?: emptyList()
                            if (list.isNotEmpty()){
                                // Drops the trailing marker so it ends up last again after the
                                // append. For example, [a, b, marker] plus [c, d] becomes [a, b,
                                // c, d, marker].
                                if (allDataList!!.size > 0&& allDataList!!.get(allDataList!!.size - 1).module_id==NoteWaterFallAdapter.TYPE_IMG_JYB) {
                                    (allDataList as ArrayList<InnerDataBean>).removeAt(allDataList!!.size - 1)
                                }
                                (allDataList as ArrayList<InnerDataBean>).addAll(it.list!!)
                                insertAllFloor()
                                // Checked before the marker is added back, so the marker is not
                                // counted. With total 23, insertCount 0 and 23 items held,
                                // isNoData is set.
                                if (allDataList!!.size - insertCount == it.total) {
                                    mAdapter?.isNoData = true
                                }
                                (allDataList as ArrayList<InnerDataBean>).add(InnerDataBean(NoteWaterFallAdapter.TYPE_IMG_JYB))
                                // The whole accumulated list replaces the adapter's data, not just
                                // the new page.
                                mAdapter?.replaceData(allDataList?: ArrayList())
                            }
                            smartRefreshLayout.setNoMoreData(false)
                            smartRefreshLayout.finishLoadMore()
                        })
                }

                // Resets page and cursor so the request fetches the first page again.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    offset=null
                    if (noteServiceView !=null){
                        // The service view, when present, reloads with the same keyword fallback
                        // as the search.
                        noteServiceView?.loadData(activityVM.keyword.value ?: activityVM.needTitle?:"")
                    }
                    fragmentVM.getSearchNoteNew(
                        page, offset, activityVM.keyword.value ?: activityVM.needTitle?:"",needMulti = hasService,onFresh = {
                            if (it == null || it.list.isNullOrEmpty()) {
                                // A failed, null or empty first page switches to the empty state,
                                // which loads recommendations and then ends the refresh.
                                showEmpty(View.VISIBLE)
                                smartRefreshLayout.finishRefresh()
                                return@getSearchNoteNew
                            }
                            if (mAdapter.switchConfig == null){
                                // switchConfig is taken from the first response that carries one
                                // and is not replaced by later refreshes.
                                mAdapter.switchConfig = it?.switchConfig
                            }
                            (allDataList as ArrayList<InnerDataBean>).clear()
                            (allDataList as ArrayList<InnerDataBean>).addAll(it.list!!)
                            getSearchNoteNewRespondDeal(it)
                            advExposureControll!!.searchNoteList = mAdapter?.data
                            advExposureControll!!.startExposure(
                                AdvExposureUtils.TYPE_NOTE,
                                "msearchn-list-horizontal-nodem-"
                            )
                            recyclerView.postDelayed({
                                // Two seconds after a refresh, position 0 plays if it holds a
                                // video, otherwise position 1; no other position is tried.
                                if (mAdapter.videoMap?.containsKey(0)==true){
                                    mAdapter?.playVideo(0)
                                }else if (mAdapter.videoMap?.containsKey(1)==true){
                                    mAdapter?.playVideo(1)
                                }
                            }, 2000)
                            recyclerView.scrollToPosition(0)
                            ivToTop.setVisibility(View.GONE)
                        }, fail = {
                            showEmpty(View.VISIBLE)
                            smartRefreshLayout.finishRefresh()
                        })

                }
            })
        }
        // A link emitted by the view model opens in a new route and finishes this activity. It is
        // observed on the lifecycle of this fragment's view.
        fragmentVM?.mobileLink?.observe(viewLifecycleOwner, {
            Routers.open(requireActivity(), it)
            activity?.finish()
        })
        // Fires onRefresh for the initial load, so the listener set just above must already be in
        // place.
        smartRefreshLayout.autoRefresh();
        // When hasService is true, the service view is added full width to lService, and onRefresh
        // reloads it whenever it exists.
        if (hasService) {
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            noteServiceView = NoteServiceView(requireActivity())
            lService.addView(noteServiceView!!, layoutParams)
        }
    }

    fun insertAllFloor() {

    }

    private fun initObserve() {
        // A true value from the activity clears the filter selections and reloads; false is
        // ignored.
        activityVM.resetRefresh.observe(viewLifecycleOwner, Observer { action ->
            if (action==false) return@Observer
            searchFilterLabelView.restFilterCondition(true)
            smartRefreshLayout.autoRefresh()
        })

        // Runs only once the filter cases have loaded. The condition is set first, and then the
        // label view is built around fragmentVM.noteCond.
        activityVM.filterCaseLoadComplete.observe(viewLifecycleOwner, Observer { isComplete ->
            if (isComplete) {
                initFragmentVM()
                initLabelFilterView()
            }
        })
    }

    private fun setListener() {
        // In the empty layout, the back-to-top button shows once the scroll offset passes
        // BaseApplication.HEIGHT.
        layoutEmpty.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > BaseApplication.HEIGHT) {
                showBottomRecommend(1)
            } else {
                showBottomRecommend(0)
            }
        })
        // Jumps straight to the top and hides the button at once, without waiting for an idle
        // scroll.
        ivToTop.setOnClickListener {
            recyclerView.scrollToPosition(0)
            ivToTop.setVisibility(View.GONE)
        }
    }

    /**
     * Does nothing when a demandId is set, or when the showcase config is missing from the cache.
     * Otherwise it reads the floor index from getProvidersTalentsFloors(3), treats an unparsable
     * value as null, and stops if the index falls outside allDataList.
     */
    private fun insertFloor(
        moreState: Int? = null //1：加载更多
    ) {
        if (activityVM.demandId != null) {
            return
        }
        ZbjDataCache.getInstance()
            .getModelData(DataCacheConfig.CONFIG_PUB_ENTER_SHOWCASE)?.let {
                val config = it as ConfigureSearchShowCaseFloorResponse.ItemBeanMSG
                val relaItem = activityVM.getProvidersTalentsFloors(3)
                var floor = try {
                    relaItem?.items?.floor?.toInt()
                } catch (e: Exception) {
                    null
                }
                floor?.let {
                    if (it < 0 || it >= (allDataList?.size ?: 0)) {
                        return
                    }
                    if (page >= 2 && moreState == 1) {
                        // When loading more beyond page 1, the index is shifted by the earlier
                        // pages at 15 per page, plus (itemCount - 1) % 15. For example, floor 3 on
                        // page 3 with 31 items gives 3 + 30 + 0 = 33.
                        floor = it + (page - 1) * 15
                        floor = floor?.plus((mAdapter.itemCount - 1) % 15)
                    }
                    if (floor?: 0 >= allDataList?.size!!) {
                        return
                    }
                }
            }
    }

    /**
     * 回到顶部按钮的显示控制
     *
     * @param type    0：隐藏  1：显示
     */
    private fun showBottomRecommend(type: Int) {
        // Any value other than 0 shows the button.
        if (type == 0) {
            ivToTop.setVisibility(View.GONE)
        } else {
            ivToTop.setVisibility(View.VISIBLE)
        }
    }

    /**
     * 切换列表与空页面，空页面时加载推荐笔记
     *
     * @param empty    View.GONE：显示列表  其他：显示空页面
     */
    fun showEmpty(empty: Int) {
        // Load-more is enabled in both branches, because in the empty state it pages
        // recommendations.
        if (empty == View.GONE) {
            smartRefreshLayout.setEnableLoadMore(true)
            layoutEmpty.setVisibility(View.GONE)
            recyclerView.setVisibility(View.VISIBLE)
            if (hasService){
                searchFilterLabelView.setVisibility(View.VISIBLE)
            }
        } else {
            smartRefreshLayout.setEnableLoadMore(true)
            recyclerView.setVisibility(View.GONE)
            // With hasService, the empty state hides both the filter labels and the empty layout;
            // without it, the empty layout is shown.
            if (hasService){
                searchFilterLabelView.setVisibility(View.GONE)
                layoutEmpty.setVisibility(View.GONE)
            }else{
                layoutEmpty.setVisibility(View.VISIBLE)
            }
            // Recommendations restart from page 1, so the next load-more asks for page 2.
            page = 1
            fragmentVM.getRecommendNotes(page, activityVM.demandId, activityVM.keyword.value ?: activityVM.needTitle?:"",onFresh = {
                if (it?.list.isNullOrEmpty()) {
                    return@getRecommendNotes
                }
                it?.list?.add(InnerDataBean(NoteWaterFallAdapter.TYPE_IMG_JYB))
                mRecommendAdapter?.isNoData = true
                mRecommendAdapter?.switchConfig=it?.switchConfig
                mRecommendAdapter?.replaceData(it?.list ?: ArrayList())
                if (it?.list?.size!! < 10) {
                    smartRefreshLayout.setNoMoreData(true)
                }
            }, fail = {
                (activity as? ZbjFragmentActivity)?.showTip(it.errorMsg)
            })
        }
    }

    fun getSearchNoteNewRespondDeal(it: SearchNotesResponse.DataBean?) {
        // Switches back to the result list and re-enables load-more before the new data is shown.
        showEmpty(View.GONE)
        offset = it?.offsetStr
        val list = it?.list ?: emptyList()
        if (list.isNotEmpty()) {
            // Called without moreState, so the load-more index shift inside it does not apply.
            insertFloor()
            (allDataList as ArrayList<InnerDataBean>).add(InnerDataBean(NoteWaterFallAdapter.TYPE_IMG_JYB))
            mAdapter?.replaceData(allDataList?: ArrayList())
        }
        smartRefreshLayout.finishRefresh()
        // A first page under 10 items ends paging at once; otherwise isNoData is cleared, in case
        // an earlier search had set it.
        if (it?.list?.size!! < 10) {
            smartRefreshLayout.setNoMoreData(true)
            mAdapter?.isNoData = true
        } else {
            mAdapter?.isNoData = false
        }
    }

    private fun initLabelFilterView() {
        // Without filter cases, no labels are built and no listener is attached.
        if (activityVM.searchCaseItemVOList == null) return
        // The label view is given the shared noteCond, so its selections affect the next search.
        searchFilterLabelView.initData(
            activityVM.searchCaseItemVOList,
            fragmentVM.noteCond,
            2
        )
        searchFilterLabelView.setFilterItemClickListener(object :
            SearchNoteFilterLabelView.FilterItemClickListener {
            // Both resetting and confirming the filters reload through onRefresh from page 1.
            override fun rest() {
                smartRefreshLayout.autoRefresh()
            }

            override fun startSearch() {
                smartRefreshLayout.autoRefresh()
            }
        })
    }

    /**
     * Each span reports -1 when it has no completely visible item. A negative first entry is
     * replaced by the second without any comparison; otherwise the largest entry wins. For
     * example, [-1, 7] gives 7 and [4, 9] gives 9. Reading the second entry assumes at least two
     * spans.
     */
    private fun getMaxPosition(data: IntArray): Int {
        var max = data[0]
        if (max < 0) {
            max = data[1]
        } else {
            for (position in data) {
                if (position > max) {
                    max = position
                }
            }
        }
        return max
    }

    /**
     * Like getMaxPosition, but it returns the smallest non-negative entry. For example, [5, 3]
     * gives 3, [-1, 6] gives 6 and [2, -1] gives 2.
     */
    private fun getMinPosition(data: IntArray): Int {
        var min = data[0]
        if (min < 0) {
            min = data[1]
        } else {
            for (position in data) {
                if (position >= 0 && position < min) {
                    min = position
                }
            }
        }
        return min
    }

    /**
     * Releases the video players of both adapters when the fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        mAdapter?.releaseVideo()
        mRecommendAdapter?.releaseVideo()
    }
}
