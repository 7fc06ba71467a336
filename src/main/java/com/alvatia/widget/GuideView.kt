/*
 * A four-panel guide overlay inflated from layer_guide into this LinearLayout. Exactly one panel
 * shows at a time: setStart picks the opening panel, and a tap on a panel makes GuideListener show
 * the next one through changeVisibility. The registered GuideClickCallBack is told when the second
 * and fourth panels are tapped.
 */
package com.alvatia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.telnoren.lite.R

class GuideView : LinearLayout {


    /**
     * These values are the indexes changeVisibility uses to pick the visible panel (0 first
     * through 3 fourth).
     */
    private val GUIDE_TWO = 1
    private val GUIDE_THREE = 2
    private val GUIDE_FOUR = 3
    private var GUIDE_ONE = 0
    private var listener: GuideListener? = null

    private var guideClickCallBack: GuideClickCallBack? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
            defStyleAttr) {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.layer_guide, this)
        initView()
    }

    /**
     * A start of 2 opens on the third panel; any other value opens on the first.
     */
    fun setStart(start: Int) {
        if (start == 2) {
            findViewById<LinearLayout>(R.id.ivGuideOne)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.ivGuideTwo)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.ivGuideThree)?.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.ivGuideFour)?.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ivGuideOne)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ivGuideTwo)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.ivGuideThree)?.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.ivGuideFour)?.visibility = View.GONE
        }
    }

    private fun initView() {
        // One listener instance serves all four panels and tells them apart by view id.
        listener = GuideListener()
        findViewById<LinearLayout>(R.id.ivGuideOne)?.setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.ivGuideTwo)?.setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.ivGuideThree)?.setOnClickListener(listener)
        findViewById<RelativeLayout>(R.id.ivGuideFour)?.setOnClickListener(listener)
    }

    /**
     * Passing null stops the notifications; every call site uses a safe call.
     */
    fun setGuideClickCallBack(guideClickCallBack: GuideClickCallBack?) {
        this.guideClickCallBack = guideClickCallBack
    }

    interface GuideClickCallBack {
        fun nextView(order: Int, view: View?)
    }

    private inner class GuideListener : OnClickListener {
        override fun onClick(v: View) {
            val id = v.id
            // Each panel is looked up with a nullable find, so a panel missing from the layout is
            // simply skipped in this id comparison chain.
            val gridUp = findViewById<LinearLayout>(R.id.ivGuideOne)
            if (gridUp != null && id == gridUp.id) {
                changeVisibility(GUIDE_TWO)
            } else {
                val grid2To5 = findViewById<LinearLayout>(R.id.ivGuideTwo)
                if (grid2To5 != null && id == grid2To5.id) {
                    // The order reported is 1 while the third panel is passed. The callback runs
                    // before that panel becomes visible.
                    guideClickCallBack?.nextView(GUIDE_TWO,
                            findViewById<View>(R.id.ivGuideThree))
                    changeVisibility(GUIDE_THREE)
                } else {
                    val grid6 = findViewById<LinearLayout>(R.id.ivGuideThree)
                    if (grid6 != null && id == grid6.id) {
                        changeVisibility(GUIDE_FOUR)
                    } else {
                        val grid7 = findViewById<RelativeLayout>(R.id.ivGuideFour)
                        // Tapping the last panel only notifies the callback with order 3; this
                        // view changes no visibility here.
                        if (grid7 != null && id == grid7.id) {
                            guideClickCallBack?.nextView(GUIDE_FOUR,
                                    findViewById<View>(R.id.ivGuideFour))
                        }
                    }
                }
            }
        }
    }

    //type 0..3
    private fun changeVisibility(type: Int) {
        // type % 4 selects exactly one panel to be VISIBLE and sets the rest GONE. For example, 2
        // shows only ivGuideThree, and 5 wraps round to ivGuideTwo.
        findViewById<LinearLayout>(R.id.ivGuideOne)?.visibility = if (type % 4 == 0) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ivGuideTwo)?.visibility = if (type % 4 == 1) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ivGuideThree)?.visibility = if (type % 4 == 2) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.ivGuideFour)?.visibility = if (type % 4 == 3) View.VISIBLE else View.GONE
    }
}
