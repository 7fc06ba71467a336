/*
 * Shows a two-page ranking screen: a ViewPager holding a BrandShopFragment and a
 * BrandHotShopFragment, switched by two text tabs, with a back button. initViews inflates the
 * layout once and caches it. initData then sizes each child's toolbar from the inherited
 * showSearch flag, installs the adapter and opens the page chosen by currentType. Tab clicks log
 * an event, report a page-view name, restyle the tabs through brandShow or brandHotShow and move
 * the pager.
 */
package com.alvatia.bundle_brand.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_basic.home_v3.IndexBaseChildFragment
import com.alvatia.bundle_basic.user.adapter.FragmentPropAdapter
import com.alvatia.config.ClickElement

class BrandFragment : IndexBaseChildFragment() {

    /**
     * Cached root view, so later initViews calls reuse the first inflated layout instead of
     * building a new one.
     */
    private var rootView: View? = null
    private var mContext: Context? = null
    /**
     * Starting page index, read only once inside initData, so it has to be set before that runs. 0
     * opens the first page and highlights tvBrand, while any other value highlights tvHot.
     */
    var currentType = 0


    override fun initViews(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_brand, viewGroup, false)
        }
        return rootView!!
    }

    override fun initData() {
        // Without an inflated root view, none of the lookups below could find their views.
        if (rootView == null) {
            return
        }
        mContext = requireContext()
        val fragments: MutableList<com.alvatia.af.BaseLazyFragment> = ArrayList()
        // Without search, the bar's existing layout params are edited in place to get an 80dp top
        // margin.
        if (!showSearch) {
            val rl_bar = requireView().findViewById<RelativeLayout>(R.id.rl_bar)
            val rl_Params = rl_bar.layoutParams as RelativeLayout.LayoutParams
            rl_Params.topMargin = ZbjConvertUtils.dip2px(context, 80f)
        }

        val fragment1 = BrandShopFragment()
        // Both children get the same sizes: 210dp height and 130dp top padding with search, or
        // 160dp and 80dp without. ivBackMargingTop is passed as a plain number, not converted from
        // dp.
        if (showSearch) {
            fragment1.toolsbarHeight = ZbjConvertUtils.dip2px(mContext, 210f)
            fragment1.toolsBarPaddingTop = ZbjConvertUtils.dip2px(mContext, 130f)
            fragment1.ivBackMargingTop = 60
        } else {
            fragment1.toolsbarHeight = ZbjConvertUtils.dip2px(mContext, 160f)
            fragment1.toolsBarPaddingTop = ZbjConvertUtils.dip2px(mContext, 80f)
            fragment1.ivBackMargingTop = 40
        }
        fragments.add(fragment1)
        val fragment2 = BrandHotShopFragment()
        if (showSearch) {
            fragment2.toolsbarHeight = ZbjConvertUtils.dip2px(mContext, 210f)
            fragment2.toolsBarPaddingTop = ZbjConvertUtils.dip2px(mContext, 130f)
            fragment2.ivBackMargingTop = 60
        } else {
            fragment2.toolsbarHeight = ZbjConvertUtils.dip2px(mContext, 160f)
            fragment2.toolsBarPaddingTop = ZbjConvertUtils.dip2px(mContext, 80f)
            fragment2.ivBackMargingTop = 40
        }
        fragments.add(fragment2)
        // The list order fixes the page indexes: 0 is BrandShopFragment and 1 is
        // BrandHotShopFragment. The tab handlers below depend on this order.
        val fragmentPropAdapter = FragmentPropAdapter(childFragmentManager, fragments)
        requireView().findViewById<ViewPager>(R.id.tab_viewpager).setAdapter(fragmentPropAdapter)
        if (currentType == 0) {
            brandShow()
        } else {
            brandHotShow()
        }
        // Passing false jumps straight to the page without a scroll animation. For example, a
        // currentType of 1 shows the hot page on first display.
        requireView().findViewById<ViewPager>(R.id.tab_viewpager).setCurrentItem(currentType, false)

        // Only a tab click changes the highlight. Nothing here listens for swipes, so a swipe can
        // leave the wrong tab highlighted.
        requireView().findViewById<TextView>(R.id.tvBrand).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("rankTabType", "0"))
            ZbjClickManager.getInstance()
                .changePageView("shopRank", null)
            brandShow()
            // 默认第一页
            requireView().findViewById<ViewPager>(R.id.tab_viewpager).setCurrentItem(0, false)
        }
        requireView().findViewById<TextView>(R.id.tvHot).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("rankTabType", "1"))
            ZbjClickManager.getInstance()
                .changePageView("serviceRank", null)
            brandHotShow()
            requireView().findViewById<ViewPager>(R.id.tab_viewpager).setCurrentItem(1, false)
        }

        // Logs the back click, then closes the whole host activity rather than just this fragment.
        requireView().findViewById<ImageView>(R.id.img_back).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("backBtn", null))
            requireActivity().finish()
        }
    }

    /**
     * Highlights tvBrand with white text and the gradient background. tvHot gets the other text
     * color, and resource 0 clears its background.
     */
    fun brandShow() {
        requireView().findViewById<TextView>(R.id.tvBrand).setTextColor(Color.parseColor("#FFFFFF"))
        requireView().findViewById<TextView>(R.id.tvBrand)
            .setBackgroundResource(com.telnoren.lite.R.drawable.bg_c5964_ffd39f_gradient_corner)
        requireView().findViewById<TextView>(R.id.tvHot).setTextColor(Color.parseColor("#CB9D74"))
        requireView().findViewById<TextView>(R.id.tvHot).setBackgroundResource(0)
    }

    /**
     * Mirror of brandShow, with the tvHot and tvBrand roles swapped.
     */
    fun brandHotShow() {
        requireView().findViewById<TextView>(R.id.tvHot).setTextColor(Color.parseColor("#FFFFFF"))
        requireView().findViewById<TextView>(R.id.tvHot)
            .setBackgroundResource(com.telnoren.lite.R.drawable.bg_c5964_ffd39f_gradient_corner)
        requireView().findViewById<TextView>(R.id.tvBrand).setTextColor(Color.parseColor("#CB9D74"))
        requireView().findViewById<TextView>(R.id.tvBrand).setBackgroundResource(0)
    }

}
