/*
 * Shows paged patent search results as a list or a two-column grid, plus sort, class, guarantee
 * and scan filters that narrow the search. Search inputs come from the intent extras and are
 * stored on the view model. Each filter popup edits viewModel.searchFilterBean and then calls
 * swipeRefresh.autoRefresh, whose onRefresh resets the page to 1 and calls searchPatent. The
 * resultList observer in startObserve appends or replaces viewModel.data and redraws both
 * adapters. viewModel.currentTab holds whichever popup is open. Every popup's dismiss listener
 * clears it and calls setTabSelected, which recolours the tab headers from the filter state.
 */
package com.alvatia.bundle_looktm.searchresult.patent

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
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
import com.telnoren.lite.databinding.ActivityDealSearchResultPatentBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.adapter.GridItemDecoration
import com.alvatia.bundle_looktm.enums.SearchDealType
import com.alvatia.bundle_looktm.ext.getQueryParameter
import com.alvatia.bundle_looktm.ext.tint
import com.alvatia.bundle_looktm.ext.toVisibility
import com.alvatia.bundle_looktm.searchresult.brand.adapters.DealEmptyAdapter
import com.alvatia.bundle_looktm.searchresult.common.CommonMapBean
import com.alvatia.bundle_looktm.searchresult.common.DealScanActivityAdapter
import com.alvatia.bundle_looktm.searchresult.common.SearchResultFilterGuaranteePopup
import com.alvatia.bundle_looktm.searchresult.common.SearchResultFilterRecommendPopup
import com.alvatia.bundle_looktm.searchresult.patent.adapter.PatentDealGridAdapter
import com.alvatia.bundle_looktm.searchresult.patent.adapter.PatentDealListAdapter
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

class SearchPatentActivity : BaseActivity() {

