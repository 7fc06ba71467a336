/*
 * Request model with no fields, bound to the bind status path.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/bind/status")
class CheckBindRequest : ZbjTinaBasePreRequest()
