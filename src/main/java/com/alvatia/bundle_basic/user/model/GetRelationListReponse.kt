/*
 * Response model for a list of related services: data holds one RelationService per entry, each
 * carrying display text, images, price, unit, jump link and a storage flag, with every field
 * nullable and starting null.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GetRelationListReponse : ZbjTinaBaseResponse() {

    var data: List<RelationService>? = null

    /**
     * Price and unit are both strings, so any arithmetic needs parsing first.
     */
    class RelationService {
        //关联服务id
        var serviceId: String? = null
        //关联服务名称
        var serviceName: String? = null
        //关联服务子标题
        var serviceSubName: String? = null
        //关联服务类型
        var serviceType: Int? = null
        //关联服务类型文案
        var serviceTypeName: String? = null
        //关联推广服务图片
        var serviceImgeUrl: List<String>? = null
        //关联服务跳转地址
        var jumpUrl: String? = null

        // 单位（升/天 /客）
        var unit: String? = null
        //关联服务单价
        var price: String? = null
        // 推荐理由
        var recommendMsg: String? = null
        //是否入库
        var upToStore: Boolean? = null
    }

}
