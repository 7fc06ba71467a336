/*
 * Request with no fields of its own, posted to vas/user/balance through the `Post` annotation.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("vas/user/balance")
class GetBalanceRequest : ZbjTinaBasePreRequest()
