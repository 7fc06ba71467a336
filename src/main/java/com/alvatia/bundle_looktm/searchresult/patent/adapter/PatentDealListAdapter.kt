/*
 * Binds each search-result row of a patent deal list, where every row is either a single patent or
 * a block of advertised patents. The bean's type picks the branch: type 1 fills the patent fields,
 * tags and price, and any other type shows a six-column grid built from the bean's floor list.
 * Both branches switch the two containers' visibility on every bind because row views are
 * recycled. Taps log a click event and open the patent detail through the router.
 */
package com.alvatia.bundle_looktm.searchresult.patent.adapter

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
import com.telnoren.lite.databinding.ItemDealSearchPatentListBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.ext.toVisibility
import com.alvatia.bundle_looktm.searchresult.patent.bean.SearchPatentItem
import com.alvatia.bundle_looktm.searchresult.patent.bean.SearchPatentListBean
import com.alvatia.bundle_looktm.utils.helper.RouterHelper
import com.alvatia.bundle_looktm.view.GridSpacingItemDecoration
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils

/**
 * Holds the search keyword so every patent row can highlight its occurrences in the trade name.
 */
class PatentDealListAdapter(data: MutableList<SearchPatentListBean>,val keyword:String) :
    BaseQuickAdapter<SearchPatentListBean, BaseViewHolder>(R.layout.item_deal_search_patent_list, data) {
    override fun convert(helper: BaseViewHolder, bean: SearchPatentListBean) {
        val binding = ItemDealSearchPatentListBinding.bind(helper.itemView)
        // Only type 1 is a patent row; every other type value falls into the ad-grid branch.
        if (bean.type == 1) {
            binding.llData.visibility = true.toVisibility()
            binding.llAd.visibility = false.toVisibility()

            // A missing data object is replaced by an empty item, so the bindings below run
            // without null checks on the item itself.
            val item = bean.data?:SearchPatentItem()
            GlideUtils.showImage(
                binding.ivImg, item.imagePath,
                R.drawable.ic_brand_default, R.drawable.ic_brand_default
            )

            // Each case-sensitive occurrence of the keyword is wrapped in an orange font tag, and
            // the HTML is then rendered as styled text.
            binding.tvName.text = Html.fromHtml(
                item.tradeName?.replace(
                    keyword,
                    "<font color=\"#ff4800\">$keyword</font>",
                    false
                )
            )

            // Resetting the strike-through price here clears any state left on a recycled view,
            // because only price types "1" and "2" set it again.
            binding.tvPrice0.visibility = View.GONE

            // For example, price type "3" hides the price title and shows "面议", while an unknown
            // type hides the title and shows an empty price.
            val priceText = when (item.priceType) {
                "1", "2" -> {
                    binding.tvPriceTitle.visibility = View.VISIBLE
                    val price = string(item.constPrice, "0")
                    // The original price is shown only when it is neither null, empty nor "0".
                    binding.tvPrice0.visibility =
                        (item.originalPrice.isNullOrEmpty().not() && item.originalPrice != "0").toVisibility()
                    binding.tvPrice0.text = string(item.originalPrice)
                    binding.tvPrice0.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    price
                }

                "3" -> {
                    binding.tvPriceTitle.visibility = View.GONE
                    "面议"
                }

                else -> {
                    binding.tvPriceTitle.visibility = View.GONE
                    ""
                }
            }
            binding.tvPrice.text = string(priceText)

            binding.tvType.text = "申请号：" + item.applicationNumber
            binding.tvClassAn.text = string(item.categoryName, "--")
            binding.tvGroupAn.text = string(item.mainIpc, "--")
            binding.tvStatusAn.text = string(item.certificateStatusName, "--")
            binding.tvTimeAn.text = string(item.transferWayName, "--")

            // Null labels are dropped first, so a label list of null entries behaves like an empty
            // one.
            val labelIds = item.labelDTOS?.filterNotNull()?.map { it.labelId }.orEmpty()
            // The tag row is shown when any of the four tag icons below will be visible.
            binding.llTags.visibility = (
                labelIds.contains("69")
                        || labelIds.contains("70")
                        || labelIds.contains("71")
                        || labelIds.contains("72")
            ).toVisibility()
            binding.ivTagReal.visibility = labelIds.contains("69").toVisibility()//公司实名
            binding.ivTagPrice.visibility = labelIds.contains("70").toVisibility()//特惠专利
            binding.ivTagReturn.visibility = labelIds.contains("71").toVisibility()//视情退款
            binding.ivTagTime.visibility = labelIds.contains("72").toVisibility()

            binding.ivBoutique.visibility =
                item.labelDTOS?.filterNotNull()?.any { it.labelId == "75" }.toVisibility()//精品专利
            binding.ivSpecialprice.visibility =
                item.labelDTOS?.filterNotNull()?.any { it.labelId == "81" }.toVisibility()//专利特价

            // The tap handler captures this bind's item, so a recycled row always opens the patent
            // it currently shows.
            binding.root.clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("item", "列表-" + item.tradeName))
                RouterHelper
                    .toPatentDealDetail(mContext, string(item.id), item.sceneId)
            }
        } else {
            binding.llData.visibility = false.toVisibility()
            binding.llAd.visibility = true.toVisibility()

            // A fresh inner adapter is created on every bind, and its click handler reads from
            // that adapter's own data.
            val adapter = PatentDealListAdAdapter(arrayListOf())
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.data[position]
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("item_ad", "列表-" + item.tradeName))
                RouterHelper
                    .toPatentDealDetail(mContext, item.id, item.sceneId)
            }
            // This guard stops a recycled row from gaining another spacing decoration on each
            // bind.
            if (binding.rvAd.itemDecorationCount == 0) {
                binding.rvAd.addItemDecoration(
                    GridSpacingItemDecoration(
                        6,
                        DensityUtils.dp2px(5).toInt(), 0, 0, false
                    )
                )
            }
            binding.rvAd.adapter = adapter
            binding.rvAd.layoutManager = GridLayoutManager(mContext, 6)
            // A null floor list binds an empty grid.
            val list = bean.floor?.toMutableList() ?: arrayListOf()
            adapter.setNewData(list)
        }

    }

}
