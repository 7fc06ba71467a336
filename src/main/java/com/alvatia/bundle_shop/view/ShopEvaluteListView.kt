/*
 * Hosts a tab strip over a ViewPager of evaluation list pages and decides when and how each page
 * loads. initView inflates the layout, builds one EvaluationListView page, wires a PagerAdapter
 * over pageList, styles the QMUITabSegment and links it to the pager. Every load goes through
 * changeTab, which hands position and shopId in a Bundle to the page's bindData, but only after
 * bindView has supplied a scrollView. Swiping to a page and toggling the default-view checkbox
 * both reset the pager height for the current position and then call changeTab.
 */
package com.alvatia.bundle_shop.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.widget.QMUITabSegment
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import kotlinx.android.synthetic.main.layout_shop_eve_list.view.*

class ShopEvaluteListView : LinearLayout {
    var recommendView: EvaluationListView? = null
    var alldView: EvaluationListView? = null
    var scrollView: NestedScrollView? = null
    val titles = arrayOf("全部")
    // Backs the adapter, and an item's index here is also its pager position and tab index, so the
    // pageList[position] lookups in changeTab and requestDefaultData need an entry for every tab
    // that can be selected.
    private val pageList = ArrayList<EvaluationListView>()
    var page = 1
    var isZy = false
    var shopId: String = ""
    var auto = 1

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.layout_shop_eve_list, this, true)
        alldView = EvaluationListView(context)
        // Registers the page with the viewpager for position 0 before the adapter is attached.
        viewpager.setObjectForPosition(alldView, 0)
        pageList.add(alldView!!)
        val mPagerAdapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return pageList.size //这个方法用来返回页卡的数量
            }

            override fun isViewFromObject(view: View, any: Any): Boolean {
                // Identity comparison works because instantiateItem returns the page view itself
                // as the key object.
                return view === any
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val mView = pageList[position]
                // Pages stay in pageList, so destroyItem only detaches them and a later
                // instantiateItem re-adds the same instance with its loaded content.
                container.addView(mView)
                return mView
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        viewpager.adapter = mPagerAdapter
        // The later setHasIndicator(false) call overrides this, so no indicator is drawn.
        tabSegment.setHasIndicator(true)
        tabSegment.setIndicatorPosition(false)
        tabSegment.setIndicatorWidthAdjustContent(true)
        tabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE)
        tabSegment.addTab(QMUITabSegment.Tab(titles[0]))
        tabSegment.setBackgroundColor(Color.WHITE)
        tabSegment.setHasIndicator(false)
        tabSegment.setTabTextSize(ZbjConvertUtils.dip2px(context, 14f))
        if (isZy) {
            v_Line.setBackgroundResource(R.drawable.gradient_f0b589_fff5e6_1)
            tabSegment.setDefaultSelectedColor(Color.parseColor("#333333"))
            tabSegment.setDefaultNormalColor(Color.parseColor("#999999"))
        } else {
            tabSegment.setDefaultSelectedColor(Color.parseColor("#FF6900"))
            tabSegment.setDefaultNormalColor(Color.parseColor("#555555"))
        }
        // Passing false keeps the manually added tab rather than building tabs from adapter
        // titles.
        tabSegment.setupWithViewPager(viewpager, false)
        tabSegment.setTypefaceProvider(object : QMUITabSegment.TypefaceProvider {
            override fun getTypeface(): Typeface {
                return Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            }

            // Both flags return true, so tab text is bold whether a tab is selected or not.
            override fun isNormalTabBold(): Boolean {
                return true
            }

            override fun isSelectedTabBold(): Boolean {
                return true
            }
        })
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                viewpager.resetHeight(position)
                changeTab(position)
            }

        })
        layout_default_view.setOnCheckedChangeListener { buttonView, isChecked ->
            requestDefaultData(isChecked)
        }

        // At construction scrollView is still null, so the resulting changeTab(0) loads nothing.
        tabSegment.selectTab(0)
    }

    // Clears the current page's isLoading so bindData is allowed to fetch again, then sets auto
    // from the checkbox: checked gives 0, unchecked gives 2, followed by a reload of that page
    // through changeTab.
    private fun requestDefaultData(isChecked: Boolean) {
        val position = tabSegment.selectedIndex
        viewpager.resetHeight(position)
        pageList[position].isLoading = false
        pageList[position].auto = if (isChecked) 0 else 2
        changeTab(position)
    }

    // The first real load happens here, because changeTab(0) now has a scrollView. Setting the
    // checkbox to false afterwards fires its listener only if it was checked, which then reloads
    // the page with auto 2.
    fun bindView(shopId: String, isZy: Boolean, scrollView: NestedScrollView) {
        this.shopId = shopId
        this.scrollView = scrollView
        this.isZy = isZy
        if (isZy) {
            v_Line.setBackgroundResource(R.drawable.gradient_f0b589_fff5e6_1)
            tabSegment.setDefaultSelectedColor(Color.parseColor("#333333"))
            tabSegment.setDefaultNormalColor(Color.parseColor("#999999"))
        } else {
            tabSegment.setDefaultSelectedColor(Color.parseColor("#FF6900"))
            tabSegment.setDefaultNormalColor(Color.parseColor("#555555"))
        }
        tabSegment.notifyDataChanged()
        tabSegment.updateTabText(0, "全部")
        tabSegment.updateTabText(1, "雇主推荐")
        changeTab(0)
        layout_default_view.isChecked=false

    }


    // Chooses isrecommend by position: position 0 gives 2, any other position gives 1. With
    // scrollView still null the flag is set but bindData is skipped.
    fun changeTab(position: Int) {
        val map = Bundle()
        map.putInt("position", position)
        map.putString("shopId", shopId)
        pageList[position].isrecommend = if (position == 0) 2 else 1
        scrollView?.let {
            pageList[position].bindData(map, it)
        }
    }
}
