/*
 * Request model with no fields beyond what its base class supplies.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/index/tips")
class BindIndexTipsRequest:ZbjTinaBasePreRequest() {
}