    /**
     * Holds the search inputs, the filter lists, the filter bean and the paging state that every
     * handler below reads and writes.
     */
    val viewModel: SearchPatentViewModel by viewModels()
    /**
     * Binds to the first child of the content view, so it is only valid after setContentView in
     * onCreate has inflated the layout; touching it earlier finds no child.
     */
    val binding: ActivityDealSearchResultPatentBinding by lazy { ActivityDealSearchResultPatentBinding.bind(findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)) }

    private lateinit var listAdapter: PatentDealListAdapter
    private lateinit var gridAdapter: PatentDealGridAdapter
    private lateinit var emptyAdapter: DealEmptyAdapter

    lateinit var guaranteePopup: SearchResultFilterGuaranteePopup
    private lateinit var recommendPopup: SearchResultFilterRecommendPopup
    private lateinit var scanPopup: SearchResultFilterScanPopup
    private lateinit var classPopup: SearchResultSortSelectPopup

    /**
     * Delays the right-side ad dialog; it is created in the rightAdV2 observer and cancelled in
     * onDestroy.
     */
    var timer: Timer? = null
    /**
     * Set once the consult banner rlTemporary has been shown, so the scroll listeners and the
     * result observer show it at most once until the result observer resets it.
     */
    var showTemporary: Boolean = false
    /**
     * Built only when the right ad link has the "dialog" scheme; the drag button and the delayed
     * timer both show it through a null-safe call.
     */
    var dialogRightAd: DealRightAdChanceDialog? = null

    private var btnDynamicConsult: ImageView? = null
    private var btnDynamicConsult2: ImageView? = null
    /**
     * Single-choice grid of activity filters; its click handler writes searchFilterBean.active.
     */
    lateinit var activeAdapter: DealScanActivityAdapter

    /**
     * initView must run before initData so the view model already holds the intent's search
     * inputs, adapters and popups when the first requests start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deal_search_result_patent)
        StatusBarHelper.immersiveStatusBar(this, 0.0F)
        setStatusBarLightMode()
        initView()
        initData()
    }

    /**
     * Class filter entry last found in searchFilterBean, with area taking precedence over
     * technical.
     */
    private var selectCommonMapBean: CommonMapBean? = null
    /**
     * Tab index handed to classPopup: 0 for technical, 1 for area, -1 until a class filter is
     * found; it keeps its old value when neither filter is set.
     */
    private var position: Int? = -1

    private fun initView() {
        // Each extra falls back to an empty string when absent; only the exact value "1" turns
        // isHot or boutique on.
        viewModel.keyword = intent.extras?.getString("keyword", "").string()
        viewModel.technical = intent.extras?.getString("technical", "").string()
        viewModel.applications = intent.extras?.getString("applications", "").string()
        viewModel.applyUserType = intent.extras?.getString("applyusertype", "").string()
        viewModel.categorys = intent.extras?.getString("categorys", "").string()
        viewModel.isHot = intent.extras?.getString("ishot", "").string() == "1"
        viewModel.boutique = intent.extras?.getString("boutique", "").string("0") == "1"

        // When an applications value is present but technical is null or empty, technical is
        // forced to an empty string.
        if (!viewModel.applications.isNullOrEmpty() && viewModel.technical.isNullOrEmpty()) {
            viewModel.technical = ""
        }

        //关键词
        binding.tvSearchKeyword.text = viewModel.keyword.string()
        binding.tvSearchKeyword.hint = SearchDealType.PATENT.hint

        // The sort list has to exist before the recommend and price handlers, which read and reset
        // its checked flags.
        viewModel.initSortList()

        binding.btnBack.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("back", null))
            onBackPressed()
        }

        // Tapping the keyword opens the search screen with the current keyword and finishes this
        // screen, so going back does not return to the old results.
        binding.tvSearchKeyword.clickWithTrigger {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("search", viewModel.keyword))
            RouterHelper.toSearch(this, SearchDealType.PATENT, viewModel.keyword)
            finish()
        }

        binding.btnReInput.clickWithTrigger {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("sensitive_research", null))
            RouterHelper.toSearch(this, SearchDealType.PATENT, viewModel.keyword, 1)
            finish()
        }

        // Both lists are scrolled because either one may be the visible one.
        binding.btnToTop.clickWithTrigger {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("to_top", viewModel.currentPage.value))
            binding.rvList.scrollToPosition(0)
            binding.rvGrid.scrollToPosition(0)
            binding.btnToTop.visibility = View.GONE
        }

        //grid List 切换
        binding.cbGridLinear.clickWithTrigger {

            // Each list flips relative to its own current state; the log that follows reads the
            // grid's state after the flip to tell card view from list view.
            binding.rvGrid.visibility = (binding.rvGrid.visibility == View.GONE).toVisibility()
            binding.rvList.visibility = (binding.rvList.visibility == View.GONE).toVisibility()
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("list_type",if( binding.rvGrid.visibility == View.VISIBLE) "卡片" else "列表"))
        }

        binding.rlToCart.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("shopping_car", null))
            RouterHelper.toShoppingCar(this)
        }

        binding.ivCloseTemporaryChance.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("consult_close", null))
            binding.rlTemporary.visibility = false.toVisibility()
        }
        // mutate gives this view its own copy of the drawable, so the alpha of 175 out of 255 does
        // not spread to other views sharing the same resource.
        binding.rlTemporary1.background.mutate().alpha = 175
        binding.rbEmptyBuy.clickWithTrigger {
            // The empty-state button and the banner button build the same action config, so
            // changing one without the other makes them act differently.
            val item = ButtonActionHelper.getButtonUrl("1", "委托猎头顾问", "快速响应，有效解决各种交易问题", "立即委托", null, null, null, null, "1343", "1343", "68", null, null, "ZJ2")
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("empty_chance", item.link))
            ButtonActionHelper.performAction(this, item)

        }
        binding.btnTemporaryChance.clickWithTrigger {
            val item = ButtonActionHelper.getButtonUrl("1", "委托猎头顾问", "快速响应，有效解决各种交易问题", "立即委托", null, null, null, null, "1343", "1343", "68", null, null, "ZJ2")
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("consult_sure", item.link))
            ButtonActionHelper.performAction(this, item)

        }


        // Every filter change ends in autoRefresh, which lands in onRefresh, so this listener is
        // the single path into searchPatent.
        binding.swipeRefresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears any earlier no-more-data state so load more works again for the new first
                // page.
                binding.swipeRefresh.resetNoMoreData()
                viewModel.page = 1
                // The lambda marks load more as finished with no more data; the view model decides
                // when to call it.
                viewModel.searchPatent {
                    binding.swipeRefresh.finishLoadMoreWithNoMoreData()
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, so page 3 is fetched after pages 1 and
                // 2 have loaded.
                viewModel.page++
                viewModel.searchPatent {
                    binding.swipeRefresh.finishLoadMoreWithNoMoreData()
                }
            }
        })

        //保障项
        binding.cbGuarantee.clickWithTrigger {
            // Tapping any tab while a popup is open only closes that popup, and a second tap is
            // needed to open the tapped one; the same pattern repeats for the recommend, class and
            // scan tabs.
            if (viewModel.currentTab != null) {
                viewModel.currentTab?.dismiss()
                viewModel.currentTab = null
                return@clickWithTrigger
            } else {
                binding.cbGuarantee.setTextColor(
                    R.color._e1251b.toColor(resources)
                )
                binding.cbGuarantee.setDrawRight(
                    R.drawable.ic_result_filter_arrow_up.toDrawable(this)
                        ?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources)))
                )

                val highlightNames: MutableList<CommonMapBean> = mutableListOf()
                // The first checked scan tag is used as the current guarantee choice, so only one
                // item is marked checked in the popup.
                val currentScan = viewModel.searchFilterBean.scanTag?.firstOrNull { it.checked }

                viewModel.filterGuaranteeItems.forEach { item ->
                    item.checked = item.id == currentScan?.id
                }

                // The popup receives the view model's own item objects, not copies, so checking an
                // item in the popup changes the view model's items directly.
                highlightNames.addAll(viewModel.filterGuaranteeItems)
                guaranteePopup.setNewData(highlightNames)
                showPopup(guaranteePopup)
            }
        }

        initAdapter()

        initTab()

        setTabSelected()
    }

    private fun initTab() {

        // 保障项
        guaranteePopup = SearchResultFilterGuaranteePopup(this, mutableListOf())
        guaranteePopup.setOnSureClickListener(object :
            SearchResultFilterGuaranteePopup.OnSureClickListener {
            override fun onSure(data: MutableList<CommonMapBean>) {
                // toMutableList stores a new list, so later edits to the popup's list do not reach
                // scanTag.
                viewModel.searchFilterBean.scanTag = data.toMutableList()
                binding.swipeRefresh.autoRefresh()
            }

        })
        // Clearing currentTab here lets the next tap on any tab open a popup instead of only
        // closing one.
        guaranteePopup.setOnDismissListener {
            viewModel.currentTab = null
            setTabSelected()
        }

        binding.cbRecommend.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("order_type",null))
            if (viewModel.currentTab != null) {
                viewModel.currentTab?.dismiss()
                viewModel.currentTab = null
                return@clickWithTrigger
            } else {
                binding.cbRecommend.setTextColor(
                    R.color._e1251b.toColor(resources)
                )
                binding.cbRecommend.setDrawRight(
                    R.drawable.ic_result_filter_arrow_up.toDrawable(this)
                        ?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources)))
                )
                val highlightNames: MutableList<CommonMapBean> = mutableListOf()


                // Each entry is copied and given the current checked flag, so taps inside the
                // popup change only the copies and the view model lists stay as they were until
                // the popup reports a choice.
                viewModel.filterSortList.forEach {
                    highlightNames.add(it.copy().apply {
                        checked = it.checked
                    })
                }

                // Maps the filter state to the popup row, in the same order onSure uses: sortType
                // "1" with orderType "2" gives 3 and otherwise 4; sortType "2" with orderType "2"
                // gives 1 and otherwise 2; any other sortType, including price sort "3" or null,
                // gives 0.
                recommendPopup.onItemClicked(
                    if (viewModel.searchFilterBean.sortType == "1") {
                        if (viewModel.searchFilterBean.orderType == "2") 3 else 4
                    } else {
                        if (viewModel.searchFilterBean.sortType == "2") {
                            if (viewModel.searchFilterBean.orderType == "2") 1 else 2
                        } else
                            0
                    }
                )

                showPopup(recommendPopup)
            }
        }

        // Price sort cycles on each tap: off to ascending (orderType "1"), ascending to descending
        // ("2"), and descending back to off. Each tap refreshes the results.
        binding.cbPrice.clickWithTrigger {

            // Any sortType other than "3", including the recommend sorts, counts as price sort
            // being off, so the first tap replaces a recommend sort with ascending price.
            if (viewModel.searchFilterBean.sortType != "3") {//未选中
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("order_price","1"))
                viewModel.searchFilterBean.sortType = "3"
                viewModel.searchFilterBean.orderType = "1"
                binding.cbPrice.setTextColor(
                    R.color._e1251b.toColor(resources)
                )
                binding.cbPrice
                    .setDrawRight(R.drawable.ic_result_deal_filter_arrow_up)

                binding.cbRecommend.setTextColor(
                    R.color._333333.toColor(resources)
                )
                binding.cbRecommend.setDrawRight(
                    R.drawable.ic_result_filter_arrow_down.toDrawable(this)
                )

                // Unchecks every recommend option because price sort replaces it.
                viewModel.filterSortList.forEach {
                    it.checked = false
                }
            } else {
                // 选中时，切换排序逻辑：正序 -> 倒序 -> 取消排序
                when (viewModel.searchFilterBean.orderType) {
                    "1" -> {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("order_price","2"))
                        viewModel.searchFilterBean.orderType = "2"
                        binding.cbPrice.setTextColor(
                            R.color._e1251b.toColor(resources)
                        )
                        binding.cbPrice
                            .setDrawRight(R.drawable.ic_result_deal_filter_arrow_down)
                    }

                    "2" -> {
                        // Leaving price sort clears both sort fields and marks the recommend entry
                        // with id "1" as checked, so the recommend tab becomes the active one
                        // again.
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("order_price","0"))
                        viewModel.searchFilterBean.orderType = null
                        viewModel.searchFilterBean.sortType = null
                        binding.cbPrice.setTextColor(
                            R.color._333333.toColor(resources)
                        )
                        binding.cbPrice
                            .setDrawRight(R.drawable.ic_result_deal_filter_arrow_no)

                        binding.cbRecommend.setTextColor(
                            R.color._e1251b.toColor(resources)
                        )
                        binding.cbRecommend.setDrawRight(
                            R.drawable.ic_result_filter_arrow_down.toDrawable(this)
                                ?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources)))
                        )

                        viewModel.filterSortList.forEach {
                            it.checked = it.id == "1"
                        }
                    }
                }
            }
            // Runs on every branch, including when sortType is "3" but orderType is neither "1"
            // nor "2" and nothing above changed.
            binding.swipeRefresh.autoRefresh()
        }

        //分类
        binding.cbClass.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("category",null))
            if (viewModel.currentTab != null) {
                viewModel.currentTab?.dismiss()
                viewModel.currentTab = null
                return@clickWithTrigger
            } else {
                binding.cbClass.setTextColor(
                    R.color._e1251b.toColor(resources)
                )
                binding.cbClass.setDrawRight(
                    R.drawable.ic_result_filter_arrow_up.toDrawable(this)
                        ?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources)))
                )
                // Both class lists are copied with their checked flags so the popup can be
                // cancelled without touching the view model lists.
                val sortName: MutableList<CommonMapBean> = mutableListOf()
                val areaName: MutableList<CommonMapBean> = mutableListOf()

                viewModel.filterTechnicalNameArr.forEach {
                    sortName.add(it.copy().apply {
                        checked = it.checked
                    })
                }

                viewModel.filterAreaNameArr.forEach {
                    areaName.add(it.copy().apply {
                        checked = it.checked
                    })
                }

                // An area filter wins over a technical filter; with neither set, position keeps
                // its previous value.
                if (viewModel.searchFilterBean.areaName != null) {
                    selectCommonMapBean = viewModel.searchFilterBean.areaName!!
                    position = 1
                } else if (viewModel.searchFilterBean.technicalName != null) {
                    selectCommonMapBean = viewModel.searchFilterBean.technicalName!!
                    position = 0
                }
                classPopup.setNewData(sortName, areaName, position)
                showPopup(classPopup)


            }
        }

        //筛选
        binding.tvScan.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("screen",null))
            if (viewModel.currentTab != null) {
                viewModel.currentTab?.dismiss()
                viewModel.currentTab = null
                return@clickWithTrigger
            } else {

                binding.tvScan.setTextColor(
                    R.color._e1251b.toColor(resources)
                )
                binding.tvScan.setDrawRight(
                    R.drawable.ic_result_deal_filter_scan.toDrawable(this)
                        ?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources)))
                )
                val currentTypeName: MutableList<CommonMapBean> = mutableListOf()
                val currentPriceName: MutableList<CommonMapBean> = mutableListOf()
                val currentStatusName: MutableList<CommonMapBean> = mutableListOf()
                val currentApplyPersonTypeName: MutableList<CommonMapBean> = mutableListOf()
                val currentEnforceableName: MutableList<CommonMapBean> = mutableListOf()
                val currentUpdateTimeName: MutableList<CommonMapBean> = mutableListOf()
                val currentQualityName: MutableList<CommonMapBean> = mutableListOf()

                viewModel.filterTypeNameArr.forEach {
                    currentTypeName.add(it.copy().apply {
                        checked = it.checked
                    })
                }

                viewModel.filterPriceNameArr.forEach {
                    currentPriceName.add(it.copy().apply {
                        checked = it.checked
                    })
                }

                viewModel.filterStatusNameArr.forEach {
                    currentStatusName.add(it.copy().apply {
                        checked = it.checked
                    })
                }

                viewModel.filterApplyPersonNameArr.forEach {
                    currentApplyPersonTypeName.add(it.copy().apply {
                        checked = it.checked
                    })
                }

                viewModel.filterEnforceableNameArr.forEach {
                    currentEnforceableName.add(it.copy().apply {
                        checked = it.checked
                    })
                }

                viewModel.filterUpdateTimeNameArr.forEach {
                    currentUpdateTimeName.add(it.copy().apply {
                        checked = it.checked
                    })
                }

                viewModel.filterQualityNameArr.forEach {
                    currentQualityName.add(it.copy().apply {
                        checked = it.checked
                    })
                }

                scanPopup.setNewData(
                    currentTypeName,
                    currentPriceName,
                    currentStatusName,
                    currentApplyPersonTypeName,
                    currentEnforceableName,
                    currentUpdateTimeName,
                    currentQualityName,
                    viewModel.searchFilterBean.priceType,
                    viewModel.searchFilterBean.priceMin,
                    viewModel.searchFilterBean.priceMax
                )

                // 筛选弹窗占满屏幕高度，从屏幕顶部显示
                val popup: PopupWindow = scanPopup
                viewModel.currentTab = popup
                // On N_MR1 and later the height is set to the screen height; on N itself it is
                // shown at the location without a height change.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    popup.height = resources.displayMetrics.heightPixels
                }
                // Below N the popup hangs from flScanContainer1 as a dropdown.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    popup.showAsDropDown(binding.flScanContainer1)
                } else {
                    popup.showAtLocation(binding.rootView, Gravity.NO_GRAVITY, 0, 0)
                }
            }
        }

        // 综合排序
        recommendPopup = SearchResultFilterRecommendPopup(this)


        recommendPopup.setOnSureClickListener(object :
            SearchResultFilterRecommendPopup.OnSureClickListener {
            // Rows map to sort states: 0 clears sortType, 1 is sortType "2" with orderType "2", 2
            // is "2" with "1", 3 is "1" with "2", and 4 is "1" with "1". Picking the state already
            // in effect changes nothing and does not refresh.
            override fun onSure(position: Int) {
                when (position) {
                    0 -> {
                        // Row 0 refreshes only when a sort was set, and it leaves orderType as it
                        // was.
                        if (viewModel.searchFilterBean.sortType != null) {
                            viewModel.searchFilterBean.sortType = null
                            binding.cbRecommend.text = "综合排序"
                            binding.cbRecommend.setTextColor(
                                R.color._e1251b.toColor(this@SearchPatentActivity.resources)
                            )
                            binding.cbRecommend.setDrawRight(
                                R.drawable.ic_result_filter_arrow_down.toDrawable(this@SearchPatentActivity)
                                    ?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources)))
                            )

                            // Choosing any recommend row turns the price tab back to its neutral
                            // colour and icon, because the two sorts share sortType.
                            binding.cbPrice.setTextColor(
                                R.color.color_deal_content2.toColor(this@SearchPatentActivity.resources)
                            )
                            binding.cbPrice
                                .setDrawRight(R.drawable.ic_result_deal_filter_arrow_no)
                            binding.swipeRefresh.autoRefresh()
                        }
                    }

                    1 -> {
                        if (viewModel.searchFilterBean.sortType != "2" || viewModel.searchFilterBean.orderType != "2") {
                            viewModel.searchFilterBean.sortType = "2"
                            viewModel.searchFilterBean.orderType = "2"
                            binding.cbRecommend.text = "热度从高到低"
                            binding.cbRecommend.setTextColor(
                                R.color._e1251b.toColor(this@SearchPatentActivity.resources)
                            )
                            binding.cbRecommend.setDrawRight(
                                R.drawable.ic_result_filter_arrow_down.toDrawable(this@SearchPatentActivity)
                                    ?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources)))
                            )

                            binding.cbPrice.setTextColor(
                                R.color.color_deal_content2.toColor(this@SearchPatentActivity.resources)
                            )
                            binding.cbPrice
                                .setDrawRight(R.drawable.ic_result_deal_filter_arrow_no)
                            binding.swipeRefresh.autoRefresh()
                        }
                    }

                    2 -> {
                        if (viewModel.searchFilterBean.sortType != "2" || viewModel.searchFilterBean.orderType != "1") {
                            viewModel.searchFilterBean.sortType = "2"
                            viewModel.searchFilterBean.orderType = "1"
                            binding.cbRecommend.text = "热度从低到高"
                            binding.cbRecommend.setTextColor(
                                R.color._e1251b.toColor(this@SearchPatentActivity.resources)
                            )
                            binding.cbRecommend.setDrawRight(
                                R.drawable.ic_result_filter_arrow_down.toDrawable(this@SearchPatentActivity)
                                    ?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources)))
                            )
                            binding.cbPrice.setTextColor(
                                R.color.color_deal_content2.toColor(this@SearchPatentActivity.resources)
                            )
                            binding.cbPrice
                                .setDrawRight(R.drawable.ic_result_deal_filter_arrow_no)
                            binding.swipeRefresh.autoRefresh()
                        }
                    }

                    3 -> {
                        if (viewModel.searchFilterBean.sortType != "1" || viewModel.searchFilterBean.orderType != "2") {
                            viewModel.searchFilterBean.sortType = "1"
                            viewModel.searchFilterBean.orderType = "2"
                            binding.cbRecommend.text = "发布时间从近到远"
                            binding.cbRecommend.setTextColor(
                                R.color._e1251b.toColor(this@SearchPatentActivity.resources)
                            )
                            binding.cbRecommend.setDrawRight(
                                R.drawable.ic_result_filter_arrow_down.toDrawable(this@SearchPatentActivity)
                                    ?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources)))
                            )
                            binding.cbPrice.setTextColor(
                                R.color.color_deal_content2.toColor(this@SearchPatentActivity.resources)
                            )
                            binding.cbPrice
                                .setDrawRight(R.drawable.ic_result_deal_filter_arrow_no)


                            binding.swipeRefresh.autoRefresh()
                        }
                    }

                    4 -> {
                        if (viewModel.searchFilterBean.sortType != "1" || viewModel.searchFilterBean.orderType != "1") {
                            viewModel.searchFilterBean.sortType = "1"
                            viewModel.searchFilterBean.orderType = "1"
                            binding.cbRecommend.text = "发布时间从远到近"
                            binding.cbRecommend.setTextColor(
                                R.color._e1251b.toColor(this@SearchPatentActivity.resources)
                            )
                            binding.cbRecommend.setDrawRight(
                                R.drawable.ic_result_filter_arrow_down.toDrawable(this@SearchPatentActivity)
                                    ?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources)))
                            )
                            binding.cbPrice.setTextColor(
                                R.color.color_deal_content2.toColor(this@SearchPatentActivity.resources)
                            )
                            binding.cbPrice
                                .setDrawRight(R.drawable.ic_result_deal_filter_arrow_no)

                            binding.swipeRefresh.autoRefresh()
                        }
                    }

                    else -> {}
                }
            }

        })
        recommendPopup.setOnDismissListener {
            viewModel.currentTab = null
            setTabSelected()
        }

        //类别
        if (viewModel.searchFilterBean.areaName != null) {
            selectCommonMapBean = viewModel.searchFilterBean.areaName!!
            position = 1
        } else if (viewModel.searchFilterBean.technicalName != null) {
            selectCommonMapBean = viewModel.searchFilterBean.technicalName!!
            position = 0
        }
        // The popup gets the view model's own class lists, while each tab click passes fresh
        // copies through setNewData.
        classPopup = SearchResultSortSelectPopup(
            this,
            viewModel.filterTechnicalNameArr,
            viewModel.filterAreaNameArr,
            3, position, false
        )

        classPopup.setOnDismissListener {
            viewModel.currentTab = null
            setTabSelected()
        }

        classPopup.setOnSureClickListener(object :
            SearchResultSortSelectPopup.OnSureClickListener {
            // The parameter selectCommonMapBean shadows the activity field of the same name, so
            // the field is not updated here.
            override fun onSure(
                currentPosition: Int?,
                selectCommonMapBean: CommonMapBean,
            ) {
                // position is stored even for values no branch handles, and those values start no
                // refresh.
                position = currentPosition
                when (currentPosition) {
                    // Technical tab: every technical item is unchecked except the one whose id
                    // matches the choice, which takes the choice's checked flag. technicalName is
                    // set to the choice whenever an id matches, whatever that flag is. The area
                    // filter is cleared because only one class filter applies at a time.
                    0 -> {
                        viewModel.searchFilterBean.technicalName = null
                        viewModel.filterTechnicalNameArr.forEach {
                            it.checked = false
                            if (selectCommonMapBean != null && it.id == selectCommonMapBean.id) {
                                it.checked = selectCommonMapBean.checked
                                viewModel.searchFilterBean.technicalName = selectCommonMapBean
                            }
                        }
                        viewModel.filterAreaNameArr.forEach {
                            it.checked = false
                        }
                        viewModel.searchFilterBean.areaName = null
                        binding.swipeRefresh.autoRefresh()
                    }

                    // Area tab, the mirror of the technical case: keeps only the matching area and
                    // clears the technical filter.
                    1 -> {
                        viewModel.searchFilterBean.areaName = null
                        viewModel.filterAreaNameArr.forEach {
                            it.checked = false
                            if (selectCommonMapBean != null && it.id == selectCommonMapBean.id) {
                                it.checked = selectCommonMapBean.checked
                                viewModel.searchFilterBean.areaName = selectCommonMapBean
                            }
                        }
                        viewModel.filterTechnicalNameArr.forEach {
                            it.checked = false
                        }
                        viewModel.searchFilterBean.technicalName = null
                        binding.swipeRefresh.autoRefresh()
                    }
                    -1 -> {
                        viewModel.searchFilterBean.technicalName = null
                        viewModel.searchFilterBean.areaName = null
                        viewModel.filterTechnicalNameArr.forEach {
                            it.checked = false
                        }
                        viewModel.filterAreaNameArr.forEach {
                            it.checked = false
                        }
                        binding.swipeRefresh.autoRefresh()
                    }
                }
            }
        })


        //筛选
        scanPopup = SearchResultFilterScanPopup(
            this,
            viewModel.filterTypeNameArr,
            viewModel.filterPriceNameArr,
            viewModel.filterStatusNameArr,
            viewModel.filterApplyPersonNameArr,
            viewModel.filterEnforceableNameArr,
            viewModel.filterUpdateTimeNameArr,
            viewModel.filterQualityNameArr
        )

        scanPopup.setOnDismissListener {
            viewModel.currentTab = null
            setTabSelected()
        }

        scanPopup.setOnSureClickListener(object :
            SearchResultFilterScanPopup.OnSureClickListener {
            // Each list keeps only the entry whose id equals the chosen one. For a null choice,
            // entries with a non-null id all end up unchecked.
            override fun onSure(
                type: CommonMapBean?,
                price: CommonMapBean?,
                status: CommonMapBean?,
                applyPersonType: CommonMapBean?,
                enforceable: CommonMapBean?,
                updateTime: CommonMapBean?,
                quality: CommonMapBean?,
                priceLow: String?,
                priceHigh: String?,
                priceType: String?,
            ) {
                // 更新选中状态
                viewModel.filterTypeNameArr.forEach { it.checked = it.id == type?.id }
                viewModel.filterPriceNameArr.forEach { it.checked = it.id == price?.id }
                viewModel.filterStatusNameArr.forEach { it.checked = it.id == status?.id }
                viewModel.filterApplyPersonNameArr.forEach { it.checked = it.id == applyPersonType?.id }
                viewModel.filterEnforceableNameArr.forEach { it.checked = it.id == enforceable?.id }
                viewModel.filterUpdateTimeNameArr.forEach { it.checked = it.id == updateTime?.id }
                viewModel.filterQualityNameArr.forEach { it.checked = it.id == quality?.id }

                // 更新筛选条件
                viewModel.searchFilterBean.apply {
                    this.type = type
                    this.price = price
                    this.status = status
                    this.applyPersonType = applyPersonType
                    this.quality = quality
                    this.updateTime = updateTime
                    this.enforceable = enforceable
                    this.priceMax = priceHigh
                    this.priceMin = priceLow
                    this.priceType = priceType
                }

                // 刷新列表
                binding.swipeRefresh.autoRefresh()
            }

        })

    }

    /**
     * Records the popup as the open tab before showing it, so the tab toggle and the dismiss
     * listeners see it.
     */
    private fun showPopup(popupWindow: PopupWindow) {
        viewModel.currentTab = popupWindow

        val location = IntArray(2)
        binding.flScanContainer.getLocationOnScreen(location)
        // Screen y of the tab bar container; it sets both the popup height and where the popup is
        // placed.
        val topY = location[1]

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // 可用高度 = 屏幕高度 - 容器顶部坐标 + 状态栏高度
            val screenHeight = resources.displayMetrics.heightPixels
            // Example: a 2000 px screen, a container top at 400 px and a 60 px status bar give a
            // height of 2000 - 400 + 60 = 1660 px.
            popupWindow.height = screenHeight - topY + ScreenUtil.getStatusBarHeight()
        }

        // 兼容方式
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            popupWindow.showAsDropDown(binding.flScanContainer)
        } else {
            popupWindow.showAtLocation(
                binding.rootView,
                Gravity.NO_GRAVITY,
                0, // X坐标为0，表示从屏幕左边开始
                topY // Y坐标为容器顶部
            )
        }
    }

    /**
     * Recolours each header from searchFilterBean alone, so calling it after any popup closes
     * reverts a header the user opened but did not confirm; cbPrice is not touched here.
     */
    fun setTabSelected() {
        //综合排序
        if (viewModel.searchFilterBean.sortType == "1" || viewModel.searchFilterBean.sortType == "2") {
            binding.cbRecommend.setTextColor(
                R.color._e1251b.toColor(resources)
            )
            binding.cbRecommend.setDrawRight(
                R.drawable.ic_result_filter_arrow_down.toDrawable(this)
                    ?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources)))
            )

        } else if (viewModel.searchFilterBean.sortType != null) {
            binding.cbRecommend.text = "综合推荐"
            binding.cbRecommend.setTextColor(
                R.color._333333.toColor(resources)
            )
            binding.cbRecommend.setDrawRight(
                R.drawable.ic_result_filter_arrow_down.toDrawable(this)
            )
        } else {
            binding.cbRecommend.setTextColor(
                R.color._e1251b.toColor(resources)
            )
            binding.cbRecommend.setDrawRight(
                R.drawable.ic_result_filter_arrow_down.toDrawable(this)
                    ?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources)))
            )
        }

        // Null and empty scanTag both count as no guarantee filter.
        if (viewModel.searchFilterBean.scanTag.isNullOrEmpty()) {
            binding.cbGuarantee.setTextColor(
                R.color.color_deal_content2.toColor(resources)
            )

            binding.cbGuarantee.setDrawRight(
                R.drawable.ic_result_filter_arrow_down.toDrawable(this)
            )
        } else {
            binding.cbGuarantee.setTextColor(
                R.color._e1251b.toColor(resources)
            )
            binding.cbGuarantee.setDrawRight(
                R.drawable.ic_result_filter_arrow_down.toDrawable(this)
                    ?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources)))
            )
        }

        // The class tab lights up for either class filter, while cbArea below lights up only for
        // an area filter.
        if (viewModel.searchFilterBean.technicalName != null || viewModel.searchFilterBean.areaName != null) {
            binding.cbClass.setTextColor(
                R.color._e1251b.toColor(resources)
            )
            binding.cbClass.setDrawRight(
                R.drawable.ic_result_filter_arrow_down.toDrawable(this)
                    ?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources)))
            )
        } else {
            binding.cbClass.setTextColor(
                R.color._666666.toColor(resources)
            )
            binding.cbClass.setDrawRight(
                R.drawable.ic_result_filter_arrow_down.toDrawable(this)
            )
        }
        if (viewModel.searchFilterBean.areaName != null) {
            binding.cbArea.setTextColor(
                R.color._e1251b.toColor(resources)
            )
            binding.cbArea.setDrawRight(
                R.drawable.ic_result_filter_arrow_down.toDrawable(this)
                    ?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources)))
            )
        } else {
            binding.cbArea.setTextColor(
                R.color._333333.toColor(resources)
            )
            binding.cbArea.setDrawRight(
                R.drawable.ic_result_filter_arrow_down.toDrawable(this)
            )
        }
        // 筛选
        if (viewModel.searchFilterBean.type != null ||
            !viewModel.searchFilterBean.priceMin.isNullOrEmpty() ||
            !viewModel.searchFilterBean.priceMax.isNullOrEmpty() ||
            !viewModel.searchFilterBean.priceType.isNullOrEmpty() ||
            viewModel.searchFilterBean.let { bean ->
                bean.price != null ||
                bean.status != null ||
                bean.applyPersonType != null ||
                bean.enforceable != null ||
                bean.updateTime != null ||
                bean.quality != null
            }
        ) {
            binding.tvScan.setTextColor(
                R.color._e1251b.toColor(resources)
            )
            binding.tvScan.setDrawRight(
                R.drawable.ic_result_deal_filter_scan.toDrawable(this)
                    ?.tint(ColorStateList.valueOf(R.color._e1251b.toColor(resources)))
            )
        } else {
            binding.tvScan.setTextColor(
                R.color._666666.toColor(resources)
            )
            binding.tvScan.setDrawRight(
                R.drawable.ic_result_deal_filter_scan.toDrawable(this)
            )
        }
    }

    /**
     * Sets up the list, grid, empty-state and activity recycler views, plus their scroll listeners
     * for the consult banner, the page counter and the back-to-top button.
     */
    private fun initAdapter() {
        // The list and grid adapters are both built over viewModel.data, and the result observer
        // calls notifyDataSetChanged on both after changing it.
        listAdapter = PatentDealListAdapter(viewModel.data, viewModel.keyword)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = listAdapter
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.rvList.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // With at most 11 items, the banner appears once the last item is visible;
                // example: 5 items give s = 4, so it shows when the last visible position reaches
                // 4. With more items it appears once position 10 is visible. An empty list gives s
                // = -1, which is never in range, so nothing shows.
                if (listAdapter.data.size - 1 <= 10) {
                    val s = listAdapter.data.size - 1
                    if (s in 0..lastVisibleItemPosition&&!showTemporary) {
                        binding.rlTemporary.visibility = true.toVisibility()
                        showTemporary = true
                    }
                } else {
                    if (10 in 0..lastVisibleItemPosition&&!showTemporary) {
                        binding.rlTemporary.visibility = true.toVisibility()
                        showTemporary = true
                    }
                }
            }
        })

        gridAdapter = PatentDealGridAdapter(viewModel.data, viewModel.keyword)
        // Two columns for the card layout; the decoration adds only 10 dp of vertical spacing in a
        // transparent colour.
        binding.rvGrid.layoutManager = GridLayoutManager(this, 2)
        binding.rvGrid.addItemDecoration(
            GridItemDecoration.Builder(this).color(com.telnoren.base.R.color.transparent)
                .verSize(DensityUtils.dp2px(10).toInt()).showLastDivider(false).build()
        )
        binding.rvGrid.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.rvGrid.layoutManager as GridLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // Uses listAdapter's data size even though this listener is on the grid, so both
                // views use the same count.
                if (listAdapter.data.size - 1 <= 10) {
                    val s = listAdapter.data.size - 1
                    if (s in 0..lastVisibleItemPosition&&!showTemporary) {
                        binding.rlTemporary.visibility = true.toVisibility()
                        showTemporary = true
                    }
                } else {
                    if (10 in 0..lastVisibleItemPosition&&!showTemporary) {
                        binding.rlTemporary.visibility = true.toVisibility()
                        showTemporary = true
                    }
                }
            }
        })
        binding.rvGrid.adapter = gridAdapter

        emptyAdapter = DealEmptyAdapter(arrayListOf())
        binding.rvEmpty.layoutManager = GridLayoutManager(this, 2)
        binding.rvEmpty.addItemDecoration(
            GridItemDecoration.Builder(this).color(com.telnoren.base.R.color.transparent)
                .horSize(DensityUtils.dp2px(5).toInt()).verSize(DensityUtils.dp2px(5).toInt())
                .showLastDivider(false).build()
        )
        binding.rvEmpty.adapter = emptyAdapter


        activeAdapter = DealScanActivityAdapter(arrayListOf())
        binding.rvScanActivity.layoutManager = GridLayoutManager(this, 2)
        binding.rvScanActivity.adapter = activeAdapter
        binding.rvScanActivity.addItemDecoration(
            GridItemDecoration.Builder(this)
                .verSize(DensityUtils.dp2px(10).toInt())
                .showLastDivider(false).build()
        )
        // Single-choice toggle: the old flag is saved, every item is cleared, and the tapped one
        // is flipped. Example: tapping an already checked item leaves none checked and sets active
        // to null; tapping an unchecked one checks only it and sets it as active.
        activeAdapter.setOnMyClickListener(object : DealScanActivityAdapter.OnClickListener {
            override fun onclick(position: Int) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("screen_activity", activeAdapter.data[position].name))
                val checked = (activeAdapter.data[position]).checked
                activeAdapter.data.forEach {
                    it.checked = false
                }
                (activeAdapter.data[position]).checked = !checked
                activeAdapter.notifyDataSetChanged()
                viewModel.searchFilterBean.active =
                    if (checked) null else activeAdapter.data[position]
                binding.swipeRefresh.autoRefresh()
            }
        })
        // Assumes filterActiveItems has at least one entry. Unlike the activity grid, it starts no
        // refresh, so the new active value only applies on the next search.
        binding.rlScanBg.clickWithTrigger {
            val checked = (viewModel.filterActiveItems[0]).checked
            binding.imageScanView.setImageResource(
                if (!checked) R.drawable.ic_deal_list_activity_checked
                else R.drawable.ic_deal_list_activity_unchecked
            )
            (viewModel.filterActiveItems[0]).checked = !checked
            viewModel.searchFilterBean.active = if (checked) null else viewModel.filterActiveItems[0]
        }

        // This list listener and the grid listener below run the same code and both pick a layout
        // manager by which list is visible, not by the recyclerView that fired.
        binding.rvList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    val firstVisibleItemPosition = if (binding.rvList.visibility == View.VISIBLE) {
                        val layoutManager = binding.rvList.layoutManager as LinearLayoutManager
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    } else {
                        val layoutManager = binding.rvGrid.layoutManager as GridLayoutManager
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    }
                    // At the very top both controls are hidden. Otherwise the back-to-top button
                    // shows once scrolling is idle (state 0), and the page counter shows while the
                    // list is still moving.
                    if (firstVisibleItemPosition == 0) {
                        binding.ivPageNum.visibility = false.toVisibility()
                        binding.btnToTop.visibility = false.toVisibility()
                    } else {
                        if (newState == 0) {
                            binding.ivPageNum.visibility = false.toVisibility()
                            binding.btnToTop.visibility = true.toVisibility()
                        } else {
                            binding.ivPageNum.visibility = true.toVisibility()
                            binding.btnToTop.visibility = false.toVisibility()
                        }
                    }
                }
            }
        )
        binding.rvGrid.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    val firstVisibleItemPosition = if (binding.rvList.visibility == View.VISIBLE) {
                        val layoutManager = binding.rvList.layoutManager as LinearLayoutManager
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    } else {
                        val layoutManager = binding.rvGrid.layoutManager as GridLayoutManager
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    }
                    if (firstVisibleItemPosition == 0) {
                        binding.ivPageNum.visibility = false.toVisibility()
                        binding.btnToTop.visibility = false.toVisibility()
                    } else {
                        if (newState == 0) {
                            binding.ivPageNum.visibility = false.toVisibility()
                            binding.btnToTop.visibility = true.toVisibility()
                        } else {
                            binding.ivPageNum.visibility = true.toVisibility()
                            binding.btnToTop.visibility = false.toVisibility()
                        }
                    }
                }
            }
        )
    }

    /**
     * Cancelling the timer stops a pending right-ad dialog from being shown after the screen is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
    }

    /**
     * Loads the filter enums, the right-side ad, the cart count and the CMS data; the results
     * arrive through the observers in startObserve.
     */
    private fun initData() {

        viewModel.getTrademarkEnums_2()
        viewModel.getDealPopRightAd()
        viewModel.getCartCount_2()
        viewModel.getCms()
    }

    override fun startObserve() {
        viewModel.apply {
            ob(loadingState) {
                // HideLoading closes both the refresh and load-more spinners, so either gesture
                // ends when a request finishes. Success and Fail only toast a non-empty message.
                when (it) {
                    is LoadState.Loading -> showLoading()
                    is LoadState.HideLoading -> {
                        hideLoading()
                        binding.swipeRefresh.finishLoadMore()
                        binding.swipeRefresh.finishRefresh()
                    }

                    is LoadState.Success -> {
                        if (!it.message.isNullOrEmpty()) {
                            DealToastUtils.show(this@SearchPatentActivity, it.message.string())
                        }
                    }

                    is LoadState.Fail -> {
                        if (!it.message.isNullOrEmpty()) {
                            DealToastUtils.show(this@SearchPatentActivity, it.message.string())
                        }
                    }

                    else -> {

                    }
                }
            }

            // Both page values drive the same "current/total" label, such as "2/5", so a change to
            // either one rewrites it.
            ob(currentPage) {
                binding.ivPageNum.text = "${viewModel.currentPage.value}/${viewModel.totalPage.value}"
            }
            ob(totalPage) {
                binding.ivPageNum.text = "${viewModel.currentPage.value}/${viewModel.totalPage.value}"
            }

            // Page 1 replaces the data and later pages append to it. Example: 20 items on page 1
            // and 20 on page 2 leave 40 in data.
            ob(resultList) {
                if (viewModel.page == 1) {
                    this@SearchPatentActivity.viewModel.data.clear()
                }
                this@SearchPatentActivity.viewModel.data.addAll(it)
                // The flag is true when data holds items, so rlData is shown and the empty views
                // are hidden when it is true.
                val isEmpty = this@SearchPatentActivity.viewModel.data.isNotEmpty()
                binding.rlData.visibility = isEmpty.toVisibility()
                binding.rlEmpty.visibility = (!isEmpty).toVisibility()
                binding.otherAdviceBox.visibility = View.GONE
                binding.emptyBox.visibility = (!isEmpty).toVisibility()

                listAdapter.notifyDataSetChanged()
                gridAdapter.notifyDataSetChanged()
                // When the results are empty, the banner is hidden and its flag is reset, so it
                // can show again after a later search.
                if (!isEmpty) {
                    if (binding.rlTemporary.visibility == View.VISIBLE) {
                        binding.rlTemporary.visibility = false.toVisibility()
                        showTemporary = false
                    }
                }
                // A fresh first page with items scrolls both lists to the top. With fewer than 10
                // items the banner shows at once, since the scroll listeners may never reach their
                // threshold.
                if (viewModel.page == 1 && isEmpty) {
                    binding.rvGrid.scrollToPosition(0)
                    binding.rvList.scrollToPosition(0)
                    if (viewModel.data.size < 10) {
                        if (!showTemporary) {
                            binding.rlTemporary.visibility = true.toVisibility()
                            showTemporary = true
                        }
                    }
                }
            }

        }.run {
            ob(trademarkEnums) {
                // A non-null value is handed to a handler built with the view model and this
                // activity, and the activity grid then takes filterActiveItems.
                it?.let(SearchPatentConRepHandler(this, this@SearchPatentActivity))
                activeAdapter.setNewData(filterActiveItems)
            }
            ob(searchResultEmptyAd) {
                emptyAdapter.setNewData(it)
                emptyAdapter.notifyDataSetChanged()
            }
            ob(searchResultAd) {
                // No button is drawn without an ad or without an image URL; the click runs the
                // ad's action.
                if (it == null) return@ob
                if (it.imgUrl.isNullOrEmpty()) return@ob
                btnDynamicConsult = renderDragButton(
                    230,
                    { imageView -> GlideUtils.showImage(imageView, it.imgUrl, null, null) }
                ) {
                    ButtonActionHelper.performAction(this@SearchPatentActivity, it)
                }

            }
            ob(cartCount) {
                binding.btnCartCount.text = it.string()
                // The count badge shows only for a count above zero, with a missing count read as
                // "0".
                binding.btnCartCount.visibility = (it.string("0").toInt() > 0).toVisibility()
            }
            ob(tempCfg) {
                if (it == null) return@ob
                GlideUtils.showImage(
                    binding.ivTemporaryHeader,
                    it.imgUrl,
                    R.drawable.ic_header_default,
                    R.drawable.ic_header_default
                )
            }

            ob(rightAdV2) {
                if (it == null) return@ob
                // The link's scheme decides the click: "dialog" opens dialogRightAd and any other
                // scheme runs the ad's action.
                val uri = ButtonActionHelper.getButtonUri(it.fontColor.string(), it.link.string())
                if (!it.imgUrl.isNullOrEmpty()) {
                    btnDynamicConsult2 = renderDragButton(
                        280,
                        { imageView -> GlideUtils.showImage(imageView, it.imgUrl, null, null) },
                        60,
                        60,
                        {
                            // The lambda reads dialogRightAd when the button is tapped, so the
                            // dialog built a few lines below is already set by then.
                            if (uri.scheme == "dialog") {
                                dialogRightAd?.show()
                            } else {
                                ButtonActionHelper.performAction(this@SearchPatentActivity, it)
                            }
                        }
                    )
                }
                // The dialog takes its icon, keyword hint and button text from the ad and its
                // link's query, and dismisses itself through its callback.
                if (uri.scheme == "dialog") {
                    dialogRightAd =
                        DealRightAdChanceDialog(
                            this@SearchPatentActivity,
                            it.iconUrl.string(),
                            uri.getQueryParameter("keywordHint"),
                            uri.getQueryParameter("buttonText"),
                            { _, _ -> dialogRightAd?.dismiss() }
                        )
                }
                // Auto-popup runs only when extend1Data is not "0" and the cached "Deal_right_ad"
                // flag is not "1"; extend1Data is read as seconds, so "5" schedules the dialog
                // after 5000 ms.
                if (it.extend1Data.string("0") != "0" && ZbjDataCache.getInstance().getStringData("Deal_right_ad") != "1") {
                    timer = Timer()
                    // 延时弹出右侧广告弹窗
                    timer?.schedule(object : TimerTask() {
                        override fun run() {
                            // TimerTask runs on a background thread, so the dialog is shown
                            // through runOnUiThread; if no dialog was built, nothing happens.
                            runOnUiThread { dialogRightAd?.show() }
                        }
                    }, it.extend1Data.string("0").toLong() * 1000)

                }

            }
        }
    }

}
