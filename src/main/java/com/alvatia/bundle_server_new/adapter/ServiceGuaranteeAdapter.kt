/*
 * Binds ServiceStandardResponse.ServiceGuarantees items into item_guarantee_nor rows. Each row
 * gets an icon loaded through ZbjImageCache from minimalismIconUrl, with R.drawable.default_face
 * passed along. labelName becomes the main title and employerDetailedExplain the subtitle. There
 * are no style flags, so every row is bound the same way.
 */
package com.alvatia.bundle_server_new.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_server_new.model.ServiceStandardResponse

/**
* 保障接口返回
* */
class ServiceGuaranteeAdapter (
    var mContext: Context,
) : BaseQuickAdapter<ServiceStandardResponse.ServiceGuarantees, BaseViewHolder>(R.layout.item_guarantee_nor) {
    override fun convert(helper: BaseViewHolder?, item: ServiceStandardResponse.ServiceGuarantees?) {
        // A null holder or item returns before any view is set, so a reused row keeps whatever it
        // showed from its last binding.
        val viewHolder = helper?: return
        val labelItem = item ?: return
        // iv comes from com.telnoren.face.R while the titles use com.telnoren.lite.R. All three ids must
        // exist in item_guarantee_nor.
        val img = viewHolder.getView<ImageView>(com.telnoren.face.R.id.iv)
        ZbjImageCache.getInstance().downloadImage(
            img,
            labelItem.minimalismIconUrl,
            R.drawable.default_face
        )

        viewHolder.setText(
            R.id.tvMainTitle,
            labelItem.labelName
        )
        viewHolder.setText(
            R.id.tvSubTitle,
            labelItem.employerDetailedExplain
        )
    }

}
