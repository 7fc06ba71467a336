/*
 * Builds a top tab strip and a non-swipeable pager of pages for the discover screen. The tab list
 * comes from a cached configuration, or from four built-in tabs when the cache has none. Tab taps,
 * a posted FindTabEvent, the initial selection and a pager settling on a page all lead to
 * changeTab and changePage. These keep the adapter's checked flags, the strip's scroll position
 * and the pager's current item in step. The tabs in tabAdapter and the pages in fragmentViewList
 * are added in the same order, so one position indexes both lists.
 */
package com.alvatia.bundle_find

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.github.mzule.activityrouter.router.Routers
import com.telnoren.base.ext.FragmentBindingDelegate
import com.telnoren.lite.R
import com.telnoren.lite.databinding.FragmentAroundBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home.adapter.TabAdapter
import com.alvatia.bundle_basic.home_v3.CenterLayoutManager
import com.alvatia.bundle_basic.user.model.GetFindTabConfigReponse
import com.alvatia.bundle_basic.user.model.GetFindTabConfigReponse.FindTab
import com.alvatia.bundle_channel.fragment.ChannelPageFragment
import com.alvatia.bundle_enterprise.merge_model.AppBarTopAndMenuEvent
import com.alvatia.bundle_find.adapter.DiscoverTabBAdapter
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.event.FindTabEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AroundFragment : BaseLazyFragment() {

    private val binding by FragmentBindingDelegate(FragmentAroundBinding::class.java)
    lateinit var tabAdapter: DiscoverTabBAdapter
    /**
     * Pages built by addTab, one per tab in tab order. It is null until addTab first runs, which
     * is why the teardown step in addTab uses a safe call.
     */
    var fragmentViewList: MutableList<Fragment>? = null
    /**
     * Label type of the tab to open first. It is read only at the end of addTab, so it must be set
     * before the views are bound. At -1, the tab flagged default_label is opened instead.
     */
    var destType = -1

    init {
        pn = "around"
    }

    override fun initViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_around, container, false)
    }

    override fun initData() {

    }

    override fun initBindingView() {
        addTab()
    }

    /**
     * Delivered on the main thread because it changes the adapter and views. The event's type
     * string is parsed to an int, and every tab with that label_type is passed to onTabClicked; a
     * tab that is already checked only gets a click log. It relies on addTab having assigned the
     * lateinit tabAdapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun findTabEvent(event: FindTabEvent) {
        val type = ZbjStringUtils.parseInt(event.type)
        tabAdapter.data.forEachIndexed { index, findTab ->
            if (findTab.label_type != null && findTab.label_type == type) {
                onTabClicked(index)
            }
        }
    }

    /** 添加自定义tab */
    private fun addTab() {
        // The adapter starts empty and is filled by setNewData once the tab list is known, so the
        // click listener is in place before any tab appears.
        tabAdapter =
            DiscoverTabBAdapter(mutableListOf()).apply {
                setOnItemClickListener { adapter, view, position ->
                    onTabClicked(position)
                }
            }
        binding.rvTab.apply {
            layoutManager = CenterLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            adapter = tabAdapter
        }

        // 搜索
        binding.ivSearch.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("search", null))
            Routers.open(requireContext(), Uri.parse("zbj://telnoren.com/searchPanelNew?searchType=4"))
        }

        // 初始化tab
        val data=ZbjDataCache.getInstance().getModelData(DataCacheConfig.FIND_TAB)
        val array = (data as? GetFindTabConfigReponse.Data)?.array

        var tabList :List<FindTab>?= null
        // With no cached tabs, four fixed tabs are used, with url_types 4, 5, 2 and 1. This gives
        // a note page of type 2, a plain note page, a video page and a drama page, in that order.
        if (array.isNullOrEmpty()) {
            tabList = listOf(
                FindTab().apply {
                    this.label = "关注"
                    this.label_type = 1
                    this.url_type = 4
                    this.open_pose = 1
                },
                FindTab().apply {
                    this.label = "推荐"
                    this.label_type = 2
                    this.url_type = 5
                    this.open_pose = 1
                },
                FindTab().apply {
                    this.label = "短视频"
                    this.label_type = 7
                    this.url_type = 2
                    this.open_pose = 1
                },
                FindTab().apply {
                    this.label = "短剧"
                    this.label_type = 6
                    this.url_type = 1
                    this.open_pose = 1
                }
            )
        }else{
           // Only the url_types that add a page below get a tab, so tabs and pages keep one index.
           tabList=array.filter { it.url_type in 1..8 }
        }
        tabAdapter.setNewData(tabList)

        // viewPager数组
        fragmentViewList?.forEach { it.childFragmentManager.popBackStack() }
        binding.viewPager.adapter = null
        fragmentViewList = ArrayList()
        var defaultIndex = 0

        // Both branches above assign tabList, so the non-null assertion holds. If several tabs set
        // default_label, the last one wins: for flags on indexes 0 and 2, defaultIndex ends as 2.
        tabList!!.forEachIndexed { index, tab->
            if(tab.default_label==true) defaultIndex = index
            when (tab.url_type) {
                1 -> fragmentViewList!!.add(
                    DramaHomeFragment().apply {
                        hasTitle = false
                        defaultStyle = true
                    }
                )
                2 -> fragmentViewList!!.add(
                    VideoDrawFragment().apply {
                        setHasTitle(false)
                        setDefaultStyle(true)
                    },

                    )

                3 -> fragmentViewList!!.add(
                    ChannelPageFragment().apply {
                        pageId = tab.open_url
                        status = 1
                        around = true
                    }
                )
                // Types 4 to 8 share one page class. Type 4 sets type to 2, type 5 keeps its
                // defaults, and types 6, 7 and 8 set creationType to 1, 2 and 3.
                4, 5, 6, 7, 8 -> fragmentViewList!!.add(
                    AroundNoteVideoDrawFragment().apply {
                        when (tab.url_type) {
                            4 -> type = 2
                            5 -> {}
                            6 -> creationType = 1
                            7 -> creationType = 2
                            8 -> creationType = 3
                        }
                    }
                )
            }
        }

        // 初始化viewpager的adapter
        val pagerAdapter = TabAdapter(childFragmentManager)
        pagerAdapter.setList(fragmentViewList!!)
        binding.viewPager.apply {
            // With swiping off, the page changes only through changePage setting currentItem.
            // Setting the offscreen limit to the page count keeps every page alive once created.
            setSwipeable(false) // 禁止滑动
            offscreenPageLimit = fragmentViewList!!.size
            adapter = pagerAdapter
            addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // An offset of exactly 0 means the pager is resting on position. The tab at
                    // the same index then drives the styling, and repeating changeTab and
                    // changePage on the page already shown does not move the pager.
                    if (positionOffset==0f){
                        val item = tabAdapter.data[position]
                        when(item.open_pose) {
                            1->{
                                changeTab(position, true)
                                changePage(position)
                                // A null top_tab_font_color gives color type 1. Only a value of
                                // exactly 1 picks the white search icon; any other value,
                                // including null, picks the black one.
                                tabAdapter.setColorType(item.top_tab_font_color?:1)
                                if(item.top_tab_font_color!=1){
                                    binding.ivSearch.setImageResource(R.drawable.icon_tab_search_black)
                                }else{
                                    binding.ivSearch.setImageResource(R.drawable.icon_tab_search_white)
                                }
                                // Only a bottom_bar_color of exactly 1 posts menu and topBar as 1;
                                // any other value, null included, posts both as 0. Both branches
                                // post defaultIndex 1.
                                if(item.bottom_bar_color!=1){
                                    EventBus.getDefault().post(AppBarTopAndMenuEvent().apply {
                                        defaultIndex = 1
                                        menu=0
                                        topBar=0
                                    })
                                }else{
                                    EventBus.getDefault().post(AppBarTopAndMenuEvent().apply {
                                        defaultIndex = 1
                                        menu=1
                                        topBar=1
                                    })
                                }
                            }
                            4->{
                                changeTab(position, true)
                                changePage(position)
                                tabAdapter.setColorType(item.top_tab_font_color?:1)
                                if(item.top_tab_font_color!=1){
                                    binding.ivSearch.setImageResource(R.drawable.icon_tab_search_black)
                                }else{
                                    binding.ivSearch.setImageResource(R.drawable.icon_tab_search_white)
                                }
                                if(item.bottom_bar_color!=1){
                                    EventBus.getDefault().post(AppBarTopAndMenuEvent().apply {
                                        defaultIndex = 1
                                        menu=0
                                        topBar=0
                                    })
                                }else{
                                    EventBus.getDefault().post(AppBarTopAndMenuEvent().apply {
                                        defaultIndex = 1
                                        menu=1
                                        topBar=1
                                    })
                                }
                            }
                            else->{
                                ZbjContainer.getInstance().goBundle(
                                    this@AroundFragment.context,
                                    "web",
                                    Bundle().apply { putString("url", item.open_url ?: "") }
                                )
                            }
                        }
                    }
                }

                override fun onPageSelected(position: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }

        // A destType of -1 or less falls back to defaultIndex. Otherwise every tab whose
        // label_type matches is clicked in order, and none is clicked if nothing matches.
        if (destType > -1) {
            tabAdapter.data.forEachIndexed { index, findTab ->
                if (findTab.label_type == destType) {
                    onTabClicked(index)
                }
            }
        } else {
            onTabClicked(defaultIndex)
        }
    }

    // tab点击
    private fun onTabClicked(position: Int) {
        // Every call logs a click with the tab label, even for a tab that is already checked; that
        // case returns right after the log. If the target page is an AroundNoteVideoDrawFragment,
        // renderView is called at the end, whichever open_pose branch ran.
        val selectTab = tabAdapter.data[position]
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("topTab", selectTab.label))
        if (selectTab.checked) {
            return
        }
        // A url_type 4 tab needs a logged-in user. Without one, login starts and the selection
        // stays unchanged.
        if (selectTab.url_type == 4
            && UserCache.getInstance().user == null
        ) {
            LoginMgr().login(requireContext())
            return
        }
        when (selectTab.url_type) {
            // For url_types 1 and 2, checkPop is called with a route before switching. The host
            // activity must be a BaseActivity, or the cast throws.
            1 -> {
                (requireActivity() as BaseActivity).checkPop("zbj://telnoren.com/CSJPlaylet")
            }

            2 -> {
                (requireActivity() as BaseActivity).checkPop("zbj://telnoren.com/CSJShortVideo")
            }
        }

        // open_pose 1 and 4 switch within this screen. Any other value opens the tab's open_url in
        // the web bundle and leaves the current tab and page as they are.
        when (selectTab.open_pose) {
            1 -> {
                changeTab(position, true)
                changePage(position)
            }

            4 -> {
                changeTab(position, true)
                changePage(position)
            }

            else -> {
                ZbjContainer.getInstance().goBundle(
                    context,
                    "web",
                    Bundle().apply { putString("url", selectTab.open_url ?: "") }
                )
            }
        }
        // 主动刷新
        if (fragmentViewList!![position] is AroundNoteVideoDrawFragment) {
            (fragmentViewList!![position] as AroundNoteVideoDrawFragment).renderView()
        }
    }

    /**
     * Exactly one tab ends checked. specialTitleChecked is written to every tab, and the whole
     * list is redrawn before the strip scrolls to the chosen tab.
     */
    private fun changeTab(position: Int, specialTitleChecked: Boolean) {
        tabAdapter.data.forEach {
            it.checked = false
            it.specialTitleChecked = specialTitleChecked
        }
        tabAdapter.data[position].checked = true
        tabAdapter.notifyDataSetChanged()
        binding.rvTab.smoothScrollToPosition(position)
    }

    /**
     * It does nothing when the list is null, empty or too short. For example, with four pages,
     * position 4 is ignored. Each page must be a BaseLazyFragment because its pn is sent to the
     * page-view statistics, and a ChannelPageFragment also sets its pageId as the page value.
     */
    private fun changePage(position: Int) {
        fragmentViewList?.takeIf {
            it.isNotEmpty() && it.size > position
        }?.let {
            val targetFragment = it[position]

            // 切换页面时，更新统计页面
            ZbjClickManager.getInstance().changePageView(
                requireActivity(),
                (targetFragment as BaseLazyFragment).pn,
                UserCache.getInstance().userId
            )
            if (targetFragment is ChannelPageFragment) {
                ZbjClickManager.getInstance().setPageValue(targetFragment.pageId)
            }
            // The pager moves only after the statistics are updated for the target page.
            binding.viewPager.currentItem = position
        }
    }
}
