/*
 * Supplies a ViewModelStore lazily: each invoke calls ownerProducer again and returns that owner's
 * store, so the owner is resolved only when asked.
 */
package com.alvatia.bundle_business.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// 从 ownerProducer 提供的 owner 中取 ViewModelStore
private class OwnerViewModelStoreProducer(
        private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}
