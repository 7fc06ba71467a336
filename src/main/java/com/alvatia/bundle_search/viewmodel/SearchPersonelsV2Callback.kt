/*
 * Sends a search response to one of two actions supplied by the caller. On success, the response's
 * navigation tags are copied into the view model's current person condition. The data then goes to
 * the load-more action or the refresh action, chosen by the loadMore flag. Failures go straight to
 * the failure action.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_search.model.SearchTalentResponseV2

class SearchPersonelsV2Callback(
    /**
     * Whether it is to load more.
     */
    private val loadMore: Boolean,
    /**
     * Target view model.
     */
    private val viewModel: SearchResultFragmentViewModel,
    /**
     * Load more data action.
     */
    private val onMore: (SearchTalentResponseV2.DataBean) -> Unit,
    /**
     * Refresh data action.
     */
    private val onFresh: (SearchTalentResponseV2.DataBean) -> Unit,
    /**
     * Failure callback.
     */
    private val onFail: (TinaException) -> Unit,
) : TinaSingleCallBack<SearchTalentResponseV2> {

    override fun onSuccess(response: SearchTalentResponseV2?) {

        // A null response is dropped: no action runs and the tags stay unchanged.
        if (null != response) {

            if (loadMore) {
                // Load more
                viewModel.personCond.value?.tags = response.data.navigationTags
                // The tags are set before this call, so the action sees the new tags. If
                // personCond holds no value, the tags are skipped but the action still runs.
                onMore.invoke(response.data)
            } else {
                // Refresh
                viewModel.personCond.value?.tags = response.data.navigationTags
                onFresh.invoke(response.data)
            }

        }

    }

    override fun onFail(exception: TinaException) {
        onFail.invoke(exception)
    }

}
