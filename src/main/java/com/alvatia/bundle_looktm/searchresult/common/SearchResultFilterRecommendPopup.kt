/*
 * Shows a full-screen, dimmed popup with five sort choices for search results. Tapping a choice
 * logs a click with its label, marks that row's check icon, closes the popup and then passes the
 * row index (0 to 4) to the listener. The init block inflates and binds the layout, wires the five
 * rows and the background, and finally applies the window style.
 */
package com.alvatia.bundle_looktm.searchresult.common

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.databinding.LayoutSearchScanRecommendBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement

class SearchResultFilterRecommendPopup(context: Context) : PopupWindow() {

    val view: View
    val binding: LayoutSearchScanRecommendBinding
    /**
     * May stay null; a tap then only updates the icons and closes the popup. It can be set
     * directly or through setOnSureClickListener.
     */
    var listener: OnSureClickListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        view = inflater.inflate(R.layout.layout_search_scan_recommend, null)
        binding = LayoutSearchScanRecommendBinding.bind(view)
        //设置PopupWindow的View
        contentView = view
        binding.llRecommend.clickWithTrigger {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("order_item", "综合推荐"))
            // onItemClicked runs before the callback, so the listener sees the popup already
            // dismissed and its icon updated.
            onItemClicked(0)
            listener?.onSure(0)
        }
        binding.llHotHigh.clickWithTrigger {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("order_item", "热度从高到低"))
            onItemClicked(1)
            listener?.onSure(1)

        }
        binding.llHotLow.clickWithTrigger {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("order_item", "热度从低到高"))
            onItemClicked(2)
            listener?.onSure(2)
        }
        binding.llTimeHigh.clickWithTrigger {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("order_item", "发布时间从近到远"))
            onItemClicked(3)
            listener?.onSure(3)
        }
        binding.llTimeLow.clickWithTrigger {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("order_item", "发布时间从远到近"))
            onItemClicked(4)
            listener?.onSure(4)
        }
        // Tapping the dimmed background only closes the popup; the listener is not called and the
        // shown icon keeps the last choice.
        binding.vvBg.clickWithTrigger {
            dismiss()
        }

        setStyle()

    }

    /**
     * Hides all five icons and then shows one, so exactly one stays visible; any position other
     * than 1 to 4 (for example 0 or 7) falls to else and marks the recommend row.
     */
    fun onItemClicked(position: Int) {
        binding.ivRecommend.visibility = View.GONE
        binding.ivHotHigh.visibility = View.GONE
        binding.ivHotLow.visibility = View.GONE
        binding.ivTimeHigh.visibility = View.GONE
        binding.ivTimeLow.visibility = View.GONE

        when (position) {
            1 -> binding.ivHotHigh.visibility = View.VISIBLE
            2 -> binding.ivHotLow.visibility = View.VISIBLE
            3 -> binding.ivTimeHigh.visibility = View.VISIBLE
            4 -> binding.ivTimeLow.visibility = View.VISIBLE
            else -> binding.ivRecommend.visibility = View.VISIBLE
        }
        dismiss()
    }

    fun setOnSureClickListener(listener: OnSureClickListener) {
        this.listener = listener
    }

    //设置选择框的样式
    private fun setStyle() {
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Focusable lets the popup take key events such as back, and outside touch together with a
        // background drawable lets a touch outside close it.
        this.isFocusable = true
        this.isOutsideTouchable = true
        // ARGB colour with alpha 0x80, which is about half-transparent black; toInt is needed
        // because the literal exceeds Int and so is a Long.
        this.setBackgroundDrawable(ColorDrawable(0x80000000.toInt()))

    }

    interface OnSureClickListener {
        fun onSure(position: Int)
    }


}
