/*
 * Holds a private no-argument function object whose invoke has an empty body.
 */
package com.alvatia.bundle_search.viewmodel

private object SearchNoteUsersNoOp : () -> Unit {
    override fun invoke() {}
}
