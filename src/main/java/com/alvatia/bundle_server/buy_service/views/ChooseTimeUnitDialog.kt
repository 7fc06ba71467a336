/*
 * Bottom-anchored, full-width dialog listing four time-unit labels, with the selected one marked
 * by an orange colour and a visible check icon. It reports the chosen index to a listener only
 * when OK is pressed. Tapping a row changes currentPosition and rebuilds the list without
 * notifying anyone. Cancel or a touch outside dismisses without reporting.
 */
package com.alvatia.bundle_server.buy_service.views

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R

class ChooseTimeUnitDialog(context: Context) : Dialog(context, R.style.theme_dialog_from_bottom) {

    private var titleArray = mutableListOf("天", "周", "月", "年")
    /**
     * Index into titleArray of the highlighted row and the value onChoose receives, e.g. 2 for the
     * third label.
     */
    private var currentPosition = 0
    private var listener: OnChooseListener? = null

    init {
        // The layout is set on the window before initView runs, because its findViewById calls
        // need the views present.
        window!!.setContentView(R.layout.dialog_choose_time_unit)
        val attributes = window!!.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.BOTTOM
        window!!.attributes = attributes
        setCanceledOnTouchOutside(true)
        initView()
    }

    /**
     * Moves the highlight and redraws; an index outside 0..3 leaves every row unhighlighted, since
     * no loop index matches it.
     */
    fun setCurrentUnit(unit: Int) {
        this.currentPosition = unit
        addContent()
    }

    private fun initView() {
        addContent()
        findViewById<TextView>(R.id.dialog_cancel)!!.setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.dialog_ok)!!.setOnClickListener {
            listener?.onChoose(currentPosition)
            dismiss()
        }
    }

    /**
     * Clears and re-inflates every row on each call, so only the row at currentPosition ends up
     * orange with its check visible.
     */
    private fun addContent() {
        findViewById<LinearLayout>(R.id.mContentLayout)!!.removeAllViews()
        for (i in 0 until titleArray.size){
            val inflate =
                LayoutInflater.from(context).inflate(R.layout.item_choose_time_unit, findViewById<LinearLayout>(R.id.mContentLayout)!!, false)
            val tv = inflate.findViewById<TextView>(com.telnoren.parttime.R.id.tv_desc)!!
            val iv = inflate.findViewById<ImageView>(R.id.iv_gou)!!
            if (currentPosition == i){
                tv.setTextColor(ContextCompat.getColor(context,R.color._ff6900))
                iv.visible()
            }else{
                iv.gone()
                tv.setTextColor(ContextCompat.getColor(context,R.color._333333))
            }
            tv.text = titleArray[i]
            // A row tap only selects and redraws; the listener is told only on OK.
            inflate.setOnClickListener {
                currentPosition = i
                addContent()
            }
            findViewById<LinearLayout>(R.id.mContentLayout)!!.addView(inflate)
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnChooseListener(listener: OnChooseListener) {
        this.listener = listener
    }

    fun interface OnChooseListener {
        fun onChoose(unit: Int)
    }
}
