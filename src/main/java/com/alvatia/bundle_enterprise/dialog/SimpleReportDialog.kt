/*
 * Bottom dialog that shows a report image placed below the top part of the screen. onCreate sets
 * the layout and wires the views, and setReport loads an image URL into the image view found
 * there.
 */
package com.alvatia.bundle_enterprise.dialog

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_public.dialog.BottomDialog

class SimpleReportDialog(val ctx: Activity) : BottomDialog(ctx) {
    private var mIvReport: ImageView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_simple_report)
        initView()
    }

    private fun initView() {
        val displayMetrics = ctx.resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels
        val rlpParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        // This keeps the top 20% of the screen clear, so a 2000 px tall screen gets a 400 px
        // margin.
        rlpParams.topMargin = (screenHeight * 0.2).toInt()
        val llContainer = findViewById<QMUIRoundLinearLayout>(R.id.ll_container)
        llContainer?.layoutParams = rlpParams
        mIvReport = findViewById(R.id.mIvReport)
        // Tapping the outer container or the cancel icon dismisses the dialog.
        findViewById<RelativeLayout>(R.id.rl_container)
            .setOnClickListener { dismiss() }
        findViewById<ImageView>(R.id.mIvCancel)
            .setOnClickListener { dismiss() }
    }

    /**
     * mIvReport is only assigned in onCreate, so call this once the dialog has been created or
     * shown.
     */
    fun setReport(url: String) {
        ZbjImageCache.getInstance().downloadImage(mIvReport, url, -1)
    }
}
