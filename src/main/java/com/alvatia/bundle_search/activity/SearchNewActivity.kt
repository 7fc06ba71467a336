/*
 * Runs a search screen that takes an optional keyword and search type from the launching intent,
 * shows saved history as tags next to hot-search entries, and fetches keyword suggestions while
 * the user types. Every entry path builds a SearchHistory and passes it to go(): the search
 * button, the Enter or Search key, a history tag, a suggestion row and a hot-search item. go()
 * opens a web page for type 8 or routes to the result screen, then writes plain-keyword searches
 * into the per-user history cache. historyList is shared by initHistoryWords, upDateHistoryRecord,
 * go and clearHistory, and is kept oldest-first in memory while being displayed newest-first.
 * keyWord and tempDemand carry the pending query between the text watcher, the key listener and
 * doSearch().
 */
package com.alvatia.bundle_search.activity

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
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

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
import com.telnoren.platform.utils.UserCity
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse
import com.alvatia.bundle_public.utils.Keyboard
import com.alvatia.bundle_search.adapter.KeywordAdapter
import com.alvatia.bundle_search.data.SearchHistory
import com.alvatia.bundle_search.data.SearchHistoryList
import com.alvatia.bundle_search.data.SearchKeywordBean
import com.alvatia.bundle_search.dialog.UlimitedDialog
import com.alvatia.bundle_search.model.KeywordRequest
import com.alvatia.bundle_search.model.KeywordResponse
import com.alvatia.bundle_search.view.HotSearchView
import com.alvatia.bundle_search_tab.model.SearchTemporaryADItemVO
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.LiveDialogUtils

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @FileName:
 *          com.alvatia.bundle_search.activity.SearchNewActivity
 * @Description: 搜索页
 */
open class SearchNewActivity: BaseActivity() {
    /**
     * Starts at 1 and is overwritten by getParams whenever extras exist; Bundle.getInt gives 0
     * when the "searchType" key is absent. go() sends it unchanged as the searchType query
     * parameter.
     */
    private var searchType = 1
    private var mAdapter: KeywordAdapter? = null
    /**
     * Pending query text. It is set by getParams, by the text watcher (trimmed text), by the
     * search button (text or hint) and by syncParams, and read by doSearch().
     */
    private var keyWord: String? = null
    var dialog: UlimitedDialog? = null
    /**
     * Arms a two-step delete: the first DEL with the cursor at 0 sets it, and the next DEL
     * restores the hint and drops tempDemand.
     */
    private var firstEnterKeyBoardDel:Boolean = false
    /**
     * Holds at most 10 entries, oldest at index 0 and newest at the end, because go() appends and
     * trims from the front. initHistoryWords replaces it with the cached list when one exists.
     */
    private var historyList: MutableList<SearchHistory>? = ArrayList()
    /**
     * Demand attached to the next search; while it is non-null, doSearch() proceeds even with an
     * empty keyWord and copies its publishType, title and id into the entry.
     */
    private var tempDemand: DemandsResponse.DemandListBean? = null
    /**
     * Copied into each entry built by doSearch() as its mode, and mapped by getMode for click
     * logs.
     */
    var searchMode: String = "1" //1：综合，2：商铺，3：人才
    /**
     * Hint text taken from the intent keyword, put back as the hint after the two-step delete.
     */
    private var etSearchHit: String? = null
    /**
     * Ad items delivered by HotSearchView; null until a callback fires. upKeywordData puts one row
     * per item at the top of the suggestion list.
     */
    private var listPrefixion: List<SearchTemporaryADItemVO>? = null
    /**
     * True from onCreate until the first onStop. While it is true, onResume skips reloading
     * history, because initData has just loaded it.
     */
    private var currentActivityIsStart:Boolean = false

