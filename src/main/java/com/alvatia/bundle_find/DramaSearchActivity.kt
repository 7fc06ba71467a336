/*
 * Implements a drama search screen that offers three ways to start a search, each ending in go().
 * The three ways are free-text entry with live keyword suggestions, tappable tags from a per-user
 * search history, and a paged grid of recommended dramas. Typing updates keyWord through the
 * TextWatcher, and upKeywordData fills the suggestion list while keyWord still matches the
 * requested word. go() opens either a web page or the search-result route, then saves the term
 * into historyList, which is kept oldest-first and persisted under a cache key suffixed with the
 * user id. The recommendation grid is filled asynchronously by initRecommend and paged locally by
 * showData in groups of six.
 */
package com.alvatia.bundle_find

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.event.BackToIndexEvent
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.adapter.GridItemDecoration
import com.alvatia.bundle_find.adapter.DramaItemAdapter
import com.alvatia.bundle_find.model.DramaRecommendRequest
import com.alvatia.bundle_find.model.DramaRecommendResponse
import com.alvatia.bundle_public.utils.Keyboard
import com.alvatia.bundle_search.adapter.KeywordAdapter
import com.alvatia.bundle_search.data.SearchHistory
import com.alvatia.bundle_search.data.SearchHistoryList
import com.alvatia.bundle_search.data.SearchKeywordBean
import com.alvatia.bundle_search.dialog.UlimitedDialog
import com.alvatia.bundle_search.model.KeywordRequest
import com.alvatia.bundle_search.model.KeywordResponse
import com.alvatia.bundle_search.view.MyStaggeredGridLayoutManager
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.widget.LiveDialogUtils

import java.io.Serializable

