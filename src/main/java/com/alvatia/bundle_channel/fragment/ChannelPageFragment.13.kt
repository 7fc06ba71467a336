package com.alvatia.bundle_channel.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.config.Settings
import com.alvatia.log.ZbjLog
import com.alvatia.utils.common.ZbjCommonUtils
import java.net.URLEncoder

class ChannelPageFragment : BaseLazyFragment() {

    private var wordIndex = 0
    private var searchWords: List<String>? = null
    private var partjobSearchWords: List<String>? = null
    private var tv_search: List<TextView> = arrayListOf()
    private var tv_city: List<TextView> = arrayListOf()
    private var tv_in_city: List<TextView> = arrayListOf()
    private var tv_search_top: List<TextView> = arrayListOf()
    private var searType: List<String> = arrayListOf()
    private var searTypeTop: List<String> = arrayListOf()


    private var mBannerContainer: LinearLayout? = null//横幅广告
    private var mBannerAd: TTNativeExpressAd? = null//横幅广告
    private var banner: ConvenientBanner<Any>? = null

    private var lastClickTime: Long = 0//点击时间戳
    private var interlock = false

    var curFilter = 0


    /**
     * True from the start of the slide-out until the slide-back ends, blocking a second slide-out
     * meanwhile.
     */
    private var curreentStartStatus = false//半位移 是否已移出
    /**
     * True from the end of the slide-out until the slide-back starts.
     */
    var curreentStopStatus = false//半位移 是否可以移回
    private var rlIconStartAnimator: ObjectAnimator? = null//半位移 移出动画
    private var rlIconStopAnimator: ObjectAnimator? = null//半位移 移回动画


    private lateinit var mHandler: Handler

    private fun getSavedCityInfo() {
        val selectCity = ZbjCommonUtils.getSelectCity()
        var cityName = selectCity?.let {
            // A nonzero town takes precedence over the city name.
            if (it.town != 0) it.townName else it.cityName
        }
        // Also covers a missing selection, falling back to the whole-country label.
        if (TextUtils.isEmpty(cityName)) {
            cityName = Settings.resources.getString(R.string.whole_country)
        }
        // The click manager only hears of a real selection, as "province-name".
        selectCity?.let {
            ZbjClickManager.getInstance().setSelectedCity(it.provinceName + "-" + cityName)
        }
        setCity(cityName)
    }


    private fun setCity(city: String?) {
        // Null or empty leaves the city views unchanged.
        if (TextUtils.isEmpty(city)) {
            return
        }
        for (textView in tv_city) {
            // Names over 4 characters keep the first 3 plus "...", so a 5-character name shows 3
            // characters and "..."; names of 4 or fewer show whole.
            if (city?.length ?: 0 > 4) {
                textView.text = city?.substring(0, 3) + "..."
            } else if (city?.length ?: 0 <= 2) {
                textView.text = city
            } else {
                textView.text = city
            }
        }
        for (textView in tv_in_city) {
            if (city?.length ?: 0 > 4) {
                textView.text = city?.substring(0, 3) + "..."
            } else if (city?.length ?: 0 <= 2) {
                textView.text = city
            } else {
                textView.text = city
            }
        }
    }

    /**
     * 半位移移出动画{left：true 则向左移出}
     */
    public fun hideHalfAnim(view: View, left: Boolean? = false) {

        // Restamping here blocks the move back of any showHalfAnim callback still waiting.
        interlock = false
        lastClickTime = System.currentTimeMillis()

        if (!curreentStartStatus) {
            curreentStartStatus = true
            // Built once, so the direction and the 110 px offset are fixed by the first call;
            // later left values are ignored.
            if (rlIconStartAnimator == null) {
                rlIconStartAnimator = if (left == true) {
                    ObjectAnimator.ofFloat(view, "translationX", 0f, -110f)
                } else {
                    ObjectAnimator.ofFloat(view, "translationX", 0f, 110f)
                }
                rlIconStartAnimator?.duration = 500
            }
            rlIconStartAnimator?.addListener(object : Animator.AnimatorListener {
                //动画结束的回调
                override fun onAnimationEnd(animation: Animator) {
                    curreentStopStatus = true
                }

                //动画开始的回调
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })

            rlIconStartAnimator?.start()
        }
    }

