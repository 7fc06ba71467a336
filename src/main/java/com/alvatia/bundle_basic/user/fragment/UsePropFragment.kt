/*
 * Shows one page-by-page list of the user's props in a RecyclerView wrapped in a
 * SmartRefreshLayout, either the used set or the unused set depending on isUsed. Data comes from
 * the hosting UserPropActivity's requestData, so the fragment's context must be that activity. Its
 * callback hands each page to setListData, which either replaces the adapter contents or passes
 * them on to be appended. Pull-to-refresh goes back to the first page, while load-more moves
 * currntPageNum forward and compares it against totalCount. The go-shop link tells the activity
 * which tab is current and then opens a web bundle at the mall URL.
 */
package com.alvatia.bundle_basic.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.user.activity.UserPropActivity
import com.alvatia.bundle_basic.user.adapter.RvPropAdapter
import com.alvatia.bundle_basic.user.model.UserPropResponse
import com.alvatia.config.Config
import com.alvatia.widget.divider.PropSpacesItemDecoration

/**
 * When the system recreates the fragment, it uses the generated no-argument constructor, so isUsed
 * falls back to false until onCreate restores it from the saved Bundle.
 */
class UsePropFragment(var isUsed: Boolean = false) : BaseLazyFragment() {

    /**
     * These values live in the companion object and can be changed, so they are shared by every
     * instance. currntPageNum copies defaultPageNum only when an instance is constructed.
     */
    companion object {
        var defaultPageNum = 1

        var defaultPageSize = 20
    }

    private var llGoShopContainer: LinearLayout? = null
    private var recycleView: RecyclerView? = null
    private var rootView: View? = null
    private var rvPropAdapter: RvPropAdapter? = null
    private var smartRefreshLayout: SmartRefreshLayout? = null
    private var totalCount = 0
    private var tvGoShop: TextView? = null
    private var currntPageNum = defaultPageNum

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { isUsed = it.getBoolean("isUsed", isUsed) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isUsed", isUsed)
    }

    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated view is cached, so later calls return the same view tree; this is why the
        // item decoration is added only when none is present.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_prop, viewGroup, false)
        }
        return rootView!!
    }

    override fun initData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every onViewCreated. Because rootView is reused, each call rebinds the
        // listeners and installs a new, empty adapter.
        initFragmentData()
    }

    fun initFragmentData() {
        llGoShopContainer = rootView?.findViewById(R.id.ll_go_propshop)
        tvGoShop = rootView?.findViewById(R.id.tv_go_shop)
        click()
        recycleView = rootView?.findViewById(R.id.recycle_prop_inuse)
        rvPropAdapter = RvPropAdapter(requireContext(), isUsed)
        recycleView?.apply {
            layoutManager = LinearLayoutManager(this@UsePropFragment.context)
        }
        recycleView?.apply {
            if (itemDecorationCount == 0) addItemDecoration(PropSpacesItemDecoration(
                requireContext().resources.getDimensionPixelSize(R.dimen.item_margin_left),
                requireContext().resources.getDimensionPixelSize(R.dimen.item_margin_top),
                requireContext().resources.getDimensionPixelSize(R.dimen.item_margin_right),
                requireContext().resources.getDimensionPixelSize(R.dimen.item_margin_bottom)
            ))
        }
        recycleView?.apply {
            adapter = rvPropAdapter
        }
        smartRefreshLayout = rootView?.findViewById(R.id.smart_refreshlayout_prop)

        smartRefreshLayout?.apply {
            setEnableLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(false)
            autoRefresh()
            // The server type code is 2 for the used list and 1 for the unused list. The context
            // cast throws if the host is not a UserPropActivity.
            setOnRefreshListener {
                (this@UsePropFragment.context as UserPropActivity).requestData(defaultPageNum, defaultPageSize, if (isUsed) 2 else 1, object :
                    UserPropActivity.RequestPropListener {
                    override fun onSuccess(listData: List<UserPropResponse.Prop>, total: Int) {
                        // This cast requires the list delivered at runtime to be an ArrayList.
                        // With isClear set to true, the adapter's contents are replaced.
                        setListData(listData as ArrayList<UserPropResponse.Prop>, true, total)
                    }
                })
                // The page is reset and the refresh indicator is finished as soon as the request
                // is issued, without waiting for onSuccess.
                currntPageNum = defaultPageNum
                smartRefreshLayout?.finishRefresh()
            }
            setOnLoadMoreListener {
                // totalCount comes from the last non-empty response. For total 45 and page size
                // 20, pages 2 and 3 are requested, and the next pull sets no more
                // data.
                if (currntPageNum * defaultPageSize < totalCount) {
                    (this@UsePropFragment.context as UserPropActivity).requestData(++currntPageNum, defaultPageSize, if (isUsed) 2 else 1, object :
                        UserPropActivity.RequestPropListener {
                        override fun onSuccess(listData: List<UserPropResponse.Prop>, total: Int) {
                            // With isClear set to false, the new page goes to the adapter without
                            // clearing what is already there.
                            setListData(listData as ArrayList<UserPropResponse.Prop>, false, total)
                        }
                    })
                } else {
                    smartRefreshLayout?.setNoMoreData(true)
                }
                smartRefreshLayout?.finishLoadMore()
            }
        }

        // For the used tab only, the empty-state reminder text is changed and the go-shop link is
        // hidden. tv_remind must exist in fragment_prop or the cast fails.
        if (isUsed){
            (rootView?.findViewById(R.id.tv_remind) as TextView).text="您当前没有已使用的道具"

            tvGoShop?.visibility= View.GONE
        }
    }

    fun setListData(listData: ArrayList<UserPropResponse.Prop>, isClear: Boolean, total: Int) {
        // An empty page shows the go-shop container, and an empty refresh also clears the
        // adapter. totalCount keeps its previous value.
        if (listData.size == 0) {
            llGoShopContainer?.visibility = View.VISIBLE
            if (isClear) {
                rvPropAdapter?.setListData(listData, true)
                rvPropAdapter?.notifyDataSetChanged()
            }
        } else {
            llGoShopContainer?.visibility = View.GONE
            // Refresh and load-more both go through this call, and isClear decides whether the
            // adapter clears its data first.
            rvPropAdapter?.setListData(listData, isClear)
            rvPropAdapter?.notifyDataSetChanged()
            // totalCount is updated only here, and it is the limit the load-more check tests
            // against.
            this.totalCount = total
        }
    }

    private fun click() {
        tvGoShop?.setOnClickListener {
            (context as UserPropActivity).setWhichFragment(if (isUsed) 2 else 1)
            val bundle=Bundle()
            bundle.putString("url", Config.BAO_MALL_URL)
            ZbjContainer.getInstance().goBundle(context, "web", bundle, 4665);
        }
    }
}
