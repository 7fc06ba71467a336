/*
 * Binds GuaranteeMoneyResponse.LabelList items into item_guarantee_nor rows. Each row has a
 * QMUIRoundButton that shows minimalismWords, plus a main title and a subtitle. The flags official
 * and dialog pick one of three styles. convert reads the flags each time a row is bound, so rows
 * that are already bound change only when the list is rebound. In every style both titles come
 * from ShowUtils.getHighLightShowV3, with the <g> and </g> markers and a colour that depends on
 * the style.
 */
package com.alvatia.bundle_server_new.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.model.GuaranteeMoneyResponse
import com.alvatia.utils.ShowUtils

/**
 * 保障接口返回
 * */
class SecureShopAdapter : BaseQuickAdapter<GuaranteeMoneyResponse.LabelList, BaseViewHolder>(R.layout.item_guarantee_nor) {
    /**
     * Read only when official is true, where it picks between the two official styles.
     */
    var dialog = false
    var official = false
    /**
     * Called for each bound row. A null holder or item returns before any view is touched. The
     * button's background must be a QMUIRoundButtonDrawable, or each cast below throws
     * ClassCastException.
     */
    override fun convert(helper: BaseViewHolder?, item: GuaranteeMoneyResponse.LabelList?) {
        val viewHolder = helper?: return
        val labelItem = item ?: return
        val tv = viewHolder.getView<QMUIRoundButton>(com.telnoren.face.R.id.iv)
        tv.text = labelItem.minimalismWords
        // Example: official=true and dialog=false gives a #FFE9D6 background, #995F0E button text,
        // a white main title and a #FFECE3 subtitle. official=false gives a #04A64F background
        // with white text, and that branch does not set the title colours.
        if (official){
            if (dialog){
                (tv.background as QMUIRoundButtonDrawable).setBgData(
                    ColorStateList.valueOf(
                        Color.parseColor(
                            "#3C150F"
                        )
                    )
                )
                tv.setTextColor(Color.WHITE)
                viewHolder.setTextColor(R.id.tvMainTitle,Color.parseColor("#3B130E"))
                viewHolder.setTextColor(R.id.tvSubTitle,Color.parseColor("#786C6B"))
            }else{
                (tv.background as QMUIRoundButtonDrawable).setBgData(
                    ColorStateList.valueOf(
                        Color.parseColor(
                            "#FFE9D6"
                        )
                    )
                )
                tv.setTextColor(Color.parseColor("#995F0E"))
                viewHolder.setTextColor(R.id.tvMainTitle, Color.WHITE)
                viewHolder.setTextColor(R.id.tvSubTitle, Color.parseColor("#FFECE3"))

            }

            // Both official styles pass #FF9808 to getHighLightShowV3 for both titles, whatever
            // dialog is.
            viewHolder.setText(
                R.id.tvMainTitle,
                ShowUtils.getHighLightShowV3(item.labelName, "#FF9808", "<g>", "</g>")
            )
            viewHolder.setText(
                R.id.tvSubTitle,
                ShowUtils.getHighLightShowV3(item.calculationRulesExplainPrefix, "#FF9808", "<g>", "</g>")
            )
        }else{
            (tv.background as QMUIRoundButtonDrawable).setBgData(
                ColorStateList.valueOf(
                    Color.parseColor(
                        "#04A64F"
                    )
                )
            )
            tv.setTextColor(Color.WHITE)
            // The non-official titles pass #01A04B, which is not the #04A64F used for the button
            // background.
            viewHolder.setText(
                R.id.tvMainTitle,
                ShowUtils.getHighLightShowV3(item.labelName, "#01A04B", "<g>", "</g>")
            )
            viewHolder.setText(
                R.id.tvSubTitle,
                ShowUtils.getHighLightShowV3(item.calculationRulesExplainPrefix, "#01A04B", "<g>", "</g>")
            )
        }
    }

}
