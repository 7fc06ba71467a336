/*
 * Shows a vertically paged video feed of notes and falls back to an empty view or a list of users
 * to follow. Every refresh, pull or load-more calls loadData, which picks a request by type and
 * sends it through Tina. It then resolves each note's play URL, either from the app-wide
 * BaseApplication.videoPlayMap or by a GetVideoPlayInfoRequest. Once the shared counter reaches
 * the page size, fillData hands the page to AUIVideoStandardListView. loadGeneration tags each
 * load so that late callbacks from an older load are dropped. initView must run after the view
 * exists, and it wires the refresh and load-more listeners that drive paging through pageNo and
 * isLast.
 */
package com.alvatia.bundle_find

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alivc.player.videolist.auivideolistcommon.listener.OnLoadDataListener
import com.alivc.player.videolist.auivideostandradlist.AUIVideoStandardListView
import com.aliyun.ugsv.common.model.GetVideoPlayInfoRequest
import com.aliyun.ugsv.common.model.GetVideoPlayInfoResponse
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.widget.EasyLoad
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_im.model.IMBooleanResponse
import com.alvatia.bundle_search.model.AroundNoteRecommendRequest
import com.alvatia.bundle_search.model.FNoteVO
import com.alvatia.bundle_search.model.FollowNoteListRequest
import com.alvatia.bundle_search.model.FollowNoteRecommendRequest
import com.alvatia.bundle_search.model.FollowNoteRecommendResponse
import com.alvatia.bundle_search.model.NoteFollowRequest
import com.alvatia.bundle_search.model.SearchNotesResponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.common.ZbjCommonUtils
import java.net.URLEncoder

/**
 * Holds paging cursors, caches and flags that are read and written by the network callbacks of
 * loadData, initRecomend and doFocus, all through this one fragment instance.
 */
class AroundNoteVideoDrawFragment : BaseLazyFragment() {


    /**
     * Loading overlay built in initView and shown by renderView. Its success() is called from the
     * end callbacks: two seconds late for the feed, at once for recommendations.
     */
    var mEasyLoad: EasyLoad? = null

    var angle: Int? = 3
    /**
     * Chooses the feed. A value of 2 uses FollowNoteListRequest, and on an empty or failed first
     * page it shows recommendations. A value of 1 uses AroundNoteRecommendRequest with
     * NoteNetFilter. Null or any other value uses AroundNoteRecommendRequest with no filter.
     */
    var type: Int? = 1
    var userId: Int? = null
    /**
     * 1-based page sent with every request and reused by initRecomend. The video list's refresh
     * sets it to 1, and load-more raises it before the call.
     */
    var pageNo: Int = 1
    /**
     * Server cursors echoed back on the next request. Every successful response overwrites them,
     * even with null.
     */
    var offsetStr: String? = null
    var uniqueAdStr: String? = null
    /**
     * Makes init idempotent, so the listeners and item decoration are added only once even if init
     * is called again.
     */
    private var isInited = false
    /**
     * Set by the first renderView. It also decides whether onResume and onPause drive the player,
     * so playback is not touched before loading has begun.
     */
    var isLoading = false
    /**
     * Maps a video fileKey to its play URL for this fragment. Entries pile up across pages, and
     * fillData looks them up by fileKey.
     */
    var videoMap: MutableMap<String, String> = linkedMapOf()
    var creationType: Int? = null
    var keyword: String? = null
    var count = 0
    /**
     * Bumped at the start of each loadData, with each callback keeping its own copy. Example: load
     * 1 runs with generation 1, then a pull starts generation 2, and any late reply tagged 1
     * returns before it can touch count or the list.
     */
    private var loadGeneration = 0
    /**
     * Set from isLastPage once a page is filled. While true, onLoadMore does nothing; the video
     * list's onRefresh clears it.
     */
    var isLast: Boolean = false

