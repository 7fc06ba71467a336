/*
 * Handles a case-search response by updating the search conditions held in the view model's
 * casesCond, then passing the response data on. With loadMore set, non-empty catalog3 and
 * categoryProperties facets simply replace the stored ones and onMore runs. Otherwise the previous
 * mark flags are first copied onto the new facets, the facets are stored, and onFresh runs. A null
 * response calls no handler. A null casesCond.value makes the safe calls skip every write, but the
 * data handler is still called.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_search.model.SearchCasesNewResponse
import com.alvatia.bundle_search.model.SearchFacets

/**
 * loadMore chooses between the append path and the refresh path. The view model is read and
 * written only through casesCond.value.
 */
class SearchCasesNewSuccessCallback internal constructor(
    private val loadMore: Boolean,
    private val model: SearchResultFragmentViewModel,
    private val onMore: (SearchCasesNewResponse.DataBean) -> Unit,
    private val onFresh: (SearchCasesNewResponse.DataBean) -> Unit,
    private val fail: (TinaException) -> Unit
) : TinaSingleCallBack<SearchCasesNewResponse?> {

    override fun onSuccess(entry: SearchCasesNewResponse?) {
        if (entry != null) {
            if (loadMore) {
                // A null or empty facet list from the server leaves the stored conditions
                // unchanged, so the earlier tags and properties are kept.
                if (entry.data.facets?.catalog3 != null && entry.data.facets?.catalog3!!.isNotEmpty()) {
                    model.casesCond.value?.newTags = entry.data.facets?.catalog3!!
                }
                if (entry.data.facets?.categoryProperties != null && entry.data.facets?.categoryProperties!!.isNotEmpty()) {
                    model.casesCond.value?.categoryProperties = entry.data.facets?.categoryProperties!!
                }
                onMore(entry.data)
            } else {

                if (entry.data.facets?.catalog3 != null && entry.data.facets?.catalog3!!.isNotEmpty()) {
                    // This runs only when exactly one tag is stored, it is marked, and it has null
                    // items. That tag's mark is then copied to the new catalog3 entry with the
                    // same id. Example: stored [{id=7, mark=true, items=null}] and new ids 5 and 7
                    // leave only 7 marked.
                    if (model.casesCond.value?.newTags?.size == 1 && model.casesCond.value?.newTags!![0].mark && model.casesCond.value?.newTags!![0].items == null) {
                        entry.data.facets?.catalog3!!.forEach {
                            if (it.id == model.casesCond.value?.newTags!![0].id) {
                                it.mark = true
                            }
                        }
                    }
                    model.casesCond.value?.newTags = entry.data.facets?.catalog3!!
                }

                if (entry.data.facets?.categoryProperties != null && entry.data.facets?.categoryProperties!!.isNotEmpty()) {
                    if (model.casesCond.value?.categoryProperties != null && model.casesCond.value?.categoryProperties!!.size > 0) {
                        // Flattens every subFacetCount item of the current properties into one
                        // list, so each new item can be looked up without knowing its group.
                        val list: MutableList<SearchFacets.FacetItem> = ArrayList()
                        model.casesCond.value?.categoryProperties?.forEach {
                            it.subFacetCount?.forEach { item ->
                                list.add(item)
                            }
                        }
                        entry.data.facets?.categoryProperties!!.forEach {
                            it.subFacetCount?.forEach { item1 ->
                                for (item2 in list) {
                                    // A match needs an equal id and an equal name; equals with
                                    // false compares case-sensitively. The first match wins, and
                                    // its mark is copied even when false. Unmatched items keep the
                                    // mark from the server.
                                    if (item2.id == item1.id && item2.name.equals(
                                            item1.name,
                                            false
                                        )
                                    ) {
                                        item1.mark = item2.mark
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // The new properties are stored whether or not older ones existed to copy
                    // marks from.
                    model.casesCond.value?.categoryProperties =
                        entry.data.facets?.categoryProperties!!
                }
                onFresh(entry.data)
            }
        }
    }

    /**
     * Failures skip every update to casesCond.
     */
    override fun onFail(e: TinaException) {
        fail(e)
    }
}
