package com.alvatia.bundle_looktm.network.repo

import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.alvatia.bundle_looktm.dto.PageData
import com.alvatia.bundle_looktm.dto.handle
import com.alvatia.bundle_looktm.dto.handlePage
import com.alvatia.bundle_looktm.network.api.SearchApi
import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchBrandItem
import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchConRep
import com.alvatia.bundle_looktm.searchresult.copyright.SearchCopyrightItem
import com.alvatia.bundle_looktm.searchresult.patent.bean.SearchPatentConRep
import com.alvatia.bundle_looktm.searchresult.patent.bean.SearchPatentItem
import com.alvatia.bundle_looktm.searchresult.shop.SearchShopItem
import com.alvatia.bundle_looktm.service.HomeRecommendDTO
import com.alvatia.config.LooktmNetConfig

class SearchRepository : BaseRepository() {


    /**
     * Built once per repository from the ZbjNet instance configured with LooktmNetConfig, then
     * reused by every method here.
     */
    private val searchApi: SearchApi = ZbjNet.getInstance().request(LooktmNetConfig.get()).create(SearchApi::class.java)


    /**
     * Returns one page of trademark items, or null when the service call yields null. Several
     * argument names differ from the request fields they fill: keyword goes to keywords,
     * categoryIds to categoryInfo and sortOrder to orderType.
     */
    suspend fun searchBrandList(
        pageNum: Int,
        pageSize: Int,
        keyword: String?,
        sortType: String?,
        sortOrder: String?,
        tradeProtectTagIds: String?,
        categoryIds: String?,
        qualityTagIds: String?,
        priceType: String?,
        priceBegin: String?,
        priceEnd: String?,
        status: String?,
        onlyQuerySameName: Boolean?,
        trademarkStructures: String?,
        trademarkNameLengths: String?,
        internationalTypes: String?,
        labelIds: String?,
    ): PageData<SearchBrandItem>? {
        // Only the keyword and the price bounds turn an empty string into null. For example,
        // priceBegin "" is sent as null and "100" is sent as "100". Other filters pass through
        // unchanged, even when empty. A null sortOrder falls back to orderType "2".
        return searchApi.getSearchTrademarkList(
            pageSize = pageSize,
            pageNum = pageNum,
            keywords = if (keyword.isNullOrEmpty()) null else keyword,
            priceType = priceType,
            trademarkStructures = trademarkStructures,
            status = status,
            priceBegin = if (priceBegin.isNullOrEmpty()) null else priceBegin,
            priceEnd = if (priceEnd.isNullOrEmpty()) null else priceEnd,
            trademarkNameLengths = trademarkNameLengths,
            labelIds = labelIds,
            categoryInfo = categoryIds,
            sortType = sortType,
            orderType = sortOrder ?: "2",
            tradeProtectTagIds = tradeProtectTagIds,
            qualityTagIds = qualityTagIds,
            internationalTypes = internationalTypes,
            onlyQuerySameName = onlyQuerySameName,

            )?.handlePage()
    }


    /**
     * Returns one page of patent items, or null when the service call yields null.
     */
    suspend fun searchPatentList(
        pageNum: Int,
        pageSize: Int,
        keyword: String?,
        categorys: String?,
        sortType: String?,
        orderType: String?,
        priceType: String?,
        priceBegin: String?,
        priceEnd: String?,
        technicals: String?,
        activityTag: String?,
        tradeProtectTagIds: String?,
        applicantType: String?,
        impleType: String?,
        updateTimeSearchType: String?,
        certificateStatus: String?,
        commonLabelIds: String?,
        legalStatusList: String?,

        ): PageData<SearchPatentItem>? {
        // Like the brand search, only the keyword (sent as param) and the price bounds (sent
        // as priceBegin and priceEnd) map empty to null. A null orderType falls back to "2". Several
        // argument names differ from the request fields they fill, so check both sides when
        // changing one.
        return searchApi.queryDmPatentSearch(
            pageSize = pageSize,
            pageNum = pageNum,
            categorys = categorys,
            param = if (keyword.isNullOrEmpty()) null else keyword,
            priceType = priceType,
            priceBegin = if (priceBegin.isNullOrEmpty()) null else priceBegin,
            priceEnd = if (priceEnd.isNullOrEmpty()) null else priceEnd,
            technicals = technicals,
            activityTag = activityTag,
            sortType = sortType,
            orderType = orderType ?: "2",
            applicantType = applicantType,
            impleType = impleType,
            updateTimeSearchType = updateTimeSearchType,
            certificateStatus = certificateStatus,
            tradeProtectTagIds = tradeProtectTagIds,
            commonLabelIds = commonLabelIds,
            legalStatusList = legalStatusList,

            )?.handlePage()
    }


    /**
     * Returns one page of shop items, or null when the service call yields null. Unlike the
     * trademark and patent searches, this one has no fallback sort order: sortType and the
     * direction go out exactly as mapped below.
     */
    suspend fun searchShopList(
        pageNum: Int,
        pageSize: Int,
        keyword: String?,
        sortType: String?,
        terrace: String?,
        categorys: String?,
        shopTypes: String?,
        areas: String?,
        priceType: String?,
        priceBegin: String?,
        priceEnd: String?,
        instore: String?,
        provideGoods: String?,
        asc: Boolean?
    ): PageData<SearchShopItem>? {
        // The keyword and the price bounds map empty to null, as in the other searches. The asc
        // flag is sent as a string code: true gives "1", false gives "2", and null leaves the
        // field null. Changing this mapping changes the sort direction the server applies.
        return searchApi.searchTradeShopList(
            pageSize = pageSize,
            pageNum = pageNum,
            keyword = if (keyword.isNullOrEmpty()) null else keyword,
            sortType = sortType,
            priceType = priceType,
            terrace = terrace,
            categorys = categorys,
            shopTypes = shopTypes,
            areas = areas,
            priceBegin = if (priceBegin.isNullOrEmpty()) null else priceBegin,
            priceEnd = if (priceEnd.isNullOrEmpty()) null else priceEnd,
            instore = instore,
            provideGoods = provideGoods,
            asc=if (asc == true)"1" else if (asc == false)"2" else null,
        )?.handlePage()
    }


    /**
     * Takes no paging or filter arguments, so every call sends the same request.
     */
    suspend fun searchCopyrighList(): PageData<SearchCopyrightItem>? {
        return searchApi.searchTradeCopyrightList()?.handlePage()
    }

    /**
     * Fetches the trademark filter options. It uses handle rather than handlePage because the
     * result is a single object, not a page.
     */
    suspend fun getTrademarkEnums(): SearchConRep? {
        return searchApi.getTrademarkEnums()?.handle()
    }

    /**
     * Fetches the patent filter options, unwrapped with handle as a single object.
     */
    suspend fun getPatentEnums():SearchPatentConRep?{
        return searchApi.getPatentEnums()?.handle()
    }

    /**
     * Passes size and tradeType through unchanged, nulls included. It returns the recommendation
     * list, or null when the service call yields null.
     */
    suspend fun homeRecommendForDM(size:Int?, tradeType:String?): List<HomeRecommendDTO>? {
        return searchApi.homeRecommendForDM(size,tradeType)?.handle()
    }
}
