/*
 * Request posted to corporate/butler/corporateButler; companyId is its only field and stays null
 * until set.
 */
package com.alvatia.bundle_enterprise.merge_model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "corporate/butler/corporateButler")
class EnterpriseManagerRequest : ZbjTinaBasePreRequest(){
    var companyId: String? = null
}
