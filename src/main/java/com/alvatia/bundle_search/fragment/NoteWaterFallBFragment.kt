/*
 * Shows note search results in a two-column staggered waterfall, and falls back to a
 * recommended-notes grid inside an empty-state layout when a search returns nothing. A refresh,
 * whether pulled or triggered by autoRefresh, resets page and offset and asks fragmentVM for the
 * first page. The result fills allDataList, gets a TYPE_IMG_JYB marker item appended, and replaces
 * the adapter data. Load-more either appends the next search page using the stored offset token
 * or, while the empty layout is visible, appends more recommendations. Each list's scroll listener
 * records its completely visible range, so that when scrolling stops the first video item inside
 * that range plays and any other video pauses. Views are bound in onCreateView, then onViewCreated
 * runs initData, initObserve and setListener in that order.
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
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.activity.ZbjFragmentActivity
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_search.adapter.NoteWaterFallBAdapter
import com.alvatia.bundle_search.adapter.NoteWaterRecommendAdapter
import com.alvatia.bundle_search.model.FNoteVO
import com.alvatia.bundle_search.model.SearchNotesResponse
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.view.MyStaggeredGridLayoutManager
import com.alvatia.bundle_search.view.NoteServiceView
import com.alvatia.bundle_search.view.SearchNoteFilterLabelView
import com.alvatia.bundle_search.viewmodel.SearchResultActViewModelV2
import com.alvatia.bundle_search.viewmodel.SearchResultBFragmentViewModel
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog
import com.alvatia.utils.EmptyFooter
import java.net.URLEncoder

/**
 * Owns two adapters, the main search list and the empty-state recommend list, and shares page,
 * offset and allDataList between the refresh, load-more and empty-state paths.
 */
class NoteWaterFallBFragment : Fragment(){
    lateinit var mAdapter: NoteWaterFallBAdapter
    lateinit var mRecommendAdapter: NoteWaterRecommendAdapter



    lateinit var recyclerView: RecyclerView
    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var lService: RelativeLayout
    lateinit var searchFilterLabelView: SearchNoteFilterLabelView
    /**
     * Subtracted from the size of allDataList before it is compared with the server total during
     * load-more.
     */
    var insertCount: Int = 0

    lateinit var gridLayoutManager: MyStaggeredGridLayoutManager
    /**
     * Built in initData around the same layout manager as the main list; later uses assume
     * initData has already run.
     */
    internal var advExposureControll: AdvExposureControll? = null

    /**
     * When true, a NoteServiceView is added into lService, the flag is sent with each search
     * request, and the filter label row follows the empty state instead of the empty layout being
     * shown.
     */
    var hasService = false

