/*
 * Error callback that accepts the exception and does nothing with it.
 */
package com.alvatia.bundle_parttime.activitys

import com.zallevik.client.tina.TinaException

internal object PartDetailedErrorIgnorer : (TinaException) -> Unit {
    override fun invoke(err: TinaException) = Unit
}
