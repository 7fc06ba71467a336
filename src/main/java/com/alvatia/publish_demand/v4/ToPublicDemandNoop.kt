/*
 * A Boolean listener for callers that discard the result.
 */
package com.alvatia.publish_demand.v4

internal object ToPublicDemandNoop : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // result is ignored
    }
}
