/*
 * Shows a shop's cases as a two-column staggered grid that loads more pages as the user scrolls.
 * renderView resets the request to page 1 and calls doGetShopDetailExample. That request's
 * callback either fills the adapter through updateUI or, when no adapter exists yet, swaps in the
 * empty view. The scroll listener records the furthest fully visible position. When scrolling
 * stops on the footer, it requests the next page. The isRequesting flag and the adapter's footer
 * state decide whether another request may start.
 */
package com.alvatia.bundle_shop.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.af.BaseView
import com.alvatia.bundle_shop.model.CaseGetResponse
import com.alvatia.bundle_shop.model.ShopCaseListRequest
import com.alvatia.bundle_shop.model.ShopCaseListResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.LoadTextUtils
import kotlinx.android.synthetic.main.layout_provider_example_list.view.*

class ProviderExampleView(context: Context) : BaseView(context) {
    // Built fresh in renderView, and its page is rewritten before every request, so it must not be
    // used before renderView runs.
    lateinit var caseRequest: ShopCaseListRequest
    var shopId: String = ""
    // Null or false leaves isPreview out of the detail bundle; only true passes it on.
    var isExamplePreview: Boolean? = null
    val LOAD_FINISH: Int = -1
    val LOADING_MORE: Int = 1
    val NO_MORE: Int = 2
    // Set on the first renderView and never cleared, so later renderView calls do nothing.
    private var isLoading = false
    // Keeps the scroll listener from starting a second page request while one is in flight; both
    // callback paths clear it.
    private var isRequesting = false
    private var TYPE_ITME = 0
    private val TYPE_FOOTER = 1
    // Page number of the last request sent: set to 1 for a fresh load, incremented before each
    // next-page request.
    public var current = 1
    var mAdpter: ListViewAdpter? = null
    // Allocated lazily with one slot per span and reused on every scroll event.
    var lastCompletelyVisiblePositions: IntArray? = null
    // Highest fully visible adapter position across both columns, compared against the footer
    // index to detect the bottom.
    var lastCompletelyVisibleItemPosition = 0

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_provider_example_list, null)
    }

    // Only the first call takes effect; a missing bundle keeps the current shopId.
    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        initView()
        isLoading = true
        if (data != null) shopId = data.getString("shopId", "")
        caseRequest = ShopCaseListRequest()
        caseRequest.shopId = shopId
        caseRequest.page = 1
        doGetShopDetailExample(false)
    }

    private fun initView() {
        // Two spans stacked vertically; the footer later spans both.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = true
        emptyView.isNestedScrollingEnabled = false
        // The column with spanIndex 0 gets a full 5dp on its outer left and half on its inner
        // side; the other column mirrors this. If 5dp converts to 15 px, the inner edges get 7 px
        // each (integer halving), so the gap between columns is about as wide as each outer
        // margin.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                if (layoutParams.spanIndex == 0) {
                    outRect.left = ZbjConvertUtils.dip2px(context, 5f)
                    outRect.right = ZbjConvertUtils.dip2px(context, 5f) / 2
                } else {
                    outRect.right = ZbjConvertUtils.dip2px(context, 5f)
                    outRect.left = ZbjConvertUtils.dip2px(context, 5f) / 2
                }
                outRect.bottom = ZbjConvertUtils.dip2px(context, 5f)
                outRect.top = ZbjConvertUtils.dip2px(context, 5f)
            }
        })

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // childCount counts attached views, so a value above 0 means the grid has laid out
                // something.
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                //底部时
                if (newState == RecyclerView.SCROLL_STATE_IDLE && visibleItemCount > 0 && lastCompletelyVisibleItemPosition >= totalItemCount - 1) {
                    // NO_MORE on the footer or a running request stops further paging.
                    if (mAdpter != null && !mAdpter!!.isLoadingFinish() && !isRequesting) {
                        mAdpter!!.changeState(LOADING_MORE)
                        doGetShopDetailExample(true)
                    }
                }
            }

            // Runs on every scroll step, so the idle handler can read the latest position without
            // querying the layout again.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (lastCompletelyVisiblePositions == null) {
                    lastCompletelyVisiblePositions = IntArray(layoutManager.spanCount)
                }
                layoutManager.findLastCompletelyVisibleItemPositions(lastCompletelyVisiblePositions)
                lastCompletelyVisibleItemPosition = getMaxPosition(lastCompletelyVisiblePositions!!)
            }

        })
    }

    // Returns the largest entry, e.g. [7, 9] gives 9; expects at least one element.
    internal fun getMaxPosition(positions: IntArray): Int {
        var maxPosition = positions[0]
        for (position in 1 until positions.size) {
            if (positions[position] > maxPosition) {
                maxPosition = positions[position]
            }
        }
        return maxPosition
    }

    // Hides the grid and shows the empty view, moving nested scrolling to the view that stays
    // visible.
    private fun initEmpty() {
        recyclerView.isNestedScrollingEnabled = false
        emptyView.isNestedScrollingEnabled = true
        recyclerView!!.visibility = View.GONE
        emptyView!!.visibility = View.VISIBLE
    }

    // The first page builds the adapter, a later page-1 result replaces its data, and other pages
    // append. A page with fewer than 50 rows is taken as the last one.
    private fun updateUI(data: ShopCaseListResponse.CaseListData) {
        val listData = data.data!!
        if (mAdpter == null) {
            mAdpter = ListViewAdpter(context, listData)
            recyclerView!!.adapter = mAdpter
        } else {
            if (current == 1) {
                mAdpter!!.reset(listData)
            } else {
                mAdpter!!.add(listData)
            }
        }
        if (listData.size < 50) {
            mAdpter!!.changeState(ShopServiceView.NO_MORE)
        } else {
            mAdpter!!.changeState(ShopServiceView.LOADING_MORE)
        }
    }

    // isNext advances the page, otherwise paging restarts at 1. The page is raised before the call
    // returns and is not rolled back on failure.
    internal fun doGetShopDetailExample(isNext: Boolean) {
        if (isNext) {
            current += 1
        } else {
            current = 1
        }
        caseRequest.page = current
        isRequesting = true
        Tina.build()
                .call(caseRequest)
                .callBack(object : TinaSingleCallBack<ShopCaseListResponse> {
                    override fun onSuccess(caseResponse: ShopCaseListResponse?) {
                        isRequesting = false
                        // A null response, a null list or an empty list all take this path.
                        if (caseResponse?.data?.data == null || caseResponse.data?.data!!.isEmpty()) {
                            // No adapter means nothing has been shown yet, so the empty view
                            // replaces the grid; otherwise the footer only reports no more data.
                            if (mAdpter == null) {
                                initEmpty()
                            } else {
                                mAdpter!!.changeState(ShopServiceView.NO_MORE)
                            }
                            return
                        }
                        updateUI(caseResponse.data!!)
                    }

                    // Failure ends paging the same way an empty result does.
                    override fun onFail(e: TinaException) {
                        isRequesting = false
                        if (mAdpter == null) {
                            initEmpty()
                        } else {
                            mAdpter!!.changeState(ShopServiceView.NO_MORE)
                        }
                    }
                }).request()
    }

    // Holds the case rows plus one extra footer position at the end, whose look is driven by
    // mFooter_state.
    inner class ListViewAdpter(context: Context, data: MutableList<CaseGetResponse.CaseBasic>) : BaseRecyclerAdapter<CaseGetResponse.CaseBasic>(context, data) {
        /**
         * Assigned but not read in the shown code.
         */
        private var radius = ZbjConvertUtils.dip2px(context, 6f)
        private var titleColors: ColorStateList? = null

        /**
         * Only the footer is made full-span, so the loading row sits below both columns instead of
         * in one of them.
         */
        override fun onViewAttachedToWindow(holder: RecyclerViewHolder) {
            super.onViewAttachedToWindow(holder)
            val layoutParams = holder.itemView.layoutParams
            if (layoutParams != null && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                val p = layoutParams as StaggeredGridLayoutManager.LayoutParams?
                p!!.isFullSpan = holder.itemViewType == TYPE_FOOTER//加载更多的itemViewType占用整个一行
            }
        }

        override fun getItemViewType(position: Int): Int {
            // With 3 cases itemCount is 4, so position 3 is the footer and 0–2 are items.
            return if (position + 1 == itemCount) TYPE_FOOTER else TYPE_ITME
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return if (viewType == TYPE_ITME) R.layout.layout_item_shop_example else R.layout.layout_service_provider_load_more
        }

        override fun bindData(holder: RecyclerViewHolder, position: Int, caseInfo: CaseGetResponse.CaseBasic?) {
            if (getItemViewType(position) == TYPE_ITME) {
                if (caseInfo == null) {
                    return
                }
                // The holder and its views are dereferenced with !!, so the item layout must
                // contain these ids.
                val imageView = holder!!.getImageView(R.id.ivFace)
                val tvTitle = holder.getTextView(com.telnoren.base.R.id.tvTitle)
                val tvCaseType = holder.getTextView(R.id.tv_tag)
                val faceUri = caseInfo.cover
                if (!faceUri.isNullOrEmpty()) {
                    val data = caseInfo.cover
                    val params = imageView!!.layoutParams
                    // The height depends only on the app's width value: if WIDTH is 1080 and 20dp
                    // converts to 60 px, (1080 - 60) * 109 / 360 = 308 px.
                    params.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 20f)) * 109 / 360
                    ZbjImageCache.getInstance().downloadImage(imageView, data, -1)
                } else {
                    // Clears an image left over from a recycled holder when this case has no
                    // cover.
                    imageView?.setImageDrawable(null)
                }
                val title = caseInfo.name
                val caseId = caseInfo.id
                val attributes = caseInfo.attributes
                tvTitle!!.text = title
                // The first bound title's colors are cached and reapplied on every bind, so a
                // recycled row is not left in the grey set by a click.
                if (titleColors == null) titleColors = tvTitle.textColors
                tvTitle.setTextColor(titleColors)
                if (attributes != null && !attributes.isEmpty()) {
                    // Joins attribute value names with " · ", e.g. two values A and B give "A ·
                    // B"; with no attributes the tag view is hidden.
                    val builder = StringBuilder()
                    val size = attributes.size
                    for (i in 0 until size) {
                        if (i != 0) {
                            builder.append(" · ")
                        }
                        builder.append(attributes[i].valueName)
                    }
                    tvCaseType.visibility = View.VISIBLE
                    tvCaseType.text = builder.toString()
                } else {
                    tvCaseType.visibility = View.GONE
                }
                // Greys the title to mark the case as opened, then goes to the case detail bundle
                // and logs a click keyed as "shopId-caseId".
                holder!!.itemView.setOnClickListener { v ->
                    holder!!.getTextView(com.telnoren.base.R.id.tvTitle).setTextColor(Color.parseColor("#999999"))
                    val bundle = Bundle()
                    // caseId must be non-null and convertible with toLong, or the click throws.
                    bundle.putLong("directoryId", caseId!!.toLong())
                    if (isExamplePreview != null && isExamplePreview!!) { // 是否是例子预览
                        bundle.putBoolean("isPreview", isExamplePreview!!)
                    }
                    bundle.putString("shopId", shopId)
                    ZbjContainer.getInstance().goBundle(context, "shopcase_detail", bundle)
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("case", "$shopId-$caseId"))
                }
            } else {
                // Footer branch: its content follows the state last set through changeState.
                holder.itemView.background = null
                when (mFooter_state) {
                    LOADING_MORE -> {
                        holder.itemView.visibility = View.VISIBLE
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).text = LoadTextUtils.getLoadText()
                    }
                    // Keeps the row but hides both the spinner and the text.
                    LOAD_FINISH -> {
                        holder.itemView.visibility = View.VISIBLE
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_finish)
                    }
                    NO_MORE -> {
                        holder.itemView.visibility = View.VISIBLE
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_over)
                    }
                }
            }
        }

        /**
         * The +1 is the footer, so even an empty list has one row.
         */
        override fun getItemCount(): Int {
            return mData.size + 1
        }

        /**
         * Only NO_MORE counts as finished, so the scroll listener still pages while the state is
         * LOADING_MORE or LOAD_FINISH.
         */
        fun isLoadingFinish(): Boolean {
            return mFooter_state == NO_MORE
        }

        /**
         * mData.size is the footer's index, so only that row is rebound.
         */
        fun changeState(state: Int) {
            this.mFooter_state = state
            notifyItemChanged(mData.size)
        }
    }


}
