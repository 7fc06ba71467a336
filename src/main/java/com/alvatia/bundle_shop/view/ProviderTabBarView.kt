/*
 * Implements a five-tab bar. The selected tab is held in currentIndex and shown by text size, text
 * colour and an underline view for each tab. Each tab's click handler first restyles the bar
 * through setCurrentItem and then reports the tab's position to the optional listener, so the
 * listener always sees the updated currentIndex. Calls from code to setCurrentItem or hasBarIndex
 * restyle the bar without telling the listener. The POS_ constants are shared by selection, click
 * callbacks and the count array read by setNaviTableText.
 */
package com.alvatia.bundle_shop.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.telnoren.lite.R

/**
 * The only constructor takes a non-null AttributeSet, so this view is meant to be created from
 * layout XML.
 */
class ProviderTabBarView(context: Context, attrs: AttributeSet): LinearLayout(context, attrs) {

    /**
     * Position of the selected tab, one of the POS_ values. It starts at 0 (POS_INDEX) before any
     * styling has been applied, so setCurrentItem(POS_INDEX) does nothing until another tab has
     * been selected.
     */
    var currentIndex = 0

    /**
     * Receives tab positions only from user clicks. When it is null, clicks still restyle the bar
     * but nobody is notified.
     */
    var listener: OnTabClickListener? = null


    /**
     * Inflates the tab layout into this view and wires each tab container to a fixed POS_
     * constant. Every findViewById lookup in this class depends on this inflation having happened
     * first.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_provider_tab_bar, this)

        findViewById<RelativeLayout>(com.telnoren.parttime.R.id.barIndex).setOnClickListener(View.OnClickListener {
            setCurrentItem(POS_INDEX)
            listener?.onTabClicked(POS_INDEX)
        })

        findViewById<RelativeLayout>(R.id.barCase).setOnClickListener(View.OnClickListener {
            setCurrentItem(POS_CASE)
            listener?.onTabClicked(POS_CASE)
        })

        findViewById<RelativeLayout>(R.id.barService).setOnClickListener(View.OnClickListener {
            setCurrentItem(POS_SERVICE)
            listener?.onTabClicked(POS_SERVICE)
        })

        findViewById<RelativeLayout>(R.id.barEval).setOnClickListener(View.OnClickListener {
            setCurrentItem(POS_EVALUATE)
            listener?.onTabClicked(POS_EVALUATE)
        })

        findViewById<RelativeLayout>(R.id.barRecode).setOnClickListener(View.OnClickListener {
            setCurrentItem(POS_RECODE)
            listener?.onTabClicked(POS_RECODE)
        })
    }

    /**
     * Has the same effect as assigning listener directly. A later call replaces the earlier
     * listener.
     */
    fun setOnTabClickListener(listener: OnTabClickListener) {
        this.listener = listener
    }


    /**
     * Reads vals by position: vals[POS_CASE] (index 2) feeds the case count and vals[POS_SERVICE]
     * (index 1) feeds the service count, so the array needs at least three entries or indexing
     * throws. A value equal to "0" leaves the existing text unchanged. For example, ["5","0","3"]
     * sets the case count to 3 and keeps whatever the service count already showed.
     */
    fun setNaviTableText(vals: Array<String>) {
        if (vals[POS_CASE] != "0") {
            findViewById<TextView>(R.id.barTvCaseNum).text = vals[POS_CASE]
        }

        if (vals[POS_SERVICE] != "0") {
            findViewById<TextView>(R.id.barTvServiceNum).text = vals[POS_SERVICE]
        }
    }

    /**
     * Showing the first tab also selects it. Hiding it moves the selection to POS_SERVICE, so the
     * selection does not stay on a hidden tab. Neither branch notifies the listener.
     */
    fun hasBarIndex(show: Boolean) {
        if (show) {
            findViewById<RelativeLayout>(R.id.barIndex).visibility = View.VISIBLE
            setCurrentItem(POS_INDEX)
        } else {
            findViewById<RelativeLayout>(R.id.barIndex).visibility = View.GONE
            setCurrentItem(POS_SERVICE)
        }
    }

