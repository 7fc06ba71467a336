/*
 * Switches the deal form to the brand type when its tab view is clicked. It stores BRAND as the
 * view model's current type, which DealSubmitAction later reads to choose its log tag and codes,
 * and then restyles the shared form. All four tab views are rewritten, not just the one left, so
 * the screen depends only on the last tab clicked.
 */
package com.alvatia.bundle_looktm.service

import android.graphics.Typeface
import android.widget.LinearLayout
import com.telnoren.lite.R
import com.alvatia.bundle_looktm.enums.SearchDealType
import com.alvatia.bundle_looktm.ext.toShown
import com.alvatia.bundle_looktm.ext.toColor

internal class BrandTabAction(private val fragment: DealFragment) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        // Set before any restyling, so a submit reads the type that matches what is shown.
        fragment.viewModel.currentType = SearchDealType.BRAND
        // Only the brand indicator is shown; the other three are hidden through the same
        // Boolean-to-visibility extension.
        fragment.binding.ivBrand.visibility = true.toShown()
        fragment.binding.ivPatent.visibility = false.toShown()
        fragment.binding.ivShop.visibility = false.toShown()
        fragment.binding.ivCopyright.visibility = false.toShown()
        fragment.binding.etMatchTitle.hint = "请输入商标注册号"
        fragment.binding.tvMatchTitle.text = "注册号："
        // The chosen tab gets the content colour in bold and the other three get the hint colour
        // in normal weight.
        fragment.binding.tvBrand.setTextColor(R.color.color_deal_content.toColor(fragment.resources))
        fragment.binding.tvBrand.setTypeface(null, Typeface.BOLD)
        fragment.binding.tvPatent.setTextColor(R.color.color_deal_hint.toColor(fragment.resources))
        fragment.binding.tvPatent.setTypeface(null, Typeface.NORMAL)
        fragment.binding.tvShop.setTextColor(R.color.color_deal_hint.toColor(fragment.resources))
        fragment.binding.tvShop.setTypeface(null, Typeface.NORMAL)
        fragment.binding.tvCopyright.setTextColor(R.color.color_deal_hint.toColor(fragment.resources))
        fragment.binding.tvCopyright.setTypeface(null, Typeface.NORMAL)
    }
}
