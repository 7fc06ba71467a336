/*
 * POST request to csj/getSignature that declares no fields of its own.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("csj/getSignature")
class CsjSignRequest : ZbjTinaBasePreRequest()
