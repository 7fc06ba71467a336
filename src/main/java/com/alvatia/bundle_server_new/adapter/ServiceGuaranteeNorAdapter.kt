/*
 * Binds GuaranteeResponse.GuaranteeList items into item_guarantee_nor rows using the same three
 * view ids as the other guarantee adapters. imgUrl goes to the image iv through ZbjImageCache, and
 * mainTitle and subTitle go to the two title views.
 */
package com.alvatia.bundle_server_new.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_server_new.model.GuaranteeResponse

class ServiceGuaranteeNorAdapter (
    var mContext: Context
) : BaseQuickAdapter<GuaranteeResponse.GuaranteeList, BaseViewHolder>(R.layout.item_guarantee_nor) {
    override fun convert(helper: BaseViewHolder?, item: GuaranteeResponse.GuaranteeList?) {
        val viewHolder = helper?: return
        val labelItem = item ?: return
        // The image id comes from com.telnoren.face.R and the title ids from com.telnoren.lite.R.
        // item_guarantee_nor must define all three.
        val img = viewHolder.getView<ImageView>(com.telnoren.face.R.id.iv)
        ZbjImageCache.getInstance().downloadImage(
            img,
            labelItem.imgUrl,
            R.drawable.default_face
        )

        viewHolder.setText(
            R.id.tvMainTitle,
            labelItem.mainTitle
        )
        viewHolder.setText(
            R.id.tvSubTitle,
            labelItem.subTitle
        )
    }

}
