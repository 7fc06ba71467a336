/*
 * Handles the text returned by AI generation for the description dialog. A non-empty result is
 * cleaned of '#' runs, rendered as HTML into the first-step description field, and focused. Label
 * marks and the tag row's styling are then reset, and the input counters are reset and redrawn.
 * The new text is scored, and the score picks the content box background. A failed generation only
 * shows a toast asking the user to write the description themselves.
 */
package com.alvatia.publish_demand.v6.view

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.telnoren.lite.R
import com.alvatia.utils.AttractionScoreUtil
import java.util.regex.Pattern

internal class DemandDesV6DialogAiListener(private val dialog: DemandDesV6Dialog) :
    AIDialog.AiGenerateListener {
    override fun generateSuccess(result: String) {
        if (!TextUtils.isEmpty(result)) {
            // Every run of one or more '#' characters is removed, so "##Title" becomes "Title"
            // before HTML parsing.
            val p = Pattern.compile("(#+)")
            val str = p.matcher(result).replaceAll("")
            // Clears the label views so labels from an earlier description do not stay beside the
            // new text.
            dialog.ll_label_container.removeAllViews()

            dialog.step_view_1_desc.visibility = View.VISIBLE
            dialog.step_view_1_desc.setText(HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_COMPACT))
            try {
                // The caret moves to the end only when the shown text is under 461 characters.
                // Any exception thrown here is caught.
                val shownLength = dialog.step_view_1_desc.text?.length ?: 0
                if (shownLength < 461)
                    dialog.step_view_1_desc.setSelection(shownLength)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            dialog.step_view_1_desc.requestFocus()

            // Every template label is unmarked, because the generated text replaces any
            // label-based content.
            dialog.labelTemplateList?.forEach {
                it.mark = false
            }
            // The range stops at childCount - 1, so the last child of tag_lay keeps its styling;
            // each other child must be a LinearLayout whose third child is a RelativeLayout
            // holding a TextView, or the casts throw.
            for (i in 0 until dialog.tag_lay.childCount - 1) {
                val llContent = dialog.tag_lay.getChildAt(i) as LinearLayout
                val viewSaceClicked =
                    llContent.getChildAt(2) as RelativeLayout
                val tvContent = viewSaceClicked.getChildAt(0) as TextView
                val llRootView = dialog.tag_lay.getChildAt(i) as LinearLayout
                llRootView.setBackgroundResource(R.drawable.bg_f0f2f5_16)
                tvContent.setTextColor(
                    ContextCompat.getColor(
                        dialog.requireContext(),
                        R.color._444860
                    )
                )
                dialog.isCompanyClicked = false
            }
            // The first counter takes the length of the raw result, and the second counter and the
            // per-label counts are reset before showInputCount redraws them.
            dialog.numberTextCountTypeOne = result.length
            dialog.numberTextCountTypeTwo = 0
            dialog.numberTextCountLabels.clear()
            dialog.showInputCount()


            // The score is built from the category, title, shown description text and attached
            // file count, with 0 used when there is no file list.
            AttractionScoreUtil().getScoreLevel(
                1,
                0,
                dialog.submitBaseDto?.baseCategoryName,
                dialog.submitBaseDto?.demandTitle,
                dialog.step_view_1_desc.text?.toString() ?: "",
                dialog.submitBaseDto?.fileList?.size ?: 0
            ) { level ->
                val assessmentUGCView =
                    dialog.requireView().findViewById<AssessmentUGCView>(R.id.assessmentUGCViewDes)
                assessmentUGCView?.setLevelData(level)
                // A level of 6 or more selects bg_ffffff_8_edf0f5_1, and a level of 5 or less
                // selects bg_ffffff_8_ffbcbb_1.
                if(level>5){
                    dialog.ll_content.setBackgroundResource(R.drawable.bg_ffffff_8_edf0f5_1)
                }else{
                    dialog.ll_content.setBackgroundResource(R.drawable.bg_ffffff_8_ffbcbb_1)
                }
            }
        }
    }

    override fun generateFile(error: String) {
        // The error text is ignored, and a fixed message is shown in every failure case.
        ToastUtil.toastShortMessage("AI创意坊已打烊,试试自己编辑一下描述吧")
    }
}
