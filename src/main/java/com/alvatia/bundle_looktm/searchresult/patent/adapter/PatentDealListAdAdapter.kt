/*
 * Shows each ad entry of the patent search results as a single image loaded from imagePath, with
 * ic_brand_default passed for both drawable arguments. Item clicks come from the listener set by
 * its owner, PatentDealGridAdapter.
 */
package com.alvatia.bundle_looktm.searchresult.patent.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_looktm.searchresult.patent.bean.SearchPatentItem
import com.alvatia.utils.GlideUtils

/**
 * @Note 广告
 */
class PatentDealListAdAdapter(data: MutableList<SearchPatentItem>)
    : BaseQuickAdapter<SearchPatentItem, BaseViewHolder>(R.layout.item_search_result_ad,data) {
    override fun convert(helper: BaseViewHolder, bean: SearchPatentItem) {
        val image:ImageView = helper.itemView.findViewById(R.id.imageview)

        GlideUtils.showImage(image,bean.imagePath,R.drawable.ic_brand_default,R.drawable.ic_brand_default)
    }

}
