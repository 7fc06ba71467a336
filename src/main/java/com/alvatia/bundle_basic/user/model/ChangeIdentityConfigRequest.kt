/*
 * Request with a single typeId field, sent by POST to the path in its annotation.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("configure/taskConfigure/buyerAndEmployer")
class ChangeIdentityConfigRequest : ZbjTinaBasePreRequest() {
    /**
     *  typeId 1-买家，2-雇主
     */
    var typeId: Int = 1
}
