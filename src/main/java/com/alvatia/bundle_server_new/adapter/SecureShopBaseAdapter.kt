/*
 * Binds GuaranteeMoneyResponse.BaseLabelList items into item_guarantee_nor rows. It uses the same
 * official and dialog flags as SecureShopAdapter, but the titles are plain labelName and
 * labelExplain text. Each row shows either the image iv_tag or the text button iv, never both. A
 * null or empty minimalismWords picks the image, loaded from minimalismIconUrl through
 * ZbjImageCache with R.drawable.default_face passed along. The flags are read at bind time and set
 * the button style and, when official is true, the title colours.
 */
package com.alvatia.bundle_server_new.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_server_new.model.GuaranteeMoneyResponse

/**
 * 保障接口返回
 * */
class SecureShopBaseAdapter : BaseQuickAdapter<GuaranteeMoneyResponse.BaseLabelList, BaseViewHolder>(R.layout.item_guarantee_nor) {
    var dialog = false
    var official = false
    override fun convert(helper: BaseViewHolder?, item: GuaranteeMoneyResponse.BaseLabelList?) {
        val viewHolder = helper?: return
        val labelItem = item ?: return
        val tv = viewHolder.getView<QMUIRoundButton>(com.telnoren.face.R.id.iv)
        val tvTag = viewHolder.getView<ImageView>(R.id.iv_tag)
        // Each branch sets the visibility of both views, so a reused row never keeps the view
        // shown by the other branch.
        if (labelItem.minimalismWords.isNullOrEmpty()){
            tvTag.visibility = View.VISIBLE
            tv.visibility = View.GONE
            ZbjImageCache.getInstance().downloadImage(
                tvTag,
                item.minimalismIconUrl,
                R.drawable.default_face
            )
        }else{
            tvTag.visibility = View.GONE
            tv.visibility = View.VISIBLE
            tv.text = labelItem.minimalismWords
            // Button styling happens only when minimalismWords is non-empty. The cast needs the
            // button background to be a QMUIRoundButtonDrawable.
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
                }else{
                    (tv.background as QMUIRoundButtonDrawable).setBgData(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                "#FFE9D6"
                            )
                        )
                    )
                    tv.setTextColor(Color.parseColor("#995F0E"))

                }
            }else{
                (tv.background as QMUIRoundButtonDrawable).setBgData(
                    ColorStateList.valueOf(
                        Color.parseColor(
                            "#01A04B"
                        )
                    )
                )
                tv.setTextColor(Color.WHITE)
            }

        }
        // This runs after either branch, so the title colours follow the flags even when the image
        // is shown. Example: dialog=true gives a #3B130E main title and a #786C6B subtitle, and
        // dialog=false gives white and #FFECE3. With official=false nothing is set here.
        if (official){
            viewHolder.setTextColor(R.id.tvMainTitle, if (dialog) Color.parseColor("#3B130E") else Color.WHITE)
            viewHolder.setTextColor(R.id.tvSubTitle, Color.parseColor(if (dialog) "#786C6B" else "#FFECE3"))
        }

        // The titles are set as given, without the ShowUtils formatting that SecureShopAdapter
        // applies.
        viewHolder.setText(
            R.id.tvMainTitle,
            item.labelName
        )
        viewHolder.setText(
            R.id.tvSubTitle,
            item.labelExplain
        )

    }

}