    /**
     * 延迟后半位移移回动画{left：true 则从左侧移回}
     */
    public fun showHalfAnim(view: View, left: Boolean? = false) {
        Handler().postDelayed({
            // Only 600 ms with no hideHalfAnim call unlocks the move back; any hide in between
            // clears interlock and restamps lastClickTime, so repeated hides keep the view out.
            if (System.currentTimeMillis() - lastClickTime >= 600) {
                interlock = true
            }

            // Moves back only after the slide-out has finished, and at most once per slide-out,
            // because both flags are cleared here.
            if (curreentStopStatus && interlock) {
                curreentStopStatus = false
                interlock = false
                // Also built once; its direction must match the one hideHalfAnim used, or the view
                // jumps before sliding.
                if (rlIconStopAnimator == null) {
                    rlIconStopAnimator = if (left == true) {
                        ObjectAnimator.ofFloat(view, "translationX", -110f, 0f)
                    } else {
                        ObjectAnimator.ofFloat(view, "translationX", 110f, 0f)
                    }
                    rlIconStopAnimator?.duration = 500
                }
                rlIconStopAnimator?.addListener(object : Animator.AnimatorListener {
                    //动画结束的回调
                    override fun onAnimationEnd(animation: Animator) {
                        curreentStartStatus = false
                    }

                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
                rlIconStopAnimator?.start()
            }
        }, 600)
    }


    private fun turnKeword() {
        for (index in tv_search.indices) {
            // Each view is paired by index with searType, which must be at least as long; type "1"
            // takes the part-time word list.
            if (searType[index] == "1") {
                // The word list must be non-null and non-empty, because modulo by a size of 0
                // throws.
                tv_search[index].text =
                    (partjobSearchWords!!.get(
                        wordIndex % (partjobSearchWords!!.size)
                    ))
            } else {
                tv_search[index].text =
                    (searchWords!!.get(
                        wordIndex % (searchWords!!.size)
                    ))
            }
        }
        for (index in tv_search_top.indices) {
            if (searTypeTop[index] == "1") {
                tv_search_top[index].text =
                    (partjobSearchWords!!.get(
                        wordIndex % (partjobSearchWords!!.size)
                    ))
            } else {
                tv_search_top[index].text =
                    (searchWords!!.get(
                        wordIndex % (searchWords!!.size)
                    ))
            }
        }
        // Reschedules itself, so the words rotate every 5 s through mHandler.
        mHandler.sendEmptyMessageDelayed(0, 5000)

    }

    private fun searchGo(searctGoto:Int?,searctType:Int?,content:String?,dierctFind:Boolean?=false) {


        // 1 and 188 open mini-program pages, with the page path URL-encoded as one query value;
        // anything else opens the native search panel.
        if(searctGoto == 1){
            var route = "zbj://telnoren.com/miniprogram?id=__UNI__APP_ID_PLACEHOLDER&path=" + URLEncoder.encode("/pages/playlet/result?keyword="+content)
            Routers.open(requireContext(),route)

        }else if(searctGoto == 188){
            // A direct find goes straight to results; otherwise content only fills the search page
            // placeholder.
            if(dierctFind == true){
                var route = "zbj://telnoren.com/miniprogram?id=__UNI__APP_ID_PLACEHOLDER&path=" + URLEncoder.encode("/packageP/pages/search/result?kw="+content)
                Routers.open(requireContext(),route)
            }else{
                var route = "zbj://telnoren.com/miniprogram?id=__UNI__APP_ID_PLACEHOLDER&path=" + URLEncoder.encode("/packageP/pages/search/index?placeholder="+content)
                Routers.open(requireContext(),route)
            }


        }
        else{
            // The incoming type does not pass through unchanged: 4 becomes 5, 5 becomes 6 and 99
            // becomes 4; unlisted types open nothing.
            when(searctType){
                1 -> Routers.open(requireContext(),
                    Uri.parse("zbj://telnoren.com/searchPanelNew?keyword=" + content + "&searchType=" + 1))

                2 -> Routers.open(requireContext(),
                    Uri.parse("zbj://telnoren.com/searchPanelNew?keyword=" + content + "&searchType=" + 2))

                3 -> Routers.open(requireContext(),
                    Uri.parse("zbj://telnoren.com/searchPanelNew?keyword=" + content + "&searchType=" + 3))

                4 -> Routers.open(requireContext(),
                    Uri.parse("zbj://telnoren.com/searchPanelNew?keyword=" + content + "&searchType=" + 5))

                5 -> Routers.open(requireContext(),
                    Uri.parse("zbj://telnoren.com/searchPanelNew?keyword=" + content + "&searchType=" + 6))

                99 ->  Routers.open(requireContext(),
                    Uri.parse("zbj://telnoren.com/searchPanelNew?keyword=" + content + "&searchType=" + 4))
            }

        }
    }

    /**
     * 展示横幅广告，宽高有效时按比例设置广告高度
     */
    private fun showBannerAd(width: Int?, height: Int?) {
        if (mBannerAd != null) {
            mBannerAd!!.setDislikeCallback(
                ZbjContainer.getInstance().topActivity,
                object : TTAdDislike.DislikeInteractionCallback {
                    // Closing through dislike empties and hides the container; the ad itself is
                    // destroyed in onDestroy.
                    override fun onSelected(i: Int, s: String, b: Boolean) {
                        ZbjLog.d("Find-banner", "banner closed")
                        mBannerContainer?.removeAllViews()
                        mBannerContainer?.visibility = View.GONE
                    }

                    override fun onCancel() {
                    }

                    override fun onShow() {
                    }
                })
            val expressAdView = mBannerAd!!.expressAdView
            if (expressAdView != null) {
                mBannerContainer?.removeAllViews()
                mBannerContainer?.addView(expressAdView)
                // Only when both sizes are positive; otherwise the ad keeps its own layout size.
                if ((height ?: 0) > 0 && (width ?: 0) > 0) {
                    // Keeps the ad's aspect ratio at screen width minus 24dp, e.g. 1080 px at
                    // density 3 gives 1008 px, and a 600x150 ad gets 1008*150/600 = 252 px height
                    // (integer division).
                    val adWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 24f)
                    expressAdView.layoutParams.width = adWidth
                    expressAdView.layoutParams.height = adWidth * height!! / width!!
                }
                mBannerContainer?.visibility = View.VISIBLE
                ZbjLog.d("Find-banner", "广告加载完毕")
            }
        } else {
            ZbjLog.d("Find-banner", "请先加载广告或等待广告加载完毕后再展示广告")
        }
    }

    /**
     * Stops the carousel and destroys the ad before the base class tears down.
     */
    override fun onDestroy() {
        if (banner != null) {
            if (banner!!.isTurning) {
                banner!!.stopTurning()
            }
        }
        if (mBannerAd != null) {
            mBannerAd!!.destroy()
        }
        super.onDestroy()
    }

    /**
     * 筛选按钮点击事件
     */
    private fun initFilter(style: Int, color: String) {
        view!!.findViewById<QMUIRoundButton>(R.id.qrbDefult).setOnClickListener {
            curFilter = 0
            changeFilter(style, color, 0)
        }
        // curFilter and the changeFilter index differ here: Near stores 2 but passes 1, and New
        // stores 1 but passes 2.
        view!!.findViewById<QMUIRoundButton>(R.id.qrbNear).setOnClickListener {
            curFilter = 2
            changeFilter(style, color, 1)
        }
        view!!.findViewById<QMUIRoundButton>(R.id.qrbNew).setOnClickListener {
            curFilter = 1
            changeFilter(style, color, 2)
        }
        view!!.findViewById<QMUIRoundButton>(R.id.qrbHigh).setOnClickListener {
            curFilter = 3
            changeFilter(style, color, 3)
        }
        view!!.findViewById<QMUIRoundLinearLayout>(R.id.qrlFilter).setOnClickListener {
            showFilter()
        }
        view!!.findViewById<QMUIRoundButton>(R.id.qrbDefult2).setOnClickListener {
            curFilter = 0
            changeFilter(style, color, 0)
        }
        view!!.findViewById<QMUIRoundButton>(R.id.qrbNear2).setOnClickListener {
            curFilter = 2
            changeFilter(style, color, 1)
        }
        view!!.findViewById<QMUIRoundButton>(R.id.qrbNew2).setOnClickListener {
            curFilter = 1
            changeFilter(style, color, 2)
        }
        view!!.findViewById<QMUIRoundButton>(R.id.qrbHigh2).setOnClickListener {
            curFilter = 3
            changeFilter(style, color, 3)
        }
        view!!.findViewById<QMUIRoundLinearLayout>(R.id.qrlFilter2).setOnClickListener {
            showFilter()
        }
        // Starts in the default filter state; the fragment view must exist, since view!! throws
        // otherwise.
        changeFilter(style, color, 0)
    }
}
