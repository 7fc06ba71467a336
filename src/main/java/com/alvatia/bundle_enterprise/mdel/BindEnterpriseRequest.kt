/*
 * Request model sending a single nullable companyId to the bind manage list path.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/bind/manage/list")
class BindEnterpriseRequest : ZbjTinaBasePreRequest(){
    var companyId: String? = null
}
