/*
 * Describes a POST to imConfig/hide/tips that adds no fields of its own.
 */
package com.alvatia.bundle_basic.notice.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("imConfig/hide/tips")
class ExpandMessageConfigRequest: ZbjTinaBasePreRequest() {
}
