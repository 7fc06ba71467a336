/*
 * Hosts a search box above a pager of result fragments and shares search state through
 * SearchResultActViewModel. Typing sends a Tina suggestion request whose words fill a
 * KeywordAdapter list. The search key, the search button and a tapped suggestion all set
 * activityVM.keyword, and the observer on that value runs doSearch. initData reads keyword,
 * category and demand fields from the intent extras, and delayed posts then switch the current
 * fragment's tab. The clear button, or a second delete press after one at the start of the field,
 * drops the demand and returns the current fragment to type 0 and its first tab.
 */
package com.alvatia.bundle_search.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.bundle_basic.other.BasicModeActivity
import com.alvatia.bundle_demand_manager.dialog.CustomProgressDialog
import com.alvatia.bundle_demand_manager.model.ViewPageInfo
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse
import com.alvatia.bundle_public.model.PublicSuccessEvent
import com.alvatia.bundle_public.utils.Keyboard
import com.alvatia.bundle_search.adapter.KeywordAdapter
import com.alvatia.bundle_search.adapter.SearchResultViewPagerAdapter
import com.alvatia.bundle_search.data.SearchKeywordBean
import com.alvatia.bundle_search.dialog.UlimitedDialog
import com.alvatia.bundle_search.fragment.basicmode.BasicModeSearchResultFragment
import com.alvatia.bundle_search.model.KeywordRequest
import com.alvatia.bundle_search.model.KeywordResponse
import com.alvatia.bundle_search.viewmodel.SearchResultActViewModel
import com.alvatia.config.ClickElement
import com.alvatia.event.SearchTabSelectEvent
import com.alvatia.utils.QuickEntryDialog
import com.alvatia.widget.ClearEditText
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Search result screen; the EventBus registration made in onCreate is released in onDestroy.
 */
class BaseModeSearchResultActivity : BasicModeActivity() {

