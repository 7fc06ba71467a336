/*
 * Shows a brand shop's introduction as a strip of four tabs over four content containers, each
 * holding a paged banner with its own indicator. bindData is the entry point: it stores the shop
 * info and page title, then builds the tab strip and fills the banners. Cases are grouped two per
 * page and customers four per page before they reach their adapters, while brand strengths and
 * staff go to theirs unchanged. Clicking a tab restyles the strip, shows only that tab's container
 * and logs a click event.
 */
package com.alvatia.bundle_basic.brand_shop.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.platform.widget.NoLoopBanner
import com.telnoren.platform.widget.banner_indicator.RectanglePageIndicator
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.brand_shop.adapter.BrandTabBannerAdpter
import com.alvatia.bundle_basic.brand_shop.adapter.BrandTabCaseAdpter
import com.alvatia.bundle_basic.brand_shop.adapter.BrandTabCustomAdpter
import com.alvatia.bundle_basic.brand_shop.adapter.BrandTabMemberAdpter
import com.alvatia.bundle_basic.brand_shop.model.BrandShopTabModel
import com.alvatia.bundle_basic.brand_shop.model.BrandStoreTabInfoVo
import com.alvatia.bundle_basic.brand_shop.model.CaseTabModel
import com.alvatia.bundle_basic.brand_shop.model.CustomTabModel
import com.alvatia.config.ClickElement

/**
 * 品牌方案tab 视图
 */
class BrandShopTabView : LinearLayout{
    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * Rebuilt on each initTab call. A tab's position in this list matches the tab_N container and
     * the click-log name chosen in its listener.
     */
    private val tabList = ArrayList<BrandShopTabModel>()
    /**
     * Page title set by bindData, passed to the case adapter and attached to every tab-click log.
     */
    private var selectTitle:String?=null

    private fun initView() {
        View.inflate(context, R.layout.item_brand_shop_intro,this)
    }

    private fun initTabContent() {
        // When the shop info is missing, the section hides itself. bindData only calls this with
        // non-null info, so this branch is not reached from there.
        if (mShopInfo == null) {
            visibility = View.GONE
            return
        }
        //品牌优势
        val brandTabBannerAdpter = BrandTabBannerAdpter(context,mShopInfo!!.brandSuperior)
        findViewById<NoLoopBanner>(R.id.banner_tab_1).adapter = brandTabBannerAdpter
        findViewById<RectanglePageIndicator>(R.id.indicator_1).setViewPager(findViewById<NoLoopBanner>(R.id.banner_tab_1))
        //典型案例
        var caseList = ArrayList<CaseTabModel>()
        if (mShopInfo!!.caseList != null) {
            // Cases are shown two per page, so the page count is n/2 rounded up. For example, 5
            // cases give 2 + 1 = 3 pages holding (0,1), (2,3) and (4, none).
            val size = mShopInfo!!.caseList.size / 2 + mShopInfo!!.caseList.size % 2
            for (index in 0..size - 1) {
                var caseTabModel = CaseTabModel()
                val leftPos = index * 2
                val rightPos = leftPos + 1
                // Because of these bounds checks, the right slot stays null on the last page when
                // the count is odd.
                if (leftPos < mShopInfo!!.caseList.size) {
                    caseTabModel.leftModel = mShopInfo!!.caseList.get(leftPos)
                }
                if (rightPos < mShopInfo!!.caseList.size) {
                    caseTabModel.rightModel = mShopInfo!!.caseList.get(rightPos)
                }
                caseList.add(index, caseTabModel)
            }
        }
        val brandTabCaseAdpter = BrandTabCaseAdpter(context,caseList,mShopInfo?.shopId.toString())
        brandTabCaseAdpter.selectTitle = selectTitle
        findViewById<NoLoopBanner>(R.id.case_tab_2).adapter = brandTabCaseAdpter
        findViewById<RectanglePageIndicator>(R.id.indicator_2).setViewPager(findViewById<NoLoopBanner>(R.id.case_tab_2))


        //知名客户
        var customList = ArrayList<CustomTabModel>()
        if (mShopInfo!!.kehuList != null) {
            // Customers are shown four per page, so the page count is n/4 rounded up. For example,
            // 6 customers give 1 + 1 = 2 pages: the first takes positions 0 to 3 as leftModel,
            // rightModel, leftModel2 and rightModel2, and the second takes 4 and 5 and leaves the
            // last two slots null.
            val size = mShopInfo!!.kehuList.size / 4 + if (mShopInfo!!.kehuList.size % 4 == 0) 0 else 1
            for (index in 0..size - 1) {
                var customTab = CustomTabModel()
                val leftPos = index * 4
                val rightPos = leftPos + 1
                var rightPos2 = leftPos + 2
                var rightPos3 = leftPos + 3
                if (leftPos < mShopInfo!!.kehuList.size) {
                    customTab.leftModel = mShopInfo!!.kehuList.get(leftPos)
                }
                if (rightPos < mShopInfo!!.kehuList.size) {
                    customTab.rightModel = mShopInfo!!.kehuList.get(rightPos)
                }
                if (rightPos2 < mShopInfo!!.kehuList.size) {
                    customTab.leftModel2 = mShopInfo!!.kehuList.get(rightPos2)
                }
                if (rightPos3 < mShopInfo!!.kehuList.size) {
                    customTab.rightModel2 = mShopInfo!!.kehuList.get(rightPos3)
                }
                customList.add(index, customTab)
            }
        }
        var brandTabCustomAdpter = BrandTabCustomAdpter(context,customList)
        findViewById<NoLoopBanner>(R.id.custom_tab_3).adapter = brandTabCustomAdpter
        findViewById<RectanglePageIndicator>(R.id.indicator_3).setViewPager(findViewById<NoLoopBanner>(R.id.custom_tab_3))

        //优秀人员
        var memberTabBannerAdpter = BrandTabMemberAdpter(context,mShopInfo!!.staffList)
        findViewById<NoLoopBanner>(R.id.member_tab_4).adapter = memberTabBannerAdpter
        findViewById<RectanglePageIndicator>(R.id.indicator_4).setViewPager(findViewById<NoLoopBanner>(R.id.member_tab_4))

        // This is reached only when shop info is present, so the section becomes visible once all
        // four banners are set.
        visibility = View.VISIBLE
    }

