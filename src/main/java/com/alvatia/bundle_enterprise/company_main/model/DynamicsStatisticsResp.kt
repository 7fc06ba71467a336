/*
 * Response listing statistics entries for each module, each with type, names, quantity and its
 * description, a new-data flag and a sort value; quantity starts at 0 rather than null.
 */
package com.alvatia.bundle_enterprise.company_main.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class DynamicsStatisticsResp : ZbjTinaBaseResponse() {
    var data: List<Data>? = null

    class Data {
        var type: Int? = null// 1 邮箱 2 WebPage 3 一脸通 4 悟空到店
        var typeName: String? = null
        var quantity: Int ? = 0
        var quantityDesc: String ? = null
        var assetModule: Int ? = null
        var assetModuleName: String ? = null
        var hasNewData: Int ? = null
        var csort: Int ? = null
    }
}
