/*
 * Request posted to the statistics path, asking for one statistics type for a company.
 */
package com.alvatia.bundle_enterprise.company_main.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/data/statistics")
class DynamicsStatisticsRequest: ZbjTinaBasePreRequest() {
    var companyId:String?=null
    var statisticsType:Int?=null
}
