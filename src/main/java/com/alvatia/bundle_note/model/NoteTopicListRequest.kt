package com.alvatia.bundle_note.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * One page of inspiration topics of a floor tab (ServiceConstants.NOTE_TOPIC_LIST); topicIds and
 * topicTypeIds are comma-separated.
 */
@Post("note/topic/getTopicList")
class NoteTopicListRequest : ZbjTinaBasePreRequest() {
    var page: Int = 1
    var pageSize: Int = 10
    var type: Int? = null
    var topicIds: String? = null
    var topicTypeIds: String? = null
}
