/*
 * Binds one page of a ConvenientBanner carousel that shows up to two company status entries
 * stacked. createView must run before UpdateUI, because it inflates the layout and stores the
 * context that jump later navigates with. UpdateUI always fills the first entry, and fills the
 * second only when the page list has more than one element. Otherwise it hides the second block.
 * Tapping an entry logs a click and opens either the company status list or a web page after a
 * permission check.
 */
package com.alvatia.bundle_enterprise.company_main.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bigkoo.convenientbanner.holder.Holder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseCardInfoResp
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseDetailInfoResp
import com.alvatia.bundle_enterprise.utils.CheckPermissionUtils
import com.alvatia.config.ClickElement

/**
 * mCompanyInfo is not shown on the page; it is only handed to the status list screen when an entry
 * without a url is tapped.
 */
class CompanyStatusHolder(private val mCompanyInfo: EnterpriseCardInfoResp.Data) : Holder<List<EnterpriseDetailInfoResp.DynamicsDto>> {
    private lateinit var itemView: View
    private var context: Context? = null

    override fun createView(context: Context): View {
        this.context = context
        itemView = View.inflate(context, R.layout.item_company_status, null)
        return itemView
    }

    /**
     * item must hold at least one element, since index 0 is read without a size check; an empty
     * list throws IndexOutOfBoundsException.
     */
    override fun UpdateUI(context: Context, position: Int, item: List<EnterpriseDetailInfoResp.DynamicsDto>) {
        val layout1 = itemView.findViewById<QMUIRoundRelativeLayout>(com.telnoren.parttime.R.id.mContentLayout)
        val title1 = itemView.findViewById<TextView>(com.telnoren.parttime.R.id.mTvTitle)
        val status1 = itemView.findViewById<TextView>(com.telnoren.parttime.R.id.mTvStatus)
        val des1 = itemView.findViewById<TextView>(com.telnoren.parttime.R.id.mTvDes)
        title1.text = (item[0].dynamicCategory ?: "") + (item[0].dynamicBody ?: "")
        status1.text = item[0].statusName
        des1.text = item[0].content
        // A missing statusColor falls back to the fixed default; a string Color.parseColor cannot
        // read throws IllegalArgumentException.
        status1.setTextColor(Color.parseColor(item[0].statusColor
                ?: "#01A04B"))
        layout1.setOnClickListener {
            // A null assetModule becomes 0, which is the module value the list screen receives.
            jump(item[0].jumpUrl, item[0].id, item[0].assetModule?:0)
        }

        val layout2 = itemView.findViewById<QMUIRoundRelativeLayout>(R.id.mContentLayout1)
        // The block is shown or hidden on every bind, so a reused page that earlier held two
        // entries does not keep the old second entry when given one.
        if (item.size > 1) {
            layout2.visible()
            val title2 = itemView.findViewById<TextView>(R.id.mTvTitle1)
            val status2 = itemView.findViewById<TextView>(R.id.mTvStatus1)
            val des2 = itemView.findViewById<TextView>(R.id.mTvDes1)
            title2.text = (item[1].dynamicCategory ?: "") + (item[1].dynamicBody ?: "")
            status2.text = item[1].statusName
            status2.setTextColor(Color.parseColor(item[1].statusColor
                    ?: "#01A04B"))
            des2.text = item[1].content

            layout2.setOnClickListener {
                jump(item[1].jumpUrl, item[1].id, item[1].assetModule?:0)
            }
        } else {
            layout2.gone()
        }
    }

    // Without a url the company status list opens, otherwise the web page after a permission check.
    private fun jump(url: String?, id: String?, module: Int) {
        // Null and empty urls both take the list branch, and each branch logs its own click
        // element before navigating.
        if (url.isNullOrEmpty()) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("trends", "trendsList"))
            // context is the one stored in createView; it stays null if createView has not run.
            ZbjContainer.getInstance().goBundle(context, "company_status", Bundle().apply {
                putSerializable("companyInfo", mCompanyInfo)
                putInt("module", module)
            })
        }else {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("trends", "trendsDetail"))
            // The web page opens only from inside this callback, so navigation depends on
            // checkPermission invoking it.
            CheckPermissionUtils.checkPermission(2, id, "") {
                ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                    putString("url", url)
                })
            }
        }

    }
}
