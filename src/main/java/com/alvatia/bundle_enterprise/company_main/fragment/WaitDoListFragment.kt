/*
 * Shows a company's to-do list, split into three tabs (default, done, ignored), as a paged list
 * with pull-to-refresh and load-more. Tab buttons and the resume hook all trigger the refresh
 * layout's auto refresh, whose listener resets the page and calls getData, so every reload goes
 * through one path. getData posts a WaitDoListRequest and, on reply, either replaces or appends
 * the adapter data, toggles the empty view and enables or disables load-more based on page size.
 * Ignoring or un-ignoring an item from the adapter sends a WaitDoIgnoreRequest, then reloads the
 * first page and posts a RefreshTabNumberEvent. An id passed to scrollTo is kept until the next
 * successful refresh, which scrolls that item to the top once.
 */
package com.alvatia.bundle_enterprise.company_main.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_enterprise.adapter.WaitDoListAdapter
import com.alvatia.bundle_enterprise.company_main.model.IgnoreResp
import com.alvatia.bundle_enterprise.company_main.model.WaitDoIgnoreRequest
import com.alvatia.bundle_enterprise.company_main.model.WaitDoListRequest
import com.alvatia.bundle_enterprise.company_main.model.WaitDoListResp
import com.alvatia.bundle_enterprise.company_main.view.IgnoreListener
import com.alvatia.bundle_enterprise.mdel.RefreshTabNumberEvent
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

/**
 * Expects to be created through newInstance so that the companyId and assetModuleType arguments
 * exist when initViews reads them.
 */
class WaitDoListFragment : BaseLazyFragment() {

    /**
     * The "no more" footer; it is added only after a load-more page comes back short and is
     * removed again on every refresh that returns data.
     */
    private var footerview: View? = null
    /**
     * Read from the arguments; getData sends it only when it is greater than zero.
     */
    private var assetModuleType : Int? = null
    private var companyId: String? = null
    private var mAdapter: WaitDoListAdapter? = null
    /**
     * One-based page number: onLoadMore increments it before requesting, onRefresh and a
     * successful ignore reset it to 1, and a failed load-more rolls it back.
     */
    private var page = 1
    /**
     * Id of an item to scroll to after the next refresh; cleared once that item has been found.
     */
    var selectId: String? = null
    /**
     * The selected tab as a WaitDoListAdapter type constant; getData derives the request's
     * dataType from it and uses it to discard replies for a tab that is no longer selected.
     */
    private var type = WaitDoListAdapter.TYPE_DEFAULT

