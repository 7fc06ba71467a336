/*
 * A singleton zero-argument callback; invoking it has no effect and returns Unit.
 */
package com.alvatia.bundle_search.viewmodel

object SearchPersonelsV2NoopAction : () -> Unit {
    override fun invoke() {
        // 空操作
    }
}
