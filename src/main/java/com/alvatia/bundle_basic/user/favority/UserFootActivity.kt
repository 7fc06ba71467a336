/*
 * Shows a browsing-history screen with four pages in a pager that only changes through a tab bar
 * above it. `initView` builds the page list and wraps it in a `PagerAdapter` that reuses the same
 * view instances. It then links the tab segment to the pager and, on each page selection, logs a
 * click event and renders that page. The first page is rendered directly at the end of setup.
 */
package com.alvatia.bundle_basic.user.favority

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
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.user.favority.view.UserFootCaseView
import com.alvatia.bundle_basic.user.favority.view.UserFootServiceView
import com.alvatia.bundle_basic.user.favority.view.UserFootShopView
import com.alvatia.bundle_basic.web.IndexRefreshWebView
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.widget.QMUITabSegmentZbj
import com.alvatia.widget.QMUIViewPagerZbj

class UserFootActivity:BaseActivity(){

    /**
     * Order matters: an index here is both the pager position and the tab position, and the
     * adapter and page listener both look pages up by it.
     */
    private val pageList = arrayListOf<BaseView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        // `initView` must run after the layout is set, since every `findViewById` call in it
        // depends on these views existing.
        setContentView(R.layout.layout_user_view_history)
        initView()
    }

    private fun initTopBar() {
        val mTopBar: QMUITopBar = findViewById(com.telnoren.parttime.R.id.topbar)
        mTopBar.setTitle("浏览记录")

        mTopBar.addLeftBackImageButton().setOnClickListener(View.OnClickListener { onBackPressed() })
    }

    private fun initView() {
        initTopBar()
        // The first page is a web view loading the WAP base URL plus the browse-record path; the
        // other three are native views.
        pageList.add(IndexRefreshWebView(this, Config.WAP_URL + "browse-record"))
        pageList.add(UserFootServiceView(this))
        pageList.add(UserFootShopView(this))
        pageList.add(UserFootCaseView(this))

        val adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return pageList.size
            }

            // The view itself is returned as the page key, so `isViewFromObject` can match by
            // identity and no new page view is ever created.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val content = pageList.get(position)
                container.addView(content as View?)
                return content
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                // The view is only detached from the container; it stays in `pageList`, so
                // `instantiateItem` can add the same instance back later.
                container.removeView(obj as View)
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }
        }
        // With four pages and a limit of 4, every page stays within the limit of whichever page is
        // current, so all four stay attached once created.
        findViewById<QMUIViewPagerZbj>(R.id.viewpager).offscreenPageLimit = 4
        findViewById<QMUIViewPagerZbj>(R.id.viewpager).adapter = adapter
        // With swiping off, page changes come from the linked tabs.
        findViewById<QMUIViewPagerZbj>(R.id.viewpager).setSwipeable(false)


        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setHasIndicator(true)
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setIndicatorPosition(false)
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setIndicatorWidthAdjustContent(true)
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setMode(QMUITabSegmentZbj.MODE_FIXED)
        // These four tabs line up one-to-one with the four entries of `pageList` in the same
        // order.
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).addTab(QMUITabSegmentZbj.Tab("笔记"))
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).addTab(QMUITabSegmentZbj.Tab("服务"))
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).addTab(QMUITabSegmentZbj.Tab("服务商"))
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).addTab(QMUITabSegmentZbj.Tab("案例"))
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setBackgroundColor(Color.WHITE)
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setTabTextSize(ZbjConvertUtils.dip2px(this, 14f))
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setTabSelectedTextSize(ZbjConvertUtils.dip2px(this, 14f))
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setTypefaceProvider(object : QMUITabSegmentZbj.TypefaceProvider {
            override fun isNormalTabBold(): Boolean {
                return false
            }

            override fun isSelectedTabBold(): Boolean {
                return false
            }

            override fun getTypeface(): Typeface? {
                return Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            }
        });
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setDefaultSelectedColor(Color.parseColor("#ff6900"))
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setDefaultNormalColor(Color.parseColor("#333333"))
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setupWithViewPager(findViewById<QMUIViewPagerZbj>(R.id.viewpager), false);

        findViewById<QMUIViewPagerZbj>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageSelected(index: Int) {
                // The log value is the selected index as text, so picking the third tab logs "2".
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("tab", index.toString() + "") as ZbjClickElement)
                // Each selection calls `renderView(null)` again, so going back to a tab renders it
                // once more.
                pageList.get(index)!!.renderView(null)
            }

            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}

            override fun onPageScrollStateChanged(arg0: Int) {}
        })
        // `onPageSelected` is not fired for the page shown at start, so the first page is rendered
        // explicitly here.
        pageList[0].renderView(null)
    }
}
