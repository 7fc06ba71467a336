/*
 * Organization list from org/list, plus the currently selected organization's id and an
 * identityKey.
 */
package com.alvatia.bundle_organ.model

class OrganListResponse {

    var currentOrgId: Int? = null

    var orgList: List<OrgList>? = null
    var identityKey: String? = null

    /**
     * One organization entry; its organizeId is what changeOrgan expects.
     */
    class OrgList {
        var nickName: String? = null
        var logoUrl: String? = null
        var organizeId: Int? = null
        var organizeOwner: Int? = null
        var organizeName: String? = null
        var sourceType: Int? = null
    }
}
