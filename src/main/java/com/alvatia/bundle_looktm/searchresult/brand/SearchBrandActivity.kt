/*
 * Shows brand search results for a keyword passed in the intent, with sort, category, guarantee
 * and filter popups above a list or grid of results that refreshes and pages through
 * SmartRefreshLayout. Every filter popup writes its choice into viewModel.searchFilterBean and
 * then calls autoRefresh, so each new query starts again from page 1. Results come back through
 * the resultList observer, which fills viewModel.data; the list and grid adapters are both built
 * over that list. viewModel.currentTab holds whichever popup is open, so that only one popup is
 * shown at a time. setTabSelected repaints the tab colours and arrows from searchFilterBean after
 * each change or dismiss. The observers in startObserve also load ads, cart count and a timed
 * dialog.
 */
package com.alvatia.bundle_looktm.searchresult.brand

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.hydra.doraemon.setStatusBarLightMode
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.model.LoadState
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ActivityDealSearchResultBrandBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.adapter.GridItemDecoration
import com.alvatia.bundle_looktm.enums.SearchDealType
import com.alvatia.bundle_looktm.ext.getQueryParameter
import com.alvatia.bundle_looktm.ext.tint
import com.alvatia.bundle_looktm.ext.toVisibility
import com.alvatia.bundle_looktm.searchresult.brand.adapters.BrandDealGridAdapter
import com.alvatia.bundle_looktm.searchresult.brand.adapters.BrandDealListAdapter
import com.alvatia.bundle_looktm.searchresult.brand.adapters.DealEmptyAdapter
import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchConRep.SearchResultItemBean
import com.alvatia.bundle_looktm.searchresult.brand.popup.SearchResultFilterKindPopup
import com.alvatia.bundle_looktm.searchresult.brand.popup.SearchResultFilterScanPopup
import com.alvatia.bundle_looktm.searchresult.common.CommonMapBean
import com.alvatia.bundle_looktm.searchresult.common.DealScanActivityAdapter
import com.alvatia.bundle_looktm.searchresult.common.SearchResultFilterGuaranteePopup
import com.alvatia.bundle_looktm.searchresult.common.SearchResultFilterRecommendPopup
import com.alvatia.bundle_looktm.utils.DealToastUtils
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import com.alvatia.bundle_looktm.utils.helper.RouterHelper
import com.alvatia.bundle_looktm.view.dialog.DealRightAdChanceDialog
import com.alvatia.bundle_public.utils.setDrawRight
import com.alvatia.bundle_looktm.ext.toColor
import com.alvatia.bundle_looktm.ext.toDrawable
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.StatusBarHelper
import java.util.Timer
import java.util.TimerTask

/**
 * The screen keeps no filter state of its own. Keyword, page, filters and the open popup all live
 * on the view model, and views are repainted from there.
 */
class SearchBrandActivity:BaseActivity() {

    // binds to the layout set in onCreate
    val binding:ActivityDealSearchResultBrandBinding by lazy {
        // The root view is only there after setContentView, so binding must not be touched before
        // that call in onCreate. It binds the first child of the content frame.
        ActivityDealSearchResultBrandBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }
    val viewModel:SearchBrandViewModel by viewModels()
    /**
     * The adapters and popups are lateinit and are all created in initView, through initAdapter
     * and initTab. Any callback or observer that uses them must run after that.
     */
    private lateinit var emptyAdapter: DealEmptyAdapter
    lateinit var activeAdapter: DealScanActivityAdapter
    private lateinit var listAdapter: BrandDealListAdapter
    private lateinit var gridAdapter: BrandDealGridAdapter
    private lateinit var recommendPopup: SearchResultFilterRecommendPopup
    private lateinit var kindPopup: SearchResultFilterKindPopup
    lateinit var guaranteePopup: SearchResultFilterGuaranteePopup
    private lateinit var scanPopup: SearchResultFilterScanPopup
    /**
     * Holds the pending auto-show of dialogRightAd. It is cancelled before a new one is scheduled
     * and again in onDestroy.
     */
    var timer: Timer? = null
    /**
     * Only set when the rightAdV2 link's scheme is "dialog". Otherwise it stays null, and every
     * use goes through ?.
     */
    var dialogRightAd: DealRightAdChanceDialog? = null
    //是否显示临时的咨询
    var showTemporary = false

    /**
     * Hold the floating buttons made by renderDragButton for the two ad observers.
     */
    private var btnDynamicConsult: ImageView? = null
    private var btnDynamicConsult2: ImageView? = null

