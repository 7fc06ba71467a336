/*
 * Wraps a nullable list of topics, and both the wrapper and the nested Topic are Serializable.
 */
package com.alvatia.bundle_search.model

import java.io.Serializable

class FTopicVO : Serializable {

    var list: List<Topic>? = null

    class Topic : Serializable {
        var topicId: Int? = null
        var topicName: String? = null
        var intro: String? = null
        var coverImg: String? = null
        var publishNum: Int? = null
        var isRecommend: Int? = null
        var searchFlag: Int? = null
    }
}
