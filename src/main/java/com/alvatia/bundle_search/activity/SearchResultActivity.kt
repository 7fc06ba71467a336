/*
 * Runs a search results screen with three parts: a keyword box with live suggestions, a tab strip
 * whose tabs come from a server request, and a pager of result pages that share one view model.
 * onCreate wires the listeners first, then builds the suggestion list and reads the launch extras
 * in initData. Only after that does it request the tab configuration, so the tabs and the pager
 * adapter appear later, when the reply arrives. Every search path (keyboard action, search button,
 * suggestion tap, city change, launch extras) goes through doSearch, which writes the keyword into
 * the view model and raises its resetRefresh flag. EventBus delivers city changes and tab
 * selection requests while the activity is registered, from onCreate until onDestroy.
 */
package com.alvatia.bundle_search.activity

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.tencent.mmkv.MMKV
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_basic.push.utils.PushStatisticsUtils
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent
import com.alvatia.bundle_basic.user.model.ConfigureGlobalResponse
import com.alvatia.bundle_basic.user.model.ConfigureGlobalV4Request
import com.alvatia.bundle_business.model.TabBean
import com.alvatia.bundle_demand_manager.dialog.CustomProgressDialog
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse
import com.alvatia.bundle_drainage.utils.CountdownDialogManager
import com.alvatia.bundle_drainage.utils.EmployDialogManager
import com.alvatia.bundle_drainage.utils.UpLoadBehaviorUtils
import com.alvatia.bundle_drainage.view.DrainageRelativeLayout
import com.alvatia.bundle_public.model.PublicSuccessEvent
import com.alvatia.bundle_public.utils.Keyboard
import com.alvatia.bundle_search.adapter.KeywordAdapter
import com.alvatia.bundle_search.adapter.SearchTabAdapter
import com.alvatia.bundle_search.data.SearchKeywordBean
import com.alvatia.bundle_search.dialog.UlimitedDialog
import com.alvatia.bundle_search.model.KeywordRequest
import com.alvatia.bundle_search.model.KeywordResponse
import com.alvatia.bundle_search.model.SearchTopNavTabRequest
import com.alvatia.bundle_search.model.SearchTopNavTabResponse
import com.alvatia.bundle_search.model.TalentFilterRequest
import com.alvatia.bundle_search.model.TalentFilterResponse
import com.alvatia.bundle_search.viewmodel.SearchResultActViewModelV2
import com.alvatia.client.cache.UnreadMessageNumCache
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.event.BackToMsgEvent
import com.alvatia.event.SearchTabSelectEvent
import com.alvatia.utils.AIManager
import com.alvatia.utils.MediumBoldTextView
import com.alvatia.utils.QuickEntryDialog
import com.alvatia.utils.SoftWareUtil
import com.alvatia.utils.common.ZbjCommonUtils

import java.util.regex.Pattern

