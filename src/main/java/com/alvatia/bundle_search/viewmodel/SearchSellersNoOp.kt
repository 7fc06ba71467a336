/*
 * Holds a private no-parameter function object whose invoke does nothing.
 */
package com.alvatia.bundle_search.viewmodel

private object SearchSellersNoOp : () -> Unit {
    override fun invoke() {}
}
