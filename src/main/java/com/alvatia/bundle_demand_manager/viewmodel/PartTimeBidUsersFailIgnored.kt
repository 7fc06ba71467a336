/*
 * A no-op handler that ignores the TinaException it receives.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.zallevik.client.tina.TinaException

val PartTimeBidUsersFailIgnored: (TinaException) -> Unit = {}
