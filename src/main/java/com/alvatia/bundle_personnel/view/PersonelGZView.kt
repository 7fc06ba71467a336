/*
 * Renders a list of work entries as a vertical timeline inside layout_gz_main, or collapses itself
 * when there are none. bindView is the only entry point. It toggles the empty layout, the main
 * layout, and its own visibility and height. It then inflates one row per entry showing company,
 * period, position and an expandable introduction.
 */
package com.alvatia.bundle_personnel.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.android.hydra.doraemon.dp2px
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.telnoren.lite.R
import com.alvatia.bundle_personnel.model.PersonelInfoV2Response

class PersonelGZView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var layout_empty: LinearLayout? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_personel_gz_2, this)
        layout_empty = findViewById(R.id.layout_empty)
    }

    var currentIndex = 0

    fun bindView(works: List<PersonelInfoV2Response.WorkList>?) {
        // For a null or empty list the view becomes INVISIBLE with height 0, so it takes no
        // vertical space while not being GONE.
        if (works.isNullOrEmpty()) {
            layout_empty?.visibility = View.VISIBLE
            findViewById<LinearLayout?>(R.id.layout_gz_main)?.visibility = View.GONE
            visibility = View.INVISIBLE
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 0)
        } else {
            visibility = View.VISIBLE
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            layout_empty?.visibility = View.GONE
            findViewById<LinearLayout?>(R.id.layout_gz_main)?.visibility = View.VISIBLE
            // No rows are removed first, so calling bindView again adds to the entries already
            // shown.
            for (i in 0 until works.size) {
                val view: View = LayoutInflater.from(context)
                    .inflate(R.layout.item_personel_gz_2, findViewById<LinearLayout>(R.id.layout_gz_main), false)
                val mCircle: View = view.findViewById(R.id.mCircle)
                val line: View = view.findViewById(R.id.line)
                val tv_company = view.findViewById<TextView>(R.id.tv_company)
                val tv_time = view.findViewById<TextView>(R.id.tv_time)
                val tv_level = view.findViewById<TextView>(R.id.tv_level)
                val tv_resume = view.findViewById<ExpandableTextView>(R.id.tv_resume)
                tv_company.text = works[i].companyName
                val startTime = works[i].startTime
                val endTime = works[i].endTime
                // Dates are shortened only when start is longer than 7 characters and end has at
                // least 7. Hyphens become dots and the first 7 characters remain, so 2019-03-15
                // and 2021-06 give 2019.03-2021.06. Otherwise both values are joined as they are.
                if ((startTime?.length ?: 0) > 7 && (endTime?.length ?: 0) >= 7) {
                    tv_time.text =
                        "${startTime?.replace("-", ".")?.substring(0, 7)}-${
                            endTime?.replace("-", ".")?.substring(0, 7)
                        }"
                } else {
                    tv_time.text =
                        "$startTime-$endTime"
                }
                tv_level.text = works[i].position
                tv_resume.setContent(works[i].introduction)
                // Only the first row gets a selected circle and a 1dp, full-height, centered line
                // shifted 22dp down from its top.
                if (i == 0) {
                    mCircle.isSelected = true
                    val lineLayout = FrameLayout.LayoutParams(1f.dp2px().toInt(), -1)
                    lineLayout.topMargin = 22f.dp2px().toInt()
                    lineLayout.gravity = Gravity.CENTER
                    line.layoutParams = lineLayout
                }
                findViewById<LinearLayout>(R.id.layout_gz_main).addView(view)
            }
        }
    }
}
