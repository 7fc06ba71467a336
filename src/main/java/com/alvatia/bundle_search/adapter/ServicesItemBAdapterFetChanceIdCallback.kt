/*
 * Passes all three arguments, unchanged, to the wrapped callback and returns whatever it returns.
 */
package com.alvatia.bundle_search.adapter


internal class ServicesItemBAdapterFetChanceIdCallback(private val callback: Function3<String?, String?,
        Boolean?, Unit>): Function3<String?, String?,Boolean?, Unit> {
    override fun invoke(p1: String?, p2: String?, p3: Boolean?) {
        return callback.invoke(p1, p2, p3)
    }

}