    /**
     * Status bar styling runs before the layout is inflated. initView then reads the intent and
     * builds the adapters and popups before initData starts any request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        StatusBarHelper.immersiveStatusBar(this,0f)
        setContentView(R.layout.activity_deal_search_result_brand)
        initView()
        initData()
    }

    private fun initView(){
        // Missing extras fall back to an empty string. For the two flags, only the exact string
        // "1" counts as true, so "0", "" or an absent key all give false.
        viewModel.keyword = intent.extras?.getString("keyword","").string()
        viewModel.category = intent.extras?.getString("category","").string()
        viewModel.nameLength = intent.extras?.getString("nameLength","").string()
        viewModel.isHot = intent.extras?.getString("ishot","").string("0") == "1"
        viewModel.boutique = intent.extras?.getString("boutique","").string("0") == "1"
        binding.tvSearchKeyword.text = viewModel.keyword.string()
        binding.tvSearchKeyword.hint = SearchDealType.BRAND.hint
        // Tapping the keyword opens the search screen with the current keyword and closes this
        // one, so returning from search starts a new result screen.
        binding.tvSearchKeyword.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("search",viewModel.keyword))
            RouterHelper.toSearch(this,SearchDealType.BRAND,viewModel.keyword)
            finish()
        }
        // Same route as tapping the keyword, but it passes an extra argument of 1.
        binding.btnReInput.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("sensitive_research",null))
            RouterHelper.toSearch(this, SearchDealType.BRAND, viewModel.keyword, 1)
            finish()
        }
        binding.btnBack.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("back",null))
            onBackPressed()
        }
        // Swaps the visibility of the grid and the list, so exactly one of them shows as long as
        // they start in opposite states. The log value is read after the swap, so it names the
        // mode now on screen.
        binding.cbGridLinear.clickWithTrigger {
            binding.rvGrid.visibility = (binding.rvGrid.visibility == View.GONE).toVisibility()
            binding.rvList.visibility = (binding.rvList.visibility == View.GONE).toVisibility()
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("list_type",if (binding.rvGrid.visibility == View.VISIBLE) "卡片" else "列表"))
        }
        // Refresh and load-more share one query method and differ only in the page number.
        // autoRefresh, called by every filter change, goes through onRefresh.
        binding.swipeRefresh.setOnRefreshLoadMoreListener(object:OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears any earlier "no more data" footer state so that loading more works again
                // after a new search.
                binding.swipeRefresh.resetNoMoreData()
                viewModel.page = 1
                // The lambda is the view model's way to mark the footer as having no more data.
                // When it is called is decided inside searchBrand.
                viewModel.searchBrand {
                    binding.swipeRefresh.finishLoadMoreWithNoMoreData()
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is bumped before the request, and the resultList observer keys on page
                // == 1 to decide between replacing and appending.
                viewModel.page++
                viewModel.searchBrand {
                    binding.swipeRefresh.finishLoadMoreWithNoMoreData()
                }
            }

        })
        // Toggles the first active-filter item and its checkbox icon, then sets or clears
        // searchFilterBean.active to match. It needs filterActiveItems to be non-empty. No reload
        // is started here.
        binding.rlScanBg.clickWithTrigger {
            val checked = viewModel.filterActiveItems[0].checked
            val id = if(checked) R.drawable.ic_deal_list_activity_unchecked else R.drawable.ic_deal_list_activity_checked
            binding.imageScanView.setImageResource(id)
            viewModel.filterActiveItems[0].checked = !checked
            viewModel.searchFilterBean.active = if(checked) null else viewModel.filterActiveItems[0]
        }
        binding.rbEmptyBuy.clickWithTrigger {
            // Both this button and btnTemporaryChance build the same action from fixed arguments
            // and only log a different event name.
            val rightAd = ButtonActionHelper.getButtonUrl("1","委托猎头顾问","快速响应，有效解决各种交易问题","立即委托",null,null,null,null,"1343","1343","44",null,null,"ZJ1")
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("empty_chance",rightAd.link))
            ButtonActionHelper.performAction(this, rightAd)
        }
        binding.btnToTop.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("to_top",viewModel.currentPage.value))
            binding.rvList.scrollToPosition(0)
            binding.rvGrid.scrollToPosition(0)
            binding.btnToTop.visibility = View.GONE
        }
        binding.rlToCart.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("shopping_car",null))
            RouterHelper.toShoppingCar(this)
        }
        binding.ivCloseTemporaryChance.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("consult_close",null))
            binding.rlTemporary.visibility = false.toVisibility()
        }
        // mutate() gives this view its own drawable, so the alpha of 175 out of 255 does not
        // change other views that share the same background resource.
        binding.rlTemporary1.background.mutate().alpha = 175
        binding.btnTemporaryChance.clickWithTrigger {
            val rightAd = ButtonActionHelper.getButtonUrl("1","委托猎头顾问","快速响应，有效解决各种交易问题","立即委托",null,null,null,null,"1343","1343","44",null,null,"ZJ1")
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("consult_sure",rightAd.link))
            ButtonActionHelper.performAction(this, rightAd)
        }
        // The adapters and popups must exist before setTabSelected and the observers use them.
        initAdapter()
        initTab()
        setTabSelected()
    }

    private fun initAdapter() {

        // Starts empty. The list is filled by the trademarkEnums observer from
        // viewModel.filterActiveItems.
        activeAdapter = DealScanActivityAdapter(ArrayList())
        val layoutManager = GridLayoutManager(this, 2)
        binding.rvScanActivity.layoutManager = layoutManager
        binding.rvScanActivity.adapter = activeAdapter
        binding.rvScanActivity.addItemDecoration(
            GridItemDecoration.Builder(this)
                .verSize(DensityUtils.dp2px(10).toInt())
                .showLastDivider(false)
                .build())
        // Single choice. Every item is unchecked, then the tapped one is set to the opposite of
        // its old state. Tapping an already checked item leaves none checked and clears the active
        // filter. Either way a refresh follows.
        activeAdapter.setOnMyClickListener(object:DealScanActivityAdapter.OnClickListener{
            override fun onclick(position: Int) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("screen_activity",activeAdapter.data[position].name))
                val checked = activeAdapter.data[position].checked
                activeAdapter.data.map {
                    it.checked = false
                }
                activeAdapter.data[position].checked = !checked
                activeAdapter.notifyDataSetChanged()

                viewModel.searchFilterBean.active = if(!checked) activeAdapter.data[position] else null
                binding.swipeRefresh.autoRefresh()
            }

        })

        // The list and grid adapters get the same viewModel.data list. The resultList observer
        // changes that list in place and then notifies both.
        listAdapter = BrandDealListAdapter(viewModel.data,viewModel.keyword)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = listAdapter
        // Shows the overlay once the item at index min(size-1, 10) scrolls into view. With 25
        // items the threshold is index 10; with 4 items it is index 3. With no items pos is -1,
        // and the overlay never shows.
        binding.rvList.addOnScrollListener(object:RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.rvList.layoutManager as LinearLayoutManager
                val findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // listAdapter.data is read here and in the grid listener below. Both adapters are
                // built over viewModel.data.
                val pos = if(listAdapter.data.size-1 > 10) 10 else listAdapter.data.size -1

                if(pos >= 0 && pos <= findLastVisibleItemPosition){
                    if (!showTemporary) {
                        binding.rlTemporary.visibility = true.toVisibility()
                        showTemporary = true
                    }
                }
            }
        })

        gridAdapter = BrandDealGridAdapter(viewModel.data,viewModel.keyword)
        binding.rvGrid.layoutManager = GridLayoutManager(this, 2)
        binding.rvGrid.addItemDecoration(
            GridItemDecoration.Builder(this)
                .color(com.telnoren.base.R.color.transparent)
                .verSize(DensityUtils.dp2px(10).toInt())
                .showLastDivider(false)
                .build())
        // Same threshold as the list listener, but it measures positions with the grid's layout
        // manager.
        binding.rvGrid.addOnScrollListener(object:RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.rvGrid.layoutManager as GridLayoutManager
                val findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val pos = if(listAdapter.data.size-1 > 10) 10 else listAdapter.data.size -1

                if(pos >= 0 && pos <= findLastVisibleItemPosition){
                    if (!showTemporary) {
                        binding.rlTemporary.visibility = true.toVisibility()
                        showTemporary = true
                    }
                }
            }
        })

        binding.rvGrid.adapter = gridAdapter

        emptyAdapter = DealEmptyAdapter(ArrayList())
        binding.rvEmpty.layoutManager = GridLayoutManager(this, 2)
        binding.rvEmpty.addItemDecoration(
            GridItemDecoration.Builder(this).color(com.telnoren.base.R.color.transparent)
                .horSize(DensityUtils.dp2px(5).toInt())
                .verSize(DensityUtils.dp2px(5).toInt())
                .showLastDivider(false)
                .build())
        binding.rvEmpty.adapter = emptyAdapter

        // One listener is shared by both recycler views. It reads positions from whichever of them
        // is visible, so the page badge and the to-top button follow the mode on screen.
        val scrollStateListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val pos =
                    if (binding.rvList.visibility == View.VISIBLE)
                        (binding.rvList.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    else
                        (binding.rvGrid.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()

                // Position 0 fully visible means the user is at the top, so both the page badge
                // and the to-top button are hidden whatever the scroll state is.
                if (pos == 0) {
                    //如果是第一条数据，索引不显示
                    binding.ivPageNum.visibility = false.toVisibility()
                    binding.btnToTop.visibility = false.toVisibility()
                } else {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //停止滑动，顶部图标展示，索引不显示
                        binding.ivPageNum.visibility = false.toVisibility()
                        binding.btnToTop.visibility = true.toVisibility()
                    } else {
                        //滑动中，顶部图标不显示，索引显示
                        binding.ivPageNum.visibility = true.toVisibility()
                        binding.btnToTop.visibility = false.toVisibility()
                    }
                }
            }
        }
        binding.rvList.addOnScrollListener(scrollStateListener)
        binding.rvGrid.addOnScrollListener(scrollStateListener)
    }

    /**
     * Records the popup as the open tab and places it just below flScanContainer. From API 25 its
     * height is set to the screen height minus the container's top y plus the status bar height.
     * Below API 24 it drops down from the container. API 24 and above show it at that y, and API
     * 24 keeps its own height.
     */
    private fun showPop(popupWindow: PopupWindow) {
        viewModel.currentTab = popupWindow
        val location = IntArray(2)
        binding.flScanContainer.getLocationOnScreen(location)
        val y = location[1]
        if (android.os.Build.VERSION.SDK_INT >= 25) {
            val dm = resources.displayMetrics
            val screenHeight = dm.heightPixels // 屏幕高度
            popupWindow.height = screenHeight - y + ScreenUtil.getStatusBarHeight()
        }
        if (android.os.Build.VERSION.SDK_INT < 24) { //7.0以下
            popupWindow.showAsDropDown(binding.flScanContainer)
        } else {
            popupWindow.showAtLocation(binding.rootView, Gravity.NO_GRAVITY, 0, y)
        }
    }

