/*
 * Callbacks for the search-results view model. One runs when the floor-config request ends and
 * then sends the service search. The other two take seller results and recommended-service
 * results. Every result goes to onMore when loadMore is set and to onFresh otherwise, failures go
 * to the failure lambda, and a null response is dropped without calling any of them. The service
 * and seller callbacks also replace the catalog3 tags and category properties in servsCond or
 * ptCond. On a fresh load they first carry over the marks the user had set, and on load more they
 * store the new lists as they arrive.
 */
package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_basic.chance.model.ChanceFloorConfigResponse
import com.alvatia.bundle_search.model.SearchFacets
import com.alvatia.bundle_search.model.SearchSellerNewResponse
import com.alvatia.bundle_search.model.SearchServicesNewRequest
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.utils.common.ZbjCommonUtils
import com.telnoren.base.net.IResCallBack
import com.telnoren.toolkit.ZbjStringUtils
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack

/**
 * Keeps every parameter the caller had when the floor config was requested. The search below is
 * then built from those values plus the value servsCond holds when the config answers.
 */
class searchServicesNewFloorCallBack(
    private val model: SearchResultFragmentViewModel,
    private val offset: String?,
    private val query:String?,
    private val demandId:String?,
    private val demandTitle:String?,
    private val layoutType:Int?,
    private val positionCode:Int?,
    private val categoryId:String?,
    private val page:Int,
    private val loadMore:Boolean,
    private val onMore: (SearchServicesNewResponse.DataBean) -> Unit,
    private val onFresh: (SearchServicesNewResponse.DataBean) -> Unit,
    private val fail: (TinaException) -> Unit
    ) : IResCallBack<ChanceFloorConfigResponse>() {
    override fun onSuccess(t: ChanceFloorConfigResponse?) {
        // The config is published even when it is null, which onError passes here, so observers
        // also see a missing config.
        model.configureFloorsChance.value = t
        val tina = Tina.build()
        val paramModel = SearchServicesNewRequest()
        val locateCity = ZbjCommonUtils.getSelectCity()
        paramModel.offsetStr = offset
        paramModel.searchQuery = query
        paramModel.demandId = demandId
        paramModel.demandTitle = demandTitle
        paramModel.sortType = model.servsCond.value?.sort
        paramModel.standard = model.servsCond.value?.standard
        // standard and easyByStatus both come from the standard condition, and a standard of 1
        // also sets easyByStatus.
        paramModel.easyByStatus = model.servsCond.value?.standard == 1
        paramModel.layoutType = layoutType
        paramModel.positionCode = positionCode
        paramModel.selfSupport = model.servsCond.value?.officeSearch == 1
        // A cityId of 0 and a missing city both mean no region filter. Any other id is sent as a
        // one-element list.
        val localRegions: List<Int>? =
            if (model.servsCond.value?.city?.cityId == 0) {
                null
            } else {
                if (model.servsCond.value?.city?.cityId != null) {
                    listOf(model.servsCond.value?.city?.cityId!!)
                } else {
                    null
                }
            }
        paramModel.localRegions = localRegions
        paramModel.localCityId = locateCity?.cityId.toString()

        // regionAuth is never empty, because a missing region city is sent as [0].
        paramModel.regionAuth = if (model.servsCond.value?.regionCity?.cityId == null) {
            listOf(0)
        } else {
            listOf(model.servsCond.value?.regionCity?.cityId ?: 0)
        }

        // A user type of "0" means no filter. Any other value, null included, goes through
        // ZbjStringUtils.parseInt into a one-element list.
        paramModel.userTypes =
            if (model.servsCond.value?.getUserTypeId() == "0") null else listOf(
                ZbjStringUtils.parseInt(
                    model.servsCond.value?.getUserTypeId()
                )
            )

        // The star, identity, shop, tag and lead-time filters are copied as they are, and null
        // stays null.
        paramModel.star = if (model.servsCond.value?.getStarId() == null) null else model.servsCond.value?.getStarId()

        paramModel.identyServices =
            if (model.servsCond.value?.getidentyServices() == null) null else model.servsCond.value?.getidentyServices()
        paramModel.shopIds =
            if (model.servsCond.value?.getBrandShopServices() == null) null else model.servsCond.value?.getBrandShopServices()
        paramModel.serviceTags =
            if (model.servsCond.value?.getserviceTags() == null) null else model.servsCond.value?.getserviceTags()
        paramModel.leadTime =
            if (model.servsCond.value?.getDeliveryTime() == null) null else model.servsCond.value?.getDeliveryTime()

        // A price range is sent only when maxPrice is set, and a missing minPrice becomes "0". For
        // example, a max of 500 alone sends ["0", "500"].
        if (!model.servsCond.value?.maxPrice.isNullOrEmpty()) {
            paramModel.price =
                listOf(
                    model.servsCond.value?.minPrice ?: "0",
                    model.servsCond.value?.maxPrice!!
                )
        }

        // categoryId is a comma-separated list, so "12,34" becomes [12, 34].
        if (!categoryId.isNullOrEmpty()) {
            paramModel.categories = categoryId.split(",").map { ZbjStringUtils.parseInt(it) }
        }

        // When the condition has selected facets, their ids overwrite the categories taken from
        // categoryId.
        val newFacets = model.servsCond.value?.getNewFacets()
        if (!newFacets.isNullOrEmpty()) {
            paramModel.categories = newFacets.map { it.id!! }
        }
        val arr: List<Int>? = model.servsCond.value?.getSkills()
        // skills is never null. With no skills an empty list is sent.
        paramModel.skills = arr?.map { it.toInt() } ?: java.util.ArrayList<Int>()

        paramModel.page = page
        paramModel.isCategoryFacet = true

        // The search is sent from inside this callback, so it always comes after the floor-config
        // request, whether that request succeeded or failed.
        tina.call(paramModel).callBack(object : TinaSingleCallBack<SearchServicesNewResponse?> {
            override fun onSuccess(response: SearchServicesNewResponse?) {
                // A null response ends here, and neither onMore, onFresh nor fail is called.
                if (response == null) {
                    return
                }
                if (loadMore) {
                    // On load more the new tags and properties replace the old ones without
                    // carrying any marks over.
                    if (!response.data.facets?.catalog3.isNullOrEmpty()) {
                        model.servsCond.value?.newTags = response.data.facets?.catalog3!!
                    }
                    if (!response.data.facets?.categoryProperties.isNullOrEmpty()) {
                        model.servsCond.value?.categoryProperties =
                            response.data.facets?.categoryProperties!!
                    }
                    onMore(response.data)
                } else {
                    if (!response.data.facets?.catalog3.isNullOrEmpty()) {
                        val catalog3 = response.data.facets?.catalog3!!
                        // A mark is carried over only when exactly one tag was selected and that
                        // tag has no items. For example, a marked tag with id 7 marks every new
                        // tag with id 7. When more tags were selected, none of their marks are
                        // carried.
                        val isMatchFacetAndSelect =
                            model.servsCond.value != null && model.servsCond.value?.newTags != null && model.servsCond.value?.newTags!!.size == 1
                        // Keep the single selected tag marked when it is present in the new catalog
                        if (isMatchFacetAndSelect && model.servsCond.value?.newTags!![0]
                                .mark && model.servsCond.value?.newTags!![0].items == null
                        ) {
                            for (facetItem in catalog3) {
                                if (facetItem.id == model.servsCond.value?.newTags!![0].id) {
                                    facetItem.mark = true
                                }
                            }
                        }
                        model.servsCond.value?.newTags = catalog3
                    }
                    if (!response.data.facets?.categoryProperties.isNullOrEmpty()) {
                        val categoryProperties = response.data.facets?.categoryProperties!!
                        // Old marks are copied only when old properties exist. Their sub-items are
                        // first flattened into one list so that each new item can be checked
                        // against all of them.
                        if ((model.servsCond.value?.categoryProperties != null) && (model.servsCond.value
                                ?.categoryProperties!!.size > 0)
                        ) {
                            // Carry the previous selection marks over to matching new items
                            val oldCategoryProperties: MutableList<SearchFacets.FacetItem> =
                                java.util.ArrayList<SearchFacets.FacetItem>()
                            val oldProperties = model.servsCond.value?.categoryProperties
                            if (oldProperties != null) {
                                for (c in oldProperties) {
                                    val subFacetCount = c.subFacetCount
                                    if (subFacetCount != null) {
                                        for (f in subFacetCount) {
                                            oldCategoryProperties.add(f)
                                        }
                                    }
                                }
                            }

                            for (category in categoryProperties) {
                                val subFacetCount = category.subFacetCount
                                if (subFacetCount != null) {
                                    for (i in subFacetCount) {
                                        for (f in oldCategoryProperties) {
                                            // An item matches only on equal id and equal name. The
                                            // first match gives its mark, and new items with no
                                            // match keep the mark the response gave them.
                                            if (f.id == i.id && f.name == i.name) {
                                                i.mark = f.mark
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The new properties replace the old ones whether or not any marks were
                        // copied.
                        model.servsCond.value?.categoryProperties = categoryProperties
                    }
                    onFresh(response.data)
                }
            }

            override fun onFail(exception: TinaException) {
                fail(exception)
            }
        }).request()
    }

    override fun onError(code: Int, msg: String?) {
        // Without a floor config the search is still sent, so its result or failure reaches the caller.
        onSuccess(null)
    }
}

/**
 * Takes seller search results and, in the same way as the service search, updates ptCond's tags
 * and category properties before handing the data to onMore or onFresh.
 */
class searchSellersNewCallBack(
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
            if (loadMore) {
                val n3 = it.data.facets?.catalog3
                if(!n3.isNullOrEmpty()){
                    // On load more the tags and properties in ptCond are replaced by the new ones,
                    // and marks are not carried over.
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

                    if (null != viewModel.ptCond.value?.categoryProperties
                        && viewModel.ptCond.value?.categoryProperties!!.size > 0
                    ) {
                        // Flattens the old sub-items so each new sub-item can be matched against
                        // every old one.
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

                                    // An item matches on id and name, and the first old match
                                    // gives the mark.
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

                onFresh.invoke(it.data)
            }
        }
    }

    override fun onFail(exception: TinaException) {
        onFail.invoke(exception)
    }

}

/**
 * Passes recommended services on without touching any condition. A null response is dropped and
 * none of the lambdas runs.
 */
class recommendServicesCallBack(
    private val loadMore: Boolean,
    private val onMore: (SearchServicesNewResponse.DataBean) -> Unit,
    private val onFresh: (SearchServicesNewResponse.DataBean) -> Unit,
    private val fail: (exception: TinaException) -> Unit,
) : TinaSingleCallBack<SearchServicesNewResponse> {
    override fun onSuccess(response: SearchServicesNewResponse?) {
        response?.let {
            if (loadMore)
                onMore(response.data)
            else onFresh(response.data)
        }
    }

    override fun onFail(exception: TinaException) {
        fail(exception)
    }
}
