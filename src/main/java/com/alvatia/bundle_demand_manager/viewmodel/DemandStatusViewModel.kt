/*
 * Holds the demand list filters (status, page, mode list) and sends the list and delete requests
 * through Tina. getDemands copies these fields into a DemandsRequest and passes this model to
 * DemandStatusGetDemandsCallBack, which updates page when the response arrives. deleteDemand reads
 * no model state and only forwards the result to its callbacks.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import androidx.lifecycle.ViewModel

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.alvatia.bundle_demand_manager.model.DemandStatus
import com.alvatia.bundle_demand_manager.model.request.DemandDeleteRequest
import com.alvatia.bundle_demand_manager.model.request.DemandsRequest
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse

class DemandStatusViewModel : ViewModel() {
    var status: DemandStatus? = DemandStatus.ALL
    /**
     * The last page loaded. The list callback sets it, and every fresh load resets it to 1.
     */
    var page: Int? = 1
    var modeList: List<String>? = null

    fun getDemands(
        query: String? = null,
        publishType: String? = null,
        loadMore: Boolean = false,
        start: () -> Unit = DemandStatusGetDemandsStart,
        onFresh: (DemandsResponse.DataBean?) -> Unit = DemandStatusGetDemandsIgnoreFresh,
        onMore: (DemandsResponse.DataBean?) -> Unit = DemandStatusGetDemandsIgnoreMore,
        fail: (TinaException) -> Unit = DemandStatusGetDemandsFailIgnored
    ) {
        // start runs synchronously before the request is built, so it fires even when the request
        // later fails.
        start.invoke()

        Tina.build()
            .call(DemandsRequest().apply {
                this.query = query
                this.publishType = publishType
                this.status = this@DemandStatusViewModel.status?.id
                // Asks for the next page without changing page here. For example, page 3 requests
                // 4. A null page sends a null page number.
                this.page = if (loadMore) (this@DemandStatusViewModel.page?.plus(1)) else 1
                linkOrderStatus = 1
                dataMapStatus = 1
                vasStatus = 1
                modeList = this@DemandStatusViewModel.modeList
            })
            .callBack(DemandStatusGetDemandsCallBack(loadMore, onMore, this, onFresh, fail))
            .request()
    }

    fun deleteDemand(
        demandId: String,
        success: () -> Unit,
        fail: (TinaException) -> Unit = DeleteDemandFailIgnored
    ) {
        // Each delete builds its own request and callback and keeps no state on the model.
        Tina.build()
            .call(DemandDeleteRequest().apply {
                this.demandId = demandId
            })
            .callBack(DemandStatusDeleteCallBack(success, fail))
            .request()
    }
}
