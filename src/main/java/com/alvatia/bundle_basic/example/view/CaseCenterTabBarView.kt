/*
 * Three-tab bar inflated from a layout, where each tab is a clickable area with a label and an
 * underline. A tap first calls setCurrentItem to restyle the bar, then passes that tab's POS_
 * constant to the listener. The listener is called even when the tapped tab is already current.
 * setCurrentItem grays every label and hides every underline, then colors the chosen tab orange
 * and shows its line.
 */
package com.alvatia.bundle_basic.example.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.telnoren.lite.R

class CaseCenterTabBarView ( context: Context,  attrs: AttributeSet) : LinearLayout(context, attrs) {
    companion  object{
        val POS_CASE =0
        val POS_SERVICE =1
        val POS_EVALUATE =2
    }
    /**
     * Starts at 0, so calling setCurrentItem(POS_CASE) before any other call returns without
     * changing any view.
     */
    var currentIndex=0
    var listener:OnTabClickListener? = null

    init {
        // Inflating with this as root attaches the layout to the bar, which lets findViewById on
        // the bar reach the tab views later.
        val view =LayoutInflater.from(context).inflate(R.layout.layout_casecenter_tab_bar,this)
        view.findViewById<RelativeLayout>(R.id.barCase).setOnClickListener {
            setCurrentItem(POS_CASE)
            listener?.onTabClicked(POS_CASE)
        }
        view.findViewById<RelativeLayout>(R.id.barService).setOnClickListener {
            setCurrentItem(POS_SERVICE)
            listener?.onTabClicked(POS_SERVICE)
        }
        view.findViewById<RelativeLayout>(R.id.barEval).setOnClickListener {
            setCurrentItem(POS_EVALUATE)
            listener?.onTabClicked(POS_EVALUATE)
        }
    }

    fun setOnTabClickListener(listener: OnTabClickListener){
        this.listener=listener
    }

    fun setCurrentItem(index: Int){
        // The early return skips restyling only; the click handlers still notify the listener
        // afterwards.
        if(index==currentIndex){
            return
        }
        currentIndex=index
        findViewById<TextView>(R.id.barTvCase).setTextColor(context.resources.getColor(R.color._333333))
        findViewById<View>(R.id.barLineCase).visibility=GONE
        findViewById<TextView>(R.id.barTvService).setTextColor(context.resources.getColor(R.color._333333))
        findViewById<View>(R.id.barLineService).visibility=GONE
        findViewById<TextView>(R.id.barTvEval).setTextColor(context.resources.getColor(R.color._333333))
        findViewById<View>(R.id.barLineEval).visibility=GONE
        // An index other than 0, 1 or 2 still becomes currentIndex but leaves all three tabs gray
        // with no underline.
        if(index==POS_CASE){
            findViewById<TextView>(R.id.barTvCase).setTextColor(context.resources.getColor(R.color.orange))
            findViewById<View>(R.id.barLineCase).visibility=View.VISIBLE
        }else if(index==POS_SERVICE){
            findViewById<TextView>(R.id.barTvService).setTextColor(context.resources.getColor(R.color.orange))
            findViewById<View>(R.id.barLineService).visibility=View.VISIBLE
        }else if(index==POS_EVALUATE){
            findViewById<TextView>(R.id.barTvEval).setTextColor(context.resources.getColor(R.color.orange))
            findViewById<View>(R.id.barLineEval).visibility=View.VISIBLE
        }
    }

    interface OnTabClickListener{
        fun onTabClicked(pos : Int)
    }
}
