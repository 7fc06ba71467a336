/*
 * Binds each dispute record into a row showing the apply time, a state label from getRightStage,
 * the dispute type, the task name and one party's name. It wires taps to order detail, dispute
 * detail and the shop page. Which party is shown depends on currentTab, which changeData sets;
 * each bind reads it, so rows bound after the call use the new tab. Each tap logs a click tagged
 * with the dispute page label before checking for a null target, then opens a web URL or the
 * shop-detail bundle.
 */
package com.alvatia.bundle_basic.user.adapter

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.user.model.RightProtectReponse
import com.alvatia.config.ClickElement

class RefundProtectAdapter : BaseQuickAdapter<RightProtectReponse.RightProtectInfo, BaseViewHolder>(R.layout.layout_right_protect_item, arrayListOf()) {

    /**
     * A value of 0 selects the t* user fields; any other value selects the f* fields.
     */
    private var currentTab = 0

    /**
     * This only stores the tab and does not redraw anything, so rows already bound keep their old
     * party until they are bound again.
     */
    fun changeData(currentTab: Int) {
        this.currentTab = currentTab
    }

    override fun convert(helper: BaseViewHolder, item: RightProtectReponse.RightProtectInfo?) {
        if (item == null) return

        helper.setText(R.id.right_protect_time_view, "申请时间：${item.addTimeText}")
        helper.setText(R.id.right_protect_stage_view, getRightStage(item.state))
        helper.setText(R.id.right_protect_order_stage, "纠纷类型：${item.typeName}")

        helper.getView<TextView>(R.id.right_protect_order_detail_view)
                .setOnClickListener {
                    goOrderDetail(item.orderUrl)
                }

        helper.getView<TextView>(R.id.right_protect_order_stage_view)
                .setOnClickListener {
                    goRightDetail(item.reportUrl)
                }

        helper.setText(R.id.right_protect_order_name_view, item.taskName)

        // Tab 0 shows the other party (t*), otherwise the initiator (f*)
        var shopId = ""
        val shopName: String
        if (currentTab == 0) {
            shopId = item.tUserId
            shopName = item.tNickname
        } else {
            shopId = item.fUserId
            shopName = item.fNickname
        }

        // The listener captures the shopId chosen above, so the shop it opens belongs to the same
        // party whose name is shown.
        helper.getView<RelativeLayout>(R.id.right_protect_shop_root)
                .setOnClickListener {
                    goShop(shopId)
                }

        helper.setText(R.id.right_protect_shop_name_view, shopName)


    }

    private fun goOrderDetail(url: String?) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("order_detail",
                "我的纠纷"))
        if (url == null) return
        val bundle = Bundle()
        bundle.putString("url", url)
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
    }

    /**
     * The dispute page logs the element "rights_detail" and opens reportUrl in the same web bundle
     * as the order detail.
     */
    private fun goRightDetail(url: String?) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("rights_detail",
                "我的纠纷"))
        if (url == null) return
        val bundle = Bundle()
        bundle.putString("url", url)
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
    }

    /**
     * A null id skips navigation, but only after the click has already been logged.
     */
    private fun goShop(shopId: String?) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_detail",
                "我的纠纷"))
        if (shopId == null) return
        val bundle = Bundle()
        bundle.putString("user_id", "$shopId")
        ZbjContainer.getInstance().goBundle(mContext, "shop_detail", bundle)
    }

    /**
     * A stage of 2 or lower gives 处理中 and exactly 8 gives 协商一致. Every other value, such as 5 or 9,
     * gives 已结案.
     */
    fun getRightStage(stage: Int): String {
        return if (stage <= 2) {
            "处理中"
        } else if (stage == 8) {
            "协商一致"
        } else {
            "已结案"
        }
    }

}
