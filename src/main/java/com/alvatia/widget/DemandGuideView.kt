/*
 * Two-step overlay guide for orders. The first next button swaps step one for step two and its
 * background and starts a bouncing animation on iv_2_2. The skip button or the second next button
 * hides the overlay.
 */
package com.alvatia.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R

class DemandGuideView : LinearLayout {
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
        LayoutInflater.from(context).inflate(R.layout.layer_order_guide, this)
        initView()
    }

    private fun initView() {
        // An empty listener makes the overlay clickable, so it absorbs taps meant for views below.
        setOnClickListener {

        }
        findViewById<TextView>(R.id.tv_skip_1).setOnClickListener {
            visibility = View.GONE
        }
        findViewById<QMUIRoundButton>(R.id.qrb_next_1).setOnClickListener {
            findViewById<LinearLayout>(R.id.ivGuideOne).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.ivGuideTwo).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivGuideBgTwo).visibility = View.VISIBLE

            // Moves iv_2_2 down 50 px and back once a second and repeats with no end, since
            // repeatCount is INFINITE.
            val animator = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.iv_2_2), "translationY", 0f, 50f, 0f)
            animator.duration = 1000
            animator.repeatCount = ObjectAnimator.INFINITE
            animator.start()
        }
        findViewById<QMUIRoundButton>(R.id.qrb_next_2).setOnClickListener {
            visibility = View.GONE
            findViewById<ImageView>(R.id.iv_2_2).clearAnimation()
        }
    }
}
