/*
 * Request for command/query carrying one command string, which stays null until the caller sets
 * it.
 */
package com.alvatia.bundle_basic.home.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("command/query")
class PasswordQueryRequest : ZbjTinaBasePreRequest() {
    var command:String? = null
}
