/*
 * Binds each shopping-cart product row, choosing checkbox, image, name, price, status icon and
 * hint visibility from the product's string status codes and the adapter's management flag. The
 * single shared flag, manageModel, is changed through setManageModels and only read inside
 * convert, so rows already bound keep their old look until they are rebound. Counts and prices
 * arrive as strings and are parsed with "0" defaults before any arithmetic. Selecting the optional
 * extra fee (sureChecked) adds 80 to the displayed price. Tappable sub-views are registered as
 * child click targets so the owning screen handles delete, select, fee and detail taps.
 */
package com.alvatia.bundle_looktm.shopcar

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemDealCarPatentBinding
import com.alvatia.bundle_looktm.ext.toShown
import com.alvatia.bundle_looktm.ext.toVisibility
import com.alvatia.utils.GlideUtils

class CarPatentAdapter(data: MutableList<ShoppingCarBean.Products>) :
        BaseQuickAdapter<ShoppingCarBean.Products, BaseViewHolder>(
                R.layout.item_deal_car_patent,
                data
        ) {

    /**
     * When true, every row shows its checkbox and swiping is turned off.
     */
    var manageModel = false

    fun setManageModels(manageModel: Boolean = false) {
        this.manageModel = manageModel
    }

    override fun convert(helper: BaseViewHolder, item: ShoppingCarBean.Products) {

        val binding = ItemDealCarPatentBinding.bind(helper.itemView)
        // The checkbox appears for status "2" or whenever management mode is on.
        binding.cbBrand.visibility =
                (item.orderTradeInfoDTO?.status == "2" || manageModel).toShown()
        binding.swipeContainer.setSwipeEnabled(!manageModel)
        binding.cbBrand.isChecked = item.checked
        GlideUtils.showImage(binding.ivImg, item.orderTradeInfoDTO?.sampleImg,
                R.drawable.ic_brand_default, R.drawable.ic_brand_default)
        if (item.multiCategoryFlag == 1) {
            binding.rbTag.visibility = View.VISIBLE
        } else {
            binding.rbTag.visibility = View.GONE
        }
        binding.tvName.text =
                item.orderTradeInfoDTO?.tradeName.string()
        binding.tvType.text = item.orderTradeInfoDTO?.mainIpc
        binding.llType1.visibility =
                (item.orderTradeInfoDTO?.status == "2").toVisibility()
        binding.llType2.visibility =
                (item.orderTradeInfoDTO?.status != "2").toVisibility()
        // Statuses "4" and "5" never show the hint. Other rows show it only when more than one
        // user has carted the product: cartUserNum "3" shows it, while "1" or null (read as "0")
        // hides it.
        if (item.orderTradeInfoDTO?.status == "4" || item.orderTradeInfoDTO?.status == "5") {
            binding.llAddPerson.visibility = View.GONE
        } else {
            binding.llAddPerson.visibility =
                    (item.cartUserNum.string("0").toInt() > 1).toVisibility()
        }
        binding.tvAddPerson.text =
                "该商品已有${item.cartUserNum.string("0")}人加购，请尽快付款"
        // For example, amount "120" and constPrice "100" give 20, so the label shows a drop of 20.
        // A zero or negative result hides the label.
        val priceDel =
                item.amount.string("0").toInt() - item.orderTradeInfoDTO?.constPrice.string("0")
                        .toInt()
        binding.tvPriceDel.text =
                "比加入时降${priceDel.string()}元"
        binding.tvPriceDel.visibility = (priceDel > 0).toVisibility()
        // Status "2" hides the icon, "4" shows the sold drawable, and every other value, null
        // included, shows the unsale drawable.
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
        binding.llSure.visibility =
                (item.orderTradeInfoDTO?.extFeeFlag == "1").toVisibility()

        // A missing or "0" quote with the fee unchecked hides the price block and shows the
        // no-quote text. With the fee checked, the price is 0 + 80 = 80.
        if (item.orderTradeInfoDTO?.trademarkPriceDTO?.constPrice == null || item.orderTradeInfoDTO?.trademarkPriceDTO?.constPrice == "0") {
            if (!item.sureChecked){
                binding.tvPrice.text = "暂无报价"
                binding.llPrice.visibility = View.GONE
                binding.moneyUnit.visibility = View.GONE
            }else {
                binding.llPrice.visibility = View.VISIBLE
                binding.tvPrice.text =
                        (if (item.sureChecked) (item.orderTradeInfoDTO?.trademarkPriceDTO?.constPrice.string(
                                "0"
                        ).toInt() + 80).string("0") else item.orderTradeInfoDTO?.trademarkPriceDTO?.constPrice.string("0"))
                binding.moneyUnit.visibility = View.VISIBLE
            }
        } else {
            binding.llPrice.visibility = View.VISIBLE
            // For example, constPrice "500" shows "580" when the fee is checked and "500" when it
            // is not.
            binding.tvPrice.text =
                    (if (item.sureChecked) (item.orderTradeInfoDTO?.trademarkPriceDTO?.constPrice.string(
                            "0"
                    ).toInt() + 80).string("0") else item.orderTradeInfoDTO?.trademarkPriceDTO?.constPrice.string("0"))
            binding.moneyUnit.visibility = View.VISIBLE
        }

        // The detail entry appears when any of floorPrice, applyAmount or serviceAmount is present
        // and not "0".
        if (item.orderTradeInfoDTO?.trademarkPriceDTO?.floorPrice != null && item.orderTradeInfoDTO?.trademarkPriceDTO?.floorPrice != "0" ||
                item.orderTradeInfoDTO?.trademarkPriceDTO?.applyAmount != null && item.orderTradeInfoDTO?.trademarkPriceDTO?.applyAmount != "0" ||
                item.orderTradeInfoDTO?.trademarkPriceDTO?.serviceAmount != null && item.orderTradeInfoDTO?.trademarkPriceDTO?.serviceAmount != "0") {
            binding.llPriceDetail.visibility = View.VISIBLE
        } else {
            binding.llPriceDetail.visibility = View.GONE
        }

        binding.cbSure.isChecked = item.sureChecked
        // A checked fee uses white text on the marked background, and an unchecked fee uses red
        // text on the plain one.
        if (item.sureChecked) {
            binding.tvSure.setTextColor(ContextCompat.getColor(mContext, R.color._ffffff))
            binding.llSure.setBackgroundResource(R.drawable.bg_e1251b_1_mark)
        } else {
            binding.tvSure.setTextColor(ContextCompat.getColor(mContext, R.color._e1251b))
            binding.llSure.setBackgroundResource(R.drawable.bg_e1251b_1)
        }
        // These view ids come from the row layout, so each row registers the same ids. The
        // listener tells rows apart by adapter position.
        helper.addOnClickListener(binding.btnDelete.id)
        helper.addOnClickListener(binding.btnSame.id)
        helper.addOnClickListener(binding.llSure.id)
        helper.addOnClickListener(binding.rlCheckbox.id)
        helper.addOnClickListener(binding.rlImg.id)
        helper.addOnClickListener(binding.tvName.id)
        helper.addOnClickListener(binding.llPriceDetail.id)
    }
}