    /**
     * Works in two passes. Every tab is first reset to the unselected colour, 16dip text and a
     * hidden underline. The when block then restyles only the chosen tab to 20dip, the selected
     * colour and a visible underline. Passing the current index returns before any change. An
     * index outside 0..4 still updates currentIndex but leaves all five tabs unselected.
     */
    fun setCurrentItem(index: Int) {
        if (index == currentIndex) {
            return
        }
        currentIndex = index

        findViewById<TextView>(R.id.barTvIndex).setTextColor(context.resources.getColor(R.color._979BB3))
        findViewById<TextView>(R.id.barTvIndexNum).setTextColor(context.resources.getColor(R.color._979BB3))
        findViewById<View>(R.id.barLineIndex).visibility = View.GONE

        findViewById<TextView>(R.id.barTvCase).setTextColor(context.resources.getColor(R.color._979BB3))
        findViewById<TextView>(R.id.barTvCaseNum).setTextColor(context.resources.getColor(R.color._979BB3))
        findViewById<View>(R.id.barLineCase).visibility = View.GONE

        findViewById<TextView>(R.id.barTvService).setTextColor(context.resources.getColor(R.color._979BB3))
        findViewById<TextView>(R.id.barTvServiceNum).setTextColor(context.resources.getColor(R.color._979BB3))
        findViewById<View>(R.id.barLineService).visibility = View.GONE

        findViewById<TextView>(R.id.barTvEval).setTextColor(context.resources.getColor(R.color._979BB3))
        findViewById<TextView>(R.id.barTvEvalNum).setTextColor(context.resources.getColor(R.color._979BB3))
        findViewById<View>(R.id.barLineEval).visibility = View.GONE

        findViewById<TextView>(R.id.barTvRecode).setTextColor(context.resources.getColor(R.color._979BB3))
        findViewById<TextView>(R.id.barTvRecodeNum).setTextColor(context.resources.getColor(R.color._979BB3))
        findViewById<View>(R.id.barLineRecode).visibility = View.GONE

        // Resetting every size to 16dip here clears the previous selection's 20dip before the new
        // tab is enlarged.
        findViewById<TextView>(R.id.barTvIndex).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        findViewById<TextView>(R.id.barTvCase).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        findViewById<TextView>(R.id.barTvService).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        findViewById<TextView>(R.id.barTvEval).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        findViewById<TextView>(R.id.barTvRecode).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

        when(index) {
            POS_INDEX -> {
                findViewById<TextView>(R.id.barTvIndex).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                findViewById<TextView>(R.id.barTvIndex).setTextColor(context.resources.getColor(R.color._444860))
                findViewById<TextView>(R.id.barTvIndexNum).setTextColor(context.resources.getColor(R.color._444860))
                findViewById<View>(R.id.barLineIndex).visibility = View.VISIBLE
            }
            POS_CASE -> {
                findViewById<TextView>(R.id.barTvCase).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                findViewById<TextView>(R.id.barTvCase).setTextColor(context.resources.getColor(R.color._444860))
                findViewById<TextView>(R.id.barTvCaseNum).setTextColor(context.resources.getColor(R.color._444860))
                findViewById<View>(R.id.barLineCase).visibility = View.VISIBLE
            }
            POS_SERVICE -> {
                findViewById<TextView>(R.id.barTvService).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                findViewById<TextView>(R.id.barTvService).setTextColor(context.resources.getColor(R.color._444860))
                findViewById<TextView>(R.id.barTvServiceNum).setTextColor(context.resources.getColor(R.color._444860))
                findViewById<View>(R.id.barLineService).visibility = View.VISIBLE
            }
            POS_EVALUATE -> {
                findViewById<TextView>(R.id.barTvEval).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                findViewById<TextView>(R.id.barTvEval).setTextColor(context.resources.getColor(R.color._444860))
                findViewById<TextView>(R.id.barTvEvalNum).setTextColor(context.resources.getColor(R.color._444860))
                findViewById<View>(R.id.barLineEval).visibility = View.VISIBLE
            }
            POS_RECODE -> {
                findViewById<TextView>(R.id.barTvRecode).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                findViewById<TextView>(R.id.barTvRecode).setTextColor(context.resources.getColor(R.color._444860))
                findViewById<TextView>(R.id.barTvRecodeNum).setTextColor(context.resources.getColor(R.color._444860))
                findViewById<View>(R.id.barLineRecode).visibility = View.VISIBLE
            }
        }
    }


    /**
     * Only a false argument changes anything: all five underlines switch to the alternative line
     * drawable. Passing true afterwards does not restore the earlier backgrounds.
     */
    fun setZy(zy: Boolean) {
        if (!zy) {
            findViewById<View>(R.id.barLineIndex).setBackgroundResource(R.drawable.icon_shop_zy_tab_line)
            findViewById<View>(R.id.barLineService).setBackgroundResource(R.drawable.icon_shop_zy_tab_line)
            findViewById<View>(R.id.barLineCase).setBackgroundResource(R.drawable.icon_shop_zy_tab_line)
            findViewById<View>(R.id.barLineEval).setBackgroundResource(R.drawable.icon_shop_zy_tab_line)
            findViewById<View>(R.id.barLineRecode).setBackgroundResource(R.drawable.icon_shop_zy_tab_line)
        }
    }

    /**
     * Tab positions used as setCurrentItem arguments, as listener callback values and as indexes
     * into the array given to setNaviTableText. Note that POS_SERVICE is 1 and POS_CASE is 2.
     */
    companion object {
        val POS_INDEX = 0
        val POS_SERVICE = 1
        val POS_CASE = 2
        val POS_EVALUATE = 3
        val POS_RECODE = 4
    }

    /**
     * Called with the POS_ value of the clicked tab, after the bar has already been restyled for
     * it.
     */
    interface OnTabClickListener {
        fun onTabClicked(pos:Int)
    }

}
