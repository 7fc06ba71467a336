package com.alvatia.bundle_personnel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date

import com.telnoren.lite.R
import com.alvatia.bundle_personnel.model.PersonelInfoV2Response

/**
 * 【教育履历】: one row per school (school, major and degree, then the years). An empty list hides the
 * view and gives it no height.
 */
class PersonelTeachView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_personel_teach, this)
    }

    fun bindView(educList: List<PersonelInfoV2Response.EducList>?) {
        val content = findViewById<LinearLayout>(R.id.mContentView)
        content.removeAllViews()
        if (educList.isNullOrEmpty()) {
            visibility = View.INVISIBLE
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 0)
            return
        }
        visibility = View.VISIBLE
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The layout's own school and time texts stay unused; every school gets its own row.
        findViewById<TextView>(R.id.tv_school).visibility = View.GONE
        findViewById<TextView>(R.id.tv_time).visibility = View.GONE
        for (educ in educList) {
            val row = LayoutInflater.from(context).inflate(R.layout.item_recycler_talent_detail_eduction, content, false)
            row.findViewById<TextView>(R.id.tv_name_school).text = educ.schoolName ?: ""
            row.findViewById<TextView>(R.id.tv_name_position).text =
                listOfNotNull(educ.majorName, educ.education).filter { it.isNotEmpty() }.joinToString(" · ")
            row.findViewById<TextView>(R.id.tv_time).text = "${formatTime(educ.startTime)}-${formatTime(educ.endTime)}"
            content.addView(row)
        }
    }

    /** A time in milliseconds as year.month, e.g. 2019.09; none gives 至今. */
    private fun formatTime(time: Long?): String {
        if (time == null || time <= 0) return "至今"
        return SimpleDateFormat("yyyy.MM").format(Date(time))
    }
}
