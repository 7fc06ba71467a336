package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Declares no fields, so the POST carries only the base request's parameters.
 */
@Post("partjob/getUserBaseInfo")
class PartjobUserInfoRequest : ZbjTinaBasePreRequest() {
}
