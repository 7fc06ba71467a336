/*
 * Header widget that shows the selected city and a search box whose text cycles through cached hot
 * keywords. Construction inflates the layout, reads the saved city, loads keywords from
 * ZbjDataCache and wires the clicks. Tapping the city opens the select_city bundle, and tapping
 * the search box opens the search panel with the keyword at the current index. searchWords and
 * wordIndex are shared by the rotation and the search click. A Handler reposts keywordRunnable
 * every 5 s; it starts when keywords load or the view attaches and stops on detach, while city
 * changes arrive through onEventMainThread.
 */
package com.alvatia.widget

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent
import com.alvatia.bundle_basic.user.model.HotWordConfigReponse
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.utils.common.ZbjCommonUtils

/**
 * 选择城市的组件
 *
 */
class ChoiceCityView : LinearLayout {


    /**
     * Stays null until the hot-word cache yields a non-empty list; while null, the search click
     * opens the panel without a keyword.
     */
    private var searchWords: List<String>? = null
    /**
     * Only grows; every read takes it modulo the list size, e.g. index 7 with 3 words selects word
     * 1.
     */
    private var wordIndex = 0

    /**
     * Created with no looper argument, so it runs the runnable on the looper of the thread that
     * builds the view.
     */
    private val keywordHandler = Handler()
    /**
     * Advances to the next word, then turnKeword posts this runnable again, which closes the
     * 5-second loop.
     */
    private val keywordRunnable = Runnable {
        wordIndex++
        turnKeword()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    /**
     * 加载组件
     */
    private fun initView() {
        // Inflating must come first because every later step looks up child views by id.
        LayoutInflater.from(context).inflate(R.layout.choice_city_tio_root, this)
        getSavedCityInfo()
        fillSearchKeyWord()
        setListener()
    }



    private fun setListener() {

        //打开城市选择页面
        findViewById<LinearLayout>(R.id.view_index_head_location_top).setOnClickListener {
            ZbjContainer.getInstance().goBundle(context,"select_city")
        }
        //打开搜索页
        findViewById<QMUIRoundRelativeLayout>(R.id.view_index_head_search_top).setOnClickListener {
            if (searchWords != null) {
                // The word at the current index is URL-encoded into the keyword query parameter.
                Routers.open(context, Uri.parse("zbj://telnoren.com/searchPanelNew?keyword=" + Uri.encode(searchWords!![wordIndex % searchWords!!.size])))
            } else {
                Routers.open(context, Uri.parse("zbj://telnoren.com/searchPanelNew"))
            }
        }


    }

    /**
     * 初始化已保存的城市信息
     */
    private fun getSavedCityInfo() {
        var cityName: String? = null
        val cityData = ZbjCommonUtils.getSelectCity()
        if (cityData != null) {
            // A non-zero town id means a district was chosen, so its name is used instead of the
            // city name.
            if (cityData.town != 0) {//区
                cityName = cityData.townName
            } else {//市
                cityName = cityData.cityName
            }
        }
        // With no saved city or an empty name, the label falls back to the whole-country string.
        if (TextUtils.isEmpty(cityName)) {
            cityName = Settings.resources.getString(R.string.whole_country)
        }
        // The province and the displayed name are joined with a hyphen and handed to the click
        // statistics manager.
        ZbjClickManager.getInstance().setSelectedCity(cityData?.provinceName + "-" + cityName)

        val view = findViewById<TextView>(R.id.view_index_head_city_top)
        view?.visibility = View.VISIBLE
        setCity(cityName)
    }

    private fun setCity(city: String?) {
        if (TextUtils.isEmpty(city)) {
            return
        }
        // Names longer than 4 characters are cut to their first 3 plus "...", e.g. a 6-character
        // name shows 3 characters and an ellipsis; shorter names are shown whole.
        if ((city?.length ?: 0) > 4) {
            val view = findViewById<TextView>(R.id.view_index_head_city_top)
            if (view != null) {
                view.text = city?.substring(0, 3) + "..."
            }
        } else {
            if ((city?.length ?: 0) <= 2) {
                val view = findViewById<TextView>(R.id.view_index_head_city_top)
                if (view != null) {
                    view.text = city
                }
            } else {
                val view = findViewById<TextView>(R.id.view_index_head_city_top)
                if (view != null) {
                    view.text = city
                }
            }
        }
    }

    /***
     * 手动接收城市选择事件
     *
     * @param event
     */
    fun onEventMainThread(event: SwitchCityEvent?) {
        // Same choice of name as getSavedCityInfo but with no whole-country fallback: an empty
        // name keeps the old label, because setCity returns early.
        if (event?.cityData != null) {
            var cityName: String? = null
            val currentCity = event.cityData
            if (currentCity != null) {
                if (currentCity.town != 0) {//区
                    cityName = currentCity.townName
                } else {//市
                    cityName = currentCity.cityName
                }
                ZbjClickManager.getInstance().setSelectedCity(currentCity.provinceName + "-" + cityName)

                setCity(cityName)
            }
        }
    }

    /**
     * 获取搜索的推荐关键词
     */
    private fun fillSearchKeyWord() {
        // Any exception from the cache read is swallowed, which leaves searchWords null and the
        // rotation never started.
        try {
            val hotWordConfigReponse = ZbjDataCache.getInstance().getModelData(DataCacheConfig.HOT_WORD)
            // The cached model is used only when it is a HotWordConfigReponse with a non-empty
            // list.
            if (hotWordConfigReponse != null && hotWordConfigReponse is HotWordConfigReponse) {
                if (hotWordConfigReponse.getData() != null && !hotWordConfigReponse.getData().isEmpty()) {
                    this.searchWords = hotWordConfigReponse.getData()
                    turnKeword()
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * 在搜索框中轮播关键词，每5秒切换一次
     */
    private fun turnKeword() {
        // The text is set in a posted callback, and the view is looked up again there and
        // null-checked before writing.
        findViewById<TextView>(R.id.view_index_search_bar_text)?.let { view ->
            view.post({
                findViewById<TextView>(R.id.view_index_search_bar_text)?.let {
                    it.text = searchWords!![wordIndex % searchWords!!.size]
                }
            })
        }
        // Reschedules itself every 5000 ms while the view is attached.
        keywordHandler.removeCallbacks(keywordRunnable)
        keywordHandler.postDelayed(keywordRunnable, 5000)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the loop after reattaching, since detaching cancelled it; with no keywords
        // nothing is scheduled.
        if (searchWords != null) {
            turnKeword()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the pending switch so the handler stops calling turnKeword while the view is off
        // screen.
        keywordHandler.removeCallbacks(keywordRunnable)
    }


}
