/*
 * `@Keep` request with no fields of its own, posted to taskConfigure/demand/call/popup through the
 * `Post` annotation.
 */
package com.alvatia.bundle_basic.user.model

import androidx.annotation.Keep
import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("taskConfigure/demand/call/popup")
@Keep
class GetCallPopConfigRequest : ZbjTinaBasePreRequest()
