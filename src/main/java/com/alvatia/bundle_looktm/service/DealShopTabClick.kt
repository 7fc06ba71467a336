/*
 * Click handler for the shop tab. It records SHOP as the current type, which is read later when
 * the form is submitted, and marks the shop tab as the selected one. The other tab handlers set
 * these same views, so a change here needs matching changes there.
 */
package com.alvatia.bundle_looktm.service

import android.graphics.Typeface
import android.widget.LinearLayout
import com.telnoren.lite.R
import com.alvatia.bundle_looktm.enums.SearchDealType
import com.alvatia.bundle_looktm.ext.toShown
import com.alvatia.bundle_looktm.ext.toColor

internal class DealShopTabClick(val fragment: DealFragment) : Function1<LinearLayout, Unit> {
    override fun invoke(p1: LinearLayout) {
        fragment.viewModel.currentType = SearchDealType.SHOP
        fragment.binding.ivBrand.visibility = false.toShown()
        fragment.binding.ivPatent.visibility = false.toShown()
        // The shop indicator is shown and the other three are hidden.
        fragment.binding.ivShop.visibility = true.toShown()
        fragment.binding.ivCopyright.visibility = false.toShown()
        // The hint shows an example shop request for the title field.
        fragment.binding.etMatchTitle.hint = "如：我想要一个天猫旗舰店，服装鞋帽行业，最好在华南地区"
        fragment.binding.tvBrand.setTextColor(R.color.color_deal_hint.toColor(fragment.resources))
        fragment.binding.tvBrand.setTypeface(null, Typeface.NORMAL)
        fragment.binding.tvPatent.setTextColor(R.color.color_deal_hint.toColor(fragment.resources))
        fragment.binding.tvPatent.setTypeface(null, Typeface.NORMAL)
        // Only the shop label is bold in the content colour.
        fragment.binding.tvShop.setTextColor(R.color.color_deal_content.toColor(fragment.resources))
        fragment.binding.tvShop.setTypeface(null, Typeface.BOLD)
        fragment.binding.tvCopyright.setTextColor(R.color.color_deal_hint.toColor(fragment.resources))
        fragment.binding.tvCopyright.setTypeface(null, Typeface.NORMAL)
    }
}
