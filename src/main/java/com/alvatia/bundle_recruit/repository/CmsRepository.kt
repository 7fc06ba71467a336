/*
 * Fetches a position share background and a QR result from the CMS API. Unlike the attention and
 * company repositories, its client is built with the JDYNetConfig configuration.
 */
package com.alvatia.bundle_recruit.repository

import com.telnoren.base.model.handle
import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_recruit.api.CmsApi
import com.alvatia.bundle_recruit.model.request.QrRequest
import com.alvatia.config.JDYNetConfig

class CmsRepository : BaseRepository() {

    private val cmsApi =
        ZbjNet.getInstance().request(JDYNetConfig.get()).create(CmsApi::class.java)

    suspend fun fetchPositionShareBg() = request {
        // Sent as a bare pre-request with no fields filled in.
        ZbjTinaBasePreRequest().run {
            return@request cmsApi.fetchPositionShareBg(this).handle()
        }
    }

    suspend fun fetchQr(fromUrl: String) = request {
        QrRequest().run {
            // The only input the QR call takes.
            this.fromUrl = fromUrl
            return@request cmsApi.fetchQr(this).handle()
        }
    }
}
