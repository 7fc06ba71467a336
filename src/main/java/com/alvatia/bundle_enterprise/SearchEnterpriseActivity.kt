/*
 * Drives an enterprise search screen with four parts: a suggestion list fetched once, a keyword
 * history kept both in the per-user data cache and on the server, a list of recently viewed
 * companies, and a paged result list that can be narrowed by region, industry, extra filters and a
 * sort order. A search can start from the search button, the keyboard search action or a history
 * tag, and every one of these ends in goSearch. goSearch builds an EnterpriseSearchRequest from
 * fields the whole class shares: hasSelectedCity, hasSelectedProfession, currentQueryFilterList,
 * currentSortId and currentPage. The three filter tabs share one FilterPopwindow view, and
 * filterType and lastClickedType record which tab opened it, so a second tap on the same tab
 * closes it. The tab handlers pass on listeners that initFilterListener creates, so those lateinit
 * fields must be set before any tab is tapped.
 */
package com.alvatia.bundle_enterprise

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_enterprise.adapter.EnterpriseSearchResultAdapter
import com.alvatia.bundle_enterprise.adapter.GuessLookAdapter
import com.alvatia.bundle_enterprise.adapter.ScanRecordAdapter
import com.alvatia.bundle_enterprise.mdel.EenterpriseProfessionResponse
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchDelKeywordRequest
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchDelScanRecordRequest
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchRequest
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_enterprise.mdel.GetEnterpriseScanRecodRequest
import com.alvatia.bundle_enterprise.mdel.GetEnterpriseScanRecordResponse
import com.alvatia.bundle_enterprise.mdel.GuessLookRequest
import com.alvatia.bundle_enterprise.mdel.GuessLookResponse
import com.alvatia.bundle_enterprise.mdel.HistoryKeyWordRequest
import com.alvatia.bundle_enterprise.mdel.HistoryKeyWordResponse
import com.alvatia.bundle_enterprise.mdel.KeyWordAddRequest
import com.alvatia.bundle_enterprise.mdel.MoreFilterItem
import com.alvatia.bundle_enterprise.mdel.SearchHistoryBean
import com.alvatia.bundle_enterprise.mdel.SearchHistoryBeanList
import com.alvatia.bundle_enterprise.mdel.SearchProfessionaRequest
import com.alvatia.bundle_enterprise.view.FilterPopwindow
import com.alvatia.bundle_public.DataController
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.ShowUtils
import com.alvatia.widget.LiveDialogUtils

import io.selnorio.chart.SortPopwindow

import kotlinx.android.synthetic.main.activity_search_enterprise.*

class SearchEnterpriseActivity : BaseActivity() {

