package com.alvatia.bundle_public.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 *   需求的编辑返回数据
 */
data class DemandDetailResponse(
        val data: PublishReqDTOX.EditReqDTO?
) : ZbjTinaBaseResponse()
