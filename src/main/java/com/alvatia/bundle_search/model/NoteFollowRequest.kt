/*
 * Body for a follow action: followType, the target followUserId and a source label, each null
 * until the caller assigns it.
 */
package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("note/do/follow")
class NoteFollowRequest : ZbjTinaBasePreRequest() {
    /**   * 关注类型 */
    var followType: Int? = null
    /**   * 被关注ID */
    var followUserId: Int? = null
    /**   * 来源 */
    var source: String? = null
}
