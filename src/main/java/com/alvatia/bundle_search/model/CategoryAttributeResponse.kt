/*
 * Holds a nullable list of attribute groups, each with an input type, a required flag, a group id
 * and name, and its FacetAttribute entries.
 */
package com.alvatia.bundle_search.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class CategoryAttributeResponse : ZbjTinaBaseResponse() {

    var data: List<DataBean>? = null

    class DataBean {
        var inputType: String? = null
        var isRequired: Int? = null
        var skillSortGroupId: Int? = null
        var skillSortGroupName: String? = null
        var skillAttrs: List<FacetAttribute>? = null

    }
}
