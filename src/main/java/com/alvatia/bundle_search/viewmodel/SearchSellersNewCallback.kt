/*
 * Handles the reply to a seller search and keeps the facet state in ptCond's current value in step
 * with each page. On success it unwraps the services payload and copies the returned catalog3 tags
 * and category properties into that state. It then passes the payload to onMore for a load-more
 * page or to onFresh for a fresh search. On a fresh search it first copies earlier selections onto
 * the new facet objects, so marks survive the stored lists being replaced. Failures go straight to
 * fail.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_search.model.SearchFacets
import com.alvatia.bundle_search.model.SearchQrqmRecommendResponse
import com.alvatia.bundle_search.model.SearchServicesNewBResponse

/**
 * [SearchResultBFragmentViewModel.doSearchSellersNew]
 */
internal class SearchSellersNewCallback(
    private val loadMore: Boolean,
    private val viewModel: SearchResultBFragmentViewModel,
    private val onMore: (SearchServicesNewBResponse.DataBean) -> Unit,
    private val onFresh: (SearchServicesNewBResponse.DataBean) -> Unit,
    private val fail: (TinaException) -> Unit,
) :
    TinaSingleCallBack<SearchQrqmRecommendResponse> {
    override fun onSuccess(response: SearchQrqmRecommendResponse?) {
        // A null response or null payload returns here, so none of onMore, onFresh or fail runs.
        val data = response?.getSearchServicesNewResponse() ?: return
        // 记录获取到的 tags 等信息
        viewModel.run {
            // Load-more pages overwrite the stored tags and properties as they come, without
            // copying earlier marks; a null or empty list leaves the stored one untouched.
            if (loadMore) {
                val catalog3 = data.data.facets?.catalog3
                if (null != catalog3 && catalog3.isNotEmpty()) {
                    val cond = ptCond.value
                    if (null != cond) {
                        cond.newTags = data.data.facets.catalog3
                    }
                }
                val categoryProperties = data.data.facets?.categoryProperties
                if (null != categoryProperties && categoryProperties.isNotEmpty()) {
                    val cond = ptCond.value
                    if (null != cond) {
                        cond.categoryProperties = data.data.facets.categoryProperties
                    }
                }
                onMore(data.data)
            } else {
                val catalog3 = data.data.facets?.catalog3
                if (null != catalog3 && catalog3.isNotEmpty()) {
                    val f2 = catalog3
                    val cond = ptCond.value
                    if (null != cond) {
                        val newTags = cond.newTags
                        // Marks carry over only when exactly one tag was stored, it is marked and
                        // its items are null; e.g. stored [id 7, marked] and new ids 5 and 7 leave
                        // only the new id 7 marked.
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
                    // Replacing happens after the copy loop, because the old mark is read from the
                    // list being replaced.
                    ptCond.value?.newTags = data.data.facets.catalog3
                }

                // 这个地方需要检查 对应的属性是不是被选中了，要选中
                val categoryProperties = data.data.facets?.categoryProperties
                if (null != categoryProperties && categoryProperties.isNotEmpty()) {
                    val facets = data.data.facets.categoryProperties!!
                    // Property marks are copied only when earlier properties exist; otherwise the
                    // new sub-facets keep the marks the response gave them.
                    if ((null != ptCond.value?.categoryProperties)
                        && ptCond.value!!.categoryProperties!!.size > 0
                    ) {
                        // Flattens the sub-facets of every stored property into one list to
                        // search.
                        val origin =
                            ArrayList<SearchFacets.FacetItem>().also { all ->
                                ptCond.value?.categoryProperties?.forEach {
                                    it.subFacetCount?.forEach { e ->
                                        all.add(e)
                                    }
                                }
                            }
                        val new = facets
                        for (item in new) {
                            item.subFacetCount?.forEach {
                                for (e in origin) {
                                    // A new sub-facet takes the mark of the first stored one with
                                    // the same id and a case-sensitive equal name; with no match
                                    // its mark is left as it was.
                                    if (
                                        e.id == it.id &&
                                            e.name.equals(it.name, false)
                                    ) {
                                        it.mark = e.mark
                                        break
                                    }
                                }
                            }
                        }
                    }
                    ptCond.value?.categoryProperties = data.data.facets.categoryProperties
                }
                // Runs after the stored state is replaced, so onFresh gets the payload with the
                // copied marks.
                onFresh(data.data)
            }
        }
    }

    override fun onFail(exception: TinaException) {
        fail(exception)
    }
}
