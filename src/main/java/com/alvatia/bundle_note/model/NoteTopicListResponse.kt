/*
 * Carries one page of topics: a total count, a nullable last-page flag, and topic entries with
 * name, id, cover, intro, publish count, and recommend and search flags.
 */
package com.alvatia.bundle_note.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class NoteTopicListResponse : ZbjTinaBaseResponse() {
    var data : DataBean? = null

    class DataBean() {
        var total : Int = 0
        var isLastPage : Boolean? = null
        var list : List<NoteTopic>? = null
    }

    class NoteTopic() {
        var coverImg : String? = null
        var intro : String? = null
        var isRecommend : Int? = null
        var publishNum : Int? = null
        var searchFlag : Int? = null
        var topicId : Int? = null
        var topicName : String? = null
    }

}
