/*
 * An error handler that ignores the exception, for calls whose failure needs no reaction.
 */
package com.alvatia.bundle_demand_manager

import com.zallevik.client.tina.TinaException

internal object PartDetailedNoOpErrorHandler : Function1<TinaException, Unit> {
    override fun invoke(it: TinaException) = Unit
}
