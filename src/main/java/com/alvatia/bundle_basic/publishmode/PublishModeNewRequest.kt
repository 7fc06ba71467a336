package com.alvatia.bundle_basic.publishmode

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Publish mode of entry [sign] for category [categoryId] once the demand is saved
 * (ServiceConstants.PUBLISH_MODE_NEW); answered by PublishModeNewResponse.
 */
@Post("demand/g/initReq")
class PublishModeNewRequest : ZbjTinaBasePreRequest() {
    var sign: String? = null
    var categoryId: Int? = null
}
