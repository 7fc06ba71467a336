/*
 * A demand-form row for the regions that providers may come from. initView inflates the layout,
 * shows the header's right-hand area and wires its click. A click logs an edit_sellerArea event
 * and then calls the listener. setData fills in the fixed label and the default 全国 text and sets
 * isChoiceItem. restAddress later replaces that text with a new region. The listener is registered
 * separately and read at click time, so it may be set after initView.
 */
package com.alvatia.publish_demand.v7.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement

class AddressDemandView : BaseDemandView {
    /**
     * While this is null, a click only writes the log entry.
     */
    private var onItemClickedListener: EditOnClickedListener? = null

    constructor(context: Context) : super(context)

    override fun initView() {
        LayoutInflater.from(context).inflate(R.layout.address_demand_view, this)
        var llHeaderRightContainer = findViewById<RelativeLayout>(R.id.llHeaderRightContainer)
        llHeaderRightContainer?.visibility = View.VISIBLE
        setListener()
    }

    /**
     * Reads the header's top edge in screen pixels from index 1 of the array that
     * getLocationOnScreen fills.
     */
    override fun locationYScreen(): Int {
        var location = IntArray(2)
        var rlHeaderContainer = findViewById<RelativeLayout>(R.id.rlHeaderContainer)
        rlHeaderContainer.getLocationOnScreen(location)
        return location[1]
    }


    private fun setListener() {
        // This is the same id that initView made visible; the safe call skips wiring if the view
        // is not found.
        var rlHeaderRightContainer = findViewById<RelativeLayout>(R.id.llHeaderRightContainer)
        rlHeaderRightContainer?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("edit_sellerArea", ""))
            onItemClickedListener?.onItemClickListener()
        }
    }

    fun setData() {
        var tvLabeName = findViewById<TextView>(R.id.tvLabeName)
        tvLabeName.setText("允许参与的服务商地区")
        var tvLabelDes = findViewById<TextView>(R.id.tvLabelDes)
        tvLabelDes.setText("全国")
        isChoiceItem = true
    }


    fun restAddress(address: String?) {
        // Null or empty input leaves the current text, such as the default 全国, in place.
        if (!TextUtils.isEmpty(address)) {
            var tvLabelDes = findViewById<TextView>(R.id.tvLabelDes)
            tvLabelDes.setText(address)
        }
    }


    fun setOnEditClickedListener(onClickedListener: EditOnClickedListener) {
        onItemClickedListener = onClickedListener
    }

    /**
     * Callback for taps on the header's right-hand area; it carries no arguments, so the listener
     * must get any current value from elsewhere.
     */
    interface EditOnClickedListener {
        fun onItemClickListener()
    }
}
