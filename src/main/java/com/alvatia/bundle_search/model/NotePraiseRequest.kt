/*
 * Body for a praise action on a note; noteId, praiseType and source all start as null.
 */
package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("note/do/praise")
class NotePraiseRequest : ZbjTinaBasePreRequest() {
    var noteId: Int? = null
    var praiseType: Int? = null
    /**   * 来源 */
    var source: String? = null

}
