/*
 * Request body posted to the phone-button-status endpoint, naming the current and target open ids.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 查看号码统计
 */
@Post("im/mix/getPhoneBtnStatus")
class IMPhoneRequest : ZbjTinaBasePreRequest() {
    var currentOpenId: String? = null
    var targetOpenId: String? = null
}
