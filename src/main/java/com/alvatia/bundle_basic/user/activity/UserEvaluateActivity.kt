/*
 * Shows the user's evaluations in two tabbed pages, with a top bar whose right button opens the
 * rules web page. The launching extras choose the starting tab through "index" and also fill
 * shareType and shareId. initView builds the pages, the adapter, the tab strip and a page-change
 * listener. That listener logs a click event and then renders the newly selected page. The
 * starting tab is chosen only after the listener is registered. onActivityResult re-renders the
 * current page with isLoading set to false when request 1 returns result 2.
 */
package com.alvatia.bundle_basic.user.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.android.hydra.doraemon.setStatusBarLightMode
import com.qmuiteam.qmui.widget.QMUITopBar
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.user.view.UserAddEvaluateView
import com.alvatia.bundle_basic.user.view.UserToEvaluateView
import com.alvatia.config.ClickElement
import com.alvatia.widget.QMUITabSegmentZbj
import kotlinx.android.synthetic.main.layout_user_evaluate.*

/** 我的评价 **/
class UserEvaluateActivity : BaseActivity() {
    // 0 : 待评价
    // 1 : 已评价/追评
    private var index = 0
    // Read from the launching extras, defaulting to 0 when the key is absent or there are no
    // extras.
    private var shareId: Long = 0
    private var shareType: Int = 0
    private val pageList = ArrayList<BaseView>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.layout_user_evaluate)
        val bundle = intent.extras
        // Extras can be null when the activity is started without any. The fields then keep 0,
        // which opens the first tab.
        if (null != bundle) {
            index = bundle.getInt("index", 0)
            shareType = bundle.getInt("shareType", 0)
            shareId = bundle.getLong("shareId", 0L)
        }
        initView()
    }

    private fun initView() {
        initTopBar()
        pageList.add(UserToEvaluateView(this))
        pageList.add(UserAddEvaluateView(this))
        val pageAdapter: PagerAdapter = object : PagerAdapter() {
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Pages are reused rather than recreated. destroyItem only detaches them, and this
                // adds the same instance back.
                val view = pageList[position]
                container.addView(view)
                return view
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }

            override fun getCount(): Int {
                return pageList.size
            }
        }

        // With two pages, a limit of 1 still keeps both pages attached once they exist.
        viewpager.offscreenPageLimit = 1
        viewpager.adapter = pageAdapter
        viewpager.setSwipeable(false)
        tabSegment.setHasIndicator(true) //设置指示器显示或隐藏
        tabSegment.setIndicatorPosition(false)
        tabSegment.setIndicatorWidthAdjustContent(true)
        tabSegment.setMode(QMUITabSegmentZbj.MODE_FIXED) //设置模式
        tabSegment.addTab(QMUITabSegmentZbj.Tab("待评价"))
        tabSegment.addTab(QMUITabSegmentZbj.Tab("已评价/追评"))
        tabSegment.setBackgroundColor(Color.WHITE)
        tabSegment.setTabTextSize(ZbjConvertUtils.dip2px(this, 14f))
        tabSegment.setTabSelectedTextSize(ZbjConvertUtils.dip2px(this, 14f))
        tabSegment.setTypefaceProvider(object : QMUITabSegmentZbj.TypefaceProvider {
            override fun isSelectedTabBold(): Boolean {
                return false
            }

            override fun isNormalTabBold(): Boolean {
                return false
            }

            override fun getTypeface(): Typeface {
                return Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            }
        })
        tabSegment.setDefaultSelectedColor(Color.parseColor("#ff6900"))
        tabSegment.setDefaultNormalColor(Color.parseColor("#666666"))
        // Tabs were added above, so setup only links the strip to this pager.
        tabSegment.setupWithViewPager(viewpager, false)
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Position 0 logs "wait_for_evaluate"; any other position, here only 1, logs
                // "evaluated". The log is written before the page renders.
                val eventId: String = if (position == 0) {
                    "wait_for_evaluate"
                } else {
                    "evaluated"
                }
                ZbjClickManager.getInstance().insertNormalLog(ClickElement(eventId, ""))
                pageList[position].renderView(null)
            }
        })
        // Page 1 is reached through the tab strip rather than rendered directly. Any index other
        // than 1, including out-of-range values, falls back to rendering page 0. That fallback
        // writes no click log, because no selection event fires for the initial page.
        if (index == 1) {
            tabSegment.selectTab(1)
        } else {
            pageList[0].renderView(null)
        }
    }

    /** 初始化标题栏 **/
    private fun initTopBar() {
        // The title and back button go on the view found by this id, while the right button is
        // added through the synthetic topbar property.
        val bar = findViewById<QMUITopBar>(com.telnoren.parttime.R.id.topbar)
        bar.setTitle("我的评价")
        bar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        topbar.addRightTextButton("评价规则", R.id.top_bar_right_view1).setOnClickListener { goEavluateWeb() }
    }

    /** 评价规则 **/
    private fun goEavluateWeb(){
        // The click is logged first, then the web bundle opens with the rules address under the
        // key "url".
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("evaluation_rules", ""))
        val bundle = Bundle()
        bundle.putString("url", "https://rules.example/ruleshow-0?pid=141&categoryId=278")
        ZbjContainer.getInstance().goBundle(this, "web", bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the pair request 1 with result 2 triggers a refresh. selectedIndex indexes pageList
        // directly, so it must be 0 or 1.
        if (requestCode == 1 && resultCode == 2) {
            val bundle = Bundle()
            bundle.putBoolean("isLoading", false)
            pageList[tabSegment.selectedIndex].renderView(bundle)
        }
    }
}
