/*
 * Extends ZbjTinaBaseResponse with a nested Data holding open and paused plan counts.
 */
package com.alvatia.bundle_business.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class QueryPlanCountResponse : ZbjTinaBaseResponse(){
    var data:Data? = null

    class Data{
        // 投放中的计划数
        var openCount:Int? = 0
        // 暂停中的计划数
        var pauseCount:Int? = 0
    }
}