import kotlin.LazyThreadSafetyMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchResultActivity : BaseActivity() {
    /**
     * tabs is set to an empty list at the start of addTab and refilled in the tab config callback.
     * Its order matches the TabLayout tabs and the pager pages, so one index is valid across all
     * three.
     */
    private lateinit var tabs: MutableList<TabBean>
    private lateinit var tabAdapter: SearchTabAdapter

    /**
     * NewInstanceFactory builds the view model with its no-argument constructor and keeps it in
     * this activity's ViewModelStore. NONE mode skips lazy synchronization, so the first access
     * must not race another thread.
     */
    val activityVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory()).get(SearchResultActViewModelV2::class.java)
    }

    var mAdapter: KeywordAdapter? = null
    var dialog: UlimitedDialog? = null

    var dialogType = -1//dialog类型

    var progressDialog: CustomProgressDialog? = null
    var tempDemand: DemandsResponse.DemandListBean? = null
    /**
     * Stays true until the first afterTextChanged call or the end of initData, whichever comes
     * first; while it is true, the text watcher ignores a change.
     */
    var firtstEnter = true
    /**
     * Tab type to open first. It is set from the "searchType" extra, where 0 or a missing extra
     * means 1, and addTab matches it against each tab's tabType.
     */
    var searchType = 1
    var firstEnterKeyBoardDel = false
    var fromCollectListPage: String? = null

    var textWatcher: TextWatcher? = null

    /**
     * setListener runs before initData so the text watcher is already attached when initData puts
     * the launch keyword in the box. initorrelationCWord also runs before initData, so mAdapter
     * exists before the watcher or doSearch use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this@SearchResultActivity)
        setContentView(R.layout.activity_searchresult)
        EventBus.getDefault().register(this)
        progressDialog = CustomProgressDialog(this)
        progressDialog?.setOwnerActivity(this@SearchResultActivity)
        setListener()
        initorrelationCWord()
        checkAI()
        initData()
        addTab()
        // Paired with the call in onDestroy that passes 2 instead of 1, so the two logs bracket
        // this screen's lifetime.
        PushStatisticsUtils.getInstance().pushLog(1, "1", "search_result", null)
    }

    /**
     * 添加tab
     */
    private fun addTab() {
        // tabs is reset synchronously before the request, so it is initialized even before the
        // reply. tempType holds the index of the tab to open and defaults to 0.
        tabs = mutableListOf()
        var tempType = 0
        fetchTabConfig {
            // takeIf { true } passes the data through unchanged. The first branch therefore runs
            // whenever the data is non-null, and the run block only when fetchTabConfig passed
            // null.
            it?.takeIf { true }?.also {
                findViewById<TabLayout>(R.id.tabLayout)?.apply {
                    // The existing tabs and list entries are both cleared before rebuilding, which
                    // keeps tabs and the TabLayout in step.
                    removeAllTabs()
                    tabs.clear()
                    it.tabList?.forEachIndexed { _, item ->
                        //status 1显示，0不显示
                        if (item.status != null && item.status == 1) {
                            // A missing tabType is treated as 1 here and in the tab view's tag
                            // alike.
                            tabs.add(TabBean(item.tabName, item.tabType ?: 1, item.url))
                            newTab().setCustomView(getTabView(item.tabName, item.tabType ?: 1, item.url)).also {
                                addTab(it)
                            }
                            // After the add, tabs.size - 1 is the index of the tab just added. For
                            // example, with searchType 2 and visible tabs of types 1, 2, 3,
                            // tempType ends as 1. If several visible tabs share the type, the last
                            // one wins.
                            if (item.tabType != null && item.tabType == searchType) {
                                tempType = tabs.size - 1
                            }
                        }
                    }
                    // 没有可显示的tab时默认显示服务tab
                    if (tabs.size == 0) {
                        tabs.add(TabBean("服务", 1, ""))
                        newTab().setCustomView(getTabView("服务", 1, "")).also { addTab(it) }
                    }
                }
            } ?: run {
                findViewById<TabLayout>(R.id.tabLayout)?.apply {
                    removeAllTabs()
                    tabs.clear()
                    tabs.add(TabBean("服务", 1, ""))
                    newTab().setCustomView(getTabView("服务", 1, "")).also { addTab(it) }
                }
            }
            // The strip is shown only when there are two or more tabs; a single page is shown
            // without it.
            if (tabs.size > 1) {
                findViewById<TabLayout>(R.id.tabLayout)?.visibility = View.VISIBLE
            } else {
                findViewById<TabLayout>(R.id.tabLayout)?.visibility = View.GONE
            }
            // The adapter gets the box's text at the moment the reply arrives, not at launch.
            // Later keyword changes reach the web pages through updateKeword in the search button
            // handler.
            tabAdapter = SearchTabAdapter(supportFragmentManager, tabs, findViewById<EditText>(R.id.et_search).text.toString())
            findViewById<QMUIViewPager>(R.id.viewpager).let {
                // An offscreenPageLimit equal to the tab count keeps every page alive, so
                // switching tabs does not rebuild pages. For example, 3 tabs give a limit of 3.
                it.offscreenPageLimit = tabs.size
                it.adapter = tabAdapter
            }
            if (tabs.size > 1) {
                // select() moves the pager through the tab listener. The chosen tab's indicator
                // and orange title are also set here directly, the same styling onTabSelected
                // applies.
                findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(tempType)?.select()
                val pre = findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(tempType)?.customView?.
                findViewById<QMUIRoundButton>(R.id.mIvIndicator)
                pre?.visibility = View.VISIBLE
                findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(tempType)?.customView?.findViewById<MediumBoldTextView>(com.telnoren.parttime.R.id.tvName)
                    ?.setTextColor(ContextCompat.getColor(this, R.color._ff6900))
            } else {

                // With one page, the pager is set to page 0 without animation.
                findViewById<QMUIViewPager>(R.id.viewpager).setCurrentItem(0, false)
            }
        }
    }

    private fun setListener() {
        // The quick entry dialog closes this screen for every callback type except 4.
        findViewById<ImageView>(R.id.iv_more).setOnClickListener {
            QuickEntryDialog(this@SearchResultActivity, false, false).setClickListenerCallBackListener(object : QuickEntryDialog.ClickListenerCallBack {
                override fun callBack(type: Int) {
                    if (type != 4) {
                        this@SearchResultActivity.finish()
                    }
                }
            }).show()
        }

        // Hides the keyboard before leaving. The finish call after onBackPressed also runs the
        // overridden finish below, which may open the main bundle.
        findViewById<LinearLayout>(R.id.llBack).setOnClickListener {
            Keyboard.hide(it)
            onBackPressed()
            finish()
        }
        // Tapping the search area switches the box to editing mode. It reopens suggestions for the
        // current trimmed text, or hides them when the text is blank.
        findViewById<RelativeLayout>(R.id.llSearch).setOnClickListener {
            changeSearchWordBg(true)
            if (!TextUtils.isEmpty(this@SearchResultActivity.findViewById<EditText>(R.id.et_search).text.toString().trim())) {
                findViewById<ListView>(R.id.result_lv_keyword).visibility = View.VISIBLE
                correlationKeywordData(this@SearchResultActivity.findViewById<EditText>(R.id.et_search).text.toString().trim())
            } else {
                findViewById<ListView>(R.id.result_lv_keyword).visibility = View.GONE
            }
            val softWareUtil = SoftWareUtil(this@SearchResultActivity.findViewById<EditText>(R.id.et_search), this@SearchResultActivity)
            softWareUtil.showSoft(true)
        }
        // Unlike the keyboard search action, this button ignores the hint. It needs typed text,
        // and otherwise shows a toast.
        findViewById<QMUIRoundButton>(R.id.tvSearch).setOnClickListener {
            if (!TextUtils.isEmpty(this@SearchResultActivity.findViewById<EditText>(R.id.et_search).text.toString().trim())) {
                changeSearchWordBg(false)
                findViewById<ListView>(R.id.result_lv_keyword).visibility = View.GONE
                val softWareUtil = SoftWareUtil(this@SearchResultActivity.findViewById<EditText>(R.id.et_search), this@SearchResultActivity)
                softWareUtil.hideSoftInput()
                doSearch()
                // tabAdapter is set only when the tab config reply arrives, so the isInitialized
                // check avoids touching it before then. Each web page then gets the new trimmed
                // keyword.
                if (::tabAdapter.isInitialized) tabAdapter.webFragmentList?.let {
                    for (item in it) {
                        item.updateKeword(this@SearchResultActivity.findViewById<EditText>(R.id.et_search).text.toString().trim())
                    }
                }

            } else {
                ToastUtil.toastShortMessage("输入内容不能为空")
            }
        }
        // Both text and hint are cleared because doSearch falls back to the hint; after this,
        // searching with an empty box shows the empty-input tip. It also drops the demand held by
        // the activity and by the view model.
        findViewById<ImageView>(R.id.ivSearchIcon).setOnClickListener {
            this@SearchResultActivity.findViewById<EditText>(R.id.et_search).setText("")
            this@SearchResultActivity.findViewById<EditText>(R.id.et_search).hint = ""
            changeSearchWordBg(true)
            findViewById<ListView>(R.id.result_lv_keyword).visibility = View.GONE
            val softWareUtil = SoftWareUtil(this@SearchResultActivity.findViewById<EditText>(R.id.et_search), this@SearchResultActivity)
            softWareUtil.showSoft(true)
            tempDemand = null
            activityVM.demand = null
        }
        // Posts BackToMsgEvent, then finishes the top activity. It also finishes the activity
        // before it, unless that one is null or a MainFragmentActivity.
        findViewById<RelativeLayout>(R.id.rlIMContainer).setOnClickListener {
            EventBus.getDefault().post(BackToMsgEvent())
            ZbjContainer.getInstance().topActivity.finish()
            if (ZbjContainer.getInstance().lastActivity != null
                && ZbjContainer.getInstance().lastActivity !is MainFragmentActivity
            ) {
                ZbjContainer.getInstance().lastActivity.finish()
            }
        }
        // City changes made elsewhere are applied in onEventMainThread when a SwitchCityEvent is
        // posted.
        findViewById<LinearLayout>(R.id.view_index_head_location_top).setOnClickListener {
            ZbjContainer.getInstance().goBundle(this, "select_city")
        }
        editTextListener()
        tabAndViewPagerListener()
    }

    private fun editTextListener() {
        // Only the IME search action is handled. It searches when there is text or a non-blank
        // hint, and otherwise shows a tip. In all three cases it leaves editing mode and returns
        // true to consume the action; other actions return false so default handling runs.
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(this@SearchResultActivity.findViewById<EditText>(R.id.et_search).text.toString().trim())) {
                    doSearch()
                } else if (this@SearchResultActivity.findViewById<EditText>(R.id.et_search).hint != null
                    && !TextUtils.isEmpty(this@SearchResultActivity.findViewById<EditText>(R.id.et_search).hint.toString().trim())
                ) {
                    doSearch()
                } else {
                    showTip("搜索内容不能为空")
                }
                changeSearchWordBg(false)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // The key listener returns false for every key, so no key event is consumed here.
        findViewById<EditText>(R.id.et_search).setOnKeyListener(View.OnKeyListener { _, _, _ ->
            return@OnKeyListener false
        })
        val watcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // A change made while initData fills the box is skipped. initData runs after
                // setListener and fills the box from the "keyword" extra, so the suggestion list
                // does not open on launch.
                if (firtstEnter) {
                    firtstEnter = false
                    return
                }
                var input = findViewById<EditText>(R.id.et_search).text.toString()
                // 去除首尾空白字符
                var st: Int = 0
                var end: Int = input.length - 1
                var sp = false
                // The loop first moves st past leading characters at or below a space, then sets
                // sp and moves end back past trailing ones. For example, "  ab " gives st 2 and
                // end 3, so trimmed is "ab". Empty or all-blank input ends with st past end, which
                // yields an empty string.
                while (st <= end) {
                    val c = if (!sp) input[st] else input[end]
                    if (c <= ' ') {
                        if (!sp) {
                            st++
                        } else {
                            end--
                        }
                    } else {
                        if (!sp) {
                            sp = true
                        } else {
                            break
                        }
                    }
                }
                var trimmed = input.subSequence(st, end + 1).toString()
                // Non-blank text shows the list and fetches suggestions for it. Blank text hides
                // the list and clears the adapter in a post, on a later main-thread turn.
                if (!TextUtils.isEmpty(trimmed)) {
                    findViewById<ListView>(R.id.result_lv_keyword).visibility = View.VISIBLE
                    correlationKeywordData(trimmed)

                } else {
                    findViewById<ListView>(R.id.result_lv_keyword).visibility = View.GONE
                    findViewById<ListView>(R.id.result_lv_keyword).post {
                        // mAdapter is assigned in initorrelationCWord, which onCreate runs before
                        // any text change is processed here.
                        mAdapter!!.clearData()
                    }
                }
            }
        }
        findViewById<EditText>(R.id.et_search).addTextChangedListener(watcher)
    }

    private fun tabAndViewPagerListener() {
        findViewById<TabLayout>(R.id.tabLayout)?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Selection shows the tab's indicator, turns its title orange and moves the pager
            // without animation. Reselection does the same. Unselection hides the indicator with
            // INVISIBLE, which keeps its space, and turns the title grey.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    it.findViewById<QMUIRoundButton>(R.id.mIvIndicator).visibility = View.VISIBLE
                    it.findViewById<MediumBoldTextView>(com.telnoren.parttime.R.id.tvName).setTextColor(ContextCompat.getColor(this@SearchResultActivity, R.color._ff6900))
                    findViewById<QMUIViewPager>(R.id.viewpager).setCurrentItem(tab.position, false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    it.findViewById<QMUIRoundButton>(R.id.mIvIndicator).visibility = View.INVISIBLE
                    it.findViewById<MediumBoldTextView>(com.telnoren.parttime.R.id.tvName).setTextColor(ContextCompat.getColor(this@SearchResultActivity, R.color._999999))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    it.findViewById<QMUIRoundButton>(R.id.mIvIndicator).visibility = View.VISIBLE
                    it.findViewById<MediumBoldTextView>(com.telnoren.parttime.R.id.tvName).setTextColor(ContextCompat.getColor(this@SearchResultActivity, R.color._ff6900))
                    findViewById<QMUIViewPager>(R.id.viewpager).setCurrentItem(tab.position, false)
                }
            }
        })
        findViewById<QMUIViewPager>(R.id.viewpager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // A swipe selects the matching tab, which keeps strip and pager in sync; that
            // selection then calls setCurrentItem on the page already shown. Any exception while
            // logging, including tabAdapter not yet being set, is swallowed inside this listener.
            override fun onPageSelected(position: Int) {
                findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(position)?.apply { this.select() }
                try {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("search_tab", tabAdapter.getPageName(position)))
                    ZbjClickManager.getInstance().changePageView(tabAdapter.getPageName(position), null)
                } catch (e: Exception) {
                }
            }
        })
    }

    private fun initorrelationCWord() {
        // Sets up the suggestion list. A tap copies the suggestion into the box and the view
        // model, then searches at once.
        mAdapter = KeywordAdapter(this@SearchResultActivity)
        this@SearchResultActivity.findViewById<ListView>(R.id.result_lv_keyword).adapter = mAdapter
        this@SearchResultActivity.findViewById<ListView>(R.id.result_lv_keyword).setOnItemClickListener { _, _, i, _ ->
            val item = mAdapter?.getItem(i)!!
            this@SearchResultActivity.findViewById<EditText>(R.id.et_search).setText(item.searchKeyWord ?: "")
            // keyword and demandTitle both take the suggestion text, with null becoming "".
            activityVM.keyword.value = item.searchKeyWord ?: ""
            // publishType becomes the default demandType, with null giving "0". The when below
            // then maps known types: "0", "1", "2", "5" and "7" give "1"; "3" and "6" give "2";
            // "4" gives "3". Any other non-empty value stays as copied.
            activityVM.demandType = item.publishType ?: "0"
            activityVM.demandTitle = item.searchKeyWord ?: ""
            if (!TextUtils.isEmpty(item.publishType)) {
                changeSearchWordBg(false)
                when (item.publishType) {
                    "0" -> activityVM.demandType = "1"
                    "1" -> activityVM.demandType = "1"
                    "2" -> activityVM.demandType = "1"
                    "3" -> activityVM.demandType = "2"
                    "4" -> activityVM.demandType = "3"
                    "5" -> activityVM.demandType = "1"
                    "6" -> activityVM.demandType = "2"
                    "7" -> activityVM.demandType = "1"
                    else -> {
                    }
                }
            }
            // Suggestions with fromConfiguration are logged as search_type with their publishType.
            // The rest are logged as keywords with their text, which covers every bean built in
            // correlationKeywordData, since those set only searchKeyWord.
            if (!TextUtils.isEmpty(item.fromConfiguration)) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("search_type", item.publishType))
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("keywords", item.searchKeyWord))
            }
            changeSearchWordBg(false)
            doSearch()
        }

    }

    private fun initData() {
        getSavedCityInfo()
        // The badge shows the sum of IM and message unread counts. It stays hidden at 0 and is
        // capped at "99+": for example, 40 + 70 = 110 shows "99+", while 5 + 3 shows "8".
        val messageNum = UnreadMessageNumCache.instance.unreadImNumCount + UnreadMessageNumCache.instance.unreadMsgCount
        if (messageNum > 0) {
            findViewById<QMUIRoundButton>(R.id.tvMessageCount).visibility = View.VISIBLE
            if (messageNum > 99) {
                findViewById<QMUIRoundButton>(R.id.tvMessageCount).text = "99+"
            } else {
                findViewById<QMUIRoundButton>(R.id.tvMessageCount).text = messageNum.toString()
            }
        }

        // enterpriseValue and configureSearchfloor start their work and return before initData
        // continues.
        enterpriseValue()
        activityVM.configureSearchfloor()
        // When the countdown named SearchResultFragment ends, it shows the employ dialog with the
        // current keyword. A touch anywhere in the drainage container stops the countdown and
        // shows the dialog at once, with 1 instead of 0 as the third argument.
        CountdownDialogManager.getInstance().startCountdown("SearchResultFragment", 1) {
            EmployDialogManager.get()?.showDifferDialog(this@SearchResultActivity, 1, 0, null, null, activityVM.keyword.value)
        }

        findViewById<DrainageRelativeLayout>(R.id.searchDrainageContainer)?.setDownTouchListener(object : DrainageRelativeLayout.EveryWhereTouchListener {
            override fun onTouchClicked() {
                CountdownDialogManager.getInstance().stopCountdown("SearchResultFragment")
                EmployDialogManager.get()?.showDifferDialog(this@SearchResultActivity, 1, 1, null, null, activityVM.keyword.value)
            }
        })

        intent?.extras?.apply {
            // The literal string "null" counts as absent. A keyword fills both text and hint and
            // leaves editing mode. The search waits until all three filter requests finish, so the
            // view model's filter lists are filled (where replies have data) before doSearch
            // raises resetRefresh.
            if (this@apply.getString("keyword") != null && this@apply.getString("keyword") != "null") {
                activityVM.keyword.value = this@apply.getString("keyword")
                findViewById<EditText>(R.id.et_search).setText(this@apply.getString("keyword") ?: "")
                findViewById<EditText>(R.id.et_search).hint = this@apply.getString("keyword") ?: ""
                changeSearchWordBg(false)
                fetchFilterConfig {
                    doSearch()
                }
            }
            // When both extras are given, this hint replaces the keyword set as the hint above.
            if (this@apply.getString("hint") != null && this@apply.getString("hint") != "null") {
                this@SearchResultActivity.findViewById<EditText>(R.id.et_search).hint = this@apply.getString("hint") ?: ""
                // a category's link (hint, no keyword) searches the same way; doSearch falls back to the hint
                if (activityVM.keyword.value == null) fetchFilterConfig { doSearch() }
            }
            if (this@apply.getString("categoryId") != null && this@apply.getString("categoryId") != "null") {
                activityVM.categoryId.value = this@apply.getString("categoryId")
            }
            if (this@apply.getString("needTitle") != null && !TextUtils.isEmpty(this@apply.getString("needTitle"))) {
                activityVM.needTitle = this@apply.getString("needTitle") ?: ""
            }
            // getInt returns 0 for a missing key, so a missing extra and an explicit 0 both give
            // searchType 1.
            if (this@apply.getInt("searchType") != 0) {
                searchType = this@apply.getInt("searchType")
            } else {
                searchType = 1
            }
        }
        // A demand holding only its id is built when both needTitle and demandId are non-empty.
        // demandId is read from the view model and is not set from the extras here.
        if (!TextUtils.isEmpty(activityVM.needTitle) && !TextUtils.isEmpty(activityVM.demandId)) {
            tempDemand = DemandsResponse.DemandListBean().apply {
                this.id = activityVM.demandId
            }
        }
        // When the keyword equals needTitle, the box is emptied but the hint set above keeps the
        // keyword, so a search from the empty box still falls back to it.
        if (activityVM.needTitle != null && activityVM.needTitle == activityVM.keyword.value) {
            findViewById<EditText>(R.id.et_search).setText("")
        }
        // Clears the flag even when no keyword extra caused a text change, so the user's first
        // real edit is handled by the watcher.
        firtstEnter = false
        ZbjClickManager.getInstance().setPageValue(activityVM.demandId)
    }

    private fun doSearch() {
        // The keyword source order is trimmed text, then trimmed hint, then empty. For example, an
        // empty box with hint "logo" searches "logo". The suggestion list is hidden and cleared on
        // every call.
        Keyboard.hide(findViewById<EditText>(R.id.et_search))
        if (findViewById<EditText>(R.id.et_search).text.toString().trim().isNotEmpty()) {
            activityVM.keyword.value = findViewById<EditText>(R.id.et_search).text.toString().trim()
        } else if (findViewById<EditText>(R.id.et_search).hint.toString().trim().isNotEmpty()) {
            activityVM.keyword.value = findViewById<EditText>(R.id.et_search).hint.toString().trim()
        } else {
            activityVM.keyword.value = ""
        }
        findViewById<ListView>(R.id.result_lv_keyword).visibility = View.GONE
        findViewById<ListView>(R.id.result_lv_keyword).post {
            mAdapter?.clearData()
        }
        // With an empty keyword, only the tip shows. Otherwise resetRefresh is raised after the
        // keyword is written, so anything reacting to it sees the new keyword; the box then loses
        // focus and its cursor.
        if (TextUtils.isEmpty(activityVM.keyword.value)) {
            findViewById<EditText>(R.id.et_search).forceLayout()
            showTip("搜索内容不能为空")
        } else {
            activityVM.resetRefresh.value = true
            findViewById<EditText>(R.id.et_search)?.clearFocus()
            findViewById<EditText>(R.id.et_search)?.isCursorVisible = false
            UpLoadBehaviorUtils.getInstance().upLoadBehavior(1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublicSuccessEvent(event: PublicSuccessEvent) {
        lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(obj: SwitchCityEvent?) {
        if (obj?.cityData != null) {
            obj.cityData.let { city ->
                var cityName: String = if (city!!.town == 0) city!!.cityName else city!!.townName
                ZbjClickManager.getInstance().setSelectedCity("${city.provinceName}-${cityName}")
                setCity(cityName)
            }
            // A search reruns only when the box holds typed text; a hint alone is not enough here.
            if (findViewById<EditText>(R.id.et_search).text.toString()?.trim()?.isNotEmpty() == true) doSearch()
        }
    }

    /**
     * 关键字
     *
     * @param word
     */
    private fun correlationKeywordData(word: String) {
        // Builds one suggestion bean per returned word and sets only its searchKeyWord. The
        // request sends the word with type 2.
        var list = mutableListOf<SearchKeywordBean>()
        val tina = Tina.build()
        val request = KeywordRequest()
        request.query = word
        request.type = 2
        tina.call(request)
            .callBack(object : TinaSingleCallBack<KeywordResponse> {
                override fun onSuccess(response: KeywordResponse) {
                    if (response.data != null && response.data.words != null && response.data.words.size != 0) {
                        for (item in response.data.words) {
                            val bean = SearchKeywordBean()
                            bean.searchKeyWord = item
                            list.add(bean)
                        }
                    }
                    // A missing or empty word list still resets the adapter with an empty list,
                    // clearing older suggestions. A failed request leaves the current ones in
                    // place.
                    mAdapter!!.keyword = word
                    mAdapter!!.resetData(list)
                }

                override fun onFail(msg: TinaException) {

                }
            })
            .request()
    }

    override fun onDestroy() {
        PushStatisticsUtils.getInstance().pushLog(2, "1", "search_result", null)
        // Unregisters before super.onDestroy, matching the register call in onCreate.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // After finishing, opens the main bundle when the container has no activity under
        // MainFragmentActivity's simple name.
        if (ZbjContainer.getInstance().getActivity(MainFragmentActivity::class.java.simpleName) == null) {
            ZbjContainer.getInstance().goBundle(this, "main")
        }
    }

    private fun checkAI() {
        // The AI icon starts hidden, and AIManager is handed the view together with this activity.
        findViewById<ImageView>(R.id.iv_ai).visibility = View.GONE
        AIManager().checkAI(findViewById(R.id.iv_ai), this)
    }

    private fun changeSearchWordBg(isShow: Boolean) {
        // true enters editing mode: a transparent container, hidden icon, a focusable box with the
        // cursor at the end of the text, and a width of search area minus search button minus
        // location block minus 14dp. For example, 1080 − 200 − 240 px minus 14dp at density 3 (42
        // px) gives 598 px. false returns to display mode, unfocusable and without a cursor, with
        // the width set to 0.
        val lp = findViewById<EditText>(R.id.et_search).layoutParams
        if (isShow) {
            findViewById<LinearLayout>(R.id.llSearchKeyWordContainer).setBackgroundResource(R.color._00F6F7FB)
            findViewById<ImageView>(R.id.ivSearchIcon).visibility = View.GONE
            findViewById<EditText>(R.id.et_search)?.isFocusableInTouchMode = true
            findViewById<EditText>(R.id.et_search)?.requestFocus()
            findViewById<EditText>(R.id.et_search)?.isClickable = true
            findViewById<EditText>(R.id.et_search)?.isFocusable = true
            findViewById<EditText>(R.id.et_search)?.isCursorVisible = true
            findViewById<EditText>(R.id.et_search)?.text?.apply {
                if (this.isNotEmpty()) {
                    findViewById<EditText>(R.id.et_search)?.setSelection(findViewById<EditText>(R.id.et_search).text.length)
                }
            }
            lp.width =
                (findViewById<RelativeLayout>(R.id.llSearch)!!.width - findViewById<QMUIRoundButton>(R.id.tvSearch)!!.width - findViewById<LinearLayout>(R.id.view_index_head_location_top)!!.width - ZbjConvertUtils.dip2px(
                    this@SearchResultActivity,
                    14f
                ))
            findViewById<EditText>(R.id.et_search).layoutParams = lp
        } else {
            findViewById<LinearLayout>(R.id.llSearchKeyWordContainer).setBackgroundResource(R.drawable.bg_ffffff_15)
            findViewById<ImageView>(R.id.ivSearchIcon).visibility = View.VISIBLE
            findViewById<EditText>(R.id.et_search)?.isFocusableInTouchMode = false
            findViewById<EditText>(R.id.et_search)?.clearFocus()
            findViewById<EditText>(R.id.et_search)?.isClickable = false
            findViewById<EditText>(R.id.et_search)?.isFocusable = false
            findViewById<EditText>(R.id.et_search)?.isCursorVisible = false
            lp.width = 0
            findViewById<EditText>(R.id.et_search).layoutParams = lp
        }

    }

    private fun getTabView(title: String?, tag: Int, url: String?): View {
        // The title view's tag holds the tab type and the root view's tag holds the url, so both
        // can be read back from a tab's custom view.
        return View.inflate(this, R.layout.search_result_tab, null).apply {
            this.findViewById<TextView>(com.telnoren.parttime.R.id.tvName).apply {
                text = title
                setTag(tag)
            }
            this.tag = url
        }
    }

    /**
     * 获取筛选条件，三个请求都完成后回调
     * */
    private fun fetchFilterConfig(callBack: (Boolean) -> Unit = {}) {
        // Sends three filter requests of types "3", "4" and "5", each with the current keyword,
        // else needTitle, else "". Each reply sets its own completion flag on success or failure.
        // Whichever reply completes the set calls callBack(true), so a failed request does not
        // block the search.
        var serviceComplete = false
        var providerComplete = false
        var caseComplete = false

        Tina.build()
            .call(TalentFilterRequest().apply {
                type = "3"
                searchQuery = activityVM.keyword.value ?: (activityVM.needTitle ?: "")
            })
            .callBack(object : TinaSingleCallBack<TalentFilterResponse> {
                override fun onSuccess(response: TalentFilterResponse?) {
                    response?.data?.let {
                        // A reply with an empty or missing list leaves the service lists and
                        // filterLoadComplete untouched. Only a non-empty list sets both office and
                        // fast lists.
                        if (it.list.isNullOrEmpty().not()) {
                            activityVM.searchOfficeItemVOList = response?.data?.list
                            activityVM.searchfastListItemVOList = response?.data?.fastList
                            activityVM.filterLoadComplete.value = true
                        }
                    }
                    serviceComplete = true
                    if (serviceComplete && providerComplete && caseComplete) {
                        callBack(true)
                    }
                }

                override fun onFail(exception: TinaException?) {
                    serviceComplete = true
                    if (serviceComplete && providerComplete && caseComplete) {
                        callBack(true)
                    }
                }
            }).request()

        Tina.build()
            .call(TalentFilterRequest().apply {
                type = "4"
                searchQuery = activityVM.keyword.value ?: (activityVM.needTitle ?: "")
            })
            .callBack(object : TinaSingleCallBack<TalentFilterResponse> {
                override fun onSuccess(response: TalentFilterResponse?) {
                    response?.data?.let {
                        // As above, only a non-empty list fills the provider list and raises
                        // filterProviderLoadComplete.
                        if (it.list.isNullOrEmpty().not()) {
                            activityVM.searchProviderItemVOList = response?.data?.list
                            activityVM.filterProviderLoadComplete.value = true
                        }
                    }
                    providerComplete = true
                    if (serviceComplete && providerComplete && caseComplete) {
                        callBack(true)
                    }
                }

                override fun onFail(exception: TinaException?) {
                    providerComplete = true
                    if (serviceComplete && providerComplete && caseComplete) {
                        callBack(true)
                    }
                }
            }).request()

        Tina.build()
            .call(TalentFilterRequest().apply {
                type = "5"
                searchQuery = activityVM.keyword.value ?: (activityVM.needTitle ?: "")
            })
            .callBack(object : TinaSingleCallBack<TalentFilterResponse> {
                override fun onSuccess(response: TalentFilterResponse?) {
                    response?.data?.let {
                        // As above, only a non-empty list fills the case list and raises
                        // filterCaseLoadComplete.
                        if (it.list.isNullOrEmpty().not()) {
                            activityVM.searchCaseItemVOList = response?.data?.list
                            activityVM.filterCaseLoadComplete.value = true
                        }
                    }
                    caseComplete = true
                    if (serviceComplete && providerComplete && caseComplete) {
                        callBack(true)
                    }
                }

                override fun onFail(exception: TinaException?) {
                    caseComplete = true
                    if (serviceComplete && providerComplete && caseComplete) {
                        callBack(true)
                    }
                }
            }).request()
    }

    /**
     * 计算混合文本完全显示所需的宽度
     *
     * @param editTextStr 文本内容
     * @param textSizeInSp 文本大小，单位为sp
     */
    fun adjustEditTextWidthForMixedTextOptimized(editTextStr: String, textSizeInSp: Float): Int {
        // 获取屏幕密度,转换文本大小
        val density = resources.displayMetrics.scaledDensity
        // scaledDensity converts sp to pixels including the user's font scale; for example, 14sp
        // at a scaledDensity of 3 is 42 px.
        val textSizeInPixels = textSizeInSp * density
        // 统计中文字符和数字数量
        val chineseRegex = Pattern.compile("[\\u4e00-\\u9fa5]")
        // This pattern matches the digits 0 to 9, so englishCount counts digits only. The other
        // pattern covers CJK ideographs from U+4E00 to U+9FA5.
        val englishRegex = Pattern.compile("[\\u0030-\\u0039]")
        val matcher1 = chineseRegex.matcher(editTextStr)
        val matcher2 = englishRegex.matcher(editTextStr)
        var chineseCount = 0
        var englishCount = 0
        while (matcher1.find()) {
            chineseCount++
        }
        while (matcher2.find()) {
            englishCount++
        }
        //其他字母，符号等字符数量
        val otherCount = editTextStr.length - chineseCount - englishCount
        // 分别用标准字符测量中文、字母、数字的宽度
        val wordTextPaint = Paint()
        wordTextPaint.textSize = textSizeInPixels
        val wordRealLengths = wordTextPaint.measureText("中").toFloat()
        val letterRealLengths = wordTextPaint.measureText("A").toFloat()
        val numberRealLengths = wordTextPaint.measureText("9").toFloat()
        // 计算文本要显示完全时所需的宽度
        return (wordRealLengths * chineseCount + letterRealLengths * otherCount + numberRealLengths * englishCount).toInt()
    }

    /**
     * 获取全局配置并缓存
     * */
    private fun enterpriseValue() {
        // Caches the response data as JSON in the default MMKV under CONFIGURE_GLOBAL_SEARCH. Null
        // data or a failed request leaves any earlier cached value as it is.
        val request = ConfigureGlobalV4Request()
        request.proGroup = 1
        Tina.build().call(request).callBack(object : TinaSingleCallBack<ConfigureGlobalResponse> {
            override fun onSuccess(response: ConfigureGlobalResponse) {
                if (response.data != null) {
                    MMKV.defaultMMKV().encode(DataCacheConfig.CONFIGURE_GLOBAL_SEARCH, JsonHelper.toJson(response.data))
                }
            }

            override fun onFail(exception: TinaException) {
            }
        }).request()
    }

    private fun getSavedCityInfo() {
        val city = ZbjCommonUtils.getSelectCity()!!
        // A non-zero town selects the town name, and 0 selects the city name. An empty result
        // falls back to the whole-country string.
        var cityName: String? =
            if (city == null) null else if (city!!.town != 0) city!!.townName else city!!.cityName
        if (TextUtils.isEmpty(cityName)) {
            cityName = Settings.resources.getString(R.string.whole_country)
        }

        /**统一城市格式*/
        ZbjClickManager.getInstance().setSelectedCity("${city.provinceName}-${cityName}")
        var cityTv = findViewById<TextView>(R.id.view_index_head_city_top)
        if (cityTv != null) {
            cityTv.visibility = View.VISIBLE
        }
        setCity(cityName)
    }

    private fun setCity(city: String?) {
        // Empty input leaves the label unchanged. Names longer than 4 characters show their first
        // 3 plus "...", so a 5-character name becomes 3 characters and "...". Names of 4 or fewer
        // characters are shown whole.
        if (TextUtils.isEmpty(city)) {
            return;
        }
        if (city != null && city.length > 4) {
            var cityTv = findViewById<TextView>(R.id.view_index_head_city_top)
            cityTv?.text = city.substring(0, 3) + "..."
        } else if (city != null && city.length <= 2) {
            var cityTv = findViewById<TextView>(R.id.view_index_head_city_top)
            cityTv?.text = city
        } else {
            var cityTv = findViewById<TextView>(R.id.view_index_head_city_top)
            cityTv?.text = city
        }
    }

    /**
     * 配置搜索页面顶部tab，其他搜索tab
     * */
    private fun fetchTabConfig(callBack: (SearchTopNavTabResponse.Data?) -> Unit) {
        // A failed request and a reply without data both give callBack(null), which addTab turns
        // into the single default tab.
        Tina.build().call(SearchTopNavTabRequest())
            .callBack(object : TinaSingleCallBack<SearchTopNavTabResponse> {
                override fun onSuccess(response: SearchTopNavTabResponse) {
                    if (response.data != null) {
                        callBack(response.data)
                    } else {
                        callBack(null)
                    }
                }

                override fun onFail(msg: TinaException) {
                    callBack(null)
                }
            }).request()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabSelectEvent(event: SearchTabSelectEvent) {
        // An out-of-range index makes getTabAt return null, so nothing is selected, and any
        // exception thrown here is swallowed.
        try {
            findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(event.index)?.let {
                it.select()
            }
        } catch (e: Exception) {

        }
    }
}
