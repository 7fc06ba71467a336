/*
 * A tab bar with four tabs, inflated into this LinearLayout. A click on a tab first calls
 * setCurrentItem and then passes the tab's position to the listener. setCurrentItem resets all
 * four labels to the _666666 color and hides their underlines. It then colors only the chosen
 * label orange and shows its underline. currentIndex starts at 0, so calling
 * setCurrentItem(POS_ALL) before any other change leaves the inflated layout as it is.
 */
package com.alvatia.bundle_demand_manager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.telnoren.lite.R

/**
 * Description:全部报价筛选自定义view
 */
class DemandBidBarView constructor(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Holds the position of the highlighted tab, one of the POS_ values below, and is updated only
     * in setCurrentItem.
     */
    var currentIndex = 0
    companion object{
        val POS_ALL = 0
        val POS_BJ = 1
        val POS_CASE = 2
        val POS_SERVICE = 3
    }

    init {
        // Because this view is the root, the tab views become its children, and the later
        // findViewById calls on this view find them.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_demand_bid_tab_bar, this)
        view.findViewById<RelativeLayout>(R.id.layout_all).setOnClickListener {
            setCurrentItem(POS_ALL)
            // The listener still fires when the tab that is already selected is clicked, even
            // though setCurrentItem returns early.
            listener?.onTabClicked(POS_ALL)
        }
        view.findViewById<RelativeLayout>(R.id.layout_bj).setOnClickListener {
            setCurrentItem(POS_BJ)
            listener?.onTabClicked(POS_BJ)

        }
        view.findViewById<RelativeLayout>(R.id.layout_case).setOnClickListener {
            setCurrentItem(POS_CASE)
            listener?.onTabClicked(POS_CASE)
        }
        view.findViewById<RelativeLayout>(R.id.layout_service).setOnClickListener {
            setCurrentItem(POS_SERVICE)
            listener?.onTabClicked(POS_SERVICE)
        }
    }

    interface OnTabClickListener {
        fun onTabClicked(pos: Int)
    }

    /**
     * Stays null until it is set, so any earlier click only changes the highlight.
     */
    var listener: OnTabClickListener? = null

    fun setOnTabClickListener(listener: OnTabClickListener) {
        this.listener = listener
    }

    fun setCurrentItem(index: Int) {
        // Re-selecting the current tab skips all of the view updates below.
        if (index == currentIndex) {
            return
        }
        currentIndex = index
        // Every tab is reset before one is highlighted, so at most one tab shows orange and an
        // underline.
        findViewById<TextView>(R.id.tv_bar_all).setTextColor(context.resources.getColor(R.color._666666))
        findViewById<View>(R.id.line_all).visibility = View.GONE
        findViewById<TextView>(R.id.tv_bar_bj).setTextColor(context.resources.getColor(R.color._666666))
        findViewById<View>(R.id.line_bj).visibility = View.GONE
        findViewById<TextView>(R.id.tv_bar_case).setTextColor(context.resources.getColor(R.color._666666))
        findViewById<View>(R.id.line_case).visibility = View.GONE
        findViewById<TextView>(R.id.tv_bar_service).setTextColor(context.resources.getColor(R.color._666666))
        findViewById<View>(R.id.line_service).visibility = View.GONE

        // An index other than 0 to 3, such as 5, is still stored in currentIndex, but it leaves
        // all four tabs reset and none highlighted.
        if (index == POS_ALL) {
            findViewById<TextView>(R.id.tv_bar_all).setTextColor(context.resources.getColor(R.color.orange))
            findViewById<View>(R.id.line_all).visibility = View.VISIBLE
        } else if (index == POS_BJ) {
            findViewById<TextView>(R.id.tv_bar_bj).setTextColor(context.resources.getColor(R.color.orange))
            findViewById<View>(R.id.line_bj).visibility = View.VISIBLE
        } else if (index == POS_CASE) {
            findViewById<TextView>(R.id.tv_bar_case).setTextColor(context.resources.getColor(R.color.orange))
            findViewById<View>(R.id.line_case).visibility = View.VISIBLE
        } else if (index == POS_SERVICE) {
            findViewById<TextView>(R.id.tv_bar_service).setTextColor(context.resources.getColor(R.color.orange))
            findViewById<View>(R.id.line_service).visibility = View.VISIBLE
        }
    }
}
