/*
 * Shows refunds and disputes as two pages in a ViewPager driven by a tab segment, under a top bar
 * whose back button logs a click and whose right button opens a rules page in the web container.
 * Both pages are created once in initView and kept in pageList, and the adapter only attaches and
 * detaches those same instances. A page draws its content only when renderView is called. That
 * happens on each tab click and once at start for the initial tab.
 */
package com.alvatia.bundle_basic.user.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.android.hydra.doraemon.setStatusBarLightMode
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.user.view.RefundView
import com.alvatia.bundle_basic.user.view.RightProtectView
import com.alvatia.config.ClickElement
import com.alvatia.widget.QMUITabSegmentZbj
import kotlinx.android.synthetic.main.activity_refund_layout.*

class RefundActivity : BaseActivity() {
    // Holds exactly two pages in tab order (index 0 refunds, index 1 disputes), and tab indices
    // from the segment index straight into this list.
    val pageList = ArrayList<BaseView>()
    // Index of the last tab clicked; it stays 0 until a click, so the start-up render at the end
    // of initView draws the refund page.
    var currentTab = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_refund_layout)
        initView()
    }

    private fun initView() {
        topbar.addLeftBackImageButton().setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("rights_rules", null))
            onBackPressed()
        }
        topbar.setTitle("退款和纠纷")
        topbar.addRightTextButton("纠纷规则", R.id.top_bar_right_view1).setOnClickListener {
            goRefundWeb()
        }
        val tabList = arrayOf("我的退款", "我的纠纷")
        pageList.add(RefundView(this))
        pageList.add(RightProtectView(this))
        val pageAdapter: PagerAdapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return pageList.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Attaches the stored page instead of building a new one and returns the view
                // itself as the key, which is why isViewFromObject compares by identity.
                val pageView = pageList[position]
                container.addView(pageView as View)
                return pageView
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // Detaching leaves the page in pageList, so a later instantiateItem re-adds the
                // same instance.
                container.removeView(`object` as View)
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }

        }
        refund_viewpager.setAdapter(pageAdapter)
        //设置好adapter数据后再设置tabSegment，让关联管理器监听adapter的变化
        refund_tab_segment.setHasIndicator(true)
        refund_tab_segment.setIndicatorPosition(false)
        // The indicator is 40 dp wide and 3 dp high, converted to pixels for the current screen.
        refund_tab_segment.setIndicatorWidthAndHeight(ZbjConvertUtils.dip2px(this, 40f), ZbjConvertUtils.dip2px(this, 3f))
        refund_tab_segment.setIndicatorWidthAdjustContent(true)
        refund_tab_segment.setMode(QMUITabSegmentZbj.MODE_FIXED)
        refund_tab_segment.setBackgroundColor(Color.WHITE)
        refund_tab_segment.setTabTextSize(ZbjConvertUtils.dip2px(this, 14f))
        refund_tab_segment.setTabSelectedTextSize(ZbjConvertUtils.dip2px(this, 14f))
        refund_tab_segment.setTypefaceProvider(object : QMUITabSegmentZbj.TypefaceProvider {
            override fun getTypeface(): Typeface {
                return Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            }

            override fun isNormalTabBold(): Boolean {
                return false
            }

            override fun isSelectedTabBold(): Boolean {
                return false
            }
        })
        refund_tab_segment.setDefaultSelectedColor(Color.parseColor("#ff6900"))
        refund_tab_segment.setDefaultNormalColor(Color.parseColor("#666666"))
        refund_tab_segment.setupWithViewPager(refund_viewpager, false)
        refund_tab_segment.setOnTabClickListener {
            val eventName = if (it == 0) "my_refund" else "my_rights"
            // A logging failure is swallowed so the tab switch and render below still run.
            try {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement(eventName, null))
            } catch (e: Exception) {
            }
            currentTab = it
            // Renders the clicked page on every click of its tab, passing null.
            pageList[it].renderView(null)
        }
        tabList.forEach {
            refund_tab_segment.addTab(QMUITabSegmentZbj.Tab(it))
        }
        // Runs after both tabs are added so the pager and segment pick up the full set.
        pageAdapter.notifyDataSetChanged()
        refund_tab_segment.notifyDataChanged()
        val type = intent.extras?.getString("type")
        // A "type" extra equal to "1" opens the dispute tab; any other value, or no extra, renders
        // the refund page directly.
        if (!type.isNullOrEmpty() && type == "1") {
            refund_tab_segment.selectTab(1)
        } else {
            pageList[currentTab].renderView(null)
        }
    }

    // Opens the dispute rules page by handing a fixed url to the container's "web" bundle.
    private fun goRefundWeb() {
        val bundleData = Bundle()
        bundleData.putString("url", "https://rules.example/ruleshow-0?pid=280&categoryId=278")
        ZbjContainer.getInstance().goBundle(this@RefundActivity, "web", bundleData)
    }

}
