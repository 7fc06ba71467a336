/*
 * Request model for the "fastShop/search" POST endpoint, built on ZbjTinaBasePreRequest. Every
 * filter is a mutable constructor property, so callers set only the filters they need and leave
 * the rest null.
 */
package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * With no arguments it asks for page 0 with 15 results, sort type "1", extensions 1 and 11, and
 * fixed sign and positionCode values.
 */
@Post(value = "fastShop/search")
class SearchSellerNewRequest (
    //搜索词
    var searchQuery: String? = "",
    //搜索词范围
    var extensions : List<Int>? = listOf(1, 11),
    //预算控制
    var demandId: String?=null,
    //预算控制
    var demandTitle: String?=null,
    //上门信息
    var localCityId: String? = null,
    //上门信息
    var localRegions: List<Int>?=null,
    //服务商人群
    var userTypes: List<Int>? = null,
    //服务商排序
    var sortType: String? = "1",
    //选择价格
    var price: List<String>? = null,
    //最低评分
    var star : List<Int>? = null,
    //商务认证
    var regionAuth : List<Int>? = null,
    //服务类目
    var categories: List<Int>? = null,
    //服务能力
    var skills : List<Int>? = null,
    var isCategoryFacet: Boolean?=false,

    var sign: String = "P20220412001",
    var page: Int? = 0,
    var pageSize: Int? = 15,
    var offsetStr: String? = null,
    var identyServices: List<Int>?  = null,
    var shopIds: List<Int>?  = null,

    var positionCode: Int = 10012
) : ZbjTinaBasePreRequest()
