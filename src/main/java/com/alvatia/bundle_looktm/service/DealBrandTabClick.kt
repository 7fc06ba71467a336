/*
 * Click handler for the brand tab of the deal form. It sets the view model's current type to
 * BRAND, which the submit handler later reads. It then restyles the tab row. Each of the four tab
 * handlers sets all eight indicator and label views, so the row never mixes states.
 */
package com.alvatia.bundle_looktm.service

import android.graphics.Typeface
import android.widget.LinearLayout
import com.telnoren.lite.R
import com.alvatia.bundle_looktm.enums.SearchDealType
import com.alvatia.bundle_looktm.ext.toShown
import com.alvatia.bundle_looktm.ext.toColor

internal class DealBrandTabClick(val fragment: DealFragment) : Function1<LinearLayout, Unit> {
    override fun invoke(p1: LinearLayout) {
        fragment.viewModel.currentType = SearchDealType.BRAND
        fragment.binding.ivBrand.visibility = true.toShown()
        fragment.binding.ivPatent.visibility = false.toShown()
        fragment.binding.ivShop.visibility = false.toShown()
        fragment.binding.ivCopyright.visibility = false.toShown()
        // The title field's hint changes per tab to show an example request of that kind.
        fragment.binding.etMatchTitle.hint =
            "如：我从事服装行业，需要25类商标，要求三个字最佳，最好名称含“八”"
        // The chosen label gets the content colour and bold, and the other three go back to hint
        // colour and normal weight.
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
