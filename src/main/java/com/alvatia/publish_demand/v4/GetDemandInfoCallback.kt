/*
 * Accepts a nullable edit request DTO and does nothing with it.
 */
package com.alvatia.publish_demand.v4

import com.alvatia.bundle_public.model.PublishReqDTOX

internal object GetDemandInfoCallback : Function1<PublishReqDTOX.EditReqDTO?, Unit> {
    override fun invoke(dto: PublishReqDTOX.EditReqDTO?) {
    }
}
