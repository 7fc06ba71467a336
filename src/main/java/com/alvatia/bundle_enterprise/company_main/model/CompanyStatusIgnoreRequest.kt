/*
 * Request posted to the ignore-dynamics path, naming one dynamic by its company, unionId and
 * itemType.
 */
package com.alvatia.bundle_enterprise.company_main.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("corporate/butler/dynamics/v2/ignoreDynamics")
class CompanyStatusIgnoreRequest :ZbjTinaBasePreRequest(){
    var companyId:String?=null
    var unionId:String?=null        // 业务主键id
    var itemType:Int?=null
}
