/*
 * Binds brand-deal search results, where each SearchBrandListBean becomes either a deal card (type
 * 1) or an ad row holding a nested three-column grid. For a deal card, convert highlights the
 * keyword in the title, picks a price format from rangePrice, and shows badges by label id.
 * Tapping the card logs a click and routes to the deal detail with mainId and sceneId. Any other
 * type builds a fresh BrandDealListAdAdapter with tradeType "0" on every bind and fills it from
 * bean.floor.
 */
package com.alvatia.bundle_looktm.searchresult.brand.adapters

import android.graphics.Paint
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemDealSearchBrandGridBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.ext.toVisibility
import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchBrandItem
import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchBrandListBean
import com.alvatia.bundle_looktm.utils.helper.RouterHelper
import com.alvatia.bundle_looktm.view.GridSpacingItemDecoration
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 品牌搜索结果 - 交易
 */
class BrandDealGridAdapter(data: MutableList<SearchBrandListBean>, val keyword: String) :
    BaseQuickAdapter<SearchBrandListBean, BaseViewHolder>(R.layout.item_deal_search_brand_grid, data) {

    override fun convert(helper: BaseViewHolder, bean: SearchBrandListBean) {
        // The binding is rebuilt from the recycled itemView on every bind, so each view set below
        // must also be reset on paths that hide it.
        val binding = ItemDealSearchBrandGridBinding.bind(helper.itemView)
        when (bean.type) {
            1 -> {
                binding.llData.visibility = true.toVisibility()
                binding.llAd.visibility = false.toVisibility()
                // A missing data object falls back to an empty item, so the fields below read
                // defaults rather than null.
                val data = bean.data ?: SearchBrandItem()
                GlideUtils.showImage(binding.ivImg, data.sampleImg, R.drawable.ic_brand_default, R.drawable.ic_brand_default)
                // 标记关键字
                binding.tvTitle.text = Html.fromHtml("【${data.category}类】".plus(data.trademarkName.split(keyword).joinToString("<font color=\"#ff4800\">".plus(TextUtils.htmlEncode(keyword)).plus("</font>")) { TextUtils.htmlEncode(it) }))
                // Reset on every bind because only the fixed-price branch may show the original
                // price again.
                binding.tvPrice0.visibility = View.GONE
                // Worked cases: lower "0" and upper "500" give "500" with "以下"; lower "800" and
                // upper "500" give "800" with "以上"; lower "100" and upper "500" give "100 - 500".
                val price = when (data.rangePrice) {
                    "1" -> { // 范围价格
                        when {
                            // An empty or "0" lower bound, or bounds with the same text, show only
                            // the upper bound as a ceiling.
                            data.lowerPrice.isEmpty() || data.lowerPrice == "0" || data.lowerPrice == data.upperPrice -> {
                                binding.tvPriceTitle.visibility = View.VISIBLE
                                binding.tvPriceUnit.text = "以下"
                                data.upperPrice.string()
                            }
                            // 两个价格都是数字时按数值比较，否则按字符串比较
                            data.upperPrice.isEmpty() || (data.upperPrice == "0" && (data.lowerPrice.isNotEmpty() && data.lowerPrice != "0")) ||
                                (data.lowerPrice.toDoubleOrNull()?.let { low -> data.upperPrice.toDoubleOrNull()?.let { low.compareTo(it) } }
                                    ?: data.lowerPrice.compareTo(data.upperPrice)) > 0 -> {
                                // Reached when there is no usable upper bound or the lower bound
                                // is larger, so the lower bound is shown as a floor.
                                binding.tvPriceTitle.visibility = View.VISIBLE
                                binding.tvPriceUnit.text = "以上"
                                data.lowerPrice.string()
                            }
                            else -> {
                                when {
                                    // Here both bounds are non-empty and lower is not above upper.
                                    // Bounds with different text but equal values, such as "500"
                                    // and "500.0", still show as a single ceiling.
                                    data.lowerPrice.toDouble() == data.upperPrice.toDouble() -> {
                                        binding.tvPriceTitle.visibility = View.VISIBLE
                                        binding.tvPriceUnit.text = "以下"
                                        data.upperPrice.string()
                                    }
                                    else -> {
                                        binding.tvPriceTitle.visibility = View.VISIBLE
                                        binding.tvPriceUnit.text = ""
                                        // A true range joins both raw strings and leaves the unit
                                        // empty.
                                        data.lowerPrice.plus(" - ").plus(data.upperPrice)
                                    }
                                }
                            }
                        }
                    }
                    "2" -> { // 固定价格
                        binding.tvPriceTitle.visibility = View.VISIBLE
                        binding.tvPriceUnit.text = ""
                        // The original price appears only when it is present and not "0".
                        binding.tvPrice0.visibility = (!data.originalPrice.isNullOrEmpty() && data.originalPrice != "0").toVisibility()
                        binding.tvPrice0.text = data.originalPrice.string()
                        // Assigning flags replaces the paint's other flags with strike-through
                        // alone.
                        binding.tvPrice0.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        data.constPrice.string()
                    }
                    "3" -> { // 面议
                        // A negotiable price hides the price title and shows only the text.
                        binding.tvPriceTitle.visibility = View.GONE
                        binding.tvPriceUnit.text = ""
                        "面议"
                    }
                    else -> ""
                }
                // An unknown rangePrice yields an empty price text.
                binding.tvPrice.text = price.string()
                binding.tvType.text = "适用类目：".plus(data.registApplycation)
                // 标签
                val bolList = data.labelDTOS?.filterNotNull()?.map { it.labelId }
                // The tag row shows when any of the four ids is present, and each icon below maps
                // to one id. A null labelDTOS hides them all.
                binding.llTags.visibility = (bolList?.contains("69") == true || bolList?.contains("70") == true || bolList?.contains("71") == true || bolList?.contains("72") == true).toVisibility()
                binding.ivTagReal.visibility = (bolList?.contains("69") == true).toVisibility()
                binding.ivTagPrice.visibility = (bolList?.contains("70") == true).toVisibility()
                binding.ivTagReturn.visibility = (bolList?.contains("71") == true).toVisibility()
                binding.ivTagTime.visibility = (bolList?.contains("72") == true).toVisibility()

                // Only the first label whose name contains "多类别" is shown on the badge.
                val listCombine = data.labelDTOS?.filterNotNull()?.filter { it.labelName.contains("多类别") }
                if (listCombine.isNullOrEmpty()) {
                    binding.rbTag.visibility = View.GONE
                } else {
                    binding.rbTag.visibility = View.VISIBLE
                    binding.rbTag.text = listCombine[0].labelName
                }

                // Badges for label ids "75" and "81" show when any non-null label carries that id.
                binding.ivBoutique.visibility = data.labelDTOS?.filterNotNull()?.any { it.labelId == "75" }.toVisibility()
                binding.ivSpecialprice.visibility = data.labelDTOS?.filterNotNull()?.any { it.labelId == "81" }.toVisibility()
                binding.root.clickWithTrigger {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("item", "卡片-${data.trademarkName}"))
                    RouterHelper.toBrandDealDetail(mContext, data.mainId, data.sceneId)
                }
            }
            else -> { // 广告
                binding.llData.visibility = false.toVisibility()
                binding.llAd.visibility = true.toVisibility()
                // A new inner adapter is made on each bind. With tradeType "0" it loads each
                // item's first sample image.
                val adAdapter = BrandDealListAdAdapter(mutableListOf(), "0")
                adAdapter.setOnItemClickListener { _, _, position ->
                    val ad = adAdapter.data[position]
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("item_ad", "卡片-${ad.trademarkName}"))
                    RouterHelper.toBrandDealDetail(mContext, ad.mainId, ad.sceneId)
                }
                // Decorations persist on recycled views, so this guard stops the spacing from
                // stacking on each rebind.
                if (binding.rvAd.itemDecorationCount == 0) {
                    binding.rvAd.addItemDecoration(GridSpacingItemDecoration(3, DensityUtils.dp2px(5).toInt(), 0, 0, false))
                }
                binding.rvAd.adapter = adAdapter
                // The three spans match the column count given to the spacing decoration.
                binding.rvAd.layoutManager = GridLayoutManager(mContext, 3)
                // A null floor gives an empty grid.
                adAdapter.setNewData(bean.floor?.toMutableList() ?: mutableListOf())
            }
        }
    }
}
