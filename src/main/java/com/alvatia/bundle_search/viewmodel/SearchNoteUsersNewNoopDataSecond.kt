/*
 * Same behaviour as SearchNoteUsersNewNoopDataFirst: a singleton ignoring any
 * SearchNoteUsersResponse.DataBean, null included.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchNoteUsersResponse

object SearchNoteUsersNewNoopDataSecond : (SearchNoteUsersResponse.DataBean?) -> Unit {
    override fun invoke(bean: SearchNoteUsersResponse.DataBean?) {
        // 空处理：忽略 bean
    }
}
