/*
 * Horizontal score bar made of ten segments, with a name label and a level description.
 * Construction can read a left label from XML, then inflates the layout and adds the segments.
 * setLevelData picks a color and description from the level's range. It paints the first level
 * segments in that color and resets the rest to #EBEDF0.
 */
package com.alvatia.publish_demand.v6.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.telnoren.lite.R
import kotlinx.android.synthetic.main.layout_assessment_ugc.view.*

class AssessmentUGCView : LinearLayout {

    private var leftLabelStr: String? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    // Attributes are read before initView because initView copies leftLabelStr into the name text.
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttribute(context, attrs)
        initView()
    }

    private fun initAttribute(context: Context, attrs: AttributeSet?) {
        // Index 0 reads the first attribute declared in the AssessUGCView styleable. recycle
        // releases the TypedArray after use.
        val ste = context.obtainStyledAttributes(attrs, R.styleable.AssessUGCView)
        leftLabelStr = ste.getString(0)
        ste.recycle()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_assessment_ugc, this)
        llLevelContainer.removeAllViews()
        // Ten segments are created, and setLevelData lights them by child index, so this count
        // caps how many can be lit.
        for (i in 0 until 10) {
            val rootView = LayoutInflater.from(context).inflate(R.layout.item_ugc_score, llLevelContainer, false)
            rootView.setBackgroundResource(R.color._EBEDF0)
            llLevelContainer.addView(rootView)
        }
        if (!TextUtils.isEmpty(leftLabelStr)) {
            tvAssessmentName.text = leftLabelStr
        }
    }

    fun setLevelData(inputlevel: Int) {
        var level = inputlevel
        // A negative level or an empty container leaves the bar as it was.
        if (level < 0 || llLevelContainer.childCount <= 0) {
            return
        }
        // Zero is raised to 1, so at least one segment is lit, using the lowest range's color.
        if (level == 0) {
            level = 1
        }
        var lightBgColor = "#2AD16D"
        var levelDesc = "较高"
        // Each range overrides the default color and description. Levels 8 and 9 keep the default
        // description. Levels above 9 keep the default color and get the top description; for
        // example, 12 lights all ten segments.
        when (level) {
            in 0..3 -> {
                lightBgColor = "#FF1414"
                levelDesc = "非常低"
            }
            in 4..5 -> {
                lightBgColor = "#FF7373"
                levelDesc = "较低"
            }
            in 6..7 -> {
                lightBgColor = "#FF6900"
                levelDesc = "中等"
            }
            in 8 until 9 -> {
                lightBgColor = "#FFA600"
            }
            9 -> {
                lightBgColor = "#2AD16D"
            }
            else -> {
                if (level > 9) {
                    levelDesc = "非常高"
                } else {
                    lightBgColor = "#EBEDF0"
                    levelDesc = "非常低"
                }
            }
        }
        val childTotalNum = llLevelContainer.childCount
        // Every call repaints all segments, so a lower level clears the segments lit earlier; for
        // example, level 5 lights indices 0 to 4.
        for (i in 0 until childTotalNum) {
            if (i < level) {
                llLevelContainer.getChildAt(i).setBackgroundColor(Color.parseColor(lightBgColor))
            } else {
                llLevelContainer.getChildAt(i).setBackgroundColor(Color.parseColor("#EBEDF0"))
            }
        }

        if (!TextUtils.isEmpty(levelDesc)) {
            tvAssessmentLevel.text = levelDesc
        }
    }
}
