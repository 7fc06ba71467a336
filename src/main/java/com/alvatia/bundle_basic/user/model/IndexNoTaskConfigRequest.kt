/*
 * Request with no fields of its own, bound by @Post to taskConfigure/index/noTask.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("taskConfigure/index/noTask")
class IndexNoTaskConfigRequest : ZbjTinaBasePreRequest() {

}
