/*
 * Answers whether the response's flow node data map is waiting; a null anywhere along the chain
 * gives false.
 */
package com.alvatia.bundle_parttime.activitys

import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse

class IsWaitingAction(val response: DemandDetailResponse): () -> Boolean {

    override fun invoke(): Boolean {
        return (response.data?.flowNodeView?.dataMap?.isWaiting() ?: false)
    }

}
