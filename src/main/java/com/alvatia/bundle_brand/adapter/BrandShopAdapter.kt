/*
 * Binds each shop-ranking category to a list row: header texts, an optional statistic notice, an
 * optional recommendation, and up to three shops with name, logo and cover image. A tap on the
 * row's more view logs the category id and opens the ranking detail screen for that category's
 * type. Because rows are recycled, the three shop slots are cleared before they are refilled, so a
 * category with fewer shops shows nothing left over from an earlier row.
 */
package com.alvatia.bundle_brand.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity
import com.alvatia.bundle_brand.model.RankListShopResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils

class BrandShopAdapter(mContext: Context) :
    BaseQuickAdapter<RankListShopResponse.ServiceRankListCategoryResDTO, BaseViewHolder>(R.layout.item_brand_shop_new) {

    var mContext: Context = mContext

    init {
        this.mContext = mContext
    }

    override fun convert(
        helper: BaseViewHolder?,
        item: RankListShopResponse.ServiceRankListCategoryResDTO?
    ) {
        if (helper == null) return
        if (item == null) return
        // The listener captures this row's item. A tap needs configDTO and its type to be
        // non-null, because the !! operators throw otherwise.
        helper.getView<TextView>(com.telnoren.parttime.R.id.tvMore).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("clickShopRank", "${item.categoryId}")
            )
            RankingDetailActivity.start(mContext, item.configDTO!!.type!!, "${item.categoryId}");
        }
        helper.setText(R.id.tvTypeContent, item.configDTO?.categoryDesc)
        helper.setText(com.telnoren.parttime.R.id.tvType, item.configDTO?.name)

        val llNotice = helper.getView<LinearLayout>(R.id.llNotice)
        val llRecommend = helper.getView<LinearLayout>(R.id.llRecommend)
        // The notice row is shown only when the statistic's format is non-empty. Its text puts the
        // config's targetUnit directly before the format, e.g. unit "sold " and format "1,200"
        // give "sold 1,200".
        if (item.statistical?.format.isNullOrEmpty()) {
            llNotice.visibility = View.GONE
        } else {
            llNotice.visibility = View.VISIBLE
            helper.setText(R.id.tvNotice, "${item.configDTO?.targetUnit}${item.statistical?.format}")
        }

        // The recommendation row follows the same rule and is hidden when the recommendation is
        // null or empty.
        if (item.configDTO?.recommendation.isNullOrEmpty()) {
            llRecommend.visibility = View.GONE
        } else {
            llRecommend.visibility = View.VISIBLE
            helper.setText(R.id.tvRecommend, "${item.configDTO?.recommendation}")
        }

        var ivAvator1 = helper.getView<ShapeableImageView>(R.id.item_shop_img1)
        var ivShopAvator1 = helper.getView<QMUIRadiusImageView>(R.id.item_shop_logo1)

        // Shop slots fill in order, so with two shops the third slot's views stay cleared. A
        // shop's cover image is its first service's coverPic, loaded only when the shop has at
        // least two services.
        clearShopSlot(helper, R.id.tvShopName1, R.id.item_shop_img1, R.id.item_shop_logo1)
        clearShopSlot(helper, R.id.tvShopName2, R.id.item_shop_img2, R.id.item_shop_logo2)
        clearShopSlot(helper, R.id.tvShopName3, R.id.item_shop_img3, R.id.item_shop_logo3)
        // A null or empty shops list leaves all three slots cleared, and any shops after the third
        // are not shown.
        if (item.shops != null && item.shops.size > 0) {
            if (item.shops[0].ftServices != null && item.shops[0].ftServices.size > 1)
                GlideUtils.showImage(ivAvator1, item.shops[0].ftServices[0].coverPic)
            helper.setText(R.id.tvShopName1, item.shops[0].name)
            GlideUtils.showImage(ivShopAvator1, item.shops[0].avatar)

            if (item.shops.size > 1) {
                var ivAvator2 = helper.getView<ShapeableImageView>(R.id.item_shop_img2)
                var ivShopAvator2 = helper.getView<QMUIRadiusImageView>(R.id.item_shop_logo2)
                if (item.shops[1].ftServices != null && item.shops[1].ftServices.size > 1)
                    GlideUtils.showImage(ivAvator2, item.shops[1].ftServices[0].coverPic)
                helper.setText(R.id.tvShopName2, item.shops[1].name)
                GlideUtils.showImage(ivShopAvator2, item.shops[1].avatar)
            }

            if (item.shops.size > 2) {
                var ivAvator3 = helper.getView<ShapeableImageView>(R.id.item_shop_img3)
                var ivShopAvator3 = helper.getView<QMUIRadiusImageView>(R.id.item_shop_logo3)
                if (item.shops[2].ftServices != null && item.shops[2].ftServices.size > 1)
                    GlideUtils.showImage(ivAvator3, item.shops[2].ftServices[0].coverPic)
                helper.setText(R.id.tvShopName3, item.shops[2].name)
                GlideUtils.showImage(ivShopAvator3, item.shops[2].avatar)
            }
        }
    }

    /**
     * Empties one slot's name and both of its images by id, so a recycled row never keeps a
     * previous category's shop. The image and logo ids must refer to views of the types used here.
     */
    private fun clearShopSlot(helper: BaseViewHolder, nameId: Int, imgId: Int, logoId: Int) {
        helper.setText(nameId, "")
        helper.getView<ShapeableImageView>(imgId).setImageDrawable(null)
        helper.getView<QMUIRadiusImageView>(logoId).setImageDrawable(null)
    }
}
