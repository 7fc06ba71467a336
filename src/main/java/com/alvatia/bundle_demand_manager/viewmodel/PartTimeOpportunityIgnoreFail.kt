/*
 * A file-private no-op that accepts and discards a TinaException.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.zallevik.client.tina.TinaException

private val PartTimeOpportunityIgnoreFail:(TinaException)->Unit={ _ -> }
