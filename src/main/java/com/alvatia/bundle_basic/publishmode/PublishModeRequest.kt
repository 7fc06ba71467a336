package com.alvatia.bundle_basic.publishmode

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Which publish flow (flowVersion, step) the entry [sign] uses (ServiceConstants.PUBLISH_MODE).
 */
@Post("task/flowNoUserE")
class PublishModeRequest : ZbjTinaBasePreRequest() {
    var sign: String? = null
}
