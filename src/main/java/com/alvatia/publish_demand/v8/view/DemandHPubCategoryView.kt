/*
 * Shows one step of a chat-style questionnaire: a header with the assistant's name and avatar from
 * the data cache, an optional echo of the user's previous reply, and then either a tappable answer
 * list or a question typed out a few characters at a time. setContent must be called after
 * construction; it chooses the mode from step.optionType. The list modes report answers through
 * listener.onSelect, and the typing mode calls listener.loadFinish when the text is complete. The
 * shared canClick flag locks the whole view after the first accepted answer, and nothing in this
 * class sets it back to true.
 */
package com.alvatia.publish_demand.v8.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.GetDemandHResponse
import com.alvatia.config.DataCacheConfig
import com.alvatia.publish_demand.v8.model.DemandHConfigResponse
import java.util.Random

class DemandHPubCategoryView : FrameLayout {

    /**
     * Callbacks to the host: onSelect receives the step and the chosen answers (a single element
     * in single-choice mode); loadFinish fires once the typed question is fully shown.
     */
    interface OnSelectListener {
        fun onSelect(step: DemandHConfigResponse.QuestionInfo, itemList: List<DemandHConfigResponse.AnswerInfo>)
        fun loadFinish()
    }

    /**
     * Rows built by the most recent createSingle or createMultiple call, in display order; blank
     * answers have no row.
     */
    var viewList: List<View>? = null

    var listener: OnSelectListener? = null
    /**
     * Shared by both answer modes; once a selection is accepted it becomes false and every later
     * tap or confirm is ignored.
     */
    var canClick = true

    // 当前显示文本的长度
    var index = 1
    /**
     * The full question text for the typing effect; set by setContent before the runnable is
     * posted.
     */
    var textToDisplay = ""

    // 使用Runnable来更新TextView
    private val updateTextViewRunnable = object : Runnable {
        // Each run appends the slice from the current text length up to index, then reschedules
        // itself; e.g. "Hello" with index 1 shows "H", index moves to 4 and "Hell" appears, index
        // is clamped to 5, and the next run falls to the else branch.
        override fun run() {

            if (index < textToDisplay.length) {
                // The slice starts at the length of what is already shown, so tv_question must
                // start empty for the text to build up correctly.
                val query = findViewById<TextView>(R.id.tv_question).text.toString()

                findViewById<TextView>(R.id.tv_question).text = query + textToDisplay.substring(query.length, index)
                // nextInt(3) yields 0..2, so 1 to 3 characters are added per tick.
                index += Random().nextInt(3) + 1 // 随机递增1到3个字符
                // The clamp keeps the next substring end within the string's bounds.
                if (index >= textToDisplay.length) {
                    index = textToDisplay.length
                }
                // 每50毫秒更新一次
                postDelayed(this, 50)
            } else {
                // Text of length 0 or 1 comes straight here on the first run, because index starts
                // at 1.
                findViewById<TextView>(R.id.tv_question).text = textToDisplay
                listener?.loadFinish()
            }
        }
    }

