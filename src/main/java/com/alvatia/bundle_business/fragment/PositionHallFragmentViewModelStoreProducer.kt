/*
 * Supplies the ViewModelStore for viewModels by calling the owner producer on each invoke and
 * returning that owner's store, so the owner is resolved only when asked.
 */
package com.alvatia.bundle_business.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * viewModels 的 ViewModelStore 提供者
 */
class PositionHallFragmentViewModelStoreProducer(
  private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return ownerProducer().viewModelStore
  }
}
