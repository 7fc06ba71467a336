/*
 * Declares two suspend Retrofit POST calls for sharing a position: one returns a bare string
 * payload and the other returns share artwork data.
 */
package com.alvatia.bundle_recruit.api

import com.telnoren.base.model.ZbjBaseResp
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_recruit.model.request.QrRequest
import com.alvatia.bundle_recruit.model.response.CmsPositionShareResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CmsApi {
    /**
     * The string arrives wrapped in ZbjBaseResp, so callers must unwrap it before use.
     */
    @POST("position/getPositionWxMaQrcode")
    suspend fun fetchQr(@Body req: QrRequest): ZbjBaseResp<String>

    @POST("position/getBottomImg")
    suspend fun fetchPositionShareBg(@Body req: ZbjTinaBasePreRequest): ZbjBaseResp<CmsPositionShareResponse>
}