    private fun initTab() {
        tabList.clear()
        tabList.add(BrandShopTabModel().apply {
            title = "品牌优势"
            attr = "品牌优势"
        })
        tabList.add(BrandShopTabModel().apply {
            title = "典型案例"
            attr = "典型案例"
        })
        tabList.add(BrandShopTabModel().apply {
            title = "知名客户"
            attr = "知名客户"
        })
        tabList.add(BrandShopTabModel().apply {
            title = "优秀成员"
            attr = "优秀成员"
        })
        // Clearing the old tab views, together with clearing tabList, lets bindData run more than
        // once without stacking duplicate tabs.
        findViewById<LinearLayout>(R.id.tab_layout)!!.removeAllViews()
        for (index in 0..tabList.size - 1) {
            var tabView = View.inflate(context, R.layout.item_brand_tab, null)
            val tabText = tabView.findViewById<TextView>(R.id.tab_text)
            val tabLine:View = tabView.findViewById(com.telnoren.parttime.R.id.tab_line)
            tabText.text = tabList.get(index).title
            // Weight 1 on every tab spreads the four tabs across the strip's width.
            var itemParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
            itemParam.weight = 1f
            findViewById<LinearLayout>(R.id.tab_layout).addView(tabView, itemParam)
            //设置tab上的content
            tabView.setOnClickListener {
                updateTabView(index)
                findViewById<LinearLayout>(R.id.tab_1).visibility = if (index == 0) View.VISIBLE else View.GONE
                findViewById<LinearLayout>(R.id.tab_2).visibility = if (index == 1) View.VISIBLE else View.GONE
                findViewById<LinearLayout>(R.id.tab_3).visibility = if (index == 2) View.VISIBLE else View.GONE
                findViewById<LinearLayout>(R.id.tab_4).visibility = if (index == 3) View.VISIBLE else View.GONE
                val elementText:String = when(index){
                    0 ->{
                        "ClickAdvantage"
                    }
                    1 ->{
                        "ClickTypicalCase"
                    }
                    2 ->{
                        "ClickWell-knownCustomers"
                    }
                    3 ->{
                        "ClickTeam"
                    }
                    else ->{
                        ""
                    }
                }
                ZbjClickManager.getInstance().insertNormalLog(ClickElement(elementText,selectTitle))
            }
        }
        // Marks the first tab as selected. This only restyles the strip and does not change which
        // tab_N container is visible.
        updateTabView(0)
    }

    /**
     * The selected tab gets the highlight color, 15dp text and a visible underline. The others get
     * the plain color, 12dp text and an INVISIBLE underline, which still takes its space so the
     * tab heights stay the same.
     */
    private fun updateTabView(selectPos:Int) {
        val childCount = findViewById<LinearLayout>(R.id.tab_layout).childCount
        for (index in 0..childCount - 1) {
            val childAt = findViewById<LinearLayout>(R.id.tab_layout).getChildAt(index)
            val tabText = childAt.findViewById<TextView>(R.id.tab_text)
            val tabLine = childAt.findViewById<View>(com.telnoren.parttime.R.id.tab_line)
            if (index != selectPos) {
                tabText.setTextColor(Color.parseColor("#743510"))
                tabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12f)
                tabLine.visibility = View.INVISIBLE
            } else {
                tabText.setTextColor(Color.parseColor("#ff6900"))
                tabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15f)
                tabLine.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Set only through bindData. initTabContent reads it with !! after its own null check.
     */
    private var mShopInfo:BrandStoreTabInfoVo?=null
    fun bindData(shopInfo: BrandStoreTabInfoVo?, selectTitle: String?) {
        this.mShopInfo = shopInfo
        this.selectTitle = selectTitle
        // A null shopInfo still replaces the stored info and title but leaves the existing tabs
        // and content as they were.
        shopInfo?.let {
            initTab()
            initTabContent()
        }
    }

}
