/*
 * A no-op fresh-list handler, used as the default onFresh of getDemands.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.alvatia.bundle_demand_manager.model.response.DemandsResponse

val DemandStatusGetDemandsIgnoreFresh: (DemandsResponse.DataBean?) -> Unit = {}
