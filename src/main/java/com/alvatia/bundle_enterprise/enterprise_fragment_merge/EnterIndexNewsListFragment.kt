/*
 * Shows one company's enterprise news for one tab as a paged RecyclerView list, fetched through
 * Tina with EnterpriseNewsListRequest. initData reads the arguments and builds the adapter, layout
 * manager, divider and footer, then asks for page 1 as a refresh. initBindingView adds a scroll
 * listener that tracks the last fully visible row. The scroll listener, the adapter's LoadMore
 * callback and the footer all ask for later pages through loadMoreData, gated by the adapter's
 * load state. A refresh result posts an EnterNewsEvent telling whether the list is empty, and a
 * ScrollEvent jumps the list to the top.
 */
package com.alvatia.bundle_enterprise.enterprise_fragment_merge

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_enterprise.adapter.EnterIndexNewsListAdapter
import com.alvatia.bundle_enterprise.adapter.EnterIndexNewsListAdapter.Companion.LOADING
import com.alvatia.bundle_enterprise.adapter.EnterIndexNewsListAdapter.Companion.LOAD_FINISH
import com.alvatia.bundle_enterprise.merge_model.EnterpriseNewsListRequest
import com.alvatia.bundle_enterprise.merge_model.EnterpriseNewsListResponse
import com.alvatia.bundle_enterprise.merge_model.ScrollEvent
import com.alvatia.event.EnterNewsEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EnterIndexNewsListFragment:BaseLazyFragment() {
    /**
     * Set in onScrolled and read when scrolling stops. Example: with itemCount 20, a load starts
     * only once position 19 is fully visible.
     */
    var lastCompletelyVisibleItemPosition = 0
    private var adapter: EnterIndexNewsListAdapter? = null
    private var mCompanyId: String? = null
    private var mTabParam: String? = null

    private var mLayoutManager: LinearLayoutManager? = null

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_enter_index_news,container,false)
    }

    /**
     * Runs on the main thread and calls requireView, so the fragment's view must exist when the
     * event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scroll(event: ScrollEvent) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
    }

    override fun initData() {
        // These keys are the ones newInstance writes.
        mTabParam = arguments?.getString("tabParam")
        mCompanyId = arguments?.getString("companyId")
        initRecyclerView()
        // A refresh always asks for the first page, whatever page earlier load-more calls reached.
        page = 1
        getData(true)
    }

    /**
     * The last requested page number: loadMoreData raises it before the request, and a failed
     * load-more lowers it again.
     */
    private var page = 1
    private fun loadMoreData() {
        // Only a LOAD_FINISH state starts a request. The state is set to LOADING first, so the
        // scroll listener, the adapter's "more" row and the footer cannot ask for the same page
        // twice until onSuccess or onFail resets it.
        if (adapter?.load_state != LOAD_FINISH) return
        adapter?.changeState(LOADING)
        page++
        getData(false)
    }

    /**
     * A refresh replaces the adapter data and updates the empty state, while a load-more appends
     * to the list. Both end by setting LOAD_FINISH.
     */
    private fun getData(isRefresh:Boolean) {
        Tina.build().call(EnterpriseNewsListRequest().apply {
            companyId = this@EnterIndexNewsListFragment.mCompanyId
            tabParam = this@EnterIndexNewsListFragment.mTabParam
            pageNum = page
        }).callBack(object : TinaSingleCallBack<EnterpriseNewsListResponse> {
            override fun onSuccess(t: EnterpriseNewsListResponse?) {
                // A null list leaves the adapter data as it was. An empty list on refresh clears
                // it.
                if(t?.data?.list != null) {
                    if(isRefresh){
                        adapter?.replaceData(t.data?.list?:emptyList())
                    }else {
                        adapter?.addData(t.data?.list?:emptyList())
                    }
                }
                // Only a refresh changes the empty layout and posts EnterNewsEvent. Both a null
                // list and an empty list count as empty.
                if (isRefresh) {
                    //处理空状态
                    if (t?.data?.list.isNullOrEmpty()) {
                        view?.findViewById<LinearLayout?>(R.id.mEmptyLayout)?.visible()
                        EventBus.getDefault().post(EnterNewsEvent().apply {
                            empty = true
                        })
                    }else {
                        view?.findViewById<LinearLayout?>(R.id.mEmptyLayout)?.gone()
                        EventBus.getDefault().post(EnterNewsEvent().apply {
                            empty = false
                        })
                    }
                }
                // A page with fewer than 10 items is taken as the last page, so the footer is
                // removed. Example: a response of 7 items removes the footer, and 10 items keep
                // it.
                if (t?.data?.list == null || t.data?.list!!.size < 10) {
                    adapter?.removeAllFooterView()
                }
                // Resetting to LOAD_FINISH after every response lets the next loadMoreData call go
                // through.
                adapter?.changeState(LOAD_FINISH)
                adapter?.loadMoreComplete()
            }

            // A failed refresh shows the empty layout, hides the list and reports empty=true. A
            // failed load-more lowers page so the same page is asked for again: if page 3 fails,
            // page drops back to 2 and the next attempt asks for 3.
            override fun onFail(exception: TinaException?) {
                if (isRefresh) {
                    view?.findViewById<LinearLayout?>(R.id.mEmptyLayout)?.visible()
                    view?.findViewById<RecyclerView?>(R.id.recyclerView)?.gone()
                    EventBus.getDefault().post(EnterNewsEvent().apply {
                        this.empty = true
                    })
                } else {
                    page--
                }
                adapter?.changeState(LOAD_FINISH)
                adapter?.loadMoreComplete()
            }
        }).request()
    }

    override fun initBindingView() {
        super.initBindingView()
        initEvent()
    }

    private fun initEvent() {
        requireView().findViewById<RecyclerView?>(R.id.recyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val visibleItemCount = mLayoutManager?.childCount
                val totalItemCount = mLayoutManager?.itemCount
                // Loads only when scrolling has stopped, some rows are laid out and the last fully
                // visible row is the final item. The !! on the layout manager values expects
                // initRecyclerView to have run.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && visibleItemCount!! > 0
                        && lastCompletelyVisibleItemPosition >= totalItemCount!! - 1&&adapter!=null) {
                    loadMoreData()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Relies on mLayoutManager being set by initRecyclerView. The value is kept for
                // the idle check in onScrollStateChanged.
                lastCompletelyVisibleItemPosition = mLayoutManager?.findLastCompletelyVisibleItemPosition()!!
            }
        })

    }

    private fun initRecyclerView() {
        // Starts with an empty mutable list. The adapter's LoadMore callback goes through the same
        // gated loadMoreData as the scroll listener.
        adapter=  EnterIndexNewsListAdapter(mutableListOf(),object : EnterIndexNewsListAdapter.LoadMore{
            override fun loadMore() {
                loadMoreData()
            }
        })
        mLayoutManager = LinearLayoutManager(requireActivity(),LinearLayoutManager.VERTICAL,false)

        requireView().findViewById<RecyclerView?>(R.id.recyclerView)?.run {
            layoutManager = mLayoutManager
            isNestedScrollingEnabled = true
            this.adapter = this@EnterIndexNewsListFragment.adapter
        }
        // Adds a 0.5dp divider between rows, converted to pixels.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .color(Color.parseColor("#EDF0F5"))
                .size(ZbjConvertUtils.dip2px(context, 0.5f))
                .build())

        // Inflated with no parent and added to the adapter as a footer.
        val rootView = View.inflate(context,R.layout.item_news_more_layout,null)
        // Tapping the footer loads the next page only when the state is LOAD_FINISH.
        rootView.setOnClickListener {
            loadMoreData()
        }
        adapter?.addFooterView(rootView)
    }
    companion object {
        /**
         * Stores companyId and tabParam in the arguments, which initData reads later.
         */
        fun newInstance(tabParam: String, companyId:String): EnterIndexNewsListFragment {
            val args = Bundle()
            args.putString("companyId", companyId)
            args.putString("tabParam", tabParam)
            val fragment = EnterIndexNewsListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returning boxStart - viewStart lines the target's start up with the list's start. Example:
     * viewStart 300 and boxStart 0 give -300, which moves the row up to the top.
     */
    private class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int,
            snapPreference: Int
        ): Int {
            return boxStart - viewStart
        }
    }

}
