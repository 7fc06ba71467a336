/*
 * A () -> Unit object whose invoke has an empty body.
 */
package com.alvatia.utils

internal object InitThridSdkNoop4 : (() -> Unit) {
    override fun invoke() {

    }
}
