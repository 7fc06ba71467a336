/*
 * Binds GuaranteeMoneyResponse.LabelList items into item_guarantee_not_support rows. It takes the
 * same label type as SecureShopAdapter but shows minimalismGreyIconUrl as the icon and has no
 * style flags.
 */
package com.alvatia.bundle_server_new.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_server_new.model.GuaranteeMoneyResponse
import com.alvatia.utils.ShowUtils

/**
 * 保障接口返回
 * */
class ServiceGuaranteeNotSupportAdapter : BaseQuickAdapter<GuaranteeMoneyResponse.LabelList, BaseViewHolder>(R.layout.item_guarantee_not_support) {
    override fun convert(helper: BaseViewHolder?, item: GuaranteeMoneyResponse.LabelList?) {
        val viewHolder = helper?: return
        val labelItem = item ?: return
        val img = viewHolder.getView<ImageView>(com.telnoren.face.R.id.iv)
        ZbjImageCache.getInstance().downloadImage(
            img,
            labelItem.minimalismGreyIconUrl,
            R.drawable.default_face
        )

        viewHolder.setText(
            R.id.tvMainTitle,
            labelItem.labelName
        )
        // Only the subtitle goes through ShowUtils.getHighLightShowV3, with #FF999999 and the <g>
        // and </g> markers. The main title is the plain labelName.
        viewHolder.setText(
            R.id.tvSubTitle,
            ShowUtils.getHighLightShowV3(item.calculationRulesExplainPrefix, "#FF999999", "<g>", "</g>")
        )
    }

}
