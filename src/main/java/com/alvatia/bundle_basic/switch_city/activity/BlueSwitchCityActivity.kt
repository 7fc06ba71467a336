/*
 * Shows a city picker made of a scrolling list of hot and all cities with a letter index bar
 * beside it, plus a search box that swaps in a result list. onCreate reads the launch extras,
 * builds both adapters, wires listeners in initView, then initData asks the presenter for hot
 * cities and, once ready, all cities. The presenter answers through inflateHotCityData and
 * inflateAllCityData. Any pick posts a FilterSwitchCityEvent on EventBus and finishes. The index
 * bar is built by drawIndex, and its touch and scroll listeners share mItemHeight and the
 * presenter's index list with it.
 */
package com.alvatia.bundle_basic.switch_city.activity

import android.content.Context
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
import com.telnoren.platform.utils.UserCity
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.switch_city.adapter.BlueSwitchCityAdapter
import com.alvatia.bundle_basic.switch_city.adapter.SwitchCityAdapter
import com.alvatia.bundle_basic.switch_city.adapter.SwitchSearchAdapter
import com.alvatia.bundle_basic.switch_city.config.SwitchCityConfig
import com.alvatia.bundle_basic.switch_city.event.FilterSwitchCityEvent
import com.alvatia.bundle_basic.switch_city.model.CityDataBean
import com.alvatia.bundle_basic.switch_city.model.HotCityResponse
import com.alvatia.bundle_basic.switch_city.model.ListCityItem
import com.alvatia.bundle_basic.switch_city.presenter.SwitchCityPresenter
import com.alvatia.bundle_basic.switch_city.presenter.SwitchCityPresenterImpl
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.event.OnLocationGetEvent

