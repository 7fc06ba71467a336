/*
 * Declares the search backend as Retrofit suspend calls: two parameterless lookups of patent and
 * trademark enum data, four paged list searches over trademarks, patents, mixed listings and
 * shops, and a home recommendation query. The list searches share pageSize and pageNum, which
 * default to 10 and 1, and take every filter as an optional query. Multi-valued filters are single
 * String values, so any joining happens before the call. Each response is a nullable BaseDto
 * wrapping the item or list type, so callers must handle a null result as well as the payload.
 */
package com.alvatia.bundle_looktm.network.api

import com.alvatia.bundle_looktm.dto.BaseDto
import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchBrandItem
import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchConRep
import com.alvatia.bundle_looktm.searchresult.copyright.SearchCopyrightItem
import com.alvatia.bundle_looktm.searchresult.patent.bean.SearchPatentConRep
import com.alvatia.bundle_looktm.searchresult.patent.bean.SearchPatentItem
import com.alvatia.bundle_looktm.searchresult.shop.SearchShopItem
import com.alvatia.bundle_looktm.service.HomeRecommendDTO
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit leaves out any query whose argument is null, so a filter left at its null default is
 * never sent. Non-null defaults are always sent: getSearchTrademarkList adds sortType=1,
 * orderType=2 and count=true, and homeRecommendForDM sends size=10 and tradeType=0 unless these
 * are overridden. queryDmPatentSearch, by contrast, defaults sortType and orderType to null and
 * sends neither. Boolean filters such as onlyQuerySameName or specialMark are written as true or
 * false text. getSearchTrademarkList carries both the String onlyShowSameName and the Boolean
 * onlyQuerySameName as separate queries, and both status and statusList.
 */
interface SearchApi {
    /**
     * 查询专利枚举类型
     */
    @GET("lbapi/dm/patentEnums")
    suspend fun getPatentEnums(): BaseDto<SearchPatentConRep?>?

    /**
     * 查询商标枚举类型
     */
    @GET("lbapi/dm/trademarkEnums")
    suspend fun getTrademarkEnums(): BaseDto<SearchConRep?>?

    /**
     * 查询商标列表
     */
    @GET("lbapi/dm/searchDmTrademarketList")
    suspend fun getSearchTrademarkList(
        @Query("pageSize")   pageSize: Int= 10 ,
        @Query("pageNum")  pageNum: Int= 1 ,
        @Query("keywords")   keywords: String ? =null  ,
        @Query("priceType")  priceType: String ? =null  ,
        @Query("keywordsLocationDTOS")  keywordsLocationDTOS: String ? =null  ,
        @Query("trademarkStructures")  trademarkStructures: String ?=null  ,
        @Query("status")  status: String ? =null  ,
        @Query("priceRangeType")  priceRangeType: String ?=null  ,
        @Query("priceBegin")  priceBegin: String ? =null  ,
        @Query("priceEnd")  priceEnd: String ? =null  ,
        @Query("trademarkNameLengths")  trademarkNameLengths: String ? =null  ,
        @Query("userFavors")  userFavors: String ? =null  ,
        @Query("labelIds")  labelIds: String ? =null  ,
        @Query("categoryInfo")  categoryInfo: String ? =null  ,
        @Query("exclusiveMainIds")  exclusiveMainIds: String ? =null  ,
        @Query("onlyShowSameName")  onlyShowSameName: String ? =null  ,
        @Query("sortType")  sortType: String ? ="1"  ,
        @Query("orderType")  orderType: String ? ="2"  ,
        @Query("exclusiveLabelIds")  exclusiveLabelIds: String ? =null  ,
        @Query("statusList")  statusList: String ? =null  ,
        @Query("sceneId")  sceneId: String ? =null  ,
        @Query("tradeProtectTagIds")  tradeProtectTagIds: String ? =null  ,
        @Query("qualityTagIds")  qualityTagIds: String ? =null  ,
        @Query("internationalTypes")  internationalTypes: String ? =null  ,
        @Query("onlyQuerySameName")  onlyQuerySameName: Boolean ? =null  ,
        @Query("count")  count: String ? ="true"  ,
    ): BaseDto<SearchBrandItem>?

