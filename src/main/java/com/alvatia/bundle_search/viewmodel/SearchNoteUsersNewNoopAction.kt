/*
 * A singleton zero-argument callback whose invocation does nothing and returns Unit.
 */
package com.alvatia.bundle_search.viewmodel

object SearchNoteUsersNewNoopAction : () -> Unit {
    override fun invoke() {
        // 空操作：不执行任何动作
    }
}