    /**
     * Passed to resetCond the first time filter cases finish loading without a demand, then
     * cleared so later resets pass false.
     */
    var firstEnter = true
    /**
     * Activity-scoped ViewModel shared with the host activity; it supplies keyword, needTitle,
     * demand, demandId and the filter cases. requireActivity throws if this is read before the
     * fragment is attached.
     */
    val activityVM: SearchResultActViewModelV2 by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity().viewModelStore,
                ViewModelProvider.NewInstanceFactory()).get(SearchResultActViewModelV2::class.java)
    }
    /**
     * Fragment-scoped ViewModel that holds the noteCond filter state and performs the search and
     * recommend requests.
     */
    val fragmentVM: SearchResultBFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this.viewModelStore,
            ViewModelProvider.NewInstanceFactory()
        ).get(SearchResultBFragmentViewModel::class.java)
    }

    /**
     * 1-based page number. Refresh and showEmpty reset it to 1, load-more increments it before
     * requesting, and a failed load-more decrements it so the same page is asked for again.
     */
    var page = 1
    /**
     * Paging token taken from the response's offsetStr. It is cleared on refresh and sent with the
     * next load-more request.
     */
    var offset: String? = null
    lateinit var layoutEmpty: NestedScrollView
    var noteServiceView: NoteServiceView? = null
    /**
     * Accumulates search items across pages and is always created as an ArrayList in initData,
     * which is why later code casts it. Its last entry is usually the TYPE_IMG_JYB marker.
     */
    var allDataList: List<SearchServicesNewBResponse.InnerDataBean>? = null
    lateinit var recy_empty: RecyclerView
    lateinit var ivToTop: ImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter. The
        // ids come from two different R classes, so each lookup must match the one the layout
        // really uses.
        val view = layoutInflater.inflate(R.layout.fragment_searchnotes, container, false)
        recyclerView = view.findViewById<RecyclerView>(com.telnoren.parttime.R.id.recyclerView)
        smartRefreshLayout = view.findViewById<SmartRefreshLayout>(com.telnoren.parttime.R.id.smartRefreshLayout)
        layoutEmpty = view.findViewById<NestedScrollView>(com.telnoren.parttime.R.id.layout_empty)
        recy_empty = view.findViewById<RecyclerView>(com.telnoren.parttime.R.id.recy_empty)
        lService = view.findViewById<RelativeLayout>(R.id.l_service)
        ivToTop = view.findViewById<ImageView>(com.telnoren.parttime.R.id.ivToTop)
        searchFilterLabelView = view.findViewById<SearchNoteFilterLabelView>(R.id.search_filter_label_view)

        return view
    }

    /**
     * initData must run before initObserve and setListener, because it creates the adapters and
     * layout managers they touch, and it also calls autoRefresh.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initObserve()
        setListener()
    }

    /**
     * Without a demand, resets noteCond through resetCond. With a demand, it re-assigns a copy of
     * the current value so observers of noteCond receive a new emission. If the value is null,
     * null is assigned.
     */
    private fun initFragmentVM(){
        if (activityVM.demand == null) {
            fragmentVM.resetCond(fragmentVM.noteCond, null, firstEnter)
            firstEnter = false
        } else {
            fragmentVM.noteCond.value = fragmentVM.noteCond.value?.copy()
        }
    }

    /**
     * Wires both lists, their click and scroll handlers, and the refresh/load-more listener, then
     * observes mobileLink and starts the first refresh.
     */
    private fun initData() {
        allDataList = ArrayList<SearchServicesNewBResponse.InnerDataBean>()
        gridLayoutManager = MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        advExposureControll = AdvExposureControll(requireActivity(), gridLayoutManager)
        mAdapter = NoteWaterFallBAdapter(mutableListOf())
        // Logs a note_detail click, then opens image notes (noteType 1) through the miniprogram
        // route, passing the URL-encoded note id and creator id. Every other note opens the video
        // details route with the current keyword.
        mAdapter.itemClickListener =
            object : NoteWaterFallBAdapter.OnMyItemClickListener {
                override fun onItemClick(item: FNoteVO?, f: Int) {
                    // A note id of 0 is ignored. A null item passes this check because null is not
                    // 0, and it reaches the video branch.
                    if(item?.noteId==0) return
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("note_detail",item?.noteId.toString()))

                    if (item != null && item.noteType==1) {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("image_detail",item.noteId.toString()))
                        Routers.open(
                            requireActivity(),
                            "app://router.example/miniprogram?id=UNI_APP_ID&path=" + URLEncoder.encode(
                                "/pages/note/details/img-details?note_id=${item?.noteId}&angle=3&userId=${item?.createUserId}"

                            )
                        )
                    } else {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("video_detail",item?.noteId.toString()))
                        Routers.open(
                            requireActivity(),
                            "app://router.example/video_details?noteId=${item?.noteId}&keyword=${activityVM.keyword.value}&angle=3"
                        )

                    }

                }

            }

        // The grid has two vertical spans, which getMinPosition and getMaxPosition rely on when
        // they read index 1.
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.setNestedScrollingEnabled(true)
        recyclerView.adapter = mAdapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Work is done only when scrolling settles, so exposure reporting and video
                // switching do not run on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //曝光
                    advExposureControll!!.searchNoteBList = mAdapter.data
                    advExposureControll!!.startExposure(AdvExposureUtils.TYPE_NOTE, "msearchn-list-horizontal-nodem-")
                    // lastVisibleItem is the last partly visible position in span 0. For example,
                    // position 12 shows the to-top button and position 5 hides it.
                    if (lastVisibleItem > 8) {
                        showBottomRecommend(1)
                    } else {
                        showBottomRecommend(0)
                    }


                    // Plays the first videoMap key, in the map's iteration order, that lies within
                    // [firstPosition, lastPosition]. For example, with range 2..7 and keys
                    // iterated as 1, 4, 6, item 4 plays. If no key matches, or either bound is
                    // negative, the current video is paused.
                    val videoMap = mAdapter.videoMap
                    var isPlay = false
                    ZbjLog.d("onScrollStateChanged","$firstPosition,${lastPosition}")
                    if (videoMap != null && videoMap.isNotEmpty() && lastPosition >= 0 && firstPosition >= 0 ) {
                        for (index in videoMap.keys) {
                            if (index <= lastPosition && firstPosition <= index) {
                                mAdapter.playVideo(index)
                                isPlay = true
                                break
                            }
                        }
                    }
                    if (!isPlay) {
                        mAdapter.pauseVideo()
                    }

                }
            }

            // These listener fields are written in onScrolled and read when the state turns idle.
            var lastVisibleItem = 0

            var firstPosition = 0
            var lastPosition = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each array holds one position per span. Completely visible positions drive video
                // playback, while the partly visible last position drives the to-top button.
                val lastPositions =
                    IntArray(gridLayoutManager.spanCount)
                val firstVisiblePosition =
                    IntArray(gridLayoutManager.spanCount)
                val lastVisiblePosition =
                    IntArray(gridLayoutManager.spanCount)
                gridLayoutManager.findFirstCompletelyVisibleItemPositions(
                    firstVisiblePosition
                )
                gridLayoutManager.findLastCompletelyVisibleItemPositions(lastPositions)

                gridLayoutManager.findLastVisibleItemPositions(
                    lastVisiblePosition
                )
                lastVisibleItem = lastVisiblePosition[0]

                // For example, first completely visible [4,5] gives 4, and last completely visible
                // [10,11] gives 11.
                firstPosition = getMinPosition(firstVisiblePosition)
                lastPosition =  getMaxPosition(lastPositions)
            }
        })



        // Same routing as the main list, except that the video route carries no keyword.
        mRecommendAdapter = NoteWaterRecommendAdapter(mutableListOf())
        mRecommendAdapter.itemClickListener =
            object : NoteWaterRecommendAdapter.OnMyItemClickListener {
                override fun onItemClick(item: SearchNotesResponse.InnerDataBean, f: Int) {
                    if(item?.noteId==0) return

                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("note_detail",item?.noteId.toString()))

                    if (item != null && item.noteType==1) {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("image_detail",item.noteId.toString()))
                        Routers.open(
                            requireActivity(),
                            "app://router.example/miniprogram?id=UNI_APP_ID&path=" + URLEncoder.encode(
                                "/pages/note/details/img-details?note_id=${item?.noteId}&angle=3&userId=${item?.createUserId}"

                            )
                        )
                    } else {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("video_detail",item?.noteId.toString()))
                        Routers.open(
                            requireActivity(),
                            "app://router.example/video_details?noteId=${item?.noteId}&angle=3"
                        )

                    }

                }

            }


        // The recommend list uses its own two-span manager and is not tracked by
        // advExposureControll.
        recy_empty.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recy_empty.setHasFixedSize(true)
        recy_empty.setNestedScrollingEnabled(true)
        recy_empty.adapter = mRecommendAdapter
        // Applies the same play-first-visible-video rule as the main list, using this list's
        // positions and adapter.
        recy_empty.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val videoMap = mRecommendAdapter.videoMap
                    var isPlay = false
                    ZbjLog.d("onScrollStateChanged","$firstPosition,${lastPosition}")
                    if (videoMap != null && videoMap.isNotEmpty() && lastPosition >= 0 && firstPosition >= 0) {
                        for (index in videoMap.keys) {
                            if (index <= lastPosition && firstPosition <= index) {
                                mRecommendAdapter.playVideo(index)
                                isPlay = true
                                break
                            }
                        }
                    }
                    if (!isPlay) {
                        mRecommendAdapter.pauseVideo()
                    }
                }
            }

            private var firstPosition = 0
            private var lastPosition = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Reads the manager from the list itself, since no field holds the recommend
                // list's layout manager.
                val recommendLayoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                val lastPositions =
                    IntArray(recommendLayoutManager.spanCount)
                val firstVisiblePosition =
                    IntArray(recommendLayoutManager.spanCount)
                recommendLayoutManager.findFirstCompletelyVisibleItemPositions(
                    firstVisiblePosition
                )
                recommendLayoutManager.findLastCompletelyVisibleItemPositions(lastPositions)
                firstPosition = getMinPosition(firstVisiblePosition)
                lastPosition =  getMaxPosition(lastPositions)
            }
        })

        smartRefreshLayout.apply {
            setRefreshFooter(EmptyFooter(context))
            // Load-more is not offered while the content does not fill the screen.
            setEnableLoadMoreWhenContentNotFull(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                // Resets paging and reloads the service view. Keyword falls back to needTitle and
                // then to an empty string. The trailing callback shows the empty state and ends
                // the refresh indicator.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    offset = null
                    noteServiceView?.loadData(activityVM.keyword.value ?: activityVM.needTitle ?: "")
                    fragmentVM.getSearchNoteNew(
                        page, offset, activityVM.keyword.value ?: activityVM.needTitle ?: "", hasService, false, {}, {
                            // Returns before allDataList is touched, so the old items stay in the
                            // adapter while the list itself is hidden by showEmpty.
                            if (it?.list.isNullOrEmpty()) {
                                //空界面
                                showEmpty(View.VISIBLE)
                                this@apply.finishRefresh()
                                return@getSearchNoteNew
                            }
                            // The adapter keeps the first non-null switchConfig it receives, and
                            // later refreshes do not replace it.
                            if(mAdapter.switchConfig == null){
                                mAdapter.switchConfig = it?.switchConfig
                            }
                            (allDataList as ArrayList<SearchServicesNewBResponse.InnerDataBean>).clear()
                            (allDataList as ArrayList<SearchServicesNewBResponse.InnerDataBean>).addAll(it?.list!!)
                            // allDataList already holds this page when the handler runs; the
                            // handler appends the marker and pushes the list to the adapter.
                            getSearchNoteNewRespondDeal(it)

                            advExposureControll!!.searchNoteBList = mAdapter.data
                            advExposureControll!!.startExposure(AdvExposureUtils.TYPE_NOTE, "msearchn-list-horizontal-nodem-")

                            // After 2 seconds, plays item 0 if it has a video; otherwise it plays
                            // item 1, the other cell of the first row.
                            recyclerView.postDelayed({
                                val videoMap = mAdapter.videoMap
                                if (videoMap != null && videoMap.containsKey(0)) {
                                    mAdapter.playVideo(0)
                                } else if (mAdapter.videoMap?.containsKey(1) == true) {
                                    mAdapter.playVideo(1)
                                }
                            }, 2000)
                            // Jumps back to the top for the new result set and hides the to-top
                            // button to match.
                            recyclerView.scrollToPosition(0)

                            ivToTop.visibility = View.GONE
                        }, {}) {
                        //空界面
                        showEmpty(View.VISIBLE)
                        this@apply.finishRefresh()

                    }
                }

                // The visibility of the empty layout decides which list is being paged: search
                // results when it is hidden, recommendations when it is shown.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page += 1
                    if (layoutEmpty.visibility != View.VISIBLE) {
                        fragmentVM.getSearchNoteNew(
                            page, offset,
                            activityVM.keyword.value ?: activityVM.needTitle ?: "",
                            hasService,
                            true,
                            {}, {}, {
                                // An empty page marks the adapter and the refresh layout as having
                                // no more data.
                                if (it == null || it?.list.isNullOrEmpty()) {
                                    mAdapter.isNoData = true
                                    mAdapter.notifyDataSetChanged()
                                    this@apply.setNoMoreData(true)
                                } else {
                                    // The trailing marker is removed before the new page is
                                    // appended and then re-added, so it stays last. For example,
                                    // [n1..n10, marker] becomes [n1..n20, marker].
                                    offset = it.offsetStr
                                    if (allDataList!!.size > 0) {
                                        if (allDataList!![allDataList!!.size - 1].module_id == NoteWaterFallBAdapter.TYPE_IMG_JYB) {
                                            (allDataList as ArrayList<SearchServicesNewBResponse.InnerDataBean>).removeAt(allDataList!!.size - 1)
                                        }
                                    }
                                    (allDataList as ArrayList<SearchServicesNewBResponse.InnerDataBean>).addAll(it?.list!!)
                                    insertAllFloor()
                                    // For example, with a total of 20, 20 accumulated items and an
                                    // insertCount of 0, the adapter is flagged as having no more
                                    // data.
                                    if (allDataList!!.size - insertCount == it.total) {
                                        mAdapter.isNoData = true
                                    }

                                    (allDataList as ArrayList<SearchServicesNewBResponse.InnerDataBean>).add(SearchServicesNewBResponse.InnerDataBean(NoteWaterFallBAdapter.TYPE_IMG_JYB))
                                    // Replaces the whole list rather than inserting only the new
                                    // range.
                                    mAdapter.replaceData(allDataList ?: ArrayList())

                                    this@apply.setNoMoreData(false)
                                    this@apply.finishLoadMore()
                                }
                            }, {
                                (activity as? ZbjFragmentActivity)?.showTip(it.errorMsg)
                                // Rolls the page back so the next attempt asks for the same page.
                                page -= 1
                                this@apply.finishLoadMore()

                            })
                    } else {

                        // Empty-state paging; demandId falls back to an empty string.
                        fragmentVM.getRecommendNotes(
                            page,
                            activityVM.demandId ?: "",
                            activityVM.keyword.value ?: activityVM.needTitle ?: "",
                            true, {}, {}, {
                                if (it?.list.isNullOrEmpty()) {
                                    this@apply.setNoMoreData(true)
                                    return@getRecommendNotes
                                }
                                // Inserts before the last item, which keeps the marker added in
                                // showEmpty at the end. For example, with 11 items, the new ones
                                // go in at index 10.
                                mRecommendAdapter.addData(mRecommendAdapter.itemCount - 1, it?.list ?: ArrayList())
                                // A page with fewer than 10 items is treated as the last one.
                                if (it?.list?.size!! < 10) {
                                    smartRefreshLayout.setNoMoreData(true)
                                }
                                this@apply.finishLoadMore()
                            }) {
                            (activity as? ZbjFragmentActivity)?.showTip(it.errorMsg)
                            page -= 1

                            this@apply.finishLoadMore()

                        }
                    }
                }

            })
        }

        // Observed with the activity as lifecycle owner. Each link opens its route and then
        // finishes the host activity.
        fragmentVM.mobileLink.observe(requireActivity()){
            Routers.open(requireActivity(),it)
            activity?.finish()
        }

        // Runs onRefresh, so the first page loads as soon as the view is set up.
        smartRefreshLayout.autoRefresh()

        // The service view spans the full width and wraps its height inside lService.
        if(hasService){
            val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            noteServiceView = NoteServiceView(requireActivity())
            lService.addView(noteServiceView!!, layoutParams)
        }
    }



    /**
     * Both observers use the activity as lifecycle owner, so they follow the activity's lifecycle
     * rather than this fragment's view.
     */
    private fun initObserve() {
        activityVM.resetRefresh.observe(requireActivity(), Observer {
            // Only a true value triggers a reset; false and null are ignored.
            if(it == false) return@Observer
            // Clears the filter labels before refreshing, so the new search runs without the old
            // conditions.
            searchFilterLabelView.restFilterCondition(true)
            smartRefreshLayout.autoRefresh()
        })

        activityVM.filterCaseLoadComplete.observe(requireActivity(), Observer {
            if(it){
                // The filter conditions are prepared before the label view is bound to
                // fragmentVM.noteCond.
                initFragmentVM()
                initLabelFilterView()


            }
        })
    }



    private fun setListener() {
        // Scrolling the empty layout past BaseApplication.HEIGHT shows the to-top button, and
        // scrolling back above it hides the button.
        layoutEmpty.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > BaseApplication.HEIGHT) {
                showBottomRecommend(1)
            } else {
                showBottomRecommend(0)
            }
        })

        ivToTop.setOnClickListener {
            // Jumps the main list to the top without animation.
            recyclerView.scrollToPosition(0)
            ivToTop.visibility = View.GONE
        }

    }

    /**
     * A type of 0 hides the to-top button, and any other value shows it.
     */
    private fun showBottomRecommend(type: Int) {
        if (type == 0) {
            ivToTop.visibility = View.GONE
        } else {
            ivToTop.visibility = View.VISIBLE
        }
    }


    /**
     * 显示加载空状态
     */
    fun showEmpty(visibility: Int) {

        // GONE restores the result list, and the filter labels when hasService is true. Any other
        // value hides the list, shows the empty layout unless hasService is true, and loads page 1
        // of recommendations into the recommend adapter.
        if (visibility == View.GONE) {
            smartRefreshLayout.setEnableLoadMore(true)
            layoutEmpty.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            if(hasService){
                searchFilterLabelView.visibility = View.VISIBLE
            }

        } else {
            // Load-more stays enabled here so recommendations can be paged through onLoadMore.
            smartRefreshLayout.setEnableLoadMore(true)
            recyclerView.visibility = View.GONE
            if(hasService){
                searchFilterLabelView.visibility = View.GONE
                layoutEmpty.visibility = View.GONE
            }else{
                layoutEmpty.visibility = View.VISIBLE
            }

            // Resets the shared page so recommendation load-more continues from page 2.
            page = 1
            fragmentVM.getRecommendNotes(
                page,
                activityVM.demandId,
                activityVM.keyword.value ?: activityVM.needTitle ?: "",
                false,
                {}, {
                    if (it?.list.isNullOrEmpty()) {
                        return@getRecommendNotes
                    }
                    // Appends the marker item so later recommendation pages are inserted before
                    // it.
                    it?.list?.add(SearchNotesResponse.InnerDataBean(NoteWaterFallBAdapter.TYPE_IMG_JYB))
                    mRecommendAdapter.isNoData = true
                    mRecommendAdapter.switchConfig = it?.switchConfig
                    mRecommendAdapter.replaceData(it?.list ?: ArrayList())

                    // A first recommendation page with fewer than 10 items stops further loading.
                    if (it?.list?.size!! < 10) {
                        smartRefreshLayout.setNoMoreData(true)
                    }


                }, {}) {
                (activity as? ZbjFragmentActivity)?.showTip(it.errorMsg)

            }
        }
    }

    /**
     * Called from onRefresh once allDataList holds the first page. It hides the empty state,
     * stores the offset, appends the marker, ends the refresh, and flags no more data when fewer
     * than 10 items arrived. The list must be non-null because of the forced size read.
     */
    fun getSearchNoteNewRespondDeal(response: SearchServicesNewBResponse.DataBean?) {
        showEmpty(View.GONE)
        offset = response?.offsetStr

        if (!response?.list.isNullOrEmpty()) {
            (allDataList as ArrayList<SearchServicesNewBResponse.InnerDataBean>).add(SearchServicesNewBResponse.InnerDataBean(NoteWaterFallBAdapter.TYPE_IMG_JYB))
            mAdapter.replaceData(allDataList ?: ArrayList())

        }

        smartRefreshLayout.finishRefresh()
        if (response?.list?.size!! < 10) {
            smartRefreshLayout.setNoMoreData(true)
            mAdapter.isNoData = true
        } else {
            mAdapter.isNoData = false
        }
    }


    /**
     * Does nothing until the activity has loaded filter cases. It then binds the labels to
     * noteCond in mode 2, and both reset and search rerun the refresh.
     */
    private fun initLabelFilterView() {
        if(activityVM.searchCaseItemVOList == null){
            return
        }
        searchFilterLabelView.initData(activityVM.searchCaseItemVOList, fragmentVM.noteCond, 2)
        searchFilterLabelView.setFilterItemClickListener(object :SearchNoteFilterLabelView.FilterItemClickListener{
            override fun rest() {
                smartRefreshLayout.autoRefresh()
            }

            override fun startSearch() {
                smartRefreshLayout.autoRefresh()
            }

        })
    }


    fun insertAllFloor() {}

    /**
     * Returns the largest value across spans. If span 0 is -1, meaning no item there is completely
     * visible, span 1 is returned as is. For example, [-1,7] gives 7 and [9,11] gives 11.
     */
    private fun getMaxPosition(arrays: IntArray): Int {
        var r = arrays[0]
        if (r < 0) {
            r = arrays[1]
        } else {
            for (i in 1 until arrays.size) {
                if (arrays[i] > r) {
                    r = arrays[i]
                }
            }
        }
        return r
    }


    /**
     * Returns the smallest non-negative value after span 0. For example, [8,5] gives 5, [6,-1]
     * gives 6, and [-1,3] gives 3 by the span-0 shortcut.
     */
    private fun getMinPosition(arrays: IntArray): Int {
        var r = arrays[0]
        if (r < 0) {
            r = arrays[1]
        } else {
            for (i in 1 until arrays.size) {
                if (arrays[i] >= 0 && arrays[i] < r) {
                    r = arrays[i]
                }
            }
        }
        return r
    }


    /**
     * Releases the video players held by both adapters when the fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        mAdapter.releaseVideo()
        mRecommendAdapter.releaseVideo()
    }
}
