/*
 * Builds one HotImageView for each entry of sliceImageModule, stacked vertically, and sends each
 * area tap to a click log and the service page.
 */
package com.alvatia.bundle_shop.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alvatia.bundle_shop.model.shop.ShopContentVo
import com.alvatia.config.ClickElement
import com.alvatia.af.proxy.CommonProxy
import com.telnoren.lite.databinding.LayoutShopMoudleHotImageBinding
import com.telnoren.statistics.click.ZbjClickManager

/**
 * The hot-image module of a shop home page: its slices one under another; a tapped area of
 * urltype "service" opens that service.
 */
class HotImageMouldeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setData2View(item: ShopContentVo) {
        // Clearing first makes a rebind replace the old slices instead of adding to them; a null
        // list leaves the module empty.
        removeAllViews()
        item.sliceImageModule?.forEach { module ->
            val binding = LayoutShopMoudleHotImageBinding.inflate(LayoutInflater.from(context), this, false)
            binding.hotImageView.setData(module)
            binding.hotImageView.onHotAreaClick = { area ->
                if ("service".equals(area.urltype?.trim(), ignoreCase = true)) {
                    // Logged before navigating, with the shop id and the area's url joined by a
                    // hyphen.
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_hp_hotpic", item.shopId + "-" + area.url))
                    CommonProxy(context).goServerInfo(item.shopId, area.url)
                }
            }
            addView(binding.root)
        }
    }
}