    companion object {
        /**
         * Packs both values into the fragment's arguments bundle under the same keys that
         * initViews reads back.
         */
        fun newInstance(companyId : String,assetModuleType: Int): WaitDoListFragment {
            val args = Bundle()
            args.putString("companyId", companyId)
            args.putInt("assetModuleType", assetModuleType)
            val fragment = WaitDoListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        assetModuleType = arguments?.getInt("assetModuleType")
        companyId = arguments?.getString("companyId")
        return layoutInflater.inflate(R.layout.fragment_wait_do_list, viewGroup, false)
    }

    override fun initData() {
    }

    /**
     * The order matters: initEvent and initRecycler look views up through requireView, which needs
     * the view that initViews returned, and setRefresh installs the listener that auto refresh
     * relies on to load data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEvent()
        initRecycler()
        setRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the first page every time the fragment resumes, through the refresh listener set
        // in setRefresh.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)!!.autoRefresh()
    }

    private fun initEvent() {
        // Styles the default tab as selected before any click, which also sets type to
        // TYPE_DEFAULT.
        setSelected(0)
        requireView().findViewById<QMUIRoundButton>(R.id.mBtnDefault)!!.setOnClickListener {
            setSelected(0)
        }
        requireView().findViewById<QMUIRoundButton>(R.id.mBtnDone)!!.setOnClickListener {
            setSelected(1)
        }
        requireView().findViewById<QMUIRoundButton>(R.id.mBtnIgnore)!!.setOnClickListener {
            setSelected(2)
        }
    }

    /**
     * Maps 0 to the default tab, 1 to done and any other value to ignored; the chosen button gets
     * a white background with a stroke and dark text, the other two get a flat grey background and
     * grey text.
     */
    private fun setSelected(type: Int) {
        when (type) {
            0 -> {
                this.type = WaitDoListAdapter.TYPE_DEFAULT

                var bg : QMUIRoundButtonDrawable = requireView().findViewById<QMUIRoundButton>(R.id.mBtnDefault)!!.background as QMUIRoundButtonDrawable
                bg.setBgData(ColorStateList.valueOf(Color.parseColor("#FFFFFF")))
                bg.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#DFE1EB")))
                requireView().findViewById<QMUIRoundButton>(R.id.mBtnDefault)!!.setTextColor(ContextCompat.getColor(requireContext(),R.color._444860))


                var bg1 : QMUIRoundButtonDrawable = requireView().findViewById<QMUIRoundButton>(R.id.mBtnIgnore)!!.background as QMUIRoundButtonDrawable
                bg1.setBgData(ColorStateList.valueOf(Color.parseColor("#EAEAF5")))
                bg1.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#EAEAF5")))
                requireView().findViewById<QMUIRoundButton>(R.id.mBtnIgnore)!!.setTextColor(Color.parseColor("#999999"))

                var bg2 : QMUIRoundButtonDrawable = requireView().findViewById<QMUIRoundButton>(R.id.mBtnDone)!!.background as QMUIRoundButtonDrawable
                bg2.setBgData(ColorStateList.valueOf(Color.parseColor("#EAEAF5")))
                bg2.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#EAEAF5")))
                requireView().findViewById<QMUIRoundButton>(R.id.mBtnDone)!!.setTextColor(Color.parseColor("#999999"))


            }
            1 -> {

                this.type = WaitDoListAdapter.TYPE_DONE

                var bg : QMUIRoundButtonDrawable = requireView().findViewById<QMUIRoundButton>(R.id.mBtnDone)!!.background as QMUIRoundButtonDrawable
                bg.setBgData(ColorStateList.valueOf(Color.parseColor("#FFFFFF")))
                bg.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#DFE1EB")))
                requireView().findViewById<QMUIRoundButton>(R.id.mBtnDone)!!.setTextColor(ContextCompat.getColor(requireContext(),R.color._444860))


                var bg1 : QMUIRoundButtonDrawable = requireView().findViewById<QMUIRoundButton>(R.id.mBtnDefault)!!.background as QMUIRoundButtonDrawable
                bg1.setBgData(ColorStateList.valueOf(Color.parseColor("#EAEAF5")))
                bg1.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#EAEAF5")))
                requireView().findViewById<QMUIRoundButton>(R.id.mBtnDefault)!!.setTextColor(Color.parseColor("#999999"))

                var bg2 : QMUIRoundButtonDrawable = requireView().findViewById<QMUIRoundButton>(R.id.mBtnIgnore)!!.background as QMUIRoundButtonDrawable
                bg2.setBgData(ColorStateList.valueOf(Color.parseColor("#EAEAF5")))
                bg2.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#EAEAF5")))
                requireView().findViewById<QMUIRoundButton>(R.id.mBtnIgnore)!!.setTextColor(Color.parseColor("#999999"))

            }
            else -> {

                this.type = WaitDoListAdapter.TYPE_IGNORE

                var bg : QMUIRoundButtonDrawable = requireView().findViewById<QMUIRoundButton>(R.id.mBtnIgnore)!!.background as QMUIRoundButtonDrawable
                bg.setBgData(ColorStateList.valueOf(Color.parseColor("#FFFFFF")))
                bg.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#DFE1EB")))
                requireView().findViewById<QMUIRoundButton>(R.id.mBtnIgnore)!!.setTextColor(ContextCompat.getColor(requireContext(),R.color._444860))


                var bg1 : QMUIRoundButtonDrawable = requireView().findViewById<QMUIRoundButton>(R.id.mBtnDefault)!!.background as QMUIRoundButtonDrawable
                bg1.setBgData(ColorStateList.valueOf(Color.parseColor("#EAEAF5")))
                bg1.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#EAEAF5")))
                requireView().findViewById<QMUIRoundButton>(R.id.mBtnDefault)!!.setTextColor(Color.parseColor("#999999"))

                var bg2 : QMUIRoundButtonDrawable = requireView().findViewById<QMUIRoundButton>(R.id.mBtnDone)!!.background as QMUIRoundButtonDrawable
                bg2.setBgData(ColorStateList.valueOf(Color.parseColor("#EAEAF5")))
                bg2.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#EAEAF5")))
                requireView().findViewById<QMUIRoundButton>(R.id.mBtnDone)!!.setTextColor(Color.parseColor("#999999"))
            }
        }
        // Switching tabs always reloads from the first page, because auto refresh goes through
        // onRefresh, which sets page to 1.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)!!.autoRefresh()
    }



    private fun initRecycler() {
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Inflated with no parent so it can be attached to and detached from the adapter as a
        // footer.
        footerview = View.inflate(getContext(), R.layout.item_no_more, null)
        mAdapter = WaitDoListAdapter(ArrayList(), object : IgnoreListener {
            // Called by the adapter with the item's id in s and an operation code in mOp; going by
            // the toasts, 1 means ignore and any other value means cancel ignore.
            override fun ignore(position: Int, mOp: Int, s: String) {
                Tina.build().call(WaitDoIgnoreRequest().apply {
                    optType  = mOp
                    todoItemId = s
                    companyId = this@WaitDoListFragment.companyId
                }).callBack(object : TinaSingleCallBack<IgnoreResp>{
                    override fun onSuccess(response: IgnoreResp?) {
                        // Only a response whose data is exactly true counts as success; a null
                        // response or any other value shows nothing and leaves the list as it is.
                        if (response != null && response.data == true){
                            if (mOp == 1){
                                ToastUtil.toastShortMessage("忽略成功")
                            }else{
                                ToastUtil.toastShortMessage("取消忽略成功")
                            }
                            // The item has moved between tabs, so the current tab is reloaded from
                            // page 1 rather than patched in place.
                            page = 1
                            getData(true)
                            var bus = EventBus.getDefault()
                            // Posted on the default EventBus with type 0 after every successful
                            // ignore or un-ignore.
                            bus.post(RefreshTabNumberEvent().apply { type = 0 })
                        }
                    }

                    override fun onFail(exception: TinaException?) {
                        ToastUtil.toastShortMessage(exception?.errorMsg)
                    }
                }).request()
            }
        })
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView)?.apply {
            layoutManager = manager
            // The list size can change on every load; fixed size only tells the RecyclerView that
            // its own dimensions do not depend on the adapter's contents.
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            adapter = mAdapter
        }
    }

