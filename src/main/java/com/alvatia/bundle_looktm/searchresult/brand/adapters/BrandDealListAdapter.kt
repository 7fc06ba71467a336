/*
 * Binds trademark deal search results, and each bean's type picks one of two blocks in the same
 * row view. Type 1 shows one trademark: its image, its name with the keyword highlighted, a price
 * text chosen from rangePrice, its class fields and tag icons picked by label id. Tapping that row
 * logs a click and routes to the detail page by mainId and sceneId. Any other type hides that
 * block and shows a six-column ad grid, filled from the bean's floor list by a nested
 * BrandDealListAdAdapter.
 */
package com.alvatia.bundle_looktm.searchresult.brand.adapters

import android.graphics.Paint
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemDealSearchBrandListBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.ext.toVisibility
import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchBrandItem
import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchBrandListBean
import com.alvatia.bundle_looktm.utils.helper.RouterHelper
import com.alvatia.bundle_looktm.view.GridSpacingItemDecoration
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils

/**
 * 商标交易模块 - 列表Adapter
 */
class BrandDealListAdapter(data: MutableList<SearchBrandListBean>, val keyword: String) :
    BaseQuickAdapter<SearchBrandListBean, BaseViewHolder>(R.layout.item_deal_search_brand_list, data) {

    /**
     * Compares two prices as BigDecimal when both parse, so "0100" equals "100". If either fails
     * to parse, it falls back to plain string order, where "9" sorts after "10".
     */
    private fun comparePrice(a: String, b: String): Int {
        val x = a.toBigDecimalOrNull()
        val y = b.toBigDecimalOrNull()
        return if (x != null && y != null) x.compareTo(y) else a.compareTo(b)
    }

    override fun convert(helper: BaseViewHolder, bean: SearchBrandListBean) {
        with(ItemDealSearchBrandListBinding.bind(helper.itemView)) {
            if (bean.type == 1) {
                llData.visibility = true.toVisibility()
                llAd.visibility = false.toVisibility()

                val data = bean.data ?: SearchBrandItem()
                GlideUtils.showImage(ivImg, data.sampleImg, R.drawable.ic_brand_default, R.drawable.ic_brand_default)
                // Each exact, case-sensitive occurrence of keyword is wrapped in an orange font
                // tag before Html.fromHtml renders the name.
                tvName.text = Html.fromHtml(
                    data.trademarkName.replace(keyword, "<font color=\"#ff4800\">$keyword</font>")
                )

                // 交易信息
                var price: String = ""
                // Reset on every bind so a struck-through original price from a recycled "2" row
                // never appears on another row; only the "2" branch turns it back on.
                tvPrice0.visibility = View.GONE
                // A rangePrice outside "1", "2" and "3" leaves price empty and keeps whatever
                // tvPriceTitle and tvPriceUnit showed before.
                when (data.rangePrice) {
                    "1" -> {
                        // A lower bound that is empty, "0" or textually equal to the upper one
                        // shows the upper bound with 以下, e.g. lower "" and upper "500" give "500"
                        // 以下.
                        if (data.lowerPrice.isEmpty() || data.lowerPrice == "0" || data.lowerPrice == data.upperPrice) {
                            tvPriceTitle.visibility = View.VISIBLE
                            price = data.upperPrice.string()
                            tvPriceUnit.text = ("以下")
                        } else if (data.upperPrice.isEmpty() || data.upperPrice == "0" || comparePrice(data.lowerPrice, data.upperPrice) > 0) {
                            tvPriceTitle.visibility = View.VISIBLE
                            price = data.lowerPrice.string()
                            tvPriceUnit.text = ("以上")
                        } else {
                            // Both bounds are compared as numbers when they parse. "0100" and
                            // "100" differ as strings but match as numbers, so "100" is shown with
                            // "以下".
                            if (comparePrice(data.lowerPrice, data.upperPrice) == 0) {
                                tvPriceTitle.visibility = View.VISIBLE
                                price = data.upperPrice.string()
                                tvPriceUnit.text = ("以下")
                            } else {
                                tvPriceTitle.visibility = View.VISIBLE
                                // Two distinct bounds show as a span with no unit, e.g. "100 -
                                // 500".
                                price = "${data.lowerPrice} - ${data.upperPrice}"
                                tvPriceUnit.text = ("")
                            }
                        }
                    }
                    "2" -> {
                        tvPriceTitle.visibility = View.VISIBLE
                        price = data.constPrice.string()
                        tvPriceUnit.text = ("")

                        // The original price is shown only when it is neither empty nor "0".
                        tvPrice0.visibility = (!data.originalPrice.isNullOrEmpty() && data.originalPrice != "0").toVisibility()
                        tvPrice0.text = data.originalPrice.string()
                        // Assigning flags replaces every paint flag with strike-through alone.
                        tvPrice0.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    "3" -> {
                        tvPriceTitle.visibility = View.GONE
                        tvPriceUnit.text = ("")
                        price = "面议"
                    }
                }
                tvPrice.text = price.string()

                tvType.text = "适用类目：" + data.registApplycation

                // 商标信息
                tvClassAn.text = (data.category.string("--") + "类")// 第35类
                tvGroupAn.text = (data.structureName.string("--"))// 国际商标
                tvStatusAn.text = (data.trademarkStatusName.string("--"))// 审核中
                tvTimeAn.text = (data.applyDate.string("--"))

                // 标签 - 会员服务
                val tagIds = data.labelDTOS?.filterNotNull()?.map { it.labelId }
                // The block is shown when any of label ids 69 to 72 is present, and each icon then
                // follows its own id. A null labelDTOS makes every check false, which hides them
                // all.
                llTags.visibility = (tagIds?.contains("69") == true || tagIds?.contains("70") == true || tagIds?.contains("71") == true || tagIds?.contains("72") == true).toVisibility()
                ivTagReal.visibility = (tagIds?.contains("69") == true).toVisibility()
                ivTagPrice.visibility = (tagIds?.contains("70") == true).toVisibility()
                ivTagReturn.visibility = (tagIds?.contains("71") == true).toVisibility()
                ivTagTime.visibility = (tagIds?.contains("72") == true).toVisibility()
                // 标签 - 商标类型
                val multi = data.labelDTOS?.filterNotNull()?.filter { it.labelName.contains("多类别") }
                // Only the first label whose name contains 多类别 is shown; any others are ignored.
                if (multi.isNullOrEmpty()) {
                    rbTag.visibility = View.GONE
                } else {
                    rbTag.visibility = View.VISIBLE
                    rbTag.text = multi[0].labelName
                }
                // Label 75 drives ivBoutique and label 81 drives ivSpecialprice.
                ivBoutique.visibility = data.labelDTOS?.filterNotNull()?.any { it.labelId == "75" }.toVisibility()
                ivSpecialprice.visibility = data.labelDTOS?.filterNotNull()?.any { it.labelId == "81" }.toVisibility()


                // The listener is set again on every bind, so it always captures the bean
                // currently in this row.
                root.clickWithTrigger {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("item", "列表-${data.trademarkName}"))
                    RouterHelper.toBrandDealDetail(mContext, data.mainId, data.sceneId)
                }
            } else {
                llData.visibility = false.toVisibility()
                llAd.visibility = true.toVisibility()

                // A new nested adapter is built each time an ad row binds. Inside apply, data and
                // position refer to that adapter's own list, so a click routes to the tapped ad.
                BrandDealListAdAdapter(arrayListOf(), "0").apply {
                    setOnItemClickListener { _, _, position ->
                        val datav = data[position]
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("item_ad", "列表-${datav.trademarkName}"))
                        RouterHelper.toBrandDealDetail(this@BrandDealListAdapter.mContext, datav.mainId, datav.sceneId)
                    }

                    // the row view is recycled, so add the spacing only once
                    if (rvAd.itemDecorationCount == 0) {
                        rvAd.addItemDecoration(
                            GridSpacingItemDecoration(6, DensityUtils.dp2px(5).toInt(), 0, 0, false)
                        )
                    }
                    rvAd.adapter = this
                    // Six columns, matching the span count given to the spacing decoration.
                    rvAd.layoutManager = GridLayoutManager(this@BrandDealListAdapter.mContext, 6)
                    // A null floor gives an empty grid instead of leaving the previous bean's ads.
                    setNewData(bean.floor?.toMutableList() ?: arrayListOf())
                }
            }
        }
    }
}