    /**
     * 查询专利列表
     */
    @GET("lbapi/dm/queryDmPatentSearch")
    suspend fun queryDmPatentSearch(
        @Query("pageSize")    pageSize: Int = 10,
        @Query("pageNum")    pageNum: Int = 1,
        @Query("category")    category: String? = null,
        @Query("categorys")    categorys: String? = null,
        @Query("param")    param: String? = null,
        @Query("heat")    heat: String? = null,
        @Query("transferWay")    transferWay: String? = null,
        @Query("priceType")    priceType: String? = null,
        @Query("priceBegin")    priceBegin: String? = null,
        @Query("priceEnd")    priceEnd: String? = null,
        @Query("technicals")    technicals: String? = null,
        @Query("activityTag")    activityTag: String? = null,
        @Query("specialMark")    specialMark: Boolean? = null,
        @Query("sortType")    sortType: String? = null,
        @Query("orderType")    orderType: String? = null,
        @Query("sceneId")    sceneId: String? = null,
        @Query("applicantType")    applicantType: String? = null,
        @Query("impleType")    impleType: String? = null,
        @Query("updateTimeSearchType")    updateTimeSearchType: String? = null,
        @Query("certificateStatus")    certificateStatus: String? = null,
        @Query("needHandleImagePath")    needHandleImagePath: String? = null,
        @Query("tradeProtectTagIds")    tradeProtectTagIds: String? = null,
        @Query("commonLabelIds")    commonLabelIds: String? = null,
        @Query("legalStatusList")    legalStatusList: String? = null,
    ): BaseDto<SearchPatentItem>?

    /**
     *  查询知产列表搜索
     */
    @GET("lbapi/dm/queryTrademarkByOptionView")
    suspend fun searchTradeCopyrightList(
        @Query("pageSize") pageSize: Int = 10,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pulishTime") pulishTime: String? = null,
        @Query("tradeType") tradeType: String? = null,
        @Query("terrace") terrace: String? = null,
        @Query("terraces") terraces: String? = null,
        @Query("shopCategory") shopCategory: String? = null,
        @Query("shopType") shopType: String? = null,
        @Query("rangePrice") rangePrice: String? = null,
        @Query("registApplycation") registApplycation: String? = null,
        @Query("category") category: String? = null,
        @Query("categories") categories: String? = null,
        @Query("trademarkStructure") trademarkStructure: String? = null,
        @Query("status") status: String? = null,
        @Query("priceRange") priceRange: String? = null,
        @Query("priceBegin") priceBegin: String? = null,
        @Query("priceEnd") priceEnd: String? = null,
        @Query("registerTime") registerTime: String? = null,
        @Query("pv") pv: String? = null,
        @Query("price") price: String? = null,
        @Query("param") param: String? = null,
        @Query("authWay") authWay: String? = null,
        @Query("copyrightType") copyrightType: String? = null,
        @Query("patentType") patentType: String? = null,
        @Query("patentIndustry") patentIndustry: String? = null,
        @Query("patentIndustrys") patentIndustrys: String? = null,
        @Query("recommendedPlace") recommendedPlace: String? = null,
        @Query("categoryMap") categoryMap: String? = null,
        @Query("trademarkNameLength") trademarkNameLength: String? = null,
        @Query("userFavor") userFavor: String? = null,
        @Query("trademarkIndustry") trademarkIndustry: String? = null,
        @Query("minorTermId") minorTermId: String? = null,
        @Query("internationalTrademark") internationalTrademark: String? = null,
        @Query("internationalType") internationalType: String? = null,
    ): BaseDto<SearchCopyrightItem>?


    /**
     * 新增添加商铺列表条件查询接口
     */
    @GET("lbapi/dm/searchTradeShopList")
    suspend fun searchTradeShopList(
        @Query("pageSize") pageSize: Int = 10,
        @Query("pageNum") pageNum: Int = 1,
        @Query("keyword") keyword: String? = null,
        @Query("sortType") sortType: String? = null,
        @Query("asc") asc: String? = null,
        @Query("terrace") terrace: String? = null,
        @Query("statusList") statusList: String? = null,
        @Query("categorys") categorys: String? = null,
        @Query("shopTypes") shopTypes: String? = null,
        @Query("areas") areas: String? = null,
        @Query("labelIds") labelIds: String? = null,
        @Query("priceType") priceType: String? = null,
        @Query("priceBegin") priceBegin: String? = null,
        @Query("priceEnd") priceEnd: String? = null,
        @Query("instore") instore: String? = null,
        @Query("provideGoods") provideGoods: String? = null,
        @Query("shopOpenTimeFrom") shopOpenTimeFrom: String? = null,
        @Query("shopOpenTimeTo") shopOpenTimeTo: String? = null,
        @Query("trademarkPropertys") trademarkPropertys: String? = null,
        @Query("openTimeType") openTimeType: String? = null,
    ): BaseDto<SearchShopItem>?


    /**
     * 获取权益推荐位
     */
    @GET("lbapi/dm/homeRecommendForDM")
    suspend fun homeRecommendForDM(
        @Query("size") size: Int? = 10,
        @Query("tradeType") tradeType: String?="0"
    ): BaseDto<List<HomeRecommendDTO>?>?
}
