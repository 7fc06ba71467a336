/*
 * Takes a SearchNoteUsersResponse DataBean and does nothing, so it fits any onFresh parameter of
 * that type.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchNoteUsersResponse

internal object SearchResultBFragmentViewModelDoSearchNoteUsersNewNoopFresh : (SearchNoteUsersResponse.DataBean) -> Unit
{

    override fun invoke(bean: SearchNoteUsersResponse.DataBean) {
    }

}
