/*
 * Binds each honor licence to a row showing its certification name and an image loaded through
 * ZbjImageCache, with icon_default_pig as the fallback, and registers the image as a child click
 * target.
 */
package com.alvatia.bundle_shop.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_shop.model.response.ShopGetReponse
import com.alvatia.widget.RoundCornerImageView

class ProviderHonerAdapter() : BaseQuickAdapter<ShopGetReponse.HonorLicences, BaseViewHolder>(R.layout.item_provider_honer) {

    override fun convert(helper: BaseViewHolder?, item: ShopGetReponse.HonorLicences) {
        // BaseQuickAdapter passes a nullable holder, and a null holder skips binding.
        helper ?: return
        helper.setText(R.id.tvAptName, item.certificationName)
        val rivEducation = helper.getView<RoundCornerImageView>(com.telnoren.parttime.R.id.ivPicture)
        ZbjImageCache.getInstance().downloadImage(rivEducation as ImageView, item.imageUrl
                , R.drawable.icon_default_pig)
        // Taps on the picture go to the adapter's child-click listener instead of the row click.
        helper.addOnClickListener(com.telnoren.parttime.R.id.ivPicture)
    }
}