    override fun initViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setPn("noteRecommend")
        return inflater.inflate(R.layout.note_media_fragment, container, false)
    }

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView calls requireView, so setup is deferred to this point, where the view is known
        // to exist.
        init()
    }

    /**
     * Starts the first load and shows the overlay. Later calls return at once while isLoading is
     * true, so a repeat call does not start a second load.
     */
    override fun renderView() {
        if (isLoading) {
            return
        }
        isLoading = true
        loadData(false)
        mEasyLoad?.show()
    }

    fun init() {
        if (isInited) {
            return
        }
        isInited = true
        initView()
    }

    /**
     * After login the feed is reloaded from page 1.
     */
    override fun onLogin () {
        refresh()
    }

    fun refresh() {
        pageNo = 1
        loadData(false)
    }

    private fun initView() {
        mEasyLoad = EasyLoad(requireActivity(), 0)
        mEasyLoad!!.getmTargetLoadingView().contentLayout.setBackgroundColor(Color.BLACK)
        mEasyLoad!!.getmTargetLoadingView().ivBg.setImageResource(R.drawable.icon_load_video)
        // Vertical list for the recommended users, with a transparent 20dp divider acting as
        // spacing between rows.
        requireView().findViewById<RecyclerView>(R.id.rv_recommend)
            .layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_recommend)
            .setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rv_recommend)
            .setNestedScrollingEnabled(true)
        requireView().findViewById<RecyclerView>(R.id.rv_recommend).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context).color(Color.TRANSPARENT).size(
                ZbjConvertUtils.dip2px(
                    context,
                    20f
                )
            ).build()
        )
        // Load-more is turned off here, so this layout only offers pull-to-refresh. That reloads
        // with whatever pageNo currently holds, since this path does not reset it.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnRefreshListener {
                loadData(false)
            }

        requireView().findViewById<AUIVideoStandardListView>(R.id.aui_video_list_view)
            .showPlayTitleContent(true)
        // The video list owns paging. Refresh restarts at page 1 and replaces the sources;
        // load-more asks for the next page and appends it.
        requireView().findViewById<AUIVideoStandardListView>(R.id.aui_video_list_view)
            .setOnRefreshListener(object : OnLoadDataListener {
                override fun onRefresh() {
                    isLast = false
                    pageNo = 1
                    loadData(false)
                }

                override fun onLoadMore() {
                    if (isLast) {
                        return
                    }
                    // Raised before the request, so page 1 followed by load-more asks for page 2.
                    pageNo++
                    loadData(true)
                }
            })

    }

    override fun onResume() {
        super.onResume()
        // Resumes playback only when a load has started, keeping the player untouched before
        // renderView.
        if (isLoading) {
            requireView().findViewById<AUIVideoStandardListView>(R.id.aui_video_list_view).start()
        }
    }

    override fun onPause() {
        super.onPause()
        if (isLoading) {
            requireView().findViewById<AUIVideoStandardListView>(R.id.aui_video_list_view).pause()

        }
    }

    /**
     * isLoadMor decides whether the resolved page is appended to or replaces the list, and whether
     * an empty or failed page changes the visible views.
     */
    private fun loadData(isLoadMor: Boolean) {
        // number of items whose play URL has been resolved; the list is filled once all are done
        count = 0
        // Captured here so every callback of this load can compare it with the latest value and
        // bail out when stale.
        val generation = ++loadGeneration
        val request: ZbjTinaBasePreRequest = if (type == null || type != 2) {
            val req = AroundNoteRecommendRequest()
            // Requires a selected city, because the !! throws if getSelectCity returns null.
            req.localCityId = ZbjCommonUtils.Companion.getSelectCity()!!.cityId
            req.creationType = creationType
            req.page = pageNo
            req.pageSize = 10
            req.offsetStr = offsetStr
            req.uniqueAdStr = uniqueAdStr
            req
        } else {
            val req = FollowNoteListRequest()
            req.page = pageNo
            req.pageSize = 10
            req.offsetStr = offsetStr
            req.uniqueAdStr = uniqueAdStr
            req
        }
        // NoteNetFilter is applied only when type is 1. The end callback dismisses the overlay two
        // seconds later by posting on the refresh layout, so it is skipped when the view is gone.
        Tina.build().call(request)
            .filter(if (type == null || type != 1) null else NoteNetFilter())
            .endCallBack { view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.postDelayed({
                mEasyLoad?.success()
            },2000) }
            .callBack(object : TinaSingleCallBack<SearchNotesResponse> {
                override fun onSuccess(p0: SearchNotesResponse?) {
                    // Drops replies from a superseded load or for a destroyed view before any UI
                    // call that would throw.
                    if (generation != loadGeneration || view == null) return
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                        .finishRefresh()
                    // Cursors are stored before the list is checked, so an empty page still
                    // advances them.
                    uniqueAdStr = p0?.data?.uniqueAdStr
                    offsetStr = p0?.data?.offsetStr
                    val datas = p0?.data?.list
                    // Each item reaches count by one of three paths: a cache hit counts at once, a
                    // note with no video counts at once, and the rest count when their play-info
                    // request returns, whether it succeeds or fails. Whichever increment reaches
                    // datas.size calls fillData. Example: with 10 items, 6 cached and 1 without
                    // video, count reaches 7 here, and the third remote reply makes it 10.
                    if (p0 != null && !datas.isNullOrEmpty()) {
                        datas.forEach { item ->
                            if (!BaseApplication.videoPlayMap.containsKey(item.video?.fileKey ?: "")) {
                                if (item.video == null) {
                                    count++
                                    if (count == datas.size) {
                                        fillData(datas, isLoadMor)
                                        // isLast is set only after the page is filled, so
                                        // load-more stays open until a full page has been
                                        // delivered.
                                        isLast = p0.data?.isLastPage ?: false
                                    }
                                    return@forEach
                                }
                                val request = GetVideoPlayInfoRequest()
                                request.videoId = item.video?.fileKey ?: ""
                                // Looks up the play info for this fileKey. The reply may arrive
                                // after the forEach has finished.
                                Tina.build().call(request).callBack(object : TinaSingleCallBack<GetVideoPlayInfoResponse> {
                                    override fun onSuccess(response: GetVideoPlayInfoResponse?) {
                                        if (generation != loadGeneration) return
                                        count++
                                        if (!response?.data?.playURL.isNullOrEmpty()) {
                                            // The full play info goes into the app-wide cache so
                                            // later loads skip this request, and the URL goes into
                                            // the local map that fillData reads.
                                            BaseApplication.videoPlayMap.put(item.video!!.fileKey!!,response!!.data!!)
                                            videoMap[item.video!!.fileKey!!] = response!!.data!!.playURL ?: ""
                                        }
                                        if (count == datas.size) {
                                            fillData(datas, isLoadMor)
                                            isLast = p0.data?.isLastPage ?: false
                                        }
                                    }

                                    override fun onFail(exception: TinaException?) {
                                        if (generation != loadGeneration) return
                                        // A failure still counts toward datas.size, so one bad
                                        // video cannot keep the page from being shown.
                                        count++
                                        if (count == datas.size) {
                                            fillData(datas, isLoadMor)
                                            isLast = p0.data?.isLastPage ?: false
                                        }
                                    }
                                }).request()
                            } else {
                                // Cache hit: the URL is copied from the app-wide cache without a
                                // network call.
                                count++
                                videoMap[item.video!!.fileKey!!] =
                                    BaseApplication.videoPlayMap[item.video?.fileKey ?: ""]!!.playURL?:""
                                if (count == datas.size) {
                                    fillData(datas, isLoadMor)
                                    isLast = p0.data?.isLastPage ?: false
                                }
                            }
                        }
                    } else {
                        // An empty load-more page just stops. An empty first page shows
                        // recommendations for type 2, or the empty view otherwise.
                        if (isLoadMor) return
                        if (type != null && type == 2) {
                            requireView().findViewById<AUIVideoStandardListView>(R.id.aui_video_list_view).visibility =
                                View.GONE
                            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).visibility =
                                View.VISIBLE
                            initRecomend()
                        } else {
                            requireView().findViewById<AUIVideoStandardListView>(R.id.aui_video_list_view).visibility =
                                View.GONE
                            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).visibility =
                                View.GONE
                            requireView().findViewById<LinearLayout>(R.id.l_empty).visibility =
                                View.VISIBLE
                        }

                    }
                }

                override fun onFail(p0: TinaException) {
                    if (generation != loadGeneration || view == null) return
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                        .finishRefresh()
                    // A failed load-more leaves the list as it is. A failed first load gets the
                    // same fallback views as an empty one.
                    if (isLoadMor) return
                    if (type != null && type == 2) {
                        requireView().findViewById<AUIVideoStandardListView>(R.id.aui_video_list_view).visibility =
                            View.GONE
                        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).visibility =
                            View.VISIBLE
                        initRecomend()
                    } else {
                        requireView().findViewById<AUIVideoStandardListView>(R.id.aui_video_list_view).visibility =
                            View.GONE
                        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.l_empty).visibility =
                            View.VISIBLE
                    }
                }
            }).request()
    }



    /**
     * On a first page this switches from the refresh layout to the video list. For type 2, an
     * empty page instead shows recommendations and returns before any source is loaded.
     */
    fun fillData(data: List<SearchNotesResponse.InnerDataBean>, isLoadMor: Boolean) {
        if (view == null) return
        if (!isLoadMor) {
            if (type != null && type == 2) {
                if (data.isEmpty()) {
                    requireView().findViewById<AUIVideoStandardListView>(R.id.aui_video_list_view).visibility =
                        View.GONE
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).visibility =
                        View.VISIBLE
                    initRecomend()
                    return
                }
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).visibility =
                View.GONE
            requireView().findViewById<AUIVideoStandardListView>(R.id.aui_video_list_view).visibility =
                View.VISIBLE
        }
        // Only items whose module_id is 0 get a URL from videoMap; any other item is passed on
        // unchanged. A fileKey with no entry yields null.
        data.forEach {
            if (it.module_id == 0) {
                it.setVideoUrl(videoMap[it.video?.fileKey])
            }
        }
        // addSources appends to the current playlist, while loadSources replaces it.
        if (isLoadMor) {
            requireView().findViewById<AUIVideoStandardListView>(R.id.aui_video_list_view)
                ?.addSources(data)
        } else {

            requireView().findViewById<AUIVideoStandardListView>(R.id.aui_video_list_view)
                ?.loadSources(data)
        }
    }

    /**
     * Loads users to follow for the current pageNo and replaces the rv_recommend adapter on a
     * non-empty reply. A failure leaves the list unchanged, and the overlay is dismissed either
     * way.
     */
    private fun initRecomend() {
        val request = FollowNoteRecommendRequest()
        request.page = pageNo
        request.pageSize = 10
        Tina.build().call(
            request
        )
            .endCallBack {
                mEasyLoad?.success()
            }
            .callBack(object : TinaSingleCallBack<FollowNoteRecommendResponse?> {
                override fun onSuccess(response: FollowNoteRecommendResponse?) {
                    // The reply can arrive after the view is destroyed, so this guard keeps
                    // requireView from throwing.
                    if (view == null) return
                    if (!response?.data.isNullOrEmpty()) {
                        requireView().findViewById<RecyclerView>(R.id.rv_recommend)
                            .adapter = ListViewAdpter(response?.data!!)
                    }
                }

                override fun onFail(p0: TinaException) {

                }
            })
            .request()
    }

    /**
     * Destroys the list's controller and then releases the list view. This needs the view to
     * exist, since requireView throws otherwise.
     */
    fun release() {
        requireView().findViewById<AUIVideoStandardListView>(R.id.aui_video_list_view)?.let {
            it.getmController()?.destroy()
        }
        requireView().findViewById<AUIVideoStandardListView>(R.id.aui_video_list_view)?.release()
    }


    /**
     * noteType 1 logs an image click and opens the image detail route with its path URL-encoded.
     * Any other type logs a video click and opens the video detail route.
     */
    fun goDetail(item: FNoteVO) {
        if(item.noteType == 1) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("image_detail", item.noteId.toString()))
            Routers.open(
                context,
                "zbj://telnoren.com/miniprogram?id=__UNI__FE76F58&path=${
                    URLEncoder.encode(
                        "/pages/note/details/img-details?note_id=${item.noteId}&angle=3"
                    )
                }"
            )
        } else {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("video_detail", item.noteId.toString()))
            Routers.open(
                context,
                "zbj://telnoren.com/video_details?noteId=${item.noteId}&angle=3"
            )
        }
    }

    /**
     * Adds one footer row after the data. Example: with 3 users, positions 0 to 2 are user rows
     * and position 3 is the footer.
     */
    inner class ListViewAdpter(data: List<FollowNoteRecommendResponse.NotFollowNoteUserRecommend>) :
        BaseRecyclerAdapter<FollowNoteRecommendResponse.NotFollowNoteUserRecommend>(
            context,
            data
        ) {
        override fun getItemViewType(position: Int): Int {
            return if (position + 1 != itemCount) {
                TYPE_ITME
            } else {
                TYPE_FOOTER
            }
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return if (viewType == TYPE_ITME) {
                R.layout.layout_item_note_user
            } else {
                R.layout.layout_service_provider_load_more
            }
        }

        override fun getItemCount(): Int {
            return mData.size + 1
        }

        /**
         * True when the footer shows the no-more state.
         */
        fun isLoadingFinish(): Boolean {
            return mFooter_state == NO_MORE
        }

        /**
         * Stores the footer state and rebinds position mData.size, which is the footer's index.
         */
        fun changeState(state: Int) {
            mFooter_state = state
            notifyItemChanged(mData.size)
        }

        /**
         * Binds either a user row (avatar, name, follower count, follow button, up to three note
         * previews) or the footer, chosen by position.
         */
        override fun bindData(holder: RecyclerViewHolder, position: Int,note: FollowNoteRecommendResponse.NotFollowNoteUserRecommend?) {
            if (getItemViewType(position) == TYPE_ITME) {
                if (note == null) {
                    return
                }
                ZbjImageCache.getInstance().downloadImage(
                    holder.getView(com.telnoren.parttime.R.id.qriv_avatar) as QMUIRadiusImageView2,
                    note.avatar,
                    R.drawable.default_cover_image
                );
                holder.getTextView(io.dcloud.base.R.id.tv_name).setText(note.userName ?: "--")
                holder.getTextView(R.id.tv_fans).setText("粉丝 ${note.followerCount ?: 0}")
                // Tapping the header opens that user's homepage in the mini program, with the path
                // URL-encoded.
                holder.getView<View>(R.id.rl_head).setOnClickListener {
                    Routers.open(
                        requireContext(),
                        "zbj://telnoren.com/miniprogram?id=__UNI__FE76F58&path=${
                            URLEncoder.encode(
                                "/pages/note/homepage/index?userId=${note.userId}"
                            )
                        }"
                    )
                }
                // The follow button is styled from hasFollow. Its click calls doFocus only while
                // the user is not yet followed, so a second tap sends nothing.
                if (note.hasFollow) {
                    holder.getView<View>(R.id.rb_join).let {
                        (it as QMUIRoundButton).setText("已关注")
                        (it.background as QMUIRoundButtonDrawable).setBgData(
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    "#f2f2f2"
                                )
                            )
                        )
                        it.setTextColor(Color.parseColor("#000000"))
                    }
                } else {
                    holder.getView<View>(R.id.rb_join).let {
                        (it as QMUIRoundButton).setText("关注")
                        (it.background as QMUIRoundButtonDrawable).setBgData(
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    "#ff6900"
                                )
                            )
                        )
                        it.setTextColor(Color.parseColor("#ffffff"))
                    }
                }
                holder.getView<View>(R.id.rb_join).setOnClickListener {
                    if (!note.hasFollow) {
                        doFocus(position, note)
                    }
                }
                // Up to three note previews. Each cover URL is Config.QINIU_URL followed by the
                // fileKey, and slots 2 and 3 are hidden when the list is shorter.
                val notes = note.noteVOList
                if (!notes.isNullOrEmpty()) {
                    holder.getView<View>(R.id.ll_note).visibility = View.VISIBLE
                    val item1 = notes[0]
                    ZbjImageCache.getInstance().downloadImage(
                        holder.getView(com.telnoren.parttime.R.id.qriv_note1) as QMUIRadiusImageView2,
                        Config.QINIU_URL + item1?.coverImg?.fileKey,
                        0
                    )
                    holder.getTextView(com.telnoren.parttime.R.id.tv_note1).setText(item1?.content)
                    holder.getView<View>(com.telnoren.parttime.R.id.rl_note1).setOnClickListener {
                        if (item1 != null) {
                            goDetail(
                                item1
                            )
                        }
                    }
                    if (notes.size > 1) {
                        val item2 = notes[1]
                        holder.getView<View>(com.telnoren.parttime.R.id.rl_note2).visibility = View.VISIBLE
                        ZbjImageCache.getInstance().downloadImage(
                            holder.getView(com.telnoren.parttime.R.id.qriv_note2) as QMUIRadiusImageView2,
                            Config.QINIU_URL + item2?.coverImg?.fileKey,
                            -1
                        )
                        holder.getTextView(com.telnoren.parttime.R.id.tv_note2).setText(item2?.content)
                        holder.getView<View>(com.telnoren.parttime.R.id.rl_note2).setOnClickListener {
                            if (item2 != null) {
                                goDetail(
                                    item2
                                )
                            }
                        }
                    } else {
                        holder.getView<View>(com.telnoren.parttime.R.id.rl_note2).visibility = View.GONE
                    }
                    if (notes.size > 2) {
                        val item3 = notes[2]
                        holder.getView<View>(com.telnoren.parttime.R.id.rl_note3).visibility = View.VISIBLE
                        ZbjImageCache.getInstance().downloadImage(
                            holder.getView(com.telnoren.parttime.R.id.qriv_note3) as QMUIRadiusImageView2,
                            Config.QINIU_URL + item3?.coverImg?.fileKey,
                            0
                        )
                        holder.getTextView(com.telnoren.parttime.R.id.tv_note3).setText(item3?.content)
                        holder.getView<View>(com.telnoren.parttime.R.id.rl_note3).setOnClickListener {
                            if (item3 != null) {
                                goDetail(
                                    item3
                                )
                            }
                        }
                    } else {
                        holder.getView<View>(com.telnoren.parttime.R.id.rl_note3).visibility = View.GONE
                    }
                } else {
                    holder.getView<View>(R.id.ll_note).visibility = View.GONE
                }

            } else {
                // The footer text follows mFooter_state. LOAD_FINISH hides both the text and the
                // progress bar; any value outside the three states leaves the views as they were
                // last bound.
                holder.itemView.background = null
                when (mFooter_state) {
                    LOADING_MORE -> {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility =
                            View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).visibility =
                            View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view)
                            .text = requireContext().resources.getString(R.string.new_loading)
                    }
                    LOAD_FINISH -> {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility =
                            View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility =
                            View.GONE
                        holder.getTextView(R.id.load_more_text_view)
                            .text = requireContext().resources.getString(R.string.new_load_finish)
                    }
                    NO_MORE -> {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility =
                            View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility =
                            View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view)
                            .text = requireContext().resources.getString(R.string.new_load_over)
                    }
                }
            }
        }
    }

    /**
     * Needs a logged-in user; otherwise it opens login and returns without following. On success
     * the note is marked followed and its row is rebound. A failure is ignored.
     */
    fun doFocus(
        position: Int,
        note: FollowNoteRecommendResponse.NotFollowNoteUserRecommend,
    ) {
        if (UserCache.getInstance().user == null) {
            LoginMgr().login(requireContext())
            return
        }
        val req = NoteFollowRequest()
        req.followUserId = note.userId
        req.followType = 1
        Tina.build().call(req)
            .callBack(object : TinaSingleCallBack<IMBooleanResponse?> {
                override fun onSuccess(response: IMBooleanResponse?) {
                    note.hasFollow = true
                    // position is the one captured when the row was bound, so it only matches
                    // while the adapter's data has not changed since then.
                    view?.findViewById<RecyclerView>(R.id.rv_recommend)?.adapter?.notifyItemChanged(position)
                }

                override fun onFail(exception: TinaException?) {

                }
            })
            .request()
    }




    /**
     * TYPE_FOOTER and LOADING_MORE share the value 1 but never clash: one is compared with view
     * types, the other with mFooter_state.
     */
    companion object {
        val TYPE_ITME = 0
        val TYPE_FOOTER = 1
        //正在加载中...
        val LOADING_MORE = 1
        //加载完成
        val LOAD_FINISH = -1
        //没有更多
        val NO_MORE = 2
    }
}
