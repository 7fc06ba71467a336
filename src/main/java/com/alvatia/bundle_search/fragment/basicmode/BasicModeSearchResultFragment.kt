/*
 * Runs a search-result screen: a ViewPager holding one BasicModeSearchServicesFragment page, with
 * a row of filter buttons above it (sales sort, star/price, more filters). Every button reads or
 * writes the `servsCond` LiveData of the fragment-scoped view model. sortAndCityButton and
 * moreButton repaint the buttons from that condition after each change. initData wires the
 * listeners and the activity's resetRefresh observer, then calls changeType. On its first call,
 * changeType builds the pager, resets the condition from the activity's demand and fetches talent
 * filter options that fill the star and site-tag lists. City picks reach the open filter dialog
 * through an EventBus subscriber.
 */
package com.alvatia.bundle_search.fragment.basicmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.switch_city.event.FilterSwitchCityEvent
import com.alvatia.bundle_demand_manager.adapter.DemandsViewPagerAdapter
import com.alvatia.bundle_demand_manager.model.ViewPageInfo
import com.alvatia.bundle_search.dialog.MoreConditionsDialog
import com.alvatia.bundle_search.model.SearchResultCondition
import com.alvatia.bundle_search.model.TalentFilterRequest
import com.alvatia.bundle_search.model.TalentFilterResponse
import com.alvatia.bundle_search.viewmodel.SearchResultActViewModel
import com.alvatia.bundle_search.viewmodel.SearchResultFragmentViewModel
import com.alvatia.config.ClickElement
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BasicModeSearchResultFragment : BaseLazyFragment() {
    /**
     * Last non-empty list returned by getTalentFilter; the same list is also copied into the
     * condition's searchItemVOList.
     */
    var talentFilterList: List<TalentFilterResponse.SearchItemVO>? = null

    lateinit var tv_star: CheckedTextView
    lateinit var tv_sorted: CheckedTextView
    lateinit var tv_screening: CheckedTextView
    lateinit var tv_sale_count: CheckedTextView
    lateinit var tab_viewpager: ViewPager
    var moreConditionsDialogWaiBao: MoreConditionsDialog? = null      //外包更多条件弹窗
    var searchServicesFragment: BasicModeSearchServicesFragment? = null

    /**
     * Scoped to the activity's ViewModelStore, so this instance is shared with the hosting
     * activity; LazyThreadSafetyMode.NONE means the first access must not race across threads.
     */
    val activityVM: SearchResultActViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory()).get(SearchResultActViewModel::class.java)
    }
    /**
     * Scoped to this fragment's own store; it owns servsCond, the condition every button here
     * reads and writes.
     */
    val fragmentVM: SearchResultFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this.viewModelStore, ViewModelProvider.NewInstanceFactory()).get(SearchResultFragmentViewModel::class.java)
    }
    /**
     * Guards initTabAndVP so the adapter and page listener are built once per fragment instance;
     * changeType sets it after the first build.
     */
    var normalInit = false
    var viewPagerAdapterPerson: DemandsViewPagerAdapter? = null
    var viewPagerAdapter: DemandsViewPagerAdapter? = null
    var talentInit = false
    var rlAppbarlayoutHeardIsVisibility: Boolean? = null
    var moreConditionsDialogJianzhi: MoreConditionsDialog? = null      //兼职更多条件弹窗
    var mostRecentlySort: String? = null
    var flag = false
    /**
     * Makes the sales-sort tap one-shot: once set, further taps are ignored until
     * changeFilterStatus clears it.
     */
    var tvSalesCountIsClicked = false

    override fun initViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_basicmode_searchresult, container, false)
        tv_sorted = view.findViewById(R.id.tv_sorted)
        tv_star = view.findViewById(com.telnoren.parttime.R.id.tv_star)
        tv_screening = view.findViewById(R.id.tv_screening)
        tv_sale_count = view.findViewById(com.telnoren.parttime.R.id.tv_sale_count)
        tab_viewpager = view.findViewById(com.telnoren.parttime.R.id.tab_viewpager)
        // ViewPager keeps up to three pages on each side of the current one alive instead of
        // destroying them.
        tab_viewpager.offscreenPageLimit = 3
        return view
    }

    fun changeType(type: Int) {
        // The first call builds the pager and resets the condition; later calls only restore the
        // visibility of the pager and buttons.
        if (!normalInit) {
            initTabAndVP()
            normalInit = true
        }
        tab_viewpager.setVisibility(View.VISIBLE)
        tv_star.setVisibility(View.VISIBLE)
        tv_sale_count.setVisibility(View.VISIBLE)
        flag = false
        fragmentVM.servsCond
    }

    /**
     * Reverts the sales button to grey and re-arms its click, undoing the state set by the
     * sales-sort listener.
     */
    fun changeFilterStatus(){
        tv_sale_count.setTextColor(ContextCompat.getColor(requireContext(), R.color._666666))
        tvSalesCountIsClicked = false

    }

    override fun initData() {
        tv_sale_count.setOnClickListener {
            if (!tvSalesCountIsClicked){
                tvSalesCountIsClicked = true
                val mutableLiveData = fragmentVM.servsCond
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("tabbar_sales", null))
                // apply mutates the existing condition, and assigning it back to value notifies
                // observers. Example: tapping sales sets sort to "7" and triggers one update. If
                // no condition is set, null is written back.
                mutableLiveData.value = mutableLiveData.value?.apply { sort = "7" }
                tv_sale_count.setTextColor(ContextCompat.getColor(requireContext(), R.color._ff6900))
                // Sales sorting replaces the other sort choice, so the sort button returns to grey
                // with the plain down arrow.
                tv_sorted.setTextColor(requireActivity().resources.getColor(R.color._666666))
                tv_sorted.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_search_arrow_down, 0)
            }
        }
        // The star button marks the screening button as active and opens the dialog with
        // filterKind 0 and scrolling on; the screening button opens it with scrolling off.
        tv_star.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("star_ranking", null))
            tv_screening.setTextColor(requireActivity().resources.getColor(R.color._ff6900))
            tv_screening.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ico_filter_selected, 0)
            showConditionFilterView(1, 0, isScroll = true)
        }
        tv_screening.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter", null))
            tv_screening.setTextColor(requireActivity().resources.getColor(R.color._ff6900))
            tv_screening.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ico_filter_selected, 0)
            showConditionFilterView(0, 0, isScroll = false)
        }
        // The observer follows this fragment's lifecycle. A true signal is consumed by writing
        // false back, so each trigger acts once; that false write re-enters the observer and stops
        // at the first check.
        activityVM.resetRefresh.observe(this, Observer {
            if (it == false) return@Observer
            activityVM.resetRefresh.value = false
            val type = 0
            val demand = activityVM.demand
            demand?.let {
                // With a demand present, a copy replaces the value, so observers see a new object
                // while the current filters are kept; without one, resetCond rebuilds the
                // condition with a null demand.
                fragmentVM.servsCond.value = fragmentVM.servsCond.value?.copy()
            } ?: run {
                fragmentVM.resetCond(
                    fragmentVM.servsCond,
                    null
                )
            }
            sortAndCityButton(type)
            moreButton(type)
        })
        changeType(0)

    }
    /**
     * Unlike the resetRefresh path, this always rebuilds the condition from the activity's demand
     * and then repaints both buttons.
     */
    fun resetFilter() {
        fragmentVM.resetCond(
            fragmentVM.servsCond,
            activityVM.demand
        )
        val pos = 0
        sortAndCityButton(pos)
        moreButton(pos)
    }
    /**
     * 初始化TAB和ViewPager
     */
    private fun initTabAndVP() {
        var pageInfoList =
            ArrayList<ViewPageInfo>()
        // ViewPageInfo receives only this instance's class plus a bundle with isShowCase set to
        // false.
        searchServicesFragment = BasicModeSearchServicesFragment()
        val servicesViewPageInfo = ViewPageInfo(
            Bundle().apply { putBoolean("isShowCase", false) },
            searchServicesFragment!!::class.java
        )
        pageInfoList.add(servicesViewPageInfo)
        // ViewPager和适配器
        viewPagerAdapter = DemandsViewPagerAdapter(
            requireContext(),
                pageInfoList,
            childFragmentManager
        )
        tab_viewpager.adapter = viewPagerAdapter
        //监听滑动
        tab_viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Repaints both buttons, logs which tab was chosen, and shows the sales-sort button
            // only at position 0.
            override fun onPageSelected(position: Int) {
                sortAndCityButton(position)
                moreButton(position)
                when(position) {
                    0 -> {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("search_tab", "服务"))
                        ZbjClickManager.getInstance().changePageView("service_search_results", null)
                        tv_sale_count.visibility = View.VISIBLE
                    }
                    1 -> {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("search_tab", "服务商"))
                        ZbjClickManager.getInstance().changePageView("shop_search_results", null)
                        tv_sale_count.visibility = View.GONE
                    }
                    2 -> {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("search_tab", "案例"))
                        ZbjClickManager.getInstance().changePageView("case_search_results", null)
                        tv_sale_count.visibility = View.GONE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // The reset runs before the first repaint, so the buttons start out reflecting the
        // demand-based condition.
        fragmentVM.resetCond(
            fragmentVM.servsCond,
                activityVM.demand
            )

        sortAndCityButton(0)
        moreButton(0)
        getTalentFilter("2")
    }
    /**
     * Asynchronous: the response is applied to whatever condition is current when it arrives.
     * Fields are set in place without reassigning value, so observers are not notified and the
     * buttons are not repainted by this call. Null or empty lists, and failures, leave the
     * condition as it was.
     */
    private fun getTalentFilter(searchType: String) {
        val instance = Tina.build()
        val request = TalentFilterRequest()
        request.type = searchType
        instance.call(request)
            .callBack(object : TinaSingleCallBack<TalentFilterResponse> {
                override fun onSuccess(response: TalentFilterResponse) {
                    if (response.data != null) {
                        response.data.list?.let {
                            if (it.isNotEmpty()) {
                                talentFilterList = response.data.list
                                fragmentVM.servsCond.value?.searchItemVOList = talentFilterList
                                response.data.list?.forEach {
                                    // Groups of type "4" become the star options and groups of
                                    // type "5" become the site tags; other groups reach the
                                    // condition only through searchItemVOList.
                                    when (it.type) {
                                        "4" -> {//按星级搜索
                                            fragmentVM.servsCond.value?.stars = it.items
                                        }
                                        "5" -> {//按基地搜索
                                            fragmentVM.servsCond.value?.siteTags = it.items
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                override fun onFail(exception: TinaException) {
                }
            }).request()
    }

    /**
     * 排序控件
     */
    fun sortAndCityButton(pos: Int?) {
        // The label comes from the condition's getStarName. It is compared with the default label
        // "星级/价格": a match means no star/price choice and is drawn grey with the plain arrow, and
        // any other label is drawn orange.
        val servCond = fragmentVM.servsCond.value
        tv_star.text = servCond?.getStarName()
        if("星级/价格"==tv_star.text){
            tv_star.setTextColor(requireActivity().resources.getColor(R.color.text_black_555555))
            tv_star.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_search_arrow_down,
                0
            ) // 设置右侧drawableRight图标
        } else {
            tv_star.setTextColor(requireActivity().resources.getColor(R.color._ff6900))
            tv_star.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ico_filter_city_selected_down,
                0
            ) // 设置右侧drawableRight图标
        }
    }


    /**
     * 根据条件按钮状态设置颜色和图标
     */
    fun moreButton(pos: Int?) {
        val servCond = fragmentVM.servsCond.value
        // The button is highlighted unless isMoreEmpty() returns true; a null condition therefore
        // also shows as highlighted.
        if (servCond?.isMoreEmpty() != true) {
            tv_screening.setTextColor(requireActivity().resources.getColor(R.color._ff6900))
            tv_screening.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ico_filter_selected,
                0
            ) // 设置右侧drawableRight图标
        } else {
            tv_screening.setTextColor(requireActivity().resources.getColor(R.color.text_black_555555))
            tv_screening.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ico_filter,
                0
            ) // 设置右侧drawableRight图标
        }

    }

    /**
     * 条件筛选
     */
    fun showConditionFilterView(type: Int = 0,filterKind:Int=-1,isScroll:Boolean) {
        // Every call builds a new dialog on the condition from getCurrentCond(0) and replaces the
        // stored dialog reference, which the EventBus handler then forwards to.
        val typeCond = fragmentVM.getCurrentCond(0)

        moreConditionsDialogWaiBao = MoreConditionsDialog(
                requireContext(),
                typeCond.value,
            filterKind,
            { moreButton(0) }, {
                // The reset callback clears each site tag's mark and the city, then swaps in a
                // fresh condition that keeps only sort and the now-unmarked site tags. The apply
                // block reads the old value before the assignment completes.
                typeCond.value?.siteTags?.forEach { it.mark = false }
            typeCond.value?.city = null
                typeCond.value = SearchResultCondition().apply {
                    sort = typeCond.value?.sort
                    siteTags = typeCond.value?.siteTags
                }
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_reset", null))
        },{
            // Assigning the same object back still notifies observers, so the finished selection
            // is published.
            typeCond.value = typeCond.value
            // Repeats the sortAndCityButton colouring, but against typeCond instead of servsCond.
            tv_star.text = typeCond.value?.getStarName()
            if("星级/价格"==tv_star.text){
                tv_star.setTextColor(requireActivity().resources.getColor(R.color.text_black_555555))
                tv_star.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_search_arrow_down,
                    0
                ) // 设置右侧drawableRight图标
            } else {
                tv_star.setTextColor(requireActivity().resources.getColor(R.color._ff6900))
                tv_star.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ico_filter_city_selected_down,
                    0
                ) // 设置右侧drawableRight图标
            }
            moreButton(0)
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_finish", null))
        },isScroll
            )
        moreConditionsDialogWaiBao?.show()
    }
    /**
     * EventBus delivers on the main thread; a city pick goes only to the most recently shown
     * filter dialog, and nothing happens if none has been shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFilterSelectEvent(event: FilterSwitchCityEvent) {
        moreConditionsDialogWaiBao?.onFilterSelectEvent(event.cityData)
    }

}
