package com.alvatia.bundle_demand_manager.fragment

/**
 * Runs once the demand is public: reloads the intention list with the current sort.
 */
class OpenDemandFailure(private val fragment: IntentionFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshNoSmart(fragment.syncIntentionVM.sort.value)
    }
}
