/*
 * Holds a private zero-argument function object that does nothing when invoked.
 */
package com.alvatia.bundle_search.viewmodel

private object SearchNoteNoOp : () -> Unit {
    override fun invoke() {}
}
