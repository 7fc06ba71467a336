package com.alvatia.bundle_business.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStore] of the owner returned by [ownerProducer].
 */
internal class ViewModelStoreProducer(
        private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * ownerProducer runs on every invoke, so the owner is resolved lazily.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
