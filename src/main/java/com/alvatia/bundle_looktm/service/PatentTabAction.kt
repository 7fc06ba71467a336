package com.alvatia.bundle_looktm.service

import android.graphics.Typeface
import android.widget.LinearLayout
import com.telnoren.lite.R
import com.alvatia.bundle_looktm.enums.SearchDealType
import com.alvatia.bundle_looktm.ext.toShown
import com.alvatia.bundle_looktm.ext.toColor

/**
 * Patent tab. currentType is set first because the submit action builds its log and codes from it.
 * Only the patent indicator stays visible, and the title field asks for an application number.
 */
internal class PatentTabAction(private val fragment: DealFragment) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        fragment.viewModel.currentType = SearchDealType.PATENT
        fragment.binding.ivBrand.visibility = false.toShown()
        fragment.binding.ivPatent.visibility = true.toShown()
        fragment.binding.ivShop.visibility = false.toShown()
        fragment.binding.ivCopyright.visibility = false.toShown()
        fragment.binding.etMatchTitle.hint = "请输入专利申请号"
        fragment.binding.tvMatchTitle.text = "专利号："
        // Each label is restyled on every switch, not just the new one, so the old selection loses
        // its bold and content color.
        fragment.binding.tvBrand.setTextColor(R.color.color_deal_hint.toColor(fragment.resources))
        fragment.binding.tvBrand.setTypeface(null, Typeface.NORMAL)
        fragment.binding.tvPatent.setTextColor(R.color.color_deal_content.toColor(fragment.resources))
        fragment.binding.tvPatent.setTypeface(null, Typeface.BOLD)
        fragment.binding.tvShop.setTextColor(R.color.color_deal_hint.toColor(fragment.resources))
        fragment.binding.tvShop.setTypeface(null, Typeface.NORMAL)
        fragment.binding.tvCopyright.setTextColor(R.color.color_deal_hint.toColor(fragment.resources))
        fragment.binding.tvCopyright.setTypeface(null, Typeface.NORMAL)
    }
}
