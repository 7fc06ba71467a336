/*
 * Request posted to fast50/tim/getUserContactInfo with nullable from and to open ids; fastVersion
 * defaults to the string "1".
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "fast50/tim/getUserContactInfo")
class IMGetContactInfoRequest : ZbjTinaBasePreRequest() {
    var fromOpenId: String? = null
    var toOpenId: String? = null
    var fastVersion: String = "1"
}
