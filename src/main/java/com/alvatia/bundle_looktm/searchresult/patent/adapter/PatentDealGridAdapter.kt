/*
 * Binds each search result row in a grid, either as a patent card or as an ad strip depending on
 * bean.type. Type 1 fills the card from bean.data: image, keyword-highlighted title, price, IPC
 * class, category and label icons. Any other type hides the card and fills a nested six-column
 * grid with bean.floor through PatentDealListAdAdapter. Tapping a card or an ad item first logs a
 * click through ZbjClickManager, then opens the patent detail through RouterHelper with the item's
 * id and sceneId.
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
import com.telnoren.lite.databinding.ItemDealSearchPatentGridBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.ext.toVisibility
import com.alvatia.bundle_looktm.searchresult.patent.bean.SearchPatentItem
import com.alvatia.bundle_looktm.searchresult.patent.bean.SearchPatentListBean
import com.alvatia.bundle_looktm.utils.helper.RouterHelper
import com.alvatia.bundle_looktm.view.GridSpacingItemDecoration
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils

/**
 * @Note 知产交易 商品列表 Grid adapter
 */
class PatentDealGridAdapter(data: MutableList<SearchPatentListBean>, val keyword: String) :
    BaseQuickAdapter<SearchPatentListBean, BaseViewHolder>(R.layout.item_deal_search_patent_grid,data) {

    /**
     * Recycled views can switch between the two row types, so each branch sets the visibility of
     * both llData and llAd. That way only the matching section shows.
     */
    override fun convert(helper: BaseViewHolder, bean: SearchPatentListBean) {
        ItemDealSearchPatentGridBinding.bind(helper.itemView).run{

            when(bean.type){
                1->{
                    //普通数据
                    llData.visibility = true.toVisibility()
                    llAd.visibility = false.toVisibility()

                    // A null data falls back to a default SearchPatentItem, so the rest of the
                    // branch reads its fields without null checks.
                    val item = bean.data?:SearchPatentItem()

                    GlideUtils.showImage(ivImg,item.imagePath,R.drawable.ic_brand_default,R.drawable.ic_brand_default)

                    //标题
                    val title = item.tradeName.replace(keyword,  "<font color=\"#ff4800\">"+keyword+"</font>")
                    // The title is built with a case-sensitive replace of every occurrence of
                    // keyword, wrapped in an orange font tag, and then parsed as HTML. For
                    // example, keyword "电池" in "锂电池电池" gives two highlighted spans.
                    tvTitle.text = Html.fromHtml(title)

                    //价格
                    val price:String = when(item.priceType){
                        "1", "2"->{
                            tvPriceTitle.visibility = View.VISIBLE
                            // Price types "1" and "2" show constPrice, passed to string with "0"
                            // as the fallback argument, and also show the price title. The
                            // struck-through originalPrice is hidden when it is null, empty or
                            // exactly "0".
                            string(item.constPrice,"0").apply {
                                //展示原价格
                                tvPrice0.visibility =  (!item.originalPrice.isNullOrEmpty() && item.originalPrice != "0").toVisibility()
                                tvPrice0.text = string(item.originalPrice)
                                // Assigning the flags sets them to strike-through alone, rather
                                // than adding it to the existing flags.
                                tvPrice0.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                            }
                        }
                        "3"->{
                            // Type "3" shows the fixed text "面议" with no price title and no
                            // original price. Any other price type leaves the price blank.
                            tvPriceTitle.visibility = View.GONE
                            tvPrice0.visibility = View.GONE
                            "面议"
                        }
                        else->{
                            tvPriceTitle.visibility = View.GONE
                            tvPrice0.visibility = View.GONE
                            ""
                        }
                    }
                    tvPrice.text = string(price)


                    //主IPC分类
                    tvType.text = item.mainIpc

                    //专利类型
                    rbTag.visibility = View.VISIBLE
                    rbTag.text = item.categoryName

                    //标签
                    val tagDTOS = item.labelDTOS?.filterNotNull()?.map {
                        // When labelDTOS is null the list is null, and each contains result is
                        // compared with true. A null list therefore counts as having no tags,
                        // which hides llTags and every tag icon.
                        it.labelId
                    }
                    //有任意一个值则显示
                    llTags.visibility = (tagDTOS?.contains("69") == true || tagDTOS?.contains("70") == true ||
                            tagDTOS?.contains("71") == true || tagDTOS?.contains("72") == true).toVisibility()

                    ivTagReal.visibility = (tagDTOS?.contains("69") == true).toVisibility() //真实性保证
                    ivTagPrice.visibility = (tagDTOS?.contains("70") == true).toVisibility() //价格保证
                    ivTagReturn.visibility = (tagDTOS?.contains("71") == true).toVisibility() //固定返款期
                    ivTagTime.visibility = (tagDTOS?.contains("72") == true).toVisibility() //极速交付

                    //精品专利
                    ivBoutique.visibility = item.labelDTOS?.filterNotNull()?.any{ it.labelId == "75"}.toVisibility()
                    //特价专利
                    ivSpecialprice.visibility = item.labelDTOS?.filterNotNull()?.any{ it.labelId == "81"}.toVisibility()


                    //点击事件
                    root.clickWithTrigger{
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("item","卡片-${item.tradeName}"))

                        // Inside run the receiver is the binding, so the adapter's mContext is
                        // reached through the qualified this.
                        RouterHelper.toPatentDealDetail(this@PatentDealGridAdapter.mContext
                            ,string(item.id), item.sceneId)
                    }


                }
                else->{
                    //广告位
                    llData.visibility = false.toVisibility()
                    llAd.visibility = true.toVisibility()

                    // The count check adds the spacing decoration only once per recycled row, so
                    // repeated binds do not stack extra spacing.
                    if (rvAd.itemDecorationCount == 0) rvAd.addItemDecoration(GridSpacingItemDecoration(6,DensityUtils.dp2px(5).toInt(), 0, 0, false))
                    val mAdapter = PatentDealListAdAdapter(arrayListOf())
                    // The listener reads from the same adapter instance, so position maps to this
                    // row's floor items.
                    mAdapter.setOnItemClickListener { _, _, position ->
                        val item = mAdapter.data[position]
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("item_ad","卡片-${item.tradeName}"))

                        RouterHelper.toPatentDealDetail(mContext,item.id,item.sceneId)
                    }
                    rvAd.adapter= mAdapter
                    // Six spans match the column count given to GridSpacingItemDecoration above.
                    rvAd.layoutManager = GridLayoutManager(mContext,6)
                    // A null floor becomes an empty list, which leaves the ad grid empty.
                    mAdapter.setNewData(bean.floor?.toMutableList()?: mutableListOf())
                }
            }
        }
    }

}
