/*
 * When invoked, passes the data of the service response given at construction to the activity's
 * serviceBasicLoadedComplete.
 */
package com.alvatia.bundle_server_new.ui

import com.alvatia.bundle_server_new.model.ServiceStandardResponse

class BasicLoadedCallback (private val activity: ServiceDetailStandardActivity , private val response: ServiceStandardResponse): Function0<Unit> {
    override fun invoke() {
        // The non-null assertion throws a NullPointerException if the response carries no data, so
        // callers must invoke this only for a response whose data is set.
        activity.serviceBasicLoadedComplete(response.data!!)
    }

}
