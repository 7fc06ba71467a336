/*
 * Applies a picked bid deadline: it logs the click with its name, stores it in the shared
 * selection ref, shows its name on the deadline view, copies its id into the submit DTO's end time
 * and refreshes that view's visibility.
 */
package com.alvatia.publish_demand.v7

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import com.alvatia.publish_demand.v7.view.BidDeadLineDemandView
import kotlin.jvm.internal.Ref

internal class BidEndTimeSelectListener(
    private val selectEndDate: Ref.ObjectRef<FacilitatorConfigResponse.Deadline>,
    private val bidDeadLineDemandView: Ref.ObjectRef<BidDeadLineDemandView>,
    private val activity: PublishDemandV7Activity
) : Function1<FacilitatorConfigResponse.Deadline, Unit> {
    override fun invoke(it: FacilitatorConfigResponse.Deadline) {
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement("edit_bidEndTime",
                it.name)
        )
        // Held in a Ref, so whoever shares it reads the latest pick.
        selectEndDate.element = it
        bidDeadLineDemandView.element.restEndTime(it.name)
        activity.submitDetailDto.endTime = it.id
        activity.viewVisibleOrGone(bidDeadLineDemandView.element)
    }
}