    /**
     * A null context throws at the !! before anything is inflated; every constructor then builds
     * the same header.
     */
    constructor(context: Context?) :
            super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) :
            super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context!!, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.view_demand_h_pub, this)

        // When the cache has no entry the header keeps the layout's defaults; a cached value of
        // another type makes the cast throw.
        ZbjDataCache.getInstance().getModelData(DataCacheConfig.DEMAND_H_CONFIG)?.let { modelData ->
            modelData as GetDemandHResponse.Data

            findViewById<TextView>(R.id.tv_ai).text = modelData.aideName

            ZbjImageCache.getInstance().downloadImage(findViewById<QMUIRadiusImageView2>(R.id.iv_ai), modelData.aideHeadImg, -1)
        }
    }

    fun setContent(txt: String, first: Boolean, step: DemandHConfigResponse.QuestionInfo, stepIndex: Int) {
        // The reply bubble is hidden for the first step or an empty txt, and otherwise shows txt.
        if (!first) {
            if (txt.isEmpty()) {
                findViewById<TextView>(R.id.qrb_pub).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.qrb_pub).text = txt
                findViewById<TextView>(R.id.qrb_pub).visibility = View.VISIBLE
            }
        } else {
            findViewById<TextView>(R.id.qrb_pub).visibility = View.GONE
        }

        // Any optionType other than "1", "2" or "3" leaves only the header and reply bubble set.
        when (step.optionType) {
            "1" -> {
                findViewById<LinearLayout>(R.id.layout_bg).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_question).visibility = View.GONE
                findViewById<TextView>(R.id.tv_title).text = step.question ?: "类型为："

                createSingle(step)
            }

            "2" -> {
                findViewById<LinearLayout>(R.id.layout_bg).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_question).visibility = View.GONE
                findViewById<TextView>(R.id.tv_title).text = step.question ?: "类型为："

                createMultiple(step)
            }

            "3" -> {
                findViewById<LinearLayout>(R.id.layout_bg).visibility = View.GONE
                findViewById<TextView>(R.id.tv_question).visibility = View.VISIBLE
                textToDisplay = step.question ?: ""

                // The typing starts from the current index value, which setContent does not
                // change.
                post(updateTextViewRunnable)
            }
        }
    }

    /**
     * Multi-choice mode: taps toggle each AnswerInfo.mark in place, and the confirm button reports
     * every marked answer at once.
     */
    private fun createMultiple(step: DemandHConfigResponse.QuestionInfo) {
        if (step.answers.isNullOrEmpty()) {
            return
        }
        findViewById<QMUIRoundButton>(R.id.qrb_ok).visibility = View.VISIBLE

        viewList = ArrayList()

        // The 10dp gap is left off only for the last index of step.answers, so if that answer is
        // blank, the last visible row keeps its margin.
        for (i in 0..<step.answers!!.size) {
            val item = step.answers!![i]
            if (item.answer.isNullOrEmpty()) {
                continue
            }
            val itemView = View.inflate(context, R.layout.item_demandh_select_category, null)
            itemView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content).text = item.answer
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (i < step.answers!!.size - 1) {
                layoutParams.bottomMargin = ZbjConvertUtils.dip2px(context, 10f)
            }
            // Rows are appended to layout_main without removing existing children.
            findViewById<LinearLayout>(R.id.layout_main).addView(itemView, layoutParams)

            // The confirm handler reads each row's AnswerInfo back from this tag.
            itemView.tag = item

            (viewList as MutableList<View>).add(itemView)

            itemView.setOnClickListener {
                // Until confirmed, each tap flips both the model's mark and the highlight colours.
                if (!canClick) return@setOnClickListener
                var mark = (it.tag as DemandHConfigResponse.AnswerInfo).mark
                mark = !mark
                (it.tag as DemandHConfigResponse.AnswerInfo).mark = mark
                if (mark) {
                    itemView.setBackgroundResource(R.drawable.gradient_fffcfa_fff8f3_8)
                    itemView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content).setTextColor(Color.parseColor("#ff6900"))
                } else {
                    itemView.setBackgroundResource(R.drawable.bg_ffffff_8)
                    itemView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content).setTextColor(Color.parseColor("#333333"))
                }
            }
        }
        // The confirm button only appears when at least one answer exists, because of the early
        // return above.
        findViewById<QMUIRoundButton>(R.id.qrb_ok).setOnClickListener {

            if (canClick) {
                val items = mutableListOf<DemandHConfigResponse.AnswerInfo>()
                viewList!!.forEach {
                    val answerInfo = it.tag as DemandHConfigResponse.AnswerInfo
                    if (answerInfo.mark) {
                        items.add(answerInfo)
                    }
                }

                // With nothing marked, the tap does nothing and the list stays editable.
                if (items.size > 0) {
                    findViewById<TextView>(R.id.tv_title).setTextColor(Color.parseColor("#666666"))
                    findViewById<LinearLayout>(R.id.layout_bg).setBackgroundResource(R.drawable.gradient_f0f0f0_f7f7f7_8)

                    findViewById<QMUIRoundButton>(R.id.qrb_ok).visibility = View.GONE

                    viewList!!.forEach {
                        it.setBackgroundResource(R.drawable.bg_ffffff_8)
                        it.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content).setTextColor(Color.parseColor("#999999"))
                        it.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_arrow).setImageResource(R.drawable.arrow_gray)
                    }

                    // The reported items are the same AnswerInfo objects held in step.answers,
                    // with mark set to true.
                    listener?.onSelect(step, items)

                    // canClick becomes false only after onSelect returns, so it is still true
                    // while the listener runs.
                    canClick = false
                }
            }
        }
    }

    /**
     * Single-choice mode: the first tap on any row greys out the list and reports that one answer,
     * with no confirm step and no tags.
     */
    private fun createSingle(step: DemandHConfigResponse.QuestionInfo) {
        if (step.answers.isNullOrEmpty()) {
            return
        }
        viewList = ArrayList()

        for (i in 0..<step.answers!!.size) {
            val item = step.answers!![i]
            if (item.answer.isNullOrEmpty()) {
                continue
            }
            val itemView = View.inflate(context, R.layout.item_demandh_select_category, null)
            itemView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content).text = item.answer
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (i < step.answers!!.size - 1) {
                layoutParams.bottomMargin = ZbjConvertUtils.dip2px(context, 10f)
            }
            findViewById<LinearLayout>(R.id.layout_main).addView(itemView, layoutParams)

            (viewList as MutableList<View>).add(itemView)

            itemView.setOnClickListener {
                if (canClick) {
                    findViewById<TextView>(R.id.tv_title).setTextColor(Color.parseColor("#666666"))
                    findViewById<LinearLayout>(R.id.layout_bg).setBackgroundResource(R.drawable.gradient_f0f0f0_f7f7f7_8)
                    // Unlike the multi-choice confirm, row backgrounds are left unchanged and only
                    // the text and arrow turn grey.
                    viewList!!.forEach {
                        it.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content).setTextColor(Color.parseColor("#999999"))
                        it.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_arrow).setImageResource(R.drawable.arrow_gray)
                    }
                    listener?.onSelect(step, mutableListOf(item))

                    canClick = false
                }
            }
        }
    }

}
