/*
 * Shows a state label as a styled button inside a FrameLayout. Construction inflates the layout
 * into this view, and bindView then sets the label text and picks one of three fill, stroke and
 * text colour sets from the exact state string.
 */
package com.alvatia.bundle_enterprise.company_main.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import kotlinx.android.synthetic.main.layout_enter_state.view.*

class EnterStateView (context: Context?, attrs: AttributeSet?) : FrameLayout(context!!, attrs) {
    // Inflating with this as root attaches the layout as a child, so mBtnState can be found before
    // bindView runs.
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_enter_state, this)
    }

    // The text is always shown as given. Only exact matches pick a colour group, and any other
    // string, including an empty one, gets the else colours.
    fun bindView(state: String) {
        mBtnState.text = state
        when (state) {
            "吊销", "注销", "迁出" -> {
                (mBtnState.background as QMUIRoundButtonDrawable).run {
                    setBgData(ColorStateList.valueOf(Color.parseColor("#FFF3F3")))
                    // The stroke width is 0.5 dp, turned into pixels for the current display.
                    setStrokeData(ZbjConvertUtils.dip2px(context, 0.5f), ColorStateList.valueOf(Color.parseColor("#EC8483")))
                }
                mBtnState.setTextColor(Color.parseColor("#F13F3D"))
            }
            "在业", "存续" -> {
                (mBtnState.background as QMUIRoundButtonDrawable).run {
                    setBgData(ColorStateList.valueOf(Color.parseColor("#E7FFF2")))
                    setStrokeData(ZbjConvertUtils.dip2px(context, 0.5f), ColorStateList.valueOf(Color.parseColor("#7EC9A1")))
                }
                mBtnState.setTextColor(Color.parseColor("#01A04B"))
            }
            else -> {
                (mBtnState.background as QMUIRoundButtonDrawable).run {
                    setBgData(ColorStateList.valueOf(Color.parseColor("#FFF7EC")))
                    setStrokeData(ZbjConvertUtils.dip2px(context, 0.5f), ColorStateList.valueOf(Color.parseColor("#FFC47C")))
                }
                mBtnState.setTextColor(Color.parseColor("#FF9D24"))
            }
        }
    }
}
