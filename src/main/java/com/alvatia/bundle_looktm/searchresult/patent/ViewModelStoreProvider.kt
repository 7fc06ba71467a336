/*
 * Returns the activity's ViewModelStore at call time, for places that expect a function that
 * supplies a store.
 */
package com.alvatia.bundle_looktm.searchresult.patent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
