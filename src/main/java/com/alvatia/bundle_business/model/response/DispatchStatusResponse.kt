package com.alvatia.bundle_business.model.response

/**
 * 派单开通状态 (dispatch/getStatus): status 1 opened, 2 shown as the list, 3 opens url; the texts fill
 * the guide page shown instead of the dispatch list.
 */
class DispatchStatusResponse {
    var status: Int? = null
    var pic: String? = null
    var title: String? = null
    var subtitle: String? = null
    var content: String? = null
    var buttonTip: String? = null
    var buttonName: String? = null
    var url: String? = null
}
