/*
 * Declares the Retrofit endpoint that posts a BannerRequest to tool/listBanner and returns a
 * wrapped, nullable banner list.
 */
package com.alvatia.bundle_basic.personal_banner_view.repostory

import com.telnoren.base.model.ZbjBaseResp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BannerApi {
    @POST("tool/listBanner")
    fun getListBanner(
        @Body request: BannerRequest
    ): Call<ZbjBaseResp<List<BannerRespon>?>>
}
