package com.alvatia.publish_demand.v6

/**
 * Does nothing with the flag; callers get a no-op callback.
 */
object FetchEmployerInfoCallback : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
    }

}
