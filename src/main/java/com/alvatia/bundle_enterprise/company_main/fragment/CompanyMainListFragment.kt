/*
 * Shows one company's detail page as a single vertical list, with a floating section tab bar that
 * follows the scroll position. initData requests the company detail using the companyId from the
 * arguments. On success it stores the data, publishes the report entry and bind state to other
 * screens, and calls setUI. setUI turns the section list into adapter rows (HEADER, TAB, sections,
 * then NEWS if there is any); initTab builds one floating tab per section, and initRecyclerView
 * installs the layout manager and adapter. Tabs and rows are offset by two: tapping tab i scrolls
 * to row i+2, and scrolling with first visible row r selects tab r-2.
 */
package com.alvatia.bundle_enterprise.company_main.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.color
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.base.ext.FragmentBindingDelegate2
import com.telnoren.lite.R
import com.telnoren.lite.databinding.CompanyMainTabBinding
import com.telnoren.lite.databinding.FragmentMainListBinding
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_enterprise.adapter.CompanyMainListAdapter
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseDetailInfoRequest
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseDetailInfoResp
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseReport
import com.alvatia.bundle_enterprise.company_main.model.RefreshList
import com.alvatia.bundle_enterprise.enum_.LiveDataEnum
import com.alvatia.event.EnterBindEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CompanyMainListFragment : BaseLazyFragment() {

    companion object {
        /**
         * Arguments key that newInstance writes and initData reads back.
         */
        private const val COMPANY_ID: String = "companyId"
        fun newInstance(companyId: String): CompanyMainListFragment {
            return CompanyMainListFragment().apply {
                arguments = Bundle().apply {
                    putString(COMPANY_ID, companyId)
                }
            }
        }
    }

    private val binding by FragmentBindingDelegate2(FragmentMainListBinding::class.java)
    private var adapter: CompanyMainListAdapter? = null
    private var isTop = false
    /**
     * Holds the same list object as detailInfo.digitalAssetsSectionDtoList after setUI, so the
     * HEADER, TAB and NEWS rows added there are also seen by initTab through detailInfo.
     */
    private var tab: MutableList<EnterpriseDetailInfoResp.DigitalAssetsSectionDto>? = null
    private var parentAppbarLayoutStatus: Boolean? = false
    private var childAppbarLayoutStatus: Boolean? = false
    private var detailInfo: EnterpriseDetailInfoResp.Data? = null
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * True while initTab rebuilds the tabs, so the selections made there only restyle tabs and do
     * not scroll the list.
     */
    private var isRefresh = true

    /**
     *  公司id
     */
    private var companyId: String? = null


    override fun initViews(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(R.layout.fragment_main_list, viewGroup, false)
    }

    /**
     * Sends the report entry again each time the page resumes, once data has loaded; before the
     * first successful response detailInfo is null and nothing is sent.
     */
    override fun onResume() {
        super.onResume()
        detailInfo?.let {
            LiveDataBus.sendStickiness(
                LiveDataEnum.REPORT, EnterpriseReport().apply {
                    report = it.reportEntranceDto
                })
        }


    }

    override fun initData() {
        // The floating tab bar stays hidden until the scroll listener sees the list scrolled past
        // its first row.
        binding?.mTabContent?.gone()

        companyId = arguments?.getString(COMPANY_ID)
        Tina.build().call(EnterpriseDetailInfoRequest().apply {
            this.companyId = this@CompanyMainListFragment.companyId
        })
            .callBack(object : TinaSingleCallBack<EnterpriseDetailInfoResp> {
                override fun onSuccess(response: EnterpriseDetailInfoResp?) {
                    // A response without data leaves the page unchanged.
                    response?.data?.let {
                        detailInfo = it
                        LiveDataBus.sendStickiness(LiveDataEnum.REPORT, EnterpriseReport().apply {
                            report = detailInfo?.reportEntranceDto
                        })
                        EventBus.getDefault().post(
                            EnterBindEvent().apply {
                                this.companyId = this@CompanyMainListFragment.companyId
                                // Uses -1 as the bind state when the response carries none.
                                bindState = detailInfo?.bindState ?: -1
                            }
                        )
                        setUI()
                    }
                }

                override fun onFail(exception: TinaException?) {
                }
            })
            .request()
    }

    private fun setUI() {
        // The response can arrive after the fragment is detached, where requireActivity in the
        // later steps would throw.
        if (!isAdded) return
        tab = detailInfo?.digitalAssetsSectionDtoList
        // Inserting TAB at 0 and then HEADER at 0 leaves HEADER at row 0 and TAB at row 1, so the
        // sections start at row 2.
        tab?.add(
            0,
            EnterpriseDetailInfoResp.DigitalAssetsSectionDto(CompanyMainListAdapter.TYPE_TAB)
        )
        tab?.add(
            0,
            EnterpriseDetailInfoResp.DigitalAssetsSectionDto(CompanyMainListAdapter.TYPE_HEADER)
        )
        if (detailInfo?.newsActionDto != null && !detailInfo?.newsActionDto?.news.isNullOrEmpty()) {
            // NEWS is appended last, and the scroll listener relies on that when it checks for the
            // final row.
            tab?.add(EnterpriseDetailInfoResp.DigitalAssetsSectionDto(CompanyMainListAdapter.TYPE_NEWS))
        }
        if (tab != null) {
            adapter = CompanyMainListAdapter(tab!!)
            adapter?.listener = object : CompanyMainListAdapter.OnAdapterListener {
                override fun onTabSelected(position: Int) {
                    // An idle list means the selection came from a tap rather than from scrolling.
                    // Selections made while the list moves, or during initTab, do not start a new
                    // scroll.
                    val isTouch = binding?.recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE
                    if (isTouch && !isRefresh) {
                        // Converts the section index to its row, e.g. section 0 is row 2. The row
                        // is also broadcast as a sticky value.
                        LiveDataBus.sendStickiness(LiveDataEnum.COMPANY_TAB_CHANGE, position + 2)
                        val linearSmoothScroller = TopSmoothScroller(requireActivity())
                        linearSmoothScroller.targetPosition = position + 2
                        binding?.recyclerView?.layoutManager?.startSmoothScroll(
                            linearSmoothScroller
                        )
                    }
                }
            }
            adapter?.setHeaderData(detailInfo)
            initTab()
            initRecyclerView()
        }

    }


    override fun initBindingView() {
        super.initBindingView()
        // Keeps the latest app bar state sent by other screens, observed for this fragment's
        // lifecycle.
        LiveDataBus.withStickiness<Boolean>(LiveDataEnum.APPBAR_LAYOUT_STATUS)
            .observe(this, {
                parentAppbarLayoutStatus = it
            })
        initEvent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(refreshList: RefreshList?) {
        // Reloads only for events about this company. A null event matches when companyId is also
        // null.
        if (refreshList?.companyId == companyId) {
            initData()
        }
    }

    private fun initEvent() {
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Depends on initRecyclerView having set mLayoutManager before any scroll is
                // dispatched.
                val findFirstVisibleItemPosition = mLayoutManager!!.findFirstVisibleItemPosition()
                if (findFirstVisibleItemPosition > 0) {
                    binding?.mTabContent?.visible()
                    // Maps the first visible row back to its tab, clamping the TAB row to tab 0.
                    // Example: rows HEADER, TAB, A, B, C, NEWS with first visible row 3 selects
                    // tab 1 (B).
                    var position = findFirstVisibleItemPosition - 2
                    if (position < 0) {
                        position = 0
                    }
                    binding?.tabLayout?.getTabAt(position)?.select()
                    if (detailInfo?.newsActionDto != null && !detailInfo?.newsActionDto?.news.isNullOrEmpty()) {
                        val layoutManager = mLayoutManager
                        if (layoutManager != null) {
                            val position = layoutManager.findFirstVisibleItemPosition()
                            // The last row is NEWS, so the floating bar is hidden once NEWS
                            // reaches the top. In the example above (size 6), that happens at row
                            // 5.
                            if (position == tab!!.size - 1) {
                                binding?.mTabContent?.gone()
                            }
                        }
                    }

                } else {
                    binding?.mTabContent?.gone()
                }
            }
        })

    }

    private fun initTab() {
        isRefresh = true
        binding?.tabLayout?.apply {
            removeAllTabs()
            // Each section at list index i becomes tab i-2, matching the offset used for
            // scrolling.
            for (index in detailInfo!!.digitalAssetsSectionDtoList!!.indices) {
                // The list already holds HEADER and TAB at indices 0 and 1, which are skipped. The
                // NEWS row, last when present, is skipped as well, so tabs cover the sections.
                if (index <= 1 || detailInfo!!.digitalAssetsSectionDtoList!![index].itemType == CompanyMainListAdapter.TYPE_NEWS) {
                    continue
                } else {
                    val tab: TabLayout.Tab = newTab()
                    tab.customView =
                        getTabView(detailInfo!!.digitalAssetsSectionDtoList!![index].title)

                    addTab(tab)
                }
            }
            // Selected tabs are shown bold in dark text and unselected tabs in normal grey text.
            // Only a selection made by a tap on an idle list scrolls to the section.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab?.customView != null) {
                        with(CompanyMainTabBinding.bind(tab.customView!!)) {
                            tvName.setTextColor(color(safeContext(), R.color._333333))
                            tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            val isTouch =
                                binding?.recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE
                            if (isTouch && !isRefresh) {
                                LiveDataBus.sendStickiness(
                                    LiveDataEnum.COMPANY_TAB_CHANGE,
                                    tab.position + 2
                                )
                                // Uses the top-aligning scroller, so the section header lands at
                                // the top of the list instead of just coming into view.
                                val linearSmoothScroller = TopSmoothScroller(requireActivity())

                                linearSmoothScroller.targetPosition = tab.position + 2
                                binding?.recyclerView?.layoutManager?.startSmoothScroll(
                                    linearSmoothScroller
                                )
                            }
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (tab?.customView != null) {
                        with(CompanyMainTabBinding.bind(tab.customView!!)) {
                            tvName.setTextColor(color(safeContext(), R.color._999999))
                            tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }
                    }
                }

                // Gives a reselected tab the same selected style as onTabSelected, but without
                // scrolling.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    if (tab?.customView != null) {
                        with(CompanyMainTabBinding.bind(tab.customView!!)) {
                            tvName.setTextColor(color(safeContext(), R.color._333333))
                            tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        }
                    }
                }
            })
            // addTab already made the first tab selected before this listener was attached, so
            // this call reaches onTabReselected, which applies the bold style to it.
            getTabAt(0)?.select()
        }
        // From here on, tab selections made by tapping scroll the list.
        isRefresh = false
    }

    private fun initRecyclerView() {
        if (requireActivity() != null) {
            mLayoutManager = LinearLayoutManager(
                requireActivity(),
                RecyclerView.VERTICAL, false
            )
            binding?.recyclerView?.apply {
                layoutManager = mLayoutManager

                isNestedScrollingEnabled = true
                // Sets the adapter only after the layout manager is in place.
                this@CompanyMainListFragment.view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = this@CompanyMainListFragment.adapter
            }
        }
    }

    /**
     * Smooth scroller that always aligns the target row with the top of the list, whatever snap
     * preference is passed.
     */
    private class TopSmoothScroller(context: Context) :
        LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Returns the offset that moves the row's top edge onto the container's top edge.
            // Example: with boxStart 0 and viewStart 300 it returns -300.
            return boxStart - viewStart
        }

    }

    private fun getTabView(name: String?): View {
        // Inflates a fresh tab view with no parent; addTab attaches it as the tab's custom view.
        val view = View.inflate(safeContext(), R.layout.company_main_tab, null)
        with(CompanyMainTabBinding.bind(view)) {
            tvName.text = name
        }
        return view
    }
}
