package com.alvatia.bundle_business.model.response

/**
 * One group of the seller "mine" page (mineTool/list): type 1 tools, 2 shop, 3 services; the
 * group's button (with url/h5Url and urlType as in ToolDetailResponse) and its tools.
 */
class UserConfigResponse {
    var type: Int? = null
    var title: String? = null
    var button: String? = null
    var url: String? = null
    var h5Url: String? = null
    var urlType: Int? = null
    var list: List<ToolDetailResponse>? = null
}
