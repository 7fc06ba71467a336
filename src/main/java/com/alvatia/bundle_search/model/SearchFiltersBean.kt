/*
 * Nests two filter option holders, each with an id, a name and a mark flag that defaults to false.
 */
package com.alvatia.bundle_search.model

class SearchFiltersBean {

    class UserTypesBean (

        var id: String? = null,
        var name: String? = null,
        var mark: Boolean = false,

    )

    class StarBean (
        var id: String? = null,
        var name: String? = null,
        var subName: String? = null,
        var mark: Boolean = false,

    )
}
