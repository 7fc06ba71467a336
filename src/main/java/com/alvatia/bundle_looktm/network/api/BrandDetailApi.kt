/*
 * Declares Retrofit suspend endpoints for one trademark's detail page: the detail view by id, a
 * related-recommendation query, and a paged list of recommended trademarks. Each call resolves
 * straight to its parsed BaseDto, so callers run it inside a coroutine.
 */
package com.alvatia.bundle_looktm.network.api

import com.alvatia.bundle_looktm.detail.brand.BrandDetailBean
import com.alvatia.bundle_looktm.detail.brand.TemporaryDto
import com.alvatia.bundle_looktm.dto.BaseDto
import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchBrandItem
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Non-null defaults are always sent, so status goes out as status=1,2,3,4 unless overridden.
 * Retrofit drops a query whose value is null, so a null mainId, trademarkName or trademarkCategory
 * is omitted.
 */
interface BrandDetailApi {
    /**
     * 获取详情
     * @param detailId 品牌id
     */
    @GET("lbapi/dm/getDmTrademarkDetailView")
    suspend fun getTrademarkDetailView(
        @Query("detailId") detailId: String? = "",
        @Query("sceneId") sceneId: String? = "",
        @Query("status") status: String? ="1,2,3,4"
    ): BaseDto<BrandDetailBean>

    /**
     * 获取企业相关推荐查询
     */
    @GET("lbapi/dm/getTemporaryManager")
    suspend fun getTemporaryManager(
        @Query("categoryIds") categoryIds: String? = "22",
        @Query("pageSize") pageSize: Int = 1,
        @Query("pageNum") pageNum: Int = 1
    ): BaseDto<TemporaryDto>

    /**
     * 获取详情推荐品牌查询
     */
    @GET("lbapi/dm/trademark-detail-recommend")
    suspend fun getTrademarkDetailRecommend(
        @Query("pageSize") pageSize: Int = 10,
        @Query("mainId") mainId: String? = null,
        @Query("trademarkName") trademarkName: String? = null,
        @Query("trademarkCategory") trademarkCategory: String? = null
    ): BaseDto<SearchBrandItem>?

}
