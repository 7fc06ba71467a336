/*
 * Shows one step of a demand-refinement dialogue: an assistant header, a question that types
 * itself out, and a list of options built from a SkillSortGroup. initView fills the header and
 * both candidate question texts from cached config. setContent picks one of those texts and either
 * runs the typing animation or reveals the option panel at once. setStep builds single- or
 * multiple-choice rows whose pick is reported through OnSelectListener.onSelect, after which
 * canClick locks the view. hideContent cancels the animation and sets hide, which stops the end of
 * the animation from showing the panel or calling loadFinish.
 */
package com.alvatia.publish_demand.v8.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity
import com.alvatia.bundle_basic.user.model.GetDemandHResponse
import com.alvatia.bundle_search.model.FacetAttribute
import com.alvatia.config.DataCacheConfig
import com.alvatia.publish_demand.v8.model.DemandHConfigResponse
import java.util.Random

class DemandHOpenView : FrameLayout {
    /**
     * Each constructor asserts the context with !!, so a null context throws before the layout is
     * inflated.
     */
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * loadFinish fires once the option panel becomes visible; onSelect delivers the chosen
     * attributes (one for radio, one or more for checkbox).
     */
    interface OnSelectListener {
        fun loadFinish()
        fun onSelect(step: DemandHConfigResponse.SkillSortGroup, itemList: List<FacetAttribute>)
    }

    var listener: OnSelectListener? = null

    /**
     * Holds only the rows actually added for the current step, since attributes with an empty
     * skillName are skipped.
     */
    var viewList: MutableList<View>? = null

    /**
     * Cleared after the first confirmed selection, so later taps on rows or the OK button do
     * nothing.
     */
    var canClick = true

    /**
     * Exclusive end of the prefix of textToDisplay shown so far; it starts at 1 so the first frame
     * shows one character.
     */
    var index = 1

    var textToDisplay = ""

    var hasTxt: String = ""
    var noTxt: String = ""

    private var hide = false

    /**
     * Without cached config, the header is left as inflated and hasTxt and noTxt stay empty, so
     * the typing runnable finishes on its first run.
     */
    private fun initView() {
        inflate(context, R.layout.view_demand_h_open, this)
        var obj = ZbjDataCache.getInstance().getModelData(DataCacheConfig.DEMAND_H_CONFIG)
        if (obj != null) {
            val temp = obj as GetDemandHResponse.Data
            findViewById<TextView>(R.id.tv_ai).text = temp.aideName
            ZbjImageCache.getInstance()
                .downloadImage(findViewById<ImageView>(R.id.iv_ai), temp.aideHeadImg, -1)
            var aideTxt =
                "已收到您的需求请进一步完善需求内容，便于帮您匹配更适合的服务商，请从下面的选项种选择你偏好的回复。"
            // A text from the cache replaces the default only when it is non-null.
            temp.aiObj?.aideText?.let { aideTxt = it }
            hasTxt = aideTxt
            var aideTxt2 =
                "已收到您的需求请进一步完善需求内容，便于帮您匹配更适合的服务商，请从下面的选项种选择你偏好的回复。"
            temp.aiObj?.aideText2?.let { aideTxt2 = it }
            noTxt = aideTxt2
        }
    }

    private val updateTextViewRunnable = object : Runnable {
        // Each run appends the characters from the current text length up to index, advances index
        // by a random 1 to 3, clamps it to the length and reposts itself after 50 ms. For example,
        // with a 6-character text, runs may show "A", then "ABC", then "ABCDEF". A final run then
        // finds index equal to the length and takes the else branch.
        override fun run() {
            // Append the next few characters and update the TextView
            if (index < textToDisplay.length) {
                val currentText = findViewById<TextView>(R.id.tv_question).text.toString()
                findViewById<TextView>(R.id.tv_question).text =
                    currentText + textToDisplay.substring(currentText.length, index)
                val i = (Random().nextInt(3) + 1)
                index += i
                if (index >= textToDisplay.length) index = textToDisplay.length
                postDelayed(this, 50)
            } else {
                findViewById<TextView>(R.id.tv_question).text =
                    textToDisplay
                // hide is checked here because hideContent may be called while frames are still
                // pending.
                if (!hide) {
                    findViewById<LinearLayout>(R.id.layout_bg).visibility = VISIBLE
                    listener?.loadFinish()
                }
            }
        }
    }

