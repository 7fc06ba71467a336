/*
 * Binds each hot-service ranking category to a row showing up to three services, each with a cover
 * image, a name and a trimmed price. The more view logs the category id and opens the ranking
 * detail screen for the category's type. All price, name and image views are cleared first because
 * rows are recycled. Slots are then filled in order from ftServices, so with two services the
 * third slot stays blank, and services past the third are not shown.
 */
package com.alvatia.bundle_brand.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity
import com.alvatia.bundle_brand.model.RankListServiceResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils

class BrandShopHotAdapter :
    BaseQuickAdapter<RankListServiceResponse.ServiceRankListCategoryResDTO, BaseViewHolder>(R.layout.item_brand_shop_hot) {

    override fun convert(
        helper: BaseViewHolder?,
        item: RankListServiceResponse.ServiceRankListCategoryResDTO?
    ) {
        if (helper == null) return
        if (item == null) return
        // A tap needs configDTO and its type to be non-null, since both are forced with !!.
        // mContext here is the context inherited from the base adapter.
        helper.getView<TextView>(com.telnoren.parttime.R.id.tvMore).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("clickServiceRank", "${item.categoryId}")
            )
            RankingDetailActivity.start(mContext, item.configDTO!!.type!!, "${item.categoryId}");
        }
        // Here tvType gets categoryDesc and tvTypeContent gets name, the reverse of the shop
        // ranking adapter's mapping.
        helper.setText(com.telnoren.parttime.R.id.tvType, item.configDTO?.categoryDesc)
        helper.setText(R.id.tvTypeContent, item.configDTO?.name)

        var tvPrice1 = helper.getView<TextView>(R.id.tvPrice1)
        var tvPrice2 = helper.getView<TextView>(R.id.tvPrice2)
        var tvPrice3 = helper.getView<TextView>(com.telnoren.parttime.R.id.tvPrice3)
        // Resetting every slot here keeps text and images from a previously bound row out of slots
        // that this item does not fill.
        tvPrice1.text = ""
        tvPrice2.text = ""
        tvPrice3.text = ""
        helper.setText(R.id.tvShopName1, "")
        helper.setText(R.id.tvShopName2, "")
        helper.setText(R.id.tvShopName3, "")
        helper.setImageDrawable(R.id.item_shop_img1, null)
        helper.setImageDrawable(R.id.item_shop_img2, null)
        helper.setImageDrawable(R.id.item_shop_img3, null)

        // When there are no services, none of the three slots is filled.
        if (item.ftServices.isEmpty()) {
        } else {
            // ftServices is read without a null check, so it must be non-null for binding. Slot
            // one is filled whenever the list has any entry.
            var ivAvator = helper.getView<QMUIRadiusImageView>(R.id.item_shop_img1)
            GlideUtils.showImage(ivAvator, item.ftServices[0].coverPic)
            helper.setText(R.id.tvShopName1, item.ftServices[0].name)
            // In the else branch the format is non-null and non-empty, so the !! after contains
            // does not throw there.
            if (item.ftServices[0].price?.format.isNullOrEmpty()) {
            } else {
                // Only the part before the first "/" is shown, e.g. "99/item" shows "99". A format
                // without "/" is shown whole. A null or empty format leaves the price view
                // empty.
                if (item.ftServices[0].price?.format?.contains("/")!!) {
                    // indexOf finds the first "/", and the kept prefix ends just before it. A
                    // leading "/", as in "/item", gives an empty price.
                    tvPrice1.text =
                        item.ftServices[0].price?.format?.subSequence(
                            0,
                            item.ftServices[0].price?.format?.indexOf("/")!!
                        ).toString()
                } else {
                    tvPrice1.text = "${item.ftServices[0].price?.format}"
                }
            }

            // Slots two and three repeat slot one's rules for the services at index 1 and 2, each
            // guarded by the list size.
            if (item.ftServices.size > 1) {
                var ivAvator2 = helper.getView<QMUIRadiusImageView>(R.id.item_shop_img2)
                GlideUtils.showImage(ivAvator2, item.ftServices[1].coverPic)
                helper.setText(R.id.tvShopName2, item.ftServices[1].name)
                if (item.ftServices[1].price?.format.isNullOrEmpty()) {
                } else {
                    if (item.ftServices[1].price?.format?.contains("/")!!) {
                        tvPrice2.text =
                            item.ftServices[1].price?.format?.subSequence(
                                0,
                                item.ftServices[1].price?.format?.indexOf("/")!!
                            ).toString()
                    } else {
                        tvPrice2.text = "${item.ftServices[1].price?.format}"
                    }
                }
            }

            if (item.ftServices.size > 2) {
                var ivAvator3 = helper.getView<QMUIRadiusImageView>(R.id.item_shop_img3)
                GlideUtils.showImage(ivAvator3, item.ftServices[2].coverPic)
                helper.setText(R.id.tvShopName3, item.ftServices[2].name)
                if (item.ftServices[2].price?.format.isNullOrEmpty()) {
                } else {
                    if (item.ftServices[2].price?.format?.contains("/")!!) {
                        tvPrice3.text =
                            item.ftServices[2].price?.format?.subSequence(
                                0,
                                item.ftServices[2].price?.format?.indexOf("/")!!
                            ).toString()
                    } else {
                        tvPrice3.text = "${item.ftServices[2].price?.format}"
                    }
                }
            }
        }
    }
}
