/*
 * Shows a yes/no demand step, "需要" (needed) or "不需要" (not needed), as a header plus a collapsible
 * panel holding the two options. setData fills the header, the panel tips and the image, presets
 * the label to needed, and collapses the panel when stepJump is 1. Tapping either option restyles
 * both buttons, updates the label, writes a RelatedMarketBean as JSON into the submit body,
 * collapses the panel, marks the item chosen and calls the listener's onItemClickListener. The
 * header's right container calls onEditClickListener instead, and showNeedDisplayUI toggles
 * between the open panel and the header edit control.
 */
package com.alvatia.publish_demand.v7.view

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v7.model.RelatedMarketBean
import com.alvatia.publish_demand.v7.model.StepDemandResponse

class PropertyProtectDemandView(context: Context) : BaseDemandView(context) {
    private var onItemClickedListener: EditOnClickedListener? = null

    override fun initView() {
        LayoutInflater.from(context).inflate(R.layout.property_protect_demand_view, this)
        setListener()
    }

    private fun setListener() {
        findViewById<RelativeLayout>(R.id.llHeaderRightContainer)?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("edit_market", ""))
            onItemClickedListener?.onEditClickListener()
        }
        findViewById<TextView>(R.id.tvNeed)?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("edit_market", "需要"))
            // The chosen option gets the gradient background and the other gets the flat one; the
            // not-needed handler below mirrors this with the drawables swapped.
            findViewById<TextView>(R.id.tvNeed).setBackgroundResource(R.drawable.bg_fffcfa_fff8f3_gradient)
            findViewById<TextView>(R.id.tvNotNeed).setBackgroundResource(R.drawable.bg_f6f7fb_8)
            findViewById<TextView>(R.id.tvLabelDes).text = "需要"
            // Skipped when submitData is null, though the label and panel still change.
            // marketCategory is "1" here and "0" for not needed, and the whole
            // jsonExtendAttributes string is replaced rather than merged.
            submitData?.let {
                var relatedMarketBean = RelatedMarketBean()
                relatedMarketBean.marketCategory = "1"
                it.body?.jsonExtendAttributes = Gson().toJson(relatedMarketBean)
            }
            // The panel collapses and isChoiceItem is set before the callback runs, so the
            // listener already sees the item as chosen.
            hideDisplayUI()
            isChoiceItem = true
            onItemClickedListener?.onItemClickListener()
        }
        findViewById<TextView>(R.id.tvNotNeed)?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("edit_market", "不需要"))
            findViewById<TextView>(R.id.tvNeed).setBackgroundResource(R.drawable.bg_f6f7fb_8)
            findViewById<TextView>(R.id.tvNotNeed).setBackgroundResource(R.drawable.bg_fffcfa_fff8f3_gradient)
            findViewById<TextView>(R.id.tvLabelDes).text = "不需要"
            submitData?.let {
                var relatedMarketBean = RelatedMarketBean()
                relatedMarketBean.marketCategory = "0"
                it.body?.jsonExtendAttributes = Gson().toJson(relatedMarketBean)
            }
            hideDisplayUI()
            isChoiceItem = true
            onItemClickedListener?.onItemClickListener()
        }
    }

    public fun setData(stepInfo: StepDemandResponse.StepInfo) {
        findViewById<TextView>(R.id.tvLabeName).text = stepInfo.stepName
        //预设一个默认数据 需要
        findViewById<TextView>(R.id.tvLabelDes).text = "需要"
        // Tips are parsed as HTML, so markup in upTips and downTips is rendered; empty or null
        // values leave the layout's own text and image in place.
        if (!TextUtils.isEmpty(stepInfo.demandStepMarketInfo?.upTips)){
            findViewById<TextView>(R.id.tvTopDes).text = Html.fromHtml(stepInfo.demandStepMarketInfo?.upTips)
        }
        if (!TextUtils.isEmpty(stepInfo.demandStepMarketInfo?.customerImg)){
            Glide.with(context).load(stepInfo.demandStepMarketInfo?.customerImg)
                .into(findViewById<ImageView>(R.id.ivMidBG))
        }
        if (!TextUtils.isEmpty(stepInfo.demandStepMarketInfo?.downTips)){
            findViewById<TextView>(R.id.tvBottomDes).text = Html.fromHtml(stepInfo.demandStepMarketInfo?.downTips)
        }

        // When stepJump is 1 the panel starts collapsed and the step counts as chosen with the
        // preset label.
        if (stepJump==1){
            hideDisplayUI()
            isChoiceItem = true
        }
    }

    fun setOnEditClickedListener(onClickedListener: EditOnClickedListener) {
        onItemClickedListener = onClickedListener
    }

    interface EditOnClickedListener {
        fun onEditClickListener()
        fun onItemClickListener()
    }

    /**
     * Null or empty input leaves the label unchanged.
     */
    fun restAddress(address: String?) {
        if (TextUtils.isEmpty(address)) {
            return
        }
        findViewById<TextView>(R.id.tvLabelDes).text = address
    }

    //展示时 需要和不需要需要展示
    override fun showNeedDisplayUI() {
        // Acts as a toggle: an open panel is closed and the header edit control shown, otherwise
        // the panel opens and the edit control hides. The divider is hidden in both cases, whereas
        // hideDisplayUI shows it.
        if (findViewById<LinearLayout>(R.id.llPropertyProtect)?.visibility == View.VISIBLE) {
            findViewById<LinearLayout>(R.id.llPropertyProtect)?.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.llHeaderRightContainer)?.visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.llPropertyProtect)?.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.llHeaderRightContainer)?.visibility = View.GONE
        }
        findViewById<View>(R.id.viewSpaceLine)?.visibility =  View.GONE
    }

    //选择了 需要 【不需要】
    override fun hideDisplayUI() {
        findViewById<LinearLayout>(R.id.llPropertyProtect)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.llHeaderRightContainer)?.visibility = View.VISIBLE
        findViewById<View>(R.id.viewSpaceLine)?.visibility =  View.VISIBLE
    }

    override fun locationYScreen(): Int {
        val location = IntArray(2)
        // location[1] is the header's y coordinate on screen.
        findViewById<RelativeLayout>(R.id.rlHeaderContainer).getLocationOnScreen(location)
        return location[1]
    }
}