    /**
     * Requests the current page for the current tab; isRefresh true replaces the list and can show
     * the empty view, false appends a further page.
     */
    fun getData(isRefresh: Boolean) {

        // Captured at request time so that the callbacks can tell whether the tab or page changed
        // while the request was in flight.
        val reqType = type
        val reqPage = page
        Tina.build().call(WaitDoListRequest().apply {
            dataType = type + 1
            // Only a positive module type is put on the request; zero or a negative value leaves
            // that field unset.
            if (this@WaitDoListFragment.assetModuleType!! > 0){
                assetModuleType = this@WaitDoListFragment.assetModuleType
            }
            companyId = this@WaitDoListFragment.companyId
            pageNum = page
        }).callBack(object : TinaSingleCallBack<WaitDoListResp> {
            override fun onSuccess(response: WaitDoListResp?) {
                // Drops late replies: if the user switched from default to done while the default
                // request was pending, the default rows are not shown under the done tab.
                if (view == null || reqType != type) return
                // An empty page only changes the screen on refresh, where the empty layout
                // replaces the list; an empty load-more page leaves the existing rows untouched.
                if (response == null || response.data == null || response.data!!.data.isNullOrEmpty()) {
                    if (isRefresh) {
                        requireView().findViewById<LinearLayout>(R.id.layout_empty)?.visible()
                        requireView().findViewById<RecyclerView>(R.id.mRecyclerView)?.gone()
                    }
                } else {
                    requireView().findViewById<LinearLayout>(R.id.layout_empty)?.gone()
                    requireView().findViewById<RecyclerView>(R.id.mRecyclerView)?.visible()
                    // Each row is stamped with the tab it was loaded under before it reaches the
                    // adapter.
                    for (wdl in response.data!!.data!!) {
                        wdl.moduleId = type
                    }
                    if (isRefresh) {
                        // Removed before the data is replaced so a footer left from an earlier,
                        // exhausted paging run does not remain under the fresh first page.
                        mAdapter?.removeFooterView(footerview)
                        mAdapter?.replaceData(response.data!!.data!!)

                        // Scroll to the item requested through scrollTo once the list has been laid out
                        if (selectId != null && mAdapter?.data != null && mAdapter!!.data.isNotEmpty() ){
                            // Delayed by 200 ms so the new rows have been laid out before
                            // scrolling; the check on view skips the scroll if the fragment's view
                            // was destroyed meanwhile.
                            requireView().findViewById<RecyclerView>(R.id.mRecyclerView)?.postDelayed({
                                if (view == null) return@postDelayed
                                this@WaitDoListFragment.let {
                                    mAdapter?.data!!.forEachIndexed { index, item ->
                                        if (item.id == selectId){

                                            (requireView().findViewById<RecyclerView>(R.id.mRecyclerView)!!.layoutManager as LinearLayoutManager)
                                                .scrollToPositionWithOffset(index, 0)
                                            // Cleared after a match so later refreshes do not jump
                                            // to the same item again.
                                            selectId = null
                                        }
                                    }

                                }
                            },200)
                        }
                    } else {
                        // Load-more pages are appended after the rows already shown.
                        mAdapter?.addData(response.data!!.data!!)
                    }
                    // Pages are taken to hold 20 rows: a reply with 20 rows keeps load-more
                    // enabled, while one with 7 rows is treated as the last page, so load-more is
                    // turned off and, for a load-more page, the footer is shown.
                    if (response.data!!.data!!.size < 20) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.setEnableLoadMore(false)
                        if (!isRefresh) {
                            mAdapter?.addFooterView(footerview)
                        }
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.setEnableLoadMore(true);
                    }
                }
                // Both are called regardless of which action started the request, so whichever
                // spinner is running stops.
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMore()
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishRefresh()
            }

            override fun onFail(exception: TinaException?) {
                // Example: page was 2, onLoadMore raised it to 3 and the call failed, so it drops
                // back to 2 and the next load-more asks for page 3 again; if a refresh reset page
                // while this request was pending, page no longer equals reqPage and is left alone.
                if (!isRefresh && page == reqPage) page--
                if (view == null) return
                // A failed refresh shows the empty layout in place of the list; a failed load-more
                // keeps the rows already shown.
                if (isRefresh) {
                    requireView().findViewById<LinearLayout>(R.id.layout_empty)?.visible()
                    requireView().findViewById<RecyclerView>(R.id.mRecyclerView)?.gone()
                }

                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMore()
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishRefresh()
            }
        }).request()
    }


    private fun setRefresh() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)!!.apply {
            // Stops load-more from firing when the rows do not fill the screen, so a short first
            // page does not immediately request page 2.
            setEnableLoadMoreWhenContentNotFull(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    getData(true)
                }
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page++
                    getData(false)
                }
            })
        }
    }

    /**
     * Only records the id and does not reload; the scroll happens after the next successful
     * refresh that returns rows. Null or empty ids are ignored and leave any earlier id in place.
     */
    fun scrollTo(selectId: String?) {
        if (selectId.isNullOrEmpty()){
            return
        }
        this.selectId = selectId
    }
}
