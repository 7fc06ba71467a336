/*
 * Holds a private function object with no parameters whose invoke is empty.
 */
package com.alvatia.bundle_search.viewmodel

private object SearchCasesNoOp : () -> Unit {
    override fun invoke() {}
}
