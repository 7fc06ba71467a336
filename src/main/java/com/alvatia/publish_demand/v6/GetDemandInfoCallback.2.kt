package com.alvatia.publish_demand.v6

import com.alvatia.bundle_public.model.PublishReqDTOX

/**
 * Does nothing with the DTO; callers get a no-op callback.
 */
object GetDemandInfoCallback : (PublishReqDTOX.EditReqDTO) -> Unit {
    override fun invoke(dto: PublishReqDTOX.EditReqDTO) {
    }

}
