/*
 * Fieldless request annotated to post to the letter getHdAndTsMsg path.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("fast50/letter/getHdAndTsMsg")
class HdPushListRequest : ZbjTinaBasePreRequest() {

}
