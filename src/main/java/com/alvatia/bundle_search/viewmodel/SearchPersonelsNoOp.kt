/*
 * Holds a private zero-argument function object that performs no work when invoked.
 */
package com.alvatia.bundle_search.viewmodel

private object SearchPersonelsNoOp : () -> Unit {
    override fun invoke() {}
}
