/*
 * Builds the classification screen: a header with back, search, city, publish and notice entries,
 * plus a ClassificationMainView that is filled by the classification list request from
 * CategoryLogic. The layout is inflated only once, but initView runs on every initViews call. Each
 * run rebinds the listeners, replaces the main view and requests the data again. Cached hot words
 * rotate in the search box every five seconds on a main-thread Handler, and a search tap uses the
 * word on screen. The city label starts from the saved selection and changes on each
 * SwitchCityEvent. type and isRoot must be set before the views are created.
 */
package com.alvatia.bundle_basic.category

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.android.hydra.doraemon.dp2px
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.utils.UserCity
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.category.model.ClassificationData
import com.alvatia.bundle_basic.category.model.ClassificationResponse
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent
import com.alvatia.bundle_basic.user.model.HotWordConfigReponse
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.net.ZbjDataCallBack
import com.alvatia.utils.QuickEntryDialog
import com.alvatia.utils.common.ZbjCommonUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClassificationFragment : BaseLazyFragment() {

    /**
     * Kept across view recreation so the same inflated layout is returned each time.
     */
    private var rootView: View? = null
    private var mCategoryLogic: CategoryLogic? = null
    private var searchWords: List<String>? = null;

    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Only ever grows. Taking it modulo the word count picks the current word: index 7 with 3
     * words shows word 1.
     */
    private var wordIndex = 0;
    /**
     * When true, the back button is hidden and gets no listener.
     */
    var isRoot = false
    private var classificationMainView: ClassificationMainView? = null
    /**
     * Copied into each new ClassificationMainView in initView, so later changes reach only views
     * built afterwards.
     */
    var type = 0

    init {
        pn = "classification"
    }

    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_classification, viewGroup, false)
        }
        initView()
        return rootView!!
    }

    override fun initData() {

    }

    private fun initView() {
        rootView?.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_more)!!.setOnClickListener {
            QuickEntryDialog(requireContext(), false, true, true).show()
        }
        if (isRoot) {
            rootView?.findViewById<ImageView>(R.id.iv_back)!!.visibility = View.GONE
        } else {
            rootView?.findViewById<ImageView>(R.id.iv_back)!!.visibility = View.VISIBLE
            rootView?.findViewById<ImageView>(R.id.iv_back)!!.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
        rootView?.findViewById<View>(R.id.qrl_search)!!.setOnClickListener {

            val clickElement = ClickElement("search", null)
            ZbjClickManager.getInstance().insertNormalLog(clickElement)

            // The keyword is the word currently shown, picked by the same modulo index as in
            // turnKeword and URI-encoded. With no cached words, the panel opens without a keyword.
            if (searchWords != null) {
                Routers.open(requireContext(),
                        Uri.parse("zbj://telnoren.com/searchPanelNew?keyword=" + Uri.encode(searchWords!![wordIndex % searchWords!!.size])))
            } else {
                Routers.open(requireContext(),
                        Uri.parse("zbj://telnoren.com/searchPanelNew"))
            }

        }
//*********************************************************************************************************************
        //定位
        getSavedCityInfo()
        rootView?.findViewById<LinearLayout>(com.telnoren.parttime.R.id.view_index_head_location_top)!!.setOnClickListener {
            ZbjContainer.getInstance().goBundle(requireContext(), "select_city")
        }
//*********************************************************************************************************************
        //发布
        rootView?.findViewById<QMUIRoundLinearLayout>(com.telnoren.parttime.R.id.view_index_head_pub)!!.setOnClickListener {

            DemandPublishModeUtil().getRequestPublishVsersion(requireContext(), "APP_NEW_FL_RIGHTTOP",1, null)

        }


//*********************************************************************************************************************
        setNotice(rootView?.findViewById<View>(com.telnoren.parttime.R.id.l_msg)!!)
//*********************************************************************************************************************
        (classificationMainView?.parent as? ViewGroup)?.removeView(classificationMainView)
        // Before this, the previous main view is detached from its parent, so repeated initView
        // calls leave only one instance in main_view.
        classificationMainView = ClassificationMainView(requireContext())
        classificationMainView!!.type = type
        rootView?.findViewById<LinearLayout>(R.id.main_view)!!.addView(classificationMainView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        //为首页时，需要给listview添加底部tabbar的距离
        if ((ZbjContainer.getInstance().topActivity is MainFragmentActivity)) {
            // The margin is changed on the params after addView, and it applies at the next layout
            // pass.
            val lp: LinearLayout.LayoutParams = classificationMainView!!.getLayoutParams() as LinearLayout.LayoutParams
            lp.bottomMargin = dp2px(60f).toInt()
        }
//*********************************************************************************************************************
        mCategoryLogic = CategoryLogic(null)
        // A new CategoryLogic is created for every request. Success calls upDateUI, and any other
        // outcome shows the error view.
        requestClassificationData()
//*********************************************************************************************************************
//获取缓存中的热词，有的话轮播显示在搜索框中
        try {
            // Any exception while reading the cache is swallowed, so the search box keeps its
            // layout text and the search tap opens the panel without a keyword.
            val modelData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.HOT_WORD)
            if (modelData is HotWordConfigReponse) {
                if (!modelData.data.isNullOrEmpty()) {
                    searchWords = modelData.data!!
                    // Pending posts are cleared first, so a repeated initView does not start a
                    // second rotation loop alongside the first.
                    mHandler.removeCallbacksAndMessages(null)
                    turnKeword()
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Shows the current word, then reposts itself after 5000 ms with the index advanced. The loop
     * stops only when the handler is cleared. It needs searchWords to be non-null and non-empty,
     * or the index or modulo fails.
     */
    private fun turnKeword() {
        rootView?.findViewById<TextView>(R.id.tv_search_title)?.setText(searchWords!![wordIndex % searchWords!!.size])
        mHandler.postDelayed({
            ++wordIndex
            turnKeword()
        }, 5000)
    }

    override fun onDestroy() {
        // Without this, the self-posting runnable keeps running after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    private fun requestClassificationData() {
        mCategoryLogic!!.doGetClassificationList(object : ZbjDataCallBack<ClassificationResponse?>() {
            override fun onComplete(result: Int, responseData: ClassificationResponse?, errMsg: String) {
                // Only result 0 with non-null data counts as success. A null response or null data
                // also shows the error view.
                if (result == 0 && responseData?.data != null) {
                    initMainView(responseData.data!!)
                } else {
                    iniErrorView()
                }
            }
        }, false)
    }

    private fun initMainView(data: ClassificationData) {
        classificationMainView!!.upDateUI(data)
    }

    private fun iniErrorView() {

        classificationMainView!!.initErrorView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(switchCityEvent: SwitchCityEvent?) {
        // A non-zero town selects townName, otherwise cityName. The statistics city is stored as
        // "province-name".
        if (switchCityEvent?.cityData != null) {
            val cityData = switchCityEvent.cityData
            var strCity: String = if (cityData.town != 0) {
                cityData.townName
            } else {
                cityData.cityName
            }
            ZbjClickManager.getInstance().setSelectedCity(cityData.provinceName + "-" + strCity)
            setCity(strCity)
        }
    }

    /**
     * 初始化定位信息*
     */
    private fun getSavedCityInfo() {
        // With no saved city, or an empty name, the label falls back to the whole_country string.
        // The province part is then empty, so the statistics value becomes "-" followed by that
        // text.
        var saveCity: UserCity.UserCityData? = ZbjCommonUtils.getSelectCity()
        var strCity: String? = ""
        if (saveCity != null) {
            strCity = if (saveCity.town != 0) {
                saveCity.townName
            } else {
                saveCity.cityName
            }
        }
        if (TextUtils.isEmpty(strCity)) {
            strCity = Settings.resources.getString(R.string.whole_country)
        }
        ZbjClickManager.getInstance().setSelectedCity((saveCity?.provinceName ?: "") + "-" + strCity)
        rootView?.findViewById<TextView>(com.telnoren.parttime.R.id.view_index_head_city_top)?.setVisibility(View.VISIBLE)
        setCity(strCity)
    }

    //同步定位的值到顶部
    private fun setCity(strCity: String?) {
        // Empty or null names leave the label unchanged. Names longer than 4 characters are cut to
        // 3 plus "...", so "ABCDE" shows "ABC...". Shorter names are shown whole.
        if (TextUtils.isEmpty(strCity)) {
            return
        }
        if ((strCity?.length?:0) > 4) {
            rootView?.findViewById<TextView>(com.telnoren.parttime.R.id.view_index_head_city_top)?.setText(strCity?.substring(0, 3) + "...")
        } else if ((strCity?.length?:0) in 1..2) {
            rootView?.findViewById<TextView>(com.telnoren.parttime.R.id.view_index_head_city_top)?.setText(strCity)
        } else {
            rootView?.findViewById<TextView>(com.telnoren.parttime.R.id.view_index_head_city_top)?.setText(strCity)
        }

    }

    /** The message entry of the header opens the notice list. */
    private fun setNotice(noticeView: View) {
        noticeView.setOnClickListener {
            ZbjContainer.getInstance().goBundle(requireContext(), "push_notice")
        }
    }
}
