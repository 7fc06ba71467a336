/*
 * Singleton Boolean callback whose invoke does nothing with its argument.
 */
package com.alvatia.bundle_basic.publishmode

internal object IsLoginCallback : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {}
}
