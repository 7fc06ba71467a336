/*
 * Request with no fields of its own, bound to the @Post path app/icons/communal.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("app/icons/communal")
class GetProConfigRequest : ZbjTinaBasePreRequest()
