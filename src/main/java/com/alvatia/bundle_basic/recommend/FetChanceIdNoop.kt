package com.alvatia.bundle_basic.recommend


/**
 * Three-argument callback that ignores its arguments and does nothing.
 */
internal object FetChanceIdNoop : Function3<String?, String?, Boolean?, Unit> {
    override fun invoke(p1: String?, p2: String?, p3: Boolean?) {
    }
}
