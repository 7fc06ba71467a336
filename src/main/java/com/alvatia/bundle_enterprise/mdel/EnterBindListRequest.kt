/*
 * Request with no fields of its own, so only the Post path marks which call it is.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/bind/suspected/list")
class EnterBindListRequest : ZbjTinaBasePreRequest() {

}
