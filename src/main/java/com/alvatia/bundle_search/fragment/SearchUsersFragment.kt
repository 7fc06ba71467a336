/*
 * Shows a paged, pull-to-refresh list of user search results inside the search screen and opens a
 * user's page when a row is tapped. Queries go through the fragment-scoped view model, using
 * keyword, category and demand values read from the activity-scoped view model that sibling
 * screens share. initData runs first so the adapter and refresh listener exist before the
 * observers can trigger a refresh. Refresh rebuilds allDataList from page 1, and load-more appends
 * the next page using the server's offset cursor. Both paths keep a single TYPE_IMG_JYB entry at
 * the end of the list, and an event bus subscription starts a new refresh when user info arrives.
 */
package com.alvatia.bundle_search.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mzule.activityrouter.router.Routers
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.event.AfterGetUserInfoEvent
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_search.adapter.UsersItemAdapter
import com.alvatia.bundle_search.model.SearchNoteUsersResponse
import com.alvatia.bundle_search.viewmodel.SearchResultActViewModelV2
import com.alvatia.bundle_search.viewmodel.SearchResultBFragmentViewModel
import com.alvatia.utils.EmptyFooter

import com.alvatia.activity.ZbjFragmentActivity

import java.net.URLEncoder

import kotlin.LazyThreadSafetyMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchUsersFragment : Fragment() {

    var firstEnter = true
    lateinit var layoutEmpty: NestedScrollView
    lateinit var recyclerView: RecyclerView
    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var ivToTop: ImageView
    /**
     * Paging cursor taken from the last response's offsetStr; it is cleared on refresh and sent
     * with each load-more request.
     */
    var offset: String? = null
    lateinit var mAdapter: UsersItemAdapter
    /**
     * Backing list for the adapter; initData assigns a mutableListOf, which on the JVM is an
     * ArrayList, so the casts to ArrayList below depend on nothing reassigning it to another list
     * type.
     */
    var allDataList: List<SearchNoteUsersResponse.InnerDataBean>? = null

    /**
     * Scoped to the activity's ViewModelStore, so it is the same instance the host activity and
     * other fragments get; NONE locking means it is meant to be read on the main thread only.
     */
    val activityVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
                requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory()
        ).get(SearchResultActViewModelV2::class.java)
    }
    /**
     * Scoped to this fragment's own store, so it lives and dies with the fragment.
     */
    val fragmentVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
                viewModelStore, ViewModelProvider.NewInstanceFactory()
        ).get(SearchResultBFragmentViewModel::class.java)
    }

    /**
     * Page number starting at 1, reset on refresh, incremented before each load-more and rolled
     * back if that request fails.
     */
    var page = 1

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = layoutInflater.inflate(R.layout.fragment_searchusers, container, false)
        recyclerView = view.findViewById(com.telnoren.parttime.R.id.recyclerView)
        smartRefreshLayout = view.findViewById(com.telnoren.parttime.R.id.smartRefreshLayout)
        layoutEmpty = view.findViewById(com.telnoren.parttime.R.id.layout_empty)
        ivToTop = view.findViewById(com.telnoren.parttime.R.id.ivToTop)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initObserve()
        setListener()
    }

    private fun setListener() {
        ivToTop.setOnClickListener {
            // Jumping to the top hides the button at once instead of waiting for the next idle
            // scroll check.
            recyclerView.scrollToPosition(0)
            ivToTop.visibility = View.GONE
        }
    }

    private fun initData() {
        allDataList = mutableListOf()

        val adapter = UsersItemAdapter(mutableListOf()).apply {
            itemClickListener = (object : UsersItemAdapter.OnMyItemClickListener {
                override fun onItemClick(item: SearchNoteUsersResponse.InnerDataBean?, position: Int) {

                    // Rows with a userId of 0 are ignored.
                    if (item?.userId == 0) return

                    // The homepage path carrying the userId is URL-encoded so its ? and = stay
                    // inside a single query value of the outer route.
                    Routers.open(
                        requireActivity(),
                        "example://app.example/miniprogram?id=__UNI__APP_ID_PLACEHOLDER&path=" + URLEncoder.encode("/pages/note/homepage/index?userId=${item?.userId}")
                    )

                }

            })
        }
        mAdapter = adapter

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = true
        val itemDecoration =
                HorizontalDividerItemDecoration.Builder(recyclerView.context).color(Color.parseColor("#F2F2F2")).sizeResId(R.dimen.dp_1).build()
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.adapter = mAdapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Last visible adapter position, updated on every scroll event and read only when
            // scrolling stops.
            private var lastVisibleItem = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The back-to-top button appears only when scrolling settles with a position
                    // above 15 in view; for example position 16 shows it and 15 hides it.
                    if (lastVisibleItem > 15) {
                        showBottomRecommend(1)
                    } else {
                        showBottomRecommend(0)
                    }
                }
            }

            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(view, dx, dy)
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }
        })

        //下拉刷新布局
        smartRefreshLayout.apply {
            setRefreshFooter(EmptyFooter(context))
            // Load-more does not fire when the rows do not fill the screen.
            setEnableLoadMoreWhenContentNotFull(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A refresh always restarts from page 1 with no cursor; the new cursor comes
                    // from the response in getSearchNoteUsersNewRespondDeal.
                    page = 1
                    offset = null

                    // The keyword falls back to needTitle and then to an empty string.
                    fragmentVM.getSearchNoteUsersNew(
                        page,
                        offset,
                        activityVM.keyword.value ?: activityVM.needTitle ?: "",
                        activityVM.categoryId.value,
                        activityVM.demandId ?: "",
                        activityVM.demandTitle,
                        false,
                        {},
                        { data ->
                            if (data?.list?.isNullOrEmpty() != false) {
                                // A null or empty list shows the empty layout and hides the list,
                                // while allDataList keeps its previous contents.
                                showEmpty(View.VISIBLE)
                                this@apply.finishRefresh()
                            } else {
                                // The old rows are cleared and refilled here;
                                // getSearchNoteUsersNewRespondDeal then appends the marker row and
                                // ends the refresh animation.
                                mAdapter.noDataTopMargin = 0
                                (allDataList as ArrayList<SearchNoteUsersResponse.InnerDataBean>).clear()
                                (allDataList as ArrayList<SearchNoteUsersResponse.InnerDataBean>).addAll(data?.list!!)
                                getSearchNoteUsersNewRespondDeal(data)
                                ivToTop.visibility = View.GONE
                            }
                        },
                        fail = {
                            showEmpty(View.VISIBLE)
                            this@apply.finishRefresh()
                        }
                    )
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // While the empty layout is showing there is nothing to extend, so the gesture
                    // ends without a request and page stays unchanged.
                    if (layoutEmpty.visibility == View.VISIBLE) {
                        this@apply.finishLoadMore()
                        return
                    }
                    page++

                    fragmentVM.getSearchNoteUsersNew(
                        page,
                        offset,
                        activityVM.keyword.value ?: activityVM.needTitle ?: "",
                        activityVM.categoryId.value,
                        activityVM.demandId ?: "",
                        activityVM.demandTitle,
                        true,
                        {},
                        {},
                        { data ->
                            if (data?.list.isNullOrEmpty()) {
                                // An empty page marks the list as having no more data, and page
                                // keeps its incremented value.
                                this@apply.setNoMoreData(true)
                            } else {
                                offset = data?.offsetStr

                                if (!data?.list.isNullOrEmpty()) {
                                    if (allDataList!!.isNotEmpty()) {
                                        // The trailing TYPE_IMG_JYB row from the previous page is
                                        // removed before appending, then one is added back at the
                                        // end, so exactly one such row stays last; for example [a,
                                        // b, JYB] plus page [c] becomes [a, b, c, JYB].
                                        if (allDataList!![allDataList!!.size - 1].module_id == UsersItemAdapter.TYPE_IMG_JYB) {
                                            (allDataList as ArrayList).removeAt(allDataList!!.size - 1)
                                        }
                                    }
                                    (allDataList as ArrayList<SearchNoteUsersResponse.InnerDataBean>).addAll(
                                        data?.list!!
                                    )
                                    (allDataList as ArrayList<SearchNoteUsersResponse.InnerDataBean>).add(SearchNoteUsersResponse.InnerDataBean(UsersItemAdapter.TYPE_IMG_JYB))
                                    mAdapter.replaceData(allDataList ?: mutableListOf())
                                }

                                // Another page may follow, so the no-more-data flag is cleared
                                // before the load-more gesture ends.
                                this@apply.setNoMoreData(false)
                                this@apply.finishLoadMore()
                            }

                        },
                        fail = {
                            page--
                            (activity as? ZbjFragmentActivity)?.showTip(it.errorMsg)
                            this@apply.finishLoadMore()
                        })
                }

            })
        }

        // A mobileLink value opens that route and closes the hosting activity, leaving this search
        // screen.
        fragmentVM.mobileLink.observe(viewLifecycleOwner) {
            Routers.open(requireActivity(), it)
            activity?.finish()
        }

        // placeholder items shown until the first refresh completes
        mAdapter.replaceData(
            mutableListOf(
                SearchNoteUsersResponse.InnerDataBean(),
                SearchNoteUsersResponse.InnerDataBean(),
                SearchNoteUsersResponse.InnerDataBean(),
                SearchNoteUsersResponse.InnerDataBean(),
                SearchNoteUsersResponse.InnerDataBean(),
            )
        )
        mAdapter.notifyDataSetChanged()

        // autoRefresh runs onRefresh, which replaces these placeholder rows with page 1 or shows
        // the empty layout.
        smartRefreshLayout.autoRefresh()
    }

    private fun initObserve() {
        // Bound to the view's lifecycle. A false value is ignored.
        activityVM.resetRefresh.observe(viewLifecycleOwner) {
            if (it == false) return@observe

            // autoRefresh goes through onRefresh, so page and offset are reset as well.
            smartRefreshLayout.autoRefresh()
        }

        activityVM.filterCaseLoadComplete.observe(viewLifecycleOwner) {
            if (it) {
                initFragmentVM()
            }
        }
    }

    private fun initFragmentVM() {
    }

    /**
     * 0 hides the back-to-top button and any other value shows it.
     */
    private fun showBottomRecommend(i: Int) {
        when (i) {
            0 -> {
                ivToTop.visibility = View.GONE
            }
            else -> ivToTop.visibility = View.VISIBLE
        }
    }

    /**
     * View.GONE hides the empty layout and shows the list, and any other value does the reverse;
     * load-more is enabled in both cases, and onLoadMore checks the empty layout's visibility
     * itself.
     */
    internal fun showEmpty(i: Int) {
        if (i == View.GONE) {
            smartRefreshLayout.setEnableLoadMore(true)
            layoutEmpty.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        } else {
            smartRefreshLayout.setEnableLoadMore(true)
            layoutEmpty.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    /**
     * Called only from the refresh success path after allDataList has been refilled with a
     * non-empty list; the forced non-null list size below relies on that.
     */
    fun getSearchNoteUsersNewRespondDeal(data: SearchNoteUsersResponse.DataBean?) {

        showEmpty(View.GONE)

        offset = data?.offsetStr
        // The marker row is appended after the fresh page so it ends up last.
        if (data?.list?.isNullOrEmpty() == false) {
            (allDataList as ArrayList<SearchNoteUsersResponse.InnerDataBean>).add(SearchNoteUsersResponse.InnerDataBean(UsersItemAdapter.TYPE_IMG_JYB))
            mAdapter.replaceData(allDataList ?: mutableListOf())
        }
        smartRefreshLayout.finishRefresh()

        // A page with fewer than 10 rows sets no-more-data and passes the adapter a clamped top
        // margin with isNoData. noDataHeight is the app height minus 350 dp, and itemHeight is 64
        // dp per row. If HEIGHT is 2000 px and the two conversions give 1050 px and 192 px, then 4
        // rows give 950 - 768 = 182, while 6 rows give a negative value that becomes 0.
        if (data?.list?.size!! < 10) {
            smartRefreshLayout.setNoMoreData(true)
            val noDataHeight: Int =
                    BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(
                            ZbjContainer.getInstance().topActivity, 350f
                    )
            val itemHeight: Int = ZbjConvertUtils.dip2px(ZbjContainer.getInstance().topActivity, 64f) * data!!.list!!.size
            val temp = noDataHeight - itemHeight
            val topMargin = if (temp >= 0) temp else 0
            mAdapter.noDataTopMargin = topMargin
            mAdapter.isNoData = true
            mAdapter.notifyDataSetChanged()
        } else {
            // A page of 10 or more rows clears the no-data state.
            mAdapter.noDataTopMargin = 0
            mAdapter.isNoData = false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration here pairs with unregistration in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; it starts a refresh that reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AfterGetUserInfoEvent) {
        smartRefreshLayout.autoRefresh()
    }
}
