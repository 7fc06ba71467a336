/*
 * Wraps the PilgrimageApi calls used by the pilgrimage screens. Each suspend method builds or
 * forwards a request, awaits the endpoint and unwraps the ZbjBaseResp with handle, returning only
 * the payload. The single api instance is built from ZbjNet with BuyerLiteNetConfig, so every
 * method goes through that same network configuration.
 */
package com.alvatia.bundle_basic.pilgrimage.http

import com.telnoren.base.model.handle
import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.alvatia.bundle_basic.pilgrimage.http.request.AdConfigRequest
import com.alvatia.bundle_basic.pilgrimage.http.request.CmsConfigRequest
import com.alvatia.bundle_basic.pilgrimage.http.request.PIInfoDataRequest
import com.alvatia.bundle_basic.pilgrimage.http.request.PIInfoDetailRequest
import com.alvatia.bundle_basic.pilgrimage.http.response.AdConfigResponse
import com.alvatia.bundle_basic.pilgrimage.http.response.CmsConfigResponse
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse
import com.alvatia.config.BuyerLiteNetConfig

class PilgrimageRepository : BaseRepository() {

    /**
     * Built when the repository is constructed, before any method is called.
     */
    val api: PilgrimageApi = ZbjNet.getInstance().request(BuyerLiteNetConfig.get()).create(PilgrimageApi::class.java)

    /** 获取CMS配置 */
    suspend fun getCmsConfig(key: String? = null, ver: String? = null, par: String? = null): CmsConfigResponse {
        // All three parameters default to null and are copied onto the request unchanged, so
        // getCmsConfig() with no arguments sends a request whose cmsKey, version and param are all
        // null.
        val request = CmsConfigRequest().also {
            it.cmsKey = key
            it.version = ver
            it.param = par
        }
        return api.getCmsConfig(request).handle()
    }

    /** 获取广告配置 */
    suspend fun getAdConfig(key: String? = null, ver: String? = null, par: String? = null): AdConfigResponse {
        // Same field mapping as getCmsConfig and the same server path, but it decodes into
        // AdConfigResponse instead.
        val request = AdConfigRequest().also {
            it.cmsKey = key
            it.version = ver
            it.param = par
        }
        return api.getAdConfig(request).handle()
    }

    /**
     * The caller builds the whole request; this method adds nothing but the unwrapping.
     */
    suspend fun searchPIInfo(request: PIInfoDataRequest): PlInfoDataResponse.DataBean {
        return api.searchPIInfo(request).handle()
    }

    suspend fun searchPIInfoDetail(request: PIInfoDetailRequest): PlInfoDataResponse.DataBean {
        return api.searchPIInfoDetail(request).handle()
    }
}
