/*
 * Drops a full-width filter menu with three fixed labels below an anchor view. init inflates the
 * layout, builds one TextView per label into mContentLayout, highlights the first label, and lets
 * a tap on outSideLayout close the popup. Tapping a label highlights it, passes its text to
 * itemClick and dismisses the popup.
 */
package com.alvatia.bundle_business.view

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.hydra.doraemon.dp2px
import com.telnoren.lite.R
import com.telnoren.lite.databinding.PopDemandScreenBinding

class DemandScreenPop(context: Context) : PopupWindow(context) {
    private var binding: PopDemandScreenBinding? = null
    private val mContext: Context = context
    private val list: MutableList<String> = mutableListOf("全部", "按项目付费", "按时间付费")
    /**
     * Parallel to list: textViews[i] shows list[i], and setSelected relies on that index match.
     */
    private val textViews: MutableList<TextView> = ArrayList()
    init {
        val v: View = LayoutInflater.from(context).inflate(R.layout.pop_demand_screen, null)
        this.contentView = v
        this.width = LinearLayout.LayoutParams.MATCH_PARENT
        this.isOutsideTouchable = true
        this.isFocusable = true
        this.setBackgroundDrawable(ColorDrawable(0))
        binding = PopDemandScreenBinding.bind(v)
        initView()
        // Must follow initView, which fills textViews; before that, index 0 would not exist.
        setSelected(0)
        initEvent()
    }
    var itemClick: OnItemClickListener? = null

    private fun setSelected(i: Int) {
        // Every row is reset to grey first, so only row i ends up blue.
        for (textView in textViews) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color._666666))
        }
        textViews[i].setTextColor(ContextCompat.getColor(mContext, R.color._2D68EA))
    }

    private fun initEvent() {
        binding?.outSideLayout?.setOnClickListener {
            dismiss()
        }
    }

    // 动态添加筛选选项
    private fun initView() {
        for (i in list.indices) {
            val textView = TextView(mContext)
            val textViewParam = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40f.dp2px.toInt())
            textView.setPadding(10f.dp2px.toInt(), 0, 0, 0)
            textView.gravity = Gravity.CENTER_VERTICAL
            textView.text = list[i]
            textView.layoutParams = textViewParam
            textView.setOnClickListener { view ->
                setSelected(i)
                if (itemClick != null) {
                    itemClick!!.itemClick(list[i])
                }
                dismiss()
            }
            textViews.add(textView)
            binding?.mContentLayout?.addView(textView)
        }
    }

    override fun showAsDropDown(anchor: View?) {
        val visibleFrame = Rect()
        anchor?.getGlobalVisibleRect(visibleFrame)
        val decorFrame = Rect()
        (anchor?.context as Activity).window.decorView.getWindowVisibleDisplayFrame(decorFrame)
        // Fills the space from the anchor's visible bottom to the bottom of the window's visible
        // frame; for example, a frame bottom of 2000 and an anchor bottom of 300 give a height of
        // 1700.
        height = decorFrame.bottom - visibleFrame.bottom
        super.showAsDropDown(anchor)
    }

    interface OnItemClickListener {
        fun itemClick(demand: String)
    }
}
