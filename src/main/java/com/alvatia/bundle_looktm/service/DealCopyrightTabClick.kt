package com.alvatia.bundle_looktm.service

import android.graphics.Typeface
import android.widget.LinearLayout
import com.telnoren.lite.R
import com.alvatia.bundle_looktm.enums.SearchDealType
import com.alvatia.bundle_looktm.ext.toShown
import com.alvatia.bundle_looktm.ext.toColor

internal class DealCopyrightTabClick(val fragment: DealFragment) : Function1<LinearLayout, Unit> {
    override fun invoke(p1: LinearLayout) {
        fragment.viewModel.currentType = SearchDealType.COPYRIGHT
        fragment.binding.ivBrand.visibility = false.toShown()
        fragment.binding.ivPatent.visibility = false.toShown()
        fragment.binding.ivShop.visibility = false.toShown()
        // Only this tab's indicator is shown. The other three are set explicitly, whichever tab
        // was active before.
        fragment.binding.ivCopyright.visibility = true.toShown()
        fragment.binding.etMatchTitle.hint = "如：我想要一个都市言情类小说版权"
        fragment.binding.tvBrand.setTextColor(R.color.color_deal_hint.toColor(fragment.resources))
        fragment.binding.tvBrand.setTypeface(null, Typeface.NORMAL)
        fragment.binding.tvPatent.setTextColor(R.color.color_deal_hint.toColor(fragment.resources))
        fragment.binding.tvPatent.setTypeface(null, Typeface.NORMAL)
        fragment.binding.tvShop.setTextColor(R.color.color_deal_hint.toColor(fragment.resources))
        fragment.binding.tvShop.setTypeface(null, Typeface.NORMAL)
        fragment.binding.tvCopyright.setTextColor(R.color.color_deal_content.toColor(fragment.resources))
        fragment.binding.tvCopyright.setTypeface(null, Typeface.BOLD)
    }
}
