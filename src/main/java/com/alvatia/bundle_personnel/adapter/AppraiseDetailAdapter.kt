/*
 * Binds one comment row: the price and delivery method, a star level with its text label, the
 * comma-separated impress tags as inflated label views, the title, the comment body and a date.
 * Each bind fills the row only from the given item. The label container is cleared first so that a
 * reused row does not keep tags from an earlier item.
 */
package com.alvatia.bundle_personnel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_personnel.model.PersonelCommentResponse
import com.alvatia.bundle_personnel.view.MyRatingBar

import java.text.SimpleDateFormat
import java.util.Date

class AppraiseDetailAdapter(list: List<PersonelCommentResponse.CommentList>, activity: Context) :
    BaseQuickAdapter<PersonelCommentResponse.CommentList, BaseViewHolder>(R.layout.view_personel_evalute_2, list) {
    /**
     * A null item leaves the row's views as they are.
     */
    override fun convert(helper: BaseViewHolder, item: PersonelCommentResponse.CommentList?) {
        if (item == null) {
            return
        }
        val nameTextView = helper.getView<TextView>(com.telnoren.parttime.R.id.service_recommend_pj_name)
        val ratingBar = helper.getView<MyRatingBar>(R.id.mRatingBar)
        val ratingText = helper.getView<TextView>(R.id.mTvRating)
        val contentView = helper.getView<TextView>(com.telnoren.parttime.R.id.service_recommend_pj_content)
        val timeView = helper.getView<TextView>(R.id.service_recommend_pj_time)
        val labelLayout = helper.getView<View>(R.id.mCommentLabelLayout)
        val mTvName = helper.getView<TextView>(R.id.service_name)
        val mTvRating = helper.getView<TextView>(R.id.service_price)
        // A missing amount shows just the currency sign.
        mTvRating.text = "¥${item.amount ?: ""}"
        mTvName.text = item.serviceDeliverMethod
        // The same score drives both the bar level and the text from getStarText.
        ratingBar.setLevel(item.newStarScore!!)
        ratingText.text = getStarText(item.newStarScore)
        // No impress text hides the whole tag container.
        if (item.impress.isNullOrEmpty()) {
            (labelLayout as QMUIFloatLayout).visibility = View.GONE
        } else {
            // Splits on commas, so "a,b" yields two labels, "a" and "b".
            val list = item.impress!!.split(",")
            (labelLayout as QMUIFloatLayout).removeAllViews()
            for (i in list) {
                labelLayout.setVisibility(View.VISIBLE)
                // Inflated with the top activity as context and no parent, then attached by
                // addView.
                val tvLabel = LayoutInflater.from(ZbjContainer.getInstance().topActivity).inflate(R.layout.item_personel_comment_label, null) as FrameLayout
                tvLabel.findViewById<TextView>(R.id.mLabel).text = i
                labelLayout.addView(tvLabel)
            }
        }
        nameTextView.text = item.title
        contentView.text = item.comment
        val data = Date()
        // dateline is given in seconds
        data.time = item.dateline!! * 1000
        // Formatted in the device's default time zone, for example as 2020年01月05日.
        timeView.text = SimpleDateFormat("yyyy年MM月dd日").format(data)
    }

    /**
     * Maps scores 1 to 5 to labels. Any other value, including null, falls back to the 1-star
     * label set on the first line.
     */
    private fun getStarText(star: Int?): String {
        var text = "非常不满意"
        when (star) {
            1 -> text = "非常不满意"
            2 -> text = "不满意"
            3 -> text = "一般"
            4 -> text = "满意"
            5 -> text = "非常满意"
        }
        return text
    }
}
