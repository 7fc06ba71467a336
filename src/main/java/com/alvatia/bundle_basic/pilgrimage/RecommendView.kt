/*
 * Shows a vertical list of recommended items that fills itself from a paged network request and
 * loads further pages when the user scrolls to the end. renderView sets up the RecyclerView with
 * placeholder rows, builds a PIInfoDataRequest from the string filter fields, and fetches page 1.
 * The scroll listener asks for the next page through requestDataList(true). Each response goes to
 * loadData, which either replaces the adapter or appends to it, and then sets the adapter's footer
 * state. The request, offsetStr and serviceAdapter are shared by these steps, so renderView must
 * run before any paging can happen.
 */
package com.alvatia.bundle_basic.pilgrimage

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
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
import com.alvatia.bundle_basic.pilgrimage.adapter.RecommendListAdapter
import com.alvatia.bundle_basic.pilgrimage.http.request.PIInfoDataRequest
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse

class RecommendView: BaseView {

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    override fun loadView(context: Context): View = View.inflate(context, R.layout.view_pilgrimage_recommend, null)

    var serviceAdapter: RecommendListAdapter? = null
    var request: PIInfoDataRequest? = null
    /**
     * Cursor taken from the last non-empty response and sent with the next page; a first-page
     * request clears it.
     */
    var offsetStr: String? = null
    var isLoading: Boolean = false
    var typeStr: String? = null
    var labelidStr: String? = null
    var programalidStr: String? = null
    var nameStr: String? = null
    var consultingState: String? = null
    /**
     * When false, scrolling to the end loads no more pages, and loadData leaves the footer state
     * as it is.
     */
    var isNeedLoadMore: Boolean = true

    override fun renderView(data: Bundle?) {
        // Returns at once while isLoading is true, so a repeated call cannot rebuild the list or
        // start a second first-page request.
        if (isLoading) {
            return
        }
        isLoading = true

        initView()
        val piInfoDataRequest = PIInfoDataRequest().apply {
            type = typeStr
            // Ids are joined with '#': "3#7" becomes ["3","7"], and a null or empty string becomes
            // an empty list.
            tagIds = if (labelidStr.isNullOrEmpty()) emptyList() else labelidStr?.split("#")
            columnIds = if (programalidStr.isNullOrEmpty()) emptyList() else programalidStr?.split("#")
            pageSize = 20
            siteIds = arrayListOf("10013")
            sign = "20240703002"
            sort = "2"
        }
        request = piInfoDataRequest
        initData()
    }

