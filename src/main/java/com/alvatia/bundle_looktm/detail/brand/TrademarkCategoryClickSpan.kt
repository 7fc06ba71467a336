/*
 * Turns a run of text into a link for a trademark's category. A click first logs a "category"
 * click element carrying the category name. It then opens the "web" bundle with a URL made from
 * the category value, for example category 25 gives ".../fl/25/". The span's text is drawn in the
 * _ff6900 colour.
 */
package com.alvatia.bundle_looktm.detail.brand

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement

class TrademarkCategoryClickSpan(
    private val data: BrandDetailBean.DataBean,
    private val activity: BrandDetailActivity
    ) : ClickableSpan() {
    override fun onClick(widget: View) {
        val trademarkDetailDTO = data.trademarkDetailDTO
        val element = ClickElement(
            "category",
            trademarkDetailDTO?.trademarkCategoryName
        )

        ZbjClickManager.getInstance().insertNormalLog(element as ZbjClickElement)

        ZbjContainer.getInstance().goBundle(
            activity, "web",
            Bundle().apply {
                val trademarkDetailDTO = data.trademarkDetailDTO
                // If the DTO or its category is null, Kotlin string concatenation puts the text
                // "null" into the URL path.
                putString(
                    "url", "https://m.brand-site.example/fl/"
                        + trademarkDetailDTO?.trademarkCategory + "/"
                )
            }
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call applies the default link styling first, so the colour must be set after
        // it to take effect.
        super.updateDrawState(ds)
        ds.color = ResourcesCompat.getColor(
            activity.getResources(),
            com.telnoren.lite.R.color._ff6900 , null
        )
    }
}
