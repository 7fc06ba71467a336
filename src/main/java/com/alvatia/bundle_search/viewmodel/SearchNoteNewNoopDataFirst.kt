/*
 * A singleton callback for a nullable SearchNotesResponse.DataBean; it accepts null and discards
 * any value.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchNotesResponse

object SearchNoteNewNoopDataFirst : (SearchNotesResponse.DataBean?) -> Unit {
    override fun invoke(bean: SearchNotesResponse.DataBean?) {
        // 空处理：忽略传入的成功数据
    }
}
