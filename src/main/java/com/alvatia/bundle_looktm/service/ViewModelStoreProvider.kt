/*
 * Supplies a ViewModelStore lazily: each call asks ownerProducer for an owner, casts it to
 * ViewModelStoreOwner and returns that owner's store.
 */
package com.alvatia.bundle_looktm.service

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
