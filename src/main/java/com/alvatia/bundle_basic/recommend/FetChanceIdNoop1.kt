/*
 * Three-argument callback object whose invoke ignores all its arguments.
 */
package com.alvatia.bundle_basic.recommend

/**
 * Function3  回调
 */
object  FetChanceIdNoop1 :(String?, String?, Boolean?) -> Unit {
    override fun invoke(p1: String?, p2: String?, p3: Boolean?) {

    }
}
