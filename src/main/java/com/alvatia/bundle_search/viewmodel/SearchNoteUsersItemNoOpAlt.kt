/*
 * Holds a second private SearchNoteUsersResponse.DataBean handler whose invoke body is empty, so
 * nothing happens.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchNoteUsersResponse

private object SearchNoteUsersItemNoOpAlt : (SearchNoteUsersResponse.DataBean) -> Unit {
    override fun invoke(bean: SearchNoteUsersResponse.DataBean) {}
}
