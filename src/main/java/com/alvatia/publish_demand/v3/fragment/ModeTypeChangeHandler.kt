package com.alvatia.publish_demand.v3.fragment

/**
 * Default mode type change callback that ignores the result.
 */
internal object ModeTypeChangeHandler : (Boolean?) -> Unit {
    /**
     * Does nothing with the flag, so null, true and false are all treated alike.
     */
    override fun invoke(allowCategory: Boolean?) {
    }
}
