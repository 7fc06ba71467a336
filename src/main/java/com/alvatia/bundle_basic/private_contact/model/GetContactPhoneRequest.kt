/*
 * Request posted to the contact-phone path. employerId and shopId stay null until set, while
 * contactType defaults to 2.
 */
package com.alvatia.bundle_basic.private_contact.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "privacy/getContactPhone")
class GetContactPhoneRequest : ZbjTinaBasePreRequest() {

    /**
     * 需求id
     */
    var employerId: String? = null

    // 工人id
    var shopId: String? = null

    // 联系方式
    var contactType: Int = 2
}
