/*
 * Binds question-and-answer rows as a collapsible list. A tap on the question row shows or hides
 * the answer and swaps the arrow icon. Only the first row starts expanded. Whether a row is
 * expanded is kept only in the answer view's visibility, so each rebind resets it to that
 * position-based default.
 */
package com.alvatia.bundle_server_new.adapter

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.config.ClickElement

class CommonQuestionAdapter(var mContext: Context, ensureType: Int?) :
    BaseQuickAdapter<ServiceStandardResponse.ServiceQuestions, BaseViewHolder>(R.layout.item_common_question) {

    override fun convert(helper: BaseViewHolder, item: ServiceStandardResponse.ServiceQuestions?) {
        item ?: return
        // In this library, setGone's second argument true shows the view and false hides it. So
        // the divider is hidden on the first and last rows and shown between them. With a single
        // item, position 0 is also the last, and the divider is hidden.
        if (helper.layoutPosition == data.size - 1 || helper.layoutPosition == 0) {
            helper.setGone(com.telnoren.face.R.id.v_line, false)
        } else {
            helper.setGone(com.telnoren.face.R.id.v_line, true)
        }
        // Position 0 starts with the open arrow and a visible answer. Every other row starts with
        // the closed arrow and a hidden answer.
        if (helper.layoutPosition == 0) {
            helper.setBackgroundRes(com.telnoren.parttime.R.id.ivArrrow, R.drawable.icon_service_open_new)
            helper.setGone(R.id.tvAnswer, true)
        } else {
            helper.setBackgroundRes(com.telnoren.parttime.R.id.ivArrrow, R.drawable.icon_service_close_new)
            helper.setGone(R.id.tvAnswer, false)
        }
        val parent = helper.getView<RelativeLayout>(R.id.rlQuestion)
        val tvAnswer = helper.getView<View>(R.id.tvAnswer)
        helper.setText(R.id.tvQuestion, item.question)
        (tvAnswer as TextView).text = item.answer
        // The listener reads the answer's current visibility each time, so one handler toggles
        // both ways. Only expanding is logged, with the question's 1-based position (a tap on the
        // third row logs 3).
        parent.setOnClickListener {
            if (tvAnswer.visibility == View.VISIBLE) {
                helper.setBackgroundRes(com.telnoren.parttime.R.id.ivArrrow, R.drawable.icon_service_close_new)
                helper.setGone(R.id.tvAnswer, false)
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("expand", "第${helper.layoutPosition + 1}个问题"))
                helper.setBackgroundRes(com.telnoren.parttime.R.id.ivArrrow, R.drawable.icon_service_open_new)
                helper.setGone(R.id.tvAnswer, true)
            }
        }
    }
}
