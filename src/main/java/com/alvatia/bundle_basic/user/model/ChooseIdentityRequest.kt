/*
 * Request carrying the chosen identity id, which stays 0 until a caller sets it.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("user/addIdentity")
class ChooseIdentityRequest:ZbjTinaBasePreRequest(){

    /**
     * 选择的身份id
     */
    var identity=0
}
