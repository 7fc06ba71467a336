package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_search.model.RecommendTalentResponse

/**
 * 推荐达人的列表回调封装
 */
class RecommendTalentCallback(
    private val loadMore: Boolean,
    private val onMore: (RecommendTalentResponse.DataBean?) -> Unit,
    private val onFresh: (RecommendTalentResponse.DataBean?) -> Unit,
    private val fail: (TinaException) -> Unit
) : TinaSingleCallBack<RecommendTalentResponse> {

    /**
     * A null response reaches neither handler nor fail, so the caller gets no signal at all.
     */
    override fun onSuccess(response: RecommendTalentResponse?) {
        response?.let {
            // loadMore is fixed at construction; each instance serves one mode, and null data
            // passes through.
            if (loadMore) {
                onMore.invoke(it.data)
            } else {
                onFresh.invoke(it.data)
            }
        }
    }

    override fun onFail(exception: TinaException) {
        fail.invoke(exception)
    }
}
