/*
 * Shows one company's bind applications in two swipeable tabs, awaiting review and reviewed. Each
 * tab is a fragment that receives the companyId taken from the launching intent. setCheckNum lets
 * the hosted pages update the pending-count badge, and noPermission lets them reveal a
 * no-permission layout.
 */
package com.alvatia.bundle_enterprise

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_enterprise.adapter.BingApplayFragmentPagerAdapter
import com.alvatia.bundle_enterprise.fragment.AwaitingCheckFragment
import com.alvatia.bundle_enterprise.fragment.HaveCheckFragment

/**
 * 单个企业绑定申请记录
 */
class SingleBindingApplyActivity : BaseActivity() {

    /**
     * The order of this list fixes the tab positions: index 0 is awaiting review and index 1 is
     * reviewed, matching the titles set by getTabAt below.
     */
    private lateinit var listFragments: ArrayList<BaseLazyFragment>
    lateinit var awaitingCheckFragment: AwaitingCheckFragment
    lateinit var haveCheckFragment: HaveCheckFragment

    /**
     * Null when the intent carries no "companyId" extra. It is passed to both fragments as is.
     */
    private var externalCompanyId: String? = null

    private lateinit var fragmentPageAdapter: BingApplayFragmentPagerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_binding_apply)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        initData()
        setListener()
    }

    private fun initData() {
        externalCompanyId = intent.extras?.getString("companyId")
        listFragments = arrayListOf()
        awaitingCheckFragment = AwaitingCheckFragment()
        haveCheckFragment = HaveCheckFragment()
        listFragments.add(awaitingCheckFragment)
        listFragments.add(haveCheckFragment)
        // Assigned before the adapter is attached, so each fragment already has its id when it is
        // created.
        awaitingCheckFragment.currentCompanyId = externalCompanyId
        haveCheckFragment.currentCompanyId = externalCompanyId
        fragmentPageAdapter = BingApplayFragmentPagerAdapter(supportFragmentManager, listFragments)
        findViewById<ViewPager>(R.id.bindApplyViewpage).adapter = fragmentPageAdapter
        // Keeps one neighbouring page alive. With only two pages, both fragments stay in memory.
        findViewById<ViewPager>(R.id.bindApplyViewpage).offscreenPageLimit  = 1
        findViewById<TabLayout>(R.id.bingTabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.bindApplyViewpage))

        // Titles are set after setupWithViewPager, because that call rebuilds the tabs from the
        // adapter and would replace any earlier text.
        val awaitingCheckTab = findViewById<TabLayout>(R.id.bingTabLayout).getTabAt(0)
        awaitingCheckTab?.text = "待审核"
        val haveCheckTab = findViewById<TabLayout>(R.id.bingTabLayout).getTabAt(1)
        haveCheckTab?.text = "已审核"
    }

    private fun setListener() {
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            finish()
        }
    }

    /**
     * "0" hides the badge. Any other string, including an empty one, is shown as the badge text,
     * for example "3".
     */
    fun setCheckNum(number: String) {
        if (number == "0") {
            findViewById<QMUIRoundButton>(R.id.check_num)?.visibility = View.GONE
        } else {
            findViewById<QMUIRoundButton>(R.id.check_num)?.visibility = View.VISIBLE
            findViewById<QMUIRoundButton>(R.id.check_num)?.text = number
        }
    }

    /**
     * Only ever makes the layout visible. Nothing on this screen hides it again.
     */
    fun noPermission() {
        findViewById<LinearLayout>(R.id.mNoPermissionLayout)?.visible()
    }
}
