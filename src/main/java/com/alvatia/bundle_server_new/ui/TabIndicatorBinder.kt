/*
 * Binds a service model list, which may be null, to the activity's indicator tab layout by passing
 * it unchanged to that layout's bindData.
 */
package com.alvatia.bundle_server_new.ui

import com.telnoren.lite.R
import com.alvatia.bundle_server_new.model.ServiceModelListResponse
import com.alvatia.bundle_server_new.view.ServiceStandardTabLayout

class TabIndicatorBinder(private val activity: ServiceDetailStandardActivity): Function1<List<ServiceModelListResponse.ServiceModel>?, Unit> {
    override fun invoke(p1: List<ServiceModelListResponse.ServiceModel>?) {
        activity.findViewById<ServiceStandardTabLayout>(R.id.indicator).bindData(p1)
    }

}
