/*
 * Shows a vertical, paginated list of topics and fetches each page through Tina with a
 * NoteTopicListRequest built from itemType. renderView does the setup only once: initView wires
 * the RecyclerView, adapter, spacing and scroll listener, then the request is built and page 1 is
 * fetched. When scrolling stops on the last item, the next page is requested. Every successful
 * page passes through loadData, which replaces or appends rows and sets the adapter state. An
 * empty or failed first page shows empty_view in place of the list, and itemType must be set
 * before renderView because the request copies its fields then.
 */
package com.alvatia.bundle_note.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseView
import com.alvatia.bundle_note.adapter.TopicListAdapter
import com.alvatia.bundle_note.model.NoteMainResponse
import com.alvatia.bundle_note.model.NoteTopicListRequest
import com.alvatia.bundle_note.model.NoteTopicListResponse

class NoteMuseListView : BaseView {

    /**
     * Created only in initView and only when recycler_view exists; otherwise it stays null and the
     * !! calls in loadData throw.
     */
    var topicAdapter: TopicListAdapter? = null

    // renderView only sets up and loads the view once
    var isLoading = false
    /**
     * Built in renderView; requestDataList dereferences it with !!, so a fetch before renderView
     * throws.
     */
    var request: NoteTopicListRequest? = null

    /**
     * Read only when renderView builds the request; if it is null, type, topicIds and topicTypeIds
     * are all sent as null.
     */
    var itemType: NoteMainResponse.MuseFloorTopicType? = null

    constructor(context: Context) : super(context)

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.view_index_channel, null)
    }

    override fun renderView(data: Bundle?) {


        if (isLoading) {
            return
        }
        isLoading = true

        initView()
        // Starts at 1 with 10 items per page, though requestDataList sets page again before each
        // call.
        request = NoteTopicListRequest().apply {
            page = 1
            pageSize = 10
            type = itemType?.type
            topicIds = itemType?.topicIds
            topicTypeIds = itemType?.topicTypeIds
        }

        initData()
    }

    private fun initData() {
        requestDataList(false)
    }

    internal fun initView() {
        val layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )

        // If the layout has no recycler_view, all wiring is skipped and topicAdapter stays null.
        if (findViewById<RecyclerView>(R.id.recycler_view) != null) {

            findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
                layoutManager
            findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)
            findViewById<RecyclerView>(R.id.recycler_view).isNestedScrollingEnabled =
                true
            // A transparent divider 10dp high, converted to pixels, serves only as spacing between
            // rows.
            findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .color(Color.TRANSPARENT).size(
                        ZbjConvertUtils.dip2px(
                            context,
                            10f
                        )
                    )
                    .build()
            )

            topicAdapter =
                TopicListAdapter(context, mutableListOf())
            findViewById<RecyclerView>(R.id.recycler_view).adapter =
                topicAdapter

            findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(
                object :
                    RecyclerView.OnScrollListener() {

                    // Refreshed on every scroll step, so the idle check sees the last position
                    // visible once scrolling stops.
                    var lastVisibleItem = 0
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        super.onScrollStateChanged(
                            recyclerView,
                            newState
                        )
                        // 当屏幕停止滚动时为0；当屏幕滚动时为1；
                        // 手指拖动屏幕后抬起，屏幕还在滚动时为2
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == topicAdapter!!.itemCount && topicAdapter != null && topicAdapter!!.isLoadingFinish) {
                            // State 1 is set before the request goes out; the callback later sets
                            // state 2 or -1.
                            topicAdapter!!.changeState(1)
                            requestDataList(true)
                        }

                    }

                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int
                    ) {
                        super.onScrolled(
                            recyclerView,
                            dx,
                            dy
                        )
                        // 获取屏幕上最后一个可见的条目的索引
                        lastVisibleItem =
                            layoutManager.findLastVisibleItemPosition()
                    }
                })
        }
    }

    private fun requestDataList(loadMore: Boolean) {
        if (loadMore) {
            // Load more advances the page, for example from 2 to 3, before calling; a fresh load
            // goes back to 1.
            request!!.page += 1
        } else {
            request!!.page = 1
        }

        Tina.build().call(request).callBack(object : TinaSingleCallBack<NoteTopicListResponse> {
            override fun onSuccess(t: NoteTopicListResponse?) {
                // A null data, a null list and an empty list are all handled the same way.
                if (t?.data?.list == null || t!!.data!!.list!!.isEmpty()) {
                    // On a later page the rows already shown stay and the adapter gets state 2; on
                    // the first page the list is hidden behind empty_view.
                    if (loadMore) {
                        topicAdapter?.changeState(2)
                    } else {
                        findViewById<View>(R.id.empty_view).visibility =
                            View.VISIBLE
                        findViewById<RecyclerView>(R.id.recycler_view).visibility =
                            View.GONE

                    }
                } else {
                    loadData(
                        t!!.data!!.list!!.toMutableList(),
                        loadMore,
                        t!!.data?.isLastPage
                    )
                }
            }

            // A failure takes the same two paths as an empty result.
            override fun onFail(e: TinaException?) {
                if (loadMore) {
                    topicAdapter?.changeState(2)
                } else {

                    findViewById<View>(R.id.empty_view).visibility =
                        View.VISIBLE
                    findViewById<RecyclerView>(R.id.recycler_view).visibility =
                        View.GONE
                }
            }
        }).request()
    }

    /**
     * Makes the list visible again, because an earlier empty first page may have hidden it.
     */
    public fun loadData(
        list: MutableList<NoteTopicListResponse.NoteTopic>,
        isLoadMore: Boolean,
        isLastPage: Boolean?
    ) {
        findViewById<View>(R.id.empty_view).visibility = View.GONE
        findViewById<RecyclerView>(R.id.recycler_view).visibility =
            View.VISIBLE

        if (isLoadMore) {
            // add appends rows for a later page; reset replaces all rows for page 1.
            topicAdapter!!.add(list)
        } else {
            topicAdapter!!.reset(list)
        }

        // Only an explicit true gives state 2; false or null gives -1.
        if (isLastPage == true) {
            topicAdapter?.changeState(2)
        } else {
            topicAdapter?.changeState(-1)
        }
    }

}
