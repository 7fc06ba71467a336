package com.alvatia.bundle_business.model.response

/**
 * One entry of the shop management grid (shop/getShopManageCms).
 */
class CMSShopManageResponse {
    var title: String? = null
    var icon: String? = null
    var url: String? = null
}
