package com.alvatia.publish_demand.v5.fragment

/**
 * Callback for fetchEmployerInfo; the result is ignored.
 */
object FetchEmployerInfoCallback : (Boolean) -> Unit {
    /**
     * Does nothing with the result, so a failed fetch goes unnoticed.
     */
    override fun invoke(success: Boolean) {

    }
}
