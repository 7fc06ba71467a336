/*
 * Draws a progress bar whose text view is sized as a fraction of the screen width and labelled
 * "number/total", and getStep reads the number back from that label.
 */
package com.alvatia.publish_demand.v7.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.telnoren.lite.R
import kotlinx.android.synthetic.main.text_progress_bar_view.view.*

/**
 * 自定义文本进度条
 */
class TextProgressBarView  : LinearLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.text_progress_bar_view, this)
    }

    fun setData(number: Int, total: Int) {
        // A number of 0 or less changes nothing, so the previous width, text and visibility
        // remain.
        if (number > 0) {
            tvNumber.visibility = View.VISIBLE
            // A number of 1 is drawn 1.5 times its proportional share. On a 1080px screen with
            // total 6, number 1 gives 270px while number 2 gives 360px.
            if (number == 1){
                tvNumber.width = (ScreenUtil.getScreenWidth(context) * (number * 1.5f / total)).toInt()
            }else{
                tvNumber.width = (ScreenUtil.getScreenWidth(context) * (number * 1.0f / total)).toInt()
            }
            tvNumber.text = "$number/$total"
        }
    }

    fun getStep(): Int {
        // Parses the text before the last slash of the label written by setData, so the result is
        // the number, not the total.
        val charSequence = tvNumber.text.subSequence(0, tvNumber.text.toString().lastIndexOf("/"))
        return charSequence.toString().toInt()
    }
}
