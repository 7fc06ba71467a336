package com.alvatia.bundle_business.model.response

/**
 * One tool of the workspace/mine tool grids: name is the tool key ("account", "bill" ...),
 * urlType 1 opens url as a route, otherwise h5Url in the web page; total is the badge count and
 * data a short description.
 */
class ToolDetailResponse {
    var name: String? = null
    var title: String? = null
    var icon: String? = null
    var url: String? = null
    var h5Url: String? = null
    var urlType: Int? = null
    var total: Int? = null
    var data: String? = null
}
