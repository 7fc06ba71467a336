/*
 * A no-op failure handler, used as the default fail argument of deleteDemand.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.zallevik.client.tina.TinaException

val DeleteDemandFailIgnored: (TinaException) -> Unit = {}
