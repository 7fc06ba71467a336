/*
 * A five-tab bar view that inflates its own layout and keeps one tab highlighted. Each tab click
 * goes through setCurrentItem first, which updates currentIndex and recolours the labels and
 * underlines. It then reaches the optional OnTabClickListener with the same position constant.
 * currentIndex is the state shared by the click handlers and setCurrentItem.
 */
package com.alvatia.bundle_personnel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.telnoren.lite.R

class PersonelBarView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Selected position, checked in setCurrentItem to skip a repeat. Because it starts at 0,
     * calling setCurrentItem(POS_JJ) on a fresh view returns at once and styles nothing.
     */
    var currentIndex = 0
    /**
     * Null means clicks only change the visuals. Setting it again replaces the previous listener.
     */
    var listener: OnTabClickListener? = null

    companion object {
        val POS_JJ = 0
        val POS_GZ = 1
        val POS_XM = 2
        val POS_ZP = 3
        val POS_PJ = 4
    }

    init {
        // Inflates into this view with it as root, so the findViewById calls below and in
        // setCurrentItem find the inflated tabs.
        LayoutInflater.from(context).inflate(R.layout.layout_personel_tab_bar, this)


        this.findViewById<RelativeLayout>(R.id.layout_jj).setOnClickListener {
            setCurrentItem(POS_JJ)
            // The listener is called even when the tab was already selected, because only
            // setCurrentItem returns early. For example, tapping POS_JJ twice reports 0 twice.
            listener?.onTabClicked(POS_JJ)
        }
        this.findViewById<RelativeLayout>(R.id.layout_gz).setOnClickListener {
            setCurrentItem(POS_GZ)
            listener?.onTabClicked(POS_GZ)
        }
        this.findViewById<RelativeLayout>(R.id.layout_xm).setOnClickListener {
            setCurrentItem(POS_XM)
            listener?.onTabClicked(POS_XM)
        }
        this.findViewById<RelativeLayout>(R.id.layout_zp).setOnClickListener {
            setCurrentItem(POS_ZP)
            listener?.onTabClicked(POS_ZP)
        }
        this.findViewById<RelativeLayout>(R.id.layout_pj).setOnClickListener {
            setCurrentItem(POS_PJ)
            listener?.onTabClicked(POS_PJ)
        }

    }

    interface OnTabClickListener {
        fun onTabClicked(pos:Int)
    }

    fun setOnTabClickListener(listener: OnTabClickListener) {
        this.listener = listener
    }

    /**
     * Public, and it does not call the listener, so selecting from code changes only the visuals.
     */
    public fun setCurrentItem(index:Int) {
        if (index == currentIndex) {
            return
        }

        currentIndex = index

        // Every tab is first reset to the inactive colour with its underline hidden, so after a
        // valid index exactly one tab shows as active.
        this@PersonelBarView.findViewById<TextView>(R.id.tv_jj).setTextColor(context.resources.getColor(R.color._666666))
        this@PersonelBarView.findViewById<View>(R.id.line_jj).visibility = View.GONE

        this@PersonelBarView.findViewById<TextView>(R.id.tv_gz).setTextColor(context.resources.getColor(R.color._666666))
        this@PersonelBarView.findViewById<View>(R.id.line_gz).visibility = View.GONE

        this@PersonelBarView.findViewById<TextView>(R.id.tv_xm).setTextColor(context.resources.getColor(R.color._666666))
        this@PersonelBarView.findViewById<View>(R.id.line_xm).visibility = View.GONE

        this@PersonelBarView.findViewById<TextView>(R.id.tv_zp).setTextColor(context.resources.getColor(R.color._666666))
        this@PersonelBarView.findViewById<View>(R.id.line_zp).visibility = View.GONE

        this@PersonelBarView.findViewById<TextView>(R.id.tv_pj).setTextColor(context.resources.getColor(R.color._666666))
        this@PersonelBarView.findViewById<View>(R.id.line_pj).visibility = View.GONE

        // An index outside 0..4 matches no case, so all tabs stay inactive while currentIndex
        // still holds that value. Example: with current 1, selecting 3 resets all five, then tv_zp
        // turns orange and line_zp shows.
        when(index){
            POS_JJ -> {
                this@PersonelBarView.findViewById<TextView>(R.id.tv_jj).setTextColor(context.resources.getColor(R.color.orange))
                this@PersonelBarView.findViewById<View>(R.id.line_jj).visibility = View.VISIBLE
            }
            POS_GZ -> {
                this@PersonelBarView.findViewById<TextView>(R.id.tv_gz).setTextColor(context.resources.getColor(R.color.orange))
                this@PersonelBarView.findViewById<View>(R.id.line_gz).visibility = View.VISIBLE
            }
            POS_XM -> {
                this@PersonelBarView.findViewById<TextView>(R.id.tv_xm).setTextColor(context.resources.getColor(R.color.orange))
                this@PersonelBarView.findViewById<View>(R.id.line_xm).visibility = View.VISIBLE
            }
            POS_ZP -> {
                this@PersonelBarView.findViewById<TextView>(R.id.tv_zp).setTextColor(context.resources.getColor(R.color.orange))
                this@PersonelBarView.findViewById<View>(R.id.line_zp).visibility = View.VISIBLE
            }
            POS_PJ -> {
                this@PersonelBarView.findViewById<TextView>(R.id.tv_pj).setTextColor(context.resources.getColor(R.color.orange))
                this@PersonelBarView.findViewById<View>(R.id.line_pj).visibility = View.VISIBLE
            }
        }


    }



}