    /**
     * Each popup tab works as a toggle on viewModel.currentTab. If any popup is open, even one
     * from another tab, a click only dismisses it. A second click then opens this tab's popup.
     */
    private fun initTab(){
        //排序
        binding.cbRecommend.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("order_type",null))
            if(viewModel.currentTab != null){
                // Dismissing fires the popup's dismiss listener, which also clears currentTab and
                // repaints the tabs.
                viewModel.currentTab?.dismiss()
                viewModel.currentTab = null
            }else{
                binding.cbRecommend.setTextColor(R.color._e1251b.toColor(resources))
                binding.cbRecommend.setDrawRight(R.drawable.ic_result_filter_arrow_up.toDrawable(this)?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources))))
                // Maps the current sort back to the popup row so the right row shows as selected.
                // sortType "2" gives 3 when orderType is "2" and 4 otherwise; sortType "3" gives 1
                // or 2 in the same way; any other sortType gives 0. These indexes match the cases
                // in onSure below.
                val index = if(viewModel.searchFilterBean.sortType == "2") {
                    if(viewModel.searchFilterBean.orderType == "2") 3 else 4
                } else if(viewModel.searchFilterBean.sortType == "3") {
                    if(viewModel.searchFilterBean.orderType == "2") 1 else 2
                } else 0
                recommendPopup.onItemClicked(index)
                showPop(recommendPopup)
            }
        }

        //价格
        binding.cbPrice.clickWithTrigger {
            // The price tab cycles with no popup. From any other sort it goes to sortType "7" with
            // orderType "1", then to orderType "2", then back to sortType "1" with orderType left
            // at "2". If sortType is "7" but orderType is neither value, nothing changes, yet a
            // refresh still runs.
            if(viewModel.searchFilterBean.sortType == "7"){
                if(viewModel.searchFilterBean.orderType == "1"){
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("order_price","2"))
                    viewModel.searchFilterBean.orderType = "2"
                }else if(viewModel.searchFilterBean.orderType == "2"){
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("order_price","0"))
                    viewModel.searchFilterBean.sortType = "1"
                }
            }else{
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("order_price","1"))
                viewModel.searchFilterBean.sortType = "7"
                viewModel.searchFilterBean.orderType = "1"
            }
            setTabSelected()
            binding.swipeRefresh.autoRefresh()
        }

        //业务类型
        binding.cbType.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("category",null))
            if(viewModel.currentTab != null){
                viewModel.currentTab?.dismiss()
                viewModel.currentTab = null
            }else{
                binding.cbType.setTextColor(R.color._e1251b.toColor(resources))
                binding.cbType.setDrawRight(R.drawable.ic_result_filter_arrow_up.toDrawable(this)?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources))))
                // Builds fresh item beans for the popup. Each label is "key-value", the checked
                // state is copied, and a fixed set of keys is flagged as hot. The popup gets these
                // copies, not the view model's items.
                val list: MutableList<SearchResultItemBean> = ArrayList()
                viewModel.filterCategoryItems.map {
                    list.add(SearchResultItemBean(key = it.key, value = it.key+"-"+it.value, checked = it.checked, isHot = listOf("3","9","20","25","29","30","43").contains(it.key)))
                }
                kindPopup.setNewData(list)
                showPop(kindPopup)
            }
        }

        //保障
        binding.cbGuarantee.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("guarantee",null))
            if(viewModel.currentTab != null){
                viewModel.currentTab?.dismiss()
                viewModel.currentTab = null
            }else{
                binding.cbGuarantee.setTextColor(R.color._e1251b.toColor(resources))
                binding.cbGuarantee.setDrawRight(R.drawable.ic_result_filter_arrow_up.toDrawable(this)?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources))))
                // Syncs the shared filterGuaranteeItems in place from the ids checked in
                // searchFilterBean.scanTag. With no scanTag, every item is unchecked. The popup
                // then gets a new list that holds those same item objects.
                val list = ArrayList<CommonMapBean>().apply {
                    val idList = viewModel.searchFilterBean.scanTag?.filter{ it.checked }?.map { it.id } ?: arrayListOf()
                    viewModel.filterGuaranteeItems.onEach { it.checked = idList.contains(it.id) }
                    addAll(viewModel.filterGuaranteeItems)
                }
                guaranteePopup.setNewData(list)
                showPop(guaranteePopup)
            }
        }
        //筛选
        binding.tvScan.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("screen",null))
            if(viewModel.currentTab != null){
                viewModel.currentTab?.dismiss()
                viewModel.currentTab = null
            }else{
                binding.tvScan.setTextColor(R.color._e1251b.toColor(resources))
                binding.tvScan.setDrawRight(R.drawable.ic_result_deal_filter_scan.toDrawable(this)?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources))))
                // The four lists hold copies, so changes made in the popup do not reach the view
                // model's items until onSure writes the result back.
                val viewPager2 = ArrayList<SearchResultItemBean>()
                val viewPager3 = ArrayList<SearchResultItemBean>()
                val viewPager4 = ArrayList<SearchResultItemBean>()
                val viewPager5 = ArrayList<SearchResultItemBean>()
                viewModel.filterQualityItems.map {
                    viewPager2.add(it.copy())
                }
                viewModel.filterLengthItems.map {
                    viewPager3.add(it.copy())
                }
                viewModel.filterGroupItems.map {
                    viewPager4.add(it.copy())
                }
                viewModel.filterAreaItems.map {
                    viewPager5.add(it.copy())
                }
                // The lists are passed in the order quality, group, length, area, which is not the
                // order they were built in.
                scanPopup.setNewData(this,viewModel.searchFilterBean.priceType,viewModel.searchFilterBean.priceMin,viewModel.searchFilterBean.priceMax,viewPager2,viewPager4,viewPager3,viewPager5)
                // This popup sets currentTab itself instead of going through showPop. It is shown
                // full screen height from the top of rootView on API 24 and above, and dropped
                // down from flScanContainer1 below API 24.
                viewModel.currentTab = scanPopup
                if (android.os.Build.VERSION.SDK_INT >= 25) {
                    val dm = resources.displayMetrics
                    val screenHeight = dm.heightPixels // 屏幕高度
                    scanPopup.height = screenHeight
                }
                if (android.os.Build.VERSION.SDK_INT < 24) { //7.0以下
                    scanPopup.showAsDropDown(binding.flScanContainer1)
                } else {
                    scanPopup.showAtLocation(binding.rootView, Gravity.NO_GRAVITY, 0, 0)
                }
            }
        }
        recommendPopup = SearchResultFilterRecommendPopup(this)
        // Each row sets its sortType and orderType pair, updates the tab label and colours, and
        // refreshes. It does none of this if the pair is already set. Row 0 checks only sortType,
        // so picking it while sortType is "1" does nothing whatever orderType is.
        recommendPopup.setOnSureClickListener(object:SearchResultFilterRecommendPopup.OnSureClickListener{
            override fun onSure(position: Int) {
                when(position){
                    0 -> {
                        if(viewModel.searchFilterBean.sortType != "1") {
                            viewModel.searchFilterBean.sortType = "1"
                            binding.cbRecommend.text = "综合排序"
                            binding.cbRecommend.setTextColor(R.color._e1251b.toColor(resources))
                            binding.cbRecommend.setDrawRight(R.drawable.ic_result_filter_arrow_down.toDrawable(this@SearchBrandActivity)?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources))))

                            binding.cbPrice.setTextColor(R.color.color_deal_content2.toColor(resources))
                            binding.cbPrice.setDrawRight(R.drawable.ic_result_deal_filter_arrow_no)

                            binding.swipeRefresh.autoRefresh()
                        }
                    }
                    1 -> {
                        if(viewModel.searchFilterBean.sortType != "3" || viewModel.searchFilterBean.orderType != "2") {
                            viewModel.searchFilterBean.sortType = "3"
                            viewModel.searchFilterBean.orderType = "2"
                            binding.cbRecommend.text = "热度从高到低"
                            binding.cbRecommend.setTextColor(R.color._e1251b.toColor(resources))
                            binding.cbRecommend.setDrawRight(R.drawable.ic_result_filter_arrow_down.toDrawable(this@SearchBrandActivity)?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources))))

                            binding.cbPrice.setTextColor(R.color.color_deal_content2.toColor(resources))
                            binding.cbPrice.setDrawRight(R.drawable.ic_result_deal_filter_arrow_no)

                            binding.swipeRefresh.autoRefresh()
                        }
                    }
                    2 -> {
                        if(viewModel.searchFilterBean.sortType != "3" || viewModel.searchFilterBean.orderType != "1") {
                            viewModel.searchFilterBean.sortType = "3"
                            viewModel.searchFilterBean.orderType = "1"
                            binding.cbRecommend.text = "热度从低到高"
                            binding.cbRecommend.setTextColor(R.color._e1251b.toColor(resources))
                            binding.cbRecommend.setDrawRight(R.drawable.ic_result_filter_arrow_down.toDrawable(this@SearchBrandActivity)?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources))))

                            binding.cbPrice.setTextColor(R.color.color_deal_content2.toColor(resources))
                            binding.cbPrice.setDrawRight(R.drawable.ic_result_deal_filter_arrow_no)

                            binding.swipeRefresh.autoRefresh()
                        }
                    }
                    3 -> {
                        if(viewModel.searchFilterBean.sortType != "2" || viewModel.searchFilterBean.orderType != "2") {
                            viewModel.searchFilterBean.sortType = "2"
                            viewModel.searchFilterBean.orderType = "2"
                            binding.cbRecommend.text = "发布时间从近到远"
                            binding.cbRecommend.setTextColor(R.color._e1251b.toColor(resources))
                            binding.cbRecommend.setDrawRight(R.drawable.ic_result_filter_arrow_down.toDrawable(this@SearchBrandActivity)?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources))))

                            binding.cbPrice.setTextColor(R.color.color_deal_content2.toColor(resources))
                            binding.cbPrice.setDrawRight(R.drawable.ic_result_deal_filter_arrow_no)

                            binding.swipeRefresh.autoRefresh()
                        }
                    }
                    4 -> {
                        if(viewModel.searchFilterBean.sortType != "2" || viewModel.searchFilterBean.orderType != "1") {
                            viewModel.searchFilterBean.sortType = "2"
                            viewModel.searchFilterBean.orderType = "1"
                            binding.cbRecommend.text = "发布时间从远到近"
                            binding.cbRecommend.setTextColor(R.color._e1251b.toColor(resources))
                            binding.cbRecommend.setDrawRight(R.drawable.ic_result_filter_arrow_down.toDrawable(this@SearchBrandActivity)?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources))))

                            binding.cbPrice.setTextColor(R.color.color_deal_content2.toColor(resources))
                            binding.cbPrice.setDrawRight(R.drawable.ic_result_deal_filter_arrow_no)

                            binding.swipeRefresh.autoRefresh()
                        }
                    }
                }
            }

        })
        // Every popup's dismiss listener does the same two things. It clears currentTab so that
        // the next tab click opens a popup, and it repaints all tabs from the filter state.
        recommendPopup.setOnDismissListener {
            viewModel.currentTab = null
            setTabSelected()
        }

        guaranteePopup = SearchResultFilterGuaranteePopup(this, mutableListOf())
        guaranteePopup.setOnSureClickListener(object : SearchResultFilterGuaranteePopup.OnSureClickListener {
            override fun onSure(data: MutableList<CommonMapBean>) {
                // Stores a copy of the confirmed list, so later changes to the popup's own list do
                // not change the filter.
                viewModel.searchFilterBean.scanTag = data.toMutableList()
                binding.swipeRefresh.autoRefresh()
            }
        })
        guaranteePopup.setOnDismissListener {
            viewModel.currentTab = null
            setTabSelected()
        }
        kindPopup = SearchResultFilterKindPopup(this, viewModel.filterCategoryItems)
        kindPopup.setOnDismissListener {
            viewModel.currentTab = null
            setTabSelected()
        }
        kindPopup.setOnSureClickListener(object : SearchResultFilterKindPopup.OnSureClickListener {
            override fun onSure(category: List<SearchResultItemBean>){
                // Marks each view model category item checked when its key appears among the
                // confirmed items and unchecks the rest. This keeps the next copy made for the
                // popup in step with the filter.
                viewModel.filterCategoryItems.onEach {
                    it.checked = false
                    category.onEach { type ->
                        if(it.key == type.key) it.checked = true
                    }
                }
                viewModel.searchFilterBean.category = category.toMutableList()
                binding.swipeRefresh.autoRefresh()
            }
        })


        scanPopup = SearchResultFilterScanPopup(
            this,
            viewModel.filterQualityItems,
            viewModel.filterGroupItems,
            viewModel.filterLengthItems,
            viewModel.filterAreaItems
        )
        scanPopup.setOnDismissListener {
            viewModel.currentTab = null
            setTabSelected()
        }
        scanPopup.setOnSureClickListener(object : SearchResultFilterScanPopup.OnSureClickListener {
            override fun onSure(
                quality: SearchResultItemBean?,
                priceType: Int,
                priceLow: String?,
                priceHigh: String?,
                group: SearchResultItemBean?,
                length: SearchResultItemBean?,
                area: SearchResultItemBean?
            ) {
                // Each group is single choice, matched by value. An item is checked only if its
                // value equals the confirmed item's value. A null selection unchecks every item
                // whose value is not null.
                viewModel.filterQualityItems.forEach {
                    it.checked = false
                    if (it.value == quality?.value) it.checked = true
                }
                viewModel.filterGroupItems.forEach {
                    it.checked = false
                    if (it.value == group?.value) it.checked = true
                }
                viewModel.filterLengthItems.forEach {
                    it.checked = false
                    if (it.value == length?.value) it.checked = true
                }
                viewModel.filterAreaItems.forEach {
                    it.checked = false
                    if (it.value == area?.value) it.checked = true
                }
                // All filter fields are replaced together. A group the user left empty comes back
                // null and clears that filter.
                viewModel.searchFilterBean.quality = quality
                viewModel.searchFilterBean.priceType = priceType
                viewModel.searchFilterBean.priceMin = priceLow
                viewModel.searchFilterBean.priceMax = priceHigh
                viewModel.searchFilterBean.trademarkLengthMap = length
                viewModel.searchFilterBean.combinationTypeMap = group
                viewModel.searchFilterBean.area = area
                binding.swipeRefresh.autoRefresh()
            }
        })
    }

    /**
     * Repaints every tab from searchFilterBean alone, so it can be called after any change or
     * dismiss. sortType "1", "2" or "3" highlights the sort tab and dims price. "7" resets the
     * sort label, dims it, and highlights price with an up arrow for orderType "1" and a down
     * arrow otherwise. Any other sortType leaves those two tabs as they are.
     */
    fun setTabSelected(){
        when(viewModel.searchFilterBean.sortType){
            "1","2","3" -> {
                binding.cbRecommend.setTextColor(R.color._e1251b.toColor(resources))
                binding.cbRecommend.setDrawRight(R.drawable.ic_result_filter_arrow_down.toDrawable(this)?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources))))

                binding.cbPrice.setTextColor(R.color.color_deal_content2.toColor(resources))
                binding.cbPrice.setDrawRight(R.drawable.ic_result_deal_filter_arrow_no)
            }
            "7" -> {
                binding.cbRecommend.text = "综合推荐"
                binding.cbRecommend.setTextColor(R.color.color_deal_content2.toColor(resources))
                binding.cbRecommend.setDrawRight(R.drawable.ic_result_filter_arrow_down.toDrawable(this))

                binding.cbPrice.setTextColor(R.color._e1251b.toColor(resources))
                binding.cbPrice.setDrawRight(if(viewModel.searchFilterBean.orderType == "1") R.drawable.ic_result_deal_filter_arrow_up else R.drawable.ic_result_deal_filter_arrow_down)
            }
        }
        if(viewModel.searchFilterBean.scanTag.isNullOrEmpty()){
            binding.cbGuarantee.setTextColor(R.color.color_deal_content2.toColor(resources))
            binding.cbGuarantee.setDrawRight(R.drawable.ic_result_filter_arrow_down.toDrawable(this))
        }else{
            binding.cbGuarantee.setTextColor(R.color._e1251b.toColor(resources))
            binding.cbGuarantee.setDrawRight(R.drawable.ic_result_filter_arrow_down.toDrawable(this)?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources))))
        }
        if(viewModel.searchFilterBean.category.isNullOrEmpty()){
            binding.cbType.setTextColor(R.color.color_deal_content2.toColor(resources))
            binding.cbType.setDrawRight(R.drawable.ic_result_filter_arrow_down.toDrawable(this))
        }else{
            binding.cbType.setTextColor(R.color._e1251b.toColor(resources))
            binding.cbType.setDrawRight(R.drawable.ic_result_filter_arrow_down.toDrawable(this)?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources))))
        }

        // The filter tab is highlighted when any of these is set: quality, a non-empty priceMin, a
        // priceType other than 0, length, group or area. priceMax on its own is not checked.
        var scanChecked = false
        if (viewModel.searchFilterBean.quality != null
            || !viewModel.searchFilterBean.priceMin.isNullOrEmpty()) scanChecked = true
        if(viewModel.searchFilterBean.priceType != 0) scanChecked = true
        if(viewModel.searchFilterBean.trademarkLengthMap != null) scanChecked = true
        if(viewModel.searchFilterBean.combinationTypeMap != null) scanChecked = true
        if(viewModel.searchFilterBean.area != null) scanChecked = true
        if(scanChecked){
            binding.tvScan.setTextColor(R.color._e1251b.toColor(resources))
            binding.tvScan.setDrawRight(R.drawable.ic_result_deal_filter_scan.toDrawable(this)?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources))))
        }else{
            binding.tvScan.setTextColor(R.color.color_deal_content2.toColor(resources))
            binding.tvScan.setDrawRight(R.drawable.ic_result_deal_filter_scan.toDrawable(this))
        }
    }

    /**
     * Starts the requests for filter enums, ads, the CMS config, cart count and hot searches.
     * Their results reach the views only through the observers in startObserve.
     */
    private fun initData(){
        viewModel.getTrademarkEnums_2()
        viewModel.getDealPopRightAd()
        viewModel.getCms()
        viewModel.getCartCount_2()
        viewModel.getHotSearch()
    }

    override fun startObserve() {
        ob(viewModel.loadingState){
            when(it){
                is LoadState.Loading -> showLoading()
                is LoadState.HideLoading -> {
                    hideLoading()
                    binding.swipeRefresh.finishLoadMore()
                    binding.swipeRefresh.finishRefresh()
                }
                is LoadState.Success -> {
                    if(!it.message.isNullOrEmpty()) DealToastUtils.show(this, it.message.string())
                }
                is LoadState.Fail -> {
                    if(!it.message.isNullOrEmpty()) DealToastUtils.show(this, it.message.string())
                }
            }
        }
        // Both observers write the same "current/total" text, so the badge is right whichever
        // value changes last.
        ob(viewModel.currentPage){
            binding.ivPageNum.text = "${viewModel.currentPage.value}/${viewModel.totalPage.value}"
        }
        ob(viewModel.totalPage){
            binding.ivPageNum.text = "${viewModel.currentPage.value}/${viewModel.totalPage.value}"
        }
        // Page 1 replaces the data and later pages append to it. Empty and non-empty results
        // switch between the data and empty layouts, and both adapters are notified because they
        // share viewModel.data.
        ob(viewModel.resultList){
            if(viewModel.page == 1){
                viewModel.data.clear()
            }
            viewModel.data.addAll(it)
            val showResult = viewModel.data.isNotEmpty()
            binding.rlData.visibility = showResult.toVisibility()
            binding.rlEmpty.visibility =(!showResult).toVisibility()
            binding.otherAdviceBox.visibility = View.GONE
            binding.emptyBox.visibility = (!showResult).toVisibility()
            listAdapter.notifyDataSetChanged()
            gridAdapter.notifyDataSetChanged()

            //无数据时  层移除
            if (!showResult && binding.rlTemporary.visibility == View.VISIBLE){
                binding.rlTemporary.visibility = false.toVisibility()
                showTemporary = false
            }
            // A first page with data jumps both views to the top. When it has fewer than 10 items
            // the overlay is shown at once, since a short list may never scroll far enough to
            // reach the scroll threshold.
            if(viewModel.page == 1 && showResult){
                binding.rvGrid.scrollToPosition(0)
                binding.rvList.scrollToPosition(0)
                if(viewModel.data.size < 10 && !showTemporary){
                    binding.rlTemporary.visibility = true.toVisibility()
                    showTemporary = true
                }
            }
        }

        ob(viewModel.trademarkEnums){
            // The handler fills the view model's filter lists from the enum response. The
            // active-item adapter is then pointed at the list just filled.
            SearchBrandConRepHandler(viewModel, this)(it)
            activeAdapter.setNewData(viewModel.filterActiveItems)
        }

        ob(viewModel.searchResultEmptyAd){
            emptyAdapter.setNewData(it)
            emptyAdapter.notifyDataSetChanged()
        }

        ob(viewModel.searchResultAd){ b ->
            if (!b.imgUrl.isNullOrEmpty()) {
                // Only an ad with an image gets a floating button. An ad without an image leaves
                // any earlier button in place.
                btnDynamicConsult =
                    renderDragButton(230, { imageView -> GlideUtils.showImage(imageView, b.imgUrl, null, null) }) {
                        ButtonActionHelper.performAction(this, b)
                    }
            }
        }
        ob(viewModel.tempCfg){
            GlideUtils.showImage(binding.ivTemporaryHeader,it.imgUrl,R.drawable.ic_header_default,R.drawable.ic_header_default)
        }
        ob(viewModel.cartCount){
            binding.btnCartCount.text = it.string()
            // A null count becomes "0" and is hidden. The badge only shows for counts above zero,
            // and toInt() expects a numeric string.
            binding.btnCartCount.visibility = (it.string("0").toInt() > 0).toVisibility()
        }
        ob(viewModel.rightAdV2){ b ->
            val rightAd = ButtonActionHelper.getButtonUri(b.fontColor.string(),b.link.string())

            if (!b.imgUrl.isNullOrEmpty()) {
                btnDynamicConsult2 =
                    renderDragButton(280, { imageView -> GlideUtils.showImage(imageView, b.imgUrl, null, null) }, 60, 60) {
                        // Tapping the button opens the prebuilt dialog when the link's scheme is
                        // "dialog". Otherwise it runs the ad's normal action.
                        if (rightAd.scheme == "dialog") dialogRightAd?.show()
                        else ButtonActionHelper.performAction(this, b)
                    }
            }

            if(rightAd.scheme == "dialog") {
                dialogRightAd = DealRightAdChanceDialog(this, b.iconUrl.string(),
                    rightAd.getQueryParameter("keywordHint"),
                    rightAd.getQueryParameter("buttonText"),
                    { _, _ -> dialogRightAd?.dismiss() })
            }
            // extend1Data is a delay in seconds. For example "5" schedules the dialog 5 × 1000 =
            // 5000 ms later, and "0" or a missing value schedules nothing. It is skipped when the
            // cached "Deal_right_ad" value is "1".
            if(b.extend1Data.string("0") != "0") {
                val showInHome = ZbjDataCache.getInstance().getStringData("Deal_right_ad")
                if(showInHome != "1") {
                    // Cancels any earlier timer so that a repeated emission does not schedule a
                    // second dialog.
                    timer?.cancel()
                    timer = Timer()
                    timer?.schedule(object : TimerTask() {
                        override fun run() {
                            // TimerTask runs on the timer's own thread, so showing the dialog is
                            // posted to the UI thread. It is skipped once the activity is
                            // finishing.
                            runOnUiThread { if (!isFinishing) dialogRightAd?.show() }
                        }
                    }, b.extend1Data.string("0").toLong() * 1000)
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancels the pending dialog timer so it cannot fire after the activity is gone.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }
}
