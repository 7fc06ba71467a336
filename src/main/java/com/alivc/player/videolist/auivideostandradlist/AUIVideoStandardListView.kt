/*
 * Runs a vertical paging RecyclerView of notes inside a pull-to-refresh layout and moves one
 * AliListPlayer from page to page. When a scroll settles, the snapped page goes to selectPage,
 * which takes the player from the old holder, gives it to the new one, and either plays the note's
 * videoUrl or stops. selectPage, the adapter's bind and remove, and loadSources all keep
 * currentPosition and currentHolder in step. The hosting screen drives playback through start,
 * pause and release.
 */
package com.alivc.player.videolist.auivideostandradlist

import android.content.Context
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alivc.player.videolist.auivideolistcommon.adapter.AUIVideoListViewHolder
import com.alivc.player.videolist.auivideolistcommon.listener.OnLoadDataListener
import com.aliyun.player.AliListPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.source.UrlSource
import com.alvatia.bundle_search.model.SearchNotesResponse

/**
 * A full-screen list of short videos, one page at a time (swipe up for the next). The page that
 * is current plays its note's videoUrl on the list's one player; a pull at the top asks the page
 * for fresh data (onRefresh), reaching the last pages asks for more (onLoadMore).
 */
class AUIVideoStandardListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** The list shows the current user's own notes. */
    var ismy = false

    private var showTitleContent = false
    private var onLoadDataListener: OnLoadDataListener? = null
    private val sources = mutableListOf<SearchNotesResponse.InnerDataBean>()
    private val refreshLayout = SwipeRefreshLayout(context)
    private val recyclerView = RecyclerView(context)
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    private val snapHelper = PagerSnapHelper()
    private val adapter = VideoListAdapter()
    private var mController: AUIVideoListController? = AUIVideoListController(context)
    /**
     * NO_POSITION means no page holds the player. selectPage ignores a position equal to the
     * current one, so resetting to NO_POSITION is what lets the same index be selected again.
     */
    private var currentPosition = RecyclerView.NO_POSITION
    private var currentHolder: AUIVideoListViewHolder? = null
    /**
     * This starts true, so the first selected page plays unless pause was called first.
     */
    private var playing = true

    init {
        recyclerView.layoutManager = layoutManager
        // Rebinding keeps the same page holder, which may hold the player.
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter
        snapHelper.attachToRecyclerView(recyclerView)
        refreshLayout.addView(recyclerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(refreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // With no data listener the spinner stops at once. Otherwise it keeps spinning until
        // loadSources or addSources clears it.
        refreshLayout.setOnRefreshListener { onLoadDataListener?.onRefresh() ?: run { refreshLayout.isRefreshing = false } }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the idle state selects a page, so a fling across several pages plays just
                // the one it stops on.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView = snapHelper.findSnapView(layoutManager) ?: return
                    selectPage(layoutManager.getPosition(snapView))
                }
            }
        })
    }

    fun showPlayTitleContent(show: Boolean) {
        showTitleContent = show
        adapter.notifyDataSetChanged()
    }

    fun setOnRefreshListener(listener: OnLoadDataListener?) {
        onLoadDataListener = listener
    }

    /** Replaces the list with data (a first page) and plays its first video. */
    fun loadSources(data: List<SearchNotesResponse.InnerDataBean>) {
        refreshLayout.isRefreshing = false
        sources.clear()
        sources.addAll(data)
        currentPosition = RecyclerView.NO_POSITION
        // The old holder loses its player and the player stops before the data changes, so a
        // recycled holder does not keep playing the previous note.
        currentHolder?.mAliListPlayer = null
        currentHolder = null
        mController?.stop()
        adapter.notifyDataSetChanged()
        recyclerView.scrollToPosition(0)
        // Selection waits for a post because page 0's holder does not exist until layout.
        // onBindViewHolder also posts selectPage(0); whichever call runs second returns early once
        // currentPosition is 0.
        recyclerView.post { selectPage(0) }
    }

    /** Appends data (a further page). */
    fun addSources(data: List<SearchNotesResponse.InnerDataBean>) {
        refreshLayout.isRefreshing = false
        val start = sources.size
        sources.addAll(data)
        // Only the new range is announced, so existing holders, including the one with the player,
        // are not rebound.
        adapter.notifyItemRangeInserted(start, data.size)
    }

    fun start() {
        playing = true
        // The current holder's hasPlay follows the list's state, matching what the adapter gives
        // it on a rebind.
        currentHolder?.hasPlay = true
        mController?.start()
    }

    fun pause() {
        playing = false
        currentHolder?.hasPlay = false
        mController?.pause()
    }

    fun release() {
        // After this, mController is null. selectPage still changes the current page but gives it
        // no player, and start and pause do nothing.
        mController?.destroy()
        mController = null
        currentHolder?.mAliListPlayer = null
        currentHolder = null
        sources.clear()
        adapter.notifyDataSetChanged()
    }

    fun getmController(): AUIVideoListController? = mController

    /** Makes the page at position the current one: it gets the player and, for a video note, plays. */
    private fun selectPage(position: Int) {
        // Selection is skipped for the same page, for an index outside the data, and for a page
        // that is not laid out yet (no holder).
        if (position == currentPosition || position < 0 || position >= sources.size) {
            return
        }
        val holder = recyclerView.findViewHolderForAdapterPosition(position) as? AUIVideoListViewHolder ?: return
        currentHolder?.mAliListPlayer = null
        currentHolder?.hasPlay = false
        currentPosition = position
        currentHolder = holder
        // Without a controller, the page becomes current but gets no player.
        val controller = mController ?: return
        holder.mAliListPlayer = controller.player
        holder.hasPlay = playing
        val item = sources[position]
        val url = item.videoUrl
        // Only a module_id 0 note with a non-empty videoUrl is played from here. Any other page,
        // such as a draw-feed ad, stops the player.
        if (item.module_id == 0 && !url.isNullOrEmpty()) {
            controller.play(holder, url, playing)
        } else {
            controller.stop()
            if (item.serviceVO != null) {
                // A service card binds its own video to the player, now that it holds it.
                adapter.notifyItemChanged(position)
            }
        }
        // The last two pages ask the page for more.
        if (position >= sources.size - 2) {
            // For example, with 10 items, selecting index 8 or 9 calls this, and it is called
            // again on each such selection.
            onLoadDataListener?.onLoadMore()
        }
    }

    private inner class VideoListAdapter : RecyclerView.Adapter<AUIVideoListViewHolder>(),
        AUIVideoListViewHolder.OnUpdateListener, AUIVideoListViewHolder.OnRemoveListener {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AUIVideoListViewHolder =
            AUIVideoListViewHolder.create(parent)

        override fun onBindViewHolder(holder: AUIVideoListViewHolder, position: Int) {
            holder.onUpdateListener = this
            holder.mListener = this
            holder.ismy = ismy
            // Each bind recomputes hasPlay and the player from currentPosition, so a recycled
            // holder bound to another position loses its player reference.
            holder.hasPlay = playing && position == currentPosition
            holder.mAliListPlayer = if (position == currentPosition) mController?.player else null
            holder.bind(sources[position], position, showTitleContent)
            // After a new first page the first bound page becomes current once it is laid out.
            if (currentPosition == RecyclerView.NO_POSITION && position == 0) {
                recyclerView.post { selectPage(0) }
            }
        }

        override fun getItemCount(): Int = sources.size

        override fun onDateUpdate(position: Int) {
            if (position in 0 until sources.size) {
                notifyItemChanged(position)
            }
        }

        override fun remove(position: Int) {
            if (position !in 0 until sources.size) {
                return
            }
            sources.removeAt(position)
            // Removing the current page clears the selection so the post below can pick the page
            // that slides in. Removing an earlier page shifts the index down by one; for example,
            // current 5 with index 2 removed gives 4.
            if (position == currentPosition) {
                currentPosition = RecyclerView.NO_POSITION
                currentHolder = null
            } else if (position < currentPosition) {
                currentPosition--
            }
            notifyItemRemoved(position)
            // This runs after the removal has been laid out, when the snap view is the page that
            // moved into place.
            recyclerView.post {
                val snapView = snapHelper.findSnapView(layoutManager) ?: return@post
                selectPage(layoutManager.getPosition(snapView))
            }
        }
    }

    /** The list's one player, moved from page to page. */
    class AUIVideoListController(context: Context) {
        /**
         * Looping replays each video from the start when it ends.
         */
        val player: AliListPlayer = AliPlayerFactory.createAliListPlayer(context).also { it.isLoop = true }
        private var surface: Surface? = null

        fun play(holder: AUIVideoListViewHolder, url: String, start: Boolean) {
            // The previous source stops first and the rendering listener is replaced, so only the
            // newest holder hides its cover when its first frame draws.
            player.stop()
            holder.ivCover.visibility = View.VISIBLE
            player.setOnRenderingStartListener { holder.ivCover.visibility = View.GONE }
            // A Surface is made only if the page's SurfaceTexture already exists; if it does not,
            // the player keeps its previous surface. The old Surface is released only after the
            // player has switched to the new one.
            holder.videoView.surfaceTexture?.let {
                val old = surface
                surface = Surface(it)
                player.setSurface(surface)
                old?.release()
            }
            // The video is always prepared, but started only when start is true; a paused list
            // waits for start().
            player.setDataSource(UrlSource().also { it.uri = url })
            player.prepare()
            if (start) {
                player.start()
            }
        }

        fun start() = player.start()

        fun pause() = player.pause()

        fun stop() = player.stop()

        /**
         * This stops before releasing, then frees the Surface the controller owns. The controller
         * cannot be used afterwards, which is why the list drops its reference.
         */
        fun destroy() {
            player.stop()
            player.release()
            surface?.release()
            surface = null
        }
    }
}
