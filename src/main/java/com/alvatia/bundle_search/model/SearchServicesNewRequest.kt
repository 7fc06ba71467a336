package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Body of the POST to fastService/search. Shares the seller request's fields and defaults except
 * extensions [2, 22], its own sign and a nullable positionCode; the added filters such as
 * serviceTags, standard, selfSupport and layoutType start null.
 */
@Post(value = "fastService/search")
class SearchServicesNewRequest (
    //搜索词
    var searchQuery: String? = "",

    var extensions: List<Int>? = listOf(2, 22),
    //预算控制需求id
    var demandId: String?=null,
    //预算标题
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
    //是否是类目引导的服务
    var isCategoryFacet: Boolean?=false,

    var sign: String = "P20220413003",
    var page: Int? = 0,
    var pageSize: Int? = 15,
    var offsetStr: String? = null,
    var identyServices: List<Int>?  = null,
    var shopIds: List<Int>?  = null,
    //筛选服务标签 公共传 ( 0 优选 , 1限时折扣, 2包月, 4套餐, 7专属名额, 8秒杀)
    var serviceTags: List<Int>? =null,
    //学科筛选面板 - （公共传 0 主流价 1 特惠价 2 特惠包月）
    var standard: Int? =null,
    //是否直营
    var selfSupport: Boolean? = null,
    //交易等级高
    var easyByStatus: Boolean? = null,
    //服务周期
    var leadTime: Int? = null,
    //图文/详情页 ： 0图文服务 1长详情服务
    var layoutType: Int? = null,

    var positionCode: Int? = null
) : ZbjTinaBasePreRequest()
