/*
 * A singleton zero-argument callback; calling it performs no action and returns Unit.
 */
package com.alvatia.bundle_search.viewmodel

object SearchNoteNewNoopAction : () -> Unit {
    override fun invoke() {
        // 空操作：默认不需要执行任何动作
    }
}
