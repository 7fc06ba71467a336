/*
 * Applies a chosen time unit by updating the label, storing the unit, capping the day NumberView
 * and notifying the adapter's change listener.
 */
package com.alvatia.bundle_server.buy_service.adapter

import android.widget.TextView
import com.alvatia.bundle_server.buy_service.views.ChooseTimeUnitDialog
import com.alvatia.bundle_server.buy_service.views.NumberView
import com.alvatia.bundle_server.model.BuyServiceV2Response
import kotlin.jvm.internal.Ref

internal class BuyServiceAdapterTimeUnitListener(
    private val tvUnit: Ref.ObjectRef<TextView>,
    private val adapter: BuyServiceAdapter,
    private val item: BuyServiceV2Response.ServiceData,
    private val dayView: Ref.ObjectRef<NumberView>
) : ChooseTimeUnitDialog.OnChooseListener {
    override fun onChoose(data: Int) {
        tvUnit.element.text = adapter.getDayUnit(data)
        item.serviceBasic?.dayUnit = data
        // Reads dayUnit back, so it must follow the assignment above; a null serviceBasic makes
        // the !! throw after the label has changed.
        dayView.element.setMax(adapter.setDayMax(item.serviceBasic?.dayUnit!!))
        adapter.mChangeListener.change()
    }
}
