/*
 * Takes a generated title, removes runs of '#' and parses the rest as compact HTML. It stores the
 * plain string in submitBaseDto.demandTitle and shows the styled text on the tvName button. An
 * empty result changes nothing, and generateFile only shows a toast.
 */
package com.alvatia.publish_demand.v6

import android.text.TextUtils
import androidx.core.text.HtmlCompat
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.telnoren.lite.R
import com.alvatia.publish_demand.v6.view.AIDialog
import java.util.regex.Pattern

class AiTitleGenerateListener(private val activity: NewReplenishDemandV6Activity) :
    AIDialog.AiGenerateListener {
    override fun generateSuccess(result: String) {
        if (!TextUtils.isEmpty(result))
            result.let {
                val matcher = Pattern.compile("(#+)").matcher(it)
                val titleResult = matcher.replaceAll("")
                // toString drops the markup, so "<b>Logo</b>" is stored as "Logo".
                activity.submitBaseDto?.demandTitle = HtmlCompat.fromHtml(
                    titleResult,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ).toString()
                activity.findViewById<QMUIRoundButton>(R.id.tvName).text =
                    HtmlCompat.fromHtml(
                        titleResult,
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
            }
    }

    override fun generateFile(error: String) {
        ToastUtil.toastShortMessage("AI创意坊已打烊,试试自己起个标题吧")
    }
}
