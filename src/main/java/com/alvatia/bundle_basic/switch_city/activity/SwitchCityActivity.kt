/*
 * A city-picker screen: it lists hot cities and all cities in a RecyclerView with a letter index
 * down the side, and has a search box that filters cities by name through the presenter. Tapping a
 * city in either list records that a city was chosen. It then posts SwitchCityEvent (after saving
 * the choice through CommonUtils) or FilterSwitchCityEvent, depending on the isFromFilter extra,
 * returns cityId/cityName as RESULT_OK when isFromUni is set, and finishes. The presenter sends
 * data back through inflateHotCityData and inflateAllCityData. drawIndex builds the side index and
 * sets mItemHeight, which the touch listener uses to turn a finger position into an index entry.
 */
package com.alvatia.bundle_basic.switch_city.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.lite.R
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.platform.utils.UserCity
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.switch_city.adapter.SwitchCityAdapter
import com.alvatia.bundle_basic.switch_city.adapter.SwitchSearchAdapter
import com.alvatia.bundle_basic.switch_city.config.SwitchCityConfig
import com.alvatia.bundle_basic.switch_city.event.FilterSwitchCityEvent
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent
import com.alvatia.bundle_basic.switch_city.model.AllCityResponse
import com.alvatia.bundle_basic.switch_city.model.HotCityResponse
import com.alvatia.bundle_basic.switch_city.model.ListCityItem
import com.alvatia.bundle_basic.switch_city.presenter.SwitchCityPresenter
import com.alvatia.bundle_basic.switch_city.presenter.SwitchCityPresenterImpl
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.event.OnLocationGetEvent

