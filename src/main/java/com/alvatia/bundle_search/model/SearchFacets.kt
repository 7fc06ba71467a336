/*
 * Groups facet lists from a search, where FacetItem entries appear either directly in a list or
 * nested one level down inside SubFacetCount groups.
 */
package com.alvatia.bundle_search.model

class SearchFacets {

    var category: List<FacetItem>? = null
    var category_group: List<SubFacetCount>? = null
    var categoryProperties: MutableList<SubFacetCount>? = null
    var catalog3: MutableList<FacetItem>? = null

    /**
     * A named group whose subFacetCount list holds its FacetItem children.
     */
    class SubFacetCount() {
        var id: Int? = null
        var name: String? = null
        var subFacetCount: List<FacetItem>? = null
    }

    class FacetItem {
        var name: String? = null
        var id: Int? = null
        var mark: Boolean = false
        var items: List<CategoryAttributeResponse.DataBean>? = null
        var icon: String? = null
        var iconType: Int? = null
    }

}
