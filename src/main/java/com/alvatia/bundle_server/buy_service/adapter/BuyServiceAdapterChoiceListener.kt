/*
 * Handles a visit time picked in VisitTimeDialog by showing the date and time range and recording
 * both on the adapter's appointment.
 */
package com.alvatia.bundle_server.buy_service.adapter

import android.widget.TextView
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_server_new.model.ServiceTimeLeftBean
import com.alvatia.bundle_server_new.model.ZuoMuNiaoServiceTimeResponse
import com.alvatia.bundle_server_new.ui.VisitTimeDialog
import kotlin.jvm.internal.Ref

internal class BuyServiceAdapterChoiceListener(
    private val tvTime: Ref.ObjectRef<TextView>,
    private val adapter: BuyServiceAdapter
) : VisitTimeDialog.ChoiceTimeClickListener {
    override fun choiceItem(data: ServiceTimeLeftBean, item: ZuoMuNiaoServiceTimeResponse.PeriodVO) {
        // The element is read at call time, so the TextView currently held by the Ref is updated;
        // the text is the date, a space, the range and a fixed suffix.
        tvTime.element.text = "${data.serviceDate} ${item.timeRange}上门"
        // The appointment is created only on first selection, and later picks overwrite its date
        // and timeRange.
        if (adapter.appointment == null) adapter.appointment =
            PublishReqDTOX.Appointment()
        adapter.appointment?.date = data.serviceDate
        adapter.appointment?.timeRange = item.timeRange
    }
}
