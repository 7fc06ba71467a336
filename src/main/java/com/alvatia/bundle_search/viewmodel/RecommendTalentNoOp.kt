/*
 * Holds a private no-argument function object whose invoke does nothing.
 */
package com.alvatia.bundle_search.viewmodel

private object RecommendTalentNoOp : () -> Unit {
    override fun invoke() {}
}
