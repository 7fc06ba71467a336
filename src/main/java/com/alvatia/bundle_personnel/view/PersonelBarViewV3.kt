/*
 * A five-tab bar view that starts in the raised style, because init wires the tab clicks and then
 * calls setElevation. Clicks go through setCurrentItem, which updates currentIndex and recolours
 * the labels and underlines. They then reach the optional OnTabClickListener with the same
 * position constant. Its inactive colour resource differs from the five-tab bar above, while the
 * active colour is the same orange.
 */
package com.alvatia.bundle_personnel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.android.hydra.doraemon.dp2px
import com.telnoren.lite.R

class PersonelBarViewV3(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Selected position. Because it starts at 0, setCurrentItem(POS_JJ) on a fresh bar returns at
     * once without styling.
     */
    var currentIndex = 0
    /**
     * Null means clicks only change the visuals.
     */
    var listener: OnTabClickListener? = null

    private var isTop = false

    companion object {
        /**
         * Positions passed to the listener and matched in setCurrentItem. Each maps to a layout_,
         * tv_ and line_ id with the same suffix.
         */
        val POS_JJ = 0
        val POS_FW = 1
        val POS_AL = 2
        val POS_GZ = 3
        val POS_PJ = 4
    }

    init {
        // Must run first, because the click wiring and setElevation below look up views in this
        // inflated layout.
        LayoutInflater.from(context).inflate(R.layout.layout_personel_tab_bar_3, this)

        this.findViewById<RelativeLayout>(R.id.layout_jj).setOnClickListener {
            setCurrentItem(POS_JJ)
            // The listener fires even on a repeat tap, because only setCurrentItem returns early.
            // For example, tapping POS_AL twice reports 2 twice.
            listener?.onTabClicked(POS_JJ)
        }

        this.findViewById<RelativeLayout>(R.id.layout_fw).setOnClickListener {
            setCurrentItem(POS_FW)
            listener?.onTabClicked(POS_FW)
        }

        this.findViewById<RelativeLayout>(R.id.layout_al).setOnClickListener {
            setCurrentItem(POS_AL)
            listener?.onTabClicked(POS_AL)
        }

        this.findViewById<RelativeLayout>(R.id.layout_gz).setOnClickListener {
            setCurrentItem(POS_GZ)
            listener?.onTabClicked(POS_GZ)
        }

        this.findViewById<RelativeLayout>(R.id.layout_pj).setOnClickListener {
            setCurrentItem(POS_PJ)
            listener?.onTabClicked(POS_PJ)
        }

        // Runs in the constructor, so every instance gets the 20 elevation and the fixed 46dp
        // height with a 10dp bottom margin from creation.
        setElevation()
        isTop = true
    }

    ///个人中置顶后置顶显示
    fun setElevation() {
        isTop = true
        // Replaces mBg's layout params outright with a full-width LinearLayout.LayoutParams, so
        // only the bottom margin set here is kept.
        findViewById<RelativeLayout>(R.id.mBg).elevation = 20F
        val param = LayoutParams(LayoutParams.MATCH_PARENT, 46F.dp2px().toInt())
        param.bottomMargin = 10F.dp2px().toInt()
        findViewById<RelativeLayout>(R.id.mBg).layoutParams = param
    }

    interface OnTabClickListener {
        fun onTabClicked(pos: Int)
    }

    fun setOnTabClickListener(listener: OnTabClickListener) {
        this.listener = listener
    }

    /**
     * Public, and it does not call the listener, so selecting from code changes only the visuals.
     */
    public fun setCurrentItem(index: Int) {
        if (index == currentIndex) {
            return
        }

        currentIndex = index

        // Every tab is first reset to the inactive colour with its underline hidden, so after a
        // valid index exactly one tab is orange with its line shown.
        this@PersonelBarViewV3.findViewById<TextView>(R.id.tv_jj)
            .setTextColor(context.resources.getColor(R.color.lib_login_sdk_99000000))
        this@PersonelBarViewV3.findViewById<View>(R.id.line_jj).visibility = View.GONE

        this@PersonelBarViewV3.findViewById<TextView>(R.id.tv_fw)
            .setTextColor(context.resources.getColor(R.color.lib_login_sdk_99000000))
        this@PersonelBarViewV3.findViewById<View>(R.id.line_fw).visibility = View.GONE

        this@PersonelBarViewV3.findViewById<TextView>(R.id.tv_al)
            .setTextColor(context.resources.getColor(R.color.lib_login_sdk_99000000))
        this@PersonelBarViewV3.findViewById<View>(R.id.line_al).visibility = View.GONE

        this@PersonelBarViewV3.findViewById<TextView>(R.id.tv_gz)
            .setTextColor(context.resources.getColor(R.color.lib_login_sdk_99000000))
        this@PersonelBarViewV3.findViewById<View>(R.id.line_gz).visibility = View.GONE

        this@PersonelBarViewV3.findViewById<TextView>(R.id.tv_pj)
            .setTextColor(context.resources.getColor(R.color.lib_login_sdk_99000000))
        this@PersonelBarViewV3.findViewById<View>(R.id.line_pj).visibility = View.GONE

        // An index outside 0..4 matches no case, so all tabs stay inactive while currentIndex
        // keeps that value. Example: with current 4, selecting 1 resets all five, then tv_fw turns
        // orange and line_fw shows.
        when (index) {
            POS_JJ -> {
                this@PersonelBarViewV3.findViewById<TextView>(R.id.tv_jj)
                    .setTextColor(context.resources.getColor(R.color.orange))
                this@PersonelBarViewV3.findViewById<View>(R.id.line_jj).visibility = View.VISIBLE
            }
            POS_FW -> {
                this@PersonelBarViewV3.findViewById<TextView>(R.id.tv_fw)
                    .setTextColor(context.resources.getColor(R.color.orange))
                this@PersonelBarViewV3.findViewById<View>(R.id.line_fw).visibility = View.VISIBLE
            }
            POS_AL -> {
                this@PersonelBarViewV3.findViewById<TextView>(R.id.tv_al)
                    .setTextColor(context.resources.getColor(R.color.orange))
                this@PersonelBarViewV3.findViewById<View>(R.id.line_al).visibility = View.VISIBLE
            }
            POS_GZ -> {
                this@PersonelBarViewV3.findViewById<TextView>(R.id.tv_gz)
                    .setTextColor(context.resources.getColor(R.color.orange))
                this@PersonelBarViewV3.findViewById<View>(R.id.line_gz).visibility = View.VISIBLE
            }
            POS_PJ -> {
                this@PersonelBarViewV3.findViewById<TextView>(R.id.tv_pj)
                    .setTextColor(context.resources.getColor(R.color.orange))
                this@PersonelBarViewV3.findViewById<View>(R.id.line_pj).visibility = View.VISIBLE
            }
        }


    }


}
