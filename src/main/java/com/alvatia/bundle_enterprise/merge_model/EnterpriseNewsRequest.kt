/*
 * Request posted to corporate/butler/config/yqConfigV3; its only field, companyId, stays null
 * until set.
 */
package com.alvatia.bundle_enterprise.merge_model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("corporate/butler/config/yqConfigV3")
class EnterpriseNewsRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
}
