/*
 * Runs a basic-mode search screen: the user types in et_search, each text change asks the server
 * for keyword suggestions shown in lv_keyword, and submitting or picking a suggestion builds a
 * SearchHistory and routes to the result screen. Extras are read in onCreate before the listeners
 * are attached, so an incoming keyword becomes both the hint and the fallback search term. keyWord
 * is shared by the text watcher, the search button, the key listener and syncParams, and always
 * holds the latest trimmed text or hint. go opens the result route and then finishes this
 * activity.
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
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.bundle_basic.other.BasicModeActivity
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse
import com.alvatia.bundle_public.utils.Keyboard
import com.alvatia.bundle_search.adapter.KeywordAdapter
import com.alvatia.bundle_search.data.SearchHistory
import com.alvatia.bundle_search.data.SearchKeywordBean
import com.alvatia.bundle_search.dialog.UlimitedDialog
import com.alvatia.bundle_search.model.KeywordRequest
import com.alvatia.bundle_search.model.KeywordResponse
import com.alvatia.bundle_search_tab.model.SearchTemporaryADItemVO
import com.alvatia.config.ClickElement
import com.alvatia.widget.ClearEditText

class BasicModeSearchActivity : BasicModeActivity() {


    /**
     * Sent as the mode of a typed search; getMode turns the default "1" into "resultService" for
     * the click logs.
     */
    var searchMode = "1"

    /**
     * Set true once the layout is built in onCreate and false in onStop.
     */
    private var currentActivityIsStart: Boolean = false


    private var keyWord: String? = null
    private var mAdapter: KeywordAdapter? = null
    /**
     * The hint taken from the "keyword" extra, kept so the delete key can put it back after the
     * field changes it.
     */
    private var etSearchHit: String? = null
    private var listPrefixion: List<SearchTemporaryADItemVO>? = null
    /**
     * Armed by a first delete press with the cursor at 0; the next delete press uses it and clears
     * it.
     */
    private var firstEnterKeyBoardDel = false
    /**
     * Read by doSearch as an alternative to a keyword, and cleared by the clear icon and the
     * second delete press.
     */
    private var tempDemand: DemandsResponse.DemandListBean? = null

    var dialog: UlimitedDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        QMUIStatusBarHelper.setStatusBarLightMode(this)
        window.setBackgroundDrawable(ColorDrawable(resources.getColor(com.telnoren.base.R.color.gray)))

        setContentView(R.layout.activity_basicmode_search)
        currentActivityIsStart = true

        // Hides the keyboard before focus is requested at the end of onCreate.
        Keyboard.hide(findViewById<RelativeLayout>(R.id.head_layout))
        val intent = intent
        // Must run after setContentView, because it writes the hint into et_search.
        getParams(intent)
        initView()
        initData()

        findViewById<ClearEditText>(R.id.et_search).requestFocus()
        initClick()
    }

    /**
     * setIntent makes later intent reads see the new intent, but the keyword extra is not applied
     * again, since getParams runs only from onCreate.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initData()
    }

    override fun onStop() {
        super.onStop()
        currentActivityIsStart = false
    }

    /**
     * Ignores a missing keyword and the literal text "null", so an extra of "null" leaves the hint
     * and keyWord unset.
     */
    private fun getParams(intent: Intent) {
        val extras = intent.extras
        if (extras != null) {
            val word = extras.getString("keyword")
            if (word != null && "null" != word) {
                keyWord = word
                etSearchHit = word
                findViewById<ClearEditText>(R.id.et_search).hint = word
            }
        }
    }

    private fun initView() {
        mAdapter = KeywordAdapter(this@BasicModeSearchActivity)
        findViewById<ListView>(R.id.lv_keyword).adapter = mAdapter
    }

    /**
     * Needs a non-empty keyWord or a tempDemand. Otherwise it shows the tip and returns without
     * routing.
     */
    private fun doSearch() {
        if ((keyWord == null || keyWord?.length == 0) && tempDemand == null) {
            if (TextUtils.isEmpty(keyWord)) {
                findViewById<ClearEditText>(R.id.et_search).forceLayout()
                showTip("搜索内容不能为空")
            }
            return
        }
        val search = SearchHistory()
        search.historyName = keyWord ?: ""
        // A null or empty publishType gives type 0; otherwise the string is parsed, so "3" becomes
        // 3.
        search.type = if (TextUtils.isEmpty(tempDemand?.publishType)) 0 else tempDemand?.publishType!!.toInt()
        search.mode = searchMode
        search.demandTitle = tempDemand?.title
        search.demandId = tempDemand?.id
        search.demandListBean = tempDemand
        search.needTitle = ""
        go(search)
    }

    private fun go(search: SearchHistory) {
        // The keyword is encoded; the other values go into the query unencoded, and a null field
        // is written as the text "null". The data parameter carries the whole demand as JSON.
        Routers.open(this, Uri.parse("zbj://telnoren.com/basemodesearchresult?keyword=${Uri.encode(search.historyName)}&publishType=${search.type}&demandTitle=${search.demandTitle}&demandId=${search.demandId}&needTitle=&mode=${search.mode}&data=${ZbjJSONHelper.objToJson(search.demandListBean)}"))

        // Hides the list at once; the adapter is cleared on a later UI pass through post.
        findViewById<ListView>(R.id.lv_keyword).visibility = View.GONE
        findViewById<ListView>(R.id.lv_keyword).post {
            mAdapter?.clearData()
        }
        try {
            if (!TextUtils.isEmpty(findViewById<ClearEditText>(R.id.et_search).text.toString().trim())) {
                findViewById<ClearEditText>(R.id.et_search).setSelection(findViewById<ClearEditText>(R.id.et_search).text.toString().trim().length)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Closes this screen after the result route is opened.
        finish()
    }

    private fun initClick() {
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            // Logs the raw field text, even when the hint is what gets searched.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("search", "${findViewById<ClearEditText>(R.id.et_search).text}-${getMode(searchMode)}"))
            // The typed text wins, then the hint. If both are blank, keyWord keeps the value the
            // text watcher last wrote.
            if (!TextUtils.isEmpty(findViewById<ClearEditText>(R.id.et_search).text?.toString()?.trim())) {
                keyWord = findViewById<ClearEditText>(R.id.et_search).text.toString().trim()
            } else if (!TextUtils.isEmpty(findViewById<ClearEditText>(R.id.et_search).hint?.toString()?.trim())) {
                keyWord = findViewById<ClearEditText>(R.id.et_search).hint.toString().trim()
            }
            doSearch()
        }
        // Any error while hiding the keyboard is swallowed, so back navigation still runs.
        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            try {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (currentFocus != null) {
                    imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                }
            } catch (e: Exception) {
            }

            onBackPressed()
        }

        // Tapping the field shows the suggestions again and refreshes them for the current text.
        findViewById<ClearEditText>(R.id.et_search).setOnClickListener {
            if (!TextUtils.isEmpty(findViewById<ClearEditText>(R.id.et_search).text.toString().trim())) {
                findViewById<ListView>(R.id.lv_keyword).visibility = View.VISIBLE
                upKeywordData(findViewById<ClearEditText>(R.id.et_search).text.toString().trim())
            } else {
                findViewById<ListView>(R.id.lv_keyword).visibility = View.GONE
            }
        }

        findViewById<ClearEditText>(R.id.et_search).hideClear()
        // setText("") fires afterTextChanged, which sets keyWord to "" and hides and clears the
        // list.
        findViewById<ClearEditText>(R.id.et_search).setOnDelClickListener {
            findViewById<ClearEditText>(R.id.et_search).setText("")
            tempDemand = null
        }


        findViewById<ClearEditText>(R.id.et_search).setOnKeyListener { v, keyCode, event ->
            when {
                // Only ACTION_DOWN counts, so Enter and the search key fire once per press. Unlike the
                // search button, there is no hint fallback: blank text keeps the previous keyWord.
                (KeyEvent.KEYCODE_ENTER == keyCode || KeyEvent.KEYCODE_SEARCH == keyCode) && event.action == KeyEvent.ACTION_DOWN -> {
                    if (!TextUtils.isEmpty(findViewById<ClearEditText>(R.id.et_search).text.toString().trim())) {
                        keyWord = findViewById<ClearEditText>(R.id.et_search).text.toString().trim()
                    }
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("search", "$keyWord-${getMode(searchMode)}"))


                    doSearch()
                    return@setOnKeyListener true
                }
                KeyEvent.KEYCODE_DEL == keyCode && event.action == KeyEvent.ACTION_DOWN -> {
                    // Only ACTION_DOWN counts, once per press. The first delete with the cursor at
                    // 0 arms the flag, and the next one restores the original hint and drops
                    // tempDemand.
                    if (findViewById<ClearEditText>(R.id.et_search).selectionStart == 0 && !firstEnterKeyBoardDel) {
                        firstEnterKeyBoardDel = true
                    } else if (firstEnterKeyBoardDel) {
                        findViewById<ClearEditText>(R.id.et_search).hint = etSearchHit ?: ""
                        tempDemand = null
                        firstEnterKeyBoardDel = false
                    }
                }
                else -> {
                }
            }
            // Returning false lets the EditText still handle delete and other keys; only the
            // Enter/search branch consumes the event.
            false
        }


        findViewById<ClearEditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trims characters up to ' ' from both ends: start1 moves forward until a visible
                // character sets start to 1, and then end moves back.
                val str = findViewById<ClearEditText>(R.id.et_search).text.toString()
                //输入框中字符串的长度
                val strLength = str.length
                //去除首尾空白后的起始位置
                var start1 = 0
                var start = 0
                //去除首尾空白后的结束位置
                var end = strLength - 1
                // Example "  ab " (length 5): start1 stops at 2, end drops from 4 to 3, and
                // subSequence(2, 4) is "ab". With "   ", start1 reaches 3 past end 2, so the
                // result is "". With an empty string, end is -1 and the loop is skipped.
                while (start1 <= end) {
                    val c: Char = str.get(if (start == 0) start1 else end)
                    if (c <= ' ') {
                        if (start == 0)
                            start1++
                        else
                            end--
                    } else {
                        if (start == 0) {
                            start = 1
                        } else
                            break
                    }
                }
                var keyword = str.subSequence(start1, end + 1).toString()
                // Every edit overwrites keyWord, including the setText calls made by syncParams
                // and the clear icon.
                this@BasicModeSearchActivity.keyWord = keyword
                if (!TextUtils.isEmpty(keyword)) {
                    findViewById<ListView>(R.id.lv_keyword).visibility = View.VISIBLE
                    upKeywordData(keyword)
                } else {
                    findViewById<ListView>(R.id.lv_keyword).visibility = View.GONE
                    findViewById<ListView>(R.id.lv_keyword).post {
                        // Posted so the clear runs after the current UI work, the same way go
                        // clears the list.
                        mAdapter!!.clearData()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })


        findViewById<ListView>(R.id.lv_keyword).setOnItemClickListener { _, _, i, _ ->
            val item = mAdapter!!.getItem(i)
            // Putting the word in the field fires the text watcher, which starts one more
            // suggestion request just before go finishes the screen.
            syncParams(item.searchKeyWord)
            // Maps publishType: "1", "2" and "5" give 1, "3" and "6" give 2, "4" gives 3, and
            // anything else, or empty, gives 0.
            val publishMode = if (TextUtils.isEmpty(item.publishType)) 0 else
                when (item.publishType) {
                    "1" -> 1
                    "2" -> 1
                    "3" -> 2
                    "4" -> 3
                    "5" -> 1
                    "6" -> 2
                    else -> 0
                }
            val search = SearchHistory()
            // Items built by upKeywordData set only searchKeyWord, so for them type is 0 and mode
            // is "".
            search.historyName = if (item.searchKeyWord == null) "" else item.searchKeyWord
            search.type = publishMode
            search.mode = item.publishType ?: ""
            search.demandTitle = item.searchKeyWord
            go(search)
            // An item with fromConfiguration is logged as search_type using its publishType.
            // Others are logged as keywords using their mode.
            if (!TextUtils.isEmpty(item.fromConfiguration)) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("search_type", item.publishType + "-" + getMode(item.publishType)))
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("keywords", item.searchKeyWord + "-" + getMode(item.mode)))
            }
        }
    }

    /**
     * Each call fills its own list, so a reply replaces the adapter contents with only that
     * query's words.
     */
    private fun upKeywordData(word: String?) {
        val keywordList = ArrayList<SearchKeywordBean>()
        Tina.build().call(KeywordRequest().apply {
            query = word
            type = 2
        }).callBack(object : TinaSingleCallBack<KeywordResponse> {
            override fun onSuccess(response: KeywordResponse) {
                // With no data or no words, an empty list is passed to resetData, which leaves the
                // suggestion list empty.
                if (response.data != null && response.data.words != null && response.data.words.size != 0) {
                    for (keyword in response.data.words) {
                        val data = SearchKeywordBean()
                        data.searchKeyWord = keyword
                        keywordList.add(data)
                    }
                }
                mAdapter!!.keyword = word
                mAdapter!!.resetData(keywordList)
            }

            // Failures are ignored, so the list keeps what it showed before.
            override fun onFail(msg: TinaException) {}
        }).request()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only when the window's soft input mode is the value 0 is it set to hidden on the way
        // out.
        if (window.attributes.softInputMode == 0)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    private fun initData() {
    }

    /**
     * setText fires the text watcher, which writes keyWord again as the trimmed text.
     */
    fun syncParams(_keyword: String?) {
        keyWord = _keyword
        findViewById<ClearEditText>(R.id.et_search).setText(keyWord)
    }

    /**
     * "0" and "1" give resultService, "2" gives resultShop, and "3", "4" and "6" give
     * resultTalent. Any other value, or null, falls back to resultService.
     */
    private fun getMode(mode: String?): String {
        when (mode) {
            "1", "0" -> return "resultService"
            "2" -> return "resultShop"
            "3", "4", "6" -> return "resultTalent"
            else -> return "resultService"
        }
    }
}
