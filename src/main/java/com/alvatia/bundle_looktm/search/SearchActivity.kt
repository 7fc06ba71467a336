/*
 * Runs a search entry screen: the user picks a category tab, types or taps a keyword, and is sent
 * to a result page or a detail page. onCreate asks the view model for tabs, and the searchTabs
 * observer rebuilds the TabLayout and selects the tab that matches the current searchType. That
 * selection runs selectMapTab, which either performs the tab's link action or switches searchType
 * and reloads histories, hots and config. The observers in startObserve read viewModel.searchType
 * when they redraw hot lists, shortcuts, banners and history tags, so the type has to be set
 * before the loads it triggers. The keyword lives in the view model, is kept in sync with the text
 * field, and is what toSearchResult routes with.
 */
package com.alvatia.bundle_looktm.search

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import co.lujun.androidtagview.TagContainerLayout
import co.lujun.androidtagview.TagView
import com.android.hydra.doraemon.setStatusBarLightMode
import com.google.android.material.tabs.TabLayout
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.model.LoadState
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ActivityDealSearchBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.enums.SearchDealType
import com.alvatia.bundle_looktm.ext.toVisibility
import com.alvatia.bundle_looktm.ext.withDefault
import com.alvatia.bundle_looktm.utils.DealToastUtils
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import com.alvatia.bundle_looktm.utils.helper.RouterHelper
import com.alvatia.bundle_public.utils.Keyboard
import com.alvatia.bundle_looktm.ext.toColor
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.StatusBarHelper

class SearchActivity : BaseActivity() {

    val viewModel: SearchViewModel by viewModels()

