/*
 * Binds each MessageButtonBean.JumpGuide to the QMUIRoundButton with id btn in
 * item_message_button, setting its label and, when given, its text and fill colors. Color strings
 * have their "0x" prefix swapped for "#" so Color.parseColor can read them.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message

import android.content.res.ColorStateList
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.bean.MessageButtonBean

class MessageButtonAdapter : BaseQuickAdapter<MessageButtonBean.JumpGuide, BaseViewHolder>(R.layout.item_message_button) {

    override fun convert(helper: BaseViewHolder?, item: MessageButtonBean.JumpGuide?) {
        // A null holder or item skips binding, so the recycled view keeps whatever it showed
        // before.
        helper ?: return
        item ?: return
        val btn: QMUIRoundButton = helper.getView(R.id.btn)
        // Colors arrive as "0xRRGGBB" and are converted to "#RRGGBB" for parsing
        item.sizeColor?.let {
            if (it.isNotEmpty()){
                // An empty or null sizeColor leaves the button's current text color as it is;
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                btn.setTextColor(Color.parseColor(it.replace("0x", "#")))
            }
        }
        btn.text = item.content
        item.backgroundColor?.let {
            if (it.isNotEmpty()){
                // The cast requires the button's background to be a QMUIRoundButtonDrawable;
                // setBgData with ColorStateList.valueOf uses one fill color for every state.
                val bg: QMUIRoundButtonDrawable = btn.background as QMUIRoundButtonDrawable
                bg.setBgData(ColorStateList.valueOf(Color.parseColor(it.replace("0x", "#"))))
            }
        }
    }


}
