/*
 * Request posted to the batch-read path, marking several dynamics of one company as read, each
 * named by its unionId and itemType.
 */
package com.alvatia.bundle_enterprise.company_main.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("corporate/butler/dynamics/v2/batchReadDynamics")
class CompanyStatusReadRequest : ZbjTinaBasePreRequest() {
    var companyId:String?=null
    var readListRequestList:List<DynamicsReadList>?=null

    class DynamicsReadList{
        var unionId:String?=null        // 业务主键id
        var itemType:Int?=null
    }
}
