/*
 * Click handler for the patent tab. It sets the current type to PATENT, which makes a later submit
 * send the patent code. It restyles all four indicators and labels so that only the patent tab
 * looks selected.
 */
package com.alvatia.bundle_looktm.service

import android.graphics.Typeface
import android.widget.LinearLayout
import com.telnoren.lite.R
import com.alvatia.bundle_looktm.enums.SearchDealType
import com.alvatia.bundle_looktm.ext.toShown
import com.alvatia.bundle_looktm.ext.toColor

internal class DealPatentTabClick(val fragment: DealFragment) : Function1<LinearLayout, Unit> {
    override fun invoke(p1: LinearLayout) {
        fragment.viewModel.currentType = SearchDealType.PATENT
        fragment.binding.ivBrand.visibility = false.toShown()
        // Every indicator is assigned on every click, so the handler does not depend on the
        // previous tab.
        fragment.binding.ivPatent.visibility = true.toShown()
        fragment.binding.ivShop.visibility = false.toShown()
        fragment.binding.ivCopyright.visibility = false.toShown()
        // The hint gives an example of a patent request for the title field.
        fragment.binding.etMatchTitle.hint = "如：我想要一个充电器专利"
        fragment.binding.tvBrand.setTextColor(R.color.color_deal_hint.toColor(fragment.resources))
        fragment.binding.tvBrand.setTypeface(null, Typeface.NORMAL)
        // Patent label gets content colour and bold, and the rest revert to hint colour and normal
        // weight.
        fragment.binding.tvPatent.setTextColor(R.color.color_deal_content.toColor(fragment.resources))
        fragment.binding.tvPatent.setTypeface(null, Typeface.BOLD)
        fragment.binding.tvShop.setTextColor(R.color.color_deal_hint.toColor(fragment.resources))
        fragment.binding.tvShop.setTypeface(null, Typeface.NORMAL)
        fragment.binding.tvCopyright.setTextColor(R.color.color_deal_hint.toColor(fragment.resources))
        fragment.binding.tvCopyright.setTypeface(null, Typeface.NORMAL)
    }
}
