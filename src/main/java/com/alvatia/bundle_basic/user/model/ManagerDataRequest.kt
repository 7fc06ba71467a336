/*
 * Request with no fields of its own, bound by @Post to activity/workButler.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("activity/workButler")
class ManagerDataRequest : ZbjTinaBasePreRequest()
