/*
 * Shows a horizontally paged grid of categories: bindData splits a parent category's children into
 * groups of four, builds one FourBlockPageView per group, and hands the pages to a ViewPager
 * through MultiPagerAdapter. viewList and partList are filled in the same loop, so index i in both
 * refers to the same page, which the page-change listener relies on. The indicator strip's
 * background depends on the page count, and its left padding tracks the selected page.
 */
package com.alvatia.bundle_category_v2.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_channel.adapter.MultiPagerAdapter
import com.alvatia.bundle_channel.modle.ChannelConfigResponse

class FourCategoryBlockView : LinearLayout {
    lateinit var mPager: QMUIViewPager
    lateinit var layoutIndicator: RelativeLayout

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.view_four_category_block, this)
        mPager = findViewById(R.id.rcv_pager)
        mPager!!.pageMargin = ZbjConvertUtils.dip2px(context, 9f)
        layoutIndicator = findViewById(com.telnoren.parttime.R.id.layoutIndicator)
    }

    @SuppressLint("InflateParams")
    fun bindData(data: ChannelConfigResponse.ChannelCategory?) {
        val viewList: MutableList<View> = ArrayList()
        val partList: MutableList<MutableList<ChannelConfigResponse.ChannelCategory>> = ArrayList()

        // Both data and data.list must be non-null; the !! operators throw otherwise.
        val categroyListData: List<ChannelConfigResponse.ChannelCategory>? = data!!.list
        // one page per group of four categories
        var pageCount = categroyListData!!.size / 4
        // Rounds up: 10 categories give 10 / 4 = 2 plus a remainder of 2, so 3 pages holding 4, 4
        // and 2 categories.
        if (categroyListData.size%4 > 0) {
            pageCount++
        }
        for (i in 0 until pageCount) {
            val start = i * 4
            var end = start + 4
            // Clamps the final group so it never reads past the end of the list.
            if (end > categroyListData.size) {
                end = categroyListData.size
            }
            val categoryList: MutableList<ChannelConfigResponse.ChannelCategory> = ArrayList()
            for (k in start until end) {
                categoryList.add(categroyListData[k])
            }
            partList.add(categoryList)
            val view = FourBlockPageView(context)
            view.bindData(categoryList)
            viewList.add(view)
        }
        if(pageCount==1){
            layoutIndicator!!.setBackgroundResource(R.drawable.scrollbar_popular_track_new)
        }else{
            layoutIndicator!!.setBackgroundResource(R.drawable.scrollbar_popular_track)
        }

        val adapter = MultiPagerAdapter(viewList, 0.9f)
        mPager!!.adapter = adapter
        mPager!!.offscreenPageLimit = 3
        if(viewList.size==1){
            mPager!!.setSwipeable(false)
        }else{
            mPager!!.setSwipeable(true)
        }
        mPager!!.setOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Rebinds the selected page from its stored group; FourBlockPageView.bindData
                // clears before adding, so the rows are not duplicated.
                var view = viewList[position] as FourBlockPageView
                view.bindData(partList[position])
                if (partList.size > 1) {
                    layoutIndicator!!.visibility = VISIBLE
                    // shift the indicator across a 20dp track in proportion to the page
                    var paddingLeft: Int = ZbjConvertUtils.dip2px(context, 20f) * position / partList.size
                    if (position == partList.size - 1) {
                        layoutIndicator!!.setPadding(ZbjConvertUtils.dip2px(context, 20f), 0, 0, 0)
                    } else {
                        layoutIndicator!!.setPadding(paddingLeft, 0, 0, 0)
                    }
                } else {
                    // Visibility is only updated here, when a page is selected, not during
                    // bindData.
                    layoutIndicator!!.visibility = GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }
}
