/*
 * A () -> Unit object; invoking it has no effect.
 */
package com.alvatia.utils

internal object InitThridSdkNoop5 : (() -> Unit) {
    override fun invoke() {

    }
}
