/*
 * Fills the horizontally paged recommendation strip of the activity's recommendView from a list of
 * items. Once hasShow is set, each call inflates one bound item view per non-null item. It then
 * spreads those views over freshly inflated pages of six, three per column in two columns, inside
 * ll_scroll. An indicator row appears only for more than six items and follows the horizontal
 * scroll position.
 */
package com.alvatia.bundle_looktm.detail.patent

import android.graphics.Paint
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toVisibility
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemSearchPatentRecommendBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.ext.toShown
import com.alvatia.bundle_looktm.searchresult.patent.bean.SearchPatentItem
import com.alvatia.bundle_looktm.utils.helper.RouterHelper
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils

internal class RecommendListHandler(val model: PatentDetailViewModel, val activity: PatentDetailActivity) :
    (List<SearchPatentItem>) -> Unit {
    override fun invoke(result: List<SearchPatentItem>) {
        // Results that arrive while hasShow is false are dropped, and the strip keeps what it
        // showed before.
        if (!model.hasShow) {
            return
        }
        val view = activity.recommendView
        val llColumn = view.findViewById<View>(R.id.ll_shortcuts_indicator)
        // viewColumn is the bar inside the llColumn track. The scroll listener set at the end
        // gives llColumn a left padding of (track width - bar width) * scrollX / (content width -
        // viewport width), with a minimum of 1. Example: track 100, bar 40, content 1000, viewport
        // 400 and scrollX 300 give 60 * 0.5 = 30 px.
        val viewColumn = view.findViewById<View>(R.id.view_shortcuts_indicator)
        val hcsvScroll = view.findViewById<HorizontalScrollView>(com.telnoren.parttime.R.id.horizontalScrollView)
        // More than six items means more than one page, so only then is the indicator shown.
        llColumn.visibility = (result.size > 6).toVisibility()
        //设置滚动视图可见
        hcsvScroll.visibility = result.isNotEmpty().toVisibility()
        // 列表数据
        val listSmall = mutableListOf<View>()
        result.filterNotNull().forEach {
            val itemView = activity.layoutInflater.inflate(
                R.layout.item_search_patent_recommend,
                null
            )
            val vBinding = ItemSearchPatentRecommendBinding.bind(itemView)
            if (!it.imagePath.isNullOrEmpty()) {
                GlideUtils.showImage(
                    vBinding.ivBrand,
                    it.imagePath,
                    R.drawable.ic_brand_default,
                    R.drawable.ic_brand_default
                )
            }
            vBinding.tvName.text = it.tradeName.string()

            // Hidden up front so that only price types 1 and 2 can reveal an original price.
            vBinding.tvPrice0.isVisible = false
            // Types 1 and 2 show constPrice (default "0") with the title, plus a struck-through
            // original price unless that is empty or "0". Type 3 hides the title and shows the
            // fixed negotiable text. Any other type leaves the price empty.
            val price = when (it.priceType) {
                "1", "2" -> {
                    val price = it.constPrice.string("0")
                    vBinding.tvPriceTitle.isVisible = true
                    vBinding.tvPrice0.visibility =
                        (!it.originalPrice.isNullOrEmpty() && it.originalPrice != "0").toVisibility()
                    vBinding.tvPrice0.text = it.originalPrice.string()
                    val textPaint = vBinding.tvPrice0.paint
                    textPaint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    price
                }
                "3" -> {
                    vBinding.tvPriceTitle.isVisible = false
                    "面议"
                }
                else -> ""
            }
            vBinding.tvPrice.text = price.string()
            // Null label entries are skipped, and a null labelDTOS makes every check below false,
            // so all four tag icons are hidden.
            val labels = it.labelDTOS?.filterNotNull()?.map { item ->
                item.labelId
            }
            vBinding.ivTagReal.visibility = (labels?.contains("69") == true).toVisibility()
            vBinding.ivTagPrice.visibility = (labels?.contains("70") == true).toVisibility()
            vBinding.ivTagReturn.visibility = (labels?.contains("71") == true).toVisibility()
            vBinding.ivTagTime.visibility = (labels?.contains("72") == true).toShown()
            // A click logs recommend_item with the trade name, then opens the deal detail for the
            // item's id and sceneId.
            vBinding.root.clickWithTrigger { _ ->
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend_item", it.tradeName))
                RouterHelper.toPatentDealDetail(activity, it.id, it.sceneId)
            }
            //将View添加到数组中
            listSmall.add(itemView)
        }
        //获取列表的原始数量
        val size = listSmall.size
        //确定可以分成几页
        var fold = size / 6
        // The page count is size / 6 rounded up: 14 items give 14 / 6 = 2 with remainder 2, so 3
        // pages.
        if (size % 6 > 0) fold++
        //获取水平的LinearLayout外层页容器
        val llScroll = view.findViewById<LinearLayout>(R.id.ll_scroll)
        // Cleared so that a repeated call replaces the pages instead of adding a second set.
        llScroll.removeAllViews()
        //每页分成2列，每列3个，每页6个
        for (p in 0 until fold) {
            val itemView = activity.layoutInflater
                .inflate(R.layout.item_page_horizontal_scrollview, null)
            val linear1 = itemView.findViewById<LinearLayout>(R.id.linear1)
            val linear2 = itemView.findViewById<LinearLayout>(R.id.linear2)

            linear1.removeAllViews()
            linear2.removeAllViews()
            // Page p takes items p*6 to p*6+5, the first three into linear1 and the next three
            // into linear2, and each check stops at the list's end. With 14 items, the last page
            // gets items 12 and 13 in linear1 and leaves linear2 empty.
            val position = p * 6

            //对原始数据的位数进行判断，限制添加View的数量以及逻辑
            if (listSmall.size > position) {
                val i1 = listSmall[position]
                linear1.addView(i1)
            }
            if (listSmall.size > position + 1) {
                val i1 = listSmall[position + 1]
                linear1.addView(i1)
            }
            if (listSmall.size > position + 2) {
                val i1 = listSmall[position + 2]
                linear1.addView(i1)
            }
            if (listSmall.size > position + 3) {
                val i1 = listSmall[position + 3]
                linear2.addView(i1)
            }
            if (listSmall.size > position + 4) {
                val i1 = listSmall[position + 4]
                linear2.addView(i1)
            }
            if (listSmall.size > position + 5) {
                val i1 = listSmall[position + 5]
                linear2.addView(i1)
            }
            llScroll.addView(itemView)
        }

        // 根据滚动进度移动指示条
        hcsvScroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            llColumn.setPadding(
                (((llColumn.width - viewColumn.width) * (scrollX
                    .toFloat() / (hcsvScroll.getChildAt(0).width - hcsvScroll.width))).toInt()).coerceAtLeast(
                    1
                ), 0, 0, 0
            )
        }
    }
}
