/*
 * Binds each cart product to an item row: a checkbox, a platform icon placed before the trade
 * name, the category, the price, a price-drop notice, a co-buyer notice and a sale-status badge.
 * Status "2" marks an item as unsale and decides which of the two type rows appears. The
 * manageModel flag is shared by all rows; it shows every checkbox and turns off swiping, and
 * convert reads it at bind time. Delete, same, checkbox and root clicks are registered as child
 * clicks, so the adapter's child click listener receives them.
 */
package com.alvatia.bundle_looktm.shopcar

import android.graphics.BitmapFactory
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemDealCarShopBinding
import com.alvatia.bundle_looktm.ext.toShown
import com.alvatia.bundle_looktm.ext.toVisibility
import com.tencent.qcloud.tim.uikit.utils.CenteredImageSpan
import com.alvatia.utils.GlideUtils

/**
 * 购物车适配器
 */
class CarShopAdapter(data: MutableList<ShoppingCarBean.Products>) : BaseQuickAdapter<ShoppingCarBean.Products, BaseViewHolder>(R.layout.item_deal_car_shop, data) {
    /**
     * Read in convert, so a change only affects rows bound after it.
     */
    var manageModel = false

    override fun convert(helper: BaseViewHolder, item: ShoppingCarBean.Products) {
        val binding = ItemDealCarShopBinding.bind(helper.itemView)
        val isUnsale = item.orderTradeInfoDTO?.status == "2"
        // The checkbox also shows for unsale items when manage mode is off.
        binding.cbBrand.setVisibility(toShown(isUnsale || manageModel))
        binding.swipeContainer.setSwipeEnabled(!manageModel)
        binding.cbBrand.setChecked(item.checked)
        GlideUtils.showImage(binding.ivImg, item.orderTradeInfoDTO?.sampleImg)
        // Cleared before append so a recycled row does not keep the previous item's text.
        binding.tvName.setText("")
        val iconRes = mContext.resources
        // Terrace codes 1, 2, 3 and 12 pick the tianmao, shoujitaobao, jingdong and pinduoduo
        // tags; any other value, including null, picks the generic tag.
        val icon = when (item.orderTradeInfoDTO?.terrace) {
            "1" -> BitmapFactory.decodeResource(iconRes, R.drawable.tag_search_result_shop_tianmao)
            "2" -> BitmapFactory.decodeResource(iconRes, R.drawable.tag_search_result_shop_shoujitaobao)
            "3" -> BitmapFactory.decodeResource(iconRes, R.drawable.tag_search_result_shop_jingdong)
            "12" -> BitmapFactory.decodeResource(iconRes, R.drawable.tag_search_result_shop_pinduoduo)
            else -> BitmapFactory.decodeResource(iconRes, R.drawable.tag_search_result_shop_other)
        }
        val span = CenteredImageSpan(mContext, icon)
        // 前三个字符作为占位，由平台图标替换
        val content = SpannableString("012 ${string(item.orderTradeInfoDTO?.tradeName)}")

        // The span covers indices 0 to 3, which is "012", and leaves the space as a gap before the
        // name.
        content.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvName.append(content)
        binding.tvType.setText("网店类目：${item.orderTradeInfoDTO?.categoryName}")
        binding.llType1.setVisibility(toVisibility(isUnsale))
        binding.llType2.setVisibility(toVisibility(!isUnsale))
        binding.llAddPerson.setVisibility(toVisibility(string(item.cartUserNum, "0").toInt() > 1))
        binding.tvAddPerson.setText("该商品已有${string(item.cartUserNum, "0")}人加购，请尽快付款")
        // The drop is amount minus the current constPrice. For example, 100 − 80 gives 20, so
        // "比加入时降20元" is shown; a result of zero or less hides the notice.
        val amount = string(item.amount, "0").toInt() - string(item.orderTradeInfoDTO?.constPrice, "0").toInt()
        binding.tvPriceDel.setText("比加入时降${string(amount)}元")
        binding.tvPriceDel.setVisibility(toVisibility(amount > 0))
        when(item.orderTradeInfoDTO?.status){
            "2" -> binding.ivStatus.setVisibility(View.GONE)
            "4" -> {
                binding.ivStatus.setVisibility(View.VISIBLE)
                binding.ivStatus.setImageResource(R.drawable.ic_car_saled)
            }
            else ->{
                binding.ivStatus.setVisibility(View.VISIBLE)
                binding.ivStatus.setImageResource(R.drawable.ic_car_unsale)
            }
        }

        binding.tvPrice.setText(string(item.orderTradeInfoDTO?.trademarkPriceDTO?.constPrice, "0"))

        binding.llPriceOther.setVisibility(toVisibility(false))

        binding.llSure.clickWithTrigger {

        }
        helper.addOnClickListener(binding.btnDelete.id)
        helper.addOnClickListener(binding.btnSame.id)
        helper.addOnClickListener(binding.rlCheckbox.id)
        helper.addOnClickListener(binding.rootView.id)
    }

    fun setManageModels(manageModel: Boolean = false){
        this.manageModel = manageModel
    }


}