    // Order matters: initData creates the lateinit lists and adapters that the request callbacks
    // started by initHistoryWords and fetchData write into, so it must run before them.
    // initFilterListener can come last because its listeners are only read inside tab click
    // handlers, which cannot fire during onCreate.
    override fun onCreate(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // The window background is set before super.onCreate and setContentView, so it is already
        // in place when the layout is first drawn.
        window.setBackgroundDrawable(ColorDrawable(resources.getColor(com.telnoren.base.R.color.gray)))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_enterprise)
        initData()
        clickedCollection()
        initHistoryWords()
        fetchData()
        initFilterListener()
    }

    override fun onResume() {
        super.onResume()
        upDateScanHistoryRecord()
    }

    // Creates the shared backing lists, wires the three recycler views to their adapters and sets
    // up pull-to-refresh and load-more for the result list. It also puts focus on the search field
    // and asks for the soft keyboard.
    fun initData() {
        // The return value of this call is not read here.
        DataController.getCities("enterprise")
        guessLookDatas = ArrayList()
        professionOrignList = ArrayList()
        et_search.requestFocus()
        val handler = Handler()
        // The keyboard request is delayed 300 ms so the field is attached and focused before the
        // input method is asked; a request made too early can be ignored. The flag 1 is
        // InputMethodManager.SHOW_IMPLICIT.
        handler.postDelayed(Runnable {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(et_search, 1)
        }, 300)

        // Holds the keyword history with the newest entry first. The search handlers,
        // getNetKeyWordData and the clear-all dialog all change this one list, and it is also the
        // list saved to the cache.
        historyList = ArrayList()

        guessLookAdapter = GuessLookAdapter(this)
        // White 8 dp dividers between suggestion rows.
        guess_recyclerview.addItemDecoration(HorizontalDividerItemDecoration.Builder(this).color(Color.parseColor("#FFFFFF")).size(ZbjConvertUtils.dip2px(this, 8f)).build())//分割线宽度
        guess_recyclerview.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL, false
            )
        )
        guess_recyclerview.setAdapter(guessLookAdapter)

        scanRecordAdapter = ScanRecordAdapter(this)
        rl_scan_recyclerView.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL, false
            )
        )
        rl_scan_recyclerView.setAdapter(scanRecordAdapter)

        searchResultAdapter = EnterpriseSearchResultAdapter(this)
        // Light gray 8 dp dividers between result cards.
        search_result_recycleview.addItemDecoration(HorizontalDividerItemDecoration.Builder(this).color(Color.parseColor("#F1F1F1")).size(ZbjConvertUtils.dip2px(this, 8f)).build())//分割线宽度
        search_result_recycleview.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL, false
            )
        )
        search_result_recycleview.setAdapter(searchResultAdapter)

        smartRefreshLayout?.let {
            it.setEnableLoadMore(true)
            // Load-more is turned off while the results do not fill the screen, so a short first
            // page cannot trigger a page 2 request by itself.
            it.setEnableLoadMoreWhenContentNotFull(false)
            it.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

                // Pull-to-refresh starts again from page 1. The spinner is closed at once instead
                // of waiting for the response, because goSearch shows its own loading indicator.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    currentPage = 1
                    goSearch()
                    smartRefreshLayout.finishRefresh()
                }

                // The page is increased first and isMore is true, so goSearch keeps currentPage
                // instead of resetting it to 1.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    currentPage += 1
                    goSearch(isMore = true)
                    // Because the request is asynchronous, totalCount here is still the value from
                    // the previous response. Integer division decides the stop: with totalCount 40
                    // and page size 15, 40/15 = 2, so after page 3 is requested 2 < 3 and
                    // no-more-data is set. With 45, page 3 gives 3 < 3, which is false, so the
                    // stop is set only on page 4.
                    if (totalCount / currentPageSize < currentPage) {
                        smartRefreshLayout.setNoMoreData(true)
                    }
                    smartRefreshLayout.finishLoadMore()

                }

            })
        }
    }

    // Registers every click, text, editor-action and delete listener on the screen. It needs the
    // adapters and lists from initData, and the filter-tab handlers here read the listeners that
    // initFilterListener creates.
    fun clickedCollection() {
        img_back.setOnClickListener {
            finish()
        }

        // Switches the suggestion list between its first two items and the full list. lookMoreMark
        // null or false counts as collapsed, so the first tap expands. The click log records "1"
        // when expanding and "2" when collapsing.
        tv_look_more.setOnClickListener {
            if (lookMoreMark == true) {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "guess_more",
                        "2"
                    )
                );
                // subList returns a view of the first two items. When there are two or fewer, the
                // adapter keeps the list it already shows, which is then already complete.
                if (guessLookDatas.size > 2) {
                    val twoDatas = guessLookDatas.subList(0, 2)
                    guessLookAdapter.setCurrentGuessList(twoDatas)
                }
                tv_look_more.setText("查看更多")
                lookMoreMark = false
            } else {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "guess_more",
                        "1"
                    )
                );
                guessLookAdapter.setCurrentGuessList(guessLookDatas)
                tv_look_more.setText("收起更多")
                lookMoreMark = true
            }
        }

        tv_later_keyword_label.setOnClickListener {
            // Opens the "enterprise_setting" bundle through the container, with an empty Bundle as
            // arguments.
            ZbjContainer.getInstance().goBundle(this, "enterprise_setting", Bundle())
        }

        // Clear-all for keyword history. After confirmation the section is hidden, the in-memory
        // list is emptied, the cache entry under this user's key is removed and the server is
        // asked to delete all keywords. Emptying historyList matters: later searches prepend to it
        // and save it back, which would otherwise bring the old entries back.
        iv_clear.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "search_history_clear",
                    null
                )
            );
            LiveDialogUtils(this).showDialog(
                "确定清空全部搜索记录？",
                "确定"
            ) {
                layout_history.visibility = View.GONE
                historyList.clear()
                ZbjDataCache.getInstance()
                    .removeData(DataCacheConfig.ENTERPRISE_SEARCH_HISTORY_KEY + UserCache.getInstance().getUserId())
                deleteAllKeyWord()
            }
        }

        // Clear-all for viewed companies: after confirmation the section is hidden, this user's
        // cached record key is removed and a server-side delete is sent. The adapter contents are
        // left as they are; the section only reappears when getNetScanRecord gets a non-empty
        // list.
        iv_clear_scan.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "viewed_clear",
                    null
                )
            );
            LiveDialogUtils(this).showDialog(
                "确定清空全部浏览记录？",
                "确定"
            ) {
                ll_scan_history.visibility = View.GONE
                rl_scan_recyclerView.visibility = View.GONE
                ZbjDataCache.getInstance()
                    .removeData(DataCacheConfig.ENTERPRISE_SEARCH_SCAN_HISTORY_KEY + UserCache.getInstance().getUserId())
                deleteAllScanrecord()
            }
        }

        tv_search.setOnClickListener {
            // The click is logged with the trimmed text before validation, so an empty search
            // attempt is logged too.
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "search",
                    et_search.text.toString().trim()
                )
            );
            val textABC = et_search.text.toString().trim()
            // Empty or whitespace-only input only shows a toast: history, upload and search are
            // all skipped.
            if (TextUtils.isEmpty(textABC)) {
                var toast = Toast.makeText(
                    this,
                    "请您输入搜索内容", Toast.LENGTH_SHORT
                )
                toast.show()
            } else {
                // The cached object serves only as a container: its data is replaced below with
                // historyList, so the saved history always matches the in-memory list. A missing
                // cache entry gets a new empty container.
                var searchHistoryBeanList = ZbjDataCache.getInstance()
                    .getModelData(DataCacheConfig.ENTERPRISE_SEARCH_HISTORY_KEY + UserCache.getInstance().getUserId()) as SearchHistoryBeanList?
                if (searchHistoryBeanList == null) {
                    searchHistoryBeanList = SearchHistoryBeanList()
                }
                // exist ends as the index of the last matching entry. Removing it and then
                // prepending moves a repeated keyword to the front instead of listing it twice.
                // For example, history [a, b, c] with a search for b gives exist 1, then [a, c],
                // then [b, a, c].
                var exist = -1
                for ((index, item) in historyList.withIndex()) {
                    if (item.historyName.equals(textABC)) {
                        exist = index
                    }
                }
                val bean = SearchHistoryBean()
                bean.historyName = et_search.text.toString().trim()
                if (exist > -1) {
                    historyList.removeAt(exist)
                }
                historyList.add(0, bean)
                searchHistoryBeanList.data = historyList
                // Redraws the history tags, sends the keyword to the server and saves the list to
                // the cache under this user's key.
                upDateHistoryRecord(historyList)
                uploadKeyWord(textABC)
                ZbjDataCache.getInstance().saveModelData(
                    DataCacheConfig.ENTERPRISE_SEARCH_HISTORY_KEY + UserCache.getInstance().getUserId(),
                    searchHistoryBeanList, -1
                )
                // Switches to results mode: the results panel and sort header are shown, and the
                // search button and cursor are hidden. goSearch is called without a keyword, so it
                // reads the field again.
                ll_search_result.visibility = View.VISIBLE
                tv_search.visibility = View.GONE
                ll_header_sort.visibility = View.VISIBLE
                et_search.setCursorVisible(false)
                goSearch()
            }
        }

        // Tapping the field leaves results mode. History and viewed records are fetched from the
        // server again only when results were showing. The filter panel is closed through dismiss,
        // since isHide is true.
        et_search.setOnClickListener {
            if (ll_search_result.visibility == View.VISIBLE) {
                getNetKeyWordData()
                getNetScanRecord()
            }
            et_search.setCursorVisible(true)
            closeFilterPopwindow(true)
            ll_search_result.visibility = View.GONE
            tv_search.visibility = View.VISIBLE
            ll_header_sort.visibility = View.GONE
        }

        et_search.addTextChangedListener(object : TextWatcher {
            // Any edit leaves results mode before the text changes, including programmatic
            // setText. Because of this, getTagView must call setText before it switches the layout
            // back to results mode.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                ll_search_result.visibility = View.GONE
                tv_search.visibility = View.VISIBLE
                ll_header_sort.visibility = View.GONE
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        // The field's delete action always fetches history and viewed records again, unlike a
        // plain tap, and then leaves results mode the same way.
        et_search.setOnDelClickListener {
            getNetKeyWordData()
            getNetScanRecord()
            et_search.setCursorVisible(true)
            closeFilterPopwindow(true)
            ll_search_result.visibility = View.GONE
            tv_search.visibility = View.VISIBLE
            ll_header_sort.visibility = View.GONE
        }

        et_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The keyboard search action follows the same steps as the search button, but it
                // logs no click. It returns false on empty input, so the action is not consumed,
                // and true after a search. Any other action id returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val textABC = et_search.text.toString().trim()
                    if (TextUtils.isEmpty(textABC)) {
                        var toast = Toast.makeText(
                            this@SearchEnterpriseActivity,
                            "请您输入搜索内容", Toast.LENGTH_SHORT//显示时间可以自定义
                        )
                        toast.show()
                        return false
                    } else {

                        // Same cache-container pattern as the search button: the cached object's
                        // data is replaced with historyList before it is saved.
                        var searchHistoryBeanList = ZbjDataCache.getInstance()
                            .getModelData(DataCacheConfig.ENTERPRISE_SEARCH_HISTORY_KEY + UserCache.getInstance().getUserId()) as SearchHistoryBeanList?
                        if (searchHistoryBeanList == null) {
                            searchHistoryBeanList = SearchHistoryBeanList()
                        }
                        // Same move-to-front de-duplication as the search button; exist keeps the
                        // last matching index.
                        var exist = -1
                        for ((index, item) in historyList.withIndex()) {
                            if (item.historyName.equals(textABC)) {
                                exist = index
                            }
                        }

                        val bean = SearchHistoryBean()
                        bean.historyName = textABC
                        if (exist > -1) {
                            historyList.removeAt(exist)
                        }
                        historyList.add(0, bean)
                        searchHistoryBeanList!!.data = historyList
                        upDateHistoryRecord(historyList)
                        uploadKeyWord(textABC)
                        ZbjDataCache.getInstance().saveModelData(
                            DataCacheConfig.ENTERPRISE_SEARCH_HISTORY_KEY + UserCache.getInstance().getUserId(),
                            searchHistoryBeanList, -1
                        )
                        ll_search_result.visibility = View.VISIBLE
                        tv_search.visibility = View.GONE
                        ll_header_sort.visibility = View.VISIBLE
                        et_search.setCursorVisible(false)
                        goSearch()
                    }
                    return true
                }
                return false
            }
        })

        // Any open filter panel is closed first and the tab state is cleared, so the two popups
        // are never shown together.
        ll_header_sort.setOnClickListener {
            //sortPopwindow筛选框
            if (filter_popwindow != null && filter_popwindow.visibility == View.VISIBLE) {
                filter_popwindow?.dismiss()
                filterType = null
                lastClickedType = null
            }
            // A second tap while the sort popup is showing does nothing. Otherwise a new
            // SortPopwindow is created each time, kept in sortPopwindow for this check,
            // preselected with currentSortId or "0" and anchored below head_layout.
            if (sortPopwindow != null && sortPopwindow!!.isShowing)
                return@setOnClickListener

                SortPopwindow(this).also {
                    sortPopwindow = it
                }.initPopwindow()?.setOnSortClickListener(SearchEnterpriseSortClickListener(this))
                ?.setData(currentSortId ?: "0")?.show(head_layout)
        }

        // Region tab, filterType 1. A second tap on the tab that is already open resets the tabs
        // and closes the panel. This branch returns before the final assignment, so
        // lastClickedType keeps its value.
        ll_address.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "search_filter_area",
                    null
                )
            );
            filterType = 1
            if (filterType == lastClickedType) {
                reset()
                findViewById<FilterPopwindow>(R.id.filter_popwindow).dismiss()
                return@setOnClickListener
            }
            // The panel is already open for another tab: its content is switched in place, with no
            // new show call. The region tab turns orange with the up arrow. The other tabs go back
            // to gray with their default icon only while their label is still the default text, so
            // a tab that holds a chosen value keeps its look.
            if (findViewById<FilterPopwindow>(R.id.filter_popwindow).visibility == View.VISIBLE) {
                var bitmap = BitmapFactory.decodeResource(
                    getResources(),
                    R.drawable.icon_uplode_arrow
                )
                if (bitmap != null) {
                    iv_address.setImageBitmap(bitmap)
                }
                tv_address.setTextColor(ContextCompat.getColor(this, R.color._ff6900))
                if (tv_profession.text.equals("全部行业")) {
                    bitmap = BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.arrow_33
                    )
                    bitmap?.let { it -> iv_profession.setImageBitmap(it) }
                    tv_profession.setTextColor(ContextCompat.getColor(this, R.color._666666))
                }
                if (tv_more.text.equals("更多筛选")) {
                    bitmap = BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.ico_filter
                    )
                    if (bitmap != null) {
                        iv_more.setImageBitmap(bitmap)
                    }
                    tv_more.setTextColor(ContextCompat.getColor(this, R.color._666666))
                }

                // The address listener is installed only if the panel has none yet for this tab.
                if (findViewById<FilterPopwindow>(R.id.filter_popwindow)?.filterClickAddressListener == null) {
                    findViewById<FilterPopwindow>(R.id.filter_popwindow).setOnFilterAddressItemClickListener(
                        filterAddressItemClickListener
                    )
                }
                // Hands the panel the full current query state (industry code, keyword, sort id,
                // page, page size, extra filters and selected city) so it can preselect and build
                // its own request.
                findViewById<FilterPopwindow>(R.id.filter_popwindow).setAddressData(
                    hasSelectedProfession?.industryCode,
                    et_search.text?.toString()?.trim().toString(),
                    currentSortId,
                    currentPage,
                    currentPageSize,
                    currentQueryFilterList,
                    hasSelectedCity
                )
            } else {
                // The panel is hidden: the tabs get the same styling, then the panel is made
                // visible, given the listener and data, and shown anchored to
                // ll_filter_label_container.
                var bitmap = BitmapFactory.decodeResource(
                    getResources(),
                    R.drawable.icon_uplode_arrow
                )
                if (bitmap != null) {
                    iv_address.setImageBitmap(bitmap)
                }
                tv_address.setTextColor(ContextCompat.getColor(this, R.color._ff6900))
                if (tv_profession.text.equals("全部行业")) {
                    bitmap = BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.arrow_33
                    )
                    bitmap?.let { it -> iv_profession.setImageBitmap(it) }
                    tv_profession.setTextColor(ContextCompat.getColor(this, R.color._666666))
                }
                if (tv_more.text.equals("更多筛选")) {
                    bitmap = BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.ico_filter
                    )
                    if (bitmap != null) {
                        iv_more.setImageBitmap(bitmap)
                    }
                    tv_more.setTextColor(ContextCompat.getColor(this, R.color._666666))
                }
                findViewById<FilterPopwindow>(R.id.filter_popwindow).visibility = View.VISIBLE
                findViewById<FilterPopwindow>(R.id.filter_popwindow).setOnFilterAddressItemClickListener(
                    filterAddressItemClickListener
                )
                    .setAddressData(
                        hasSelectedProfession?.industryCode,
                        et_search.text?.toString()?.trim().toString(),
                        currentSortId,
                        currentPage,
                        currentPageSize,
                        currentQueryFilterList,
                        hasSelectedCity
                    )
                    .show(ll_filter_label_container)
            }
            // Recorded so that a second tap on this tab is detected as a close.
            lastClickedType = filterType
        }


        // Industry tab, filterType 2. It works like the region tab, but it passes the whole
        // hasSelectedProfession item and the industry list from fetchData, which stays empty if
        // that request failed or has not returned yet.
        ll_profession.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "search_filter_industry",
                    null
                )
            );
            filterType = 2
            if (filterType == lastClickedType) {
                reset()
                findViewById<FilterPopwindow>(R.id.filter_popwindow).dismiss()
                return@setOnClickListener
            }
            // Another tab's panel is open: the industry tab is highlighted, and the region and
            // more tabs return to gray only while their labels are still the default text.
            if (findViewById<FilterPopwindow>(R.id.filter_popwindow).visibility == View.VISIBLE) {
                var bitmap = BitmapFactory.decodeResource(
                    getResources(),
                    R.drawable.icon_uplode_arrow
                )
                if (bitmap != null) {
                    iv_profession.setImageBitmap(bitmap)
                }
                tv_profession.setTextColor(ContextCompat.getColor(this, R.color._ff6900))
                if (tv_address.text.equals("地区")) {
                    bitmap = BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.arrow_33
                    )
                    bitmap?.let { it -> iv_address.setImageBitmap(it) }
                    tv_address.setTextColor(ContextCompat.getColor(this, R.color._666666))
                }
                if (tv_more.text.equals("更多筛选")) {
                    bitmap = BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.ico_filter
                    )
                    if (bitmap != null) {
                        iv_more.setImageBitmap(bitmap)
                    }
                    tv_more.setTextColor(ContextCompat.getColor(this, R.color._666666))
                }
                // The industry listener is installed only if the panel has none yet for this tab.
                if (findViewById<FilterPopwindow>(R.id.filter_popwindow)?.filterProfessionClickListener == null) {
                    findViewById<FilterPopwindow>(R.id.filter_popwindow).setOnFilterProfessionItemClickListener(
                        filterProfessionItemClickListener
                    )
                }
                findViewById<FilterPopwindow>(R.id.filter_popwindow).setProfessionFilter(
                    hasSelectedProfession,
                    et_search.text?.toString()?.trim().toString(),
                    currentSortId,
                    currentPage,
                    currentPageSize,
                    currentQueryFilterList,
                    hasSelectedCity,
                    professionOrignList
                )
            } else {
                // The panel is hidden: styling as above, then it is made visible, given the
                // listener and the industry data, and shown under the label row.
                var bitmap = BitmapFactory.decodeResource(
                    getResources(),
                    R.drawable.icon_uplode_arrow
                )
                if (bitmap != null) {
                    iv_profession.setImageBitmap(bitmap)
                }
                tv_profession.setTextColor(ContextCompat.getColor(this, R.color._ff6900))
                if (tv_address.text.equals("地区")) {
                    bitmap = BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.arrow_33
                    )
                    bitmap?.let { it -> iv_address.setImageBitmap(it) }
                    tv_address.setTextColor(ContextCompat.getColor(this, R.color._666666))
                }
                if (tv_more.text.equals("更多筛选")) {
                    bitmap = BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.ico_filter
                    )
                    if (bitmap != null) {
                        iv_more.setImageBitmap(bitmap)
                    }
                    tv_more.setTextColor(ContextCompat.getColor(this, R.color._666666))
                }
                findViewById<FilterPopwindow>(R.id.filter_popwindow).visibility = View.VISIBLE
                findViewById<FilterPopwindow>(R.id.filter_popwindow).setOnFilterProfessionItemClickListener(
                    filterProfessionItemClickListener
                ).setProfessionFilter(
                    hasSelectedProfession,
                    et_search.text?.toString()?.trim().toString(),
                    currentSortId,
                    currentPage,
                    currentPageSize,
                    currentQueryFilterList,
                    hasSelectedCity,
                    professionOrignList
                ).show(ll_filter_label_container)
            }
            lastClickedType = filterType
        }

        // More-filters tab, filterType 3. It uses the filter_more_clicked icon as its highlight
        // instead of the up arrow, and it passes the same state as the region tab.
        ll_filter_more.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "search_filter_more",
                    null
                )
            );
            filterType = 3
            if (filterType == lastClickedType) {
                reset()
                findViewById<FilterPopwindow>(R.id.filter_popwindow).dismiss()
                return@setOnClickListener
            }
            // The panel is already open: only its content is switched, and the more listener is
            // added only when the panel has none.
            if (findViewById<FilterPopwindow>(R.id.filter_popwindow).visibility == View.VISIBLE) {
                var bitmap = BitmapFactory.decodeResource(
                    getResources(),
                    R.drawable.filter_more_clicked
                )
                if (bitmap != null) {
                    iv_more.setImageBitmap(bitmap)
                }
                tv_more.setTextColor(ContextCompat.getColor(this, R.color._ff6900))
                if (tv_address.text.equals("地区")) {
                    bitmap = BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.arrow_33
                    )
                    bitmap?.let { it -> iv_address.setImageBitmap(it) }
                    tv_address.setTextColor(ContextCompat.getColor(this, R.color._666666))
                }
                if (tv_profession.text.equals("全部行业")) {
                    bitmap = BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.arrow_33
                    )
                    bitmap?.let { it -> iv_profession.setImageBitmap(it) }
                    tv_profession.setTextColor(ContextCompat.getColor(this, R.color._666666))
                }
                if (findViewById<FilterPopwindow>(R.id.filter_popwindow)?.filterMoreClickListener == null) {
                    findViewById<FilterPopwindow>(R.id.filter_popwindow).setOnFilterMoreItemClickListener(
                        filterMoreItemClickListener
                    )
                }
                findViewById<FilterPopwindow>(R.id.filter_popwindow).setMoreFilter(
                    hasSelectedProfession?.industryCode,
                    et_search.text?.toString()?.trim().toString(),
                    currentSortId,
                    currentPage,
                    currentPageSize,
                    currentQueryFilterList,
                    hasSelectedCity
                )
            } else {
                // The panel is hidden: after styling it is made visible, filled and shown anchored
                // to ll_filter_label_container.
                var bitmap = BitmapFactory.decodeResource(
                    getResources(),
                    R.drawable.filter_more_clicked
                )
                if (bitmap != null) {
                    iv_more.setImageBitmap(bitmap)
                }
                tv_more.setTextColor(ContextCompat.getColor(this, R.color._ff6900))
                if (tv_address.text.equals("地区")) {
                    bitmap = BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.arrow_33
                    )
                    bitmap?.let { it -> iv_address.setImageBitmap(it) }
                    tv_address.setTextColor(ContextCompat.getColor(this, R.color._666666))
                }
                if (tv_profession.text.equals("全部行业")) {
                    bitmap = BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.arrow_33
                    )
                    bitmap?.let { it -> iv_profession.setImageBitmap(it) }
                    tv_profession.setTextColor(ContextCompat.getColor(this, R.color._666666))
                }
                findViewById<FilterPopwindow>(R.id.filter_popwindow).visibility = View.VISIBLE
                findViewById<FilterPopwindow>(R.id.filter_popwindow).setOnFilterMoreItemClickListener(
                    filterMoreItemClickListener
                ).setMoreFilter(
                    hasSelectedProfession?.industryCode,
                    et_search.text?.toString()?.trim().toString(),
                    currentSortId,
                    currentPage,
                    currentPageSize,
                    currentQueryFilterList,
                    hasSelectedCity
                ).show(ll_filter_label_container)
            }
            lastClickedType = filterType
        }
    }

    // Fills the history and viewed-company sections from the server. The two requests are
    // independent and update different views.
    private fun initHistoryWords() {
        getNetKeyWordData()
        getNetScanRecord()
    }

    // Rebuilds both history containers from the list: fl_history is the collapsed view and
    // fl_history_expand the full one. Each item gets two separately inflated tag views, because
    // one view can have only one parent. A null list leaves both containers empty but the section
    // visible.
    private fun upDateHistoryRecord(list: MutableList<SearchHistoryBean>?) {
        layout_history.visibility = View.VISIBLE
        fl_history.visibility = View.VISIBLE
        fl_history_expand.visibility = View.GONE
        fl_history.removeAllViews()
        fl_history_expand.removeAllViews()
        list?.let {
            for (item in it) {
                fl_history.addView(getTagView(item))
                fl_history_expand.addView(getTagView(item))
            }
        }

        // The thread does nothing but post, so the trimming runs in the posted runnable on the UI
        // thread after the next layout pass, when child bounds are known.
        Thread(Runnable {
            fl_history.post {
                run {
                    // first child that was not laid out (did not fit)
                    var moreSignIndex = -1
                    for (i in 0 until fl_history.childCount) {
                        if (fl_history.getChildAt(i).bottom == 0 && fl_history.getChildAt(i).right == 0) {
                            moreSignIndex = i
                            break
                        }
                    }
                    // 更多
                    if (fl_history.childCount > 1 && moreSignIndex > 0) {
                        fl_history.removeViews(
                            moreSignIndex - 1 ,
                            fl_history.childCount - (moreSignIndex)
                        )
                        // The more button hides the collapsed container and shows the full one.
                        val more_view = LayoutInflater.from(this@SearchEnterpriseActivity).inflate(R.layout.layout_search_his_more, fl_history, false)
                        more_view.setOnClickListener {
                            fl_history.visibility = View.GONE
                            fl_history_expand.visibility = View.VISIBLE
                        }

                        // The more button is added only if no tv_search_his_more view is already
                        // in the container, so repeated trimming cannot stack buttons.
                        if (fl_history.findViewById<View>(R.id.tv_search_his_more) == null)
                            fl_history.addView(more_view)
                        // the "more" button itself did not fit: drop the last two children and add it again
                        if (fl_history.getChildAt((fl_history.childCount - 1)).bottom == 0 && fl_history.getChildAt((fl_history.childCount - 1)).right == 0) {
                            fl_history.removeViews(fl_history.childCount - 2, 2)
                            fl_history.addView(more_view)
                        }

                        // A collapse button is appended to the full container and switches back to
                        // the collapsed one.
                        var more_view_fr = LayoutInflater.from(this@SearchEnterpriseActivity).inflate(R.layout.layout_search_his_frap, fl_history, false)
                        more_view_fr.setOnClickListener {
                            fl_history.visibility = View.VISIBLE
                            fl_history_expand.visibility = View.GONE
                        }
                        fl_history_expand.addView(more_view_fr)
                    }
                }
            }
        }).start()
    }

    // Inflates a history chip with no parent, so the layout root's own layout params are not
    // applied. The text stays on a single line, at most 10 ems wide, and is cut with an ellipsis
    // at the end.
    private fun getTagView(item: SearchHistoryBean): View {
        val tag_view2 = LayoutInflater.from(this).inflate(R.layout.layout_hot_textview, null, false)
        val tv_word: TextView = tag_view2.findViewById(R.id.tv_word)
        tv_word.maxEms = 10
        tv_word.ellipsize = TextUtils.TruncateAt.END
        tv_word.isSingleLine = true
        tv_word.text = item.historyName
        tv_word.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "search_history",
                    item.historyName
                )
            )
            // setText comes first because it fires the field's beforeTextChanged, which hides the
            // results. The visibility lines after it then switch results mode back on. Moving the
            // cursor to the end keeps later typing after the filled keyword.
            et_search.setText(item.historyName.toString())
            et_search.setSelection(item.historyName.toString().length)
            ll_search_result.visibility = View.VISIBLE
            tv_search.visibility = View.GONE
            ll_header_sort.visibility = View.VISIBLE
            et_search.setCursorVisible(false)
            goSearch()
        }
        return tag_view2
    }

    //查看更多数据
    private var lookMoreMark: Boolean?  = null
    // Sends two independent requests: suggestions, which fill the list and the toggle, and the
    // industry list used by the industry filter. Suggestions are appended to guessLookDatas, so
    // each call adds to the list rather than replacing it.
    fun fetchData() {
        Tina.build().call(
            GuessLookRequest()
        ).callBack(object : TinaSingleCallBack<GuessLookResponse> {
            override fun onSuccess(response: GuessLookResponse) {
                // With more than two suggestions only the first two are shown at first; two or
                // fewer are shown as they are. An empty response, a null response or a failure
                // hides the section.
                if (response.data != null && response.data!!.size > 0) {
                    ll_guess_look.visibility = View.VISIBLE
                    guessLookDatas.addAll(response.data!!)
                    if (guessLookDatas.size > 2) {
                        val twoDatas = guessLookDatas.subList(0, 2)
                        guessLookAdapter.setCurrentGuessList(twoDatas)
                    } else {
                        guessLookAdapter.setCurrentGuessList(guessLookDatas)
                    }
                } else {
                    ll_guess_look.visibility = View.GONE
                }
            }

            override fun onFail(msg: TinaException) {
                ll_guess_look.visibility = View.GONE
            }
        }).request()
        Tina.build().call(
            SearchProfessionaRequest()
        ).callBack(object : TinaSingleCallBack<EenterpriseProfessionResponse> {
            override fun onSuccess(response: EenterpriseProfessionResponse) {
                val data = response.data
                if (data != null && data.size > 0) {
                    // Stored for the industry tab. An empty response or a failure leaves the list
                    // empty, and the panel then receives an empty list.
                    professionOrignList.addAll(data)
                }
            }

            override fun onFail(exception: TinaException) {}
        })
            .request()
    }

    // Acts only when the panel is visible. dismiss is called only when isHide is true; the view is
    // hidden either way. Clearing filterType and lastClickedType makes the next tab tap count as a
    // fresh open.
    private fun closeFilterPopwindow(isHide: Boolean? = false) {
        if (filter_popwindow != null && filter_popwindow.visibility == View.VISIBLE) {
            if (isHide == true)
                findViewById<FilterPopwindow>(R.id.filter_popwindow).dismiss()
            filter_popwindow?.visibility = View.GONE
            filterType = null
            lastClickedType = null
        }
    }

    // Builds a search request from the shared selection fields and the page state, sends it and
    // updates the result list, count label and empty view. keyword overrides the field text, but
    // every call in this class leaves it out, so the trimmed field text is used.
    fun goSearch(keyword: String? = null, isMore: Boolean? = false) {
        showLoading()
        val tina = Tina.build()
        val request = EnterpriseSearchRequest()
        // hasSelectedCity is read as a three-level tree: the object itself is the province,
        // children[0] the city and its children[0] the area. Each level is sent only when its name
        // is non-empty.
        if (!TextUtils.isEmpty(
                hasSelectedCity?.children?.get(0)?.children?.get(0)?.cityName
            )
        ) {
            request.setAreaName(hasSelectedCity?.children?.get(0)?.children?.get(0)?.cityName)
        }
        if (!TextUtils.isEmpty(
                hasSelectedCity?.children?.get(0)?.cityName
            )
        ) {
            // The nationwide label at city or province level is not sent, so that level puts no
            // limit on the search.
            if (hasSelectedCity?.children?.get(0)?.cityName != "全国") {
                request.setCityName(hasSelectedCity?.children?.get(0)?.cityName)
            }
        }
        if (!TextUtils.isEmpty(hasSelectedCity?.cityName)) {
            if (hasSelectedCity?.cityName != "全国") {
                request.setProvinceName(hasSelectedCity?.cityName)
            }
        }
        // The first sub-industry's code is preferred over the top-level code. An item with a
        // sub-industry list sends that child's code; an item without one sends its own code.
        val industryCodes =
            hasSelectedProfession?.industryDtoList?.get(0)?.industryCode
                ?: hasSelectedProfession?.industryCode
        if (!TextUtils.isEmpty(industryCodes)) {
            request.setIndustryCode(industryCodes)
        }
        val textABC = keyword
            ?: et_search.text?.toString()?.trim().toString()
        if (!TextUtils.isEmpty(textABC)) {
            request.setKeyword(textABC)
        }

        currentQueryFilterList?.let { request.setQueryFilterList(it) }
        // A first-page search starts paging over and allows loading more again.
        if (isMore != true) {
            // Both the default call and refresh start at page 1. The no-more-data flag is cleared
            // here so load-more works again after a new query.
            currentPage = 1
            smartRefreshLayout?.setNoMoreData(false)
        }
        request.setPageSize(currentPageSize)
        // A null sort id is sent as "0", the same default the sort popup is given.
        request.setSortId(currentSortId ?: "0")
        request.setPage(currentPage)
        tina.call(request).callBack(object : TinaSingleCallBack<EnterpriseSearchResponse> {
            override fun onSuccess(response: EnterpriseSearchResponse) {
                hideLoading()
                if (response.data?.list != null && response.data?.list!!.size > 0) {
                    // totalCount is updated only when the list is non-empty; onLoadMore uses it to
                    // decide the stop.
                    totalCount = response.data?.total ?: 0
                    if (isMore != true) {
                        currentPage = 1
                    }

                    searchResultAdapter.keyword = et_search.text?.toString()?.trim().toString()
                    // The adapter gets the field text as its keyword and the page together with
                    // isMore. isMore is non-null on every call here because its default is false.
                    searchResultAdapter.setCurrentScanList(response.data!!.list!!, isMore!!)

                    // The server's totalText is preferred; otherwise the numeric total is shown,
                    // with 0 when it is missing.
                    if (!response.data?.totalText.isNullOrEmpty())
                        showSearchCount(response.data?.totalText)
                    else
                        showSearchCount((response.data?.total ?: 0).toString())
                    ll_empty.visibility = View.GONE
                } else {
                    // An empty first page clears the list, shows 0 and the empty view. An empty
                    // load-more page changes nothing, so the pages already shown stay.
                    if (isMore != true) {
                        searchResultAdapter.searchResultList.clear()
                        searchResultAdapter.notifyDataSetChanged()
                        showSearchCount("0")
                        ll_empty.visibility = View.VISIBLE
                        currentPage = 1
                    }
                }
            }

            override fun onFail(exception: TinaException) {
                // On failure the count reads 0, the empty view is hidden and the page is reset to
                // 1; the list already shown is not cleared.
                hideLoading()
                showSearchCount("0")
                ll_empty.visibility = View.GONE
                currentPage = 1
            }
        })
            .request()
    }


    // Asks the server to remove every saved keyword. The clear dialog has already emptied the
    // local list and the cache before calling this.
    fun deleteAllKeyWord() {
        Tina.build().call(EnterpriseSearchDelKeywordRequest())
            .callBack(DeleteAllKeyWordCallBack())
            .request()
    }

    // Server-side clear of all viewed records, called after the cache entry has been removed.
    fun deleteAllScanrecord() {
        val tina = Tina.build()
        val request =
            EnterpriseSearchDelScanRecordRequest()
        request.type = 2
        tina.call(request)
            .callBack(DeleteAllScanrecordCallBack())
            .request()
    }


    // Loads viewed companies and maps each record onto EnterpriseSearchResponse.EnterpriseInfo,
    // copying id, name, logo, logo color and view time, so ScanRecordAdapter works with the result
    // model.
    fun getNetScanRecord() {
        Tina.build().call(
            GetEnterpriseScanRecodRequest()
        ).callBack(object : TinaSingleCallBack<GetEnterpriseScanRecordResponse> {
            override fun onSuccess(response: GetEnterpriseScanRecordResponse) {
                if (response.data != null) {
                    val data: MutableList<GetEnterpriseScanRecordResponse.Data> =
                        response.data
                    var list = ArrayList<EnterpriseSearchResponse.EnterpriseInfo>()
                    for (item in data) {
                        var scanBean = EnterpriseSearchResponse.EnterpriseInfo()
                        scanBean.id = item.companyId
                        scanBean.companyName = item.companyName
                        scanBean.companyLogo = item.companyLogo
                        scanBean.companyLogoColor = item.companyLogoColor
                        scanBean.viewTime = item.viewTime
                        list.add(scanBean)
                    }
                    // A non-empty list replaces the adapter contents and shows the section. An
                    // empty list also clears the adapter, while a null response or a failure only
                    // hides the section.
                    if (list.size > 0) {
                        scanRecordAdapter?.setCurrentScanList(list)
                        ll_scan_history.visibility = View.VISIBLE
                        rl_scan_recyclerView.visibility = View.VISIBLE
                    }

                    if (list.size == 0) {
                        scanRecordAdapter?.enterpriseList?.clear()
                        scanRecordAdapter?.notifyDataSetChanged()
                        ll_scan_history.visibility = View.GONE
                        rl_scan_recyclerView.visibility = View.GONE
                    }
                } else {
                    ll_scan_history.visibility = View.GONE
                    rl_scan_recyclerView.visibility = View.GONE
                }
            }

            override fun onFail(exception: TinaException) {
                ll_scan_history.visibility = View.GONE
                rl_scan_recyclerView.visibility = View.GONE
            }
        }).request()
    }

    // Sends the keyword to the server on every submitted search, including one that was already in
    // the history.
    fun uploadKeyWord(historyName: String) {
        val tina = Tina.build()
        val request = KeyWordAddRequest()
        request.setKeyword(historyName)
        tina.call(request).callBack(UploadKeyWordCallBack()).request()
    }

    // Replaces historyList with the server's keywords in the server's order, skipping blank ones.
    // A null or empty response hides the section without touching historyList, and a failure
    // changes nothing.
    fun getNetKeyWordData() {
        Tina.build().call(
            HistoryKeyWordRequest()
        ).callBack(object : TinaSingleCallBack<HistoryKeyWordResponse> {
            override fun onSuccess(response: HistoryKeyWordResponse) {
                if (response.data != null && response.data.size > 0) {
                    historyList.clear()
                    response.data?.let {
                        for (item in it) {
                            if (!TextUtils.isEmpty(item.keyword)) {
                                var searchBean = SearchHistoryBean()
                                searchBean.historyName = item.keyword
                                historyList.add(searchBean)
                            }
                        }
                    }
                    upDateHistoryRecord(historyList)
                    layout_history.visibility = View.VISIBLE
                } else {
                    layout_history.visibility = View.GONE
                }
            }

            override fun onFail(exception: TinaException) {}
        }).request()
    }

    // When no filter search has been confirmed (isSeachClicked false), the labels go back to their
    // defaults and all three selections are cleared. The second part always runs: every tab whose
    // label is still the default text is repainted gray with its default icon. With a confirmed
    // region, for example, the region tab keeps its label and color and only the other two are
    // repainted.
    fun reset() {
        if (!isSeachClicked) {
            tv_address.text = "地区"
            tv_profession.text = "全部行业"
            tv_more.text = "更多筛选"
            clearChoicedCity()
            hasSelectedProfession = null
            currentQueryFilterList = null
        }

        if (tv_address.text.equals("地区")) {
            val bitmap = BitmapFactory.decodeResource(
                getResources(),
                R.drawable.arrow_33
            )
            bitmap?.let { it -> iv_address.setImageBitmap(it) }
            tv_address.setTextColor(ContextCompat.getColor(this, R.color._666666))
        }
        if (tv_profession.text.equals("全部行业")) {
            val bitmap = BitmapFactory.decodeResource(
                getResources(),
                R.drawable.arrow_33
            )
            bitmap?.let { it -> iv_profession.setImageBitmap(it) }
            tv_profession.setTextColor(ContextCompat.getColor(this, R.color._666666))
        }
        if (tv_more.text.equals("更多筛选")) {
            val bitmap = BitmapFactory.decodeResource(
                getResources(),
                R.drawable.ico_filter
            )
            if (bitmap != null) {
                iv_more.setImageBitmap(bitmap)
            }
            tv_more.setTextColor(ContextCompat.getColor(this, R.color._666666))
        }
    }

    // Set true when a filter search is confirmed with a value, and set false only by the filter
    // remove handlers. While it is true, reset keeps the current selections.
    private var isSeachClicked: Boolean = false
    // Both hold 1 for region, 2 for industry and 3 for more filters, and null when no tab owns the
    // panel. filterType is the tab just tapped and lastClickedType the tab that opened the panel
    // before.
    var lastClickedType: Int? = null//已选中筛选tab
    var filterType: Int? = null
    // Kept to detect a sort popup that is already showing; released in onDestroy.
    private var sortPopwindow: SortPopwindow? = null
    // Extra filter choices sent with each search; null means none. It is replaced by the
    // more-filters listener and cleared by the remove and reset paths.
    private var currentQueryFilterList: MutableList<MoreFilterItem>? = null
    // Selected region tree, read by goSearch (province, then first child, then its first child).
    // It is also handed to the panel, so clearChoicedCity blanks its fields in place before
    // dropping it.
    var hasSelectedCity: CityResponse.City? = null
    // Selected industry; its first sub-industry, when present, decides the code sent.
    var hasSelectedProfession: EenterpriseProfessionResponse.Item? = null

    // Creates the three panel listeners and stores them in the lateinit fields that the tab
    // handlers pass to the panel. An item click only updates the selection and the tab; the search
    // listener also runs goSearch and clears the tab state; remove clears every filter.
    fun initFilterListener() {
        this.filterAddressItemClickListener =
            object : FilterPopwindow.OnFilterAddressItemClickListener {
                // clickedType chooses the level whose name is shown: 0 the top level, 1 its first
                // child, 2 the first grandchild. The click log joins the levels with "-". For
                // example, type 2 with province P, city C and area A shows A and logs "P-C-A". The
                // selection is stored, but no search runs until onItemSearchClicked.
                override fun onItemClicked(city: CityResponse.City?, clickedType: Int?) {
                    when (clickedType) {
                        0 -> {
                            tv_address.text = city?.cityName
                            ZbjClickManager.getInstance().insertNormalLog(
                                ClickElement(
                                    "filter_area",
                                    city?.cityName.toString()
                                )
                            );
                        }
                        1 -> {
                            tv_address.text = city?.children?.get(0)?.cityName
                            ZbjClickManager.getInstance().insertNormalLog(
                                ClickElement(
                                    "filter_area",
                                    "${city?.cityName}-${city?.children?.get(0)?.cityName}"
                                )
                            );
                        }
                        2 -> {
                            tv_address.text = city?.children?.get(0)?.children?.get(0)?.cityName
                            ZbjClickManager.getInstance().insertNormalLog(
                                ClickElement(
                                    "filter_area",
                                    "${city?.cityName}-${city?.children?.get(0)?.cityName}-${city?.children?.get(
                                        0
                                    )?.children?.get(0)?.cityName}"
                                )
                            );
                        }
                    }
                    hasSelectedCity = city
                    tv_address.setTextColor(
                        ContextCompat.getColor(
                            this@SearchEnterpriseActivity,
                            R.color._ff6900
                        )
                    )
                    var bitmap = BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.icon_uplode_arrow
                    )
                    if (bitmap != null) {
                        iv_address.setImageBitmap(bitmap)
                    }
                    tv_address.setTextColor(
                        ContextCompat.getColor(
                            this@SearchEnterpriseActivity,
                            R.color._ff6900
                        )
                    )
                }

                // Removing the region clears all three filters, not just the region. With
                // isSeachClicked false, reset then restores every default label and gray style.
                override fun onItemRemoveClicked() {
                    tv_address.text = "地区"
                    tv_profession.text = "全部行业"
                    tv_more.text = "更多筛选"
                    clearChoicedCity()
                    hasSelectedProfession = null
                    currentQueryFilterList = null
                    isSeachClicked = false
                    reset()
                }

                // The label uses the deepest name available. When the first child has its own
                // child list, it shows the first grandchild's name, or the default label if that
                // is null. Otherwise it shows the first child's name, then the city's own name,
                // then the default label. A null city shows the default label in gray, and the
                // search still runs, without a region.
                override fun onItemSearchClicked(city: CityResponse.City?) {
                    hasSelectedCity = city
                    if (city != null) {
                        if (city.children != null && city.children?.get(0) != null && city.children?.get(
                                0
                            )!!.children != null
                        ) {
                            tv_address.text =
                                (city.children?.get(0)?.children?.get(0)?.cityName ?: "地区")
                        } else {
                            val tmpCName = city.children?.get(0)?.cityName
                            if (tmpCName != null) {
                                tv_address.text = tmpCName
                            } else {
                                tv_address.text = (city.cityName ?: "地区")
                            }
                        }
                        tv_address.setTextColor(
                            ContextCompat.getColor(
                                this@SearchEnterpriseActivity,
                                R.color._ff6900
                            )
                        )
                        isSeachClicked = true
                    } else {
                        tv_address.text = "地区"
                        tv_address.setTextColor(
                            ContextCompat.getColor(
                                this@SearchEnterpriseActivity,
                                R.color._666666
                            )
                        )
                    }
                    // After the search the tab state is cleared so that the next tap on any tab
                    // opens the panel fresh.
                    goSearch()
                    lastClickedType = null
                    filterType = null
                }
            }

        this.filterProfessionItemClickListener =
            object : FilterPopwindow.OnFilterProfessionItemClickListener {
                override fun onItemClicked(
                    professionItem: EenterpriseProfessionResponse.Item?,
                    clickedType: Int?
                ) {
                    // 0 shows the top-level industry name, 1 the first sub-industry's name; the
                    // item is stored either way, and nothing is searched until the user confirms.
                    when (clickedType) {
                        0 -> {
                            tv_profession.text = professionItem?.industryName
                            ZbjClickManager.getInstance().insertNormalLog(
                                ClickElement(
                                    "filter_industry",
                                    professionItem?.industryName.toString()
                                )
                            );
                        }
                        1 -> {
                            tv_profession.text = professionItem?.industryDtoList?.get(0)?.industryName
                            ZbjClickManager.getInstance().insertNormalLog(
                                ClickElement(
                                    "filter_industry",
                                    professionItem?.industryDtoList?.get(0)?.industryName.toString()
                                )
                            );
                        }
                    }
                    hasSelectedProfession = professionItem
                    tv_profession.setTextColor(
                        ContextCompat.getColor(
                            this@SearchEnterpriseActivity,
                            R.color._ff6900
                        )
                    )
                    var bitmap = BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.icon_uplode_arrow
                    )
                    if (bitmap != null) {
                        iv_profession.setImageBitmap(bitmap)
                    }
                }

                override fun onItemSearchClicked(professionItem: EenterpriseProfessionResponse.Item?) {
                    hasSelectedProfession = professionItem
                    // An item with an empty name is treated as no choice: the tab turns gray, its
                    // text is left as it is and isSeachClicked stays unchanged. Otherwise the
                    // label prefers the first sub-industry's name, then the item's own name, then
                    // the default label.
                    if (TextUtils.isEmpty(professionItem?.industryName)) {
                        tv_profession.setTextColor(
                            ContextCompat.getColor(
                                this@SearchEnterpriseActivity,
                                R.color._666666
                            )
                        )
                    } else {
                        tv_profession.setTextColor(
                            ContextCompat.getColor(
                                this@SearchEnterpriseActivity,
                                R.color._ff6900
                            )
                        )
                        if (professionItem?.industryDtoList?.get(0) != null && professionItem?.industryDtoList?.get(
                                0
                            )!!.industryName != null
                        ) {
                            tv_profession.text =
                                professionItem?.industryDtoList?.get(0)!!.industryName
                        } else
                            tv_profession.text = professionItem?.industryName ?: "全部行业"
                        isSeachClicked = true
                    }
                    goSearch()
                    lastClickedType = null
                    filterType = null
                }

                // Removing the industry clears every filter selection, like the region panel's
                // remove.
                override fun onItemRemoveClicked() {
                    clearChoicedCity()
                    hasSelectedProfession = null
                    currentQueryFilterList = null
                    tv_address.text = "地区"
                    tv_profession.text = "全部行业"
                    tv_more.text = "更多筛选"
                    isSeachClicked = false
                    reset()
                }
            }

        this.filterMoreItemClickListener =
            object : FilterPopwindow.OnFilterMoreItemClickListener {
                // Only stores the choices and logs the click; nothing is searched until
                // onItemSearchClicked.
                override fun onItemClicked(queryFilterList: MutableList<MoreFilterItem>?) {
                    currentQueryFilterList = queryFilterList
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "filter_more",
                            null
                        )
                    );
                }

                override fun onItemSearchClicked(queryFilterList: MutableList<MoreFilterItem>?) {
                    currentQueryFilterList = queryFilterList
                    // A non-empty list highlights the tab and marks a confirmed search, while null
                    // or empty turns it gray. The tab text is never changed here.
                    if (queryFilterList != null && queryFilterList!!.size > 0) {
                        tv_more.setTextColor(
                            ContextCompat.getColor(
                                this@SearchEnterpriseActivity,
                                R.color._ff6900
                            )
                        )
                        isSeachClicked = true
                    } else {
                        tv_more.setTextColor(
                            ContextCompat.getColor(
                                this@SearchEnterpriseActivity,
                                R.color._666666
                            )
                        )
                    }
                    goSearch()
                    lastClickedType = null
                    filterType = null
                }

                // Same full clear as the other panels' remove handlers, followed by reset.
                override fun onItemRemoveClicked() {
                    clearChoicedCity()
                    hasSelectedProfession = null
                    currentQueryFilterList = null
                    tv_address.text = "地区"
                    tv_profession.text = "全部行业"
                    tv_more.text = "更多筛选"
                    isSeachClicked = false
                    reset()
                }
            }

    }

    // The count is wrapped in <g> markers, which ShowUtils highlights in #FF6900. For example,
    // count "12" becomes "为你找到<g> 12 </g>条相关结果".
    private fun showSearchCount(count: String?) {
        val strCount = "为你找到<g> " + count + " </g>条相关结果"
        tv_label_count_info.text = ShowUtils.getHighLightShowV3(strCount, "#FF6900", "<g>", "</g>")
    }

    // Clears the tab state without closing the panel or changing any selection.
    fun filterClear() {
        lastClickedType = null
        filterType = null
    }

    // Blanks the names and ids on the selected object, its first child and that child's first
    // child in place, before dropping the reference. The same object was earlier passed to the
    // filter panel through setAddressData.
    fun clearChoicedCity() {
        if (hasSelectedCity?.cityName != null) {
            hasSelectedCity?.cityName = null
            hasSelectedCity?.cityId = null
        }

        hasSelectedCity?.children?.let {
            if (it.size > 0) {
                it[0]?.cityId = null
                it[0]?.cityName = null
                if (it[0]?.children != null && it[0]?.children!!.size > 0) {
                    it[0]?.children?.get(0)?.cityName = null
                }
            }
        }
        hasSelectedCity = null
    }

    // 15 results per page; pages count from 1. totalCount comes from the last non-empty response
    // and is only read by onLoadMore.
    private var currentPageSize = 15
    private var currentPage = 1
    private var totalCount = 0
    private lateinit var guessLookAdapter: GuessLookAdapter
    private lateinit var guessLookDatas: ArrayList<GuessLookResponse.Data>
    private lateinit var scanRecordAdapter: ScanRecordAdapter
    private lateinit var searchResultAdapter: EnterpriseSearchResultAdapter
    private lateinit var historyList: ArrayList<SearchHistoryBean>
    // null means the default sort, sent as "0".
    var currentSortId: String? = null

    // Industry tree loaded in fetchData and passed to the industry panel; it stays empty until
    // that request succeeds.
    private lateinit var professionOrignList: MutableList<EenterpriseProfessionResponse.Item>
    private lateinit var filterAddressItemClickListener: FilterPopwindow.OnFilterAddressItemClickListener
    private lateinit var filterProfessionItemClickListener: FilterPopwindow.OnFilterProfessionItemClickListener
    private lateinit var filterMoreItemClickListener: FilterPopwindow.OnFilterMoreItemClickListener

    fun upDateScanHistoryRecord(){
    }

    override fun onDestroy() {
        super.onDestroy()
        sortPopwindow = null
    }
}
