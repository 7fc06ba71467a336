/*
 * Request with no fields of its own, posted to configure/ad/list through the `Post` annotation.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("configure/ad/list")
class GetBannerRequest : ZbjTinaBasePreRequest()
