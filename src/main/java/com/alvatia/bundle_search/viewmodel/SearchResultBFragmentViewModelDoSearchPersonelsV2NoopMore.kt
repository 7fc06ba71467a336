/*
 * Takes a SearchTalentResponseV2 DataBean and does nothing, so it fits any onMore parameter of
 * that type.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchTalentResponseV2

internal object SearchResultBFragmentViewModelDoSearchPersonelsV2NoopMore : (SearchTalentResponseV2.DataBean) -> Unit
{

    override fun invoke(bean: SearchTalentResponseV2.DataBean) {
    }

}
