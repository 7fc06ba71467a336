/*
 * Singleton Boolean callback whose invoke ignores its argument and returns nothing.
 */
package com.alvatia.bundle_basic.publishmode

internal object NeedLoginCallback : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {}
}