import kotlin.math.min

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DramaSearchActivity : BaseActivity() {
    /**
     * In-memory search history, oldest entry first and newest at the end; go() appends to it and
     * trims from the front, and initHistoryWords may replace it with the list held by the cache.
     */
    private var historyList: MutableList<SearchHistory>? = ArrayList<SearchHistory>()

    /**
     * Current search term; it is set by the intent extra, the TextWatcher (trimmed text),
     * syncParams, and the search button or Enter key, and it is read by doSearch() and
     * upKeywordData's staleness check.
     */
    private var keyWord: String? = null
    /**
     * Two-step flag for the delete key: the first DEL with the cursor at 0 sets it, and the next
     * DEL restores the hint and clears it.
     */
    private var firstEnterKeyBoardDel = false
    /**
     * Hint text taken from the intent, kept so the delete-key handler can restore it after the
     * hint has been blanked.
     */
    private var etSearchHit: String? = null
    private var mAdapter: KeywordAdapter? = null
    /**
     * True from onCreate until the first onStop, so onResume skips the history reload that
     * onCreate already did and reloads only when the screen comes back into view.
     */
    private var currentActivityIsStart: Boolean = false
    /**
     * Recommended dramas from the latest successful fetch; each success assigns a fresh list
     * instead of mutating this one.
     */
    var dataAll: MutableList<DJXDrama>? = null
    /**
     * Page counter for the recommendation grid; showData wraps it by modulo, so it only ever
     * grows.
     */
    var recommendPage = 0
    var dialog: UlimitedDialog? = null


    /**
     * Order matters here: the layout must be set before getParams writes the hint, and history and
     * click handlers are ready before the asynchronous recommendation request can call back into
     * showData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        window.setBackgroundDrawable(ColorDrawable(resources.getColor(com.telnoren.base.R.color.gray)))
        setContentView(R.layout.activity_drama_search)
        currentActivityIsStart = true
        val eventBus = EventBus.getDefault()
        // Registered so backToIndexEvent can close this screen; onDestroy unregisters it.
        eventBus.register(this)
        val headLayout = findViewById<RelativeLayout>(R.id.head_layout)
        Keyboard.hide(headLayout)
        val intent = intent
        getParams(intent)
        initView()
        initData()
        findViewById<EditText>(R.id.et_search).requestFocus()
        initClick()
        initRecommend()

    }

    /**
     * Loads recommendations in two stages: a backend call returns a hotObject whose select value
     * picks the source, and a DJX service call then fetches the dramas. Any success replaces
     * dataAll and redraws the grid, and any DJX error hides the grid. A failed backend call, a
     * null hotObject or an unmatched select value leaves the grid untouched.
     */
    private fun initRecommend() {
        Tina.build().call(DramaRecommendRequest()).callBack(object : TinaSingleCallBack<DramaRecommendResponse?> {
            override fun onSuccess(response: DramaRecommendResponse?) {
                val hotObject = response?.data?.hotObject
                if (hotObject != null) {
                    when (hotObject.select) {
                        // select 1 fetches by category name; the 1 and 20 here match the page and
                        // count arguments used by searchDrama below.
                        1 -> DJXSdk.service().requestDramaByCategory(
                            hotObject.categoryName, 1, 20, 0,
                            object : IDJXService.IDJXCallback<List<DJXDrama>> {
                                override fun onError(error: DJXError) {
                                    findViewById<RecyclerView>(R.id.recyclerView).setVisibility(View.GONE)

                                }

                                override fun onSuccess(dataList: List<DJXDrama>?, info: DJXOthers?) {
                                    dataAll = ArrayList()
                                    dataAll!!.addAll(dataList!!)
                                    showData()
                                }
                            })

                        // select 2 runs a keyword search with the configured keyword.
                        2 -> DJXSdk.service().searchDrama(hotObject.keyword, true, 1, 20,
                            object : IDJXService.IDJXCallback<List<DJXDrama>> {
                                override fun onError(error: DJXError) {
                                    findViewById<RecyclerView>(R.id.recyclerView).setVisibility(View.GONE)

                                }

                                override fun onSuccess(dataList: List<DJXDrama>?, info: DJXOthers?) {
                                    dataAll = ArrayList()
                                    dataAll!!.addAll(dataList!!)
                                    showData()
                                }
                            })

                        // select 3 requests specific dramas by id from a comma-separated string,
                        // skipping empty pieces; for example "12,,34" yields [12, 34], and a null
                        // or empty string yields an empty id list.
                        3 -> {
                            val ids: MutableList<Long?> = ArrayList<Long?>()
                            val str: String? = hotObject.playletId
                            if (!str.isNullOrEmpty()) {
                                val arr = str.split(",")
                                for (s in arr) {
                                    if (!s.isEmpty()) {
                                        ids.add(ZbjStringUtils.parseLong(s))
                                    }
                                }
                            }
                            DJXSdk.service().requestDrama(ids,
                                object : IDJXService.IDJXCallback<List<DJXDrama>> {
                                    override fun onError(error: DJXError) {
                                        findViewById<RecyclerView>(R.id.recyclerView).setVisibility(View.GONE)

                                    }

                                    override fun onSuccess(dataList: List<DJXDrama>?, info: DJXOthers?) {
                                        dataAll = ArrayList()
                                        dataAll!!.addAll(dataList!!)
                                        showData()
                                    }
                                })
                        }
                    }
                }
            }

            override fun onFail(exception: TinaException?) {
            }
        }).request()
    }

    /**
     * Draws one page of up to six recommendations and returns early on no data, leaving the grid
     * as it was. The change button appears only when there are more than six items. Example: 20
     * items give chunks of 6, 6, 6 and 2; with recommendPage 5 the page is 5 % 4 = 1, which holds
     * items 6 to 11.
     */
    fun showData() {
        if (dataAll.isNullOrEmpty()) {
            return
        }
        if (dataAll!!.size > 6) {
            findViewById<View>(R.id.search_change).setVisibility(View.VISIBLE)
        } else {
            findViewById<View>(R.id.search_change).setVisibility(View.GONE)
        }
        val s: MutableList<MutableList<DJXDrama>> = this.chunkedBySize()
        val dramaItemAdapter = DramaItemAdapter(
            this, s.get(
                recommendPage % s.size
            )
        )
        // A new adapter is built for every page change instead of updating the old one.
        findViewById<RecyclerView>(R.id.recyclerView).setAdapter(dramaItemAdapter)
        dramaItemAdapter.changeState(2)
    }

    /**
     * Splits dataAll into consecutive runs of six, with a shorter last run; for example, 8 items
     * give [0..5] and [6..7]. The chunks are subList views backed by dataAll, so they stay valid
     * only while that list is not structurally changed. The caller must ensure dataAll is
     * non-null.
     */
    fun chunkedBySize(): MutableList<MutableList<DJXDrama>> {
        val result: MutableList<MutableList<DJXDrama>> = ArrayList<MutableList<DJXDrama>>()
        var i = 0

        while (i < dataAll!!.size) {
            val end = min((i + 6), dataAll!!.size)
            val chunk: MutableList<DJXDrama> = dataAll!!.subList(i, end)
            result.add(chunk)
            i += 6
        }

        return result
    }

    /**
     * Only the history is reloaded for a reused instance; the keyword extra is read only in
     * onCreate through getParams.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (!currentActivityIsStart) {
            initHistoryWords()
        }
    }

    override fun onStop() {
        super.onStop()
        currentActivityIsStart = false
    }

    /**
     * Takes the optional "keyword" extra, ignoring both a missing value and the literal string
     * "null". It becomes the field's hint and the default keyWord, so searching with an empty
     * field can fall back to it.
     */
    private fun getParams(intent: Intent) {
        val bundle = intent.getExtras()
        if (bundle != null) {
            val keyword = bundle.getString("keyword")
            if (keyword != null && !("null" == keyword)) {
                keyWord = keyword
                etSearchHit = keyword
                findViewById<EditText>(R.id.et_search).setHint(keyword)
            }
        }
    }

    /**
     * Sets up the suggestion list adapter and a three-column staggered grid with 8dp gaps in both
     * directions and no divider after the last row.
     */
    private fun initView() {
        mAdapter = KeywordAdapter(this)
        val lvKeyword = findViewById<ListView>(R.id.lv_keyword)
        lvKeyword.setAdapter(mAdapter)

        val rvDrama = findViewById<RecyclerView>(R.id.recyclerView)
        rvDrama.setLayoutManager(MyStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL))
        rvDrama.addItemDecoration(
            GridItemDecoration.Builder(rvDrama.getContext())
                .color(com.telnoren.base.R.color.transparent)
                .verSize(ZbjConvertUtils.dip2px(rvDrama.getContext(), 8f))
                .horSize(ZbjConvertUtils.dip2px(rvDrama.getContext(), 8f))
                .showLastDivider(false).build()
        )
        // Each tap advances to the next page of six, wrapping back to the first page through the
        // modulo in showData.
        findViewById<View>(R.id.search_change).setOnClickListener(View.OnClickListener {
            recommendPage++
            showData()
        })
    }

    private fun initData() {
        initHistoryWords()
    }

    /**
     * Reads the persisted history for the current user, replacing historyList when an entry
     * exists. The list is reversed so tags render newest first, and upDateHistoryRecord reverses
     * it back to oldest-first before go() next appends to it. With no history, all three history
     * containers are hidden.
     */
    private fun initHistoryWords() {
        val dataCache = ZbjDataCache.getInstance().getModelData(
            DataCacheConfig.SEARCH_DRAMA_HISTORY_KEY +
                    UserCache.getInstance().getUserId()
        ) as SearchHistoryList?
        if (dataCache != null) {
            historyList = dataCache.getData()
        }
        if (!historyList.isNullOrEmpty()) {
            // Reversal happens in place on the shared list, so the later reverse in
            // upDateHistoryRecord is required to restore the order that go() relies on.
            historyList!!.reverse()
            upDateHistoryRecord(historyList)
        } else {
            findViewById<RelativeLayout>(R.id.layout_history).setVisibility(View.GONE)
            findViewById<FrameLayout>(R.id.history_tag_lay).setVisibility(View.GONE)
            findViewById<QMUIFloatLayout>(R.id.fl_history_expand).setVisibility(View.GONE)
        }
    }

    /**
     * Builds each history entry twice: once into the collapsed fl_history, which may be cut short
     * by a "more" tag, and once into the hidden fl_history_expand that the "more" tag reveals. It
     * is called with historyList itself, which is why the final reverse acts on that field.
     */
    private fun upDateHistoryRecord(historyRecord: MutableList<SearchHistory>?) {
        findViewById<RelativeLayout>(R.id.layout_history).setVisibility(View.VISIBLE)
        findViewById<FrameLayout>(R.id.history_tag_lay).setVisibility(View.VISIBLE)
        findViewById<QMUIFloatLayout>(R.id.fl_history_expand).setVisibility(View.GONE)
        // 添加历史搜索
        findViewById<QMUIFloatLayout>(R.id.fl_history).removeAllViews()
        findViewById<QMUIFloatLayout>(R.id.fl_history_expand).removeAllViews()
        if (historyRecord != null) {
            for (item in historyRecord) {
                findViewById<QMUIFloatLayout>(R.id.fl_history).addView(getTagView(item))
                findViewById<QMUIFloatLayout>(R.id.fl_history_expand).addView(getTagView(item))
            }
        }
        // The worker thread does nothing but post to the view, so the trimming logic runs on the
        // main thread after the pending layout pass, when child positions are known.
        val h: Thread = object : Thread() {
            override fun run() {
                findViewById<QMUIFloatLayout>(R.id.fl_history).post(Runnable {
                    // Find the first tag that did not get laid out (no room left in the collapsed layout)
                    var moreFirstIndex = -1
                    // Child positions are read only after layout, which is why this logic sits
                    // inside post().
                    for (i in 0 until findViewById<QMUIFloatLayout>(R.id.fl_history).getChildCount()) {
                        if (findViewById<QMUIFloatLayout>(R.id.fl_history).getChildAt(i).getBottom() == 0 &&
                            findViewById<QMUIFloatLayout>(R.id.fl_history).getChildAt(i).getRight() == 0
                        ) {
                            moreFirstIndex = i
                            break
                        }
                    }
                    // Trimming happens only when at least two tags exist and the first unplaced
                    // one is not at index 0. For example, with 8 children and the first unplaced
                    // tag at index 5, three views are removed starting at index 4.
                    if (findViewById<QMUIFloatLayout>(R.id.fl_history).getChildCount() > 1 &&
                        moreFirstIndex > 0
                    ) {
                        findViewById<QMUIFloatLayout>(R.id.fl_history)
                            .removeViews(
                                moreFirstIndex - 1,
                                findViewById<QMUIFloatLayout>(R.id.fl_history).getChildCount() - moreFirstIndex
                            )
                        // The "more" tag is inflated against fl_history for layout parameters but
                        // is not attached until it is added below.
                        val moreTag = LayoutInflater.from(this@DramaSearchActivity).inflate(
                            R.layout.layout_search_his_more,
                            findViewById<QMUIFloatLayout>(R.id.fl_history), false
                        )
                        // Tapping "more" swaps the collapsed container for the expanded one that
                        // already holds every tag.
                        moreTag.setOnClickListener(View.OnClickListener {
                            findViewById<FrameLayout>(R.id.history_tag_lay)
                                .setVisibility(View.GONE)
                            findViewById<QMUIFloatLayout>(R.id.fl_history_expand)
                                .setVisibility(View.VISIBLE)
                        })

                        // The check on the tv_search_his_more id keeps a second "more" tag from
                        // being added.
                        if (findViewById<QMUIFloatLayout>(R.id.fl_history)
                                .findViewById<View?>(R.id.tv_search_his_more) == null
                        ) {
                            findViewById<QMUIFloatLayout>(R.id.fl_history).addView(moreTag)
                        }
                        // If the last child also reports zero bottom and right, the last two
                        // children are removed and the "more" tag is added again.
                        if (findViewById<QMUIFloatLayout>(R.id.fl_history)
                                .getChildAt(findViewById<QMUIFloatLayout>(R.id.fl_history).getChildCount() - 1).getBottom() == 0 &&
                            findViewById<QMUIFloatLayout>(R.id.fl_history)
                                .getChildAt(findViewById<QMUIFloatLayout>(R.id.fl_history).getChildCount() - 1).getRight() == 0
                        ) {
                            findViewById<QMUIFloatLayout>(R.id.fl_history).removeViews(
                                findViewById<QMUIFloatLayout>(R.id.fl_history).getChildCount() - 2,
                                2
                            )
                            findViewById<QMUIFloatLayout>(R.id.fl_history).addView(moreTag)
                        }
                    }
                })
            }
        }
        // historyList is put back to oldest-first right away, while the posted layout work is
        // still pending; that work reads only the views.
        h.start()
        historyList?.reverse()
    }

    /**
     * Creates one tag for a history entry, showing at most 10 ems on a single line with an end
     * ellipsis. The label is historyName; when demandId is set and historyName differs from
     * demandTitle, demandTitle is appended if the name was empty, otherwise "·" plus needTitle.
     * Example: name "abc", demandId "7", needTitle "y" gives "abc·y".
     */
    private fun getTagView(item: SearchHistory): View {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.layout_hot_textview, null, false)
        val searchWord = view.findViewById<TextView>(R.id.tv_word)
        searchWord.maxEms = 10
        searchWord.ellipsize = TextUtils.TruncateAt.END
        searchWord.setSingleLine(true)
        var text = ""
        if (!item.historyName.isNullOrEmpty()) {
            text += item.historyName
        }
        val demandId = item.demandId
        if (!demandId.isNullOrEmpty() && item.historyName != item.demandTitle) {
            text += if (text.isEmpty()) item.demandTitle else "·" + item.needTitle
        }
        searchWord.text = text
        // Tapping logs the term, puts it into the field through syncParams (which also fires the
        // TextWatcher), then searches with the stored entry.
        searchWord.setOnClickListener {
            val historyKeword = ClickElement("historyKeword", item.historyName.toString())
            ZbjClickManager.getInstance().insertNormalLog(historyKeword)
            if (!TextUtils.isEmpty(item.needTitle)) {
                findViewById<EditText>(R.id.et_search).setHint("")
            }
            syncParams(item.historyName)
            doSearch(item)
        }
        return view
    }

    /**
     * Strips characters with codes 0 to 32 from both ends by first advancing headIndex, then
     * lowering tailIndex, and writes the result back into the passed entry. Example: "  ab c\n"
     * gives "ab c"; an empty or all-blank name ends with headIndex > tailIndex, and substring then
     * yields "".
     */
    private fun doSearch(history: SearchHistory?) {
        if (history == null) return
        // 防止特殊字符集"包裹"输入
        val input = history.historyName
        var headIndex = 0
        var tailIndex = input.length - 1
        var headExist = false

        loop@ while (headIndex <= tailIndex) {
            val c = input[if (!headExist) headIndex else tailIndex].code

            if (!headExist) {
                if (c <= 32) {
                    headIndex++
                } else {
                    headExist = true
                }
            } else {
                if (c <= 32) {
                    tailIndex--
                } else {
                    break@loop
                }
            }
        }

        val output = input.substring(headIndex, tailIndex + 1)
        history.historyName = output
        go(history)
    }

    /**
     * Searches with keyWord, which the caller must set first; an empty or null keyWord shows a tip
     * instead and does not navigate.
     */
    private fun doSearch() {
        if (!keyWord.isNullOrEmpty()) {
            val history = SearchHistory()
            // 防止空指针 处理搜索框为空提交数据问题
            history.historyName = keyWord ?: ""
            go(history)
        } else if (TextUtils.isEmpty(keyWord)) {
            findViewById<EditText>(R.id.et_search).forceLayout()
            showTip("搜索内容不能为空")
        }
    }

    /**
     * Navigates, then records history, then resets the suggestion UI. Type 8 opens the "web"
     * container bundle with the entry's url, and only when that url is non-empty; all other types
     * open the search-result route with the URL-encoded historyName. History is written only when
     * needTitle is null or empty.
     */
    private fun go(search: SearchHistory) {
        if (search.type == 8) {
            val url = search.url
            if (url.length > 0) {
                val bundle = Bundle()
                bundle.putString("url", search.url)
                ZbjContainer.getInstance().goBundle(this, "web", bundle)
            }
        } else {
            Routers.open(this, Uri.parse("zbj://telnoren.com/CSJPlayletSearchResult?keyword=${Uri.encode(search.historyName)}"))
        }
        if (search.needTitle.isNullOrEmpty()) {
            // The cached object serves only as the container to save; its contents are overwritten
            // by historyList below, so historyList must already hold what initHistoryWords loaded.
            var searchHistoryList = ZbjDataCache.getInstance().getModelData(
                DataCacheConfig.SEARCH_DRAMA_HISTORY_KEY +
                        UserCache.getInstance().getUserId()
            ) as SearchHistoryList?
            if (searchHistoryList == null) {
                searchHistoryList = SearchHistoryList()
            }
            // 存储搜索记录
            val beSearchHistoryName = search.historyName
            var isInHistory = false
            for (i in 0 until historyList!!.size) {
                val history = historyList!![i]
                // A match needs both the same name and the same demandId; the old entry is removed
                // and the new object is appended, which moves the term to the newest position
                // without duplicating it.
                if (history.historyName == beSearchHistoryName && history.demandId == search.demandId) {
                    historyList!!.removeAt(i)
                    historyList!!.add(search)
                    isInHistory = true
                    break
                }
            }
            if (!isInHistory) {
                // New entries need a name or a demandId. The list is capped at 10 by dropping the
                // oldest from the front; for example, an 11th term evicts index 0. The cap is
                // applied only when a new entry is added.
                if (!TextUtils.isEmpty(search.historyName) || !TextUtils.isEmpty(search.demandId)) {
                    historyList!!.add(search)
                    while (historyList!!.size > 10) {
                        historyList!!.removeAt(0)
                    }
                }
            }
            searchHistoryList!!.setData(historyList)
            // The entry is saved under the same per-user key that initHistoryWords and
            // clearHistory use.
            ZbjDataCache.getInstance().saveModelData(
                DataCacheConfig.SEARCH_DRAMA_HISTORY_KEY +
                        UserCache.getInstance().getUserId(), searchHistoryList as Serializable?, -1
            )
        }
        // 跳转后
        findViewById<ListView>(R.id.lv_keyword).setVisibility(View.GONE)
        // Clearing is posted so it runs after the list has been hidden.
        findViewById<ListView>(R.id.lv_keyword).post(Runnable { mAdapter?.clearData() })
        try {
            if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_search).getText().toString().trim { it <= ' ' })) {
                // The cursor is placed at the length of the trimmed text.
                findViewById<EditText>(R.id.et_search)
                    .setSelection(
                        findViewById<EditText>(R.id.et_search).getText().toString().trim { it <= ' ' }.length
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wipes the persisted and in-memory history for this user, hides every history container and
     * logs the action.
     */
    private fun clearHistory() {
        ZbjDataCache.getInstance().removeData(
            DataCacheConfig.SEARCH_DRAMA_HISTORY_KEY +
                    UserCache.getInstance().getUserId()
        )
        historyList?.clear()
        findViewById<RelativeLayout>(R.id.layout_history).setVisibility(View.GONE)
        findViewById<FrameLayout>(R.id.history_tag_lay).setVisibility(View.GONE)
        findViewById<QMUIFloatLayout>(R.id.fl_history_expand).setVisibility(View.GONE)
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement(
                "clear_history",
                Settings.resources.getString(R.string.empty_history)
            )
        )
    }

    private fun initClick() {
        // The search button uses the trimmed typed text first, then the trimmed hint; if both are
        // empty, keyWord keeps its earlier value and doSearch decides whether to search.
        findViewById<QMUIRoundButton>(R.id.tv_search).setOnClickListener(View.OnClickListener {
            val mElement = ClickElement(
                "search",
                findViewById<EditText>(R.id.et_search).getText().toString()
            )
            ZbjClickManager.getInstance().insertNormalLog(mElement)
            if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_search).getText().toString().trim { it <= ' ' })) {
                // 有输入内容 使用输入内容进行搜索
                keyWord = findViewById<EditText>(R.id.et_search).getText().toString().trim { it <= ' ' }
            } else if (!TextUtils.isEmpty(
                    findViewById<EditText>(R.id.et_search).getHint()?.toString()?.trim { it <= ' ' })
            ) {
                // 没有输入内容，有内容提示 使用内容提示搜索
                keyWord = findViewById<EditText>(R.id.et_search).getHint().toString().trim { it <= ' ' }
            }
            doSearch()
        })

        findViewById<ImageView>(R.id.iv_clear).setOnClickListener(View.OnClickListener {
            // History is cleared only after the user confirms in the dialog.
            LiveDialogUtils(this).showDialog("确认删除全部历史记录？", "确定") {
                clearHistory()
            }
        })

        // Hides the soft keyboard from the focused view before going back; any failure while
        // hiding is ignored so back navigation still happens.
        findViewById<ImageView>(R.id.img_back).setOnClickListener(View.OnClickListener {
            try {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE)
                if (imm == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.inputmethod.InputMethodManager")
                } else {
                    val currentFocusView = currentFocus
                    if (currentFocusView != null) {
                        (imm as InputMethodManager).hideSoftInputFromWindow(
                            currentFocusView.getWindowToken(), 0
                        )
                    }
                }
            } catch (e: Exception) {
            }
            onBackPressed()
        })
        // Tapping the field reopens suggestions for its current trimmed text, or hides the list
        // when the text is blank.
        findViewById<EditText>(R.id.et_search).setOnClickListener(View.OnClickListener {
            if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_search).getText().toString().trim { it <= ' ' })) {
                findViewById<ListView>(R.id.lv_keyword).setVisibility(View.VISIBLE)
                upKeywordData(findViewById<EditText>(R.id.et_search).getText().toString().trim { it <= ' ' })
            } else {
                findViewById<ListView>(R.id.lv_keyword).setVisibility(View.GONE)
            }
        })


        // Enter or Search on key-down searches and consumes the event; a blank field leaves
        // keyWord as it was, such as the hint from the intent. Delete keys are watched for the
        // hint toggle, and the listener returns false for them so the field still deletes
        // normally.
        findViewById<EditText>(R.id.et_search)
            .setOnKeyListener(View.OnKeyListener { v: View?, keyCode: Int, event: KeyEvent? ->
                if ((KeyEvent.KEYCODE_ENTER == keyCode || KeyEvent.KEYCODE_SEARCH == keyCode)
                    && event!!.action == KeyEvent.ACTION_DOWN
                ) {
                    if (!TextUtils.isEmpty(
                            findViewById<EditText>(R.id.et_search).getText().toString().trim { it <= ' ' })
                    ) {
                        keyWord = findViewById<EditText>(R.id.et_search).getText().toString()
                            .trim { it <= ' ' }
                    }
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "search",
                            keyWord.toString()
                        )
                    )
                    doSearch()
                    return@OnKeyListener true
                }
                if (keyCode == KeyEvent.KEYCODE_DEL && event!!.action == KeyEvent.ACTION_DOWN) {
                    // The first DEL at cursor 0 only arms the flag; the following DEL, at any
                    // position, restores the intent hint and disarms it.
                    if (findViewById<EditText>(R.id.et_search).getSelectionStart() == 0 && !firstEnterKeyBoardDel) {
                        firstEnterKeyBoardDel = true
                    } else if (firstEnterKeyBoardDel) {
                        findViewById<EditText>(R.id.et_search).setHint(etSearchHit ?: "")
                        firstEnterKeyBoardDel = false
                    }
                }
                false
            }
            )

        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keeps keyWord equal to the field text stripped of characters with codes 0 to 32 at
            // both ends, using the same two-pointer scan as doSearch(history). Non-empty text
            // shows the list and requests suggestions; empty text hides the list and clears it
            // afterwards.
            override fun afterTextChanged(s: Editable?) {
                // 防止特殊字符集"包裹"输入
                val input = findViewById<EditText>(R.id.et_search).getText().toString()
                var headIndex = 0
                var tailIndex = input.length - 1
                var headExist = false

                loop@ while (headIndex <= tailIndex) {
                    val c = input[if (!headExist) headIndex else tailIndex].code

                    if (!headExist) {
                        if (c <= 32) {
                            headIndex++
                        } else {
                            headExist = true
                        }
                    } else {
                        if (c <= 32) {
                            tailIndex--
                        } else {
                            break@loop
                        }
                    }
                }

                val output = input.substring(headIndex, tailIndex + 1)
                keyWord = output
                // 防止空指针
                if (!TextUtils.isEmpty(keyWord)) {
                    findViewById<ListView>(R.id.lv_keyword).setVisibility(View.VISIBLE)
                    upKeywordData(keyWord!!)
                } else {
                    findViewById<ListView>(R.id.lv_keyword).setVisibility(View.GONE)
                    findViewById<ListView>(R.id.lv_keyword).post(Runnable { mAdapter!!.clearData() })
                }
            }

        })


        // Picking a suggestion writes it into the field and keyWord, then searches with a new
        // history entry that has no demandId.
        findViewById<ListView>(R.id.lv_keyword).setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            val search = mAdapter!!.getItem(position)!!
            syncParams(search.searchKeyWord)
            val history = SearchHistory()
            history.historyName = search.searchKeyWord ?: ""
            go(history)
        }

    }

    /**
     * Requests suggestions for word with type 2 and fills the list on success. A response is
     * dropped when word no longer equals keyWord, so an older reply cannot overwrite newer
     * results; for example, a late reply for "ab" after the user typed "abc" is ignored. Failures
     * are ignored.
     */
    private fun upKeywordData(word: String) {
        val searchKeywordList = ArrayList<SearchKeywordBean?>()
        Tina.build().call(KeywordRequest().apply {
            setQuery(word)
            setType(2)
        }).callBack(object : TinaSingleCallBack<KeywordResponse?> {
            override fun onSuccess(response: KeywordResponse?) {
                if (word != keyWord) return
                val words = response!!.data?.words
                if (!words.isNullOrEmpty()) {
                    for (key in words) {
                        val searchKeyword = SearchKeywordBean()
                        searchKeyword.searchKeyWord = key
                        searchKeywordList.add(searchKeyword)
                    }
                }
                mAdapter!!.keyword = word
                mAdapter!!.resetData(searchKeywordList)
            }

            override fun onFail(msg: TinaException) {
            }
        }).request()
    }

    /**
     * Unregisters from EventBus so events no longer reach a destroyed screen. A soft-input mode of
     * 0 (unspecified) is changed to the hidden state.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        val window = this.window
        val params = window.attributes
        if (params.softInputMode == 0) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }

    /**
     * Setting the text also fires the TextWatcher, which overwrites keyWord with the trimmed text
     * and requests suggestions.
     */
    fun syncParams(_keyword: String?) {
        keyWord = _keyword
        findViewById<EditText>(R.id.et_search).setText(keyWord)
    }

    /**
     * Delivered on the main thread, since finish() must run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun backToIndexEvent(event: BackToIndexEvent?) {
        finish()
    }


}
