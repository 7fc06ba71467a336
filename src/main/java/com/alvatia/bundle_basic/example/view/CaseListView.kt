/*
 * Shows one first-level case category as a strip of second-level category tabs above a pager with
 * one CaseGuessLikeView page per tab. renderView takes an optional "categoryId" from the bundle
 * and then builds everything through initView and inflateCategory, returning early whenever
 * isLoading is already set. inflateCategory rebuilds the tabs and pages in the same order, so tab
 * index, page index and popup position all mean the same category. It then links tab clicks, page
 * changes and the "more" popup to the pager and picks the start page. A page fills itself only
 * when it is selected, through renderView(null).
 */
package com.alvatia.bundle_basic.example.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.telnoren.lite.R
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.platform.widget.TabViewPager
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.example.adapter.IndexPagerAdapter
import com.alvatia.bundle_basic.example.model.CaseCenterResponse.CaseCategoryV1VOS
import com.alvatia.bundle_basic.example.model.CaseCenterResponse.CaseCategoryV2VOS
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.config.ClickElement

class CaseListView(context: Context, var data: CaseCategoryV1VOS) : BaseView(context) {
    private var selectCategoryId = -1

    private var categoryMorePop //全部分类
            : IndexCategoryPop? = null
    private var guessLikeViewLists //猜你喜欢
            : ArrayList<BaseView>? = null
    private var guessLikeView //猜你喜欢
            : CaseGuessLikeView? = null
    private var isLoading = false
    private var isFirstLoadCategory = true
    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_casecenter_list, null)
    }

    /**
     * Only the first call does any work, because isLoading is set here and checked above.
     */
    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        // Bundle.getInt returns 0 for a missing key, so selectCategoryId stays -1 only when the
        // bundle itself is null.
        selectCategoryId = data?.getInt("categoryId") ?: -1
        isLoading = true
        initView()
    }

    private fun initView() {
        val tab_view: TabViewPager = findViewById(R.id.sticky_nav_tab_view)
        tab_view.setScanScroll(true)
        categoryMorePop = IndexCategoryPop(context)

        //渲染tab
        inflateCategory(data.caseCategoryV2VOS

            ?: ArrayList(), true)
    }

    /**
     * 加入标签
     */
    fun inflateCategory(
        categorys: List<CaseCategoryV2VOS>,
        showMore: Boolean
    ) {
        val j: Int
        //用户手动选择标签  页面刷新 自动定位到该pos
        j = if (isFirstLoadCategory) {
            -1
        } else {
            findViewById<TabViewPager>(R.id.sticky_nav_tab_view).currentItem
        }
        isFirstLoadCategory = false
        // Each pass replaces the page list, and the tab strip is emptied below, so tabs and pages
        // are built together and stay in step.
        guessLikeViewLists = ArrayList()
        val category_tab_layout = findViewById<ScrollTabLayout>(R.id.category_tab_layout)
        category_tab_layout.removeAllViews()
        val selectedCategorys = categorys.filterIndexed { _, category -> category.categoryId == selectCategoryId }
        for (i in categorys.indices) {
            val Category = categorys[i]
            //添加标签名
            val tv = category_tab_layout
                .addTab(Category.name,  13)
            tv.setDefaultNormalColor(resources.getColor(R.color._333333))
            tv.setDefaultSelectedColor(resources.getColor(R.color.orange))
            tv.setTextSelectSize(13)
            tv.setTextUnSelectSize(13)
            tv.setIndicatorWidth(0)

            //添加标签下容器
            //列表数据
            guessLikeView = CaseGuessLikeView(
                context = getContext(),
                categoryId = data.categoryId?:0,
                categoryV2Id = Category.categoryId?:0
                )
            //数据加入
            guessLikeViewLists!!.add(guessLikeView!!)
        }
        // Pages are added in tab order, so page i belongs to tab i.
        val guessLikeAdapter = IndexPagerAdapter(guessLikeViewLists)
        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setAdapter(guessLikeAdapter)
        // A tab click moves the pager and logs a click that carries the title of that tab.
        category_tab_layout.setOnTabClickListener(object : ScrollTabLayout.OnTabClickListener {
            override fun OnClick(i: Int) {
                findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setCurrentItem(i)
                ZbjClickManager.getInstance()
                    .insertNormalLog(
                        ClickElement(
                            "category_tab_case",
                            findViewById<ScrollTabLayout>(R.id.category_tab_layout).getTabViewTitle(i)
                        ))
            }

            override fun OnReClick(i: Int) {}
        })
        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                i: Int,
                v: Float,
                i1: Int
            ) {
            }

            // Every selection left-aligns the matching tab and calls renderView(null) on the page
            // again, so a page's data is reloaded each time it comes back into view.
            override fun onPageSelected(i: Int) {
                val buyProductTabLayout =
                    findViewById<ScrollTabLayout>(R.id.category_tab_layout)
                buyProductTabLayout.setSelectedTabToLeft(i)
                //每次切换 都重新设置数据
                guessLikeViewLists!![i].renderView(null)
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
        if (categoryMorePop != null) {
            // The popup reports a position in the same categorys list that showWithData gets
            // below, so that position can go straight to the pager.
            categoryMorePop?.setOnSeletedListener(object : IndexCategoryPop.OnSeletedListener {
                override fun onItemSelect(
                    buyProductChildCategory: CaseCategoryV2VOS,
                    position: Int
                ) {
                    if (findViewById<TabViewPager>(R.id.sticky_nav_tab_view) != null) {
                        findViewById<TabViewPager>(R.id.sticky_nav_tab_view)
                            .setCurrentItem(position)
                    }
                    if (categoryMorePop != null) {
                        categoryMorePop?.dismiss()
                    }
                }

                override fun onDismiss() {
                    CommonUtils.isFastClick()
                    findViewById<ImageView>(R.id.category_tab_more)
                        .setImageResource(R.drawable.icon_zhankai_black)
                }

                // When the popup opens, the tab strip scrolls to the page that is showing.
                override fun onShowAsDropDown() {
                    //全部分类 选中那个
                    findViewById<ScrollTabLayout>(R.id.category_tab_layout).scrollToIndex(
                        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).currentItem
                    )
                }
            })
        }
        if (showMore) {
            findViewById<ImageView>(R.id.category_tab_more).setVisibility(View.VISIBLE)

            // Quick repeat taps are ignored. Otherwise the arrow icon is swapped and the popup
            // opens at tab_line, with the current page marked; onDismiss swaps the icon back.
            findViewById<ImageView>(R.id.category_tab_more).setOnClickListener {
                if (CommonUtils.isFastClick()) return@setOnClickListener

                //更多按钮
                findViewById<ImageView>(R.id.category_tab_more)
                    .setImageResource(R.drawable.icon_shouqi_orange)
                val location = IntArray(2)
                findViewById<View>(R.id.tab_line).getLocationInWindow(location)
                // location[1] is the window Y of tab_line, which is passed to the popup as the top
                // of its content.
                val contentTopY = location[1]
                if (categoryMorePop != null) {
                    if (!categoryMorePop!!.isShowing) {
                        if (categoryMorePop != null) {
                            categoryMorePop!!.showWithData(
                                categorys,
                                findViewById<View>(R.id.tab_line),
                                findViewById<TabViewPager>(R.id.sticky_nav_tab_view).currentItem,
                                contentTopY,
                                0
                            )
                        }
                    }
                }
            }
        } else {
            findViewById<ImageView>(R.id.category_tab_more).setVisibility(View.GONE)
        }
        // Start page: a saved page j wins, then the tab whose id matches selectCategoryId (the
        // last one if ids repeat), then 0. For ids [5, 8, 9] with selectCategoryId 8 on the first
        // pass, i1 is 1 and curPos is 1.
        var curPos = 0
        //启动的时候，如果传递了分类id，则直接跳到刚才选中的分类项
        var i1 = -1
        for ((index, value) in categorys.withIndex()) {
            if(value.categoryId == selectCategoryId) {
                i1 = index
            }
        }
        if(i1 > -1) {
            curPos = i1
        }
        //用户手动 加载 定位到的pos
        if (j > -1) {
            curPos = j
        }
        // With an empty category list nothing is selected or rendered.
        if (guessLikeViewLists!!.size > curPos) {
            // A fresh adapter already shows page 0, and setCurrentItem(0) would not fire
            // onPageSelected, so page 0 is rendered directly. Any other page is rendered by the
            // listener.
            if (curPos > 0) {
                //猜你喜欢
                findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setCurrentItem(curPos)
            } else {
                guessLikeViewLists!![curPos].renderView(null)
            }
        }
        //切换到传递的tab
        val finalPos = curPos
        // The tab is aligned 200 ms later through the current thread's looper rather than at once;
        // finalPos holds the value the lambda uses.
        Handler().postDelayed(
            { findViewById<ScrollTabLayout>(R.id.category_tab_layout).setSelectedTabToLeft(finalPos) },
            200
        )
    }
}
