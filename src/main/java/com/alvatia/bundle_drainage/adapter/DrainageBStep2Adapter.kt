/*
 * Binds each YScope entry to a rounded button whose label is the entry's ysScope text.
 */
package com.alvatia.bundle_drainage.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.alvatia.bundle_drainage.model.ChatTextConfig

class DrainageBStep2Adapter(data: MutableList<ChatTextConfig.YScope>) :
    BaseQuickAdapter<ChatTextConfig.YScope, BaseViewHolder>(R.layout.item_popup_drainage_b_2, data) {
    /**
     * When the holder or item is null the method returns early, and the recycled row keeps
     * whatever label it had before.
     */
    override fun convert(helper: BaseViewHolder?, item: ChatTextConfig.YScope?) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }

        helper.getView<QMUIRoundButton>(R.id.rbtn_name).text = item.ysScope
    }
}
