/*
 * Describes a POST to taskConfigure/noTaskPubConfig that adds no fields to its base request.
 */
package com.alvatia.bundle_basic.home_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "taskConfigure/noTaskPubConfig")
class NoPubConfigRequest : ZbjTinaBasePreRequest() {
}
