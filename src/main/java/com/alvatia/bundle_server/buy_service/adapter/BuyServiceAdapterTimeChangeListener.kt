/*
 * Stores a changed time count on the item, then notifies the adapter's change listener.
 */
package com.alvatia.bundle_server.buy_service.adapter

import com.alvatia.bundle_server.buy_service.views.NumberView
import com.alvatia.bundle_server.model.BuyServiceV2Response

internal class BuyServiceAdapterTimeChangeListener(
    private val item: BuyServiceV2Response.ServiceData,
    private val adapter: BuyServiceAdapter
) : NumberView.OnNumberChangeListener {
    override fun numberChange(number: Int) {
        // If serviceBasic is null the number is dropped, but change() still runs.
        item.serviceBasic?.time = number
        adapter.mChangeListener.change()
    }
}
