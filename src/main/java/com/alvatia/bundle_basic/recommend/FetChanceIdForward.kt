package com.alvatia.bundle_basic.recommend


/**
 * Relays its three arguments unchanged to the wrapped lambda callback.
 */
internal class FetChanceIdForward(private val callback: (String?, String?, Boolean?) -> Unit) : Function3<String?, String?, Boolean?, Unit> {
    override fun invoke(p1: String?, p2: String?, p3: Boolean?) {
        callback.invoke(p1, p2, p3)
    }
}
