/*
 * A single shared callback that takes the three arguments and ignores them.
 */
package com.alvatia.bundle_search.adapter


internal object ServicesItemBAdapterFetChanceIdNoOp : Function3<String?, String?, Boolean?, Unit>{
    override fun invoke(p1: String?, p2: String?, p3: Boolean?) {
        return
    }

}
