/*
 * Request with no fields, posted to configure/nav/plusV2; it adds nothing to its base.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("configure/nav/plusV2")
class ConfigNavPlusV2Request : ZbjTinaBasePreRequest()