    /**
     * Scoped to this activity's viewModelStore, so the instance survives configuration changes.
     * NewInstanceFactory needs a no-argument constructor, and the unsynchronized lazy is only
     * touched from the main thread here.
     */
    val activityVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory())[SearchResultActViewModel::class.java]
    }

    var dialog: UlimitedDialog? = null
    /**
     * Only carries the incoming demandId, built in initData; every delete path that resets the
     * demand sets it back to null.
     */
    var tempDemand: DemandsResponse.DemandListBean? = null
    var searchResultAdapter: SearchResultViewPagerAdapter? = null
    var dialogType = -1
    /**
     * The afterTextChanged call from initData is ignored. The watcher is attached before initData, so this
     * swallows the change from setText(keyword) and no suggestion request is sent for the incoming
     * keyword.
     */
    var firtstEnter = true
    var progressDialog: CustomProgressDialog? = null
    var textWatcher: TextWatcher? = null
    var mAdapter: KeywordAdapter? = null
    /**
     * Two-step latch for the hardware delete key: the first press at cursor 0 arms it, and the
     * next press clears the demand fields.
     */
    var firstEnterKeyBoardDel = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_basicmode_searchresult)
        // register needs at least one @Subscribe method on this class, which onPublicSuccessEvent
        // provides.
        EventBus.getDefault().register(this)
        progressDialog = CustomProgressDialog(this)
        progressDialog?.setOwnerActivity(this)
        findViewById<ImageView>(R.id.iv_more).setOnClickListener {
            val quickEntryDialog = QuickEntryDialog(this, false)
            quickEntryDialog.setClickListenerCallBackListener(object : QuickEntryDialog.ClickListenerCallBack {
                override fun callBack(type: Int) {
                    // Every quick-entry choice except type 4 closes this screen.
                    if (type != 4) {
                        finish()
                    }
                }
            })
            quickEntryDialog.show()
        }
        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            Keyboard.hide(it)
            onBackPressed()
        }
        // Order matters: the pager and mAdapter must exist before the text watcher (which
        // dereferences mAdapter with !!) and before initData's delayed fragment lookups.
        initFragments()
        initorrelationCWord()
        activityVM.configureSearchfloor()
        // LiveData delivers the latest value when the activity becomes active, so a keyword set by
        // initData before start still triggers doSearch once. setValue notifies even when the
        // value repeats, so searching the same text twice searches twice.
        activityVM.keyword.observe(this) { s ->
            if (s == null || s.isEmpty()) {
                showTip("搜索内容不能为空")
                return@observe
            }
            doSearch()
        }
        // doSearch hides the cursor, so a tap on the field shows it again and reopens suggestions
        // for the current non-blank text.
        findViewById<ClearEditText>(R.id.et_search).setOnClickListener { v: View? ->
            findViewById<ClearEditText>(R.id.et_search).isCursorVisible = true
            if (!TextUtils.isEmpty(findViewById<ClearEditText>(R.id.et_search).text.toString().trim())) {
                findViewById<ListView>(R.id.result_lv_keyword).visibility = View.VISIBLE
                correlationKeywordData(findViewById<ClearEditText>(R.id.et_search).text.toString().trim())
            } else {
                findViewById<ListView>(R.id.result_lv_keyword).visibility = View.GONE
            }
        }
        // The current page's fragment is found by indexing supportFragmentManager.fragments with
        // the pager position. Unlike the delete-key path, demandId, demandTitle and demandType are
        // kept here.
        findViewById<ClearEditText>(R.id.et_search).setOnDelClickListener {
            findViewById<ClearEditText>(R.id.et_search).setText("")
            tempDemand = null
            activityVM.demand = null
            (supportFragmentManager.fragments[findViewById<QMUIViewPager>(R.id.viewpager).currentItem] as BasicModeSearchResultFragment).changeType(0)
            (supportFragmentManager.fragments[findViewById<QMUIViewPager>(R.id.viewpager).currentItem] as BasicModeSearchResultFragment).tab_viewpager.currentItem = 0
        }
        // Only IME_ACTION_SEARCH is consumed (returns true); other actions return false and keep
        // their default handling.
        findViewById<ClearEditText>(R.id.et_search).setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(findViewById<ClearEditText>(R.id.et_search).text.toString().trim())) {
                    activityVM.keyword.value = findViewById<ClearEditText>(R.id.et_search).text.toString().trim()
                } else {
                    showTip("搜索内容不能为空")
                }
                findViewById<ClearEditText>(R.id.et_search).requestFocus()
                // Any failure of the cast or of changeFilterStatus on the first fragment is caught
                // and printed, so the search itself still goes ahead.
                try {
                    (supportFragmentManager.fragments[0] as BasicModeSearchResultFragment).changeFilterStatus()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@setOnEditorActionListener true
            }
            false
        }
        findViewById<ClearEditText>(R.id.et_search).setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                // Example: with the cursor at 0, the first delete press only arms the latch; the
                // second press, wherever the cursor is by then, clears all four demand fields and
                // disarms it.
                if (findViewById<ClearEditText>(R.id.et_search).selectionStart == 0 && !firstEnterKeyBoardDel) {
                    firstEnterKeyBoardDel = true
                } else if (firstEnterKeyBoardDel) {
                    tempDemand = null
                    activityVM.demand = null
                    activityVM.demandId = null
                    activityVM.demandTitle = null
                    activityVM.demandType = null
                    firstEnterKeyBoardDel = false
                    (supportFragmentManager.fragments[findViewById<QMUIViewPager>(R.id.viewpager).currentItem] as BasicModeSearchResultFragment).changeType(0)
                    (supportFragmentManager.fragments[findViewById<QMUIViewPager>(R.id.viewpager).currentItem] as BasicModeSearchResultFragment).tab_viewpager.currentItem = 0
                }
            }
            // Returning false lets the delete key still edit the text normally.
            false
        }
        val textWather: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (firtstEnter) {
                    firtstEnter = false
                } else {
                    // 去除字符串首尾的空白及控制字符
                    val trimKeyWord = findViewById<ClearEditText>(R.id.et_search).text.toString().trim { it <= ' ' }
                    if (!TextUtils.isEmpty(trimKeyWord)) {
                        findViewById<ListView>(R.id.result_lv_keyword).visibility = View.VISIBLE
                        correlationKeywordData(trimKeyWord)
                    } else {
                        findViewById<ListView>(R.id.result_lv_keyword).visibility = View.GONE
                        // The clear is posted to the list's message queue, so it runs after the
                        // current text-change callback returns.
                        findViewById<ListView>(R.id.result_lv_keyword).post { mAdapter!!.clearData() }
                    }
                }
            }
        }
        //给搜索框添加事件监听器
        findViewById<ClearEditText>(R.id.et_search).addTextChangedListener(textWather)
        // Same empty check as the search key, without the focus request or filter update.
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            if (!TextUtils.isEmpty(findViewById<ClearEditText>(R.id.et_search).text.toString().trim())) {
                activityVM.keyword.value = findViewById<ClearEditText>(R.id.et_search).text.toString().trim()
            } else {
                showTip("搜索内容不能为空")
            }
        }
        initData()
        // If the intent had no keyword, initData never called setText and the flag is still true;
        // resetting it here stops the first real keystroke from being swallowed.
        firtstEnter = false
    }

    private fun initorrelationCWord() {
        mAdapter = KeywordAdapter(this)
        findViewById<ListView>(R.id.result_lv_keyword).adapter = mAdapter
        // setValue on keyword calls the active observer at once, so demandType and demandTitle are
        // set before it, ready for that search.
        findViewById<ListView>(R.id.result_lv_keyword).onItemClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            val bean = mAdapter?.getItem(position)
            // Setting the keyword notifies the observer registered in onCreate, which runs the
            // search. A null publishType falls back to "0".
            activityVM.demandType = bean!!.publishType ?: "0"
            activityVM.demandTitle = bean.searchKeyWord ?: ""
            // 直接搜索
            activityVM.keyword.value = bean.searchKeyWord ?: ""
            // Suggestions with fromConfiguration are logged by publishType, plain ones by the word
            // itself.
            if (!TextUtils.isEmpty(bean.fromConfiguration)) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("search_type", bean.publishType))
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("keywords", bean.searchKeyWord))
            }
        }
    }

    private fun initData() {
        val bundle = intent.extras
        if (bundle != null) {
            val keyword: String? = bundle.getString("keyword")
            // The literal string "null" is treated the same as an absent extra.
            if (keyword != null && "null" != keyword) {
                activityVM.keyword.value = keyword
                findViewById<ClearEditText>(R.id.et_search).setText(keyword)
            }
            val categoryId: String? = bundle.getString("categoryId")
            if (categoryId != null && "null" != categoryId) {
                activityVM.categoryId.value = categoryId
            }
            val demandId: String? = bundle.getString("demandId")
            // An absent demandId leaves the ViewModel value as it was, while a present but empty
            // or "null" one clears it.
            if (demandId != null) {
                if ("null" != demandId && demandId.isNotEmpty()) {
                    activityVM.demandId = demandId
                } else {
                    activityVM.demandId = null
                }
            }
            val demandTitle: String? = bundle.getString("demandTitle")
            if (demandTitle != null) {
                activityVM.demandTitle = if ("null" != demandTitle && demandTitle.isNotEmpty()) demandTitle else null
            }
            val demandType: String? = bundle.getString("publishType")
            // publishType is copied as given, even when empty or "null".
            if (demandType != null) {
                activityVM.demandType = demandType
            }
            // 传入mode时延迟切换到服务类型的首个标签
            val mode: String? = bundle.getString("mode")
            if (mode != null && "null" != mode) {
                // The 500 ms delay gives the pager time to attach its fragment before it is looked
                // up, and any exception there is caught and printed.
                mHandler.postDelayed({
                    try {
                        (supportFragmentManager.fragments[findViewById<QMUIViewPager>(R.id.viewpager).currentItem] as BasicModeSearchResultFragment).changeType(0)
                        (supportFragmentManager.fragments[findViewById<QMUIViewPager>(R.id.viewpager).currentItem] as BasicModeSearchResultFragment).tab_viewpager.currentItem = 0
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("search_tab", "服务"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, 500)
            }
            bundle.getString("searchType")
            val str: String? = bundle.getString("data")
            if (str != null && "null" != str) {
                // The "data" extra is JSON parsed into the demand, and SearchTabSelectEvent with
                // index 1 is posted 500 ms later.
                activityVM.demand = ZbjJSONHelper.jsonToObject(str, DemandsResponse.DemandListBean::class.java)
                mHandler.postDelayed({
                    EventBus.getDefault().post(SearchTabSelectEvent().apply {
                        index = 1
                    })
                }, 500)
            }
        }
        // tempDemand carries only the id, and only when a non-empty demandId was given.
        if (!TextUtils.isEmpty(activityVM.demandId)) {
            tempDemand = DemandsResponse.DemandListBean()
            tempDemand?.id = activityVM.demandId
        }
        // Called whether or not an id exists, so the page value may be null.
        ZbjClickManager.getInstance().setPageValue(activityVM.demandId)
    }

    private fun initFragments() {
        // The pager is built from a single ViewPageInfo of BasicModeSearchResultFragment, with a
        // null first argument.
        searchResultAdapter = SearchResultViewPagerAdapter(this, ViewPageInfo(null, BasicModeSearchResultFragment::class.java), supportFragmentManager)
        findViewById<QMUIViewPager>(R.id.viewpager).adapter = searchResultAdapter
        findViewById<QMUIViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(i: Int) {
                // Each page change shows the search bar again and tells the ViewModel to switch
                // demand page.
                syncUI()
            }

            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageScrollStateChanged(i: Int) {}
        })
    }

    private fun doSearch() {
        // Closes the keyboard and the suggestion list before the ViewModel is told to search.
        Keyboard.hide(findViewById<ClearEditText>(R.id.et_search))
        findViewById<ListView>(R.id.result_lv_keyword).visibility = View.GONE
        findViewById<ListView>(R.id.result_lv_keyword).post { mAdapter?.clearData() }
        // 触发搜索
        activityVM.resetRefresh.setValue(true)
        activityVM.upKeywordData()
        findViewById<ClearEditText>(R.id.et_search).clearFocus()
        findViewById<ClearEditText>(R.id.et_search).isCursorVisible = false
    }

    fun syncUI() {
        findViewById<RelativeLayout>(R.id.ll_search).visibility = View.VISIBLE
        activityVM.changeDemandPage()
    }

    /**
     * Delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublicSuccessEvent(event: PublicSuccessEvent) {
        if (lifecycle != null) {
            lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
        }
    }

    private fun correlationKeywordData(cWord: String) {
        // A new list per call, so each response replaces the suggestions rather than adding to
        // them.
        val searchKeywordBeans = ArrayList<SearchKeywordBean>()
        Tina.build().call(KeywordRequest().apply {
            query = cWord
            // Every suggestion request sends type 2 with the raw text.
            type = 2
        }).callBack(object : TinaSingleCallBack<KeywordResponse> {
            override fun onSuccess(response: KeywordResponse) {
                // A null or empty words list still reaches resetData, with an empty list, so stale
                // suggestions are cleared.
                if (response.data != null && response.data.words != null && response.data.words.size != 0) {
                    for (word in response.data.words) {
                        val searchKeywordBean = SearchKeywordBean()
                        searchKeywordBean.searchKeyWord = word
                        searchKeywordBeans.add(searchKeywordBean)
                    }
                }
                // The adapter is given the text this response was requested for, along with its
                // words.
                mAdapter!!.keyword = cWord
                mAdapter!!.resetData(searchKeywordBeans)
            }

            // On failure the list is left as it was.
            override fun onFail(msg: TinaException) {}
        }).request()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
