/*
 * Models a response whose nullable data field holds a DataBean record of six nullable fields.
 */
package com.alvatia.bundle_demand_manager.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class CheckDemandPayResponse : ZbjTinaBaseResponse() {
    var data: DataBean? = null
    class DataBean{
        var groupOrderId: String? = null
        var cmsMainTitle: String? = null
        var cmsSecondTitle: String? = null
        //是否为境外
        var outNetOrderFlag: Boolean? = null
        /**
         * Unlike the other fields, deadline and demandId start at 0 rather than null.
         */
        var deadline: Long?=0
        var demandId:Long? = 0
    }
}
