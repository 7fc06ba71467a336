/*
 * Fills one recommended-evaluation row from an EvaData: avatar, nickname, comment, province and
 * date. It also shows three optional lines (an added note, a reply and an extra display text),
 * each hidden when it has no text. buildWith returns the view itself, so a caller can create, bind
 * and add a row in one expression. The last flag hides the bottom divider on the final row.
 */
package com.alvatia.bundle_server_new.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.platform.widget.CircleImageView
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_server_new.model.EvaluateRecommendResponse

class RecomEvaluateStandardView : LinearLayout {

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // attachToRoot is true, so the inflated children become children of this layout, which
        // buildWith then searches.
        LayoutInflater.from(context).inflate(R.layout.view_recom_evalute_standard, this, true)
    }

    fun buildWith(data: EvaluateRecommendResponse.EvaData, last: Boolean) : RecomEvaluateStandardView{
        var head = findViewById<CircleImageView>(R.id.civ_service_face)
        ZbjImageCache.getInstance().downloadImage(head, data.avatar, R.drawable.default_face)
        findViewById<TextView>(R.id.service_recommend_pj_name).text = data.pnickname
        findViewById<TextView>(R.id.service_recommend_pj_content).text = data.comment
        findViewById<TextView>(R.id.tvAddress).text = data.provinceName
        findViewById<TextView>(R.id.tvTime).text = data.dateStr

        // Only the first addList entry is shown. The block is hidden when the list is null, is
        // empty, or its first entry's content is null or "". For example, with two entries whose
        // first content is "", the block stays hidden even if the second entry has text.
        if(data.addList == null ||
            data.addList!!.isEmpty() ||
            (data.addList != null && data.addList!!.size > 0 && TextUtils.isEmpty(data.addList!![0].content))) {
            findViewById<LinearLayout>(R.id.ll_recommend_add).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_recommend_add).visibility = View.VISIBLE
            findViewById<TextView>(R.id.service_recommend_add).text = data.addList!![0].content
        }
        // explainList uses the same first-entry rule to decide whether tvReply shows the first
        // entry's content.
        if(data?.explainList == null ||
            data?.explainList!!.isEmpty() ||
            (data?.explainList != null && data!!.explainList!!.size > 0 && TextUtils.isEmpty(data!!.explainList!![0].content))){
            findViewById<TextView>(R.id.tvReply).visibility=View.GONE
        } else {
            findViewById<TextView>(R.id.tvReply).visibility=View.VISIBLE
            findViewById<TextView>(R.id.tvReply).setText(data!!.explainList!![0].content)
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either value hides tvOtherReply.
        if(TextUtils.isEmpty(data?.extraDisplay)){
            findViewById<TextView>(R.id.tvOtherReply).visibility=View.GONE
        } else {
            findViewById<TextView>(R.id.tvOtherReply).visibility=View.VISIBLE
            findViewById<TextView>(R.id.tvOtherReply).setText(data?.extraDisplay)
        }

        // The divider is only ever hidden here and never made visible again. A row that was built
        // once with last set to true keeps its line hidden on later calls.
        if(last){
            findViewById<View>(R.id.vLine).visibility = View.GONE
        }

        return this
    }
}
