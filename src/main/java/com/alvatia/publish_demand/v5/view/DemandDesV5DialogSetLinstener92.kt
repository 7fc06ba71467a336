/*
 * Applies AI-generated description text to the demand dialog. A non-empty result is stored in the
 * base DTO and shown in the description field with the cursor at its end. The label container is
 * cleared, every template label is unmarked, and the tag chips are restyled to their plain look.
 * The counters are then reset so that only the generated text counts, and the count display is
 * refreshed. Empty results and generation errors leave the dialog unchanged.
 */
package com.alvatia.publish_demand.v5.view

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.telnoren.lite.R
import com.alvatia.publish_demand.v6.view.AIDialog

class DemandDesV5DialogSetLinstener92(private val dialog: DemandDesV5Dialog) : AIDialog.AiGenerateListener {
    override fun generateSuccess(result: String) {
        if (!TextUtils.isEmpty(result)) {
            dialog.submitBaseDto?.content = result
            dialog.ll_label_container.removeAllViews()
            dialog.step_view_1_desc.visibility = View.VISIBLE
            dialog.step_view_1_desc.setText(result)

            dialog.step_view_1_desc.setSelection(result.length)
            dialog.step_view_1_desc.requestFocus()

            dialog.labelTemplateList?.forEach {
                it.mark = false
            }

            // Stops before the last child, so with 4 children only indices 0 to 2 are restyled.
            for (i in 0 until dialog.tag_lay.childCount - 1) {
                val child = dialog.tag_lay.getChildAt(i) as LinearLayout
                val bgLinearLayout = dialog.tag_lay.getChildAt(i) as LinearLayout
                // Each chip must be a LinearLayout whose third child is a RelativeLayout with a
                // TextView first; any other structure throws ClassCastException.
                val tagLayout = child.getChildAt(2) as RelativeLayout
                val tv_label_item = tagLayout.getChildAt(0) as TextView
                bgLinearLayout.setBackgroundResource(R.drawable.bg_f0f2f5_16)
                tv_label_item.setTextColor(ContextCompat.getColor(dialog.requireContext(), R.color._444860))
                dialog.isCompanyClicked = false
            }

            // For a 120-character result, the first counter becomes 120 and the others drop to 0.
            dialog.numberTextCountTypeOne = result.length
            dialog.numberTextCountTypeTwo = 0
            dialog.numberTextCountLabels.clear()
            dialog.showInputCount()
        }
    }

    override fun generateFile(error: String) {}
}