    /**
     * The first access inflates the layout and installs its root as the content view, so every
     * view used through binding belongs to this inflated tree.
     */
    val binding: ActivityDealSearchBinding by lazy { ActivityDealSearchBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    /**
     * Fed the same hot list as hotsAdapter2 but laid out in four columns; setHotStyle decides
     * which of the two grids is visible.
     */
    private lateinit var hotsAdapter: GoodPickAdapter

    private lateinit var hotsAdapter2: GoodPickAdapter

    lateinit var shortCutAdapter: ShortCutAdapter

    /**
     * Both selecting and reselecting run selectMapTab, so tapping the current tab again, or
     * calling select() on a tab that addTab already selected, still reloads data for that tab.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            selectMapTab()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            selectMapTab()
        }
    }

    /**
     * Data loading is not started here directly: loadTabs leads, through the searchTabs observer
     * and tab selection, to selectMapTab and initData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        setContentView(R.layout.activity_deal_search)
        initView()
        viewModel.loadTabs()
    }

    override fun onResume() {
        super.onResume()
        // Histories are reloaded on every resume so entries added by toSearchResult before leaving
        // the screen show up on return.
        viewModel.loadHistories()
    }

    private fun initView() {
        // 获取条景类型 （1 商标 2 专利）
        viewModel.searchType = SearchDealType.from(intent.extras?.getString("searchType", "").withDefault("1").toInt())
        viewModel.keyword = intent.extras?.getString("keyword", "").string()

        // The watcher is attached only after this block, so with emptyEdit set to "1" the field
        // starts blank while viewModel.keyword still holds the passed keyword until the user edits
        // the text.
        viewModel.emptyEdit = intent.extras?.getString("emptyEdit", "").string("0") == "1"
        if (viewModel.emptyEdit) {
            binding.etSearch.setText("")
        } else {
            binding.etSearch.setText(viewModel.keyword)
            binding.etSearch.setSelection(viewModel.keyword.length)
        }

        binding.etSearch.hint = viewModel.searchType.hint

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // All whitespace is stripped, not just the ends, so "ab c" becomes "abc";
                // programmatic setText calls elsewhere also pass through here and update the
                // keyword.
                viewModel.keyword = binding.etSearch.text.string().replace("\\s".toRegex(), "")
            }
        })

        // Only the IME search action is consumed: it hides the keyboard and searches. Any other
        // action returns false and is left to default handling.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Keyboard.hide(v)
                toSearchResult()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.btnSearch.visibility = true.toVisibility()
        binding.btnSearch.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("search", viewModel.searchType.typenameEn))
            toSearchResult()
        }

        binding.clearHistory.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("history_delete", viewModel.searchType.typenameEn))
            viewModel.clearHistories()
        }

        binding.btnBack.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("back", null))
            onBackPressed()
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadTabs()
        }

        hotsAdapter = GoodPickAdapter(arrayListOf())
        // A tap on a hot word fills the field, which updates the keyword through the watcher, and
        // then opens the detail page for brand or patent items only; other types just fill the
        // field.
        hotsAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_word) {
                val item = hotsAdapter.data[position]

                ZbjClickManager.getInstance().insertNormalLog(ClickElement("hot", "${item?.searchType?.typenameEn}-${item?.mainId}"))
                binding.etSearch.setText(item?.showName.string())

                when (item?.searchType) {
                    // The brand route takes mainId as is, while the patent route below takes it as
                    // a string.
                    SearchDealType.BRAND -> RouterHelper.toBrandDealDetail(this, item.mainId, item.sceneId.string())
                    SearchDealType.PATENT -> RouterHelper.toPatentDealDetail(this, item.mainId.string(), item.sceneId.string())
                    else -> {}
                }
            }
        }

        binding.searchVerHots.layoutManager = GridLayoutManager(this, 4)
        binding.searchVerHots.adapter = hotsAdapter


        // Same click handling as hotsAdapter, but for the two-column grid used by the patent and
        // shop types.
        hotsAdapter2 = GoodPickAdapter(arrayListOf())
        hotsAdapter2.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_word) {
                val item = hotsAdapter2.data[position]

                ZbjClickManager.getInstance().insertNormalLog(ClickElement("hot", "${item?.searchType?.typenameEn}-${item?.mainId}"))
                binding.etSearch.setText(item?.showName.string())

                when (item?.searchType) {
                    SearchDealType.BRAND -> RouterHelper.toBrandDealDetail(this, item.mainId, item.sceneId.string())
                    SearchDealType.PATENT -> RouterHelper.toPatentDealDetail(this, item.mainId.string(), item.sceneId.string())
                    else -> {}
                }
            }
        }

        binding.searchVerHots2.layoutManager = GridLayoutManager(this, 2)
        binding.searchVerHots2.adapter = hotsAdapter2


        shortCutAdapter = ShortCutAdapter(arrayListOf())
        // Shortcut items are cast to JTCmsItemDto both for the click log and for the action.
        shortCutAdapter.setOnItemClickListener { adapter, view, position ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("service", (shortCutAdapter.data[position] as JTCmsDto.JTCmsItemDto).link))
            ButtonActionHelper.performAction(this, shortCutAdapter.data[position] as JTCmsDto.JTCmsItemDto)
        }
        binding.searchShortcuts.layoutManager = GridLayoutManager(this, 2)
        binding.searchShortcuts.adapter = shortCutAdapter
    }

    private fun initData() {
        viewModel.loadHistories()
        viewModel.loadHots()
        viewModel.loadConfs()
    }

    private fun initSearchTab(list: List<JTCmsDto.JTCmsItemDto>) {
        // The listener is detached while tabs are removed and re-added, because TabLayout
        // auto-selects the first tab added and that would otherwise run selectMapTab for a tab
        // list that is only half built.
        binding.tabSearchType.removeOnTabSelectedListener(onTabSelectedListener)
        binding.tabSearchType.removeAllTabs()
        val genView = { _: Int, title: String ->
            val view = layoutInflater.inflate(R.layout.tab_search_indicator, binding.tabSearchType, false)
            view.findViewById<TextView>(com.telnoren.base.R.id.tv_tab_title).text = title
            view
        }

        val genTab = { i: Int, title: String ->
            val tab = binding.tabSearchType.newTab()
            tab.customView = genView(i, title)
            tab
        }

        list.map { it.title.string() }.forEachIndexed { i, title ->
            binding.tabSearchType.addTab(genTab(i, title))
        }
        binding.tabSearchType.removeOnTabSelectedListener(onTabSelectedListener)
        binding.tabSearchType.addOnTabSelectedListener(onTabSelectedListener)
        // Tab types are one less than searchType.value, e.g. a searchType with value 1 picks the
        // tab typed "0". If no tab matches, indexOfFirst gives -1, getTabAt returns null, nothing
        // is selected explicitly and no data load starts.
        binding.tabSearchType.getTabAt(list.indexOfFirst { it.type == (viewModel.searchType.value - 1).string() })?.select()
    }

    private fun selectMapTab() {
        val list = viewModel.searchTabs.value
        if (list.isNullOrEmpty())
            return

        // Indexes searchTabs by the selected tab position, which assumes the tabs were built from
        // this same list in order by initSearchTab.
        val action = viewModel.searchTabs.value?.get(binding.tabSearchType.selectedTabPosition)
        // Moving to a tab of another type clears both the keyword and the field, so an old term is
        // not carried into a different category.
        if (action?.type != (viewModel.searchType.value - 1).string()) {
            viewModel.keyword = ""
            binding.etSearch.setText("")
        }
        // A tab with a link is treated as a shortcut: its action runs and searchType stays as it
        // was. Only link-less tabs switch the category.
        if (action?.link.isNullOrEmpty()) {
            // An unknown type leaves searchType unchanged, but initData below still reloads data
            // for the current type.
            when (action?.type) {
                "1" -> {
                    viewModel.searchType = (SearchDealType.PATENT)
                    binding.etSearch.hint = viewModel.searchType.hint
                }
                "0" -> {
                    viewModel.searchType = (SearchDealType.BRAND)
                    binding.etSearch.hint = viewModel.searchType.hint
                }
                "2" -> {
                    viewModel.searchType = (SearchDealType.SHOP)
                    binding.etSearch.hint = viewModel.searchType.hint
                }
                "3" -> {
                    viewModel.searchType = (SearchDealType.COPYRIGHT)
                    binding.etSearch.hint = viewModel.searchType.hint
                }
                else -> {
                }
            }

            // Called after searchType is set so that the hot, config and history observers pick
            // the lists for the new category.
            initData()

            // 手动刷新
            for (i in 0 until binding.tabSearchType.tabCount) {
                binding.tabSearchType.getTabAt(i)?.let { tabAt ->
                    if (i == binding.tabSearchType.selectedTabPosition) {
                        tabAt.customView?.findViewById<TextView>(com.telnoren.base.R.id.tv_tab_title)?.setTextColor(R.color._e1251b.toColor(resources))
                        tabAt.customView?.findViewById<TextView>(com.telnoren.base.R.id.tv_tab_title)?.setTypeface(null, Typeface.BOLD)
                        tabAt.customView?.findViewById<View>(R.id.v_checked)?.visibility = View.VISIBLE
                    } else {
                        tabAt.customView?.findViewById<TextView>(com.telnoren.base.R.id.tv_tab_title)?.setTextColor(R.color.color_deal_content2.toColor(resources))
                        tabAt.customView?.findViewById<View>(R.id.v_checked)?.visibility = View.INVISIBLE
                    }
                }
            }
        } else {
            ButtonActionHelper.performAction(this, action ?: JTCmsDto.JTCmsItemDto())
        }
    }

    /**
     * Registers one listener on the tag container; a tap passes the tag text, with "" for null,
     * and the cross deletes the history entry at the same position in searchHis, or an empty
     * SearchDealHis if that list is null.
     */
    private fun setOnTagClick(tagContainer: TagContainerLayout?, onClick: (String) -> Unit) {
        tagContainer?.run {
            setOnTagClickListener(object : TagView.OnTagClickListener {
                override fun onTagClick(position: Int, text: String?) {
                    onClick(text ?: "")
                }

                override fun onTagLongClick(position: Int, text: String?) {}
                override fun onSelectedTagDrag(position: Int, text: String?) {
                }

                override fun onTagCrossClick(position: Int) {
                    viewModel.delHistories(listOf(viewModel.searchHis.value?.get(position) ?: SearchDealHis()))
                }
            })
        }
    }

    internal fun toSearchResult() {
        if (viewModel.keyword.isNotEmpty())
            viewModel.addHistory()
        when (viewModel.searchType) {
            SearchDealType.PATENT -> RouterHelper.toSearchPatent(this, viewModel.keyword)
            SearchDealType.BRAND -> RouterHelper.toSearchBrand(this, viewModel.keyword)
            else -> RouterHelper.toSearchBrand(this, viewModel.keyword)
        }
    }

    private fun setHotStyle(hots: List<SearchHotItem>) {
        binding.searchHotsBox.visibility = hots.isNotEmpty().toVisibility()
        binding.searchTagHots.visibility = false.toVisibility()
        binding.searchVerHots.visibility = false.toVisibility()
        binding.searchVerHots2.visibility = false.toVisibility()
        when (viewModel.searchType) {
            SearchDealType.BRAND -> {
                binding.searchVerHots.visibility = hots.isNotEmpty().toVisibility()
            }
            SearchDealType.PATENT -> {
                binding.searchVerHots2.visibility = hots.isNotEmpty().toVisibility()
            }
            SearchDealType.COPYRIGHT -> {
                binding.searchVerHots.visibility = hots.isNotEmpty().toVisibility()
            }
            SearchDealType.SHOP -> {
                binding.searchVerHots2.visibility = hots.isNotEmpty().toVisibility()
            }
            else -> {
                binding.searchTagHots.visibility = hots.isNotEmpty().toVisibility()
            }
        }
    }

    private fun setHots(hots: List<SearchHotItem>) {
        when (viewModel.searchType) {
            SearchDealType.BRAND -> binding.tvTitleHot.text = "精选商标"
            SearchDealType.PATENT -> binding.tvTitleHot.text = "精选专利"
            SearchDealType.COPYRIGHT -> binding.tvTitleHot.text = "精选版权"
            SearchDealType.SHOP -> binding.tvTitleHot.text = "精选店铺"
            else -> {}
        }
        // Both adapters get at most the first 8 items, e.g. 12 hots give items 0 to 7 and 3 hots
        // give all 3; toMutableList copies the sublist view into a new list.
        hotsAdapter.setNewData(hots.subList(0, hots.size.coerceAtMost(8)).toMutableList())
        hotsAdapter2.setNewData(hots.subList(0, hots.size.coerceAtMost(8)).toMutableList())
    }

    internal fun genBannerView(action: JTCmsDto.JTCmsItemDto): View {
        // The banner layout's root must be an ImageView, because the cast is unchecked.
        return (View.inflate(this, R.layout.item_home_banner, null) as ImageView).also {
            GlideUtils.showImage(it, action.imgUrl)
            it.clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("ad_banner", action.link))
                ButtonActionHelper.performAction(this, action)
            }
        }
    }

    override fun startObserve() {
        ob(viewModel.loadingState) {
            when (it) {
                is LoadState.Loading -> showLoading()
                is LoadState.HideLoading -> {
                    hideLoading()
                    // The pull-to-refresh spinner is stopped whenever loading ends, since a
                    // refresh only calls loadTabs and gives no other signal that it has finished.
                    binding.refreshLayout.isRefreshing = false
                }
                is LoadState.Fail -> {
                    // Fail and Success only show a toast when they carry a non-empty message;
                    // otherwise they change nothing on screen.
                    if (!it.message.isNullOrEmpty()) {
                        DealToastUtils.show(this, it.message.string())
                    }
                }
                is LoadState.Success -> {
                    if (!it.message.isNullOrEmpty()) {
                        DealToastUtils.show(this, it.message.string())
                    }
                }
                else -> {
                }
            }
        }

        ob(viewModel.searchTabs) {
            initSearchTab(it)
        }

        // Each category has its own shortcut and banner lists in the config, picked by the
        // searchType at the moment the config arrives; null lists count as empty. Shortcuts are
        // capped at 6, while all banners are shown.
        ob(viewModel.searchConfig) {
            var shortCuts = emptyList<JTCmsDto.JTCmsItemDto>()
            var banners = emptyList<JTCmsDto.JTCmsItemDto>()
            when (viewModel.searchType) {
                SearchDealType.BRAND -> {
                    shortCuts = it.shortcuts ?: arrayListOf()
                    banners = it.banners ?: arrayListOf()
                }
                SearchDealType.PATENT -> {
                    shortCuts = it.shortcutsPatent ?: arrayListOf()
                    banners = it.bannersPatent ?: arrayListOf()
                }
                SearchDealType.SHOP -> {
                    shortCuts = it.shortcutsShop ?: arrayListOf()
                    banners = it.bannersShop ?: arrayListOf()
                }
                SearchDealType.COPYRIGHT -> {
                    shortCuts = it.shortcutsCopyright ?: arrayListOf()
                    banners = it.bannersCopyright ?: arrayListOf()
                }
                else -> {}
            }
            shortCutAdapter.setNewData(shortCuts.subList(0, shortCuts.size.coerceAtMost(6)).toMutableList())
            binding.searchShortcutsBox.visibility = shortCuts.isNotEmpty().toVisibility()
            // With a single banner the page indicator is hidden.
            binding.banner.setIsNeedShowIndicatorOnOnlyOnePage(false)
            binding.banner.setData(banners.map { genBannerView(it) })
            binding.bannerBox.visibility = banners.isNotEmpty().toVisibility()
        }

        ob(viewModel.searchHotList) {
            setHotStyle(it)
            setHots(it)
        }

        // The tag click listener is registered again on each history update. A tag tap fills the
        // field, which updates the keyword through the watcher, and then searches.
        ob(viewModel.searchHis) {
            val list = it.map { his -> his.keyword }
            binding.historyContainer.setTags(list)
            setOnTagClick(binding.historyContainer) { s ->
                binding.etSearch.setText(s)
                toSearchResult()
            }
            binding.historyContainer.visibility = list.isNotEmpty().toVisibility()
            binding.searchHistoryBox.visibility = list.isNotEmpty().toVisibility()
            binding.clearHistory.visibility = list.isNotEmpty().toVisibility()
        }
    }

}
