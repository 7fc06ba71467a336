/*
 * Request for im/mix/getKeys; imKeyCreate wraps the list of integer target uids the keys are asked
 * for.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("im/mix/getKeys")
class IMGetKeysRequest : ZbjTinaBasePreRequest() {
    var imKeyCreate: KeyCreate? = null

    class KeyCreate {
        var targetUidLst: ArrayList<Int>? = null
    }
}
