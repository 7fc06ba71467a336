/*
 * Request with no fields of its own, bound to the @Post path configure/loadTextConfig.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("configure/loadTextConfig")
class GetLoadTextRequest : ZbjTinaBasePreRequest()
