/*
 * Groups the parts of a shop detail reply into one object: base info, service info, operating
 * data, rating data and several info blocks. Each part is nullable and can be set alone or all at
 * once through the full constructor.
 */
package com.alvatia.bundle_business.model.response

class ShopDetailResponse {
    var shopBaseInfo: ShopBaseInfo? = null
    var serviceInfo: ServiceInfo? = null
    var caseInfo: CaseInfo? = null
    var skillInfo: SkillInfo? = null
    var placeInfo: PlaceInfo? = null
    var licenceInfo: LicenceInfo? = null
    var labelInfo: LabelInfo? = null
    //经营数据
    var operateDataList: List<OperateData>? = null
    var shopDsrData: ShopDsrData? = null

    constructor()
    constructor(
            caseInfo: CaseInfo?,
            licenceInfo: LicenceInfo?,
            operateDataList:List<OperateData>?,
            placeInfo: PlaceInfo?,
            serviceInfo: ServiceInfo?,
            shopBaseInfo: ShopBaseInfo?,
            skillInfo: SkillInfo?,
            shopDsrData:ShopDsrData?,
            labelInfo:LabelInfo?

    ) {
        // The nine parameters run in their own order, starting with caseInfo, so positional calls
        // must follow it rather than the field order.
        this.caseInfo = caseInfo
        this.licenceInfo = licenceInfo
        this.operateDataList = operateDataList
        this.placeInfo = placeInfo
        this.serviceInfo = serviceInfo
        this.shopBaseInfo = shopBaseInfo
        this.skillInfo = skillInfo
        this.shopDsrData = shopDsrData
        this.labelInfo = labelInfo
    }


}
