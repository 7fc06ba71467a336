/*
 * Shows pages of notes as a swipeable video list and ties the list's playback to the fragment
 * lifecycle. loadData picks one of three note requests from angle and type. For every item in the
 * returned page it then resolves a play URL, either from the app-wide BaseApplication.videoPlayMap
 * cache or through a GetVideoPlayInfoRequest, and writes the result into videoMap and that cache.
 * A shared counter tracks resolved items, and only when it reaches the page size does fillData
 * attach URLs, hand the page to the list view and let isLast be updated. The list view's refresh
 * and load-more callbacks drive pageNo, and a generation number drops callbacks of superseded
 * loads.
 */
package com.alvatia.bundle_find

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alivc.player.videolist.auivideolistcommon.listener.OnLoadDataListener
import com.aliyun.ugsv.common.model.GetVideoPlayInfoRequest
import com.aliyun.ugsv.common.model.GetVideoPlayInfoResponse
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.telnoren.platform.widget.EasyLoad
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_search.model.MyNotesRequest
import com.alvatia.bundle_search.model.NoteRecommendRequest
import com.alvatia.bundle_search.model.SearchNotePlusRequest
import com.alvatia.bundle_search.model.SearchNotesResponse
import com.alvatia.utils.common.ZbjCommonUtils
import kotlinx.android.synthetic.main.note_media_fragment.*

class NoteVideoDrawFragment : BaseLazyFragment(){

    // Parsed with ZbjStringUtils.parseInt and sent as the note id by every branch of loadData.
    var noteId :String? = null
    // Sent as createUserId, only by the search request branch.
    var userId:Int? = null
    // Sent as searchQuery, only by the search request branch.
    var keyword:String? = null
    // A value of 1 selects the MyNotesRequest branch in loadData; with the default 3 the choice
    // falls to type.
    var angle:Int? = 3
    // When angle is not 1, a value of 1 selects NoteRecommendRequest and any other value, null
    // included, selects SearchNotePlusRequest; with the defaults angle 3 and type 1 the recommend
    // request is used.
    var type : Int ? = 1
    // Loading overlay built in initView; each note request registers its success() as the end
    // callback.
    var mEasyLoad: EasyLoad? = null

    // Page number sent with each note request; refresh and pull-to-refresh reset it to 1, and load
    // more increments it before the request is sent.
    var pageNo:Int = 1

    // Cursor strings returned by the recommend and search responses and sent back on their next
    // request; each successful response overwrites them, with null when the response lacks them,
    // while the own-notes branch neither sends nor updates them.
    var offsetStr: String? = null
    var uniqueAdStr: String? = null

    // Maps a video fileKey to its play URL for this fragment; entries are added for cached or
    // freshly fetched URLs and never removed, so it grows across pages.
    var videoMap : MutableMap<String,String> = mutableMapOf()
    // Number of items of the current page whose URL lookup has finished; loadData resets it to 0,
    // and fillData runs when it equals the page's size.
    var count =0
    // Incremented by each loadData; play-info callbacks of an earlier call are ignored.
    private var loadGen = 0

    // Set from the response's isLastPage after each page is filled; onLoadMore does nothing while
    // it is true, and pull-to-refresh resets it to false.
    var isLast = false

    // Becomes true once a first (non-load-more) page reaches the list view; until then onResume
    // and onPause leave playback alone.
    var hasLoad = false

    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        pn = "video"
        return layoutInflater.inflate(R.layout.note_media_fragment, viewGroup, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()

    }

    // Lets init run view setup and the first load once per fragment instance; later calls return
    // early.
    private var isInited = false


    fun init() {
        // 避免界面重复初始化
        if (isInited) {
            return
        }
        isInited = true
        initView()
    }

    // Reloads page 1 and replaces the list, but unlike pull-to-refresh it leaves isLast and the
    // offset cursors as they are.
    fun refresh(){
        pageNo = 1
        loadData(false)
    }

    // Styles the overlay with a black background and a video placeholder, wires the list's refresh
    // and load-more callbacks, then issues the first load and shows the overlay.
    private fun initView() {
        mEasyLoad = EasyLoad(requireActivity(), 0)
        mEasyLoad!!.getmTargetLoadingView().contentLayout.setBackgroundColor(Color.BLACK)
        mEasyLoad!!.getmTargetLoadingView().ivBg.setImageResource(R.drawable.icon_load_video)
        aui_video_list_view.showPlayTitleContent(true)

        aui_video_list_view.setOnRefreshListener(object : OnLoadDataListener {

            override fun onRefresh() {
                // Cleared so load more can run again after a fresh first page.
                isLast = false
                pageNo = 1
                loadData(false)
            }

            override fun onLoadMore() {
                if (isLast){
                    return
                }
                // Bumped before the request, so the first load more asks for page 2.
                pageNo += 1
                loadData(true)
            }

        })

        loadData(false)
        mEasyLoad?.show()
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only after a page has been loaded into the list view.
        if (hasLoad) {
            aui_video_list_view.start()
        }
    }

