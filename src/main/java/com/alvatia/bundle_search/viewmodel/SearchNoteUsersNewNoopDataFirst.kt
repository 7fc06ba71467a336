/*
 * A singleton callback for a nullable SearchNoteUsersResponse.DataBean; null or not, the value is
 * discarded.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchNoteUsersResponse

object SearchNoteUsersNewNoopDataFirst : (SearchNoteUsersResponse.DataBean?) -> Unit {
    override fun invoke(bean: SearchNoteUsersResponse.DataBean?) {
        // 空处理：忽略 bean
    }
}