    private fun initView() {
        // Three items with id "-1" fill the list until the first response arrives; loadData then
        // puts in a new adapter instead.
        serviceAdapter = RecommendListAdapter(
            this.context,
            listOf<PlInfoDataResponse.PlInfoDataVO>(
                PlInfoDataResponse.PlInfoDataVO().apply {
                    id = "-1"
                },
                PlInfoDataResponse.PlInfoDataVO().apply {
                    id = "-1"
                },
                PlInfoDataResponse.PlInfoDataVO().apply {
                    id = "-1"
                }
            )
        )
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            adapter = serviceAdapter
            layoutManager = linearLayoutManager
            this.setHasFixedSize(true)
            this.isNestedScrollingEnabled = true
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .color(Color.TRANSPARENT)
                    .size(ZbjConvertUtils.dip2px(context, 10f)).build()
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                var lastVisibleItem: Int = 0
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // This is true only when the last row seen during scrolling is the final
                        // adapter item: with 21 items, lastVisibleItem must be 20.
                        if (lastVisibleItem + 1 == serviceAdapter!!.itemCount) {
                            // Starts a next-page request only when the adapter reports
                            // isLoadingFinish() and paging is on, so a new request waits until the
                            // adapter reports the previous load finished.
                            if (serviceAdapter != null && serviceAdapter!!.isLoadingFinish() &&  isNeedLoadMore) {
                                serviceAdapter!!.changeState(1)
                                requestDataList(true)
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Takes the larger of the two positions, so a last row that is only partly
                    // visible still counts as reached.
                    lastVisibleItem = Math.max(
                        linearLayoutManager.findLastCompletelyVisibleItemPosition(),
                        linearLayoutManager.findLastVisibleItemPosition()
                    )
                }
            })
        }
    }

    private fun getMaxPosition(lastVisibleItemPositions: IntArray): Int {
        var max = lastVisibleItemPositions[0]
        for (i in 1 until lastVisibleItemPositions.size) {
            if (lastVisibleItemPositions[i] > max) {
                max = lastVisibleItemPositions[i]
            }
        }
        return max
    }

    private fun initData() {
        this.requestDataList(false)
    }

    private fun requestDataList(loadMore: Boolean) {
        if (loadMore) {
            // A page number of zero here means renderView has not built the request yet, and the
            // !! throws on that null.
            request!!.page += 1
        } else {
            // A fresh load starts again from page 1 with no cursor, so an old offset is not sent
            // with the first page.
            request!!.page = 1
            offsetStr = null
        }
        request!!.offsetStr = offsetStr
        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<PlInfoDataResponse> {
                override fun onSuccess(response: PlInfoDataResponse?) {
                    val plInfoDataBean: PlInfoDataResponse.DataBean? = response?.data
                    // Only a non-empty list moves the cursor forward, so an empty page leaves
                    // offsetStr unchanged for the next try.
                    if (plInfoDataBean != null && !plInfoDataBean.list.isNullOrEmpty()) {
                        offsetStr = plInfoDataBean.offsetStr
                        loadData(plInfoDataBean.list!!.toMutableList(), loadMore, plInfoDataBean.isLastPage, plInfoDataBean.switchConfig)
                        if (plInfoDataBean.isLastPage) {
                            if (serviceAdapter != null) {
                                // loadData has already set the state to 2 when isNeedLoadMore is
                                // true; this call also sets it when paging is off.
                                serviceAdapter!!.changeState(2)
                            }
                        }
                    } else { //加載完成没有更多数据
                        // An empty result changes the footer only while paging; an empty first
                        // page keeps the placeholder rows.
                        if (loadMore) {
                            if (serviceAdapter != null) {
                                serviceAdapter!!.changeState(-1)
                            }
                        }
                    }
                }

                override fun onFail(e: TinaException?) {
                    // A failed first-page request changes nothing, so the placeholders stay on
                    // screen.
                    if (loadMore) {
                        if (serviceAdapter != null) {
                            serviceAdapter!!.changeState(2)
                        }
                    }
                }
            })
            .request()
    }

    /**
     * Called with the list of each non-empty response, and with loadMore telling it whether to
     * append or to start over.
     */
    fun loadData(list: List<PlInfoDataResponse.PlInfoDataVO>, isLoadMore: Boolean, isLastPage: Boolean?, switchConfig: PlInfoDataResponse.SwitchConfigVO?) {
        // 首页
        if (isLoadMore) {
            // Appends to the adapter in use, so a page loaded this way keeps the switch settings
            // set on the first page.
            serviceAdapter!!.add(list)
        } else {
            serviceAdapter = RecommendListAdapter(
                this.context,
                list
            )
            serviceAdapter!!.isNeedMoreUi = isNeedLoadMore
            // A consultingState set on this view wins over the value from the server.
            serviceAdapter?.switchConfig?.consultingState = consultingState ?: switchConfig?.consultingState
            serviceAdapter?.switchConfig?.divisionLineState = switchConfig?.divisionLineState
            serviceAdapter?.switchConfig?.dsrState = switchConfig?.dsrState
            serviceAdapter?.switchConfig?.positionCode = switchConfig?.positionCode
            serviceAdapter?.switchConfig?.starState = switchConfig?.starState
            serviceAdapter?.switchConfig?.zyDsrState = switchConfig?.zyDsrState
            serviceAdapter?.switchConfig?.zyStarState = switchConfig?.zyStarState
            serviceAdapter?.switchConfig?.zyBzjState = switchConfig?.zyBzjState
            // Replacing the adapter drops the placeholder rows; the !! requires the layout to have
            // a recycler_view.
            findViewById<RecyclerView>(R.id.recycler_view)!!.adapter = serviceAdapter
        }
        if (!this.isNeedLoadMore) {
            return
        }
        // A null isLastPage is handled as "more pages", so the state becomes -1.
        if (isLastPage == true) {
            if (serviceAdapter != null) {
                serviceAdapter!!.changeState(2)
            }
        } else {
            if (serviceAdapter != null) {
                serviceAdapter!!.changeState(-1)
            }
        }
    }
}
