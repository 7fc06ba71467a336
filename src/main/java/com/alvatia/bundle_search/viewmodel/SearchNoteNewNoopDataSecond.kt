/*
 * Same behaviour as SearchNoteNewNoopDataFirst: a singleton that ignores any
 * SearchNotesResponse.DataBean, null included.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchNotesResponse

object SearchNoteNewNoopDataSecond : (SearchNotesResponse.DataBean?) -> Unit {
    override fun invoke(bean: SearchNotesResponse.DataBean?) {
        // 空处理：忽略传入的成功数据
    }
}
