/*
 * Wraps a three-argument callback and forwards each invocation's arguments to it unchanged.
 */
package com.alvatia.bundle_basic.recommend

/**
 * Function3  回调
 */
internal class FetChanceIdForward4(private val callback: (String?, String?, Boolean?) -> Unit) :
    (String?, String?, Boolean?) -> Unit {
    override fun invoke(p1: String?, p2: String?, p3: Boolean?) {
        callback.invoke(p1,p2,p3)
    }
}
