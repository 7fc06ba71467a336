/*
 * Request with no fields of its own, bound to the @Post path taskConfigure/buyer/tradeNotify.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("taskConfigure/buyer/tradeNotify")
class GetNotifyRequest : ZbjTinaBasePreRequest()
