/*
 * Binds each shopping-cart product row to its layout: checkbox, image, name, price, status badge,
 * a price-drop hint, a count of other buyers, and an optional extra-fee toggle. All display
 * choices read the row's orderTradeInfoDTO and its trademarkPriceDTO, and the shared manageModel
 * flag changes the checkbox and swipe behaviour for every row. Clicks on the row's buttons are
 * registered here and handled by whoever owns the adapter.
 */
package com.alvatia.bundle_looktm.shopcar

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemDealCarBrandBinding
import com.alvatia.bundle_looktm.ext.toShown
import com.alvatia.bundle_looktm.ext.toVisibility
import com.alvatia.utils.GlideUtils

class CarBrandAdapter(data: List<ShoppingCarBean.Products>) : BaseQuickAdapter<ShoppingCarBean.Products, BaseViewHolder>(R.layout.item_deal_car_brand, data) {


    /**
     * Shared by every row and read only inside convert, so changing it has no effect until the
     * rows are bound again.
     */
    var manageModel = false

    /**
     * Runs each time a row is bound, so every view is set in both branches; a recycled row would
     * otherwise keep the previous product's state.
     */
    override fun convert(helper: BaseViewHolder, item: ShoppingCarBean.Products) {
        val binding = ItemDealCarBrandBinding.bind(helper.itemView)

        // Status "2" is the only status that shows the checkbox outside manage mode, shows llType1
        // instead of llType2, and hides the status badge.
        val isStatusTwo = item.orderTradeInfoDTO?.status == "2"
        binding.cbBrand.visibility = toShown(isStatusTwo || manageModel)
        binding.swipeContainer.setSwipeEnabled(!manageModel)  // 管理状态不能删除
        binding.cbBrand.isChecked = item.checked // 更新商品选中状态

        GlideUtils.showImage(binding.ivImg, item.orderTradeInfoDTO?.sampleImg, R.drawable.ic_brand_default, R.drawable.ic_brand_default)

        if (item.multiCategoryFlag != 1)
            binding.rbTag.visibility = View.GONE
        else
            binding.rbTag.visibility = View.VISIBLE

        binding.tvName.text = "[${item.orderTradeInfoDTO?.category}类] ${item.orderTradeInfoDTO?.tradeName.string()}"
        binding.tvType.text = "适用类目：${item.orderTradeInfoDTO?.registApplycation.string()}"

        binding.llType1.visibility = toVisibility(isStatusTwo)
        binding.llType2.visibility = toVisibility(!isStatusTwo)

        // The buyer-count hint shows only when cartUserNum parses above 1, and never for status
        // "4" or "5"; a non-integer count makes parseInt throw.
        if (item.orderTradeInfoDTO?.status != "4"
            && item.orderTradeInfoDTO?.status != "5"
        ) {
            binding.llAddPerson.visibility =
                toVisibility(Integer.parseInt(item.cartUserNum.string("0")) > 1)
        } else {
            binding.llAddPerson.visibility = View.GONE
        }
        binding.tvAddPerson.text = "该商品已有" + item.cartUserNum.string("0") + "人加购，请尽快付款"
        // Worked example: amount "120" and constPrice "100" give 20, so the row reads "比加入时降20元";
        // a zero or negative difference hides the hint.
        val del_price =
            Integer.parseInt(item.amount.string("0")) - Integer.parseInt(item.orderTradeInfoDTO?.constPrice.string("0"))
        binding.tvPriceDel.text = "比加入时降${del_price.string()}元"

        binding.tvPriceDel.visibility = toVisibility(del_price > 0)

        // Status "4" gets the sold badge, and every status other than "2" or "4" gets the unsale
        // badge, including a null DTO.
        when (item.orderTradeInfoDTO?.status) {
            "2" -> {
                binding.ivStatus.visibility = View.GONE
            }
            "4" -> {
                binding.ivStatus.visibility = View.VISIBLE
                binding.ivStatus.setImageResource(R.drawable.ic_car_saled)
            }
            else -> {
                binding.ivStatus.visibility = View.VISIBLE
                binding.ivStatus.setImageResource(R.drawable.ic_car_unsale)
            }
        }

        binding.llSure.visibility = toVisibility(item.orderTradeInfoDTO?.extFeeFlag == "1")

        // A missing or "0" quote hides the price unless the extra fee is selected. In that case
        // the shown price is the quote plus 200, for example "300" becomes 500.
        if (item.orderTradeInfoDTO?.trademarkPriceDTO?.constPrice == null || item.orderTradeInfoDTO?.trademarkPriceDTO?.constPrice == "0") {
            if (!item.sureChecked) {
                binding.tvPrice.text = "暂无报价"
                binding.llPrice.visibility = View.GONE
                binding.moneyUnit.visibility = View.GONE
            } else {
                binding.llPrice.visibility = View.VISIBLE
                binding.tvPrice.text =
                    if (item.sureChecked) (Integer.parseInt(item.orderTradeInfoDTO?.trademarkPriceDTO?.constPrice.string("0")) + 200).string("0") else item.orderTradeInfoDTO?.trademarkPriceDTO?.constPrice.string("0")
                binding.moneyUnit.visibility = View.VISIBLE
            }
        } else {
            binding.llPrice.visibility = View.VISIBLE
            binding.tvPrice.text =
                if (item.sureChecked) (Integer.parseInt(item.orderTradeInfoDTO?.trademarkPriceDTO?.constPrice.string("0")) + 200).string("0") else item.orderTradeInfoDTO?.trademarkPriceDTO?.constPrice.string("0")
            binding.moneyUnit.visibility = View.VISIBLE
        }
        // The price-detail link shows when any one of floorPrice, applyAmount or serviceAmount is
        // present and not "0".
        if (item.orderTradeInfoDTO?.trademarkPriceDTO?.floorPrice != null && item.orderTradeInfoDTO?.trademarkPriceDTO?.floorPrice != "0" // 如果存在底价信息
            || (item.orderTradeInfoDTO?.trademarkPriceDTO?.applyAmount != null && item.orderTradeInfoDTO?.trademarkPriceDTO?.applyAmount != "0")
        ) {
            binding.llPriceDetail.visibility = View.VISIBLE
        } else if (item.orderTradeInfoDTO?.trademarkPriceDTO?.serviceAmount != null && item.orderTradeInfoDTO?.trademarkPriceDTO?.serviceAmount != "0") {
            binding.llPriceDetail.visibility = View.VISIBLE
        } else {
            binding.llPriceDetail.visibility = View.GONE
        }
        binding.cbSure.isChecked = item.sureChecked
        // Selecting the extra fee switches the toggle to white text on the marked background;
        // otherwise it has red text on the plain background.
        if (item.sureChecked) {
            binding.tvSure.setTextColor(ContextCompat.getColor(mContext, R.color._ffffff))
            binding.llSure.setBackgroundResource(R.drawable.bg_e1251b_1_mark)
        } else {
            binding.tvSure.setTextColor(ContextCompat.getColor(mContext, R.color._e1251b))
            binding.llSure.setBackgroundResource(R.drawable.bg_e1251b_1)
        }

        // These ids are only registered here; the click handling lives with the adapter's
        // item-child click listener.
        helper.addOnClickListener(binding.btnDelete.id)
        helper.addOnClickListener(binding.btnSame.id)
        helper.addOnClickListener(binding.llSure.id)
        helper.addOnClickListener(binding.rlCheckbox.id)
        helper.addOnClickListener(binding.rlImg.id)
        helper.addOnClickListener(binding.tvName.id)
        helper.addOnClickListener(binding.llPriceDetail.id)
    }


    /**
     * 设置当前是否是管理状态（控制checkbox显示)
     */
    fun setManageModels(manageModel: Boolean = false) {
        // Only stores the flag. The caller must rebind the rows, for example by notifying a data
        // change, for the checkbox and swipe state to update.
        this.manageModel = manageModel
    }

}
