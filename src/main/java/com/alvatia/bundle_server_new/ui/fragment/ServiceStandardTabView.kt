/*
 * Callbacks a service-standard tab view implements: filling basic data with a shop id, toasts and
 * loading state.
 */
package com.alvatia.bundle_server_new.ui.fragment

import com.alvatia.bundle_server_new.model.ServiceStandardResponse

interface ServiceStandardTabView {
    fun inflateBasicData(response: ServiceStandardResponse.ServiceStData,mShopId:String?)

    fun showToast(msg: String?)

    fun showLoading()

    fun cancelLoading()
}
