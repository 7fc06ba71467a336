/*
 * A no-op load-more handler, used as the default onMore of getDemands.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.alvatia.bundle_demand_manager.model.response.DemandsResponse

val DemandStatusGetDemandsIgnoreMore: (DemandsResponse.DataBean?) -> Unit = {}