    override fun onPause() {
        super.onPause()
        if (hasLoad) {
            // 离开页面暂停播放
            aui_video_list_view.pause()
        }
    }

    // Fetches page pageNo and resolves every item's play URL before filling the list. Example with
    // three items in the recommend branch: the first has a cached URL (count 1), the second has no
    // video (count 2), and the third starts a play-info request whose callback brings count to 3
    // and calls fillData. If every item is cached, fillData runs synchronously inside the loop at
    // the last item.
    private fun loadData(isLoadMore: Boolean) {

        // Reset before any callback of this load can fire, so the new page counts from zero.
        count = 0
        // Every callback captures gen and returns if a newer load has started, so stale responses
        // neither change count nor fill the list.
        val gen = ++loadGen

        // Own notes: type 2 notes matching noteId, ten per page.
        if (angle != null && angle == 1) {
            Tina.build().call(MyNotesRequest().apply {
                noteIds = mutableListOf(ZbjStringUtils.parseInt(noteId))
                noteTypes = mutableListOf<Int>(2)
                page = pageNo
                pageSize = 10
            } as ZbjTinaBasePreRequest?).apply {
                // Runs while the request is being built, marking the list view with ismy before
                // anything is sent; no other branch sets it.
                this@NoteVideoDrawFragment.aui_video_list_view.ismy = true
            }.endCallBack {mEasyLoad?.success()}.callBack(object : TinaSingleCallBack<SearchNotesResponse>{
                override fun onSuccess(response: SearchNotesResponse?) {
                    if (gen != loadGen) return
                    response?.let {
                        // A null response, missing data or an empty list stops here without
                        // fillData, so isLast stays unchanged.
                        if (response.data != null && !response.data.list.isNullOrEmpty()){
                            var list = response.data.list
                            // Captured once so every completion path below sets isLast from the
                            // same value.
                            val lastPage = response.data?.isLastPage ?: false
                            list.forEach { item ->
                                if (BaseApplication.videoPlayMap.containsKey(item.video?.fileKey ?: "")){
                                    // URL already cached app-wide: the item is counted at once and
                                    // its playURL, or empty if null, is copied into videoMap.
                                    count++
                                    videoMap.set(item.video!!.fileKey!!, BaseApplication.videoPlayMap[item.video?.fileKey ?: ""]!!.playURL ?: "")
                                    // Whichever path counts the page's last item fills the page,
                                    // whether here or inside a nested callback.
                                    if (count == list.size){
                                        fillData(list,isLoadMore)
                                        this@NoteVideoDrawFragment.isLast = lastPage
                                    }
                                }else{
                                    // Not cached: fetches play info by fileKey, and the item is
                                    // counted on success or failure so the page still fills when a
                                    // lookup fails.
                                    Tina.build().call(GetVideoPlayInfoRequest().apply {
                                        videoId = item.video?.fileKey ?: ""
                                    })
                                        .callBack(object : TinaSingleCallBack<GetVideoPlayInfoResponse>{
                                            override fun onSuccess(response: GetVideoPlayInfoResponse?) {
                                                if (gen != loadGen) return
                                                // Counted before the URL check, so a response
                                                // without a URL still completes the item.
                                                count++
                                                response?.data?.playURL?.let {
                                                    // Only a non-empty URL goes into the shared cache
                                                    // and videoMap; otherwise the item gets no new entry
                                                    // and fillData gives it whatever videoMap holds for
                                                    // its key, usually null.
                                                    if (it.isNotEmpty()){
                                                        //此处需要缓存一下video key对应的playurl
                                                        BaseApplication.videoPlayMap[item.video!!.fileKey!!] = response.data!!
                                                        videoMap.set(item.video!!.fileKey!!, response.data!!.playURL ?: "")
                                                    }

                                                }

                                                if (count == list.size){
                                                    fillData(list,isLoadMore)
                                                    this@NoteVideoDrawFragment.isLast = lastPage
                                                }

                                            }

                                            override fun onFail(exception: TinaException?) {
                                                if (gen != loadGen) return
                                                // A failed lookup still counts toward the page size.
                                                count++

                                                if (count == list.size){
                                                    fillData(list,isLoadMore)
                                                    this@NoteVideoDrawFragment.isLast = lastPage
                                                }
                                            }

                                        })
                                        .request()

                                }
                            }
                        }
                    }
                }

                // A failed page request leaves the list, count and isLast unchanged.
                override fun onFail(exception: TinaException?) {
                }

            }).request()
        } else if (type != null && type == 1){
            // Recommendation feed around noteId for the selected city, ten per page, continuing
            // from the stored cursors.
            Tina.build().call(NoteRecommendRequest().apply {
                localCityId = ZbjCommonUtils.getSelectCity()!!.cityId
                this.noteId  = ZbjStringUtils.parseInt(this@NoteVideoDrawFragment.noteId)
                this.page = pageNo
                this.pageSize = 10
                this.offsetStr = this@NoteVideoDrawFragment.offsetStr
                this.uniqueAdStr = this@NoteVideoDrawFragment.uniqueAdStr
            } as ZbjTinaBasePreRequest?).filter(NoteNetFilter()).endCallBack {mEasyLoad?.success()}.callBack(object : TinaSingleCallBack<SearchNotesResponse>{
                override fun onSuccess(response: SearchNotesResponse?) {
                    if (gen != loadGen) return

                    // Stored before the list check, so even an empty page updates the cursors for
                    // the next request.
                    this@NoteVideoDrawFragment.uniqueAdStr = response?.data?.uniqueAdStr
                    this@NoteVideoDrawFragment.offsetStr = response?.data?.offsetStr


                    response?.let {
                        if (response.data != null && !response.data.list.isNullOrEmpty()){
                            var list = response.data.list
                            list.forEach { item ->
                                if (BaseApplication.videoPlayMap.containsKey(item.video?.fileKey ?: "")){
                                    count++
                                    videoMap.set(item.video!!.fileKey!!, BaseApplication.videoPlayMap[item.video?.fileKey ?: ""]!!.playURL ?: "")
                                    if (count == list.size){
                                        fillData(list,isLoadMore)
                                        this@NoteVideoDrawFragment.isLast = response.data?.isLastPage ?: false
                                    }
                                }else if (item!!.video == null){
                                    // No video: counted without a lookup, and fillData finds no
                                    // URL for it.
                                    count++

                                    if (count == list.size){
                                        fillData(list,isLoadMore)
                                        this@NoteVideoDrawFragment.isLast = response.data?.isLastPage ?: false
                                    }
                                }else{
                                    // Same lookup as in the own-notes branch, except that isLast
                                    // is read from the outer response when the last item
                                    // completes.
                                    Tina.build().call(GetVideoPlayInfoRequest().apply {
                                        videoId = item.video?.fileKey ?: ""
                                    })
                                        .callBack(object : TinaSingleCallBack<GetVideoPlayInfoResponse>{
                                            override fun onSuccess(getVideoPlayInfoResponse: GetVideoPlayInfoResponse?) {
                                                if (gen != loadGen) return
                                                count++
                                                getVideoPlayInfoResponse?.data?.playURL?.let {
                                                    if (it.isNotEmpty()){
                                                        //此处需要缓存一下video key对应的playurl
                                                        BaseApplication.videoPlayMap[item.video!!.fileKey!!] = getVideoPlayInfoResponse.data!!
                                                        videoMap.set(item.video!!.fileKey!!, getVideoPlayInfoResponse.data!!.playURL ?: "")
                                                    }

                                                }

                                                if (count == list.size){
                                                    fillData(list,isLoadMore)
                                                    this@NoteVideoDrawFragment.isLast = response.data?.isLastPage ?: false
                                                }

                                            }

                                            override fun onFail(exception: TinaException?) {
                                                if (gen != loadGen) return
                                                count++

                                                if (count == list.size){
                                                    fillData(list,isLoadMore)
                                                    this@NoteVideoDrawFragment.isLast = response.data?.isLastPage ?: false
                                                }
                                            }

                                        })
                                        .request()

                                }
                            }
                        }
                    }
                }

                override fun onFail(exception: TinaException?) {
                }

            }).request()
        } else {
            // Search: type 2 notes filtered by keyword and creator userId, sent with noteId, city
            // and the stored cursors, ten per page.
            Tina.build().call(SearchNotePlusRequest().apply {
                localCityId = ZbjCommonUtils.getSelectCity()!!.cityId
                noteIds  = mutableListOf( ZbjStringUtils.parseInt(this@NoteVideoDrawFragment.noteId))
                noteTypes  =  mutableListOf( 2)
                this.page = pageNo
                this.pageSize = 10
                searchQuery = keyword
                this.createUserId = userId
                this.offsetStr = this@NoteVideoDrawFragment.offsetStr
                this.uniqueAdStr = this@NoteVideoDrawFragment.uniqueAdStr
            } as ZbjTinaBasePreRequest?).filter(NoteNetFilter()).endCallBack {mEasyLoad?.success()}.callBack(object : TinaSingleCallBack<SearchNotesResponse>{
                override fun onSuccess(response: SearchNotesResponse?) {
                    if (gen != loadGen) return

                    // As in the recommend branch, cursors are saved even when the page turns out
                    // empty.
                    this@NoteVideoDrawFragment.uniqueAdStr = response?.data?.uniqueAdStr
                    this@NoteVideoDrawFragment.offsetStr = response?.data?.offsetStr

                    response?.let {
                        if (response.data != null && !response.data.list.isNullOrEmpty()){
                            var list = response.data.list
                            list.forEach { item ->
                                if (BaseApplication.videoPlayMap.containsKey(item.video?.fileKey ?: "")){
                                    count++
                                    videoMap.set(item.video!!.fileKey!!, BaseApplication.videoPlayMap[item.video?.fileKey ?: ""]!!.playURL ?: "")
                                    if (count == list.size){
                                        fillData(list,isLoadMore)
                                        this@NoteVideoDrawFragment.isLast = response.data?.isLastPage ?: false
                                    }
                                }else if (item!!.video == null){
                                    count++

                                    if (count == list.size){
                                        fillData(list,isLoadMore)
                                        this@NoteVideoDrawFragment.isLast = response.data?.isLastPage ?: false
                                    }
                                }else{
                                    // Uncached items with a video are looked up as above and
                                    // counted on success or failure.
                                    Tina.build().call(GetVideoPlayInfoRequest().apply {
                                        videoId = item.video?.fileKey ?: ""
                                    })
                                        .callBack(object : TinaSingleCallBack<GetVideoPlayInfoResponse>{
                                            override fun onSuccess(getVideoPlayInfoResponse: GetVideoPlayInfoResponse?) {
                                                if (gen != loadGen) return
                                                count++
                                                getVideoPlayInfoResponse?.data?.playURL?.let {
                                                    if (it.isNotEmpty()){
                                                        //此处需要缓存一下video key对应的playurl
                                                        BaseApplication.videoPlayMap[item.video!!.fileKey!!] = getVideoPlayInfoResponse.data!!
                                                        videoMap.set(item.video!!.fileKey!!, getVideoPlayInfoResponse.data!!.playURL ?: "")
                                                    }

                                                }

                                                if (count == list.size){
                                                    fillData(list,isLoadMore)
                                                    this@NoteVideoDrawFragment.isLast = response.data?.isLastPage ?: false
                                                }

                                            }

                                            override fun onFail(exception: TinaException?) {
                                                if (gen != loadGen) return
                                                count++

                                                if (count == list.size){
                                                    fillData(list,isLoadMore)
                                                    this@NoteVideoDrawFragment.isLast = response.data?.isLastPage ?: false
                                                }
                                            }

                                        })
                                        .request()

                                }
                            }
                        }
                    }
                }

                override fun onFail(exception: TinaException?) {
                }

            }).request()
        }
    }

     // Only items with module_id 0 get a videoUrl, looked up by fileKey in videoMap, where a
     // missing key yields null. Load-more pages are appended with addSources, while other pages
     // replace the list through loadSources and set hasLoad so lifecycle playback control starts.
     fun fillData(list: List<SearchNotesResponse.InnerDataBean>, isLoadMore: Boolean){
        list.forEach {
            if (it.module_id == 0){
                it.videoUrl = videoMap[it.video?.fileKey]
            }
        }
        if (isLoadMore) {
            aui_video_list_view?.addSources(list)
        } else {
            aui_video_list_view?.loadSources(list)

            hasLoad = true
        }
    }

    // Destroys the list's controller and then releases the list view; both calls are skipped when
    // the view is no longer available.
    fun release(){
        aui_video_list_view?.getmController()?.destroy()
        aui_video_list_view?.release()
    }

}
