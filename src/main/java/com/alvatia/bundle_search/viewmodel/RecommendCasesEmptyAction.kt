/*
 * A no-argument function object whose invoke returns without doing anything.
 */
package com.alvatia.bundle_search.viewmodel

private object RecommendCasesEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
