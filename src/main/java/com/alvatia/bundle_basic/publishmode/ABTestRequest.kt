/*
 * Empty POST request to user/getConsultLayoutStrategy; it declares no fields of its own.
 */
package com.alvatia.bundle_basic.publishmode

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "user/getConsultLayoutStrategy")
class ABTestRequest: ZbjTinaBasePreRequest() {
}
