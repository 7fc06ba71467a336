package com.alvatia.bundle_business.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(val ownerProducer: () -> ViewModelStoreOwner) :  Function0<ViewModelStore> {

    /**
     * Invokes the function.
     */
    override fun invoke(): ViewModelStore {
        // The owner producer runs on every call, so the owner is looked up lazily.
        return ownerProducer().viewModelStore
    }
}
