/*
 * Supplies a ViewModelStore by calling ownerProducer on each invoke. The owner is therefore looked
 * up when the store is needed, not at construction.
 */
package com.alvatia.bundle_business.fragmentv2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
        () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
