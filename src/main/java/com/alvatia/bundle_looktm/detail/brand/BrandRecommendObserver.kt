/*
 * Builds the brand detail screen's recommendation strip from a list of search brand items. Each
 * call inflates one card per non-null item and fills in its image, category, price text and label
 * badges, and each card opens its item through RecommendItemClick. The cards are then packed into
 * pages of six, three per row, inside a horizontal scroll view. A scroll listener moves the
 * indicator bar by left padding equal to (indicator width − bar width) × x / (content width −
 * viewport width), never below 1; for example, widths 100 and 20, content 1000, viewport 400 and x
 * = 300 give 80 × 0.5 = 40. Nothing is drawn while the view model's hasShow flag is false.
 */
package com.alvatia.bundle_looktm.detail.brand

import android.graphics.Paint
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toVisibility
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemSearchBrandRecommendBinding
import com.alvatia.bundle_looktm.ext.toShown
import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchBrandItem
import com.alvatia.utils.GlideUtils

internal class BrandRecommendObserver(
    private val model: BrandDetailViewModel,
    private val owner: BrandDetailActivity,
) : Function1<List<SearchBrandItem?>, Unit> {

    override fun invoke(it: List<SearchBrandItem?>) {
        // Returns before touching any view while hasShow is false, so a list delivered then leaves
        // the strip as it was.
        if (!model.hasShow) {
            return
        }

        val llShortcutsIndicator: View = owner.recommendView.findViewById(R.id.ll_shortcuts_indicator)
        val viewShortcutsIndicator: View = owner.recommendView.findViewById(R.id.view_shortcuts_indicator)
        val horizontalScrollView = owner.recommendView.findViewById<HorizontalScrollView>(com.telnoren.parttime.R.id.horizontalScrollView)
        val llScroll: LinearLayout = owner.recommendView.findViewById(R.id.ll_scroll)

        // The indicator row is shown only for more than six entries, one full page; this size
        // counts the raw list, null entries included.
        llShortcutsIndicator.visibility = (it.size > 6).toVisibility()
        horizontalScrollView.visibility = it.isNotEmpty().toVisibility()

        val itemsList = mutableListOf<View>()
        it.filterNotNull().forEach { item ->
            val view = owner.layoutInflater.inflate(R.layout.item_search_brand_recommend, null)
            ItemSearchBrandRecommendBinding.bind(view).apply {
                if (!item.sampleImg.isNullOrEmpty()) GlideUtils.showImage(ivBrand, item.sampleImg)
                tvType.text = "适用类目：${item.registApplycation}"

                // Hidden up front so the struck-through original price appears only for
                // fixed-price items.
                tvPrice0.visibility = View.GONE
                var price = ""
                // A rangePrice other than 1, 2 or 3 leaves price empty and tvPriceTitle at
                // whatever visibility the layout gives it.
                when (item.rangePrice) {
                    "1" -> {
                        // A missing or zero lower bound, or one equal as text to the upper bound,
                        // shows the upper bound with the "or below" unit.
                        if (item.lowerPrice.isEmpty() || item.lowerPrice == "0" || item.lowerPrice == item.upperPrice) {
                            tvPriceTitle.visibility = View.VISIBLE
                            price = item.upperPrice.string()
                            tvPriceUnit.text = "以下"
                        } else if (item.upperPrice.isEmpty() || item.upperPrice == "0" || (item.lowerPrice.toDoubleOrNull() ?: 0.0) > (item.upperPrice.toDoubleOrNull() ?: 0.0)) {
                            // Reached when the upper bound is missing or zero, or is lower than
                            // the lower bound; unparsable bounds count as 0 in that comparison.
                            // Shows the lower bound with the "or above" unit.
                            tvPriceTitle.visibility = View.VISIBLE
                            price = item.lowerPrice.string()
                            tvPriceUnit.text = "以上"
                        } else if (item.lowerPrice.toDouble() == item.upperPrice.toDouble()) {
                            // Catches bounds that are equal in value but not in text, such as
                            // lower "100" and upper "100.0", which the first check misses.
                            tvPriceTitle.visibility = View.VISIBLE
                            price = item.upperPrice.string()
                            tvPriceUnit.text = "以下"
                        } else {
                            tvPriceTitle.visibility = View.VISIBLE
                            // Two different bounds, such as 100 and 200, give "100 - 200" with no
                            // unit.
                            price = "${item.lowerPrice} - ${item.upperPrice}"
                            tvPriceUnit.text = ""
                        }
                    }
                    "2" -> {
                        tvPriceTitle.visibility = View.VISIBLE
                        price = item.constPrice.string()
                        tvPriceUnit.text = ""
                        // The original price shows only when it is non-empty and not "0".
                        tvPrice0.visibility = (!item.originalPrice.isNullOrEmpty() && item.originalPrice != "0").toVisibility()
                        tvPrice0.text = item.originalPrice.string()
                        tvPrice0.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    "3" -> {
                        tvPriceTitle.visibility = View.GONE
                        tvPriceUnit.text = ""
                        // Negotiable-price items hide the price title and show fixed text in place
                        // of a number.
                        price = "面议"
                    }
                }
                tvPrice.text = price.string()

                // Only labels whose name contains the multi-category text feed the tag, and the
                // first match is the one shown.
                val tagBeansList = item.labelDTOS?.filterNotNull()
                    ?.filter { label -> label.labelName.contains("多类别") }
                if (tagBeansList.isNullOrEmpty()) {
                    rbTag.visibility = View.GONE
                } else {
                    rbTag.visibility = View.VISIBLE
                    rbTag.text = tagBeansList[0].labelName
                }
                val ids = item.labelDTOS?.filterNotNull()?.map { label -> label.labelId }
                // Each badge follows whether a label with its id is present; null labelDTOS turns
                // the first three badges off.
                ivTagReal.visibility = (ids?.contains("69") ?: false).toVisibility()
                ivTagPrice.visibility = (ids?.contains("70") ?: false).toVisibility()
                ivTagReturn.visibility = (ids?.contains("71") ?: false).toVisibility()
                ivTagTime.visibility = (ids?.contains("72") ?: false).toShown()

                root.clickWithTrigger(block = RecommendItemClick(item, owner))
            }

            itemsList.add(view)
        }

        // Six items per page, split into two rows of three
        val count = itemsList.size
        val pageSize = 6
        // Tells whether a partial last page is needed; 8 items give 8 % 6 = 2, so this is true and
        // there are two pages.
        val isAdd = count % pageSize > 0

        // Clears the old pages so a new list replaces the strip instead of adding to it.
        llScroll.removeAllViews()
        for (i in 0 until count / pageSize + (if (isAdd) 1 else 0)) {
            val childLayout = owner.layoutInflater.inflate(R.layout.item_page_horizontal_scrollview, null)
            val linear1 = childLayout.findViewById<LinearLayout>(R.id.linear1)
            val linear2 = childLayout.findViewById<LinearLayout>(R.id.linear2)
            linear1.removeAllViews()
            linear2.removeAllViews()

            // Index of this page's first item; page 1 starts at 6. Items 0–2 fill the top row and
            // 3–5 the bottom row, and missing slots are skipped, so with 8 items page 1 holds two
            // cards in its top row.
            val pageNo = i * pageSize
            if (itemsList.size > pageNo + 0) linear1.addView(itemsList[pageNo + 0])
            if (itemsList.size > pageNo + 1) linear1.addView(itemsList[pageNo + 1])
            if (itemsList.size > pageNo + 2) linear1.addView(itemsList[pageNo + 2])
            if (itemsList.size > pageNo + 3) linear2.addView(itemsList[pageNo + 3])
            if (itemsList.size > pageNo + 4) linear2.addView(itemsList[pageNo + 4])
            if (itemsList.size > pageNo + 5) linear2.addView(itemsList[pageNo + 5])
            llScroll.addView(childLayout)
        }

        // Move the indicator in proportion to the scroll progress
        horizontalScrollView.setOnScrollChangeListener { _, x, _, _, _ ->
            llShortcutsIndicator.setPadding(
                ((llShortcutsIndicator.width - viewShortcutsIndicator.width) * (x.toFloat() / (horizontalScrollView.getChildAt(0).width - horizontalScrollView.width))).toInt().coerceAtLeast(1),
                0, 0, 0
            )
        }
    }
}
