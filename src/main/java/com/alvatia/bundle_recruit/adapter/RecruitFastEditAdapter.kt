/*
 * Renders search suggestion rows and colors the first occurrence of the current keyword inside
 * each suggestion title orange.
 */
package com.alvatia.bundle_recruit.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatia.bundle_recruit.model.response.RecruitSearchSuggestResponse

import io.dcloud.base.R

class RecruitFastEditAdapter(layoutId: Int, data: List<RecruitSearchSuggestResponse.DataBean>) : BaseQuickAdapter<RecruitSearchSuggestResponse.DataBean, BaseViewHolder>(layoutId, data) {

    /**
     * The text to highlight. It is read at bind time, so rows bound before it changes keep the old
     * highlight until they are rebound.
     */
    var keyword = ""

    override fun convert(helper: BaseViewHolder, item: RecruitSearchSuggestResponse.DataBean) {
        val string = SpannableString(item.title)

        // The match is case-sensitive and only the first one counts. With keyword "ab" and title
        // "abcab", only characters 0 to 2 are colored. No match leaves the title plain.
        val index = item.title.indexOf(keyword)
        if (index > -1) {
            string.setSpan(ForegroundColorSpan(Color.parseColor("#FF6900")), index, index + keyword.length,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        helper.setText(R.id.tv_name,string)
    }
}
