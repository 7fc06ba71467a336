package com.alvatia.bundle_looktm.searchresult.brand.adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.alvatia.bundle_looktm.service.HomeRecommendDTO
import com.alvatia.utils.GlideUtils

/**
 * 品牌搜索结果 - 交易（广告）
 */
class BrandDealListAdAdapter(data: MutableList<HomeRecommendDTO>, private val tradeType: String) :
    BaseQuickAdapter<HomeRecommendDTO, BaseViewHolder>(R.layout.item_search_result_ad, data) {

    override fun convert(helper: BaseViewHolder, bean: HomeRecommendDTO) {
        val ivAd = helper.itemView.findViewById<ImageView>(R.id.imageview)
        // With tradeType "0", only the first sample image is loaded, and the default image is shown
        // when sampleImgs is null or empty. Other tradeType values show the default image.
        if (tradeType == "0" && !bean.sampleImgs.isNullOrEmpty()) {
            GlideUtils.showImage(ivAd, bean.sampleImgs?.get(0), R.drawable.ic_brand_default, R.drawable.ic_brand_default)
        } else if (tradeType == "1") {
            GlideUtils.showImage(ivAd, bean.imagePath.string(), R.drawable.ic_brand_default, R.drawable.ic_brand_default)
        } else {
            GlideUtils.showImage(ivAd, "", R.drawable.ic_brand_default, R.drawable.ic_brand_default)
        }
    }
}