import kotlinx.android.synthetic.main.activity_switch_city.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SwitchCityActivity : BaseActivity(), SwitchCityPresenter.View {
    /**
     * Decides which event a selection posts, and is also passed to the city adapter.
     */
    private var isFromFilter = false
    private var isFromUni = false
    private var lookatContent: String? = null
    /**
     * Stays null when the extra is absent; both adapters then receive false.
     */
    private var isFromZuomuliaoChoice: Boolean? = null
    lateinit var presenter: SwitchCityPresenter.Presenter
    lateinit var searchAdapter: SwitchSearchAdapter
    lateinit var cityAdapter: SwitchCityAdapter
    /**
     * Pixel height of one index entry, set by drawIndex and read by IndexOnTouchListener to turn a
     * touch y into an entry number; it is 0 until drawIndex has run.
     */
    private var mItemHeight = 0
    /**
     * Set to the touched entry on ACTION_UP in the index touch listener and reset to 0 when list
     * scrolling goes idle.
     */
    private var cityIndex = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_switch_city)
        // Registered here and unregistered in onDestroy so onLocationGetEvent only receives events
        // while the activity exists.
        EventBus.getDefault().register(this)
        presenter = SwitchCityPresenterImpl(this)
        // These extras are read with get() and a cast, so a value of another type under the same
        // key throws ClassCastException; an absent key keeps the field's default.
        if (intent.extras?.get("isFromFilter") != null) {
            isFromFilter = intent.extras?.get("isFromFilter") as Boolean
        }

        if (intent.extras?.get("lookatContent") != null) {
            lookatContent = intent.extras?.get("lookatContent") as String
        }

        if (intent.extras?.get("isFromZuomuliaoChoice") != null) {
            isFromZuomuliaoChoice = intent.extras?.get("isFromZuomuliaoChoice") as Boolean
        }

        // getBoolean supplies false for a missing key, and the elvis covers a null extras bundle.
        isFromUni = intent.extras?.getBoolean("isFromUni", false) ?: false
        // The adapters must exist before initView, which attaches listeners to them and sets them
        // on the views.
        cityAdapter = SwitchCityAdapter(this, isFromFilter, isFromZuomuliaoChoice ?: false)
        cityAdapter.setLookingLocationContent(lookatContent ?: "")
        searchAdapter = SwitchSearchAdapter(this, isFromZuomuliaoChoice ?: false)
        // initView attaches the adapters and the pre-draw listener before initData starts the
        // requests whose results fill them.
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        switch_city_close.setOnClickListener { onBackPressed() }
        // Clearing the text also fires afterTextChanged with an empty string, which restores the
        // search icon and clears the search adapter; the keyboard is then hidden for whichever
        // view has focus.
        switch_city_search_cancel.setOnClickListener {
            search_result_view.visibility = View.GONE
            switch_city_et_search.setText("")
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
        cityAdapter.setOnSwitchCityListener(object : SwitchCityAdapter.OnSwitchCityListener {

            // Runs when a row in the main list is picked; only this path writes the click log,
            // while the search path below does everything else the same.
            override fun onSwitched(userCityData: UserCity.UserCityData) {
                ZbjClickManager
                        .getInstance()
                        .insertNormalLog(ClickElement("switch_city",userCityData?.cityName?:"") as ZbjClickElement)
                Settings.setHasChoseCity(true)
                // Outside filter mode the choice is also stored through CommonUtils before the
                // event is posted; in filter mode only FilterSwitchCityEvent is posted.
                if (!isFromFilter) {
                    CommonUtils.setSelectData(userCityData)
                    EventBus.getDefault().post(SwitchCityEvent(userCityData))
                } else {
                    EventBus.getDefault().post(FilterSwitchCityEvent(userCityData))
                }

                cityAdapter.notifyDataSetChanged()
                // A result is set only for isFromUni; other callers get the default result when
                // the activity finishes.
                if (isFromUni) {
                    val intent = Intent()
                    intent.putExtra("cityId", userCityData?.cityId)
                    intent.putExtra("cityName", userCityData?.cityName)
                    setResult(Activity.RESULT_OK, intent)
                }
                finish()
            }
        })

        switch_city_recycler_view.adapter = cityAdapter
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        switch_city_recycler_view.layoutManager = linearLayoutManager
        switch_city_recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Last first-visible position that was an index header; starting at -1 makes the first
            // header reached always trigger a highlight, and later scrolls redo the highlight only
            // when the header changes.
            var lastUserItem = -1
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    cityIndex = 0
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var firstItemIndex = linearLayoutManager.findFirstVisibleItemPosition()
                if (cityAdapter.getItemViewType(firstItemIndex) == SwitchCityAdapter.TYPE_CITY_INDEX) {
                    if (lastUserItem != firstItemIndex) {
                        lastUserItem = firstItemIndex
                        val cityIndexData = presenter.cityIndexData
                        val count = switch_city_index_layout.childCount
                        // Every index entry is reset to grey with no background before the current
                        // one is highlighted; the loop relies on the index layout's children
                        // matching cityIndexData entry for entry, since it looks them up by tag.
                        for (i in 0 until count) {
                            switch_city_index_layout.getChildAt(i).background = null
                            switch_city_index_layout.findViewWithTag<TextView>(cityIndexData[i])
                                    .setTextColor(Color.parseColor("#777777"))
                        }
                        // 跳过列表顶部的 3 个非城市条目
                        firstItemIndex -= 3
                        // Example: a first visible position of 5 becomes adapter city index 2;
                        // positions 0–2 go negative and leave every entry grey.
                        if (firstItemIndex >= 0 && cityAdapter.getCityIndex(firstItemIndex) != null) {
                            //滑动过程中根据第一个显示出来的Item的位置找到相应的字母索引颜色改变、textView加上背景
                            switch_city_index_layout.findViewWithTag<TextView>(cityAdapter.getCityIndex(firstItemIndex))
                                    .setBackgroundResource(R.drawable.icon_city_select)
                            //把当前字体变为白色
                            switch_city_index_layout.findViewWithTag<TextView>(cityAdapter.getCityIndex(firstItemIndex))
                                    .setTextColor(Color.WHITE)
                        }

                    }
                }

            }
        })

        // The same selection handling as the main list, for a row in the search results.
        searchAdapter.setOnCityClickListener { userCityData ->
            Settings.setHasChoseCity(true)
            if (!isFromFilter) {
                CommonUtils.setSelectData(userCityData)
                EventBus.getDefault().post(SwitchCityEvent(userCityData))
            } else {
                EventBus.getDefault().post(FilterSwitchCityEvent(userCityData))
            }

            cityAdapter.notifyDataSetChanged()
            if (isFromUni) {
                val intent = Intent()
                intent.putExtra("cityId", userCityData?.cityId)
                intent.putExtra("cityName", userCityData?.cityName)
                setResult(Activity.RESULT_OK, intent)
            }
            finish()
        }
        switch_city_search_list_view.adapter = searchAdapter
        switch_city_et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Only afterTextChanged does work: it runs after every edit, including the
            // programmatic clear from the cancel button.
            override fun afterTextChanged(s: Editable) {
                val nameKey = s.toString()
                // Empty text shows the idle search icon, hides the results panel and cancel
                // button, and drops the previous results.
                if (TextUtils.isEmpty(nameKey)) {
                    switch_city_search.setImageResource(R.drawable.mark_search_no)
                    switch_city_search.visibility = View.VISIBLE
                    search_result_view.visibility = View.GONE
                    switch_city_search_cancel.visibility = View.GONE
                    searchAdapter.clearAllData()
                } else {
                    switch_city_search.setImageResource(R.drawable.mark_search_yes)
                    switch_city_search.visibility = View.GONE
                    switch_city_search_cancel.visibility = View.VISIBLE
                    search_result_view.visibility = View.VISIBLE
                    // A null or empty result shows the empty view instead of the list; the adapter
                    // keeps its previous rows, but they stay hidden.
                    val list: List<AllCityResponse.DataBean>? = presenter.filterCityByName(nameKey)
                    if (list != null && list.size > 0) {
                        switch_city_search_list_view.visibility = View.VISIBLE
                        search_empty_view.visibility = View.GONE
                        searchAdapter.updateData(list)
                    } else {
                        switch_city_search_list_view.visibility = View.GONE
                        search_empty_view.visibility = View.VISIBLE
                    }
                }
            }
        })

        // The index cannot be sized until the layout has a height, so drawIndex first runs just
        // before the first draw.
        switch_city_index_layout.viewTreeObserver.addOnPreDrawListener(IndexOnPreDrawListener())
        switch_city_index_layout.setOnTouchListener(IndexOnTouchListener())
    }

    /**
     * The loading indicator is shown, hot cities are requested at once, and the full list is
     * requested through getAllCity, which may have to wait.
     */
    private fun initData() {
        showLoading()
        presenter.p_getHotCityList()
        getAllCity()
    }

    /**
     * Polls every 300 ms while SwitchCityConfig.saveCityFlag is false and cityErrMsg is empty; a
     * non-empty cityErrMsg shows that message and stops polling; once the flag is true the full
     * list is requested from the presenter.
     */
    private fun getAllCity() {
        if (!SwitchCityConfig.saveCityFlag) {
            if (TextUtils.isEmpty(SwitchCityConfig.cityErrMsg))
                mHandler.postDelayed({
                    getAllCity()
                }, 300)
            else showTip(SwitchCityConfig.cityErrMsg)
        } else
            presenter.p_getAllCityList()
    }

    override fun inflateHotCityData(hotCityResponse: HotCityResponse) {
        cityAdapter.updateHotCityData(hotCityResponse)
    }

    /**
     * After the full list arrives the index is rebuilt, because presenter.cityIndexData now
     * reflects the loaded cities.
     */
    override fun inflateAllCityData(cityItemDatas: List<ListCityItem>) {
        cityAdapter.updateData(cityItemDatas)
        drawIndex()//画城市字母索引
    }

    private fun drawIndex() {
        // Earlier entries are removed first, so the second call (after the pre-draw one) does not
        // add duplicates.
        switch_city_index_layout.removeAllViews()
        //获取索引字母数组大小
        val position = presenter.cityIndexData
        val indexCount = position.size
        //计算单个字母索引（textView）的高度
        mItemHeight = switch_city_index_layout.height / indexCount
        //将position数组中的字母索引数据通过循环展示到View中
        for (str in position) {
            val textView = TextView(this)
            textView.text = str
            textView.isSingleLine = true
            textView.textSize = 11F
            textView.gravity = Gravity.CENTER
            textView.setTextColor(Color.parseColor("#777777"))
            // The tag is the entry text itself; the scroll and touch code find each TextView by
            // it.
            textView.tag = str
            // Multi-character entries keep their natural width, while single letters are drawn as
            // mItemHeight squares.
            if (str.length > 1) {
                textView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        mItemHeight)
            } else {
                textView.layoutParams = LinearLayout.LayoutParams(mItemHeight, mItemHeight)
            }
            switch_city_index_layout.addView(textView)
        }
    }

    /**
     * Delivered on the main thread, so the adapter can be refreshed directly to rebind every row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationGetEvent(event: OnLocationGetEvent) {
        cityAdapter.notifyDataSetChanged()
    }

    private inner class IndexOnPreDrawListener : ViewTreeObserver.OnPreDrawListener {
        /**
         * Removing itself first means drawIndex runs only for the first pre-draw pass, not on
         * every frame.
         */
        override fun onPreDraw(): Boolean {
            //页面初始化结束后调用OnPreDrawListener方法，而此时再执行removeOnPreDrawLister()方法防止此方法多次调用
            switch_city_index_layout.viewTreeObserver.removeOnPreDrawListener(this)
            drawIndex()
            // Returning true lets the pending draw go ahead.
            return true
        }

    }

    private inner class IndexOnTouchListener : View.OnTouchListener {
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            // Truncation toward zero maps y to an entry: with 20 px entries, y = 45 gives index 2,
            // and y = -5 gives 0 because -0.25 truncates to 0.
            val index = (motionEvent.y / mItemHeight).toInt()
            val position = presenter.cityIndexData
            val indexKV = presenter.mapIndexStrPosition
            // Touches outside the entry range are consumed but change nothing.
            if (index > -1 && index < position.size) {
                val currentStr = position[index]
                // The list scrolls only when the finger lifts, and only for an entry that has a
                // position in mapIndexStrPosition; DOWN and MOVE just update the overlay and
                // highlight.
                if (indexKV.containsKey(currentStr) && motionEvent.action == MotionEvent.ACTION_UP) { //处理滑动时间之后的回调事件
                    val positionIndex = indexKV[position[index]]
                    cityIndex = index
                    // A null mapped position falls back to the top of the list.
                    if (positionIndex != null)
                        switch_city_recycler_view.customScrollToPosition(positionIndex)
                    else
                        switch_city_recycler_view.customScrollToPosition(0)

                }
                // The floating letter is shown for every in-range event and hidden again by the
                // ACTION_UP branch below.
                switch_city_index_text.visibility = View.VISIBLE
                switch_city_index_text.text = position[index]
                val count = switch_city_index_layout.childCount
                for (i in 0 until count) {
                    switch_city_index_layout.getChildAt(i).background = null
                    switch_city_index_layout.findViewWithTag<TextView>(position[i]).setTextColor(Color.parseColor("#777777"))
                }
                // Only single-character entries get the highlight background and white text;
                // multi-character entries stay grey.
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (position[index].length == 1) {
                            switch_city_index_layout.findViewWithTag<TextView>(position[index]).setBackgroundResource(R.drawable.icon_city_select)
                            switch_city_index_layout.findViewWithTag<TextView>(position[index]).setTextColor(Color.WHITE)
                        }
                    }
                    MotionEvent.ACTION_UP -> switch_city_index_text.visibility = View.INVISIBLE

                    MotionEvent.ACTION_MOVE -> if (position[index].length == 1) {
                        switch_city_index_layout.findViewWithTag<TextView>(position[index]).setBackgroundResource(R.drawable.icon_city_select)
                        switch_city_index_layout.findViewWithTag<TextView>(position[index]).setTextColor(Color.WHITE)
                    }

                }
            }
            // Consuming every event, ACTION_DOWN included, keeps the MOVE and UP events of the
            // same gesture coming to this listener.
            return true
        }
    }
}
