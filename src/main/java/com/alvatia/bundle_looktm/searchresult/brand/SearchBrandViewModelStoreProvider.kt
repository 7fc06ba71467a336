package com.alvatia.bundle_looktm.searchresult.brand

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's own ViewModelStore on demand, so ViewModels kept there are scoped to
 * that activity.
 */
class SearchBrandViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
