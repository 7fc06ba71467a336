/*
 * Request for deleting a common phrase, which names the phrase only by its numeric id.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 删除常用语
 */
@Post("im/mix/deleteCommonWords")
class IMDelWordRequest : ZbjTinaBasePreRequest() {
    var id: Int? = null
}
