/*
 * Shows an enterprise report card. bindView stores the summary, writes its total score, builds
 * five chart points from the section scores and makes the whole card open the summary's more-link
 * page when tapped. The inflated layout must contain the score text, the chart and the more label,
 * since all three are looked up by id.
 */
package com.alvatia.bundle_enterprise.company_main.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseDetailInfoResp
import com.alvatia.bundle_enterprise.view.ChartView
import com.alvatia.bundle_enterprise.view.PointData
import com.alvatia.config.ClickElement

class ReportView : FrameLayout {

    private var mData: EnterpriseDetailInfoResp.FindIndexSummaryVO? = null

    var mTvMore: TextView? = null

    /**
     * Inflates the card layout into this frame and keeps the more label for outside code. This is
     * the only constructor, so the view can only be created with an attribute set argument.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_report, this)
        mTvMore = findViewById(com.telnoren.parttime.R.id.mTvMore)
    }

    /**
     * Each call replaces the click listener, so a tap always opens the link of the latest data. A
     * null totalScore shows an empty text.
     */
    fun bindView(data: EnterpriseDetailInfoResp.FindIndexSummaryVO) {
        setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("report", "reportDetail"))
            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                putString("url", data.linkMoreUrl)
            })
        }
        // mData must be set before setCharData, which reads the scores from this field rather than
        // from the parameter.
        mData = data
        findViewById<TextView>(R.id.mTvTotalScore).text = mData?.totalScore ?: ""
        setCharData()
    }

    private fun setCharData() {
        // Builds five points in fixed order, each turning a summary field into an int through
        // parseInt. The list is handed to the chart on every bind.
        val list = mutableListOf<PointData>()
        list.add(PointData("工商信息", ZbjStringUtils.parseInt(mData?.busInfoScore)))
        list.add(PointData("知识产权", ZbjStringUtils.parseInt(mData?.iprScore)))
        list.add(PointData("品牌营销", ZbjStringUtils.parseInt(mData?.brandScore)))
        list.add(PointData("数智建设", ZbjStringUtils.parseInt(mData?.digitScore)))
        list.add(PointData("企业风险", ZbjStringUtils.parseInt(mData?.riskScore)))
        findViewById<ChartView>(R.id.mChartView).setData(list)
    }
}
