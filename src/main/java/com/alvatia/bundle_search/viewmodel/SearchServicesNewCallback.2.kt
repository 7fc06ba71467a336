package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.net.IResCallBack
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_basic.chance.model.ChanceFloorConfigResponse
import com.alvatia.bundle_search.model.SearchFacets
import com.alvatia.bundle_search.model.SearchServicesNewRequest
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.utils.common.ZbjCommonUtils

/**
 * Chains two requests: once the floor config arrives, it builds a service search from the current
 * servsCond filters and sends it.
 */
class SearchServicesNewCallback(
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
        // Stored before the search is sent, so the config is already set when onMore or onFresh
        // runs.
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
        // Both flags are false when servsCond is null, the same as an unset filter.
        paramModel.isEasyByStatus = model.servsCond.value?.standard == 1
        paramModel.layoutType = layoutType
        paramModel.positionCode = positionCode
        paramModel.isSelfSupport = model.servsCond.value?.officeSearch == 1
        // A cityId of 0 or null sends no region filter; any other id is sent as a one-element
        // list.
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
        paramModel.localCityId = locateCity.cityId.toString()

        // Always a one-element list, holding 0 when no region city is chosen.
        paramModel.regionAuth = if (model.servsCond.value?.regionCity?.cityId == null) {
            listOf(0)
        } else {
            listOf(model.servsCond.value?.regionCity?.cityId ?: 0)
        }

        // "0" clears the user-type filter; any other value is parsed into a single-element list.
        paramModel.userTypes =
            if (model.servsCond.value?.userTypeId == "0") null else listOf(
                ZbjStringUtils.parseInt(
                    model.servsCond.value?.userTypeId
                )
            )

        paramModel.star = if (model.servsCond.value?.starId == null) null else model.servsCond.value?.starId

        paramModel.identyServices =
            if (model.servsCond.value?.getidentyServices() == null) null else model.servsCond.value?.getidentyServices()
        paramModel.shopIds =
            if (model.servsCond.value?.brandShopServices == null) null else model.servsCond.value?.brandShopServices
        paramModel.serviceTags =
            if (model.servsCond.value?.getserviceTags() == null) null else model.servsCond.value?.getserviceTags()
        paramModel.leadTime =
            if (model.servsCond.value?.deliveryTime == null) null else model.servsCond.value?.deliveryTime

        // Price is sent only with a max price; a missing min becomes "0", e.g. min null and max
        // "500" give ["0", "500"].
        if (!model.servsCond.value?.maxPrice.isNullOrEmpty()) {
            paramModel.price =
                listOf(
                    model.servsCond.value?.minPrice ?: "0",
                    model.servsCond.value?.maxPrice!!
                )
        }

        // categoryId is comma-separated, e.g. "12,34" gives [12, 34].
        if (!categoryId.isNullOrEmpty()) {
            paramModel.categories = java.util.ArrayList<Int>()
            for (id in categoryId.split(",")) {
                paramModel.categories!!.add(ZbjStringUtils.parseInt(id))
            }
        }

        // Non-empty facets replace any categories taken from categoryId.
        val newFacets = model.servsCond.value?.newFacets
        if (!newFacets.isNullOrEmpty()) {
            paramModel.categories = java.util.ArrayList<Int>()
            for (facet in newFacets) {
                paramModel.categories!!.add(facet.id!!)
            }
        }
        val arr: List<Int>? = model.servsCond.value?.skills
        // Skills are always sent, as an empty list when none are chosen.
        paramModel.skills = java.util.ArrayList<Int>()
        if (arr != null) {
            for (id in arr) {
                paramModel.skills!!.add(id.toInt())
            }
        }

        paramModel.page = page
        paramModel.isCategoryFacet = true

        tina.call(paramModel).callBack(object : TinaSingleCallBack<SearchServicesNewResponse?> {
            override fun onSuccess(response: SearchServicesNewResponse?) {
                // A null response calls none of onMore, onFresh or fail.
                if (response == null) {
                    return
                }
                // Paging replaces tags and properties outright with no mark carry-over, and leaves
                // them unchanged when the response has none.
                if (loadMore) {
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
                        // Marks are restored only for exactly one selected, marked tag with no
                        // items.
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
                        // The new catalog replaces the old tags even when no mark was restored.
                        model.servsCond.value?.newTags = catalog3
                    }
                    if (!response.data.facets?.categoryProperties.isNullOrEmpty()) {
                        val categoryProperties = response.data.facets?.categoryProperties!!
                        // With no previous properties, the new ones are kept with their own marks.
                        if ((model.servsCond.value?.categoryProperties != null) && (model.servsCond.value
                                ?.categoryProperties!!.size > 0)
                        ) {
                            // Carry the previous selection marks over to matching new items
                            val oldCategoryProperties: MutableList<SearchFacets.FacetItem> =
                                java.util.ArrayList<SearchFacets.FacetItem>()
                            val oldProperties = model.servsCond.value?.categoryProperties
                            if (oldProperties != null) {
                                // Flattens every old sub-facet into one list so each new item can
                                // be matched against all of them.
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
                                            // Needs both id and name to match, and the first match
                                            // wins; unmatched items keep the mark they arrived
                                            // with.
                                            if (f.id == i.id && f.name == i.name) {
                                                i.mark = f.mark
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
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

    }
}