    /**
     * Builds one tappable row per named attribute; one tap selects it.
     */
    private fun createSingle(step: DemandHConfigResponse.SkillSortGroup) {
        val skillAttrs = step.skillAttrs!!
        viewList = arrayListOf()
        for (index in skillAttrs.indices) {
            val attr = skillAttrs[index]
            if (attr.skillName.isNullOrEmpty()) continue
            val itemView =
                View.inflate(context, R.layout.item_demandh_select_category, null)
            itemView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content).text = attr.skillName
            if (!attr.skillImgUrl.isNullOrEmpty()) {
                val icon = itemView.findViewById<QMUIRadiusImageView2>(R.id.qriv_icon)
                icon.visibility = VISIBLE
                Glide.with(icon.context)
                    .load(attr.skillImgUrl).into(icon)
            }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The margin check uses the position in skillAttrs, so the 10 dp gap separates rows
            // and is left off when the row comes from the last attribute.
            if (index < skillAttrs.size - 1) params.bottomMargin =
                ZbjConvertUtils.dip2px(context, 10f)
            findViewById<LinearLayout>(R.id.layout_main).addView(
                itemView,
                params
            )
            viewList!!.add(itemView)
            itemView.setOnClickListener {
                if (canClick) {
                    findViewById<TextView>(R.id.tv_title).setTextColor(Color.parseColor("#666666"))
                    findViewById<LinearLayout>(R.id.layout_bg).setBackgroundResource(R.drawable.gradient_f0f0f0_f7f7f7_8)
                    // Every row is greyed, not just the unselected ones, to show the step is
                    // answered.
                    viewList!!.forEach { v ->
                        v.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content)
                            .setTextColor(Color.parseColor("#999999"))
                        v.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_arrow)
                            .setImageResource(R.drawable.arrow_gray)
                    }
                    listener?.onSelect(step, mutableListOf(attr))
                    canClick = false
                }
            }
        }
    }

    /**
     * Builds toggleable rows plus an OK button that confirms every marked attribute.
     */
    private fun createMultiple(step: DemandHConfigResponse.SkillSortGroup) {
        val skillAttrs = step.skillAttrs!!
        findViewById<QMUIRoundButton>(R.id.qrb_ok).visibility = VISIBLE
        viewList = arrayListOf()
        for (index in skillAttrs.indices) {
            val attr = skillAttrs[index]
            if (attr.skillName.isNullOrEmpty()) continue
            val itemView =
                View.inflate(context, R.layout.item_demandh_select_category, null)
            itemView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content).text = attr.skillName
            if (!attr.skillImgUrl.isNullOrEmpty()) {
                val leftLay = itemView.findViewById<RelativeLayout>(R.id.rl_left_container)
                leftLay.visibility = VISIBLE
                // Tapping the image area opens a full-screen viewer with this single image at
                // position 0, separate from the row's own toggle listener.
                leftLay.setOnClickListener {
                    val urlList = arrayListOf<String?>()
                    urlList.add(attr.skillImgUrl)
                    val bundle = Bundle()
                    bundle.putInt(DynamicViewImageActivity.IMG_POSTION, 0)
                    bundle.putStringArrayList(
                        DynamicViewImageActivity.IMAGE_PATH_LIST, urlList
                    )
                    ZbjContainer.getInstance().goBundle(
                        leftLay.context,
                        "dynamic_image_view",
                        bundle
                    )
                }
                val icon = itemView.findViewById<QMUIRadiusImageView2>(R.id.qriv_icon)
                Glide.with(icon.context)
                    .load(attr.skillImgUrl).into(icon)
            }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            if (index < skillAttrs.size - 1) params.bottomMargin =
                ZbjConvertUtils.dip2px(context, 10f)
            findViewById<LinearLayout>(R.id.layout_main).addView(
                itemView,
                params
            )
            // The attribute is kept in the tag so the OK handler can read each row's mark later.
            itemView.tag = attr
            viewList!!.add(itemView)
            itemView.setOnClickListener {
                if (!canClick) return@setOnClickListener
                // The mark is stored on the FacetAttribute itself, so the toggle state stays on
                // the step's data objects rather than on the view.
                val selected = (it.tag as FacetAttribute).mark
                (it.tag as FacetAttribute).mark = !selected
                if (!selected) {
                    itemView.setBackgroundResource(R.drawable.gradient_fffcfa_fff8f3_8)
                    itemView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content)
                        .setTextColor(Color.parseColor("#ff6900"))
                } else {
                    itemView.setBackgroundResource(R.drawable.bg_ffffff_8)
                    itemView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content)
                        .setTextColor(Color.parseColor("#333333"))
                }
            }
        }
        findViewById<QMUIRoundButton>(R.id.qrb_ok).setOnClickListener {
            if (canClick) {
                val list = arrayListOf<FacetAttribute>()
                viewList!!.forEach {
                    val attribute = (it.tag as FacetAttribute)
                    if (attribute.mark) {
                        list.add(attribute)
                    }
                }
                // With nothing marked, OK does nothing and the view stays clickable.
                if (list.size > 0) {
                    findViewById<TextView>(R.id.tv_title).setTextColor(Color.parseColor("#666666"))
                    findViewById<LinearLayout>(R.id.layout_bg).setBackgroundResource(R.drawable.gradient_f0f0f0_f7f7f7_8)
                    findViewById<QMUIRoundButton>(R.id.qrb_ok).visibility = GONE
                    viewList!!.forEach { v ->
                        v.setBackgroundResource(R.drawable.bg_ffffff_8)
                        v.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content)
                            .setTextColor(Color.parseColor("#999999"))
                        v.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_arrow)
                            .setImageResource(R.drawable.arrow_gray)
                    }
                    listener?.onSelect(step, list)
                    canClick = false
                }
            }
        }
    }

    /**
     * txt labels qrb_pub (hidden when empty); hasProvider picks between the two assistant texts.
     * When first is false, the question is hidden and neither the panel nor loadFinish is touched.
     */
    fun setContent(txt: String, first: Boolean, hasProvider: Boolean, step: Int) {
        if (txt.isEmpty()) findViewById<TextView>(R.id.qrb_pub).visibility = GONE
        textToDisplay = if (hasProvider) hasTxt else noTxt
        findViewById<TextView>(R.id.qrb_pub).text = txt
        if (!first) {
            findViewById<TextView>(R.id.tv_question).visibility = GONE
        } else {
            // On step 0 the panel is INVISIBLE, keeping its space, until the runnable finishes
            // typing. Later steps show it at once and call loadFinish right away.
            if (step == 0) {
                post(updateTextViewRunnable)
                findViewById<LinearLayout>(R.id.layout_bg).visibility = INVISIBLE
            } else {
                findViewById<TextView>(R.id.tv_question).visibility = GONE
                findViewById<LinearLayout>(R.id.layout_bg).visibility = VISIBLE
                listener?.loadFinish()
            }

        }
    }

    /**
     * Rows are added only when skillAttrs is non-empty and inputType is "radio" or "checkbox"; any
     * other type leaves just the title.
     */
    fun setStep(step: DemandHConfigResponse.SkillSortGroup) {
        findViewById<TextView>(R.id.tv_title).text =
            step.skillSortGroupName ?: "类型为："
        val skillAttrs = step.skillAttrs
        if (!skillAttrs.isNullOrEmpty()) {
            when (step.inputType) {
                "radio" -> {
                    createSingle(step)
                }

                "checkbox" -> {
                    createMultiple(step)
                }
            }
        }
    }

    fun hideContent() {
        findViewById<TextView>(R.id.tv_ai).visibility = GONE
        findViewById<QMUIRadiusImageView2>(R.id.iv_ai).visibility = GONE
        findViewById<TextView>(R.id.tv_question).visibility = GONE
        findViewById<LinearLayout>(R.id.layout_bg).visibility = GONE
        // removeCallbacks drops any queued typing frame, and hide = true keeps a frame already
        // running from showing the panel.
        removeCallbacks(updateTextViewRunnable)
        hide = true
    }
}
