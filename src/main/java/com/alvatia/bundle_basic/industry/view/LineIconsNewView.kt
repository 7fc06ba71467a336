/*
 * Builds a two-page swipeable strip of icon links: the first five entries fill a narrowed
 * single-row first page, and every later entry fills a second page laid out five icons per row.
 * createView copies the entries into two page models, builds one AdHolderView per page, and hands
 * those prebuilt views to a pager adapter. A page-change listener resizes the pager while the user
 * swipes, growing its height from one row to the second page's row count, widening it to the full
 * screen width, and restyling the two indicator dots. Each AdHolderView reads the outer offset
 * when it lays out, so offset is set before any page renders.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.android.hydra.doraemon.dp2px
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.config.ClickElement

class LineIconsNewView {
    /**
     * The adapter looks pages up here by position, so the order views are added must match the
     * order of pageData.
     */
    var mPageList = ArrayList<BaseView>()
    /**
     * Width taken off the first page and off the pager while it shows that page; createView
     * replaces it with a tenth of the screen width, e.g. 108 for a width of 1080.
     */
    var offset: Int = 100

    fun createView(context: Context, data: List<FindConfigResponse.IndexCmsSubV2VO>, hasActive: Boolean): View? {
        val pageData = ArrayList<FindConfigResponse.IndexCmsSubV2VO>()
        val cmsSubV2ListVO1 = FindConfigResponse.IndexCmsSubV2VO()
        val cmsSubV2ListVO2 = FindConfigResponse.IndexCmsSubV2VO()
        val item1 = ArrayList<FindConfigResponse.IndexCmsSubItemV2VO>()
        val item2 = ArrayList<FindConfigResponse.IndexCmsSubItemV2VO>()
        // Entries 0 to 4 go to the first page and all later ones to the second, e.g. 12 entries
        // split into 5 and 7; only title, image URL and link URL are copied.
        for (i in data.indices) {
            val cmsSubItemListV2VO = data[i]
            if (i < 5) {
                val data = FindConfigResponse.IndexCmsSubItemV2VO()
                data.mainTitle = cmsSubItemListV2VO.mainTitle
                data.imgUrl = cmsSubItemListV2VO.imgUrl
                data.imgLinkUrl = cmsSubItemListV2VO.imgLinkUrl
                item1.add(data)
            } else {
                val data = FindConfigResponse.IndexCmsSubItemV2VO()
                data.mainTitle = cmsSubItemListV2VO.mainTitle
                data.imgUrl = cmsSubItemListV2VO.imgUrl
                data.imgLinkUrl = cmsSubItemListV2VO.imgLinkUrl
                item2.add(data)
            }
        }
        cmsSubV2ListVO1.subItems = item1
        cmsSubV2ListVO2.subItems = item2
        pageData.add(cmsSubV2ListVO1)
        pageData.add(cmsSubV2ListVO2)
        offset = BaseApplication.WIDTH/10

        val itemView = View.inflate(context, R.layout.index_line_icons, null) as LinearLayout
        val view_pager = itemView.findViewById<QMUIViewPager>(R.id.qvp_main)
        val l_point = itemView.findViewById<LinearLayout>(R.id.l_point)
        val p1 = itemView.findViewById<QMUIRoundButton>(R.id.p1)
        val p2 = itemView.findViewById<QMUIRoundButton>(R.id.p2)
        var row = 1
        // Row count of the second page is subCount divided by five, rounded up: 7 gives 2, 10
        // gives 2, 0 gives 0.
        val subCount = pageData[1].subItems?.size ?: 0
        row = subCount / 5 + if (subCount % 5 <= 0) 0 else 1

        // With nothing on the second page the dots are hidden and swiping is turned off, so the
        // empty page cannot be reached by a swipe.
        if (subCount == 0) {
            l_point.visibility = View.GONE
            view_pager.setSwipeable(false)
        }

        // Height of one icon row; the pager's height is always a multiple or an interpolation of
        // it.
        val height = (BaseApplication.WIDTH - dp2px(24f).toInt()) / 5
        // Keeping both pages attached matters because destroyItem removes nothing and
        // instantiateItem re-adds the same view instances.
        view_pager.offscreenPageLimit = pageData.size
        for (i in pageData.indices) {
            val holderView = AdHolderView(context, i, pageData[i])
            mPageList.add(holderView)
        }
        view_pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return pageData.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Returns the prebuilt page view itself as the page key, which isViewFromObject
                // then matches by identity.
                val holderView: BaseView = mPageList[position]
                container.addView(holderView as View?)
                return holderView
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }
        }

        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            // curPos is the last selected page; stop blocks scroll-driven resizing from a page
            // selection until scrolling returns to idle.
            var curPos = 0
            var stop = false

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                if (stop) return
                // Position 0 covers the whole swipe between the first and second page, with
                // positionOffset running from 0 to 1.
                if (position == 0) {
                    if (positionOffset != 0f) {
                        // Height grows linearly from one row to row rows; with row 3, height 100
                        // and offset 0.5 it is 100 + 2 × 0.5 × 100 = 200.
                        view_pager.layoutParams.height = (height + (row - 1) * positionOffset * height).toInt()
                        // Width switches near the ends of the swipe: leaving the first page it
                        // goes full width past 0.9, and coming back from the second page it
                        // narrows again below 0.96.
                        if (curPos == 0 && positionOffset > 0.9){
                            view_pager.layoutParams.width = BaseApplication.WIDTH
                        }
                        if (curPos == 1 && positionOffset < 0.96){
                            view_pager.layoutParams.width = BaseApplication.WIDTH - offset
                        }
                    } else {
                        view_pager.layoutParams.height = height
                        view_pager.layoutParams.width = BaseApplication.WIDTH - offset
                    }
                } else {
                    // Any other position is the second page; only its resting state is applied
                    // here.
                    if (positionOffset == 0f) {
                        view_pager.layoutParams.height = height * row
                        view_pager.layoutParams.width = BaseApplication.WIDTH
                    }
                }
                itemView.requestLayout()
            }

            override fun onPageSelected(position: Int) {
                // On a real page change the final size is set at once and stop is raised, so the
                // remaining settle-animation callbacks in onPageScrolled cannot overwrite it.
                if (curPos != position) {
                    curPos = position
                    stop = true
                    if (position == 0) {
                        view_pager.layoutParams.height = height
                        view_pager.layoutParams.width = BaseApplication.WIDTH - offset
                    } else {
                        view_pager.layoutParams.height = height * row
                        view_pager.layoutParams.width = BaseApplication.WIDTH
                    }
                }
                // The selected page's dot becomes 15dp wide with the first colour and the other
                // dot 6dp with the second colour.
                if (position == 0) {
                    p1.layoutParams.width = ZbjConvertUtils.dip2px(context, 15f)
                    val drawable1 = p1.background as QMUIRoundButtonDrawable
                    drawable1.setBgData(ColorStateList.valueOf(Color.parseColor("#FF6900")))

                    p2.layoutParams.width = ZbjConvertUtils.dip2px(context, 6f)
                    val drawable2: QMUIRoundButtonDrawable = p2.background as QMUIRoundButtonDrawable
                    drawable2.setBgData(ColorStateList.valueOf(Color.parseColor("#E1E5E8")))
                } else {
                    p2.layoutParams.width = ZbjConvertUtils.dip2px(context, 15f)
                    val drawable1 = p2.background as QMUIRoundButtonDrawable
                    drawable1.setBgData(ColorStateList.valueOf(Color.parseColor("#FF6900")))

                    p1.layoutParams.width = ZbjConvertUtils.dip2px(context, 6f)
                    val drawable2: QMUIRoundButtonDrawable = p1.background as QMUIRoundButtonDrawable
                    drawable2.setBgData(ColorStateList.valueOf(Color.parseColor("#E1E5E8")))
                }
                p1.requestLayout()
                p2.requestLayout()
            }

            override fun onPageScrollStateChanged(state: Int) {
                // State 0 is the pager's idle state, after which scroll-driven resizing resumes.
                if (state == 0 ) {//停止
                    stop = false
                }
            }

        })

        // Starting size matches the resting first page: narrowed width and one row high.
        view_pager.layoutParams.width = BaseApplication.WIDTH - offset
        view_pager.layoutParams.height = height
        // Builds each page's rows; this runs after offset is set, since initView reads it.
        for (view in mPageList) {
            view.renderView(null)
        }

        return itemView
    }


     /**
      * Inner so that initView can read the enclosing offset.
      */
     inner class AdHolderView(
        context: Context,
        var position: Int,
        var data: FindConfigResponse.IndexCmsSubV2VO?
    ) : BaseView(context) {
        private var l_main: LinearLayout? = null
        private var isLoading = false
        override fun loadView(context: Context): View {
            val view =
                View.inflate(context, R.layout.item_channel_banner_item, null)
            return view
        }

        override fun renderView(savedInstanceState: Bundle?) {
            // Guards against a second call appending every row to l_main again.
            if (isLoading) {
                return
            }
            isLoading = true
            l_main = findViewById(R.id.l_main)
            initView()
        }

        fun initView() {
            // 第一页宽度减去偏移量
            if (position == 0) {
                // Sets the page's own width to match the pager width used for that page.
                layoutParams?.width = BaseApplication.WIDTH - offset
            } else {
                layoutParams?.width = BaseApplication.WIDTH
            }

            // First-page icons are made narrower so five of them fit inside the narrowed page.
            val width = if (position == 0) {
                (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 38f)) / 5
            } else {
                (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 24f)) / 5
            }
            var height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 24f)) / 5
            var row = 1
            val subCount = data?.subItems?.size ?: 0
            // Same rounded-up division as in createView; the first page is then forced to one row,
            // which also keeps one (empty) row when it has no entries.
            row = subCount / 5 + if (subCount % 5 > 0) 1 else 0

            if (position == 0) {
                row = 1
            }

            for (i in 0 until row) {
                val itemLine = LinearLayout(context)
                itemLine.orientation = LinearLayout.HORIZONTAL
                itemLine.clipChildren = false
                // Row i takes entries from i × 5 up to (i + 1) × 5, cut at subCount; with 7
                // entries row 0 takes 0..4 and row 1 takes 5..6.
                var endCount = (i + 1) * 5
                endCount = if (endCount > subCount) {
                    subCount
                } else {
                    endCount
                }
                val subItems = data?.subItems?.subList(i * 5, endCount)
                subItems?.let {
                    // This i is the index within the row and shadows the row index of the outer
                    // loop.
                    for (i in it.indices) {
                        val itemData = it[i]
                        val itemView =
                            View.inflate(context, R.layout.item_line_icon_new, null)
                        val icon = itemView.findViewById<ImageView>(R.id.icon)
                        val title = itemView.findViewById<TextView>(R.id.title)

                        title.text = itemData.mainTitle
                        ZbjImageCache.getInstance().downloadImage(icon, itemData.imgUrl, -1)
                        // The log label is page, position in row and title, e.g. "2-3-Title" for
                        // the third icon of a row on the second page; the link then opens in the
                        // "web" bundle.
                        itemView.setOnClickListener {
                            ZbjClickManager.getInstance()
                                .insertNormalLog(
                                    ClickElement(
                                        "channel",
                                        "${position + 1}-${i + 1}-${itemData.mainTitle}"
                                    )
                                )
                            val bundle = Bundle()
                            bundle.putString("url", itemData.imgLinkUrl)
                            ZbjContainer.getInstance().goBundle(context, "web", bundle)
                        }
                        val params = LinearLayout.LayoutParams(width, height)
                        // Second-page icons get a 4dp left margin, and the fifth icon of a row
                        // also a 4dp right margin.
                        if (position == 1) {
                            params.leftMargin = ZbjConvertUtils.dip2px(context, 4f)
                            if (i % 5 == 4) {
                                params.rightMargin = ZbjConvertUtils.dip2px(context, 4f)
                            }
                        }
                        itemLine.addView(itemView, params)
                    }
                }
                l_main?.addView(itemLine)
            }
        }


    }


}
