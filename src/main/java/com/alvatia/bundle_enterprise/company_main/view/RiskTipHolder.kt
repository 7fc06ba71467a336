/*
 * Renders one risk entry as a ConvenientBanner page. createView inflates and keeps the item view
 * and its context, then UpdateUI fills that view for each risk item and sets a tap that logs a
 * click and opens the risk tip page. The risk grade picks the default label colours and the
 * background drawable. Grades 1 and 2 each have their own, and every other value shares the third.
 * The company info given at construction is passed along on every tap.
 */
package com.alvatia.bundle_enterprise.company_main.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.convenientbanner.holder.Holder
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseCardInfoResp
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseDetailInfoResp
import com.alvatia.config.ClickElement

class RiskTipHolder(private var mCompanyInfo: EnterpriseCardInfoResp.Data?) :
    Holder<EnterpriseDetailInfoResp.RiskDto> {

    private var context: Context? = null
    private var itemView: View? = null
    /**
     * Must run before UpdateUI, which force-reads itemView. The context stored here is the one
     * jump later uses.
     */
    override fun createView(context: Context): View {
        this.context = context
        this.itemView = View.inflate(context, R.layout.item_risk_tip, null)
        return itemView!!
    }

    override fun UpdateUI(context: Context, position: Int, item: EnterpriseDetailInfoResp.RiskDto) {
        val mLabelView: LabelView = itemView!!.findViewById(R.id.mLabelView)
        val mTvTitle: TextView = itemView!!.findViewById(com.telnoren.parttime.R.id.mTvTitle)
        val mIvBg: ImageView = itemView!!.findViewById(R.id.mIvBg)
        val mTvDes: TextView = itemView!!.findViewById(com.telnoren.parttime.R.id.mTvDes)

        // 按风险等级取默认的文字色和背景色
        val color = when (item.riskGradeValue) {
            1 -> "#ECA100"
            2 -> "#FF6900"
            else -> "#F13F3D"
        }
        val backColor = when (item.riskGradeValue) {
            1 -> "#FFF5DE"
            2 -> "#FFF0E5"
            else -> "#FCEBEA"
        }

        // 接口返回的颜色优先于默认颜色
        mLabelView.addChild(
            arrayListOf(
                LabelView.Label(item.riskGrade, item.color ?: color, item.backColor ?: backColor),
                LabelView.Label(item.riskLabel, "#666666", "#EFEFEF"),
            )
        )

        mTvTitle.text = item.riskBody
        mTvDes.text = item.riskContent
        if (item.riskGradeValue == 1) {
            mIvBg.setBackgroundResource(R.drawable.icon_risk_tip_level_1)
        } else if (item.riskGradeValue == 2) {
            mIvBg.setBackgroundResource(R.drawable.icon_risk_tip_level_2)
        } else {
            mIvBg.setBackgroundResource(R.drawable.icon_risk_tip_level_3)
        }

        // Rebinding replaces the listener, so a reused view opens the latest item.
        itemView?.setOnClickListener {
            jump(item.jumpUrl, item.id, item.assetModule)
        }
    }

    /**
     * Only the id, the module and the company info reach the next page. A null module is sent as
     * 0.
     */
    private fun jump(url: String?, id: String?, module: Int?) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("risk", "riskList"))
        ZbjContainer.getInstance()
            .goBundle(context, "risk_tip", Bundle().apply {
                putSerializable("companyInfo", mCompanyInfo)
                putInt("module", module ?: 0)
                putString("id", id)
            })
    }
}
