/*
 * Turns TinaSingleCallBack results for RecommendTalentResponse into lambda calls. The loadMore
 * flag, fixed at construction, chooses onMore or onFresh for each non-null success, and every
 * failure is passed straight to fail.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_search.model.RecommendTalentResponse

class RecommendTalentCallback(
    private val loadMore: Boolean,
    private val onMore: (RecommendTalentResponse.DataBean)->Unit,
    private val onFresh: (RecommendTalentResponse.DataBean)->Unit,
    private val fail: (TinaException)->Unit
): TinaSingleCallBack<RecommendTalentResponse> {
    override fun onSuccess(response: RecommendTalentResponse?) {
        // A null response is dropped silently and no callback runs.
        response?.let {
            if(loadMore){
                onMore.invoke(it.data)
            }else{
                onFresh.invoke(it.data)
            }
        }
    }

    override fun onFail(exception: TinaException) {
        fail.invoke(exception)
    }
}
