/*
 * A single shared instance of the chance-callback shape that ignores all three arguments.
 */
package com.alvatia.bundle_basic.recommend


internal object NoOpChanceCallback : Function3<String?, String?, Boolean?, Unit> {
    override fun invoke(p1: String?, p2: String?, p3: Boolean?) {}
}
