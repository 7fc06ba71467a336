/*
 * Does the same as SearchNoteUsersIgnoreData1: it receives a note-users search DataBean and drops
 * it unread.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchNoteUsersResponse

// Default no-op handler
internal object SearchNoteUsersIgnoreData2 :
    (SearchNoteUsersResponse.DataBean) -> Unit {
    override fun invoke(bean: SearchNoteUsersResponse.DataBean) {
    }
}
