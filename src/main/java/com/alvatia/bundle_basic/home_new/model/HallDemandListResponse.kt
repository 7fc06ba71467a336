/*
 * Response for a list of hall demands: a nullable DemandList holds a Boolean named count and a
 * nullable list of HallDemand records, which are mostly nullable display strings.
 */
package com.alvatia.bundle_basic.home_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**大厅需求 */
class HallDemandListResponse :ZbjTinaBaseResponse(){
    var data: DemandList? = null

    class DemandList {
        /**
         * Boolean that defaults to false, not a numeric total.
         */
        var count = false
        var dataList: List<HallDemand>? = null
    }

    class HallDemand {
        var id: String? = null //需求id
        var uuid: String? = null //指标埋点需要
        var title: String? = null //标题
        /**
         * Non-null and false unless it is set.
         */
        var showPub = false //商家是否可以报价
        var priceDesc //价格指数
                : String? = null
        var statusDesc //需求状态描述
                : String? = null
        /**
         * Nullable Int, unlike the non-null mode in DemandListResponse.Demand, which defaults to
         * 0.
         */
        var mode //需求卡片模型
                : Int? = null
        var demandLinkUrl //需求最终跳转链接
                : String? = null
        var content //概述
                : String? = null
        var category3Name //行业
                : String? = null
        var attrLabels //属性描述
                : String? = null
        var providerTypes //雇佣对象
                : String? = null
        var providerRegions //服务地点
                : String? = null
        var demandPatterns //工作方式
                : String? = null
        var publishTime //发布时间格式化
                : String? = null
    }
}
