/*
 * Declares three open-shop POST endpoints that Retrofit implements. Each is a suspend function
 * returning a ZbjBaseResp wrapper, so callers run it in a coroutine and read the payload from that
 * wrapper.
 */
package com.alvatia.bundle_business.api

import com.telnoren.base.model.ZbjBaseResp
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_business.model.request.ShopAffirmRequest
import com.alvatia.bundle_business.model.response.ShopAffirmStatusResponse
import com.alvatia.bundle_business.model.response.ShopAllStatusResponse
import com.alvatia.bundle_business.model.response.ShopOpenResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getAll and getOpenShopTypeStatus send only the shared base request, while getStatus sends a
 * ShopAffirmRequest.
 */
interface OpenShopApi {

    /**
     * 获取全部信息
     */
    @POST("openShop/all")
    suspend fun getAll(@Body request: ZbjTinaBasePreRequest): ZbjBaseResp<ShopAllStatusResponse>

    /**
     * 开通须知，获取开店信息
     */
    @POST("openShop/getOpenShopTypeStatus")
    suspend fun getOpenShopTypeStatus(@Body request: ZbjTinaBasePreRequest): ZbjBaseResp<ShopOpenResponse>


    /**
     * 开店小二验证
     */
    @POST("openShop/affirm")
    suspend fun getStatus(@Body request: ShopAffirmRequest?): ZbjBaseResp<ShopAffirmStatusResponse>
}
