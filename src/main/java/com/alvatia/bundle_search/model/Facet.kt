/*
 * Pairs a facet id with its item strings, both initially null.
 */
package com.alvatia.bundle_search.model

class Facet {
    var facetId :Int? = null
    var itemList :  List<String>? = null
}
