/*
 * Builds the preview-share API from the shared ZbjNet client using the app's network config, and
 * unwraps each base response with handle.
 */
package com.alvatia.bundle_download.repository

import com.telnoren.base.model.handle
import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.alvatia.bundle_download.FilePreviewShareRequest
import com.alvatia.bundle_download.FilePreviewShareResponse
import com.alvatia.bundle_download.api.FilePreviewShareApi
import com.alvatia.config.BuyerLiteNetConfig

class FilePreviewShareRepository : BaseRepository() {

    /**
     * The API is built once per repository instance, when the repository is constructed.
     */
    private val api: FilePreviewShareApi =
        ZbjNet.getInstance().request(BuyerLiteNetConfig.get()).create(FilePreviewShareApi::class.java)

    /**
     * The nullable result of handle is passed straight through, and the view model reports null as
     * an invalid address.
     */
    suspend fun fetchMaterialDetail(request: FilePreviewShareRequest): FilePreviewShareResponse? {
        return api.getMaterialDetail(request).handle()
    }
}
