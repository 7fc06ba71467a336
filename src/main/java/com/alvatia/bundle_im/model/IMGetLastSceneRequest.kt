/*
 * Request for recruitment/sessionApi/getLast, naming a fromTid and toTid pair, both nullable
 * strings.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("recruitment/sessionApi/getLast")
class IMGetLastSceneRequest :ZbjTinaBasePreRequest(){
    var fromTid: String? = null
    var toTid: String? = null
}
