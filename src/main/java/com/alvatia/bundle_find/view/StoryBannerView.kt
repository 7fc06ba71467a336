/*
 * Banner view on the AbsNovBannerView base with no theming, whose reported height comes from
 * outside: getRealMeasureHeight returns whatever setRealMeasureHeight last stored, 0 until then.
 */
package com.alvatia.bundle_find.view

import android.content.Context
import android.util.AttributeSet
import com.bytedance.sdk.nov.api.widget.AbsNovBannerView

class StoryBannerView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbsNovBannerView(context, attrs) {

    private var realMeasureHeight: Int = 0

    override fun updateByTheme(currentThemeColor: Int) {
    }

    override fun getRealMeasureHeight(): Int {
        return realMeasureHeight
    }

    fun setRealMeasureHeight(height: Int) {
        realMeasureHeight = height
    }
}
