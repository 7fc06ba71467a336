/*
 * Binds one company status entry per ConvenientBanner page, adding a line with the push time and
 * status name. createView stores the context and inflated view that UpdateUI and jump use, so it
 * must run first. Tapping anywhere on the page logs a list click. It then always opens the company
 * status list with the company info, module and entry id; there is no web or permission branch.
 */
package com.alvatia.bundle_enterprise.company_main.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bigkoo.convenientbanner.holder.Holder
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseCardInfoResp
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseDetailInfoResp
import com.alvatia.config.ClickElement

class CompanyStatusV2Holder(private val mCompanyInfo: EnterpriseCardInfoResp.Data) : Holder<EnterpriseDetailInfoResp.DynamicsDto> {
    private lateinit var itemView: View
    private var context: Context? = null

    override fun createView(context: Context): View {
        this.context = context
        itemView = View.inflate(context, R.layout.item_company_status_2, null)
        return itemView
    }

    override fun UpdateUI(context: Context, position: Int, item: EnterpriseDetailInfoResp.DynamicsDto) {
        val title = itemView.findViewById<TextView>(com.telnoren.parttime.R.id.mTvTitle)
        val status = itemView.findViewById<TextView>(com.telnoren.parttime.R.id.mTvStatus)
        val des = itemView.findViewById<TextView>(com.telnoren.parttime.R.id.mTvDes)
        val time = itemView.findViewById<TextView>(com.telnoren.parttime.R.id.mTvTime)

        title.text = (item.dynamicCategory ?: "") + (item.dynamicBody ?: "")
        status.text = item.statusName
        des.text = item.content
        // Two spaces join the parts, and missing parts become empty, so with both null the text is
        // just the two spaces.
        time.text = "${item.pushTime ?: ""}  ${item.statusName ?: ""}"
        status.setTextColor(Color.parseColor(item.statusColor
                ?: "#01A04B"))
        // The whole page is the click target, and its listener is replaced on each bind, so it
        // always refers to the current item.
        itemView.setOnClickListener {
            jump(item.jumpUrl, item.id, item.assetModule?:0)
        }

    }

    private fun jump(url: String?, id: String?, module: Int) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("trends", "trendsList"))
        ZbjContainer.getInstance().goBundle(context, "company_status", Bundle().apply {
            putSerializable("companyInfo", mCompanyInfo)
            putInt("module", module)
            // Besides the module, the list screen here also receives the tapped entry's id.
            putString("id", id)
        })

    }
}
