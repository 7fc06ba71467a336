/*
 * Handles a price-option choice by its position. Position 1 only logs a click. Position 2 logs,
 * rewrites the view's submit data as a negotiable price and then notifies the listener. Any other
 * position does nothing. Every field write goes through its own safe-call chain, so a null link
 * skips that single write without error.
 */
package com.alvatia.publish_demand.v4.view

import android.view.View
import android.widget.EditText

import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.config.ClickElement

import java.math.BigDecimal

/**
 * Handles a click on a price option:
 * 1 : add_price
 * 2 : offer_price
 */
internal class OfferPriceClickAction(
    private val view: WaiBaoModeViewV2
) : (Int) -> Unit {
    override fun invoke(position: Int) {

        when (position) {
            //加价
            1 -> {
                //add_price
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step3_add_price", null))

            }
            //可议价
            2 -> {
                //offer_price
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step3_offer_price", null))

                // The edit DTOs end up with sellerType 0, a zero price, an empty priceText,
                // priceType 1 and a fixed unit. The input field shows the negotiable label rather
                // than a number.
                view.submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.sellerType = 0
                (view.findViewById<View>(R.id.et_input) as EditText).setText("可议价")
                view.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price = BigDecimal(0)
                view.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceText = ""
                view.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceType = 1
                view.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.unit = "元"

                // The listener is called only after all the writes above, so it sees the updated
                // submit data.
                if (view.onItemClickListener != null) {
                    view.onItemClickListener!!.facilitatorMakeOffer()
                }
            }
        }

    }

}
