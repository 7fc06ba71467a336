/*
 * Singleton no-argument callback for callers that require a function but need no action.
 */
package com.alvatia.bundle_parttime.activitys

internal object PartTimeJobSetpOneActivityInitYc: () -> Unit {
    override fun invoke() {
        // 空回调，不做任何处理
    }
}
