/*
 * Request posted to the contact publish popup path, carrying one optional fromUrl.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("taskConfigure/contact/pub/popup")
class GetXSecondPopConfigRequest : ZbjTinaBasePreRequest() {

    var fromUrl: String? = null
}
