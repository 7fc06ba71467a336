/*
 * Reports whether the response's flow node dataMap marks it as waiting; a null anywhere along the
 * path yields false.
 */
package com.alvatia.bundle_demand_manager

import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse

class ShowByFromWaitingCheck(val response:DemandDetailResponse):()->Boolean {
    override fun invoke(): Boolean {
        return response.data?.flowNodeView?.dataMap?.isWaiting==true
    }

}
