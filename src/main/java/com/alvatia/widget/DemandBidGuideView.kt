/*
 * Multi-step overlay guide for bidding. layer_bid_guide holds step panels ivGuideOne to
 * ivGuideFour, and the next buttons swap between them. Any skip button, or the fourth next button,
 * hides the whole overlay. Callers fill step one after construction through guideStepOneHeight,
 * guideStepOnePrice and guideStepOneReason.
 */
package com.alvatia.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R

class DemandBidGuideView : LinearLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.layer_bid_guide, this)
        initView()
    }

    private fun initView() {
        // An empty click listener makes the overlay clickable, so it consumes taps before they
        // reach views underneath.
        setOnClickListener {

        }
        findViewById<TextView>(R.id.tv_skip_1).setOnClickListener {
            visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_skip_2).setOnClickListener {
            visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_skip_3).setOnClickListener {
            visibility = View.GONE
        }
        findViewById<QMUIRoundButton>(R.id.qrb_next_4).setOnClickListener {
            visibility = View.GONE
        }
        // Step one is hidden and the guide jumps straight to step three.
        findViewById<QMUIRoundButton>(R.id.qrb_next_1).setOnClickListener {
            findViewById<RelativeLayout>(R.id.ivGuideOne).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.ivGuideThree).visibility = View.VISIBLE
        }
        findViewById<QMUIRoundButton>(R.id.qrb_next_2).setOnClickListener {
            findViewById<RelativeLayout>(R.id.ivGuideTwo).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.ivGuideThree).visibility = View.VISIBLE
        }
        findViewById<QMUIRoundButton>(R.id.qrb_next_3).setOnClickListener {
            findViewById<RelativeLayout>(R.id.ivGuideThree).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.ivGuideFour).visibility = View.VISIBLE
        }
    }

    fun guideStepOneHeight(guideOneMarginTop: Int) {
        // Zero or negative values are ignored and the layout's own margin stays; the cast requires
        // ll_guide_next_skip to sit inside a RelativeLayout.
        if (guideOneMarginTop > 0) {
            val layoutParams = findViewById<LinearLayout>(R.id.ll_guide_next_skip).layoutParams
            val params = layoutParams as RelativeLayout.LayoutParams
            params.topMargin = guideOneMarginTop;
            // Assigning layoutParams back triggers a new layout so the margin takes effect.
            findViewById<LinearLayout>(R.id.ll_guide_next_skip).layoutParams = params
        }
    }

    fun guideStepOnePrice(rewardAmountStr: String, tenderPrice: String) {
        // An empty reward hides both the part-time price and its separator line; the tender price
        // is written in either case.
        if (TextUtils.isEmpty(rewardAmountStr)) {
            findViewById<TextView>(R.id.tv_parttime_price).visibility = View.GONE
            findViewById<View>(R.id.line_price_space).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_parttime_price).text = rewardAmountStr
        }
        findViewById<TextView>(R.id.tv_fangan_price).text = tenderPrice
    }

    fun guideStepOneReason(reason: String) {
        // An empty reason hides the whole recommendation block rather than showing a blank label.
        if (!TextUtils.isEmpty(reason)) {
            findViewById<TextView>(R.id.tv_reason).text = reason
        } else {
            findViewById<LinearLayout>(R.id.ll_recommand_reason).visibility = View.GONE
        }
    }
}
