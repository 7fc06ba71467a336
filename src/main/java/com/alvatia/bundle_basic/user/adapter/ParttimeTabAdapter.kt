/*
 * Renders message tabs whose look depends on each tab's checked flag. The checked tab shows an
 * underline button and a bold dark title. Other tabs hide the underline and use a normal grey
 * title. Each row's width is then set from the measured title text, so tabs size themselves to
 * their labels.
 */
package com.alvatia.bundle_basic.user.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_parttime.bean.ParttimeMsgConfigResponse.MsgTab

class ParttimeTabAdapter(data: List<MsgTab>?)
    : BaseQuickAdapter<MsgTab, BaseViewHolder>(R.layout.item_parttime_tab, data) {
    override fun convert(holder: BaseViewHolder, item: MsgTab?) {
        if (item == null) return
        val tv_title = holder.getView<TextView>(com.telnoren.base.R.id.tv_title)
        val qrb_attr = holder.getView<QMUIRoundButton>(com.telnoren.parttime.R.id.iv_line)
        val background: QMUIRoundButtonDrawable = qrb_attr.getBackground() as QMUIRoundButtonDrawable
        // The underline colour comes from the theme's color3 and falls back to a fixed hex value
        // when the theme, its colour config or the colour is null. Color.parseColor throws on a
        // malformed string.
        background.setBgData(ColorStateList.valueOf(Color.parseColor(BaseApplication.theme?.colorConfig?.color3
                ?: "#7AF07E")))
        if (item.checked) {
            qrb_attr.visibility = View.VISIBLE
            tv_title.text = item?.channelName.string()
            tv_title.setTextColor(Color.parseColor("#333333"))
            tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            qrb_attr.visibility = View.GONE
            tv_title.text = item?.channelName.string()
            tv_title.setTextColor(Color.parseColor("#666666"))
            tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
        // Measuring comes after setTypeface, so a bold checked title measures wider than the same
        // title in normal weight. The width is the text width plus the result of dip2px for 20:
        // with a 60px title and a 40px result, the row is 100px wide.
        holder.itemView.layoutParams.width = (tv_title.paint.measureText(item?.channelName.string())
                + ZbjConvertUtils.dip2px(mContext, 20f)).toInt()
    }
}