import kotlinx.android.synthetic.main.activity_switch_city_blue.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BlueSwitchCityActivity : BaseActivity(), SwitchCityPresenter.View {

    /**
     * Stays false when the extra is absent; it is handed to the city adapter's constructor.
     */
    private var isFromFilter: Boolean = false
    /**
     * Null when there are no extras, -1 when extras exist without this key. Because the inserted
     * nationwide hot entry has id -1, that second case marks it as selected.
     */
    private var chooseCityId: Int? = null
    lateinit var presenter: SwitchCityPresenter.Presenter
    /**
     * Passed to the adapter as an empty string when absent.
     */
    private var lookatContent: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_switch_city_blue)

        // Needed for onLocationGetEvent and paired with the unregister in onDestroy, so events
        // stop reaching a destroyed activity.
        EventBus.getDefault().register(this)

        presenter = SwitchCityPresenterImpl(this)

        if (null != intent.extras && null != intent.extras!!.get("isFromFilter")) {
            isFromFilter = intent.extras!!.get("isFromFilter") as Boolean
        }
        chooseCityId = intent.extras?.getInt("chooseCityId", -1)
        if (null != intent.extras && null != intent.extras!!.get("lookatContent")) {
            lookatContent = intent.extras!!.get("lookatContent") as String
        }

        // Both adapters must exist before initView, which attaches listeners to these lateinit
        // fields.
        cityAdapter = BlueSwitchCityAdapter(this, isFromFilter)
        cityAdapter.setLookingLocationContent(lookatContent ?: "")
        searchAdapter = SwitchSearchAdapter(this, false)

        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        switch_city_close.setOnClickListener { onBackPressed() }

        // Clearing the text fires afterTextChanged with an empty string, which restores the search
        // icon, hides the cancel button and empties the search adapter. The keyboard is then
        // hidden.
        switch_city_search_cancel.setOnClickListener {
            search_result_view.visibility = View.GONE
            switch_city_et_search?.setText("")
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }

        cityAdapter.setOnSwitchCityListener(object : BlueSwitchCityAdapter.OnSwitchCityListener {

            // Logs the click, records that a city was chosen, broadcasts the choice and closes the
            // screen.
            override fun onSwitched(userCityData: UserCity.UserCityData) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("switch_city", userCityData?.cityName ?: ""))
                Settings.setHasChoseCity(true)
                EventBus.getDefault().post(FilterSwitchCityEvent(userCityData))
                cityAdapter.notifyDataSetChanged()
                finish()
            }
        })
        switch_city_recycler_view.adapter = cityAdapter

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        switch_city_recycler_view.layoutManager = linearLayoutManager

        switch_city_recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Remembers the last header position handled, so the letter highlight is not rebuilt
            // on every scroll frame while the same header stays at the top.
            var lastUserItem = -1
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    cityIndex = 0
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Acts only when the first visible row is a letter header. It greys every index
                // label, then highlights the letter returned by getCityIndex for the row before
                // that header. For example, a header at position 5 highlights
                // cityAdapter.getCityIndex(4).
                var currentItem = linearLayoutManager.findFirstVisibleItemPosition()
                if (cityAdapter.getItemViewType(currentItem) == SwitchCityAdapter.TYPE_CITY_INDEX) {
                    if (lastUserItem == currentItem) {
                        return
                    }
                    lastUserItem = currentItem
                    var indexItem = currentItem
                    val arrayIndex = presenter.getCityIndexData()
                    // Assumes the bar's children match the presenter's index list one to one,
                    // which drawIndex guarantees by building one tagged label per entry.
                    for (i in 0 until switch_city_index_layout.childCount) {
                        switch_city_index_layout.getChildAt(i).background = null
                        switch_city_index_layout.findViewWithTag<TextView>(arrayIndex[i])
                                .setTextColor(Color.parseColor("#777777"))
                    }
                    // At position 0 this becomes -1, so no letter is highlighted.
                    indexItem -= 1
                    if (indexItem >= 0 && cityAdapter.getCityIndex(indexItem) != null) {
                        switch_city_index_layout.findViewWithTag<TextView>(cityAdapter.getCityIndex(indexItem))
                                .setBackgroundResource(R.drawable.shape_circle_blue)
                        switch_city_index_layout.findViewWithTag<TextView>(cityAdapter.getCityIndex(indexItem))
                                .setTextColor(Color.WHITE)
                    }
                }
            }
        })

        // Same outcome as a list pick, minus the click log.
        searchAdapter.setOnCityClickListener { itemData -> //城市选中点击事件
            Settings.setHasChoseCity(true)
            EventBus.getDefault().post(FilterSwitchCityEvent(itemData))
            cityAdapter.notifyDataSetChanged()
            finish()
        }

        switch_city_search_list_view.adapter = searchAdapter
        switch_city_et_search.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // Empty text returns to the idle state and clears old results. Any other text is
            // filtered by the presenter, and a null or empty result shows the empty view instead
            // of the list.
            override fun afterTextChanged(editable: Editable) {
                val searchCityName = editable.toString()
                if (TextUtils.isEmpty(searchCityName)) {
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
                    val cityDataBeans = presenter.filterCityByName(searchCityName)
                    if (null != cityDataBeans && cityDataBeans.isNotEmpty()) {
                        switch_city_search_list_view.visibility = View.VISIBLE
                        search_empty_view.visibility = View.GONE
                        searchAdapter.updateData(cityDataBeans)
                    } else {
                        switch_city_search_list_view.visibility = View.GONE
                        search_empty_view.visibility = View.VISIBLE
                    }
                }
            }
        })

        // Deferred to the pre-draw pass because drawIndex divides the bar's height, which is 0
        // before layout.
        switch_city_index_layout.viewTreeObserver.addOnPreDrawListener(IndexOnPreDrawListener())

        switch_city_index_layout.setOnTouchListener(IndexOnTouchListener())
    }

    private fun initData() {
        showLoading()
        presenter.p_getHotCityList() //获取热门城市数据
        getAllCity() //获取城市选择前列数据
    }

    private fun getAllCity() {
        // Retries every 300 ms while the city data is not yet saved and no error message is set.
        // Once an error message appears, it is shown instead of loading.
        if (!SwitchCityConfig.saveCityFlag) {
            if (TextUtils.isEmpty(SwitchCityConfig.cityErrMsg)) {
                mHandler.postDelayed({ getAllCity() }, 300)
            } else {
                showTip(SwitchCityConfig.cityErrMsg)
            }
        } else {
            presenter.p_getAllCityList()
        }
    }

    /**
     * Copies the hot list, puts a nationwide entry with id -1 at its head, and marks each entry
     * whose id equals chooseCityId. It writes the list back before handing the response to the
     * adapter. If data or list is null, nothing is inserted and list ends up null.
     */
    override fun inflateHotCityData(hotCityResponse: HotCityResponse) { //绑定热门城市数据
        val hotCityList = hotCityResponse?.data?.list?.toMutableList()
        hotCityList?.run {
            val allCityBean= CityDataBean()
            allCityBean.setCityName("全国")
            allCityBean.setCityId(-1)
            add(0, allCityBean)
        }
        hotCityList?.forEach {
            if (null != chooseCityId && chooseCityId == it.getCityId()) {
                it.setSelected(true)
            }
        }
        hotCityResponse.data?.list = hotCityList
        cityAdapter.updateHotCityData(hotCityResponse)
    }

    /**
     * The letter bar is rebuilt here because the index letters come from the city list now loaded.
     */
    override fun inflateAllCityData(cityItemDatas: List<ListCityItem>) { //绑定城市选择前列数据
        cityAdapter.updateData(cityItemDatas)
        drawIndex()
    }

    //画字母索引
    private fun drawIndex() {
        // The index list must be non-empty here, since its size is the divisor. For example, a 520
        // px bar with 26 letters gives each label 20 px. Each label is tagged with its own text,
        // which the scroll and touch listeners use with findViewWithTag.
        switch_city_index_layout.removeAllViews()
        var arrayIndex = presenter.getCityIndexData() //索引字母集合
        val length = arrayIndex.size
        mItemHeight = switch_city_index_layout.height / length //索引字母可用高度/字母个数
        arrayIndex.forEach {
            val textView = TextView(this)
            textView.text = it
            textView.isSingleLine = true
            textView.textSize = 11f
            textView.gravity = Gravity.CENTER
            textView.setTextColor(Color.parseColor("#777777"))
            textView.tag = it
            // Multi-character labels keep their natural width. Single letters get a square box so
            // the circle background draws round.
            if (it.length > 1) { //不以圆形的方式显示
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, mItemHeight)
                textView.layoutParams = params
            } else { //当索引字母为一个字符时，显示成圆形
                val params = LinearLayout.LayoutParams(mItemHeight, mItemHeight)
                textView.layoutParams = params
            }
            switch_city_index_layout.addView(textView)
        }
    }

    /**
     * Label height shared by drawIndex and the touch listener. While it is 0, a touch below the
     * top divides by zero into Infinity, whose toInt is Int.MAX_VALUE and so out of range.
     */
    private var mItemHeight: Int = 0
    /**
     * Set to the touched label on finger lift and reset to 0 when scrolling stops.
     */
    private var cityIndex = 0

    /**
     * Rebinds every row on the main thread when a location result is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationGetEvent(event: OnLocationGetEvent) {
        cityAdapter.notifyDataSetChanged()
    }

    /**
     * Removes itself before drawing so it runs once. Later rebuilds come from inflateAllCityData,
     * and returning true lets the frame draw.
     */
    private inner class IndexOnPreDrawListener : ViewTreeObserver.OnPreDrawListener {

        override fun onPreDraw(): Boolean {
            switch_city_index_layout.viewTreeObserver.removeOnPreDrawListener(this)
            drawIndex()
            return true
        }
    }

    private inner class IndexOnTouchListener : View.OnTouchListener {

        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {

            // The y offset divided by label height picks the label. For example, y = 65 with 20 px
            // labels gives 3, the fourth entry.
            val position = (motionEvent.y / mItemHeight).toInt() //当前点位于字母集合上的索引
            val arrayIndex = presenter.getCityIndexData() //索引字母集合
            val mapIndexStrPosition = presenter.getMapIndexStrPosition() //字母索引可以对应的索引位置集合
            if (position in 0..(arrayIndex.size - 1)) {
                val indexStr = arrayIndex[position]
                val isContainsKey = mapIndexStrPosition.containsKey(indexStr)
                // The list scrolls only on finger lift, and only for letters present in the
                // position map. A null stored value falls back to scrolling to the top.
                if (isContainsKey) {
                    if (motionEvent.action == MotionEvent.ACTION_UP) {
                        val positionStr = mapIndexStrPosition[indexStr]
                        cityIndex = position
                        positionStr?.let {
                            switch_city_recycler_view.customScrollToPosition(positionStr)
                        } ?: 0.let {
                            switch_city_recycler_view.customScrollToPosition(0)
                        }
                    }
                }

                // While the finger is over a valid label, the overlay shows that letter and every
                // label is greyed. Down and move then highlight the current single-character
                // label, and lift hides the overlay.
                switch_city_index_text.visibility = View.VISIBLE
                switch_city_index_text.text = arrayIndex[position]
                for (i in 0 until switch_city_index_layout.childCount) {
                    switch_city_index_layout.getChildAt(i).background = null
                    switch_city_index_layout.findViewWithTag<TextView>(arrayIndex[i])
                            .setTextColor(Color.parseColor("#777777"))
                }
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> if (arrayIndex[position].length == 1) {
                        switch_city_index_layout.findViewWithTag<TextView>(arrayIndex[position])
                                .setBackgroundResource(R.drawable.shape_circle_blue)
                        switch_city_index_layout.findViewWithTag<TextView>(arrayIndex[position])
                                .setTextColor(Color.WHITE)
                    }
                    MotionEvent.ACTION_MOVE -> if (arrayIndex[position].length == 1) {
                        switch_city_index_layout.findViewWithTag<TextView>(arrayIndex[position])
                                .setBackgroundResource(R.drawable.shape_circle_blue)
                        switch_city_index_layout.findViewWithTag<TextView>(arrayIndex[position])
                                .setTextColor(Color.WHITE)
                    }
                    MotionEvent.ACTION_UP -> {
                        switch_city_index_text.visibility = View.INVISIBLE
                    }
                }
            }

            // Always consumes the gesture, including touches outside the label range, so move and
            // up events keep arriving.
            return true
        }
    }

    /**
     * Assigned in onCreate before initView; touching it earlier throws.
     */
    lateinit var cityAdapter: BlueSwitchCityAdapter
    lateinit var searchAdapter: SwitchSearchAdapter
}
