/*
 * Gets the view model store from whatever the owner producer returns by casting it to
 * ViewModelStoreOwner; any other type throws ClassCastException.
 */
package com.alvatia.bundle_business.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ShopFragmentViewModelStoreProducer(private val ownerProducer: () -> Any) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
