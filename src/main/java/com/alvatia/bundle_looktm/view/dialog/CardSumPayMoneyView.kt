/*
 * Shows the price breakdown of one ShoppingCarBean.Products entry and a summed total. Both
 * constructors inflate the layout into this view first, so setData can find its children and can
 * be called again to refill them. Tapping ivClose or tempSpace only sets visibility to GONE, so
 * the caller can show the view again without rebuilding it. The total is computed by reading back
 * the price texts that setData has just written.
 */
package com.alvatia.bundle_looktm.view.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.alvatia.bundle_looktm.shopcar.ShoppingCarBean
import com.alvatia.utils.GlideUtils

class CardSumPayMoneyView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context)
            .inflate(R.layout.dialog_card_sum_pay_money, this)
        setListener()
    }

    private fun setListener() {
        // Consume clicks so they don't reach views underneath
        setOnClickListener {}

        findViewById<ImageView>(R.id.ivClose).setOnClickListener { visibility = View.GONE }

        findViewById<View>(R.id.tempSpace).setOnClickListener {
            visibility = View.GONE
        }


    }

    fun setData(item: ShoppingCarBean.Products, productType: Int) {
        val serviceTotalFee: Int
        GlideUtils.showImage(
            findViewById<ImageView>(R.id.ivImg),
            item.orderTradeInfoDTO?.sampleImg,
            R.drawable.ic_brand_default,
            R.drawable.ic_brand_default
        )
        // The tag button shows only when multiCategoryFlag is exactly 1; any other value,
        // including 0, hides it.
        if (item.multiCategoryFlag == 1) {
            findViewById<QMUIRoundButton>(R.id.rbTag).visibility = View.VISIBLE
        } else {
            findViewById<QMUIRoundButton>(R.id.rbTag).visibility = View.GONE
        }

        // Status "2" hides the status icon and "4" shows ic_car_saled. Any other value, including
        // a null orderTradeInfoDTO or status, shows ic_car_unsale.
        when (item.orderTradeInfoDTO?.status) {
            "2" -> {
                findViewById<ImageView>(R.id.ivStatus).visibility = View.GONE
            }
            "4" -> {//已售
                findViewById<ImageView>(R.id.ivStatus).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivStatus).setImageResource(R.drawable.ic_car_saled)
            }
            else -> {
                findViewById<ImageView>(R.id.ivStatus).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivStatus).setImageResource(R.drawable.ic_car_unsale)
            }
        }
        findViewById<TextView>(R.id.tvPrice).text =
            "${item.orderTradeInfoDTO?.trademarkPriceDTO?.constPrice.string("0")}"
        findViewById<TextView>(R.id.tvPriceFloorPrice).text =
            "${item.orderTradeInfoDTO?.trademarkPriceDTO?.floorPrice.string("0")}"
        findViewById<TextView>(R.id.tvPriceApplyAmount).text =
            "${item.orderTradeInfoDTO?.trademarkPriceDTO?.applyAmount.string("0")}"
        findViewById<TextView>(R.id.tvPriceServiceAmount).text =
            "${item.orderTradeInfoDTO?.trademarkPriceDTO?.serviceAmount.string("0")}"

        // Each branch assigns serviceTotalFee exactly once, as a val declared without a value
        // requires. The extra fee is 200 for type 0 and 80 for type 2 when sureChecked is true,
        // and 0 otherwise or for any other type.
        when (productType) {
            //商标 -> 类目、商标名、适用类目、商标局官费、公证费
            0 -> {
                findViewById<TextView>(R.id.tvName).text =
                    "[${item.orderTradeInfoDTO?.category}类] " + "${item.orderTradeInfoDTO?.tradeName.string()}"
                findViewById<TextView>(R.id.tvType).text =
                    "适用类目：${item.orderTradeInfoDTO?.registApplycation.string()}"
                findViewById<TextView>(R.id.tvPrice3).text = "商标局官费"
                // The extra fee row is filled only when it is shown. When it is hidden, its title
                // and price keep whatever an earlier setData call wrote.
                serviceTotalFee = if (item.sureChecked) {
                    findViewById<LinearLayout>(R.id.llNotarialFees).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvNotarialFeesTitle).text = "公证费"
                    findViewById<TextView>(R.id.tvPriceSure).text = "200"
                    200
                } else {
                    findViewById<LinearLayout>(R.id.llNotarialFees).visibility = View.GONE
                    0
                }
            }
            //专利 -> 名称、ipc、专利局官费、副本费
            2 -> {
                findViewById<TextView>(R.id.tvName).text = item.orderTradeInfoDTO?.tradeName.string()
                // For type 2, tvType gets mainIpc as it is, with no label prefix or fallback,
                // unlike the type 0 branch.
                findViewById<TextView>(R.id.tvType).text = item.orderTradeInfoDTO?.mainIpc
                findViewById<TextView>(R.id.tvPrice3).text = "专利局官费"
                serviceTotalFee = if (item.sureChecked) {
                    findViewById<LinearLayout>(R.id.llNotarialFees).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvNotarialFeesTitle).text = "副本费"
                    findViewById<TextView>(R.id.tvPriceSure).text = "80"
                    80
                } else {
                    findViewById<LinearLayout>(R.id.llNotarialFees).visibility = View.GONE
                    0
                }
            }
            else -> {//其他
                findViewById<LinearLayout>(R.id.llNotarialFees).visibility = View.GONE
                serviceTotalFee = 0
            }
        }

        // As a result, tvFourAdd appears only for product type 0 or 2 with sureChecked set.
        if (serviceTotalFee == 0) {
            findViewById<TextView>(R.id.tvFourAdd).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvFourAdd).visibility = View.VISIBLE
        }

        // Parses the three displayed amounts with toInt, so each text must be a plain integer
        // string; a decimal or empty text throws NumberFormatException. Example: floor 1000, apply
        // 300 and service 500, with type 0 and sureChecked, gives 1000+300+500+200 = 2000. The
        // tvPrice value is not included.
        findViewById<TextView>(R.id.tvSumMoney).text =
            (findViewById<TextView>(R.id.tvPriceFloorPrice).text.toString().toInt() + findViewById<TextView>(R.id.tvPriceApplyAmount).text.toString()
                .toInt() + findViewById<TextView>(R.id.tvPriceServiceAmount).text.toString().toInt() + serviceTotalFee).toString()


    }

}
