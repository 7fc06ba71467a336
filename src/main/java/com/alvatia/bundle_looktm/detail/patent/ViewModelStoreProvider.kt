/*
 * Returns the given activity's ViewModelStore on each call, for code that takes a store-returning
 * function.
 */
package com.alvatia.bundle_looktm.detail.patent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 辅助生成 [ViewModel]
 */
class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
