/*
 * Request posted to configure/register/subject, carrying an optional `categoryId`. `@Keep` keeps
 * the field from being removed or renamed by shrinking.
 */
package com.alvatia.bundle_basic.user.model

import androidx.annotation.Keep
import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Keep
@Post("configure/register/subject")
class GetBenefitsRequest : ZbjTinaBasePreRequest() {
    var categoryId: String? = null
}
