package com.alvatia.bundle_enterprise.company_main.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Which of the user's other companies have unread items of dataType (1 to-dos, 3 risks).
 */
@Post("my/enterprise/others")
class OthersReadRequest : ZbjTinaBasePreRequest() {
    var dataType: Int? = null
    var companyId: String? = null
}
