/*
 * Takes the AI dialog's generated description and writes it into the activity. Runs of '#' are
 * removed and the rest is parsed as compact HTML. The plain string goes into
 * submitBaseDto.content, and the styled text is shown in tvWordEdit. It then clears
 * contentTemplateVOS and requests a score level, passing an AssessmentLevelCallback that restyles
 * the description box. generateFile only shows a fixed toast and ignores its error text.
 */
package com.alvatia.publish_demand.v6

import android.text.TextUtils
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.telnoren.lite.R
import com.alvatia.publish_demand.v6.view.AIDialog
import com.alvatia.utils.AttractionScoreUtil
import java.util.regex.Pattern

class AiContentGenerateListener(private val activity: NewReplenishDemandV6Activity) :
    AIDialog.AiGenerateListener {
    override fun generateSuccess(result: String) {
        // An empty result returns without touching the content, the templates or the score.
        if (!TextUtils.isEmpty(result))
            result.let {
                // The pattern matches one or more consecutive '#', so "##Plan#" becomes "Plan".
                val matcher = Pattern.compile("(#+)").matcher(it)
                val desResult = matcher.replaceAll("")
                activity.submitBaseDto?.content = HtmlCompat.fromHtml(
                    desResult,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ).toString()
                activity.contentTemplateVOS = null
                activity.findViewById<TextView>(R.id.tvWordEdit).text =
                    HtmlCompat.fromHtml(
                        desResult,
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                AttractionScoreUtil().getScoreLevel(
                    1,
                    0,
                    activity.submitBaseDto?.baseCategoryName,
                    activity.submitBaseDto?.demandTitle,
                    activity.submitBaseDto?.content ?: "",
                    if (activity.submitBaseDto?.fileList != null) activity.submitBaseDto?.fileList!!.size else 0,
                    AssessmentLevelCallback(activity)
                )
            }
    }

    override fun generateFile(error: String) {
        ToastUtil.toastShortMessage("AI创意坊已打烊,试试自己编辑一下描述吧")
    }
}
