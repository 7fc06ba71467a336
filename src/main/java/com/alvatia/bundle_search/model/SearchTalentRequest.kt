package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Posted to talent/search. Unset filters stay null, while query, sort, isfacet, page and pageSize
 * have defaults, so a bare instance asks for page 1 of 15.
 */
@Post("talent/search")
class SearchTalentRequest(
    var query: String? = "",//搜索框查询词
    var publishType: String? = null,//进入搜索的入口类型
    var demandId: String? = null,//其他入口建需求的时候传入的建需求单号
    var demandTitle: String? = null,//其他入口建需求的时候传入的建需求大标题
    var cityId: String? = null,//地图筛选城市ID
    var localCityId: String? = null,//本地城市ID
    var localProvinceId: String? = null,//本地省份ID
    var sort: String? = "1",//排序方式
    var minEducation: Int? = null, //最低学历
    var sex: Int? = null, //性别
    var minStart: Int? = null, //月开工数
    var minWorkYears: Int? = null, //低工作年限
    var maxWorkYears: Int? = null, //高工作年限
    var education: Int? = null, //学历筛选
    var workMode: Int? = null, //工作模式
    var star: String? = null, //星级
    var lowSalary: String? = null, //低薪资
    var highSalary: String? = null, //高薪资
    var categoryIds: MutableList<String>? = null, //品类筛选
    var facets: MutableList<String>? = null, //二级筛选字段，传的是筛选项的key
    var isfacet: Boolean? = true,//是否开启分面筛选
    var page: Int? = 1,//页码
    var pageSize: Int? = 15//每页条数
) : ZbjTinaBasePreRequest()
