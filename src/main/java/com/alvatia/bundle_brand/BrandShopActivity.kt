/*
 * Hosts a two-page ranking screen, with brand shops on one page and hot services on the other, in
 * a ViewPager2 whose swiping is turned off, so pages change only through the two tab labels. The
 * launch type picks the first page. Each tab tap logs a click and a page view, restyles both
 * labels, and jumps to its page without animation.
 */
package com.alvatia.bundle_brand

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.base.ext.color
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_brand.adapter.BrandPagerAdapter
import com.alvatia.bundle_brand.fragment.BrandHotShopFragment
import com.alvatia.bundle_brand.fragment.BrandShopFragment
import com.alvatia.bundle_demand_manager.adapter.DemandsViewPagerAdapter
import com.alvatia.config.ClickElement
import com.alvatia.utils.StatusBarHelper

import kotlinx.android.synthetic.main.activity_brand_shop.*

class BrandShopActivity : BaseActivity() {

    var viewPagerAdapter: DemandsViewPagerAdapter? = null

    var currentType = 0

    companion object {
        /**
         * Starts the screen with the type stored under the "currentType" extra, which onCreate
         * reads back as the starting page index: 0 selects the brand page and 1 the hot page.
         */
        fun open(context: Context, type: Int) {
            var intent = Intent(context, BrandShopActivity::class.java)
            intent.putExtra("currentType", type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brand_shop)
        StatusBarHelper.immersiveStatusBar(this, 0f)

        QMUIStatusBarHelper.setStatusBarDarkMode(this)

        // List order fixes the page indices: index 0 is the brand shop list and index 1 the hot
        // list, matching the tab handlers and currentType.
        val fragments = mutableListOf<BaseLazyFragment>()

        fragments.add(BrandShopFragment())
        fragments.add(BrandHotShopFragment())

        val viewPagerAdapter = BrandPagerAdapter(this, fragments)
        tab_viewpager.adapter = viewPagerAdapter

        currentType = intent.getIntExtra("currentType", 0)
        // Any type other than 0 styles the hot tab, while the same value is used directly as the
        // page index below.
        if (currentType == 0) {
            brandShow()
        } else {
            brandHotShow()
        }
        tab_viewpager.setCurrentItem(currentType, false)
        // Without this, a swipe would change the page while the tab labels kept their old styling.
        tab_viewpager.isUserInputEnabled = false
        tvBrand.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("rankTabType", "0")
            )
            ZbjClickManager.getInstance().changePageView(
                "shopRank", null
            )
            brandShow()
            tab_viewpager.setCurrentItem(0, false)
        }

        tvHot.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("rankTabType", "1")
            )
            ZbjClickManager.getInstance().changePageView("serviceRank", null)
            brandHotShow()
            tab_viewpager.setCurrentItem(1, false)
        }

        img_back.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("backBtn", null)
            )
            finish()
        }

    }

    // Highlights the brand tab with the gradient background and removes the hot tab's background
    // with resource 0. brandHotShow is its mirror, so only one label looks selected after either
    // call.
    fun brandShow() {
        tvBrand.setTextColor(color("#FFFFFF"))
        tvBrand.setBackgroundResource(R.drawable.bg_c5964_ffd39f_gradient_corner)
        tvHot.setTextColor(color("#CB9D74"))
        tvHot.setBackgroundResource(0)
    }

    fun brandHotShow() {
        tvHot.setTextColor(color("#FFFFFF"))
        tvHot.setBackgroundResource(R.drawable.bg_c5964_ffd39f_gradient_corner)
        tvBrand.setTextColor(color("#CB9D74"))
        tvBrand.setBackgroundResource(0)
    }
}
