/*
 * Request bound by its Post annotation to service/getServiceSilence, carrying an id, a scene type
 * and a JSON string, each null until the caller sets it.
 */
package com.alvatia.bundle_shop.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("service/getServiceSilence")
class QuiteServiceStatusRequest :ZbjTinaBasePreRequest(){
    var id: String? = null
    var sceneType: Int? = null
    var unionJson: String? = null
}
