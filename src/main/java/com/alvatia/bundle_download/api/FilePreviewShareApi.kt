/*
 * Declares the Retrofit suspend call that posts a preview-share request as the body and returns
 * the wrapped download-address response.
 */
package com.alvatia.bundle_download.api

import com.telnoren.base.model.ZbjBaseResp
import com.alvatia.bundle_download.FilePreviewShareRequest
import com.alvatia.bundle_download.FilePreviewShareResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface FilePreviewShareApi {
    @POST("zhiku/getZhikuDownloadUrl")
    suspend fun getMaterialDetail(@Body request: FilePreviewShareRequest): ZbjBaseResp<FilePreviewShareResponse>
}
