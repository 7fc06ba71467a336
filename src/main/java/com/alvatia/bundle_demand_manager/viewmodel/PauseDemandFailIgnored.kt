/*
 * A no-op failure handler that ignores a TinaException from pausing.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.zallevik.client.tina.TinaException

val PauseDemandFailIgnored: (TinaException) -> Unit = {}
