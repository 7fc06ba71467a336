/*
 * Returns the activity's ViewModelStore each time it is invoked, for use where a store supplier
 * function is expected.
 */
package com.alvatia.bundle_looktm.detail.brand

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
