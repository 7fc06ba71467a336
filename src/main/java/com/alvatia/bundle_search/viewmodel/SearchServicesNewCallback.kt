/*
 * Handles the reply to a services search and keeps the facet state in servsCond's current value in
 * step with each page. On success it unwraps the services payload and stores the returned catalog3
 * tags and category properties in that state. It then passes the payload to onMore for a load-more
 * page or to onFresh for a fresh search. Before a fresh search replaces the stored lists, earlier
 * selections are copied onto the new facet objects. Failures go straight to fail.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_search.model.SearchFacets
import com.alvatia.bundle_search.model.SearchQrqmRecommendResponse
import com.alvatia.bundle_search.model.SearchServicesNewBResponse

internal class SearchServicesNewCallback(
    private val loadMore: Boolean,
    private val viewModel: SearchResultBFragmentViewModel,
    private val onMore: (SearchServicesNewBResponse.DataBean) -> Unit,
    private val onFresh: (SearchServicesNewBResponse.DataBean) -> Unit,
    private val fail: (TinaException) -> Unit,
) :
    TinaSingleCallBack<SearchQrqmRecommendResponse> {
    override fun onSuccess(response: SearchQrqmRecommendResponse?) {
        // A null response or null payload ends here, and no callback is called.
        val data = response?.getSearchServicesNewResponse() ?: return
        // 记录获取到的 tags 等信息
        viewModel.run {
            // Load-more pages store the new lists without copying marks; a null or empty list
            // keeps what was stored before.
            if (loadMore) {
                val catalog3 = data.data.facets?.catalog3
                if (null != catalog3 && catalog3.isNotEmpty()) {
                    val cond = servsCond.value
                    if (null != cond) {
                        cond.newTags = data.data.facets.catalog3
                    }
                }
                val categoryProperties = data.data.facets?.categoryProperties
                if (null != categoryProperties && categoryProperties.isNotEmpty()) {
                    val cond = servsCond.value
                    if (null != cond) {
                        cond.categoryProperties = data.data.facets.categoryProperties
                    }
                }
                onMore(data.data)
            } else {
                val catalog3 = data.data.facets?.catalog3
                if (null != catalog3 && catalog3.isNotEmpty()) {
                    val f2 = catalog3
                    val cond = servsCond.value
                    if (null != cond) {
                        val newTags = cond.newTags
                        // Copying needs exactly one stored tag that is marked and has null items;
                        // e.g. stored [id 3, marked] and new ids 3 and 9 mark only the new id 3.
                        if (newTags != null && newTags.size == 1) {
                            if (newTags[0].mark) {
                                if (null == newTags[0].items) {
                                    val id = newTags[0].id
                                    for (item in f2) {
                                        if (id == item.id) {
                                            item.mark = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Done after the loop, since the stored list is the source of the old mark.
                    servsCond.value?.newTags = data.data.facets.catalog3
                }

                // 这个地方需要检查 对应的属性是不是被选中了，要选中
                val categoryProperties = data.data.facets?.categoryProperties
                if (null != categoryProperties && categoryProperties.isNotEmpty()) {
                    val facets = data.data.facets.categoryProperties!!
                    // With no earlier properties there is nothing to copy, and the new sub-facets
                    // keep the marks from the response.
                    if ((null != servsCond.value?.categoryProperties)
                        && servsCond.value!!.categoryProperties!!.size > 0
                    ) {
                        // Gathers the sub-facets of every stored property into one flat list.
                        val origin =
                            ArrayList<SearchFacets.FacetItem>().also { all ->
                                servsCond.value?.categoryProperties?.forEach {
                                    it.subFacetCount?.forEach { e ->
                                        all.add(e)
                                    }
                                }
                            }
                        val new = facets
                        for (item in new) {
                            item.subFacetCount?.forEach {
                                for (e in origin) {
                                    // The first stored sub-facet with equal id and a
                                    // case-sensitive equal name gives its mark; unmatched new
                                    // sub-facets keep their own.
                                    if (e.id == it.id && e.name.equals(it.name, false)) {
                                        it.mark = e.mark
                                        break
                                    }
                                }
                            }
                        }
                    }
                    servsCond.value?.categoryProperties = data.data.facets.categoryProperties
                }
                // Called last, so onFresh sees the copied marks and the updated state.
                onFresh(data.data)
            }
        }
    }

    override fun onFail(exception: TinaException) {
        fail(exception)
    }
}
