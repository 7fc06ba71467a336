/*
 * Wraps a Boolean callback and forwards each received value to it unchanged, true as true and
 * false as false.
 */
package com.alvatia.bundle_basic.publishmode

internal class NeedLoginResultCallback(private val callBack: (Boolean) -> Unit) : Function1<Boolean, Unit> {
    override fun invoke(isLogin: Boolean) {
        if (isLogin) {
            callBack.invoke(true)
        } else {
            callBack.invoke(false)
        }
    }
}
