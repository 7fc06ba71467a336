/*
 * Builds a discovery screen with a header (icon, title, subtitle and an optional link) above a
 * horizontal tab strip paired with a non-swipeable ViewPager. The tabs come from cached tab
 * config, or from a built-in list of five tabs when that config is missing or empty. addTab runs
 * from initBindingView: it fills the tab adapter, builds one child fragment per tab and then
 * selects the default tab. Tab clicks, settled pager scrolls and FindTabEvent all go through one
 * rule: tabs with open_pose 1 or 4 restyle the strip and switch the page, and any other tab opens
 * its open_url in the web container. tabAdapter.data and fragmentViewList share indices, so
 * position N in one always refers to position N in the other.
 */
package com.alvatia.bundle_find

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.base.ext.FragmentBindingDelegate
import com.telnoren.lite.R
import com.telnoren.lite.databinding.FragmentFindBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home.adapter.TabAdapter
import com.alvatia.bundle_basic.home_v3.CenterLayoutManager
import com.alvatia.bundle_basic.user.model.GetFindTabConfigReponse
import com.alvatia.bundle_channel.fragment.ChannelPageFragment
import com.alvatia.bundle_find.adapter.DiscoverTabAdapter
import com.alvatia.bundle_find.view.DiscoverWebFragment
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.event.FindTabEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Lazy-loading fragment whose own page name is set to "around" in init, while the page views it
 * reports come from the page name of whichever child page is shown.
 */
class DiscoverFragment  constructor(): BaseLazyFragment() {

