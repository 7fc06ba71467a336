/*
 * Binds one recommendation row for either trademarks (tradeType "0") or patents (tradeType "2").
 * The same row layout is reused: the branch sets the titles, values, image and name for its type,
 * and the name highlights each match of keyword. Label ids then toggle the tag icons. A click logs
 * the event and opens the matching detail page.
 */
package com.alvatia.bundle_looktm.service

import android.annotation.SuppressLint
import android.text.Html
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemDealRecommendListBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.ext.toVisibility
import com.alvatia.bundle_looktm.utils.helper.RouterHelper
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils

/**描述：推荐列表适配器
 *
 */
class DealRecommendAdapter(
    data: MutableList<HomeRecommendDTO>,
    val keyword: String,
    private val tradeType:String
) : BaseQuickAdapter<HomeRecommendDTO, BaseViewHolder>(R.layout.item_deal_recommend_list, data){

    /**
     * Called for each bound row, so every view that depends on the item is reset here. Any
     * tradeType other than "0" or "2" leaves the name, image and detail fields as the recycled row
     * had them and makes the click do nothing.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: HomeRecommendDTO) {
        val binding = ItemDealRecommendListBinding.bind(helper.itemView)

        //商品类型 0：纯商标 2：纯专利
        binding.llData.visibility = true.toVisibility()

        // Missing values fall back to "--" below, so a row never shows an empty cell.
        binding.tvPrice.text = item.price.string()
        when(tradeType){
            "0" -> {
                // The name is split on the keyword. Every piece is HTML-encoded and the pieces are
                // joined with the encoded keyword wrapped in a colored font tag. For example,
                // "AppleBoxApple" with keyword "Apple" gives pieces "", "Box" and "", so both
                // Apples are colored. Matching is case-sensitive, and an empty keyword only adds
                // empty tags, leaving the text as it was.
                binding.tvName.text = Html.fromHtml(item.trademarkName.string().split(keyword).joinToString("<font color=\"#ff4800\">${TextUtils.htmlEncode(keyword)}</font>") { TextUtils.htmlEncode(it) })
                val list = item.sampleImgs
                if (!list.isNullOrEmpty()){
                    // Only the first sample image is loaded, and the default image is shown when
                    // there are none.
                    GlideUtils.showImage(binding.ivImg,list[0].string(),R.drawable.ic_brand_default,R.drawable.ic_brand_default)
                } else {
                    GlideUtils.showImage(binding.ivImg,"",R.drawable.ic_brand_default,R.drawable.ic_brand_default)
                }
                binding.tvType.text = "适用类目：${item.registApplycation}"
                binding.tvClassTitle.text = "商标类别"
                binding.tvGroupTitle.text = "组合类型"
                binding.tvStatusTitle.text = "商标状态"
                binding.tvTimeTitle.text = "申请日期"

                binding.tvClassAn.text = "${item.category.string("--")}类"
                binding.tvGroupAn.text = "${item.structureName.string("--")}"
                binding.tvStatusAn.text = item.trademarkStatusName.string("--")
                binding.tvTimeAn.text = item.applyDate.string("--")
            }
            "2" -> {
                // The patent name gets the same keyword highlighting as the trademark name.
                binding.tvName.text = Html.fromHtml(item.tradeName.string().split(keyword).joinToString("<font color=\"#ff4800\">${TextUtils.htmlEncode(keyword)}</font>") { TextUtils.htmlEncode(it) })
                // Patents load a single imagePath instead of the first sample image, with the same
                // default image.
                GlideUtils.showImage(binding.ivImg,item.imagePath.string(),R.drawable.ic_brand_default,R.drawable.ic_brand_default)
                binding.tvType.text = "申请号：${item.applicationNumber}"
                binding.tvClassTitle.text = "专利类型"
                binding.tvGroupTitle.text = "技术分类"
                binding.tvStatusTitle.text = "专利状态"
                binding.tvTimeTitle.text = "转让方式"

                binding.tvClassAn.text = "${item.patentCategoryName.string("--")}"
                binding.tvGroupAn.text = "${item.mainIpc.string("--")}"
                binding.tvStatusAn.text = item.certificateStatusName.string("--")
                binding.tvTimeAn.text = item.transferWayName.string("--")
            }
        }

        // A null label list counts as empty, which hides every tag below.
        val labelIds =  item.labelIds?: arrayListOf<String>()

        // The tag row depends only on ids 69 to 72; ids 75 and 81 toggle their icons without
        // affecting it.
        binding.llTags.visibility = (labelIds.contains("69") || labelIds.contains("70") ||  labelIds.contains("71") ||  labelIds.contains("72")).toVisibility()
        binding.ivTagReal.visibility = labelIds.contains("69").toVisibility()
        binding.ivTagPrice.visibility = labelIds.contains("70").toVisibility()
        binding.ivTagReturn.visibility = labelIds.contains("71").toVisibility()
        binding.ivTagTime.visibility = labelIds.contains("72").toVisibility()
        binding.ivBoutique.visibility = labelIds.contains("75").toVisibility()
        binding.ivSpecialprice.visibility = labelIds.contains("81").toVisibility()
        binding.root.clickWithTrigger {
            when (tradeType) {
                "0" -> {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend","brand-${item.trademarkName}"))
                    // Trademarks open their detail page by mainId, while patents open theirs by
                    // id; both pass sceneId.
                    RouterHelper.toBrandDealDetail(mContext, item.mainId,item.sceneId)
                }
                "2" -> {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend","patent-${item.tradeName}"))
                    RouterHelper.toPatentDealDetail(mContext, item.id,item.sceneId)
                }
            }
        }

    }
}
