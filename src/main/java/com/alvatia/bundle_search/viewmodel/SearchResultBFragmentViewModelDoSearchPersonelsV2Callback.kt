/*
 * Handles a talent search response by first copying its navigation tags into the view model's
 * current personCond value, then handing the data to onMore or onFresh as loadMore selects.
 * Failures go unchanged to fail.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_search.model.SearchTalentResponseV2

class SearchResultBFragmentViewModelDoSearchPersonelsV2Callback internal constructor(private val loadMore: Boolean, private val viewModel: SearchResultBFragmentViewModel, private val onMore: (SearchTalentResponseV2.DataBean) -> Unit, private val onFresh: (SearchTalentResponseV2.DataBean) -> Unit, private val fail: (TinaException) -> Unit) : TinaSingleCallBack<SearchTalentResponseV2>
{

    override fun onSuccess(response: SearchTalentResponseV2?) {
        // A null response skips everything, the tag update included.
        response?.also {
            if (loadMore) {
                // keep the condition's navigation tags in step with the latest response
                viewModel.personCond.value?.also { value ->

                    value.tags = it.data.navigationTags
                }

                onMore(it.data)
            }
            else {

                // Same tag copy as the loadMore branch, done before onFresh so the handler sees
                // it; if personCond holds no value the tags are dropped but onFresh still runs.
                viewModel.personCond.value?.also { value ->

                    value.tags = it.data.navigationTags
                }

                onFresh(it.data)
            }
        }
    }

    override fun onFail(exception: TinaException) {
        fail(exception)
    }

}
