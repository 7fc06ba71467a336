/*
 * Takes the edit request DTO of a demand-info load and does nothing with it.
 */
package com.alvatia.publish_demand.v6

import com.alvatia.bundle_public.model.PublishReqDTOX

/**
 * 编辑数据回调
 */
internal object GetDemandInfoCallback : (PublishReqDTOX.EditReqDTO) -> Unit {

    override fun invoke(dto: PublishReqDTOX.EditReqDTO) {

    }
}
