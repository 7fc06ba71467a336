package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_search.model.SearchFacets
import com.alvatia.bundle_search.model.SearchSellerNewResponse

/**
 * Picks onMore or onFresh from loadMore. catalog3 and categoryProperties replace the ptCond values
 * only when non-empty, so an empty facet list keeps the previous filters.
 */
class SearchSellersNewCallback(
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
    private val  onMore:(SearchSellerNewResponse.DataBean)->Unit,
    /**
     * Refresh data action.
     */
    private val onFresh: (SearchSellerNewResponse.DataBean) -> Unit,
    /**
     * Failure callback.
     */
    private val onFail: (TinaException)->Unit,
):TinaSingleCallBack<SearchSellerNewResponse>{

    override fun onSuccess(response: SearchSellerNewResponse?) {
        response?.let {
            // Load more stores the facets as returned, with no marks carried over.
            if (loadMore) {
                val n3 = it.data.facets?.catalog3
                if(!n3.isNullOrEmpty()){
                    viewModel.ptCond.value?.newTags = it.data.facets?.catalog3!!
                }

                val categoryProperties = it.data.facets?.categoryProperties
                if(!categoryProperties.isNullOrEmpty()){
                    viewModel.ptCond.value?.categoryProperties = it.data.facets?.categoryProperties!!
                }
                onMore.invoke(it.data)
            } else {
                val n3 = it.data.facets?.catalog3
                if(!n3.isNullOrEmpty()){
                    val list = it.data.facets?.catalog3!!
                    val p = viewModel.ptCond.value
                    // Keep the single selected catalog tag marked in the new list
                    if (p != null && p.newTags != null && p.newTags!!.size == 1 && p.newTags!![0].mark && null == p.newTags!![0].items) {
                        for (item in list!!) {
                            if (item.id == viewModel.ptCond.value?.newTags!![0].id) {
                                item.mark = true
                            }
                        }
                    }
                    viewModel.ptCond.value?.newTags=list
                }
                val categoryProperties = it.data.facets?.categoryProperties
                if(!categoryProperties.isNullOrEmpty()){
                    val list = it.data.facets?.categoryProperties!!

                    // Marks are copied only when old categoryProperties exist. Otherwise the new
                    // list keeps the marks the response gave.
                    if (null != viewModel.ptCond.value?.categoryProperties
                        && viewModel.ptCond.value?.categoryProperties!!.size > 0
                    ) {
                        // All old sub-facets go into one flat list to search by id and name.
                        val categories = arrayListOf<SearchFacets.FacetItem>()

                        viewModel.ptCond.value?.categoryProperties?.let {

                            for (item in it) {
                                item.subFacetCount?.forEach { subItem ->
                                    categories.add(subItem)
                                }
                            }

                        }

                        // Carry the previous marks over to the matching new items
                        for (item in list!!) {
                            item.subFacetCount?.forEach { subItem ->
                                for (cateItem in categories) {

                                    // Both id and name must match. The first match wins, so later
                                    // duplicates in categories are ignored.
                                    if (cateItem.id == subItem.id && cateItem.name.equals(subItem.name)) {
                                        subItem.mark = cateItem.mark
                                        break
                                    }

                                }
                            }
                        }

                    }
                    viewModel.ptCond.value?.categoryProperties=list
                }

                // Runs after ptCond is updated, so onFresh sees the merged marks.
                onFresh.invoke(it.data)
            }
        }
    }

    override fun onFail(exception: TinaException) {
        onFail.invoke(exception)
    }

}
