/*
 * Handles the view's offer-price choice codes. Code 1 only logs the add-price click. Code 2 logs
 * the click, switches the draft to a negotiable price and notifies the listener. Any other code is
 * ignored.
 */
package com.alvatia.publish_demand.v4.view

import android.widget.EditText

import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.config.ClickElement

import java.math.BigDecimal

internal class WaiBaoModeViewOfferPriceClickAction(private val view: WaiBaoModeView) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        when (it) {
            1 -> {
                //加价
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step3_add_price", null))
            }
            2 -> {
                //乙方报价
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step3_offer_price", null))
                // Each write goes through a safe-call chain, so if submitData or any nested part
                // is null, that field is left unchanged without error.
                view.submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.sellerType = 0
                view.findViewById<EditText>(R.id.et_input).setText("可议价")
                // The price becomes 0 with empty price text, so the draft carries no fixed amount
                // alongside the negotiable label.
                view.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price = BigDecimal(0)
                view.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceText = ""
                view.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceType = 1
                view.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.unit = "元"
                // This call comes after the draft fields are reset, so the listener sees the
                // updated values.
                view.onItemClickListener?.facilitatorMakeOffer()
            }
        }
    }
}
