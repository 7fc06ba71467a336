/*
 * Shows horizontal bars for a list of classified values, with a row of axis labels and matching
 * dashed vertical grid lines. addData finds the largest value, rounds it up to a multiple of step,
 * and rebuilds the axis and then the bars, clearing earlier children each time. Each bar's
 * ProgressBar uses that rounded maximum as its max, so bar lengths line up with the labels.
 */
package com.alvatia.bundle_enterprise.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.hydra.doraemon.dp2px
import com.telnoren.lite.R
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseDetailInfoResp

class HorizontalBarChart: FrameLayout {
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    private var barChart: List<EnterpriseDetailInfoResp.ColumnarItems>? = null
    private var maxNum =0f
    private var step = 4
    init {
        LayoutInflater.from(context).inflate(
            R.layout.layout_horizontal_bar_chart,
            this
        )
    }
    fun addData(barchart : List<EnterpriseDetailInfoResp.ColumnarItems>){
        maxNum = 0f
        barChart = barchart
        //计算最大值
        barchart.forEach {
            if (it.value > maxNum){
                maxNum = it.value
            }
        }
        // Rounds the maximum up so the axis splits into step equal parts. For example, 13 with
        // step 4 gives 13 % 4 = 1, so 13 + 3 = 16, and the labels are 0, 4, 8, 12, 16.
        if (maxNum%step > 0){
            maxNum += (step - maxNum%step)
        }
        // When the list is empty or all values are zero, 20 is used so the labels read 0, 5, 10,
        // 15, 20 and the bars' max is not zero.
        if(maxNum == 0f){
            maxNum = 20f
        }
        addBg()
        addItem()
    }
    private fun addItem() {
        findViewById<LinearLayout>(R.id.mBarChartContent).removeAllViews()
        barChart?.forEach {
            val view: View = LayoutInflater.from(context).inflate(
                R.layout.item_bar_chart,
                findViewById<LinearLayout>(R.id.mBarChartContent),
                false
            )
            val mTvTitle: TextView = view.findViewById(com.telnoren.parttime.R.id.mTvTitle)
            val progressBar: ProgressBar = view.findViewById(R.id.progressBar)
            mTvTitle.text = it.classifyName
            progressBar.max = maxNum.toInt()
            // Both progress and max are truncated to Int, so a value of 3.9 draws as 3.
            progressBar.progress = it.value.toInt()
            findViewById<LinearLayout>(R.id.mBarChartContent).addView(view)
        }
    }

    private fun addBg() {
        findViewById<LinearLayout>(R.id.mXLayout).removeAllViews()
        findViewById<LinearLayout>(R.id.mYDash).removeAllViews()
        // Adds step + 1 labels and dashed lines, one per tick. Weight-1 spacers between them
        // spread the ticks evenly, and no spacer follows the last one.
        for (i in 0 until step+1){
            val textView = TextView(context)
            // Label i is maxNum / step * i truncated, so 16 with step 4 gives 0, 4, 8, 12, 16.
            textView.text = ((maxNum/step)*i).toInt().toString()
            textView.setTextColor(ContextCompat.getColor(context,R.color._666666))
            textView.textSize = 12f
            findViewById<LinearLayout>(R.id.mXLayout).addView(textView)
            if (i<step){
                val view = View(context)
                view.layoutParams = LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    weight = 1f
                }
                findViewById<LinearLayout>(R.id.mXLayout).addView(view)
            }
            val view = View(context)
            view.layoutParams = LinearLayout.LayoutParams(dp2px(1f).toInt(),ViewGroup.LayoutParams.MATCH_PARENT)
            view.setBackgroundResource(R.drawable.line_dash_f1f1f1_vertical)
            findViewById<LinearLayout>(R.id.mYDash).addView(view)
            if (i<step){
                val view = View(context)
                view.layoutParams = LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    weight = 1f
                }
                findViewById<LinearLayout>(R.id.mYDash).addView(view)
            }
        }
    }

}
