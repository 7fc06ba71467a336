/*
 * POST request to configure/bottomConfig/v2 that adds no fields of its own.
 */
package com.alvatia.bundle_basic.version.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("configure/bottomConfig/v2")
class SkinRequest : ZbjTinaBasePreRequest() {
}
