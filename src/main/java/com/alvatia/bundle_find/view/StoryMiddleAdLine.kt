/*
 * Line view that inflates a frame, sizes it to a 300:130 box as wide as the screen minus 40dp, and
 * loads a banner ad into it through CsjAdBannerUtil. Its real height is measured on demand against
 * the display size when no layout pass has run yet.
 */
package com.alvatia.bundle_find.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.nov.api.widget.AbsNovLineView
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.utils.CsjAdBannerUtil

class StoryMiddleAdLine : AbsNovLineView {
    private var contentLayout: FrameLayout? = null

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    private fun initialize() {
        inflate(context, R.layout.story_view_middle_ad_line, this)
        contentLayout = findViewById(R.id.frame_layout)

        val width = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 40f)
        // Example: a 1080 px screen minus 120 px (40dp at 3x density) gives 960, so height is 130
        // * 960 / 300 = 416; integer division drops any fraction.
        val height = 130 * width / 300
        contentLayout!!.layoutParams.height = height
        CsjAdBannerUtil.load(contentLayout, "YOUR_CSJ_AD_SLOT_ID")
    }

    override fun updateByTheme(currentThemeColor: Int) {
    }

    override fun getRealMeasureHeight(): Int {
        // Before any layout pass measuredHeight is 0, so the view measures itself with AT_MOST
        // specs of the full display size and returns that result.
        if (measuredHeight <= 0) {
            measureViewLine(this)
        }
        return measuredHeight
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun measureViewLine(view: View) {
        val displayMetrics = view.resources.displayMetrics
        val parentWidth = displayMetrics.widthPixels
        val parentHeight = displayMetrics.heightPixels
        val widthSpec = MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.AT_MOST)
        val heightSpec = MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.AT_MOST)
        view.measure(widthSpec, heightSpec)
    }
}
