/*
 * Groups the shop-opening status queries as suspending calls on one OpenShopApi built with the
 * JDYNetConfig settings. Each method sends its request inside the inherited request block and
 * returns what handle() produces from the API result.
 */
package com.alvatia.bundle_business.repository

import com.telnoren.base.model.handle
import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_business.api.OpenShopApi
import com.alvatia.bundle_business.model.request.ShopAffirmRequest
import com.alvatia.bundle_business.model.response.ShopAffirmStatusResponse
import com.alvatia.bundle_business.model.response.ShopAllStatusResponse
import com.alvatia.bundle_business.model.response.ShopOpenResponse
import com.alvatia.config.JDYNetConfig

class AffirmRepository : BaseRepository() {

    val apiOpen: OpenShopApi = ZbjNet.getInstance().request(JDYNetConfig.get()).create(OpenShopApi::class.java)

    /**
     * 查询商户信息是否存在
     */
    suspend fun fetchQueryShopAffirmStatus(request: ShopAffirmRequest?): ShopAffirmStatusResponse {
        return request {
            // The caller's request is passed through as given, even when it is null. The other two
            // methods instead send a fresh ZbjTinaBasePreRequest and set no fields on it here.
            apiOpen.getStatus(request).handle()
        }
    }

    /**
     * 查询商户全部状态
     */
    suspend fun fetchQueryShopAll(): ShopAllStatusResponse {
        return request {
            apiOpen.getAll(ZbjTinaBasePreRequest()).handle()
        }
    }


    /**
     * 查询开店类型状态
     */
    suspend fun getOpenShopTypeStatus(): ShopOpenResponse {
        return request {
            apiOpen.getOpenShopTypeStatus(ZbjTinaBasePreRequest()).handle()
        }
    }

}
