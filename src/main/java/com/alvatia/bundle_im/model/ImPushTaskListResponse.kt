/*
 * Holds a nullable list of task entries; every field is nullable with a null default, so all
 * constructor parameters are optional.
 */
package com.alvatia.bundle_im.model

class ImPushTaskListResponse {

    var list: MutableList<InnerDataBean>? = null

    class InnerDataBean (
            var content: String? = null,
            var maxPrice: Double? = null,
            var minPrice: Double? = null,
            var mode: Int? = null,
            var modeName: String? = null,
            var status: Int? = null,
            var statusName: String? = null,
            var taskId: Long? = null,
            var title: String? = null,
            var pubTime: String? = null
    )
}
