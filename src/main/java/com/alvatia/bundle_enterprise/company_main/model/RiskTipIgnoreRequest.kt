package com.alvatia.bundle_enterprise.company_main.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Ignores (optType 1) or restores a risk tip.
 */
@Post("my/enterprise/risk/ignore")
class RiskTipIgnoreRequest : ZbjTinaBasePreRequest() {
    var optType: Int? = null
    var riskItemId: String? = null
}
