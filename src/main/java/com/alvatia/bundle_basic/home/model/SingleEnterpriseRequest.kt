/*
 * Request for corporate/butler/getUserBindEnterpriseManageByCompanyId carrying one companyId,
 * which is null until set.
 */
package com.alvatia.bundle_basic.home.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("corporate/butler/getUserBindEnterpriseManageByCompanyId")
class SingleEnterpriseRequest : ZbjTinaBasePreRequest() {
    open var companyId: String? = null
}
