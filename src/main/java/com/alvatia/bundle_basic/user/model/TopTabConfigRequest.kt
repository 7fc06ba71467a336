/*
 * Declares a request posted to configure/top/tab with no fields of its own.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("configure/top/tab")
class TopTabConfigRequest : ZbjTinaBasePreRequest() {
}
