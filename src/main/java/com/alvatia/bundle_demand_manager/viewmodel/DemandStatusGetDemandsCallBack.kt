/*
 * Sends a demand-list response to onMore or onFresh and writes the page counter back into the
 * shared view model, which the next load-more request reads.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse

class DemandStatusGetDemandsCallBack(
    private val loadMore: Boolean,
    private val onMore: (DemandsResponse.DataBean?) -> Unit,
    private val model: DemandStatusViewModel,
    private val onFresh: (DemandsResponse.DataBean?) -> Unit,
    private val fail: (TinaException) -> Unit
) : TinaSingleCallBack<DemandsResponse> {
    override fun onSuccess(response: DemandsResponse?) {
        // A null response changes nothing: no handler runs and page keeps its value.
        response?.let {
            if (loadMore) {
                onMore.invoke(it.data)
                // Page advances only after a load-more succeeds, so page 3 becomes 4; a null page
                // stays null.
                model.page = model.page?.plus(1)
            } else {
                onFresh.invoke(it.data)
                // A fresh load always resets page to 1.
                model.page = 1
            }
        }
    }

    override fun onFail(exception: TinaException) {
        fail.invoke(exception)
    }
}
