/*
 * A () -> Unit object whose invoke does nothing when called.
 */
package com.alvatia.utils

internal object InitThridSdkNoop3 : (() -> Unit) {
    override fun invoke() {

    }
}
