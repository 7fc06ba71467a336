package com.alvatia.bundle_looktm.service

import android.graphics.Typeface
import android.widget.LinearLayout
import com.telnoren.lite.R
import com.alvatia.bundle_looktm.enums.SearchDealType
import com.alvatia.bundle_looktm.ext.toShown
import com.alvatia.bundle_looktm.ext.toColor

/**
 * Shop tab. Stores SHOP as currentType for the submit action, shows only the shop indicator, and
 * switches the title field's hint and label to a shop name.
 */
internal class ShopTabAction(private val fragment: DealFragment) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        fragment.viewModel.currentType = SearchDealType.SHOP
        fragment.binding.ivBrand.visibility = false.toShown()
        fragment.binding.ivPatent.visibility = false.toShown()
        fragment.binding.ivShop.visibility = true.toShown()
        fragment.binding.ivCopyright.visibility = false.toShown()
        fragment.binding.etMatchTitle.hint = "请输入店铺名称"
        fragment.binding.tvMatchTitle.text = "店铺名："
        // Every label is restyled on each switch. Skipping one would leave a stale bold,
        // content-colored label from the previous tab.
        fragment.binding.tvBrand.setTextColor(R.color.color_deal_hint.toColor(fragment.resources))
        fragment.binding.tvBrand.setTypeface(null, Typeface.NORMAL)
        fragment.binding.tvPatent.setTextColor(R.color.color_deal_hint.toColor(fragment.resources))
        fragment.binding.tvPatent.setTypeface(null, Typeface.NORMAL)
        fragment.binding.tvShop.setTextColor(R.color.color_deal_content.toColor(fragment.resources))
        fragment.binding.tvShop.setTypeface(null, Typeface.BOLD)
        fragment.binding.tvCopyright.setTextColor(R.color.color_deal_hint.toColor(fragment.resources))
        fragment.binding.tvCopyright.setTypeface(null, Typeface.NORMAL)
    }
}
