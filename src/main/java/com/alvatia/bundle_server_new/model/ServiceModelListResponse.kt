/*
 * Holds a list of module entries, each with a name, identifier, tab title, detail title and
 * nullable sort value.
 */
package com.alvatia.bundle_server_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class ServiceModelListResponse : ZbjTinaBaseResponse() {
    var data: MutableList<ServiceModel>? = null

    class ServiceModel :Serializable{
        /**
         * 模块名
         */
        var modelName: String? = null

        var moduleIdentify: String? = null

        /**
         * Both this and anchorPointState are non-null Ints that default to 0 when unset.
         */
        var tabState = 0

        /**
         * tab名
         */
        var tabTitle: String? = null

        /**
         * 详情标题
         */
        var detailTitle: String? = null

        /**
         * 排序
         */
        var sortVal: Int?=null

        /**
         * 锚点状态
         */
        var anchorPointState = 0
    }
}
