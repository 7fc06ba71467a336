package com.alvatia.bundle_looktm.searchresult.brand

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default ViewModel factory on demand, shaped as a () ->
 * ViewModelProvider.Factory producer.
 */
class SearchBrandViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