    /**
     * The content view must be set before getParams, which writes the hint into et_search.
     * initClick runs last, so listeners attach only after the hint and history are in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        window.setBackgroundDrawable(ColorDrawable(resources.getColor(com.telnoren.base.R.color.gray)))
        setContentView(R.layout.activity_searchnew)
        currentActivityIsStart = true
        EventBus.getDefault().register(this)
        Keyboard.hide(findViewById<RelativeLayout>(R.id.head_layout))
        getParams(intent)
        initView()
        initData()
        findViewById<EditText>(R.id.et_search).requestFocus()
        initClick()
    }

    /**
     * setIntent keeps getIntent current, but only initData runs again. getParams is not called, so
     * keyword, hint and searchType keep their values from the first launch.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads history after the screen returns from another activity, since go() may have
        // saved new entries into the cache meanwhile.
        if(!currentActivityIsStart){
            initHistoryWords()
        }
    }

    override fun onStop() {
        super.onStop()
        currentActivityIsStart = false
    }
    /**
     * 获取页面传值
     */
    private fun getParams(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            val param = bundle.getString("keyword")
            // A literal "null" string is treated like a missing keyword. A real keyword becomes
            // both keyWord and the hint, so pressing search with an empty box searches the hint.
            if (param != null && "null" != param) {
                keyWord = param
                etSearchHit = param
                findViewById<EditText>(R.id.et_search).setHint(param)
            }
            searchType = bundle.getInt("searchType")
        }
    }

    private fun initView() {
        mAdapter = KeywordAdapter(this)
        findViewById<ListView>(R.id.lv_keyword).adapter = mAdapter
    }

    /**
     * Called from onCreate and onNewIntent; it refreshes the city header, the history tags and the
     * hot-search data in that order.
     */
    private fun initData() {
        getSavedCityInfo()
        initHistoryWords()
        //请求搜索推荐位数据
        findViewById<HotSearchView>(R.id.hot_search_view)!!.setCallBack(object : HotSearchView.CallBackListPrefixion{
            override fun listPrefixion(data: List<SearchTemporaryADItemVO>) {
                listPrefixion = data
            }
        })
        findViewById<HotSearchView>(R.id.hot_search_view)!!.requestHotSearchWord("", { data -> listPrefixion = data })
        findViewById<HotSearchView>(R.id.hot_search_view)!!.itemClickListener = (object : HotSearchView.OnItemClickListener{
            override fun onItemClick(searchKeyWord: String?, publishType: String?, serchType: String?, url: String?) {
                // An item with a url opens the web bundle and returns at once, so it never touches
                // the search box or the history.
                if(!url.isNullOrEmpty()){
                    val bundle: Bundle = Bundle()
                    bundle.putString("url", url)
                    ZbjContainer.getInstance().goBundle(this@SearchNewActivity, "web", bundle);
                    return
                }
                syncParams(searchKeyWord)
                // Maps the item type to a history type: "4" becomes 3, "8" becomes 8, "1"–"3" and
                // "5"–"7" become 1, and anything else, null included, stays 0. For example, "6"
                // gives type 1, which makes go() route to the result screen.
                var type:String = "0"
                if ((!TextUtils.isEmpty(serchType)) && serchType != null) {
                    when (serchType) {
                        "1" -> type = "1"
                        "2" -> type = "1"
                        "3" -> type = "1"
                        "4" -> type = "3"
                        "5" -> type = "1"
                        "6" -> type = "1"
                        "7" -> type = "1"
                        "8" -> type = "8"
                    }
                }

                val history = SearchHistory()
                history.setHistoryName(searchKeyWord ?: "")
                // type only ever holds one of the literal digit strings above, so parseInt always
                // receives a number here.
                history.setType(Integer.parseInt(type))
                history.setMode(serchType ?: "")
                history.setDemandTitle(searchKeyWord ?: "")
                go(history)
            }
        })
        //选择城市
        findViewById<LinearLayout>(R.id.view_index_head_location_top).setOnClickListener { v -> ZbjContainer.getInstance().goBundle(this@SearchNewActivity, "select_city") }
    }

    private fun initHistoryWords() {
        // The cache key is SEARCH_HISTORY_KEY plus the user id, so each user has a separate list.
        // When the cache is empty, historyList keeps its in-memory value.
        val searchHistorydata = ZbjDataCache.getInstance().getModelData(DataCacheConfig.SEARCH_HISTORY_KEY + UserCache.getInstance().userId)
        if (searchHistorydata != null) {
            val serchHistoryList = searchHistorydata as SearchHistoryList
            historyList = serchHistoryList.data
        }
        // With no history, all three history containers are hidden and no tags are built.
        if (historyList == null || historyList!!.isEmpty() || historyList!!.size <= 0) {
            findViewById<RelativeLayout>(R.id.layout_history).visibility = View.GONE
            findViewById<FrameLayout>(R.id.history_tag_lay).visibility = View.GONE
            findViewById<QMUIFloatLayout>(R.id.fl_history_expand).visibility = View.GONE
            return
        }
        // Reversed so the newest entry is shown first; upDateHistoryRecord reverses the list back
        // before it returns.
        historyList?.reverse()
        upDateHistoryRecord(historyList)
    }

    /**
     * 更新搜索历史
     */
    private fun upDateHistoryRecord(mhistoryList: List<SearchHistory>?) {
        findViewById<RelativeLayout>(R.id.layout_history).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.history_tag_lay).visibility = View.VISIBLE
        findViewById<QMUIFloatLayout>(R.id.fl_history_expand).visibility = View.GONE
        findViewById<QMUIFloatLayout>(R.id.fl_history).removeAllViews()
        findViewById<QMUIFloatLayout>(R.id.fl_history_expand).removeAllViews()
        if (mhistoryList != null) {
            for (item in mhistoryList) {
                findViewById<QMUIFloatLayout>(R.id.fl_history).addView(getTagView(item))
                findViewById<QMUIFloatLayout>(R.id.fl_history_expand).addView(getTagView(item))
            }
        }
        // The posted block runs after layout, when child positions are known. It treats a child
        // whose bottom and right are both 0 as one the float layout did not place.
        Thread {
            findViewById<QMUIFloatLayout>(R.id.fl_history).post {
                var showOver = -1
                val flHistoryLayout = findViewById<QMUIFloatLayout>(R.id.fl_history)
                val childCount = flHistoryLayout.childCount
                for (i in 0 until childCount) {
                    if (flHistoryLayout.getChildAt(i).bottom == 0 && flHistoryLayout.getChildAt(i).right == 0) {
                        showOver = i
                        break
                    }
                }
                // showOver stays -1 when every tag fits, and 0 means not even the first tag was
                // placed; in both cases the collapsed list is left unchanged.
                if (findViewById<QMUIFloatLayout>(R.id.fl_history).childCount > 1 && showOver > 0) {
                    //溢出上一顺位
                    findViewById<QMUIFloatLayout>(R.id.fl_history).removeViews(showOver - 1, findViewById<QMUIFloatLayout>(R.id.fl_history).childCount - showOver)

                    //设置更多按钮
                    val tv = LayoutInflater.from(this@SearchNewActivity).inflate(R.layout.layout_search_his_more, findViewById<QMUIFloatLayout>(R.id.fl_history) as ViewGroup?, false)
                    // The more button hides the collapsed frame and shows fl_history_expand, which
                    // holds every tag.
                    tv.setOnClickListener { v ->
                        run {
                            //展开历史按钮
                            findViewById<FrameLayout>(R.id.history_tag_lay).visibility = View.GONE
                            findViewById<QMUIFloatLayout>(R.id.fl_history_expand).visibility = View.VISIBLE
                        }
                    }
                    // The more button is added only when none with that id is already present in
                    // fl_history.
                    if (findViewById<QMUIFloatLayout>(R.id.fl_history).findViewById<View>(R.id.tv_search_his_more) == null) {
                        //如果未显示更多就添加
                        findViewById<QMUIFloatLayout>(R.id.fl_history).addView(tv)
                    }

                    // If the more button itself was not placed, it is removed together with the
                    // tag before it and appended again, so it takes that tag's slot.
                    if (findViewById<QMUIFloatLayout>(R.id.fl_history).getChildAt(findViewById<QMUIFloatLayout>(R.id.fl_history).childCount - 1).bottom == 0 && findViewById<QMUIFloatLayout>(R.id.fl_history).getChildAt(findViewById<QMUIFloatLayout>(R.id.fl_history).childCount - 1).right == 0) {
                        //最后补顺位有剩余则连着更多按钮一起删除的前一顺位
                        findViewById<QMUIFloatLayout>(R.id.fl_history).removeViews(findViewById<QMUIFloatLayout>(R.id.fl_history).childCount - 2, 2)
                        //重添加系更多接钮
                        findViewById<QMUIFloatLayout>(R.id.fl_history).addView(tv)
                    }
                }
            }
        }.start()
        // Restores oldest-first order so go() can append new entries at the end and trim from
        // index 0.
        historyList?.reverse()
    }

    private fun getTagView(item: SearchHistory): View {
        // One tag view is built per call. Each entry is inflated twice, once for the collapsed
        // container and once for the expanded one.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_hot_textview, null, false)
        val clItem = view.findViewById<TextView>(R.id.tv_word)
        // Tag text is held to one line of about 10 ems and long names end in an ellipsis.
        clItem.maxEms = 10
        clItem.ellipsize = TextUtils.TruncateAt.END
        clItem.isSingleLine = true
        var name: String = ""
        if (!item.getHistoryName().isNullOrEmpty()) {
            name += item.getHistoryName()
        }
        // Adds demand text only when the entry has a demand id and a title that differs from its
        // name. With an empty name the tag shows the demand title; otherwise it appends "·" and
        // the need title, so "logo" with need title "X" reads "logo·X".
        if (!item.getDemandId().isNullOrEmpty() && item.getHistoryName() != item.getDemandTitle()) {
            name += if (name.isEmpty()) item.getDemandTitle() else "·" + item.getNeedTitle()
        }
        clItem.text = name
        clItem.setOnClickListener { v ->
            run {
                // Logs the tag name together with its mode mapped through getMode, for example
                // "logo-resultShop" for mode "2".
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("search_history", item.getHistoryName() + "-" + getMode(item.getMode())))
                if (!TextUtils.isEmpty(item.getNeedTitle())) {
                    findViewById<EditText>(R.id.et_search).hint = ""
                }
                // setText here fires the text watcher, which briefly shows suggestions; doSearch →
                // go then hides the list again.
                syncParams(item.getHistoryName())
                doSearch(item)
            }
        }
        return view
    }

    /**
     * Trims characters up to ' ' from both ends by hand, then calls go(). For "  cake ", st moves
     * to 2 and len to 5, giving "cake". An all-blank or empty name ends as "".
     */
    private fun doSearch(history: SearchHistory?) {
        if (history != null) {
            val text: CharSequence = history.getHistoryName()
            var len = text.length - 1
            var st = 0
            var noSpaceFlg = false

            // 去掉首尾空白字符
            while (st <= len) {
                val ch = text[if (!noSpaceFlg) st else len]
                if (ch <= ' ') {
                    if (!noSpaceFlg) {
                        st++
                    } else {
                        len--
                    }
                } else {
                    if (!noSpaceFlg) {
                        noSpaceFlg = true
                    } else {
                        break
                    }
                }
            }
            // Writes the trimmed name back into the given entry. Tag clicks pass the object held
            // in historyList, so the stored entry changes in place.
            history.setHistoryName(text.subSequence(st, len + 1).toString())
            go(history)
        }
    }

    private fun doSearch() {
        // An empty keyword with no demand shows a tip and returns before anything is routed or
        // saved.
        if (keyWord.isNullOrEmpty() && tempDemand == null) {
            if (TextUtils.isEmpty(keyWord)) {
                findViewById<EditText>(R.id.et_search).forceLayout()
                showTip("搜索内容不能为空")
            }
            return
        }

        val history = SearchHistory()
        history.setHistoryName(keyWord ?: "")
        // The history type is the demand's publishType as an int, or 0 when there is no demand or
        // its publishType is blank.
        history.setType(
                if (!TextUtils.isEmpty(tempDemand?.publishType)) Integer.parseInt(tempDemand?.publishType!!) else 0
        )
        history.setMode(searchMode)
        history.setDemandTitle(tempDemand?.title)
        history.setDemandId(tempDemand?.id)
        history.setDemandListBean(tempDemand)
        go(history)
    }

    private fun go(search: SearchHistory) {
        // Type 8 opens the web bundle only when a url is present; a type 8 entry with no url opens
        // nothing but is still recorded. Every other type routes to the result screen with the
        // keyword, the need title (empty when null) and searchType, each value URI-encoded.
        if (search.getType() == 8) {//跳转webview
            if (!search.getUrl().isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putString("url", search.getUrl())
                ZbjContainer.getInstance().goBundle(this, "web", bundle)
            }
        } else {
            Routers.open(this, Uri.parse("zbj://telnoren.com/searchresult?keyword="+Uri.encode(search.getHistoryName())+"&needTitle="+(if (search.getNeedTitle() == null) "" else Uri.encode(search.getNeedTitle()))+"&searchType="+searchType))
        }
        // Only entries without a need title are written to history.
        if (search.getNeedTitle().isNullOrEmpty()){
            var searchHistoryList: SearchHistoryList? = null
            // The cached wrapper is reloaded only so it can be reused; its data is replaced by
            // historyList before saving.
            val searchHistorydata = ZbjDataCache.getInstance().getModelData(DataCacheConfig.SEARCH_HISTORY_KEY + UserCache.getInstance().userId)
            if (searchHistorydata != null) {
                searchHistoryList = searchHistorydata as SearchHistoryList
            }
            if (searchHistoryList == null) {
                searchHistoryList = SearchHistoryList()
            }
            var exeist = false
            var i = 0
            val size = historyList!!.size
            while (i < size) {
                val serchHistory = historyList!!.get(i)
                // An entry with the same name and demand id is moved to the end, making it the
                // newest: [a, b, c] searched with b becomes [a, c, b]. The loop breaks straight
                // after the change, so the size captured before it is never used on the altered
                // list.
                if (serchHistory.getHistoryName() == search.getHistoryName() && serchHistory.getDemandId() == search.getDemandId()) {
                    historyList!!.remove(historyList!!.get(i))
                    historyList!!.add(search)
                    exeist = true
                    break
                }
                i++
            }
            if (!exeist) {
                // A new entry needs a name or a demand id. After adding it, the list is cut from
                // the front down to 10, so an 11th search drops the oldest entry.
                if (!TextUtils.isEmpty(search.getHistoryName()) || !TextUtils.isEmpty(search.getDemandId())) {
                    historyList!!.add(search)
                    while (historyList!!.size > 10) {
                        historyList!!.removeAt(0)
                    }
                }
            }
            searchHistoryList.setData(historyList)
            ZbjDataCache.getInstance().saveModelData(DataCacheConfig.SEARCH_HISTORY_KEY + UserCache.getInstance().userId, searchHistoryList, -1)
        }
        // Hides the suggestions and clears them on the next frame, so rows for the finished query
        // are not shown again.
        findViewById<ListView>(R.id.lv_keyword).visibility = View.GONE
        findViewById<ListView>(R.id.lv_keyword).post { mAdapter?.clearData() }
        try {
            // Puts the cursor at the length of the trimmed text. That length never exceeds the
            // text length, and any exception is only printed.
            if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_search).text.toString().trim { it <= ' ' })) {
                findViewById<EditText>(R.id.et_search).setSelection(findViewById<EditText>(R.id.et_search).text.toString().trim { it <= ' ' }.length)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun clearHistory() {
        // The cache entry is removed and historyList is emptied in place, so later go() calls
        // start a fresh list. The tag views stay in their containers but are hidden, and the next
        // upDateHistoryRecord empties them.
        ZbjDataCache.getInstance().removeData(DataCacheConfig.SEARCH_HISTORY_KEY + UserCache.getInstance().userId)
        if (historyList != null) {
            historyList!!.clear()
        }
        findViewById<RelativeLayout>(R.id.layout_history).visibility = View.GONE
        findViewById<FrameLayout>(R.id.history_tag_lay).visibility = View.GONE
        findViewById<QMUIFloatLayout>(R.id.fl_history_expand).visibility = View.GONE
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("clear_history", Settings.resources.getString(R.string.empty_history)))
    }

    private fun initClick() {
        findViewById<QMUIRoundButton>(R.id.tv_search).setOnClickListener { v ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("search", findViewById<EditText>(R.id.et_search).text.toString() + "-" + getMode(searchMode)))
            if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_search).text?.toString()?.trim { it <= ' ' })) {
                keyWord = findViewById<EditText>(R.id.et_search).text.toString().trim { it <= ' ' }
            } else if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_search).hint?.toString()?.trim { it <= ' ' })) {
                keyWord = findViewById<EditText>(R.id.et_search).hint.toString().trim { it <= ' ' }
            }
            doSearch()
        }
        findViewById<ImageView>(R.id.iv_clear).setOnClickListener { v ->
            LiveDialogUtils(this).showDialog("确认删除全部历史记录？", "确定") { v ->  clearHistory() }
        }

        findViewById<ImageView>(R.id.img_back).setOnClickListener { v ->
            try {
                val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (this.currentFocus != null) {
                    imm.hideSoftInputFromWindow(this.currentFocus!!.windowToken, 0)
                }
            } catch (e: Exception) {
            }

            onBackPressed()
        }

        // Tapping the box shows suggestions again for the current trimmed text, or hides the list
        // when the box is blank.
        findViewById<EditText>(R.id.et_search).setOnClickListener { v ->
            run {
                if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_search).text.toString().trim { it <= ' ' })) {
                    findViewById<ListView>(R.id.lv_keyword).visibility = View.VISIBLE
                    upKeywordData(findViewById<EditText>(R.id.et_search).text.toString().trim { it <= ' ' })
                } else {
                    findViewById<ListView>(R.id.lv_keyword).visibility = View.GONE
                }
            }
        }

        findViewById<EditText>(R.id.et_search).setOnKeyListener { v, keyCode, event ->
            if ((KeyEvent.KEYCODE_ENTER == keyCode || KeyEvent.KEYCODE_SEARCH == keyCode) &&
                event.action == KeyEvent.ACTION_DOWN) {
                if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_search).text?.toString()?.trim { it <= ' ' })) {
                    keyWord = findViewById<EditText>(R.id.et_search).text.toString().trim { it <= ' ' }
                }
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("search", keyWord + "-" + getMode(searchMode)))
                doSearch()
                return@setOnKeyListener true
            }

            // The first DEL with the cursor at 0 only arms the flag. The next DEL, at any cursor
            // position, restores the intent hint, drops tempDemand and disarms. Returning false
            // lets DEL still edit the text.
            if(keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN){
                if(findViewById<EditText>(R.id.et_search).selectionStart == 0 && !firstEnterKeyBoardDel){
                    firstEnterKeyBoardDel = true
                } else if(firstEnterKeyBoardDel){
                    findViewById<EditText>(R.id.et_search).hint = etSearchHit ?: ""
                    tempDemand = null
                    firstEnterKeyBoardDel = false
                }
            }
            return@setOnKeyListener false
        }

        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            // Trims the box text the same way as doSearch(history) and stores it in keyWord.
            // Non-blank text shows the list and requests suggestions; blank text hides the list
            // and clears it on the next frame.
            override fun afterTextChanged(s: Editable) {
                val text: CharSequence = findViewById<EditText>(R.id.et_search).text.toString()
                var len = text.length - 1
                var st = 0
                var noSpaceFlg = false

                // 去掉首尾空白字符
                while (st <= len) {
                    val ch = text[if (!noSpaceFlg) st else len]
                    if (ch <= ' ') {
                        if (!noSpaceFlg) {
                            st++
                        } else {
                            len--
                        }
                    } else {
                        if (!noSpaceFlg) {
                            noSpaceFlg = true
                        } else {
                            break
                        }
                    }
                }
                keyWord = text.subSequence(st, len + 1).toString()

                if (!TextUtils.isEmpty(keyWord)) {
                    findViewById<ListView>(R.id.lv_keyword).visibility = View.VISIBLE
                    upKeywordData(keyWord!!)
                } else {
                    findViewById<ListView>(R.id.lv_keyword).visibility = View.GONE
                    findViewById<ListView>(R.id.lv_keyword).post { mAdapter!!.clearData() }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        // Uses the same type mapping as the hot-search items. The row's url is copied into the
        // entry, so a type 8 suggestion with a url opens the web page through go().
        findViewById<ListView>(R.id.lv_keyword).setOnItemClickListener { parent, view, position, id ->
            val keywordBean = mAdapter?.getItem(position)
            syncParams(keywordBean!!.searchKeyWord)

            var type = "0"
            if (!TextUtils.isEmpty(keywordBean.publishType)) {
                when (keywordBean.publishType!!) {
                    "1" -> type = "1"
                    "2" -> type = "1"
                    "3" -> type = "1"
                    "4" -> type = "3"
                    "5" -> type = "1"
                    "6" -> type = "1"
                    "7" -> type = "1"
                    "8" -> type = "8"
                }
            }

            val history = SearchHistory()
            history.setHistoryName(keywordBean.searchKeyWord ?: "")
            history.setType(Integer.parseInt(type))
            history.setMode(keywordBean.publishType?:"")
            history.setDemandTitle(keywordBean.searchKeyWord)
            history.setUrl(keywordBean.url)
            go(history)
            // Rows marked by fromConfiguration are the ad rows added from listPrefixion and are
            // logged as "search_type"; plain keyword rows are logged as "keywords".
            if (!TextUtils.isEmpty(keywordBean.fromConfiguration)) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("search_type", keywordBean.publishType + "-" + getMode(keywordBean.publishType)))
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("keywords", keywordBean.searchKeyWord + "-" + getMode(keywordBean.mode)))
            }

        }

    }

    /**
     * Each call sends its own request. On success the reply words follow the ad rows, which are
     * inserted in order at indexes 0..n-1: words [w1, w2] with two ads give [ad0, ad1, w1, w2]. On
     * failure nothing changes and the list keeps its previous rows.
     */
    private fun upKeywordData(word: String) {
        val tempList: MutableList<SearchKeywordBean> = ArrayList<SearchKeywordBean>()
        Tina.build().call(KeywordRequest().apply {
            setQuery(word)
            setType(2)
        }).callBack(object : TinaSingleCallBack<KeywordResponse> {
            override fun onSuccess(response: KeywordResponse) {
                if (response.data != null && response.data.words != null && response.data.words.size != 0) {
                    for (item in response.data.words) {
                        val keywordBean = SearchKeywordBean()
                        keywordBean.searchKeyWord = item
                        tempList.add(keywordBean)
                    }
                }

                mAdapter!!.keyword = word
                if(listPrefixion!=null){
                    listPrefixion?.forEachIndexed { index, searchTemporaryADItemVO ->
                        val keywordBean = SearchKeywordBean()
                        keywordBean.icon = searchTemporaryADItemVO.icon
                        // Each ad row carries the typed word as its search keyword, so choosing it
                        // searches that word under the ad's searchType.
                        keywordBean.searchKeyWord = word
                        keywordBean.publishType = searchTemporaryADItemVO.searchType
                        keywordBean.mainTile = searchTemporaryADItemVO.mainTile
                        keywordBean.fromConfiguration = "1"
                        keywordBean.url = searchTemporaryADItemVO.url
                        tempList.add(index,keywordBean)
                    }
                }
                mAdapter!!.resetData(tempList)
            }

            override fun onFail(msg: TinaException) {
            }


        }).request()
    }


    /**
     * Unregisters from EventBus to match the registration in onCreate. If the soft input mode is
     * still unspecified, it is set to hidden.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        if (window.attributes.softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }

    /**
     * Setting the text fires the text watcher, which replaces keyWord with the trimmed text and
     * requests suggestions. A null keyword leaves the box empty.
     */
    fun syncParams(_keyword: String?) {
        keyWord = _keyword
        findViewById<EditText>(R.id.et_search).setText(keyWord)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun backToIndexEvent(event: BackToIndexEvent) {
        // 直接关闭搜索页
        finish()
    }


    /**
     * 切换城市成功的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(obj: SwitchCityEvent?) {
        // A non-zero town uses the town name, otherwise the city name. The province and that name
        // are logged as "province-name" and shown through setCity.
        if ((null == obj || null == obj.cityData)) {
            return
        }
        val cityData: UserCity.UserCityData? = obj.cityData
        if (cityData != null) {
            val cityName: String? = if (cityData.town != 0) cityData.townName else cityData.cityName
            ZbjClickManager.getInstance().setSelectedCity(cityData.provinceName + "-" + cityName)
            setCity(cityName)
        }
    }

    /**
     * Maps a mode or publish type to a click-log label. "0", "1", null and unknown values give
     * resultService, "2" gives resultShop, and "3", "4" and "6" give resultTalent. For example,
     * "5" yields resultService.
     */
    private fun getMode(mode: String?): String {
        return when (mode) {
            "0" -> "resultService"
            "1" -> "resultService"
            "2" -> "resultShop"
            "3" -> "resultTalent"
            "4" -> "resultTalent"
            "6" -> "resultTalent"
            else -> "resultService"
        }
    }

    /**
     * 获取缓存城市
     */
    private fun getSavedCityInfo() {
        val cityData: UserCity.UserCityData? = ZbjCommonUtils.getSelectCity()

        // Without a selected city, or with a blank name, the label falls back to the whole-country
        // string.
        var cityName = if (cityData != null) if (cityData.town != 0) cityData.townName else cityData.cityName else null
        if (TextUtils.isEmpty(cityName)) {
            cityName = Settings.resources.getString(R.string.whole_country)
        }
        ZbjClickManager.getInstance()
                .setSelectedCity(cityData?.provinceName + "-" + cityName)
        val tv = findViewById<TextView>(R.id.view_index_head_city_top)
        tv?.visibility = View.VISIBLE
        setCity(cityName)
    }

    private fun setCity(city: String?) {
        // A blank name returns early, so the label keeps its previous text.
        if (TextUtils.isEmpty(city)) return
        // Names longer than 4 characters show their first 3 characters plus "...", so a
        // 6-character name becomes 3 characters and "...". Shorter names are shown in full, and
        // both remaining branches set the same text.
        if (city?.length ?: 0 > 4) {
            val tv = findViewById<TextView>(R.id.view_index_head_city_top)
            tv?.text = city?.substring(0, 3) + "..."
        } else if (city?.length ?: 0 <= 2) {
            val tv = findViewById<TextView>(R.id.view_index_head_city_top)
            tv?.text = city
        } else {
            val tv = findViewById<TextView>(R.id.view_index_head_city_top)
            tv?.text = city
        }
    }
}