    private val binding:FragmentFindBinding by FragmentBindingDelegate(FragmentFindBinding::class.java)
    /**
     * Assigned in addTab; calling onTabClicked or findTabEvent before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tabAdapter:DiscoverTabAdapter
    /**
     * Null until addTab runs, then rebuilt on each call with exactly one fragment per tab, in tab
     * order.
     */
    var fragmentViewList:MutableList<Fragment>?=null
    /**
     * Inflates without attaching to the parent; the binding delegate supplies the typed views used
     * everywhere else.
     */
    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?) :View {
        val inflate = layoutInflater.inflate(R.layout.fragment_find, viewGroup, false)
        return inflate
    }

    override fun initBindingView() {
        addTab()
    }

    override fun initData() {

    }

    private fun addTab() {
        val tabList = mutableListOf<GetFindTabConfigReponse.FindTab>()
        tabAdapter = DiscoverTabAdapter(tabList).apply {
            // Forwards the clicked position to onTabClicked, which also handles the
            // already-selected case.
            setOnItemClickListener { adapter, view, position ->
                onTabClicked(position)
            }
        }
        binding.rvTab.layoutManager =  CenterLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvTab.adapter = tabAdapter

        binding.ivSearch.setOnClickListener {
            // Logs the search click before routing to the search panel.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("search", null))
            Routers.open(requireContext(), Uri.parse("zbj://telnoren.com/searchPanelNew?searchType=4"))
        }


        //数据处理
        var mHeaderData: GetFindTabConfigReponse.Data? = null;
        // The cached model is used only when it is a GetFindTabConfigReponse.Data; anything else
        // is treated as no config, leaving mHeaderData null.
        val cacheData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.FIND_TAB);
        if (cacheData != null && cacheData is GetFindTabConfigReponse.Data) {
            mHeaderData = cacheData;
        }
        //头部信息
        val hasTitle = mHeaderData?.let { headerData->
            if (headerData.ico.isNullOrEmpty()) {
                binding.ivIcon.visibility = View.GONE
            } else {
                binding.ivIcon.visibility = View.VISIBLE
                ZbjImageCache.getInstance().downloadImage(binding.ivIcon, headerData.ico, com.telnoren.face.R.drawable.ic_launcher)
            }
            if (headerData.title.isNullOrEmpty()) {
                binding.tvTitle.visibility = View.GONE
            } else {
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.text = headerData.title
            }
            if (headerData.subTitle.isNullOrEmpty()) {
                binding.tvSubtitle.visibility = View.GONE
            } else {
                binding.tvSubtitle.visibility = View.VISIBLE
                binding.tvSubtitle.text = headerData.subTitle
            }

            //跳转
           if (headerData.url.isNullOrEmpty()) {
             // Without a url the title loses its compound drawables and the top bar gets no click
             // handler.
             binding.tvTitle.setCompoundDrawables(null,null,null,null)
           } else {
               // The whole top bar, not just the title, opens the header url in the web container.
               binding.topbarLay.setOnClickListener {
                   ZbjContainer.getInstance().goBundle(context, "web", Bundle().also { it.putString("url", headerData.url ?: "") })

               }
           }
            // The header counts as having a title only when the cached title is non-empty; with no
            // cached config the elvis branch yields false.
            return@let !headerData.title.isNullOrEmpty()
        }?:let {
            return@let false
        }
        // Only cached config without a title collapses the header: its views are removed and the
        // bar becomes a 10dp spacer. With no cache at all the layout's header is left as inflated.
        if (mHeaderData != null && hasTitle.not()) {
            binding.topbarLay.removeAllViews()
            binding.topbarLay.layoutParams.height = ZbjConvertUtils.dip2px(requireContext(), 10f)
        }


        //tab fragment
        val list = mHeaderData?.array?.takeIf { it.isNotEmpty() }?: let {
            // Fallback tabs carry only a label and a label_type from 1 to 5; findTabEvent matches
            // incoming events against these label_type values.
            val defaultTabList = arrayListOf<GetFindTabConfigReponse.FindTab>().also { list ->
                list.add(GetFindTabConfigReponse.FindTab().also { findTab -> findTab.label= "关注";findTab.label_type = 1 })
                list.add(GetFindTabConfigReponse.FindTab().also { findTab -> findTab.label= "推荐";findTab.label_type = 2 })
                list.add(GetFindTabConfigReponse.FindTab().also { findTab -> findTab.label= "笔记";findTab.label_type = 3 })
                list.add(GetFindTabConfigReponse.FindTab().also { findTab -> findTab.label= "短视频";findTab.label_type = 4 })
                list.add(GetFindTabConfigReponse.FindTab().also { findTab -> findTab.label= "短剧";findTab.label_type = 5 })
            };
            return@let defaultTabList
        };
        //add item
        tabAdapter.setNewData(list);
        // Pops each old page's child back stack before the old adapter is dropped, so pages from
        // an earlier addTab call leave nothing stacked.
        fragmentViewList?.let {
            for (fragment in it) {
                fragment.childFragmentManager.popBackStack()
            }
        }
        // Detaches the previous adapter before the new page list is built.
        binding.viewPager.adapter = null
        //add view pager
        var defaultPos = 0;
        fragmentViewList = arrayListOf<Fragment>()
        list.forEachIndexed { index, findTab ->
            if(findTab.default_label?:false){
                // If several tabs are flagged default, the last one wins; if none are flagged, the
                // first tab is selected.
                defaultPos = index
            }
            // Page type comes from url_type: 1, 2 and 4 map to title-aware home pages, and 3 maps
            // to a channel page keyed by open_url. Any other value gets a web page when open_pose
            // is 4 and an empty placeholder otherwise, so every tab still adds exactly one
            // fragment.
            when (findTab.url_type) {
                1 -> {
                    fragmentViewList!!.add(
                        DramaHomeFragment().also {
                            it.hasTitle = hasTitle
                        }
                    )
                }
                2 -> {
                    fragmentViewList!!.add(
                        VideoDrawFragment().also { it.hasTitle = hasTitle }
                    )
                }
                3 -> {
                    fragmentViewList!!.add(
                        ChannelPageFragment().also {
                            it.pageId = findTab.open_url
                            it.status = 1
                        }
                    )
                }
                4 -> {
                    fragmentViewList!!.add(
                        StoryHomeFragment().also {
                            it.hasTitle = hasTitle
                        }
                    )
                }
                else -> {
                    if (findTab.open_pose == 4) {
                        fragmentViewList!!.add(
                            DiscoverWebFragment().also { it.url = findTab.open_url;it.hasTitle = hasTitle }
                        )
                    }else{
                        fragmentViewList!!.add(
                            EmptyFragment()
                        )
                    }

                }
            }
        }
        val  fragmentAdapter = TabAdapter(getChildFragmentManager())
        fragmentAdapter.setList(fragmentViewList!!)
        // Swiping is disabled, so pages change only through changePage.
        binding.viewPager.setSwipeable(false)
        // The limit equals the page count, so every page stays created once it is loaded. With
        // five tabs the limit is 5.
        binding.viewPager.offscreenPageLimit = fragmentViewList!!.size
        binding.viewPager.adapter = fragmentAdapter
        binding.viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // A zero offset means the pager has settled on a page; an already selected tab is
                // skipped. Tabs with open_pose 1 or 4
                // sync tab styling and page stats here; any other tab opens its open_url in the
                // web container instead.
                if(positionOffset == 0f && !tabAdapter.data[position].checked){
                   // changeTab runs before changePage. By the time the pager settles, the tab is
                   // already checked, so a programmatic page change does not re-enter this branch.
                   val findTab = tabAdapter.data[position]
                    if(findTab.open_pose==1||findTab.open_pose==4){
                        //当前的page是可以直接走viewPage的逻辑
                        changeTab(position,findTab.url_type == 1||findTab.url_type == 2)
                        changePage(position)
                        return;
                    }
                    ZbjContainer.getInstance().goBundle(context, "web", Bundle().also { it.putString("url", findTab.open_url ?: "") })
                }

            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Initial selection goes through the click path, so it also logs a topTab click. If the
        // default tab is not open_pose 1 or 4, this immediately opens its url in the web
        // container.
        onTabClicked(defaultPos)

    }

    /**
     * Logs the click even for the already-selected tab, then stops there; otherwise it either
     * switches in place or leaves for the web container.
     */
    private fun onTabClicked(position: Int) {
        val findTab = tabAdapter.data[position]
        // Logged before the checked test, so repeated taps on the current tab are still counted.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("topTab", findTab.label))
        if (findTab.checked) {
            return
        }
        //点击的tab item只做页面滑动
        if(findTab.open_pose==1 || findTab.open_pose==4){
            //当前的page是可以直接走viewPage的逻辑
            changeTab(position,findTab.url_type == 1||findTab.url_type == 2)
            changePage(position)
            return;
        }
        //h5--容器跳转
        ZbjContainer.getInstance().goBundle(context, "web", Bundle().also { it.putString("url", findTab.open_url ?: "") })
    }


    /**
     * specialTitleChecked is true for url_type 1 or 2. It gives a dark status bar and a white
     * search icon, and any other type gives a light status bar and a black icon.
     */
    private fun changeTab(position: Int,specialTitleChecked:Boolean) {

        if(specialTitleChecked){
            QMUIStatusBarHelper.setStatusBarDarkMode(
                requireActivity()
            )
            binding.ivSearch.setImageResource(R.drawable.icon_tab_search_white)
        }else{
            QMUIStatusBarHelper.setStatusBarLightMode(
                requireActivity()
            )
            binding.ivSearch.setImageResource(R.drawable.icon_tab_search_black)
        }

        // Every tab gets the same specialTitleChecked flag so the whole strip restyles together,
        // and exactly one tab ends up checked.
        tabAdapter.data.forEach {
            it.checked = false
            it.specialTitleChecked = specialTitleChecked
        }
        tabAdapter.data[position].checked=true
        // The full refresh is needed because every item's flags change, not just the two selection
        // items.
        tabAdapter.notifyDataSetChanged()
        binding.rvTab.smoothScrollToPosition(position)
    }

    /**
     * Positions outside fragmentViewList are ignored, so a stale index leaves both the page and
     * the stats untouched.
     */
    private fun changePage(position: Int) {
        if (!fragmentViewList.isNullOrEmpty() && fragmentViewList!!.size > position) {
            val findFragment = fragmentViewList!![position]
            // Reports a page view using the child page's name and the current user id before the
            // pager moves.
            ZbjClickManager.getInstance().changePageView(
                requireActivity(), (findFragment as BaseLazyFragment).pn, UserCache.getInstance().userId
            )
            if(findFragment is ChannelPageFragment){
                // Channel pages also report their pageId as the page value.
                ZbjClickManager.getInstance().setPageValue(findFragment.pageId)
            }
            binding.viewPager.currentItem = position
        }

    }

    /**
     * Runs on the main thread. It parses event.type to an int and simulates a click on every tab
     * whose label_type matches; with no match nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun findTabEvent(event: FindTabEvent) {
        val find = ZbjStringUtils.parseInt(event.type)
        for (index in tabAdapter.data.indices) {
            if (tabAdapter.data[index].label_type == find) {
                //模拟点击tab
                onTabClicked(index)
            }
        }
    }

    var isRoot:Boolean = false;

    init {
        pn = "around"
    }

}
