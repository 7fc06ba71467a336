/*
 * Holds a configuration reply made of a query type, a list of rights entries and one member guide
 * block, each carrying nullable display strings.
 */
package com.alvatia.bundle_business.model.response

class SYTConfigResponse(
        var queryType: String? = null,
        val rightsItems: List<SytRightsItem>?,
        val memberGuidVo: SytMemberGuidVo?
) {
    class SytRightsItem {
        var img: String? = null
        var title: String? = null
        var link: String? = null

    }

    class SytMemberGuidVo {
        var bgimage: String? = null
        var icon: String? = null
        var copywriting: String? = null
        var buttonDesc: String? = null
        var buttonLink: String? = null
    }

}
