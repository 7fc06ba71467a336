/*
 * Wraps BrandDetailApi calls for brand detail data. Each suspend method forwards its arguments
 * unchanged to the matching endpoint. It then passes the response through the handle or handlePage
 * extension and returns that result. The Retrofit service is built once for each repository
 * instance.
 */
package com.alvatia.bundle_looktm.network.repo

import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.alvatia.bundle_looktm.detail.brand.BrandDetailBean
import com.alvatia.bundle_looktm.detail.brand.TemporaryDto
import com.alvatia.bundle_looktm.dto.PageData
import com.alvatia.bundle_looktm.dto.handle
import com.alvatia.bundle_looktm.dto.handlePage
import com.alvatia.bundle_looktm.network.api.BrandDetailApi
import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchBrandItem
import com.alvatia.config.LooktmNetConfig

class BrandDetailRepository : BaseRepository() {


    /**
     * Built from LooktmNetConfig, the same configuration PatentDetailRepository uses for its
     * service.
     */
    val api: BrandDetailApi = ZbjNet.getInstance().request(LooktmNetConfig.get())
        .create(BrandDetailApi::class.java)


    suspend fun getTrademarkDetailView(detailId: String?, sceneId: String?): BrandDetailBean? {
        return api.getTrademarkDetailView(detailId, sceneId).handle()
    }


    suspend fun getTemporaryManager(
        categoryIds: String?,
        pageSize: Int, pageNum: Int
    ): PageData<TemporaryDto>? {
        return api.getTemporaryManager(categoryIds, pageSize, pageNum).handlePage()
    }


    suspend fun getTrademarkDetailRecommend(
        pageSize: Int, mainId: String?,
        trademarkName: String?, trademarkCategory: String?
    ): PageData<SearchBrandItem>? {
        // Because of the safe call, a null response returns null without reaching handlePage.
        return api.getTrademarkDetailRecommend(pageSize, mainId, trademarkName, trademarkCategory)
            ?.handlePage()
    }


}
